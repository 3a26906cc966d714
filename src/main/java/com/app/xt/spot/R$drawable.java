/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, as compile-time
 * constants in one class that cannot be instantiated. Code passes a field such as icon_back to a
 * call like ImageView.setImageResource or ContextCompat.getDrawable, and the platform resolves
 * that ID against the app's compiled resource table to load the drawable. No field holds state
 * beyond its fixed value, there are no methods, and nothing has to be called in any order. Every
 * value here shares the upper half 0x7f08, and the values rise strictly down the list in the same
 * order as the names.
 */
package com.app.xt.spot;

/**
 * Declared final and holding only static int fields, so it carries no per-object data; fields are
 * read through the class name, and each value is an ID to hand to a resource lookup, not a
 * drawable object or a pixel size.
 */
public final class R$drawable {
  /**
   * Worked value: 0x7f08001a is 2131230746 in decimal, since 0x7f080000 is 2131230720 and 0x1a
   * adds 26; a log or debugger that prints ints in decimal shows that figure, which maps back to
   * this field by subtracting 2131230720 and reading the remaining 26 as the low half.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001a;

  public static final int abc_action_bar_item_background_material = 0x7f08001b;

  /**
   * Every value in this class has 0x7f as its top byte, so each is a positive int below
   * Integer.MAX_VALUE, and sorting the IDs as signed ints gives the same order as this list.
   */
  public static final int abc_btn_borderless_material = 0x7f08001c;

  public static final int abc_btn_check_material = 0x7f08001d;

  /**
   * The _anim variant has its own ID, one above abc_btn_check_material; code that wants this form
   * must pass this constant, because deriving it by adding one to the other only works while the
   * two stay adjacent.
   */
  public static final int abc_btn_check_material_anim = 0x7f08001e;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001f;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080020;

  public static final int abc_btn_colored_material = 0x7f080021;

  public static final int abc_btn_default_mtrl_shape = 0x7f080022;

  public static final int abc_btn_radio_material = 0x7f080023;

  public static final int abc_btn_radio_material_anim = 0x7f080024;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080025;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080026;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080027;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080028;

  public static final int abc_cab_background_internal_bg = 0x7f080029;

  public static final int abc_cab_background_top_material = 0x7f08002a;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08002b;

  public static final int abc_control_background_material = 0x7f08002c;

  public static final int abc_dialog_material_background = 0x7f08002d;

  public static final int abc_edit_text_material = 0x7f08002e;

  public static final int abc_ic_ab_back_material = 0x7f08002f;

  /**
   * The 24dp in the name is text only; the int itself carries no size or color, and the platform
   * reads the real dimensions from the resource when the ID is resolved.
   */
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080030;

  public static final int abc_ic_clear_material = 0x7f080031;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080032;

  public static final int abc_ic_go_search_api_material = 0x7f080033;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080034;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080035;

  public static final int abc_ic_menu_overflow_material = 0x7f080036;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080037;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080038;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080039;

  public static final int abc_ic_search_api_material = 0x7f08003a;

  public static final int abc_ic_voice_search_api_material = 0x7f08003b;

  public static final int abc_item_background_holo_dark = 0x7f08003c;

  public static final int abc_item_background_holo_light = 0x7f08003d;

  public static final int abc_list_divider_material = 0x7f08003e;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08003f;

  public static final int abc_list_focused_holo = 0x7f080040;

  public static final int abc_list_longpressed_holo = 0x7f080041;

  public static final int abc_list_pressed_holo_dark = 0x7f080042;

  public static final int abc_list_pressed_holo_light = 0x7f080043;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080044;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080045;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080046;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080047;

  public static final int abc_list_selector_holo_dark = 0x7f080048;

  public static final int abc_list_selector_holo_light = 0x7f080049;

