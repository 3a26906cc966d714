/*
 * Maps 419 symbolic names to fixed int identifiers. Each one is a public static final field
 * holding a hexadecimal literal, and there are no methods, mutable state or call order. Other code
 * reads a field by name and passes the int to whatever lookup uses it; nothing here resolves,
 * checks or loads anything. Names run in ASCII order, and the values strictly increase with them,
 * mostly by one, from 0x7f14017a to 0x7f140334. Every field is a compile-time constant, so javac
 * copies its literal into each class that reads it, and an edit here reaches only callers that are
 * recompiled.
 */
package com.app.xt.wallets;

/**
 * Declared final, so it cannot be subclassed, and it holds nothing but constants. No constructor
 * is written, so the implicit public one exists, but an instance carries no state and every field
 * is reached statically. Every initializer is a plain int literal, which makes each field a
 * constant expression. That lets callers use the fields as switch case labels, where two equal
 * values would be a compile error. Since every value here is distinct, any subset can share one
 * switch.
 */
public final class R$string {
  /**
   * Lowest value in the class. As a worked number, 0x7f14017a is 0x7f140000 plus 0x17a: 2132017152
   * plus 378 gives 2132017530, which is the decimal form seen when the int is printed. Each value
   * is below 0x7fffffff, so every field is a positive int and sorts the same way whether compared
   * signed or as hex. From here each following field is one higher, except at the few jumps noted
   * further down.
   */
  public static final int USER_SUB_ACCOUNT_ERROR_2001=0x7f14017a;

  public static final int USER_SUB_ACCOUNT_ERROR_2002=0x7f14017b;

  public static final int USER_SUB_ACCOUNT_ERROR_2003=0x7f14017c;

  public static final int USER_SUB_ACCOUNT_ERROR_2004=0x7f14017d;

  public static final int USER_SUB_ACCOUNT_ERROR_2005=0x7f14017e;

  public static final int USER_SUB_ACCOUNT_ERROR_2006=0x7f14017f;

  public static final int USER_SUB_ACCOUNT_ERROR_2007=0x7f140180;

  public static final int USER_SUB_ACCOUNT_ERROR_2008=0x7f140181;

  public static final int USER_SUB_ACCOUNT_ERROR_2009=0x7f140182;

  public static final int USER_SUB_ACCOUNT_ERROR_2010=0x7f140183;

  public static final int USER_SUB_ACCOUNT_ERROR_2011=0x7f140184;

  public static final int USER_SUB_ACCOUNT_ERROR_2012=0x7f140185;

  public static final int USER_SUB_ACCOUNT_ERROR_2013=0x7f140186;

  public static final int USER_SUB_ACCOUNT_ERROR_2014=0x7f140187;

  public static final int USER_SUB_ACCOUNT_ERROR_2015=0x7f140188;

  public static final int USER_SUB_ACCOUNT_ERROR_2016=0x7f140189;

  /**
   * The numeric suffix in a name does not predict the value. The suffix goes from 2016 straight to
   * 2018, yet the value goes from 0x7f140189 to 0x7f14018a, an increase of one. Code that builds
   * an id from an error number, such as first value plus (code minus 2001), would land on the
   * wrong field from here on. Map each code to its field by name.
   */
  public static final int USER_SUB_ACCOUNT_ERROR_2018=0x7f14018a;

  public static final int USER_WITHDRAW_101=0x7f14018b;

  public static final int USER_WITHDRAW_102=0x7f14018c;

  /**
   * The WALLET_2003 names share the suffix 2003 with USER_SUB_ACCOUNT_ERROR_2003 (0x7f14017c) but
   * hold unrelated values. The _EMAIL, _SMS and _TITLE variants sort in that ASCII order and take
   * three consecutive values, 0x7f14018d to 0x7f14018f. The WALLET_2004 group repeats the same
   * pattern starting at 0x7f140190.
   */
  public static final int WALLET_2003_EMAIL=0x7f14018d;

  public static final int WALLET_2003_SMS=0x7f14018e;

  public static final int WALLET_2003_TITLE=0x7f14018f;

  public static final int WALLET_2004_EMAIL=0x7f140190;

  public static final int WALLET_2004_SMS=0x7f140191;

  public static final int WALLET_2004_TITLE=0x7f140192;

  public static final int WITHDRAW_001=0x7f140193;

