/*
 * Holds named int constants whose values rise in the order the fields are listed. Some numbers are
 * skipped, such as 2131492873 and 2131492875. Every field is public static final with a literal
 * value, so it is a compile-time constant that Java copies into each class that reads it. A class
 * compiled against an old value keeps that value until it is recompiled. The private constructor
 * keeps other code from creating instances, so the static fields are the only thing the class
 * offers.
 */
package com.app.xt.wallets;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 2131492868;
  
  public static final int abc_config_activityShortDur = 2131492869;
  
  public static final int app_bar_elevation_anim_duration = 2131492870;
  
  public static final int bottom_sheet_slide_duration = 2131492871;
  
  /**
   * The next field is 2131492874, not 2131492873, so stepping by one from this value does not
   * reach a neighbouring field.
   */
  public static final int cancel_button_image_alpha = 2131492872;
  
  public static final int config_tooltipAnimTime = 2131492874;
  
  public static final int design_snackbar_text_max_lines = 2131492876;
  
  public static final int design_tab_indicator_anim_duration_ms = 2131492877;
  
  /**
   * The value jumps from 2131492877 to 2131492888, eleven apart. It also begins an unbroken run
   * that lasts through show_password_duration at 2131492924.
   */
  public static final int hide_password_duration = 2131492888;
  
  public static final int m3_btn_anim_delay_ms = 2131492889;
  
  public static final int m3_btn_anim_duration_ms = 2131492890;
  
  public static final int m3_card_anim_delay_ms = 2131492891;
  
  public static final int m3_card_anim_duration_ms = 2131492892;
  
  public static final int m3_chip_anim_duration = 2131492893;
  
  public static final int m3_sys_motion_duration_long1 = 2131492894;
  
  public static final int m3_sys_motion_duration_long2 = 2131492895;
  
  public static final int m3_sys_motion_duration_medium1 = 2131492896;
  
  public static final int m3_sys_motion_duration_medium2 = 2131492897;
  
  public static final int m3_sys_motion_duration_short1 = 2131492898;
  
  public static final int m3_sys_motion_duration_short2 = 2131492899;
  
  /**
   * This value sits in the middle of the gap-free run from 2131492888 to 2131492924. That run
   * holds 37 fields, since 2131492924 minus 2131492888 plus one is 37.
   */
  public static final int m3_sys_motion_path = 2131492900;
  
  public static final int m3_sys_shape_large_corner_family = 2131492901;
  
  public static final int m3_sys_shape_medium_corner_family = 2131492902;
  
  public static final int m3_sys_shape_small_corner_family = 2131492903;
  
  public static final int material_motion_duration_long_1 = 2131492904;
  
  public static final int material_motion_duration_long_2 = 2131492905;
  
  public static final int material_motion_duration_medium_1 = 2131492906;
  
  public static final int material_motion_duration_medium_2 = 2131492907;
  
  public static final int material_motion_duration_short_1 = 2131492908;
  
  public static final int material_motion_duration_short_2 = 2131492909;
  
  public static final int material_motion_path = 2131492910;
  
  public static final int mtrl_badge_max_character_count = 2131492911;
  
  public static final int mtrl_btn_anim_delay_ms = 2131492912;
  
  public static final int mtrl_btn_anim_duration_ms = 2131492913;
  
  public static final int mtrl_calendar_header_orientation = 2131492914;
  
  public static final int mtrl_calendar_selection_text_lines = 2131492915;
  
  public static final int mtrl_calendar_year_selector_span = 2131492916;
  
  public static final int mtrl_card_anim_delay_ms = 2131492917;
  
  public static final int mtrl_card_anim_duration_ms = 2131492918;
  
  public static final int mtrl_chip_anim_duration = 2131492919;
  
  public static final int mtrl_tab_indicator_anim_duration_ms = 2131492920;
  
  public static final int mtrl_view_gone = 2131492921;
  
  public static final int mtrl_view_invisible = 2131492922;
  
  public static final int mtrl_view_visible = 2131492923;
  
  public static final int show_password_duration = 2131492924;
  
  /**
   * The value goes from 2131492924 to 2131492926, which ends the 37-value run and leaves
   * 2131492925 unused by any field here.
   */
  public static final int status_bar_notification_info_maxnum = 2131492926;
  
  private R$integer() {}
}
