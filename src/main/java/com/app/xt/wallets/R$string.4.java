/*
 * Holds the integer identifiers for text resources used by the wallets package, one public static
 * final int per string, so calling code passes a field such as cancel or wallet_withdrawal to an
 * Android resource lookup instead of writing the number itself. The class has no methods and no
 * mutable state, and its private constructor blocks instantiation. Most fields are compile-time
 * constants with literal initializers. The last twelve declared are blank finals set in a static
 * initializer, which changes how their values reach calling code. Names run in ASCII order in most
 * places, and the values mostly rise along with them.
 */
package com.app.xt.wallets;

/**
 * Being final with only static members, the class works as a namespace: nothing can extend it, and
 * each value is read as R$string.name. Fields with similar names hold different numbers, so
 * swapping one for another selects a different resource. For example, cancel is 2132017928 while
 * xt_cancel is 2132021768, and confirm is 2132018049 while xt_confirm is 2132021771.
 */
public final class R$string {
    /**
     * A final int with a literal initializer is a constant variable under the Java language rules,
     * so code that reads it gets the number copied in when that code is compiled. If this value
     * changes, a class that reads DEPOSIT_007 keeps the old number until it is rebuilt. The same
     * holds for each field down to zxing_msg_default_status. Upper-case names such as this one,
     * I_see and SERVICE_RISK_1001 come before add_ok because capitals sort ahead of lower-case
     * letters in ASCII, and their values are also the three lowest in the class.
     */
    public static final int DEPOSIT_007 = 2132017284;
    public static final int I_see = 2132017316;
    public static final int SERVICE_RISK_1001 = 2132017374;
    /**
     * Values are not contiguous. SERVICE_RISK_1001 is 2132017374 and this field is 2132017637, so
     * code must not reach a neighbouring string by adding one to a field's value.
     */
    public static final int add_ok = 2132017637;
    public static final int amount_unit = 2132017693;
    public static final int asset_bill_detail = 2132017721;
    public static final int asset_not_recharge = 2132017765;
    public static final int asset_relation = 2132017792;
    public static final int asset_trans_lever_select_hint = 2132017807;
    public static final int borrow_suc = 2132017884;
    public static final int can_not_scan_rcode = 2132017925;
    public static final int cancel = 2132017928;
    public static final int confirm = 2132018049;
    public static final int copy_ok = 2132018069;
    public static final int finance_cloud_computing_power = 2132018553;
    public static final int finance_cumulative_income = 2132018562;
    public static final int finance_days = 2132018566;
    public static final int finance_default_display = 2132018568;
    public static final int finance_demand_treasure = 2132018569;
    public static final int finance_lock_up_period = 2132018614;
    public static final int finance_new_coin_staking = 2132018619;
    public static final int finance_pos_lock = 2132018642;
    public static final int financial = 2132018701;
    public static final int fio_input_address = 2132018707;
    public static final int fio_input_address_error = 2132018708;
    public static final int fio_register_title = 2132018710;
    public static final int frozen_for_unlock_automatic = 2132018727;
    public static final int frozen_for_unlock_trading_contract = 2132018728;
    public static final int frozen_for_unlock_trading_contract_or_spot = 2132018729;
    public static final int frozen_for_unlock_trading_spot = 2132018730;
    public static final int frozen_go_trade = 2132018734;
    public static final int have_select_coin = 2132019372;
    public static final int market_name_query_hint = 2132019873;
    public static final int no_max_endtime = 2132020047;
    public static final int no_min_starttime = 2132020048;
    public static final int no_notice = 2132020050;
    public static final int not_list = 2132020061;
    public static final int oper_ok = 2132020103;
    public static final int otc_num_popup_content = 2132020359;
    public static final int raise_otc_num_content = 2132020614;
    public static final int refund_suc = 2132020729;
    public static final int save_ok = 2132020797;
    public static final int scan = 2132020800;
    public static final int scan_tip_text = 2132020803;
    public static final int see_detail = 2132020814;
    public static final int spot_all_symbol = 2132020877;
    public static final int spot_date_filter = 2132020894;
    public static final int spot_other_filter = 2132020943;
    public static final int spot_search_symbol = 2132020966;
    public static final int un_selected_coin_tip = 2132021363;
    public static final int user_register_toast_ok = 2132021412;
    /**
     * In the wallet_ run from here to wallet_yesterday_income, the values rise in step with the
     * names. The only break is wallet_withdrawal below, plus the foreign xt_sell entry. The
     * wallet_withdraw_ fields whose values are set in the static block also belong numerically
     * inside this run.
     */
    public static final int wallet_add_address_placehold_please = 2132021462;
    public static final int wallet_address_error_remind = 2132021467;
    public static final int wallet_amount_unit = 2132021470;
    public static final int wallet_asset_valuation = 2132021472;
    public static final int wallet_automatic_transfer = 2132021473;
    public static final int wallet_b_contract_account = 2132021475;
    public static final int wallet_balance = 2132021476;
    public static final int wallet_balance_remind = 2132021477;
    public static final int wallet_buy_count = 2132021479;
    public static final int wallet_buycoin = 2132021480;
    public static final int wallet_cannot_less_minimum = 2132021482;
    public static final int wallet_coin_account = 2132021484;
    public static final int wallet_deductions = 2132021493;
    public static final int wallet_delete_address_content = 2132021494;
    public static final int wallet_delete_address_contents = 2132021495;
    public static final int wallet_deposit_cancel = 2132021496;
    public static final int wallet_deposit_failure = 2132021497;
    public static final int wallet_deposit_pending = 2132021498;
    public static final int wallet_deposit_succeed = 2132021499;
    public static final int wallet_distribute_detail = 2132021500;
    public static final int wallet_financial_account = 2132021508;
    public static final int wallet_hide_small_amount = 2132021525;
    public static final int wallet_hold_details = 2132021526;
    public static final int wallet_i_know = 2132021528;
    public static final int wallet_id_internal_transfer = 2132021529;
    public static final int wallet_in = 2132021530;
    public static final int wallet_lever_account = 2132021534;
    public static final int wallet_lever_lending_asset_valuation = 2132021535;
    public static final int wallet_lever_net_worth_valuation = 2132021536;
    public static final int wallet_little_asset_tips = 2132021537;
    public static final int wallet_margin_max_repayment = 2132021547;
    public static final int wallet_mining_currency = 2132021550;
    public static final int wallet_mining_period = 2132021551;
    public static final int wallet_minlockperiod = 2132021552;
    /**
     * The wallet_network_china_ group is not consecutive either. It climbs 2132021553, 2132021557,
     * 2132021559, 2132021562, 2132021563, 2132021564, 2132021569, 2132021570, so its members
     * cannot be indexed from the first one.
     */
    public static final int wallet_network_china_block_confirmation = 2132021553;
    public static final int wallet_network_china_during_maintenance = 2132021557;
    public static final int wallet_network_china_memo_tips = 2132021559;
    public static final int wallet_network_china_notice_tips = 2132021562;
    public static final int wallet_network_china_only_supports = 2132021563;
    public static final int wallet_network_china_recharge_address = 2132021564;
    public static final int wallet_network_china_suspended = 2132021569;
    public static final int wallet_network_china_tips = 2132021570;
    public static final int wallet_no = 2132021575;
    public static final int wallet_on_chain_transfers = 2132021580;
    public static final int wallet_out = 2132021583;
    public static final int wallet_pause_deposits = 2132021586;
    public static final int wallet_pause_transfer = 2132021587;
    public static final int wallet_pause_withdrawals = 2132021588;
    public static final int wallet_please_enter_amount = 2132021589;
    public static final int wallet_pledge_currency = 2132021590;
    public static final int wallet_product_life = 2132021591;
    public static final int wallet_quick_withdrawals_close_remind = 2132021593;
    public static final int wallet_recharge = 2132021595;
    public static final int wallet_recharge_address_innner_tips = 2132021597;
    public static final int wallet_recharge_detail = 2132021598;
    public static final int wallet_regular_treasure = 2132021601;
    public static final int wallet_select_chain_placehold_please = 2132021610;
    /**
     * Numerically this value belongs beside xt_select_currency (2132021824) and xt_sell_short
     * (2132021826), where its name also sorts. Its place among the wallet_ fields has no effect on
     * the value it holds.
     */
    public static final int xt_sell = 2132021825;
    public static final int wallet_sellcoin = 2132021614;
    public static final int wallet_snap_up = 2132021616;
    public static final int wallet_spot_account = 2132021618;
    public static final int wallet_start_mining = 2132021620;
    public static final int wallet_system_add = 2132021621;
    public static final int wallet_system_reduction = 2132021622;
    public static final int wallet_title_funding_history = 2132021623;
    public static final int wallet_total_asset_valuation = 2132021628;
    public static final int wallet_trans_ok = 2132021630;
    public static final int wallet_transfer = 2132021633;
    public static final int wallet_transfer_type_in = 2132021640;
    public static final int wallet_transfer_type_out = 2132021641;
    public static final int wallet_u_account = 2132021644;
    public static final int wallet_u_contract_account = 2132021645;
    public static final int wallet_unrealized_profit_loss = 2132021646;
    /**
     * By value, 2132021708 falls between wallet_withdraw_zero_fee (2132021707) and
     * wallet_withdrawals_not_arrived (2132021709). That matches ASCII name order, since the
     * underscore in wallet_withdraw_ sorts before the letter a. Only its position in the listing,
     * ahead of wallet_withdraw_detail at 2132021668, is out of sequence.
     */
    public static final int wallet_withdrawal = 2132021708;
    public static final int wallet_withdraw_detail = 2132021668;
    public static final int wallet_withdraw_memo_title = 2132021678;
    public static final int wallet_withdraw_min_amount = 2132021679;
    public static final int wallet_withdraw_network = 2132021680;
    public static final int wallet_withdraw_network_china_tips = 2132021681;
    public static final int wallet_withdraw_not_open = 2132021682;
    public static final int wallet_withdraw_order_tips = 2132021683;
    public static final int wallet_withdraw_origin_account = 2132021684;
    public static final int wallet_withdraw_pause = 2132021685;
    public static final int wallet_withdraw_phone_number = 2132021686;
    public static final int wallet_withdraw_progress_desc = 2132021687;
    public static final int wallet_withdraw_progress_title = 2132021688;
    public static final int wallet_withdraw_receive_title = 2132021689;
    public static final int wallet_withdraw_receiving_account = 2132021690;
    public static final int wallet_withdraw_remark = 2132021691;
    public static final int wallet_withdraw_remark_title = 2132021692;
    public static final int wallet_withdraw_select_account_type = 2132021693;
    public static final int wallet_withdraw_select_account_type_title = 2132021694;
    public static final int wallet_withdraw_select_address = 2132021695;
    public static final int wallet_withdraw_select_interior_content = 2132021696;
    public static final int wallet_withdraw_select_interior_title = 2132021697;
    public static final int wallet_withdraw_select_type = 2132021698;
    public static final int wallet_withdraw_setting = 2132021699;
    public static final int wallet_withdraw_status_audited = 2132021700;
    public static final int wallet_withdraw_status_review = 2132021701;
    public static final int wallet_withdraw_status_submit = 2132021702;
    public static final int wallet_withdraw_tips = 2132021703;
    public static final int wallet_withdraw_user_id = 2132021704;
    public static final int wallet_withdraw_whitelist_address = 2132021705;
    public static final int wallet_withdraw_whitelist_address_remind = 2132021706;
    /**
     * The value 2132021707 sits one below wallet_withdrawal (2132021708), which is declared
     * earlier in the listing, and one below wallet_withdrawals_not_arrived (2132021709) on the
     * next line.
     */
    public static final int wallet_withdraw_zero_fee = 2132021707;
    public static final int wallet_withdrawals_not_arrived = 2132021709;
    public static final int wallet_yes = 2132021710;
    public static final int wallet_yesterday_earnings = 2132021711;
    public static final int wallet_yesterday_income = 2132021712;
    /**
     * The wallets_ fields are a separate set from the wallet_ fields, with their own values. They
     * continue straight on from wallet_yesterday_income at 2132021712, beginning here at
     * 2132021713.
     */
    public static final int wallets_bill_otc_buy = 2132021713;
    public static final int wallets_bill_otc_sell = 2132021714;
    public static final int wallets_bill_thrid_buy = 2132021715;
    public static final int wallets_bill_thrid_sell = 2132021716;
    public static final int wallets_cancel_withdraw = 2132021717;
    public static final int wallets_cancle_withdraw_tips = 2132021718;
    public static final int wallets_continue_withdraw = 2132021719;
    public static final int wallets_deal_history = 2132021720;
    public static final int wallets_discount_amount = 2132021721;
    public static final int wallets_distribute = 2132021722;
    public static final int wallets_etf_records = 2132021723;
    public static final int wallets_experience_amount = 2132021724;
    public static final int wallets_experience_amount_remind = 2132021725;
    public static final int wallets_futures_net_balance = 2132021726;
    public static final int wallets_futures_net_balance_remind = 2132021727;
    public static final int wallets_margin_balance = 2132021728;
    public static final int wallets_margin_balance_remind = 2132021729;
    public static final int wallets_margin_hidden_small_fund = 2132021730;
    public static final int wallets_margin_loan_success = 2132021731;
    public static final int wallets_margin_repayment_success = 2132021732;
    public static final int wallets_margin_symbol_net_valuation = 2132021733;
    public static final int wallets_nft = 2132021734;
    public static final int wallets_prohibit_recharge = 2132021735;
    public static final int wallets_prohibit_transfer = 2132021736;
    public static final int wallets_prohibit_withdraw = 2132021737;
    /**
     * From wanna_up_coin (2132021738) to zjfee (2132021848), each line's value is one more than
     * the line before. The single gap, 2132021825, is filled by xt_sell, declared further up. That
     * makes 110 fields here covering 111 consecutive numbers.
     */
    public static final int wanna_up_coin = 2132021738;
    public static final int want_pay = 2132021739;
    public static final int warehouse_ratio = 2132021740;
    public static final int warehouse_record = 2132021741;
    /**
     * The seven week fields take 2132021742 through 2132021748 in order, so week7 equals week1
     * plus six. Nothing in this class promises that layout if the values are regenerated.
     */
    public static final int week1 = 2132021742;
    public static final int week2 = 2132021743;
    public static final int week3 = 2132021744;
    public static final int week4 = 2132021745;
    public static final int week5 = 2132021746;
    public static final int week6 = 2132021747;
    public static final int week7 = 2132021748;
    public static final int wins_volume = 2132021749;
    public static final int withdraw_account_id = 2132021750;
    public static final int withdraw_account_source = 2132021751;
    public static final int withdraw_enabled = 2132021752;
    public static final int withdraw_go_open = 2132021753;
    public static final int withdraw_not_open = 2132021754;
    public static final int withdraw_type_title = 2132021755;
    public static final int withdraw_whitelist_remind = 2132021756;
    public static final int wr_tip = 2132021757;
    public static final int ws_data = 2132021758;
    /**
     * This field sorts before the xt_ fields because the character 2 comes ahead of the underscore
     * in ASCII. Its value, 2132021759, is accordingly one below xt_add_fial at 2132021760.
     */
    public static final int xt24_has_pos = 2132021759;
    public static final int xt_add_fial = 2132021760;
    public static final int xt_all = 2132021761;
    public static final int xt_all_cointype = 2132021762;
    public static final int xt_amounts = 2132021763;
    public static final int xt_asset_equivalents = 2132021764;
    public static final int xt_available_balance = 2132021765;
    public static final int xt_buy = 2132021766;
    public static final int xt_buy_short = 2132021767;
    /**
     * This field and xt_confirm, xt_i_know and xt_ok are separate entries from cancel, confirm,
     * wallet_i_know and similar names elsewhere. Choose by the exact field name when wiring a
     * dialog.
     */
    public static final int xt_cancel = 2132021768;
    public static final int xt_cancel_tips = 2132021769;
    public static final int xt_cointype = 2132021770;
    public static final int xt_confirm = 2132021771;
    public static final int xt_confirm_delete = 2132021772;
    public static final int xt_copy_success = 2132021773;
    public static final int xt_data_exceptions = 2132021774;
    public static final int xt_date = 2132021775;
    public static final int xt_debit = 2132021776;
    public static final int xt_default = 2132021777;
    public static final int xt_delete = 2132021778;
    public static final int xt_delete_success = 2132021779;
    public static final int xt_direction = 2132021780;
    public static final int xt_edit = 2132021781;
    public static final int xt_expiration_time = 2132021782;
    public static final int xt_fee = 2132021783;
    public static final int xt_force_price = 2132021784;
    public static final int xt_freeze = 2132021785;
    public static final int xt_help_center = 2132021786;
    public static final int xt_i_know = 2132021787;
    public static final int xt_insufficient_available_balance = 2132021788;
    public static final int xt_interest = 2132021789;
    public static final int xt_invited_super_link = 2132021790;
    public static final int xt_last_month = 2132021791;
    public static final int xt_last_ninety_day = 2132021792;
    public static final int xt_last_week = 2132021793;
    public static final int xt_limit_price = 2132021794;
    public static final int xt_loan = 2132021795;
    public static final int xt_lock_frozen = 2132021796;
    public static final int xt_login = 2132021797;
    public static final int xt_market_price = 2132021798;
    public static final int xt_money = 2132021799;
    public static final int xt_no_data_yet = 2132021800;
    public static final int xt_not_forced = 2132021801;
    public static final int xt_notices = 2132021802;
    public static final int xt_ok = 2132021803;
    public static final int xt_open_long = 2132021804;
    public static final int xt_open_short = 2132021805;
    public static final int xt_order_number = 2132021806;
    public static final int xt_other = 2132021807;
    public static final int xt_payment = 2132021808;
    public static final int xt_payment_amounts = 2132021809;
    public static final int xt_please_input_amounts = 2132021810;
    public static final int xt_pledge_repayment = 2132021811;
    public static final int xt_price = 2132021812;
    public static final int xt_principal = 2132021813;
    public static final int xt_refresh_pulling = 2132021814;
    public static final int xt_refresh_refreshing = 2132021815;
    public static final int xt_register = 2132021816;
    public static final int xt_reminder = 2132021817;
    public static final int xt_reset = 2132021818;
    public static final int xt_save_pic = 2132021819;
    public static final int xt_scan_dowload_app_subtitle = 2132021820;
    public static final int xt_scan_dowload_app_title = 2132021821;
    public static final int xt_search_currency = 2132021822;
    public static final int xt_select_all = 2132021823;
    public static final int xt_select_currency = 2132021824;
    /**
     * At 2132021826, this field follows xt_select_currency's 2132021824 with a one-step gap. The
     * missing number is xt_sell's value, declared among the wallet_ fields.
     */
    public static final int xt_sell_short = 2132021826;
    public static final int xt_senior = 2132021827;
    public static final int xt_state = 2132021828;
    public static final int xt_status = 2132021829;
    public static final int xt_subscription_amount = 2132021830;
    public static final int xt_super_partner = 2132021831;
    public static final int xt_suspend = 2132021832;
    public static final int xt_time = 2132021833;
    public static final int xt_total_amount_with_currency = 2132021834;
    public static final int xt_trc20_xt_bep20 = 2132021835;
    public static final int xt_unavailable_tip = 2132021836;
    public static final int xt_update_failed = 2132021837;
    public static final int xt_update_succeed = 2132021838;
    public static final int xt_valuation = 2132021839;
    public static final int xt_volume = 2132021840;
    public static final int year = 2132021841;
    public static final int yesterday = 2132021842;
    public static final int yield_unit = 2132021843;
    public static final int you_can_trade_fait = 2132021844;
    public static final int you_limit = 2132021845;
    public static final int you_may_get = 2132021846;
    public static final int you_will_get = 2132021847;
    public static final int zjfee = 2132021848;
    /**
     * The sequence jumps here from zjfee at 2132021848 to 2132021856, a gap of eight. zone_02 then
     * takes the next number, 2132021857.
     */
    public static final int zone_01 = 2132021856;
    public static final int zone_02 = 2132021857;
    /**
     * The zxing_ fields resume at 2132021901 after zone_02 at 2132021857. They rise by one through
     * zxing_msg_default_status at 2132021904, the last field given a literal initializer.
     */
    public static final int zxing_app_name = 2132021901;
    public static final int zxing_button_ok = 2132021902;
    public static final int zxing_msg_camera_framework_bug = 2132021903;
    public static final int zxing_msg_default_status = 2132021904;
    /**
     * The twelve fields from here to wallet_withdraw_interior_title have no initializer, so each
     * is a blank final that Java requires to be assigned exactly once before class initialization
     * finishes. The static block below does that. They are not constant variables, so reading one
     * goes through the field at run time and triggers initialization of R$string. None of them can
     * be used as a case label in a switch statement.
     */
    public static final int wallet_unrealized_profit_loss_remind;
    public static final int wallet_withdraw_account_remind_mail;
    public static final int wallet_withdraw_account_remind_phone;
    public static final int wallet_withdraw_account_remind_user_id;
    /**
     * The name wallet_withdraw_avaliable_title is spelled as declared. A reference must use that
     * exact spelling or it will not compile.
     */
    public static final int wallet_withdraw_avaliable_title;
    public static final int wallet_withdraw_blockchain_title;
    public static final int wallet_withdraw_chain_fee_range;
    public static final int wallet_withdraw_email;
    /**
     * Likewise, wallet_withdraw_emil_error must be referenced with this spelling. It is a distinct
     * field from wallet_withdraw_email, whose value is one lower.
     */
    public static final int wallet_withdraw_emil_error;
    public static final int wallet_withdraw_fee_amount;
    public static final int wallet_withdraw_fee_amount_only;
    public static final int wallet_withdraw_interior_title;