  public static final int WITHDRAW_002=0x7f140194;

  public static final int WITHDRAW_003=0x7f140195;

  public static final int WITHDRAW_004=0x7f140196;

  public static final int WITHDRAW_005=0x7f140197;

  public static final int WITHDRAW_006=0x7f140198;

  /**
   * As with the error codes above, the name skips a number and the value does not. WITHDRAW_006 is
   * 0x7f140198 and WITHDRAW_008 is 0x7f140199. Subtracting WITHDRAW_001 from a field therefore
   * gives its position in this list, not its suffix. For WITHDRAW_032, 0x1b1 minus 0x193 is 30,
   * while its suffix minus one would be 31.
   */
  public static final int WITHDRAW_008=0x7f140199;

  public static final int WITHDRAW_009=0x7f14019a;

  public static final int WITHDRAW_010=0x7f14019b;

  public static final int WITHDRAW_011=0x7f14019c;

  public static final int WITHDRAW_012=0x7f14019d;

  public static final int WITHDRAW_013=0x7f14019e;

  public static final int WITHDRAW_014=0x7f14019f;

  public static final int WITHDRAW_015=0x7f1401a0;

  public static final int WITHDRAW_016=0x7f1401a1;

  public static final int WITHDRAW_017=0x7f1401a2;

  public static final int WITHDRAW_018=0x7f1401a3;

  public static final int WITHDRAW_019=0x7f1401a4;

  public static final int WITHDRAW_020=0x7f1401a5;

  public static final int WITHDRAW_021=0x7f1401a6;

  public static final int WITHDRAW_022=0x7f1401a7;

  public static final int WITHDRAW_023=0x7f1401a8;

  public static final int WITHDRAW_024=0x7f1401a9;

  public static final int WITHDRAW_025=0x7f1401aa;

  public static final int WITHDRAW_026=0x7f1401ab;

  public static final int WITHDRAW_027=0x7f1401ac;

  public static final int WITHDRAW_028=0x7f1401ad;

  public static final int WITHDRAW_029=0x7f1401ae;

  public static final int WITHDRAW_030=0x7f1401af;

  public static final int WITHDRAW_031=0x7f1401b0;

  public static final int WITHDRAW_032=0x7f1401b1;

  /**
   * Shows the ordering rule that assigns values. ASCII places uppercase letters (Y is 89) before
   * the underscore (95) and before lowercase letters (a is 97). So Year takes 0x7f1401b2, the next
   * name starting with an underscore takes 0x7f1401b3, and the first abc_ name takes 0x7f1401b4.
   * Adding or renaming a field in sorted position would shift every value after it.
   */
  public static final int Year=0x7f1401b2;

  /**
   * A leading underscore followed by digits is a legal Java identifier. References must match this
   * spelling exactly, character for character.
   */
  public static final int _2_00_utc_0_30_usdt_xt24_vip_30=0x7f1401b3;

  public static final int abc_action_bar_home_description=0x7f1401b4;

  public static final int abc_action_bar_up_description=0x7f1401b5;

  public static final int abc_action_menu_overflow_description=0x7f1401b6;

  public static final int abc_action_mode_done=0x7f1401b7;

  public static final int abc_activity_chooser_view_see_all=0x7f1401b8;

  public static final int abc_activitychooserview_choose_application=0x7f1401b9;

  public static final int abc_capital_off=0x7f1401ba;

  public static final int abc_capital_on=0x7f1401bb;

  public static final int abc_menu_alt_shortcut_label=0x7f1401bc;

  public static final int abc_menu_ctrl_shortcut_label=0x7f1401bd;

  public static final int abc_menu_delete_shortcut_label=0x7f1401be;

  public static final int abc_menu_enter_shortcut_label=0x7f1401bf;

  public static final int abc_menu_function_shortcut_label=0x7f1401c0;

  public static final int abc_menu_meta_shortcut_label=0x7f1401c1;

  public static final int abc_menu_shift_shortcut_label=0x7f1401c2;

  public static final int abc_menu_space_shortcut_label=0x7f1401c3;

  public static final int abc_menu_sym_shortcut_label=0x7f1401c4;

  public static final int abc_prepend_shortcut_label=0x7f1401c5;

  public static final int abc_search_hint=0x7f1401c6;

  public static final int abc_searchview_description_clear=0x7f1401c7;

  public static final int abc_searchview_description_query=0x7f1401c8;

