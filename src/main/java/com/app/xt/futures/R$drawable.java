/*
 * Declares a fixed table of named int identifiers, one per drawable name, with no methods, no
 * mutable state and no order of calls to keep. Every value is a hexadecimal constant whose upper
 * 16 bits are 0x7f08. The values rise strictly from top to bottom as the names run in alphabetical
 * order, so no two fields share a value. Each field is a static final int set from a constant
 * expression, so Java treats it as a constant variable and inlines its value into any class that
 * reads it at compile time. A changed value therefore reaches only code compiled again against
 * this class.
 */
package com.app.xt.futures;

/**
 * Being final and having only a private constructor, the class can be neither extended nor
 * instantiated. Callers only read its static fields, and because those reads are inlined
 * constants, reading one does not trigger this class's initialization.
 */
public final class R$drawable {
  /**
   * First and smallest value, with low 16 bits 0x001a, which is 26. The fields sharing the abc_
   * prefix follow with no gaps up to 0x7f080068 on abc_vector_test: 0x68 minus 0x1a is 78, so
   * there are 79 fields in that run.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001a;

  public static final int abc_action_bar_item_background_material = 0x7f08001b;

  public static final int abc_btn_borderless_material = 0x7f08001c;

  public static final int abc_btn_check_material = 0x7f08001d;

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
   * Last field of the gap-free abc_ run. The next value is 0x7f080079, a jump of 0x11, or 17, so
   * the table has holes and code must not derive one field's value from another by adding an
   * offset.
   */
  public static final int abc_vector_test = 0x7f080068;

  public static final int amount_edit_text_bg = 0x7f080079;

  public static final int apply_audit_line_bg = 0x7f08007c;

  public static final int apply_single_add_photo = 0x7f08007d;

  public static final int apply_single_audit_bottom_shape = 0x7f08007e;

  public static final int apply_single_audit_top_shape = 0x7f08007f;

  public static final int apply_single_bottom_shade_shape = 0x7f080080;

  public static final int apply_single_delete = 0x7f080081;

  public static final int apply_single_top_shade_shape = 0x7f080082;

  public static final int arrow_drop_down = 0x7f080084;

  public static final int arrow_drop_down_gray = 0x7f080085;

  /**
   * Follows arrow_drop_down_gray at 0x7f080085 with a jump of 6. Neighbouring names in this list
   * are not guaranteed neighbouring values.
   */
  public static final int audit_failed = 0x7f08008b;

  public static final int audit_progress_no = 0x7f08008e;

  public static final int audit_progress_right = 0x7f08008f;

  public static final int audit_progress_yes = 0x7f080090;

  public static final int auditing = 0x7f080091;

  public static final int avd_hide_password = 0x7f080095;

  public static final int avd_show_password = 0x7f080096;

  public static final int bg_white_5dp = 0x7f0800bd;

  public static final int black_theme_shape_3dp = 0x7f0800c2;

  public static final int blue_line_icon = 0x7f0800c5;

  public static final int book = 0x7f0800c6;

  public static final int border_label_gray_bg = 0x7f0800ca;

  public static final int bottom_select_icon = 0x7f0800cc;

  public static final int brvah_sample_footer_loading = 0x7f0800cd;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800ce;

  public static final int btn_cancel_bg = 0x7f0800d0;

  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

  public static final int btn_gray_2dp = 0x7f0800db;

  public static final int btn_gray_5dp = 0x7f0800dc;

  public static final int btn_green = 0x7f0800dd;

  public static final int btn_green_uikit = 0x7f0800df;

  public static final int btn_radio_off_mtrl = 0x7f0800e3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e4;

  public static final int btn_radio_on_mtrl = 0x7f0800e5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e6;

  public static final int btn_red = 0x7f0800e7;

  public static final int btn_submit_5_theme = 0x7f0800f4;

  public static final int btn_submit_5_unclick = 0x7f0800f5;

  public static final int btn_transparent = 0x7f0800f7;

  public static final int capture = 0x7f0800fe;

  /**
   * Like every name here, this one is used exactly as written. A lookup by a differently spelled
   * name would not compile rather than fall back to another field.
   */
  public static final int check_box_selelct = 0x7f080101;

  public static final int circle_bar_code_tool = 0x7f080106;