  /**
   * No two fields share a value, because the list strictly increases; a HashMap or SparseArray
   * keyed by these IDs never merges two drawables into one entry.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08004a;

  public static final int abc_popup_background_mtrl_mult = 0x7f08004b;

  public static final int abc_ratingbar_indicator_material = 0x7f08004c;

  public static final int abc_ratingbar_material = 0x7f08004d;

  public static final int abc_ratingbar_small_material = 0x7f08004e;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004f;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080050;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080051;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080052;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080053;

  public static final int abc_seekbar_thumb_material = 0x7f080054;

  public static final int abc_seekbar_tick_mark_material = 0x7f080055;

  public static final int abc_seekbar_track_material = 0x7f080056;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080057;

  public static final int abc_spinner_textfield_background_material = 0x7f080058;

  public static final int abc_star_black_48dp = 0x7f080059;

  public static final int abc_star_half_black_48dp = 0x7f08005a;

  public static final int abc_switch_thumb_material = 0x7f08005b;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08005c;

  public static final int abc_tab_indicator_material = 0x7f08005d;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005e;

  public static final int abc_text_cursor_material = 0x7f08005f;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080060;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080061;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080062;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080063;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080064;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080065;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080066;

  public static final int abc_textfield_search_material = 0x7f080067;

  /**
   * Last of a contiguous run: the 79 fields from abc_ab_share_pack_mtrl_alpha through here take
   * every low-half value from 0x1a to 0x68, since 0x68 minus 0x1a is 78, plus one for the first.
   */
  public static final int abc_vector_test = 0x7f080068;

  /**
   * The value jumps from 0x68 to 0x77 here, so the 14 low-half values in between belong to no
   * field of this class; any code that steps from one ID to the next by adding an offset goes
   * wrong across gaps like this one.
   */
  public static final int alert_icon = 0x7f080077;

  public static final int amount_edit_text_bg = 0x7f080079;

  public static final int arrow_drop_down_gray = 0x7f080085;

  public static final int avd_hide_password = 0x7f080095;

  public static final int avd_show_password = 0x7f080096;

  public static final int bg_white_5dp = 0x7f0800bd;

  public static final int black_white_5_shape = 0x7f0800c3;

  public static final int black_white_a40_shape = 0x7f0800c4;

  public static final int brvah_sample_footer_loading = 0x7f0800cd;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800ce;

  /**
   * None of these values is 0, which Android reserves as ID_NULL for no resource; a variable that
   * holds either one of these fields or 0 can use 0 to mean that no drawable is chosen.
   */
  public static final int btn_cancel_bg = 0x7f0800d0;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

  public static final int btn_deal_kline_rate_green_bg = 0x7f0800d6;

  public static final int btn_deal_kline_rate_red_bg = 0x7f0800d7;

  public static final int btn_deal_unclick_green = 0x7f0800d8;

  public static final int btn_deal_unclick_red = 0x7f0800d9;

  /**
   * Equality checks on these IDs are exact int comparisons; btn_green at 0x7f0800dd and
   * btn_green_uikit at 0x7f0800df are different values, so a test for one never matches the other
   * despite the shared wording.
   */
  public static final int btn_green = 0x7f0800dd;

  public static final int btn_green_uikit = 0x7f0800df;

  public static final int btn_radio_off_mtrl = 0x7f0800e3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e4;

  public static final int btn_radio_on_mtrl = 0x7f0800e5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e6;

  public static final int btn_red = 0x7f0800e7;

  public static final int btn_submit_5_theme = 0x7f0800f4;

  public static final int btn_submit_5_unclick = 0x7f0800f5;

  public static final int buy_sell_little_icon = 0x7f0800fb;

  public static final int capture = 0x7f0800fe;

  public static final int check_box_selelct_round = 0x7f080102;

  public static final int circle_bar_code_tool = 0x7f080106;

  public static final int circle_capture_code_tool = 0x7f080107;

  public static final int circle_qr_code_tool = 0x7f08010a;

  public static final int code_icon = 0x7f08010f;

  public static final int coin_iv = 0x7f080110;

