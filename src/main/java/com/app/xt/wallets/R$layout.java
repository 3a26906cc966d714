/*
 * Maps each field name to a fixed int, with values strictly rising in listing order from
 * 2131623936 to 2131624952. Many numbers in that range are left unused. The fields are public
 * static final literals, so every class that reads one has the number built in at its own compile
 * time, and a change here reaches that class only after it is rebuilt. Because of the gaps, no
 * field's value can be worked out from another's by counting positions. The private constructor
 * leaves the static fields as the only way to use the class.
 */
package com.app.xt.wallets;

public final class R$layout {
  /**
   * The first 28 fields run from 2131623936 to 2131623963 with no gap: 2131623963 minus 2131623936
   * plus one gives 28.
   */
  public static final int abc_action_bar_title_item = 2131623936;
  
  public static final int abc_action_bar_up_container = 2131623937;
  
  public static final int abc_action_menu_item_layout = 2131623938;
  
  public static final int abc_action_menu_layout = 2131623939;
  
  public static final int abc_action_mode_bar = 2131623940;
  
  public static final int abc_action_mode_close_item_material = 2131623941;
  
  public static final int abc_activity_chooser_view = 2131623942;
  
  public static final int abc_activity_chooser_view_list_item = 2131623943;
  
  public static final int abc_alert_dialog_button_bar_material = 2131623944;
  
  public static final int abc_alert_dialog_material = 2131623945;
  
  public static final int abc_alert_dialog_title_material = 2131623946;
  
  public static final int abc_cascading_menu_item_layout = 2131623947;
  
  public static final int abc_dialog_title_material = 2131623948;
  
  public static final int abc_expanded_menu_layout = 2131623949;
  
  public static final int abc_list_menu_item_checkbox = 2131623950;
  
  public static final int abc_list_menu_item_icon = 2131623951;
  
  public static final int abc_list_menu_item_layout = 2131623952;
  
  public static final int abc_list_menu_item_radio = 2131623953;
  
  public static final int abc_popup_menu_header_item_layout = 2131623954;
  
  public static final int abc_popup_menu_item_layout = 2131623955;
  
  public static final int abc_screen_content_include = 2131623956;
  
  public static final int abc_screen_simple = 2131623957;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131623958;
  
  public static final int abc_screen_toolbar = 2131623959;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131623960;
  
  public static final int abc_search_view = 2131623961;
  
  public static final int abc_select_dialog_material = 2131623962;
  
  public static final int abc_tooltip = 2131623963;
  
  /**
   * The value starts at 2131623967, which leaves 2131623964 to 2131623966 unused. The run above
   * therefore does not continue into this group.
   */
  public static final int activity_add_address_book = 2131623967;
  
  public static final int activity_address_book = 2131623968;
  
  public static final int activity_address_book_setting = 2131623969;
  
  /**
   * The step from 2131623969 to 2131623995 skips 25 values. The next fields then jump by 12 to
   * 2131624007 and by 12 again to 2131624019.
   */
  public static final int activity_code_tool = 2131623995;
  
  public static final int activity_crash = 2131624007;
  
  public static final int activity_finance_detail = 2131624019;
  
  public static final int activity_financial_funding_history = 2131624020;
  
  public static final int activity_funding_financial_detail = 2131624027;
  
  /**
   * The value rises by 42 from the 2131624027 just above, the widest step in this part of the
   * table.
   */
  public static final int activity_nft_detail = 2131624069;
  
  public static final int activity_scaner_code = 2131624114;
  
  public static final int activity_system_add_detail = 2131624127;
  
  /**
   * The fields from here through 2131624160 form an unbroken run of 20 values that starts at
   * 2131624141.
   */
  public static final int activity_wallet_borrow = 2131624141;
  
  public static final int activity_wallet_custom_scan = 2131624142;
  
  public static final int activity_wallet_fio_register = 2131624143;
  
  public static final int activity_wallet_less_asset_exchange_xt = 2131624144;
  