  public static final int circle_capture_code_tool = 0x7f080107;

  public static final int circle_qr_code_tool = 0x7f08010a;

  public static final int close_popup = 0x7f08010d;

  public static final int code_icon = 0x7f08010f;

  public static final int coin_iv = 0x7f080110;

  public static final int coin_sel_iv = 0x7f080112;

  public static final int contract_bg_loss = 0x7f08012b;

  public static final int contract_bg_win = 0x7f08012c;

  public static final int contract_xt_iv = 0x7f08013f;

  public static final int copy_avatar = 0x7f080141;

  public static final int copy_lever_01 = 0x7f080145;

  public static final int copy_lever_02 = 0x7f080146;

  public static final int copy_lever_03 = 0x7f080147;

  public static final int copy_num_avatar = 0x7f080148;

  public static final int copy_trade_green_a10_shape = 0x7f08014a;

  public static final int copy_trade_lv1 = 0x7f08014b;

  public static final int copy_trade_lv2 = 0x7f08014c;

  public static final int copy_trade_lv3 = 0x7f08014d;

  public static final int copy_trade_red_a10_shape = 0x7f08014e;

  public static final int copy_trade_share_icon = 0x7f08014f;

  public static final int corner_cursor = 0x7f080154;

  public static final int correct = 0x7f080158;

  public static final int country_layout_drawable = 0x7f080159;

  public static final int crash_logo = 0x7f08015a;

  public static final int default_select_line = 0x7f080165;

  /**
   * delect_icon and delete_icon are separate fields with values 0x7f080168 and 0x7f080169. A
   * caller gets a different identifier from each, so they must not be swapped.
   */
  public static final int delect_icon = 0x7f080168;

  public static final int delete_icon = 0x7f080169;

  public static final int delete_img_icon = 0x7f08016a;

  public static final int design_fab_background = 0x7f08016c;

  public static final int design_ic_visibility = 0x7f08016d;

  public static final int design_ic_visibility_off = 0x7f08016e;

  public static final int design_password_eye = 0x7f08016f;

  public static final int design_snackbar_background = 0x7f080170;

  public static final int documenting_border_label_gray_bg = 0x7f080177;

  public static final int dotted_line = 0x7f080178;

  public static final int dotted_line_futures_tertiary = 0x7f08017b;

  public static final int down_arrow_icon = 0x7f080180;

  public static final int down_arrow_icon_edit = 0x7f080181;

  public static final int edit_icon = 0x7f080186;

  public static final int error = 0x7f08018b;

  public static final int eye_close_icon = 0x7f08018c;

  public static final int eye_open_icon = 0x7f08018d;

  public static final int faviconhandsome = 0x7f08018e;

  public static final int fire_icon = 0x7f080192;

  public static final int full_capacity = 0x7f080196;

  public static final int full_red_gradual_shape = 0x7f080197;

  public static final int futures_amount_minus = 0x7f08019b;

  public static final int futures_amount_plus = 0x7f08019c;

  public static final int futures_check_box_selelct_round = 0x7f08019f;

  public static final int futures_close_icon = 0x7f0801a3;

  public static final int futures_copy_select_icon = 0x7f0801a8;

  public static final int futures_copy_unselect_icon = 0x7f0801a9;

  public static final int futures_edit_icon = 0x7f0801ac;

  public static final int futures_gray_line_bg = 0x7f0801ae;

  public static final int futures_gray_shape_3dp = 0x7f0801af;

  public static final int futures_icon_not_list = 0x7f0801b4;

  public static final int futures_info_icon = 0x7f0801b6;

  public static final int futures_line_box = 0x7f0801b8;

  public static final int futures_mycopy_select_icon = 0x7f0801bb;

  public static final int futures_mycopy_unselect_icon = 0x7f0801bc;

  public static final int futures_mysingle_select_icon = 0x7f0801bd;

  public static final int futures_mysingle_unselect_icon = 0x7f0801be;

  public static final int futures_notice_iv = 0x7f0801bf;

  public static final int futures_radio_label_select_bg_3dp = 0x7f0801c4;

  public static final int futures_reminder_select_icon = 0x7f0801c5;

  public static final int futures_reminder_unselect_icon = 0x7f0801c6;

