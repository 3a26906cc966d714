/*
 * Maps each layout resource name to the int identifier that inflation calls such as setContentView
 * or LayoutInflater.inflate accept. Every member is a public static final int with a literal
 * initializer, so Java treats it as a compile-time constant and copies the number into any class
 * that reads it. A class built against an older value keeps that older number until it is rebuilt.
 * In this class the names appear in alphabetical order and the ids rise with them, but not
 * contiguously, so no code may derive one id from another by adding an offset.
 */
package com.app.xt.spot;

public final class R$layout {
  /**
   * The first run has no gaps: the 28 entries from here through abc_tooltip take 2131623936 to
   * 2131623963, each one higher than the entry before.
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
   * The sequence breaks here: abc_tooltip ends at 2131623963 and this entry is 2131623976, a jump
   * of 13, so the number after a given id need not name any layout in this class.
   */
  public static final int activity_all_entrust = 2131623976;

  public static final int activity_code_tool = 2131623995;

  public static final int activity_crash = 2131624007;

  /**
   * Gaps vary widely: activity_crash is 2131624007 and this entry is 2131624114, a difference of
   * 107, while the next entry follows only 11 later at 2131624125.
   */
  public static final int activity_scaner_code = 2131624114;

  public static final int activity_spot_kline = 2131624125;

  public static final int activity_trade_order_detail = 2131624131;

  public static final int adapter_simple_symbol_layout = 2131624171;

  /**
   * Neighbours with similar names are not always adjacent: adapter_simple_symbol_layout is
   * 2131624171 and this is 2131624173, so 2131624172 is not named in this class, and
   * adapter_spot_trade_info_layout then takes 2131624174.
   */
  public static final int adapter_spot_assets_layout = 2131624173;

  public static final int adapter_spot_trade_info_layout = 2131624174;

  public static final int brvah_quick_view_load_more = 2131624183;

  public static final int common_app_bar_spot = 2131624186;

  public static final int common_trade_detail_head = 2131624190;

  public static final int custom_dialog = 2131624194;

  /**
   * From here through design_text_input_start_icon the 15 ids run without a gap from 2131624197 to
   * 2131624211.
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

  /**
   * dialog_loading, 2131624218, sits seven above the previous entry at 2131624211, so a lookup
   * must use the constant by name and not by its position in the declaration list.
   */
  public static final int dialog_loading = 2131624218;

  public static final int filter_popup_all_symbol_list = 2131624227;

  public static final int fragment_entrust_layout = 2131624266;

  public static final int fragment_rr_history = 2131624297;

  public static final int fragment_spot_trade = 2131624306;

  public static final int fragment_trabe_redemption_record = 2131624314;

  public static final int fragment_trabe_subscription_record = 2131624315;

  public static final int frg_spot_quote = 2131624358;

  public static final int frg_spot_tab_quote = 2131624359;

  public static final int frg_spot_trade = 2131624360;

  public static final int frg_spot_trade_assets = 2131624361;

  public static final int frg_spot_trade_ordering = 2131624362;

  public static final int isb_indicator = 2131624380;

  public static final int item_depth_kline_spot = 2131624404;

  public static final int item_popup_spot_quote = 2131624475;

  public static final int item_spot_quote = 2131624484;

  public static final int item_trade_deal_record = 2131624491;

  public static final int item_trade_deal_record_detail = 2131624492;

  public static final int item_trade_entrust_history_new = 2131624494;

  public static final int item_trade_entrust_new = 2131624495;

  public static final int item_trade_subscription_record = 2131624496;

  /**
   * The values rise strictly through the whole class, so no two layouts share an id and a switch
   * on these constants cannot produce duplicate case labels; the layout_* entries down to
   * layout_unit_amount_view still have gaps between them, such as 2131624546 to 2131624580.
   */
  public static final int layout_common_empty_view = 2131624540;

  public static final int layout_default_item_skeleton = 2131624544;

  public static final int layout_depth_kline_head_spot = 2131624546;

  public static final int layout_margin_assets = 2131624580;

  public static final int layout_market_text = 2131624581;

  public static final int layout_mini_k_time_chooser = 2131624582;

  public static final int layout_no_top_empty_view = 2131624584;

  public static final int layout_not_list = 2131624585;

  public static final int layout_risk_warning = 2131624595;

  public static final int layout_shimmer = 2131624597;

  public static final int layout_trade_submit_view = 2131624598;

  public static final int layout_unit_amount_view = 2131624599;

  public static final int lever_account_popup = 2131624607;