  public static final int activity_wallet_margin_detail = 2131624145;
  
  public static final int activity_wallet_recharge = 2131624146;
  
  public static final int activity_wallet_recharge_detail = 2131624147;
  
  public static final int activity_wallet_recharge_select_coin = 2131624148;
  
  public static final int activity_wallet_select_market = 2131624149;
  
  public static final int activity_wallet_spot_detail = 2131624150;
  
  public static final int activity_wallet_transfer = 2131624151;
  
  public static final int activity_wallet_withdraw = 2131624152;
  
  public static final int activity_wallet_withdraw_add_address = 2131624153;
  
  public static final int activity_wallet_withdraw_detail = 2131624154;
  
  public static final int activity_wallet_withdraw_dispose = 2131624155;
  
  public static final int activity_wallet_withdraw_edit_address = 2131624156;
  
  public static final int activity_wallet_withdraw_select_coin = 2131624157;
  
  public static final int activity_wallet_withdraw_v2 = 2131624158;
  
  public static final int activity_wallets_funding_history_all = 2131624159;
  
  public static final int activity_wallets_margin_funding_history_all = 2131624160;
  
  public static final int adapter_simple_symbol_layout = 2131624171;
  
  public static final int brvah_quick_view_load_more = 2131624183;
  
  public static final int common_app_bar_wallet = 2131624187;
  
  public static final int custom_dialog = 2131624194;
  
  /**
   * The values 2131624197 through 2131624211 are consecutive, which makes 15 fields with no gap
   * between them.
   */
  public static final int design_bottom_navigation_item = 2131624197;
  
  public static final int design_bottom_sheet_dialog = 2131624198;
  
  public static final int design_layout_snackbar = 2131624199;
  
  public static final int design_layout_snackbar_include = 2131624200;
  
  public static final int design_layout_tab_icon = 2131624201;
  
  public static final int design_layout_tab_text = 2131624202;
  
  public static final int design_menu_item_action_area = 2131624203;
  
  public static final int design_navigation_item = 2131624204;
  
  public static final int design_navigation_item_header = 2131624205;
  
  public static final int design_navigation_item_separator = 2131624206;
  
  public static final int design_navigation_item_subheader = 2131624207;
  
  public static final int design_navigation_menu = 2131624208;
  
  public static final int design_navigation_menu_item = 2131624209;
  
  public static final int design_text_input_end_icon = 2131624210;
  
  public static final int design_text_input_start_icon = 2131624211;
  
  public static final int dialog_loading = 2131624218;
  
  public static final int filter_popup_all_symbol_list = 2131624227;
  
  public static final int fragment_add_address_blockchain = 2131624230;
  
  public static final int fragment_add_address_interior = 2131624231;
  
  public static final int fragment_blockchain = 2131624239;
  
  public static final int fragment_blockchain_add_address = 2131624240;
  
  public static final int fragment_deposit_history_paging_filter = 2131624259;
  
  public static final int fragment_interior = 2131624274;
  
  /**
   * The values 2131624316 through 2131624326 cover 11 fields in a row with no number skipped.
   */
  public static final int fragment_wallet = 2131624316;
  
  public static final int fragment_wallet_borrow_money = 2131624317;
  
  public static final int fragment_wallet_coin = 2131624318;
  
  public static final int fragment_wallet_finance = 2131624319;
  
  public static final int fragment_wallet_futures = 2131624320;
  
  public static final int fragment_wallet_margin = 2131624321;
  
  public static final int fragment_wallet_overview = 2131624322;
  
  public static final int fragment_wallet_refund_money = 2131624323;
  
  public static final int fragment_wallet_spot = 2131624324;
  
  public static final int fragment_wallets_etf_funding_history = 2131624325;
  
  public static final int fragment_wallets_otc_buy_funding_history = 2131624326;
  
  /**
   * The value jumps 54, from 2131624326 to 2131624380.
   */
  public static final int isb_indicator = 2131624380;
  
  public static final int item_address_book_block = 2131624381;
  
