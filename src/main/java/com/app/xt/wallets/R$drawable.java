/*
 * Holds a flat table of named int constants, one per drawable name, with no logic, no mutable
 * state and no methods besides a blocked constructor. Code reads a field by name, such as
 * R$drawable.warning, to get its number. Each field is static, final and set from an int literal,
 * so it is a compile-time constant: the Java compiler copies the value into every class that reads
 * it. A changed number therefore reaches a caller only when that caller is recompiled. Down the
 * list the values rise strictly and no two fields share one, so a number maps back to at most one
 * name here.
 */
package com.app.xt.wallets;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside, and its members are reached only through the class name. Every member
 * is a static final int fixed when the class is compiled, so no field can be reassigned at run
 * time. Because the fields are compile-time constants, a caller can also use them as case labels
 * in a switch on an int.
 */
public final class R$drawable {
    /**
     * First and smallest value in the table. From here through abc_vector_test at 2131230824 the
     * numbers climb by exactly one per line. 2131230824 minus 2131230746 is 78, and adding one for
     * this first entry gives 79 names on 79 adjacent numbers, the longest unbroken run in the
     * class. A new name placed inside this stretch would have to take a number already held by a
     * neighbour unless the whole run shifts. Any shift changes values that recompiled callers hold
     * inlined.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
    public static final int abc_action_bar_item_background_material = 2131230747;
    public static final int abc_btn_borderless_material = 2131230748;
    public static final int abc_btn_check_material = 2131230749;
    public static final int abc_btn_check_material_anim = 2131230750;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230752;
    public static final int abc_btn_colored_material = 2131230753;
    public static final int abc_btn_default_mtrl_shape = 2131230754;
    public static final int abc_btn_radio_material = 2131230755;
    public static final int abc_btn_radio_material_anim = 2131230756;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230758;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230760;
    public static final int abc_cab_background_internal_bg = 2131230761;
    public static final int abc_cab_background_top_material = 2131230762;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230763;
    public static final int abc_control_background_material = 2131230764;
    public static final int abc_dialog_material_background = 2131230765;
    public static final int abc_edit_text_material = 2131230766;
    public static final int abc_ic_ab_back_material = 2131230767;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230768;
    public static final int abc_ic_clear_material = 2131230769;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230770;
    public static final int abc_ic_go_search_api_material = 2131230771;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230772;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230773;
    public static final int abc_ic_menu_overflow_material = 2131230774;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230775;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230776;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230777;
    public static final int abc_ic_search_api_material = 2131230778;
    public static final int abc_ic_voice_search_api_material = 2131230779;
    public static final int abc_item_background_holo_dark = 2131230780;
    public static final int abc_item_background_holo_light = 2131230781;
    public static final int abc_list_divider_material = 2131230782;
    public static final int abc_list_divider_mtrl_alpha = 2131230783;
    public static final int abc_list_focused_holo = 2131230784;
    public static final int abc_list_longpressed_holo = 2131230785;
    public static final int abc_list_pressed_holo_dark = 2131230786;
    public static final int abc_list_pressed_holo_light = 2131230787;
    /**
     * These two names, like several pairs and groups elsewhere in the list, sit on neighbouring
     * numbers, 2131230788 and 2131230789. Adjacency only follows from the alphabetical position of
     * the names within an unbroken run. It does not show that the two drawables are related or
     * used together.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230788;
    public static final int abc_list_selector_background_transition_holo_light = 2131230789;
    public static final int abc_list_selector_disabled_holo_dark = 2131230790;
    public static final int abc_list_selector_disabled_holo_light = 2131230791;
    public static final int abc_list_selector_holo_dark = 2131230792;
    public static final int abc_list_selector_holo_light = 2131230793;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230794;
    public static final int abc_popup_background_mtrl_mult = 2131230795;
    public static final int abc_ratingbar_indicator_material = 2131230796;
    public static final int abc_ratingbar_material = 2131230797;
    public static final int abc_ratingbar_small_material = 2131230798;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230799;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230800;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230801;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230802;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230803;
    public static final int abc_seekbar_thumb_material = 2131230804;
    public static final int abc_seekbar_tick_mark_material = 2131230805;
    public static final int abc_seekbar_track_material = 2131230806;
    public static final int abc_spinner_mtrl_am_alpha = 2131230807;
    public static final int abc_spinner_textfield_background_material = 2131230808;
    public static final int abc_star_black_48dp = 2131230809;
    public static final int abc_star_half_black_48dp = 2131230810;
    public static final int abc_switch_thumb_material = 2131230811;
    public static final int abc_switch_track_mtrl_alpha = 2131230812;
    public static final int abc_tab_indicator_material = 2131230813;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230814;
    public static final int abc_text_cursor_material = 2131230815;
    public static final int abc_text_select_handle_left_mtrl = 2131230816;
    public static final int abc_text_select_handle_middle_mtrl = 2131230817;
    public static final int abc_text_select_handle_right_mtrl = 2131230818;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230819;
    public static final int abc_textfield_default_mtrl_alpha = 2131230820;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_material = 2131230823;
    public static final int abc_vector_test = 2131230824;
    /**
     * The consecutive run breaks here. abc_vector_test holds 2131230824 and address_book holds
     * 2131230832, a gap of 8 numbers that no field in this class uses. Gaps like this recur
     * further down, so the difference between two adjacent values says nothing about how many
     * names lie between them. The only ordering rule every pair in the list keeps is that each
     * value is larger than the one above it.
     */
    public static final int address_book = 2131230832;
    public static final int address_book_arrow_drop_down = 2131230833;
    public static final int address_clean = 2131230834;
    public static final int address_delete = 2131230835;
    public static final int amount_edit_text_bg = 2131230841;
    public static final int arrow_drop_down = 2131230852;
    public static final int arrow_drop_down_gray = 2131230853;
    public static final int avd_hide_password = 2131230869;
    public static final int avd_show_password = 2131230870;
    public static final int bg_white_5dp = 2131230909;
    public static final int brvah_sample_footer_loading = 2131230925;
    public static final int brvah_sample_footer_loading_progress = 2131230926;
    public static final int btn_cancel_bg = 2131230928;
    public static final int btn_checkbox_checked_mtrl = 2131230929;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;
    public static final int btn_checkbox_unchecked_mtrl = 2131230931;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;
    public static final int btn_green_uikit = 2131230943;
    public static final int btn_radio_off_mtrl = 2131230947;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230948;
    public static final int btn_radio_on_mtrl = 2131230949;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230950;
    public static final int btn_submit_5_theme = 2131230964;
    public static final int btn_submit_5_unclick = 2131230965;
    public static final int capture = 2131230974;
    public static final int circle_bar_code_tool = 2131230982;
    public static final int circle_capture_code_tool = 2131230983;
    public static final int circle_qr_code_tool = 2131230986;
    public static final int code_icon = 2131230991;
    public static final int coin_iv = 2131230992;
    public static final int coin_sel_iv = 2131230994;
    /**
     * copy_interior_account at 2131231043 follows coin_sel_iv at 2131230994, a jump of 49. Code
     * that wants to loop over drawables cannot step through a numeric range and expect each number
     * to be a field of this class, because most numbers between the first and last value are
     * absent here.
     */
    public static final int copy_interior_account = 2131231043;
    public static final int corner_cursor = 2131231060;
    public static final int correct = 2131231064;
    public static final int country_layout_drawable = 2131231065;
    public static final int crash_logo = 2131231066;
    public static final int default_dialog_text_background = 2131231076;
    public static final int default_side_background = 2131231078;
    public static final int delect_icon = 2131231080;
    public static final int design_fab_background = 2131231084;
    public static final int design_ic_visibility = 2131231085;
    public static final int design_ic_visibility_off = 2131231086;
    public static final int design_password_eye = 2131231087;
    public static final int design_snackbar_background = 2131231088;
    public static final int edit_address = 2131231108;
    public static final int error = 2131231115;
    public static final int eye_close_icon = 2131231116;
    public static final int eye_open_icon = 2131231117;
    public static final int faviconhandsome = 2131231118;
    public static final int futures_amount_minus = 2131231131;
    public static final int futures_amount_plus = 2131231132;
    /**
     * grid_pattern at 2131231222 sits 90 above futures_amount_plus at 2131231132. This is one of
     * the wider holes in the sequence, yet the names on either side are still in alphabetical
     * order, just like the rest of the list.
     */
    public static final int grid_pattern = 2131231222;
    public static final int ic_check_white_48dp = 2131231250;
    public static final int ic_clear_white_48dp = 2131231253;
    public static final int ic_clock_black_24dp = 2131231254;
    public static final int ic_error_outline_white_48dp = 2131231256;
    public static final int ic_info_outline_white_48dp = 2131231264;
    public static final int ic_keyboard_black_24dp = 2131231265;
    public static final int ic_m3_chip_check = 2131231266;
    public static final int ic_m3_chip_checked_circle = 2131231267;
    public static final int ic_m3_chip_close = 2131231268;
    public static final int ic_mtrl_checked_circle = 2131231269;
    public static final int ic_mtrl_chip_checked_black = 2131231270;
    public static final int ic_mtrl_chip_checked_circle = 2131231271;
    public static final int ic_mtrl_chip_close_circle = 2131231272;
    /**
     * Eight adjacent values, 2131231278 to 2131231285, one per line through
     * ic_smart_toast_emotion_warning. 2131231285 minus 2131231278 is 7, plus one for this entry,
     * matches the eight names. The run ends at icon_back, which jumps by 13 to 2131231298.
     */
    public static final int ic_smart_toast_emotion_complete = 2131231278;
    public static final int ic_smart_toast_emotion_error = 2131231279;
    public static final int ic_smart_toast_emotion_fail = 2131231280;
    public static final int ic_smart_toast_emotion_forbid = 2131231281;
    public static final int ic_smart_toast_emotion_info = 2131231282;
    public static final int ic_smart_toast_emotion_success = 2131231283;
    public static final int ic_smart_toast_emotion_wait = 2131231284;
    public static final int ic_smart_toast_emotion_warning = 2131231285;
    public static final int icon_back = 2131231298;
    public static final int icon_empty = 2131231331;
    public static final int icon_error = 2131231332;
    public static final int icon_in_progress = 2131231343;
    public static final int icon_kline_logo = 2131231344;
    public static final int icon_lever_next = 2131231353;
    public static final int icon_mini_k_show = 2131231360;
    public static final int icon_mini_k_show_down = 2131231361;
    public static final int icon_next = 2131231365;
    public static final int icon_not_list = 2131231369;
    public static final int icon_record_price = 2131231418;
    public static final int icon_save_image = 2131231424;
    public static final int icon_search = 2131231427;
    public static final int icon_swich_bar_img = 2131231431;
    public static final int icon_under_review = 2131231443;
    public static final int indicator_bottom_line = 2131231478;
    public static final int indicator_tab_dsl_background_style = 2131231479;
    public static final int input_bg_3dp_gray = 2131231481;
    public static final int isb_indicator_rounded_corners = 2131231484;
    public static final int isb_indicator_square_corners = 2131231485;
    public static final int k_share_icon = 2131231537;
    public static final int linecode_icon = 2131231548;
    public static final int m3_appbar_background = 2131231565;
    public static final int m3_popupmenu_background_overlay = 2131231566;
    public static final int m3_radiobutton_ripple = 2131231567;
    public static final int m3_selection_control_ripple = 2131231568;
    public static final int m3_tabs_background = 2131231569;
    public static final int m3_tabs_line_indicator = 2131231570;
    public static final int m3_tabs_rounded_line_indicator = 2131231571;
    public static final int m3_tabs_transparent_background = 2131231572;
    /**
     * Ten adjacent values, 2131231610 to 2131231619, run through
     * material_ic_menu_arrow_up_black_24dp. The next field, mtrl_dialog_background, resumes at
     * 2131231625 after a gap of 6. It then begins another run of ten, 2131231625 to 2131231634,
     * ending at mtrl_tabs_default_indicator.
     */
    public static final int material_cursor_drawable = 2131231610;
    public static final int material_ic_calendar_black_24dp = 2131231611;
    public static final int material_ic_clear_black_24dp = 2131231612;
    public static final int material_ic_edit_black_24dp = 2131231613;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231614;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231615;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231616;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231617;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231618;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231619;
    public static final int mtrl_dialog_background = 2131231625;
    public static final int mtrl_dropdown_arrow = 2131231626;
    public static final int mtrl_ic_arrow_drop_down = 2131231627;
    public static final int mtrl_ic_arrow_drop_up = 2131231628;
    public static final int mtrl_ic_cancel = 2131231629;
    public static final int mtrl_ic_error = 2131231630;
    public static final int mtrl_navigation_bar_item_background = 2131231631;
    public static final int mtrl_popupmenu_background = 2131231632;
    public static final int mtrl_popupmenu_background_overlay = 2131231633;
    public static final int mtrl_tabs_default_indicator = 2131231634;
    public static final int navigation_empty_icon = 2131231642;
    public static final int next_code_tool = 2131231644;
    /**
     * Twelve adjacent values run from 2131231652 here to 2131231663 at
     * notify_panel_notification_icon_bg, since 2131231663 minus 2131231652 is 11, plus one. The
     * list then jumps by 51 to popup_bg_top_white_10dp at 2131231714.
     */
    public static final int notification_action_background = 2131231652;
    public static final int notification_bg = 2131231653;
    public static final int notification_bg_low = 2131231654;
    public static final int notification_bg_low_normal = 2131231655;
    public static final int notification_bg_low_pressed = 2131231656;
    public static final int notification_bg_normal = 2131231657;
    public static final int notification_bg_normal_pressed = 2131231658;
    public static final int notification_icon_background = 2131231659;
    public static final int notification_template_icon_bg = 2131231660;
    public static final int notification_template_icon_low_bg = 2131231661;
    public static final int notification_tile_bg = 2131231662;
    public static final int notify_panel_notification_icon_bg = 2131231663;
    public static final int popup_bg_top_white_10dp = 2131231714;
    public static final int popup_border_background = 2131231717;
    /**
     * rectangle_time at 2131231853 is 136 above popup_border_background at 2131231717. Checked
     * pair by pair, this is the widest gap anywhere in the table; the next widest is 90 at
     * grid_pattern. Even so, rectangle_time still follows popup_border_background in name order.
     */
    public static final int rectangle_time = 2131231853;
    public static final int rxtool_scan_ray = 2131231866;
    public static final int s_img = 2131231867;
    public static final int s_left_jiantou = 2131231868;
    public static final int s_light = 2131231869;
    public static final int scan_mask = 2131231871;
    public static final int seekbar_progress_drawable = 2131231877;
    public static final int shape_corner_share_5dp = 2131231894;
    public static final int shape_round_black_tr_15dp = 2131231904;
    public static final int shape_round_gray_15dp = 2131231905;
    public static final int shape_round_green_15dp = 2131231906;
    public static final int shape_round_pink_15dp = 2131231907;
    public static final int shape_small_round_blue1_code_tool = 2131231908;
    public static final int shape_small_round_blue_code_tool = 2131231909;
    public static final int shape_wallet_point_size_6_green = 2131231919;
    public static final int shape_wallet_point_size_6_main_color = 2131231920;
    public static final int shape_wallet_point_size_6_orange = 2131231921;
    public static final int share_icon = 2131231934;
    public static final int smart_show_classic_toast_bg = 2131231943;
    public static final int spot = 2131231948;
    public static final int spot_add_select_icon = 2131231949;
    public static final int spot_add_unselect_icon = 2131231950;
    public static final int spot_btn_line_theme_3dp_gray = 2131231951;
    public static final int spot_btn_submit_5 = 2131231952;
    public static final int spot_off = 2131231959;
    public static final int spot_on = 2131231960;
    public static final int spot_reduce_select_icon = 2131231969;
    public static final int spot_reduce_unselect_icon = 2131231970;
    public static final int spot_shape_elevation_white_5dp = 2131231971;
    /**
     * These two names hold 2131232010 and 2131232011, after a jump of 39 from
     * spot_shape_elevation_white_5dp at 2131231971. Like every other field, they are public and
     * can be read by any code that can see this class.
     */
    public static final int test_custom_background = 2131232010;
    public static final int test_level_drawable = 2131232011;
    public static final int toast_frame = 2131232023;
    public static final int tooltip_frame_dark = 2131232024;
    public static final int tooltip_frame_light = 2131232025;
    public static final int transparent_bg_code_tool = 2131232037;
    public static final int utils_toast_bg = 2131232069;
    /**
     * Start of the second-longest unbroken run. From 2131232076 here to 2131232135 at
     * wallet_search_coin_icon, the numbers climb by one per line. 2131232135 minus 2131232076 is
     * 59, plus one for this entry, giving 60 names.
     */
    public static final int wallet_add_address = 2131232076;
    public static final int wallet_address_choose_shape = 2131232077;
    public static final int wallet_arrow_drop_down = 2131232078;
    public static final int wallet_asset_bg_shape = 2131232079;
    public static final int wallet_bg_product_type_blue = 2131232080;
    public static final int wallet_bg_product_type_green = 2131232081;
    public static final int wallet_bg_product_type_orange = 2131232082;
    public static final int wallet_bg_product_type_purple = 2131232083;
    public static final int wallet_bg_product_type_red = 2131232084;
    public static final int wallet_bg_product_type_yellow = 2131232085;
    public static final int wallet_change_chain = 2131232086;
    public static final int wallet_check_box_drawable = 2131232087;
    public static final int wallet_clean_search_content = 2131232088;
    public static final int wallet_dialog_text_bg = 2131232089;
    public static final int wallet_futures_radio_select_bg = 2131232090;
    public static final int wallet_futures_radio_select_bg_true = 2131232091;
    public static final int wallet_futures_radio_text_color = 2131232092;
    public static final int wallet_gray_main_color_radius_shape = 2131232093;
    public static final int wallet_green_3dp_bg_shape = 2131232094;
    public static final int wallet_green_left_radius_shape = 2131232095;
    public static final int wallet_icon_check_box_not = 2131232096;
    public static final int wallet_icon_check_box_yes = 2131232097;
    public static final int wallet_icon_copy = 2131232098;
    public static final int wallet_icon_during_maintenance = 2131232099;
    public static final int wallet_icon_hide_eyes = 2131232100;
    public static final int wallet_icon_history_record = 2131232101;
    public static final int wallet_icon_margin_question = 2131232102;
    public static final int wallet_icon_next = 2131232103;
    public static final int wallet_icon_not_address = 2131232104;
    public static final int wallet_icon_not_assets = 2131232105;
    public static final int wallet_icon_not_list = 2131232106;
    public static final int wallet_icon_order = 2131232107;
    public static final int wallet_icon_question = 2131232108;
    public static final int wallet_icon_see_eyes = 2131232109;
    public static final int wallet_icon_spot_exchange = 2131232110;
    public static final int wallet_icon_spot_exchange_next = 2131232111;
    public static final int wallet_input_bg_8dp_gray = 2131232112;
    public static final int wallet_input_color_3dp_bg_shape = 2131232113;
    public static final int wallet_input_color_4dp_bg_shape = 2131232114;
    public static final int wallet_input_color_5dp_bg_shape = 2131232115;
    public static final int wallet_input_color_main_line_4dp_bg_shape = 2131232116;
    public static final int wallet_issue_icon = 2131232117;
    public static final int wallet_line_border_bg_shape = 2131232118;
    public static final int wallet_line_color_5dp_bg_shape = 2131232119;
    public static final int wallet_main_color_radius_shape = 2131232120;
    public static final int wallet_main_left_radius_shape = 2131232121;
    public static final int wallet_main_low_color_radius_shape = 2131232122;
    public static final int wallet_orange_left_radius_shape = 2131232123;
    public static final int wallet_popup_all_bg = 2131232124;
    public static final int wallet_popup_bg_shape = 2131232125;
    public static final int wallet_popup_bg_top_white_10dp = 2131232126;
    public static final int wallet_popup_close = 2131232127;
    public static final int wallet_popup_top_bg = 2131232128;
    public static final int wallet_recharge_card_bg = 2131232129;
    public static final int wallet_recharge_logo = 2131232130;
    public static final int wallet_recharge_upload_image = 2131232131;
    public static final int wallet_red_left_radius_shape = 2131232132;
    public static final int wallet_remind_bg_shape = 2131232133;
    public static final int wallet_search_bg_shape = 2131232134;
    public static final int wallet_search_coin_icon = 2131232135;
    /**
     * wallet_select_coin_next at 2131232137 skips 2131232136, so the value just after
     * wallet_search_coin_icon belongs to no field in this class. A reverse lookup for 2131232136
     * here would find no name.
     */
    public static final int wallet_select_coin_next = 2131232137;
    public static final int wallet_shape_dotted_line = 2131232138;
    public static final int wallet_spot_all_bg_shape = 2131232139;
    public static final int wallet_spot_select_down = 2131232140;
    public static final int wallet_spot_select_up = 2131232141;
    public static final int wallet_tertiary_color_5dp_bg_shape = 2131232142;
    public static final int wallet_top_shade_shape = 2131232143;
    public static final int wallet_transfer_arrow = 2131232144;
    public static final int wallet_transfer_down_arrow = 2131232145;
    public static final int wallet_transfer_icon = 2131232146;
    /**
     * wallet_withdraw_5dp_bg_shape at 2131232148 skips 2131232147. It then starts a short run of
     * seven adjacent values up to 2131232154 at wallets_radio_trade_perce_select_bg_3dp.
     */
    public static final int wallet_withdraw_5dp_bg_shape = 2131232148;
    public static final int wallet_withdraw_address_icon = 2131232149;
    public static final int wallet_withdraw_scan_icon = 2131232150;
    public static final int wallet_withdraw_success = 2131232151;
    public static final int wallet_withdraw_type_select_bg_true = 2131232152;
    public static final int wallet_withdraw_warn = 2131232153;
    /**
     * In name order, wallets_ sorts after every wallet_ entry because the underscore character
     * (95) comes before s (115). The strictly rising values keep that same order, with this field
     * at 2131232154 above all the wallet_ fields.
     */
    public static final int wallets_radio_trade_perce_select_bg_3dp = 2131232154;
    public static final int warning = 2131232156;
    public static final int withdraw_address_setting = 2131232159;
    public static final int withdraw_change_account = 2131232160;
    public static final int withdraw_info_remind = 2131232161;
    public static final int withdraw_v2_next = 2131232162;
    public static final int xt_com_iv = 2131232167;
    /**
     * Last and largest value in the table. The span from the first field, 2131230746, to this one
     * is 2131232168 minus 2131230746, or 1422, so 1423 numbers are covered. The class declares 338
     * fields, so most numbers in that span belong to no name here. The value still lies below
     * Integer.MAX_VALUE, 2147483647, by 16251479, and every value in the table is positive.
     */
    public static final int xt_freeze_icon = 2131232168;

    /**
     * Empty and private, so no instance can be created through ordinary code outside the class.
     * Since every member is static, an instance would hold nothing of its own in any case.
     */
    private R$drawable() {
    }
}