    static {
        // These assignments fill numbers missing from the inline sequence. 2132021647 lands one
        // above wallet_unrealized_profit_loss at 2132021646, and the values from 2132021650 to
        // 2132021675 interleave with wallet_withdraw_detail at 2132021668. No assignment reads
        // another field, so their order inside the block does not matter. Deleting any of them
        // stops compilation, because its blank final would then never be assigned. Adding a second
        // assignment to the same field fails for the same reason.
        wallet_unrealized_profit_loss_remind = 2132021647;
        wallet_withdraw_account_remind_mail = 2132021650;
        wallet_withdraw_account_remind_phone = 2132021651;
        wallet_withdraw_account_remind_user_id = 2132021652;
        wallet_withdraw_avaliable_title = 2132021660;
        wallet_withdraw_blockchain_title = 2132021662;
        // Between wallet_withdraw_blockchain_title (2132021662) and wallet_withdraw_email
        // (2132021670), this value, 2132021664, leaves gaps on both sides. No field in this class
        // occupies those missing numbers.
        wallet_withdraw_chain_fee_range = 2132021664;
        wallet_withdraw_email = 2132021670;
        wallet_withdraw_emil_error = 2132021671;
        // This value and wallet_withdraw_fee_amount_only's are adjacent, 2132021672 and
        // 2132021673. They are still separate resources, and one cannot stand in for the other.
        wallet_withdraw_fee_amount = 2132021672;
        wallet_withdraw_fee_amount_only = 2132021673;
        wallet_withdraw_interior_title = 2132021675;
    }

    /**
     * The constructor is private, so no instance can be created from outside the class. Since
     * every member is static, an instance would hold nothing anyway.
     */
    private R$string() {
    }
}
