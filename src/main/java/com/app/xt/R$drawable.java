/*
 * Gives each of 1464 names a distinct int value and nothing else: the class has no methods, no
 * mutable state and no instances, only public static final int fields set to hex literals. All
 * values share the high half 0x7f08. The low half starts at 0x001a on the first field and goes up
 * by exactly one per field, ending at 0x05d1 on the last one. So a field's value can be worked out
 * from its position, and two fields never collide. Code elsewhere reads these fields as plain int
 * constants, and the private constructor at the end is the only other member.
 */
package com.app.xt;

/**
 * Declared final with a single private constructor, so no class can extend it and no code outside
 * it can create an instance. Every use goes through the static fields. The dollar sign is an
 * ordinary identifier character in Java, so other source must spell the class as R$drawable in
 * package com.app.xt.
 */
public final class R$drawable {
  /**
   * First and lowest value in the table. 0x7f080000 is 2131230720 in decimal, and adding 0x1a (26)
   * gives 2131230746. That decimal form is what Integer.toString or a log line shows for this
   * field. Every later field is one higher than the field before it, so any field's value is
   * 2131230746 plus its zero-based position in this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08001a;

  /**
   * Second field: 0x7f08001a plus one gives 0x7f08001b. The same step of one runs through all 1464
   * fields with no gap or repeat. A new constant whose value falls anywhere from 0x7f08001a to
   * 0x7f0805d1 would therefore equal an existing field, and code comparing the two ints could not
   * tell them apart.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08001b;

  /**
   * Like every field here, this is a compile-time constant variable. javac copies the literal
   * 0x7f08001c into each class that reads it rather than emitting a field lookup. Editing the
   * literal has no effect on already compiled readers until they are rebuilt, and reading the
   * field does not cause this class to be initialized.
   */
  public static final int abc_btn_borderless_material = 0x7f08001c;

  /**
   * Because each field is a constant int, any of them can be a case label in a switch on an int.
   * Using two fields with the same value as labels in one switch would be a compile error. That
   * cannot happen with the values as they stand, because each is one higher than the last.
   */
  public static final int abc_btn_check_material = 0x7f08001d;

  /**
   * The name ending in _anim sits right after the same name without the suffix: 0x7f08001d, then
   * 0x7f08001e. In this table a name that is a prefix of another comes first, so a longer variant
   * never takes a value below its shorter base name.
   */
  public static final int abc_btn_check_material_anim = 0x7f08001e;

  /**
   * The digits 000 and 015 at the end of these two names play no part in the values. The fields
   * are simply consecutive, 0x7f08001f and 0x7f080020, so no arithmetic on a name suffix can
   * produce a field's value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08001f;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080020;

  public static final int abc_btn_colored_material = 0x7f080021;

  /**
   * Every value here is a positive int. The largest, 0x7f0805d1, is below Integer.MAX_VALUE
   * (0x7fffffff), so the sign bit is clear throughout. Signed comparison of two fields therefore
   * gives the same order as their position in the class, and no field is zero or negative.
   */
  public static final int abc_btn_default_mtrl_shape = 0x7f080022;

  public static final int abc_btn_radio_material = 0x7f080023;

  public static final int abc_btn_radio_material_anim = 0x7f080024;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080025;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080026;

  /**
   * Same pattern as the check and radio pairs above. The suffixes 00001 and 00012 produce
   * consecutive values 0x7f080027 and 0x7f080028, not values eleven apart.
   */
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
   * This name contains a dimension-like suffix, 24dp, that still plays no part in the value.
   * Zero-based position 22 gives 0x1a plus 22, which is 0x30, so 0x7f080030.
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
   * Halfway through the abc_ run. Position 48 gives 0x1a plus 48, which is 0x4a, so 0x7f08004a.
   * That is exactly 48 above the first field, as the one-per-field rule requires.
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
   * Last of the 79 fields whose names start with abc_. They run from 0x7f08001a to 0x7f080068;
   * 0x68 minus 0x1a is 78, plus one gives 79.
   */
  public static final int abc_vector_test = 0x7f080068;

  /**
   * Zero-based position 79: 0x1a plus 79 is 0x69, giving 0x7f080069. The next two fields extend
   * the same name, so they take 0x7f08006a and 0x7f08006b.
   */
  public static final int adaptive_icon = 0x7f080069;

  public static final int adaptive_icon_background = 0x7f08006a;

  public static final int adaptive_icon_foreground = 0x7f08006b;

  public static final int add_normal = 0x7f08006c;

  public static final int add_photo = 0x7f08006d;

  public static final int add_selected = 0x7f08006e;

  public static final int add_zxing_shape = 0x7f08006f;

  public static final int address_book = 0x7f080070;

  public static final int address_book_arrow_drop_down = 0x7f080071;

  public static final int address_clean = 0x7f080072;

  public static final int address_delete = 0x7f080073;

  public static final int adjust_img_left_bg = 0x7f080074;

  public static final int adjust_img_right_bg = 0x7f080075;

  public static final int advanced_certification_shape = 0x7f080076;

  public static final int alert_icon = 0x7f080077;

  public static final int alert_theme_color = 0x7f080078;

  public static final int amount_edit_text_bg = 0x7f080079;

  public static final int anim_drawable_bg = 0x7f08007a;

  /**
   * Sits between unrelated names purely by spelling. Its value, 0x7f08007b, is 97 positions after
   * the first field (0x7b minus 0x1a is 97).
   */
  public static final int application_pass = 0x7f08007b;

  public static final int apply_audit_line_bg = 0x7f08007c;

  public static final int apply_single_add_photo = 0x7f08007d;

  public static final int apply_single_audit_bottom_shape = 0x7f08007e;

  public static final int apply_single_audit_top_shape = 0x7f08007f;

  public static final int apply_single_bottom_shade_shape = 0x7f080080;

  public static final int apply_single_delete = 0x7f080081;

  public static final int apply_single_top_shade_shape = 0x7f080082;

  public static final int arrow_down = 0x7f080083;

  public static final int arrow_drop_down = 0x7f080084;

  public static final int arrow_drop_down_gray = 0x7f080085;

  public static final int assert_exchange_iv = 0x7f080086;

  public static final int assert_exchange_right = 0x7f080087;

  public static final int asset_seed_title_bg = 0x7f080088;

  public static final int assets_list_hidden_off = 0x7f080089;

  public static final int assets_list_hidden_on = 0x7f08008a;

  public static final int audit_failed = 0x7f08008b;

  public static final int audit_ing_iv = 0x7f08008c;

  public static final int audit_pass = 0x7f08008d;

  public static final int audit_progress_no = 0x7f08008e;

  public static final int audit_progress_right = 0x7f08008f;

  public static final int audit_progress_yes = 0x7f080090;

  public static final int auditing = 0x7f080091;

  public static final int auditing_remind_shape = 0x7f080092;

  public static final int auth_head_iv = 0x7f080093;

  public static final int auth_right_iv = 0x7f080094;

  public static final int avd_hide_password = 0x7f080095;

  public static final int avd_show_password = 0x7f080096;

  public static final int banner_bg = 0x7f080097;

  public static final int banner_ticket = 0x7f080098;

  public static final int banner_ticket_rule_bg = 0x7f080099;

  /**
   * Opens the 36 fields named bg_..., running 0x7f08009a through 0x7f0800bd; 0xbd minus 0x9a is
   * 35, plus one gives 36. Digits sort before letters here, which is why bg_2d2d2d_alpa3_radiu3
   * comes ahead of bg_amount_edit.
   */
  public static final int bg_2d2d2d_alpa3_radiu3 = 0x7f08009a;

  public static final int bg_amount_edit = 0x7f08009b;

  public static final int bg_amount_edit_theme = 0x7f08009c;

  public static final int bg_asset_group = 0x7f08009d;

  public static final int bg_code_edit_square = 0x7f08009e;

  public static final int bg_code_edit_square_error = 0x7f08009f;

  public static final int bg_edit = 0x7f0800a0;

  public static final int bg_forecast = 0x7f0800a1;

  public static final int bg_frozen_5 = 0x7f0800a2;

  public static final int bg_ieo_close = 0x7f0800a3;

  public static final int bg_ieo_open = 0x7f0800a4;

  public static final int bg_invesment_nomal = 0x7f0800a5;

  public static final int bg_limit_edit = 0x7f0800a6;

  public static final int bg_loan = 0x7f0800a7;

  public static final int bg_loan_share = 0x7f0800a8;

  public static final int bg_main_asset_indicator = 0x7f0800a9;

  public static final int bg_otc_payment_method_tip = 0x7f0800aa;

  public static final int bg_otc_user_center = 0x7f0800ab;

  public static final int bg_otc_verified = 0x7f0800ac;

  public static final int bg_otc_verified_bind_phone = 0x7f0800ad;

  public static final int bg_popup_frozen_details = 0x7f0800ae;

  public static final int bg_primary_color_radius10 = 0x7f0800af;

  /**
   * The seven bg_share_ fields ending in e, en, ft, jp, ko, tr and zh take 0x7f0800b0 through
   * 0x7f0800b6 in that text order. Picking one by suffix needs an explicit mapping from each
   * suffix to its field. Adding an index to 0x7f0800b0 only works while this exact order holds.
   */
  public static final int bg_share_e = 0x7f0800b0;

  public static final int bg_share_en = 0x7f0800b1;

  public static final int bg_share_ft = 0x7f0800b2;

  public static final int bg_share_jp = 0x7f0800b3;

  public static final int bg_share_ko = 0x7f0800b4;

  public static final int bg_share_tr = 0x7f0800b5;

  public static final int bg_share_zh = 0x7f0800b6;

  public static final int bg_splash = 0x7f0800b7;

  public static final int bg_supter_hint_text = 0x7f0800b8;

  public static final int bg_theme_poin_soid = 0x7f0800b9;

  public static final int bg_theme_poin_stroke = 0x7f0800ba;

  public static final int bg_user_center_header = 0x7f0800bb;

  public static final int bg_white2_radiu10 = 0x7f0800bc;

  /**
   * Last of the bg_ run at 0x7f0800bd. The next field, 0x7f0800be, starts a different prefix, so
   * the run boundary shows only in the names, not in any jump of the value.
   */
  public static final int bg_white_5dp = 0x7f0800bd;

  public static final int billboard_iv = 0x7f0800be;

  public static final int bind_ok = 0x7f0800bf;

  public static final int black_bg_5 = 0x7f0800c0;

  public static final int black_bg_5_2 = 0x7f0800c1;

  public static final int black_theme_shape_3dp = 0x7f0800c2;

  public static final int black_white_5_shape = 0x7f0800c3;

  public static final int black_white_a40_shape = 0x7f0800c4;

  public static final int blue_line_icon = 0x7f0800c5;

  public static final int book = 0x7f0800c6;

  public static final int book_buy_progressbar = 0x7f0800c7;

  public static final int book_sell_progressbar = 0x7f0800c8;

  public static final int book_sell_progressbar2 = 0x7f0800c9;

  public static final int border_label_gray_bg = 0x7f0800ca;

  public static final int borrowed_select_yellow = 0x7f0800cb;

  public static final int bottom_select_icon = 0x7f0800cc;

  public static final int brvah_sample_footer_loading = 0x7f0800cd;

  public static final int brvah_sample_footer_loading_progress = 0x7f0800ce;

  /**
   * Opens the 44 fields named btn_..., running 0x7f0800cf through 0x7f0800fa; 0xfa minus 0xcf is
   * 43, plus one gives 44.
   */
  public static final int btn_999_5dp = 0x7f0800cf;

  public static final int btn_cancel_bg = 0x7f0800d0;

