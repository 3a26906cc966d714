/*
 * Holds the int identifiers of this module's string resources, one public constant per entry,
 * which callers pass to Android's Context.getString or Resources.getString to get the text for the
 * current configuration. Nothing here reads or changes state at run time; the class is only a
 * table of fixed names and numbers. Each value has to match the entry of the same name in the
 * resource table packaged with the app. Otherwise a lookup resolves to a different entry or throws
 * Resources.NotFoundException.
 */
package com.app.xtlib;

/**
 * Final class with a private constructor, so it works only as a namespace for the constants below
 * and can be neither subclassed nor instantiated.
 */
public final class R$string {
    /**
     * Every field is a static final int with a literal initializer, which makes it a Java constant
     * variable. Its number is copied at compile time into each class that uses it, so a value
     * changed here without recompiling those callers leaves them using the old number. Because
     * these fields are constant expressions, they can also serve as switch case labels.
     */
    public static final int Day = 2132017287;
    public static final int Month = 2132017327;
    /**
     * Fields are ordered by name in plain character order, in which capitals sort before lowercase
     * letters; that is why Day, Month and Year come ahead of every lowercase name. The values rise
     * in that same order all the way through the file.
     */
    public static final int Year = 2132017586;
    /**
     * The numbers are not contiguous: Year is 2132017586 and the next field is 2132017588, so no
     * field here holds 2132017587. Code must never step from one identifier to the next by adding
     * one.
     */
    public static final int abc_action_bar_home_description = 2132017588;
    public static final int abc_action_bar_up_description = 2132017589;
    public static final int abc_action_menu_overflow_description = 2132017590;
    public static final int abc_action_mode_done = 2132017591;
    public static final int abc_activity_chooser_view_see_all = 2132017592;
    public static final int abc_activitychooserview_choose_application = 2132017593;
    public static final int abc_capital_off = 2132017594;
    public static final int abc_capital_on = 2132017595;
    public static final int abc_menu_alt_shortcut_label = 2132017596;
    public static final int abc_menu_ctrl_shortcut_label = 2132017597;
    public static final int abc_menu_delete_shortcut_label = 2132017598;
    public static final int abc_menu_enter_shortcut_label = 2132017599;
    public static final int abc_menu_function_shortcut_label = 2132017600;
    public static final int abc_menu_meta_shortcut_label = 2132017601;
    public static final int abc_menu_shift_shortcut_label = 2132017602;
    public static final int abc_menu_space_shortcut_label = 2132017603;
    public static final int abc_menu_sym_shortcut_label = 2132017604;
    public static final int abc_prepend_shortcut_label = 2132017605;
    public static final int abc_search_hint = 2132017606;
    public static final int abc_searchview_description_clear = 2132017607;
    public static final int abc_searchview_description_query = 2132017608;
    public static final int abc_searchview_description_search = 2132017609;
    public static final int abc_searchview_description_submit = 2132017610;
    public static final int abc_searchview_description_voice = 2132017611;
    public static final int abc_shareactionprovider_share_with = 2132017612;
    public static final int abc_shareactionprovider_share_with_application = 2132017613;
    public static final int abc_toolbar_collapse_description = 2132017614;
    /**
     * Gaps can be large, for example from 2132017614 on the previous line to 2132017696 here, and
     * this class declares no field for any value in between.
     */
    public static final int androidx_startup = 2132017696;
    public static final int app_name = 2132017702;
    public static final int appbar_scrolling_view_behavior = 2132017704;
    /**
     * Names with a common prefix sit together because of the name ordering; the nine basepopup_
     * fields fill 2132017845 through 2132017853 with no gaps.
     */
    public static final int basepopup_error_decorview = 2132017845;
    public static final int basepopup_error_destroyed = 2132017846;
    public static final int basepopup_error_non_act_context = 2132017847;
    public static final int basepopup_error_thread = 2132017848;
    public static final int basepopup_has_been_shown = 2132017849;
    public static final int basepopup_host = 2132017850;
    public static final int basepopup_shown_successful = 2132017851;
    public static final int basepopup_window_not_prepare = 2132017852;
    public static final int basepopup_window_prepared = 2132017853;
    public static final int bottom_sheet_behavior = 2132017886;
    public static final int bottomsheet_action_expand_halfway = 2132017887;
    public static final int brvah_load_complete = 2132017891;
    public static final int brvah_load_end = 2132017892;
    public static final int brvah_load_failed = 2132017893;
    public static final int brvah_loading = 2132017894;
    public static final int btn_all = 2132017895;
    public static final int cancel = 2132017928;
    public static final int character_counter_content_description = 2132017954;
    public static final int character_counter_overflowed_content_description = 2132017955;
    public static final int character_counter_pattern = 2132017956;
    public static final int chip_text = 2132017965;
    public static final int clear_text_end_icon_content_description = 2132017981;
    public static final int close = 2132017985;
    public static final int confirm = 2132018049;
    /**
     * The ten crash_error_ fields fill 2132018266 through 2132018275 with no gaps, so each of them
     * refers to a separate entry.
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
    /**
     * Field names are case sensitive, so day (2132018293) and Day (2132017287) are two distinct
     * resources. Choosing the wrong one still compiles but fetches a different entry.
     */
    public static final int day = 2132018293;
    public static final int dialog_share_btn_text = 2132018385;
    public static final int dialog_share_title = 2132018386;
    public static final int error_icon_content_description = 2132018445;
    public static final int exposed_dropdown_menu_content_description = 2132018485;
    public static final int fab_transformation_scrim_behavior = 2132018486;
    public static final int fab_transformation_sheet_behavior = 2132018487;
    public static final int full_kline_high = 2132018744;
    public static final int full_kline_low = 2132018745;
    public static final int hide_bottom_view_on_scroll_behavior = 2132019374;
    public static final int hint = 2132019378;
    public static final int hour = 2132019407;
    public static final int icon_content_description = 2132019411;
    public static final int item_view_role_description = 2132019552;
    public static final int kline_amplitude = 2132019708;
    public static final int kline_volume_text = 2132019711;
    public static final int login = 2132019783;
    /**
     * The m3_ fields run from 2132019828 to 2132019852 without gaps, which gives twenty-five
     * values for twenty-five fields.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2132019828;
    public static final int m3_ref_typeface_brand_medium = 2132019829;
    public static final int m3_ref_typeface_brand_regular = 2132019830;
    public static final int m3_ref_typeface_plain_medium = 2132019831;
    public static final int m3_ref_typeface_plain_regular = 2132019832;
    public static final int m3_sys_motion_easing_accelerated = 2132019833;
    public static final int m3_sys_motion_easing_decelerated = 2132019834;
    public static final int m3_sys_motion_easing_emphasized = 2132019835;
    public static final int m3_sys_motion_easing_linear = 2132019836;
    public static final int m3_sys_motion_easing_standard = 2132019837;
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
    public static final int m3_sys_typescale_label_small_font = 2132019849;
    public static final int m3_sys_typescale_title_large_font = 2132019850;
    public static final int m3_sys_typescale_title_medium_font = 2132019851;
    public static final int m3_sys_typescale_title_small_font = 2132019852;
    /**
     * market_price is 2132019876 and market_volatility is 2132019883, and no field here takes any
     * of the six values between them.
     */
    public static final int market_price = 2132019876;
    public static final int market_volatility = 2132019883;
    public static final int material_clock_display_divider = 2132019885;
    public static final int material_clock_toggle_content_description = 2132019886;
    public static final int material_hour_selection = 2132019887;
    public static final int material_hour_suffix = 2132019888;
    public static final int material_minute_selection = 2132019889;
    public static final int material_minute_suffix = 2132019890;
    public static final int material_motion_easing_accelerated = 2132019891;
    public static final int material_motion_easing_decelerated = 2132019892;
    public static final int material_motion_easing_emphasized = 2132019893;
    public static final int material_motion_easing_linear = 2132019894;
    public static final int material_motion_easing_standard = 2132019895;
    public static final int material_slider_range_end = 2132019896;
    public static final int material_slider_range_start = 2132019897;
    public static final int material_timepicker_am = 2132019898;
    public static final int material_timepicker_clock_mode_description = 2132019899;
    public static final int material_timepicker_hour = 2132019900;
    public static final int material_timepicker_minute = 2132019901;
    public static final int material_timepicker_pm = 2132019902;
    public static final int material_timepicker_select_time = 2132019903;
    public static final int material_timepicker_text_input_mode_description = 2132019904;
    public static final int minute = 2132019940;
    public static final int module_name_rxfeature = 2132019947;
    /**
     * The mtrl_ group covers 2132019959 through 2132019994: thirty-six consecutive values, one for
     * each of its thirty-six fields.
     */
    public static final int mtrl_badge_numberless_content_description = 2132019959;
    public static final int mtrl_chip_close_icon_content_description = 2132019960;
    public static final int mtrl_exceed_max_badge_number_content_description = 2132019961;
    public static final int mtrl_exceed_max_badge_number_suffix = 2132019962;
    public static final int mtrl_picker_a11y_next_month = 2132019963;
    public static final int mtrl_picker_a11y_prev_month = 2132019964;
    public static final int mtrl_picker_announce_current_selection = 2132019965;
    public static final int mtrl_picker_cancel = 2132019966;
    public static final int mtrl_picker_confirm = 2132019967;
    public static final int mtrl_picker_date_header_selected = 2132019968;
    public static final int mtrl_picker_date_header_title = 2132019969;
    public static final int mtrl_picker_date_header_unselected = 2132019970;
    public static final int mtrl_picker_day_of_week_column_header = 2132019971;
    public static final int mtrl_picker_invalid_format = 2132019972;
    public static final int mtrl_picker_invalid_format_example = 2132019973;
    public static final int mtrl_picker_invalid_format_use = 2132019974;
    public static final int mtrl_picker_invalid_range = 2132019975;
    public static final int mtrl_picker_navigate_to_year_description = 2132019976;
    public static final int mtrl_picker_out_of_range = 2132019977;
    public static final int mtrl_picker_range_header_only_end_selected = 2132019978;
    public static final int mtrl_picker_range_header_only_start_selected = 2132019979;
    public static final int mtrl_picker_range_header_selected = 2132019980;
    public static final int mtrl_picker_range_header_title = 2132019981;
    public static final int mtrl_picker_range_header_unselected = 2132019982;
    public static final int mtrl_picker_save = 2132019983;
    public static final int mtrl_picker_text_input_date_hint = 2132019984;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2132019985;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2132019986;
    public static final int mtrl_picker_text_input_day_abbr = 2132019987;
    public static final int mtrl_picker_text_input_month_abbr = 2132019988;
    public static final int mtrl_picker_text_input_year_abbr = 2132019989;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2132019990;
    public static final int mtrl_picker_toggle_to_day_selection = 2132019991;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2132019992;
    public static final int mtrl_picker_toggle_to_year_selection = 2132019993;
    public static final int mtrl_timepicker_confirm = 2132019994;
    /**
     * network_timeout is 2132020032 and network_unknownhost is 2132020034, so the skipped
     * 2132020033 has no field in this class.
     */
    public static final int network_timeout = 2132020032;
    public static final int network_unknownhost = 2132020034;
    /**
     * opem_time (2132020087) and open_time_title (2132020101) are separate resources. opem_time
     * sorts before open because 'm' precedes 'n'.
     */
    public static final int opem_time = 2132020087;
    public static final int open = 2132020088;
    public static final int open_time_title = 2132020101;
    public static final int otc_order_detail_dialog_save_image_tips = 2132020366;
    public static final int password_toggle_content_description = 2132020439;
    public static final int path_password_eye = 2132020440;
    public static final int path_password_eye_mask_strike_through = 2132020441;
    public static final int path_password_eye_mask_visible = 2132020442;
    public static final int path_password_strike_through = 2132020443;
    /**
     * Every value in this class is positive, and the largest one is still more than fifteen
     * million below Integer.MAX_VALUE (2147483647). Plain int comparisons and subtraction between
     * any two of them therefore cannot overflow.
     */
    public static final int search_menu_title = 2132020808;
    public static final int second = 2132020811;
    public static final int select_time = 2132020824;
    public static final int share = 2132020857;
    public static final int share_xt_text = 2132020859;
    public static final int spot_search_symbol = 2132020966;
    public static final int spot_xt_no_data_yet = 2132020984;
    public static final int status_bar_notification_info_overflow = 2132021010;
    public static final int time = 2132021232;
    /**
     * Digits sort before the underscore in character order, so txt_kline_12_hour and
     * txt_kline_15_min come before txt_kline_1_day, and txt_kline_30_min comes before
     * txt_kline_3_day. Code that needs these entries ordered by the number of minutes, hours or
     * days in their names must arrange them itself rather than rely on field or value order.
     */
    public static final int txt_kline_12_hour = 2132021318;
    public static final int txt_kline_15_min = 2132021319;
    public static final int txt_kline_1_day = 2132021320;
    public static final int txt_kline_1_hour = 2132021321;
    public static final int txt_kline_1_min = 2132021322;
    public static final int txt_kline_1_month = 2132021323;
    public static final int txt_kline_1_week = 2132021324;
    /**
     * txt_kline_1_week is 2132021324 and txt_kline_2_day is 2132021326, so 2132021325 belongs to
     * no field here.
     */
    public static final int txt_kline_2_day = 2132021326;
    public static final int txt_kline_2_hour = 2132021327;
    public static final int txt_kline_30_min = 2132021328;
    public static final int txt_kline_3_day = 2132021329;
    public static final int txt_kline_3_min = 2132021330;
    public static final int txt_kline_4_hour = 2132021331;
    public static final int txt_kline_5_min = 2132021332;
    public static final int txt_kline_6_hour = 2132021333;
    public static final int txt_kline_8_hour = 2132021334;
    public static final int txt_kline_hr_min = 2132021335;
    
    /**
     * A private constructor blocks instantiation from outside the class. With no instance members,
     * only the static fields are ever used.
     */
    private R$string() {}
}