  public static final int coin_mask_icon = 0x7f080111;

  public static final int coin_sel_iv = 0x7f080112;

  public static final int control_icon = 0x7f080140;

  public static final int copy_icon = 0x7f080142;

  public static final int copy_iv = 0x7f080144;

  public static final int corner_cursor = 0x7f080154;

  public static final int correct = 0x7f080158;

  public static final int country_layout_drawable = 0x7f080159;

  public static final int crash_logo = 0x7f08015a;

  public static final int del_iv = 0x7f080167;

  public static final int delect_icon = 0x7f080168;

  public static final int depth_bg = 0x7f08016b;

  public static final int design_fab_background = 0x7f08016c;

  public static final int design_ic_visibility = 0x7f08016d;

  public static final int design_ic_visibility_off = 0x7f08016e;

  public static final int design_password_eye = 0x7f08016f;

  public static final int design_snackbar_background = 0x7f080170;

  public static final int dialog_border_background = 0x7f080172;

  public static final int dotted_line = 0x7f080178;

  public static final int down_arrow_icon = 0x7f080180;

  public static final int edit_bg_5dp = 0x7f080185;

  /**
   * error and warning are plain resource names; as fields they hold 0x7f08018b and 0x7f08059c, not
   * an error code or severity level, so they must not be compared with status values.
   */
  public static final int error = 0x7f08018b;

  public static final int eye_close_icon = 0x7f08018c;

  public static final int eye_open_icon = 0x7f08018d;

  public static final int faviconhandsome = 0x7f08018e;

  public static final int futures_amount_minus = 0x7f08019b;

  public static final int futures_amount_plus = 0x7f08019c;

  public static final int futures_pop_down = 0x7f0801c2;

  public static final int gray_a10_shape = 0x7f0801df;

  public static final int green_a10_shape = 0x7f0801e5;

  /**
   * Because each field is static final with a constant initializer, the Java compiler copies its
   * value into every class that reads it; changing a value here without recompiling those classes
   * leaves them using the old number.
   */
  public static final int grid_pattern = 0x7f0801f6;

  public static final int home_main_type_item_rate_green_text_bg = 0x7f080203;

  public static final int home_main_type_item_rate_grey_text_bg = 0x7f080204;

  public static final int home_main_type_item_rate_red_text_bg = 0x7f080205;

  public static final int ic_check_white_48dp = 0x7f080212;

  public static final int ic_clear_white_48dp = 0x7f080215;

  public static final int ic_clock_black_24dp = 0x7f080216;

  public static final int ic_error_outline_white_48dp = 0x7f080218;

  public static final int ic_info_outline_white_48dp = 0x7f080220;

  public static final int ic_keyboard_black_24dp = 0x7f080221;

  public static final int ic_m3_chip_check = 0x7f080222;

  public static final int ic_m3_chip_checked_circle = 0x7f080223;

  public static final int ic_m3_chip_close = 0x7f080224;

  public static final int ic_mtrl_checked_circle = 0x7f080225;

  public static final int ic_mtrl_chip_checked_black = 0x7f080226;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080227;

  public static final int ic_mtrl_chip_close_circle = 0x7f080228;

  public static final int ic_popup_arrow = 0x7f08022a;

  /**
   * The eight ic_smart_toast_emotion_ fields from here to _warning occupy 0x22e through 0x235 with
   * no gaps, so within this run each next value is exactly one higher: 0x7f08022e plus 7 gives
   * 0x7f080235.
   */
  public static final int ic_smart_toast_emotion_complete = 0x7f08022e;

  public static final int ic_smart_toast_emotion_error = 0x7f08022f;

  public static final int ic_smart_toast_emotion_fail = 0x7f080230;

  public static final int ic_smart_toast_emotion_forbid = 0x7f080231;

  public static final int ic_smart_toast_emotion_info = 0x7f080232;

  public static final int ic_smart_toast_emotion_success = 0x7f080233;

