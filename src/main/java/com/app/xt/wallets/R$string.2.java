/*
 * Holds 427 public static final int constants with lowercase names, one distinct literal each,
 * from 2132017973 to 2132018404. There are no methods and no mutable state, so no call order or
 * initialization order applies. Reading the constants by ascending value gives ascending character
 * order of their names, with one exception covered at zalmevik_account_info. The file lists two
 * blocks out of value order: the highest block comes first and the lowest second. Inside each
 * block every value is one above the previous, apart from a few steps of two or more.
 */
package com.app.xt.wallets;

/**
 * Final, with only constant members, so nothing can extend it and an instance would carry no
 * state; readers name the class directly. Every member is a compile-time constant, so Java copies
 * its value into each class that reads it, and a changed value reaches those classes only after
 * they are compiled again. The constants can also serve as switch case labels, which compile only
 * while the labels in one switch stay distinct.
 */
public final class R$string {
    /**
     * Opens the highest block, 2132018263 through 2132018404. It lies directly above
     * correct_example, at 2132018262 on the last line. Reading from circuit_address6 down to
     * correct_example and then wrapping back to here therefore gives one ascending sequence of
     * values.
     */
    public static final int cost = 2132018263;
    public static final int country_area = 2132018264;
    public static final int country_can_not_be_empty = 2132018265;
    /**
     * Shows the prefix rule used throughout: a name that is a prefix of a longer name gets the
     * lower value. crash_error_details at 2132018267 precedes crash_error_details_clipboard_label
     * at 2132018268, and the same rule puts dark before dark_color and delete before
     * delete_collection_error.
     */
    public static final int crash_error_close_app = 2132018266;
    public static final int crash_error_details = 2132018267;
    public static final int crash_error_details_clipboard_label = 2132018268;
    public static final int crash_error_details_close = 2132018269;
    public static final int crash_error_details_copied = 2132018270;
    public static final int crash_error_details_copy = 2132018271;
    public static final int crash_error_details_title = 2132018272;
    public static final int crash_error_file = 2132018273;
    public static final int crash_error_occurred_explanation = 2132018274;
    public static final int crash_error_restart_app = 2132018275;
    public static final int credit_card = 2132018276;
    public static final int credit_pay_bill = 2132018277;
    public static final int credit_pay_card_remind = 2132018278;
    public static final int credit_pay_first_use = 2132018279;
    public static final int credit_pay_pass_kyc = 2132018280;
    public static final int credit_pay_register = 2132018281;
    public static final int credit_pay_remind = 2132018282;
    public static final int credit_pay_step_one = 2132018283;
    public static final int credit_pay_step_three = 2132018284;
    public static final int credit_pay_step_two = 2132018285;
    public static final int credit_pay_title = 2132018286;
    /**
     * cur_pos_margin (2132018287) and cur_price (2132018288) come before current_cash
     * (2132018289). After the shared "cur", the underscore (code 0x5F) ranks below the letter r
     * (0x72).
     */
    public static final int cur_pos_margin = 2132018287;
    public static final int cur_price = 2132018288;
    public static final int current_cash = 2132018289;
    public static final int current_network_line = 2132018290;
    public static final int dark = 2132018291;
    public static final int dark_color = 2132018292;
    /**
     * Digits rank below the underscore, and the underscore ranks below lowercase letters. That
     * gives the order day, day1 to day7, day_rate, day_show, days. Traced through: day7 is
     * 2132018300, day_rate is 2132018301, day_show is 2132018302 and days is 2132018303.
     */
    public static final int day = 2132018293;
    public static final int day1 = 2132018294;
    public static final int day2 = 2132018295;
    public static final int day3 = 2132018296;
    public static final int day4 = 2132018297;
    public static final int day5 = 2132018298;
    public static final int day6 = 2132018299;
    public static final int day7 = 2132018300;
    public static final int day_rate = 2132018301;
    public static final int day_show = 2132018302;
    public static final int days = 2132018303;
    /**
     * The deal_ names fill 2132018304 to 2132018365 without a break, 62 constants in all. Adding a
     * name anywhere inside this run would need every later value in the block to move up.
     */
    public static final int deal_abs_hint_buy1 = 2132018304;
    public static final int deal_abs_hint_buy2 = 2132018305;
    public static final int deal_abs_hint_sell1 = 2132018306;
    public static final int deal_abs_hint_sell2 = 2132018307;
    public static final int deal_all = 2132018308;
    public static final int deal_all_entrust = 2132018309;
    public static final int deal_buy_usable = 2132018310;
    public static final int deal_cash = 2132018311;
    public static final int deal_convert_into = 2132018312;
    public static final int deal_detail = 2132018313;
    public static final int deal_entrust_cancel = 2132018314;
    public static final int deal_entrust_history = 2132018315;
    public static final int deal_entrust_news = 2132018316;
    public static final int deal_entrust_news_value = 2132018317;
    public static final int deal_entrust_trigger_price = 2132018318;
    public static final int deal_freeze = 2132018319;
    public static final int deal_input_entrust_money = 2132018320;
    public static final int deal_input_entrust_number = 2132018321;
    public static final int deal_input_entrust_price = 2132018322;
    public static final int deal_input_number = 2132018323;
    public static final int deal_input_trigger_price = 2132018324;
    public static final int deal_lever = 2132018325;
    public static final int deal_lever_account = 2132018326;
    public static final int deal_lever_borrow = 2132018327;
    public static final int deal_lever_dialog_rate = 2132018328;
    public static final int deal_lever_earnings_rate = 2132018329;
    public static final int deal_lever_pandl_price = 2132018330;
    public static final int deal_lever_raise = 2132018331;
    public static final int deal_lever_recharge_and_raise = 2132018332;
    public static final int deal_lever_risk_price = 2132018333;
    /**
     * deal_lever_risk_price at 2132018333 precedes deal_lever_risk_prive2 at 2132018334 because c
     * ranks below v. deal_lever_risk_prive2_ at 2132018335 follows prive2 under the prefix rule,
     * since it adds only a trailing underscore.
     */
    public static final int deal_lever_risk_prive2 = 2132018334;
    public static final int deal_lever_risk_prive2_ = 2132018335;
    public static final int deal_lever_risk_rate = 2132018336;
    public static final int deal_lever_risk_rate2 = 2132018337;
    public static final int deal_lever_risk_rate2_title = 2132018338;
    public static final int deal_lever_share_curr_rate = 2132018339;
    public static final int deal_lever_share_title1 = 2132018340;
    public static final int deal_lever_share_title2 = 2132018341;
    /**
     * deal_lever_shared_text sorts after deal_lever_share_title2 because, after "share", the
     * underscore (0x5F) ranks below d (0x64).
     */
    public static final int deal_lever_shared_text = 2132018342;
    public static final int deal_lever_trade = 2132018343;
    public static final int deal_limit_unit = 2132018344;
    public static final int deal_market_group1 = 2132018345;
    public static final int deal_market_group2 = 2132018346;
    public static final int deal_market_group3 = 2132018347;
    public static final int deal_market_price = 2132018348;
    public static final int deal_market_price_bbo = 2132018349;
    public static final int deal_market_select_not = 2132018350;
    public static final int deal_market_select_yes = 2132018351;
    public static final int deal_pass_word_hint = 2132018352;
    public static final int deal_pass_word_title = 2132018353;
    public static final int deal_price = 2132018354;
    public static final int deal_record = 2132018355;
    public static final int deal_sell_usable = 2132018356;
    public static final int deal_show_files = 2132018357;
    public static final int deal_show_lines = 2132018358;
    public static final int deal_sum = 2132018359;
    public static final int deal_trigger_num = 2132018360;
    public static final int deal_two_submit_text = 2132018361;
    public static final int deal_type_content = 2132018362;
    public static final int deal_type_content2 = 2132018363;
    public static final int deal_type_hint_toast = 2132018364;
    public static final int deal_usable = 2132018365;
    /**
     * dealpair at 2132018366 comes after every deal_ name, including deal_usable at 2132018365.
     * The fifth character is an underscore in those names and p (0x70) here, and p ranks above the
     * underscore.
     */
    public static final int dealpair = 2132018366;
    /**
     * The value steps by two, from 2132018366 to 2132018368, and no constant in this class holds
     * 2132018367. A neighbouring value therefore cannot be worked out by adding one to a known
     * constant.
     */
    public static final int define_zxingandroidembedded = 2132018368;
    public static final int delete = 2132018369;
    public static final int delete_collection_error = 2132018370;
    public static final int delete_collection_success = 2132018371;
    /**
     * Another step of two: delete_collection_success is 2132018371 and delete_ok is 2132018373,
     * and no constant here holds 2132018372.
     */
    public static final int delete_ok = 2132018373;
    public static final int delivery = 2132018374;
    public static final int depth_buy_amount = 2132018375;
    public static final int depth_buy_price = 2132018376;
    public static final int depth_buy_title = 2132018377;
    public static final int depth_sell_title = 2132018378;
    /**
     * detail1 to detail3 take 2132018379 to 2132018381, and details takes 2132018382. The digits 1
     * to 3 rank below the letter s.
     */
    public static final int detail1 = 2132018379;
    public static final int detail2 = 2132018380;
    public static final int detail3 = 2132018381;
    public static final int details = 2132018382;
    /**
     * dialog_otc_can_buy sits at 2132018384, two above details at 2132018382. No constant here
     * holds 2132018383.
     */
    public static final int dialog_otc_can_buy = 2132018384;
    public static final int dialog_share_btn_text = 2132018385;
    public static final int dialog_share_title = 2132018386;
    public static final int dialog_share_wx = 2132018387;
    public static final int dialog_share_wxpyq = 2132018388;
    public static final int dialog_tips_text_sp_2 = 2132018389;
    public static final int dialog_tips_text_sp_3 = 2132018390;
    public static final int dialog_tips_title = 2132018391;
    public static final int dialog_update_apk_text = 2132018392;
    public static final int dialog_update_apk_text_notify_tips = 2132018393;
    public static final int dialog_update_title = 2132018394;
    /**
     * disable_account is 2132018396, two above dialog_update_title at 2132018394. No constant here
     * holds 2132018395.
     */
    public static final int disable_account = 2132018396;
    public static final int disable_content1 = 2132018397;
    /**
     * Order is by character, not by number. disable_content10 (2132018398), disable_content11 and
     * disable_content12 all come before disable_content2 (2132018401), because the character 1
     * ranks below 2. As a result, disable_content5 at 2132018404 holds the largest value in the
     * class.
     */
    public static final int disable_content10 = 2132018398;
    public static final int disable_content11 = 2132018399;
    public static final int disable_content12 = 2132018400;
    public static final int disable_content2 = 2132018401;
    public static final int disable_content3 = 2132018402;
    public static final int disable_content4 = 2132018403;
    public static final int disable_content5 = 2132018404;
    /**
     * Starts the lowest block: circuit_address6 at 2132017973 is the smallest value in the class.
     * Coming right after the largest value, it shows that the position of a declaration in the
     * file says nothing about its value.
     */
    public static final int circuit_address6 = 2132017973;
    public static final int circuit_centre = 2132017974;
    public static final int circuit_error = 2132017975;
    public static final int circuit_futures_data = 2132017976;
    public static final int circuit_market_data = 2132017977;
    public static final int circuit_ok = 2132017978;
    public static final int circuit_update = 2132017979;
    public static final int circuit_user_data = 2132017980;
    /**
     * clear_text_end_icon_content_description (2132017981) comes before clearing_time (2132017982)
     * because the underscore after "clear" ranks below i.
     */
    public static final int clear_text_end_icon_content_description = 2132017981;
    public static final int clearing_time = 2132017982;
    public static final int click_download = 2132017983;
    public static final int click_set_pattern = 2132017984;
    public static final int close = 2132017985;
    public static final int close_account = 2132017986;
    public static final int close_account_btn = 2132017987;
    public static final int close_google_forbidden = 2132017988;
    public static final int close_ok = 2132017989;
    /**
     * close_pos_num and close_pos_profit_loss (2132017990, 2132017991) come before close_position
     * (2132017992). At the tenth character the underscore ranks below i.
     */
    public static final int close_pos_num = 2132017990;
    public static final int close_pos_profit_loss = 2132017991;
    public static final int close_position = 2132017992;
    public static final int close_position_failed = 2132017993;
    public static final int close_price = 2132017994;
    public static final int closing = 2132017995;
    public static final int coin = 2132017996;
    public static final int coin_content1 = 2132017997;
    /**
     * coin_content10 at 2132017998 comes between coin_content1 and coin_content2 (2132017999).
     * Under the character rule, a trailing 0 after 1 still ranks below 2.
     */
    public static final int coin_content10 = 2132017998;
    public static final int coin_content2 = 2132017999;
    public static final int coin_content3 = 2132018000;
    public static final int coin_content4 = 2132018001;
    public static final int coin_content5 = 2132018002;
    public static final int coin_content6 = 2132018003;
    public static final int coin_content7 = 2132018004;
    public static final int coin_content8 = 2132018005;
    public static final int coin_content9 = 2132018006;
    public static final int coin_introduce = 2132018007;
    public static final int coin_type = 2132018008;
    public static final int coin_type_step1 = 2132018009;
    public static final int coin_type_step2 = 2132018010;
    public static final int coin_type_step3 = 2132018011;
    public static final int coin_type_step4 = 2132018012;
    public static final int coin_type_step5 = 2132018013;
    /**
     * com_approve is 2132018015, two above coin_type_step5 at 2132018013, and no constant here
     * holds 2132018014. It sorts before commission because the underscore ranks below m.
     */
    public static final int com_approve = 2132018015;
    public static final int commission = 2132018016;
    public static final int commission_amount = 2132018017;
    public static final int commission_amount2 = 2132018018;
    public static final int commission_percentage = 2132018019;
    public static final int commission_rate = 2132018020;
    public static final int commission_ratio = 2132018021;
    /**
     * After commission_ratio at 2132018021, the next value is 2132018040. That leaves 18 values,
     * 2132018022 to 2132018039, that no constant in this class holds, although the names on either
     * side still follow character order.
     */
    public static final int common_upload_log = 2132018040;
    public static final int common_upload_succeed_tips = 2132018041;
    public static final int community_requirements = 2132018042;
    public static final int competitors_price = 2132018043;
    public static final int complete_time = 2132018044;
    public static final int composition = 2132018045;
    /**
     * The con_ names sort before confirm, and the order continues through connect_timeout,
     * continue_do and contract_des. That order follows from the underscore ranking below f, then n
     * below t, then i below r.
     */
    public static final int con_bill = 2132018046;
    public static final int con_his = 2132018047;
    public static final int con_rate = 2132018048;
    public static final int confirm = 2132018049;
    public static final int confirm_msg = 2132018050;
    public static final int connect_timeout = 2132018051;
    public static final int continue_do = 2132018052;
    public static final int contract_des = 2132018053;
    public static final int contract_end_no_start_time = 2132018054;
    public static final int contract_entrust_num = 2132018055;
    public static final int contract_fee = 2132018056;
    public static final int contract_index = 2132018057;
    public static final int contract_info = 2132018058;
    public static final int contract_maintain_title = 2132018059;
    public static final int contract_name = 2132018060;
    public static final int contract_open = 2132018061;
    /**
     * contract_open_1 and contract_open_2 (2132018062, 2132018063) come before
     * contract_open_content. Digits rank below every lowercase letter.
     */
    public static final int contract_open_1 = 2132018062;
    public static final int contract_open_2 = 2132018063;
    public static final int contract_open_content = 2132018064;
    public static final int contract_open_tip = 2132018065;
    public static final int contract_open_title = 2132018066;
    public static final int contract_start_no_end_time = 2132018067;
    public static final int contract_title = 2132018068;
    /**
     * copy_ok to copy_url_recommend end at 2132018071, which is the value just below
     * zalmevik_account_info.
     */
    public static final int copy_ok = 2132018069;
    public static final int copy_trade_apply_title = 2132018070;
    public static final int copy_url_recommend = 2132018071;
    /**
     * By name, every zalmevik_ constant would sort after all other names in the class. By value,
     * the run sits between copy_url_recommend (2132018071) and correct_example (2132018262). This
     * is the one place where ascending value and character order part, so the run's position
     * follows its values, not its names.
     */
    public static final int zalmevik_account_info = 2132018072;
    /**
     * The zalmevik_ constants form one long run in name order, from zalmevik_account_info at
     * 2132018072 to zalmevik_yield_low_to_high at 2132018261. A name added with this prefix would
     * shift the index of every later name in the run.
     */
    public static final int zalmevik_accumulated_income = 2132018073;
    public static final int zalmevik_adjust_lever_tip = 2132018074;
    public static final int zalmevik_advanced_configuration = 2132018075;
    public static final int zalmevik_all_leader = 2132018076;
    public static final int zalmevik_all_lever_rule = 2132018077;
    public static final int zalmevik_apply_single_audit_msg = 2132018078;
    public static final int zalmevik_apply_single_audit_rule = 2132018079;
    public static final int zalmevik_apply_single_audit_rule_highlight = 2132018080;
    public static final int zalmevik_audit_failed = 2132018081;
    public static final int zalmevik_auditing = 2132018082;
    public static final int zalmevik_avatar = 2132018083;
    public static final int zalmevik_avg_loss = 2132018084;
    public static final int zalmevik_avg_loss_note = 2132018085;
    public static final int zalmevik_avg_pos_time = 2132018086;
    public static final int zalmevik_avg_pos_time_note = 2132018087;
    public static final int zalmevik_avg_profit = 2132018088;
    public static final int zalmevik_avg_profit_note = 2132018089;
    public static final int zalmevik_can_copy_trader = 2132018090;
    public static final int zalmevik_cancel_notice = 2132018091;
    public static final int zalmevik_chance_of_winning = 2132018092;
    public static final int zalmevik_chance_of_winning_note = 2132018093;
    public static final int zalmevik_choose_symbol = 2132018094;
    public static final int zalmevik_choose_time_slot = 2132018095;
    public static final int zalmevik_conditions_not_met = 2132018096;
    public static final int zalmevik_confirm = 2132018097;
    public static final int zalmevik_consecutive = 2132018098;
    public static final int zalmevik_copy_data = 2132018099;
    public static final int zalmevik_copy_most = 2132018100;
    public static final int zalmevik_copy_num = 2132018101;
    public static final int zalmevik_copy_setting = 2132018102;
    public static final int zalmevik_copy_settings = 2132018103;
    public static final int zalmevik_copy_total_income = 2132018104;
    public static final int zalmevik_copy_trade = 2132018105;
    public static final int zalmevik_copy_trader = 2132018106;
    public static final int zalmevik_cumulative_rate_return = 2132018107;
    public static final int zalmevik_current_followers_note = 2132018108;
    public static final int zalmevik_current_followers_note_new = 2132018109;
    public static final int zalmevik_data_note = 2132018110;
    public static final int zalmevik_data_note_detail = 2132018111;
    public static final int zalmevik_date_time = 2132018112;
    public static final int zalmevik_default_header = 2132018113;
    public static final int zalmevik_default_header_setting = 2132018114;
    public static final int zalmevik_dividend_description = 2132018115;
    public static final int zalmevik_documenting = 2132018116;
    public static final int zalmevik_expected_distributed = 2132018117;
    public static final int zalmevik_expression = 2132018118;
    public static final int zalmevik_follow_people_num = 2132018119;
    public static final int zalmevik_follow_trader_limit = 2132018120;
    public static final int zalmevik_followers = 2132018121;
    public static final int zalmevik_followers_profit = 2132018122;
    public static final int zalmevik_followers_total_30 = 2132018123;
    public static final int zalmevik_futures_select = 2132018124;
    public static final int zalmevik_had_follow = 2132018125;
    public static final int zalmevik_had_follow_days = 2132018126;
    public static final int zalmevik_hide_data = 2132018127;
    public static final int zalmevik_history_divided = 2132018128;
    public static final int zalmevik_history_follower = 2132018129;
    public static final int zalmevik_hold_time = 2132018130;
    /**
     * The four holding_time names run day_hour, hour_minute, minute_second, second. That is letter
     * order, not order of time unit, and the values rise from 2132018131 to 2132018134.
     */
    public static final int zalmevik_holding_time_day_hour = 2132018131;
    public static final int zalmevik_holding_time_hour_minute = 2132018132;
    public static final int zalmevik_holding_time_minute_second = 2132018133;
    public static final int zalmevik_holding_time_second = 2132018134;
    public static final int zalmevik_income = 2132018135;
    public static final int zalmevik_income_days = 2132018136;
    public static final int zalmevik_income_distribution = 2132018137;
    public static final int zalmevik_income_high_to_low = 2132018138;
    public static final int zalmevik_income_low_to_high = 2132018139;
    public static final int zalmevik_income_note = 2132018140;
    public static final int zalmevik_income_rate = 2132018141;
    public static final int zalmevik_income_trade_number_tips = 2132018142;
    public static final int zalmevik_info = 2132018143;
    public static final int zalmevik_info_submit = 2132018144;
    public static final int zalmevik_info_submit_deal = 2132018145;
    public static final int zalmevik_info_submit_deal_msg = 2132018146;
    public static final int zalmevik_info_submit_msg = 2132018147;
    public static final int zalmevik_info_submit_nickname = 2132018148;
    public static final int zalmevik_input_nickname = 2132018149;
    public static final int zalmevik_input_nickname_remind = 2132018150;
    public static final int zalmevik_join_xt = 2132018151;
    public static final int zalmevik_label = 2132018152;
    public static final int zalmevik_label_settings = 2132018153;
    public static final int zalmevik_last_180_day = 2132018154;
    public static final int zalmevik_last_update_time = 2132018155;
    public static final int zalmevik_lever_advance = 2132018156;
    public static final int zalmevik_lever_update_time = 2132018157;
    public static final int zalmevik_lever_which = 2132018158;
    public static final int zalmevik_loss = 2132018159;
    public static final int zalmevik_loss_count = 2132018160;
    public static final int zalmevik_loss_count_note = 2132018161;
    public static final int zalmevik_mall = 2132018162;
    public static final int zalmevik_manage = 2132018163;
    public static final int zalmevik_max_fallback = 2132018164;
    public static final int zalmevik_max_fallback_note = 2132018165;
    public static final int zalmevik_merchandiser = 2132018166;
    public static final int zalmevik_my_single_trader = 2132018167;
    public static final int zalmevik_next_step = 2132018168;
    public static final int zalmevik_nickname = 2132018169;
    public static final int zalmevik_nickname_settings = 2132018170;
    public static final int zalmevik_no_camera_connection = 2132018171;
    public static final int zalmevik_one_click_copy = 2132018172;
    public static final int zalmevik_open_profit_loss = 2132018173;
    public static final int zalmevik_or = 2132018174;
    public static final int zalmevik_pack_up = 2132018175;
    public static final int zalmevik_past_days = 2132018176;
    public static final int zalmevik_photo_album = 2132018177;
    public static final int zalmevik_pnl = 2132018178;
    public static final int zalmevik_position_volume = 2132018179;
    public static final int zalmevik_pricing_unit = 2132018180;
    public static final int zalmevik_privacy_settings = 2132018181;
    public static final int zalmevik_profit = 2132018182;
    public static final int zalmevik_profit_amount = 2132018183;
    public static final int zalmevik_profit_count = 2132018184;
    public static final int zalmevik_profit_count_note = 2132018185;
    public static final int zalmevik_profit_loss_ratio = 2132018186;
    public static final int zalmevik_profit_loss_ratio_note = 2132018187;
    public static final int zalmevik_profit_loss_settled = 2132018188;
    public static final int zalmevik_profit_rate_days = 2132018189;
    public static final int zalmevik_profit_ratio = 2132018190;
    public static final int zalmevik_profit_sharing_ratio = 2132018191;
    /**
     * zalmevik_rate_high_180 at 2132018192 comes before zalmevik_real_name at 2132018193, because
     * after the shared "ra" or "re" prefix a ranks below e.
     */
    public static final int zalmevik_rate_high_180 = 2132018192;
    public static final int zalmevik_real_name = 2132018193;
    public static final int zalmevik_real_name_junior = 2132018194;
    public static final int zalmevik_real_name_msg = 2132018195;
    /**
     * zalmevik_recent_7_rate_high (2132018196) precedes zalmevik_recent_n_yield (2132018197)
     * because the digit 7 ranks below the letter n.
     */
    public static final int zalmevik_recent_7_rate_high = 2132018196;
    public static final int zalmevik_recent_n_yield = 2132018197;
    public static final int zalmevik_recent_n_yield_note = 2132018198;
    public static final int zalmevik_recharge_with_slip = 2132018199;
    public static final int zalmevik_recharge_with_slip_msg = 2132018200;
    public static final int zalmevik_recruit = 2132018201;
    public static final int zalmevik_recruit_content = 2132018202;
    public static final int zalmevik_remove_follower_content = 2132018203;
    /**
     * zalmevik_rencent_trade_time is placed by its spelling as written, after
     * zalmevik_remove_follower_content, because n ranks above m in the third letter of the word.
     */
    public static final int zalmevik_rencent_trade_time = 2132018204;
    public static final int zalmevik_rencent_trade_time_note = 2132018205;
    public static final int zalmevik_resubmit = 2132018206;
    public static final int zalmevik_same_trade_page = 2132018207;
    public static final int zalmevik_scale = 2132018208;
    public static final int zalmevik_scale_high_to_low = 2132018209;
    public static final int zalmevik_scale_low_to_high = 2132018210;
    public static final int zalmevik_scale_note = 2132018211;
    public static final int zalmevik_see_position_volume = 2132018212;
    public static final int zalmevik_see_total_rights = 2132018213;
    public static final int zalmevik_setting = 2132018214;
    public static final int zalmevik_settled_days = 2132018215;
    public static final int zalmevik_single_dividend = 2132018216;
    public static final int zalmevik_single_main_page = 2132018217;
    public static final int zalmevik_sort = 2132018218;
    public static final int zalmevik_steady = 2132018219;
    public static final int zalmevik_stop_estimate_waning = 2132018220;
    public static final int zalmevik_to_auth = 2132018221;
    public static final int zalmevik_to_recharge = 2132018222;
    public static final int zalmevik_to_transfers = 2132018223;
    public static final int zalmevik_today_income = 2132018224;
    public static final int zalmevik_top_estimate_waning = 2132018225;
    public static final int zalmevik_total_followers = 2132018226;
    /**
     * zalmevik_total_follwer_count (2132018227) follows zalmevik_total_followers (2132018226). At
     * the fifth character of the word, o ranks below w.
     */
    public static final int zalmevik_total_follwer_count = 2132018227;
    public static final int zalmevik_total_income = 2132018228;
    public static final int zalmevik_total_income_days = 2132018229;
    public static final int zalmevik_total_income_high_to_low = 2132018230;
    public static final int zalmevik_total_income_low_to_high = 2132018231;
    public static final int zalmevik_total_income_note = 2132018232;
    public static final int zalmevik_total_profit = 2132018233;
    public static final int zalmevik_total_rate_days = 2132018234;
    public static final int zalmevik_total_rights = 2132018235;
    public static final int zalmevik_total_score = 2132018236;
    public static final int zalmevik_total_symbol_num = 2132018237;
    public static final int zalmevik_total_trade_count = 2132018238;
    public static final int zalmevik_total_volume_days = 2132018239;
    public static final int zalmevik_trade_data = 2132018240;
    public static final int zalmevik_trade_days = 2132018241;
    public static final int zalmevik_trade_days_note = 2132018242;
    public static final int zalmevik_trade_frequency = 2132018243;
    public static final int zalmevik_trade_frequency_desc = 2132018244;
    public static final int zalmevik_trade_frequency_note = 2132018245;
    public static final int zalmevik_trade_frequency_week = 2132018246;
    public static final int zalmevik_trade_pref = 2132018247;
    public static final int zalmevik_trade_times = 2132018248;
    public static final int zalmevik_trade_times_note = 2132018249;
    public static final int zalmevik_trade_type_pro = 2132018250;
    public static final int zalmevik_trade_volume = 2132018251;
    public static final int zalmevik_trader_people_account_note = 2132018252;
    public static final int zalmevik_trading_pairs = 2132018253;
    public static final int zalmevik_u_account_total_equity = 2132018254;
    /**
     * The win_rate names (2132018255, 2132018256) come before zalmevik_winnig_pro_days
     * (2132018257), because the underscore after "win" ranks below n.
     */
    public static final int zalmevik_win_rate_high_to_low = 2132018255;
    public static final int zalmevik_win_rate_low_to_high = 2132018256;
    public static final int zalmevik_winnig_pro_days = 2132018257;
    public static final int zalmevik_with_single_setup = 2132018258;
    public static final int zalmevik_yesterday_score = 2132018259;
    public static final int zalmevik_yield_high_to_low = 2132018260;
    /**
     * Ends the zalmevik_ run at 2132018261, one below correct_example.
     */
    public static final int zalmevik_yield_low_to_high = 2132018261;
    /**
     * The only constant between the zalmevik_ run and the highest block: 2132018262 is one above
     * zalmevik_yield_low_to_high and one below cost. It links the two value ranges into a single
     * unbroken stretch from 2132018040 to 2132018366.
     */
    public static final int correct_example = 2132018262;
}