  /**
   * The checked and unchecked states, 0x7f0800d1 and 0x7f0800d3, are two apart because the
   * checked_to_unchecked animation field falls between them. Treating "state plus one" as its
   * opposite would land on the animation constant instead.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800d1;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800d2;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800d3;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800d4;

  public static final int btn_d3d3d3_5 = 0x7f0800d5;

  public static final int btn_deal_kline_rate_green_bg = 0x7f0800d6;

  public static final int btn_deal_kline_rate_red_bg = 0x7f0800d7;

  public static final int btn_deal_unclick_green = 0x7f0800d8;

  public static final int btn_deal_unclick_red = 0x7f0800d9;

  public static final int btn_gray_25 = 0x7f0800da;

  public static final int btn_gray_2dp = 0x7f0800db;

  public static final int btn_gray_5dp = 0x7f0800dc;

  public static final int btn_green = 0x7f0800dd;

  public static final int btn_green_no_corners = 0x7f0800de;

  public static final int btn_green_uikit = 0x7f0800df;

  public static final int btn_line_theme = 0x7f0800e0;

  public static final int btn_line_theme_3dp = 0x7f0800e1;

  public static final int btn_line_theme_3dp_gray = 0x7f0800e2;

  /**
   * The radio group repeats that layout. The off state is 0x7f0800e3, off_to_on is 0x7f0800e4, on
   * is 0x7f0800e5 and on_to_off is 0x7f0800e6, so on is off plus two.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800e3;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800e4;

  public static final int btn_radio_on_mtrl = 0x7f0800e5;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800e6;

  public static final int btn_red = 0x7f0800e7;

  public static final int btn_red_no_corners = 0x7f0800e8;

  public static final int btn_select_white = 0x7f0800e9;

  public static final int btn_submit_25 = 0x7f0800ea;

  public static final int btn_submit_25_12dp = 0x7f0800eb;

  public static final int btn_submit_25_stroke = 0x7f0800ec;

  /**
   * btn_submit_25 and its variants come before btn_submit_5 because the digit 2 sorts before 5.
   * The plain _5 field therefore lands at 0x7f0800ed, three places after the three _25 fields
   * (0xea to 0xec).
   */
  public static final int btn_submit_5 = 0x7f0800ed;

  public static final int btn_submit_5_nor = 0x7f0800ee;

  public static final int btn_submit_5_red_click = 0x7f0800ef;

  public static final int btn_submit_5_red_unclick = 0x7f0800f0;

  public static final int btn_submit_5_stroke = 0x7f0800f1;

  public static final int btn_submit_5_stroke2 = 0x7f0800f2;

  public static final int btn_submit_5_stroke_gray = 0x7f0800f3;

  public static final int btn_submit_5_theme = 0x7f0800f4;

  public static final int btn_submit_5_unclick = 0x7f0800f5;

  public static final int btn_theme_25_5dp = 0x7f0800f6;

  public static final int btn_transparent = 0x7f0800f7;

  public static final int btn_white_4_stroke = 0x7f0800f8;

  public static final int btn_yellow = 0x7f0800f9;

  /**
   * Last of the btn_ run at 0x7f0800fa, position 224. 0x1a plus 224 is 250, which is 0xfa.
   */
  public static final int btn_yellow_alpha5 = 0x7f0800fa;

  public static final int buy_sell_little_icon = 0x7f0800fb;

  public static final int calculator_iv = 0x7f0800fc;

  public static final int caler_iv = 0x7f0800fd;

  public static final int capture = 0x7f0800fe;

  public static final int cb_grid_parameter = 0x7f0800ff;

  /**
   * The low half reaches 0x0100 here. This field is 230 positions after the first (0x1a plus 230
   * is 256), and its decimal form is 2131230976.
   */
  public static final int check_box_select = 0x7f080100;

  public static final int check_box_selelct = 0x7f080101;

  public static final int check_box_selelct_round = 0x7f080102;

  public static final int check_text_background = 0x7f080103;

  public static final int checkebox_futures_unit_false = 0x7f080104;

  public static final int checkebox_futures_unit_true = 0x7f080105;

  public static final int circle_bar_code_tool = 0x7f080106;

  public static final int circle_capture_code_tool = 0x7f080107;

  public static final int circle_dot_green = 0x7f080108;

  public static final int circle_dot_red = 0x7f080109;

  public static final int circle_qr_code_tool = 0x7f08010a;

  public static final int circle_theme = 0x7f08010b;

  public static final int close_loan_pop = 0x7f08010c;

  public static final int close_popup = 0x7f08010d;

  public static final int closed_loan = 0x7f08010e;

  public static final int code_icon = 0x7f08010f;

  public static final int coin_iv = 0x7f080110;

  public static final int coin_mask_icon = 0x7f080111;

  public static final int coin_sel_iv = 0x7f080112;

  public static final int comfirm_info_iv = 0x7f080113;

  public static final int common_full_open_on_phone = 0x7f080114;

  /**
   * Opens a run of 18 fields that share one name prefix, 0x7f080115 through 0x7f080126. 0x126
   * minus 0x115 is 17, plus one gives 18. Within the run, the icon variants all come before the
   * text variants because "icon" sorts before "text".
   */
  public static final int common_google_signin_btn_icon_dark = 0x7f080115;

  public static final int common_google_signin_btn_icon_dark_focused = 0x7f080116;

  public static final int common_google_signin_btn_icon_dark_normal = 0x7f080117;

  public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f080118;

  public static final int common_google_signin_btn_icon_disabled = 0x7f080119;

  public static final int common_google_signin_btn_icon_light = 0x7f08011a;

  public static final int common_google_signin_btn_icon_light_focused = 0x7f08011b;

  public static final int common_google_signin_btn_icon_light_normal = 0x7f08011c;

  public static final int common_google_signin_btn_icon_light_normal_background = 0x7f08011d;

  public static final int common_google_signin_btn_text_dark = 0x7f08011e;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f08011f;

  public static final int common_google_signin_btn_text_dark_normal = 0x7f080120;

  public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080121;

  public static final int common_google_signin_btn_text_disabled = 0x7f080122;

  public static final int common_google_signin_btn_text_light = 0x7f080123;

  public static final int common_google_signin_btn_text_light_focused = 0x7f080124;

  public static final int common_google_signin_btn_text_light_normal = 0x7f080125;

  public static final int common_google_signin_btn_text_light_normal_background = 0x7f080126;

  public static final int compat_splash_screen = 0x7f080127;

  public static final int compat_splash_screen_no_icon_background = 0x7f080128;

  /**
   * Opens the 23 contract_ fields, 0x7f080129 through 0x7f08013f. 0x13f minus 0x129 is 22, plus
   * one gives 23.
   */
  public static final int contract_bar_chat = 0x7f080129;

  public static final int contract_benefit = 0x7f08012a;

  public static final int contract_bg_loss = 0x7f08012b;

  public static final int contract_bg_win = 0x7f08012c;

  public static final int contract_calculator = 0x7f08012d;

  public static final int contract_collect = 0x7f08012e;

  public static final int contract_demo = 0x7f08012f;

  public static final int contract_fee = 0x7f080130;

  public static final int contract_grid_info = 0x7f080131;

  public static final int contract_grid_info_unclick = 0x7f080132;

  public static final int contract_grid_kine_icon = 0x7f080133;

  public static final int contract_grid_list_icon = 0x7f080134;

  public static final int contract_grid_top_20dp = 0x7f080135;

  public static final int contract_item_edit = 0x7f080136;

  public static final int contract_item_share_iv = 0x7f080137;

  public static final int contract_line_gray = 0x7f080138;

  public static final int contract_line_green = 0x7f080139;

  public static final int contract_msg = 0x7f08013a;

  public static final int contract_new2 = 0x7f08013b;

  public static final int contract_setting = 0x7f08013c;

  public static final int contract_share_down = 0x7f08013d;

  public static final int contract_share_up = 0x7f08013e;

  public static final int contract_xt_iv = 0x7f08013f;

  public static final int control_icon = 0x7f080140;

  /**
   * Opens the 19 copy_ fields, 0x7f080141 through 0x7f080153. 0x153 minus 0x141 is 18, plus one
   * gives 19.
   */
  public static final int copy_avatar = 0x7f080141;

  public static final int copy_icon = 0x7f080142;

  public static final int copy_interior_account = 0x7f080143;

  public static final int copy_iv = 0x7f080144;

  /**
   * copy_lever_01, _02 and _03 are 0x7f080145, 0x7f080146 and 0x7f080147. The number in each name
   * equals its distance from 0x7f080144 only because no other name falls between them; that is not
   * a rule the table keeps.
   */
  public static final int copy_lever_01 = 0x7f080145;

  public static final int copy_lever_02 = 0x7f080146;

  public static final int copy_lever_03 = 0x7f080147;

  public static final int copy_num_avatar = 0x7f080148;

  public static final int copy_trade_arrow = 0x7f080149;

  public static final int copy_trade_green_a10_shape = 0x7f08014a;

  /**
   * copy_trade_lv1 to lv3 take 0x7f08014b to 0x7f08014d. They are six above copy_lever_01 to 03
   * even though both sets are numbered 1 to 3, so one set cannot be derived from the other by a
   * fixed offset unless the names around them stay unchanged.
   */
  public static final int copy_trade_lv1 = 0x7f08014b;

  public static final int copy_trade_lv2 = 0x7f08014c;

  public static final int copy_trade_lv3 = 0x7f08014d;

  public static final int copy_trade_red_a10_shape = 0x7f08014e;

  public static final int copy_trade_share_icon = 0x7f08014f;

  /**
   * The three language-suffixed fields take 0x7f080150 (cn), 0x7f080151 (en) and 0x7f080152 (hk)
   * in suffix text order.
   */
  public static final int copy_trading_cn = 0x7f080150;

  public static final int copy_trading_en = 0x7f080151;

  public static final int copy_trading_hk = 0x7f080152;

  public static final int copy_user_id = 0x7f080153;

  public static final int corner_cursor = 0x7f080154;

  public static final int corners_float = 0x7f080155;

  public static final int corners_left_float = 0x7f080156;

  public static final int corners_right_float = 0x7f080157;

  public static final int correct = 0x7f080158;

  public static final int country_layout_drawable = 0x7f080159;

  public static final int crash_logo = 0x7f08015a;

  public static final int credit_card_close = 0x7f08015b;

  public static final int credit_card_orange_bg = 0x7f08015c;

  public static final int credit_coin_card = 0x7f08015d;

  public static final int credit_coin_pay = 0x7f08015e;

  public static final int credit_coin_phone = 0x7f08015f;

  public static final int credit_tip_iv = 0x7f080160;

  public static final int crypto_arrow = 0x7f080161;

  public static final int crypto_iv = 0x7f080162;

  /**
   * The uppercase B in this name makes it case-sensitive like any Java identifier. A reference
   * must spell dafault_indexBar_background exactly, or it names no field and fails to compile.
   * Value: position 329, so 0x1a plus 329 is 0x163.
   */
  public static final int dafault_indexBar_background = 0x7f080163;

  public static final int default_dialog_text_background = 0x7f080164;

  public static final int default_select_line = 0x7f080165;

  public static final int default_side_background = 0x7f080166;

  public static final int del_iv = 0x7f080167;

  public static final int delect_icon = 0x7f080168;

  public static final int delete_icon = 0x7f080169;

  public static final int delete_img_icon = 0x7f08016a;

  public static final int depth_bg = 0x7f08016b;

  public static final int design_fab_background = 0x7f08016c;

  public static final int design_ic_visibility = 0x7f08016d;

  public static final int design_ic_visibility_off = 0x7f08016e;

  public static final int design_password_eye = 0x7f08016f;

  public static final int design_snackbar_background = 0x7f080170;

  public static final int dialog_add = 0x7f080171;

  public static final int dialog_border_background = 0x7f080172;

  public static final int dialog_lever_shared_bottom_bg = 0x7f080173;

  public static final int dialog_reduce = 0x7f080174;

  public static final int dialog_text_bg = 0x7f080175;

  public static final int divider_bg = 0x7f080176;

  public static final int documenting_border_label_gray_bg = 0x7f080177;

  public static final int dotted_line = 0x7f080178;

  public static final int dotted_line_contract = 0x7f080179;

