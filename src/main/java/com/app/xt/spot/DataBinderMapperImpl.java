/*
 * Maps this module's layout resource ids to their binding classes for the data binding library. A
 * layout id is first turned into a local code from 1 to 40 through layoutCodes. That code picks a
 * switch case, which checks the view's tag against one exact string before building the matching
 * binding. TagLayoutMap works the other way, from tag string to layout id, and BrIdLookup turns
 * small binding-variable ids into names. collectDependencies returns mappers from other packages
 * for layouts not listed here. Every table is static, filled once in a static initializer and only
 * read after that.
 */
package com.app.xt.spot;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.spot.databinding.ActivityAllEntrustBindingImpl;
import com.app.xt.spot.databinding.ActivitySpotKlineBindingImpl;
import com.app.xt.spot.databinding.ActivityTradeOrderDetailBindingImpl;
import com.app.xt.spot.databinding.AdapterSimpleSymbolLayoutBindingImpl;
import com.app.xt.spot.databinding.AdapterSpotAssetsLayoutBindingImpl;
import com.app.xt.spot.databinding.AdapterSpotTradeInfoLayoutBindingImpl;
import com.app.xt.spot.databinding.CommonAppBarSpotBindingImpl;
import com.app.xt.spot.databinding.CommonTradeDetailHeadBindingImpl;
import com.app.xt.spot.databinding.FragmentEntrustLayoutBindingImpl;
import com.app.xt.spot.databinding.FragmentRrHistoryBindingImpl;
import com.app.xt.spot.databinding.FragmentSpotTradeBindingImpl;
import com.app.xt.spot.databinding.FragmentTrabeRedemptionRecordBindingImpl;
import com.app.xt.spot.databinding.FragmentTrabeSubscriptionRecordBindingImpl;
import com.app.xt.spot.databinding.FrgSpotQuoteBindingImpl;
import com.app.xt.spot.databinding.FrgSpotTabQuoteBindingImpl;
import com.app.xt.spot.databinding.FrgSpotTradeAssetsBindingImpl;
import com.app.xt.spot.databinding.FrgSpotTradeBindingImpl;
import com.app.xt.spot.databinding.FrgSpotTradeOrderingBindingImpl;
import com.app.xt.spot.databinding.ItemDepthKlineSpotBindingImpl;
import com.app.xt.spot.databinding.ItemPopupSpotQuoteBindingImpl;
import com.app.xt.spot.databinding.ItemTradeDealRecordBindingImpl;
import com.app.xt.spot.databinding.ItemTradeDealRecordDetailBindingImpl;
import com.app.xt.spot.databinding.ItemTradeEntrustHistoryNewBindingImpl;
import com.app.xt.spot.databinding.ItemTradeEntrustNewBindingImpl;
import com.app.xt.spot.databinding.ItemTradeSubscriptionRecordBindingImpl;
import com.app.xt.spot.databinding.LayoutRiskWarningBindingImpl;
import com.app.xt.spot.databinding.PopupSpotMarketBindingImpl;
import com.app.xt.spot.databinding.SpotActivityFullScreenKlineBindingImpl;
import com.app.xt.spot.databinding.SpotFragmentDealKlineBindingImpl;
import com.app.xt.spot.databinding.SpotFragmentDepthKlineBindingImpl;
import com.app.xt.spot.databinding.SpotFragmentLeverageTokensLayoutBindingImpl;
import com.app.xt.spot.databinding.SpotFragmentReferralLayoutBindingImpl;
import com.app.xt.spot.databinding.SpotFragmentWarehouseRecordLayoutBindingImpl;
import com.app.xt.spot.databinding.SpotHeaderDealKlineBindingImpl;
import com.app.xt.spot.databinding.SpotItemDepthKlineBuyBindingImpl;
import com.app.xt.spot.databinding.SpotItemDepthKlineSellBindingImpl;
import com.app.xt.spot.databinding.SpotItemTransKlineBindingImpl;
import com.app.xt.spot.databinding.SpotLayoutMainTipsWarningBindingImpl;
import com.app.xt.spot.databinding.SpotPopupRbIndexBindingImpl;
import com.app.xt.spot.databinding.SpotPopupRbMoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three lookups share the same set of 40 layouts: layoutCodes, the switch in getDataBinder and
 * TagLayoutMap. Adding or removing a layout means changing all three together, along with a code
 * constant and an import. Otherwise a layout can resolve to a code with no case, or a tag can
 * resolve to a layout that has no code.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 and run without gaps, so 0 is never a valid code. SparseIntArray.get
   * returns 0 for a key it does not hold, which means getDataBinder can read 0 as "not a layout of
   * this module". A code of 0 here would make that layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYALLENTRUST = 1;

  private static final int LAYOUT_ACTIVITYSPOTKLINE = 2;

  private static final int LAYOUT_ACTIVITYTRADEORDERDETAIL = 3;

  private static final int LAYOUT_ADAPTERSIMPLESYMBOLLAYOUT = 4;

  private static final int LAYOUT_ADAPTERSPOTASSETSLAYOUT = 5;

  private static final int LAYOUT_ADAPTERSPOTTRADEINFOLAYOUT = 6;

  private static final int LAYOUT_COMMONAPPBARSPOT = 7;

  private static final int LAYOUT_COMMONTRADEDETAILHEAD = 8;

  private static final int LAYOUT_FRAGMENTENTRUSTLAYOUT = 9;

  private static final int LAYOUT_FRAGMENTRRHISTORY = 10;

  private static final int LAYOUT_FRAGMENTSPOTTRADE = 11;

  private static final int LAYOUT_FRAGMENTTRABEREDEMPTIONRECORD = 12;

  private static final int LAYOUT_FRAGMENTTRABESUBSCRIPTIONRECORD = 13;

  private static final int LAYOUT_FRGSPOTQUOTE = 14;

  private static final int LAYOUT_FRGSPOTTABQUOTE = 15;

  private static final int LAYOUT_FRGSPOTTRADE = 16;

  private static final int LAYOUT_FRGSPOTTRADEASSETS = 17;

  private static final int LAYOUT_FRGSPOTTRADEORDERING = 18;

  private static final int LAYOUT_ITEMDEPTHKLINESPOT = 19;

  private static final int LAYOUT_ITEMPOPUPSPOTQUOTE = 20;

  private static final int LAYOUT_ITEMTRADEDEALRECORD = 21;

  private static final int LAYOUT_ITEMTRADEDEALRECORDDETAIL = 22;

  private static final int LAYOUT_ITEMTRADEENTRUSTHISTORYNEW = 23;

  private static final int LAYOUT_ITEMTRADEENTRUSTNEW = 24;

  private static final int LAYOUT_ITEMTRADESUBSCRIPTIONRECORD = 25;

  private static final int LAYOUT_LAYOUTRISKWARNING = 26;

  private static final int LAYOUT_POPUPSPOTMARKET = 27;

  private static final int LAYOUT_SPOTACTIVITYFULLSCREENKLINE = 28;

  private static final int LAYOUT_SPOTFRAGMENTDEALKLINE = 29;

  private static final int LAYOUT_SPOTFRAGMENTDEPTHKLINE = 30;

  private static final int LAYOUT_SPOTFRAGMENTLEVERAGETOKENSLAYOUT = 31;

  private static final int LAYOUT_SPOTFRAGMENTREFERRALLAYOUT = 32;

  private static final int LAYOUT_SPOTFRAGMENTWAREHOUSERECORDLAYOUT = 33;

  private static final int LAYOUT_SPOTHEADERDEALKLINE = 34;

  private static final int LAYOUT_SPOTITEMDEPTHKLINEBUY = 35;

  private static final int LAYOUT_SPOTITEMDEPTHKLINESELL = 36;

  private static final int LAYOUT_SPOTITEMTRANSKLINE = 37;

  private static final int LAYOUT_SPOTLAYOUTMAINTIPSWARNING = 38;

  private static final int LAYOUT_SPOTPOPUPRBINDEX = 39;

  /**
   * 40 is the highest code and also the number of layouts. It matches the initial capacities given
   * to layoutCodes and to TagLayoutMap.tagToLayoutId.
   */
  private static final int LAYOUT_SPOTPOPUPRBMORE = 40;

  /**
   * The key is the R.layout resource id and the value is one of the local codes above. The map is
   * public and mutable, so any later put outside the static block changes how getDataBinder
   * resolves layouts.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(40);

  static {
    // Each put pairs one layout resource with the code whose switch case builds its binding. If a
    // resource were paired with the wrong constant, the wrong case would run and its tag check
    // would throw for every view of that layout.
    layoutCodes.put(R.layout.activity_all_entrust, LAYOUT_ACTIVITYALLENTRUST);
    layoutCodes.put(R.layout.activity_spot_kline, LAYOUT_ACTIVITYSPOTKLINE);
    layoutCodes.put(R.layout.activity_trade_order_detail, LAYOUT_ACTIVITYTRADEORDERDETAIL);
    layoutCodes.put(R.layout.adapter_simple_symbol_layout, LAYOUT_ADAPTERSIMPLESYMBOLLAYOUT);
    layoutCodes.put(R.layout.adapter_spot_assets_layout, LAYOUT_ADAPTERSPOTASSETSLAYOUT);
    layoutCodes.put(R.layout.adapter_spot_trade_info_layout, LAYOUT_ADAPTERSPOTTRADEINFOLAYOUT);
    layoutCodes.put(R.layout.common_app_bar_spot, LAYOUT_COMMONAPPBARSPOT);
    layoutCodes.put(R.layout.common_trade_detail_head, LAYOUT_COMMONTRADEDETAILHEAD);
    layoutCodes.put(R.layout.fragment_entrust_layout, LAYOUT_FRAGMENTENTRUSTLAYOUT);
    layoutCodes.put(R.layout.fragment_rr_history, LAYOUT_FRAGMENTRRHISTORY);
    layoutCodes.put(R.layout.fragment_spot_trade, LAYOUT_FRAGMENTSPOTTRADE);
    layoutCodes.put(R.layout.fragment_trabe_redemption_record, LAYOUT_FRAGMENTTRABEREDEMPTIONRECORD);
    layoutCodes.put(R.layout.fragment_trabe_subscription_record, LAYOUT_FRAGMENTTRABESUBSCRIPTIONRECORD);
    layoutCodes.put(R.layout.frg_spot_quote, LAYOUT_FRGSPOTQUOTE);
    layoutCodes.put(R.layout.frg_spot_tab_quote, LAYOUT_FRGSPOTTABQUOTE);
    layoutCodes.put(R.layout.frg_spot_trade, LAYOUT_FRGSPOTTRADE);
    layoutCodes.put(R.layout.frg_spot_trade_assets, LAYOUT_FRGSPOTTRADEASSETS);
    layoutCodes.put(R.layout.frg_spot_trade_ordering, LAYOUT_FRGSPOTTRADEORDERING);
    layoutCodes.put(R.layout.item_depth_kline_spot, LAYOUT_ITEMDEPTHKLINESPOT);
    layoutCodes.put(R.layout.item_popup_spot_quote, LAYOUT_ITEMPOPUPSPOTQUOTE);
    layoutCodes.put(R.layout.item_trade_deal_record, LAYOUT_ITEMTRADEDEALRECORD);
    layoutCodes.put(R.layout.item_trade_deal_record_detail, LAYOUT_ITEMTRADEDEALRECORDDETAIL);
    layoutCodes.put(R.layout.item_trade_entrust_history_new, LAYOUT_ITEMTRADEENTRUSTHISTORYNEW);
    layoutCodes.put(R.layout.item_trade_entrust_new, LAYOUT_ITEMTRADEENTRUSTNEW);
    layoutCodes.put(R.layout.item_trade_subscription_record, LAYOUT_ITEMTRADESUBSCRIPTIONRECORD);
    layoutCodes.put(R.layout.layout_risk_warning, LAYOUT_LAYOUTRISKWARNING);
    layoutCodes.put(R.layout.popup_spot_market, LAYOUT_POPUPSPOTMARKET);
    layoutCodes.put(R.layout.spot_activity_full_screen_kline, LAYOUT_SPOTACTIVITYFULLSCREENKLINE);
    layoutCodes.put(R.layout.spot_fragment_deal_kline, LAYOUT_SPOTFRAGMENTDEALKLINE);
    layoutCodes.put(R.layout.spot_fragment_depth_kline, LAYOUT_SPOTFRAGMENTDEPTHKLINE);
    layoutCodes.put(R.layout.spot_fragment_leverage_tokens_layout, LAYOUT_SPOTFRAGMENTLEVERAGETOKENSLAYOUT);
    layoutCodes.put(R.layout.spot_fragment_referral_layout, LAYOUT_SPOTFRAGMENTREFERRALLAYOUT);
    layoutCodes.put(R.layout.spot_fragment_warehouse_record_layout, LAYOUT_SPOTFRAGMENTWAREHOUSERECORDLAYOUT);
    layoutCodes.put(R.layout.spot_header_deal_kline, LAYOUT_SPOTHEADERDEALKLINE);
    layoutCodes.put(R.layout.spot_item_depth_kline_buy, LAYOUT_SPOTITEMDEPTHKLINEBUY);
    layoutCodes.put(R.layout.spot_item_depth_kline_sell, LAYOUT_SPOTITEMDEPTHKLINESELL);
    layoutCodes.put(R.layout.spot_item_trans_kline, LAYOUT_SPOTITEMTRANSKLINE);
    layoutCodes.put(R.layout.spot_layout_main_tips_warning, LAYOUT_SPOTLAYOUTMAINTIPSWARNING);
    layoutCodes.put(R.layout.spot_popup_rb_index, LAYOUT_SPOTPOPUPRBINDEX);
    // After this block, each of the 40 codes is reachable from exactly one layout id.
    layoutCodes.put(R.layout.spot_popup_rb_more, LAYOUT_SPOTPOPUPRBMORE);
  }

  /**
   * Each call builds a new list of six new mapper instances rather than returning a shared list.
   * Callers that hold the result own it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls below. Adding another dependency only costs one
    // resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the library's own base-adapters mapper. The remaining five belong to
    // other packages, and this file relies on nothing about them beyond the DataBinderMapper type.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.xt.apiservices.DataBinderMapperImpl());
    result.add(new com.app.xt.kline.DataBinderMapperImpl());
    result.add(new com.app.xt.uikit.DataBinderMapperImpl());
    result.add(new com.app.xtlib.DataBinderMapperImpl());
    // The list keeps insertion order, so a caller that walks it in sequence asks these mappers in
    // the order they were added.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns one inflated root view into its binding in two steps. The layout id is mapped to a local
   * code, and then the view's tag must equal the one string expected for that code. For example,
   * R.layout.frg_spot_trade gives code 16, which reaches the LAYOUT_FRGSPOTTRADE case. A tag of
   * "layout/frg_spot_trade_0" returns a new FrgSpotTradeBindingImpl, while any other tag throws
   * IllegalArgumentException. A layout id not in layoutCodes returns null without reading the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layout id this yields 0, the default of SparseIntArray.get, rather than
    // throwing.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Everything that can throw sits inside this check. A view of an unknown layout with a null
    // tag therefore returns null instead of failing.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared below with String.equals on the literal. That accepts
      // only a String with exactly that content, so a tag of any other type also falls through to
      // the throw.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch for every known layout, so no case has to handle
      // it. The RuntimeException is not the IllegalArgumentException the cases throw, which lets
      // callers tell a missing tag from a wrong one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case returns a binding or throws, so none falls through into the next case. A code in
      // 1 to 40 always ends inside the switch. Only a code outside that range, which layoutCodes
      // never produces, would reach the final return.
      switch(localizedLayoutId) {
        // Every case follows this pattern: compare the tag with "layout/<layout name>_0",
        // construct the binding with the same component and view on a match, and otherwise throw
        // with the received tag in the message.
        case  LAYOUT_ACTIVITYALLENTRUST: {
          // The literal sits on the left of equals so the call cannot fail on the tag. The tag
          // itself is already known to be non-null at this point.
          if ("layout/activity_all_entrust_0".equals(tag)) {
            return new ActivityAllEntrustBindingImpl(component, view);
          }
          // The received tag is included in the message, so a failure shows which layout's tag
          // actually reached this case. For example, a frg_spot_quote view passed with the
          // activity_all_entrust layout id would show "layout/frg_spot_quote_0".
          throw new IllegalArgumentException("The tag for activity_all_entrust is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPOTKLINE: {
          if ("layout/activity_spot_kline_0".equals(tag)) {
            return new ActivitySpotKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spot_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEORDERDETAIL: {
          if ("layout/activity_trade_order_detail_0".equals(tag)) {
            return new ActivityTradeOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSIMPLESYMBOLLAYOUT: {
          if ("layout/adapter_simple_symbol_layout_0".equals(tag)) {
            return new AdapterSimpleSymbolLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_simple_symbol_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPOTASSETSLAYOUT: {
          if ("layout/adapter_spot_assets_layout_0".equals(tag)) {
            return new AdapterSpotAssetsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_spot_assets_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSPOTTRADEINFOLAYOUT: {
          if ("layout/adapter_spot_trade_info_layout_0".equals(tag)) {
            return new AdapterSpotTradeInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_spot_trade_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONAPPBARSPOT: {
          if ("layout/common_app_bar_spot_0".equals(tag)) {
            return new CommonAppBarSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_app_bar_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONTRADEDETAILHEAD: {
          if ("layout/common_trade_detail_head_0".equals(tag)) {
            return new CommonTradeDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_trade_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRUSTLAYOUT: {
          if ("layout/fragment_entrust_layout_0".equals(tag)) {
            return new FragmentEntrustLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrust_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRRHISTORY: {
          if ("layout/fragment_rr_history_0".equals(tag)) {
            return new FragmentRrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rr_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPOTTRADE: {
          if ("layout/fragment_spot_trade_0".equals(tag)) {
            return new FragmentSpotTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spot_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRABEREDEMPTIONRECORD: {
          if ("layout/fragment_trabe_redemption_record_0".equals(tag)) {
            return new FragmentTrabeRedemptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trabe_redemption_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRABESUBSCRIPTIONRECORD: {
          if ("layout/fragment_trabe_subscription_record_0".equals(tag)) {
            return new FragmentTrabeSubscriptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trabe_subscription_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSPOTQUOTE: {
          if ("layout/frg_spot_quote_0".equals(tag)) {
            return new FrgSpotQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_spot_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSPOTTABQUOTE: {
          if ("layout/frg_spot_tab_quote_0".equals(tag)) {
            return new FrgSpotTabQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_spot_tab_quote is invalid. Received: " + tag);
        }
        // LAYOUT_FRGSPOTTRADE and LAYOUT_FRAGMENTSPOTTRADE are separate codes (16 and 11) with
        // different tags and binding classes. A view of one layout cannot be bound through the
        // other's id.
        case  LAYOUT_FRGSPOTTRADE: {
          if ("layout/frg_spot_trade_0".equals(tag)) {
            return new FrgSpotTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_spot_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSPOTTRADEASSETS: {
          if ("layout/frg_spot_trade_assets_0".equals(tag)) {
            return new FrgSpotTradeAssetsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_spot_trade_assets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRGSPOTTRADEORDERING: {
          if ("layout/frg_spot_trade_ordering_0".equals(tag)) {
            return new FrgSpotTradeOrderingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frg_spot_trade_ordering is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEPTHKLINESPOT: {
          if ("layout/item_depth_kline_spot_0".equals(tag)) {
            return new ItemDepthKlineSpotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_depth_kline_spot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPUPSPOTQUOTE: {
          if ("layout/item_popup_spot_quote_0".equals(tag)) {
            return new ItemPopupSpotQuoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popup_spot_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEDEALRECORD: {
          if ("layout/item_trade_deal_record_0".equals(tag)) {
            return new ItemTradeDealRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_deal_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEDEALRECORDDETAIL: {
          if ("layout/item_trade_deal_record_detail_0".equals(tag)) {
            return new ItemTradeDealRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_deal_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEENTRUSTHISTORYNEW: {
          if ("layout/item_trade_entrust_history_new_0".equals(tag)) {
            return new ItemTradeEntrustHistoryNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_entrust_history_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADEENTRUSTNEW: {
          if ("layout/item_trade_entrust_new_0".equals(tag)) {
            return new ItemTradeEntrustNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_entrust_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRADESUBSCRIPTIONRECORD: {
          if ("layout/item_trade_subscription_record_0".equals(tag)) {
            return new ItemTradeSubscriptionRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trade_subscription_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRISKWARNING: {
          if ("layout/layout_risk_warning_0".equals(tag)) {
            return new LayoutRiskWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_risk_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSPOTMARKET: {
          if ("layout/popup_spot_market_0".equals(tag)) {
            return new PopupSpotMarketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_spot_market is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTACTIVITYFULLSCREENKLINE: {
          if ("layout/spot_activity_full_screen_kline_0".equals(tag)) {
            return new SpotActivityFullScreenKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_activity_full_screen_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTFRAGMENTDEALKLINE: {
          if ("layout/spot_fragment_deal_kline_0".equals(tag)) {
            return new SpotFragmentDealKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_fragment_deal_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTFRAGMENTDEPTHKLINE: {
          if ("layout/spot_fragment_depth_kline_0".equals(tag)) {
            return new SpotFragmentDepthKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_fragment_depth_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTFRAGMENTLEVERAGETOKENSLAYOUT: {
          if ("layout/spot_fragment_leverage_tokens_layout_0".equals(tag)) {
            return new SpotFragmentLeverageTokensLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_fragment_leverage_tokens_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTFRAGMENTREFERRALLAYOUT: {
          if ("layout/spot_fragment_referral_layout_0".equals(tag)) {
            return new SpotFragmentReferralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_fragment_referral_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTFRAGMENTWAREHOUSERECORDLAYOUT: {
          if ("layout/spot_fragment_warehouse_record_layout_0".equals(tag)) {
            return new SpotFragmentWarehouseRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_fragment_warehouse_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTHEADERDEALKLINE: {
          if ("layout/spot_header_deal_kline_0".equals(tag)) {
            return new SpotHeaderDealKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_header_deal_kline is invalid. Received: " + tag);
        }
        // The buy and sell depth rows, codes 35 and 36, have their own tags and binding classes.
        // Passing a sell row's view with the buy layout id throws here.
        case  LAYOUT_SPOTITEMDEPTHKLINEBUY: {
          if ("layout/spot_item_depth_kline_buy_0".equals(tag)) {
            return new SpotItemDepthKlineBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_item_depth_kline_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTITEMDEPTHKLINESELL: {
          if ("layout/spot_item_depth_kline_sell_0".equals(tag)) {
            return new SpotItemDepthKlineSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_item_depth_kline_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTITEMTRANSKLINE: {
          if ("layout/spot_item_trans_kline_0".equals(tag)) {
            return new SpotItemTransKlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_item_trans_kline is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTLAYOUTMAINTIPSWARNING: {
          if ("layout/spot_layout_main_tips_warning_0".equals(tag)) {
            return new SpotLayoutMainTipsWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_layout_main_tips_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTPOPUPRBINDEX: {
          if ("layout/spot_popup_rb_index_0".equals(tag)) {
            return new SpotPopupRbIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spot_popup_rb_index is invalid. Received: " + tag);
        }
        case  LAYOUT_SPOTPOPUPRBMORE: {
          if ("layout/spot_popup_rb_more_0".equals(tag)) {
            return new SpotPopupRbMoreBindingImpl(component, view);
          }
          // This is the last case. Its message names spot_popup_rb_more, matching the literal it
          // checked, just as each earlier case names its own layout.
          throw new IllegalArgumentException("The tag for spot_popup_rb_more is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutCodes returned 0, meaning the layout is not one of this
    // module's. The null result tells the caller that no binding was made here.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id through TagLayoutMap. It returns 0 for a null
   * tag or for any tag not in that map, so 0 means "not a layout of this module".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns before the map is touched, so a null tag never becomes a HashMap key
    // lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact string match. "layout/frg_spot_trade_0" gives
    // R.layout.frg_spot_trade, but "layout/frg_spot_trade_1" or the bare name "frg_spot_trade"
    // gives null.
    Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
    // The null test comes before unboxing, because auto-unboxing a null Integer to int would throw
    // NullPointerException. A missing tag therefore comes back as 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles a binding built from several root views, and only the first view's tag is examined. An
   * empty or null array returns null at once. For a known layout the first view must carry a tag,
   * otherwise a RuntimeException is thrown. No layout in this file has a case here, so every path
   * that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same layoutCodes lookup as the single-view overload: 0 for a layout id this
    // module does not list.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is read. Tags on the other views in the array are not examined by this
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both an unknown layout and a known layout with a tagged first view end here with null.
    return null;
  }

  /**
   * Returns the variable name stored for localId in BrIdLookup. For an id not in that table the
   * result is null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // With the three entries below, 1 gives "headTitle", 2 gives "rightTitle", 0 gives "_all" and
    // 3 gives null.
    return BrIdLookup.brIdToName.get(localId);
  }

  /**
   * A small public table from binding-variable ids to their names, read only through
   * convertBrIdToString in this file.
   */
  public static class BrIdLookup {
    /**
     * The capacity of 3 matches the three entries put in the static block below.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<>(3);

    static {
      // Id 0 is mapped to "_all", so convertBrIdToString(0) returns that string and not null.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "headTitle");
      brIdToName.put(2, "rightTitle");
    }
  }

  /**
   * This is the reverse of what getDataBinder checks. Each key here is the same literal a switch
   * case compares against, and its value is the layout id whose code leads to that case. Calling
   * getLayoutId on a tag and passing the result to getDataBinder with the same view therefore
   * reaches a case whose check passes.
   */
  public static class TagLayoutMap {
    /**
     * The capacity of 40 is the number of entries added below, which is the same as the number of
     * layouts in layoutCodes.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(40);

    static {
      // Keys follow the form "layout/<layout name>_0". The value is the R.layout id of that same
      // name, so a key and its value always name the same layout.
      tagToLayoutId.put("layout/activity_all_entrust_0", R.layout.activity_all_entrust);
      tagToLayoutId.put("layout/activity_spot_kline_0", R.layout.activity_spot_kline);
      tagToLayoutId.put("layout/activity_trade_order_detail_0", R.layout.activity_trade_order_detail);
      tagToLayoutId.put("layout/adapter_simple_symbol_layout_0", R.layout.adapter_simple_symbol_layout);
      tagToLayoutId.put("layout/adapter_spot_assets_layout_0", R.layout.adapter_spot_assets_layout);
      tagToLayoutId.put("layout/adapter_spot_trade_info_layout_0", R.layout.adapter_spot_trade_info_layout);
      tagToLayoutId.put("layout/common_app_bar_spot_0", R.layout.common_app_bar_spot);
      tagToLayoutId.put("layout/common_trade_detail_head_0", R.layout.common_trade_detail_head);
      tagToLayoutId.put("layout/fragment_entrust_layout_0", R.layout.fragment_entrust_layout);
      tagToLayoutId.put("layout/fragment_rr_history_0", R.layout.fragment_rr_history);
      tagToLayoutId.put("layout/fragment_spot_trade_0", R.layout.fragment_spot_trade);
      tagToLayoutId.put("layout/fragment_trabe_redemption_record_0", R.layout.fragment_trabe_redemption_record);
      tagToLayoutId.put("layout/fragment_trabe_subscription_record_0", R.layout.fragment_trabe_subscription_record);
      tagToLayoutId.put("layout/frg_spot_quote_0", R.layout.frg_spot_quote);
      tagToLayoutId.put("layout/frg_spot_tab_quote_0", R.layout.frg_spot_tab_quote);
      tagToLayoutId.put("layout/frg_spot_trade_0", R.layout.frg_spot_trade);
      tagToLayoutId.put("layout/frg_spot_trade_assets_0", R.layout.frg_spot_trade_assets);
      tagToLayoutId.put("layout/frg_spot_trade_ordering_0", R.layout.frg_spot_trade_ordering);
      tagToLayoutId.put("layout/item_depth_kline_spot_0", R.layout.item_depth_kline_spot);
      tagToLayoutId.put("layout/item_popup_spot_quote_0", R.layout.item_popup_spot_quote);
      tagToLayoutId.put("layout/item_trade_deal_record_0", R.layout.item_trade_deal_record);
      tagToLayoutId.put("layout/item_trade_deal_record_detail_0", R.layout.item_trade_deal_record_detail);
      tagToLayoutId.put("layout/item_trade_entrust_history_new_0", R.layout.item_trade_entrust_history_new);
      tagToLayoutId.put("layout/item_trade_entrust_new_0", R.layout.item_trade_entrust_new);
      tagToLayoutId.put("layout/item_trade_subscription_record_0", R.layout.item_trade_subscription_record);
      tagToLayoutId.put("layout/layout_risk_warning_0", R.layout.layout_risk_warning);
      tagToLayoutId.put("layout/popup_spot_market_0", R.layout.popup_spot_market);
      tagToLayoutId.put("layout/spot_activity_full_screen_kline_0", R.layout.spot_activity_full_screen_kline);
      tagToLayoutId.put("layout/spot_fragment_deal_kline_0", R.layout.spot_fragment_deal_kline);
      tagToLayoutId.put("layout/spot_fragment_depth_kline_0", R.layout.spot_fragment_depth_kline);
      tagToLayoutId.put("layout/spot_fragment_leverage_tokens_layout_0", R.layout.spot_fragment_leverage_tokens_layout);
      tagToLayoutId.put("layout/spot_fragment_referral_layout_0", R.layout.spot_fragment_referral_layout);
      tagToLayoutId.put("layout/spot_fragment_warehouse_record_layout_0", R.layout.spot_fragment_warehouse_record_layout);
      tagToLayoutId.put("layout/spot_header_deal_kline_0", R.layout.spot_header_deal_kline);
      tagToLayoutId.put("layout/spot_item_depth_kline_buy_0", R.layout.spot_item_depth_kline_buy);
      tagToLayoutId.put("layout/spot_item_depth_kline_sell_0", R.layout.spot_item_depth_kline_sell);
      tagToLayoutId.put("layout/spot_item_trans_kline_0", R.layout.spot_item_trans_kline);
      tagToLayoutId.put("layout/spot_layout_main_tips_warning_0", R.layout.spot_layout_main_tips_warning);
      tagToLayoutId.put("layout/spot_popup_rb_index_0", R.layout.spot_popup_rb_index);
      // This is the last of 40 entries, matching layoutCodes one to one. A tag added here without
      // a matching layoutCodes entry would produce a layout id that getDataBinder answers with
      // null.
      tagToLayoutId.put("layout/spot_popup_rb_more_0", R.layout.spot_popup_rb_more);
    }
  }
}
