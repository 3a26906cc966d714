/*
 * Holds a fixed table of named int constants in one final class, so other code can refer to an
 * identifier by name instead of a raw number. There are no methods, no declared constructor and no
 * mutable state; each field with an initializer is a compile-time constant read as R$id.name. The
 * names fall into families by prefix, such as img, iv, item, input, iproov__ and last. Their
 * hexadecimal values form a dense run that mostly climbs by one from field to field, so each
 * initialized name maps to its own number.
 */
package com.app.xt;

/**
 * Declared final, so it cannot be extended. Since it declares no constructor, Java supplies a
 * public no-argument one, but an instance would carry nothing because every field is static.
 * Callers read the constants through the class name, and the class serves only as a namespace for
 * them.
 */
public final class R$id {
    /**
     * imgGuide sits first, yet its value 0x7f0b059d falls between imgGridTypeInfo (0x7f0b059c) and
     * imgHeader (0x7f0b059e) further down. File position has no effect on a static constant, so
     * the value ties it into the sequence, not the line order. Keep the value unique, because a
     * second field holding 0x7f0b059d would make two names compare equal.
     */
    public static final int imgGuide=0x7f0b059d;
    /**
     * Lowest value in the file is 0x7f0b0579, and image follows at 0x7f0b057a. Each hex literal
     * here is a positive int: 0x7f0b0579 is 2131428729 in decimal, below Integer.MAX_VALUE of
     * 2147483647, because a leading byte of 0x7f leaves the sign bit clear.
     */
    public static final int im_spot=0x7f0b0579;
    public static final int image=0x7f0b057a;
    public static final int imageView=0x7f0b057b;
    public static final int imageView1=0x7f0b057c;
    public static final int imageView2=0x7f0b057d;
    public static final int image_view_crop=0x7f0b057e;
    public static final int image_view_logo=0x7f0b057f;
    public static final int image_view_state_aspect_ratio=0x7f0b0580;
    public static final int image_view_state_rotate=0x7f0b0581;
    public static final int image_view_state_scale=0x7f0b0582;
    public static final int imageview=0x7f0b0583;
    public static final int img=0x7f0b0584;
    public static final int imgAddAddress=0x7f0b0585;
    public static final int imgAddressBook=0x7f0b0586;
    public static final int imgAdvancedOptional=0x7f0b0587;
    public static final int imgBack=0x7f0b0588;
    public static final int imgBg=0x7f0b0589;
    public static final int imgChangeAccount=0x7f0b058a;
    public static final int imgChooseAddress=0x7f0b058b;
    public static final int imgCleanAddress=0x7f0b058c;
    public static final int imgClose=0x7f0b058d;
    public static final int imgContractList=0x7f0b058e;
    public static final int imgCopyAccount=0x7f0b058f;
    public static final int imgCopyAddress=0x7f0b0590;
    public static final int imgCopyHashing=0x7f0b0591;
    public static final int imgCopyUserId=0x7f0b0592;
    public static final int imgDelete=0x7f0b0593;
    public static final int imgDeleteOtcImage=0x7f0b0594;
    public static final int imgDeleteWay=0x7f0b0595;
    public static final int imgDirection=0x7f0b0596;
    public static final int imgEditWay=0x7f0b0597;
    public static final int imgFee=0x7f0b0598;
    public static final int imgFiatTrade=0x7f0b0599;
    public static final int imgFreeze=0x7f0b059a;
    public static final int imgGridTriggering;

    public static final int imgGridTypeInfo=0x7f0b059c;