  public static final int dotted_line_contract_tertiary = 0x7f08017a;

  public static final int dotted_line_futures_tertiary = 0x7f08017b;

  public static final int dotted_line_super = 0x7f08017c;

  public static final int double_arrow = 0x7f08017d;

  public static final int down = 0x7f08017e;

  public static final int down_arrow = 0x7f08017f;

  public static final int down_arrow_icon = 0x7f080180;

  public static final int down_arrow_icon_edit = 0x7f080181;

  public static final int drop_down_triange = 0x7f080182;

  public static final int drop_up_triange = 0x7f080183;

  public static final int edit_address = 0x7f080184;

  public static final int edit_bg_5dp = 0x7f080185;

  public static final int edit_icon = 0x7f080186;

  public static final int enterprise_certification_shape = 0x7f080187;

  public static final int entrust_icon = 0x7f080188;

  public static final int entrust_type_green_3dp = 0x7f080189;

  public static final int entrust_type_red_3dp = 0x7f08018a;

  public static final int error = 0x7f08018b;

  /**
   * eye_close_icon and eye_open_icon are neighbours, 0x7f08018c and 0x7f08018d, because no other
   * name sorts between "close" and "open" in this group.
   */
  public static final int eye_close_icon = 0x7f08018c;

  public static final int eye_open_icon = 0x7f08018d;

  public static final int faviconhandsome = 0x7f08018e;

  public static final int file_text_iv = 0x7f08018f;

  public static final int finger_iv = 0x7f080190;

  public static final int finger_popup_iv = 0x7f080191;

  public static final int fire_icon = 0x7f080192;

  /**
   * The cn variant comes first, 0x7f080193, and en follows at 0x7f080194. The same cn-then-en
   * order shows up in every cn/en pair in this table because c sorts before e.
   */
  public static final int fourth_anniversary_cn = 0x7f080193;

  public static final int fourth_anniversary_en = 0x7f080194;

  public static final int frist_super_bg_item = 0x7f080195;

  public static final int full_capacity = 0x7f080196;

  public static final int full_red_gradual_shape = 0x7f080197;

  /**
   * Opens the 63 futures_ fields, 0x7f080198 through 0x7f0801d6. 0x1d6 minus 0x198 is 62, plus one
   * gives 63.
   */
  public static final int futures_advanced_optional_icon_down = 0x7f080198;

  public static final int futures_advanced_optional_icon_up = 0x7f080199;

  public static final int futures_advanced_optional_up = 0x7f08019a;

  public static final int futures_amount_minus = 0x7f08019b;

  public static final int futures_amount_plus = 0x7f08019c;

  public static final int futures_check_box_not = 0x7f08019d;

  public static final int futures_check_box_select = 0x7f08019e;

  public static final int futures_check_box_selelct_round = 0x7f08019f;

  public static final int futures_check_box_yes = 0x7f0801a0;

  public static final int futures_check_text_background = 0x7f0801a1;

  public static final int futures_checkbox_unit = 0x7f0801a2;

  public static final int futures_close_icon = 0x7f0801a3;

  /**
   * The select and unselect fields for "closed" are 0x7f0801a4 and 0x7f0801a5. The "open" pair
   * further down is 0x7f0801c0 and 0x7f0801c1, so the two pairs are 28 apart (0x1c0 minus 0x1a4)
   * because of the names that fall between them.
   */
  public static final int futures_closed_select = 0x7f0801a4;

  public static final int futures_closed_unselect = 0x7f0801a5;

  public static final int futures_coin_bg = 0x7f0801a6;

  public static final int futures_copy = 0x7f0801a7;

  public static final int futures_copy_select_icon = 0x7f0801a8;

  public static final int futures_copy_unselect_icon = 0x7f0801a9;

  public static final int futures_demo_back = 0x7f0801aa;

  public static final int futures_demo_back_bg = 0x7f0801ab;

  public static final int futures_edit_icon = 0x7f0801ac;

  public static final int futures_edit_stop = 0x7f0801ad;

  public static final int futures_gray_line_bg = 0x7f0801ae;

  public static final int futures_gray_shape_3dp = 0x7f0801af;

  public static final int futures_grey_down_arrow_icon = 0x7f0801b0;

  public static final int futures_grey_down_arrow_icon_unclick = 0x7f0801b1;

  public static final int futures_grid_calendar = 0x7f0801b2;

  public static final int futures_grid_screening = 0x7f0801b3;

  public static final int futures_icon_not_list = 0x7f0801b4;

  public static final int futures_info_fx = 0x7f0801b5;

  public static final int futures_info_icon = 0x7f0801b6;

  public static final int futures_lever = 0x7f0801b7;

  public static final int futures_line_box = 0x7f0801b8;

  public static final int futures_linearlayout = 0x7f0801b9;

  public static final int futures_more = 0x7f0801ba;

  public static final int futures_mycopy_select_icon = 0x7f0801bb;

  public static final int futures_mycopy_unselect_icon = 0x7f0801bc;

  public static final int futures_mysingle_select_icon = 0x7f0801bd;

  public static final int futures_mysingle_unselect_icon = 0x7f0801be;

  public static final int futures_notice_iv = 0x7f0801bf;

  public static final int futures_open_select = 0x7f0801c0;

  public static final int futures_open_unselect = 0x7f0801c1;

  public static final int futures_pop_down = 0x7f0801c2;

  public static final int futures_pop_up = 0x7f0801c3;

  public static final int futures_radio_label_select_bg_3dp = 0x7f0801c4;

  public static final int futures_reminder_select_icon = 0x7f0801c5;

  public static final int futures_reminder_unselect_icon = 0x7f0801c6;

  public static final int futures_search_icon = 0x7f0801c7;

  public static final int futures_seek_progress = 0x7f0801c8;

  public static final int futures_seek_thumb = 0x7f0801c9;

  public static final int futures_seek_ticks_select = 0x7f0801ca;

  public static final int futures_seek_ticks_unselect = 0x7f0801cb;

  public static final int futures_select = 0x7f0801cc;

  public static final int futures_share_icon = 0x7f0801cd;

  public static final int futures_share_logo = 0x7f0801ce;

  public static final int futures_spot = 0x7f0801cf;

  public static final int futures_status_bg = 0x7f0801d0;

  public static final int futures_stop_tips = 0x7f0801d1;

  public static final int futures_strategic_trading_icon = 0x7f0801d2;

  public static final int futures_tips = 0x7f0801d3;

  public static final int futures_tips_close = 0x7f0801d4;

  public static final int futures_trans_icon = 0x7f0801d5;

  /**
   * Last of the futures_ run at 0x7f0801d6, position 444. 0x1a plus 444 is 470, which is 0x1d6.
   */
  public static final int futures_unselect = 0x7f0801d6;

  public static final int gcm_icon = 0x7f0801d7;

  public static final int gcm_icon2 = 0x7f0801d8;

  public static final int gif_close_ic = 0x7f0801d9;

  public static final int google_show = 0x7f0801da;

  public static final int google_tip = 0x7f0801db;

  public static final int googleg_disabled_color_18 = 0x7f0801dc;

  public static final int googleg_standard_color_18 = 0x7f0801dd;

  public static final int gradient_line_bg = 0x7f0801de;

  public static final int gray_a10_shape = 0x7f0801df;

  public static final int gray_bg_line_4 = 0x7f0801e0;

  public static final int gray_bg_shape_10 = 0x7f0801e1;

  public static final int gray_bg_shape_5 = 0x7f0801e2;

  public static final int gray_edit_icon = 0x7f0801e3;

  public static final int gray_radio_btn_drawable = 0x7f0801e4;

  public static final int green_a10_shape = 0x7f0801e5;

  public static final int green_edit_icon = 0x7f0801e6;

  public static final int green_square = 0x7f0801e7;

  public static final int grid_beginner_close = 0x7f0801e8;

  public static final int grid_beginner_icon = 0x7f0801e9;

  public static final int grid_close_popup = 0x7f0801ea;

  /**
   * The grid_guide fields are ordered by the text of their ordinal words, not by their meaning:
   * first (0x1eb, 0x1ec), fourth (0x1ed, 0x1ee), more (0x1ef), second (0x1f0, 0x1f1), third
   * (0x1f2, 0x1f3). Adding 2 to grid_guide_first_cn gives 0x7f0801ed, which is
   * grid_guide_fourth_cn rather than second. Each step must therefore be listed by field name.
   */
  public static final int grid_guide_first_cn = 0x7f0801eb;

  public static final int grid_guide_first_en = 0x7f0801ec;

  public static final int grid_guide_fourth_cn = 0x7f0801ed;

  public static final int grid_guide_fourth_en = 0x7f0801ee;

  public static final int grid_guide_more = 0x7f0801ef;

  public static final int grid_guide_second_cn = 0x7f0801f0;

  public static final int grid_guide_second_en = 0x7f0801f1;

  public static final int grid_guide_third_cn = 0x7f0801f2;

  public static final int grid_guide_third_en = 0x7f0801f3;

  public static final int grid_icon_check_box_not = 0x7f0801f4;

  public static final int grid_new_icon = 0x7f0801f5;

  public static final int grid_pattern = 0x7f0801f6;

  public static final int grid_share_bg_shape = 0x7f0801f7;

  /**
   * group1 through group4 take 0x7f0801f8 through 0x7f0801fb. Here the digit happens to equal the
   * offset from 0x7f0801f7.
   */
  public static final int group1 = 0x7f0801f8;

  public static final int group2 = 0x7f0801f9;

  public static final int group3 = 0x7f0801fa;

  public static final int group4 = 0x7f0801fb;

  public static final int guide_home_arrow = 0x7f0801fc;

  public static final int help_center_top_radius = 0x7f0801fd;

  public static final int history_divided_next = 0x7f0801fe;

  public static final int home_buy_coin_close = 0x7f0801ff;

  /**
   * The low half reaches 0x0200 here, at position 486 (0x1a plus 486 is 512). Decimal form:
   * 2131231232.
   */
  public static final int home_buy_coin_order = 0x7f080200;

  public static final int home_buy_coin_otc = 0x7f080201;

  public static final int home_buy_coin_three = 0x7f080202;

  public static final int home_main_type_item_rate_green_text_bg = 0x7f080203;

  public static final int home_main_type_item_rate_grey_text_bg = 0x7f080204;

  public static final int home_main_type_item_rate_red_text_bg = 0x7f080205;

  public static final int home_popup_close = 0x7f080206;

  public static final int home_popup_message = 0x7f080207;

  public static final int home_popup_scan = 0x7f080208;

  public static final int home_popup_scan_black = 0x7f080209;

  public static final int home_popup_search = 0x7f08020a;

  public static final int home_popup_service = 0x7f08020b;

  public static final int home_popup_service_black = 0x7f08020c;

  public static final int home_search_bg = 0x7f08020d;

  public static final int home_search_icon = 0x7f08020e;

  public static final int home_search_icon_black = 0x7f08020f;

  public static final int home_select = 0x7f080210;

  public static final int home_unselect = 0x7f080211;

  /**
   * Opens the 37 fields named ic_..., 0x7f080212 through 0x7f080236. 0x236 minus 0x212 is 36, plus
   * one gives 37.
   */
  public static final int ic_check_white_48dp = 0x7f080212;

  public static final int ic_checkmark = 0x7f080213;

  public static final int ic_checkmark_circle = 0x7f080214;

  public static final int ic_clear_white_48dp = 0x7f080215;

  public static final int ic_clock_black_24dp = 0x7f080216;

  public static final int ic_crosshair_tl = 0x7f080217;

  public static final int ic_error_outline_white_48dp = 0x7f080218;

  public static final int ic_face_front = 0x7f080219;

  public static final int ic_face_oval = 0x7f08021a;

  public static final int ic_face_oval_mask = 0x7f08021b;

  public static final int ic_full_screen_kline = 0x7f08021c;

  public static final int ic_futures_hot = 0x7f08021d;

  public static final int ic_futures_new = 0x7f08021e;