  public static final int ic_smart_toast_emotion_wait = 0x7f080234;

  public static final int ic_smart_toast_emotion_warning = 0x7f080235;

  public static final int icon_asset_next = 0x7f080241;

  public static final int icon_back = 0x7f080242;

  public static final int icon_check_box_not = 0x7f08024a;

  public static final int icon_check_box_yes = 0x7f08024b;

  public static final int icon_close = 0x7f08024e;

  public static final int icon_deal_kine = 0x7f080259;

  public static final int icon_deal_menu = 0x7f08025a;

  public static final int icon_deal_trans = 0x7f08025b;

  public static final int icon_empty = 0x7f080263;

  public static final int icon_home_head_full_screen = 0x7f08026a;

  public static final int icon_home_head_star_select = 0x7f08026b;

  public static final int icon_home_head_star_unselect = 0x7f08026c;

  public static final int icon_kline_logo = 0x7f080270;

  public static final int icon_mini_k_show = 0x7f080280;

  public static final int icon_mini_k_show_down = 0x7f080281;

  public static final int icon_next = 0x7f080285;

  public static final int icon_not_list = 0x7f080289;

  public static final int icon_pop_down = 0x7f0802ae;

  public static final int icon_pull_down_2 = 0x7f0802b6;

  public static final int icon_save_image = 0x7f0802c0;

  public static final int icon_search = 0x7f0802c3;

  public static final int icon_share = 0x7f0802c5;

  public static final int icon_share_close = 0x7f0802c6;

  public static final int icon_swich_bar_img = 0x7f0802c7;

  public static final int index_ascending = 0x7f0802f1;

  public static final int index_descending = 0x7f0802f2;

  public static final int index_sort = 0x7f0802f3;

  public static final int indicator_bottom_line = 0x7f0802f6;

  public static final int input_a08_shape = 0x7f0802f8;

  public static final int input_bg_3dp_gray = 0x7f0802f9;

  public static final int isb_indicator_rounded_corners = 0x7f0802fc;

  public static final int isb_indicator_square_corners = 0x7f0802fd;

  public static final int k_line_contract = 0x7f08032e;

  public static final int k_line_lever = 0x7f08032f;

  public static final int k_line_spot = 0x7f080330;

  public static final int k_share_icon = 0x7f080331;

  public static final int linecode_icon = 0x7f08033c;

  public static final int m3_appbar_background = 0x7f08034d;

  public static final int m3_popupmenu_background_overlay = 0x7f08034e;

  public static final int m3_radiobutton_ripple = 0x7f08034f;

  public static final int m3_selection_control_ripple = 0x7f080350;

  public static final int m3_tabs_background = 0x7f080351;

  public static final int m3_tabs_line_indicator = 0x7f080352;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080353;

  public static final int m3_tabs_transparent_background = 0x7f080354;

  public static final int main_color_a10_5dp_shape = 0x7f08035e;

  public static final int main_color_a10_shape = 0x7f08035f;

  public static final int market_menu = 0x7f080375;

  public static final int material_cursor_drawable = 0x7f08037a;

  public static final int material_ic_calendar_black_24dp = 0x7f08037b;

  public static final int material_ic_clear_black_24dp = 0x7f08037c;

  public static final int material_ic_edit_black_24dp = 0x7f08037d;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08037e;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08037f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080380;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080381;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080382;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080383;

  public static final int mtrl_dialog_background = 0x7f080389;

  public static final int mtrl_dropdown_arrow = 0x7f08038a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08038b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08038c;

  public static final int mtrl_ic_cancel = 0x7f08038d;

  public static final int mtrl_ic_error = 0x7f08038e;

  public static final int mtrl_navigation_bar_item_background = 0x7f08038f;

  public static final int mtrl_popupmenu_background = 0x7f080390;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080391;

  public static final int mtrl_tabs_default_indicator = 0x7f080392;

  public static final int navigation_empty_icon = 0x7f08039a;