    /**
     * imgHeader, imgHeaderNext and imgHelpCenter continue the run one apart: 0x7f0b059e,
     * 0x7f0b059f and 0x7f0b05a0. Because these are static final int fields with constant
     * initializers, Java copies the literal into every class that reads them. A changed value here
     * therefore reaches a caller only after that caller is recompiled as well.
     */
    public static final int imgHeader=0x7f0b059e;
    public static final int imgHeaderNext=0x7f0b059f;
    public static final int imgHelpCenter=0x7f0b05a0;
    public static final int imgHistory=0x7f0b05a1;
    public static final int imgIcon=0x7f0b05a2;
    public static final int imgIconOne=0x7f0b05a3;
    public static final int imgIconThree=0x7f0b05a4;
    public static final int imgIconTwo=0x7f0b05a5;
    public static final int imgItemOtcPayMethodIcon=0x7f0b05a6;
    public static final int imgKine=0x7f0b05a7;
    public static final int imgLabelNext=0x7f0b05a8;
    public static final int imgLanguage=0x7f0b05a9;
    public static final int imgLeftIcon=0x7f0b05aa;
    public static final int imgLogo=0x7f0b05ab;
    public static final int imgNameObserve=0x7f0b05ac;
    public static final int imgNew=0x7f0b05ad;
    public static final int imgNickNameNext=0x7f0b05ae;
    public static final int imgOnLineService=0x7f0b05af;
    public static final int imgOrder=0x7f0b05b0;
    public static final int imgOtcImage=0x7f0b05b1;
    public static final int imgOtcWayIcon=0x7f0b05b2;
    public static final int imgPhoto=0x7f0b05b3;
    public static final int imgPricing=0x7f0b05b4;
    public static final int imgProgressOne=0x7f0b05b5;
    public static final int imgProgressThree=0x7f0b05b6;
    public static final int imgProgressTwo=0x7f0b05b7;
    /**
     * imgQRCode keeps its mixed case, and Java names are case-sensitive. A reference spelled
     * imgQrCode would not resolve to this field. ivQrCode further down is a separate constant
     * holding 0x7f0b06b4 rather than 0x7f0b05b8.
     */
    public static final int imgQRCode=0x7f0b05b8;
    public static final int imgQuestion=0x7f0b05b9;
    public static final int imgRightIcon=0x7f0b05ba;
    public static final int imgScan=0x7f0b05bb;
    public static final int imgScanAddress=0x7f0b05bc;
    public static final int imgSearch=0x7f0b05bd;
    public static final int imgSelect=0x7f0b05be;
    public static final int imgSelectDown=0x7f0b05bf;
    public static final int imgService=0x7f0b05c0;
    public static final int imgSetting=0x7f0b05c1;
    public static final int imgStatus=0x7f0b05c2;
    public static final int imgTerminationTriggering;