  public static final int ic_futures_settlement = 0x7f08021f;

  public static final int ic_info_outline_white_48dp = 0x7f080220;

  public static final int ic_keyboard_black_24dp = 0x7f080221;

  public static final int ic_m3_chip_check = 0x7f080222;

  public static final int ic_m3_chip_checked_circle = 0x7f080223;

  public static final int ic_m3_chip_close = 0x7f080224;

  public static final int ic_mtrl_checked_circle = 0x7f080225;

  public static final int ic_mtrl_chip_checked_black = 0x7f080226;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080227;

  public static final int ic_mtrl_chip_close_circle = 0x7f080228;

  public static final int ic_passport_small = 0x7f080229;

  public static final int ic_popup_arrow = 0x7f08022a;

  public static final int ic_powered_by_jumio = 0x7f08022b;

  public static final int ic_progress_bar = 0x7f08022c;

  public static final int ic_progress_lane = 0x7f08022d;

  /**
   * The eight ic_smart_toast_emotion_ fields run 0x7f08022e through 0x7f080235, with their
   * suffixes in text order: complete, error, fail, forbid, info, success, wait, warning.
   */
  public static final int ic_smart_toast_emotion_complete = 0x7f08022e;

  public static final int ic_smart_toast_emotion_error = 0x7f08022f;

  public static final int ic_smart_toast_emotion_fail = 0x7f080230;

  public static final int ic_smart_toast_emotion_forbid = 0x7f080231;

  public static final int ic_smart_toast_emotion_info = 0x7f080232;

  public static final int ic_smart_toast_emotion_success = 0x7f080233;

  public static final int ic_smart_toast_emotion_wait = 0x7f080234;

  public static final int ic_smart_toast_emotion_warning = 0x7f080235;

  public static final int ic_switch_camera = 0x7f080236;

  /**
   * ico_my_copartner (0x7f080237) falls between the last ic_ field and the first icon_ field. The
   * underscore character (0x5f) sorts before the letters o and n, so "ic_" comes before "ico_",
   * which comes before "icon". Anything scanning for the icon_ block therefore starts at
   * 0x7f080238.
   */
  public static final int ico_my_copartner = 0x7f080237;

  /**
   * Opens the 163 icon_ fields, 0x7f080238 through 0x7f0802da. 0x2da minus 0x238 is 162, plus one
   * gives 163. That makes it the largest run sharing one prefix in the class.
   */
  public static final int icon_add = 0x7f080238;

  public static final int icon_advance_src = 0x7f080239;

  public static final int icon_advanced_camera = 0x7f08023a;

  public static final int icon_advanced_dialog = 0x7f08023b;

  public static final int icon_advanced_shoot = 0x7f08023c;

  public static final int icon_advanced_shoot_stop = 0x7f08023d;

  public static final int icon_allcoin_fail = 0x7f08023e;

  public static final int icon_allcoin_suc = 0x7f08023f;

  public static final int icon_asset_history = 0x7f080240;

  public static final int icon_asset_next = 0x7f080241;

  public static final int icon_back = 0x7f080242;

  public static final int icon_back2 = 0x7f080243;

  public static final int icon_back_black = 0x7f080244;

  public static final int icon_back_white = 0x7f080245;

  public static final int icon_background = 0x7f080246;

  public static final int icon_bill_address_copy = 0x7f080247;

  public static final int icon_binding_phone = 0x7f080248;

  public static final int icon_certified_merchants = 0x7f080249;

  public static final int icon_check_box_not = 0x7f08024a;

  public static final int icon_check_box_yes = 0x7f08024b;

  public static final int icon_clean_input = 0x7f08024c;

  public static final int icon_clear_cache = 0x7f08024d;

  public static final int icon_close = 0x7f08024e;

  public static final int icon_close_warning = 0x7f08024f;

  public static final int icon_contract_bonus = 0x7f080250;

  public static final int icon_contract_receive_top = 0x7f080251;

  public static final int icon_contract_white_logo = 0x7f080252;

  public static final int icon_credit_channel_best = 0x7f080253;

  public static final int icon_credit_channel_choose = 0x7f080254;

  public static final int icon_credit_channel_no = 0x7f080255;

  public static final int icon_currency = 0x7f080256;

  public static final int icon_cycle = 0x7f080257;

  public static final int icon_day = 0x7f080258;

  public static final int icon_deal_kine = 0x7f080259;

  public static final int icon_deal_menu = 0x7f08025a;

  public static final int icon_deal_trans = 0x7f08025b;

  public static final int icon_delete_normal = 0x7f08025c;

  public static final int icon_delete_selected = 0x7f08025d;

  public static final int icon_demo_back = 0x7f08025e;

  public static final int icon_dialog_close_trans = 0x7f08025f;

  public static final int icon_dialog_colse = 0x7f080260;

  public static final int icon_dialog_update_apk_bg = 0x7f080261;

  public static final int icon_dialog_update_close = 0x7f080262;

  public static final int icon_empty = 0x7f080263;

  public static final int icon_error = 0x7f080264;

  public static final int icon_experience_bg = 0x7f080265;

  public static final int icon_experience_src = 0x7f080266;

  public static final int icon_fee_image = 0x7f080267;

  public static final int icon_futures_share = 0x7f080268;

  public static final int icon_help_center = 0x7f080269;

  public static final int icon_home_head_full_screen = 0x7f08026a;

  public static final int icon_home_head_star_select = 0x7f08026b;

  public static final int icon_home_head_star_unselect = 0x7f08026c;

  public static final int icon_home_logo = 0x7f08026d;

  public static final int icon_home_not_login = 0x7f08026e;

  public static final int icon_in_progress = 0x7f08026f;

  public static final int icon_kline_logo = 0x7f080270;

  public static final int icon_kyc = 0x7f080271;

  public static final int icon_language = 0x7f080272;

  public static final int icon_launchpad_facebook = 0x7f080273;

  public static final int icon_launchpad_official_web = 0x7f080274;

  public static final int icon_launchpad_sub = 0x7f080275;

  public static final int icon_launchpad_twitter = 0x7f080276;

  public static final int icon_launchpad_white_paper = 0x7f080277;

  public static final int icon_lever_close = 0x7f080278;

  public static final int icon_lever_next = 0x7f080279;

  public static final int icon_lever_shared_logo = 0x7f08027a;

  public static final int icon_maintain = 0x7f08027b;

  public static final int icon_market_seach = 0x7f08027c;

  public static final int icon_mine_circuit = 0x7f08027d;

  public static final int icon_mine_ieo = 0x7f08027e;

  public static final int icon_mine_user_head = 0x7f08027f;

  public static final int icon_mini_k_show = 0x7f080280;

  public static final int icon_mini_k_show_down = 0x7f080281;

  public static final int icon_my_deliver = 0x7f080282;

  public static final int icon_my_fee = 0x7f080283;

  public static final int icon_my_ticket = 0x7f080284;

  public static final int icon_next = 0x7f080285;

  public static final int icon_night = 0x7f080286;

  public static final int icon_noob_src = 0x7f080287;

  public static final int icon_not_add = 0x7f080288;

  public static final int icon_not_list = 0x7f080289;

  public static final int icon_not_network = 0x7f08028a;

  public static final int icon_not_remove = 0x7f08028b;

  public static final int icon_online_service = 0x7f08028c;

  public static final int icon_open_eyes = 0x7f08028d;

  public static final int icon_orang_gou = 0x7f08028e;

  /**
   * Opens the 30 icon_otc_ fields nested inside the icon_ run, 0x7f08028f through 0x7f0802ac.
   * 0x2ac minus 0x28f is 29, plus one gives 30.
   */
  public static final int icon_otc_add_payment_method = 0x7f08028f;

  public static final int icon_otc_advance_tag = 0x7f080290;

  public static final int icon_otc_ali_pay = 0x7f080291;

  public static final int icon_otc_bank_pay = 0x7f080292;

  public static final int icon_otc_beginner_guide = 0x7f080293;

  public static final int icon_otc_buy_no_free = 0x7f080294;

  public static final int icon_otc_buy_remind_top = 0x7f080295;

  public static final int icon_otc_certification = 0x7f080296;

  public static final int icon_otc_change_address = 0x7f080297;

  public static final int icon_otc_close = 0x7f080298;

  public static final int icon_otc_code = 0x7f080299;

  public static final int icon_otc_common_problem = 0x7f08029a;

  public static final int icon_otc_delete = 0x7f08029b;

  public static final int icon_otc_edit = 0x7f08029c;

  public static final int icon_otc_is_auto = 0x7f08029d;

  public static final int icon_otc_merchan_tag = 0x7f08029e;

  public static final int icon_otc_merchant_auth_user = 0x7f08029f;

  public static final int icon_otc_merchant_auting = 0x7f0802a0;

  public static final int icon_otc_merchant_auto_fail = 0x7f0802a1;

  public static final int icon_otc_merchant_auto_success = 0x7f0802a2;

  public static final int icon_otc_more_user_center = 0x7f0802a3;

  public static final int icon_otc_order_detail_change = 0x7f0802a4;

  public static final int icon_otc_order_detail_copy = 0x7f0802a5;

  public static final int icon_otc_p2p = 0x7f0802a6;

  public static final int icon_otc_paypal_pay = 0x7f0802a7;

  public static final int icon_otc_third_party = 0x7f0802a8;

  public static final int icon_otc_user_center_edit = 0x7f0802a9;

  public static final int icon_otc_wechat_pay = 0x7f0802aa;

  public static final int icon_otc_wy_pay = 0x7f0802ab;

  public static final int icon_otc_zxing_tag = 0x7f0802ac;

  public static final int icon_photo = 0x7f0802ad;

  public static final int icon_pop_down = 0x7f0802ae;

  public static final int icon_pop_down_black = 0x7f0802af;

  public static final int icon_pop_up = 0x7f0802b0;

  public static final int icon_pos_close = 0x7f0802b1;

  public static final int icon_primary_upload_add = 0x7f0802b2;

  public static final int icon_primary_upload_all_pic = 0x7f0802b3;

  public static final int icon_primary_upload_front = 0x7f0802b4;

  public static final int icon_primary_upload_reverse = 0x7f0802b5;

  public static final int icon_pull_down_2 = 0x7f0802b6;

  public static final int icon_qr_login = 0x7f0802b7;

  public static final int icon_qr_login_notice = 0x7f0802b8;

  public static final int icon_real_name_authentication = 0x7f0802b9;

  public static final int icon_record_price = 0x7f0802ba;

  public static final int icon_refresh = 0x7f0802bb;

  public static final int icon_refresh_text = 0x7f0802bc;

  public static final int icon_remove = 0x7f0802bd;

  public static final int icon_reset = 0x7f0802be;

  public static final int icon_safety_center = 0x7f0802bf;

  public static final int icon_save_image = 0x7f0802c0;

  public static final int icon_scale = 0x7f0802c1;

  public static final int icon_scan_line = 0x7f0802c2;

  public static final int icon_search = 0x7f0802c3;

  public static final int icon_seek_bar_thumb = 0x7f0802c4;

  public static final int icon_share = 0x7f0802c5;

  public static final int icon_share_close = 0x7f0802c6;

  public static final int icon_swich_bar_img = 0x7f0802c7;

  public static final int icon_system_bg = 0x7f0802c8;

  public static final int icon_system_logo = 0x7f0802c9;

  public static final int icon_telegram = 0x7f0802ca;

  /**
   * The four ticket fields take 0x7f0802cb (invalid_left), 0x7f0802cc (invalid_right), 0x7f0802cd
   * (valid_left) and 0x7f0802ce (valid_right). The valid form of a side is always two above the
   * invalid form of the same side in this block.
   */
  public static final int icon_ticket_invalid_left = 0x7f0802cb;

  public static final int icon_ticket_invalid_right = 0x7f0802cc;

  public static final int icon_ticket_valid_left = 0x7f0802cd;

  public static final int icon_ticket_valid_right = 0x7f0802ce;

