/*
 * Holds int constants that stand for Android string resources, so callers can pass a named field
 * such as R$string.loading to an API like Context.getString(int) or TextView.setText(int) instead
 * of a bare number. The class carries no state and no methods. Every field that has an initializer
 * is a static final int set from a literal, which makes it a compile-time constant that javac
 * copies into each class that reads it. Within each run of declarations the values climb as the
 * field names climb in character order. The run that starts at futures_system_close holds lower
 * values than the run above it, so file order and value order differ.
 */
package com.app.xt.spot;

/**
 * All members are static, so nothing here needs an instance; code reads the values as
 * R$string.name. Since each initialized field is a constant expression, it may also serve as a
 * case label in a switch over an int resource id. Because the compiler inlines these values into
 * callers, a changed value reaches a caller only when that caller is recompiled.
 * Resources.getString throws Resources.NotFoundException for an id that is absent from the
 * packaged resource table.
 */
public final class R$string {
    /**
     * The seven language entries run from 2132019719 to 2132019725 in steps of one, ordered by the
     * suffixes cn, en, jp, ko, ru, tr, zh. Code that maps a choice to one of them should name the
     * field rather than add an index to language_cn, because other runs in this class show gaps
     * between neighbours.
     */
    public static final int language_cn = 2132019719;
    public static final int language_en = 2132019720;
    public static final int language_jp = 2132019721;
    public static final int language_ko = 2132019722;
    public static final int language_ru = 2132019723;
    public static final int language_tr = 2132019724;
    public static final int language_zh = 2132019725;
    /**
     * Names sort by character, not by number: last30 (2132019726) comes before last7 (2132019727)
     * because '3' sorts before '7', and last90 follows at 2132019728.
     */
    public static final int last30 = 2132019726;
    public static final int last7 = 2132019727;
    public static final int last90 = 2132019728;
    /**
     * last_networth at 2132019729 follows last90 because '_' (code 95) sorts after '9' (code 57);
     * by the same rule last_price comes right after it at 2132019730.
     */
    public static final int last_networth = 2132019729;
    public static final int last_price = 2132019730;
    public static final int lasted_look = 2132019731;
    /**
     * The lbl_ run spans 2132019732 to 2132019746 with no gaps, and lbl_contract_guide1 through
     * lbl_contract_guide5 take the five consecutive values 2132019733 to 2132019737. Reaching them
     * as lbl_contract_guide1 + i therefore depends on this exact layout and would point at the
     * wrong entry if another name sorted between them.
     */
    public static final int lbl_contract_entrust_force_close_num = 2132019732;
    public static final int lbl_contract_guide1 = 2132019733;
    public static final int lbl_contract_guide2 = 2132019734;
    public static final int lbl_contract_guide3 = 2132019735;
    public static final int lbl_contract_guide4 = 2132019736;
    public static final int lbl_contract_guide5 = 2132019737;
    public static final int lbl_force_close_empty = 2132019738;
    public static final int lbl_force_close_more = 2132019739;
    /**
     * lbl_join2 (2132019740) precedes lbl_join2_unit (2132019741): when one name is a prefix of
     * another, the shorter one sorts first. lbl_join3 (2132019742) comes after both because '2'
     * sorts below '3' at the ninth character.
     */
    public static final int lbl_join2 = 2132019740;
    public static final int lbl_join2_unit = 2132019741;
    public static final int lbl_join3 = 2132019742;
    public static final int lbl_new_price = 2132019743;
    public static final int lbl_ok = 2132019744;
    public static final int lbl_sign_price = 2132019745;
    public static final int lbl_test = 2132019746;
    public static final int leave = 2132019747;
    public static final int less_assert = 2132019748;
    public static final int less_hold = 2132019749;
    public static final int let_open = 2132019750;
    public static final int lever_adjust_page_tip = 2132019751;
    public static final int lever_hint = 2132019752;
    public static final int lever_market_select_not = 2132019753;
    public static final int lever_market_select_yes = 2132019754;
    public static final int lever_warning = 2132019755;
    public static final int leverage = 2132019756;
    public static final int leverage_tokens = 2132019757;
    /**
     * leverage_tokens is 2132019757 and the next field, light_color, is 2132019767, a jump of ten.
     * Any code that treats the ids here as a dense range, for example by sizing an array as last
     * minus first plus one, gets slots that match no field in this class.
     */
    public static final int light_color = 2132019767;
    public static final int lightning_close_pos = 2132019768;
    public static final int limit_buy = 2132019769;
    public static final int limit_buy_tip = 2132019770;
    public static final int limit_close_out = 2132019771;
    public static final int limit_join = 2132019772;
    public static final int limit_price_entrust = 2132019773;
    public static final int limit_reset = 2132019774;
    public static final int limit_sell = 2132019775;
    public static final int limit_sell_tip = 2132019776;
    /**
     * limit_usd (2132019777) and limit_usd2 (2132019778) are followed by limits_are_off
     * (2132019779), since the prefix limit_ sorts before limits_ ('_' is 95 and 's' is 115).
     */
    public static final int limit_usd = 2132019777;
    public static final int limit_usd2 = 2132019778;
    public static final int limits_are_off = 2132019779;
    public static final int little_asset_tip = 2132019780;
    /**
     * loading (2132019781) sorts before location (2132019782) because the two names first differ
     * at the third letter, where 'a' precedes 'c'.
     */
    public static final int loading = 2132019781;
    public static final int location = 2132019782;
    public static final int login;
    /**
     * login_auth_title is 2132019784, and the login_ entries then rise by one each up to
     * login_welcome_login at 2132019822. login_auth_title2 sits directly after login_auth_title by
     * the prefix rule.
     */
    public static final int login_auth_title = 2132019784;
    public static final int login_auth_title2 = 2132019785;
    public static final int login_captcha_error = 2132019786;
    public static final int login_contact_content = 2132019787;
    public static final int login_forget_password = 2132019788;
    public static final int login_forget_pwd_hit_text = 2132019789;
    public static final int login_have_google_code = 2132019790;
    public static final int login_input_code = 2132019791;
    public static final int login_not_password = 2132019792;
    public static final int login_not_password2 = 2132019793;
    public static final int login_register_email = 2132019794;
    public static final int login_register_et_hint = 2132019795;
    public static final int login_register_login_have_account = 2132019796;
    public static final int login_register_login_no_account = 2132019797;
    public static final int login_register_login_text = 2132019798;
    public static final int login_register_phone_reg = 2132019799;
    public static final int login_register_reset_pwd = 2132019800;
    public static final int login_register_set_pwd = 2132019801;
    public static final int login_register_success = 2132019802;
    public static final int login_safety_btn_text = 2132019803;
    public static final int login_safety_code_no_user = 2132019804;
    public static final int login_safety_google_code = 2132019805;
    public static final int login_safety_input_google_code = 2132019806;
    public static final int login_send_code = 2132019807;
    public static final int login_send_code_text = 2132019808;
    public static final int login_send_email_code_tips = 2132019809;
    public static final int login_set_check_pwd = 2132019810;
    public static final int login_set_pwd_finish = 2132019811;
    public static final int login_set_pwd_tips = 2132019812;
    public static final int login_set_pwd_title = 2132019813;
    /**
     * login_setting_bottom_tips and the entries suffixed 1, 3 and 4 hold the four consecutive
     * values 2132019814 to 2132019817, so a digit in a name does not give its offset from the base
     * entry.
     */
    public static final int login_setting_bottom_tips = 2132019814;
    public static final int login_setting_bottom_tips1 = 2132019815;
    public static final int login_setting_bottom_tips3 = 2132019816;
    public static final int login_setting_bottom_tips4 = 2132019817;
    public static final int login_setting_get_code_tips3 = 2132019818;
    public static final int login_setting_pwd_tips = 2132019819;
    public static final int login_to_fee = 2132019820;
    public static final int login_toast_input_account = 2132019821;
    public static final int login_welcome_login = 2132019822;
    /**
     * look_detail, loss, lost_google_code, lost_your_phone and low run from 2132019823 to
     * 2132019827: loss precedes lost because 's' comes before 't', and low follows because 'w'
     * comes after 's'.
     */
    public static final int look_detail = 2132019823;
    public static final int loss = 2132019824;
    public static final int lost_google_code = 2132019825;
    public static final int lost_your_phone = 2132019826;
    public static final int low = 2132019827;
    /**
     * The m3_ entries from 2132019828 to 2132019848 share one int space and one namespace with
     * every other field, so any new field name must be unique across the whole class, not just
     * within its prefix. m3_ref_ sorts before m3_sys_ because 'r' precedes 's'.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2132019828;
    public static final int m3_ref_typeface_brand_medium = 2132019829;
    public static final int m3_ref_typeface_brand_regular = 2132019830;
    public static final int m3_ref_typeface_plain_medium = 2132019831;
    public static final int m3_ref_typeface_plain_regular = 2132019832;
    /**
     * The five m3_sys_motion_easing_ entries take 2132019833 to 2132019837, ordered accelerated,
     * decelerated, emphasized, linear, standard by their first letters.
     */
    public static final int m3_sys_motion_easing_accelerated = 2132019833;
    public static final int m3_sys_motion_easing_decelerated = 2132019834;
    public static final int m3_sys_motion_easing_emphasized = 2132019835;
    public static final int m3_sys_motion_easing_linear = 2132019836;
    public static final int m3_sys_motion_easing_standard = 2132019837;
    /**
     * The m3_sys_typescale_ entries are ordered body, display, headline, label, and within each
     * group large, medium, small. They start at 2132019838 and end with label_medium_font at
     * 2132019848, the highest value in the class.
     */
    public static final int m3_sys_typescale_body_large_font = 2132019838;
    public static final int m3_sys_typescale_body_medium_font = 2132019839;
    public static final int m3_sys_typescale_body_small_font = 2132019840;
    public static final int m3_sys_typescale_display_large_font = 2132019841;
    public static final int m3_sys_typescale_display_medium_font = 2132019842;
    public static final int m3_sys_typescale_display_small_font = 2132019843;
    public static final int m3_sys_typescale_headline_large_font = 2132019844;
    public static final int m3_sys_typescale_headline_medium_font = 2132019845;
    public static final int m3_sys_typescale_headline_small_font = 2132019846;
    public static final int m3_sys_typescale_label_large_font = 2132019847;
    public static final int m3_sys_typescale_label_medium_font = 2132019848;
    /**
     * futures_system_close is 2132019202, lower than every value above it. This run climbs to
     * l_num_buy at 2132019718, one below language_cn, so reading this run before the first one
     * gives a single sequence in which values and names both climb. That holds because "l_" sorts
     * before "la" ('_' is 95 and 'a' is 97).
     */
    public static final int futures_system_close = 2132019202;
    /**
     * futures_tag_l and futures_tag_s sit at 2132019203 and 2132019204, one apart, ordered by
     * their final letter.
     */
    public static final int futures_tag_l = 2132019203;
    public static final int futures_tag_s = 2132019204;
    public static final int futures_take_profit = 2132019205;
    public static final int futures_termination_trigger = 2132019206;
    public static final int futures_termination_trigger_prompt = 2132019207;
    public static final int futures_tif = 2132019208;
    public static final int futures_time_in_force = 2132019209;
    public static final int futures_time_interval = 2132019210;
    public static final int futures_time_prompt = 2132019211;
    public static final int futures_time_to_delivery = 2132019212;
    public static final int futures_tips_title_content = 2132019213;
    public static final int futures_title_handback = 2132019214;
    /**
     * futures_toast_loss_max_mark_price (2132019215) precedes loss_min (2132019216) because 'a'
     * comes before 'i'. The toast entries continue by one each up to futures_toast_trigger_profit
     * at 2132019221.
     */
    public static final int futures_toast_loss_max_mark_price = 2132019215;
    public static final int futures_toast_loss_min_mark_price = 2132019216;
    public static final int futures_toast_profit_min_mark_price = 2132019217;
    public static final int futures_toast_stop_loss = 2132019218;
    public static final int futures_toast_stop_profit = 2132019219;
    public static final int futures_toast_trigger_loss = 2132019220;
    public static final int futures_toast_trigger_profit = 2132019221;
    public static final int futures_total = 2132019222;
    public static final int futures_total_amount = 2132019223;
    public static final int futures_total_equity = 2132019224;
    public static final int futures_total_equity_account = 2132019225;
    public static final int futures_total_interest_under_contract = 2132019226;
    public static final int futures_total_investment = 2132019227;
    /**
     * futures_total_profit_7 (2132019228) sorts before futures_total_profit_loss (2132019229)
     * because digits, such as '7' at 55, sit below lowercase letters, such as 'l' at 108.
     */
    public static final int futures_total_profit_7 = 2132019228;
    public static final int futures_total_profit_loss = 2132019229;
    public static final int futures_total_revenue = 2132019230;
    public static final int futures_total_transaction_amount = 2132019231;
    public static final int futures_total_vol = 2132019232;
    public static final int futures_total_vol_amount = 2132019233;
    public static final int futures_total_yield = 2132019234;
    public static final int futures_touch_type = 2132019235;
    public static final int futures_tp_sl = 2132019236;
    public static final int futures_trade_details = 2132019237;
    public static final int futures_trader = 2132019238;
    public static final int futures_trader_agreement = 2132019239;
    public static final int futures_trader_name = 2132019240;
    public static final int futures_trader_not_copy = 2132019241;
    public static final int futures_trading_unit = 2132019242;
    public static final int futures_transactions_number = 2132019243;
    /**
     * Both trigger_loss entries (2132019244 and 2132019245) come first, then the three
     * trigger_price entries (2132019246 to 2132019248), then the trigger_profit pair (2132019249
     * and 2132019250). "loss" sorts before "price" because 'l' precedes 'p', and "price" before
     * "profit" because 'i' precedes 'o'.
     */
    public static final int futures_trigger_loss_greater_than_buy1 = 2132019244;
    public static final int futures_trigger_loss_less_than_sell1 = 2132019245;
    public static final int futures_trigger_price = 2132019246;
    public static final int futures_trigger_price_limit = 2132019247;
    public static final int futures_trigger_price_tip = 2132019248;
    public static final int futures_trigger_profit_greater_than_sell1 = 2132019249;
    public static final int futures_trigger_profit_less_than_buy1 = 2132019250;
    public static final int futures_trigger_simple = 2132019251;
    public static final int futures_trust_amount = 2132019252;
    public static final int futures_type = 2132019253;
    public static final int futures_u_contract = 2132019254;
    public static final int futures_uer_cancel_order = 2132019255;
    public static final int futures_unfollow = 2132019256;
    public static final int futures_unit_cost_value = 2132019257;
    public static final int futures_unit_setting = 2132019258;
    /**
     * futures_until_cancelled (2132019259) precedes futures_until_cancelled_value (2132019260),
     * the shorter prefix name sorting first.
     */
    public static final int futures_until_cancelled = 2132019259;
    public static final int futures_until_cancelled_value = 2132019260;
    public static final int futures_update_time = 2132019261;
    public static final int futures_upload_img_tip = 2132019262;
    public static final int futures_vacancy_alert = 2132019263;
    /**
     * futures_winning_30 (2132019264) sorts before futures_winning_percent_7 (2132019265) because
     * '3' precedes 'p'.
     */
    public static final int futures_winning_30 = 2132019264;
    public static final int futures_winning_percent_7 = 2132019265;
    public static final int futures_with_single_data = 2132019266;
    /**
     * fututes_my_traders keeps its spelling, so it and fututes_post_record_profit_img (2132019267
     * and 2132019268) sort after every futures_ name, 't' following 'r' at the fifth letter. A
     * lookup by the prefix futures_ does not match these two.
     */
    public static final int fututes_my_traders = 2132019267;
    public static final int fututes_post_record_profit_img = 2132019268;
    /**
     * gestures is 2132019270, two above fututes_post_record_profit_img. After it, get and the get_
     * entries run one apart from 2132019271 to 2132019276.
     */
    public static final int gestures = 2132019270;
    public static final int get = 2132019271;
    public static final int get_40_commission = 2132019272;
    public static final int get_email_after = 2132019273;
    public static final int get_more_ticket = 2132019274;
    public static final int get_sms_code = 2132019275;
    public static final int get_ticket_num = 2132019276;
    /**
     * The gird_stop_ entries (2132019277 to 2132019279) sort between get_ and go_ because of their
     * spelling, while the grid_ names below start at 2132019291, after google_. A search by the
     * prefix grid_ does not match these three.
     */
    public static final int gird_stop_confirm_tips = 2132019277;
    public static final int gird_stop_trigger_low_price = 2132019278;
    public static final int gird_stop_trigger_up_price = 2132019279;
    public static final int go_on_advanced_certification = 2132019280;
    public static final int go_third_buy = 2132019281;
    public static final int go_web_re_approve = 2132019282;
    /**
     * google_cert (2132019285), google_code (2132019287) and google_reset (2132019289) step by
     * two, another place where neighbouring fields are not one apart.
     */
    public static final int google_cert = 2132019285;
    public static final int google_cert_tip = 2132019286;
    public static final int google_code = 2132019287;
    public static final int google_reset = 2132019289;
    /**
     * The grid_ run goes from grid_amount_of_per_match at 2132019291 to grid_unrealized_profit at
     * 2132019357, sixty-seven values with no gaps.
     */
    public static final int grid_amount_of_per_match = 2132019291;
    public static final int grid_average_count_of_match_per_day = 2132019292;
    public static final int grid_average_price = 2132019293;
    public static final int grid_beginner_title = 2132019294;
    public static final int grid_buy_placeholder = 2132019295;
    public static final int grid_buy_price = 2132019296;
    public static final int grid_buy_with_count = 2132019297;
    public static final int grid_choose_direction = 2132019298;
    public static final int grid_complete_with_count = 2132019299;
    public static final int grid_create_limit = 2132019300;
    public static final int grid_create_tactics = 2132019301;
    public static final int grid_create_time = 2132019302;
    public static final int grid_current_leverage = 2132019303;
    public static final int grid_current_margin = 2132019304;
    public static final int grid_current_position = 2132019305;
    public static final int grid_details = 2132019306;
    public static final int grid_direction = 2132019307;
    public static final int grid_first_order_average_price = 2132019308;
    public static final int grid_first_order_price = 2132019309;
    /**
     * grid_grid_amount_to_min, with grid repeated as given, sorts after grid_first_ ('f' before
     * 'g') and before grid_guide ("grid_grid" against "grid_guid" turns on 'r' before 'u').
     */
    public static final int grid_grid_amount_to_min = 2132019310;
    public static final int grid_guide = 2132019311;
    public static final int grid_guide_detail = 2132019312;
    public static final int grid_had_yield = 2132019313;
    public static final int grid_history = 2132019314;
    public static final int grid_init_leverage = 2132019315;
    public static final int grid_lower_stop_loss_tips = 2132019316;
    public static final int grid_margin = 2132019317;
    public static final int grid_match_count_24h = 2132019318;
    public static final int grid_matched_profit = 2132019319;
    public static final int grid_mean_remind = 2132019320;
    public static final int grid_min_max_price = 2132019321;
    public static final int grid_model = 2132019322;
    public static final int grid_next_step = 2132019323;
    public static final int grid_notional_value_not_enough = 2132019324;
    public static final int grid_order_confirm = 2132019325;
    public static final int grid_order_margin = 2132019326;
    public static final int grid_position_type = 2132019327;
    public static final int grid_previous_step = 2132019328;
    public static final int grid_price_limit = 2132019329;
    public static final int grid_price_range = 2132019330;
    public static final int grid_price_range_remind = 2132019331;
    public static final int grid_run_policy = 2132019332;
    public static final int grid_running_time = 2132019333;
    public static final int grid_sell_placeholder = 2132019334;
    public static final int grid_sell_price = 2132019335;
    public static final int grid_sell_with_count = 2132019336;
    public static final int grid_share_highest_price = 2132019337;
    public static final int grid_share_lowest_price = 2132019338;
    public static final int grid_share_parameter = 2132019339;
    public static final int grid_share_profit_amount = 2132019340;
    public static final int grid_share_xt_title = 2132019341;
    /**
     * The grid_status_ entries add, cancel, revoked, running and stop take 2132019342 to
     * 2132019346 in alphabetical order, with revoked before running because 'e' precedes 'u'. That
     * order says nothing about any order of states, so code should map each status to its field
     * explicitly.
     */
    public static final int grid_status_add = 2132019342;
    public static final int grid_status_cancel = 2132019343;
    public static final int grid_status_revoked = 2132019344;
    public static final int grid_status_running = 2132019345;
    public static final int grid_status_stop = 2132019346;
    public static final int grid_stop_loss_cap_tips = 2132019347;
    public static final int grid_strategy_code = 2132019348;
    public static final int grid_strategy_details = 2132019349;
    public static final int grid_terminate = 2132019350;
    public static final int grid_terminate_policy = 2132019351;
    public static final int grid_terminate_policy_remind = 2132019352;
    public static final int grid_title = 2132019353;
    public static final int grid_total_match_count = 2132019354;
    public static final int grid_total_match_profit = 2132019355;
    public static final int grid_unmatched_profit = 2132019356;
    public static final int grid_unrealized_profit = 2132019357;
    /**
     * guide_home_tips is 2132019364, seven above grid_unrealized_profit at 2132019357.
     */
    public static final int guide_home_tips = 2132019364;
    public static final int had_done = 2132019365;
    public static final int had_selected = 2132019366;
    public static final int had_vote_ticket = 2132019367;
    public static final int had_yield = 2132019368;
    public static final int has_loan = 2132019369;
    public static final int have_pos = 2132019370;
    public static final int have_position = 2132019371;
    public static final int have_select_coin = 2132019372;
    public static final int hidden_price = 2132019373;
    public static final int hide_bottom_view_on_scroll_behavior = 2132019374;
    public static final int hide_cancel = 2132019375;
    public static final int hide_revoked_delegate = 2132019376;
    public static final int high = 2132019377;
    public static final int hint = 2132019378;
    public static final int his_deal = 2132019379;
    public static final int history_record = 2132019380;
    public static final int hold_pos_num = 2132019381;
    public static final int hold_pos_price = 2132019382;
    /**
     * home_24h (2132019383), home_Launchpad (2132019384) and home_buy_coin (2132019385) follow
     * character codes: '2' is 50, 'L' is 76 and 'b' is 98. The order is digits, then uppercase,
     * then lowercase, not a case-blind order.
     */
    public static final int home_24h = 2132019383;
    public static final int home_Launchpad = 2132019384;
    public static final int home_buy_coin = 2132019385;
    public static final int home_click_financial = 2132019386;
    public static final int home_commission = 2132019387;
    public static final int home_default;
    public static final int home_defi_plate = 2132019389;
    public static final int home_fall = 2132019390;
    public static final int home_image_hint = 2132019391;
    public static final int home_image_title = 2132019392;
    public static final int home_login_regiser = 2132019393;
    public static final int home_new_coin_list = 2132019394;
    public static final int home_news = 2132019395;
    public static final int home_nft_plate = 2132019396;
    public static final int home_popup_buy_coin = 2132019397;
    public static final int home_popup_order = 2132019398;
    public static final int home_popup_order_title = 2132019399;
    public static final int home_popup_otc = 2132019400;
    public static final int home_popup_three = 2132019401;
    public static final int home_pos = 2132019402;
    public static final int home_rise = 2132019403;
    public static final int home_service = 2132019404;
    public static final int home_up_coin = 2132019405;
    public static final int home_xx_market = 2132019406;
    /**
     * hour is 2132019407. i_know, i_vote_num and i_will_get come before icon_content_description
     * (2132019411) because '_' (95) sorts below 'c' (99).
     */
    public static final int hour = 2132019407;
    public static final int i_know = 2132019408;
    public static final int i_vote_num = 2132019409;
    public static final int i_will_get = 2132019410;
    public static final int icon_content_description = 2132019411;
    public static final int id_can_not_be_empty = 2132019412;
    public static final int id_card_name = 2132019413;
    public static final int identity_auth = 2132019414;
    public static final int ieo_end_time = 2132019415;
    public static final int ieo_end_tips = 2132019416;
    public static final int ieo_frozen_num = 2132019417;
    public static final int ieo_num = 2132019418;
    public static final int ieo_official_web = 2132019419;
    public static final int ieo_price = 2132019420;
    public static final int ieo_progress = 2132019421;
    public static final int ieo_project_means = 2132019422;
    public static final int ieo_record_hint = 2132019423;
    public static final int ieo_record_number = 2132019424;
    public static final int ieo_record_price;
    public static final int ieo_record_price2 = 2132019426;
    public static final int ieo_record_text = 2132019427;
    public static final int ieo_record_time = 2132019428;
    public static final int ieo_reward_num = 2132019429;
    public static final int ieo_start_time = 2132019430;
    public static final int ieo_start_tips = 2132019431;
    public static final int ieo_subscribe_coin = 2132019432;
    /**
     * ieo_subscribe_count (2132019433), ieo_subscribe_count1 (2132019434) and
     * ieo_subscribe_count_colom (2132019435) are ordered that way because the bare prefix sorts
     * first and '1' (49) sorts below '_' (95).
     */
    public static final int ieo_subscribe_count = 2132019433;
    public static final int ieo_subscribe_count1 = 2132019434;
    public static final int ieo_subscribe_count_colom = 2132019435;
    public static final int ieo_subscribe_edit_tips = 2132019436;
    public static final int ieo_subscribe_edit_tips1 = 2132019437;
    public static final int ieo_subscribe_money_user = 2132019438;
    public static final int ieo_subscribe_num = 2132019439;
    public static final int ieo_subscribe_submit = 2132019440;
    public static final int ieo_subscribe_success = 2132019441;
    public static final int ieo_white_paper = 2132019442;
    /**
     * img_bork is 2132019444, and index through index_secondary_title then run one apart from
     * 2132019445 to 2132019454.
     */
    public static final int img_bork = 2132019444;
    public static final int index = 2132019445;
    public static final int index_abstract = 2132019446;
    public static final int index_from = 2132019447;
    public static final int index_hide = 2132019448;
    public static final int index_main_title = 2132019449;
    public static final int index_market = 2132019450;
    public static final int index_name = 2132019451;
    public static final int index_price = 2132019452;
    public static final int index_price_intro = 2132019453;
    public static final int index_secondary_title = 2132019454;
    /**
     * ing_num is 2132019456, two above index_secondary_title, and it sorts after the index names
     * because "ind" precedes "ing".
     */
    public static final int ing_num = 2132019456;
    public static final int ingredients = 2132019457;
    public static final int initial = 2132019458;
    /**
     * The input_ entries run one apart from 2132019459 to 2132019477, nineteen values in character
     * order.
     */
    public static final int input_buy_money = 2132019459;
    public static final int input_buy_num = 2132019460;
    public static final int input_buy_price = 2132019461;
    public static final int input_close_pos_price = 2132019462;
    public static final int input_floating_price = 2132019463;
    public static final int input_floating_rate = 2132019464;
    public static final int input_hidden_price = 2132019465;
    public static final int input_money = 2132019466;
    public static final int input_new_phone_code = 2132019467;
    public static final int input_new_phone_no = 2132019468;
    public static final int input_note = 2132019469;
    public static final int input_old_phone_code = 2132019470;
    public static final int input_piece = 2132019471;
    public static final int input_sell_price = 2132019472;
    public static final int input_sub_num = 2132019473;
    public static final int input_ticket_num = 2132019474;
    public static final int input_user_name = 2132019475;
    public static final int input_wallet_number_of_transfers = 2132019476;
    public static final int input_your_real_name = 2132019477;
    public static final int install_next = 2132019478;
    public static final int insufficient_leveling_quantity = 2132019479;
    public static final int interest = 2132019480;
    public static final int interest_history = 2132019481;
    public static final int invalid_quantity = 2132019482;
    public static final int investment_target = 2132019483;
    public static final int invite_commission = 2132019484;
    public static final int invite_num_tip = 2132019485;
    public static final int invited_user_name = 2132019486;
    /**
     * invites_poster_1 through invites_poster_5 take 2132019487 to 2132019491, and
     * invites_poster_select follows at 2132019492 because digits sort before 's'.
     */
    public static final int invites_poster_1 = 2132019487;
    public static final int invites_poster_2 = 2132019488;
    public static final int invites_poster_3 = 2132019489;
    public static final int invites_poster_4 = 2132019490;
    public static final int invites_poster_5 = 2132019491;
    public static final int invites_poster_select = 2132019492;
    /**
     * issue_ali is 2132019547, fifty-five above invites_poster_select, so this run does not
     * continue the one above it.
     */
    public static final int issue_ali = 2132019547;
    public static final int issue_bank = 2132019548;
    public static final int issue_paypal = 2132019549;
    public static final int issue_wechat = 2132019550;
    public static final int issue_wy = 2132019551;
    public static final int item_view_role_description = 2132019552;
    public static final int jingzhi_tip;
    public static final int join_vote = 2132019554;
    /**
     * jump is 2132019703, a hundred and forty-nine above join_vote at 2132019554, the widest step
     * between neighbouring fields in this run.
     */
    public static final int jump = 2132019703;
    public static final int keep_account = 2132019704;
    public static final int keep_loss_price = 2132019705;
    public static final int key_to_cancel = 2132019706;
    public static final int key_to_positions = 2132019707;
    /**
     * The kline_ entries amplitude, gain, time and volume_text hold 2132019708 to 2132019711,
     * alphabetical by their first letters.
     */
    public static final int kline_amplitude = 2132019708;
    public static final int kline_gain = 2132019709;
    public static final int kline_time = 2132019710;
    public static final int kline_volume_text = 2132019711;
    /**
     * The kyc_ entries span 2132019712 to 2132019716, and kyc_id_card (2132019713) precedes
     * kyc_id_card_name (2132019714) by the prefix rule.
     */
    public static final int kyc_driving_license_name = 2132019712;
    public static final int kyc_id_card = 2132019713;
    public static final int kyc_id_card_name = 2132019714;
    public static final int kyc_other_name = 2132019715;
    public static final int kyc_passport_name = 2132019716;
    /**
     * l_money_buy (2132019717) and l_num_buy (2132019718) close this run, and l_num_buy plus one
     * equals language_cn at the head of the first run.
     */
    public static final int l_money_buy = 2132019717;
    public static final int l_num_buy = 2132019718;
}