  /**
   * The three entries from here take 2131624609 to 2131624611, then two values are skipped before
   * material_chip_input_combo at 2131624614.
   */
  public static final int m3_alert_dialog = 2131624609;

  public static final int m3_alert_dialog_actions = 2131624610;

  public static final int m3_alert_dialog_title = 2131624611;

  /**
   * The longest unbroken run starts here: 58 entries, through notification_template_part_time,
   * occupy 2131624614 to 2131624671 with no gap.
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

  /**
   * Inside that run the distance between ids equals the distance in the list: mtrl_calendar_day is
   * twenty entries after material_chip_input_combo, and 2131624634 is exactly twenty above
   * 2131624614.
   */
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

  /**
   * notification_action, 2131624657, follows mtrl_picker_text_input_date_range at 2131624656
   * directly, so the run carries on across the change of prefix.
   */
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
   * The unbroken run ends before this entry: popup_center is 2131624687, sixteen past
   * notification_template_part_time at 2131624671.
   */
  public static final int popup_center = 2131624687;

  public static final int popup_coin_tip = 2131624691;

  public static final int popup_depth = 2131624714;

  public static final int popup_fee_hint = 2131624721;

  public static final int popup_files = 2131624722;

  public static final int popup_order_other_filter = 2131624753;

  public static final int popup_spot_market = 2131624785;

  public static final int purchase_popup = 2131624818;

  public static final int screen_shot_dialog_layout = 2131624822;

  public static final int select_dialog_item_material = 2131624826;

  public static final int select_dialog_multichoice_material = 2131624827;

  public static final int select_dialog_singlechoice_material = 2131624828;

  public static final int smart_show_classic_toast = 2131624829;

  public static final int smart_show_emotion_toast = 2131624830;

  /**
   * spot_activity_full_screen_kline is 2131624832, which skips 2131624831 after
   * smart_show_emotion_toast; from here through toast_layout the 41 ids again run without a gap,
   * up to 2131624872.
   */
  public static final int spot_activity_full_screen_kline = 2131624832;

  public static final int spot_adapter_borrow_history_layout = 2131624833;

  public static final int spot_dialog_k_share = 2131624834;

  public static final int spot_dialog_share = 2131624835;

  public static final int spot_fragment_deal_kline = 2131624836;

  public static final int spot_fragment_depth_kline = 2131624837;

  public static final int spot_fragment_leverage_tokens_layout = 2131624838;

  public static final int spot_fragment_referral_layout = 2131624839;

  public static final int spot_fragment_warehouse_record_layout = 2131624840;

  public static final int spot_header_deal_kline = 2131624841;

  public static final int spot_item_depth_kline_buy = 2131624842;

  public static final int spot_item_depth_kline_sell = 2131624843;

  public static final int spot_item_trans_kline = 2131624844;

  public static final int spot_kline_head_layout = 2131624845;

  public static final int spot_kline_type_item = 2131624846;

  public static final int spot_layout_adapter_borrow_history = 2131624847;

  public static final int spot_layout_main_tips_warning = 2131624848;

  public static final int spot_popup_order_type = 2131624849;

  public static final int spot_popup_rb_index = 2131624850;

  public static final int spot_popup_rb_more = 2131624851;

  public static final int spot_tem_warehouse_record = 2131624852;

  /**
   * srl_classics_footer at 2131624853 comes before srl_classics_header at 2131624854 because of
   * the alphabetical order, in the middle of the 41-entry run.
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

  /**
   * uikit_item_fiat_layout jumps to 2131624882, ten past toast_layout at 2131624872, which ends
   * the 41-entry run.
   */
  public static final int uikit_item_fiat_layout = 2131624882;

  public static final int uikit_item_fiat_layout_center = 2131624883;

  public static final int uikit_item_fiat_layout_contain_dismiss_icon = 2131624884;

  public static final int uikit_popup_select_coin = 2131624885;

  /**
   * utils_toast_view, view_date_range_picker_popup and view_wheel_date_picker sit two apart, at
   * 2131624887, 2131624889 and 2131624891.
   */
  public static final int utils_toast_view = 2131624887;

  public static final int view_date_range_picker_popup = 2131624889;

  public static final int view_wheel_date_picker = 2131624891;

  /**
   * The last run: the 12 entries from xt_adl_bar_layout to xt_text_linear_bar_layout hold
   * 2131624905 through 2131624916, the highest id in this class.
   */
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
   * The private constructor leaves no way to create an instance from outside the class, so callers
   * read these constants statically as R$layout fields.
   */
  private R$layout() {}
}