  public static final int icon_trans_to_on = 0x7f0802cf;

  public static final int icon_transaction_button_right_bottom_un_select = 0x7f0802d0;

  public static final int icon_transfer_btn = 0x7f0802d1;

  public static final int icon_twitter = 0x7f0802d2;

  public static final int icon_under_review = 0x7f0802d3;

  public static final int icon_user_center_bg = 0x7f0802d4;

  public static final int icon_user_default_header = 0x7f0802d5;

  public static final int icon_user_next_page = 0x7f0802d6;

  public static final int icon_user_preferences = 0x7f0802d7;

  public static final int icon_version = 0x7f0802d8;

  public static final int icon_with_gradient = 0x7f0802d9;

  /**
   * Last icon_ field, at position 704: 0x1a plus 704 is 730, which is 0x2da.
   */
  public static final int icon_yellow_add = 0x7f0802da;

  /**
   * The id_1_ fields run 0x7f0802db to 0x7f0802e4 (ten values). id_2_ runs 0x7f0802e5 to
   * 0x7f0802eb (seven), and id_3_ takes 0x7f0802ec and 0x7f0802ed. The three groups differ in
   * size, so a field in one group cannot be reached from its counterpart in another by a fixed
   * offset.
   */
  public static final int id_1_barcode_back_doc = 0x7f0802db;

  public static final int id_1_flip_doc_to_front = 0x7f0802dc;

  public static final int id_1_lf_back_doc = 0x7f0802dd;

  public static final int id_1_lf_front_overlay = 0x7f0802de;

  public static final int id_1_lf_front_overlay_horizontal = 0x7f0802df;

  public static final int id_1_lf_front_overlay_vertical = 0x7f0802e0;

  public static final int id_1_lf_tm_front_doc = 0x7f0802e1;

  public static final int id_1_mrz_back_doc = 0x7f0802e2;

  public static final int id_1_mrz_back_overlay = 0x7f0802e3;

  public static final int id_1_tm_front_overlay = 0x7f0802e4;

  public static final int id_2_lf_back_doc = 0x7f0802e5;

  public static final int id_2_lf_front_overlay = 0x7f0802e6;

  public static final int id_2_lf_front_overlay_horizontal = 0x7f0802e7;

  public static final int id_2_lf_front_overlay_vertical = 0x7f0802e8;

  public static final int id_2_mrz_back_doc = 0x7f0802e9;

  public static final int id_2_mrz_front_doc = 0x7f0802ea;

  public static final int id_2_mrz_front_overlay = 0x7f0802eb;

  public static final int id_3_mrz_front_doc_big_cut = 0x7f0802ec;

  public static final int id_3_mrz_front_overlay = 0x7f0802ed;

  public static final int img_completion = 0x7f0802ee;

  public static final int img_frozen_tips = 0x7f0802ef;

  public static final int img_verified = 0x7f0802f0;

  public static final int index_ascending = 0x7f0802f1;

  public static final int index_descending = 0x7f0802f2;

  public static final int index_sort = 0x7f0802f3;

  public static final int indexable_bg_center_overlay = 0x7f0802f4;

  public static final int indexable_bg_md_overlay = 0x7f0802f5;

  public static final int indicator_bottom_line = 0x7f0802f6;

  public static final int indicator_tab_dsl_background_style = 0x7f0802f7;

  public static final int input_a08_shape = 0x7f0802f8;

  public static final int input_bg_3dp_gray = 0x7f0802f9;

  public static final int input_color_4_bg_shape = 0x7f0802fa;

  public static final int input_white_6dp_bg = 0x7f0802fb;

  public static final int isb_indicator_rounded_corners = 0x7f0802fc;

  public static final int isb_indicator_square_corners = 0x7f0802fd;

  /**
   * Opens a run of 47 fields sharing one name prefix, 0x7f0802fe through 0x7f08032c. 0x32c minus
   * 0x2fe is 46, plus one gives 47. Decimal form of this first value: 2131231486.
   */
  public static final int jumio_animated_vector_tm_build_up = 0x7f0802fe;

  public static final int jumio_bottom_sheet_background = 0x7f0802ff;

  /**
   * The low half reaches 0x0300 here, at position 742 (0x1a plus 742 is 768). Decimal form:
   * 2131231488.
   */
  public static final int jumio_circular_text_background = 0x7f080300;

  public static final int jumio_fastscroll_bar = 0x7f080301;

  public static final int jumio_fastscroll_thumb = 0x7f080302;

  public static final int jumio_flip_document_to_back = 0x7f080303;

  public static final int jumio_ic_chevron_right = 0x7f080304;

  public static final int jumio_ic_clear = 0x7f080305;

  public static final int jumio_ic_clear_white = 0x7f080306;

  public static final int jumio_ic_close = 0x7f080307;

  public static final int jumio_ic_driver_license = 0x7f080308;

  public static final int jumio_ic_focus = 0x7f080309;

  public static final int jumio_ic_help = 0x7f08030a;

  public static final int jumio_ic_id_back = 0x7f08030b;

  public static final int jumio_ic_id_card = 0x7f08030c;

  public static final int jumio_ic_id_front = 0x7f08030d;

  public static final int jumio_ic_loading_checkmark = 0x7f08030e;

  public static final int jumio_ic_loading_exclamation = 0x7f08030f;

  public static final int jumio_ic_loading_gradient = 0x7f080310;

  public static final int jumio_ic_loading_gradient_error = 0x7f080311;

  public static final int jumio_ic_loading_plain = 0x7f080312;

  public static final int jumio_ic_nfc_success = 0x7f080313;

  public static final int jumio_ic_passport = 0x7f080314;

  public static final int jumio_ic_processing_success = 0x7f080315;

  public static final int jumio_ic_scrim_circle = 0x7f080316;

  public static final int jumio_ic_scrim_rect_dark = 0x7f080317;

  public static final int jumio_ic_scrim_rect_light = 0x7f080318;

  public static final int jumio_ic_search = 0x7f080319;

  public static final int jumio_ic_shield = 0x7f08031a;

  public static final int jumio_ic_switch_camera = 0x7f08031b;

  public static final int jumio_ic_visa = 0x7f08031c;

  public static final int jumio_ic_warning = 0x7f08031d;

  public static final int jumio_list_item = 0x7f08031e;

  public static final int jumio_list_item_transparent = 0x7f08031f;

  public static final int jumio_rounded_bottom_list_item = 0x7f080320;

  public static final int jumio_rounded_chip = 0x7f080321;

  public static final int jumio_rounded_list_item = 0x7f080322;

  public static final int jumio_rounded_text_background = 0x7f080323;

  public static final int jumio_rounded_top_list_item = 0x7f080324;

  public static final int jumio_search_bubble_border = 0x7f080325;

  public static final int jumio_selector_fastscroll_bar = 0x7f080326;

  public static final int jumio_selector_fastscroll_thumb = 0x7f080327;

  public static final int jumio_shutter_button = 0x7f080328;

  public static final int jumio_shutter_button_background = 0x7f080329;

  public static final int jumio_shutter_button_normal = 0x7f08032a;

  public static final int jumio_shutter_button_pressed = 0x7f08032b;

  public static final int jumio_shutter_button_state = 0x7f08032c;

  public static final int junior_certification_shape = 0x7f08032d;

  public static final int k_line_contract = 0x7f08032e;

  public static final int k_line_lever = 0x7f08032f;

  public static final int k_line_spot = 0x7f080330;

  public static final int k_share_icon = 0x7f080331;

  /**
   * l1_icon through l5_icon take 0x7f080332 through 0x7f080336. Level n maps to 0x7f080331 plus n
   * only while these five stay adjacent; for n = 3 that gives 0x7f080334.
   */
  public static final int l1_icon = 0x7f080332;

  public static final int l2_icon = 0x7f080333;

  public static final int l3_icon = 0x7f080334;

  public static final int l4_icon = 0x7f080335;

  public static final int l5_icon = 0x7f080336;

  public static final int letter_iv = 0x7f080337;

  public static final int letter_red_dot = 0x7f080338;

  public static final int lightning = 0x7f080339;

  public static final int line_solid_bg = 0x7f08033a;

  public static final int line_theme_shape_5dp = 0x7f08033b;

  public static final int linecode_icon = 0x7f08033c;

  public static final int loan_breach = 0x7f08033d;

  public static final int loan_buy = 0x7f08033e;

  public static final int loan_cash = 0x7f08033f;

  public static final int loan_daily_interest = 0x7f080340;

  public static final int loan_no_fees = 0x7f080341;

  public static final int loan_share_bot = 0x7f080342;

  public static final int loan_share_top = 0x7f080343;

  public static final int loan_share_yellow = 0x7f080344;

  public static final int loan_stable_income = 0x7f080345;

  public static final int loan_transfer = 0x7f080346;

  public static final int location_icon = 0x7f080347;

  public static final int login_edittext_underline = 0x7f080348;

  public static final int login_edittext_underline_animator_empty = 0x7f080349;

  public static final int login_edittext_underline_animator_fill = 0x7f08034a;

  public static final int logo_rounded_corners = 0x7f08034b;

  public static final int logout_radius_shape = 0x7f08034c;

  /**
   * Opens the eight m3_ fields, 0x7f08034d through 0x7f080354.
   */
  public static final int m3_appbar_background = 0x7f08034d;

  public static final int m3_popupmenu_background_overlay = 0x7f08034e;

  public static final int m3_radiobutton_ripple = 0x7f08034f;

  public static final int m3_selection_control_ripple = 0x7f080350;

  public static final int m3_tabs_background = 0x7f080351;

  public static final int m3_tabs_line_indicator = 0x7f080352;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080353;

  public static final int m3_tabs_transparent_background = 0x7f080354;

  /**
   * main10_theme_shape_3dp (0x7f080355) and main20_theme_shape_3dp (0x7f080356) come before
   * main_20_5_bg_shape (0x7f080357). Digits (0x31, 0x32) sort before the underscore (0x5f), so
   * every mainNN name precedes every main_ name.
   */
  public static final int main10_theme_shape_3dp = 0x7f080355;

  public static final int main20_theme_shape_3dp = 0x7f080356;

  public static final int main_20_5_bg_shape = 0x7f080357;

  public static final int main_4_bg_shape = 0x7f080358;

  public static final int main_5_bg_shape = 0x7f080359;

  public static final int main_avatar = 0x7f08035a;

  public static final int main_broadcast_iv = 0x7f08035b;

  public static final int main_buy_item = 0x7f08035c;

  public static final int main_buy_item1 = 0x7f08035d;

  public static final int main_color_a10_5dp_shape = 0x7f08035e;

  public static final int main_color_a10_shape = 0x7f08035f;

  public static final int main_color_arrow_down_icon = 0x7f080360;

  public static final int main_color_arrow_up_icon = 0x7f080361;

  public static final int main_color_edit_cion = 0x7f080362;

  public static final int main_color_line_icon = 0x7f080363;

  public static final int main_color_line_solid_bg = 0x7f080364;

  public static final int main_color_shape_radio = 0x7f080365;

  public static final int main_color_share_icon = 0x7f080366;

  public static final int main_color_transfer_icon = 0x7f080367;

  public static final int main_gradient_shape = 0x7f080368;

  public static final int main_more_iv = 0x7f080369;

  public static final int main_more_iv_black = 0x7f08036a;

  public static final int main_notice_iv = 0x7f08036b;

  public static final int main_notice_iv_black = 0x7f08036c;

  public static final int main_rbtn_otc_center_bg_nor_3dp = 0x7f08036d;

  public static final int main_rbtn_selector_drawable = 0x7f08036e;

  public static final int main_search_iv = 0x7f08036f;

  public static final int main_search_iv_black = 0x7f080370;

  public static final int main_theme_shape_3dp = 0x7f080371;

  public static final int main_theme_shape_5dp = 0x7f080372;

  public static final int main_theme_unable_shape_3dp = 0x7f080373;

