/*
 * Maps layout resource names to fixed int identifiers, one public static final int per layout, so
 * code can name a layout by field instead of by raw number. The class has no state, no instances
 * and no methods apart from a private constructor, and callers read its fields directly. Each
 * field is a compile-time constant, so javac copies the value into every class that reads it. A
 * changed value therefore reaches those classes only after they are recompiled.
 */
package com.gyf.immersionbar.ktx;

public final class R$layout {
  /**
   * Values rise in declaration order but are not contiguous. The first 28 run from 0x7f0e0000 to
   * 0x7f0e001b, then custom_dialog jumps to 0x7f0e0102, so no code should compute one identifier
   * from another by adding an offset.
   */
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  public static final int abc_action_bar_up_container = 0x7f0e0001;

  public static final int abc_action_menu_item_layout = 0x7f0e0002;

  public static final int abc_action_menu_layout = 0x7f0e0003;

  public static final int abc_action_mode_bar = 0x7f0e0004;

  public static final int abc_action_mode_close_item_material = 0x7f0e0005;

  public static final int abc_activity_chooser_view = 0x7f0e0006;

  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

  public static final int abc_alert_dialog_material = 0x7f0e0009;

  public static final int abc_alert_dialog_title_material = 0x7f0e000a;

  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

  public static final int abc_dialog_title_material = 0x7f0e000c;

  public static final int abc_expanded_menu_layout = 0x7f0e000d;

  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

  public static final int abc_list_menu_item_icon = 0x7f0e000f;

  public static final int abc_list_menu_item_layout = 0x7f0e0010;

  public static final int abc_list_menu_item_radio = 0x7f0e0011;

  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

  public static final int abc_popup_menu_item_layout = 0x7f0e0013;

  public static final int abc_screen_content_include = 0x7f0e0014;

  public static final int abc_screen_simple = 0x7f0e0015;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

  public static final int abc_screen_toolbar = 0x7f0e0017;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  public static final int abc_search_view = 0x7f0e0019;

  public static final int abc_select_dialog_material = 0x7f0e001a;

  public static final int abc_tooltip = 0x7f0e001b;

  public static final int custom_dialog = 0x7f0e0102;

  public static final int notification_action = 0x7f0e02d1;

  public static final int notification_action_tombstone = 0x7f0e02d2;

  public static final int notification_template_custom_big = 0x7f0e02d9;

  public static final int notification_template_icon_group = 0x7f0e02da;

  public static final int notification_template_part_chronometer = 0x7f0e02de;

  public static final int notification_template_part_time = 0x7f0e02df;

  public static final int select_dialog_item_material = 0x7f0e037a;

  public static final int select_dialog_multichoice_material = 0x7f0e037b;

  public static final int select_dialog_singlechoice_material = 0x7f0e037c;

  public static final int support_simple_spinner_dropdown_item = 0x7f0e0398;

  /**
   * The private constructor, with final on the class, stops instances and subclasses, so the class
   * serves only its static fields.
   */
  private R$layout() {
  }
}