  public static final int abc_searchview_description_search=0x7f1401c9;

  public static final int abc_searchview_description_submit=0x7f1401ca;

  public static final int abc_searchview_description_voice=0x7f1401cb;

  public static final int abc_shareactionprovider_share_with=0x7f1401cc;

  public static final int abc_shareactionprovider_share_with_application=0x7f1401cd;

  public static final int abc_toolbar_collapse_description=0x7f1401ce;

  public static final int account_closed_suc=0x7f1401cf;

  public static final int account_login=0x7f1401d0;

  public static final int account_main_account=0x7f1401d1;

  public static final int account_rights=0x7f1401d2;

  public static final int account_safe=0x7f1401d3;

  public static final int accounted_for=0x7f1401d4;

  public static final int act=0x7f1401d5;

  public static final int act_detail=0x7f1401d6;

  public static final int act_no_start=0x7f1401d7;

  public static final int act_rule=0x7f1401d8;

  /**
   * First jump in the values. act_rule is 0x7f1401d8 and actual_deal is 0x7f1401dc, a difference
   * of 4, so three values between them belong to no field here. Code must never step from one
   * field to the next by adding one. Going past act_rule by one gives 0x7f1401d9, which no field
   * holds.
   */
  public static final int actual_deal=0x7f1401dc;

  public static final int actual_margin_rate=0x7f1401dd;

  public static final int ad_detail=0x7f1401de;

  public static final int add_cash=0x7f1401df;

  public static final int add_collection_error=0x7f1401e0;

  public static final int add_collection_success=0x7f1401e1;

  public static final int add_com_permissions=0x7f1401e2;

  /**
   * Another jump, this time of 2: add_com_permissions is 0x7f1401e2 and add_margin_content is
   * 0x7f1401e4, so 0x7f1401e3 matches no field in this class. A reverse lookup from value to name,
   * built from these fields, would find nothing there.
   */
  public static final int add_margin_content=0x7f1401e4;

  public static final int add_ok=0x7f1401e5;

  public static final int add_store=0x7f1401e6;

  public static final int add_store_only=0x7f1401e7;

  public static final int address_memo_hint=0x7f1401e8;

  public static final int adjust_commission_rate=0x7f1401e9;

  public static final int adjust_lever=0x7f1401ea;

  public static final int adjust_leverage=0x7f1401eb;

  public static final int adjust_parity=0x7f1401ec;

  public static final int adjust_price=0x7f1401ed;

  public static final int adjust_seek_rate=0x7f1401ee;

  public static final int ads_up=0x7f1401ef;

  public static final int ads_up_content=0x7f1401f0;

  public static final int advanced_anew_video=0x7f1401f1;

  public static final int advanced_hint=0x7f1401f2;

  public static final int advanced_hint_btn=0x7f1401f3;

  public static final int advanced_hint_number=0x7f1401f4;

  public static final int advanced_push_video=0x7f1401f5;

  public static final int advcash_detail1=0x7f1401f6;

  public static final int advcash_detail2=0x7f1401f7;

  public static final int advcash_detail3=0x7f1401f8;

  public static final int affirm=0x7f1401f9;

  /**
   * Largest jump in the class. affirm is 0x7f1401f9 and agree_statement is 0x7f14020d, a
   * difference of 0x14 (20), leaving 19 values unused by any field. Together with the jumps of 3,
   * 1 and 1 elsewhere, that accounts for 24 unused slots. This is exactly why the 443 values from
   * 0x17a to 0x334 hold only 419 fields.
   */
  public static final int agree_statement=0x7f14020d;

  public static final int all_coin=0x7f14020e;

  public static final int all_coin_contract=0x7f14020f;

  public static final int all_coin_name=0x7f140210;

  public static final int all_contract=0x7f140211;

  public static final int all_direction=0x7f140212;

  public static final int all_entrust_below=0x7f140213;

  public static final int all_entrust_complete_money=0x7f140214;

  public static final int all_entrust_complete_price=0x7f140215;

  public static final int all_entrust_number=0x7f140216;

  public static final int all_fait=0x7f140217;

  public static final int all_select=0x7f140218;

  public static final int all_time=0x7f140219;

  public static final int all_trade=0x7f14021a;

  public static final int all_type=0x7f14021b;

  public static final int amount_auth_top=0x7f14021c;