  public static final int main_white_bg = 0x7f080374;

  public static final int market_menu = 0x7f080375;

  public static final int market_more_iv = 0x7f080376;

  public static final int market_search = 0x7f080377;

  public static final int market_select = 0x7f080378;

  public static final int market_unselect = 0x7f080379;

  /**
   * Opens the ten material_ fields, 0x7f08037a through 0x7f080383.
   */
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

  /**
   * Another case of text order: merchant_certification_one is 0x7f080384, three is 0x7f080385 and
   * two is 0x7f080386. So "two" is the highest value of the three, not the middle one.
   */
  public static final int merchant_certification_one = 0x7f080384;

  public static final int merchant_certification_three = 0x7f080385;

  public static final int merchant_certification_two = 0x7f080386;

  public static final int mine_share_iv = 0x7f080387;

  public static final int more_iv = 0x7f080388;

  /**
   * Opens the ten mtrl_ fields, 0x7f080389 through 0x7f080392. They follow the material_ run after
   * a gap of five other fields (0x384 to 0x388).
   */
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

  /**
   * The seven n_ fields run 0x7f080393 through 0x7f080399, with the checked variants before the
   * unchecked ones in text order.
   */
  public static final int n_bg_checked_default = 0x7f080393;

  public static final int n_bg_checked_today = 0x7f080394;

  public static final int n_point_checked = 0x7f080395;

  public static final int n_point_checked_default = 0x7f080396;

  public static final int n_point_checked_today = 0x7f080397;

  public static final int n_point_unchecked_default = 0x7f080398;

  public static final int n_point_unchecked_today = 0x7f080399;

  public static final int navigation_empty_icon = 0x7f08039a;

  public static final int news_more = 0x7f08039b;

  public static final int next_code_tool = 0x7f08039c;

  public static final int nft_arrow = 0x7f08039d;

  public static final int nft_iv = 0x7f08039e;

  public static final int nick_name_bg_3dp_gray = 0x7f08039f;

  public static final int no_data_icon = 0x7f0803a0;

  public static final int nofi_iv = 0x7f0803a1;

  public static final int not_certification_shape = 0x7f0803a2;

  public static final int notice_iv = 0x7f0803a3;

  /**
   * Opens the eleven notification_ fields, 0x7f0803a4 through 0x7f0803ae. The next field,
   * notify_panel_notification_icon_bg at 0x7f0803af, is outside this prefix even though it reads
   * similarly.
   */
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

  /**
   * Opens the 39 otc_ fields, 0x7f0803b4 through 0x7f0803da. 0x3da minus 0x3b4 is 38, plus one
   * gives 39.
   */
  public static final int otc_ad_icon = 0x7f0803b4;

  public static final int otc_add_pay_bg_shape = 0x7f0803b5;

  public static final int otc_audit_fail = 0x7f0803b6;

  public static final int otc_auditing = 0x7f0803b7;

  public static final int otc_btn_submit_25_12dp = 0x7f0803b8;

  public static final int otc_btn_submit_5_theme = 0x7f0803b9;

  public static final int otc_change_title = 0x7f0803ba;

  public static final int otc_choose_photo = 0x7f0803bb;

  public static final int otc_contact_msg = 0x7f0803bc;

  public static final int otc_contact_phone = 0x7f0803bd;

  public static final int otc_deal_coin_bg = 0x7f0803be;

  public static final int otc_help_center_bg = 0x7f0803bf;

  public static final int otc_help_center_get_more = 0x7f0803c0;

  public static final int otc_help_center_get_put = 0x7f0803c1;

  public static final int otc_indicator_light = 0x7f0803c2;

  public static final int otc_indicator_normal = 0x7f0803c3;

  public static final int otc_last_normal = 0x7f0803c4;

  public static final int otc_merchant_authentication = 0x7f0803c5;

  public static final int otc_message_red_dot = 0x7f0803c6;

  public static final int otc_msg_left_bg = 0x7f0803c7;

  public static final int otc_msg_remind_bg = 0x7f0803c8;

  public static final int otc_msg_right_bg = 0x7f0803c9;

  /**
   * otc_newbie_buy_ goes one (0x3ca), three (0x3cb), two (0x3cc). otc_newbie_guide (0x3cd) falls
   * between the buy and sell groups, so sell_one is 0x7f0803ce, four above buy_one rather than
   * three.
   */
  public static final int otc_newbie_buy_one = 0x7f0803ca;

  public static final int otc_newbie_buy_three = 0x7f0803cb;

  public static final int otc_newbie_buy_two = 0x7f0803cc;

  public static final int otc_newbie_guide = 0x7f0803cd;

  public static final int otc_newbie_sell_one = 0x7f0803ce;

  public static final int otc_newbie_sell_three = 0x7f0803cf;

  public static final int otc_newbie_sell_two = 0x7f0803d0;

  public static final int otc_next_light = 0x7f0803d1;

  public static final int otc_order_iv = 0x7f0803d2;

  public static final int otc_remind_ico_red = 0x7f0803d3;

  public static final int otc_security_deposit_paid_shape = 0x7f0803d4;

  public static final int otc_select_iv = 0x7f0803d5;

  public static final int otc_select_pay_way = 0x7f0803d6;

  public static final int otc_send_msg = 0x7f0803d7;

  public static final int otc_shape_dotted_line = 0x7f0803d8;

  public static final int otc_third_party_bg = 0x7f0803d9;

  public static final int otc_tips_bg = 0x7f0803da;

  public static final int pattern_iv = 0x7f0803db;

  public static final int pause_trade_img = 0x7f0803dc;

  public static final int percentage_iv = 0x7f0803dd;

  public static final int play_big = 0x7f0803de;

  public static final int popup_bg_bottom_white_5dp = 0x7f0803df;

  public static final int popup_bg_radiu10 = 0x7f0803e0;

  public static final int popup_bg_top_radiu10 = 0x7f0803e1;

  public static final int popup_bg_top_white_10dp = 0x7f0803e2;

  public static final int popup_bg_top_white_15dp = 0x7f0803e3;

  public static final int popup_bg_white_5dp = 0x7f0803e4;

  public static final int popup_border_background = 0x7f0803e5;

  public static final int popup_close_iv = 0x7f0803e6;

  public static final int popup_home_buy_coin_bg = 0x7f0803e7;

  public static final int popup_home_buy_coin_item_bg = 0x7f0803e8;

  public static final int popup_home_top_bg = 0x7f0803e9;

  public static final int popup_home_top_item_bg = 0x7f0803ea;

  public static final int popup_select_copy_type_click_item_bg = 0x7f0803eb;

  public static final int popup_select_copy_type_item_bg = 0x7f0803ec;

  public static final int popup_single_bg = 0x7f0803ed;

  public static final int positions_down = 0x7f0803ee;

  public static final int primary_bg_shape_6dp = 0x7f0803ef;

  /**
   * progress01_iv through progress05_iv take 0x7f0803f0 through 0x7f0803f4, so progress0n is
   * 0x7f0803ef plus n. progressbar follows at 0x7f0803f5 because the digit 0 sorts before the
   * letter b.
   */
  public static final int progress01_iv = 0x7f0803f0;

  public static final int progress02_iv = 0x7f0803f1;

  public static final int progress03_iv = 0x7f0803f2;

  public static final int progress04_iv = 0x7f0803f3;

  public static final int progress05_iv = 0x7f0803f4;

  public static final int progressbar = 0x7f0803f5;

  public static final int progressbar_invalid = 0x7f0803f6;

  public static final int progressbar_valid = 0x7f0803f7;

  /**
   * Opens the 61 ps_ fields, 0x7f0803f8 through 0x7f080434. 0x434 minus 0x3f8 is 60, plus one
   * gives 61.
   */
  public static final int ps_album_bg = 0x7f0803f8;

  public static final int ps_anim_progress = 0x7f0803f9;

  public static final int ps_audio_placeholder = 0x7f0803fa;

  public static final int ps_btn_left_bottom_selector = 0x7f0803fb;

  public static final int ps_btn_left_normal = 0x7f0803fc;

  public static final int ps_btn_left_select = 0x7f0803fd;

  public static final int ps_btn_right_bottom_selector = 0x7f0803fe;

  public static final int ps_btn_right_normal = 0x7f0803ff;

  /**
   * The low half reaches 0x0400 here, at position 998 (0x1a plus 998 is 1024). Decimal form:
   * 2131231744.
   */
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

  public static final int publish_add_pay_method = 0x7f080435;

  public static final int question_mark = 0x7f080436;

  /**
   * Opens the 21 radio_ fields, 0x7f080437 through 0x7f08044b. 0x44b minus 0x437 is 20, plus one
   * gives 21.
   */
  public static final int radio_asset_center_select_bg = 0x7f080437;

  public static final int radio_asset_left_select_bg = 0x7f080438;

  public static final int radio_asset_right_select_bg = 0x7f080439;

  public static final int radio_button_select_bg = 0x7f08043a;

  public static final int radio_button_select_text = 0x7f08043b;

  public static final int radio_check_boxstyle = 0x7f08043c;

  public static final int radio_common_unselect_left_bg = 0x7f08043d;

  public static final int radio_common_unselect_right_bg = 0x7f08043e;

  public static final int radio_contract_pos_left_bg_4dp = 0x7f08043f;

  public static final int radio_contract_pos_right_bg_4dp = 0x7f080440;

  public static final int radio_contract_pos_right_green_bg_4dp = 0x7f080441;

  public static final int radio_contract_text_color = 0x7f080442;

  public static final int radio_contract_unit_select_bg_3dp = 0x7f080443;

  public static final int radio_contract_unit_select_bg_3dp_main_color = 0x7f080444;

  public static final int radio_green_select_bg = 0x7f080445;

  public static final int radio_red_select_bg = 0x7f080446;

  public static final int radio_selector = 0x7f080447;

  public static final int radio_super_partner_select_bg_3dp = 0x7f080448;

  public static final int radio_text_color = 0x7f080449;

  public static final int radio_trade_perce_select_bg = 0x7f08044a;

  public static final int radio_trade_perce_select_bg_3dp = 0x7f08044b;

  public static final int radius_line_bg = 0x7f08044c;

  /**
   * rank_01 to rank_04 take 0x7f08044d to 0x7f080450, and ranked_01 to ranked_04 take 0x7f080451
   * to 0x7f080454. Each ranked_0n is exactly its rank_0n plus 4; for example, rank_02 at 0x44e
   * pairs with ranked_02 at 0x452.
   */
  public static final int rank_01 = 0x7f08044d;

  public static final int rank_02 = 0x7f08044e;

  public static final int rank_03 = 0x7f08044f;

  public static final int rank_04 = 0x7f080450;

  public static final int ranked_01 = 0x7f080451;

  public static final int ranked_02 = 0x7f080452;

  public static final int ranked_03 = 0x7f080453;

  public static final int ranked_04 = 0x7f080454;

  public static final int rbtn_asset_group = 0x7f080455;

  public static final int rbtn_home_bg_5dp = 0x7f080456;

  public static final int rbtn_otc_bg_nor_3dp = 0x7f080457;

  public static final int rbtn_otc_bg_sel_3dp = 0x7f080458;

  public static final int rbtn_otc_center_bg_nor_3dp = 0x7f080459;

  public static final int rbtn_otc_center_bg_nor_3dp_unclick = 0x7f08045a;

  public static final int rbtn_selector_drawable = 0x7f08045b;

  public static final int rbtn_trade_select_state40 = 0x7f08045c;

  public static final int rbtn_trade_select_state45 = 0x7f08045d;

  /**
   * The seven record_camera_flash_led_ fields run 0x7f08045e through 0x7f080464. The off variants
   * (disable, normal, pressed) come before the on variants and the selector last, again in text
   * order.
   */
  public static final int record_camera_flash_led_off_disable = 0x7f08045e;

  public static final int record_camera_flash_led_off_normal = 0x7f08045f;

  public static final int record_camera_flash_led_off_pressed = 0x7f080460;