  public static final int futures_search_icon = 0x7f0801c7;

  public static final int futures_seek_progress = 0x7f0801c8;

  public static final int futures_seek_thumb = 0x7f0801c9;

  public static final int futures_seek_ticks_select = 0x7f0801ca;

  public static final int futures_seek_ticks_unselect = 0x7f0801cb;

  public static final int futures_share_icon = 0x7f0801cd;

  public static final int futures_trans_icon = 0x7f0801d5;

  public static final int gradient_line_bg = 0x7f0801de;

  public static final int green_edit_icon = 0x7f0801e6;

  public static final int grid_pattern = 0x7f0801f6;

  public static final int history_divided_next = 0x7f0801fe;

  public static final int home_buy_coin_close = 0x7f0801ff;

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

  public static final int ic_smart_toast_emotion_complete = 0x7f08022e;

  public static final int ic_smart_toast_emotion_error = 0x7f08022f;

  public static final int ic_smart_toast_emotion_fail = 0x7f080230;

  public static final int ic_smart_toast_emotion_forbid = 0x7f080231;

  public static final int ic_smart_toast_emotion_info = 0x7f080232;

  public static final int ic_smart_toast_emotion_success = 0x7f080233;

  public static final int ic_smart_toast_emotion_wait = 0x7f080234;

  public static final int ic_smart_toast_emotion_warning = 0x7f080235;

  /**
   * icon_back sorts after every ic_ field because the underscore comes before the letter o in
   * character order. Its value 0x7f080242 is accordingly larger than
   * ic_smart_toast_emotion_warning's 0x7f080235.
   */
  public static final int icon_back = 0x7f080242;

  public static final int icon_check_box_not = 0x7f08024a;

  public static final int icon_clean_input = 0x7f08024c;

  public static final int icon_empty = 0x7f080263;

  public static final int icon_kline_logo = 0x7f080270;

  public static final int icon_mini_k_show = 0x7f080280;

  public static final int icon_mini_k_show_down = 0x7f080281;

  public static final int icon_next = 0x7f080285;

  public static final int icon_not_list = 0x7f080289;

  public static final int icon_pop_down = 0x7f0802ae;

  public static final int icon_save_image = 0x7f0802c0;

  public static final int icon_search = 0x7f0802c3;

  public static final int icon_swich_bar_img = 0x7f0802c7;

  public static final int indicator_bottom_line = 0x7f0802f6;

  public static final int input_bg_3dp_gray = 0x7f0802f9;

  public static final int isb_indicator_rounded_corners = 0x7f0802fc;

  public static final int isb_indicator_square_corners = 0x7f0802fd;

  public static final int k_share_icon = 0x7f080331;

  /**
   * l1_icon through l5_icon hold the five consecutive values 0x7f080332 to 0x7f080336. They sort
   * ahead of line_solid_bg because the digits 1 to 5 come before the letter i.
   */
  public static final int l1_icon = 0x7f080332;

  public static final int l2_icon = 0x7f080333;

  public static final int l3_icon = 0x7f080334;

  public static final int l4_icon = 0x7f080335;

  public static final int l5_icon = 0x7f080336;

  public static final int line_solid_bg = 0x7f08033a;

  public static final int linecode_icon = 0x7f08033c;

  /**
   * The m3_ fields sort before the main fields because the digit 3 comes before the letter a.
   * Within the main group, main10 precedes main20, which precedes main_, because 1 and 2 come
   * before the underscore.
   */
  public static final int m3_appbar_background = 0x7f08034d;

  public static final int m3_popupmenu_background_overlay = 0x7f08034e;

  public static final int m3_radiobutton_ripple = 0x7f08034f;

  public static final int m3_selection_control_ripple = 0x7f080350;

  public static final int m3_tabs_background = 0x7f080351;

  public static final int m3_tabs_line_indicator = 0x7f080352;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080353;

  public static final int m3_tabs_transparent_background = 0x7f080354;

  public static final int main10_theme_shape_3dp = 0x7f080355;

  public static final int main20_theme_shape_3dp = 0x7f080356;

  public static final int main_color_arrow_down_icon = 0x7f080360;

  public static final int main_color_arrow_up_icon = 0x7f080361;

