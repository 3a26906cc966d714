/*
 * Maps integer resource names to the int IDs used to look those resources up; the numbers
 * themselves live in the app's resource table and come back from Resources.getInteger(id). It is a
 * final holder of compile-time constants with no methods, no shared state and no required call
 * order.
 */
package com.app.xt.spot;

public final class R$integer {
  /**
   * 0x7f0c0004 is 2131492868 in decimal and is an ID, not the resource's value; passing this field
   * straight to an animator's setDuration would ask for about 2.1 billion milliseconds, so it must
   * go through getInteger first.
   */
  public static final int abc_config_activityDefaultDur = 0x7f0c0004;

  public static final int abc_config_activityShortDur = 0x7f0c0005;

  public static final int app_bar_elevation_anim_duration = 0x7f0c0006;

  public static final int bottom_sheet_slide_duration = 0x7f0c0007;

  public static final int cancel_button_image_alpha = 0x7f0c0008;

  /**
   * Values skip 0x7f0c0009 here, and later skip 0x0b and 0x0e through 0x17, so these IDs cannot
   * serve as array indexes or be derived from one another by offset.
   */
  public static final int config_tooltipAnimTime = 0x7f0c000a;

  public static final int design_snackbar_text_max_lines = 0x7f0c000c;

  public static final int design_tab_indicator_anim_duration_ms = 0x7f0c000d;

  public static final int hide_password_duration = 0x7f0c0018;

  public static final int m3_btn_anim_delay_ms = 0x7f0c0019;

  public static final int m3_btn_anim_duration_ms = 0x7f0c001a;

  public static final int m3_card_anim_delay_ms = 0x7f0c001b;

  public static final int m3_card_anim_duration_ms = 0x7f0c001c;

  public static final int m3_chip_anim_duration = 0x7f0c001d;

  public static final int m3_sys_motion_duration_long1 = 0x7f0c001e;

  public static final int m3_sys_motion_duration_long2 = 0x7f0c001f;

  public static final int m3_sys_motion_duration_medium1 = 0x7f0c0020;

  public static final int m3_sys_motion_duration_medium2 = 0x7f0c0021;

  public static final int m3_sys_motion_duration_short1 = 0x7f0c0022;

  public static final int m3_sys_motion_duration_short2 = 0x7f0c0023;

  public static final int m3_sys_motion_path = 0x7f0c0024;

  public static final int m3_sys_shape_large_corner_family = 0x7f0c0025;

  public static final int m3_sys_shape_medium_corner_family = 0x7f0c0026;

  public static final int m3_sys_shape_small_corner_family = 0x7f0c0027;

  public static final int material_motion_duration_long_1 = 0x7f0c0028;

  public static final int material_motion_duration_long_2 = 0x7f0c0029;

  public static final int material_motion_duration_medium_1 = 0x7f0c002a;

  public static final int material_motion_duration_medium_2 = 0x7f0c002b;

  public static final int material_motion_duration_short_1 = 0x7f0c002c;

  public static final int material_motion_duration_short_2 = 0x7f0c002d;

  public static final int material_motion_path = 0x7f0c002e;

  public static final int mtrl_badge_max_character_count = 0x7f0c002f;

  public static final int mtrl_btn_anim_delay_ms = 0x7f0c0030;

  public static final int mtrl_btn_anim_duration_ms = 0x7f0c0031;

  public static final int mtrl_calendar_header_orientation = 0x7f0c0032;

  public static final int mtrl_calendar_selection_text_lines = 0x7f0c0033;

  public static final int mtrl_calendar_year_selector_span = 0x7f0c0034;

  public static final int mtrl_card_anim_delay_ms = 0x7f0c0035;

  public static final int mtrl_card_anim_duration_ms = 0x7f0c0036;

  public static final int mtrl_chip_anim_duration = 0x7f0c0037;

  public static final int mtrl_tab_indicator_anim_duration_ms = 0x7f0c0038;

  public static final int mtrl_view_gone = 0x7f0c0039;

  public static final int mtrl_view_invisible = 0x7f0c003a;

  public static final int mtrl_view_visible = 0x7f0c003b;

  public static final int show_password_duration = 0x7f0c003c;

  public static final int status_bar_notification_info_maxnum = 0x7f0c003e;

  /**
   * Private, so the class only holds its 46 static IDs, each above zero and unique, rising from
   * 0x7f0c0004 to 0x7f0c003e.
   */
  private R$integer() {}
}