  public static final int next_code_tool = 0x7f08039c;

  public static final int no_data_icon = 0x7f0803a0;

  /**
   * From notice_iv at 0x3a3 to order_detail_state_shape_red at 0x3b3 the 17 fields are contiguous,
   * 0x3b3 minus 0x3a3 being 16, while the next field, pause_trade_img, jumps to 0x3dc.
   */
  public static final int notice_iv = 0x7f0803a3;

  public static final int notification_action_background = 0x7f0803a4;

  public static final int notification_bg = 0x7f0803a5;

  public static final int notification_bg_low = 0x7f0803a6;

  public static final int notification_bg_low_normal = 0x7f0803a7;

  public static final int notification_bg_low_pressed = 0x7f0803a8;

  public static final int notification_bg_normal = 0x7f0803a9;

  public static final int notification_bg_normal_pressed = 0x7f0803aa;

  public static final int notification_icon_background = 0x7f0803ab;

  public static final int notification_template_icon_bg = 0x7f0803ac;

  public static final int notification_template_icon_low_bg = 0x7f0803ad;

  public static final int notification_tile_bg = 0x7f0803ae;

  public static final int notify_panel_notification_icon_bg = 0x7f0803af;

  public static final int order_detail_state_shape_gray = 0x7f0803b0;

  public static final int order_detail_state_shape_green = 0x7f0803b1;

  public static final int order_detail_state_shape_main_color = 0x7f0803b2;

  public static final int order_detail_state_shape_red = 0x7f0803b3;

  public static final int pause_trade_img = 0x7f0803dc;

  public static final int popup_bg_top_white_10dp = 0x7f0803e2;

  public static final int popup_border_background = 0x7f0803e5;

  public static final int radio_common_unselect_left_bg = 0x7f08043d;

  public static final int radio_common_unselect_right_bg = 0x7f08043e;

  public static final int radio_green_select_bg = 0x7f080445;

  public static final int radio_red_select_bg = 0x7f080446;

  public static final int radius_line_bg = 0x7f08044c;

  public static final int rbtn_otc_center_bg_nor_3dp = 0x7f080459;

  public static final int rbtn_otc_center_bg_nor_3dp_unclick = 0x7f08045a;

  public static final int rbtn_selector_drawable = 0x7f08045b;

  public static final int rectangle_time = 0x7f08046d;

  public static final int red_a10_shape = 0x7f08046e;

  public static final int right_arrow_icon = 0x7f080471;

  public static final int risk_icon = 0x7f080473;

  public static final int round_check_select = 0x7f080474;

  public static final int round_check_unselect = 0x7f080475;

  public static final int rxtool_scan_ray = 0x7f08047a;

  /**
   * s_img at 0x7f08047b and s_light at 0x7f08047d are not adjacent only because s_left_jiantou
   * sorts between them by name, which shows that values follow name order rather than any grouping
   * by purpose.
   */
  public static final int s_img = 0x7f08047b;

  public static final int s_left_jiantou = 0x7f08047c;

  public static final int s_light = 0x7f08047d;

  public static final int scan_mask = 0x7f08047f;

  public static final int seekbar_progress_drawable = 0x7f080485;

  public static final int selector_item_click = 0x7f080489;

  public static final int shape_corner_share_5dp = 0x7f080496;

  public static final int shape_elevation_white_5dp_home = 0x7f08049a;

  public static final int shape_round_black_tr_15dp = 0x7f0804a0;

  public static final int shape_round_gray_15dp = 0x7f0804a1;

  public static final int shape_round_green_15dp = 0x7f0804a2;

  public static final int shape_round_pink_15dp = 0x7f0804a3;

  public static final int shape_small_round_blue1_code_tool = 0x7f0804a4;

  public static final int shape_small_round_blue_code_tool = 0x7f0804a5;

  public static final int shape_tab_white_3dp = 0x7f0804a8;

  public static final int shape_waring_bg_yellow = 0x7f0804b2;