  public static final int amount_unit=0x7f14021d;

  public static final int and=0x7f14021e;

  public static final int and_or=0x7f14021f;

  public static final int androidx_startup=0x7f140220;

  public static final int api_data=0x7f140221;

  public static final int api_detail=0x7f140222;

  public static final int api_response=0x7f140223;

  public static final int app_exit=0x7f140224;

  public static final int app_info=0x7f140225;

  public static final int app_name=0x7f140226;

  public static final int app_version=0x7f140227;

  public static final int appbar_scrolling_view_behavior=0x7f140228;

  public static final int appeal_volume=0x7f140229;

  public static final int apply_fail_kyc=0x7f14022a;

  /**
   * The trailing 5, 7 and 8 are part of the names only. The three values are consecutive,
   * 0x7f14022b, 0x7f14022c and 0x7f14022d, so the missing 6 in the names leaves no hole in the
   * values.
   */
  public static final int asseet_type_5=0x7f14022b;

  public static final int asseet_type_7=0x7f14022c;

  public static final int asseet_type_8=0x7f14022d;

  public static final int asset_account=0x7f14022e;

  public static final int asset_add_address=0x7f14022f;

  /**
   * Shows how a suffix sorts. The digit 2 (ASCII 50) comes before the underscore (95), so
   * asset_add_address is 0x7f14022f, asset_add_address2 is 0x7f140230 and asset_add_address_title
   * is 0x7f140231. A name that is a prefix of another always sorts, and is numbered, first.
   */
  public static final int asset_add_address2=0x7f140230;

  public static final int asset_add_address_title=0x7f140231;

  public static final int asset_address_admin=0x7f140232;

  public static final int asset_address_chain=0x7f140233;

  public static final int asset_address_intput_nick=0x7f140234;

  public static final int asset_address_is_delete=0x7f140235;

  public static final int asset_address_nick=0x7f140236;

  public static final int asset_address_scan=0x7f140237;

  public static final int asset_bill_deal_title=0x7f140238;

  public static final int asset_bill_detail=0x7f140239;

  public static final int asset_bill_type=0x7f14023a;

  public static final int asset_bills=0x7f14023b;

  public static final int asset_borrow_automatic=0x7f14023c;

  public static final int asset_borrow_coin=0x7f14023d;

  public static final int asset_borrow_end_time=0x7f14023e;

  public static final int asset_borrow_input_number=0x7f14023f;

  public static final int asset_borrow_loanable=0x7f140240;

  public static final int asset_borrow_max_number=0x7f140241;

  public static final int asset_borrow_name=0x7f140242;

  public static final int asset_borrow_number=0x7f140243;

  public static final int asset_borrow_number2=0x7f140244;

  public static final int asset_borrow_time=0x7f140245;

  public static final int asset_cancel_raise=0x7f140246;

  public static final int asset_chain_name=0x7f140247;

  public static final int asset_coin_account=0x7f140248;

  public static final int asset_contract_account=0x7f140249;

  public static final int asset_convert_enabled=0x7f14024a;

  public static final int asset_copy_address=0x7f14024b;

  public static final int asset_copy_memo=0x7f14024c;

  public static final int asset_deal_account=0x7f14024d;

  public static final int asset_detail_ok_num=0x7f14024e;

  public static final int asset_detail_type=0x7f14024f;

  public static final int asset_detail_type2=0x7f140250;

  public static final int asset_finance_account=0x7f140251;

  public static final int asset_full=0x7f140252;

  public static final int asset_full_wallet=0x7f140253;

  public static final int asset_hide=0x7f140254;

  public static final int asset_history=0x7f140255;

  public static final int asset_input_coin=0x7f140256;

  public static final int asset_input_copy_address=0x7f140257;

  public static final int asset_input_memo=0x7f140258;

  public static final int asset_input_nick_address=0x7f140259;

  public static final int asset_law_account=0x7f14025a;

  public static final int asset_lever_account=0x7f14025b;

  public static final int asset_loan_administration=0x7f14025c;

  public static final int asset_loans_all=0x7f14025d;

  public static final int asset_loans_day_rate=0x7f14025e;

  public static final int asset_loans_end_time=0x7f14025f;

  public static final int asset_loans_refund=0x7f140260;

  public static final int asset_net=0x7f140261;

  public static final int asset_nick_address=0x7f140262;

  public static final int asset_not_address=0x7f140263;

