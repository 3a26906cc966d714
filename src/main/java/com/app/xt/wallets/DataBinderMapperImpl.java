/*
 * Builds Android data-binding objects for the layouts of this module. An R.layout id is first
 * turned into a local index from 1 to 87 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then compared with the one string expected for that layout, and the matching binding class is
 * constructed. InnerLayoutIdLookup maps a tag string back to its R.layout id, and InnerBrLookup
 * turns binding-variable ids 0 to 2 into names. All tables are static, filled once in static
 * initializers and only read afterwards. Layouts not listed here give null or 0, and
 * collectDependencies names six further mappers.
 */
package com.app.xt.wallets;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.wallets.databinding.ActivityAddAddressBookBindingImpl;
import com.app.xt.wallets.databinding.ActivityAddressBookBindingImpl;
import com.app.xt.wallets.databinding.ActivityAddressBookSettingBindingImpl;
import com.app.xt.wallets.databinding.ActivityFinanceDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityFinancialFundingHistoryBindingImpl;
import com.app.xt.wallets.databinding.ActivityFundingFinancialDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityNftDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivitySystemAddDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletBorrowBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletCustomScanBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletFioRegisterBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletLessAssetExchangeXtBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletMarginDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletRechargeBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletRechargeDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletRechargeSelectCoinBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletSelectMarketBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletSpotDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletTransferBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawAddAddressBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawDetailBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawDisposeBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawEditAddressBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawSelectCoinBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletWithdrawV2BindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletsFundingHistoryAllBindingImpl;
import com.app.xt.wallets.databinding.ActivityWalletsMarginFundingHistoryAllBindingImpl;
import com.app.xt.wallets.databinding.CommonAppBarWalletBindingImpl;
import com.app.xt.wallets.databinding.FragmentAddAddressBlockchainBindingImpl;
import com.app.xt.wallets.databinding.FragmentAddAddressInteriorBindingImpl;
import com.app.xt.wallets.databinding.FragmentBlockchainAddAddressBindingImpl;
import com.app.xt.wallets.databinding.FragmentBlockchainBindingImpl;
import com.app.xt.wallets.databinding.FragmentDepositHistoryPagingFilterBindingImpl;
import com.app.xt.wallets.databinding.FragmentInteriorBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletBorrowMoneyBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletCoinBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletFinanceBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletFuturesBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletMarginBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletOverviewBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletRefundMoneyBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletSpotBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletsEtfFundingHistoryBindingImpl;
import com.app.xt.wallets.databinding.FragmentWalletsOtcBuyFundingHistoryBindingImpl;
import com.app.xt.wallets.databinding.ItemAddressBookBlockBindingImpl;
import com.app.xt.wallets.databinding.ItemAddressBookInteriorBindingImpl;
import com.app.xt.wallets.databinding.ItemFinancialFundingHistoryBindingImpl;
import com.app.xt.wallets.databinding.ItemPopupClassificationBindingImpl;
import com.app.xt.wallets.databinding.ItemPopupTransferBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletCoinBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletDetailSymbolBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletFinancialRecordBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletFuturesBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletFuturesSkeletonBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletHoldProductBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletHoldProductSkeletonBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletMarginBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletMarginSkeletonBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletRechargeSelectCoinBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletSelectMarketBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletSpotBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletWithdrawAddressBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletWithdrawHotCoinBindingImpl;
import com.app.xt.wallets.databinding.ItemWalletWithdrawSelectCoinBindingImpl;
import com.app.xt.wallets.databinding.LayoutWalletFuturesHeadBindingImpl;
import com.app.xt.wallets.databinding.LayoutWalletFuturesHeadSkeletonBindingImpl;
import com.app.xt.wallets.databinding.LayoutWalletMarginHeadBindingImpl;
import com.app.xt.wallets.databinding.LayoutWalletMarginHeadSkeletonBindingImpl;
import com.app.xt.wallets.databinding.LayoutWalletSpootHeadBindingImpl;
import com.app.xt.wallets.databinding.PopupBlockchainWithdrawConfirmBindingImpl;
import com.app.xt.wallets.databinding.PopupClassificationBindingImpl;
import com.app.xt.wallets.databinding.PopupEditBlockchainAddressBindingImpl;
import com.app.xt.wallets.databinding.PopupEditInteriorAddressBindingImpl;
import com.app.xt.wallets.databinding.PopupFreezeRecordBindingImpl;
import com.app.xt.wallets.databinding.PopupFreezeRecordItemBindingImpl;
import com.app.xt.wallets.databinding.PopupFreezeStatusBindingImpl;
import com.app.xt.wallets.databinding.PopupFreezeStatusItemBindingImpl;
import com.app.xt.wallets.databinding.PopupInteriorWithdrawConfirmBindingImpl;
import com.app.xt.wallets.databinding.PopupSelectWithdrawAccountBindingImpl;
import com.app.xt.wallets.databinding.PopupSelectWithdrawTypeBindingImpl;
import com.app.xt.wallets.databinding.PopupTransterTypeBindingImpl;
import com.app.xt.wallets.databinding.WalletCommonAppBarBindingImpl;
import com.app.xt.wallets.databinding.WalletPopupChainSelectBindingImpl;
import com.app.xt.wallets.databinding.WalletPopupRechargeDownLoadBindingImpl;
import com.app.xt.wallets.databinding.WalletPopupWithdrawAddressBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout appears in four places: a private index constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding, removing or renaming a layout means editing all four, or the layout
 * silently resolves to null or 0, or throws IllegalArgumentException on a tag mismatch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices are private to this class and run from 1 to 87 without gaps. 0 is left unused on
   * purpose: INTERNAL_LAYOUT_ID_LOOKUP reports a missing key as 0, and getDataBinder reads that as
   * a layout belonging to some other mapper.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESSBOOK = 1;

  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 2;

  private static final int LAYOUT_ACTIVITYADDRESSBOOKSETTING = 3;

  private static final int LAYOUT_ACTIVITYFINANCEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYFINANCIALFUNDINGHISTORY = 5;

  private static final int LAYOUT_ACTIVITYFUNDINGFINANCIALDETAIL = 6;

  private static final int LAYOUT_ACTIVITYNFTDETAIL = 7;

  /**
   * Each index is used in exactly two places, one put in the static block and one case label in
   * getDataBinder. Values can be renumbered as long as they stay positive and distinct. Two equal
   * values would become duplicate case labels, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMADDDETAIL = 8;

  private static final int LAYOUT_ACTIVITYWALLETBORROW = 9;

  private static final int LAYOUT_ACTIVITYWALLETCUSTOMSCAN = 10;

  private static final int LAYOUT_ACTIVITYWALLETFIOREGISTER = 11;

  private static final int LAYOUT_ACTIVITYWALLETLESSASSETEXCHANGEXT = 12;

  private static final int LAYOUT_ACTIVITYWALLETMARGINDETAIL = 13;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGE = 14;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYWALLETRECHARGESELECTCOIN = 16;

  private static final int LAYOUT_ACTIVITYWALLETSELECTMARKET = 17;

  private static final int LAYOUT_ACTIVITYWALLETSPOTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYWALLETTRANSFER = 19;

  /**
   * activity_wallet_withdraw (index 20) and activity_wallet_withdraw_v2 (index 26) are separate
   * layouts with separate tags and bindings. Neither is used as a fallback for the other.
   */
  private static final int LAYOUT_ACTIVITYWALLETWITHDRAW = 20;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWADDADDRESS = 21;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWDETAIL = 22;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWDISPOSE = 23;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWEDITADDRESS = 24;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWSELECTCOIN = 25;

  private static final int LAYOUT_ACTIVITYWALLETWITHDRAWV2 = 26;

  private static final int LAYOUT_ACTIVITYWALLETSFUNDINGHISTORYALL = 27;

  private static final int LAYOUT_ACTIVITYWALLETSMARGINFUNDINGHISTORYALL = 28;

  /**
   * Index 29 is common_app_bar_wallet. The similarly worded wallet_common_app_bar has its own
   * index 84, tag and binding class, so the two cannot stand in for each other.
   */
  private static final int LAYOUT_COMMONAPPBARWALLET = 29;

  private static final int LAYOUT_FRAGMENTADDADDRESSBLOCKCHAIN = 30;

  private static final int LAYOUT_FRAGMENTADDADDRESSINTERIOR = 31;

  /**
   * fragment_blockchain (32), fragment_blockchain_add_address (33) and
   * fragment_add_address_blockchain (30) are three distinct layouts. Each is matched only by its
   * own full tag string.
   */
  private static final int LAYOUT_FRAGMENTBLOCKCHAIN = 32;

  private static final int LAYOUT_FRAGMENTBLOCKCHAINADDADDRESS = 33;

  private static final int LAYOUT_FRAGMENTDEPOSITHISTORYPAGINGFILTER = 34;

  private static final int LAYOUT_FRAGMENTINTERIOR = 35;

  private static final int LAYOUT_FRAGMENTWALLET = 36;

  private static final int LAYOUT_FRAGMENTWALLETBORROWMONEY = 37;

  private static final int LAYOUT_FRAGMENTWALLETCOIN = 38;

  private static final int LAYOUT_FRAGMENTWALLETFINANCE = 39;

  private static final int LAYOUT_FRAGMENTWALLETFUTURES = 40;

  private static final int LAYOUT_FRAGMENTWALLETMARGIN = 41;

  private static final int LAYOUT_FRAGMENTWALLETOVERVIEW = 42;

  private static final int LAYOUT_FRAGMENTWALLETREFUNDMONEY = 43;

  private static final int LAYOUT_FRAGMENTWALLETSPOT = 44;

  /**
   * The constant drops the underscore and reads WALLETSETF, while the tag and class read
   * wallets_etf. Only the tag literal in the case decides the match; the constant's spelling has
   * no effect at run time.
   */
  private static final int LAYOUT_FRAGMENTWALLETSETFFUNDINGHISTORY = 45;

  private static final int LAYOUT_FRAGMENTWALLETSOTCBUYFUNDINGHISTORY = 46;

  private static final int LAYOUT_ITEMADDRESSBOOKBLOCK = 47;

  private static final int LAYOUT_ITEMADDRESSBOOKINTERIOR = 48;

  private static final int LAYOUT_ITEMFINANCIALFUNDINGHISTORY = 49;

  private static final int LAYOUT_ITEMPOPUPCLASSIFICATION = 50;

  private static final int LAYOUT_ITEMPOPUPTRANSFER = 51;

  private static final int LAYOUT_ITEMWALLETCOIN = 52;

  private static final int LAYOUT_ITEMWALLETDETAILSYMBOL = 53;

  private static final int LAYOUT_ITEMWALLETFINANCIALRECORD = 54;

  private static final int LAYOUT_ITEMWALLETFUTURES = 55;

  /**
   * Index 56 is the skeleton variant of item_wallet_futures at 55. The two layouts are resolved
   * independently and never share a binding class.
   */
  private static final int LAYOUT_ITEMWALLETFUTURESSKELETON = 56;

  private static final int LAYOUT_ITEMWALLETHOLDPRODUCT = 57;

  private static final int LAYOUT_ITEMWALLETHOLDPRODUCTSKELETON = 58;

  private static final int LAYOUT_ITEMWALLETMARGIN = 59;

  private static final int LAYOUT_ITEMWALLETMARGINSKELETON = 60;

  private static final int LAYOUT_ITEMWALLETRECHARGESELECTCOIN = 61;

  private static final int LAYOUT_ITEMWALLETSELECTMARKET = 62;

  private static final int LAYOUT_ITEMWALLETSPOT = 63;

  private static final int LAYOUT_ITEMWALLETWITHDRAWADDRESS = 64;

  private static final int LAYOUT_ITEMWALLETWITHDRAWHOTCOIN = 65;

  private static final int LAYOUT_ITEMWALLETWITHDRAWSELECTCOIN = 66;

  private static final int LAYOUT_LAYOUTWALLETFUTURESHEAD = 67;

  private static final int LAYOUT_LAYOUTWALLETFUTURESHEADSKELETON = 68;

  private static final int LAYOUT_LAYOUTWALLETMARGINHEAD = 69;

  private static final int LAYOUT_LAYOUTWALLETMARGINHEADSKELETON = 70;

  /**
   * The layout name is spelled spoot everywhere: constant, resource field, tag and binding class.
   * Correcting the spelling in only one of those places would break the tag match or the resource
   * reference.
   */
  private static final int LAYOUT_LAYOUTWALLETSPOOTHEAD = 71;

  private static final int LAYOUT_POPUPBLOCKCHAINWITHDRAWCONFIRM = 72;

  private static final int LAYOUT_POPUPCLASSIFICATION = 73;

  private static final int LAYOUT_POPUPEDITBLOCKCHAINADDRESS = 74;

  private static final int LAYOUT_POPUPEDITINTERIORADDRESS = 75;

  private static final int LAYOUT_POPUPFREEZERECORD = 76;

  private static final int LAYOUT_POPUPFREEZERECORDITEM = 77;

  private static final int LAYOUT_POPUPFREEZESTATUS = 78;

  private static final int LAYOUT_POPUPFREEZESTATUSITEM = 79;

  private static final int LAYOUT_POPUPINTERIORWITHDRAWCONFIRM = 80;

  private static final int LAYOUT_POPUPSELECTWITHDRAWACCOUNT = 81;

  private static final int LAYOUT_POPUPSELECTWITHDRAWTYPE = 82;

  /**
   * As with spoot, transter is the layout's own spelling and must stay identical across the
   * constant, tag, resource and class.
   */
  private static final int LAYOUT_POPUPTRANSTERTYPE = 83;

  private static final int LAYOUT_WALLETCOMMONAPPBAR = 84;

  private static final int LAYOUT_WALLETPOPUPCHAINSELECT = 85;

  private static final int LAYOUT_WALLETPOPUPRECHARGEDOWNLOAD = 86;

  /**
   * 87 is the highest index. It equals the size hints given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup, but those hints do not cap the tables. A new layout would take 88 and
   * still work.
   */
  private static final int LAYOUT_WALLETPOPUPWITHDRAWADDRESS = 87;

  // Maps R.layout ids to this module's local layout indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Keys are R.layout resource ids and values are the local indices above. For example,
    // R.layout.activity_add_address_book maps to 1, which sends getDataBinder to its first case.
    // Each key is put once, so no later put overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address_book, LAYOUT_ACTIVITYADDADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book_setting, LAYOUT_ACTIVITYADDRESSBOOKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finance_detail, LAYOUT_ACTIVITYFINANCEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_funding_history, LAYOUT_ACTIVITYFINANCIALFUNDINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_funding_financial_detail, LAYOUT_ACTIVITYFUNDINGFINANCIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_detail, LAYOUT_ACTIVITYNFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_add_detail, LAYOUT_ACTIVITYSYSTEMADDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_borrow, LAYOUT_ACTIVITYWALLETBORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_custom_scan, LAYOUT_ACTIVITYWALLETCUSTOMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_fio_register, LAYOUT_ACTIVITYWALLETFIOREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_less_asset_exchange_xt, LAYOUT_ACTIVITYWALLETLESSASSETEXCHANGEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_margin_detail, LAYOUT_ACTIVITYWALLETMARGINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge, LAYOUT_ACTIVITYWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge_detail, LAYOUT_ACTIVITYWALLETRECHARGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_recharge_select_coin, LAYOUT_ACTIVITYWALLETRECHARGESELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_select_market, LAYOUT_ACTIVITYWALLETSELECTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_spot_detail, LAYOUT_ACTIVITYWALLETSPOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_transfer, LAYOUT_ACTIVITYWALLETTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw, LAYOUT_ACTIVITYWALLETWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_add_address, LAYOUT_ACTIVITYWALLETWITHDRAWADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_detail, LAYOUT_ACTIVITYWALLETWITHDRAWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_dispose, LAYOUT_ACTIVITYWALLETWITHDRAWDISPOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_edit_address, LAYOUT_ACTIVITYWALLETWITHDRAWEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_select_coin, LAYOUT_ACTIVITYWALLETWITHDRAWSELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_withdraw_v2, LAYOUT_ACTIVITYWALLETWITHDRAWV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallets_funding_history_all, LAYOUT_ACTIVITYWALLETSFUNDINGHISTORYALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallets_margin_funding_history_all, LAYOUT_ACTIVITYWALLETSMARGINFUNDINGHISTORYALL);
    // common_app_bar_wallet maps to 29 here, and wallet_common_app_bar further down maps to 84.
    // The words are the same, but the resource ids differ, so both entries are kept.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_app_bar_wallet, LAYOUT_COMMONAPPBARWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_blockchain, LAYOUT_FRAGMENTADDADDRESSBLOCKCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address_interior, LAYOUT_FRAGMENTADDADDRESSINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blockchain, LAYOUT_FRAGMENTBLOCKCHAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blockchain_add_address, LAYOUT_FRAGMENTBLOCKCHAINADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deposit_history_paging_filter, LAYOUT_FRAGMENTDEPOSITHISTORYPAGINGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interior, LAYOUT_FRAGMENTINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_borrow_money, LAYOUT_FRAGMENTWALLETBORROWMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_coin, LAYOUT_FRAGMENTWALLETCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_finance, LAYOUT_FRAGMENTWALLETFINANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_futures, LAYOUT_FRAGMENTWALLETFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_margin, LAYOUT_FRAGMENTWALLETMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_overview, LAYOUT_FRAGMENTWALLETOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_refund_money, LAYOUT_FRAGMENTWALLETREFUNDMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_spot, LAYOUT_FRAGMENTWALLETSPOT);
    // R.layout.fragment_wallets_etf_funding_history is paired with the constant spelled
    // WALLETSETF. The pairing, not the spelling, is what the switch relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallets_etf_funding_history, LAYOUT_FRAGMENTWALLETSETFFUNDINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallets_otc_buy_funding_history, LAYOUT_FRAGMENTWALLETSOTCBUYFUNDINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book_block, LAYOUT_ITEMADDRESSBOOKBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_book_interior, LAYOUT_ITEMADDRESSBOOKINTERIOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_financial_funding_history, LAYOUT_ITEMFINANCIALFUNDINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_classification, LAYOUT_ITEMPOPUPCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_transfer, LAYOUT_ITEMPOPUPTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_coin, LAYOUT_ITEMWALLETCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_detail_symbol, LAYOUT_ITEMWALLETDETAILSYMBOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_financial_record, LAYOUT_ITEMWALLETFINANCIALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_futures, LAYOUT_ITEMWALLETFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_futures_skeleton, LAYOUT_ITEMWALLETFUTURESSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_hold_product, LAYOUT_ITEMWALLETHOLDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_hold_product_skeleton, LAYOUT_ITEMWALLETHOLDPRODUCTSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_margin, LAYOUT_ITEMWALLETMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_margin_skeleton, LAYOUT_ITEMWALLETMARGINSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_recharge_select_coin, LAYOUT_ITEMWALLETRECHARGESELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_select_market, LAYOUT_ITEMWALLETSELECTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_spot, LAYOUT_ITEMWALLETSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_withdraw_address, LAYOUT_ITEMWALLETWITHDRAWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_withdraw_hot_coin, LAYOUT_ITEMWALLETWITHDRAWHOTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet_withdraw_select_coin, LAYOUT_ITEMWALLETWITHDRAWSELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_futures_head, LAYOUT_LAYOUTWALLETFUTURESHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_futures_head_skeleton, LAYOUT_LAYOUTWALLETFUTURESHEADSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_margin_head, LAYOUT_LAYOUTWALLETMARGINHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_margin_head_skeleton, LAYOUT_LAYOUTWALLETMARGINHEADSKELETON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wallet_spoot_head, LAYOUT_LAYOUTWALLETSPOOTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_blockchain_withdraw_confirm, LAYOUT_POPUPBLOCKCHAINWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_classification, LAYOUT_POPUPCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_blockchain_address, LAYOUT_POPUPEDITBLOCKCHAINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_interior_address, LAYOUT_POPUPEDITINTERIORADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_freeze_record, LAYOUT_POPUPFREEZERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_freeze_record_item, LAYOUT_POPUPFREEZERECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_freeze_status, LAYOUT_POPUPFREEZESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_freeze_status_item, LAYOUT_POPUPFREEZESTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_interior_withdraw_confirm, LAYOUT_POPUPINTERIORWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_withdraw_account, LAYOUT_POPUPSELECTWITHDRAWACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_select_withdraw_type, LAYOUT_POPUPSELECTWITHDRAWTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_transter_type, LAYOUT_POPUPTRANSTERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_common_app_bar, LAYOUT_WALLETCOMMONAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_popup_chain_select, LAYOUT_WALLETPOPUPCHAINSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_popup_recharge_down_load, LAYOUT_WALLETPOPUPRECHARGEDOWNLOAD);
    // This is the last of 87 puts, matching the 87 case labels in getDataBinder. Every positive
    // value this table can return therefore reaches a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_popup_withdraw_address, LAYOUT_WALLETPOPUPWITHDRAWADDRESS);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not one of this
   * module's 87 layouts, so the caller can try another mapper. It throws when the layout is known
   * but the view carries no tag or the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and local indices start at 1, so 0 means the
    // layout is not ours. A layout id from another module gives 0, and the method returns null
    // without reading the view at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is confirmed as one of ours, so views of other
      // layouts are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag stops here with a RuntimeException before any
        // case runs. The message does not say which layout was requested.
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each index from 1 to 87 has a case, and each case either
      // returns or throws, so falling out of the switch cannot happen with the current tables.
      switch(localizedLayoutId) {
        // Worked path: a layoutId of R.layout.activity_add_address_book looks up to 1 and lands
        // here. The tag "layout/activity_add_address_book_0" returns a new
        // ActivityAddAddressBookBindingImpl. Any other tag, for example
        // "layout/activity_address_book_0", reaches the throw two lines later.
        case  LAYOUT_ACTIVITYADDADDRESSBOOK: {
          // The check is an exact String equals called on the literal. A non-String tag object, a
          // different layout name, or a different suffix all fail it. Prefix or partial matches
          // are never accepted.
          if ("layout/activity_add_address_book_0".equals(tag)) {
            // A new binding is constructed on every call. The mapper keeps no reference to it and
            // caches nothing between calls.
            return new ActivityAddAddressBookBindingImpl(component, view);
          }
          // The received tag is appended to the message. It shows which layout the view was
          // actually inflated from when the id and the view do not belong together.
          throw new IllegalArgumentException("The tag for activity_add_address_book is invalid. Received: " + tag);
        }
        // Index 2. activity_address_book shares words with indices 1 and 3, but only its full tag
        // matches. A view from activity_address_book_setting passed with this layout id throws
        // rather than getting the wrong binding.
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOKSETTING: {
          if ("layout/activity_address_book_setting_0".equals(tag)) {
            return new ActivityAddressBookSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book_setting is invalid. Received: " + tag);
        }
        // Index 4 follows the same pattern as every case: one expected tag literal, one binding
        // class, otherwise IllegalArgumentException. The layout name in the message is the same
        // one spelled in the tag.
        case  LAYOUT_ACTIVITYFINANCEDETAIL: {
          if ("layout/activity_finance_detail_0".equals(tag)) {
            return new ActivityFinanceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finance_detail is invalid. Received: " + tag);
        }
        // Indices 5 and 6 use the same words in different order, financial_funding_history and
        // funding_financial_detail. A mix-up between the two is caught by the equals check instead
        // of yielding the other binding.
        case  LAYOUT_ACTIVITYFINANCIALFUNDINGHISTORY: {
          if ("layout/activity_financial_funding_history_0".equals(tag)) {
            return new ActivityFinancialFundingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_financial_funding_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFUNDINGFINANCIALDETAIL: {
          if ("layout/activity_funding_financial_detail_0".equals(tag)) {
            return new ActivityFundingFinancialDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_funding_financial_detail is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_nft_detail maps to 7. With tag
        // "layout/activity_nft_detail_0" the result is an ActivityNftDetailBindingImpl. With a
        // null tag the RuntimeException above fires first, and this case is never entered.
        case  LAYOUT_ACTIVITYNFTDETAIL: {
          if ("layout/activity_nft_detail_0".equals(tag)) {
            return new ActivityNftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMADDDETAIL: {
          if ("layout/activity_system_add_detail_0".equals(tag)) {
            return new ActivitySystemAddDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_add_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETBORROW: {
          if ("layout/activity_wallet_borrow_0".equals(tag)) {
            return new ActivityWalletBorrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_borrow is invalid. Received: " + tag);
        }
        // The throw is the last statement of each block, so control never falls through into the
        // next case label even though no break appears anywhere in the switch.
        case  LAYOUT_ACTIVITYWALLETCUSTOMSCAN: {
          if ("layout/activity_wallet_custom_scan_0".equals(tag)) {
            return new ActivityWalletCustomScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_custom_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETFIOREGISTER: {
          if ("layout/activity_wallet_fio_register_0".equals(tag)) {
            return new ActivityWalletFioRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_fio_register is invalid. Received: " + tag);
        }
        // Index 12. The tag literal carries the whole layout name, including the part before the
        // final _0. It must be copied character for character or every view of this layout is
        // rejected.
        case  LAYOUT_ACTIVITYWALLETLESSASSETEXCHANGEXT: {
          if ("layout/activity_wallet_less_asset_exchange_xt_0".equals(tag)) {
            return new ActivityWalletLessAssetExchangeXtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_less_asset_exchange_xt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETMARGINDETAIL: {
          if ("layout/activity_wallet_margin_detail_0".equals(tag)) {
            return new ActivityWalletMarginDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_margin_detail is invalid. Received: " + tag);
        }
        // activity_wallet_recharge (14), its _detail form (15) and its _select_coin form (16)
        // share a prefix. Whole-string equals keeps them apart, so
        // "layout/activity_wallet_recharge_detail_0" never satisfies index 14.
        case  LAYOUT_ACTIVITYWALLETRECHARGE: {
          if ("layout/activity_wallet_recharge_0".equals(tag)) {
            return new ActivityWalletRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETRECHARGEDETAIL: {
          if ("layout/activity_wallet_recharge_detail_0".equals(tag)) {
            return new ActivityWalletRechargeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_recharge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETRECHARGESELECTCOIN: {
          if ("layout/activity_wallet_recharge_select_coin_0".equals(tag)) {
            return new ActivityWalletRechargeSelectCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_recharge_select_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETSELECTMARKET: {
          if ("layout/activity_wallet_select_market_0".equals(tag)) {
            return new ActivityWalletSelectMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_select_market is invalid. Received: " + tag);
        }
        // Worked path: R.layout.activity_wallet_spot_detail maps to 18. The tag
        // "layout/activity_wallet_spot_detail_0" returns an ActivityWalletSpotDetailBindingImpl,
        // and any other tag throws IllegalArgumentException naming activity_wallet_spot_detail.
        case  LAYOUT_ACTIVITYWALLETSPOTDETAIL: {
          if ("layout/activity_wallet_spot_detail_0".equals(tag)) {
            return new ActivityWalletSpotDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_spot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETTRANSFER: {
          if ("layout/activity_wallet_transfer_0".equals(tag)) {
            return new ActivityWalletTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_transfer is invalid. Received: " + tag);
        }
        // Index 20 accepts only the plain withdraw tag. A view inflated from
        // activity_wallet_withdraw_v2 carries the _v2 tag and must be requested with index 26's
        // layout id.
        case  LAYOUT_ACTIVITYWALLETWITHDRAW: {
          if ("layout/activity_wallet_withdraw_0".equals(tag)) {
            return new ActivityWalletWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWADDADDRESS: {
          if ("layout/activity_wallet_withdraw_add_address_0".equals(tag)) {
            return new ActivityWalletWithdrawAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWDETAIL: {
          if ("layout/activity_wallet_withdraw_detail_0".equals(tag)) {
            return new ActivityWalletWithdrawDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWDISPOSE: {
          if ("layout/activity_wallet_withdraw_dispose_0".equals(tag)) {
            return new ActivityWalletWithdrawDisposeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_dispose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWEDITADDRESS: {
          if ("layout/activity_wallet_withdraw_edit_address_0".equals(tag)) {
            return new ActivityWalletWithdrawEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWSELECTCOIN: {
          if ("layout/activity_wallet_withdraw_select_coin_0".equals(tag)) {
            return new ActivityWalletWithdrawSelectCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_select_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETWITHDRAWV2: {
          if ("layout/activity_wallet_withdraw_v2_0".equals(tag)) {
            return new ActivityWalletWithdrawV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet_withdraw_v2 is invalid. Received: " + tag);
        }
        // Indices 27 and 28 use the plural wallets_ in both tag and resource name. A tag spelled
        // with wallet_ would not match and would throw.
        case  LAYOUT_ACTIVITYWALLETSFUNDINGHISTORYALL: {
          if ("layout/activity_wallets_funding_history_all_0".equals(tag)) {
            return new ActivityWalletsFundingHistoryAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallets_funding_history_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLETSMARGINFUNDINGHISTORYALL: {
          if ("layout/activity_wallets_margin_funding_history_all_0".equals(tag)) {
            return new ActivityWalletsMarginFundingHistoryAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallets_margin_funding_history_all is invalid. Received: " + tag);
        }
        // Index 29 accepts only "layout/common_app_bar_wallet_0". A view from
        // wallet_common_app_bar presented with this layout id is rejected, and the reverse holds
        // at index 84.
        case  LAYOUT_COMMONAPPBARWALLET: {
          if ("layout/common_app_bar_wallet_0".equals(tag)) {
            return new CommonAppBarWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_app_bar_wallet is invalid. Received: " + tag);
        }
        // Index 30 expects the add_address_blockchain word order. Views from
        // fragment_blockchain_add_address (33) or fragment_blockchain (32) carry different tags
        // and would fail here.
        case  LAYOUT_FRAGMENTADDADDRESSBLOCKCHAIN: {
          if ("layout/fragment_add_address_blockchain_0".equals(tag)) {
            return new FragmentAddAddressBlockchainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address_blockchain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESSINTERIOR: {
          if ("layout/fragment_add_address_interior_0".equals(tag)) {
            return new FragmentAddAddressInteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address_interior is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKCHAIN: {
          if ("layout/fragment_blockchain_0".equals(tag)) {
            return new FragmentBlockchainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blockchain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLOCKCHAINADDADDRESS: {
          if ("layout/fragment_blockchain_add_address_0".equals(tag)) {
            return new FragmentBlockchainAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blockchain_add_address is invalid. Received: " + tag);
        }
        // Worked path: R.layout.fragment_deposit_history_paging_filter maps to 34, and the
        // matching tag gives a FragmentDepositHistoryPagingFilterBindingImpl. The long name must
        // be identical in the lookup put, this literal and the InnerLayoutIdLookup key.
        case  LAYOUT_FRAGMENTDEPOSITHISTORYPAGINGFILTER: {
          if ("layout/fragment_deposit_history_paging_filter_0".equals(tag)) {
            return new FragmentDepositHistoryPagingFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deposit_history_paging_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERIOR: {
          if ("layout/fragment_interior_0".equals(tag)) {
            return new FragmentInteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interior is invalid. Received: " + tag);
        }
        // Worked path: R.layout.fragment_wallet maps to 36, and "layout/fragment_wallet_0" yields
        // FragmentWalletBindingImpl. A tag such as "layout/fragment_wallet_coin_0" belongs to
        // index 38 and throws here.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETBORROWMONEY: {
          if ("layout/fragment_wallet_borrow_money_0".equals(tag)) {
            return new FragmentWalletBorrowMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_borrow_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETCOIN: {
          if ("layout/fragment_wallet_coin_0".equals(tag)) {
            return new FragmentWalletCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETFINANCE: {
          if ("layout/fragment_wallet_finance_0".equals(tag)) {
            return new FragmentWalletFinanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_finance is invalid. Received: " + tag);
        }
        // fragment_wallet_futures (40) and fragment_wallet_margin (41) differ only in one word.
        // The tag comparison alone separates them.
        case  LAYOUT_FRAGMENTWALLETFUTURES: {
          if ("layout/fragment_wallet_futures_0".equals(tag)) {
            return new FragmentWalletFuturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_futures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETMARGIN: {
          if ("layout/fragment_wallet_margin_0".equals(tag)) {
            return new FragmentWalletMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETOVERVIEW: {
          if ("layout/fragment_wallet_overview_0".equals(tag)) {
            return new FragmentWalletOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETREFUNDMONEY: {
          if ("layout/fragment_wallet_refund_money_0".equals(tag)) {
            return new FragmentWalletRefundMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_refund_money is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETSPOT: {
          if ("layout/fragment_wallet_spot_0".equals(tag)) {
            return new FragmentWalletSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_spot is invalid. Received: " + tag);
        }
        // The tag reads wallets_etf even though the constant in the case label reads WALLETSETF.
        // Only this literal is compared against the view.
        case  LAYOUT_FRAGMENTWALLETSETFFUNDINGHISTORY: {
          if ("layout/fragment_wallets_etf_funding_history_0".equals(tag)) {
            return new FragmentWalletsEtfFundingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallets_etf_funding_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLETSOTCBUYFUNDINGHISTORY: {
          if ("layout/fragment_wallets_otc_buy_funding_history_0".equals(tag)) {
            return new FragmentWalletsOtcBuyFundingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallets_otc_buy_funding_history is invalid. Received: " + tag);
        }
        // Indices from 47 onward follow the same single-view path. A view inflated without its tag
        // fails the null check before any of these cases is reached.
        case  LAYOUT_ITEMADDRESSBOOKBLOCK: {
          if ("layout/item_address_book_block_0".equals(tag)) {
            return new ItemAddressBookBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSBOOKINTERIOR: {
          if ("layout/item_address_book_interior_0".equals(tag)) {
            return new ItemAddressBookInteriorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_book_interior is invalid. Received: " + tag);
        }
        // Index 49 is the item_ form. activity_financial_funding_history at index 5 shares the
        // rest of the name but has a different tag, so the two bindings cannot be confused.
        case  LAYOUT_ITEMFINANCIALFUNDINGHISTORY: {
          if ("layout/item_financial_funding_history_0".equals(tag)) {
            return new ItemFinancialFundingHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_financial_funding_history is invalid. Received: " + tag);
        }
        // item_popup_classification (50) and popup_classification (73) are distinct. The item_
        // prefix is part of the tag, and dropping it sends the view to the wrong case only if the
        // layout id is also changed.
        case  LAYOUT_ITEMPOPUPCLASSIFICATION: {
          if ("layout/item_popup_classification_0".equals(tag)) {
            return new ItemPopupClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPTRANSFER: {
          if ("layout/item_popup_transfer_0".equals(tag)) {
            return new ItemPopupTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETCOIN: {
          if ("layout/item_wallet_coin_0".equals(tag)) {
            return new ItemWalletCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETDETAILSYMBOL: {
          if ("layout/item_wallet_detail_symbol_0".equals(tag)) {
            return new ItemWalletDetailSymbolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_detail_symbol is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETFINANCIALRECORD: {
          if ("layout/item_wallet_financial_record_0".equals(tag)) {
            return new ItemWalletFinancialRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_financial_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETFUTURES: {
          if ("layout/item_wallet_futures_0".equals(tag)) {
            return new ItemWalletFuturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_futures is invalid. Received: " + tag);
        }
        // The skeleton variant has its own tag ending in _skeleton_0. A skeleton view passed with
        // item_wallet_futures' layout id, index 55, carries the wrong tag and throws.
        case  LAYOUT_ITEMWALLETFUTURESSKELETON: {
          if ("layout/item_wallet_futures_skeleton_0".equals(tag)) {
            return new ItemWalletFuturesSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_futures_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHOLDPRODUCT: {
          if ("layout/item_wallet_hold_product_0".equals(tag)) {
            return new ItemWalletHoldProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_hold_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETHOLDPRODUCTSKELETON: {
          if ("layout/item_wallet_hold_product_skeleton_0".equals(tag)) {
            return new ItemWalletHoldProductSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_hold_product_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETMARGIN: {
          if ("layout/item_wallet_margin_0".equals(tag)) {
            return new ItemWalletMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETMARGINSKELETON: {
          if ("layout/item_wallet_margin_skeleton_0".equals(tag)) {
            return new ItemWalletMarginSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_margin_skeleton is invalid. Received: " + tag);
        }
        // Index 61 is the item_ form of recharge_select_coin. The activity form at 16 has its own
        // tag and class.
        case  LAYOUT_ITEMWALLETRECHARGESELECTCOIN: {
          if ("layout/item_wallet_recharge_select_coin_0".equals(tag)) {
            return new ItemWalletRechargeSelectCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_recharge_select_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETSELECTMARKET: {
          if ("layout/item_wallet_select_market_0".equals(tag)) {
            return new ItemWalletSelectMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_select_market is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETSPOT: {
          if ("layout/item_wallet_spot_0".equals(tag)) {
            return new ItemWalletSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETWITHDRAWADDRESS: {
          if ("layout/item_wallet_withdraw_address_0".equals(tag)) {
            return new ItemWalletWithdrawAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_withdraw_address is invalid. Received: " + tag);
        }
        // Worked path: R.layout.item_wallet_withdraw_hot_coin maps to 65. The tag
        // "layout/item_wallet_withdraw_hot_coin_0" gives ItemWalletWithdrawHotCoinBindingImpl, and
        // anything else throws.
        case  LAYOUT_ITEMWALLETWITHDRAWHOTCOIN: {
          if ("layout/item_wallet_withdraw_hot_coin_0".equals(tag)) {
            return new ItemWalletWithdrawHotCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_withdraw_hot_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLETWITHDRAWSELECTCOIN: {
          if ("layout/item_wallet_withdraw_select_coin_0".equals(tag)) {
            return new ItemWalletWithdrawSelectCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet_withdraw_select_coin is invalid. Received: " + tag);
        }
        // The layout name begins with layout_, so the tag reads
        // layout/layout_wallet_futures_head_0 with the word twice. Both occurrences are required
        // for equals to succeed.
        case  LAYOUT_LAYOUTWALLETFUTURESHEAD: {
          if ("layout/layout_wallet_futures_head_0".equals(tag)) {
            return new LayoutWalletFuturesHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_futures_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETFUTURESHEADSKELETON: {
          if ("layout/layout_wallet_futures_head_skeleton_0".equals(tag)) {
            return new LayoutWalletFuturesHeadSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_futures_head_skeleton is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETMARGINHEAD: {
          if ("layout/layout_wallet_margin_head_0".equals(tag)) {
            return new LayoutWalletMarginHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_margin_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWALLETMARGINHEADSKELETON: {
          if ("layout/layout_wallet_margin_head_skeleton_0".equals(tag)) {
            return new LayoutWalletMarginHeadSkeletonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_margin_head_skeleton is invalid. Received: " + tag);
        }
        // Index 71 keeps the spoot spelling in the tag. A tag written as spot would be rejected
        // with IllegalArgumentException.
        case  LAYOUT_LAYOUTWALLETSPOOTHEAD: {
          if ("layout/layout_wallet_spoot_head_0".equals(tag)) {
            return new LayoutWalletSpootHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_wallet_spoot_head is invalid. Received: " + tag);
        }
        // popup_blockchain_withdraw_confirm (72) and popup_interior_withdraw_confirm (80) are
        // separate layouts. Each view is checked against its own tag only.
        case  LAYOUT_POPUPBLOCKCHAINWITHDRAWCONFIRM: {
          if ("layout/popup_blockchain_withdraw_confirm_0".equals(tag)) {
            return new PopupBlockchainWithdrawConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_blockchain_withdraw_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCLASSIFICATION: {
          if ("layout/popup_classification_0".equals(tag)) {
            return new PopupClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITBLOCKCHAINADDRESS: {
          if ("layout/popup_edit_blockchain_address_0".equals(tag)) {
            return new PopupEditBlockchainAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_blockchain_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPEDITINTERIORADDRESS: {
          if ("layout/popup_edit_interior_address_0".equals(tag)) {
            return new PopupEditInteriorAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_edit_interior_address is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFREEZERECORD: {
          if ("layout/popup_freeze_record_0".equals(tag)) {
            return new PopupFreezeRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_freeze_record is invalid. Received: " + tag);
        }
        // Index 77 is the _item layout for popup_freeze_record at 76. Both appear in the same
        // family, but each resolves only with its own tag.
        case  LAYOUT_POPUPFREEZERECORDITEM: {
          if ("layout/popup_freeze_record_item_0".equals(tag)) {
            return new PopupFreezeRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_freeze_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFREEZESTATUS: {
          if ("layout/popup_freeze_status_0".equals(tag)) {
            return new PopupFreezeStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_freeze_status is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPFREEZESTATUSITEM: {
          if ("layout/popup_freeze_status_item_0".equals(tag)) {
            return new PopupFreezeStatusItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_freeze_status_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPINTERIORWITHDRAWCONFIRM: {
          if ("layout/popup_interior_withdraw_confirm_0".equals(tag)) {
            return new PopupInteriorWithdrawConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_interior_withdraw_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTWITHDRAWACCOUNT: {
          if ("layout/popup_select_withdraw_account_0".equals(tag)) {
            return new PopupSelectWithdrawAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_withdraw_account is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSELECTWITHDRAWTYPE: {
          if ("layout/popup_select_withdraw_type_0".equals(tag)) {
            return new PopupSelectWithdrawTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_withdraw_type is invalid. Received: " + tag);
        }
        // Index 83 expects the transter spelling in the tag, matching the resource name and the
        // binding class.
        case  LAYOUT_POPUPTRANSTERTYPE: {
          if ("layout/popup_transter_type_0".equals(tag)) {
            return new PopupTransterTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_transter_type is invalid. Received: " + tag);
        }
        // Index 84 accepts only "layout/wallet_common_app_bar_0". Its counterpart
        // common_app_bar_wallet at 29 is not accepted here.
        case  LAYOUT_WALLETCOMMONAPPBAR: {
          if ("layout/wallet_common_app_bar_0".equals(tag)) {
            return new WalletCommonAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_common_app_bar is invalid. Received: " + tag);
        }
        // Worked path: R.layout.wallet_popup_chain_select maps to 85. The matching tag returns
        // WalletPopupChainSelectBindingImpl, and any other tag throws.
        case  LAYOUT_WALLETPOPUPCHAINSELECT: {
          if ("layout/wallet_popup_chain_select_0".equals(tag)) {
            return new WalletPopupChainSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_popup_chain_select is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLETPOPUPRECHARGEDOWNLOAD: {
          if ("layout/wallet_popup_recharge_down_load_0".equals(tag)) {
            return new WalletPopupRechargeDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_popup_recharge_down_load is invalid. Received: " + tag);
        }
        // Index 87 is the last case and the highest value INTERNAL_LAYOUT_ID_LOOKUP can return.
        case  LAYOUT_WALLETPOPUPWITHDRAWADDRESS: {
          if ("layout/wallet_popup_withdraw_address_0".equals(tag)) {
            return new WalletPopupWithdrawAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wallet_popup_withdraw_address is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, when layoutId is not registered in this class.
    // The caller receives null, not an exception.
    return null;
  }

  /**
   * Multi-root variant. It guards the array, checks the first view's tag for known layouts, and
   * then returns null for every input. It has no case that constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read, so no index error can come from an
    // empty input.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The remaining views are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws the same RuntimeException message as
        // the single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and also for known ones whose first view is tagged. Callers get
    // no binding from this overload for any of the 87 layouts.
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id. "layout/fragment_wallet_0" gives
   * R.layout.fragment_wallet, while a null tag or one not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers. The null check on the next line is needed because unboxing a
    // missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. 0 gives "_all", 1 gives
   * "headTitle" and 2 gives "rightTitle". Any other id gives null, because SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists six further mappers. A new list is built on every call, sized to hold exactly these
   * entries, and this class is not included in it. Layouts not found in this mapper are left to
   * those entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Entries are returned in the order they are added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.xt.apiservices.DataBinderMapperImpl());
    result.add(new com.app.xt.kline.DataBinderMapperImpl());
    result.add(new com.app.xt.uikit.DataBinderMapperImpl());
    result.add(new com.app.xtlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, with three entries and keys 0 to 2 without gaps. It is
   * filled once when the class is first used and only read afterwards.
   */
  public static class InnerBrLookup {
    /**
     * Sized for three entries, matching the three puts below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Each id maps to exactly one name, and no name appears twice.
      sKeys.put(0, "_all");
      sKeys.put(1, "headTitle");
      sKeys.put(2, "rightTitle");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same tag literals compared in
   * getDataBinder, and its values are the keys of INTERNAL_LAYOUT_ID_LOOKUP, so all three must
   * change together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 87 entries, one per layout. An unknown key yields null, which getLayoutId turns
     * into 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key has the form layout/, then the layout name, then _0, and the name matches the
      // R.layout field on the right. getLayoutId("layout/activity_add_address_book_0") returns
      // R.layout.activity_add_address_book, and passing that id to getDataBinder leads back to
      // index 1.
      sKeys.put("layout/activity_add_address_book_0", R.layout.activity_add_address_book);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_address_book_setting_0", R.layout.activity_address_book_setting);
      sKeys.put("layout/activity_finance_detail_0", R.layout.activity_finance_detail);
      sKeys.put("layout/activity_financial_funding_history_0", R.layout.activity_financial_funding_history);
      sKeys.put("layout/activity_funding_financial_detail_0", R.layout.activity_funding_financial_detail);
      sKeys.put("layout/activity_nft_detail_0", R.layout.activity_nft_detail);
      sKeys.put("layout/activity_system_add_detail_0", R.layout.activity_system_add_detail);
      sKeys.put("layout/activity_wallet_borrow_0", R.layout.activity_wallet_borrow);
      sKeys.put("layout/activity_wallet_custom_scan_0", R.layout.activity_wallet_custom_scan);
      sKeys.put("layout/activity_wallet_fio_register_0", R.layout.activity_wallet_fio_register);
      sKeys.put("layout/activity_wallet_less_asset_exchange_xt_0", R.layout.activity_wallet_less_asset_exchange_xt);
      sKeys.put("layout/activity_wallet_margin_detail_0", R.layout.activity_wallet_margin_detail);
      sKeys.put("layout/activity_wallet_recharge_0", R.layout.activity_wallet_recharge);
      sKeys.put("layout/activity_wallet_recharge_detail_0", R.layout.activity_wallet_recharge_detail);
      sKeys.put("layout/activity_wallet_recharge_select_coin_0", R.layout.activity_wallet_recharge_select_coin);
      sKeys.put("layout/activity_wallet_select_market_0", R.layout.activity_wallet_select_market);
      sKeys.put("layout/activity_wallet_spot_detail_0", R.layout.activity_wallet_spot_detail);
      sKeys.put("layout/activity_wallet_transfer_0", R.layout.activity_wallet_transfer);
      sKeys.put("layout/activity_wallet_withdraw_0", R.layout.activity_wallet_withdraw);
      sKeys.put("layout/activity_wallet_withdraw_add_address_0", R.layout.activity_wallet_withdraw_add_address);
      sKeys.put("layout/activity_wallet_withdraw_detail_0", R.layout.activity_wallet_withdraw_detail);
      sKeys.put("layout/activity_wallet_withdraw_dispose_0", R.layout.activity_wallet_withdraw_dispose);
      sKeys.put("layout/activity_wallet_withdraw_edit_address_0", R.layout.activity_wallet_withdraw_edit_address);
      sKeys.put("layout/activity_wallet_withdraw_select_coin_0", R.layout.activity_wallet_withdraw_select_coin);
      // The _v2 tag maps to its own resource id, distinct from the plain withdraw entry a few
      // lines above.
      sKeys.put("layout/activity_wallet_withdraw_v2_0", R.layout.activity_wallet_withdraw_v2);
      sKeys.put("layout/activity_wallets_funding_history_all_0", R.layout.activity_wallets_funding_history_all);
      sKeys.put("layout/activity_wallets_margin_funding_history_all_0", R.layout.activity_wallets_margin_funding_history_all);
      sKeys.put("layout/common_app_bar_wallet_0", R.layout.common_app_bar_wallet);
      sKeys.put("layout/fragment_add_address_blockchain_0", R.layout.fragment_add_address_blockchain);
      sKeys.put("layout/fragment_add_address_interior_0", R.layout.fragment_add_address_interior);
      sKeys.put("layout/fragment_blockchain_0", R.layout.fragment_blockchain);
      sKeys.put("layout/fragment_blockchain_add_address_0", R.layout.fragment_blockchain_add_address);
      sKeys.put("layout/fragment_deposit_history_paging_filter_0", R.layout.fragment_deposit_history_paging_filter);
      sKeys.put("layout/fragment_interior_0", R.layout.fragment_interior);
      // Worked round trip: "layout/fragment_wallet_0" gives R.layout.fragment_wallet here,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 36, and case 36 checks the same string again.
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_borrow_money_0", R.layout.fragment_wallet_borrow_money);
      sKeys.put("layout/fragment_wallet_coin_0", R.layout.fragment_wallet_coin);
      sKeys.put("layout/fragment_wallet_finance_0", R.layout.fragment_wallet_finance);
      sKeys.put("layout/fragment_wallet_futures_0", R.layout.fragment_wallet_futures);
      sKeys.put("layout/fragment_wallet_margin_0", R.layout.fragment_wallet_margin);
      sKeys.put("layout/fragment_wallet_overview_0", R.layout.fragment_wallet_overview);
      sKeys.put("layout/fragment_wallet_refund_money_0", R.layout.fragment_wallet_refund_money);
      sKeys.put("layout/fragment_wallet_spot_0", R.layout.fragment_wallet_spot);
      // The key keeps the wallets_etf spelling used by the tag check in getDataBinder. A mismatch
      // between the two would let getLayoutId succeed while binding still throws.
      sKeys.put("layout/fragment_wallets_etf_funding_history_0", R.layout.fragment_wallets_etf_funding_history);
      sKeys.put("layout/fragment_wallets_otc_buy_funding_history_0", R.layout.fragment_wallets_otc_buy_funding_history);
      sKeys.put("layout/item_address_book_block_0", R.layout.item_address_book_block);
      sKeys.put("layout/item_address_book_interior_0", R.layout.item_address_book_interior);
      sKeys.put("layout/item_financial_funding_history_0", R.layout.item_financial_funding_history);
      sKeys.put("layout/item_popup_classification_0", R.layout.item_popup_classification);
      sKeys.put("layout/item_popup_transfer_0", R.layout.item_popup_transfer);
      sKeys.put("layout/item_wallet_coin_0", R.layout.item_wallet_coin);
      sKeys.put("layout/item_wallet_detail_symbol_0", R.layout.item_wallet_detail_symbol);
      sKeys.put("layout/item_wallet_financial_record_0", R.layout.item_wallet_financial_record);
      sKeys.put("layout/item_wallet_futures_0", R.layout.item_wallet_futures);
      sKeys.put("layout/item_wallet_futures_skeleton_0", R.layout.item_wallet_futures_skeleton);
      sKeys.put("layout/item_wallet_hold_product_0", R.layout.item_wallet_hold_product);
      sKeys.put("layout/item_wallet_hold_product_skeleton_0", R.layout.item_wallet_hold_product_skeleton);
      sKeys.put("layout/item_wallet_margin_0", R.layout.item_wallet_margin);
      sKeys.put("layout/item_wallet_margin_skeleton_0", R.layout.item_wallet_margin_skeleton);
      sKeys.put("layout/item_wallet_recharge_select_coin_0", R.layout.item_wallet_recharge_select_coin);
      sKeys.put("layout/item_wallet_select_market_0", R.layout.item_wallet_select_market);
      sKeys.put("layout/item_wallet_spot_0", R.layout.item_wallet_spot);
      sKeys.put("layout/item_wallet_withdraw_address_0", R.layout.item_wallet_withdraw_address);
      sKeys.put("layout/item_wallet_withdraw_hot_coin_0", R.layout.item_wallet_withdraw_hot_coin);
      sKeys.put("layout/item_wallet_withdraw_select_coin_0", R.layout.item_wallet_withdraw_select_coin);
      sKeys.put("layout/layout_wallet_futures_head_0", R.layout.layout_wallet_futures_head);
      sKeys.put("layout/layout_wallet_futures_head_skeleton_0", R.layout.layout_wallet_futures_head_skeleton);
      sKeys.put("layout/layout_wallet_margin_head_0", R.layout.layout_wallet_margin_head);
      sKeys.put("layout/layout_wallet_margin_head_skeleton_0", R.layout.layout_wallet_margin_head_skeleton);
      // The spoot spelling must agree with the case literal and the resource field, or this
      // reverse lookup returns 0.
      sKeys.put("layout/layout_wallet_spoot_head_0", R.layout.layout_wallet_spoot_head);
      sKeys.put("layout/popup_blockchain_withdraw_confirm_0", R.layout.popup_blockchain_withdraw_confirm);
      sKeys.put("layout/popup_classification_0", R.layout.popup_classification);
      sKeys.put("layout/popup_edit_blockchain_address_0", R.layout.popup_edit_blockchain_address);
      sKeys.put("layout/popup_edit_interior_address_0", R.layout.popup_edit_interior_address);
      sKeys.put("layout/popup_freeze_record_0", R.layout.popup_freeze_record);
      sKeys.put("layout/popup_freeze_record_item_0", R.layout.popup_freeze_record_item);
      sKeys.put("layout/popup_freeze_status_0", R.layout.popup_freeze_status);
      sKeys.put("layout/popup_freeze_status_item_0", R.layout.popup_freeze_status_item);
      sKeys.put("layout/popup_interior_withdraw_confirm_0", R.layout.popup_interior_withdraw_confirm);
      sKeys.put("layout/popup_select_withdraw_account_0", R.layout.popup_select_withdraw_account);
      sKeys.put("layout/popup_select_withdraw_type_0", R.layout.popup_select_withdraw_type);
      // The transter spelling here must match the literal checked at index 83.
      sKeys.put("layout/popup_transter_type_0", R.layout.popup_transter_type);
      sKeys.put("layout/wallet_common_app_bar_0", R.layout.wallet_common_app_bar);
      sKeys.put("layout/wallet_popup_chain_select_0", R.layout.wallet_popup_chain_select);
      sKeys.put("layout/wallet_popup_recharge_down_load_0", R.layout.wallet_popup_recharge_down_load);
      // This is the last of 87 entries, mirroring the last put in INTERNAL_LAYOUT_ID_LOOKUP and
      // the final case in getDataBinder.
      sKeys.put("layout/wallet_popup_withdraw_address_0", R.layout.wallet_popup_withdraw_address);
    }
  }
}
