/*
 * Holds 475 int constants and nothing else: no methods, no instance state and no order of calls,
 * so every use is a plain read such as R$id.chart. The values form one unbroken run from
 * 0x7f0b01c9 to 0x7f0b03a3 and rise by exactly one per declaration, so every value is distinct.
 * Declarations are ordered by the character codes of the names: uppercase letters sort before the
 * underscore, the underscore sorts before lowercase letters, and digits compare as text rather
 * than as numbers. Names that differ only in case or underscores still carry different values.
 */
package com.app.xt;

// Generated resource-id constants: public static final integers that map view identifiers to their resource ids.
public final class R$id {
  /**
   * Every constant here is a static final int set from a literal, so the compiler copies the
   * number into each class that reads it instead of looking it up at run time. After a value
   * changes, every class that uses it must be recompiled, or it keeps the old number. The low half
   * of each value is 0x01c9 plus the constant's position after this one, so this first entry is
   * 0x7f0b01c9 and the seventh, checkFullStop, is 0x7f0b01cf.
   */
  public static final int channel_tv=0x7f0b01c9;
  /**
   * In decimal this value is 2,131,427,786, which is how it appears when an int is printed without
   * hex formatting. The leading 0x7f byte leaves the sign bit clear, so this value and every later
   * one stays positive and below Integer.MAX_VALUE, 2,147,483,647.
   */
  public static final int chart=0x7f0b01ca;
  public static final int chartInCome=0x7f0b01cb;
  public static final int chartInComeMoney=0x7f0b01cc;
  public static final int chartTradeNum=0x7f0b01cd;
  public static final int checkBoxIssue=0x7f0b01ce;
  public static final int checkFullStop=0x7f0b01cf;
  public static final int checkHideOther=0x7f0b01d0;
  public static final int checkInTv=0x7f0b01d1;
  public static final int checkLoss=0x7f0b01d2;
  public static final int checkLossMarket=0x7f0b01d3;
  public static final int checkProfit=0x7f0b01d4;
  public static final int checkProfitMarket=0x7f0b01d5;
  /**
   * checkStop (0x7f0b01d6), check_agree (0x7f0b01d7) and checkbox (0x7f0b01d9) show the ordering
   * rule: after the shared prefix "check", 'S' (code 83) sorts before '_' (95), which sorts before
   * 'b' (98).
   */
  public static final int checkStop=0x7f0b01d6;
  public static final int check_agree=0x7f0b01d7;
  public static final int check_surplus_et=0x7f0b01d8;
  public static final int checkbox=0x7f0b01d9;
  public static final int checkboxOtcMerchant=0x7f0b01da;
  public static final int checked=0x7f0b01db;
  public static final int chip=0x7f0b01dc;
  /**
   * chip, chip1, chip2 and chip3 hold the consecutive values 0x7f0b01dc to 0x7f0b01df, but the
   * next value, 0x7f0b01e0, belongs to chipGuideline, so arithmetic such as chip1 + 3 gives a
   * differently named constant rather than a fourth numbered one.
   */
  public static final int chip1=0x7f0b01dd;
  public static final int chip2=0x7f0b01de;
  public static final int chip3=0x7f0b01df;
  public static final int chipGuideline=0x7f0b01e0;
  public static final int chip_group=0x7f0b01e1;
  public static final int chronometer=0x7f0b01e2;
  public static final int circle=0x7f0b01e3;
  public static final int circle_center=0x7f0b01e4;
  public static final int circuit_ry=0x7f0b01e5;
  public static final int circular_bubble=0x7f0b01e6;
  public static final int clAccount=0x7f0b01e7;
  public static final int clAccountContent=0x7f0b01e8;
  public static final int clAccountId=0x7f0b01e9;
  public static final int clAccountTitle=0x7f0b01ea;
  public static final int clAd=0x7f0b01eb;
  public static final int clAddress=0x7f0b01ec;
  public static final int clAdvancedOptional=0x7f0b01ed;
  public static final int clAmount=0x7f0b01ee;
  public static final int clAssistCurrency=0x7f0b01ef;
  public static final int clBlockchain=0x7f0b01f0;
  public static final int clBtn=0x7f0b01f1;
  public static final int clChain=0x7f0b01f2;
  public static final int clChangeHeader=0x7f0b01f3;
  public static final int clChangeNickName=0x7f0b01f4;
  public static final int clCoin=0x7f0b01f5;
  public static final int clConfirmations=0x7f0b01f6;
  public static final int clConfirmationsNumber=0x7f0b01f7;
  /**
   * clContent (0x7f0b01f8) and cl_content (0x7f0b023e, seventy entries later) are separate
   * constants whose values differ by 0x46; putting one name in place of the other compiles without
   * complaint but refers to a different number.
   */
  public static final int clContent=0x7f0b01f8;
  public static final int clDirectionType=0x7f0b01f9;
  public static final int clDocumenting=0x7f0b01fa;
  public static final int clEdit=0x7f0b01fb;
  public static final int clEntrustTriggerPrice=0x7f0b01fc;
  public static final int clFee=0x7f0b01fd;
  /**
   * clFive (0x7f0b01fe) comes before clFour (0x7f0b01ff) because the names compare letter by
   * letter, 'i' before 'o', and not by the number the word spells.
   */
  public static final int clFive=0x7f0b01fe;
  public static final int clFour=0x7f0b01ff;
  /**
   * The step from clFour at 0x7f0b01ff to this entry at 0x7f0b0200 is still an increase of one;
   * the carry into the next hex digit does not break the run.
   */
  public static final int clFourthAnniv=0x7f0b0200;
  public static final int clFreeze=0x7f0b0201;
  public static final int clGuide=0x7f0b0202;
  public static final int clHashTransaction=0x7f0b0203;
  public static final int clHoldPrice=0x7f0b0204;
  public static final int clInterior=0x7f0b0205;
  public static final int clLabel=0x7f0b0206;
  public static final int clLanguage=0x7f0b0207;
  public static final int clLeft=0x7f0b0208;
  public static final int clLeverage=0x7f0b0209;
  public static final int clLogin=0x7f0b020a;
  public static final int clLoginParent=0x7f0b020b;
  public static final int clLowerStopLoss=0x7f0b020c;
  public static final int clMemo=0x7f0b020d;
  public static final int clMemoTitle=0x7f0b020e;
  public static final int clMeshesNumber=0x7f0b020f;
  public static final int clMultiple=0x7f0b0210;
  public static final int clNotArrived=0x7f0b0211;
  /**
   * clOne is 0x7f0b0212, clThree 0x7f0b0225 and clTwo 0x7f0b0228, so sorting these ids by value
   * gives One, Three, Two rather than the spelled-out sequence.
   */
  public static final int clOne=0x7f0b0212;
  public static final int clOperate=0x7f0b0213;
  public static final int clParameter=0x7f0b0214;
  public static final int clParent=0x7f0b0215;
  public static final int clPositions=0x7f0b0216;
  public static final int clProfit=0x7f0b0217;
  public static final int clProgressBar=0x7f0b0218;
  public static final int clProgressMsg=0x7f0b0219;
  public static final int clProgressOne=0x7f0b021a;
  public static final int clProgressThree=0x7f0b021b;
  public static final int clProgressTwo=0x7f0b021c;
  public static final int clRaise=0x7f0b021d;
  public static final int clRemind=0x7f0b021e;
  public static final int clRight=0x7f0b021f;
  public static final int clRule=0x7f0b0220;
  public static final int clSearch=0x7f0b0221;
  public static final int clSetLow=0x7f0b0222;
  public static final int clStopLossCap=0x7f0b0223;
  public static final int clTheme=0x7f0b0224;
  public static final int clThree=0x7f0b0225;
  public static final int clTitle=0x7f0b0226;
  public static final int clTotal=0x7f0b0227;
  public static final int clTwo=0x7f0b0228;
  public static final int clWarn=0x7f0b0229;
  public static final int clWithdraw=0x7f0b022a;
  public static final int clWithdrawPause=0x7f0b022b;
  /**
   * clWorldCup (0x7f0b022c) is the last name with an uppercase letter right after "cl", and
   * cl_add_pay (0x7f0b022d) begins the run of "cl_" names, because 'W' (87) sorts before '_' (95).
   */
  public static final int clWorldCup=0x7f0b022c;
  public static final int cl_add_pay=0x7f0b022d;
  public static final int cl_application_card=0x7f0b022e;
  public static final int cl_audit_fail=0x7f0b022f;
  public static final int cl_audit_pass=0x7f0b0230;
  public static final int cl_audit_statue=0x7f0b0231;
  public static final int cl_auditing=0x7f0b0232;
  public static final int cl_b_future_amount=0x7f0b0233;
  public static final int cl_bind_phone=0x7f0b0234;
  public static final int cl_bottom=0x7f0b0235;
  public static final int cl_buy_amount=0x7f0b0236;
  public static final int cl_by=0x7f0b0237;
  public static final int cl_change=0x7f0b0238;
  public static final int cl_change_china=0x7f0b0239;
  public static final int cl_choose_classification=0x7f0b023a;
  public static final int cl_choose_pay_way=0x7f0b023b;
  public static final int cl_coin=0x7f0b023c;
  public static final int cl_coin_icon=0x7f0b023d;
  /**
   * This cl_content is a separate constant from clContent at 0x7f0b01f8; the two names differ only
   * in case and an underscore.
   */
  public static final int cl_content=0x7f0b023e;
  public static final int cl_content_one=0x7f0b023f;
  public static final int cl_content_three=0x7f0b0240;
  public static final int cl_content_two=0x7f0b0241;
  public static final int cl_country=0x7f0b0242;
  public static final int cl_default_index=0x7f0b0243;
  public static final int cl_end=0x7f0b0244;
  public static final int cl_exchange_xt=0x7f0b0245;
  public static final int cl_finance_amount=0x7f0b0246;
  public static final int cl_from=0x7f0b0247;
  public static final int cl_frozen_details=0x7f0b0248;
  public static final int cl_frozen_value=0x7f0b0249;
  public static final int cl_history=0x7f0b024a;
  public static final int cl_icon=0x7f0b024b;
  public static final int cl_indicator=0x7f0b024c;
  public static final int cl_item=0x7f0b024d;
  public static final int cl_item_layout=0x7f0b024e;
  public static final int cl_margin_amount=0x7f0b024f;
  public static final int cl_market=0x7f0b0250;
  public static final int cl_market_price=0x7f0b0251;
  public static final int cl_merchant=0x7f0b0252;
  public static final int cl_merchant_auth=0x7f0b0253;
  public static final int cl_merchant_msg=0x7f0b0254;
  public static final int cl_message=0x7f0b0255;
  public static final int cl_order=0x7f0b0256;
  public static final int cl_order_type=0x7f0b0257;
  public static final int cl_otc=0x7f0b0258;
  public static final int cl_p2p=0x7f0b0259;
  public static final int cl_price=0x7f0b025a;
  public static final int cl_protocol=0x7f0b025b;
  public static final int cl_raise=0x7f0b025c;
  public static final int cl_record_price=0x7f0b025d;
  /**
   * cl_right (0x7f0b025e) and clRight (0x7f0b021f, sixty-three entries earlier) are distinct ids,
   * so code that matches one will not match the other.
   */
  public static final int cl_right=0x7f0b025e;
  public static final int cl_save=0x7f0b025f;
  public static final int cl_search=0x7f0b0260;
  public static final int cl_self_title=0x7f0b0261;
  public static final int cl_sell_amount=0x7f0b0262;
  public static final int cl_sell_transfer=0x7f0b0263;
  public static final int cl_send=0x7f0b0264;
  public static final int cl_spot_amount=0x7f0b0265;
  public static final int cl_third_party=0x7f0b0266;
  public static final int cl_three=0x7f0b0267;
  public static final int cl_tips=0x7f0b0268;
  public static final int cl_title=0x7f0b0269;
  public static final int cl_title_one=0x7f0b026a;
  public static final int cl_title_three=0x7f0b026b;
  public static final int cl_title_two=0x7f0b026c;
  public static final int cl_to=0x7f0b026d;
  /**
   * cl_u_future_amount (0x7f0b026e) comes before clearIv (0x7f0b026f) because at the third
   * character '_' (95) sorts before 'e' (101).
   */
  public static final int cl_u_future_amount=0x7f0b026e;
  /**
   * clearIv and clear_iv sit side by side with the values 0x7f0b026f and 0x7f0b0270; they are two
   * ids, not two spellings of one.
   */
  public static final int clearIv=0x7f0b026f;
  public static final int clear_iv=0x7f0b0270;
  public static final int clear_text=0x7f0b0271;
  public static final int click_btn=0x7f0b0272;
  public static final int click_layout=0x7f0b0273;
  public static final int clip_horizontal=0x7f0b0274;
  public static final int clip_vertical=0x7f0b0275;
  public static final int clockwise=0x7f0b0276;
  /**
   * Every value is a compile-time constant and no two are equal, so any of them can serve as a
   * case label in a single switch statement without a duplicate-label error.
   */
  public static final int closeImg=0x7f0b0277;
  /**
   * closeIv (0x7f0b0278) and close_iv (0x7f0b0280), eight entries apart, are separate constants
   * with separate values.
   */
  public static final int closeIv=0x7f0b0278;
  public static final int closeNum=0x7f0b0279;
  public static final int closeNumValue=0x7f0b027a;
  public static final int closePosTv=0x7f0b027b;
  public static final int closePrice=0x7f0b027c;
  public static final int closePriceTitle=0x7f0b027d;
  public static final int closePriceValue=0x7f0b027e;
  public static final int close_img=0x7f0b027f;
  public static final int close_iv=0x7f0b0280;
  public static final int close_num=0x7f0b0281;
  public static final int close_num_value=0x7f0b0282;
  public static final int close_pos=0x7f0b0283;
  public static final int close_price_tv=0x7f0b0284;
  public static final int close_tv=0x7f0b0285;
  public static final int closeoutTime=0x7f0b0286;
  public static final int closeoutTimeValue=0x7f0b0287;
  public static final int closest=0x7f0b0288;
  public static final int closingTv=0x7f0b0289;
  public static final int code_value=0x7f0b028a;
  public static final int coil_request_manager=0x7f0b028b;
  /**
   * A name that is a prefix of another sorts first, so coin (0x7f0b028c) comes before coin2
   * (0x7f0b028d), and cos (0x7f0b0318) comes before cost_tv (0x7f0b0319) further down.
   */
  public static final int coin=0x7f0b028c;
  public static final int coin2=0x7f0b028d;
  public static final int coinAssets=0x7f0b028e;
  public static final int coinDetailName=0x7f0b028f;
  public static final int coinFullName=0x7f0b0290;
  public static final int coinIv=0x7f0b0291;
  public static final int coinName=0x7f0b0292;
  public static final int coinNameValue=0x7f0b0293;
  public static final int coinTitle=0x7f0b0294;
  public static final int coinType=0x7f0b0295;
  public static final int coinTypeTv=0x7f0b0296;
  /**
   * coin_Title (0x7f0b0297) differs from coinTitle (0x7f0b0294), three entries earlier; Java
   * identifiers are case-sensitive and the underscore is part of the name.
   */
  public static final int coin_Title=0x7f0b0297;
  public static final int coin_com=0x7f0b0298;
  public static final int coin_detail_btn=0x7f0b0299;
  public static final int coin_full_name=0x7f0b029a;
  public static final int coin_iv=0x7f0b029b;
  public static final int coin_layout=0x7f0b029c;
  public static final int coin_lin=0x7f0b029d;
  public static final int coin_list=0x7f0b029e;
  public static final int coin_name=0x7f0b029f;
  public static final int coin_raise_seed=0x7f0b02a0;
  public static final int coin_raise_seed_com=0x7f0b02a1;
  public static final int coin_raise_seed_tv=0x7f0b02a2;
  public static final int coin_raise_seed_tv_com=0x7f0b02a3;
  public static final int coin_recharge=0x7f0b02a4;
  public static final int coin_recharge_com=0x7f0b02a5;
  public static final int coin_recharge_value=0x7f0b02a6;
  public static final int coin_recharge_value_com=0x7f0b02a7;
  public static final int coin_rev=0x7f0b02a8;
  public static final int coin_show_tv=0x7f0b02a9;
  public static final int coin_text=0x7f0b02aa;
  public static final int coin_troduce_tv=0x7f0b02ab;
  public static final int coin_tv=0x7f0b02ac;
  public static final int coin_type_tv=0x7f0b02ad;
  public static final int coin_vp=0x7f0b02ae;
  public static final int collToolBarAsset=0x7f0b02af;
  public static final int collToolBarFee=0x7f0b02b0;
  public static final int collToolBarKline=0x7f0b02b1;
  public static final int collapseActionView=0x7f0b02b2;
  public static final int collapsing_tool_bar_test_ctl=0x7f0b02b3;
  public static final int collateal_va=0x7f0b02b4;
  public static final int collateal_va_value=0x7f0b02b5;
  /**
   * collectIv (0x7f0b02b6) and collect_iv (0x7f0b02b7) are adjacent but distinct values.
   */
  public static final int collectIv=0x7f0b02b6;
  public static final int collect_iv=0x7f0b02b7;
  public static final int color_line_layout=0x7f0b02b8;
  public static final int column=0x7f0b02b9;
  public static final int column1=0x7f0b02ba;
  public static final int column2=0x7f0b02bb;
  public static final int column3=0x7f0b02bc;
  public static final int column_reverse=0x7f0b02bd;
  public static final int com_approve_tv=0x7f0b02be;
  public static final int com_auth_info_rel=0x7f0b02bf;
  public static final int com_auth_info_tv=0x7f0b02c0;
  public static final int comfirm_btn=0x7f0b02c1;
  public static final int commission_amount=0x7f0b02c2;
  public static final int commission_amount_value=0x7f0b02c3;
  public static final int commission_percentage=0x7f0b02c4;
  public static final int commission_percentage_value=0x7f0b02c5;
  public static final int community_requirements_tv=0x7f0b02c6;
  public static final int company_layout=0x7f0b02c7;
  public static final int competitors_price=0x7f0b02c8;
  public static final int complete_password=0x7f0b02c9;
  public static final int complete_qrpaword=0x7f0b02ca;
  public static final int complete_zhuce=0x7f0b02cb;
  public static final int compress=0x7f0b02cc;
  public static final int conLayout=0x7f0b02cd;
  public static final int conTopLayout=0x7f0b02ce;
  public static final int con_edit=0x7f0b02cf;
  public static final int con_pcl_edit=0x7f0b02d0;
  public static final int con_top_layout=0x7f0b02d1;
  public static final int confirm=0x7f0b02d2;
  public static final int confirm_button=0x7f0b02d3;
  public static final int confirmationDescription=0x7f0b02d4;
  public static final int confirmationFragment=0x7f0b02d5;
  public static final int confirmationNegativeButton=0x7f0b02d6;
  public static final int confirmationPositiveButton=0x7f0b02d7;
  public static final int confirmationText=0x7f0b02d8;
  public static final int confirmationTitle=0x7f0b02d9;
  public static final int confirmationView=0x7f0b02da;
  public static final int confirmation_layout=0x7f0b02db;
  public static final int constraint=0x7f0b02dc;
  public static final int container=0x7f0b02dd;
  public static final int content=0x7f0b02de;
  /**
   * content1 is 0x7f0b02df, and the next value, 0x7f0b02e0, belongs to content10, because names
   * compare as text and "content10" sorts before "content2"; content1 + 1 is therefore not
   * content2.
   */
  public static final int content1=0x7f0b02df;
  public static final int content10=0x7f0b02e0;
  public static final int content11=0x7f0b02e1;
  public static final int content12=0x7f0b02e2;
  public static final int content13=0x7f0b02e3;
  public static final int content14=0x7f0b02e4;
  public static final int content15=0x7f0b02e5;
  public static final int content16=0x7f0b02e6;
  /**
   * content2 lands at 0x7f0b02e7, after content10 through content16 have taken the seven values
   * 0x7f0b02e0 to 0x7f0b02e6.
   */
  public static final int content2=0x7f0b02e7;
  public static final int content3=0x7f0b02e8;
  public static final int content4=0x7f0b02e9;
  public static final int content5=0x7f0b02ea;
  public static final int content6=0x7f0b02eb;
  public static final int content7=0x7f0b02ec;
  public static final int content8=0x7f0b02ed;
  /**
   * content9 closes the numbered group at 0x7f0b02ee, so content1 to content16 span 0x7f0b02df to
   * 0x7f0b02ee, sixteen consecutive values in text order rather than numeric order.
   */
  public static final int content9=0x7f0b02ee;
  public static final int contentPanel=0x7f0b02ef;
  public static final int contentTip=0x7f0b02f0;
  public static final int contentTv=0x7f0b02f1;
  public static final int content_puc=0x7f0b02f2;
  public static final int content_tv=0x7f0b02f3;
  /**
   * content_tv4 at 0x7f0b02f4 is followed directly by content_tv6 at 0x7f0b02f5, so the digit in a
   * name gives no offset into the values.
   */
  public static final int content_tv4=0x7f0b02f4;
  public static final int content_tv6=0x7f0b02f5;
  public static final int content_tv7=0x7f0b02f6;
  public static final int content_tv8=0x7f0b02f7;
  public static final int content_tv9=0x7f0b02f8;
  public static final int context_tv=0x7f0b02f9;
  public static final int contiguous=0x7f0b02fa;
  public static final int continuousVelocity=0x7f0b02fb;
  public static final int contract=0x7f0b02fc;
  public static final int contractValue=0x7f0b02fd;
  public static final int contract_head_layout=0x7f0b02fe;
  public static final int contract_name=0x7f0b02ff;
  public static final int contract_name_value=0x7f0b0300;
  public static final int contract_rate=0x7f0b0301;
  public static final int controlsGuidelineEnd=0x7f0b0302;
  public static final int controlsGuidelineTop=0x7f0b0303;
  public static final int controls_shadow=0x7f0b0304;
  public static final int controls_wrapper=0x7f0b0305;
  public static final int convertAmount=0x7f0b0306;
  public static final int convertAmountTv=0x7f0b0307;
  public static final int coordinator=0x7f0b0308;
  public static final int copy=0x7f0b0309;
  public static final int copyBtn=0x7f0b030a;
  public static final int copyCb=0x7f0b030b;
  public static final int copyContract=0x7f0b030c;
  public static final int copyContractValue=0x7f0b030d;
  public static final int copyData=0x7f0b030e;
  public static final int copyIncomeTv=0x7f0b030f;
  public static final int copyLayout=0x7f0b0310;
  public static final int copyLayoutSummary=0x7f0b0311;
  public static final int copyTimesAmount=0x7f0b0312;
  public static final int copyTimesAmountValue=0x7f0b0313;
  public static final int copyTitle=0x7f0b0314;
  public static final int copyTypeTv=0x7f0b0315;
  public static final int copy_tv=0x7f0b0316;
  public static final int copy_vite_code=0x7f0b0317;
  public static final int cos=0x7f0b0318;
  public static final int cost_tv=0x7f0b0319;
  public static final int count=0x7f0b031a;
  public static final int countValue=0x7f0b031b;
  public static final int counterLayout=0x7f0b031c;
  public static final int counterTv=0x7f0b031d;
  public static final int counterclockwise=0x7f0b031e;
  public static final int country=0x7f0b031f;
  public static final int countryArrowIcon=0x7f0b0320;
  public static final int countryClickLayout=0x7f0b0321;
  public static final int countryIv=0x7f0b0322;
  public static final int countryLayout=0x7f0b0323;
  public static final int countryName=0x7f0b0324;
  public static final int countrySelectionFragment=0x7f0b0325;
  public static final int countryValue=0x7f0b0326;
  /**
   * country_iv (0x7f0b0327) and countryIv (0x7f0b0322, five entries earlier) are distinct ids
   * despite the near-identical names.
   */
  public static final int country_iv=0x7f0b0327;
  public static final int country_layout=0x7f0b0328;
  public static final int cpi_extraction=0x7f0b0329;
  public static final int cpi_processing=0x7f0b032a;
  public static final int crash_error_activity_close_button=0x7f0b032b;
  public static final int crash_error_activity_image=0x7f0b032c;
  public static final int crash_error_activity_more_info_button=0x7f0b032d;
  public static final int crash_error_activity_restart_button=0x7f0b032e;
  public static final int crash_error_locate_more_info_button=0x7f0b032f;
  public static final int createTime=0x7f0b0330;
  public static final int createTimeValue=0x7f0b0331;
  public static final int credit_card_tv=0x7f0b0332;
  public static final int cryptoArrow=0x7f0b0333;
  public static final int cryptoIv=0x7f0b0334;
  public static final int cryptoLayout=0x7f0b0335;
  public static final int cumulativeCommission=0x7f0b0336;
  public static final int cumulativeCommissionValue=0x7f0b0337;
  public static final int cumulativeTurnover=0x7f0b0338;
  public static final int cumulativeTurnoverValue=0x7f0b0339;
  public static final int cumulativeWithSingle=0x7f0b033a;
  public static final int cumulativeWithSingleValue=0x7f0b033b;
  public static final int curLever=0x7f0b033c;
  public static final int curMargin=0x7f0b033d;
  public static final int curMarginValue=0x7f0b033e;
  public static final int curPos=0x7f0b033f;
  public static final int curPosValue=0x7f0b0340;
  public static final int curPrice=0x7f0b0341;
  public static final int curPriceValue=0x7f0b0342;
  public static final int cur_pos_margin=0x7f0b0343;
  public static final int cur_pos_margin_value=0x7f0b0344;
  public static final int cur_price=0x7f0b0345;
  public static final int cur_price_value=0x7f0b0346;
  public static final int currentCount=0x7f0b0347;
  public static final int currentF=0x7f0b0348;
  public static final int currentFValue=0x7f0b0349;
  public static final int currentFollowTv=0x7f0b034a;
  public static final int currentFollowers=0x7f0b034b;
  public static final int currentFollowersValue=0x7f0b034c;
  public static final int currentState=0x7f0b034d;
  public static final int currentTValue=0x7f0b034e;
  public static final int current_limit=0x7f0b034f;
  public static final int currentlyTv=0x7f0b0350;
  public static final int custom=0x7f0b0351;
  public static final int customLayout=0x7f0b0352;
  public static final int customPanel=0x7f0b0353;
  public static final int custom_toast_msg=0x7f0b0354;
  public static final int cut=0x7f0b0355;
  public static final int cv_buy=0x7f0b0356;
  /**
   * The run keeps its step of one across the change of first letter: cv_buy is 0x7f0b0356 and d1
   * is 0x7f0b0357.
   */
  public static final int d1=0x7f0b0357;
  public static final int d_time=0x7f0b0358;
  public static final int daily_inter=0x7f0b0359;
  public static final int daily_inter_value=0x7f0b035a;
  public static final int dark=0x7f0b035b;
  public static final int dataBinding=0x7f0b035c;
  public static final int data_layout=0x7f0b035d;
  public static final int data_rl=0x7f0b035e;
  public static final int date=0x7f0b035f;
  public static final int dateTips=0x7f0b0360;
  public static final int dateTitle=0x7f0b0361;
  public static final int dateValue=0x7f0b0362;
  public static final int date_picker_actions=0x7f0b0363;
  public static final int date_tv=0x7f0b0364;
  public static final int datetime=0x7f0b0365;
  public static final int dayCount=0x7f0b0366;
  public static final int dayCountValue=0x7f0b0367;
  public static final int day_rate_value_tv=0x7f0b0368;
  public static final int day_wheel=0x7f0b0369;
  public static final int day_wheel_uikit=0x7f0b036a;
  public static final int daysTitle=0x7f0b036b;
  public static final int daysValue=0x7f0b036c;
  public static final int daysValueOther=0x7f0b036d;
  /**
   * Names beginning "db" appear in both spellings, such as dbConfirm (0x7f0b036f) and db_submit
   * (0x7f0b0379); here too, case and underscores are part of each name and select a different
   * value.
   */
  public static final int dbCancelWithdraw=0x7f0b036e;
  public static final int dbConfirm=0x7f0b036f;
  public static final int dbETFGoLongType=0x7f0b0370;
  public static final int dbETFShortType=0x7f0b0371;
  public static final int dbFioRegister=0x7f0b0372;
  public static final int dbItemType=0x7f0b0373;
  public static final int dbItemTypeLayout=0x7f0b0374;
  public static final int dbItemTypeLever=0x7f0b0375;
  public static final int dbSaveAddress=0x7f0b0376;
  public static final int db_apply=0x7f0b0377;
  public static final int db_coin_type=0x7f0b0378;
  public static final int db_submit=0x7f0b0379;
  public static final int dbv_custom=0x7f0b037a;
  public static final int dealEtf=0x7f0b037b;
  public static final int deal_convert_into_tv=0x7f0b037c;
  public static final int deal_freeze_tv=0x7f0b037d;
  public static final int deal_lever_borrow_tv=0x7f0b037e;
  public static final int deal_num=0x7f0b037f;
  public static final int deal_sum_tv=0x7f0b0380;
  public static final int deal_tv1=0x7f0b0381;
  public static final int deal_tv2=0x7f0b0382;
  public static final int deal_tv3=0x7f0b0383;
  public static final int deal_tv4=0x7f0b0384;
  public static final int deal_vp=0x7f0b0385;
  public static final int dealpair=0x7f0b0386;
  public static final int decelerate=0x7f0b0387;
  public static final int decelerateAndComplete=0x7f0b0388;
  public static final int decode=0x7f0b0389;
  public static final int decode_failed=0x7f0b038a;
  public static final int decode_succeeded=0x7f0b038b;
  public static final int decor_content_parent=0x7f0b038c;
  public static final int decrease_layout=0x7f0b038d;
  public static final int default_activity_button=0x7f0b038e;
  public static final int delIcon=0x7f0b038f;
  public static final int deleteIcon=0x7f0b0390;
  public static final int deltaRelative=0x7f0b0391;
  public static final int demoTrade=0x7f0b0392;
  public static final int dependency_ordering=0x7f0b0393;
  public static final int depthKlineView=0x7f0b0394;
  public static final int depthKlineViewSpot=0x7f0b0395;
  public static final int depthView=0x7f0b0396;
  public static final int depth_buy_amount_tv=0x7f0b0397;
  public static final int depth_value=0x7f0b0398;
  public static final int describe=0x7f0b0399;
  public static final int design_bottom_sheet=0x7f0b039a;
  public static final int design_menu_item_action_area=0x7f0b039b;
  public static final int design_menu_item_action_area_stub=0x7f0b039c;
  public static final int design_menu_item_text=0x7f0b039d;
  public static final int design_navigation_view=0x7f0b039e;
  public static final int detail1_tv=0x7f0b039f;
  public static final int detail2_tv=0x7f0b03a0;
  public static final int detail3_tv=0x7f0b03a1;
  public static final int detail4_tv=0x7f0b03a2;
  /**
   * This last entry, 0x7f0b03a3 or 2,131,428,259 in decimal, is 474 above the first, 0x7f0b01c9,
   * which matches 475 declarations that each rise by one over the previous; a value outside this
   * range or a repeat inside it would break that one-per-entry pattern.
   */
  public static final int detailLayout=0x7f0b03a3;
}