  public static final int main_color_edit_cion = 0x7f080362;

  public static final int main_color_line_icon = 0x7f080363;

  public static final int main_color_line_solid_bg = 0x7f080364;

  public static final int main_color_shape_radio = 0x7f080365;

  public static final int main_color_share_icon = 0x7f080366;

  public static final int main_theme_shape_3dp = 0x7f080371;

  public static final int main_theme_shape_5dp = 0x7f080372;

  public static final int main_theme_unable_shape_3dp = 0x7f080373;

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

  public static final int nick_name_bg_3dp_gray = 0x7f08039f;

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

  public static final int popup_bg_top_white_10dp = 0x7f0803e2;

  public static final int popup_bg_top_white_15dp = 0x7f0803e3;

  public static final int popup_border_background = 0x7f0803e5;

  public static final int popup_close_iv = 0x7f0803e6;

  public static final int popup_home_buy_coin_bg = 0x7f0803e7;

  public static final int popup_select_copy_type_click_item_bg = 0x7f0803eb;

  public static final int popup_select_copy_type_item_bg = 0x7f0803ec;

  public static final int popup_single_bg = 0x7f0803ed;

  public static final int primary_bg_shape_6dp = 0x7f0803ef;

  /**
   * The ps_ fields form a gap-free run from 0x7f0803f8 here to 0x7f080434 on ps_view_press. The
   * difference is 0x3c, or 60, giving 61 fields, which matches the count of ps_ names listed.
   */
  public static final int ps_album_bg = 0x7f0803f8;

  public static final int ps_anim_progress = 0x7f0803f9;

  public static final int ps_audio_placeholder = 0x7f0803fa;

  public static final int ps_btn_left_bottom_selector = 0x7f0803fb;

  public static final int ps_btn_left_normal = 0x7f0803fc;

  public static final int ps_btn_left_select = 0x7f0803fd;

  public static final int ps_btn_right_bottom_selector = 0x7f0803fe;

  public static final int ps_btn_right_normal = 0x7f0803ff;

  public static final int ps_btn_right_select = 0x7f080400;

  public static final int ps_btn_selector = 0x7f080401;

  public static final int ps_cancel_default_bg = 0x7f080402;

  public static final int ps_checkbox_selector = 0x7f080403;

  public static final int ps_default_num_oval_normal = 0x7f080404;

  public static final int ps_default_num_oval_selected = 0x7f080405;

  public static final int ps_default_num_selector = 0x7f080406;

  public static final int ps_dialog_loading_bg = 0x7f080407;

  public static final int ps_dialog_shadow = 0x7f080408;

  public static final int ps_gif_tag = 0x7f080409;

  public static final int ps_ic_audio = 0x7f08040a;

  public static final int ps_ic_audio_placeholder = 0x7f08040b;

  public static final int ps_ic_audio_play = 0x7f08040c;

  public static final int ps_ic_audio_play_cover = 0x7f08040d;

  public static final int ps_ic_audio_stop = 0x7f08040e;

  public static final int ps_ic_back = 0x7f08040f;

  public static final int ps_ic_black_back = 0x7f080410;

  public static final int ps_ic_camera = 0x7f080411;

  public static final int ps_ic_default_arrow = 0x7f080412;

  public static final int ps_ic_delete = 0x7f080413;

  public static final int ps_ic_editor = 0x7f080414;

  public static final int ps_ic_fast_play = 0x7f080415;

  public static final int ps_ic_grey_arrow = 0x7f080416;

  public static final int ps_ic_no_data = 0x7f080417;

  public static final int ps_ic_normal = 0x7f080418;

  public static final int ps_ic_normal_back = 0x7f080419;

  public static final int ps_ic_placeholder = 0x7f08041a;

  public static final int ps_ic_preview_selected = 0x7f08041b;

  public static final int ps_ic_progress = 0x7f08041c;

  public static final int ps_ic_seek_bar_thumb = 0x7f08041d;

  public static final int ps_ic_selected = 0x7f08041e;

  public static final int ps_ic_shadow_bg = 0x7f08041f;

  public static final int ps_ic_slow_audio = 0x7f080420;

  public static final int ps_ic_trans_1px = 0x7f080421;

  public static final int ps_ic_video = 0x7f080422;