  public static final int asset_not_raise=0x7f140264;

  public static final int asset_not_recharge=0x7f140265;

  public static final int asset_raise_address=0x7f140266;

  public static final int asset_raise_bill_type1=0x7f140267;

  public static final int asset_raise_bill_type2=0x7f140268;

  public static final int asset_raise_cancel_raise_left=0x7f140269;

  public static final int asset_raise_fee=0x7f14026a;

  public static final int asset_raise_hint_content=0x7f14026b;

  public static final int asset_raise_hint_title=0x7f14026c;

  public static final int asset_raise_is_cancel_raise=0x7f14026d;

  public static final int asset_raise_min_number=0x7f14026e;

  public static final int asset_raise_not_user_data=0x7f14026f;

  public static final int asset_raise_practical=0x7f140270;

  public static final int asset_raise_seed=0x7f140271;

  public static final int asset_raise_select_address=0x7f140272;

  public static final int asset_raise_speediness=0x7f140273;

  public static final int asset_raise_time=0x7f140274;

  public static final int asset_recharge_address=0x7f140275;

  public static final int asset_recharge_hint_content=0x7f140276;

  public static final int asset_recharge_hint_title=0x7f140277;

  public static final int asset_recharge_memo=0x7f140278;

  public static final int asset_recharge_memo_hint=0x7f140279;

  public static final int asset_recharge_time=0x7f14027a;

  public static final int asset_refund_coin=0x7f14027b;

  public static final int asset_refund_input_number=0x7f14027c;

  public static final int asset_refund_max_number=0x7f14027d;

  public static final int asset_refund_number=0x7f14027e;

  public static final int asset_refund_should=0x7f14027f;

  public static final int asset_relation=0x7f140280;

  public static final int asset_search_currency=0x7f140281;

  public static final int asset_seed_account=0x7f140282;

  public static final int asset_seed_borrow=0x7f140283;

  public static final int asset_seed_buy=0x7f140284;

  public static final int asset_seed_lend_coin=0x7f140285;

  public static final int asset_seed_rate=0x7f140286;

  public static final int asset_select_currency=0x7f140287;

  public static final int asset_show_unit=0x7f140288;

  public static final int asset_title_rest=0x7f140289;

  public static final int asset_total=0x7f14028a;

  public static final int asset_trans_available=0x7f14028b;

  public static final int asset_trans_input_number=0x7f14028c;

  public static final int asset_trans_lever=0x7f14028d;

  public static final int asset_trans_lever_select=0x7f14028e;

  public static final int asset_trans_lever_select_hint=0x7f14028f;

  public static final int asset_transfer=0x7f140290;

  public static final int asset_transfer_seed=0x7f140291;

  public static final int asset_up=0x7f140292;

  public static final int asset_wallet=0x7f140293;

  public static final int assets_total=0x7f140294;

  public static final int assist_btc=0x7f140295;

  public static final int assist_cny=0x7f140296;

  public static final int assist_krw=0x7f140297;

  public static final int assist_usd=0x7f140298;

  public static final int audit=0x7f140299;

  public static final int audit_results=0x7f14029a;

  public static final int auth_advanced=0x7f14029b;

  public static final int auth_check_primary_binding=0x7f14029c;

  public static final int auth_desc_advanced_text=0x7f14029d;

  public static final int auth_desc_text=0x7f14029e;

  public static final int auth_name1=0x7f14029f;

  public static final int auth_name2=0x7f1402a0;

  public static final int auth_not_primary_binding=0x7f1402a1;

  public static final int auth_primary=0x7f1402a2;

  public static final int auto=0x7f1402a3;

  public static final int auto_add_margin=0x7f1402a4;

  public static final int auto_add_margin_tip=0x7f1402a5;

  public static final int auto_price=0x7f1402a6;

  public static final int auto_reduce_stock=0x7f1402a7;

  public static final int avai_balance=0x7f1402a8;

  public static final int average_release_time=0x7f1402a9;

  public static final int b_contract=0x7f1402aa;

  public static final int b_contract_only=0x7f1402ab;

  public static final int b_s=0x7f1402ac;

  public static final int b_test=0x7f1402ad;

  public static final int baby_doge_detail=0x7f1402ae;

  public static final int back_home=0x7f1402af;

  public static final int balance=0x7f1402b0;

