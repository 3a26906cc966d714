/*
 * Maps string resource names to int identifiers, so Android code can refer to text by field
 * instead of repeating a raw number. For example, it can hand futures_copy to Resources.getString
 * or TextView.setText. The class has no methods and no instance state, and every member is a
 * public static final int that callers read directly, so no call order applies. Fields given a
 * literal are compile-time constants, and Java copies them into each class that reads them, so a
 * changed value only reaches code recompiled against it. Those literals are all distinct, and
 * below the leading block they climb in the same order as the names.
 */
package com.app.xt.futures;

/**
 * Final, with only static members, so nothing extends it and no instance is ever needed. Each use
 * is a plain static field read. For fields that carry a literal the read costs nothing at run
 * time, because the value is copied into the reading code; passing an int that matches no resource
 * to Resources.getString makes it throw Resources.NotFoundException rather than return empty text.
 */
public final class R$string {
    /**
     * The leading block, starting here, lists names without an initializer, apart from
     * futures_documenting, futures_selected_contract and futures_system_close. A static final
     * field without a literal is not a constant variable in Java. Unlike the fields further down,
     * it cannot serve as a switch case label or an annotation argument, and readers fetch its
     * value at run time instead of having it inlined.
     */
    public static final int futures_contract_trader_agreement;
    public static final int futures_copy_avg_open_price;
    public static final int futures_copy_current_positions;
    public static final int futures_copy_follow;
    public static final int futures_copy_proportion_at_less;
    public static final int futures_copy_roi;
    public static final int futures_copy_trade_home_page;
    public static final int futures_copy_update;
    public static final int futures_copy_user_agreement;
    public static final int futures_copy_user_agreement_speical;
    public static final int futures_cumulative_commission;
    public static final int futures_cumulative_documentary_turnover;
    public static final int futures_cumulative_turnover;
    public static final int futures_cumulative_with_single;
    public static final int futures_current_cancel_stop_success;
    public static final int futures_current_number_followers;
    public static final int futures_currently_documenting;
    public static final int futures_currently_documenting_copy;
    public static final int futures_cut_profit_ratio;
    public static final int futures_decrease;
    /**
     * One of the three leading-block fields with a literal. 0x7f1406fc fits between
     * futures_display_label_settings (0x7f1406fb) and futures_entrust_failed (0x7f1406fd) further
     * down. It therefore matches the name order of the lower block and collides with no other
     * value in the class.
     */
    public static final int futures_documenting = 0x7f1406fc;
    public static final int futures_except_loss;
    public static final int futures_except_profit;
    public static final int futures_expected_distributed;
    public static final int futures_first_cancel_follow_trader;
    public static final int futures_fixed_security_deposit;
    public static final int futures_follow_capital_max_prompt;
    public static final int futures_follow_capital_min_prompt;
    public static final int futures_follow_earnings_all;
    public static final int futures_follow_orders_scale;
    public static final int futures_follower_agreement;
    public static final int futures_follower_agreement_content;
    public static final int futures_followers;
    public static final int futures_following;
    public static final int futures_forward;
    public static final int futures_guarantee;
    public static final int futures_had_apply;
    public static final int futures_had_yield;
    public static final int futures_history_documentary;
    public static final int futures_increase;
    public static final int futures_investment_margin;
    public static final int futures_limit_copy;
    public static final int futures_margin_at_less;
    public static final int futures_my_copy;
    public static final int futures_my_single;
    public static final int futures_one_least_symbol;
    public static final int futures_opening_time;
    public static final int futures_percent_7_earnings;
    public static final int futures_percent_7_winning;
    public static final int futures_personal_setting;
    public static final int futures_pnl;
    public static final int futures_principal_copy;
    public static final int futures_profit_distribution_details;
    public static final int futures_profit_sharing_yesterday;
    public static final int futures_ratio;
    public static final int futures_ratio_input_tips;
    public static final int futures_recent_week_win_rate;
    /**
     * 0x7f1407dc lands between futures_select_merchandising_mode (0x7f1407db) and
     * futures_selection (0x7f1407dd) in the lower block. That matches name order: select_ sorts
     * before selected because underscore (95) is below e (101), and selected sorts before
     * selection because e comes before i.
     */
    public static final int futures_selected_contract = 0x7f1407dc;
    public static final int futures_reserve;
    public static final int futures_same_proportion_documentary;
    public static final int futures_start_copy;
    public static final int futures_stop_loss_ratio;
    public static final int futures_stop_loss_ratio_tips_content;
    public static final int futures_stop_loss_to_ratio;
    public static final int futures_surplus_proportion;
    public static final int futures_surplus_proportion_tips_content;
    /**
     * 0x7f140802 directly follows futures_system_cancel (0x7f140801) in the lower block. No field
     * in the class holds 0x7f140803 or 0x7f140804, and the next value is futures_take_profit at
     * 0x7f140805. This shows that neighbouring names can sit several values apart.
     */
    public static final int futures_system_close = 0x7f140802;
    public static final int futures_tag_l;
    public static final int futures_tag_s;
    public static final int futures_toast_loss_max_mark_price;
    public static final int futures_toast_loss_min_mark_price;
    public static final int futures_toast_profit_min_mark_price;
    public static final int futures_total_equity;
    public static final int futures_total_equity_account;
    public static final int futures_total_profit_loss;
    public static final int futures_total_revenue;
    public static final int futures_total_transaction_amount;
    public static final int futures_trader_agreement;
    public static final int futures_trigger_price_tip;
    public static final int futures_unfollow;
    public static final int futures_vacancy_alert;
    /**
     * From here to the last line, every field except futures_roe and
     * futures_same_proportion_documentary_subtitle carries a literal. Each such value is larger
     * than the one above it, running from 0x7f1406c4 up to 0x7f140876. Because the names also run
     * in character order, either ordering can be used to find a field's neighbours, and a value
     * out of step with them stands out at once.
     */
    public static final int futures_contract_take_it_now = 0x7f1406c4;
    public static final int futures_contract_toast_agree = 0x7f1406c5;
    public static final int futures_control_risk = 0x7f1406c7;
    /**
     * Values are not contiguous. futures_copy is the fourth field of this block, yet it lies 4
     * above futures_contract_take_it_now (0x7f1406c8 minus 0x7f1406c4), not 3, because 0x7f1406c6
     * is skipped. Code must never derive one identifier by adding an index to another; it should
     * name the field it needs.
     */
    public static final int futures_copy = 0x7f1406c8;
    public static final int futures_copy_contract = 0x7f1406ca;
    public static final int futures_copy_info = 0x7f1406cd;
    public static final int futures_copy_leverage = 0x7f1406ce;
    public static final int futures_copy_order_content_tip = 0x7f1406cf;
    public static final int futures_copy_parameters_to_manually = 0x7f1406d0;
    public static final int futures_copy_times_amount = 0x7f1406d3;
    public static final int futures_copy_trade_delegation = 0x7f1406d4;
    public static final int futures_copy_trade_dividend_refund = 0x7f1406d5;
    public static final int futures_copy_trade_income = 0x7f1406d7;
    public static final int futures_copy_trade_spending = 0x7f1406d8;
    public static final int futures_cost_value_tips = 0x7f1406dc;
    public static final int futures_count_down = 0x7f1406dd;
    public static final int futures_coupom_deduction = 0x7f1406de;
    public static final int futures_couponCash = 0x7f1406df;
    public static final int futures_create = 0x7f1406e0;
    public static final int futures_create_manually = 0x7f1406e1;
    public static final int futures_create_time = 0x7f1406e2;
    public static final int futures_crossed = 0x7f1406e3;
    /**
     * The value jumps from 0x7f1406e3 for futures_crossed to 0x7f1406e9 here, the widest step
     * between adjacent literals in the class. The five values 0x7f1406e4 through 0x7f1406e8 are
     * held by no field, including the three assigned fields of the leading block.
     */
    public static final int futures_current_followers = 0x7f1406e9;
    public static final int futures_current_limit = 0x7f1406ea;
    public static final int futures_current_price = 0x7f1406ec;
    public static final int futures_day = 0x7f1406f0;
    public static final int futures_day_before = 0x7f1406f1;
    public static final int futures_deal_cancel_now = 0x7f1406f2;
    public static final int futures_deal_cancel_now_value = 0x7f1406f3;
    public static final int futures_delegate_type = 0x7f1406f5;
    public static final int futures_delivery = 0x7f1406f6;
    public static final int futures_delivery_fee = 0x7f1406f7;
    public static final int futures_delivery_markprice_tips = 0x7f1406f8;
    public static final int futures_demo_back = 0x7f1406f9;
    public static final int futures_description = 0x7f1406fa;
    public static final int futures_display_label_settings = 0x7f1406fb;
    /**
     * 0x7f1406fd follows 0x7f1406fb on the line above, while 0x7f1406fc belongs to
     * futures_documenting in the leading block. The two blocks therefore interleave in value, and
     * a search for a given number must cover both of them.
     */
    public static final int futures_entrust_failed = 0x7f1406fd;
    public static final int futures_entrust_time = 0x7f1406fe;
    public static final int futures_entrusted_order = 0x7f1406ff;
    public static final int futures_equal_prompt = 0x7f140700;
    public static final int futures_equal_ratio = 0x7f140701;
    public static final int futures_equal_ratio_grid = 0x7f140702;
    public static final int futures_expected_pl = 0x7f140706;
    public static final int futures_expired = 0x7f140707;
    public static final int futures_failure_reason = 0x7f140708;
    public static final int futures_filled_amount = 0x7f140709;
    public static final int futures_fixed_amount = 0x7f14070b;
    public static final int futures_fixed_amount_tip = 0x7f14070c;
    public static final int futures_fixed_quantity = 0x7f14070d;
    public static final int futures_fixed_quantity_content = 0x7f14070e;
    public static final int futures_fixed_scale = 0x7f14070f;
    public static final int futures_fixed_security_deposit_content = 0x7f140711;
    public static final int futures_follow_earnings = 0x7f140714;
    public static final int futures_follow_number = 0x7f140716;
    public static final int futures_follow_order = 0x7f140717;
    public static final int futures_follow_orders_scale_content = 0x7f140719;
    public static final int futures_follow_ratio = 0x7f14071a;
    public static final int futures_follow_total = 0x7f14071b;
    public static final int futures_follow_trader = 0x7f14071c;
    public static final int futures_follow_up_information = 0x7f14071d;
    /**
     * futures_follower_profit_7 (0x7f140720) sorts after futures_follow_up_information
     * (0x7f14071d). After the shared follow, one name continues with underscore (95) and the other
     * with e (101), so the underscore name comes first.
     */
    public static final int futures_follower_profit_7 = 0x7f140720;
    public static final int futures_followers_total = 0x7f140722;
    /**
     * futures_forceClose_price precedes futures_force_entrust even though both begin with force.
     * The ordering follows character codes, where the uppercase C (67) sorts before the underscore
     * (95).
     */
    public static final int futures_forceClose_price = 0x7f140724;
    public static final int futures_force_entrust = 0x7f140725;
    public static final int futures_force_fok = 0x7f140726;
    public static final int futures_force_gtc = 0x7f140727;
    public static final int futures_force_ioc = 0x7f140728;
    public static final int futures_forecast = 0x7f140729;
    public static final int futures_forecast_agree = 0x7f14072a;
    public static final int futures_forecast_buytips = 0x7f14072b;
    public static final int futures_forecast_contract = 0x7f14072c;
    public static final int futures_forecast_deliveryTime = 0x7f14072d;
    public static final int futures_forecast_openContract = 0x7f14072e;
    public static final int futures_forecast_priceLimit = 0x7f14072f;
    public static final int futures_forecast_tip = 0x7f140730;
    public static final int futures_forecast_tips = 0x7f140731;
    public static final int futures_forecast_tips2 = 0x7f140732;
    public static final int futures_forecast_trade = 0x7f140733;
    public static final int futures_forecast_world = 0x7f140734;
    public static final int futures_forward_content_tips = 0x7f140736;
    public static final int futures_full_person = 0x7f140737;
    public static final int futures_funds_rate = 0x7f140738;
    public static final int futures_grid = 0x7f140739;
    public static final int futures_grid_delegation = 0x7f14073a;
    public static final int futures_grid_profit_prompt = 0x7f14073b;
    public static final int futures_grid_tigger_prompt = 0x7f14073c;
    public static final int futures_grid_triggering = 0x7f14073d;
    public static final int futures_guarantee_margin = 0x7f14073f;
    /**
     * futures_hava_other_grid_limit (0x7f140742) comes before futures_have_position_value
     * (0x7f140743) because the names first differ at a versus e. The value above is 0x7f14073f for
     * futures_guarantee_margin, so 0x7f140740 and 0x7f140741 are held by no field here.
     */
    public static final int futures_hava_other_grid_limit = 0x7f140742;
    public static final int futures_have_position_value = 0x7f140743;
    public static final int futures_have_position_value_tip = 0x7f140744;
    public static final int futures_hidden_contract_other = 0x7f140745;
    public static final int futures_high_price = 0x7f140746;
    public static final int futures_history_documentary_copy = 0x7f140748;
    public static final int futures_hour = 0x7f140749;
    public static final int futures_hour_before = 0x7f14074a;
    public static final int futures_image_format = 0x7f14074b;
    public static final int futures_in_operation = 0x7f14074c;
    public static final int futures_in_operation_with_count = 0x7f14074d;
    public static final int futures_including_experience_fund = 0x7f14074e;
    public static final int futures_increase_estimated_price = 0x7f140750;
    public static final int futures_info_danger = 0x7f140751;
    public static final int futures_info_rule = 0x7f140752;
    public static final int futures_initial_margin = 0x7f140753;
    public static final int futures_initial_margin_limit = 0x7f140754;
    public static final int futures_initial_margin_max = 0x7f140755;
    public static final int futures_input_amount = 0x7f140756;
    public static final int futures_input_loss_price = 0x7f140757;
    public static final int futures_input_profit_price = 0x7f140758;
    public static final int futures_isolated = 0x7f14075a;
    public static final int futures_isometric_prompt = 0x7f14075b;
    public static final int futures_kline_depth_chart = 0x7f14075c;
    public static final int futures_kline_info = 0x7f14075d;
    public static final int futures_latest_transaction = 0x7f14075e;
    public static final int futures_limit_ordinary = 0x7f140760;
    public static final int futures_limit_price = 0x7f140761;
    public static final int futures_low_price = 0x7f140762;
    public static final int futures_lower_stop_loss = 0x7f140763;
    public static final int futures_lowest_price = 0x7f140764;
    public static final int futures_lowest_price_limit = 0x7f140765;
    public static final int futures_magnification_high_limit = 0x7f140766;
    public static final int futures_maint_margin_formula = 0x7f140767;
    public static final int futures_maint_margin_rate = 0x7f140768;
    public static final int futures_maint_margin_rate_tip = 0x7f140769;
    /**
     * futures_margin is a prefix of the names after it, so it sorts first, at 0x7f14076a. The next
     * entry, futures_margin_modification_successful, is 0x7f14076c, which leaves 0x7f14076b unheld
     * by any field in the class.
     */
    public static final int futures_margin = 0x7f14076a;
    public static final int futures_margin_modification_successful = 0x7f14076c;
    public static final int futures_margin_number = 0x7f14076d;
    public static final int futures_margin_rate = 0x7f14076e;
    public static final int futures_mark_force_tips = 0x7f14076f;
    public static final int futures_market = 0x7f140770;
    public static final int futures_market_cdelievery = 0x7f140771;
    public static final int futures_market_cperpetual = 0x7f140772;
    public static final int futures_market_kline = 0x7f140773;
    public static final int futures_market_ordinary = 0x7f140774;
    public static final int futures_market_price = 0x7f140775;
    public static final int futures_market_price_liquidation = 0x7f140776;
    public static final int futures_market_udelievery = 0x7f140777;
    public static final int futures_market_uperpetual = 0x7f140778;
    public static final int futures_market_upredict = 0x7f140779;
    public static final int futures_max_bracket = 0x7f14077a;
    public static final int futures_max_bracket_tip = 0x7f14077b;
    public static final int futures_maximum_minimum_limit = 0x7f14077c;
    public static final int futures_maximum_price = 0x7f14077d;
    public static final int futures_maximum_price_limit = 0x7f14077e;
    public static final int futures_mesh_deregistration = 0x7f14077f;
    public static final int futures_mesh_deregistration_content = 0x7f140780;
    public static final int futures_mesh_deregistration_remind = 0x7f140781;
    public static final int futures_min_before = 0x7f140782;
    public static final int futures_minimum_documentary_principal = 0x7f140783;
    public static final int futures_minimum_principal = 0x7f140784;
    public static final int futures_mins = 0x7f140785;
    public static final int futures_mode_documentary = 0x7f140786;
    public static final int futures_modify = 0x7f140787;
    public static final int futures_more_details = 0x7f140788;
    public static final int futures_my_contract_cashSuccess = 0x7f140789;
    public static final int futures_my_contract_rate = 0x7f14078a;
    public static final int futures_neuter = 0x7f14078d;
    public static final int futures_neuter_prompt = 0x7f14078e;
    public static final int futures_nickname = 0x7f14078f;
    public static final int futures_no_opening = 0x7f140790;
    public static final int futures_nominal_value = 0x7f140791;
    public static final int futures_nominal_value_tips = 0x7f140792;
    public static final int futures_number_of_meshes = 0x7f140793;
    public static final int futures_one_click_copying = 0x7f140794;
    public static final int futures_one_click_creation = 0x7f140795;
    public static final int futures_one_month_recent = 0x7f140797;
    public static final int futures_open_cost = 0x7f140798;
    public static final int futures_open_cost_tips = 0x7f140799;
    public static final int futures_open_long = 0x7f14079a;
    public static final int futures_open_short = 0x7f14079b;
    public static final int futures_order_id = 0x7f14079d;
    public static final int futures_order_type_limit = 0x7f14079e;
    public static final int futures_order_type_market = 0x7f14079f;
    public static final int futures_order_type_only = 0x7f1407a0;
    public static final int futures_order_type_trigger = 0x7f1407a1;
    public static final int futures_orders_cancelled_termination = 0x7f1407a2;
    public static final int futures_orders_cancelled_termnation_prompt = 0x7f1407a3;
    public static final int futures_part_trade = 0x7f1407a4;
    /**
     * The value rises by 5 here, from futures_part_trade at 0x7f1407a4 to 0x7f1407a9. Between
     * them, 0x7f1407a5 through 0x7f1407a8 appear on no field.
     */
    public static final int futures_policy_created_failed = 0x7f1407a9;
    public static final int futures_policy_created_successfully = 0x7f1407aa;
    public static final int futures_position = 0x7f1407ab;
    public static final int futures_positions_avg_price = 0x7f1407ac;
    public static final int futures_positions_size = 0x7f1407ad;
    public static final int futures_predict_index = 0x7f1407ae;
    public static final int futures_preferences = 0x7f1407af;
    public static final int futures_profit_distribution_amount = 0x7f1407b1;
    public static final int futures_profit_per_grid = 0x7f1407b3;
    public static final int futures_profit_per_grid_title = 0x7f1407b4;
    public static final int futures_profit_plan_amount = 0x7f1407b5;
    public static final int futures_profit_price_less_than_new_price = 0x7f1407b6;
    public static final int futures_profit_price_more_than_new_price = 0x7f1407b7;
    public static final int futures_profit_ratio = 0x7f1407b8;
    public static final int futures_profit_sharing = 0x7f1407b9;
    public static final int futures_profit_sharing_currency = 0x7f1407ba;
    public static final int futures_profit_sharing_ratio = 0x7f1407bb;
    public static final int futures_qiang_ping = 0x7f1407bd;
    public static final int futures_quantity_transaction = 0x7f1407be;
    public static final int futures_ratio_tip = 0x7f1407c1;
    public static final int futures_reality_direction_trigger = 0x7f1407c2;
    public static final int futures_reality_entrust_number = 0x7f1407c3;
    public static final int futures_reality_entrust_price = 0x7f1407c4;
    public static final int futures_reason_cancel = 0x7f1407c5;
    public static final int futures_recommended_parameters_remind = 0x7f1407c7;
    public static final int futures_reduce_size = 0x7f1407c8;
    public static final int futures_referral_kickback = 0x7f1407c9;
    public static final int futures_remaining_amount = 0x7f1407ca;
    public static final int futures_reminder = 0x7f1407cb;
    public static final int futures_remove = 0x7f1407cc;
    public static final int futures_reserve_content_tips = 0x7f1407ce;
    public static final int futures_reveres = 0x7f1407cf;
    public static final int futures_reveres_detail = 0x7f1407d0;
    public static final int futures_reveres_notip = 0x7f1407d1;
    /**
     * futures_roe and futures_same_proportion_documentary_subtitle are the only two fields below
     * the leading block without a literal. The rising order noted above covers only fields that
     * carry a value; these two are read at run time like the leading block.
     */
    public static final int futures_roe;
    public static final int futures_role = 0x7f1407d3;
    public static final int futures_rule_update_time = 0x7f1407d4;
    public static final int futures_rules = 0x7f1407d5;
    public static final int futures_rules_info = 0x7f1407d6;
    public static final int futures_same_proportion_documentary_subtitle;
    public static final int futures_same_proportion_documentary_tips = 0x7f1407d9;
    public static final int futures_search_placeholder = 0x7f1407da;
    public static final int futures_select_merchandising_mode = 0x7f1407db;
    public static final int futures_selection = 0x7f1407dd;
    public static final int futures_set_low_prompt = 0x7f1407de;
    public static final int futures_set_more_prompt = 0x7f1407df;
    public static final int futures_set_profit_loss = 0x7f1407e0;
    public static final int futures_settled = 0x7f1407e1;
    public static final int futures_settlement = 0x7f1407e2;
    public static final int futures_share_profit_data = 0x7f1407e3;
    /**
     * futures_simCoinContract (0x7f1407e4), futures_simContractU (0x7f1407e5) and
     * futures_simulatedGold (0x7f1407e6) follow the same character-code order. In simCoin against
     * simCont, i sorts before n. In simC against simu, the uppercase C (67) sorts before the
     * lowercase u (117).
     */
    public static final int futures_simCoinContract = 0x7f1407e4;
    public static final int futures_simContractU = 0x7f1407e5;
    public static final int futures_simulatedGold = 0x7f1407e6;
    public static final int futures_sliderSortViewChange = 0x7f1407e7;
    public static final int futures_sliderSortViewContract = 0x7f1407e8;
    public static final int futures_sliderSortViewForce = 0x7f1407e9;
    public static final int futures_sliderSortViewName = 0x7f1407ea;
    public static final int futures_sliderSortViewPrice = 0x7f1407eb;
    public static final int futures_sliderSortViewSearch = 0x7f1407ec;
    public static final int futures_start_margin_formula = 0x7f1407ee;
    public static final int futures_stop_loss = 0x7f1407ef;
    public static final int futures_stop_loss_cap = 0x7f1407f0;
    public static final int futures_stop_loss_content = 0x7f1407f1;
    public static final int futures_stop_loss_mode = 0x7f1407f2;
    public static final int futures_stop_loss_tip = 0x7f1407f5;
    public static final int futures_stop_loss_trigger_price = 0x7f1407f7;
    public static final int futures_stop_price_less_new_price = 0x7f1407f8;
    public static final int futures_stop_price_more_new_price = 0x7f1407f9;
    public static final int futures_stop_profit_entrust_price = 0x7f1407fa;
    public static final int futures_strategic_trading = 0x7f1407fb;
    public static final int futures_sub = 0x7f1407fc;
    public static final int futures_summary = 0x7f1407fd;
    public static final int futures_summer_activity = 0x7f1407fe;
    public static final int futures_system_cancel = 0x7f140801;
    public static final int futures_take_profit = 0x7f140805;
    public static final int futures_termination_trigger = 0x7f140806;
    public static final int futures_termination_trigger_prompt = 0x7f140807;
    public static final int futures_tif = 0x7f140808;
    public static final int futures_time_in_force = 0x7f140809;
    public static final int futures_time_interval = 0x7f14080a;
    public static final int futures_time_prompt = 0x7f14080b;
    public static final int futures_time_to_delivery = 0x7f14080c;
    public static final int futures_tips_title_content = 0x7f14080d;
    public static final int futures_title_handback = 0x7f14080e;
    public static final int futures_toast_stop_loss = 0x7f140812;
    public static final int futures_toast_stop_profit = 0x7f140813;
    public static final int futures_toast_trigger_loss = 0x7f140814;
    public static final int futures_toast_trigger_profit = 0x7f140815;
    public static final int futures_total = 0x7f140816;
    public static final int futures_total_amount = 0x7f140817;
    public static final int futures_total_interest_under_contract = 0x7f14081a;
    public static final int futures_total_investment = 0x7f14081b;
    public static final int futures_total_profit_7 = 0x7f14081c;
    public static final int futures_total_vol = 0x7f140820;
    public static final int futures_total_vol_amount = 0x7f140821;
    public static final int futures_total_yield = 0x7f140822;
    public static final int futures_touch_type = 0x7f140823;
    public static final int futures_tp_sl = 0x7f140824;
    public static final int futures_trade_details = 0x7f140825;
    public static final int futures_trader = 0x7f140826;
    public static final int futures_trader_name = 0x7f140828;
    public static final int futures_trader_not_copy = 0x7f140829;
    public static final int futures_trading_unit = 0x7f14082a;
    public static final int futures_transactions_number = 0x7f14082b;
    public static final int futures_trigger_loss_greater_than_buy1 = 0x7f14082c;
    public static final int futures_trigger_loss_less_than_sell1 = 0x7f14082d;
    public static final int futures_trigger_price = 0x7f14082e;
    public static final int futures_trigger_price_limit = 0x7f14082f;
    public static final int futures_trigger_profit_greater_than_sell1 = 0x7f140831;
    public static final int futures_trigger_profit_less_than_buy1 = 0x7f140832;
    public static final int futures_trigger_simple = 0x7f140833;
    public static final int futures_trust_amount = 0x7f140834;
    public static final int futures_type = 0x7f140835;
    public static final int futures_u_contract = 0x7f140836;
    public static final int futures_uer_cancel_order = 0x7f140837;
    public static final int futures_unit_cost_value = 0x7f140839;
    public static final int futures_unit_setting = 0x7f14083a;
    public static final int futures_until_cancelled = 0x7f14083b;
    public static final int futures_until_cancelled_value = 0x7f14083c;
    public static final int futures_update_time = 0x7f14083d;
    public static final int futures_upload_img_tip = 0x7f14083e;
    /**
     * futures_winning_30 (0x7f140840) sorts before futures_winning_percent_7 (0x7f140841) because
     * the digit 3 (51) is below p (112). Both sort before futures_with_single_data (0x7f140842),
     * since winning and with differ at n versus t.
     */
    public static final int futures_winning_30 = 0x7f140840;
    public static final int futures_winning_percent_7 = 0x7f140841;
    public static final int futures_with_single_data = 0x7f140842;
    /**
     * fututes_my_traders is spelled with fututes, and since r comes before t it sorts after every
     * futures_ name. Its value, 0x7f140843, follows futures_with_single_data (0x7f140842). A
     * search for the futures_ prefix will miss this field and fututes_post_record_profit_img below
     * it.
     */
    public static final int fututes_my_traders = 0x7f140843;
    public static final int fututes_post_record_profit_img = 0x7f140844;
    /**
     * From here the names leave the futures prefix, but the values continue the same rising run
     * from 0x7f140844 to 0x7f140846 without restarting. The numbering is therefore one sequence
     * across all names in the class, not one per prefix. In the same way, get (0x7f140847)
     * precedes get_40_commission (0x7f140848) because it is a prefix of it.
     */
    public static final int gestures = 0x7f140846;
    public static final int get = 0x7f140847;
    public static final int get_40_commission = 0x7f140848;
    public static final int get_email_after = 0x7f140849;
    public static final int get_more_ticket = 0x7f14084a;
    public static final int get_sms_code = 0x7f14084b;
    public static final int get_ticket_num = 0x7f14084c;
    /**
     * These three fields use the prefix gird_ as it stands, so they sort before go_ and google_
     * and sit apart from the grid_ fields at the end. A search for grid_ will not find them.
     */
    public static final int gird_stop_confirm_tips = 0x7f14084d;
    public static final int gird_stop_trigger_low_price = 0x7f14084e;
    public static final int gird_stop_trigger_up_price = 0x7f14084f;
    public static final int go_on_advanced_certification = 0x7f140850;
    public static final int go_third_buy = 0x7f140851;
    public static final int go_web_re_approve = 0x7f140852;
    public static final int google_cert = 0x7f140855;
    public static final int google_cert_tip = 0x7f140856;
    public static final int google_code = 0x7f140857;
    public static final int google_reset = 0x7f140859;
    /**
     * The grid_ fields run to the end of the class with values from 0x7f14085b. The step from
     * google_reset (0x7f140859) skips 0x7f14085a, which no field in the class holds.
     */
    public static final int grid_amount_of_per_match = 0x7f14085b;
    public static final int grid_average_count_of_match_per_day = 0x7f14085c;
    public static final int grid_average_price = 0x7f14085d;
    public static final int grid_beginner_title = 0x7f14085e;
    public static final int grid_buy_placeholder = 0x7f14085f;
    public static final int grid_buy_price = 0x7f140860;
    public static final int grid_buy_with_count = 0x7f140861;
    public static final int grid_choose_direction = 0x7f140862;
    public static final int grid_complete_with_count = 0x7f140863;
    public static final int grid_create_limit = 0x7f140864;
    public static final int grid_create_tactics = 0x7f140865;
    public static final int grid_create_time = 0x7f140866;
    public static final int grid_current_leverage = 0x7f140867;
    public static final int grid_current_margin = 0x7f140868;
    public static final int grid_current_position = 0x7f140869;
    public static final int grid_details = 0x7f14086a;
    public static final int grid_direction = 0x7f14086b;
    public static final int grid_first_order_average_price = 0x7f14086c;
    public static final int grid_first_order_price = 0x7f14086d;
    public static final int grid_grid_amount_to_min = 0x7f14086e;
    public static final int grid_guide = 0x7f14086f;
    public static final int grid_guide_detail = 0x7f140870;
    public static final int grid_had_yield = 0x7f140871;
    public static final int grid_history = 0x7f140872;
    public static final int grid_init_leverage = 0x7f140873;
    public static final int grid_lower_stop_loss_tips = 0x7f140874;
    public static final int grid_margin = 0x7f140875;
    /**
     * 0x7f140876 is the largest value in the class. A field placed after this one by name would
     * need a larger literal to keep the rising order that every assigned value below the leading
     * block follows.
     */
    public static final int grid_match_count_24h = 0x7f140876;
}