  public static final int ps_ic_video_play = 0x7f080423;

  public static final int ps_image_placeholder = 0x7f080424;

  public static final int ps_item_select_bg = 0x7f080425;

  public static final int ps_layer_progress = 0x7f080426;

  public static final int ps_num_oval = 0x7f080427;

  public static final int ps_orange_oval = 0x7f080428;

  public static final int ps_original_checkbox = 0x7f080429;

  public static final int ps_original_wechat_normal = 0x7f08042a;

  public static final int ps_original_wechat_selected = 0x7f08042b;

  public static final int ps_preview_checkbox_selector = 0x7f08042c;

  public static final int ps_preview_gallery_bg = 0x7f08042d;

  public static final int ps_preview_gallery_frame = 0x7f08042e;

  public static final int ps_seek_bar_thumb_normal = 0x7f08042f;

  public static final int ps_seek_bar_thumb_pressed = 0x7f080430;

  public static final int ps_select_complete_bg = 0x7f080431;

  public static final int ps_select_complete_normal_bg = 0x7f080432;

  public static final int ps_view_normal = 0x7f080433;

  public static final int ps_view_press = 0x7f080434;

  public static final int radio_contract_unit_select_bg_3dp_main_color = 0x7f080444;

  public static final int recruit_iv = 0x7f08046b;

  public static final int rectangle_time = 0x7f08046d;

  public static final int red_edit_icon = 0x7f08046f;

  public static final int right_circle_iv = 0x7f080472;

  public static final int round_check_select = 0x7f080474;

  public static final int round_check_unselect = 0x7f080475;

  public static final int rxtool_scan_ray = 0x7f08047a;

  /**
   * s_img, s_left_jiantou and s_light sort ahead of scan_mask because the underscore, 0x5F, is
   * below the letter c, 0x63. Their values 0x7f08047b to 0x7f08047d therefore come before
   * scan_mask's 0x7f08047f.
   */
  public static final int s_img = 0x7f08047b;

  public static final int s_left_jiantou = 0x7f08047c;

  public static final int s_light = 0x7f08047d;

  public static final int scan_mask = 0x7f08047f;

  public static final int seekbar_progress_drawable = 0x7f080485;

  public static final int select_copy_symbol = 0x7f080487;

  public static final int select_down = 0x7f080488;

  public static final int setting_icon = 0x7f08048c;

  public static final int shape_copy_bg_white_5dp = 0x7f080494;

  public static final int shape_copy_bg_white_6dp_bottom = 0x7f080495;

  public static final int shape_corner_share_5dp = 0x7f080496;

  public static final int shape_round_black_tr_15dp = 0x7f0804a0;

  public static final int shape_round_gray_15dp = 0x7f0804a1;

  public static final int shape_round_green_15dp = 0x7f0804a2;

  public static final int shape_round_pink_15dp = 0x7f0804a3;

  public static final int shape_small_round_blue1_code_tool = 0x7f0804a4;

  public static final int shape_small_round_blue_code_tool = 0x7f0804a5;

  public static final int share_bg = 0x7f0804b6;

  public static final int share_border_bg = 0x7f0804b7;

  public static final int share_border_bg_bottom = 0x7f0804b8;

  public static final int share_bottom_shape_copy_trade = 0x7f0804ba;

  public static final int share_dialog_bg = 0x7f0804bc;

  public static final int share_download = 0x7f0804bd;

  public static final int share_icon = 0x7f0804be;

  public static final int share_share_icon = 0x7f0804bf;

  public static final int single_audit_bg = 0x7f0804c0;

  public static final int single_bg = 0x7f0804c1;

  public static final int single_btn_icon = 0x7f0804c2;

  public static final int smart_show_classic_toast_bg = 0x7f0804c7;

  public static final int sort_icon_1 = 0x7f0804c8;

  public static final int sort_icon_2 = 0x7f0804c9;

  public static final int sort_icon_3 = 0x7f0804ca;

  public static final int sort_icon_other = 0x7f0804cb;

  public static final int spot = 0x7f0804cc;

  public static final int spot_add_select_icon = 0x7f0804cd;

  public static final int spot_add_unselect_icon = 0x7f0804ce;