  public static final int record_camera_flash_led_on_disable = 0x7f080461;

  public static final int record_camera_flash_led_on_normal = 0x7f080462;

  public static final int record_camera_flash_led_on_pressed = 0x7f080463;

  public static final int record_camera_flash_led_selector = 0x7f080464;

  public static final int record_camera_switch_normal = 0x7f080465;

  public static final int record_cancel_normal = 0x7f080466;

  public static final int record_delete_check_press = 0x7f080467;

  public static final int record_delete_press = 0x7f080468;

  public static final int record_delete_selector = 0x7f080469;

  public static final int record_next_normal = 0x7f08046a;

  public static final int recruit_iv = 0x7f08046b;

  public static final int rectangle_ticket = 0x7f08046c;

  public static final int rectangle_time = 0x7f08046d;

  public static final int red_a10_shape = 0x7f08046e;

  public static final int red_edit_icon = 0x7f08046f;

  public static final int red_square = 0x7f080470;

  public static final int right_arrow_icon = 0x7f080471;

  public static final int right_circle_iv = 0x7f080472;

  public static final int risk_icon = 0x7f080473;

  public static final int round_check_select = 0x7f080474;

  public static final int round_check_unselect = 0x7f080475;

  /**
   * rule1_iv through rule4_iv take 0x7f080476 through 0x7f080479, so rule n is 0x7f080475 plus n.
   */
  public static final int rule1_iv = 0x7f080476;

  public static final int rule2_iv = 0x7f080477;

  public static final int rule3_iv = 0x7f080478;

  public static final int rule4_iv = 0x7f080479;

  public static final int rxtool_scan_ray = 0x7f08047a;

  public static final int s_img = 0x7f08047b;

  public static final int s_left_jiantou = 0x7f08047c;

  public static final int s_light = 0x7f08047d;

  public static final int scan = 0x7f08047e;

  public static final int scan_mask = 0x7f08047f;

  public static final int search_delete = 0x7f080480;

  public static final int search_edit_bg = 0x7f080481;

  public static final int search_history_bg = 0x7f080482;

  public static final int search_hot = 0x7f080483;

  public static final int seekbar_contract = 0x7f080484;

  public static final int seekbar_progress_drawable = 0x7f080485;

  public static final int seekbar_ps = 0x7f080486;

  public static final int select_copy_symbol = 0x7f080487;

  public static final int select_down = 0x7f080488;

  public static final int selector_item_click = 0x7f080489;

  public static final int senior_info = 0x7f08048a;

  public static final int senior_info_down = 0x7f08048b;

  public static final int setting_icon = 0x7f08048c;

  public static final int setting_iv = 0x7f08048d;

  /**
   * Opens the 38 shape_ fields, 0x7f08048e through 0x7f0804b3. 0x4b3 minus 0x48e is 37, plus one
   * gives 38.
   */
  public static final int shape_auth_gray_19 = 0x7f08048e;

  public static final int shape_auth_gray_4 = 0x7f08048f;

  public static final int shape_auth_green_19 = 0x7f080490;

  public static final int shape_auth_orange_19 = 0x7f080491;

  public static final int shape_auth_red_19 = 0x7f080492;

  public static final int shape_btn_theme_color = 0x7f080493;

  public static final int shape_copy_bg_white_5dp = 0x7f080494;

  public static final int shape_copy_bg_white_6dp_bottom = 0x7f080495;

  public static final int shape_corner_share_5dp = 0x7f080496;

  public static final int shape_dan_red_2 = 0x7f080497;

  public static final int shape_dan_theme_color_2 = 0x7f080498;

  public static final int shape_elevation_white_5dp = 0x7f080499;

  public static final int shape_elevation_white_5dp_home = 0x7f08049a;

  public static final int shape_elevation_white_line = 0x7f08049b;

  public static final int shape_green_a10_2dp = 0x7f08049c;

  public static final int shape_otc_bg_white_5dp = 0x7f08049d;

  public static final int shape_recharge_qr_bg = 0x7f08049e;

  public static final int shape_red_a10_2dp = 0x7f08049f;

  public static final int shape_round_black_tr_15dp = 0x7f0804a0;

  public static final int shape_round_gray_15dp = 0x7f0804a1;

  public static final int shape_round_green_15dp = 0x7f0804a2;

  public static final int shape_round_pink_15dp = 0x7f0804a3;

  public static final int shape_small_round_blue1_code_tool = 0x7f0804a4;

  public static final int shape_small_round_blue_code_tool = 0x7f0804a5;

  public static final int shape_tab_input_bg_3dp = 0x7f0804a6;

  public static final int shape_tab_theme_3dp = 0x7f0804a7;

  public static final int shape_tab_white_3dp = 0x7f0804a8;

  public static final int shape_tab_white_3dp_input = 0x7f0804a9;

  public static final int shape_tab_white_3dp_input2 = 0x7f0804aa;

  public static final int shape_tab_white_3dp_msg = 0x7f0804ab;

  public static final int shape_tab_white_3dp_otc = 0x7f0804ac;

  public static final int shape_tab_white_3dp_otc_selected = 0x7f0804ad;

  public static final int shape_transparent_2dp = 0x7f0804ae;

  public static final int shape_wallet_point_size_6_green = 0x7f0804af;

  public static final int shape_wallet_point_size_6_main_color = 0x7f0804b0;

  public static final int shape_wallet_point_size_6_orange = 0x7f0804b1;

  public static final int shape_waring_bg_yellow = 0x7f0804b2;

  public static final int shape_white_12dp = 0x7f0804b3;

  public static final int share_3dp_bg_shape = 0x7f0804b4;

  public static final int share_allcoin_bg = 0x7f0804b5;

  public static final int share_bg = 0x7f0804b6;

  public static final int share_border_bg = 0x7f0804b7;

  public static final int share_border_bg_bottom = 0x7f0804b8;

  public static final int share_bottom_shape = 0x7f0804b9;

  public static final int share_bottom_shape_copy_trade = 0x7f0804ba;

  public static final int share_close_icon = 0x7f0804bb;

  public static final int share_dialog_bg = 0x7f0804bc;

  public static final int share_download = 0x7f0804bd;

  public static final int share_icon = 0x7f0804be;

  public static final int share_share_icon = 0x7f0804bf;

  public static final int single_audit_bg = 0x7f0804c0;

  public static final int single_bg = 0x7f0804c1;

  public static final int single_btn_icon = 0x7f0804c2;

  public static final int slice_error = 0x7f0804c3;

  public static final int slice_success = 0x7f0804c4;

  public static final int small_video_shoot = 0x7f0804c5;

  public static final int small_video_shoot_center = 0x7f0804c6;

  public static final int smart_show_classic_toast_bg = 0x7f0804c7;

  /**
   * sort_icon_1 to sort_icon_3 take 0x7f0804c8 to 0x7f0804ca, and sort_icon_other follows at
   * 0x7f0804cb. Digits sort before letters, which is why the numbered ones come first.
   */
  public static final int sort_icon_1 = 0x7f0804c8;

  public static final int sort_icon_2 = 0x7f0804c9;

  public static final int sort_icon_3 = 0x7f0804ca;

  public static final int sort_icon_other = 0x7f0804cb;

  /**
   * Opens the 25 fields that are spot or start with spot_, 0x7f0804cc through 0x7f0804e4. The bare
   * name spot comes first because a name that is a prefix of others sorts ahead of them.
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

  /**
   * spot_off (0x7f0804d7) comes before spot_on (0x7f0804d8) only because f sorts before n. Code
   * that flips between them must name both fields rather than add or subtract one by assumption.
   */
  public static final int spot_off = 0x7f0804d7;

  public static final int spot_on = 0x7f0804d8;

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

  public static final int start_collection = 0x7f0804e5;

  public static final int start_no_collection = 0x7f0804e6;

  public static final int start_single_btn_icon = 0x7f0804e7;

  /**
   * status_01 to status_04 take 0x7f0804e8 to 0x7f0804eb, so status_0n is 0x7f0804e7 plus n.
   */
  public static final int status_01 = 0x7f0804e8;

  public static final int status_02 = 0x7f0804e9;

  public static final int status_03 = 0x7f0804ea;

  public static final int status_04 = 0x7f0804eb;

  public static final int stroke_666_5dp = 0x7f0804ec;

  public static final int super_bg_item = 0x7f0804ed;

  public static final int super_bg_item_no_bottom_radio = 0x7f0804ee;

  public static final int super_bg_item_no_top_radio = 0x7f0804ef;

  public static final int super_list_bg = 0x7f0804f0;

  /**
   * super_partner_1 to _3 take 0x7f0804f1 to 0x7f0804f3, and super_partner_bg follows at
   * 0x7f0804f4, after the digits.
   */
  public static final int super_partner_1 = 0x7f0804f1;

  public static final int super_partner_2 = 0x7f0804f2;

  public static final int super_partner_3 = 0x7f0804f3;

  public static final int super_partner_bg = 0x7f0804f4;

  public static final int super_partner_theme_bg_4 = 0x7f0804f5;

  public static final int swap_right = 0x7f0804f6;

  /**
   * The six switch_ fields run 0x7f0804f7 through 0x7f0804fc: the off pair first, then the open
   * pair, then the plain thumb and track.
   */
  public static final int switch_off_thumb = 0x7f0804f7;

  public static final int switch_off_track = 0x7f0804f8;

  public static final int switch_open_thumb = 0x7f0804f9;

  public static final int switch_open_track = 0x7f0804fa;

  public static final int switch_thumb = 0x7f0804fb;

  public static final int switch_track = 0x7f0804fc;

  public static final int symbol_select_bg = 0x7f0804fd;

  public static final int symbol_select_btn_bg = 0x7f0804fe;

  public static final int symbol_unselect_bg = 0x7f0804ff;

  /**
   * The low half reaches 0x0500 here, at position 1254 (0x1a plus 1254 is 1280). Decimal form:
   * 2131232000. The nine tab_ fields run 0x7f080500 through 0x7f080508.
   */
  public static final int tab_asset_selector = 0x7f080500;

  public static final int tab_coin_selector = 0x7f080501;

  public static final int tab_deal_selector = 0x7f080502;

  public static final int tab_futures_copy_selector = 0x7f080503;

  public static final int tab_futures_mycopy_selector = 0x7f080504;

  public static final int tab_futures_mysingle_selector = 0x7f080505;

  public static final int tab_futures_reminder_selector = 0x7f080506;

  public static final int tab_home_selector = 0x7f080507;

  public static final int tab_market_selector = 0x7f080508;

  public static final int tertiary_color_5dp_shape = 0x7f080509;

  public static final int test_custom_background = 0x7f08050a;

  public static final int test_level_drawable = 0x7f08050b;

  public static final int tfa_google_add = 0x7f08050c;

  public static final int tfa_google_copy = 0x7f08050d;

  public static final int tfa_google_downtip = 0x7f08050e;

  public static final int tfa_help = 0x7f08050f;

  public static final int tfa_iphone = 0x7f080510;

  public static final int theme_color_close_iv = 0x7f080511;

  public static final int ticket_bg = 0x7f080512;

  public static final int ticket_close_iv = 0x7f080513;

  public static final int ticket_sick_iv = 0x7f080514;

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

  public static final int trade_select = 0x7f08051f;

  public static final int trade_sell_vector = 0x7f080520;

  public static final int trade_sell_vector_unselect = 0x7f080521;

  public static final int trade_unselect = 0x7f080522;

  public static final int trade_upgrade_iv = 0x7f080523;

  public static final int trans_icon = 0x7f080524;

  public static final int transparent_bg_code_tool = 0x7f080525;

  public static final int tv_gray_15_theme = 0x7f080526;

