/*
 * Defines integer view identifiers that layout files and code share, one public static final int
 * per id, each tagged with @IdRes. There are no methods and no mutable state, so nothing depends
 * on call order: callers read a field and pass its value to view lookups such as findViewById. The
 * assigned values rise in step with the field names sorted by ASCII code. For example, layoutEnd
 * is 2131429183 and layoutNoData, next in that order, is 2131429184. Each assigned field is a
 * compile-time constant, so its value is copied into every class that reads it when that class is
 * compiled.
 */
package com.app.xt;

import androidx.annotation.IdRes;

/**
 * The class is declared final and has only static members, so it cannot be subclassed and its
 * fields are read through the class name, as in R$id.layoutStart. In Java source the '$' is an
 * ordinary identifier character, so R$id is the whole simple name of this class.
 */
public final class R$id {
    @IdRes
    public static final int layoutEnd = 2131429183;
    /**
     * layoutNoData (2131429184) and layout_no_data (2131429193) are separate ids with different
     * values. A view declared with one of them is not found by a lookup that uses the other, so
     * the exact spelling matters when wiring a layout to code.
     */
    @IdRes
    public static final int layoutNoData = 2131429184;
    /**
     * layoutStart (2131429185) comes before layout_aspect_ratio (2131429186) because uppercase 'S'
     * (83) sorts before '_' (95) in ASCII. Every camel-case layout name here therefore precedes
     * every underscore one. A new name placed in its sorted slot keeps the values in step with the
     * names.
     */
    @IdRes
    public static final int layoutStart = 2131429185;
    /**
     * All values here are large positive ints, so none of them equals View.NO_ID (-1). A lookup
     * with any of these constants is never mistaken for the "no id" case.
     */
    @IdRes
    public static final int layout_aspect_ratio = 2131429186;
    @IdRes
    public static final int layout_auth_merchant = 2131429187;
    @IdRes
    public static final int layout_country_selection = 2131429188;
    @IdRes
    public static final int layout_desc = 2131429189;
    @IdRes
    public static final int layout_filter = 2131429190;
    @IdRes
    public static final int layout_main_tips = 2131429191;
    @IdRes
    public static final int layout_network_tips = 2131429192;
    @IdRes
    public static final int layout_no_data = 2131429193;
    @IdRes
    public static final int layout_rotate_wheel = 2131429194;
    @IdRes
    public static final int layout_scale_wheel = 2131429195;
    @IdRes
    public static final int layout_trading_information = 2131429196;
    @IdRes
    public static final int leaderName = 2131429197;
    @IdRes
    public static final int leaderRev = 2131429198;
    /**
     * left (2131429199) is a separate constant from leftLayout (2131429200) and left_layout
     * (2131429202). The shorter name sorts first because a prefix orders before any longer string
     * that starts with it.
     */
    @IdRes
    public static final int left = 2131429199;
    @IdRes
    public static final int leftLayout = 2131429200;
    @IdRes
    public static final int leftToRight = 2131429201;
    /**
     * left_layout differs from leftLayout (2131429200) by two, because leftToRight (2131429201)
     * sorts between them: 'T' (84) comes before '_' (95).
     */
    @IdRes
    public static final int left_layout = 2131429202;
    @IdRes
    public static final int left_mask = 2131429203;
    @IdRes
    public static final int legacy = 2131429204;
    @IdRes
    public static final int legend1 = 2131429205;
    @IdRes
    public static final int legend2 = 2131429206;
    @IdRes
    public static final int legendMoney1 = 2131429207;
    @IdRes
    public static final int legendMoney2 = 2131429208;
    /**
     * letterLayout (2131429209) and letter_layout (2131429211) are distinct ids, with letter_iv
     * (2131429210) between them. In ASCII, 'L' comes before '_', and within the underscore names
     * "i" comes before "l".
     */
    @IdRes
    public static final int letterLayout = 2131429209;
    @IdRes
    public static final int letter_iv = 2131429210;
    @IdRes
    public static final int letter_layout = 2131429211;
    /**
     * Shows how ASCII order spreads the lever names across values. lever is 2131429212, the
     * camel-case leverIcon through leverRatio follow, then lever_after through lever_tv. leverage
     * (2131429220) comes after lever_tv (2131429219) because '_' (95) is lower than 'a' (97).
     */
    @IdRes
    public static final int lever = 2131429212;
    @IdRes
    public static final int leverIcon = 2131429213;
    @IdRes
    public static final int leverImg = 2131429214;
    @IdRes
    public static final int leverName = 2131429215;
    @IdRes
    public static final int leverRatio = 2131429216;
    @IdRes
    public static final int lever_after = 2131429217;
    @IdRes
    public static final int lever_before = 2131429218;
    @IdRes
    public static final int lever_tv = 2131429219;
    @IdRes
    public static final int leverage = 2131429220;
    @IdRes
    public static final int leverageValue = 2131429221;
    @IdRes
    public static final int leverage_tokens_tv = 2131429222;
    @IdRes
    public static final int leverage_tv = 2131429223;
    @IdRes
    public static final int light = 2131429224;
    @IdRes
    public static final int lightning_iv = 2131429225;
    /**
     * limit is 2131429226, and limitValue is 2131429231 rather than the next value. limitDownStop,
     * limitDownStopValue, limitUpStop and limitUpStopValue sort between them, since 'D' < 'U' <
     * 'V'. Then limit_layout, limit_name and limit_tv follow at 2131429232–2131429234.
     */
    @IdRes
    public static final int limit = 2131429226;
    @IdRes
    public static final int limitDownStop = 2131429227;
    @IdRes
    public static final int limitDownStopValue = 2131429228;
    @IdRes
    public static final int limitUpStop = 2131429229;
    @IdRes
    public static final int limitUpStopValue = 2131429230;
    @IdRes
    public static final int limitValue = 2131429231;
    @IdRes
    public static final int limit_layout = 2131429232;
    @IdRes
    public static final int limit_name = 2131429233;
    @IdRes
    public static final int limit_tv = 2131429234;
    /**
     * All lin_ names (2131429235–2131429255) precede line (2131429256). Comparing "lin_" with
     * "line", '_' (95) is lower than 'e' (101).
     */
    @IdRes
    public static final int lin_al_interest = 2131429235;
    @IdRes
    public static final int lin_btn = 2131429236;
    @IdRes
    public static final int lin_edit = 2131429237;
    @IdRes
    public static final int lin_fwc_search = 2131429238;
    @IdRes
    public static final int lin_ifm = 2131429239;
    @IdRes
    public static final int lin_iir = 2131429240;
    @IdRes
    public static final int lin_iir_priceleft = 2131429241;
    @IdRes
    public static final int lin_ilr_top = 2131429242;
    @IdRes
    public static final int lin_irl = 2131429243;
    @IdRes
    public static final int lin_lrdt = 2131429244;
    @IdRes
    public static final int lin_lrdt_pa = 2131429245;
    @IdRes
    public static final int lin_lrdt_top = 2131429246;
    @IdRes
    public static final int lin_pap_title = 2131429247;
    @IdRes
    public static final int lin_pcl_num = 2131429248;
    @IdRes
    public static final int lin_pcol_sw = 2131429249;
    @IdRes
    public static final int lin_pcol_total = 2131429250;
    @IdRes
    public static final int lin_pcsg_foc = 2131429251;
    @IdRes
    public static final int lin_pcsg_gtc = 2131429252;
    @IdRes
    public static final int lin_pcsg_ioc = 2131429253;
    @IdRes
    public static final int lin_pledgenum = 2131429254;
    @IdRes
    public static final int lin_pp_total = 2131429255;
    /**
     * line is 2131429256 and line1–line4 take the next four values (2131429257–2131429260). The
     * digits sort before the uppercase 'C' of lineChart (2131429261).
     */
    @IdRes
    public static final int line = 2131429256;
    @IdRes
    public static final int line1 = 2131429257;
    @IdRes
    public static final int line2 = 2131429258;
    @IdRes
    public static final int line3 = 2131429259;
    @IdRes
    public static final int line4 = 2131429260;
    @IdRes
    public static final int lineChart = 2131429261;
    @IdRes
    public static final int lineData = 2131429262;
    @IdRes
    public static final int lineItemTitle4 = 2131429263;
    @IdRes
    public static final int lineTitle = 2131429264;
    @IdRes
    public static final int line_bg = 2131429265;
    @IdRes
    public static final int line_bottom = 2131429266;
    @IdRes
    public static final int line_click = 2131429267;
    /**
     * line_column1 through line_column7 are consecutive, 2131429268 to 2131429274. Code that
     * indexes columns can rely on that only for the values shown here; the constants themselves
     * state no such contract.
     */
    @IdRes
    public static final int line_column1 = 2131429268;
    @IdRes
    public static final int line_column2 = 2131429269;
    @IdRes
    public static final int line_column3 = 2131429270;
    @IdRes
    public static final int line_column4 = 2131429271;
    @IdRes
    public static final int line_column5 = 2131429272;
    @IdRes
    public static final int line_column6 = 2131429273;
    @IdRes
    public static final int line_column7 = 2131429274;
    @IdRes
    public static final int line_com = 2131429275;
    @IdRes
    public static final int line_last = 2131429276;
    @IdRes
    public static final int line_name = 2131429277;
    @IdRes
    public static final int linear = 2131429278;
    @IdRes
    public static final int liqui_tv = 2131429279;
    /**
     * liquidated_d (2131429280) sorts before liquidated_da (2131429282) as the shorter prefix. Its
     * companion liquidated_d_value (2131429281) sits between them because '_' (95) is lower than
     * 'a' (97).
     */
    @IdRes
    public static final int liquidated_d = 2131429280;
    @IdRes
    public static final int liquidated_d_value = 2131429281;
    @IdRes
    public static final int liquidated_da = 2131429282;
    @IdRes
    public static final int liquidated_da_value = 2131429283;
    @IdRes
    public static final int liquidation = 2131429284;
    @IdRes
    public static final int liquidation_value = 2131429285;
    @IdRes
    public static final int listDataLayout = 2131429286;
    @IdRes
    public static final int listMode = 2131429287;
    @IdRes
    public static final int list_item = 2131429288;
    @IdRes
    public static final int listview = 2131429289;
    /**
     * The camel-case ll entries start at llAddGoogleCodePayMethodCard (2131429290). Every one of
     * them, up to llYesterday (2131429414), precedes the ll_ entries, because uppercase letters
     * sort before '_' in ASCII.
     */
    @IdRes
    public static final int llAddGoogleCodePayMethodCard = 2131429290;
    @IdRes
    public static final int llAddGoogleCodeThreePayMethod = 2131429291;
    @IdRes
    public static final int llAddOtcImage = 2131429292;
    @IdRes
    public static final int llAllEntrustHistory = 2131429293;
    @IdRes
    public static final int llAnimate = 2131429294;
    @IdRes
    public static final int llApplyOtcMerchant = 2131429295;
    @IdRes
    public static final int llAsset = 2131429296;
    @IdRes
    public static final int llAssetSeedFrg = 2131429297;
    @IdRes
    public static final int llAuditFail = 2131429298;
    @IdRes
    public static final int llAuditing = 2131429299;
    @IdRes
    public static final int llBottom = 2131429300;
    @IdRes
    public static final int llBuy = 2131429301;
    @IdRes
    public static final int llBuyOtcQuickBuyItem = 2131429302;
    @IdRes
    public static final int llCancelBuyOrderDetail = 2131429303;
    @IdRes
    public static final int llCheckBoxOtcMerchant = 2131429304;
    @IdRes
    public static final int llCheckOtcMerchant = 2131429305;
    @IdRes
    public static final int llCheckUpdate = 2131429306;
    @IdRes
    public static final int llClickDisable = 2131429307;
    @IdRes
    public static final int llClickFee = 2131429308;
    @IdRes
    public static final int llClickGoogleAuth = 2131429309;
    @IdRes
    public static final int llClickIntent = 2131429310;
    @IdRes
    public static final int llClickName = 2131429311;
    @IdRes
    public static final int llClickPrice = 2131429312;
    @IdRes
    public static final int llClickRate = 2131429313;
    @IdRes
    public static final int llClickSafety = 2131429314;
    @IdRes
    public static final int llClickSelectAddress = 2131429315;
    @IdRes
    public static final int llClickSelectCoin = 2131429316;
    @IdRes
    public static final int llClickSelectMarket = 2131429317;
    @IdRes
    public static final int llClickSelectMarketIssue = 2131429318;
    @IdRes
    public static final int llClickSetEMail = 2131429319;
    @IdRes
    public static final int llClickSetPhone = 2131429320;
    @IdRes
    public static final int llClickUpdatePwd = 2131429321;
    @IdRes
    public static final int llClickUpdateSafetyPwd = 2131429322;
    @IdRes
    public static final int llClickVolume = 2131429323;
    @IdRes
    public static final int llColumnImage = 2131429324;
    @IdRes
    public static final int llColumnText = 2131429325;
    @IdRes
    public static final int llContent = 2131429326;
    @IdRes
    public static final int llCountryPrimary = 2131429327;
    @IdRes
    public static final int llCreateOrderTimeOrderDetail = 2131429328;
    @IdRes
    public static final int llDeleteStop = 2131429329;
    /**
     * llDialog1 is 2131429330. The value 2131429331 lies between it and llETFOperate (2131429332)
     * in the numeric sequence.
     */
    @IdRes
    public static final int llDialog1 = 2131429330;
    @IdRes
    public static final int llDialogSharedSaveImg;
    @IdRes
    public static final int llETFOperate = 2131429332;
    @IdRes
    public static final int llEtfView = 2131429333;
    @IdRes
    public static final int llEtfViewLine = 2131429334;
    @IdRes
    public static final int llFirstContent = 2131429335;
    @IdRes
    public static final int llFloatSeekBar = 2131429336;
    @IdRes
    public static final int llHadYield = 2131429337;
    @IdRes
    public static final int llHead = 2131429338;
    @IdRes
    public static final int llHideOtherFutures = 2131429339;
    @IdRes
    public static final int llIcon = 2131429340;
    @IdRes
    public static final int llInviteTitle = 2131429341;
    @IdRes
    public static final int llItemTitle2 = 2131429342;
    @IdRes
    public static final int llItemTitle3 = 2131429343;
    @IdRes
    public static final int llItemTitle4 = 2131429344;
    @IdRes
    public static final int llItemVol = 2131429345;
    @IdRes
    public static final int llLeverShared = 2131429346;
    @IdRes
    public static final int llLeverView = 2131429347;
    @IdRes
    public static final int llLeverViewLine = 2131429348;
    @IdRes
    public static final int llLogUpdate = 2131429349;
    @IdRes
    public static final int llMemo = 2131429350;
    /**
     * llNoData (2131429351) and llNotData (2131429353) are distinct ids two apart, with
     * llNormalData (2131429352) between them ("No" < "Nor" < "Not"). Mixing them up points a
     * lookup at a different view.
     */
    @IdRes
    public static final int llNoData = 2131429351;
    @IdRes
    public static final int llNormalData = 2131429352;
    /**
     * llNotData is a separate constant from ll_not_data (2131429457). The camel-case and
     * underscore spellings never share a value.
     */
    @IdRes
    public static final int llNotData = 2131429353;
    @IdRes
    public static final int llOtcBuy = 2131429354;
    @IdRes
    public static final int llOtcBuyLayout = 2131429355;
    @IdRes
    public static final int llOtcBuyQuick = 2131429356;
    @IdRes
    public static final int llOtcEditContent = 2131429357;
    @IdRes
    public static final int llParent = 2131429358;
    @IdRes
    public static final int llPartner = 2131429359;
    @IdRes
    public static final int llPayMethodOrderDetail = 2131429360;
    @IdRes
    public static final int llPreferences = 2131429361;
    @IdRes
    public static final int llPrivacyPolicy = 2131429362;
    @IdRes
    public static final int llProgressOne = 2131429363;
    @IdRes
    public static final int llProgressTwo = 2131429364;
    @IdRes
    public static final int llProjectLaunchPadDetail = 2131429365;
    @IdRes
    public static final int llProportion = 2131429366;
    @IdRes
    public static final int llRaiseCoinChain = 2131429367;
    @IdRes
    public static final int llRaiseSelectCoin = 2131429368;
    @IdRes
    public static final int llRaiseSubmit = 2131429369;
    @IdRes
    public static final int llRealNameOrderDetail = 2131429370;
    @IdRes
    public static final int llReceiveNumTipsOtcOrderDetail = 2131429371;
    @IdRes
    public static final int llRechargeSelectCoin = 2131429372;
    @IdRes
    public static final int llRisk = 2131429373;
    @IdRes
    public static final int llSaveContent = 2131429374;
    /**
     * llSeach (2131429375) and llSearch (2131429376) differ by one letter and one value. A layout
     * must use the same one as the code that looks it up.
     */
    @IdRes
    public static final int llSeach = 2131429375;
    @IdRes
    public static final int llSearch = 2131429376;
    @IdRes
    public static final int llSecondContent = 2131429377;
    @IdRes
    public static final int llSelectCardOtcAddCard = 2131429378;
    @IdRes
    public static final int llSelectCardPrimary = 2131429379;
    @IdRes
    public static final int llSell = 2131429380;
    @IdRes
    public static final int llStopLoss = 2131429381;
    @IdRes
    public static final int llStopProfit = 2131429382;
    @IdRes
    public static final int llStopSet = 2131429383;
    @IdRes
    public static final int llStopTitle = 2131429384;
    @IdRes
    public static final int llStopValue = 2131429385;
    @IdRes
    public static final int llThirdContent = 2131429386;
    @IdRes
    public static final int llTimeAll = 2131429387;
    @IdRes
    public static final int llTimeLaunchPadDetail = 2131429388;
    @IdRes
    public static final int llTipsBuyOrderDetail = 2131429389;
    @IdRes
    public static final int llTitle = 2131429390;
    @IdRes
    public static final int llTitleAsset = 2131429391;
    @IdRes
    public static final int llTopHead = 2131429392;
    @IdRes
    public static final int llTotal = 2131429393;
    @IdRes
    public static final int llTriggerLoss = 2131429394;
    @IdRes
    public static final int llTriggerProfit = 2131429395;
    @IdRes
    public static final int llUnitBase = 2131429396;
    @IdRes
    public static final int llUnitCont = 2131429397;
    @IdRes
    public static final int llUnitCost = 2131429398;
    @IdRes
    public static final int llUnitMingYi = 2131429399;
    @IdRes
    public static final int llUnrealized = 2131429400;
    @IdRes
    public static final int llUpload = 2131429401;
    @IdRes
    public static final int llUserAgreement = 2131429402;
    @IdRes
    public static final int llViewAddress = 2131429403;
    @IdRes
    public static final int llViewButton = 2131429404;
    @IdRes
    public static final int llViewFloat = 2131429405;
    @IdRes
    public static final int llViewGoogle = 2131429406;
    @IdRes
    public static final int llViewMemo = 2131429407;
    @IdRes
    public static final int llViewRaise = 2131429408;
    @IdRes
    public static final int llViewRechargeHint = 2131429409;
    @IdRes
    public static final int llViewTrigger = 2131429410;
    @IdRes
    public static final int llWaitPayOtcOrderDetail = 2131429411;
    @IdRes
    public static final int llWebDetail = 2131429412;
    @IdRes
    public static final int llWithdrawSetting = 2131429413;
    @IdRes
    public static final int llYesterday = 2131429414;
    /**
     * ll_all (2131429415) comes right after llYesterday (2131429414). 'Y' (89) sorts before '_'
     * (95), so the underscore block starts only once the camel-case block ends.
     */
    @IdRes
    public static final int ll_all = 2131429415;
    @IdRes
    public static final int ll_animation_input_left_text = 2131429416;
    @IdRes
    public static final int ll_animation_input_right_icon = 2131429417;
    @IdRes
    public static final int ll_animation_input_right_text = 2131429418;
    @IdRes
    public static final int ll_bar = 2131429419;
    @IdRes
    public static final int ll_bar_code = 2131429420;
    @IdRes
    public static final int ll_bar_root = 2131429421;
    @IdRes
    public static final int ll_bg = 2131429422;
    @IdRes
    public static final int ll_buy_available = 2131429423;
    @IdRes
    public static final int ll_buy_borrowed = 2131429424;
    @IdRes
    public static final int ll_buy_freeze = 2131429425;
    @IdRes
    public static final int ll_buy_rcy = 2131429426;
    @IdRes
    public static final int ll_can_open_buy = 2131429427;
    @IdRes
    public static final int ll_can_open_sell = 2131429428;
    @IdRes
    public static final int ll_certification = 2131429429;
    @IdRes
    public static final int ll_clear_cache = 2131429430;
    /**
     * ll_click_login1 to ll_click_login4 are consecutive, 2131429431 to 2131429434, in digit
     * order.
     */
    @IdRes
    public static final int ll_click_login1 = 2131429431;
    @IdRes
    public static final int ll_click_login2 = 2131429432;
    @IdRes
    public static final int ll_click_login3 = 2131429433;
    @IdRes
    public static final int ll_click_login4 = 2131429434;
    @IdRes
    public static final int ll_code = 2131429435;
    @IdRes
    public static final int ll_content = 2131429436;
    @IdRes
    public static final int ll_cycle_setting = 2131429437;
    @IdRes
    public static final int ll_deal_view = 2131429438;
    @IdRes
    public static final int ll_default = 2131429439;
    @IdRes
    public static final int ll_env = 2131429440;
    @IdRes
    public static final int ll_etf_index_view = 2131429441;
    @IdRes
    public static final int ll_etf_view = 2131429442;
    @IdRes
    public static final int ll_futures_amount = 2131429443;
    @IdRes
    public static final int ll_go_other = 2131429444;
    @IdRes
    public static final int ll_go_other_contract = 2131429445;
    @IdRes
    public static final int ll_go_other_market = 2131429446;
    @IdRes
    public static final int ll_history = 2131429447;
    @IdRes
    public static final int ll_item_view = 2131429448;
    @IdRes
    public static final int ll_kyc = 2131429449;
    @IdRes
    public static final int ll_lever = 2131429450;
    @IdRes
    public static final int ll_lever_empty = 2131429451;
    @IdRes
    public static final int ll_lever_more = 2131429452;
    @IdRes
    public static final int ll_margin_buy = 2131429453;
    @IdRes
    public static final int ll_margin_sell = 2131429454;
    @IdRes
    public static final int ll_no_asset = 2131429455;
    /**
     * ll_no_data (2131429456) and ll_not_data (2131429457) are the underscore counterparts of
     * llNoData and llNotData, each with its own value.
     */
    @IdRes
    public static final int ll_no_data = 2131429456;
    @IdRes
    public static final int ll_not_data = 2131429457;
    @IdRes
    public static final int ll_one = 2131429458;
    @IdRes
    public static final int ll_outside = 2131429459;
    @IdRes
    public static final int ll_photo = 2131429460;
    @IdRes
    public static final int ll_play_menu = 2131429461;
    @IdRes
    public static final int ll_qr = 2131429462;
    @IdRes
    public static final int ll_qr_root = 2131429463;
    @IdRes
    public static final int ll_regard_xt = 2131429464;
    @IdRes
    public static final int ll_scan_help = 2131429465;
    @IdRes
    public static final int ll_scaner = 2131429466;
    @IdRes
    public static final int ll_search = 2131429467;
    @IdRes
    public static final int ll_sell_available = 2131429468;
    @IdRes
    public static final int ll_sell_borrowed = 2131429469;
    @IdRes
    public static final int ll_sell_freeze = 2131429470;
    @IdRes
    public static final int ll_sell_rcy = 2131429471;
    @IdRes
    public static final int ll_settlement = 2131429472;
    @IdRes
    public static final int ll_share;
    @IdRes
    public static final int ll_strategy = 2131429474;
    @IdRes
    public static final int ll_submit_view = 2131429475;
    @IdRes
    public static final int ll_three = 2131429476;
    @IdRes
    public static final int ll_title = 2131429477;
    @IdRes
    public static final int ll_two = 2131429478;
    @IdRes
    public static final int ll_view_share = 2131429479;
    @IdRes
    public static final int ll_xt_circuit = 2131429480;
    @IdRes
    public static final int ll_xt_env = 2131429481;
    /**
     * The four load_more_ constants run from 2131429482 to 2131429485. load_more_loading_view
     * comes last because "load_" has '_' (95) where "loadi" has 'i' (105).
     */
    @IdRes
    public static final int load_more_load_complete_view = 2131429482;
    @IdRes
    public static final int load_more_load_end_view = 2131429483;
    @IdRes
    public static final int load_more_load_fail_view = 2131429484;
    @IdRes
    public static final int load_more_loading_view = 2131429485;
    /**
     * loading (2131429486) sorts before loading_lottie, loading_progress and loading_text
     * (2131429487–2131429489) as their common prefix.
     */
    @IdRes
    public static final int loading = 2131429486;
    @IdRes
    public static final int loading_lottie = 2131429487;
    @IdRes
    public static final int loading_progress = 2131429488;
    @IdRes
    public static final int loading_text = 2131429489;
    @IdRes
    public static final int loan_period = 2131429490;
    @IdRes
    public static final int loan_period_value = 2131429491;
    @IdRes
    public static final int loan_quanti = 2131429492;
    @IdRes
    public static final int loan_quanti_value = 2131429493;
    @IdRes
    public static final int locale = 2131429494;
    @IdRes
    public static final int locationLayout = 2131429495;
    @IdRes
    public static final int logContent = 2131429496;
    /**
     * loginBtn (2131429497) and login_btn (2131429499) are separate ids. A view tagged with one is
     * not returned by a lookup for the other.
     */
    @IdRes
    public static final int loginBtn = 2131429497;
    @IdRes
    public static final int loginTv = 2131429498;
    @IdRes
    public static final int login_btn = 2131429499;
    @IdRes
    public static final int login_title = 2131429500;
    @IdRes
    public static final int logo_iv = 2131429501;
    @IdRes
    public static final int longTv = 2131429502;
    @IdRes
    public static final int look_detail = 2131429503;
    /**
     * The loss names fill 2131429504 to 2131429510 in ASCII order. lossContentTv comes first
     * ('C'), and lossValue comes last because 'V' is the highest leading letter after "loss".
     */
    @IdRes
    public static final int lossContentTv = 2131429504;
    @IdRes
    public static final int lossEntrustPrice = 2131429505;
    @IdRes
    public static final int lossLayout = 2131429506;
    @IdRes
    public static final int lossNum = 2131429507;
    @IdRes
    public static final int lossNumValue = 2131429508;
    @IdRes
    public static final int lossPriceValue = 2131429509;
    @IdRes
    public static final int lossValue = 2131429510;
    @IdRes
    public static final int lottie_layer_name = 2131429511;
    /**
     * lowPrice (2131429512) and lowPriceTv (2131429513) sort before any low_ name, since 'P' (80)
     * is lower than '_' (95).
     */
    @IdRes
    public static final int lowPrice = 2131429512;
    @IdRes
    public static final int lowPriceTv = 2131429513;
    @IdRes
    public static final int low_price;
    @IdRes
    public static final int low_price_allcoin = 2131429515;
    @IdRes
    public static final int low_tv = 2131429516;
    @IdRes
    public static final int ltr = 2131429517;
    /**
     * The lv1_ constants (2131429518–2131429520) all precede the lv2_ ones
     * (2131429521–2131429536), and those precede lv_content (2131429537). '1' (49) and '2' (50)
     * are lower than '_' (95).
     */
    @IdRes
    public static final int lv1_btn = 2131429518;
    @IdRes
    public static final int lv1_btn_com = 2131429519;
    @IdRes
    public static final int lv1_layout = 2131429520;
    @IdRes
    public static final int lv2_btn = 2131429521;
    @IdRes
    public static final int lv2_coin = 2131429522;
    @IdRes
    public static final int lv2_coin_raise_seed = 2131429523;
    @IdRes
    public static final int lv2_coin_raise_seed_tv = 2131429524;
    @IdRes
    public static final int lv2_coin_recharge = 2131429525;
    @IdRes
    public static final int lv2_coin_recharge_value = 2131429526;
    @IdRes
    public static final int lv2_fail_reason = 2131429527;
    @IdRes
    public static final int lv2_law = 2131429528;
    @IdRes
    public static final int lv2_layout = 2131429529;
    @IdRes
    public static final int lv2_line = 2131429530;
    @IdRes
    public static final int lv2_lv_content = 2131429531;
    @IdRes
    public static final int lv2_lv_title = 2131429532;
    @IdRes
    public static final int lv2_raise_seed = 2131429533;
    @IdRes
    public static final int lv2_raise_seed_tv = 2131429534;
    @IdRes
    public static final int lv2_recharge = 2131429535;
    @IdRes
    public static final int lv2_recharge_tv = 2131429536;
    @IdRes
    public static final int lv_content = 2131429537;
    @IdRes
    public static final int lv_content_com = 2131429538;
    @IdRes
    public static final int lv_title = 2131429539;
    @IdRes
    public static final int lv_title_com = 2131429540;
    @IdRes
    public static final int m1 = 2131429541;
    /**
     * mBtn_Cancel is 2131429542, one more than the entry before it. Names starting with "mB" sort
     * after "m1" because digits come before uppercase letters.
     */
    @IdRes
    public static final int mBtn_Cancel = 2131429542;
    @IdRes
    public static final int mKViewFk = 2131429543;
    @IdRes
    public static final int mProgressView;
    /**
     * mVideoView (2131429545) precedes magical (2131429546). Uppercase 'V' (86) is lower than
     * lowercase 'a' (97), so every "m" plus uppercase name comes before "ma".
     */
    @IdRes
    public static final int mVideoView = 2131429545;
    @IdRes
    public static final int magical = 2131429546;
    @IdRes
    public static final int mainframe_error_container_id = 2131429547;
    @IdRes
    public static final int mainframe_error_viewsub_id = 2131429548;
    @IdRes
    public static final int maintainView = 2131429549;
    /**
     * makeMore (2131429550) and make_more (2131429551) are distinct ids with adjacent values.
     */
    @IdRes
    public static final int makeMore = 2131429550;
    @IdRes
    public static final int make_more = 2131429551;
    @IdRes
    public static final int maker_fee = 2131429552;
    @IdRes
    public static final int maker_fee_tv = 2131429553;
    @IdRes
    public static final int maker_fee_value = 2131429554;
    /**
     * manageFee (2131429555) and manageFeeTv (2131429556) come before manage_fee (2131429557). The
     * underscore names manage_fee, manage_fee_tv and manage_fee_value then follow in order.
     */
    @IdRes
    public static final int manageFee = 2131429555;
    @IdRes
    public static final int manageFeeTv = 2131429556;
    @IdRes
    public static final int manage_fee = 2131429557;
    @IdRes
    public static final int manage_fee_tv = 2131429558;
    @IdRes
    public static final int manage_fee_value = 2131429559;
    @IdRes
    public static final int manyValidateLayout = 2131429560;
    /**
     * margin is 2131429561, with margin1 and margin2 right after it. The camel-case marginMode
     * through marginValue (2131429564–2131429567) precede margin_buy_value, margin_sell_value and
     * margin_value (2131429568–2131429570).
     */
    @IdRes
    public static final int margin = 2131429561;
    @IdRes
    public static final int margin1 = 2131429562;
    @IdRes
    public static final int margin2 = 2131429563;
    @IdRes
    public static final int marginMode = 2131429564;
    @IdRes
    public static final int marginModeValue = 2131429565;
    @IdRes
    public static final int marginSummaryValue = 2131429566;
    @IdRes
    public static final int marginValue = 2131429567;
    @IdRes
    public static final int margin_buy_value = 2131429568;
    @IdRes
    public static final int margin_sell_value = 2131429569;
    @IdRes
    public static final int margin_value = 2131429570;
    /**
     * markName (2131429571) precedes marketBanner (2131429574) because after "mark", 'N' (78) is
     * lower than 'e' (101).
     */
    @IdRes
    public static final int markName = 2131429571;
    @IdRes
    public static final int markPrice = 2131429572;
    @IdRes
    public static final int markPriceValue = 2131429573;
    @IdRes
    public static final int marketBanner = 2131429574;
    @IdRes
    public static final int marketName = 2131429575;
    @IdRes
    public static final int marketNameCenter = 2131429576;
    @IdRes
    public static final int marketNameEnd = 2131429577;
    @IdRes
    public static final int marketNameStart = 2131429578;
    @IdRes
    public static final int marketRecyclerView = 2131429579;
    @IdRes
    public static final int marketTv = 2131429580;
    @IdRes
    public static final int marketTypeHot = 2131429581;
    @IdRes
    public static final int marketTypeNew = 2131429582;
    /**
     * market_name (2131429583) and marketName (2131429575) are different ids. Only the underscore
     * one lies in the market_ run that ends with market_vp (2131429589).
     */
    @IdRes
    public static final int market_name = 2131429583;
    @IdRes
    public static final int market_name_tv = 2131429584;
    @IdRes
    public static final int market_price_tv = 2131429585;
    @IdRes
    public static final int market_rcy = 2131429586;
    @IdRes
    public static final int market_tab = 2131429587;
    @IdRes
    public static final int market_tv = 2131429588;
    @IdRes
    public static final int market_vp = 2131429589;
    @IdRes
    public static final int mask_layout = 2131429590;
    @IdRes
    public static final int mask_market_name = 2131429591;
    @IdRes
    public static final int masked = 2131429592;
    /**
     * match_constraint is 2131429593 and match_parent is 2131429594. These are view id values, not
     * layout sizes: ViewGroup.LayoutParams.MATCH_PARENT is -1, so passing this constant as a width
     * or height would not mean "match parent".
     */
    @IdRes
    public static final int match_constraint = 2131429593;
    @IdRes
    public static final int match_parent = 2131429594;
    /**
     * The material_ constants are consecutive, 2131429595 to 2131429614.
     * material_clock_period_am_button, _pm_button and _toggle sort by 'a' < 'p' < 't' after
     * "period_".
     */
    @IdRes
    public static final int material_clock_display = 2131429595;
    @IdRes
    public static final int material_clock_face = 2131429596;
    @IdRes
    public static final int material_clock_hand = 2131429597;
    @IdRes
    public static final int material_clock_period_am_button = 2131429598;
    @IdRes
    public static final int material_clock_period_pm_button = 2131429599;
    @IdRes
    public static final int material_clock_period_toggle = 2131429600;
    @IdRes
    public static final int material_hour_text_input = 2131429601;
    @IdRes
    public static final int material_hour_tv = 2131429602;
    @IdRes
    public static final int material_label = 2131429603;
    @IdRes
    public static final int material_minute_text_input = 2131429604;
    @IdRes
    public static final int material_minute_tv = 2131429605;
    @IdRes
    public static final int material_textinput_timepicker = 2131429606;
    @IdRes
    public static final int material_timepicker_cancel_button = 2131429607;
    @IdRes
    public static final int material_timepicker_container = 2131429608;
    @IdRes
    public static final int material_timepicker_edit_text = 2131429609;
    @IdRes
    public static final int material_timepicker_mode_button = 2131429610;
    @IdRes
    public static final int material_timepicker_ok_button = 2131429611;
    @IdRes
    public static final int material_timepicker_view = 2131429612;
    @IdRes
    public static final int material_tv = 2131429613;
    @IdRes
    public static final int material_value_index = 2131429614;
    /**
     * max_add, max_add_value, max_borrow_value_tv, max_sell_tv and max_sell_unit take 2131429615
     * to 2131429619. The min_sell_ pair further down (2131429633–2131429634) has its own separate
     * values.
     */
    @IdRes
    public static final int max_add = 2131429615;
    @IdRes
    public static final int max_add_value = 2131429616;
    @IdRes
    public static final int max_borrow_value_tv = 2131429617;
    @IdRes
    public static final int max_sell_tv = 2131429618;
    @IdRes
    public static final int max_sell_unit = 2131429619;
    @IdRes
    public static final int media_actions = 2131429620;
    @IdRes
    public static final int memo_tip = 2131429621;
    @IdRes
    public static final int memo_tip_coin = 2131429622;
    @IdRes
    public static final int menu_crop = 2131429623;
    @IdRes
    public static final int menu_item_camera = 2131429624;
    @IdRes
    public static final int menu_item_gallery = 2131429625;
    @IdRes
    public static final int menu_loader = 2131429626;
    @IdRes
    public static final int meshesNumber = 2131429627;
    @IdRes
    public static final int meshesNumberValue = 2131429628;
    @IdRes
    public static final int message = 2131429629;
    @IdRes
    public static final int middle = 2131429630;
    @IdRes
    public static final int minOrder = 2131429631;
    @IdRes
    public static final int minOrderNum = 2131429632;
    @IdRes
    public static final int min_sell_tv = 2131429633;
    @IdRes
    public static final int min_sell_unit = 2131429634;
    @IdRes
    public static final int mini = 2131429635;
    @IdRes
    public static final int ml_loading_view = 2131429636;
    @IdRes
    public static final int monday = 2131429637;
    /**
     * monospace (2131429638) is the highest value here. Across the span from layoutEnd
     * (2131429183) there are 456 values, the same as the number of fields in the class.
     */
    @IdRes
    public static final int monospace = 2131429638;
}
