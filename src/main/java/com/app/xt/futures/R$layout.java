/*
 * Holds one int constant per layout resource the app can refer to, so code passes these numbers
 * instead of file names wherever a layout is needed. Each is a static final int with a literal
 * initializer, which Java treats as a compile-time constant, so any class reading one embeds the
 * number itself. Changing a value here therefore does not reach classes built against the old
 * value until they are rebuilt too. The values rise strictly in listing order, which also proves
 * that no two constants share a value. Nothing here holds state or depends on call order.
 */
package com.app.xt.futures;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated
 * and serves purely as a namespace for the static fields below.
 */
public final class R$layout {
  /**
   * The first 28 constants, from here through abc_tooltip, run without a break from 2131623936 to
   * 2131623963 (2131623963 - 2131623936 + 1 = 28), so inside this run each value is exactly one
   * more than the one before.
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
   * This and the next constant extend the same unbroken run by one step each, to 2131623964 and
   * 2131623965.
   */
  public static final int act_single_head_layout = 2131623964;
  
  public static final int act_single_title_layout = 2131623965;
  
  /**
   * The first gap opens here: 2131623971 - 2131623965 = 6, so the five values in between belong to
   * no constant in this class, and no code may find one ID by adding an offset to another.
   */
  public static final int activity_advanced_config = 2131623971;
  
  public static final int activity_apply_single_audit_progress = 2131623977;
  
  public static final int activity_apply_single_audit_result = 2131623978;
  
  public static final int activity_apply_trader = 2131623979;
  
  /**
   * Steps widen through these entries: from 2131623979 to 2131623995 is 16, and from here to the
   * next value, 2131624006, is 11.
   */
  public static final int activity_code_tool = 2131623995;
  
  public static final int activity_copying_setting = 2131624006;
  
  public static final int activity_crash = 2131624007;
  
  public static final int activity_documentary = 2131624010;
  
  public static final int activity_documentary_plaza = 2131624011;
  
  public static final int activity_follow_trader_setting = 2131624023;
  
  public static final int activity_history_divided = 2131624039;
  
  public static final int activity_my_copy = 2131624066;
  
  public static final int activity_personal_setting = 2131624088;
  
  public static final int activity_scaner_code = 2131624114;
  
  public static final int activity_search_futures_copy = 2131624116;
  
  /**
   * Because these are compile-time constants, they can serve as case labels in a switch over a
   * layout ID. Two equal values would make such a switch fail to compile, and the strictly rising
   * values rule that out.
   */
  public static final int activity_single = 2131624124;
  
  public static final int activity_trader_detail = 2131624132;
  
  public static final int activity_with_single_moisture = 2131624163;
  
  public static final int activity_with_single_setting = 2131624164;
  
  /**
   * The value follows the one above with no gap (2131624164 + 1 = 2131624165), but the next
   * constant skips 2131624166, so this group is not a contiguous block either.
   */
  public static final int adapter_current_copy_item = 2131624165;
  
  public static final int adapter_history_copy_layout = 2131624167;
  
  public static final int adapter_my_trader_layout = 2131624168;
  
  public static final int adapter_new_copy = 2131624169;
  
  public static final int adapter_simple_symbol_layout = 2131624171;
  
  public static final int adapter_single_followers_layout = 2131624172;
  
  public static final int brvah_quick_view_load_more = 2131624183;
  
  public static final int common_app_bar_futures = 2131624185;
  
  public static final int common_list_layout = 2131624189;
  
  public static final int copy_page_headview = 2131624191;
  
  public static final int custom_dialog = 2131624194;
  
  /**
   * The 15 design_ constants, from here through design_text_input_start_icon, are consecutive from
   * 2131624197 to 2131624211.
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
   * After the design_ run the values skip ahead by 6, from 2131624211 to 2131624217. The next two
   * constants then follow one step apart.
   */
  public static final int dialog_futures_share_copy = 2131624217;
  
  public static final int dialog_loading = 2131624218;
  
  public static final int dialog_share = 2131624219;
  
  public static final int documentary_plaza_bottom = 2131624222;
  
  public static final int documentary_plaza_center = 2131624223;
  
  public static final int documentary_plaza_title = 2131624224;
  
  public static final int filter_popup_all_symbol_list = 2131624227;
  
  /**
   * This is a step of 40 from 2131624227 to 2131624267, the widest gap up to this point in the
   * class; the next constant comes 4 later at 2131624271.
   */
  public static final int fragment_expected_divided = 2131624267;
  
  public static final int fragment_history_divided = 2131624271;
  
  /**
   * frg_current_copy sits at 2131624338, two below a run of five consecutive values that starts at
   * 2131624340 and ends at 2131624344.
   */
  public static final int frg_current_copy = 2131624338;
  
