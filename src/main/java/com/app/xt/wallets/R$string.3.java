/*
 * Maps 397 names to distinct int constants and has no methods, so any behaviour comes from the
 * code that reads these fields. Values rise one step per declaration, in the same ASCII order as
 * the names, and form three unbroken runs, 0x7f130a9c–0x7f130b24, 0x7f130b27–0x7f130b31 and
 * 0x7f130b3c–0x7f130c34. Each field is a static final int set by a constant expression, so javac
 * copies the number into every class that reads it. A changed value therefore reaches callers only
 * after they are recompiled as well. No call order or shared mutable state is involved.
 */
package com.app.xt.wallets;

/**
 * Generated resource class of string IDs for market, account, OTC and
 * general UI text.
 */
public final class R$string {

    /**
     * This is the lowest value in the listing, and the first run climbs by exactly one per line
     * from here. Worked example: market_high24 on the next line is 0x7f130a9c + 1 = 0x7f130a9d.
     * After 136 more steps the run ends at name_can_not_be_less_than_two_words with 0x7f130a9c +
     * 0x88 = 0x7f130b24.
     */
    public static final int market_dw_y = 0x7f130a9c;
    public static final int market_high24 = 0x7f130a9d;
    public static final int market_kline = 0x7f130a9e;
    public static final int market_low24 = 0x7f130a9f;
    /**
     * Each field here is a compile-time constant, so it can serve as a case label in a Java
     * switch. No two values in this class are equal, so any mix of these fields can share one
     * switch without a duplicate-label compile error.
     */
    public static final int market_money = 0x7f130aa0;
    public static final int market_name_query_hint = 0x7f130aa1;
    public static final int market_not_collection = 0x7f130aa2;
    public static final int market_own = 0x7f130aa3;
    public static final int market_price = 0x7f130aa4;
    public static final int market_price_entrust = 0x7f130aa5;
    public static final int market_seach = 0x7f130aa6;
    public static final int market_sell_tip = 0x7f130aa7;
    public static final int market_son_coin = 0x7f130aa8;
    public static final int market_son_new_price = 0x7f130aa9;
    public static final int market_vol = 0x7f130aaa;
    public static final int market_volatility = 0x7f130aab;
    /**
     * The bare name material sorts ahead of every material_-prefixed name, because a shorter name
     * that is a prefix of a longer one comes first. That is why its value, 0x7f130aac, is one
     * below material_clock_display_divider at 0x7f130aad.
     */
    public static final int material = 0x7f130aac;
    public static final int material_clock_display_divider = 0x7f130aad;
    public static final int material_clock_toggle_content_description = 0x7f130aae;
    public static final int material_hour_selection = 0x7f130aaf;
    public static final int material_hour_suffix = 0x7f130ab0;
    public static final int material_minute_selection = 0x7f130ab1;
    public static final int material_minute_suffix = 0x7f130ab2;
    public static final int material_motion_easing_accelerated = 0x7f130ab3;
    public static final int material_motion_easing_decelerated = 0x7f130ab4;
    public static final int material_motion_easing_emphasized = 0x7f130ab5;
    public static final int material_motion_easing_linear = 0x7f130ab6;
    public static final int material_motion_easing_standard = 0x7f130ab7;
    public static final int material_slider_range_end = 0x7f130ab8;
    public static final int material_slider_range_start = 0x7f130ab9;
    public static final int material_timepicker_am = 0x7f130aba;
    public static final int material_timepicker_clock_mode_description = 0x7f130abb;
    public static final int material_timepicker_hour = 0x7f130abc;
    public static final int material_timepicker_minute = 0x7f130abd;
    public static final int material_timepicker_pm = 0x7f130abe;
    public static final int material_timepicker_select_time = 0x7f130abf;
    public static final int material_timepicker_text_input_mode_description = 0x7f130ac0;
    /**
     * Names that share a prefix, such as max_borrow through max_ticket_num, sit on consecutive
     * values only because they sort together. Nothing in the class groups them, so a caller that
     * needs the whole max_ family must list each field by name rather than walk a numeric range.
     */
    public static final int max_borrow = 0x7f130ac1;
    public static final int max_can_add = 0x7f130ac2;
    public static final int max_num_have_value = 0x7f130ac3;
    public static final int max_per_sale_buy = 0x7f130ac4;
    public static final int max_per_sale_sell = 0x7f130ac5;
    public static final int max_return = 0x7f130ac6;
    public static final int max_ticket_num = 0x7f130ac7;
    public static final int memo = 0x7f130ac8;
    public static final int min_max_buy_tip = 0x7f130ac9;
    public static final int min_max_sell_tip = 0x7f130aca;
    public static final int min_money = 0x7f130acb;
    public static final int min_num = 0x7f130acc;
    public static final int min_per_sale_buy = 0x7f130acd;
    public static final int min_per_sale_sell = 0x7f130ace;
    /**
     * min_max_sell_tip and min_money come before mine_assist_currency because the underscore in
     * min_ (0x5F) sorts below the letter e in mine (0x65). That ordering explains why the mine_
     * block starts at 0x7f130acf rather than earlier.
     */
    public static final int mine_assist_currency = 0x7f130acf;
    public static final int mine_check_download = 0x7f130ad0;
    public static final int mine_clear_cache = 0x7f130ad1;
    public static final int mine_deliver = 0x7f130ad2;
    public static final int mine_exit_login = 0x7f130ad3;
    public static final int mine_fee = 0x7f130ad4;
    public static final int mine_fee2 = 0x7f130ad5;
    public static final int mine_invites_courtesy = 0x7f130ad6;
    public static final int mine_language = 0x7f130ad7;
    public static final int mine_login = 0x7f130ad8;
    public static final int mine_login_out_title = 0x7f130ad9;
    public static final int mine_not_user = 0x7f130ada;
    public static final int mine_pricing_manner = 0x7f130adb;
    public static final int mine_real_name = 0x7f130adc;
    public static final int mine_regard_xt = 0x7f130add;
    public static final int mine_safety_center = 0x7f130ade;
    public static final int mine_super_partner = 0x7f130adf;
    public static final int mine_title = 0x7f130ae0;
    public static final int mine_user_nick = 0x7f130ae1;
    public static final int mini_kline_chart = 0x7f130ae2;
    public static final int mining = 0x7f130ae3;
    public static final int minute = 0x7f130ae4;
    public static final int modal = 0x7f130ae5;
    public static final int modify_after = 0x7f130ae6;
    public static final int modify_before = 0x7f130ae7;
    public static final int modify_google_forbidden = 0x7f130ae8;
    public static final int modify_phone_forbidden = 0x7f130ae9;
    public static final int modify_safe_pwd_forbidden = 0x7f130aea;
    public static final int module_name_rxfeature = 0x7f130aeb;
    public static final int money_flowing_water = 0x7f130aec;
    public static final int month = 0x7f130aed;
    public static final int more = 0x7f130aee;
    public static final int more_hold = 0x7f130aef;
    public static final int more_pos = 0x7f130af0;
    public static final int more_ticket_detail = 0x7f130af1;
    public static final int most_reduce = 0x7f130af2;
    public static final int most_six_data = 0x7f130af3;
    public static final int msg_center = 0x7f130af4;
    public static final int msg_confirm = 0x7f130af5;
    public static final int msg_error = 0x7f130af6;
    /**
     * The mtrl_ block continues the first run unbroken, from 0x7f130af7 here to
     * mtrl_timepicker_confirm at 0x7f130b1a. Those are 0x23 + 1 = 36 consecutive values. No code
     * in this class relies on that span.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f130af7;
    public static final int mtrl_chip_close_icon_content_description = 0x7f130af8;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130af9;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130afa;
    public static final int mtrl_picker_a11y_next_month = 0x7f130afb;
    public static final int mtrl_picker_a11y_prev_month = 0x7f130afc;
    public static final int mtrl_picker_announce_current_selection = 0x7f130afd;
    public static final int mtrl_picker_cancel = 0x7f130afe;
    public static final int mtrl_picker_confirm = 0x7f130aff;
    public static final int mtrl_picker_date_header_selected = 0x7f130b00;
    public static final int mtrl_picker_date_header_title = 0x7f130b01;
    public static final int mtrl_picker_date_header_unselected = 0x7f130b02;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f130b03;
    public static final int mtrl_picker_invalid_format = 0x7f130b04;
    public static final int mtrl_picker_invalid_format_example = 0x7f130b05;
    public static final int mtrl_picker_invalid_format_use = 0x7f130b06;
    public static final int mtrl_picker_invalid_range = 0x7f130b07;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f130b08;
    public static final int mtrl_picker_out_of_range = 0x7f130b09;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130b0a;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130b0b;
    public static final int mtrl_picker_range_header_selected = 0x7f130b0c;
    public static final int mtrl_picker_range_header_title = 0x7f130b0d;
    public static final int mtrl_picker_range_header_unselected = 0x7f130b0e;
    public static final int mtrl_picker_save = 0x7f130b0f;
    public static final int mtrl_picker_text_input_date_hint = 0x7f130b10;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130b11;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130b12;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f130b13;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f130b14;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f130b15;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130b16;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f130b17;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130b18;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130b19;
    public static final int mtrl_timepicker_confirm = 0x7f130b1a;
    public static final int multiple = 0x7f130b1b;
    public static final int my_friend_commission = 0x7f130b1c;
    public static final int my_invitation_code = 0x7f130b1d;
    public static final int my_invited_users = 0x7f130b1e;
    public static final int my_proportion = 0x7f130b1f;
    public static final int my_rebate = 0x7f130b20;
    public static final int my_rebate_details = 0x7f130b21;
    public static final int my_rebate_tip = 0x7f130b22;
    public static final int name_can_not_be_empty = 0x7f130b23;
    /**
     * The first run ends here at 0x7f130b24. The next field, navigation_title_1, is 0x7f130b27, a
     * step of 3, so adding 1 to this value gives 0x7f130b25, which no field in this class holds.
     * Neighbouring IDs must never be computed by offset across this point.
     */
    public static final int name_can_not_be_less_than_two_words = 0x7f130b24;
    /**
     * The five navigation titles hold the consecutive values 0x7f130b27 through 0x7f130b2b. Title
     * n happens to equal 0x7f130b26 + n; for example, n = 5 gives 0x7f130b2b. The class only
     * declares the five names, so callers should pick the field directly rather than lean on that
     * arithmetic.
     */
    public static final int navigation_title_1 = 0x7f130b27;
    public static final int navigation_title_2 = 0x7f130b28;
    public static final int navigation_title_3 = 0x7f130b29;
    public static final int navigation_title_4 = 0x7f130b2a;
    public static final int navigation_title_5 = 0x7f130b2b;
    public static final int need_buy = 0x7f130b2c;
    public static final int need_sell = 0x7f130b2d;
    public static final int net_income = 0x7f130b2e;
    public static final int net_to_change = 0x7f130b2f;
    public static final int net_worth = 0x7f130b30;
    /**
     * The second run stops here at 0x7f130b31. network_condition on the next line is 0x7f130b3c, a
     * jump of 11. Across the whole listing the values span 409 slots (0x7f130a9c to 0x7f130c34),
     * of which 397 are used and 12 fall in the two jumps.
     */
    public static final int net_worth2 = 0x7f130b31;
    public static final int network_condition = 0x7f130b3c;
    public static final int network_disconnected_pls_set_it = 0x7f130b3d;
    public static final int network_re_test = 0x7f130b3e;
    public static final int network_testing = 0x7f130b3f;
    public static final int network_timeout = 0x7f130b40;
    public static final int network_title = 0x7f130b41;
    public static final int network_unknownhost = 0x7f130b42;
    public static final int new_google_code = 0x7f130b43;
    public static final int new_phone_code = 0x7f130b44;
    public static final int new_phone_no = 0x7f130b45;
    public static final int new_safety_secret_key = 0x7f130b46;
    public static final int new_screct_key = 0x7f130b47;
    public static final int news_detail_share_tips1 = 0x7f130b48;
    /**
     * noUser sorts before no_agenda because uppercase U (0x55) is below the underscore (0x5F) in
     * ASCII. So this camel-case name lands at 0x7f130b49, ahead of every no_-prefixed field.
     * Mixing cases in a name therefore decides where its value falls among the snake-case
     * neighbours.
     */
    public static final int noUser = 0x7f130b49;
    public static final int no_agenda = 0x7f130b4a;
    public static final int no_begun = 0x7f130b4b;
    public static final int no_fee = 0x7f130b4c;
    public static final int no_google_down = 0x7f130b4d;
    public static final int no_market_tip = 0x7f130b4e;
    public static final int no_max_endtime = 0x7f130b4f;
    public static final int no_min_starttime = 0x7f130b50;
    public static final int no_need = 0x7f130b51;
    public static final int no_notice = 0x7f130b52;
    public static final int no_open = 0x7f130b53;
    public static final int no_open_contract = 0x7f130b54;
    public static final int no_pay_channel = 0x7f130b55;
    public static final int no_pay_way = 0x7f130b56;
    public static final int no_risk = 0x7f130b57;
    public static final int no_shop_buy = 0x7f130b58;
    public static final int no_withdrawals_24hours = 0x7f130b59;
    public static final int no_withdrawals_24hours2 = 0x7f130b5a;
    public static final int non_reflective = 0x7f130b5b;
    public static final int not_blurry = 0x7f130b5c;
    public static final int not_list = 0x7f130b5d;
    public static final int not_low = 0x7f130b5e;
    public static final int not_network = 0x7f130b5f;
    public static final int not_prompt = 0x7f130b60;
    public static final int not_trading = 0x7f130b61;
    public static final int not_triggered = 0x7f130b62;
    public static final int num_piece = 0x7f130b63;
    public static final int num_uno = 0x7f130b64;
    /**
     * number_unit, number_unit2, number_unit3 and number_unit4 take 0x7f130b65 to 0x7f130b68, and
     * number_unit_hint follows at 0x7f130b69. Digits (0x32–0x34) sort below the underscore. The
     * digit in a name is just part of the text and carries no numeric link to the value.
     */
    public static final int number_unit = 0x7f130b65;
    public static final int number_unit2 = 0x7f130b66;
    public static final int number_unit3 = 0x7f130b67;
    public static final int number_unit4 = 0x7f130b68;
    public static final int number_unit_hint = 0x7f130b69;
    public static final int obtain_detail = 0x7f130b6a;
    public static final int occupancy_deposit = 0x7f130b6b;
    public static final int okhttp_error_toast = 0x7f130b6c;
    public static final int okhttp_timeout_error_toast = 0x7f130b6d;
    public static final int old_phone_code = 0x7f130b6e;
    /**
     * Pairs such as one_day/one_days and one_min/one_mins are separate fields with different
     * values, 0x7f130b6f versus 0x7f130b70 and 0x7f130b72 versus 0x7f130b73. Choosing the wrong
     * one still compiles, because both are plain ints.
     */
    public static final int one_day = 0x7f130b6f;
    public static final int one_days = 0x7f130b70;
    public static final int one_hour = 0x7f130b71;
    public static final int one_min = 0x7f130b72;
    public static final int one_mins = 0x7f130b73;
    public static final int one_monthly = 0x7f130b74;
    public static final int one_week = 0x7f130b75;
    public static final int ongoing = 0x7f130b76;
    /**
     * opem_time (0x7f130b77) sorts just ahead of open (0x7f130b78) because m comes before n. Names
     * are used exactly as declared; any caller must spell the field the same way or the reference
     * will not compile.
     */
    public static final int opem_time = 0x7f130b77;
    public static final int open = 0x7f130b78;
    public static final int open_auto_add_margin = 0x7f130b79;
    public static final int open_contract = 0x7f130b7a;
    public static final int open_contract_content = 0x7f130b7b;
    public static final int open_contract_content2 = 0x7f130b7c;
    public static final int open_empty = 0x7f130b7d;
    public static final int open_more = 0x7f130b7e;
    public static final int open_ok = 0x7f130b7f;
    public static final int open_order_max_nonimal_value_limit = 0x7f130b80;
    public static final int open_position = 0x7f130b81;
    public static final int open_price = 0x7f130b82;
    public static final int open_success = 0x7f130b83;
    public static final int open_system_nofify = 0x7f130b84;
    public static final int open_time_title = 0x7f130b85;
    public static final int oper = 0x7f130b86;
    public static final int oper_ok = 0x7f130b87;
    public static final int optional_prompt = 0x7f130b88;
    public static final int order_date = 0x7f130b89;
    public static final int order_detail = 0x7f130b8a;
    public static final int order_fail = 0x7f130b8b;
    public static final int order_fail_to_recharge = 0x7f130b8c;
    public static final int order_min_tip = 0x7f130b8d;
    /**
     * The otc_ block starts here at 0x7f130b8e and runs without a gap to the last field at
     * 0x7f130c34. otc_ad_ names come before otc_add_ names because the underscore (0x5F) sorts
     * below the letter d (0x64).
     */
    public static final int otc_ad_content = 0x7f130b8e;
    public static final int otc_ad_title = 0x7f130b8f;
    public static final int otc_add_activation_pay_method = 0x7f130b90;
    public static final int otc_add_card_hint_txt = 0x7f130b91;
    public static final int otc_add_card_save = 0x7f130b92;
    public static final int otc_add_card_title = 0x7f130b93;
    public static final int otc_add_card_used_in = 0x7f130b94;
    public static final int otc_add_pay_method = 0x7f130b95;
    public static final int otc_add_pay_method_add_text = 0x7f130b96;
    public static final int otc_add_pay_method_hint_txt = 0x7f130b97;
    public static final int otc_add_pay_method_paypal = 0x7f130b98;
    public static final int otc_add_pay_method_wy = 0x7f130b99;
    public static final int otc_add_pay_zxing_image = 0x7f130b9a;
    public static final int otc_add_three_pay_method_ali_num = 0x7f130b9b;
    public static final int otc_add_three_pay_method_wx_num = 0x7f130b9c;
    public static final int otc_adv_management = 0x7f130b9d;
    public static final int otc_advert_issue = 0x7f130b9e;
    public static final int otc_all_pay_way = 0x7f130b9f;
    public static final int otc_all_price_num = 0x7f130ba0;
    public static final int otc_appeal_detail_dec = 0x7f130ba1;
    public static final int otc_appeal_detail_detail = 0x7f130ba2;
    public static final int otc_appeal_detail_record = 0x7f130ba3;
    public static final int otc_appeal_detail_submit_proof = 0x7f130ba4;
    public static final int otc_appeal_detail_submit_proof_dec = 0x7f130ba5;
    public static final int otc_appeal_detail_submit_proof_file_exists = 0x7f130ba6;
    public static final int otc_appeal_detail_submit_proof_upload_tips = 0x7f130ba7;
    public static final int otc_appeal_detail_time = 0x7f130ba8;
    public static final int otc_appeal_detail_type = 0x7f130ba9;
    public static final int otc_appeal_other_reason = 0x7f130baa;
    public static final int otc_appeal_other_reason_tips = 0x7f130bab;
    public static final int otc_appeal_other_reason_tips_toast = 0x7f130bac;
    public static final int otc_appeal_reason = 0x7f130bad;
    public static final int otc_application_passed = 0x7f130bae;
    public static final int otc_application_sub_title = 0x7f130baf;
    public static final int otc_application_title = 0x7f130bb0;
    public static final int otc_audit_fail = 0x7f130bb1;
    public static final int otc_audit_pass_remind = 0x7f130bb2;
    public static final int otc_audit_pass_remind_light = 0x7f130bb3;
    public static final int otc_auditing_remind = 0x7f130bb4;
    public static final int otc_auditing_remind_light = 0x7f130bb5;
    public static final int otc_auth_tag_tips = 0x7f130bb6;
    public static final int otc_auth_verification = 0x7f130bb7;
    public static final int otc_automation_order = 0x7f130bb8;
    public static final int otc_available_balance = 0x7f130bb9;
    public static final int otc_average_release_time = 0x7f130bba;
    public static final int otc_bank_name_tips = 0x7f130bbb;
    public static final int otc_banner_flow_content = 0x7f130bbc;
    public static final int otc_banner_flow_title = 0x7f130bbd;
    public static final int otc_banner_permission_content = 0x7f130bbe;
    public static final int otc_banner_permission_title = 0x7f130bbf;
    public static final int otc_banner_serve_content = 0x7f130bc0;
    public static final int otc_banner_serve_title = 0x7f130bc1;
    public static final int otc_beginner_guide = 0x7f130bc2;
    public static final int otc_bind_phone = 0x7f130bc3;
    public static final int otc_buy_money = 0x7f130bc4;
    public static final int otc_buy_no_pay_type = 0x7f130bc5;
    public static final int otc_buy_no_pay_type2 = 0x7f130bc6;
    public static final int otc_buy_now = 0x7f130bc7;
    public static final int otc_buy_order_detail_appeal_detail = 0x7f130bc8;
    public static final int otc_buy_order_detail_buy_real_name_tips = 0x7f130bc9;
    public static final int otc_buy_order_detail_cancel = 0x7f130bca;
    public static final int otc_buy_order_detail_cancel_appeal = 0x7f130bcb;
    public static final int otc_buy_order_detail_cancel_order_tips = 0x7f130bcc;
    public static final int otc_buy_order_detail_create_time = 0x7f130bcd;
    public static final int otc_buy_order_detail_is_appeal = 0x7f130bce;
    public static final int otc_buy_order_detail_is_pay = 0x7f130bcf;
    public static final int otc_buy_order_detail_nickname_tips = 0x7f130bd0;
    public static final int otc_buy_order_detail_order_apply = 0x7f130bd1;
    public static final int otc_buy_order_detail_order_num_tips = 0x7f130bd2;
    public static final int otc_buy_order_detail_order_paytype = 0x7f130bd3;
    public static final int otc_buy_order_detail_order_receive_money = 0x7f130bd4;
    public static final int otc_buy_order_detail_order_refuse = 0x7f130bd5;
    public static final int otc_buy_order_detail_order_sell_fangxing = 0x7f130bd6;
    /**
     * The status digits in these three names do not match their offsets. Status 3 is 0x7f130bd7,
     * status 6 is 0x7f130bd8 and status 7 is 0x7f130bd9. A status number therefore cannot be
     * turned into one of these values by arithmetic; each case has to name its own field.
     */
    public static final int otc_buy_order_detail_order_status_3 = 0x7f130bd7;
    public static final int otc_buy_order_detail_order_status_6 = 0x7f130bd8;
    public static final int otc_buy_order_detail_order_status_7 = 0x7f130bd9;
    public static final int otc_buy_order_detail_order_sure_give = 0x7f130bda;
    public static final int otc_buy_order_detail_order_wait_appeal = 0x7f130bdb;
    public static final int otc_buy_order_detail_order_wait_check = 0x7f130bdc;
    public static final int otc_buy_order_detail_receive_name_pay_code_img = 0x7f130bdd;
    public static final int otc_buy_order_detail_receive_name_pay_tip_num = 0x7f130bde;
    public static final int otc_buy_order_detail_receive_name_pay_tips = 0x7f130bdf;
    public static final int otc_buy_order_detail_receive_name_tip = 0x7f130be0;
    public static final int otc_buy_order_detail_tips = 0x7f130be1;
    public static final int otc_buy_order_detail_tips_content = 0x7f130be2;
    public static final int otc_buy_order_detail_wait_pay_tips = 0x7f130be3;
    public static final int otc_buy_quick_no_free = 0x7f130be4;
    public static final int otc_buy_quick_title = 0x7f130be5;
    public static final int otc_buy_select_title = 0x7f130be6;
    public static final int otc_buy_tips = 0x7f130be7;
    public static final int otc_buy_title = 0x7f130be8;
    public static final int otc_buy_use_count = 0x7f130be9;
    public static final int otc_by_amount = 0x7f130bea;
    public static final int otc_by_quantity = 0x7f130beb;
    public static final int otc_call_now = 0x7f130bec;
    public static final int otc_can_buy_use_amount = 0x7f130bed;
    public static final int otc_can_buy_use_count = 0x7f130bee;
    public static final int otc_cancel_certification = 0x7f130bef;
    public static final int otc_cancel_order_too_many_tips = 0x7f130bf0;
    public static final int otc_certified_merchant_apply = 0x7f130bf1;
    public static final int otc_choose_pay_way = 0x7f130bf2;
    public static final int otc_common_problem = 0x7f130bf3;
    public static final int otc_complete_conditions = 0x7f130bf4;
    public static final int otc_confirm_application = 0x7f130bf5;
    public static final int otc_confirm_buy_tips = 0x7f130bf6;
    public static final int otc_confirm_coin_sell = 0x7f130bf7;
    public static final int otc_confirm_notpay_forsell = 0x7f130bf8;
    /**
     * The contact fields interleave by suffix: contact_1 is 0x7f130bf9 and contact_2 is
     * 0x7f130bfa, then hint_1 and hint_2, name_1 and name_2, and number_1 and number_2 follow in
     * pairs up to 0x7f130c00. Every _1 field takes the lower value of its pair.
     */
    public static final int otc_contact_1 = 0x7f130bf9;
    public static final int otc_contact_2 = 0x7f130bfa;
    public static final int otc_contact_hint_1 = 0x7f130bfb;
    public static final int otc_contact_hint_2 = 0x7f130bfc;
    public static final int otc_contact_name_1 = 0x7f130bfd;
    public static final int otc_contact_name_2 = 0x7f130bfe;
    public static final int otc_contact_number_1 = 0x7f130bff;
    public static final int otc_contact_number_2 = 0x7f130c00;
    public static final int otc_delete_pay_method = 0x7f130c01;
    public static final int otc_detail_tip = 0x7f130c02;
    public static final int otc_dialog_all_buy = 0x7f130c03;
    public static final int otc_dialog_all_sell = 0x7f130c04;
    public static final int otc_edit_nickname = 0x7f130c05;
    public static final int otc_edit_nickname_tips = 0x7f130c06;
    public static final int otc_edit_pay_method = 0x7f130c07;
    public static final int otc_fiat_config = 0x7f130c08;
    public static final int otc_fiat_remind = 0x7f130c09;
    public static final int otc_go_pay = 0x7f130c0a;
    public static final int otc_go_to_add_pay_method = 0x7f130c0b;
    /**
     * Guide steps sort by the words one, third and two, not by step order. For the buy guide, step
     * one's description is 0x7f130c0c, step three's is 0x7f130c0e and step two's is 0x7f130c10.
     * Callers presenting the steps in order have to list the fields explicitly.
     */
    public static final int otc_guide_buy_step_one_desc = 0x7f130c0c;
    public static final int otc_guide_buy_step_one_title = 0x7f130c0d;
    public static final int otc_guide_buy_step_third_desc = 0x7f130c0e;
    public static final int otc_guide_buy_step_third_title = 0x7f130c0f;
    public static final int otc_guide_buy_step_two_desc = 0x7f130c10;
    public static final int otc_guide_buy_step_two_title = 0x7f130c11;
    public static final int otc_guide_buy_title = 0x7f130c12;
    public static final int otc_guide_how_buy_title = 0x7f130c13;
    public static final int otc_guide_how_sell_title = 0x7f130c14;
    public static final int otc_guide_sell_step_one_desc = 0x7f130c15;
    public static final int otc_guide_sell_step_one_title = 0x7f130c16;
    public static final int otc_guide_sell_step_third_desc = 0x7f130c17;
    public static final int otc_guide_sell_step_third_title = 0x7f130c18;
    public static final int otc_guide_sell_step_two_desc = 0x7f130c19;
    public static final int otc_guide_sell_step_two_title = 0x7f130c1a;
    public static final int otc_guide_sell_title = 0x7f130c1b;
    public static final int otc_guide_welcom_title = 0x7f130c1c;
    public static final int otc_guide_welcome_desc = 0x7f130c1d;
    public static final int otc_help_center_click = 0x7f130c1e;
    /**
     * The ten help-center contents are ordered by number word: eight is 0x7f130c1f, five
     * 0x7f130c20, four 0x7f130c21, and so on, with one only at 0x7f130c23. Because the titles
     * repeat the same ten words in the same order, each title sits 0xA above its content. For
     * example, title_one is 0x7f130c23 + 0xA = 0x7f130c2d.
     */
    public static final int otc_help_center_content_eight = 0x7f130c1f;
    public static final int otc_help_center_content_five = 0x7f130c20;
    public static final int otc_help_center_content_four = 0x7f130c21;
    public static final int otc_help_center_content_nine = 0x7f130c22;
    public static final int otc_help_center_content_one = 0x7f130c23;
    public static final int otc_help_center_content_seven = 0x7f130c24;
    public static final int otc_help_center_content_six = 0x7f130c25;
    public static final int otc_help_center_content_ten = 0x7f130c26;
    public static final int otc_help_center_content_three = 0x7f130c27;
    public static final int otc_help_center_content_two = 0x7f130c28;
    /**
     * The titles span 0x7f130c29 to 0x7f130c32 in the same word order as the contents above. A
     * caller pairing title and content should match them by name, since the 0xA spacing is only a
     * property of these particular values.
     */
    public static final int otc_help_center_title_eight = 0x7f130c29;
    public static final int otc_help_center_title_five = 0x7f130c2a;
    public static final int otc_help_center_title_four = 0x7f130c2b;
    public static final int otc_help_center_title_nine = 0x7f130c2c;
    public static final int otc_help_center_title_one = 0x7f130c2d;
    public static final int otc_help_center_title_seven = 0x7f130c2e;
    public static final int otc_help_center_title_six = 0x7f130c2f;
    public static final int otc_help_center_title_ten = 0x7f130c30;
    public static final int otc_help_center_title_three = 0x7f130c31;
    public static final int otc_help_center_title_two = 0x7f130c32;
    public static final int otc_information_input_ali = 0x7f130c33;
    /**
     * This is the highest value in the class, 0x7f130c34, one above otc_information_input_ali at
     * 0x7f130c33. It closes the third run, which holds 0x7f130c34 − 0x7f130b3c + 1 = 249
     * consecutive values.
     */
    public static final int otc_information_input_email = 0x7f130c34;
}