  public static final int balance_and_profit=0x7f1402b1;

  public static final int balance_of=0x7f1402b2;

  public static final int ban_trading=0x7f1402b3;

  /**
   * Last jump in the values: ban_trading is 0x7f1402b3 and basepopup_error_decorview is
   * 0x7f1402b5, so 0x7f1402b4 matches no field here. After this, every field up to the end is
   * exactly one above the one before it.
   */
  public static final int basepopup_error_decorview=0x7f1402b5;

  public static final int basepopup_error_destroyed=0x7f1402b6;

  public static final int basepopup_error_non_act_context=0x7f1402b7;

  public static final int basepopup_error_thread=0x7f1402b8;

  public static final int basepopup_has_been_shown=0x7f1402b9;

  public static final int basepopup_host=0x7f1402ba;

  public static final int basepopup_shown_successful=0x7f1402bb;

  public static final int basepopup_window_not_prepare=0x7f1402bc;

  public static final int basepopup_window_prepared=0x7f1402bd;

  public static final int basic_set=0x7f1402be;

  public static final int basket=0x7f1402bf;

  public static final int basket_after=0x7f1402c0;

  public static final int basket_before=0x7f1402c1;

  public static final int be_inviter_id=0x7f1402c2;

  public static final int before_open_google=0x7f1402c3;

  public static final int best_choose=0x7f1402c4;

  public static final int between=0x7f1402c5;

  public static final int biggest=0x7f1402c6;

  public static final int bill_block_query=0x7f1402c7;

  public static final int bill_raise_hash=0x7f1402c8;

  public static final int bill_wallet_number=0x7f1402c9;

  public static final int billboard=0x7f1402ca;

  public static final int billing_cycle=0x7f1402cb;

  public static final int binding=0x7f1402cc;

  public static final int binding_ok=0x7f1402cd;

  public static final int biometric_dialog_cancel=0x7f1402ce;

  public static final int biometric_dialog_state_error=0x7f1402cf;

  public static final int biometric_dialog_state_error_enable_process=0x7f1402d0;

  public static final int biometric_dialog_state_failed=0x7f1402d1;

  public static final int biometric_dialog_state_normal=0x7f1402d2;

  public static final int biometric_dialog_state_succeeded=0x7f1402d3;

  public static final int biometric_dialog_subtitle=0x7f1402d4;

  public static final int biometric_dialog_title=0x7f1402d5;

  public static final int biometric_dialog_use_password=0x7f1402d6;

  public static final int block_size=0x7f1402d7;

  public static final int bonus_deduction=0x7f1402d8;

  public static final int borrow=0x7f1402d9;

  public static final int borrow_history=0x7f1402da;

  public static final int borrow_ok=0x7f1402db;

  public static final int borrow_suc=0x7f1402dc;

  public static final int borrowings=0x7f1402dd;

  public static final int bottom_sheet_behavior=0x7f1402de;

  public static final int bottomsheet_action_expand_halfway=0x7f1402df;

  public static final int bright=0x7f1402e0;

  public static final int brise_tip=0x7f1402e1;

  public static final int brt_date=0x7f1402e2;

  public static final int brvah_load_complete=0x7f1402e3;

  public static final int brvah_load_end=0x7f1402e4;

  public static final int brvah_load_failed=0x7f1402e5;

  public static final int brvah_loading=0x7f1402e6;

  public static final int btn_all=0x7f1402e7;

  public static final int bulletin_oard=0x7f1402e8;

  public static final int business_page=0x7f1402e9;

  public static final int buy=0x7f1402ea;

  /**
   * The digit 1 (ASCII 49) sorts before any letter, so buy_1 takes 0x7f1402eb, between buy
   * (0x7f1402ea) and buy_coin_tip (0x7f1402ec). Likewise buy_in comes before buy_in_flat_empty
   * because a shorter prefix sorts first.
   */
  public static final int buy_1=0x7f1402eb;

  public static final int buy_coin_tip=0x7f1402ec;

  public static final int buy_hidden_price_content=0x7f1402ed;

  public static final int buy_in=0x7f1402ee;

  public static final int buy_in_flat_empty=0x7f1402ef;

  public static final int buy_in_open_more=0x7f1402f0;

  public static final int buy_money_price=0x7f1402f1;

  public static final int buy_otc_t_1_tip=0x7f1402f2;

  public static final int buy_price=0x7f1402f3;