  public static final int frg_currently_documenting = 2131624340;
  
  public static final int frg_futures_main_documentary = 2131624341;
  
  public static final int frg_futures_my_copy = 2131624342;
  
  public static final int frg_futures_my_single = 2131624343;
  
  public static final int frg_history_copy = 2131624344;
  
  /**
   * The remaining frg_ constants are spaced irregularly: 2131624350, then 2131624355, 2131624356
   * and 2131624357.
   */
  public static final int frg_my_trader = 2131624350;
  
  public static final int frg_single_followers = 2131624355;
  
  public static final int frg_single_history = 2131624356;
  
  public static final int frg_single_performance = 2131624357;
  
  public static final int futures_popup_center_scroll = 2131624364;
  
  public static final int futures_popup_close_out = 2131624365;
  
  public static final int futures_popup_share = 2131624366;
  
  public static final int isb_indicator = 2131624380;
  
  public static final int item_apply_single_photo = 2131624387;
  
  public static final int item_default_header = 2131624397;
  
  public static final int item_default_label = 2131624398;
  
  public static final int item_demo = 2131624399;
  
  public static final int item_expected_divided = 2131624407;
  
  public static final int item_history_divided = 2131624431;
  
  public static final int item_img_placeholder = 2131624434;
  
  public static final int item_label = 2131624441;
  
  public static final int item_leader = 2131624443;
  
  public static final int item_lever_manager = 2131624445;
  
  public static final int item_my_trader = 2131624455;
  
  public static final int item_personal_avatar = 2131624470;
  
  public static final int item_popup_symbol_select = 2131624476;
  
  public static final int item_select_copy_symbol = 2131624482;
  
  public static final int item_symbol_prefer = 2131624489;
  
  /**
   * The 13 item_trader_ constants, from here through item_trader_show_label, are consecutive from
   * 2131624497 to 2131624509 (2131624509 - 2131624497 + 1 = 13).
   */
  public static final int item_trader_accumulated_profit = 2131624497;
  
  public static final int item_trader_copy_info = 2131624498;
  
  public static final int item_trader_copy_select = 2131624499;
  
  public static final int item_trader_currently_documenting = 2131624500;
  
  public static final int item_trader_currently_documenting_can_edit = 2131624501;
  
  public static final int item_trader_currently_of_trade = 2131624502;
  
  public static final int item_trader_ducumenting = 2131624503;
  
  public static final int item_trader_expected_distributed = 2131624504;
  
  public static final int item_trader_followers = 2131624505;
  
  public static final int item_trader_history_documenting = 2131624506;
  
  public static final int item_trader_history_documenting_copy = 2131624507;
  
  public static final int item_trader_list_label = 2131624508;
  
  public static final int item_trader_show_label = 2131624509;
  
  /**
   * After item_trader_show_label the values jump by 31, from 2131624509 to 2131624540.
   */
  public static final int layout_common_empty_view = 2131624540;
  
  public static final int layout_default_item_skeleton = 2131624544;
  
  public static final int layout_item_currently_copy = 2131624561;
  
  public static final int layout_item_currently_copy_summary = 2131624562;
  
  public static final int layout_mini_k_time_chooser = 2131624582;
  
  public static final int layout_shimmer = 2131624597;
  
  public static final int layout_trade_submit_view = 2131624598;
  
  public static final int layout_unit_amount_view = 2131624599;
  
  public static final int leader_item_skeleton_layout = 2131624606;
  
  /**
   * The three m3_ constants take consecutive values from 2131624609 to 2131624611. The next two
   * values are then skipped before material_chip_input_combo.
   */
  public static final int m3_alert_dialog = 2131624609;
  
  public static final int m3_alert_dialog_actions = 2131624610;
  
  public static final int m3_alert_dialog_title = 2131624611;
  
  /**
   * From here, all material_, mtrl_ and notification_ constants plus only_list_layout form one
   * unbroken run of 59 values: 2131624672 - 2131624614 + 1 = 59, which is 14 + 29 + 15 + 1
   * entries.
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
  
  /**
   * The 29 mtrl_ constants span 2131624628 to 2131624656 and continue directly from the last
   * material_ value, 2131624627.
   */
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
  
  /**
   * The notification_ values resume at 2131624657, one past the last mtrl_ entry, and the 15 of
   * them end at 2131624671.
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
  
  public static final int only_list_layout = 2131624672;
  
  /**
   * popup_ constants are spread widely. For example, popup_center at 2131624687 and
   * popup_copy_share at 2131624707 are 20 apart.
   */
  public static final int popup_adjust_lever_tip = 2131624677;
  
  public static final int popup_center = 2131624687;
  
  public static final int popup_copy_share = 2131624707;
  
  public static final int popup_default_header = 2131624713;
  
  public static final int popup_label = 2131624743;
  
