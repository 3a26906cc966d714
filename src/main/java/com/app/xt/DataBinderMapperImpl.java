package com.app.xt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.xt.databinding.ActSystemMaintainBindingImpl;
import com.app.xt.databinding.ActivityAdjustLeverBindingImpl;
import com.app.xt.databinding.ActivityAdvancedNameAuthBindingImpl;
import com.app.xt.databinding.ActivityAdvancedVideoAuthBindingImpl;
import com.app.xt.databinding.ActivityAdvertisingBindingImpl;
import com.app.xt.databinding.ActivityAdvertisingIssueDetailBindingImpl;
import com.app.xt.databinding.ActivityAssistCurrencySetBindingImpl;
import com.app.xt.databinding.ActivityAttestLoginBindingImpl;
import com.app.xt.databinding.ActivityBillBindingImpl;
import com.app.xt.databinding.ActivityBillDetailsBindingImpl;
import com.app.xt.databinding.ActivityBorrowCoinBindingImpl;
import com.app.xt.databinding.ActivityBorrowListBindingImpl;
import com.app.xt.databinding.ActivityBorrowRefundHistoryBindingImpl;
import com.app.xt.databinding.ActivityBusinessDetailsLayoutBindingImpl;
import com.app.xt.databinding.ActivityC2cLendingBindingImpl;
import com.app.xt.databinding.ActivityCalculatorLayoutBindingImpl;
import com.app.xt.databinding.ActivityCalendarLayoutBindingImpl;
import com.app.xt.databinding.ActivityCanBorrowedCurrencyBindingImpl;
import com.app.xt.databinding.ActivityChooseCountryBindingImpl;
import com.app.xt.databinding.ActivityCircuitBindingImpl;
import com.app.xt.databinding.ActivityCloseGoogleBindingImpl;
import com.app.xt.databinding.ActivityCoinIntroduceBindingImpl;
import com.app.xt.databinding.ActivityColumnOreBindingImpl;
import com.app.xt.databinding.ActivityContractCycleBindingImpl;
import com.app.xt.databinding.ActivityContractDealDetailLayoutBindingImpl;
import com.app.xt.databinding.ActivityContractDemoBindingImpl;
import com.app.xt.databinding.ActivityContractExperienceBindingImpl;
import com.app.xt.databinding.ActivityContractHistoryBindingImpl;
import com.app.xt.databinding.ActivityContractHistoryOldBindingImpl;
import com.app.xt.databinding.ActivityContractInfoBindingImpl;
import com.app.xt.databinding.ActivityContractKlineBindingImpl;
import com.app.xt.databinding.ActivityCustomScanBindingImpl;
import com.app.xt.databinding.ActivityDisableAccountBindingImpl;
import com.app.xt.databinding.ActivityEditNicknameBindingImpl;
import com.app.xt.databinding.ActivityEmailBindingBindingImpl;
import com.app.xt.databinding.ActivityEntrustDetailBindingImpl;
import com.app.xt.databinding.ActivityEtfIndexKlineBindingImpl;
import com.app.xt.databinding.ActivityExperienceRecordBindingImpl;
import com.app.xt.databinding.ActivityFeeBindingImpl;
import com.app.xt.databinding.ActivityFiatCoinBindingImpl;
import com.app.xt.databinding.ActivityFinancialManagementBindingImpl;
import com.app.xt.databinding.ActivityFingerGesturesBindingImpl;
import com.app.xt.databinding.ActivityForgetPwdBindingImpl;
import com.app.xt.databinding.ActivityFullScreenContractKlineBindingImpl;
import com.app.xt.databinding.ActivityFullScreenContractPriceBindingImpl;
import com.app.xt.databinding.ActivityFundsTransferBindingImpl;
import com.app.xt.databinding.ActivityFuturesGridBindingImpl;
import com.app.xt.databinding.ActivityFuturesOrderBindingImpl;
import com.app.xt.databinding.ActivityFuturesOrderSymbolSearchBindingImpl;
import com.app.xt.databinding.ActivityFuturesStopProfitLossDetailBindingImpl;
import com.app.xt.databinding.ActivityFuturesStrategyDetailsBindingImpl;
import com.app.xt.databinding.ActivityGoogleApproveBindingImpl;
import com.app.xt.databinding.ActivityGoogleAuthBindingImpl;
import com.app.xt.databinding.ActivityGoogleauthNewBindingImpl;
import com.app.xt.databinding.ActivityGoogleauthTipBindingImpl;
import com.app.xt.databinding.ActivityHelpCenterBindingImpl;
import com.app.xt.databinding.ActivityInvesmentRecordDetailBindingImpl;
import com.app.xt.databinding.ActivityInvestmentRcordBindingImpl;
import com.app.xt.databinding.ActivityInvestmentRecordBindingImpl;
import com.app.xt.databinding.ActivityJumioAuditResultsBindingImpl;
import com.app.xt.databinding.ActivityJumioInfoComfirmBindingImpl;
import com.app.xt.databinding.ActivityJumioStepBindingImpl;
import com.app.xt.databinding.ActivityKlineBindingImpl;
import com.app.xt.databinding.ActivityLanguageSetBindingImpl;
import com.app.xt.databinding.ActivityLaunchPadDetailBindingImpl;
import com.app.xt.databinding.ActivityLaunchPadListBindingImpl;
import com.app.xt.databinding.ActivityLoanAdministrationBindingImpl;
import com.app.xt.databinding.ActivityLoanBindingImpl;
import com.app.xt.databinding.ActivityLoanRefundBindingImpl;
import com.app.xt.databinding.ActivityLockOrderBindingImpl;
import com.app.xt.databinding.ActivityLoginBindingImpl;
import com.app.xt.databinding.ActivityLostGoogleBindingImpl;
import com.app.xt.databinding.ActivityLostPhoneBindingImpl;
import com.app.xt.databinding.ActivityMainBindingImpl;
import com.app.xt.databinding.ActivityMainMarketListBindingImpl;
import com.app.xt.databinding.ActivityMerchantAuthBindingImpl;
import com.app.xt.databinding.ActivityMerchantCertificationBindingImpl;
import com.app.xt.databinding.ActivityMineBindingImpl;
import com.app.xt.databinding.ActivityMsgBindingImpl;
import com.app.xt.databinding.ActivityMsgDetailBindingImpl;
import com.app.xt.databinding.ActivityNetworkLogBindingImpl;
import com.app.xt.databinding.ActivityNewSuperPartnerBindingImpl;
import com.app.xt.databinding.ActivityOrderRecordBindingImpl;
import com.app.xt.databinding.ActivityOtcAddBankCardBindingImpl;
import com.app.xt.databinding.ActivityOtcAddPayMethodBindingImpl;
import com.app.xt.databinding.ActivityOtcAddThreePayBindingImpl;
import com.app.xt.databinding.ActivityOtcAppealBindingImpl;
import com.app.xt.databinding.ActivityOtcAppealDetailBindingImpl;
import com.app.xt.databinding.ActivityOtcAppealSubmitProofBindingImpl;
import com.app.xt.databinding.ActivityOtcBuyOrderDetailBindingImpl;
import com.app.xt.databinding.ActivityOtcDealCoinBindingImpl;
import com.app.xt.databinding.ActivityOtcMessageBindingImpl;
import com.app.xt.databinding.ActivityOtcOperatePayMethodBindingImpl;
import com.app.xt.databinding.ActivityOtcOrderBindingImpl;
import com.app.xt.databinding.ActivityOtcSelectBankBindingImpl;
import com.app.xt.databinding.ActivityOtcUserCenterBindingImpl;
import com.app.xt.databinding.ActivityOtcWebBindingImpl;
import com.app.xt.databinding.ActivityPartnerRecordBindingImpl;
import com.app.xt.databinding.ActivityPaymentChannelBindingImpl;
import com.app.xt.databinding.ActivityPaymentConfirmBindingImpl;
import com.app.xt.databinding.ActivityPhoneBindingBindingImpl;
import com.app.xt.databinding.ActivityPreferencesBindingImpl;
import com.app.xt.databinding.ActivityPreferencesSettingBindingImpl;
import com.app.xt.databinding.ActivityPrimaryAuthUploadBindingImpl;
import com.app.xt.databinding.ActivityPrimaryCertBindingImpl;
import com.app.xt.databinding.ActivityPrimaryNameAuthBindingImpl;
import com.app.xt.databinding.ActivityPurchaseRedemptionBindingImpl;
import com.app.xt.databinding.ActivityQrLoginBindingImpl;
import com.app.xt.databinding.ActivityQrLoginResultBindingImpl;
import com.app.xt.databinding.ActivityRealnameAuthBindingImpl;
import com.app.xt.databinding.ActivityRealnameAuthLayoutBindingImpl;
import com.app.xt.databinding.ActivityRebindGoogleBindingImpl;
import com.app.xt.databinding.ActivityRechargeAndRaiseBillBindingImpl;
import com.app.xt.databinding.ActivityRechargeAndRaiseHistoryBindingImpl;
import com.app.xt.databinding.ActivityRegardXtBindingImpl;
import com.app.xt.databinding.ActivityRegisterBindingImpl;
import com.app.xt.databinding.ActivityResetAnswerBindingImpl;
import com.app.xt.databinding.ActivityResetAuthBindingImpl;
import com.app.xt.databinding.ActivityResetCountryBindingImpl;
import com.app.xt.databinding.ActivityResetKeyAuthBindingImpl;
import com.app.xt.databinding.ActivityResetKeyResultBindingImpl;
import com.app.xt.databinding.ActivityResetSafetyPwdBindingImpl;
import com.app.xt.databinding.ActivityResetSelectBindingImpl;
import com.app.xt.databinding.ActivityResidenceAreaBindingImpl;
import com.app.xt.databinding.ActivitySafetyConfigBindingImpl;
import com.app.xt.databinding.ActivitySearchBindingImpl;
import com.app.xt.databinding.ActivitySecurityAuthBindingImpl;
import com.app.xt.databinding.ActivitySelectCoinBindingImpl;
import com.app.xt.databinding.ActivitySelectCurrencyBindingImpl;
import com.app.xt.databinding.ActivitySetPwdBindingImpl;
import com.app.xt.databinding.ActivitySetSafetyPwdBindingImpl;
import com.app.xt.databinding.ActivitySettingGoogleBindingImpl;
import com.app.xt.databinding.ActivitySettingPhoneBindingImpl;
import com.app.xt.databinding.ActivitySuperListBindingImpl;
import com.app.xt.databinding.ActivityTestCenterBindingImpl;
import com.app.xt.databinding.ActivityTextDetailBindingImpl;
import com.app.xt.databinding.ActivityTicketListBindingImpl;
import com.app.xt.databinding.ActivityUpdatePwdBindingImpl;
import com.app.xt.databinding.ActivityVajraDistrictBindingImpl;
import com.app.xt.databinding.ActivityVerifyGoogleBindingImpl;
import com.app.xt.databinding.ActivityVerifyPhoneBindingImpl;
import com.app.xt.databinding.ActivityVoteActRulerBindingImpl;
import com.app.xt.databinding.ActivityVoteRecordBindingImpl;
import com.app.xt.databinding.ActivityVoteUpCoinBindingImpl;
import com.app.xt.databinding.ActivityWebBindingImpl;
import com.app.xt.databinding.ActivityWebDetailBindingImpl;
import com.app.xt.databinding.AdapterTradeInfoLayoutBindingImpl;
import com.app.xt.databinding.CommonAppBarBindingImpl;
import com.app.xt.databinding.FragmentAdvertisingAdminBindingImpl;
import com.app.xt.databinding.FragmentAdvertisingIssueBindingImpl;
import com.app.xt.databinding.FragmentAllcoinBindingImpl;
import com.app.xt.databinding.FragmentAltsBindingImpl;
import com.app.xt.databinding.FragmentAssetseedBindingImpl;
import com.app.xt.databinding.FragmentBkBindingImpl;
import com.app.xt.databinding.FragmentBorrowSonBindingImpl;
import com.app.xt.databinding.FragmentContractBindingImpl;
import com.app.xt.databinding.FragmentContractLayout1BindingImpl;
import com.app.xt.databinding.FragmentContractLayoutBindingImpl;
import com.app.xt.databinding.FragmentContractMainLayoutBindingImpl;
import com.app.xt.databinding.FragmentContractMarketLayoutBindingImpl;
import com.app.xt.databinding.FragmentCreateManuallyBindingImpl;
import com.app.xt.databinding.FragmentCreditCardBindingImpl;
import com.app.xt.databinding.FragmentCreditTypeBindingImpl;
import com.app.xt.databinding.FragmentDealBindingImpl;
import com.app.xt.databinding.FragmentDealKlineBindingImpl;
import com.app.xt.databinding.FragmentDepthKlineAllcoinBindingImpl;
import com.app.xt.databinding.FragmentDepthKlineBindingImpl;
import com.app.xt.databinding.FragmentDepthKlineContractBindingImpl;
import com.app.xt.databinding.FragmentFiatCoinBindingImpl;
import com.app.xt.databinding.FragmentFuturesBindingImpl;
import com.app.xt.databinding.FragmentGoogleCodeBindingImpl;
import com.app.xt.databinding.FragmentIndexAbstractLayoutBindingImpl;
import com.app.xt.databinding.FragmentIngredientsLayoutBindingImpl;
import com.app.xt.databinding.FragmentLeverCurrentEntrustBindingImpl;
import com.app.xt.databinding.FragmentLeverageTokensLayoutBindingImpl;
import com.app.xt.databinding.FragmentMainBindingImpl;
import com.app.xt.databinding.FragmentMainMarketLayoutBindingImpl;
import com.app.xt.databinding.FragmentMarginBindingImpl;
import com.app.xt.databinding.FragmentMarketMainBindingImpl;
import com.app.xt.databinding.FragmentMarketSelectBindingImpl;
import com.app.xt.databinding.FragmentMarketSonBindingImpl;
import com.app.xt.databinding.FragmentMarketSonEtfIndexBindingImpl;
import com.app.xt.databinding.FragmentNewCreditCardBindingImpl;
import com.app.xt.databinding.FragmentNperListBindingImpl;
import com.app.xt.databinding.FragmentOneClickCreationBindingImpl;
import com.app.xt.databinding.FragmentOtcBindingImpl;
import com.app.xt.databinding.FragmentOtcDealCoinBindingImpl;
import com.app.xt.databinding.FragmentOtcNoDataBindingImpl;
import com.app.xt.databinding.FragmentPersonalOtcTypeBindingImpl;
import com.app.xt.databinding.FragmentPhoneCodeBindingImpl;
import com.app.xt.databinding.FragmentProfitLossAccountBindingImpl;
import com.app.xt.databinding.FragmentReferralLayoutBindingImpl;
import com.app.xt.databinding.FragmentRequiredLayoutBindingImpl;
import com.app.xt.databinding.FragmentSearchHotBindingImpl;
import com.app.xt.databinding.FragmentSpotBindingImpl;
import com.app.xt.databinding.FragmentStrategyDetailsCompletedBindingImpl;
import com.app.xt.databinding.FragmentStrategyDetailsNetBindingImpl;
import com.app.xt.databinding.FragmentStrategyDetailsRunningBindingImpl;
import com.app.xt.databinding.FragmentSuperProfitBindingImpl;
import com.app.xt.databinding.FragmentWarehouseRecordLayoutBindingImpl;
import com.app.xt.databinding.FrgAceBindingImpl;
import com.app.xt.databinding.FrgAdvertisingIssueBindingImpl;
import com.app.xt.databinding.FrgContractEntrustBindingImpl;
import com.app.xt.databinding.FrgContractInfo2BindingImpl;
import com.app.xt.databinding.FrgContractInfoBindingImpl;
import com.app.xt.databinding.FrgContractMarketBindingImpl;
import com.app.xt.databinding.FrgContractMarketNewBindingImpl;
import com.app.xt.databinding.FrgContractPositionBindingImpl;
import com.app.xt.databinding.FrgContractRecordBindingImpl;
import com.app.xt.databinding.FrgCreditTypeLayoutBindingImpl;
import com.app.xt.databinding.FrgCurrentEntrustBindingImpl;
import com.app.xt.databinding.FrgHomeTitleBindingImpl;
import com.app.xt.databinding.FrgInvestmentRecordBindingImpl;
import com.app.xt.databinding.FrgListBindingImpl;
import com.app.xt.databinding.FrgListLoanBindingImpl;
import com.app.xt.databinding.FrgMainTitleBindingImpl;
import com.app.xt.databinding.FrgOtcBuyTypeBindingImpl;
import com.app.xt.databinding.FrgOtcTypeBindingImpl;
import com.app.xt.databinding.FrgPartnerRecordBindingImpl;
import com.app.xt.databinding.FrgRecordAllcoinBindingImpl;
import com.app.xt.databinding.FuturesCompletedHeadviewBindingImpl;
import com.app.xt.databinding.FuturesRunningHeadviewBindingImpl;
import com.app.xt.databinding.GridListLayoutBindingImpl;
import com.app.xt.databinding.HeaderDealKlineAllCoinBindingImpl;
import com.app.xt.databinding.HeaderDealKlineBindingImpl;
import com.app.xt.databinding.IndexKlineHeadLayoutBindingImpl;
import com.app.xt.databinding.ItemAnswerBindingImpl;
import com.app.xt.databinding.ItemBorrowRecordBindingImpl;
import com.app.xt.databinding.ItemCanborrowedCurrencyBindingImpl;
import com.app.xt.databinding.ItemColumnBindingImpl;
import com.app.xt.databinding.ItemCreditChannelBindingImpl;
import com.app.xt.databinding.ItemDepthKlineBindingImpl;
import com.app.xt.databinding.ItemDepthKlineBuyBindingImpl;
import com.app.xt.databinding.ItemDepthKlineSellBindingImpl;
import com.app.xt.databinding.ItemEtfLayoutBindingImpl;
import com.app.xt.databinding.ItemFinacialManagementBindingImpl;
import com.app.xt.databinding.ItemFuturesCompletedLayoutBindingImpl;
import com.app.xt.databinding.ItemFuturesGridOrderLayoutBindingImpl;
import com.app.xt.databinding.ItemFuturesGridOrderLayoutHistoryBindingImpl;
import com.app.xt.databinding.ItemFuturesOrderSymbolSearchBindingImpl;
import com.app.xt.databinding.ItemFuturesRunningLayoutBindingImpl;
import com.app.xt.databinding.ItemHelpCenterContentBindingImpl;
import com.app.xt.databinding.ItemHelpCenterTitleBindingImpl;
import com.app.xt.databinding.ItemIncomeListBindingImpl;
import com.app.xt.databinding.ItemInvestmentRecordBindingImpl;
import com.app.xt.databinding.ItemLoanPeriodBindingImpl;
import com.app.xt.databinding.ItemLoanRecordBindingImpl;
import com.app.xt.databinding.ItemMarketBannerBindingImpl;
import com.app.xt.databinding.ItemOrderRecordBindingImpl;
import com.app.xt.databinding.ItemOtcMessageBindingImpl;
import com.app.xt.databinding.ItemOtcTypeBuyBindingImpl;
import com.app.xt.databinding.ItemPopupGridNewbieGuideBindingImpl;
import com.app.xt.databinding.ItemPopupOtcNewbieGuideBindingImpl;
import com.app.xt.databinding.ItemSelectMarketBindingImpl;
import com.app.xt.databinding.ItemTradeEntrustBindingImpl;
import com.app.xt.databinding.ItemTransKlineBindingImpl;
import com.app.xt.databinding.ItemUserVajraDistrictBindingImpl;
import com.app.xt.databinding.LayoutAmountViewBindingImpl;
import com.app.xt.databinding.LayoutFuturesAmountViewBindingImpl;
import com.app.xt.databinding.LayoutFuturesGridHeadBindingImpl;
import com.app.xt.databinding.LayoutItemPopupContractMoreBindingImpl;
import com.app.xt.databinding.LayoutMainTipsWarningBindingImpl;
import com.app.xt.databinding.LayoutRecordDetailTopBindingImpl;
import com.app.xt.databinding.MainLayoutRiskWarningBindingImpl;
import com.app.xt.databinding.PopupAdjustPledgeRateBindingImpl;
import com.app.xt.databinding.PopupAdjustmentMarginBindingImpl;
import com.app.xt.databinding.PopupAssetsFrozenTipBindingImpl;
import com.app.xt.databinding.PopupBindsafeBindingImpl;
import com.app.xt.databinding.PopupC2cLendingBindingImpl;
import com.app.xt.databinding.PopupConfirmOrderLoanBindingImpl;
import com.app.xt.databinding.PopupConfirmReleaseRemindBindingImpl;
import com.app.xt.databinding.PopupContractMoreBindingImpl;
import com.app.xt.databinding.PopupContractReceiveBonusBindingImpl;
import com.app.xt.databinding.PopupContractSelectGtcBindingImpl;
import com.app.xt.databinding.PopupContractSelectLayoutBindingImpl;
import com.app.xt.databinding.PopupContractStopTipBindingImpl;
import com.app.xt.databinding.PopupContractUnitChangeBindingImpl;
import com.app.xt.databinding.PopupFillUpAmountBindingImpl;
import com.app.xt.databinding.PopupForecastContractBindingImpl;
import com.app.xt.databinding.PopupForecastContractInfoBindingImpl;
import com.app.xt.databinding.PopupFuturesDirectionBindingImpl;
import com.app.xt.databinding.PopupFuturesGridMarketBindingImpl;
import com.app.xt.databinding.PopupFuturesTypeBindingImpl;
import com.app.xt.databinding.PopupGridBeginnerGuideBindingImpl;
import com.app.xt.databinding.PopupGridOrderConfirmBindingImpl;
import com.app.xt.databinding.PopupGridShareBindingImpl;
import com.app.xt.databinding.PopupHomeBuyCoinBindingImpl;
import com.app.xt.databinding.PopupInviesmetRecordSelectBindingImpl;
import com.app.xt.databinding.PopupLeverMarketBindingImpl;
import com.app.xt.databinding.PopupLoanC2cSelectBindingImpl;
import com.app.xt.databinding.PopupLoanPeriodBindingImpl;
import com.app.xt.databinding.PopupLoanShareBindingImpl;
import com.app.xt.databinding.PopupLocationNoticeBindingImpl;
import com.app.xt.databinding.PopupOtcBuyRemindBindingImpl;
import com.app.xt.databinding.PopupOtcChangeFragmentBindingImpl;
import com.app.xt.databinding.PopupOtcChoosePayWayBindingImpl;
import com.app.xt.databinding.PopupOtcContactBindingImpl;
import com.app.xt.databinding.PopupOtcNewbieGuideBindingImpl;
import com.app.xt.databinding.PopupOtcVerifiedPhoneBindingImpl;
import com.app.xt.databinding.PopupPrepaymentBindingImpl;
import com.app.xt.databinding.PopupPublishAdvertisingBindingImpl;
import com.app.xt.databinding.PopupReveresConfirmBindingImpl;
import com.app.xt.databinding.PopupReveresTipsBindingImpl;
import com.app.xt.databinding.PopupSeniorStopBindingImpl;
import com.app.xt.databinding.PopupSetStopBindingImpl;
import com.app.xt.databinding.PopupTerminateGridBindingImpl;
import com.app.xt.databinding.PopupUserinfoBindingImpl;
import com.app.xt.databinding.PopupUserlimitBindingImpl;
import com.app.xt.databinding.VajraDistrictHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout of this module to its binding class. Each layout needs five parts that must
 * agree: a LAYOUT_ constant, a line in INTERNAL_LAYOUT_ID_LOOKUP, a case in the createBindingFor
 * method that covers its number, a tag literal "layout/<name>_0" in that case, and the same
 * literal as a key in InnerLayoutIdLookup. If one part is missing or misspelt, the result is
 * either null or an IllegalArgumentException when the layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for every layout this mapper knows. They run from 1 to 309 with no gaps, in the
   * sorted order of the layout names; act_system_maintain is 1 because "_" sorts below the "i" of
   * "activity_". Each number chooses both the range method in getDataBinder and the case inside
   * that method. Putting a new layout in its sorted place therefore shifts every later number by
   * one. That shift can carry a layout across a 50-wide boundary, and its case must then move into
   * the method whose range now covers it, or the layout is silently returned as null. The
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are sized to this count
   * of 309.
   */
  private static final int LAYOUT_ACTSYSTEMMAINTAIN = 1;

  private static final int LAYOUT_ACTIVITYADJUSTLEVER = 2;

  private static final int LAYOUT_ACTIVITYADVANCEDNAMEAUTH = 3;

  private static final int LAYOUT_ACTIVITYADVANCEDVIDEOAUTH = 4;

  private static final int LAYOUT_ACTIVITYADVERTISING = 5;

  private static final int LAYOUT_ACTIVITYADVERTISINGISSUEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYASSISTCURRENCYSET = 7;

  private static final int LAYOUT_ACTIVITYATTESTLOGIN = 8;

  private static final int LAYOUT_ACTIVITYBILL = 9;

  private static final int LAYOUT_ACTIVITYBILLDETAILS = 10;

  private static final int LAYOUT_ACTIVITYBORROWCOIN = 11;

  private static final int LAYOUT_ACTIVITYBORROWLIST = 12;

  private static final int LAYOUT_ACTIVITYBORROWREFUNDHISTORY = 13;

  private static final int LAYOUT_ACTIVITYBUSINESSDETAILSLAYOUT = 14;

  /**
   * activity_c2c_lending comes before activity_calculator_layout because the digit "2" sorts below
   * "a".
   */
  private static final int LAYOUT_ACTIVITYC2CLENDING = 15;

  private static final int LAYOUT_ACTIVITYCALCULATORLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYCALENDARLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYCANBORROWEDCURRENCY = 18;

  private static final int LAYOUT_ACTIVITYCHOOSECOUNTRY = 19;

  private static final int LAYOUT_ACTIVITYCIRCUIT = 20;

  private static final int LAYOUT_ACTIVITYCLOSEGOOGLE = 21;

  private static final int LAYOUT_ACTIVITYCOININTRODUCE = 22;

  private static final int LAYOUT_ACTIVITYCOLUMNORE = 23;

  private static final int LAYOUT_ACTIVITYCONTRACTCYCLE = 24;

  private static final int LAYOUT_ACTIVITYCONTRACTDEALDETAILLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYCONTRACTDEMO = 26;

  private static final int LAYOUT_ACTIVITYCONTRACTEXPERIENCE = 27;

  private static final int LAYOUT_ACTIVITYCONTRACTHISTORY = 28;

  private static final int LAYOUT_ACTIVITYCONTRACTHISTORYOLD = 29;

  private static final int LAYOUT_ACTIVITYCONTRACTINFO = 30;

  private static final int LAYOUT_ACTIVITYCONTRACTKLINE = 31;

  private static final int LAYOUT_ACTIVITYCUSTOMSCAN = 32;

  private static final int LAYOUT_ACTIVITYDISABLEACCOUNT = 33;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 34;

  /**
   * The layout name ends in "binding", so its binding class is ActivityEmailBindingBindingImpl
   * with the word doubled.
   */
  private static final int LAYOUT_ACTIVITYEMAILBINDING = 35;

  private static final int LAYOUT_ACTIVITYENTRUSTDETAIL = 36;

  private static final int LAYOUT_ACTIVITYETFINDEXKLINE = 37;

  private static final int LAYOUT_ACTIVITYEXPERIENCERECORD = 38;

  private static final int LAYOUT_ACTIVITYFEE = 39;

  private static final int LAYOUT_ACTIVITYFIATCOIN = 40;

  private static final int LAYOUT_ACTIVITYFINANCIALMANAGEMENT = 41;

  private static final int LAYOUT_ACTIVITYFINGERGESTURES = 42;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 43;

  private static final int LAYOUT_ACTIVITYFULLSCREENCONTRACTKLINE = 44;

  private static final int LAYOUT_ACTIVITYFULLSCREENCONTRACTPRICE = 45;

  private static final int LAYOUT_ACTIVITYFUNDSTRANSFER = 46;

  private static final int LAYOUT_ACTIVITYFUTURESGRID = 47;

  private static final int LAYOUT_ACTIVITYFUTURESORDER = 48;

  private static final int LAYOUT_ACTIVITYFUTURESORDERSYMBOLSEARCH = 49;

  /**
   * 50 is the last number handled by createBindingFor1To50. The next constant, 51, starts
   * createBindingFor51To100.
   */
  private static final int LAYOUT_ACTIVITYFUTURESSTOPPROFITLOSSDETAIL = 50;

  /**
   * 51 is the first number in block 1: (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYFUTURESSTRATEGYDETAILS = 51;

  private static final int LAYOUT_ACTIVITYGOOGLEAPPROVE = 52;

  private static final int LAYOUT_ACTIVITYGOOGLEAUTH = 53;

  private static final int LAYOUT_ACTIVITYGOOGLEAUTHNEW = 54;

  private static final int LAYOUT_ACTIVITYGOOGLEAUTHTIP = 55;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 56;

  /**
   * The layout is spelt "invesment". The constant, the tag literal and the InnerLayoutIdLookup key
   * all follow that spelling exactly, so correcting only one of them breaks the tag match.
   */
  private static final int LAYOUT_ACTIVITYINVESMENTRECORDDETAIL = 57;

  /**
   * "rcord" and "record" (next constant) are two separate layouts with their own numbers, 58 and
   * 59. "rc" sorts before "re", which is why the "rcord" layout comes first.
   */
  private static final int LAYOUT_ACTIVITYINVESTMENTRCORD = 58;

  private static final int LAYOUT_ACTIVITYINVESTMENTRECORD = 59;

  private static final int LAYOUT_ACTIVITYJUMIOAUDITRESULTS = 60;

  private static final int LAYOUT_ACTIVITYJUMIOINFOCOMFIRM = 61;

  private static final int LAYOUT_ACTIVITYJUMIOSTEP = 62;

  private static final int LAYOUT_ACTIVITYKLINE = 63;

  private static final int LAYOUT_ACTIVITYLANGUAGESET = 64;

  private static final int LAYOUT_ACTIVITYLAUNCHPADDETAIL = 65;

  private static final int LAYOUT_ACTIVITYLAUNCHPADLIST = 66;

  private static final int LAYOUT_ACTIVITYLOAN = 67;

  private static final int LAYOUT_ACTIVITYLOANADMINISTRATION = 68;

  private static final int LAYOUT_ACTIVITYLOANREFUND = 69;

  private static final int LAYOUT_ACTIVITYLOCKORDER = 70;

  private static final int LAYOUT_ACTIVITYLOGIN = 71;

  private static final int LAYOUT_ACTIVITYLOSTGOOGLE = 72;

  private static final int LAYOUT_ACTIVITYLOSTPHONE = 73;

  private static final int LAYOUT_ACTIVITYMAIN = 74;

  private static final int LAYOUT_ACTIVITYMAINMARKETLIST = 75;

  private static final int LAYOUT_ACTIVITYMERCHANTAUTH = 76;

  private static final int LAYOUT_ACTIVITYMERCHANTCERTIFICATION = 77;

  private static final int LAYOUT_ACTIVITYMINE = 78;

  private static final int LAYOUT_ACTIVITYMSG = 79;

  private static final int LAYOUT_ACTIVITYMSGDETAIL = 80;

  private static final int LAYOUT_ACTIVITYNETWORKLOG = 81;

  private static final int LAYOUT_ACTIVITYNEWSUPERPARTNER = 82;

  private static final int LAYOUT_ACTIVITYORDERRECORD = 83;

  private static final int LAYOUT_ACTIVITYOTCADDBANKCARD = 84;

  private static final int LAYOUT_ACTIVITYOTCADDPAYMETHOD = 85;

  private static final int LAYOUT_ACTIVITYOTCADDTHREEPAY = 86;

  private static final int LAYOUT_ACTIVITYOTCAPPEAL = 87;

  private static final int LAYOUT_ACTIVITYOTCAPPEALDETAIL = 88;

  private static final int LAYOUT_ACTIVITYOTCAPPEALSUBMITPROOF = 89;

  private static final int LAYOUT_ACTIVITYOTCBUYORDERDETAIL = 90;

  private static final int LAYOUT_ACTIVITYOTCDEALCOIN = 91;

  private static final int LAYOUT_ACTIVITYOTCMESSAGE = 92;

  private static final int LAYOUT_ACTIVITYOTCOPERATEPAYMETHOD = 93;

  private static final int LAYOUT_ACTIVITYOTCORDER = 94;

  private static final int LAYOUT_ACTIVITYOTCSELECTBANK = 95;

  private static final int LAYOUT_ACTIVITYOTCUSERCENTER = 96;

  private static final int LAYOUT_ACTIVITYOTCWEB = 97;

  private static final int LAYOUT_ACTIVITYPARTNERRECORD = 98;

  private static final int LAYOUT_ACTIVITYPAYMENTCHANNEL = 99;

  /**
   * 100 is the last number handled by createBindingFor51To100.
   */
  private static final int LAYOUT_ACTIVITYPAYMENTCONFIRM = 100;

  /**
   * 101 opens createBindingFor101To150. The layout name ends in "binding", so its binding class is
   * ActivityPhoneBindingBindingImpl with the word doubled.
   */
  private static final int LAYOUT_ACTIVITYPHONEBINDING = 101;

  private static final int LAYOUT_ACTIVITYPREFERENCES = 102;

  private static final int LAYOUT_ACTIVITYPREFERENCESSETTING = 103;

  private static final int LAYOUT_ACTIVITYPRIMARYAUTHUPLOAD = 104;

  private static final int LAYOUT_ACTIVITYPRIMARYCERT = 105;

  private static final int LAYOUT_ACTIVITYPRIMARYNAMEAUTH = 106;

  private static final int LAYOUT_ACTIVITYPURCHASEREDEMPTION = 107;

  private static final int LAYOUT_ACTIVITYQRLOGIN = 108;

  private static final int LAYOUT_ACTIVITYQRLOGINRESULT = 109;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTH = 110;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHLAYOUT = 111;

  private static final int LAYOUT_ACTIVITYREBINDGOOGLE = 112;

  private static final int LAYOUT_ACTIVITYRECHARGEANDRAISEBILL = 113;

  private static final int LAYOUT_ACTIVITYRECHARGEANDRAISEHISTORY = 114;

  private static final int LAYOUT_ACTIVITYREGARDXT = 115;

  private static final int LAYOUT_ACTIVITYREGISTER = 116;

  private static final int LAYOUT_ACTIVITYRESETANSWER = 117;

  private static final int LAYOUT_ACTIVITYRESETAUTH = 118;

  private static final int LAYOUT_ACTIVITYRESETCOUNTRY = 119;

  private static final int LAYOUT_ACTIVITYRESETKEYAUTH = 120;

  private static final int LAYOUT_ACTIVITYRESETKEYRESULT = 121;

  private static final int LAYOUT_ACTIVITYRESETSAFETYPWD = 122;

  private static final int LAYOUT_ACTIVITYRESETSELECT = 123;

  private static final int LAYOUT_ACTIVITYRESIDENCEAREA = 124;

  private static final int LAYOUT_ACTIVITYSAFETYCONFIG = 125;

  private static final int LAYOUT_ACTIVITYSEARCH = 126;

  private static final int LAYOUT_ACTIVITYSECURITYAUTH = 127;

  private static final int LAYOUT_ACTIVITYSELECTCOIN = 128;

  private static final int LAYOUT_ACTIVITYSELECTCURRENCY = 129;

  private static final int LAYOUT_ACTIVITYSETPWD = 130;

  private static final int LAYOUT_ACTIVITYSETSAFETYPWD = 131;

  private static final int LAYOUT_ACTIVITYSETTINGGOOGLE = 132;

  private static final int LAYOUT_ACTIVITYSETTINGPHONE = 133;

  private static final int LAYOUT_ACTIVITYSUPERLIST = 134;

  private static final int LAYOUT_ACTIVITYTESTCENTER = 135;

  private static final int LAYOUT_ACTIVITYTEXTDETAIL = 136;

  private static final int LAYOUT_ACTIVITYTICKETLIST = 137;

  private static final int LAYOUT_ACTIVITYUPDATEPWD = 138;

  private static final int LAYOUT_ACTIVITYVAJRADISTRICT = 139;

  private static final int LAYOUT_ACTIVITYVERIFYGOOGLE = 140;

  private static final int LAYOUT_ACTIVITYVERIFYPHONE = 141;

  private static final int LAYOUT_ACTIVITYVOTEACTRULER = 142;

  private static final int LAYOUT_ACTIVITYVOTERECORD = 143;

  private static final int LAYOUT_ACTIVITYVOTEUPCOIN = 144;

  private static final int LAYOUT_ACTIVITYWEB = 145;

  private static final int LAYOUT_ACTIVITYWEBDETAIL = 146;

  private static final int LAYOUT_ADAPTERTRADEINFOLAYOUT = 147;

  private static final int LAYOUT_COMMONAPPBAR = 148;

  private static final int LAYOUT_FRAGMENTADVERTISINGADMIN = 149;

  /**
   * 150 is the last number handled by createBindingFor101To150.
   */
  private static final int LAYOUT_FRAGMENTADVERTISINGISSUE = 150;

  /**
   * 151 opens createBindingFor151To200: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_FRAGMENTALLCOIN = 151;

  private static final int LAYOUT_FRAGMENTALTS = 152;

  private static final int LAYOUT_FRAGMENTASSETSEED = 153;

  private static final int LAYOUT_FRAGMENTBK = 154;

  private static final int LAYOUT_FRAGMENTBORROWSON = 155;

  private static final int LAYOUT_FRAGMENTCONTRACT = 156;

  private static final int LAYOUT_FRAGMENTCONTRACTLAYOUT = 157;

  /**
   * fragment_contract_layout1 sorts directly after fragment_contract_layout because it only adds a
   * character. That is why it is 158, even though its import comes first.
   */
  private static final int LAYOUT_FRAGMENTCONTRACTLAYOUT1 = 158;

  private static final int LAYOUT_FRAGMENTCONTRACTMAINLAYOUT = 159;

  private static final int LAYOUT_FRAGMENTCONTRACTMARKETLAYOUT = 160;

  private static final int LAYOUT_FRAGMENTCREATEMANUALLY = 161;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 162;

  private static final int LAYOUT_FRAGMENTCREDITTYPE = 163;

  private static final int LAYOUT_FRAGMENTDEAL = 164;

  private static final int LAYOUT_FRAGMENTDEALKLINE = 165;

  private static final int LAYOUT_FRAGMENTDEPTHKLINE = 166;

  private static final int LAYOUT_FRAGMENTDEPTHKLINEALLCOIN = 167;

  private static final int LAYOUT_FRAGMENTDEPTHKLINECONTRACT = 168;

  private static final int LAYOUT_FRAGMENTFIATCOIN = 169;

  private static final int LAYOUT_FRAGMENTFUTURES = 170;

  private static final int LAYOUT_FRAGMENTGOOGLECODE = 171;

  private static final int LAYOUT_FRAGMENTINDEXABSTRACTLAYOUT = 172;

  private static final int LAYOUT_FRAGMENTINGREDIENTSLAYOUT = 173;

  private static final int LAYOUT_FRAGMENTLEVERCURRENTENTRUST = 174;

  /**
   * fragment_leverage_tokens_layout follows fragment_lever_current_entrust because "_" sorts below
   * "a" ("lever_" before "levera").
   */
  private static final int LAYOUT_FRAGMENTLEVERAGETOKENSLAYOUT = 175;

  private static final int LAYOUT_FRAGMENTMAIN = 176;

  private static final int LAYOUT_FRAGMENTMAINMARKETLAYOUT = 177;

  private static final int LAYOUT_FRAGMENTMARGIN = 178;

  private static final int LAYOUT_FRAGMENTMARKETMAIN = 179;

  private static final int LAYOUT_FRAGMENTMARKETSELECT = 180;

  private static final int LAYOUT_FRAGMENTMARKETSON = 181;

  private static final int LAYOUT_FRAGMENTMARKETSONETFINDEX = 182;

  private static final int LAYOUT_FRAGMENTNEWCREDITCARD = 183;

  private static final int LAYOUT_FRAGMENTNPERLIST = 184;

  private static final int LAYOUT_FRAGMENTONECLICKCREATION = 185;

  private static final int LAYOUT_FRAGMENTOTC = 186;

  private static final int LAYOUT_FRAGMENTOTCDEALCOIN = 187;

  private static final int LAYOUT_FRAGMENTOTCNODATA = 188;

  private static final int LAYOUT_FRAGMENTPERSONALOTCTYPE = 189;

  private static final int LAYOUT_FRAGMENTPHONECODE = 190;

  private static final int LAYOUT_FRAGMENTPROFITLOSSACCOUNT = 191;

  private static final int LAYOUT_FRAGMENTREFERRALLAYOUT = 192;

  private static final int LAYOUT_FRAGMENTREQUIREDLAYOUT = 193;

  private static final int LAYOUT_FRAGMENTSEARCHHOT = 194;

  private static final int LAYOUT_FRAGMENTSPOT = 195;

  private static final int LAYOUT_FRAGMENTSTRATEGYDETAILSCOMPLETED = 196;

  private static final int LAYOUT_FRAGMENTSTRATEGYDETAILSNET = 197;

  private static final int LAYOUT_FRAGMENTSTRATEGYDETAILSRUNNING = 198;

  private static final int LAYOUT_FRAGMENTSUPERPROFIT = 199;

  /**
   * 200 is the last number handled by createBindingFor151To200.
   */
  private static final int LAYOUT_FRAGMENTWAREHOUSERECORDLAYOUT = 200;

  /**
   * 201 opens createBindingFor201To250.
   */
  private static final int LAYOUT_FRGACE = 201;

  private static final int LAYOUT_FRGADVERTISINGISSUE = 202;

  private static final int LAYOUT_FRGCONTRACTENTRUST = 203;

  private static final int LAYOUT_FRGCONTRACTINFO = 204;

  /**
   * frg_contract_info2 follows frg_contract_info for the same reason: a name that extends another
   * sorts after it.
   */
  private static final int LAYOUT_FRGCONTRACTINFO2 = 205;

  private static final int LAYOUT_FRGCONTRACTMARKET = 206;

  private static final int LAYOUT_FRGCONTRACTMARKETNEW = 207;

  private static final int LAYOUT_FRGCONTRACTPOSITION = 208;

  private static final int LAYOUT_FRGCONTRACTRECORD = 209;

  private static final int LAYOUT_FRGCREDITTYPELAYOUT = 210;

  private static final int LAYOUT_FRGCURRENTENTRUST = 211;

  private static final int LAYOUT_FRGHOMETITLE = 212;

  private static final int LAYOUT_FRGINVESTMENTRECORD = 213;

  private static final int LAYOUT_FRGLIST = 214;

  private static final int LAYOUT_FRGLISTLOAN = 215;

  private static final int LAYOUT_FRGMAINTITLE = 216;

  private static final int LAYOUT_FRGOTCBUYTYPE = 217;

  private static final int LAYOUT_FRGOTCTYPE = 218;

  private static final int LAYOUT_FRGPARTNERRECORD = 219;

  private static final int LAYOUT_FRGRECORDALLCOIN = 220;

  private static final int LAYOUT_FUTURESCOMPLETEDHEADVIEW = 221;

  private static final int LAYOUT_FUTURESRUNNINGHEADVIEW = 222;

  private static final int LAYOUT_GRIDLISTLAYOUT = 223;

  private static final int LAYOUT_HEADERDEALKLINE = 224;

  private static final int LAYOUT_HEADERDEALKLINEALLCOIN = 225;

  private static final int LAYOUT_INDEXKLINEHEADLAYOUT = 226;

  private static final int LAYOUT_ITEMANSWER = 227;

  private static final int LAYOUT_ITEMBORROWRECORD = 228;

  private static final int LAYOUT_ITEMCANBORROWEDCURRENCY = 229;

  private static final int LAYOUT_ITEMCOLUMN = 230;

  private static final int LAYOUT_ITEMCREDITCHANNEL = 231;

  private static final int LAYOUT_ITEMDEPTHKLINE = 232;

  private static final int LAYOUT_ITEMDEPTHKLINEBUY = 233;

  private static final int LAYOUT_ITEMDEPTHKLINESELL = 234;

  private static final int LAYOUT_ITEMETFLAYOUT = 235;

  /**
   * The layout is spelt "finacial". The constant, the tag and the lookup key all keep that
   * spelling.
   */
  private static final int LAYOUT_ITEMFINACIALMANAGEMENT = 236;

  private static final int LAYOUT_ITEMFUTURESCOMPLETEDLAYOUT = 237;

  private static final int LAYOUT_ITEMFUTURESGRIDORDERLAYOUT = 238;

  private static final int LAYOUT_ITEMFUTURESGRIDORDERLAYOUTHISTORY = 239;

  private static final int LAYOUT_ITEMFUTURESORDERSYMBOLSEARCH = 240;

  private static final int LAYOUT_ITEMFUTURESRUNNINGLAYOUT = 241;

  private static final int LAYOUT_ITEMHELPCENTERCONTENT = 242;

  private static final int LAYOUT_ITEMHELPCENTERTITLE = 243;

  private static final int LAYOUT_ITEMINCOMELIST = 244;

  private static final int LAYOUT_ITEMINVESTMENTRECORD = 245;

  private static final int LAYOUT_ITEMLOANPERIOD = 246;

  private static final int LAYOUT_ITEMLOANRECORD = 247;

  private static final int LAYOUT_ITEMMARKETBANNER = 248;

  private static final int LAYOUT_ITEMORDERRECORD = 249;

  /**
   * 250 is the last number handled by createBindingFor201To250.
   */
  private static final int LAYOUT_ITEMOTCMESSAGE = 250;

  /**
   * 251 opens createBindingFor251To300.
   */
  private static final int LAYOUT_ITEMOTCTYPEBUY = 251;

  private static final int LAYOUT_ITEMPOPUPGRIDNEWBIEGUIDE = 252;

  private static final int LAYOUT_ITEMPOPUPOTCNEWBIEGUIDE = 253;

  private static final int LAYOUT_ITEMSELECTMARKET = 254;

  private static final int LAYOUT_ITEMTRADEENTRUST = 255;

  private static final int LAYOUT_ITEMTRANSKLINE = 256;

  private static final int LAYOUT_ITEMUSERVAJRADISTRICT = 257;

  private static final int LAYOUT_LAYOUTAMOUNTVIEW = 258;

  private static final int LAYOUT_LAYOUTFUTURESAMOUNTVIEW = 259;

  private static final int LAYOUT_LAYOUTFUTURESGRIDHEAD = 260;

  private static final int LAYOUT_LAYOUTITEMPOPUPCONTRACTMORE = 261;

  private static final int LAYOUT_LAYOUTMAINTIPSWARNING = 262;

  private static final int LAYOUT_LAYOUTRECORDDETAILTOP = 263;

  private static final int LAYOUT_MAINLAYOUTRISKWARNING = 264;

  private static final int LAYOUT_POPUPADJUSTPLEDGERATE = 265;

  /**
   * popup_adjustment_margin follows popup_adjust_pledge_rate because "_" sorts below "m"
   * ("adjust_" before "adjustm").
   */
  private static final int LAYOUT_POPUPADJUSTMENTMARGIN = 266;

  private static final int LAYOUT_POPUPASSETSFROZENTIP = 267;

  private static final int LAYOUT_POPUPBINDSAFE = 268;

  private static final int LAYOUT_POPUPC2CLENDING = 269;

  private static final int LAYOUT_POPUPCONFIRMORDERLOAN = 270;

  private static final int LAYOUT_POPUPCONFIRMRELEASEREMIND = 271;

  private static final int LAYOUT_POPUPCONTRACTMORE = 272;

  private static final int LAYOUT_POPUPCONTRACTRECEIVEBONUS = 273;

  private static final int LAYOUT_POPUPCONTRACTSELECTGTC = 274;

  private static final int LAYOUT_POPUPCONTRACTSELECTLAYOUT = 275;

  private static final int LAYOUT_POPUPCONTRACTSTOPTIP = 276;

  private static final int LAYOUT_POPUPCONTRACTUNITCHANGE = 277;

  private static final int LAYOUT_POPUPFILLUPAMOUNT = 278;

  private static final int LAYOUT_POPUPFORECASTCONTRACT = 279;

  private static final int LAYOUT_POPUPFORECASTCONTRACTINFO = 280;

  private static final int LAYOUT_POPUPFUTURESDIRECTION = 281;

  private static final int LAYOUT_POPUPFUTURESGRIDMARKET = 282;

  private static final int LAYOUT_POPUPFUTURESTYPE = 283;

  private static final int LAYOUT_POPUPGRIDBEGINNERGUIDE = 284;

  private static final int LAYOUT_POPUPGRIDORDERCONFIRM = 285;

  private static final int LAYOUT_POPUPGRIDSHARE = 286;

  private static final int LAYOUT_POPUPHOMEBUYCOIN = 287;

  /**
   * The layout is spelt "inviesmet". The constant, the tag and the lookup key all keep that
   * spelling.
   */
  private static final int LAYOUT_POPUPINVIESMETRECORDSELECT = 288;

  private static final int LAYOUT_POPUPLEVERMARKET = 289;

  private static final int LAYOUT_POPUPLOANC2CSELECT = 290;

  private static final int LAYOUT_POPUPLOANPERIOD = 291;

  private static final int LAYOUT_POPUPLOANSHARE = 292;

  private static final int LAYOUT_POPUPLOCATIONNOTICE = 293;

  private static final int LAYOUT_POPUPOTCBUYREMIND = 294;

  private static final int LAYOUT_POPUPOTCCHANGEFRAGMENT = 295;

  private static final int LAYOUT_POPUPOTCCHOOSEPAYWAY = 296;

  private static final int LAYOUT_POPUPOTCCONTACT = 297;

  private static final int LAYOUT_POPUPOTCNEWBIEGUIDE = 298;

  private static final int LAYOUT_POPUPOTCVERIFIEDPHONE = 299;

  /**
   * 300 is the last number handled by createBindingFor251To300.
   */
  private static final int LAYOUT_POPUPPREPAYMENT = 300;

  /**
   * 301 opens createBindingFor301To309: (301 - 1) / 50 = 6.
   */
  private static final int LAYOUT_POPUPPUBLISHADVERTISING = 301;

  /**
   * "reveres" is the spelling used by this layout and by popup_reveres_tips. Tags and lookup keys
   * depend on it staying as it is.
   */
  private static final int LAYOUT_POPUPREVERESCONFIRM = 302;

  private static final int LAYOUT_POPUPREVERESTIPS = 303;

  private static final int LAYOUT_POPUPSENIORSTOP = 304;

  private static final int LAYOUT_POPUPSETSTOP = 305;

  private static final int LAYOUT_POPUPTERMINATEGRID = 306;

  private static final int LAYOUT_POPUPUSERINFO = 307;

  private static final int LAYOUT_POPUPUSERLIMIT = 308;

  /**
   * 309 is the highest local number. It matches the capacities of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VAJRADISTRICTHEADER = 309;

  /**
   * Maps each R.layout value to its local number above. The capacity of 309 gives exactly one slot
   * per put in the static block, so the arrays do not grow while it runs. A SparseIntArray keeps
   * its keys sorted and finds them by binary search, so the order of the puts does not matter. A
   * second put with the same key replaces the first, so each R.layout value may appear only once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(309);

  static {
    // Filled when DataBinderMapperImpl itself is initialised, before any getDataBinder call. A
    // LAYOUT_ constant with no line here can never be reached, because getDataBinder learns the
    // local number only from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_system_maintain, LAYOUT_ACTSYSTEMMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_lever, LAYOUT_ACTIVITYADJUSTLEVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_name_auth, LAYOUT_ACTIVITYADVANCEDNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_video_auth, LAYOUT_ACTIVITYADVANCEDVIDEOAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising, LAYOUT_ACTIVITYADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advertising_issue_detail, LAYOUT_ACTIVITYADVERTISINGISSUEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assist_currency_set, LAYOUT_ACTIVITYASSISTCURRENCYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attest_login, LAYOUT_ACTIVITYATTESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, LAYOUT_ACTIVITYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_details, LAYOUT_ACTIVITYBILLDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_coin, LAYOUT_ACTIVITYBORROWCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_list, LAYOUT_ACTIVITYBORROWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_refund_history, LAYOUT_ACTIVITYBORROWREFUNDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_details_layout, LAYOUT_ACTIVITYBUSINESSDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_c2c_lending, LAYOUT_ACTIVITYC2CLENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculator_layout, LAYOUT_ACTIVITYCALCULATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_layout, LAYOUT_ACTIVITYCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_can_borrowed_currency, LAYOUT_ACTIVITYCANBORROWEDCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_country, LAYOUT_ACTIVITYCHOOSECOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_circuit, LAYOUT_ACTIVITYCIRCUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_google, LAYOUT_ACTIVITYCLOSEGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_introduce, LAYOUT_ACTIVITYCOININTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_column_ore, LAYOUT_ACTIVITYCOLUMNORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_cycle, LAYOUT_ACTIVITYCONTRACTCYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_deal_detail_layout, LAYOUT_ACTIVITYCONTRACTDEALDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_demo, LAYOUT_ACTIVITYCONTRACTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_experience, LAYOUT_ACTIVITYCONTRACTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_history, LAYOUT_ACTIVITYCONTRACTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_history_old, LAYOUT_ACTIVITYCONTRACTHISTORYOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_info, LAYOUT_ACTIVITYCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contract_kline, LAYOUT_ACTIVITYCONTRACTKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scan, LAYOUT_ACTIVITYCUSTOMSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disable_account, LAYOUT_ACTIVITYDISABLEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_binding, LAYOUT_ACTIVITYEMAILBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrust_detail, LAYOUT_ACTIVITYENTRUSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_etf_index_kline, LAYOUT_ACTIVITYETFINDEXKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_experience_record, LAYOUT_ACTIVITYEXPERIENCERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee, LAYOUT_ACTIVITYFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fiat_coin, LAYOUT_ACTIVITYFIATCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_management, LAYOUT_ACTIVITYFINANCIALMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finger_gestures, LAYOUT_ACTIVITYFINGERGESTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_contract_kline, LAYOUT_ACTIVITYFULLSCREENCONTRACTKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_contract_price, LAYOUT_ACTIVITYFULLSCREENCONTRACTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_funds_transfer, LAYOUT_ACTIVITYFUNDSTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_grid, LAYOUT_ACTIVITYFUTURESGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_order, LAYOUT_ACTIVITYFUTURESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_order_symbol_search, LAYOUT_ACTIVITYFUTURESORDERSYMBOLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_stop_profit_loss_detail, LAYOUT_ACTIVITYFUTURESSTOPPROFITLOSSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_futures_strategy_details, LAYOUT_ACTIVITYFUTURESSTRATEGYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_approve, LAYOUT_ACTIVITYGOOGLEAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_auth, LAYOUT_ACTIVITYGOOGLEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_googleauth_new, LAYOUT_ACTIVITYGOOGLEAUTHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_googleauth_tip, LAYOUT_ACTIVITYGOOGLEAUTHTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invesment_record_detail, LAYOUT_ACTIVITYINVESMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment_rcord, LAYOUT_ACTIVITYINVESTMENTRCORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_investment_record, LAYOUT_ACTIVITYINVESTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jumio_audit_results, LAYOUT_ACTIVITYJUMIOAUDITRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jumio_info_comfirm, LAYOUT_ACTIVITYJUMIOINFOCOMFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jumio_step, LAYOUT_ACTIVITYJUMIOSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kline, LAYOUT_ACTIVITYKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_set, LAYOUT_ACTIVITYLANGUAGESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_pad_detail, LAYOUT_ACTIVITYLAUNCHPADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch_pad_list, LAYOUT_ACTIVITYLAUNCHPADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan, LAYOUT_ACTIVITYLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_administration, LAYOUT_ACTIVITYLOANADMINISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_refund, LAYOUT_ACTIVITYLOANREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lock_order, LAYOUT_ACTIVITYLOCKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_google, LAYOUT_ACTIVITYLOSTGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lost_phone, LAYOUT_ACTIVITYLOSTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_market_list, LAYOUT_ACTIVITYMAINMARKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_auth, LAYOUT_ACTIVITYMERCHANTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_certification, LAYOUT_ACTIVITYMERCHANTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg, LAYOUT_ACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_detail, LAYOUT_ACTIVITYMSGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_log, LAYOUT_ACTIVITYNETWORKLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_super_partner, LAYOUT_ACTIVITYNEWSUPERPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_record, LAYOUT_ACTIVITYORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_add_bank_card, LAYOUT_ACTIVITYOTCADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_add_pay_method, LAYOUT_ACTIVITYOTCADDPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_add_three_pay, LAYOUT_ACTIVITYOTCADDTHREEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_appeal, LAYOUT_ACTIVITYOTCAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_appeal_detail, LAYOUT_ACTIVITYOTCAPPEALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_appeal_submit_proof, LAYOUT_ACTIVITYOTCAPPEALSUBMITPROOF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_buy_order_detail, LAYOUT_ACTIVITYOTCBUYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_deal_coin, LAYOUT_ACTIVITYOTCDEALCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_message, LAYOUT_ACTIVITYOTCMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_operate_pay_method, LAYOUT_ACTIVITYOTCOPERATEPAYMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_order, LAYOUT_ACTIVITYOTCORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_select_bank, LAYOUT_ACTIVITYOTCSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_user_center, LAYOUT_ACTIVITYOTCUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otc_web, LAYOUT_ACTIVITYOTCWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_record, LAYOUT_ACTIVITYPARTNERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_channel, LAYOUT_ACTIVITYPAYMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_confirm, LAYOUT_ACTIVITYPAYMENTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_binding, LAYOUT_ACTIVITYPHONEBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferences, LAYOUT_ACTIVITYPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preferences_setting, LAYOUT_ACTIVITYPREFERENCESSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_primary_auth_upload, LAYOUT_ACTIVITYPRIMARYAUTHUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_primary_cert, LAYOUT_ACTIVITYPRIMARYCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_primary_name_auth, LAYOUT_ACTIVITYPRIMARYNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_redemption, LAYOUT_ACTIVITYPURCHASEREDEMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_login, LAYOUT_ACTIVITYQRLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_login_result, LAYOUT_ACTIVITYQRLOGINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_auth, LAYOUT_ACTIVITYREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_auth_layout, LAYOUT_ACTIVITYREALNAMEAUTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rebind_google, LAYOUT_ACTIVITYREBINDGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_and_raise_bill, LAYOUT_ACTIVITYRECHARGEANDRAISEBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_and_raise_history, LAYOUT_ACTIVITYRECHARGEANDRAISEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regard_xt, LAYOUT_ACTIVITYREGARDXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_answer, LAYOUT_ACTIVITYRESETANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_auth, LAYOUT_ACTIVITYRESETAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_country, LAYOUT_ACTIVITYRESETCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_key_auth, LAYOUT_ACTIVITYRESETKEYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_key_result, LAYOUT_ACTIVITYRESETKEYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_safety_pwd, LAYOUT_ACTIVITYRESETSAFETYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_select, LAYOUT_ACTIVITYRESETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_residence_area, LAYOUT_ACTIVITYRESIDENCEAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_config, LAYOUT_ACTIVITYSAFETYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security_auth, LAYOUT_ACTIVITYSECURITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_coin, LAYOUT_ACTIVITYSELECTCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_currency, LAYOUT_ACTIVITYSELECTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_safety_pwd, LAYOUT_ACTIVITYSETSAFETYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_google, LAYOUT_ACTIVITYSETTINGGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_phone, LAYOUT_ACTIVITYSETTINGPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_list, LAYOUT_ACTIVITYSUPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_center, LAYOUT_ACTIVITYTESTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_detail, LAYOUT_ACTIVITYTEXTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ticket_list, LAYOUT_ACTIVITYTICKETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vajra_district, LAYOUT_ACTIVITYVAJRADISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_google, LAYOUT_ACTIVITYVERIFYGOOGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_phone, LAYOUT_ACTIVITYVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_act_ruler, LAYOUT_ACTIVITYVOTEACTRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_record, LAYOUT_ACTIVITYVOTERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vote_up_coin, LAYOUT_ACTIVITYVOTEUPCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_detail, LAYOUT_ACTIVITYWEBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_info_layout, LAYOUT_ADAPTERTRADEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_app_bar, LAYOUT_COMMONAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertising_admin, LAYOUT_FRAGMENTADVERTISINGADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advertising_issue, LAYOUT_FRAGMENTADVERTISINGISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_allcoin, LAYOUT_FRAGMENTALLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alts, LAYOUT_FRAGMENTALTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assetseed, LAYOUT_FRAGMENTASSETSEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bk, LAYOUT_FRAGMENTBK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_borrow_son, LAYOUT_FRAGMENTBORROWSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract, LAYOUT_FRAGMENTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_layout, LAYOUT_FRAGMENTCONTRACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_layout1, LAYOUT_FRAGMENTCONTRACTLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_main_layout, LAYOUT_FRAGMENTCONTRACTMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contract_market_layout, LAYOUT_FRAGMENTCONTRACTMARKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_manually, LAYOUT_FRAGMENTCREATEMANUALLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_type, LAYOUT_FRAGMENTCREDITTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal, LAYOUT_FRAGMENTDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deal_kline, LAYOUT_FRAGMENTDEALKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depth_kline, LAYOUT_FRAGMENTDEPTHKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depth_kline_allcoin, LAYOUT_FRAGMENTDEPTHKLINEALLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_depth_kline_contract, LAYOUT_FRAGMENTDEPTHKLINECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fiat_coin, LAYOUT_FRAGMENTFIATCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_futures, LAYOUT_FRAGMENTFUTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_google_code, LAYOUT_FRAGMENTGOOGLECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index_abstract_layout, LAYOUT_FRAGMENTINDEXABSTRACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ingredients_layout, LAYOUT_FRAGMENTINGREDIENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lever_current_entrust, LAYOUT_FRAGMENTLEVERCURRENTENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leverage_tokens_layout, LAYOUT_FRAGMENTLEVERAGETOKENSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_market_layout, LAYOUT_FRAGMENTMAINMARKETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_margin, LAYOUT_FRAGMENTMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_main, LAYOUT_FRAGMENTMARKETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_select, LAYOUT_FRAGMENTMARKETSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_son, LAYOUT_FRAGMENTMARKETSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_son_etf_index, LAYOUT_FRAGMENTMARKETSONETFINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_credit_card, LAYOUT_FRAGMENTNEWCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nper_list, LAYOUT_FRAGMENTNPERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_click_creation, LAYOUT_FRAGMENTONECLICKCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc, LAYOUT_FRAGMENTOTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc_deal_coin, LAYOUT_FRAGMENTOTCDEALCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otc_no_data, LAYOUT_FRAGMENTOTCNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_otc_type, LAYOUT_FRAGMENTPERSONALOTCTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_code, LAYOUT_FRAGMENTPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profit_loss_account, LAYOUT_FRAGMENTPROFITLOSSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_layout, LAYOUT_FRAGMENTREFERRALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_required_layout, LAYOUT_FRAGMENTREQUIREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_hot, LAYOUT_FRAGMENTSEARCHHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spot, LAYOUT_FRAGMENTSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy_details_completed, LAYOUT_FRAGMENTSTRATEGYDETAILSCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy_details_net, LAYOUT_FRAGMENTSTRATEGYDETAILSNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy_details_running, LAYOUT_FRAGMENTSTRATEGYDETAILSRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_super_profit, LAYOUT_FRAGMENTSUPERPROFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warehouse_record_layout, LAYOUT_FRAGMENTWAREHOUSERECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_ace, LAYOUT_FRGACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_advertising_issue, LAYOUT_FRGADVERTISINGISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_entrust, LAYOUT_FRGCONTRACTENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_info, LAYOUT_FRGCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_info2, LAYOUT_FRGCONTRACTINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_market, LAYOUT_FRGCONTRACTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_market_new, LAYOUT_FRGCONTRACTMARKETNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_position, LAYOUT_FRGCONTRACTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_contract_record, LAYOUT_FRGCONTRACTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_credit_type_layout, LAYOUT_FRGCREDITTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_current_entrust, LAYOUT_FRGCURRENTENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_home_title, LAYOUT_FRGHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_investment_record, LAYOUT_FRGINVESTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_list, LAYOUT_FRGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_list_loan, LAYOUT_FRGLISTLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_main_title, LAYOUT_FRGMAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_otc_buy_type, LAYOUT_FRGOTCBUYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_otc_type, LAYOUT_FRGOTCTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_partner_record, LAYOUT_FRGPARTNERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frg_record_allcoin, LAYOUT_FRGRECORDALLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.futures_completed_headview, LAYOUT_FUTURESCOMPLETEDHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.futures_running_headview, LAYOUT_FUTURESRUNNINGHEADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grid_list_layout, LAYOUT_GRIDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_deal_kline, LAYOUT_HEADERDEALKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_deal_kline_all_coin, LAYOUT_HEADERDEALKLINEALLCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_kline_head_layout, LAYOUT_INDEXKLINEHEADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_answer, LAYOUT_ITEMANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_borrow_record, LAYOUT_ITEMBORROWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_canborrowed_currency, LAYOUT_ITEMCANBORROWEDCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_column, LAYOUT_ITEMCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_channel, LAYOUT_ITEMCREDITCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_depth_kline, LAYOUT_ITEMDEPTHKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_depth_kline_buy, LAYOUT_ITEMDEPTHKLINEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_depth_kline_sell, LAYOUT_ITEMDEPTHKLINESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_etf_layout, LAYOUT_ITEMETFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_finacial_management, LAYOUT_ITEMFINACIALMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_futures_completed_layout, LAYOUT_ITEMFUTURESCOMPLETEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_futures_grid_order_layout, LAYOUT_ITEMFUTURESGRIDORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_futures_grid_order_layout_history, LAYOUT_ITEMFUTURESGRIDORDERLAYOUTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_futures_order_symbol_search, LAYOUT_ITEMFUTURESORDERSYMBOLSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_futures_running_layout, LAYOUT_ITEMFUTURESRUNNINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_content, LAYOUT_ITEMHELPCENTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_title, LAYOUT_ITEMHELPCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_income_list, LAYOUT_ITEMINCOMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_investment_record, LAYOUT_ITEMINVESTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loan_period, LAYOUT_ITEMLOANPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loan_record, LAYOUT_ITEMLOANRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_banner, LAYOUT_ITEMMARKETBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_record, LAYOUT_ITEMORDERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_otc_message, LAYOUT_ITEMOTCMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_otc_type_buy, LAYOUT_ITEMOTCTYPEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_grid_newbie_guide, LAYOUT_ITEMPOPUPGRIDNEWBIEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_otc_newbie_guide, LAYOUT_ITEMPOPUPOTCNEWBIEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_market, LAYOUT_ITEMSELECTMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trade_entrust, LAYOUT_ITEMTRADEENTRUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trans_kline, LAYOUT_ITEMTRANSKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vajra_district, LAYOUT_ITEMUSERVAJRADISTRICT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_amount_view, LAYOUT_LAYOUTAMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_futures_amount_view, LAYOUT_LAYOUTFUTURESAMOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_futures_grid_head, LAYOUT_LAYOUTFUTURESGRIDHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_popup_contract_more, LAYOUT_LAYOUTITEMPOPUPCONTRACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main_tips_warning, LAYOUT_LAYOUTMAINTIPSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_record_detail_top, LAYOUT_LAYOUTRECORDDETAILTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_layout_risk_warning, LAYOUT_MAINLAYOUTRISKWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_adjust_pledge_rate, LAYOUT_POPUPADJUSTPLEDGERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_adjustment_margin, LAYOUT_POPUPADJUSTMENTMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_assets_frozen_tip, LAYOUT_POPUPASSETSFROZENTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_bindsafe, LAYOUT_POPUPBINDSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_c2c_lending, LAYOUT_POPUPC2CLENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm_order_loan, LAYOUT_POPUPCONFIRMORDERLOAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_confirm_release_remind, LAYOUT_POPUPCONFIRMRELEASEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_contract_more, LAYOUT_POPUPCONTRACTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_contract_receive_bonus, LAYOUT_POPUPCONTRACTRECEIVEBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_contract_select_gtc, LAYOUT_POPUPCONTRACTSELECTGTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_contract_select_layout, LAYOUT_POPUPCONTRACTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_contract_stop_tip, LAYOUT_POPUPCONTRACTSTOPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_contract_unit_change, LAYOUT_POPUPCONTRACTUNITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_fill_up_amount, LAYOUT_POPUPFILLUPAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_forecast_contract, LAYOUT_POPUPFORECASTCONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_forecast_contract_info, LAYOUT_POPUPFORECASTCONTRACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_futures_direction, LAYOUT_POPUPFUTURESDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_futures_grid_market, LAYOUT_POPUPFUTURESGRIDMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_futures_type, LAYOUT_POPUPFUTURESTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_grid_beginner_guide, LAYOUT_POPUPGRIDBEGINNERGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_grid_order_confirm, LAYOUT_POPUPGRIDORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_grid_share, LAYOUT_POPUPGRIDSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_buy_coin, LAYOUT_POPUPHOMEBUYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_inviesmet_record_select, LAYOUT_POPUPINVIESMETRECORDSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_lever_market, LAYOUT_POPUPLEVERMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loan_c2c_select, LAYOUT_POPUPLOANC2CSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loan_period, LAYOUT_POPUPLOANPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_loan_share, LAYOUT_POPUPLOANSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_location_notice, LAYOUT_POPUPLOCATIONNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_buy_remind, LAYOUT_POPUPOTCBUYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_change_fragment, LAYOUT_POPUPOTCCHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_choose_pay_way, LAYOUT_POPUPOTCCHOOSEPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_contact, LAYOUT_POPUPOTCCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_newbie_guide, LAYOUT_POPUPOTCNEWBIEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_otc_verified_phone, LAYOUT_POPUPOTCVERIFIEDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_prepayment, LAYOUT_POPUPPREPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_publish_advertising, LAYOUT_POPUPPUBLISHADVERTISING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reveres_confirm, LAYOUT_POPUPREVERESCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reveres_tips, LAYOUT_POPUPREVERESTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_senior_stop, LAYOUT_POPUPSENIORSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_set_stop, LAYOUT_POPUPSETSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_terminate_grid, LAYOUT_POPUPTERMINATEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_userinfo, LAYOUT_POPUPUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_userlimit, LAYOUT_POPUPUSERLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vajra_district_header, LAYOUT_VAJRADISTRICTHEADER);
  }

  /**
   * Builds the binding for local numbers 1 to 50. getDataBinder calls it only with a number in
   * that range and a non-null tag. In each case the view's tag must equal "layout/<name>_0". Any
   * other tag throws IllegalArgumentException, so a view from another layout is never wrapped in
   * the wrong binding class.
   */
  public final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Each case follows one pattern: an exact tag match builds the binding class for that
      // layout, and anything else throws. No case falls through to the next one.
      case  LAYOUT_ACTSYSTEMMAINTAIN: {
        // The comparison is called on the literal, so a tag of any other type, or a String with
        // another suffix, gives false and reaches the throw below. This applies to every case in
        // the range methods.
        if ("layout/act_system_maintain_0".equals(tag)) {
          return new ActSystemMaintainBindingImpl(component, view);
        }
        // The received tag is joined with +, so the message shows its toString value next to the
        // expected layout name. Every case in the range methods throws the same way.
        throw new IllegalArgumentException("The tag for act_system_maintain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADJUSTLEVER: {
        if ("layout/activity_adjust_lever_0".equals(tag)) {
          return new ActivityAdjustLeverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust_lever is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEDNAMEAUTH: {
        if ("layout/activity_advanced_name_auth_0".equals(tag)) {
          return new ActivityAdvancedNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEDVIDEOAUTH: {
        if ("layout/activity_advanced_video_auth_0".equals(tag)) {
          return new ActivityAdvancedVideoAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_video_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTISING: {
        if ("layout/activity_advertising_0".equals(tag)) {
          return new ActivityAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVERTISINGISSUEDETAIL: {
        if ("layout/activity_advertising_issue_detail_0".equals(tag)) {
          return new ActivityAdvertisingIssueDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertising_issue_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTCURRENCYSET: {
        if ("layout/activity_assist_currency_set_0".equals(tag)) {
          return new ActivityAssistCurrencySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assist_currency_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTESTLOGIN: {
        if ("layout/activity_attest_login_0".equals(tag)) {
          return new ActivityAttestLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attest_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILL: {
        if ("layout/activity_bill_0".equals(tag)) {
          return new ActivityBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLDETAILS: {
        if ("layout/activity_bill_details_0".equals(tag)) {
          return new ActivityBillDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBORROWCOIN: {
        if ("layout/activity_borrow_coin_0".equals(tag)) {
          return new ActivityBorrowCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBORROWLIST: {
        if ("layout/activity_borrow_list_0".equals(tag)) {
          return new ActivityBorrowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBORROWREFUNDHISTORY: {
        if ("layout/activity_borrow_refund_history_0".equals(tag)) {
          return new ActivityBorrowRefundHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_borrow_refund_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSDETAILSLAYOUT: {
        if ("layout/activity_business_details_layout_0".equals(tag)) {
          return new ActivityBusinessDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYC2CLENDING: {
        if ("layout/activity_c2c_lending_0".equals(tag)) {
          return new ActivityC2cLendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_c2c_lending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALCULATORLAYOUT: {
        if ("layout/activity_calculator_layout_0".equals(tag)) {
          return new ActivityCalculatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calculator_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDARLAYOUT: {
        if ("layout/activity_calendar_layout_0".equals(tag)) {
          return new ActivityCalendarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANBORROWEDCURRENCY: {
        if ("layout/activity_can_borrowed_currency_0".equals(tag)) {
          return new ActivityCanBorrowedCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_can_borrowed_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSECOUNTRY: {
        if ("layout/activity_choose_country_0".equals(tag)) {
          return new ActivityChooseCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCIRCUIT: {
        if ("layout/activity_circuit_0".equals(tag)) {
          return new ActivityCircuitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circuit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEGOOGLE: {
        if ("layout/activity_close_google_0".equals(tag)) {
          return new ActivityCloseGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOININTRODUCE: {
        if ("layout/activity_coin_introduce_0".equals(tag)) {
          return new ActivityCoinIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLUMNORE: {
        if ("layout/activity_column_ore_0".equals(tag)) {
          return new ActivityColumnOreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_column_ore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTCYCLE: {
        if ("layout/activity_contract_cycle_0".equals(tag)) {
          return new ActivityContractCycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_cycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTDEALDETAILLAYOUT: {
        if ("layout/activity_contract_deal_detail_layout_0".equals(tag)) {
          return new ActivityContractDealDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_deal_detail_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTDEMO: {
        if ("layout/activity_contract_demo_0".equals(tag)) {
          return new ActivityContractDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_demo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTEXPERIENCE: {
        if ("layout/activity_contract_experience_0".equals(tag)) {
          return new ActivityContractExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_experience is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTHISTORY: {
        if ("layout/activity_contract_history_0".equals(tag)) {
          return new ActivityContractHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTHISTORYOLD: {
        if ("layout/activity_contract_history_old_0".equals(tag)) {
          return new ActivityContractHistoryOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_history_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTINFO: {
        if ("layout/activity_contract_info_0".equals(tag)) {
          return new ActivityContractInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRACTKLINE: {
        if ("layout/activity_contract_kline_0".equals(tag)) {
          return new ActivityContractKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contract_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMSCAN: {
        if ("layout/activity_custom_scan_0".equals(tag)) {
          return new ActivityCustomScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_custom_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISABLEACCOUNT: {
        if ("layout/activity_disable_account_0".equals(tag)) {
          return new ActivityDisableAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disable_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITNICKNAME: {
        if ("layout/activity_edit_nickname_0".equals(tag)) {
          return new ActivityEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + tag);
      }
      // The tag keeps the layout name activity_email_binding, while the class name doubles
      // "Binding".
      case  LAYOUT_ACTIVITYEMAILBINDING: {
        if ("layout/activity_email_binding_0".equals(tag)) {
          return new ActivityEmailBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTRUSTDETAIL: {
        if ("layout/activity_entrust_detail_0".equals(tag)) {
          return new ActivityEntrustDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_entrust_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYETFINDEXKLINE: {
        if ("layout/activity_etf_index_kline_0".equals(tag)) {
          return new ActivityEtfIndexKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_etf_index_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPERIENCERECORD: {
        if ("layout/activity_experience_record_0".equals(tag)) {
          return new ActivityExperienceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEE: {
        if ("layout/activity_fee_0".equals(tag)) {
          return new ActivityFeeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIATCOIN: {
        if ("layout/activity_fiat_coin_0".equals(tag)) {
          return new ActivityFiatCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fiat_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALMANAGEMENT: {
        if ("layout/activity_financial_management_0".equals(tag)) {
          return new ActivityFinancialManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERGESTURES: {
        if ("layout/activity_finger_gestures_0".equals(tag)) {
          return new ActivityFingerGesturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_gestures is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENCONTRACTKLINE: {
        if ("layout/activity_full_screen_contract_kline_0".equals(tag)) {
          return new ActivityFullScreenContractKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_contract_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENCONTRACTPRICE: {
        if ("layout/activity_full_screen_contract_price_0".equals(tag)) {
          return new ActivityFullScreenContractPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_contract_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUNDSTRANSFER: {
        if ("layout/activity_funds_transfer_0".equals(tag)) {
          return new ActivityFundsTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_funds_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUTURESGRID: {
        if ("layout/activity_futures_grid_0".equals(tag)) {
          return new ActivityFuturesGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUTURESORDER: {
        if ("layout/activity_futures_order_0".equals(tag)) {
          return new ActivityFuturesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUTURESORDERSYMBOLSEARCH: {
        if ("layout/activity_futures_order_symbol_search_0".equals(tag)) {
          return new ActivityFuturesOrderSymbolSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_order_symbol_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFUTURESSTOPPROFITLOSSDETAIL: {
        if ("layout/activity_futures_stop_profit_loss_detail_0".equals(tag)) {
          return new ActivityFuturesStopProfitLossDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_stop_profit_loss_detail is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. Every case above either returns a binding or
    // throws.
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100, under the same tag rule as
   * createBindingFor1To50. Its first case is 51 (LAYOUT_ACTIVITYFUTURESSTRATEGYDETAILS) and its
   * last is 100 (LAYOUT_ACTIVITYPAYMENTCONFIRM).
   */
  public final ViewDataBinding createBindingFor51To100(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this range. Its number, 51, is what routes it here rather than to
      // createBindingFor1To50.
      case  LAYOUT_ACTIVITYFUTURESSTRATEGYDETAILS: {
        if ("layout/activity_futures_strategy_details_0".equals(tag)) {
          return new ActivityFuturesStrategyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_futures_strategy_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEAPPROVE: {
        if ("layout/activity_google_approve_0".equals(tag)) {
          return new ActivityGoogleApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEAUTH: {
        if ("layout/activity_google_auth_0".equals(tag)) {
          return new ActivityGoogleAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_google_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEAUTHNEW: {
        if ("layout/activity_googleauth_new_0".equals(tag)) {
          return new ActivityGoogleauthNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_googleauth_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOOGLEAUTHTIP: {
        if ("layout/activity_googleauth_tip_0".equals(tag)) {
          return new ActivityGoogleauthTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_googleauth_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHELPCENTER: {
        if ("layout/activity_help_center_0".equals(tag)) {
          return new ActivityHelpCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
      }
      // The tag literal keeps the "invesment" spelling of the layout name. It must match the key
      // in InnerLayoutIdLookup character for character.
      case  LAYOUT_ACTIVITYINVESMENTRECORDDETAIL: {
        if ("layout/activity_invesment_record_detail_0".equals(tag)) {
          return new ActivityInvesmentRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invesment_record_detail is invalid. Received: " + tag);
      }
      // The tag literal uses the "rcord" spelling of the layout. Do not merge it with the "record"
      // case below.
      case  LAYOUT_ACTIVITYINVESTMENTRCORD: {
        if ("layout/activity_investment_rcord_0".equals(tag)) {
          return new ActivityInvestmentRcordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_rcord is invalid. Received: " + tag);
      }
      // This is the correctly spelt activity_investment_record layout, numbered 59. It is distinct
      // from the "rcord" layout numbered 58.
      case  LAYOUT_ACTIVITYINVESTMENTRECORD: {
        if ("layout/activity_investment_record_0".equals(tag)) {
          return new ActivityInvestmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUMIOAUDITRESULTS: {
        if ("layout/activity_jumio_audit_results_0".equals(tag)) {
          return new ActivityJumioAuditResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jumio_audit_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUMIOINFOCOMFIRM: {
        if ("layout/activity_jumio_info_comfirm_0".equals(tag)) {
          return new ActivityJumioInfoComfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jumio_info_comfirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJUMIOSTEP: {
        if ("layout/activity_jumio_step_0".equals(tag)) {
          return new ActivityJumioStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jumio_step is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKLINE: {
        if ("layout/activity_kline_0".equals(tag)) {
          return new ActivityKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGESET: {
        if ("layout/activity_language_set_0".equals(tag)) {
          return new ActivityLanguageSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHPADDETAIL: {
        if ("layout/activity_launch_pad_detail_0".equals(tag)) {
          return new ActivityLaunchPadDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_pad_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCHPADLIST: {
        if ("layout/activity_launch_pad_list_0".equals(tag)) {
          return new ActivityLaunchPadListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch_pad_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOAN: {
        if ("layout/activity_loan_0".equals(tag)) {
          return new ActivityLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANADMINISTRATION: {
        if ("layout/activity_loan_administration_0".equals(tag)) {
          return new ActivityLoanAdministrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_administration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOANREFUND: {
        if ("layout/activity_loan_refund_0".equals(tag)) {
          return new ActivityLoanRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loan_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKORDER: {
        if ("layout/activity_lock_order_0".equals(tag)) {
          return new ActivityLockOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTGOOGLE: {
        if ("layout/activity_lost_google_0".equals(tag)) {
          return new ActivityLostGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOSTPHONE: {
        if ("layout/activity_lost_phone_0".equals(tag)) {
          return new ActivityLostPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lost_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINMARKETLIST: {
        if ("layout/activity_main_market_list_0".equals(tag)) {
          return new ActivityMainMarketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_market_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTAUTH: {
        if ("layout/activity_merchant_auth_0".equals(tag)) {
          return new ActivityMerchantAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTCERTIFICATION: {
        if ("layout/activity_merchant_certification_0".equals(tag)) {
          return new ActivityMerchantCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINE: {
        if ("layout/activity_mine_0".equals(tag)) {
          return new ActivityMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSG: {
        if ("layout/activity_msg_0".equals(tag)) {
          return new ActivityMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGDETAIL: {
        if ("layout/activity_msg_detail_0".equals(tag)) {
          return new ActivityMsgDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETWORKLOG: {
        if ("layout/activity_network_log_0".equals(tag)) {
          return new ActivityNetworkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSUPERPARTNER: {
        if ("layout/activity_new_super_partner_0".equals(tag)) {
          return new ActivityNewSuperPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_super_partner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERRECORD: {
        if ("layout/activity_order_record_0".equals(tag)) {
          return new ActivityOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCADDBANKCARD: {
        if ("layout/activity_otc_add_bank_card_0".equals(tag)) {
          return new ActivityOtcAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCADDPAYMETHOD: {
        if ("layout/activity_otc_add_pay_method_0".equals(tag)) {
          return new ActivityOtcAddPayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_add_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCADDTHREEPAY: {
        if ("layout/activity_otc_add_three_pay_0".equals(tag)) {
          return new ActivityOtcAddThreePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_add_three_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCAPPEAL: {
        if ("layout/activity_otc_appeal_0".equals(tag)) {
          return new ActivityOtcAppealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_appeal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCAPPEALDETAIL: {
        if ("layout/activity_otc_appeal_detail_0".equals(tag)) {
          return new ActivityOtcAppealDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_appeal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCAPPEALSUBMITPROOF: {
        if ("layout/activity_otc_appeal_submit_proof_0".equals(tag)) {
          return new ActivityOtcAppealSubmitProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_appeal_submit_proof is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCBUYORDERDETAIL: {
        if ("layout/activity_otc_buy_order_detail_0".equals(tag)) {
          return new ActivityOtcBuyOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_buy_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCDEALCOIN: {
        if ("layout/activity_otc_deal_coin_0".equals(tag)) {
          return new ActivityOtcDealCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_deal_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCMESSAGE: {
        if ("layout/activity_otc_message_0".equals(tag)) {
          return new ActivityOtcMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCOPERATEPAYMETHOD: {
        if ("layout/activity_otc_operate_pay_method_0".equals(tag)) {
          return new ActivityOtcOperatePayMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_operate_pay_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCORDER: {
        if ("layout/activity_otc_order_0".equals(tag)) {
          return new ActivityOtcOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCSELECTBANK: {
        if ("layout/activity_otc_select_bank_0".equals(tag)) {
          return new ActivityOtcSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCUSERCENTER: {
        if ("layout/activity_otc_user_center_0".equals(tag)) {
          return new ActivityOtcUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_user_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTCWEB: {
        if ("layout/activity_otc_web_0".equals(tag)) {
          return new ActivityOtcWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otc_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARTNERRECORD: {
        if ("layout/activity_partner_record_0".equals(tag)) {
          return new ActivityPartnerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCHANNEL: {
        if ("layout/activity_payment_channel_0".equals(tag)) {
          return new ActivityPaymentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTCONFIRM: {
        if ("layout/activity_payment_confirm_0".equals(tag)) {
          return new ActivityPaymentConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 51 to 100.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 150, under the same tag rule. Its first case is
   * 101 (LAYOUT_ACTIVITYPHONEBINDING) and its last is 150 (LAYOUT_FRAGMENTADVERTISINGISSUE).
   */
  public final ViewDataBinding createBindingFor101To150(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The tag keeps the layout name activity_phone_binding, while the class name doubles
      // "Binding".
      case  LAYOUT_ACTIVITYPHONEBINDING: {
        if ("layout/activity_phone_binding_0".equals(tag)) {
          return new ActivityPhoneBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERENCES: {
        if ("layout/activity_preferences_0".equals(tag)) {
          return new ActivityPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREFERENCESSETTING: {
        if ("layout/activity_preferences_setting_0".equals(tag)) {
          return new ActivityPreferencesSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preferences_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIMARYAUTHUPLOAD: {
        if ("layout/activity_primary_auth_upload_0".equals(tag)) {
          return new ActivityPrimaryAuthUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_primary_auth_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIMARYCERT: {
        if ("layout/activity_primary_cert_0".equals(tag)) {
          return new ActivityPrimaryCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_primary_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIMARYNAMEAUTH: {
        if ("layout/activity_primary_name_auth_0".equals(tag)) {
          return new ActivityPrimaryNameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_primary_name_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEREDEMPTION: {
        if ("layout/activity_purchase_redemption_0".equals(tag)) {
          return new ActivityPurchaseRedemptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_redemption is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRLOGIN: {
        if ("layout/activity_qr_login_0".equals(tag)) {
          return new ActivityQrLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRLOGINRESULT: {
        if ("layout/activity_qr_login_result_0".equals(tag)) {
          return new ActivityQrLoginResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qr_login_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTH: {
        if ("layout/activity_realname_auth_0".equals(tag)) {
          return new ActivityRealnameAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMEAUTHLAYOUT: {
        if ("layout/activity_realname_auth_layout_0".equals(tag)) {
          return new ActivityRealnameAuthLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_realname_auth_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREBINDGOOGLE: {
        if ("layout/activity_rebind_google_0".equals(tag)) {
          return new ActivityRebindGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rebind_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEANDRAISEBILL: {
        if ("layout/activity_recharge_and_raise_bill_0".equals(tag)) {
          return new ActivityRechargeAndRaiseBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_and_raise_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEANDRAISEHISTORY: {
        if ("layout/activity_recharge_and_raise_history_0".equals(tag)) {
          return new ActivityRechargeAndRaiseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_and_raise_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGARDXT: {
        if ("layout/activity_regard_xt_0".equals(tag)) {
          return new ActivityRegardXtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regard_xt is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETANSWER: {
        if ("layout/activity_reset_answer_0".equals(tag)) {
          return new ActivityResetAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETAUTH: {
        if ("layout/activity_reset_auth_0".equals(tag)) {
          return new ActivityResetAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETCOUNTRY: {
        if ("layout/activity_reset_country_0".equals(tag)) {
          return new ActivityResetCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETKEYAUTH: {
        if ("layout/activity_reset_key_auth_0".equals(tag)) {
          return new ActivityResetKeyAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_key_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETKEYRESULT: {
        if ("layout/activity_reset_key_result_0".equals(tag)) {
          return new ActivityResetKeyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_key_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETSAFETYPWD: {
        if ("layout/activity_reset_safety_pwd_0".equals(tag)) {
          return new ActivityResetSafetyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_safety_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETSELECT: {
        if ("layout/activity_reset_select_0".equals(tag)) {
          return new ActivityResetSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESIDENCEAREA: {
        if ("layout/activity_residence_area_0".equals(tag)) {
          return new ActivityResidenceAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_residence_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAFETYCONFIG: {
        if ("layout/activity_safety_config_0".equals(tag)) {
          return new ActivitySafetyConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_safety_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITYAUTH: {
        if ("layout/activity_security_auth_0".equals(tag)) {
          return new ActivitySecurityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCOIN: {
        if ("layout/activity_select_coin_0".equals(tag)) {
          return new ActivitySelectCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCURRENCY: {
        if ("layout/activity_select_currency_0".equals(tag)) {
          return new ActivitySelectCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETSAFETYPWD: {
        if ("layout/activity_set_safety_pwd_0".equals(tag)) {
          return new ActivitySetSafetyPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_safety_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGGOOGLE: {
        if ("layout/activity_setting_google_0".equals(tag)) {
          return new ActivitySettingGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPHONE: {
        if ("layout/activity_setting_phone_0".equals(tag)) {
          return new ActivitySettingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERLIST: {
        if ("layout/activity_super_list_0".equals(tag)) {
          return new ActivitySuperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTCENTER: {
        if ("layout/activity_test_center_0".equals(tag)) {
          return new ActivityTestCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEXTDETAIL: {
        if ("layout/activity_text_detail_0".equals(tag)) {
          return new ActivityTextDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_text_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETLIST: {
        if ("layout/activity_ticket_list_0".equals(tag)) {
          return new ActivityTicketListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWD: {
        if ("layout/activity_update_pwd_0".equals(tag)) {
          return new ActivityUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVAJRADISTRICT: {
        if ("layout/activity_vajra_district_0".equals(tag)) {
          return new ActivityVajraDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vajra_district is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYGOOGLE: {
        if ("layout/activity_verify_google_0".equals(tag)) {
          return new ActivityVerifyGoogleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_google is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYPHONE: {
        if ("layout/activity_verify_phone_0".equals(tag)) {
          return new ActivityVerifyPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTEACTRULER: {
        if ("layout/activity_vote_act_ruler_0".equals(tag)) {
          return new ActivityVoteActRulerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_act_ruler is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTERECORD: {
        if ("layout/activity_vote_record_0".equals(tag)) {
          return new ActivityVoteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOTEUPCOIN: {
        if ("layout/activity_vote_up_coin_0".equals(tag)) {
          return new ActivityVoteUpCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vote_up_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBDETAIL: {
        if ("layout/activity_web_detail_0".equals(tag)) {
          return new ActivityWebDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTRADEINFOLAYOUT: {
        if ("layout/adapter_trade_info_layout_0".equals(tag)) {
          return new AdapterTradeInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_trade_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONAPPBAR: {
        if ("layout/common_app_bar_0".equals(tag)) {
          return new CommonAppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_app_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVERTISINGADMIN: {
        if ("layout/fragment_advertising_admin_0".equals(tag)) {
          return new FragmentAdvertisingAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertising_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVERTISINGISSUE: {
        if ("layout/fragment_advertising_issue_0".equals(tag)) {
          return new FragmentAdvertisingIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advertising_issue is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 101 to 150.
    return null;
  }

  /**
   * Builds the binding for local numbers 151 to 200, under the same tag rule. Its first case is
   * 151 (LAYOUT_FRAGMENTALLCOIN) and its last is 200 (LAYOUT_FRAGMENTWAREHOUSERECORDLAYOUT).
   */
  public final ViewDataBinding createBindingFor151To200(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this range. Moving LAYOUT_FRAGMENTALLCOIN off 151 would require moving this
      // case too.
      case  LAYOUT_FRAGMENTALLCOIN: {
        if ("layout/fragment_allcoin_0".equals(tag)) {
          return new FragmentAllcoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_allcoin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALTS: {
        if ("layout/fragment_alts_0".equals(tag)) {
          return new FragmentAltsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTASSETSEED: {
        if ("layout/fragment_assetseed_0".equals(tag)) {
          return new FragmentAssetseedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_assetseed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBK: {
        if ("layout/fragment_bk_0".equals(tag)) {
          return new FragmentBkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bk is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBORROWSON: {
        if ("layout/fragment_borrow_son_0".equals(tag)) {
          return new FragmentBorrowSonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_borrow_son is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACT: {
        if ("layout/fragment_contract_0".equals(tag)) {
          return new FragmentContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract is invalid. Received: " + tag);
      }
      // The exact tag string is what keeps this layout apart from fragment_contract_layout1 in the
      // next case.
      case  LAYOUT_FRAGMENTCONTRACTLAYOUT: {
        if ("layout/fragment_contract_layout_0".equals(tag)) {
          return new FragmentContractLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_layout is invalid. Received: " + tag);
      }
      // Case 158 shares its prefix with case 157. The tag literal differs only by the "1", so a
      // view from one layout throws in the other's case.
      case  LAYOUT_FRAGMENTCONTRACTLAYOUT1: {
        if ("layout/fragment_contract_layout1_0".equals(tag)) {
          return new FragmentContractLayout1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_layout1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTMAINLAYOUT: {
        if ("layout/fragment_contract_main_layout_0".equals(tag)) {
          return new FragmentContractMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_main_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTRACTMARKETLAYOUT: {
        if ("layout/fragment_contract_market_layout_0".equals(tag)) {
          return new FragmentContractMarketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contract_market_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEMANUALLY: {
        if ("layout/fragment_create_manually_0".equals(tag)) {
          return new FragmentCreateManuallyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_manually is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITCARD: {
        if ("layout/fragment_credit_card_0".equals(tag)) {
          return new FragmentCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITTYPE: {
        if ("layout/fragment_credit_type_0".equals(tag)) {
          return new FragmentCreditTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEAL: {
        if ("layout/fragment_deal_0".equals(tag)) {
          return new FragmentDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEALKLINE: {
        if ("layout/fragment_deal_kline_0".equals(tag)) {
          return new FragmentDealKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deal_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPTHKLINE: {
        if ("layout/fragment_depth_kline_0".equals(tag)) {
          return new FragmentDepthKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depth_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPTHKLINEALLCOIN: {
        if ("layout/fragment_depth_kline_allcoin_0".equals(tag)) {
          return new FragmentDepthKlineAllcoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depth_kline_allcoin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPTHKLINECONTRACT: {
        if ("layout/fragment_depth_kline_contract_0".equals(tag)) {
          return new FragmentDepthKlineContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_depth_kline_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIATCOIN: {
        if ("layout/fragment_fiat_coin_0".equals(tag)) {
          return new FragmentFiatCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fiat_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFUTURES: {
        if ("layout/fragment_futures_0".equals(tag)) {
          return new FragmentFuturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_futures is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOOGLECODE: {
        if ("layout/fragment_google_code_0".equals(tag)) {
          return new FragmentGoogleCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_google_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINDEXABSTRACTLAYOUT: {
        if ("layout/fragment_index_abstract_layout_0".equals(tag)) {
          return new FragmentIndexAbstractLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index_abstract_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINGREDIENTSLAYOUT: {
        if ("layout/fragment_ingredients_layout_0".equals(tag)) {
          return new FragmentIngredientsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ingredients_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEVERCURRENTENTRUST: {
        if ("layout/fragment_lever_current_entrust_0".equals(tag)) {
          return new FragmentLeverCurrentEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lever_current_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEVERAGETOKENSLAYOUT: {
        if ("layout/fragment_leverage_tokens_layout_0".equals(tag)) {
          return new FragmentLeverageTokensLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leverage_tokens_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMARKETLAYOUT: {
        if ("layout/fragment_main_market_layout_0".equals(tag)) {
          return new FragmentMainMarketLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_market_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARGIN: {
        if ("layout/fragment_margin_0".equals(tag)) {
          return new FragmentMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETMAIN: {
        if ("layout/fragment_market_main_0".equals(tag)) {
          return new FragmentMarketMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSELECT: {
        if ("layout/fragment_market_select_0".equals(tag)) {
          return new FragmentMarketSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_select is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSON: {
        if ("layout/fragment_market_son_0".equals(tag)) {
          return new FragmentMarketSonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_son is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETSONETFINDEX: {
        if ("layout/fragment_market_son_etf_index_0".equals(tag)) {
          return new FragmentMarketSonEtfIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_son_etf_index is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWCREDITCARD: {
        if ("layout/fragment_new_credit_card_0".equals(tag)) {
          return new FragmentNewCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNPERLIST: {
        if ("layout/fragment_nper_list_0".equals(tag)) {
          return new FragmentNperListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nper_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONECLICKCREATION: {
        if ("layout/fragment_one_click_creation_0".equals(tag)) {
          return new FragmentOneClickCreationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_one_click_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTC: {
        if ("layout/fragment_otc_0".equals(tag)) {
          return new FragmentOtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otc is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTCDEALCOIN: {
        if ("layout/fragment_otc_deal_coin_0".equals(tag)) {
          return new FragmentOtcDealCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otc_deal_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTCNODATA: {
        if ("layout/fragment_otc_no_data_0".equals(tag)) {
          return new FragmentOtcNoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otc_no_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALOTCTYPE: {
        if ("layout/fragment_personal_otc_type_0".equals(tag)) {
          return new FragmentPersonalOtcTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_otc_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECODE: {
        if ("layout/fragment_phone_code_0".equals(tag)) {
          return new FragmentPhoneCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFITLOSSACCOUNT: {
        if ("layout/fragment_profit_loss_account_0".equals(tag)) {
          return new FragmentProfitLossAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_loss_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALLAYOUT: {
        if ("layout/fragment_referral_layout_0".equals(tag)) {
          return new FragmentReferralLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUIREDLAYOUT: {
        if ("layout/fragment_required_layout_0".equals(tag)) {
          return new FragmentRequiredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_required_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOT: {
        if ("layout/fragment_search_hot_0".equals(tag)) {
          return new FragmentSearchHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPOT: {
        if ("layout/fragment_spot_0".equals(tag)) {
          return new FragmentSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGYDETAILSCOMPLETED: {
        if ("layout/fragment_strategy_details_completed_0".equals(tag)) {
          return new FragmentStrategyDetailsCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy_details_completed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGYDETAILSNET: {
        if ("layout/fragment_strategy_details_net_0".equals(tag)) {
          return new FragmentStrategyDetailsNetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy_details_net is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGYDETAILSRUNNING: {
        if ("layout/fragment_strategy_details_running_0".equals(tag)) {
          return new FragmentStrategyDetailsRunningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy_details_running is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERPROFIT: {
        if ("layout/fragment_super_profit_0".equals(tag)) {
          return new FragmentSuperProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_super_profit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAREHOUSERECORDLAYOUT: {
        if ("layout/fragment_warehouse_record_layout_0".equals(tag)) {
          return new FragmentWarehouseRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warehouse_record_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 200.
    return null;
  }

  /**
   * Builds the binding for local numbers 201 to 250, under the same tag rule. Its first case is
   * 201 (LAYOUT_FRGACE) and its last is 250 (LAYOUT_ITEMOTCMESSAGE).
   */
  public final ViewDataBinding createBindingFor201To250(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this range, local number 201.
      case  LAYOUT_FRGACE: {
        if ("layout/frg_ace_0".equals(tag)) {
          return new FrgAceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_ace is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGADVERTISINGISSUE: {
        if ("layout/frg_advertising_issue_0".equals(tag)) {
          return new FrgAdvertisingIssueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_advertising_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCONTRACTENTRUST: {
        if ("layout/frg_contract_entrust_0".equals(tag)) {
          return new FrgContractEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCONTRACTINFO: {
        if ("layout/frg_contract_info_0".equals(tag)) {
          return new FrgContractInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_info is invalid. Received: " + tag);
      }
      // Case 205 differs from frg_contract_info only by the "2" in its tag.
      case  LAYOUT_FRGCONTRACTINFO2: {
        if ("layout/frg_contract_info2_0".equals(tag)) {
          return new FrgContractInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCONTRACTMARKET: {
        if ("layout/frg_contract_market_0".equals(tag)) {
          return new FrgContractMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_market is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCONTRACTMARKETNEW: {
        if ("layout/frg_contract_market_new_0".equals(tag)) {
          return new FrgContractMarketNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_market_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCONTRACTPOSITION: {
        if ("layout/frg_contract_position_0".equals(tag)) {
          return new FrgContractPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_position is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCONTRACTRECORD: {
        if ("layout/frg_contract_record_0".equals(tag)) {
          return new FrgContractRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_contract_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCREDITTYPELAYOUT: {
        if ("layout/frg_credit_type_layout_0".equals(tag)) {
          return new FrgCreditTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_credit_type_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGCURRENTENTRUST: {
        if ("layout/frg_current_entrust_0".equals(tag)) {
          return new FrgCurrentEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_current_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGHOMETITLE: {
        if ("layout/frg_home_title_0".equals(tag)) {
          return new FrgHomeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_home_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGINVESTMENTRECORD: {
        if ("layout/frg_investment_record_0".equals(tag)) {
          return new FrgInvestmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_investment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGLIST: {
        if ("layout/frg_list_0".equals(tag)) {
          return new FrgListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGLISTLOAN: {
        if ("layout/frg_list_loan_0".equals(tag)) {
          return new FrgListLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_list_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGMAINTITLE: {
        if ("layout/frg_main_title_0".equals(tag)) {
          return new FrgMainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_main_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGOTCBUYTYPE: {
        if ("layout/frg_otc_buy_type_0".equals(tag)) {
          return new FrgOtcBuyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_otc_buy_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGOTCTYPE: {
        if ("layout/frg_otc_type_0".equals(tag)) {
          return new FrgOtcTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_otc_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGPARTNERRECORD: {
        if ("layout/frg_partner_record_0".equals(tag)) {
          return new FrgPartnerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_partner_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGRECORDALLCOIN: {
        if ("layout/frg_record_allcoin_0".equals(tag)) {
          return new FrgRecordAllcoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frg_record_allcoin is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTURESCOMPLETEDHEADVIEW: {
        if ("layout/futures_completed_headview_0".equals(tag)) {
          return new FuturesCompletedHeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for futures_completed_headview is invalid. Received: " + tag);
      }
      case  LAYOUT_FUTURESRUNNINGHEADVIEW: {
        if ("layout/futures_running_headview_0".equals(tag)) {
          return new FuturesRunningHeadviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for futures_running_headview is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDLISTLAYOUT: {
        if ("layout/grid_list_layout_0".equals(tag)) {
          return new GridListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDEALKLINE: {
        if ("layout/header_deal_kline_0".equals(tag)) {
          return new HeaderDealKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_deal_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDEALKLINEALLCOIN: {
        if ("layout/header_deal_kline_all_coin_0".equals(tag)) {
          return new HeaderDealKlineAllCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_deal_kline_all_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXKLINEHEADLAYOUT: {
        if ("layout/index_kline_head_layout_0".equals(tag)) {
          return new IndexKlineHeadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_kline_head_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBORROWRECORD: {
        if ("layout/item_borrow_record_0".equals(tag)) {
          return new ItemBorrowRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_borrow_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANBORROWEDCURRENCY: {
        if ("layout/item_canborrowed_currency_0".equals(tag)) {
          return new ItemCanborrowedCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_canborrowed_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLUMN: {
        if ("layout/item_column_0".equals(tag)) {
          return new ItemColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_column is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCHANNEL: {
        if ("layout/item_credit_channel_0".equals(tag)) {
          return new ItemCreditChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPTHKLINE: {
        if ("layout/item_depth_kline_0".equals(tag)) {
          return new ItemDepthKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_depth_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPTHKLINEBUY: {
        if ("layout/item_depth_kline_buy_0".equals(tag)) {
          return new ItemDepthKlineBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_depth_kline_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEPTHKLINESELL: {
        if ("layout/item_depth_kline_sell_0".equals(tag)) {
          return new ItemDepthKlineSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_depth_kline_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMETFLAYOUT: {
        if ("layout/item_etf_layout_0".equals(tag)) {
          return new ItemEtfLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_etf_layout is invalid. Received: " + tag);
      }
      // The tag literal keeps the "finacial" spelling of the layout name.
      case  LAYOUT_ITEMFINACIALMANAGEMENT: {
        if ("layout/item_finacial_management_0".equals(tag)) {
          return new ItemFinacialManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_finacial_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUTURESCOMPLETEDLAYOUT: {
        if ("layout/item_futures_completed_layout_0".equals(tag)) {
          return new ItemFuturesCompletedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_futures_completed_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUTURESGRIDORDERLAYOUT: {
        if ("layout/item_futures_grid_order_layout_0".equals(tag)) {
          return new ItemFuturesGridOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_futures_grid_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUTURESGRIDORDERLAYOUTHISTORY: {
        if ("layout/item_futures_grid_order_layout_history_0".equals(tag)) {
          return new ItemFuturesGridOrderLayoutHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_futures_grid_order_layout_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUTURESORDERSYMBOLSEARCH: {
        if ("layout/item_futures_order_symbol_search_0".equals(tag)) {
          return new ItemFuturesOrderSymbolSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_futures_order_symbol_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFUTURESRUNNINGLAYOUT: {
        if ("layout/item_futures_running_layout_0".equals(tag)) {
          return new ItemFuturesRunningLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_futures_running_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCENTERCONTENT: {
        if ("layout/item_help_center_content_0".equals(tag)) {
          return new ItemHelpCenterContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHELPCENTERTITLE: {
        if ("layout/item_help_center_title_0".equals(tag)) {
          return new ItemHelpCenterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_help_center_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINCOMELIST: {
        if ("layout/item_income_list_0".equals(tag)) {
          return new ItemIncomeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_income_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVESTMENTRECORD: {
        if ("layout/item_investment_record_0".equals(tag)) {
          return new ItemInvestmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_investment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOANPERIOD: {
        if ("layout/item_loan_period_0".equals(tag)) {
          return new ItemLoanPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loan_period is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOANRECORD: {
        if ("layout/item_loan_record_0".equals(tag)) {
          return new ItemLoanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_loan_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETBANNER: {
        if ("layout/item_market_banner_0".equals(tag)) {
          return new ItemMarketBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_market_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRECORD: {
        if ("layout/item_order_record_0".equals(tag)) {
          return new ItemOrderRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTCMESSAGE: {
        if ("layout/item_otc_message_0".equals(tag)) {
          return new ItemOtcMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_otc_message is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 201 to 250.
    return null;
  }

  /**
   * Builds the binding for local numbers 251 to 300, under the same tag rule. Its first case is
   * 251 (LAYOUT_ITEMOTCTYPEBUY) and its last is 300 (LAYOUT_POPUPPREPAYMENT).
   */
  public final ViewDataBinding createBindingFor251To300(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this range, local number 251.
      case  LAYOUT_ITEMOTCTYPEBUY: {
        if ("layout/item_otc_type_buy_0".equals(tag)) {
          return new ItemOtcTypeBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_otc_type_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPGRIDNEWBIEGUIDE: {
        if ("layout/item_popup_grid_newbie_guide_0".equals(tag)) {
          return new ItemPopupGridNewbieGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_grid_newbie_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPUPOTCNEWBIEGUIDE: {
        if ("layout/item_popup_otc_newbie_guide_0".equals(tag)) {
          return new ItemPopupOtcNewbieGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_popup_otc_newbie_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTMARKET: {
        if ("layout/item_select_market_0".equals(tag)) {
          return new ItemSelectMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_market is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRADEENTRUST: {
        if ("layout/item_trade_entrust_0".equals(tag)) {
          return new ItemTradeEntrustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_entrust is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSKLINE: {
        if ("layout/item_trans_kline_0".equals(tag)) {
          return new ItemTransKlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trans_kline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVAJRADISTRICT: {
        if ("layout/item_user_vajra_district_0".equals(tag)) {
          return new ItemUserVajraDistrictBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_vajra_district is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAMOUNTVIEW: {
        if ("layout/layout_amount_view_0".equals(tag)) {
          return new LayoutAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_amount_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUTURESAMOUNTVIEW: {
        if ("layout/layout_futures_amount_view_0".equals(tag)) {
          return new LayoutFuturesAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_futures_amount_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUTURESGRIDHEAD: {
        if ("layout/layout_futures_grid_head_0".equals(tag)) {
          return new LayoutFuturesGridHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_futures_grid_head is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMPOPUPCONTRACTMORE: {
        if ("layout/layout_item_popup_contract_more_0".equals(tag)) {
          return new LayoutItemPopupContractMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_popup_contract_more is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINTIPSWARNING: {
        if ("layout/layout_main_tips_warning_0".equals(tag)) {
          return new LayoutMainTipsWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_tips_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECORDDETAILTOP: {
        if ("layout/layout_record_detail_top_0".equals(tag)) {
          return new LayoutRecordDetailTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_record_detail_top is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLAYOUTRISKWARNING: {
        if ("layout/main_layout_risk_warning_0".equals(tag)) {
          return new MainLayoutRiskWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_layout_risk_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADJUSTPLEDGERATE: {
        if ("layout/popup_adjust_pledge_rate_0".equals(tag)) {
          return new PopupAdjustPledgeRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_adjust_pledge_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPADJUSTMENTMARGIN: {
        if ("layout/popup_adjustment_margin_0".equals(tag)) {
          return new PopupAdjustmentMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_adjustment_margin is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPASSETSFROZENTIP: {
        if ("layout/popup_assets_frozen_tip_0".equals(tag)) {
          return new PopupAssetsFrozenTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_assets_frozen_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBINDSAFE: {
        if ("layout/popup_bindsafe_0".equals(tag)) {
          return new PopupBindsafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bindsafe is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPC2CLENDING: {
        if ("layout/popup_c2c_lending_0".equals(tag)) {
          return new PopupC2cLendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_c2c_lending is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONFIRMORDERLOAN: {
        if ("layout/popup_confirm_order_loan_0".equals(tag)) {
          return new PopupConfirmOrderLoanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_confirm_order_loan is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONFIRMRELEASEREMIND: {
        if ("layout/popup_confirm_release_remind_0".equals(tag)) {
          return new PopupConfirmReleaseRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_confirm_release_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTRACTMORE: {
        if ("layout/popup_contract_more_0".equals(tag)) {
          return new PopupContractMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_contract_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTRACTRECEIVEBONUS: {
        if ("layout/popup_contract_receive_bonus_0".equals(tag)) {
          return new PopupContractReceiveBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_contract_receive_bonus is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTRACTSELECTGTC: {
        if ("layout/popup_contract_select_gtc_0".equals(tag)) {
          return new PopupContractSelectGtcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_contract_select_gtc is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTRACTSELECTLAYOUT: {
        if ("layout/popup_contract_select_layout_0".equals(tag)) {
          return new PopupContractSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_contract_select_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTRACTSTOPTIP: {
        if ("layout/popup_contract_stop_tip_0".equals(tag)) {
          return new PopupContractStopTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_contract_stop_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPCONTRACTUNITCHANGE: {
        if ("layout/popup_contract_unit_change_0".equals(tag)) {
          return new PopupContractUnitChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_contract_unit_change is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFILLUPAMOUNT: {
        if ("layout/popup_fill_up_amount_0".equals(tag)) {
          return new PopupFillUpAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_fill_up_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFORECASTCONTRACT: {
        if ("layout/popup_forecast_contract_0".equals(tag)) {
          return new PopupForecastContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_forecast_contract is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFORECASTCONTRACTINFO: {
        if ("layout/popup_forecast_contract_info_0".equals(tag)) {
          return new PopupForecastContractInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_forecast_contract_info is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFUTURESDIRECTION: {
        if ("layout/popup_futures_direction_0".equals(tag)) {
          return new PopupFuturesDirectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_futures_direction is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFUTURESGRIDMARKET: {
        if ("layout/popup_futures_grid_market_0".equals(tag)) {
          return new PopupFuturesGridMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_futures_grid_market is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFUTURESTYPE: {
        if ("layout/popup_futures_type_0".equals(tag)) {
          return new PopupFuturesTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_futures_type is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGRIDBEGINNERGUIDE: {
        if ("layout/popup_grid_beginner_guide_0".equals(tag)) {
          return new PopupGridBeginnerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_grid_beginner_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGRIDORDERCONFIRM: {
        if ("layout/popup_grid_order_confirm_0".equals(tag)) {
          return new PopupGridOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_grid_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPGRIDSHARE: {
        if ("layout/popup_grid_share_0".equals(tag)) {
          return new PopupGridShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_grid_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHOMEBUYCOIN: {
        if ("layout/popup_home_buy_coin_0".equals(tag)) {
          return new PopupHomeBuyCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_buy_coin is invalid. Received: " + tag);
      }
      // The tag literal keeps the "inviesmet" spelling of the layout name.
      case  LAYOUT_POPUPINVIESMETRECORDSELECT: {
        if ("layout/popup_inviesmet_record_select_0".equals(tag)) {
          return new PopupInviesmetRecordSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_inviesmet_record_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLEVERMARKET: {
        if ("layout/popup_lever_market_0".equals(tag)) {
          return new PopupLeverMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_lever_market is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOANC2CSELECT: {
        if ("layout/popup_loan_c2c_select_0".equals(tag)) {
          return new PopupLoanC2cSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loan_c2c_select is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOANPERIOD: {
        if ("layout/popup_loan_period_0".equals(tag)) {
          return new PopupLoanPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loan_period is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOANSHARE: {
        if ("layout/popup_loan_share_0".equals(tag)) {
          return new PopupLoanShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_loan_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPLOCATIONNOTICE: {
        if ("layout/popup_location_notice_0".equals(tag)) {
          return new PopupLocationNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_location_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOTCBUYREMIND: {
        if ("layout/popup_otc_buy_remind_0".equals(tag)) {
          return new PopupOtcBuyRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_otc_buy_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOTCCHANGEFRAGMENT: {
        if ("layout/popup_otc_change_fragment_0".equals(tag)) {
          return new PopupOtcChangeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_otc_change_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOTCCHOOSEPAYWAY: {
        if ("layout/popup_otc_choose_pay_way_0".equals(tag)) {
          return new PopupOtcChoosePayWayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_otc_choose_pay_way is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOTCCONTACT: {
        if ("layout/popup_otc_contact_0".equals(tag)) {
          return new PopupOtcContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_otc_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOTCNEWBIEGUIDE: {
        if ("layout/popup_otc_newbie_guide_0".equals(tag)) {
          return new PopupOtcNewbieGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_otc_newbie_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPOTCVERIFIEDPHONE: {
        if ("layout/popup_otc_verified_phone_0".equals(tag)) {
          return new PopupOtcVerifiedPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_otc_verified_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPREPAYMENT: {
        if ("layout/popup_prepayment_0".equals(tag)) {
          return new PopupPrepaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_prepayment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 251 to 300.
    return null;
  }

  /**
   * Builds the binding for local numbers 301 to 309, under the same tag rule. getDataBinder sends
   * every number from 301 to 350 here, so a layout numbered 310 to 350 must get its case in this
   * method even though the name stops at 309.
   */
  public final ViewDataBinding createBindingFor301To309(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // First case of this range, local number 301. Numbers up to 350 belong in this method.
      case  LAYOUT_POPUPPUBLISHADVERTISING: {
        if ("layout/popup_publish_advertising_0".equals(tag)) {
          return new PopupPublishAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_publish_advertising is invalid. Received: " + tag);
      }
      // The tag literal keeps the "reveres" spelling of the layout name.
      case  LAYOUT_POPUPREVERESCONFIRM: {
        if ("layout/popup_reveres_confirm_0".equals(tag)) {
          return new PopupReveresConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reveres_confirm is invalid. Received: " + tag);
      }
      // The tag literal keeps the "reveres" spelling of the layout name.
      case  LAYOUT_POPUPREVERESTIPS: {
        if ("layout/popup_reveres_tips_0".equals(tag)) {
          return new PopupReveresTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reveres_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSENIORSTOP: {
        if ("layout/popup_senior_stop_0".equals(tag)) {
          return new PopupSeniorStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_senior_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSETSTOP: {
        if ("layout/popup_set_stop_0".equals(tag)) {
          return new PopupSetStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_set_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTERMINATEGRID: {
        if ("layout/popup_terminate_grid_0".equals(tag)) {
          return new PopupTerminateGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_terminate_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSERINFO: {
        if ("layout/popup_userinfo_0".equals(tag)) {
          return new PopupUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPUSERLIMIT: {
        if ("layout/popup_userlimit_0".equals(tag)) {
          return new PopupUserlimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_userlimit is invalid. Received: " + tag);
      }
      // Last case overall, local number 309.
      case  LAYOUT_VAJRADISTRICTHEADER: {
        if ("layout/vajra_district_header_0".equals(tag)) {
          return new VajraDistrictHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vajra_district_header is invalid. Received: " + tag);
      }
    }
    // Reached for any internalId that has no case above, including 310 to 350 until cases are
    // added for them.
    return null;
  }

  /**
   * Returns the binding for one view inflated from layoutId, or null when layoutId is not one of
   * this mapper's 309 layouts. For a known layout the view must be non-null and carry its
   * "layout/<name>_0" tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. So 0 here means "not a layout of
    // this mapper", and this is why the local numbers start at 1. A LAYOUT_ constant set to 0
    // could never be told apart from a miss.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts listed in INTERNAL_LAYOUT_ID_LOOKUP get past this check. For any other layoutId
    // the view is not touched at all, its tag is not read, and the method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A known layout whose view
      // has no tag fails here with a RuntimeException. Without this check it would reach its case
      // and throw IllegalArgumentException with "null" as the received tag.
      final Object tag = view.getTag();
      // The check runs only for known layouts. The view-array overload repeats the same check for
      // its first view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the range method from the local number in blocks of 50. The "- 1" keeps the last
      // number of each block with its block: (50 - 1) / 50 = 0 sends 50 to createBindingFor1To50,
      // (51 - 1) / 50 = 1 sends 51 to createBindingFor51To100, and (309 - 1) / 50 = 6 sends 309 to
      // createBindingFor301To309. Without it, 50 would land in block 1, match no case there and
      // come back as null. A number of 351 or more matches no case below and falls through to the
      // final return null.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local numbers 1 to 50.
        case 0: {
          return createBindingFor1To50(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers local numbers 51 to 100.
        case 1: {
          return createBindingFor51To100(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers local numbers 101 to 150.
        case 2: {
          return createBindingFor101To150(component, view, localizedLayoutId, tag);
        }
        // Block 3 covers local numbers 151 to 200.
        case 3: {
          return createBindingFor151To200(component, view, localizedLayoutId, tag);
        }
        // Block 4 covers local numbers 201 to 250.
        case 4: {
          return createBindingFor201To250(component, view, localizedLayoutId, tag);
        }
        // Block 5 covers local numbers 251 to 300.
        case 5: {
          return createBindingFor251To300(component, view, localizedLayoutId, tag);
        }
        // Block 6 covers local numbers 301 to 350, of which only 301 to 309 exist.
        case 6: {
          return createBindingFor301To309(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId that is unknown here, or for a local number whose block has no case.
    return null;
  }

  /**
   * Turns a tag such as "layout/activity_main_0" back into its R.layout value. Null and unknown
   * tags both give 0. The result is the R.layout value, not the local 1 to 309 number.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing entry becomes 0, the same value returned for a null tag. Callers therefore cannot
    // tell a null tag from an unknown one. The Integer is unboxed only when it is non-null.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view getDataBinder: 0 means the layout is not one of this
    // mapper's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is read. Missing tags on any later views are
      // not checked.
      final Object tag = views[0].getTag();
      // The message is the same as in the single-view overload, so the two overloads fail alike on
      // an untagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null. None of this mapper's layouts is built
    // from a view array, whether the layoutId is known or not.
    return null;
  }

  /**
   * Returns the name stored for one of the ids 0 to 7, or null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Only keys 0 to 7 are put in InnerBrLookup. Any other localId, including a negative one,
    // returns null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from the other packages named below, one new instance of each per call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the ten mappers added below, so the list never grows. Every call builds a
    // new list and new mapper instances. Nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The androidx baseAdapters mapper is listed first. The app packages and com.chad.library
    // follow after it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.app.xt.account.DataBinderMapperImpl());
    result.add(new com.app.xt.apiservices.DataBinderMapperImpl());
    result.add(new com.app.xt.futures.DataBinderMapperImpl());
    result.add(new com.app.xt.kline.DataBinderMapperImpl());
    result.add(new com.app.xt.spot.DataBinderMapperImpl());
    result.add(new com.app.xt.uikit.DataBinderMapperImpl());
    result.add(new com.app.xt.wallets.DataBinderMapperImpl());
    result.add(new com.app.xtlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. Like InnerLayoutIdLookup, it is
   * filled on first use, which is the first convertBrIdToString call.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 8 matches the eight ids, 0 to 7, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all". The other names follow in sorted order as ids 1 to 7. convertBrIdToString
      // depends on these ids staying dense and unique.
      sKeys.put(0, "_all");
      sKeys.put(1, "freezeOtherValue");
      sKeys.put(2, "frozenValue");
      sKeys.put(3, "googleAuth");
      sKeys.put(4, "headTitle");
      sKeys.put(5, "lockOrderValue");
      sKeys.put(6, "rightTitle");
      sKeys.put(7, "type");
    }
  }

  /**
   * Holder for the tag table. As a nested static class it is initialised on its first use, so the
   * HashMap is built on the first getLayoutId call and not when DataBinderMapperImpl loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Maps a view tag back to its R.layout value, for getLayoutId only. new HashMap(309) rounds
     * the table up to 512 buckets, with a resize threshold of 384 (512 × 0.75), so the 309 puts
     * never trigger a rehash. Each key must be exactly the literal that the matching
     * createBindingFor case compares against, including the "_0" suffix.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(309);

    static {
      // Keys must equal the tag literals in the createBindingFor cases. Values are R.layout
      // values, which is what getLayoutId returns. The local numbers are not used here.
      sKeys.put("layout/act_system_maintain_0", R.layout.act_system_maintain);
      sKeys.put("layout/activity_adjust_lever_0", R.layout.activity_adjust_lever);
      sKeys.put("layout/activity_advanced_name_auth_0", R.layout.activity_advanced_name_auth);
      sKeys.put("layout/activity_advanced_video_auth_0", R.layout.activity_advanced_video_auth);
      sKeys.put("layout/activity_advertising_0", R.layout.activity_advertising);
      sKeys.put("layout/activity_advertising_issue_detail_0", R.layout.activity_advertising_issue_detail);
      sKeys.put("layout/activity_assist_currency_set_0", R.layout.activity_assist_currency_set);
      sKeys.put("layout/activity_attest_login_0", R.layout.activity_attest_login);
      sKeys.put("layout/activity_bill_0", R.layout.activity_bill);
      sKeys.put("layout/activity_bill_details_0", R.layout.activity_bill_details);
      sKeys.put("layout/activity_borrow_coin_0", R.layout.activity_borrow_coin);
      sKeys.put("layout/activity_borrow_list_0", R.layout.activity_borrow_list);
      sKeys.put("layout/activity_borrow_refund_history_0", R.layout.activity_borrow_refund_history);
      sKeys.put("layout/activity_business_details_layout_0", R.layout.activity_business_details_layout);
      sKeys.put("layout/activity_c2c_lending_0", R.layout.activity_c2c_lending);
      sKeys.put("layout/activity_calculator_layout_0", R.layout.activity_calculator_layout);
      sKeys.put("layout/activity_calendar_layout_0", R.layout.activity_calendar_layout);
      sKeys.put("layout/activity_can_borrowed_currency_0", R.layout.activity_can_borrowed_currency);
      sKeys.put("layout/activity_choose_country_0", R.layout.activity_choose_country);
      sKeys.put("layout/activity_circuit_0", R.layout.activity_circuit);
      sKeys.put("layout/activity_close_google_0", R.layout.activity_close_google);
      sKeys.put("layout/activity_coin_introduce_0", R.layout.activity_coin_introduce);
      sKeys.put("layout/activity_column_ore_0", R.layout.activity_column_ore);
      sKeys.put("layout/activity_contract_cycle_0", R.layout.activity_contract_cycle);
      sKeys.put("layout/activity_contract_deal_detail_layout_0", R.layout.activity_contract_deal_detail_layout);
      sKeys.put("layout/activity_contract_demo_0", R.layout.activity_contract_demo);
      sKeys.put("layout/activity_contract_experience_0", R.layout.activity_contract_experience);
      sKeys.put("layout/activity_contract_history_0", R.layout.activity_contract_history);
      sKeys.put("layout/activity_contract_history_old_0", R.layout.activity_contract_history_old);
      sKeys.put("layout/activity_contract_info_0", R.layout.activity_contract_info);
      sKeys.put("layout/activity_contract_kline_0", R.layout.activity_contract_kline);
      sKeys.put("layout/activity_custom_scan_0", R.layout.activity_custom_scan);
      sKeys.put("layout/activity_disable_account_0", R.layout.activity_disable_account);
      sKeys.put("layout/activity_edit_nickname_0", R.layout.activity_edit_nickname);
      sKeys.put("layout/activity_email_binding_0", R.layout.activity_email_binding);
      sKeys.put("layout/activity_entrust_detail_0", R.layout.activity_entrust_detail);
      sKeys.put("layout/activity_etf_index_kline_0", R.layout.activity_etf_index_kline);
      sKeys.put("layout/activity_experience_record_0", R.layout.activity_experience_record);
      sKeys.put("layout/activity_fee_0", R.layout.activity_fee);
      sKeys.put("layout/activity_fiat_coin_0", R.layout.activity_fiat_coin);
      sKeys.put("layout/activity_financial_management_0", R.layout.activity_financial_management);
      sKeys.put("layout/activity_finger_gestures_0", R.layout.activity_finger_gestures);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_full_screen_contract_kline_0", R.layout.activity_full_screen_contract_kline);
      sKeys.put("layout/activity_full_screen_contract_price_0", R.layout.activity_full_screen_contract_price);
      sKeys.put("layout/activity_funds_transfer_0", R.layout.activity_funds_transfer);
      sKeys.put("layout/activity_futures_grid_0", R.layout.activity_futures_grid);
      sKeys.put("layout/activity_futures_order_0", R.layout.activity_futures_order);
      sKeys.put("layout/activity_futures_order_symbol_search_0", R.layout.activity_futures_order_symbol_search);
      sKeys.put("layout/activity_futures_stop_profit_loss_detail_0", R.layout.activity_futures_stop_profit_loss_detail);
      sKeys.put("layout/activity_futures_strategy_details_0", R.layout.activity_futures_strategy_details);
      sKeys.put("layout/activity_google_approve_0", R.layout.activity_google_approve);
      sKeys.put("layout/activity_google_auth_0", R.layout.activity_google_auth);
      sKeys.put("layout/activity_googleauth_new_0", R.layout.activity_googleauth_new);
      sKeys.put("layout/activity_googleauth_tip_0", R.layout.activity_googleauth_tip);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_invesment_record_detail_0", R.layout.activity_invesment_record_detail);
      sKeys.put("layout/activity_investment_rcord_0", R.layout.activity_investment_rcord);
      sKeys.put("layout/activity_investment_record_0", R.layout.activity_investment_record);
      sKeys.put("layout/activity_jumio_audit_results_0", R.layout.activity_jumio_audit_results);
      sKeys.put("layout/activity_jumio_info_comfirm_0", R.layout.activity_jumio_info_comfirm);
      sKeys.put("layout/activity_jumio_step_0", R.layout.activity_jumio_step);
      sKeys.put("layout/activity_kline_0", R.layout.activity_kline);
      sKeys.put("layout/activity_language_set_0", R.layout.activity_language_set);
      sKeys.put("layout/activity_launch_pad_detail_0", R.layout.activity_launch_pad_detail);
      sKeys.put("layout/activity_launch_pad_list_0", R.layout.activity_launch_pad_list);
      sKeys.put("layout/activity_loan_0", R.layout.activity_loan);
      sKeys.put("layout/activity_loan_administration_0", R.layout.activity_loan_administration);
      sKeys.put("layout/activity_loan_refund_0", R.layout.activity_loan_refund);
      sKeys.put("layout/activity_lock_order_0", R.layout.activity_lock_order);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lost_google_0", R.layout.activity_lost_google);
      sKeys.put("layout/activity_lost_phone_0", R.layout.activity_lost_phone);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main_market_list_0", R.layout.activity_main_market_list);
      sKeys.put("layout/activity_merchant_auth_0", R.layout.activity_merchant_auth);
      sKeys.put("layout/activity_merchant_certification_0", R.layout.activity_merchant_certification);
      sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
      sKeys.put("layout/activity_msg_0", R.layout.activity_msg);
      sKeys.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      sKeys.put("layout/activity_network_log_0", R.layout.activity_network_log);
      sKeys.put("layout/activity_new_super_partner_0", R.layout.activity_new_super_partner);
      sKeys.put("layout/activity_order_record_0", R.layout.activity_order_record);
      sKeys.put("layout/activity_otc_add_bank_card_0", R.layout.activity_otc_add_bank_card);
      sKeys.put("layout/activity_otc_add_pay_method_0", R.layout.activity_otc_add_pay_method);
      sKeys.put("layout/activity_otc_add_three_pay_0", R.layout.activity_otc_add_three_pay);
      sKeys.put("layout/activity_otc_appeal_0", R.layout.activity_otc_appeal);
      sKeys.put("layout/activity_otc_appeal_detail_0", R.layout.activity_otc_appeal_detail);
      sKeys.put("layout/activity_otc_appeal_submit_proof_0", R.layout.activity_otc_appeal_submit_proof);
      sKeys.put("layout/activity_otc_buy_order_detail_0", R.layout.activity_otc_buy_order_detail);
      sKeys.put("layout/activity_otc_deal_coin_0", R.layout.activity_otc_deal_coin);
      sKeys.put("layout/activity_otc_message_0", R.layout.activity_otc_message);
      sKeys.put("layout/activity_otc_operate_pay_method_0", R.layout.activity_otc_operate_pay_method);
      sKeys.put("layout/activity_otc_order_0", R.layout.activity_otc_order);
      sKeys.put("layout/activity_otc_select_bank_0", R.layout.activity_otc_select_bank);
      sKeys.put("layout/activity_otc_user_center_0", R.layout.activity_otc_user_center);
      sKeys.put("layout/activity_otc_web_0", R.layout.activity_otc_web);
      sKeys.put("layout/activity_partner_record_0", R.layout.activity_partner_record);
      sKeys.put("layout/activity_payment_channel_0", R.layout.activity_payment_channel);
      sKeys.put("layout/activity_payment_confirm_0", R.layout.activity_payment_confirm);
      sKeys.put("layout/activity_phone_binding_0", R.layout.activity_phone_binding);
      sKeys.put("layout/activity_preferences_0", R.layout.activity_preferences);
      sKeys.put("layout/activity_preferences_setting_0", R.layout.activity_preferences_setting);
      sKeys.put("layout/activity_primary_auth_upload_0", R.layout.activity_primary_auth_upload);
      sKeys.put("layout/activity_primary_cert_0", R.layout.activity_primary_cert);
      sKeys.put("layout/activity_primary_name_auth_0", R.layout.activity_primary_name_auth);
      sKeys.put("layout/activity_purchase_redemption_0", R.layout.activity_purchase_redemption);
      sKeys.put("layout/activity_qr_login_0", R.layout.activity_qr_login);
      sKeys.put("layout/activity_qr_login_result_0", R.layout.activity_qr_login_result);
      sKeys.put("layout/activity_realname_auth_0", R.layout.activity_realname_auth);
      sKeys.put("layout/activity_realname_auth_layout_0", R.layout.activity_realname_auth_layout);
      sKeys.put("layout/activity_rebind_google_0", R.layout.activity_rebind_google);
      sKeys.put("layout/activity_recharge_and_raise_bill_0", R.layout.activity_recharge_and_raise_bill);
      sKeys.put("layout/activity_recharge_and_raise_history_0", R.layout.activity_recharge_and_raise_history);
      sKeys.put("layout/activity_regard_xt_0", R.layout.activity_regard_xt);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_reset_answer_0", R.layout.activity_reset_answer);
      sKeys.put("layout/activity_reset_auth_0", R.layout.activity_reset_auth);
      sKeys.put("layout/activity_reset_country_0", R.layout.activity_reset_country);
      sKeys.put("layout/activity_reset_key_auth_0", R.layout.activity_reset_key_auth);
      sKeys.put("layout/activity_reset_key_result_0", R.layout.activity_reset_key_result);
      sKeys.put("layout/activity_reset_safety_pwd_0", R.layout.activity_reset_safety_pwd);
      sKeys.put("layout/activity_reset_select_0", R.layout.activity_reset_select);
      sKeys.put("layout/activity_residence_area_0", R.layout.activity_residence_area);
      sKeys.put("layout/activity_safety_config_0", R.layout.activity_safety_config);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_security_auth_0", R.layout.activity_security_auth);
      sKeys.put("layout/activity_select_coin_0", R.layout.activity_select_coin);
      sKeys.put("layout/activity_select_currency_0", R.layout.activity_select_currency);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_set_safety_pwd_0", R.layout.activity_set_safety_pwd);
      sKeys.put("layout/activity_setting_google_0", R.layout.activity_setting_google);
      sKeys.put("layout/activity_setting_phone_0", R.layout.activity_setting_phone);
      sKeys.put("layout/activity_super_list_0", R.layout.activity_super_list);
      sKeys.put("layout/activity_test_center_0", R.layout.activity_test_center);
      sKeys.put("layout/activity_text_detail_0", R.layout.activity_text_detail);
      sKeys.put("layout/activity_ticket_list_0", R.layout.activity_ticket_list);
      sKeys.put("layout/activity_update_pwd_0", R.layout.activity_update_pwd);
      sKeys.put("layout/activity_vajra_district_0", R.layout.activity_vajra_district);
      sKeys.put("layout/activity_verify_google_0", R.layout.activity_verify_google);
      sKeys.put("layout/activity_verify_phone_0", R.layout.activity_verify_phone);
      sKeys.put("layout/activity_vote_act_ruler_0", R.layout.activity_vote_act_ruler);
      sKeys.put("layout/activity_vote_record_0", R.layout.activity_vote_record);
      sKeys.put("layout/activity_vote_up_coin_0", R.layout.activity_vote_up_coin);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_detail_0", R.layout.activity_web_detail);
      sKeys.put("layout/adapter_trade_info_layout_0", R.layout.adapter_trade_info_layout);
      sKeys.put("layout/common_app_bar_0", R.layout.common_app_bar);
      sKeys.put("layout/fragment_advertising_admin_0", R.layout.fragment_advertising_admin);
      sKeys.put("layout/fragment_advertising_issue_0", R.layout.fragment_advertising_issue);
      sKeys.put("layout/fragment_allcoin_0", R.layout.fragment_allcoin);
      sKeys.put("layout/fragment_alts_0", R.layout.fragment_alts);
      sKeys.put("layout/fragment_assetseed_0", R.layout.fragment_assetseed);
      sKeys.put("layout/fragment_bk_0", R.layout.fragment_bk);
      sKeys.put("layout/fragment_borrow_son_0", R.layout.fragment_borrow_son);
      sKeys.put("layout/fragment_contract_0", R.layout.fragment_contract);
      sKeys.put("layout/fragment_contract_layout_0", R.layout.fragment_contract_layout);
      sKeys.put("layout/fragment_contract_layout1_0", R.layout.fragment_contract_layout1);
      sKeys.put("layout/fragment_contract_main_layout_0", R.layout.fragment_contract_main_layout);
      sKeys.put("layout/fragment_contract_market_layout_0", R.layout.fragment_contract_market_layout);
      sKeys.put("layout/fragment_create_manually_0", R.layout.fragment_create_manually);
      sKeys.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_credit_type_0", R.layout.fragment_credit_type);
      sKeys.put("layout/fragment_deal_0", R.layout.fragment_deal);
      sKeys.put("layout/fragment_deal_kline_0", R.layout.fragment_deal_kline);
      sKeys.put("layout/fragment_depth_kline_0", R.layout.fragment_depth_kline);
      sKeys.put("layout/fragment_depth_kline_allcoin_0", R.layout.fragment_depth_kline_allcoin);
      sKeys.put("layout/fragment_depth_kline_contract_0", R.layout.fragment_depth_kline_contract);
      sKeys.put("layout/fragment_fiat_coin_0", R.layout.fragment_fiat_coin);
      sKeys.put("layout/fragment_futures_0", R.layout.fragment_futures);
      sKeys.put("layout/fragment_google_code_0", R.layout.fragment_google_code);
      sKeys.put("layout/fragment_index_abstract_layout_0", R.layout.fragment_index_abstract_layout);
      sKeys.put("layout/fragment_ingredients_layout_0", R.layout.fragment_ingredients_layout);
      sKeys.put("layout/fragment_lever_current_entrust_0", R.layout.fragment_lever_current_entrust);
      sKeys.put("layout/fragment_leverage_tokens_layout_0", R.layout.fragment_leverage_tokens_layout);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_main_market_layout_0", R.layout.fragment_main_market_layout);
      sKeys.put("layout/fragment_margin_0", R.layout.fragment_margin);
      sKeys.put("layout/fragment_market_main_0", R.layout.fragment_market_main);
      sKeys.put("layout/fragment_market_select_0", R.layout.fragment_market_select);
      sKeys.put("layout/fragment_market_son_0", R.layout.fragment_market_son);
      sKeys.put("layout/fragment_market_son_etf_index_0", R.layout.fragment_market_son_etf_index);
      sKeys.put("layout/fragment_new_credit_card_0", R.layout.fragment_new_credit_card);
      sKeys.put("layout/fragment_nper_list_0", R.layout.fragment_nper_list);
      sKeys.put("layout/fragment_one_click_creation_0", R.layout.fragment_one_click_creation);
      sKeys.put("layout/fragment_otc_0", R.layout.fragment_otc);
      sKeys.put("layout/fragment_otc_deal_coin_0", R.layout.fragment_otc_deal_coin);
      sKeys.put("layout/fragment_otc_no_data_0", R.layout.fragment_otc_no_data);
      sKeys.put("layout/fragment_personal_otc_type_0", R.layout.fragment_personal_otc_type);
      sKeys.put("layout/fragment_phone_code_0", R.layout.fragment_phone_code);
      sKeys.put("layout/fragment_profit_loss_account_0", R.layout.fragment_profit_loss_account);
      sKeys.put("layout/fragment_referral_layout_0", R.layout.fragment_referral_layout);
      sKeys.put("layout/fragment_required_layout_0", R.layout.fragment_required_layout);
      sKeys.put("layout/fragment_search_hot_0", R.layout.fragment_search_hot);
      sKeys.put("layout/fragment_spot_0", R.layout.fragment_spot);
      sKeys.put("layout/fragment_strategy_details_completed_0", R.layout.fragment_strategy_details_completed);
      sKeys.put("layout/fragment_strategy_details_net_0", R.layout.fragment_strategy_details_net);
      sKeys.put("layout/fragment_strategy_details_running_0", R.layout.fragment_strategy_details_running);
      sKeys.put("layout/fragment_super_profit_0", R.layout.fragment_super_profit);
      sKeys.put("layout/fragment_warehouse_record_layout_0", R.layout.fragment_warehouse_record_layout);
      sKeys.put("layout/frg_ace_0", R.layout.frg_ace);
      sKeys.put("layout/frg_advertising_issue_0", R.layout.frg_advertising_issue);
      sKeys.put("layout/frg_contract_entrust_0", R.layout.frg_contract_entrust);
      sKeys.put("layout/frg_contract_info_0", R.layout.frg_contract_info);
      sKeys.put("layout/frg_contract_info2_0", R.layout.frg_contract_info2);
      sKeys.put("layout/frg_contract_market_0", R.layout.frg_contract_market);
      sKeys.put("layout/frg_contract_market_new_0", R.layout.frg_contract_market_new);
      sKeys.put("layout/frg_contract_position_0", R.layout.frg_contract_position);
      sKeys.put("layout/frg_contract_record_0", R.layout.frg_contract_record);
      sKeys.put("layout/frg_credit_type_layout_0", R.layout.frg_credit_type_layout);
      sKeys.put("layout/frg_current_entrust_0", R.layout.frg_current_entrust);
      sKeys.put("layout/frg_home_title_0", R.layout.frg_home_title);
      sKeys.put("layout/frg_investment_record_0", R.layout.frg_investment_record);
      sKeys.put("layout/frg_list_0", R.layout.frg_list);
      sKeys.put("layout/frg_list_loan_0", R.layout.frg_list_loan);
      sKeys.put("layout/frg_main_title_0", R.layout.frg_main_title);
      sKeys.put("layout/frg_otc_buy_type_0", R.layout.frg_otc_buy_type);
      sKeys.put("layout/frg_otc_type_0", R.layout.frg_otc_type);
      sKeys.put("layout/frg_partner_record_0", R.layout.frg_partner_record);
      sKeys.put("layout/frg_record_allcoin_0", R.layout.frg_record_allcoin);
      sKeys.put("layout/futures_completed_headview_0", R.layout.futures_completed_headview);
      sKeys.put("layout/futures_running_headview_0", R.layout.futures_running_headview);
      sKeys.put("layout/grid_list_layout_0", R.layout.grid_list_layout);
      sKeys.put("layout/header_deal_kline_0", R.layout.header_deal_kline);
      sKeys.put("layout/header_deal_kline_all_coin_0", R.layout.header_deal_kline_all_coin);
      sKeys.put("layout/index_kline_head_layout_0", R.layout.index_kline_head_layout);
      sKeys.put("layout/item_answer_0", R.layout.item_answer);
      sKeys.put("layout/item_borrow_record_0", R.layout.item_borrow_record);
      sKeys.put("layout/item_canborrowed_currency_0", R.layout.item_canborrowed_currency);
      sKeys.put("layout/item_column_0", R.layout.item_column);
      sKeys.put("layout/item_credit_channel_0", R.layout.item_credit_channel);
      sKeys.put("layout/item_depth_kline_0", R.layout.item_depth_kline);
      sKeys.put("layout/item_depth_kline_buy_0", R.layout.item_depth_kline_buy);
      sKeys.put("layout/item_depth_kline_sell_0", R.layout.item_depth_kline_sell);
      sKeys.put("layout/item_etf_layout_0", R.layout.item_etf_layout);
      sKeys.put("layout/item_finacial_management_0", R.layout.item_finacial_management);
      sKeys.put("layout/item_futures_completed_layout_0", R.layout.item_futures_completed_layout);
      sKeys.put("layout/item_futures_grid_order_layout_0", R.layout.item_futures_grid_order_layout);
      sKeys.put("layout/item_futures_grid_order_layout_history_0", R.layout.item_futures_grid_order_layout_history);
      sKeys.put("layout/item_futures_order_symbol_search_0", R.layout.item_futures_order_symbol_search);
      sKeys.put("layout/item_futures_running_layout_0", R.layout.item_futures_running_layout);
      sKeys.put("layout/item_help_center_content_0", R.layout.item_help_center_content);
      sKeys.put("layout/item_help_center_title_0", R.layout.item_help_center_title);
      sKeys.put("layout/item_income_list_0", R.layout.item_income_list);
      sKeys.put("layout/item_investment_record_0", R.layout.item_investment_record);
      sKeys.put("layout/item_loan_period_0", R.layout.item_loan_period);
      sKeys.put("layout/item_loan_record_0", R.layout.item_loan_record);
      sKeys.put("layout/item_market_banner_0", R.layout.item_market_banner);
      sKeys.put("layout/item_order_record_0", R.layout.item_order_record);
      sKeys.put("layout/item_otc_message_0", R.layout.item_otc_message);
      sKeys.put("layout/item_otc_type_buy_0", R.layout.item_otc_type_buy);
      sKeys.put("layout/item_popup_grid_newbie_guide_0", R.layout.item_popup_grid_newbie_guide);
      sKeys.put("layout/item_popup_otc_newbie_guide_0", R.layout.item_popup_otc_newbie_guide);
      sKeys.put("layout/item_select_market_0", R.layout.item_select_market);
      sKeys.put("layout/item_trade_entrust_0", R.layout.item_trade_entrust);
      sKeys.put("layout/item_trans_kline_0", R.layout.item_trans_kline);
      sKeys.put("layout/item_user_vajra_district_0", R.layout.item_user_vajra_district);
      sKeys.put("layout/layout_amount_view_0", R.layout.layout_amount_view);
      sKeys.put("layout/layout_futures_amount_view_0", R.layout.layout_futures_amount_view);
      sKeys.put("layout/layout_futures_grid_head_0", R.layout.layout_futures_grid_head);
      sKeys.put("layout/layout_item_popup_contract_more_0", R.layout.layout_item_popup_contract_more);
      sKeys.put("layout/layout_main_tips_warning_0", R.layout.layout_main_tips_warning);
      sKeys.put("layout/layout_record_detail_top_0", R.layout.layout_record_detail_top);
      sKeys.put("layout/main_layout_risk_warning_0", R.layout.main_layout_risk_warning);
      sKeys.put("layout/popup_adjust_pledge_rate_0", R.layout.popup_adjust_pledge_rate);
      sKeys.put("layout/popup_adjustment_margin_0", R.layout.popup_adjustment_margin);
      sKeys.put("layout/popup_assets_frozen_tip_0", R.layout.popup_assets_frozen_tip);
      sKeys.put("layout/popup_bindsafe_0", R.layout.popup_bindsafe);
      sKeys.put("layout/popup_c2c_lending_0", R.layout.popup_c2c_lending);
      sKeys.put("layout/popup_confirm_order_loan_0", R.layout.popup_confirm_order_loan);
      sKeys.put("layout/popup_confirm_release_remind_0", R.layout.popup_confirm_release_remind);
      sKeys.put("layout/popup_contract_more_0", R.layout.popup_contract_more);
      sKeys.put("layout/popup_contract_receive_bonus_0", R.layout.popup_contract_receive_bonus);
      sKeys.put("layout/popup_contract_select_gtc_0", R.layout.popup_contract_select_gtc);
      sKeys.put("layout/popup_contract_select_layout_0", R.layout.popup_contract_select_layout);
      sKeys.put("layout/popup_contract_stop_tip_0", R.layout.popup_contract_stop_tip);
      sKeys.put("layout/popup_contract_unit_change_0", R.layout.popup_contract_unit_change);
      sKeys.put("layout/popup_fill_up_amount_0", R.layout.popup_fill_up_amount);
      sKeys.put("layout/popup_forecast_contract_0", R.layout.popup_forecast_contract);
      sKeys.put("layout/popup_forecast_contract_info_0", R.layout.popup_forecast_contract_info);
      sKeys.put("layout/popup_futures_direction_0", R.layout.popup_futures_direction);
      sKeys.put("layout/popup_futures_grid_market_0", R.layout.popup_futures_grid_market);
      sKeys.put("layout/popup_futures_type_0", R.layout.popup_futures_type);
      sKeys.put("layout/popup_grid_beginner_guide_0", R.layout.popup_grid_beginner_guide);
      sKeys.put("layout/popup_grid_order_confirm_0", R.layout.popup_grid_order_confirm);
      sKeys.put("layout/popup_grid_share_0", R.layout.popup_grid_share);
      sKeys.put("layout/popup_home_buy_coin_0", R.layout.popup_home_buy_coin);
      sKeys.put("layout/popup_inviesmet_record_select_0", R.layout.popup_inviesmet_record_select);
      sKeys.put("layout/popup_lever_market_0", R.layout.popup_lever_market);
      sKeys.put("layout/popup_loan_c2c_select_0", R.layout.popup_loan_c2c_select);
      sKeys.put("layout/popup_loan_period_0", R.layout.popup_loan_period);
      sKeys.put("layout/popup_loan_share_0", R.layout.popup_loan_share);
      sKeys.put("layout/popup_location_notice_0", R.layout.popup_location_notice);
      sKeys.put("layout/popup_otc_buy_remind_0", R.layout.popup_otc_buy_remind);
      sKeys.put("layout/popup_otc_change_fragment_0", R.layout.popup_otc_change_fragment);
      sKeys.put("layout/popup_otc_choose_pay_way_0", R.layout.popup_otc_choose_pay_way);
      sKeys.put("layout/popup_otc_contact_0", R.layout.popup_otc_contact);
      sKeys.put("layout/popup_otc_newbie_guide_0", R.layout.popup_otc_newbie_guide);
      sKeys.put("layout/popup_otc_verified_phone_0", R.layout.popup_otc_verified_phone);
      sKeys.put("layout/popup_prepayment_0", R.layout.popup_prepayment);
      sKeys.put("layout/popup_publish_advertising_0", R.layout.popup_publish_advertising);
      sKeys.put("layout/popup_reveres_confirm_0", R.layout.popup_reveres_confirm);
      sKeys.put("layout/popup_reveres_tips_0", R.layout.popup_reveres_tips);
      sKeys.put("layout/popup_senior_stop_0", R.layout.popup_senior_stop);
      sKeys.put("layout/popup_set_stop_0", R.layout.popup_set_stop);
      sKeys.put("layout/popup_terminate_grid_0", R.layout.popup_terminate_grid);
      sKeys.put("layout/popup_userinfo_0", R.layout.popup_userinfo);
      sKeys.put("layout/popup_userlimit_0", R.layout.popup_userlimit);
      // The last of 309 keys, matching LAYOUT_VAJRADISTRICTHEADER = 309.
      sKeys.put("layout/vajra_district_header_0", R.layout.vajra_district_header);
    }
  }
}