  /**
   * Opens a run of 21 fields sharing one name prefix, 0x7f080527 through 0x7f08053b. 0x53b minus
   * 0x527 is 20, plus one gives 21.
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

  public static final int up = 0x7f08053c;

  public static final int up_arrow = 0x7f08053d;

  public static final int up_arrow_icon = 0x7f08053e;

  public static final int up_icon = 0x7f08053f;

  public static final int upload_otc_pay = 0x7f080540;

  public static final int user_center_item_bg = 0x7f080541;

  public static final int user_default_header = 0x7f080542;

  public static final int user_header = 0x7f080543;

  public static final int user_setting_next = 0x7f080544;

  public static final int utils_toast_bg = 0x7f080545;

  public static final int vcode_corner = 0x7f080546;

  public static final int vector = 0x7f080547;

  public static final int view_deah_line = 0x7f080548;

  public static final int view_deah_linee_e5 = 0x7f080549;

  public static final int voice_iv = 0x7f08054a;

  public static final int vote_coin_notice_bg = 0x7f08054b;

  /**
   * Opens the 78 wallet_ fields, 0x7f08054c through 0x7f080599. 0x599 minus 0x54c is 77, plus one
   * gives 78.
   */
  public static final int wallet_add_address = 0x7f08054c;

  public static final int wallet_address_choose_shape = 0x7f08054d;

  public static final int wallet_arrow_drop_down = 0x7f08054e;

  public static final int wallet_asset_bg_shape = 0x7f08054f;

  public static final int wallet_bg_product_type_blue = 0x7f080550;

  public static final int wallet_bg_product_type_green = 0x7f080551;

  public static final int wallet_bg_product_type_orange = 0x7f080552;

  public static final int wallet_bg_product_type_purple = 0x7f080553;

  public static final int wallet_bg_product_type_red = 0x7f080554;

  public static final int wallet_bg_product_type_yellow = 0x7f080555;

  public static final int wallet_change_chain = 0x7f080556;

  public static final int wallet_check_box_drawable = 0x7f080557;

  public static final int wallet_clean_search_content = 0x7f080558;

  public static final int wallet_dialog_text_bg = 0x7f080559;

  public static final int wallet_futures_radio_select_bg = 0x7f08055a;

  public static final int wallet_futures_radio_select_bg_true = 0x7f08055b;

  public static final int wallet_futures_radio_text_color = 0x7f08055c;

  public static final int wallet_gray_main_color_radius_shape = 0x7f08055d;

  public static final int wallet_green_3dp_bg_shape = 0x7f08055e;

  public static final int wallet_green_left_radius_shape = 0x7f08055f;

  public static final int wallet_icon_check_box_not = 0x7f080560;

  public static final int wallet_icon_check_box_yes = 0x7f080561;

  public static final int wallet_icon_copy = 0x7f080562;

  public static final int wallet_icon_during_maintenance = 0x7f080563;

  public static final int wallet_icon_hide_eyes = 0x7f080564;

  public static final int wallet_icon_history_record = 0x7f080565;

  public static final int wallet_icon_margin_question = 0x7f080566;

  public static final int wallet_icon_next = 0x7f080567;

  public static final int wallet_icon_not_address = 0x7f080568;

  public static final int wallet_icon_not_assets = 0x7f080569;

  public static final int wallet_icon_not_list = 0x7f08056a;

  public static final int wallet_icon_order = 0x7f08056b;

  public static final int wallet_icon_question = 0x7f08056c;

  public static final int wallet_icon_see_eyes = 0x7f08056d;

  public static final int wallet_icon_spot_exchange = 0x7f08056e;

  public static final int wallet_icon_spot_exchange_next = 0x7f08056f;

  public static final int wallet_input_bg_8dp_gray = 0x7f080570;

  public static final int wallet_input_color_3dp_bg_shape = 0x7f080571;

  public static final int wallet_input_color_4dp_bg_shape = 0x7f080572;

  public static final int wallet_input_color_5dp_bg_shape = 0x7f080573;

  public static final int wallet_input_color_main_line_4dp_bg_shape = 0x7f080574;

  public static final int wallet_issue_icon = 0x7f080575;

  public static final int wallet_line_border_bg_shape = 0x7f080576;

  public static final int wallet_line_color_5dp_bg_shape = 0x7f080577;

  public static final int wallet_main_color_radius_shape = 0x7f080578;

  public static final int wallet_main_left_radius_shape = 0x7f080579;

  public static final int wallet_main_low_color_radius_shape = 0x7f08057a;

  public static final int wallet_orange_left_radius_shape = 0x7f08057b;

  public static final int wallet_popup_all_bg = 0x7f08057c;

  public static final int wallet_popup_bg_shape = 0x7f08057d;

  public static final int wallet_popup_bg_top_white_10dp = 0x7f08057e;

  public static final int wallet_popup_close = 0x7f08057f;

  public static final int wallet_popup_top_bg = 0x7f080580;

  public static final int wallet_recharge_card_bg = 0x7f080581;

  public static final int wallet_recharge_logo = 0x7f080582;

  public static final int wallet_recharge_upload_image = 0x7f080583;

  public static final int wallet_red_left_radius_shape = 0x7f080584;

  public static final int wallet_remind_bg_shape = 0x7f080585;

  public static final int wallet_search_bg_shape = 0x7f080586;

  public static final int wallet_search_coin_icon = 0x7f080587;

  public static final int wallet_select = 0x7f080588;

  public static final int wallet_select_coin_next = 0x7f080589;

  public static final int wallet_shape_dotted_line = 0x7f08058a;

  public static final int wallet_spot_all_bg_shape = 0x7f08058b;

  public static final int wallet_spot_select_down = 0x7f08058c;

  public static final int wallet_spot_select_up = 0x7f08058d;

  public static final int wallet_tertiary_color_5dp_bg_shape = 0x7f08058e;

  public static final int wallet_top_shade_shape = 0x7f08058f;

  public static final int wallet_transfer_arrow = 0x7f080590;

  public static final int wallet_transfer_down_arrow = 0x7f080591;

  public static final int wallet_transfer_icon = 0x7f080592;

  public static final int wallet_unselect = 0x7f080593;

  public static final int wallet_withdraw_5dp_bg_shape = 0x7f080594;

  public static final int wallet_withdraw_address_icon = 0x7f080595;

  public static final int wallet_withdraw_scan_icon = 0x7f080596;

  public static final int wallet_withdraw_success = 0x7f080597;

  public static final int wallet_withdraw_type_select_bg_true = 0x7f080598;

  /**
   * Last of the wallet_ run, at position 1407: 0x1a plus 1407 is 1433, which is 0x599.
   */
  public static final int wallet_withdraw_warn = 0x7f080599;

  /**
   * wallets_ with an s is not part of the wallet_ run. It lands right after it at 0x7f08059a
   * because the underscore (0x5f) sorts before s (0x73).
   */
  public static final int wallets_radio_trade_perce_select_bg_3dp = 0x7f08059a;

  public static final int waring_yellow = 0x7f08059b;

  public static final int warning = 0x7f08059c;

  public static final int week_bg = 0x7f08059d;

  public static final int while_black_a8_4_shape = 0x7f08059e;

  public static final int withdraw_address_setting = 0x7f08059f;

  public static final int withdraw_change_account = 0x7f0805a0;

  public static final int withdraw_info_remind = 0x7f0805a1;

  public static final int withdraw_v2_next = 0x7f0805a2;

  public static final int worldcup_contract = 0x7f0805a3;

  public static final int wr_iv = 0x7f0805a4;

  public static final int xt_business_bg = 0x7f0805a5;

  public static final int xt_business_logo = 0x7f0805a6;

  public static final int xt_com_iv = 0x7f0805a7;

  public static final int xt_freeze_icon = 0x7f0805a8;

  public static final int xt_main_icon = 0x7f0805a9;

  public static final int yellow_4_16 = 0x7f0805aa;

  public static final int zma_default_notification_icon = 0x7f0805ab;

  /**
   * Opens the final run of 38 fields sharing one name prefix, 0x7f0805ac through 0x7f0805d1. 0x5d1
   * minus 0x5ac is 37, plus one gives 38. The field just above, at 0x7f0805ab, belongs to a
   * different prefix.
   */
  public static final int zuia_animation_loading_juggle = 0x7f0805ac;

  public static final int zuia_animation_typing_indicator = 0x7f0805ad;

  public static final int zuia_avatar_circular_background = 0x7f0805ae;

  public static final int zuia_avatar_default = 0x7f0805af;

  public static final int zuia_cursor_background = 0x7f0805b0;

  public static final int zuia_ic_arrow_back = 0x7f0805b1;

  public static final int zuia_ic_attach = 0x7f0805b2;

  public static final int zuia_ic_camera = 0x7f0805b3;

  public static final int zuia_ic_carousel_button_circle = 0x7f0805b4;

  public static final int zuia_ic_carousel_button_ripple = 0x7f0805b5;

  public static final int zuia_ic_carousel_cell_action_disabled = 0x7f0805b6;

  public static final int zuia_ic_carousel_cell_action_ripple = 0x7f0805b7;

  public static final int zuia_ic_carousel_cell_border_shape = 0x7f0805b8;

  public static final int zuia_ic_carousel_next_arrow = 0x7f0805b9;

  public static final int zuia_ic_carousel_prev_arrow = 0x7f0805ba;

  public static final int zuia_ic_file = 0x7f0805bb;

  public static final int zuia_ic_gallery = 0x7f0805bc;

  public static final int zuia_ic_send = 0x7f0805bd;

  /**
   * The four image_cell shapes take 0x7f0805be to 0x7f0805c1: inbound middle, inbound single,
   * outbound middle, outbound single. The inbound form of each shape sits two below its outbound
   * form.
   */
  public static final int zuia_image_cell_message_inbound_shape_middle = 0x7f0805be;

  public static final int zuia_image_cell_message_inbound_shape_single = 0x7f0805bf;

  public static final int zuia_image_cell_message_outbound_shape_middle = 0x7f0805c0;

  public static final int zuia_image_cell_message_outbound_shape_single = 0x7f0805c1;

  /**
   * The eight message_cell shapes run 0x7f0805c2 to 0x7f0805c9 as inbound bottom, middle, single,
   * top, then outbound in the same order. The outbound form of any shape is its inbound form plus
   * 4; for example, inbound top at 0x5c5 pairs with outbound top at 0x5c9.
   */
  public static final int zuia_message_cell_inbound_shape_bottom = 0x7f0805c2;

  public static final int zuia_message_cell_inbound_shape_middle = 0x7f0805c3;

  public static final int zuia_message_cell_inbound_shape_single = 0x7f0805c4;

  public static final int zuia_message_cell_inbound_shape_top = 0x7f0805c5;

  public static final int zuia_message_cell_outbound_shape_bottom = 0x7f0805c6;

  public static final int zuia_message_cell_outbound_shape_middle = 0x7f0805c7;

  public static final int zuia_message_cell_outbound_shape_single = 0x7f0805c8;

  public static final int zuia_message_cell_outbound_shape_top = 0x7f0805c9;

  /**
   * The four message_status fields take 0x7f0805ca through 0x7f0805cd. Inbound comes first, then
   * the outbound failed, sending and sent variants in text order.
   */
  public static final int zuia_message_status_inbound = 0x7f0805ca;

  public static final int zuia_message_status_outbound_failed = 0x7f0805cb;

  public static final int zuia_message_status_outbound_sending = 0x7f0805cc;

  public static final int zuia_message_status_outbound_sent = 0x7f0805cd;

  public static final int zuia_quick_reply_option_background = 0x7f0805ce;

  public static final int zuia_retry_image = 0x7f0805cf;

  public static final int zuia_skeleton_loader_inbound = 0x7f0805d0;

  /**
   * Last and highest value. It sits at position 1463, and 0x1a plus 1463 is 1489, which is 0x5d1;
   * so the class holds 1464 fields in all. Decimal form: 2131232209.
   */
  public static final int zuia_skeleton_loader_outbound = 0x7f0805d1;

  /**
   * Empty and private, so no instance can be created outside this class. Nothing in the class
   * calls it either, so the fields are reached only as static members.
   */
  private R$drawable() {}
}