  public static final int item_address_book_interior = 2131624382;
  
  public static final int item_financial_funding_history = 2131624414;
  
  public static final int item_less_asset_exchange = 2131624444;
  
  public static final int item_popup_classification = 2131624471;
  
  public static final int item_popup_transfer = 2131624477;
  
  /**
   * The values 2131624515 through 2131624531 make an unbroken run of 17 fields.
   */
  public static final int item_wallet_coin = 2131624515;
  
  public static final int item_wallet_detail_symbol = 2131624516;
  
  public static final int item_wallet_financial_record = 2131624517;
  
  public static final int item_wallet_futures = 2131624518;
  
  public static final int item_wallet_futures_skeleton = 2131624519;
  
  public static final int item_wallet_hold_product = 2131624520;
  
  public static final int item_wallet_hold_product_skeleton = 2131624521;
  
  public static final int item_wallet_margin = 2131624522;
  
  public static final int item_wallet_margin_skeleton = 2131624523;
  
  public static final int item_wallet_recharge_select_coin = 2131624524;
  
  public static final int item_wallet_select_market = 2131624525;
  
  public static final int item_wallet_spot = 2131624526;
  
  public static final int item_wallet_withdraw_address = 2131624527;
  
  public static final int item_wallet_withdraw_hot_coin = 2131624528;
  
  public static final int item_wallet_withdraw_select_coin = 2131624529;
  
  public static final int item_wallets_funding_history = 2131624530;
  
  public static final int item_wallets_margin_transfer_funding_history = 2131624531;
  
  public static final int layout_common_empty_view = 2131624540;
  
  public static final int layout_default_item_skeleton = 2131624544;
  
  public static final int layout_mini_k_time_chooser = 2131624582;
  
  public static final int layout_shimmer = 2131624597;
  
  public static final int layout_trade_submit_view = 2131624598;
  
  public static final int layout_unit_amount_view = 2131624599;
  
  public static final int layout_wallet_funding_history_filter_view = 2131624600;
  
  public static final int layout_wallet_futures_head = 2131624601;
  
  public static final int layout_wallet_futures_head_skeleton = 2131624602;
  
  public static final int layout_wallet_margin_head = 2131624603;
  
  public static final int layout_wallet_margin_head_skeleton = 2131624604;
  
  public static final int layout_wallet_spoot_head = 2131624605;
  
  /**
   * The value rises from 2131624605 to 2131624609, which skips three numbers.
   */
  public static final int m3_alert_dialog = 2131624609;
  
  public static final int m3_alert_dialog_actions = 2131624610;
  
  public static final int m3_alert_dialog_title = 2131624611;
  
  /**
   * The longest gap-free run in the table starts here. It covers 58 fields, from 2131624614 to
   * 2131624671, because 2131624671 minus 2131624614 plus one is 58.
   */
  public static final int material_chip_input_combo = 2131624614;
  
  public static final int material_clock_display = 2131624615;
  
  public static final int material_clock_display_divider = 2131624616;
  
  public static final int material_clock_period_toggle = 2131624617;
  
  public static final int material_clock_period_toggle_land = 2131624618;
  
  public static final int material_clockface_textview = 2131624619;
  
  public static final int material_clockface_view = 2131624620;
  
  public static final int material_radial_view_group = 2131624621;
  
  public static final int material_textinput_timepicker = 2131624622;
  
  public static final int material_time_chip = 2131624623;
  
  public static final int material_time_input = 2131624624;
  
  public static final int material_timepicker = 2131624625;
  
  public static final int material_timepicker_dialog = 2131624626;
  
  public static final int material_timepicker_textinput_display = 2131624627;
  
  public static final int mtrl_alert_dialog = 2131624628;
  
  public static final int mtrl_alert_dialog_actions = 2131624629;
  
  public static final int mtrl_alert_dialog_title = 2131624630;
  
  public static final int mtrl_alert_select_dialog_item = 2131624631;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131624632;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131624633;
  
  public static final int mtrl_calendar_day = 2131624634;
  
