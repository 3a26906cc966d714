/*
 * Maps string-resource names to int ids as nested constants in the Android R.string pattern, so
 * other code can refer to a string by a checked field name instead of a raw number. The class
 * holds only public static final int fields and has no methods, shared mutable state or required
 * call order. Each field with a constant initializer is a compile-time constant, so javac copies
 * its value into every class that reads it, and it can appear in switch case labels. Changing a
 * value here therefore does not reach classes already compiled against the old one until they are
 * recompiled. Values rise down the list in step with the ASCII order of the field names, so no two
 * initialized fields here share an id.
 */
package com.app.xt.futures;

/**
 * String resource identifiers, covering grid trading, home screen, IEO,
 * login and registration, market and Material Design text.
 */
public final class R$string {
  /**
   * The grid_ run is contiguous from 0x7f130877 to 0x7f13089d, a span of 0x26, which is 38, plus
   * one, giving the 39 grid_ fields in order. All values start with the byte 0x7f, below 0x80, so
   * every id is a positive int. For example, 0x7f130877 is 127 times 2^24, plus 19 times 2^16,
   * plus 2167, which is 2131953783, the decimal form a log or Integer.toString shows.
   */
  public static final int grid_matched_profit=0x7f130877;
  public static final int grid_mean_remind=0x7f130878;
  public static final int grid_min_max_price=0x7f130879;
  public static final int grid_model=0x7f13087a;
  public static final int grid_next_step=0x7f13087b;
  public static final int grid_notional_value_not_enough=0x7f13087c;
  public static final int grid_order_confirm=0x7f13087d;
  public static final int grid_order_margin=0x7f13087e;
  public static final int grid_position_type=0x7f13087f;
  public static final int grid_previous_step=0x7f130880;
  public static final int grid_price_limit=0x7f130881;
  public static final int grid_price_range=0x7f130882;
  public static final int grid_price_range_remind=0x7f130883;
  public static final int grid_run_policy=0x7f130884;
  public static final int grid_running_time=0x7f130885;
  public static final int grid_sell_placeholder=0x7f130886;
  public static final int grid_sell_price=0x7f130887;
  public static final int grid_sell_with_count=0x7f130888;
  public static final int grid_share_highest_price=0x7f130889;
  public static final int grid_share_lowest_price=0x7f13088a;
  public static final int grid_share_parameter=0x7f13088b;
  public static final int grid_share_profit_amount=0x7f13088c;
  public static final int grid_share_xt_title=0x7f13088d;
  /**
   * The five grid_status_ ids take the consecutive values 0x7f13088e through 0x7f130892. That
   * adjacency is only how these constants happen to be laid out, so code that picks a status
   * string should name each field rather than add an offset to grid_status_add.
   */
  public static final int grid_status_add=0x7f13088e;
  public static final int grid_status_cancel=0x7f13088f;
  public static final int grid_status_revoked=0x7f130890;
  public static final int grid_status_running=0x7f130891;
  public static final int grid_status_stop=0x7f130892;
  public static final int grid_stop_loss_cap_tips=0x7f130893;
  public static final int grid_strategy_code=0x7f130894;
  public static final int grid_strategy_details=0x7f130895;
  public static final int grid_terminate=0x7f130896;
  public static final int grid_terminate_policy=0x7f130897;
  public static final int grid_terminate_policy_remind=0x7f130898;
  public static final int grid_title=0x7f130899;
  public static final int grid_total_match_count=0x7f13089a;
  public static final int grid_total_match_profit=0x7f13089b;
  public static final int grid_unmatched_profit=0x7f13089c;
  public static final int grid_unrealized_profit=0x7f13089d;
  /**
   * guide_home_tips comes after every grid_ field because the names first differ at their third
   * character, and 'u' sorts after 'r'. Its id 0x7f1308a4 is likewise above the last grid_ id,
   * 0x7f13089d.
   */
  public static final int guide_home_tips=0x7f1308a4;
  public static final int had_done=0x7f1308a5;
  public static final int had_selected=0x7f1308a6;
  public static final int had_vote_ticket=0x7f1308a7;
  public static final int had_yield=0x7f1308a8;
  public static final int has_loan=0x7f1308a9;
  public static final int have_pos=0x7f1308aa;
  public static final int have_position=0x7f1308ab;
  public static final int have_select_coin=0x7f1308ac;
  public static final int hidden_price=0x7f1308ad;
  public static final int hide_bottom_view_on_scroll_behavior=0x7f1308ae;
  public static final int hide_cancel=0x7f1308af;
  public static final int hide_revoked_delegate=0x7f1308b0;
  public static final int high=0x7f1308b1;
  public static final int hint=0x7f1308b2;
  public static final int his_deal=0x7f1308b3;
  public static final int history_record=0x7f1308b4;
  public static final int hold_pos_num;
  public static final int hold_pos_price=0x7f1308b6;
  public static final int home_24h=0x7f1308b7;
  /**
   * Ordering is by character code, not case-blind: the capital 'L' in home_Launchpad, 0x4C, sorts
   * before the 'b' in home_buy_coin, 0x62. That places this id at 0x7f1308b8, between home_24h at
   * 0x7f1308b7 and home_buy_coin at 0x7f1308b9.
   */
  public static final int home_Launchpad=0x7f1308b8;
  public static final int home_buy_coin=0x7f1308b9;
  public static final int home_click_financial=0x7f1308ba;
  public static final int home_commission=0x7f1308bb;
  public static final int home_default=0x7f1308bc;
  public static final int home_defi_plate=0x7f1308bd;
  public static final int home_fall=0x7f1308be;
  public static final int home_image_hint=0x7f1308bf;
  public static final int home_image_title=0x7f1308c0;
  public static final int home_login_regiser=0x7f1308c1;
  public static final int home_new_coin_list=0x7f1308c2;
  public static final int home_news=0x7f1308c3;
  public static final int home_nft_plate=0x7f1308c4;
  public static final int home_popup_buy_coin=0x7f1308c5;
  public static final int home_popup_order=0x7f1308c6;
  public static final int home_popup_order_title=0x7f1308c7;
  public static final int home_popup_otc=0x7f1308c8;
  public static final int home_popup_three=0x7f1308c9;
  public static final int home_pos=0x7f1308ca;
  public static final int home_rise=0x7f1308cb;
  public static final int home_service=0x7f1308cc;
  public static final int home_up_coin=0x7f1308cd;
  public static final int home_xx_market=0x7f1308ce;
  public static final int hour;
  public static final int i_know=0x7f1308d0;
  public static final int i_vote_num=0x7f1308d1;
  public static final int i_will_get=0x7f1308d2;
  public static final int icon_content_description=0x7f1308d3;
  public static final int id_can_not_be_empty=0x7f1308d4;
  public static final int id_card_name=0x7f1308d5;
  public static final int identity_auth=0x7f1308d6;
  /**
   * The ieo_ ids run without a break from 0x7f1308d7 to 0x7f1308f2. Suffixed variants such as
   * ieo_record_price2, ieo_subscribe_count1 and ieo_subscribe_edit_tips1 are separate ids, so
   * choosing between a base name and its numbered variant picks a different resource, not a
   * formatting mode.
   */
  public static final int ieo_end_time=0x7f1308d7;
  public static final int ieo_end_tips=0x7f1308d8;
  public static final int ieo_frozen_num=0x7f1308d9;
  public static final int ieo_num=0x7f1308da;
  public static final int ieo_official_web=0x7f1308db;
  public static final int ieo_price=0x7f1308dc;
  public static final int ieo_progress=0x7f1308dd;
  public static final int ieo_project_means=0x7f1308de;
  public static final int ieo_record_hint=0x7f1308df;
  public static final int ieo_record_number=0x7f1308e0;
  public static final int ieo_record_price=0x7f1308e1;
  public static final int ieo_record_price2=0x7f1308e2;
  public static final int ieo_record_text=0x7f1308e3;
  public static final int ieo_record_time=0x7f1308e4;
  public static final int ieo_reward_num=0x7f1308e5;
  public static final int ieo_start_time=0x7f1308e6;
  public static final int ieo_start_tips=0x7f1308e7;
  public static final int ieo_subscribe_coin=0x7f1308e8;
  public static final int ieo_subscribe_count=0x7f1308e9;
  public static final int ieo_subscribe_count1=0x7f1308ea;
  public static final int ieo_subscribe_count_colom=0x7f1308eb;
  public static final int ieo_subscribe_edit_tips=0x7f1308ec;
  public static final int ieo_subscribe_edit_tips1=0x7f1308ed;
  public static final int ieo_subscribe_money_user=0x7f1308ee;
  public static final int ieo_subscribe_num=0x7f1308ef;
  public static final int ieo_subscribe_submit=0x7f1308f0;
  public static final int ieo_subscribe_success=0x7f1308f1;
  public static final int ieo_white_paper=0x7f1308f2;
  public static final int img_bork=0x7f1308f4;
  public static final int index=0x7f1308f5;
  public static final int index_abstract=0x7f1308f6;
  public static final int index_from=0x7f1308f7;
  public static final int index_hide=0x7f1308f8;
  public static final int index_main_title=0x7f1308f9;
  public static final int index_market=0x7f1308fa;
  public static final int index_name=0x7f1308fb;
  public static final int index_price=0x7f1308fc;
  public static final int index_price_intro=0x7f1308fd;
  public static final int index_secondary_title=0x7f1308fe;
  public static final int ing_num=0x7f130900;
  public static final int ingredients=0x7f130901;
  public static final int initial=0x7f130902;
  public static final int input_buy_money=0x7f130903;
  public static final int input_buy_num=0x7f130904;
  public static final int input_buy_price=0x7f130905;
  public static final int input_close_pos_price=0x7f130906;
  public static final int input_floating_price=0x7f130907;
  public static final int input_floating_rate=0x7f130908;
  public static final int input_hidden_price=0x7f130909;
  public static final int input_money=0x7f13090a;
  public static final int input_new_phone_code=0x7f13090b;
  public static final int input_new_phone_no=0x7f13090c;
  public static final int input_note=0x7f13090d;
  public static final int input_old_phone_code=0x7f13090e;
  public static final int input_piece=0x7f13090f;
  public static final int input_sell_price=0x7f130910;
  public static final int input_sub_num=0x7f130911;
  public static final int input_ticket_num=0x7f130912;
  public static final int input_user_name=0x7f130913;
  public static final int input_wallet_number_of_transfers=0x7f130914;
  public static final int input_your_real_name=0x7f130915;
  public static final int install_next=0x7f130916;
  public static final int insufficient_leveling_quantity=0x7f130917;
  public static final int interest=0x7f130918;
  public static final int interest_history=0x7f130919;
  public static final int invalid_quantity=0x7f13091a;
  public static final int investment_target=0x7f13091b;
  public static final int invite_commission=0x7f13091c;
  public static final int invite_num_tip=0x7f13091d;
  public static final int invited_user_name=0x7f13091e;
  /**
   * invites_poster_1 through invites_poster_5 sit at 0x7f13091f through 0x7f130923, and
   * invites_poster_select follows at 0x7f130924 because 's' sorts after the digit '5'. A caller
   * indexing posters by number still has to name each field, since nothing here links the digits
   * to the values.
   */
  public static final int invites_poster_1=0x7f13091f;
  public static final int invites_poster_2=0x7f130920;
  public static final int invites_poster_3=0x7f130921;
  public static final int invites_poster_4=0x7f130922;
  public static final int invites_poster_5=0x7f130923;
  public static final int invites_poster_select=0x7f130924;
  public static final int issue_ali=0x7f13095b;
  public static final int issue_bank=0x7f13095c;
  public static final int issue_paypal=0x7f13095d;
  public static final int issue_wechat=0x7f13095e;
  public static final int issue_wy=0x7f13095f;
  public static final int item_view_role_description=0x7f130960;
  public static final int jingzhi_tip=0x7f130961;
  public static final int join_vote=0x7f130962;
  public static final int jump=0x7f1309f7;
  public static final int keep_account=0x7f1309f8;
  public static final int keep_loss_price=0x7f1309f9;
  public static final int key_to_cancel=0x7f1309fa;
  public static final int key_to_positions=0x7f1309fb;
  public static final int kline_amplitude=0x7f1309fc;
  public static final int kline_gain=0x7f1309fd;
  public static final int kline_time=0x7f1309fe;
  public static final int kline_volume_text=0x7f1309ff;
  public static final int kyc_driving_license_name=0x7f130a00;
  public static final int kyc_id_card=0x7f130a01;
  public static final int kyc_id_card_name=0x7f130a02;
  public static final int kyc_other_name=0x7f130a03;
  public static final int kyc_passport_name=0x7f130a04;
  public static final int l_money_buy=0x7f130a05;
  public static final int l_num_buy=0x7f130a06;
  /**
   * The seven language_ ids run from 0x7f130a07 for language_cn to 0x7f130a0d for language_zh.
   * Both language_cn and language_zh exist as separate ids, so code choosing one of them must name
   * the exact field.
   */
  public static final int language_cn=0x7f130a07;
  public static final int language_en=0x7f130a08;
  public static final int language_jp=0x7f130a09;
  public static final int language_ko=0x7f130a0a;
  public static final int language_ru=0x7f130a0b;
  public static final int language_tr=0x7f130a0c;
  public static final int language_zh=0x7f130a0d;
  /**
   * The three last* fields are ordered by character, not by the number in their names. In last30
   * against last7, the first differing characters are '3' and '7', so last30 gets 0x7f130a0e and
   * last7 gets 0x7f130a0f. last90 follows at 0x7f130a10 because '9' sorts after '7'.
   */
  public static final int last30=0x7f130a0e;
  public static final int last7=0x7f130a0f;
  public static final int last90=0x7f130a10;
  public static final int last_networth=0x7f130a11;
  public static final int last_price;
  public static final int lasted_look=0x7f130a13;
  public static final int lbl_contract_entrust_force_close_num=0x7f130a14;
  /**
   * lbl_contract_guide1 through lbl_contract_guide5 are consecutive, 0x7f130a15 to 0x7f130a19.
   * Stepping through guide pages by adding 1 to the first id would depend on that layout, which
   * the class does not promise.
   */
  public static final int lbl_contract_guide1=0x7f130a15;
  public static final int lbl_contract_guide2=0x7f130a16;
  public static final int lbl_contract_guide3=0x7f130a17;
  public static final int lbl_contract_guide4=0x7f130a18;
  public static final int lbl_contract_guide5=0x7f130a19;
  public static final int lbl_force_close_empty=0x7f130a1a;
  public static final int lbl_force_close_more=0x7f130a1b;
  public static final int lbl_join2=0x7f130a1c;
  public static final int lbl_join2_unit=0x7f130a1d;
  public static final int lbl_join3=0x7f130a1e;
  public static final int lbl_new_price=0x7f130a1f;
  public static final int lbl_ok=0x7f130a20;
  public static final int lbl_sign_price;
  public static final int lbl_test=0x7f130a22;
  public static final int leave=0x7f130a23;
  public static final int less_assert=0x7f130a24;
  public static final int less_hold=0x7f130a25;
  public static final int let_open=0x7f130a26;
  public static final int lever_adjust_page_tip=0x7f130a27;
  public static final int lever_hint=0x7f130a28;
  public static final int lever_market_select_not=0x7f130a29;
  public static final int lever_market_select_yes=0x7f130a2a;
  public static final int lever_warning=0x7f130a2b;
  public static final int leverage=0x7f130a2c;
  public static final int leverage_tokens=0x7f130a2d;
  public static final int light_color=0x7f130a37;
  public static final int lightning_close_pos=0x7f130a38;
  public static final int limit_buy=0x7f130a39;
  public static final int limit_buy_tip=0x7f130a3a;
  public static final int limit_close_out=0x7f130a3b;
  public static final int limit_join=0x7f130a3c;
  public static final int limit_price_entrust=0x7f130a3d;
  public static final int limit_reset=0x7f130a3e;
  public static final int limit_sell=0x7f130a3f;
  public static final int limit_sell_tip=0x7f130a40;
  public static final int limit_usd=0x7f130a41;
  public static final int limit_usd2=0x7f130a42;
  public static final int limits_are_off=0x7f130a43;
  public static final int little_asset_tip=0x7f130a44;
  public static final int loading=0x7f130a45;
  public static final int location=0x7f130a46;
  public static final int login=0x7f130a47;
  public static final int login_auth_title=0x7f130a48;
  public static final int login_auth_title2=0x7f130a49;
  public static final int login_captcha_error=0x7f130a4a;
  public static final int login_contact_content=0x7f130a4b;
  public static final int login_forget_password=0x7f130a4c;
  public static final int login_forget_pwd_hit_text=0x7f130a4d;
  public static final int login_have_google_code=0x7f130a4e;
  public static final int login_input_code=0x7f130a4f;
  public static final int login_not_password=0x7f130a50;
  public static final int login_not_password2=0x7f130a51;
  public static final int login_register_email=0x7f130a52;
  public static final int login_register_et_hint=0x7f130a53;
  public static final int login_register_login_have_account=0x7f130a54;
  public static final int login_register_login_no_account=0x7f130a55;
  public static final int login_register_login_text=0x7f130a56;
  public static final int login_register_phone_reg=0x7f130a57;
  public static final int login_register_reset_pwd=0x7f130a58;
  public static final int login_register_set_pwd=0x7f130a59;
  public static final int login_register_success=0x7f130a5a;
  public static final int login_safety_btn_text=0x7f130a5b;
  public static final int login_safety_code_no_user=0x7f130a5c;
  public static final int login_safety_google_code=0x7f130a5d;
  public static final int login_safety_input_google_code=0x7f130a5e;
  public static final int login_send_code=0x7f130a5f;
  public static final int login_send_code_text=0x7f130a60;
  public static final int login_send_email_code_tips=0x7f130a61;
  public static final int login_set_check_pwd=0x7f130a62;
  public static final int login_set_pwd_finish=0x7f130a63;
  public static final int login_set_pwd_tips=0x7f130a64;
  public static final int login_set_pwd_title=0x7f130a65;
  public static final int login_setting_bottom_tips=0x7f130a66;
  public static final int login_setting_bottom_tips1=0x7f130a67;
  public static final int login_setting_bottom_tips3=0x7f130a68;
  public static final int login_setting_bottom_tips4=0x7f130a69;
  public static final int login_setting_get_code_tips3=0x7f130a6a;
  public static final int login_setting_pwd_tips=0x7f130a6b;
  public static final int login_to_fee=0x7f130a6c;
  public static final int login_toast_input_account=0x7f130a6d;
  public static final int login_welcome_login=0x7f130a6e;
  public static final int look_detail=0x7f130a6f;
  public static final int loss=0x7f130a70;
  public static final int lost_google_code=0x7f130a71;
  public static final int lost_your_phone=0x7f130a72;
  public static final int low=0x7f130a73;
  /**
   * The m3_ref_typeface_ fields are five ids, 0x7f130a74 to 0x7f130a78, with brand names sorting
   * before plain ones because 'b' precedes 'p'.
   */
  public static final int m3_ref_typeface_brand_display_regular=0x7f130a74;
  public static final int m3_ref_typeface_brand_medium=0x7f130a75;
  public static final int m3_ref_typeface_brand_regular=0x7f130a76;
  public static final int m3_ref_typeface_plain_medium=0x7f130a77;
  public static final int m3_ref_typeface_plain_regular=0x7f130a78;
  /**
   * The m3_sys_motion_easing_ fields use the suffixes accelerated, decelerated, emphasized, linear
   * and standard, at 0x7f130a79 through 0x7f130a7d.
   */
  public static final int m3_sys_motion_easing_accelerated=0x7f130a79;
  public static final int m3_sys_motion_easing_decelerated=0x7f130a7a;
  public static final int m3_sys_motion_easing_emphasized=0x7f130a7b;
  public static final int m3_sys_motion_easing_linear=0x7f130a7c;
  public static final int m3_sys_motion_easing_standard=0x7f130a7d;
  /**
   * The m3_sys_typescale_ run spans 0x7f130a7e to 0x7f130a8c, a difference of 14, which gives 15
   * ids. That is five size groups (body, display, headline, label, title), each with large, medium
   * and small in that name order.
   */
  public static final int m3_sys_typescale_body_large_font=0x7f130a7e;
  public static final int m3_sys_typescale_body_medium_font=0x7f130a7f;
  public static final int m3_sys_typescale_body_small_font=0x7f130a80;
  public static final int m3_sys_typescale_display_large_font=0x7f130a81;
  public static final int m3_sys_typescale_display_medium_font=0x7f130a82;
  public static final int m3_sys_typescale_display_small_font=0x7f130a83;
  public static final int m3_sys_typescale_headline_large_font=0x7f130a84;
  public static final int m3_sys_typescale_headline_medium_font=0x7f130a85;
  public static final int m3_sys_typescale_headline_small_font=0x7f130a86;
  public static final int m3_sys_typescale_label_large_font=0x7f130a87;
  public static final int m3_sys_typescale_label_medium_font=0x7f130a88;
  public static final int m3_sys_typescale_label_small_font=0x7f130a89;
  public static final int m3_sys_typescale_title_large_font=0x7f130a8a;
  public static final int m3_sys_typescale_title_medium_font=0x7f130a8b;
  public static final int m3_sys_typescale_title_small_font=0x7f130a8c;
  /**
   * Across this point the ids pass from the m3_ run, which ends at 0x7f130a8c, straight to
   * maker_fee at 0x7f130a8d. The 'm3' prefix sorts before 'ma' because the digit '3' has a lower
   * code than 'a'.
   */
  public static final int maker_fee=0x7f130a8d;
  public static final int maker_taker=0x7f130a8e;
  public static final int manage_fee=0x7f130a8f;
  public static final int manage_fee2=0x7f130a90;
  public static final int manager_num=0x7f130a91;
  public static final int margin;
  public static final int margin_unit;
  public static final int market=0x7f130a94;
  public static final int market_buy_tip=0x7f130a95;
  public static final int market_close_out=0x7f130a96;
  public static final int market_coin=0x7f130a97;
  public static final int market_collection=0x7f130a98;
  /**
   * The market_dw_ fields use the single-letter suffixes m, q, w and y, at 0x7f130a99 through
   * 0x7f130a9c. Use the names as they stand, since nothing here says what the letters mean.
   */
  public static final int market_dw_m=0x7f130a99;
  public static final int market_dw_q=0x7f130a9a;
  public static final int market_dw_w=0x7f130a9b;
  public static final int market_dw_y=0x7f130a9c;
  public static final int market_high24=0x7f130a9d;
  public static final int market_kline=0x7f130a9e;
  public static final int market_low24=0x7f130a9f;
  public static final int market_money=0x7f130aa0;
  public static final int market_name_query_hint=0x7f130aa1;
  public static final int market_not_collection=0x7f130aa2;
  public static final int market_own=0x7f130aa3;
  public static final int market_price=0x7f130aa4;
  public static final int market_price_entrust;
  public static final int market_seach=0x7f130aa6;
  public static final int market_sell_tip=0x7f130aa7;
  public static final int market_son_coin=0x7f130aa8;
  public static final int market_son_new_price=0x7f130aa9;
  public static final int market_vol=0x7f130aaa;
  public static final int market_volatility=0x7f130aab;
  public static final int material=0x7f130aac;
  public static final int material_clock_display_divider=0x7f130aad;
  public static final int material_clock_toggle_content_description=0x7f130aae;
  public static final int material_hour_selection=0x7f130aaf;
  public static final int material_hour_suffix=0x7f130ab0;
  public static final int material_minute_selection=0x7f130ab1;
  public static final int material_minute_suffix=0x7f130ab2;
  /**
   * The material_motion_easing_ fields repeat the five suffixes of the m3_sys_motion_easing_
   * fields, but they are distinct ids. For example, material_motion_easing_linear is 0x7f130ab6
   * while m3_sys_motion_easing_linear is 0x7f130a7c, so swapping the prefixes selects a different
   * resource.
   */
  public static final int material_motion_easing_accelerated=0x7f130ab3;
  public static final int material_motion_easing_decelerated=0x7f130ab4;
  public static final int material_motion_easing_emphasized=0x7f130ab5;
  public static final int material_motion_easing_linear=0x7f130ab6;
  public static final int material_motion_easing_standard=0x7f130ab7;
  public static final int material_slider_range_end=0x7f130ab8;
  public static final int material_slider_range_start=0x7f130ab9;
  /**
   * The material_timepicker_ ids run from 0x7f130aba to 0x7f130ac0. material_timepicker_am and
   * material_timepicker_pm are not adjacent, because hour, minute and the mode descriptions sort
   * between 'a' and 'p'.
   */
  public static final int material_timepicker_am=0x7f130aba;
  public static final int material_timepicker_clock_mode_description=0x7f130abb;
  public static final int material_timepicker_hour=0x7f130abc;
  public static final int material_timepicker_minute=0x7f130abd;
  public static final int material_timepicker_pm=0x7f130abe;
  public static final int material_timepicker_select_time=0x7f130abf;
  public static final int material_timepicker_text_input_mode_description=0x7f130ac0;
  /**
   * The max_ and min_ fields are independent ids. A buy and sell pair such as min_max_buy_tip and
   * min_max_sell_tip differs by exactly 1, at 0x7f130ac9 and 0x7f130aca, only because their names
   * differ only in buy against sell.
   */
  public static final int max_borrow=0x7f130ac1;
  public static final int max_can_add=0x7f130ac2;
  public static final int max_num_have_value=0x7f130ac3;
  public static final int max_per_sale_buy=0x7f130ac4;
  public static final int max_per_sale_sell=0x7f130ac5;
  public static final int max_return=0x7f130ac6;
  public static final int max_ticket_num=0x7f130ac7;
  public static final int memo=0x7f130ac8;
  public static final int min_max_buy_tip=0x7f130ac9;
  public static final int min_max_sell_tip=0x7f130aca;
  public static final int min_money=0x7f130acb;
  public static final int min_num=0x7f130acc;
  public static final int min_per_sale_buy=0x7f130acd;
  public static final int min_per_sale_sell=0x7f130ace;
  /**
   * The mine_ ids run without a break from 0x7f130acf to 0x7f130ae1. Numbered variants such as
   * mine_fee2 follow their base name, as 0x7f130ad5 follows mine_fee at 0x7f130ad4.
   */
  public static final int mine_assist_currency=0x7f130acf;
  public static final int mine_check_download=0x7f130ad0;
  public static final int mine_clear_cache=0x7f130ad1;
  public static final int mine_deliver=0x7f130ad2;
  public static final int mine_exit_login=0x7f130ad3;
  public static final int mine_fee=0x7f130ad4;
  public static final int mine_fee2=0x7f130ad5;
  public static final int mine_invites_courtesy=0x7f130ad6;
  public static final int mine_language=0x7f130ad7;
  public static final int mine_login=0x7f130ad8;
  public static final int mine_login_out_title=0x7f130ad9;
  public static final int mine_not_user=0x7f130ada;
  public static final int mine_pricing_manner=0x7f130adb;
  public static final int mine_real_name=0x7f130adc;
  public static final int mine_regard_xt=0x7f130add;
  public static final int mine_safety_center=0x7f130ade;
  public static final int mine_super_partner=0x7f130adf;
  public static final int mine_title=0x7f130ae0;
  public static final int mine_user_nick=0x7f130ae1;
  public static final int mini_kline_chart=0x7f130ae2;
  public static final int mining=0x7f130ae3;
  public static final int minute;
  public static final int modal=0x7f130ae5;
  /**
   * modify_after at 0x7f130ae6 comes before modify_before at 0x7f130ae7 because 'a' sorts before
   * 'b'. A before-and-after pair built from these ids should name each field rather than assume
   * which value is smaller.
   */
  public static final int modify_after=0x7f130ae6;
  public static final int modify_before=0x7f130ae7;
  public static final int modify_google_forbidden=0x7f130ae8;
  public static final int modify_phone_forbidden=0x7f130ae9;
  public static final int modify_safe_pwd_forbidden=0x7f130aea;
  public static final int module_name_rxfeature=0x7f130aeb;
  public static final int money_flowing_water=0x7f130aec;
  public static final int month=0x7f130aed;
  public static final int more;
  public static final int more_hold=0x7f130aef;
  public static final int more_pos=0x7f130af0;
  public static final int more_ticket_detail=0x7f130af1;
  public static final int most_reduce=0x7f130af2;
  public static final int most_six_data=0x7f130af3;
  public static final int msg_center=0x7f130af4;
  public static final int msg_confirm=0x7f130af5;
  public static final int msg_error=0x7f130af6;
  /**
   * The mtrl_ ids continue the same rising order up to
   * mtrl_picker_range_header_only_start_selected at 0x7f130b0b, the highest value in this class.
   */
  public static final int mtrl_badge_numberless_content_description=0x7f130af7;
  public static final int mtrl_chip_close_icon_content_description=0x7f130af8;
  public static final int mtrl_exceed_max_badge_number_content_description=0x7f130af9;
  public static final int mtrl_exceed_max_badge_number_suffix=0x7f130afa;
  /**
   * The two mtrl_picker_a11y_ month ids are adjacent, with next at 0x7f130afb before prev at
   * 0x7f130afc, because 'n' sorts before 'p'. That order follows the names, not the direction of
   * navigation.
   */
  public static final int mtrl_picker_a11y_next_month=0x7f130afb;
  public static final int mtrl_picker_a11y_prev_month=0x7f130afc;
  public static final int mtrl_picker_announce_current_selection=0x7f130afd;
  public static final int mtrl_picker_cancel=0x7f130afe;
  public static final int mtrl_picker_confirm=0x7f130aff;
  public static final int mtrl_picker_date_header_selected=0x7f130b00;
  public static final int mtrl_picker_date_header_title=0x7f130b01;
  public static final int mtrl_picker_date_header_unselected=0x7f130b02;
  public static final int mtrl_picker_day_of_week_column_header=0x7f130b03;
  /**
   * The mtrl_picker_invalid_ fields are four separate ids from 0x7f130b04 to 0x7f130b07. A caller
   * reporting a bad date entry chooses among them by name, since each has its own value and
   * nothing links one to another.
   */
  public static final int mtrl_picker_invalid_format=0x7f130b04;
  public static final int mtrl_picker_invalid_format_example=0x7f130b05;
  public static final int mtrl_picker_invalid_format_use=0x7f130b06;
  public static final int mtrl_picker_invalid_range=0x7f130b07;
  public static final int mtrl_picker_navigate_to_year_description=0x7f130b08;
  public static final int mtrl_picker_out_of_range=0x7f130b09;
  public static final int mtrl_picker_range_header_only_end_selected=0x7f130b0a;
  public static final int mtrl_picker_range_header_only_start_selected=0x7f130b0b;
}