  public static final int popup_nick_name = 2131624752;
  
  public static final int popup_plaza_tip = 2131624762;
  
  public static final int popup_replace_header = 2131624767;
  
  /**
   * These three constants take the consecutive values 2131624771, 2131624772 and 2131624773, one
   * of the few tight runs among the popup_ entries.
   */
  public static final int popup_select_copy_direction = 2131624771;
  
  public static final int popup_select_copy_symbol = 2131624772;
  
  public static final int popup_select_copy_type = 2131624773;
  
  public static final int popup_select_symbol = 2131624776;
  
  public static final int popup_share_single = 2131624782;
  
  public static final int popup_show_image = 2131624783;
  
  public static final int popup_stop_limit = 2131624786;
  
  public static final int popup_stop_limit_2th = 2131624787;
  
  public static final int popup_trade_data_tip = 2131624790;
  
  /**
   * The 22 ps_ constants, from here through ps_window_folder, are consecutive from 2131624796 to
   * 2131624817.
   */
  public static final int ps_activity_container = 2131624796;
  
  public static final int ps_album_folder_item = 2131624797;
  
  public static final int ps_alert_dialog = 2131624798;
  
  public static final int ps_bottom_nav_bar = 2131624799;
  
  public static final int ps_common_dialog = 2131624800;
  
  public static final int ps_complete_selected_layout = 2131624801;
  
  public static final int ps_custom_preview_image = 2131624802;
  
  public static final int ps_dialog_camera_selected = 2131624803;
  
  public static final int ps_empty = 2131624804;
  
  public static final int ps_fragment_preview = 2131624805;
  
  public static final int ps_fragment_selector = 2131624806;
  
  public static final int ps_item_grid_audio = 2131624807;
  
  public static final int ps_item_grid_camera = 2131624808;
  
  public static final int ps_item_grid_image = 2131624809;
  
  public static final int ps_item_grid_video = 2131624810;
  
  public static final int ps_preview_audio = 2131624811;
  
  public static final int ps_preview_gallery_item = 2131624812;
  
  public static final int ps_preview_image = 2131624813;
  
  public static final int ps_preview_video = 2131624814;
  
  public static final int ps_remind_dialog = 2131624815;
  
  public static final int ps_title_bar = 2131624816;
  
  public static final int ps_window_folder = 2131624817;
  
  public static final int screen_shot_dialog_layout = 2131624822;
  
  /**
   * The three select_dialog_ entries and the two smart_show_ entries that follow them fill five
   * consecutive values, 2131624826 to 2131624830.
   */
  public static final int select_dialog_item_material = 2131624826;
  
  public static final int select_dialog_multichoice_material = 2131624827;
  
  public static final int select_dialog_singlechoice_material = 2131624828;
  
  public static final int smart_show_classic_toast = 2131624829;
  
  public static final int smart_show_emotion_toast = 2131624830;
  
  public static final int spot_dialog_share = 2131624835;
  
  /**
   * A 33-value run starts here. It carries on through status_bar_view,
   * support_simple_spinner_dropdown_item, the test_ and text_view_ entries, toast_layout, all
   * ucrop_ entries and the four uikit_ entries, up to 2131624885 (2131624885 - 2131624853 + 1 =
   * 33).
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
   * The nine ucrop_ constants sit inside that run, from 2131624873 to 2131624881.
   */
  public static final int ucrop_activity_multiple = 2131624873;
  
  public static final int ucrop_activity_photobox = 2131624874;
  
  public static final int ucrop_aspect_ratio = 2131624875;
  
  public static final int ucrop_controls = 2131624876;
  
  public static final int ucrop_fragment_photobox = 2131624877;
  
  public static final int ucrop_gallery_adapter_item = 2131624878;
  
  public static final int ucrop_layout_rotate_wheel = 2131624879;
  
  public static final int ucrop_layout_scale_wheel = 2131624880;
  
  public static final int ucrop_view = 2131624881;
  
  public static final int uikit_item_fiat_layout = 2131624882;
  
  public static final int uikit_item_fiat_layout_center = 2131624883;
  
  public static final int uikit_item_fiat_layout_contain_dismiss_icon = 2131624884;
  
  public static final int uikit_popup_select_coin = 2131624885;
  
  /**
   * This constant skips 2131624886, the only value missing between the last uikit_ entry and this
   * one.
   */
  public static final int utils_toast_view = 2131624887;
  
  public static final int view_date_range_picker_popup = 2131624889;
  
  public static final int view_wheel_date_picker = 2131624891;
  
  /**
   * The 12 xt_ constants are consecutive from 2131624905 to 2131624916. The last of them is the
   * largest value in this class.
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
   * This is the only constructor. Being private and never called here, it leaves the static fields
   * as everything the class offers.
   */
  private R$layout() {}
}