  public static final int mtrl_calendar_day_of_week = 2131624635;
  
  public static final int mtrl_calendar_days_of_week = 2131624636;
  
  public static final int mtrl_calendar_horizontal = 2131624637;
  
  public static final int mtrl_calendar_month = 2131624638;
  
  public static final int mtrl_calendar_month_labeled = 2131624639;
  
  public static final int mtrl_calendar_month_navigation = 2131624640;
  
  public static final int mtrl_calendar_months = 2131624641;
  
  public static final int mtrl_calendar_vertical = 2131624642;
  
  public static final int mtrl_calendar_year = 2131624643;
  
  public static final int mtrl_layout_snackbar = 2131624644;
  
  public static final int mtrl_layout_snackbar_include = 2131624645;
  
  public static final int mtrl_navigation_rail_item = 2131624646;
  
  public static final int mtrl_picker_actions = 2131624647;
  
  public static final int mtrl_picker_dialog = 2131624648;
  
  public static final int mtrl_picker_fullscreen = 2131624649;
  
  public static final int mtrl_picker_header_dialog = 2131624650;
  
  public static final int mtrl_picker_header_fullscreen = 2131624651;
  
  public static final int mtrl_picker_header_selection_text = 2131624652;
  
  public static final int mtrl_picker_header_title_text = 2131624653;
  
  public static final int mtrl_picker_header_toggle = 2131624654;
  
  public static final int mtrl_picker_text_input_date = 2131624655;
  
  public static final int mtrl_picker_text_input_date_range = 2131624656;
  
  public static final int notification_action = 2131624657;
  
  public static final int notification_action_tombstone = 2131624658;
  
  public static final int notification_media_action = 2131624659;
  
  public static final int notification_media_cancel_action = 2131624660;
  
  public static final int notification_template_big_media = 2131624661;
  
  public static final int notification_template_big_media_custom = 2131624662;
  
  public static final int notification_template_big_media_narrow = 2131624663;
  
  public static final int notification_template_big_media_narrow_custom = 2131624664;
  
  public static final int notification_template_custom_big = 2131624665;
  
  public static final int notification_template_icon_group = 2131624666;
  
  public static final int notification_template_lines_media = 2131624667;
  
  public static final int notification_template_media = 2131624668;
  
  public static final int notification_template_media_custom = 2131624669;
  
  public static final int notification_template_part_chronometer = 2131624670;
  
  public static final int notification_template_part_time = 2131624671;
  
  /**
   * The value jumps 13, from 2131624671 to 2131624684, which ends the 58-field run.
   */
  public static final int popup_blockchain_withdraw_confirm = 2131624684;
  
  public static final int popup_center = 2131624687;
  
  public static final int popup_classification = 2131624688;
  
  public static final int popup_edit_blockchain_address = 2131624716;
  
  public static final int popup_edit_interior_address = 2131624717;
  
  public static final int popup_exchange_less = 2131624719;
  
  public static final int popup_freeze_record = 2131624727;
  
  public static final int popup_freeze_record_item = 2131624728;
  
  public static final int popup_freeze_status = 2131624729;
  
  public static final int popup_freeze_status_item = 2131624730;
  
  public static final int popup_interior_withdraw_confirm = 2131624741;
  
  public static final int popup_select_withdraw_account = 2131624777;
  
  public static final int popup_select_withdraw_type = 2131624778;
  
  public static final int popup_transter_type = 2131624792;
  
  public static final int screen_shot_dialog_layout = 2131624822;
  
  public static final int select_dialog_item_material = 2131624826;
  
  public static final int select_dialog_multichoice_material = 2131624827;
  
  public static final int select_dialog_singlechoice_material = 2131624828;
  
  public static final int smart_show_classic_toast = 2131624829;
  
  public static final int smart_show_emotion_toast = 2131624830;
  
  public static final int spot_dialog_share = 2131624835;
  
  /**
   * The values 2131624853 through 2131624872 make a run of 20 consecutive fields.
   */
  public static final int srl_classics_footer = 2131624853;
  
