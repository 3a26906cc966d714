/*
 * Holds one int constant per drawable name, so code can pass a drawable reference by field name
 * instead of a bare number. There are no methods and no mutable state, so there is no call order
 * to follow. A caller reads a field such as rxtool_scan_ray and hands it to an Android API that
 * takes a drawable resource id, for example ImageView.setImageResource or Resources.getDrawable.
 * Each field is a static final int set from a literal, so Java treats it as a constant variable
 * and copies the number into every class that reads it when that class is compiled.
 */
package com.tamsiree.rxfeature;

/**
 * Final with only a private constructor, so the class works purely as a namespace for the
 * constants below. Because the values are inlined into readers at compile time, editing a number
 * here changes nothing in already compiled classes until they are rebuilt against this file, and a
 * mismatch between the two makes lookups use a different or unknown id.
 */
public final class R$drawable {
  /**
   * Fields from this one through abc_spinner_textfield_background_material take consecutive
   * values, 2131230746 up to 2131230808, one step per field in declaration order. That is 63
   * fields for 63 numbers.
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
  
  /**
   * The values jump here from 2131230808 on the previous field to 2131230811. Ids are not
   * contiguous across this class, so code must never compute one id from another by adding an
   * offset.
   */
  public static final int abc_switch_thumb_material = 2131230811;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230812;
  
  public static final int abc_tab_indicator_material = 2131230813;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230814;
  
  public static final int abc_text_cursor_material = 2131230815;
  
  /**
   * Another jump, from 2131230815 to 2131230819, follows the text cursor entry. Treat every value
   * as an opaque key and compare it only for equality with ids obtained the same way.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131230819;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230820;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;
  
  public static final int abc_textfield_search_material = 2131230823;
  
  public static final int abc_vector_test = 2131230824;
  
  /**
   * The two password drawables take adjacent values, 2131230869 and 2131230870. After them the run
   * moves on to the checkbox and radio entries starting at 2131230929.
   */
  public static final int avd_hide_password = 2131230869;
  
  public static final int avd_show_password = 2131230870;
  
  public static final int btn_checkbox_checked_mtrl = 2131230929;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230931;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;
  
  public static final int btn_radio_off_mtrl = 2131230947;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230948;
  
  public static final int btn_radio_on_mtrl = 2131230949;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230950;
  
  /**
   * From here the names no longer share a common prefix, but the values still rise in declaration
   * order, apart from one exception noted at ic_check_white_48dp. Switch statements or maps keyed
   * on these ids rely only on each value being distinct, which holds for every field in this
   * class.
   */
  public static final int capture = 2131230974;
  
  public static final int circle_bar_code_tool = 2131230982;
  
  public static final int circle_capture_code_tool = 2131230983;
  
  public static final int circle_qr_code_tool = 2131230986;
  
  public static final int code_icon = 2131230991;
  
  public static final int crash_logo = 2131231066;
  
  public static final int design_fab_background = 2131231084;
  
  public static final int design_ic_visibility = 2131231085;
  
  public static final int design_ic_visibility_off = 2131231086;
  
  public static final int design_password_eye = 2131231087;
  
  public static final int design_snackbar_background = 2131231088;
  
  public static final int faviconhandsome = 2131231118;
  
  public static final int grid_pattern = 2131231222;
  
  public static final int ic_clear_white_48dp = 2131231253;
  
  /**
   * Declaration order is not value order here: ic_check_white_48dp is 2131231250 while the
   * ic_clear_white_48dp field above it is 2131231253. Any code that assumes the fields are sorted
   * by value, for example to binary search a copied list of them, must sort the values first.
   */
  public static final int ic_check_white_48dp = 2131231250;
  
  public static final int ic_error_outline_white_48dp = 2131231256;
  
  public static final int ic_info_outline_white_48dp = 2131231264;
  
  public static final int ic_mtrl_checked_circle = 2131231269;
  
  public static final int ic_mtrl_chip_checked_black = 2131231270;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231271;
  
  public static final int ic_mtrl_chip_close_circle = 2131231272;
  
  public static final int linecode_icon = 2131231548;
  
  public static final int material_ic_calendar_black_24dp = 2131231611;
  
  public static final int material_ic_clear_black_24dp = 2131231612;
  
  public static final int material_ic_edit_black_24dp = 2131231613;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231614;
  
  /**
   * The arrow icons skip from 2131231614 for the left arrow to 2131231617 for the right one. The
   * two menu arrow ids that follow are consecutive again.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231617;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231618;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231619;
  
  public static final int mtrl_dialog_background = 2131231625;
  
  public static final int mtrl_dropdown_arrow = 2131231626;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231627;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231628;
  
  public static final int mtrl_ic_cancel = 2131231629;
  
  public static final int mtrl_ic_error = 2131231630;
  
  public static final int mtrl_popupmenu_background = 2131231632;
  
  public static final int mtrl_tabs_default_indicator = 2131231634;
  
  public static final int navigation_empty_icon = 2131231642;
  
  public static final int next_code_tool = 2131231644;
  
  /**
   * The notification entries run consecutively from 2131231652 to 2131231663 across twelve fields,
   * ending at notify_panel_notification_icon_bg.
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
  
  public static final int rxtool_scan_ray = 2131231866;
  
  /**
   * Names such as s_img, s_left_jiantou and s_light are used exactly as declared. Renaming a field
   * here breaks every reference to it by name, while the number it holds is what actually travels
   * at runtime.
   */
  public static final int s_img = 2131231867;
  
  public static final int s_left_jiantou = 2131231868;
  
  public static final int s_light = 2131231869;
  
  public static final int scan_mask = 2131231871;
  
  public static final int shape_round_black_tr_15dp = 2131231904;
  
  public static final int shape_round_gray_15dp = 2131231905;
  
  public static final int shape_round_green_15dp = 2131231906;
  
  public static final int shape_round_pink_15dp = 2131231907;
  
  public static final int shape_small_round_blue1_code_tool = 2131231908;
  
  public static final int shape_small_round_blue_code_tool = 2131231909;
  
  /**
   * test_custom_background is an ordinary constant like the rest. Nothing in this class limits it
   * to tests.
   */
  public static final int test_custom_background = 2131232010;
  
  public static final int toast_frame = 2131232023;
  
  public static final int tooltip_frame_dark = 2131232024;
  
  public static final int tooltip_frame_light = 2131232025;
  
  /**
   * This is the largest value in the class, 2131232037. No field is derived from another, so
   * appending or removing a constant leaves every other value unchanged.
   */
  public static final int transparent_bg_code_tool = 2131232037;
  
  /**
   * Being private, this constructor blocks instantiation from outside the class. The class itself
   * never calls it, so no instance ever exists and every field is read statically.
   */
  private R$drawable() {}
}