  public static final int buy_price_colon=0x7f1402f4;

  public static final int buy_progress=0x7f1402f5;

  public static final int buy_quantity=0x7f1402f6;

  public static final int buy_record=0x7f1402f7;

  public static final int buy_sell_price_content=0x7f1402f8;

  public static final int buy_time=0x7f1402f9;

  public static final int buyin_close_empty=0x7f1402fa;

  public static final int buyin_more=0x7f1402fb;

  public static final int c_circuit=0x7f1402fc;

  public static final int c_lan=0x7f1402fd;

  public static final int cacel_entrust_ok=0x7f1402fe;

  public static final int calculation_results=0x7f1402ff;

  public static final int calculator=0x7f140300;

  public static final int calendar=0x7f140301;

  public static final int can_close_num=0x7f140302;

  public static final int can_flat_empty=0x7f140303;

  public static final int can_flat_more=0x7f140304;

  public static final int can_not_scan_rcode=0x7f140305;

  public static final int can_open_empty=0x7f140306;

  public static final int can_open_more=0x7f140307;

  public static final int cancel=0x7f140308;

  public static final int cancel_all_entrust=0x7f140309;

  public static final int cancel_time=0x7f14030a;

  public static final int canceling=0x7f14030b;

  public static final int card_all_img_can_not_be_empty=0x7f14030c;

  public static final int card_can_not_be_empty=0x7f14030d;

  public static final int card_front_img_can_not_be_empty=0x7f14030e;

  public static final int card_reverse_img_can_not_be_empty=0x7f14030f;

  public static final int center_about_xt=0x7f140310;

  public static final int center_certified=0x7f140311;

  public static final int center_clean_stash=0x7f140312;

  public static final int center_clean_stash_success=0x7f140313;

  public static final int center_free_discount=0x7f140314;

  public static final int center_invitation=0x7f140315;

  public static final int center_line_switch=0x7f140316;

  public static final int center_login_out=0x7f140317;

  public static final int center_logout=0x7f140318;

  public static final int center_my_packet=0x7f140319;

  public static final int center_online_zendesk=0x7f14031a;

  public static final int center_preform_setting=0x7f14031b;

  public static final int center_security_center=0x7f14031c;

  public static final int center_share_app=0x7f14031d;

  public static final int center_switch_night_day_model=0x7f14031e;

  public static final int center_welcome_text=0x7f14031f;

  public static final int change_commission_setting=0x7f140320;

  public static final int channel_approx=0x7f140321;

  public static final int character_counter_content_description=0x7f140322;

  public static final int character_counter_overflowed_content_description=0x7f140323;

  public static final int character_counter_pattern=0x7f140324;

  /**
   * Mixed case changes the position. The uppercase U in checkUserInfoLock (85) sorts before the
   * underscore in check_full_price (95). So both camelCase names take 0x7f140325 and 0x7f140326,
   * ahead of the check_ names, even though reading by words suggests the opposite order.
   */
  public static final int checkUserInfoLock=0x7f140325;

  public static final int checkUserInfoWrongNum=0x7f140326;

  public static final int check_full_price=0x7f140327;

  public static final int check_full_stop=0x7f140328;

  public static final int check_full_stop_value=0x7f140329;

  public static final int check_price=0x7f14032a;

  public static final int check_version=0x7f14032b;

  public static final int checked_profit=0x7f14032c;

  public static final int chip_text=0x7f14032d;

  /**
   * Start of a run of six names where the unnumbered one comes first. circuit_address is
   * 0x7f14032f, and the numbered 1 to 5 variants follow at 0x7f140330 through 0x7f140334. A
   * field's number n therefore sits at circuit_address plus n, but only inside this run, since
   * nothing here guarantees it for other groups.
   */
  public static final int choose_city_area=0x7f14032e;

  public static final int circuit_address=0x7f14032f;

  public static final int circuit_address1=0x7f140330;

  public static final int circuit_address2=0x7f140331;

  public static final int circuit_address3=0x7f140332;

  public static final int circuit_address4=0x7f140333;

  /**
   * Highest value in the class, 0x7f140334, which is 2132017972 in decimal, or 0x1ba (442) above
   * the first field. Any new constant in this class has to be unique among the 419 existing
   * values, so that switch statements built on them keep compiling.
   */
  public static final int circuit_address5=0x7f140334;
}