  public static final int srl_classics_header = 2131624854;
  
  public static final int status_bar_view = 2131624855;
  
  public static final int support_simple_spinner_dropdown_item = 2131624856;
  
  public static final int test_action_chip = 2131624857;
  
  public static final int test_chip_zero_corner_radius = 2131624858;
  
  public static final int test_design_checkbox = 2131624859;
  
  public static final int test_design_radiobutton = 2131624860;
  
  public static final int test_navigation_bar_item_layout = 2131624861;
  
  public static final int test_reflow_chipgroup = 2131624862;
  
  public static final int test_toolbar = 2131624863;
  
  public static final int test_toolbar_custom_background = 2131624864;
  
  public static final int test_toolbar_elevation = 2131624865;
  
  public static final int test_toolbar_surface = 2131624866;
  
  public static final int text_view_with_line_height_from_appearance = 2131624867;
  
  public static final int text_view_with_line_height_from_layout = 2131624868;
  
  public static final int text_view_with_line_height_from_style = 2131624869;
  
  public static final int text_view_with_theme_line_height = 2131624870;
  
  public static final int text_view_without_line_height = 2131624871;
  
  public static final int toast_layout = 2131624872;
  
  public static final int uikit_item_fiat_layout = 2131624882;
  
  public static final int uikit_item_fiat_layout_center = 2131624883;
  
  public static final int uikit_item_fiat_layout_contain_dismiss_icon = 2131624884;
  
  public static final int uikit_popup_select_coin = 2131624885;
  
  public static final int utils_toast_view = 2131624887;
  
  /**
   * The values 2131624889 through 2131624916 make an unbroken run of 28 fields.
   */
  public static final int view_date_range_picker_popup = 2131624889;
  
  public static final int view_wallet_date_direction_filter = 2131624890;
  
  public static final int view_wheel_date_picker = 2131624891;
  
  public static final int wallet_common_app_bar = 2131624892;
  
  public static final int wallet_dl_dialog = 2131624893;
  
  public static final int wallet_item_chain_layout = 2131624894;
  
  public static final int wallet_layout_not_list = 2131624895;
  
  public static final int wallet_layout_scancode_scanner = 2131624896;
  
  public static final int wallet_overview_list_asset = 2131624897;
  
  public static final int wallet_overview_title_asset = 2131624898;
  
  public static final int wallet_popup_chain_select = 2131624899;
  
  public static final int wallet_popup_detail_raise = 2131624900;
  
  public static final int wallet_popup_recharge_down_load = 2131624901;
  
  public static final int wallet_popup_withdraw_address = 2131624902;
  
  public static final int wallet_spot_list_asset = 2131624903;
  
  public static final int wallet_spot_title_asset = 2131624904;
  
  public static final int xt_adl_bar_layout = 2131624905;
  
  public static final int xt_amount_edit_layout = 2131624906;
  
  public static final int xt_amount_edit_layout_v2 = 2131624907;
  
  public static final int xt_kit_layout_count_timer_view = 2131624908;
  
  public static final int xt_kit_layout_count_timer_view_fixed = 2131624909;
  
  public static final int xt_kit_layout_count_timer_view_normal = 2131624910;
  
  public static final int xt_kit_layout_count_timer_view_wrap = 2131624911;
  
  public static final int xt_kit_layout_open_time_view = 2131624912;
  
  public static final int xt_limit_length_edit_layout = 2131624913;
  
  public static final int xt_smart_edit_layout = 2131624914;
  
  public static final int xt_text_circular_bar_layout = 2131624915;
  
  public static final int xt_text_linear_bar_layout = 2131624916;
  
  /**
   * The value jumps 35, from 2131624916 to 2131624951. This field and the next, 2131624952, hold
   * the two highest values in the table.
   */
  public static final int zxing_barcode_scanner = 2131624951;
  
  public static final int zxing_capture = 2131624952;
  
  private R$layout() {}
}