  public static final int share_icon = 0x7f0804be;

  public static final int smart_show_classic_toast_bg = 0x7f0804c7;

  /**
   * spot through spot_spot form a contiguous run of 25 fields, 0x4cc to 0x4e4; spot itself is
   * 0x7f0804cc, or 2131231948 in decimal, and the shared spot_ prefix only sorts these names
   * together without changing how the platform resolves them.
   */
  public static final int spot = 0x7f0804cc;

  public static final int spot_add_select_icon = 0x7f0804cd;

  public static final int spot_add_unselect_icon = 0x7f0804ce;

  public static final int spot_btn_line_theme_3dp_gray = 0x7f0804cf;

  public static final int spot_btn_submit_5 = 0x7f0804d0;

  public static final int spot_check_box_selelct = 0x7f0804d1;

  public static final int spot_dotted_line_contract = 0x7f0804d2;

  public static final int spot_down_arrow = 0x7f0804d3;

  public static final int spot_icon_transaction_button_right_bottom_un_select = 0x7f0804d4;

  public static final int spot_info_icon = 0x7f0804d5;

  public static final int spot_kline_icon = 0x7f0804d6;

  public static final int spot_off = 0x7f0804d7;

  public static final int spot_on = 0x7f0804d8;

  /**
   * Android assigns these numbers when resources are compiled, so an ID written to storage, such
   * as saved settings, may name a different drawable after resources change; storing the field's
   * name keeps the choice stable across builds.
   */
  public static final int spot_order = 0x7f0804d9;

  public static final int spot_radio_button_select_bg = 0x7f0804da;

  public static final int spot_radio_button_select_text = 0x7f0804db;

  public static final int spot_radio_trade_perce_select_bg = 0x7f0804dc;

  public static final int spot_radio_trade_perce_select_bg_3dp = 0x7f0804dd;

  public static final int spot_rbtn_trade_select_state40 = 0x7f0804de;

  public static final int spot_rbtn_trade_select_state45 = 0x7f0804df;

  public static final int spot_recharge_icon = 0x7f0804e0;

  public static final int spot_reduce_select_icon = 0x7f0804e1;

  public static final int spot_reduce_unselect_icon = 0x7f0804e2;

  public static final int spot_shape_elevation_white_5dp = 0x7f0804e3;

  public static final int spot_spot = 0x7f0804e4;

  public static final int test_custom_background = 0x7f08050a;

  public static final int test_level_drawable = 0x7f08050b;

  public static final int tip_iv = 0x7f080515;

  public static final int tips_close = 0x7f080516;

  public static final int toast_frame = 0x7f080517;

  public static final int tooltip_frame_dark = 0x7f080518;

  public static final int tooltip_frame_light = 0x7f080519;

  public static final int trade_bg_top_20dp = 0x7f08051a;

  public static final int trade_bg_top_tips_20dp = 0x7f08051b;

  public static final int trade_buy_vector = 0x7f08051c;

  public static final int trade_buy_vector_unselect = 0x7f08051d;

  public static final int trade_remind_iv = 0x7f08051e;

  public static final int trade_sell_vector = 0x7f080520;

  public static final int trade_sell_vector_unselect = 0x7f080521;

  public static final int trade_upgrade_iv = 0x7f080523;

  public static final int transparent_bg_code_tool = 0x7f080525;

  public static final int utils_toast_bg = 0x7f080545;

  public static final int waring_yellow = 0x7f08059b;

  public static final int warning = 0x7f08059c;

  /**
   * Highest value in the class: 0x7f0805a7, whose low half is 0x5a7 or 1447, while the lowest low
   * half is 0x1a or 26; that span of 1422 values holds only 340 fields, so unused values outnumber
   * used ones.
   */
  public static final int xt_com_iv = 0x7f0805a7;

  /**
   * Private, so no instance can be created from outside the class; all access goes through the
   * static fields.
   */
  private R$drawable() {}
}