  public static final int spot_btn_line_theme_3dp_gray = 0x7f0804cf;

  public static final int spot_btn_submit_5 = 0x7f0804d0;

  public static final int spot_off = 0x7f0804d7;

  public static final int spot_on = 0x7f0804d8;

  public static final int spot_reduce_select_icon = 0x7f0804e1;

  public static final int spot_reduce_unselect_icon = 0x7f0804e2;

  public static final int spot_shape_elevation_white_5dp = 0x7f0804e3;

  public static final int start_single_btn_icon = 0x7f0804e7;

  public static final int symbol_select_bg = 0x7f0804fd;

  public static final int symbol_select_btn_bg = 0x7f0804fe;

  public static final int symbol_unselect_bg = 0x7f0804ff;

  public static final int tab_futures_copy_selector = 0x7f080503;

  public static final int tab_futures_mycopy_selector = 0x7f080504;

  public static final int tab_futures_mysingle_selector = 0x7f080505;

  public static final int tab_futures_reminder_selector = 0x7f080506;

  public static final int test_custom_background = 0x7f08050a;

  public static final int test_level_drawable = 0x7f08050b;

  public static final int toast_frame = 0x7f080517;

  public static final int tooltip_frame_dark = 0x7f080518;

  public static final int tooltip_frame_light = 0x7f080519;

  public static final int trans_icon = 0x7f080524;

  public static final int transparent_bg_code_tool = 0x7f080525;

  /**
   * The ucrop_ fields run without gaps from 0x7f080527 to 0x7f08053b on
   * ucrop_wrapper_controls_shape. The difference is 0x14, or 20, giving 21 fields.
   */
  public static final int ucrop_crop = 0x7f080527;

  public static final int ucrop_gallery_bg = 0x7f080528;

  public static final int ucrop_gallery_current = 0x7f080529;

  public static final int ucrop_ic_angle = 0x7f08052a;

  public static final int ucrop_ic_crop = 0x7f08052b;

  public static final int ucrop_ic_crop_unselected = 0x7f08052c;

  public static final int ucrop_ic_cross = 0x7f08052d;

  public static final int ucrop_ic_done = 0x7f08052e;

  public static final int ucrop_ic_next = 0x7f08052f;

  public static final int ucrop_ic_reset = 0x7f080530;

  public static final int ucrop_ic_rotate = 0x7f080531;

  public static final int ucrop_ic_rotate_unselected = 0x7f080532;

  public static final int ucrop_ic_scale = 0x7f080533;

  public static final int ucrop_ic_scale_unselected = 0x7f080534;

  public static final int ucrop_rotate = 0x7f080535;

  public static final int ucrop_scale = 0x7f080536;

  public static final int ucrop_shadow_upside = 0x7f080537;

  public static final int ucrop_vector_ic_crop = 0x7f080538;

  public static final int ucrop_vector_loader = 0x7f080539;

  public static final int ucrop_vector_loader_animated = 0x7f08053a;

  public static final int ucrop_wrapper_controls_shape = 0x7f08053b;

  public static final int up_arrow_icon = 0x7f08053e;

  public static final int up_icon = 0x7f08053f;

  public static final int user_default_header = 0x7f080542;

  public static final int user_header = 0x7f080543;

  public static final int user_setting_next = 0x7f080544;

  public static final int utils_toast_bg = 0x7f080545;

  public static final int wallet_check_box_drawable = 0x7f080557;

  public static final int wallet_icon_check_box_not = 0x7f080560;

  public static final int wallet_icon_check_box_yes = 0x7f080561;

  public static final int wallet_icon_margin_question = 0x7f080566;

  /**
   * Follows wallet_icon_margin_question at 0x7f080566 with a jump of 0x36, or 54, the widest gap
   * between neighbours near the end of the table.
   */
  public static final int warning = 0x7f08059c;

  /**
   * Largest value in the table. Every field lies between 0x7f08001a and 0x7f0805a7, and with a top
   * byte of 0x7f, below 0x80, each one is a positive int with no sign bit set.
   */
  public static final int xt_com_iv = 0x7f0805a7;

  /**
   * The empty private constructor blocks instantiation from outside the class. The class holds
   * only static constants, so an instance would carry no data of its own.
   */
  private R$drawable() {
  }
}