    public static final int imgThemeMode=0x7f0b05c4;
    public static final int imgTimeInterval=0x7f0b05c5;
    public static final int imgTransfer=0x7f0b05c6;
    public static final int imgUpSelect=0x7f0b05c7;
    public static final int imgUserHeader=0x7f0b05c8;
    public static final int imgWarn=0x7f0b05c9;
    public static final int img_01;
    public static final int img_02;
    public static final int img_03;
    /**
     * The snake-case img_ family starts here at 0x7f0b05cd and runs to img_verified_completion at
     * 0x7f0b0617, which is 0x4a or 74 steps later. Several of these names echo camelCase fields
     * above, for example img_back at 0x7f0b05d8 against imgBack at 0x7f0b0588. They are distinct
     * constants, so swapping one spelling for the other still compiles but yields a different
     * number.
     */
    public static final int img_add_completion=0x7f0b05cd;
    public static final int img_add_pay=0x7f0b05ce;
    public static final int img_application_pass=0x7f0b05cf;
    public static final int img_arrow=0x7f0b05d0;
    public static final int img_asset_observe=0x7f0b05d1;
    public static final int img_audit_fail=0x7f0b05d2;
    public static final int img_audit_pass=0x7f0b05d3;
    public static final int img_auditing=0x7f0b05d4;
    public static final int img_auth_merchant=0x7f0b05d5;
    public static final int img_authentication=0x7f0b05d6;
    public static final int img_b_future_next=0x7f0b05d7;
    public static final int img_back=0x7f0b05d8;
    public static final int img_best=0x7f0b05d9;
    public static final int img_bind_phone=0x7f0b05da;
    public static final int img_bind_phone_completion=0x7f0b05db;
    public static final int img_buy_logo=0x7f0b05dc;
    public static final int img_call_phone=0x7f0b05dd;
    public static final int img_choose_classification=0x7f0b05de;
    public static final int img_choose_photo=0x7f0b05df;
    public static final int img_clean=0x7f0b05e0;
    public static final int img_clean_history=0x7f0b05e1;
    public static final int img_clean_search=0x7f0b05e2;
    public static final int img_close=0x7f0b05e3;
    public static final int img_coin_change=0x7f0b05e4;
    public static final int img_coin_logo=0x7f0b05e5;
    public static final int img_collect=0x7f0b05e6;
    public static final int img_country=0x7f0b05e7;
    public static final int img_decrease=0x7f0b05e8;
    public static final int img_exchange=0x7f0b05e9;
    public static final int img_finance_next=0x7f0b05ea;
    public static final int img_fwc_search=0x7f0b05eb;
    public static final int img_fwf_fr=0x7f0b05ec;
    public static final int img_go_other_contract=0x7f0b05ed;
    public static final int img_go_other_market=0x7f0b05ee;
    public static final int img_help=0x7f0b05ef;
    public static final int img_hot=0x7f0b05f0;
    /**
     * img_icon (0x7f0b05f1), imgIcon (0x7f0b05a2), item_icon (0x7f0b0672) and ivItemIcon
     * (0x7f0b069e) look alike but all compare unequal. Code that switches on or compares against
     * these values must name the exact field it means.
     */
    public static final int img_icon=0x7f0b05f1;
    public static final int img_increase=0x7f0b05f2;
    public static final int img_indicator=0x7f0b05f3;
    public static final int img_last_banner=0x7f0b05f4;
    public static final int img_left=0x7f0b05f5;
    public static final int img_left_content=0x7f0b05f6;
    public static final int img_less_assert=0x7f0b05f7;
    public static final int img_margin_next=0x7f0b05f8;
    public static final int img_market_change=0x7f0b05f9;
    public static final int img_market_price=0x7f0b05fa;
    public static final int img_more=0x7f0b05fb;
    public static final int img_next=0x7f0b05fc;
    public static final int img_next_banner=0x7f0b05fd;
    /**
     * img_order holds 0x7f0b05fe, while imgOrder above holds 0x7f0b05b0, 78 apart. The two names
     * differ only by an underscore and case, so each use site must pick the one whose number it
     * expects.
     */
    public static final int img_order=0x7f0b05fe;
    public static final int img_order_type=0x7f0b05ff;
    public static final int img_otc=0x7f0b0600;
    public static final int img_p2p=0x7f0b0601;
    public static final int img_pay_way_icon=0x7f0b0602;
    public static final int img_question=0x7f0b0603;
    public static final int img_record_price=0x7f0b0604;
    public static final int img_right=0x7f0b0605;
    public static final int img_right_content=0x7f0b0606;
    public static final int img_search=0x7f0b0607;
    public static final int img_search_coin=0x7f0b0608;
    public static final int img_see_more=0x7f0b0609;
    public static final int img_sell_logo=0x7f0b060a;
    public static final int img_send=0x7f0b060b;
    public static final int img_status=0x7f0b060c;
    public static final int img_third_party=0x7f0b060d;
    public static final int img_three=0x7f0b060e;
    public static final int img_tip_close=0x7f0b060f;
    public static final int img_transfer=0x7f0b0610;
    public static final int img_transfer_pass=0x7f0b0611;
    public static final int img_u_future_next=0x7f0b0612;
    public static final int img_user_certification=0x7f0b0613;
    public static final int img_v=0x7f0b0614;
    public static final int img_vajra_edit=0x7f0b0615;
    public static final int img_vajra_icon=0x7f0b0616;
    public static final int img_verified_completion=0x7f0b0617;
    /**
     * The img families end here. The sequence continues unbroken, with immediateStop at
     * 0x7f0b0618, one past img_verified_completion at 0x7f0b0617.
     */
    public static final int immediateStop=0x7f0b0618;
    /**
     * The three immersion_ names are consecutive, 0x7f0b0619 to 0x7f0b061b. A check that compares
     * against all three must list each name, because nothing groups them except their shared
     * prefix and adjacent values.
     */
    public static final int immersion_fits_layout_overlap=0x7f0b0619;
    public static final int immersion_navigation_bar_view=0x7f0b061a;
    public static final int immersion_status_bar_view=0x7f0b061b;
    public static final int inComeChange=0x7f0b061c;
    public static final int inComeDataLayout=0x7f0b061d;
    public static final int inComeMoneyChange=0x7f0b061e;
    /**
     * include, includeBottom, includeCenter, includeHead, includeSummary and includeTitle take
     * 0x7f0b061f through 0x7f0b0624 in that order. include_common_app_bar and included follow at
     * 0x7f0b0625 and 0x7f0b0626, so the camelCase and snake-case spellings never share a value.
     */
    public static final int include=0x7f0b061f;
    public static final int includeBottom=0x7f0b0620;
    public static final int includeCenter=0x7f0b0621;
    public static final int includeHead=0x7f0b0622;
    public static final int includeSummary=0x7f0b0623;
    public static final int includeTitle=0x7f0b0624;
    public static final int include_common_app_bar=0x7f0b0625;
    public static final int included=0x7f0b0626;
    public static final int income=0x7f0b0627;
    public static final int incomeMoneyTitle=0x7f0b0628;
    public static final int incomeMoneyTitleIcon=0x7f0b0629;
    public static final int incomeTitle=0x7f0b062a;
    public static final int increase_layout=0x7f0b062b;
    /**
     * indexLayout (0x7f0b062c) and index_layout (0x7f0b062d) are adjacent but separate constants.
     * A reference to the wrong spelling compiles without complaint and yields the neighbouring
     * number.
     */
    public static final int indexLayout=0x7f0b062c;
    public static final int index_layout=0x7f0b062d;
    public static final int indexableLayoutCoin=0x7f0b062e;
    public static final int indicator=0x7f0b062f;
    public static final int indicatorMarket=0x7f0b0630;
    public static final int indicator_arrow=0x7f0b0631;
    public static final int indicator_container=0x7f0b0632;
    public static final int info=0x7f0b0633;
    public static final int info_layout=0x7f0b0634;
    public static final int initial=0x7f0b0635;
    public static final int initialLever=0x7f0b0636;
    public static final int initialLeverValue=0x7f0b0637;
    public static final int initialMargin=0x7f0b0638;
    public static final int initialMarginValue=0x7f0b0639;
    public static final int initial_tv=0x7f0b063a;
    /**
     * inputEt begins the input names at 0x7f0b063b. inputNickNaeLayout keeps its spelling as
     * written, and a reference must match it letter for letter to resolve to 0x7f0b063c.
     */
    public static final int inputEt=0x7f0b063b;
    public static final int inputNickNaeLayout=0x7f0b063c;
    public static final int inputNum=0x7f0b063d;
    public static final int input_close_pos_layout=0x7f0b063e;
    public static final int input_layout=0x7f0b063f;
    public static final int input_num_layout=0x7f0b0640;
    public static final int input_open_pos_layout=0x7f0b0641;
    public static final int input_piece_layout=0x7f0b0642;
    public static final int interest=0x7f0b0643;
    /**
     * interestTv (0x7f0b0644) and interest_tv (0x7f0b0646) are two different constants two steps
     * apart. interest_re sits between them at 0x7f0b0645, so the two spellings are not
     * interchangeable.
     */
    public static final int interestTv=0x7f0b0644;
    public static final int interest_re=0x7f0b0645;
    public static final int interest_tv=0x7f0b0646;
    public static final int interest_value=0x7f0b0647;
    public static final int into_price_lv=0x7f0b0648;
    public static final int introduct_tv=0x7f0b0649;
    public static final int investmentTv=0x7f0b064a;
    public static final int invisible=0x7f0b064b;
    public static final int invite_name=0x7f0b064c;
    public static final int invite_num=0x7f0b064d;
    public static final int invite_num_tv=0x7f0b064e;
    public static final int invite_user=0x7f0b064f;
    public static final int invites_poster_4_tv=0x7f0b0650;
    public static final int inward=0x7f0b0651;
    public static final int iproovScanFragment=0x7f0b0652;
    /**
     * The names with a double underscore after iproov run from 0x7f0b0653 to 0x7f0b065f, thirteen
     * consecutive values. iproov_animation_view and iproov_help_animation, each with a single
     * underscore, follow at 0x7f0b0660 and 0x7f0b0661. The underscore count is part of the name
     * and must match exactly.
     */
    public static final int iproov__debugOverlaySwitch=0x7f0b0653;
    public static final int iproov__floatingPromptTextView=0x7f0b0654;
    public static final int iproov__header=0x7f0b0655;
    public static final int iproov__imageHistogramPreView=0x7f0b0656;
    public static final int iproov__liveness_debug_overlay=0x7f0b0657;
    public static final int iproov__logoImageView=0x7f0b0658;
    public static final int iproov__ovalView=0x7f0b0659;
    public static final int iproov__progressBarCaptureBottom=0x7f0b065a;
    public static final int iproov__promptTextView=0x7f0b065b;
    public static final int iproov__rendererView=0x7f0b065c;
    public static final int iproov__reticleView=0x7f0b065d;
    public static final int iproov__textViewDebug=0x7f0b065e;
    public static final int iproov__titleTextView=0x7f0b065f;
    public static final int iproov_animation_view=0x7f0b0660;
    public static final int iproov_help_animation=0x7f0b0661;
    public static final int isb_progress=0x7f0b0662;
    public static final int issueHint2=0x7f0b0663;
    public static final int italic=0x7f0b0664;
    public static final int item1=0x7f0b0665;
    public static final int item2=0x7f0b0666;
    public static final int item2Icon=0x7f0b0667;
    public static final int item3=0x7f0b0668;
    public static final int item4=0x7f0b0669;
    public static final int itemIvLaunchPadDetail=0x7f0b066a;
    public static final int itemName=0x7f0b066b;
    public static final int itemTvLaunchPadDetail=0x7f0b066c;
    public static final int item_arrow=0x7f0b066d;
    public static final int item_currency_image=0x7f0b066e;
    public static final int item_currency_name=0x7f0b066f;
    public static final int item_currency_num=0x7f0b0670;
    public static final int item_fee=0x7f0b0671;
    public static final int item_icon=0x7f0b0672;
    public static final int item_ieo_view=0x7f0b0673;
    public static final int item_iv=0x7f0b0674;
    public static final int item_iv4=0x7f0b0675;
    public static final int item_iv_image=0x7f0b0676;
    public static final int item_name=0x7f0b0677;
    public static final int item_select_currency=0x7f0b0678;
    /**
     * item_touch_helper_previous_elevation is an ordinary constant, 0x7f0b0679, placed between
     * item_select_currency (0x7f0b0678) and item_tv (0x7f0b067a). Nothing in this class treats it
     * differently from its neighbours.
     */
    public static final int item_touch_helper_previous_elevation=0x7f0b0679;
    public static final int item_tv=0x7f0b067a;
    public static final int item_tv1=0x7f0b067b;
    public static final int item_tv2=0x7f0b067c;
    public static final int item_tv3=0x7f0b067d;
    public static final int item_tv4=0x7f0b067e;
    public static final int item_tv5=0x7f0b067f;
    public static final int item_tv_ieo_count=0x7f0b0680;
    public static final int item_tv_ieo_end=0x7f0b0681;
    public static final int item_tv_ieo_start=0x7f0b0682;
    public static final int item_tv_ieo_title=0x7f0b0683;
    public static final int item_tv_status=0x7f0b0684;
    /**
     * iv opens the iv-prefixed names at 0x7f0b0685, and they run to iv_transfer at 0x7f0b0717, 146
     * steps later. camelCase entries come first and iv_ snake-case entries second.
     */
    public static final int iv=0x7f0b0685;
    public static final int ivAliPayOtcQuickBuyItem=0x7f0b0686;
    public static final int ivAllUploadPicPrimary=0x7f0b0687;
    public static final int ivBgLaunchPadDetail=0x7f0b0688;
    public static final int ivBigImageDialog=0x7f0b0689;
    public static final int ivCardPayOtcQuickBuyItem=0x7f0b068a;
    public static final int ivCheckOtcMerchant=0x7f0b068b;
    public static final int ivClickCamera=0x7f0b068c;
    public static final int ivClickClose=0x7f0b068d;
    public static final int ivClickShoot=0x7f0b068e;
    public static final int ivClose=0x7f0b068f;
    public static final int ivCloseItemSubmitProofOtc=0x7f0b0690;
    public static final int ivCloseStopLossTip=0x7f0b0691;
    public static final int ivDealClose=0x7f0b0692;
    public static final int ivEditor=0x7f0b0693;
    public static final int ivEntrust=0x7f0b0694;
    public static final int ivFourthAnniv=0x7f0b0695;
    public static final int ivFourthAnnivClose=0x7f0b0696;
    public static final int ivFrontPicPrimary=0x7f0b0697;
    public static final int ivFullClose=0x7f0b0698;
    public static final int ivFullScreen=0x7f0b0699;
    public static final int ivFx=0x7f0b069a;
    public static final int ivGoogleKeyQR=0x7f0b069b;
    public static final int ivImage=0x7f0b069c;
    public static final int ivImageDialog=0x7f0b069d;
    public static final int ivItemIcon=0x7f0b069e;
    public static final int ivItemImage=0x7f0b069f;
    public static final int ivItemImageAppealDetail=0x7f0b06a0;
    public static final int ivItemNext=0x7f0b06a1;
    public static final int ivItemSelect=0x7f0b06a2;
    public static final int ivItemSubmitProofOtc=0x7f0b06a3;
    public static final int ivItemUrl=0x7f0b06a4;
    public static final int ivKline=0x7f0b06a5;
    /**
     * ivMarketSeach keeps its spelling as written, as does ivSeach below. Each must be referenced
     * letter for letter, or the reference fails to resolve or lands on a different field.
     */
    public static final int ivMarketSeach=0x7f0b06a6;
    public static final int ivNameTagOtcQuickBuyItem=0x7f0b06a7;
    public static final int ivNotEmail=0x7f0b06a8;
    public static final int ivNotGoogle=0x7f0b06a9;
    public static final int ivNotPhone=0x7f0b06aa;
    public static final int ivNotice=0x7f0b06ab;
    public static final int ivOtcItemSelPayMethod=0x7f0b06ac;
    public static final int ivOtcMore=0x7f0b06ad;
    public static final int ivOtcOrder=0x7f0b06ae;
    public static final int ivPalPayOtcQuickBuyItem=0x7f0b06af;
    public static final int ivPayMethodOrderDetail=0x7f0b06b0;
    public static final int ivPicture=0x7f0b06b1;
    public static final int ivPlay=0x7f0b06b2;
    public static final int ivPoP=0x7f0b06b3;
    public static final int ivQrCode=0x7f0b06b4;
    public static final int ivReFresh=0x7f0b06b5;
    public static final int ivRechargeQr=0x7f0b06b6;
    public static final int ivReversePicPrimary=0x7f0b06b7;
    public static final int ivRightItemOtcPay=0x7f0b06b8;
    public static final int ivRightSelectItemOtcPay=0x7f0b06b9;
    public static final int ivScale=0x7f0b06ba;
    public static final int ivScan=0x7f0b06bb;
    /**
     * ivSeach (0x7f0b06bc) and ivSearch (0x7f0b06bd) differ by one letter and by one in value.
     * Using the other spelling still compiles and silently gives the neighbouring number.
     */
    public static final int ivSeach=0x7f0b06bc;
    public static final int ivSearch=0x7f0b06bd;
    public static final int ivSetClose=0x7f0b06be;
    public static final int ivShare=0x7f0b06bf;
    public static final int ivSonLastNetworth=0x7f0b06c0;
    public static final int ivSonName=0x7f0b06c1;
    public static final int ivSonPrice=0x7f0b06c2;
    public static final int ivSonRate=0x7f0b06c3;
    public static final int ivSonRateTv=0x7f0b06c4;
    public static final int ivSonVolume=0x7f0b06c5;
    /**
     * ivSon_last_networth (0x7f0b06c6) and ivSonLastNetworth (0x7f0b06c0) are six apart.
     * ivSon_rate_tv (0x7f0b06c7) and ivSonRateTv (0x7f0b06c4) are likewise separate. Each spelling
     * is its own constant.
     */
    public static final int ivSon_last_networth=0x7f0b06c6;
    public static final int ivSon_rate_tv=0x7f0b06c7;
    public static final int ivSwitch=0x7f0b06c8;
    public static final int ivTabTips=0x7f0b06c9;
    public static final int ivTelegram=0x7f0b06ca;
    public static final int ivTitle=0x7f0b06cb;
    public static final int ivTop=0x7f0b06cc;
    public static final int ivTwitter=0x7f0b06cd;
    public static final int ivViewImage;
    public static final int ivWarning=0x7f0b06cf;
    public static final int ivWeChatPayOtcQuickBuyItem=0x7f0b06d0;
    public static final int ivWebBack=0x7f0b06d1;
    public static final int ivWebClose=0x7f0b06d2;
    public static final int ivWorldCup=0x7f0b06d3;
    public static final int ivWorldCupClose=0x7f0b06d4;
    public static final int ivWyPayOtcQuickBuyItem=0x7f0b06d5;
    /**
     * ivZxingCodeOtcThreePay closes the camelCase iv names at 0x7f0b06d6. iv_acl_bgbot on the next
     * line continues at 0x7f0b06d7, so the change of naming style leaves no gap in the values.
     */
    public static final int ivZxingCodeOtcThreePay=0x7f0b06d6;
    public static final int iv_acl_bgbot=0x7f0b06d7;
    public static final int iv_acl_bgtop=0x7f0b06d8;
    public static final int iv_add=0x7f0b06d9;
    public static final int iv_animation_icon=0x7f0b06da;
    public static final int iv_animation_scrim=0x7f0b06db;
    public static final int iv_arrow=0x7f0b06dc;
    public static final int iv_back=0x7f0b06dd;
    public static final int iv_bar_code=0x7f0b06de;
    public static final int iv_bg=0x7f0b06df;
    public static final int iv_checkmark=0x7f0b06e0;
    public static final int iv_checkmark_circle=0x7f0b06e1;
    public static final int iv_close=0x7f0b06e2;
    public static final int iv_contract_tips=0x7f0b06e3;
    public static final int iv_create_bar_code=0x7f0b06e4;
    public static final int iv_create_qr_code=0x7f0b06e5;
    /**
     * The four iv_crosshair_ names take 0x7f0b06e6 to 0x7f0b06e9 in the order bl, br, tl, tr. The
     * values follow the alphabetical order of the suffixes, not any position the suffixes might
     * suggest.
     */
    public static final int iv_crosshair_bl=0x7f0b06e6;
    public static final int iv_crosshair_br=0x7f0b06e7;
    public static final int iv_crosshair_tl=0x7f0b06e8;
    public static final int iv_crosshair_tr=0x7f0b06e9;
    public static final int iv_currency_one=0x7f0b06ea;
    public static final int iv_currency_two=0x7f0b06eb;
    public static final int iv_delete=0x7f0b06ec;
    public static final int iv_dialog_update_close=0x7f0b06ed;
    public static final int iv_end=0x7f0b06ee;
    public static final int iv_face=0x7f0b06ef;
    public static final int iv_face_oval_mask=0x7f0b06f0;
    public static final int iv_from_img=0x7f0b06f1;
    public static final int iv_help_doc=0x7f0b06f2;
    public static final int iv_help_overlay_body=0x7f0b06f3;
    public static final int iv_help_overlay_hor=0x7f0b06f4;
    public static final int iv_help_overlay_vert=0x7f0b06f5;
    public static final int iv_ifm_cointype=0x7f0b06f6;
    public static final int iv_ifm_share=0x7f0b06f7;
    public static final int iv_k_share=0x7f0b06f8;
    public static final int iv_kline=0x7f0b06f9;
    public static final int iv_layer_arrow=0x7f0b06fa;
    public static final int iv_loading_gradient=0x7f0b06fb;
    public static final int iv_loading_icon=0x7f0b06fc;
    public static final int iv_loading_plain=0x7f0b06fd;
    public static final int iv_logo=0x7f0b06fe;
    public static final int iv_mine=0x7f0b06ff;
    public static final int iv_pay_way=0x7f0b0700;
    public static final int iv_photo=0x7f0b0701;
    public static final int iv_play_back=0x7f0b0702;
    public static final int iv_play_fast=0x7f0b0703;
    public static final int iv_play_video=0x7f0b0704;
    public static final int iv_pls_bgtop=0x7f0b0705;
    public static final int iv_pls_ercode=0x7f0b0706;
    public static final int iv_progress=0x7f0b0707;
    public static final int iv_progress_bar=0x7f0b0708;
    public static final int iv_progress_lane=0x7f0b0709;
    public static final int iv_qr=0x7f0b070a;
    public static final int iv_qr_code=0x7f0b070b;
    public static final int iv_receive=0x7f0b070c;
    public static final int iv_recharge=0x7f0b070d;
    public static final int iv_rel=0x7f0b070e;
    public static final int iv_risk_close=0x7f0b070f;
    public static final int iv_select=0x7f0b0710;
    public static final int iv_select1=0x7f0b0711;
    public static final int iv_select2=0x7f0b0712;
    public static final int iv_select3=0x7f0b0713;
    public static final int iv_select4=0x7f0b0714;
    public static final int iv_share_bot=0x7f0b0715;
    public static final int iv_to_img=0x7f0b0716;
    public static final int iv_transfer=0x7f0b0717;
    /**
     * jingzhi, jingzhi_tv and jingzhi_unit are used as they stand and hold 0x7f0b0718 to
     * 0x7f0b071a. They continue directly after iv_transfer at 0x7f0b0717.
     */
    public static final int jingzhi=0x7f0b0718;
    public static final int jingzhi_tv=0x7f0b0719;
    public static final int jingzhi_unit=0x7f0b071a;
    /**
     * jumio_loadingView (0x7f0b071b) and jumio_nav_graph (0x7f0b071c) share only a prefix. The
     * class keeps no link between them beyond their adjacent values.
     */
    public static final int jumio_loadingView=0x7f0b071b;
    public static final int jumio_nav_graph=0x7f0b071c;
    public static final int jumpToEnd=0x7f0b071d;
    public static final int jumpToStart=0x7f0b071e;
    /**
     * kLine (0x7f0b071f), klineView (0x7f0b0722), ivKline (0x7f0b06a5) and iv_kline (0x7f0b06f9)
     * all contain similar letters but hold four different values. Case alone separates kLine from
     * any kline spelling.
     */
    public static final int kLine=0x7f0b071f;
    public static final int key_positions=0x7f0b0720;
    public static final int kingKong=0x7f0b0721;
    public static final int klineView=0x7f0b0722;
    public static final int kyc_title=0x7f0b0723;
    public static final int label=0x7f0b0724;
    public static final int labelRev=0x7f0b0725;
    public static final int labeled=0x7f0b0726;
    public static final int labels=0x7f0b0727;
    public static final int lastBtnLayout=0x7f0b0728;
    public static final int lastNetWorthLayout=0x7f0b0729;
    /**
     * lastPrice (0x7f0b072a) and last_price (0x7f0b0731) are seven apart. lastPriceValue
     * (0x7f0b072c) and last_price_value (0x7f0b0733) repeat the same split. Code that compares
     * against one of these must use the exact spelling tied to its number.
     */
    public static final int lastPrice=0x7f0b072a;
    public static final int lastPriceTv=0x7f0b072b;
    public static final int lastPriceValue=0x7f0b072c;
    public static final int lastTime=0x7f0b072d;
    public static final int last_line=0x7f0b072e;
    public static final int last_netWorth=0x7f0b072f;
    public static final int last_netWorth_layout=0x7f0b0730;
    public static final int last_price=0x7f0b0731;
    public static final int last_price_tv;
    public static final int last_price_value=0x7f0b0733;
    public static final int last_tv=0x7f0b0734;
    public static final int launch_product_query=0x7f0b0735;
    public static final int law=0x7f0b0736;
    public static final int law_com=0x7f0b0737;
    /**
     * layou2 is a name in its own right at 0x7f0b0738, separate from layout2 at 0x7f0b073b. A
     * reference to either resolves only to its own value.
     */
    public static final int layou2=0x7f0b0738;
    public static final int layout=0x7f0b0739;
    public static final int layout1=0x7f0b073a;
    public static final int layout2=0x7f0b073b;
    public static final int layout3=0x7f0b073c;
    public static final int layoutBuy=0x7f0b073d;
    /**
     * layoutCenter holds 0x7f0b073e, the highest value in this class. Any number above it is not
     * taken by a field here, and a newly added constant must avoid every value already listed so
     * that names stay distinguishable.
     */
    public static final int layoutCenter=0x7f0b073e;

}
