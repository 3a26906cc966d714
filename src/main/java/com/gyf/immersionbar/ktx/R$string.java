/*
 * Maps string resource names to int identifiers as public static final constants, which callers
 * read directly without creating an instance or calling a method. javac inlines each value into
 * the classes that reference it, so those classes must be recompiled before they see a changed
 * value.
 */
package com.gyf.immersionbar.ktx;

public final class R$string {
  /**
   * Identifiers go up by exactly one from this field at 0x7f1401b4 to
   * abc_toolbar_collapse_description at 0x7f1401ce, 27 entries in all. search_menu_title then
   * jumps to 0x7f140e48, so the set is not a dense range and must not be walked by incrementing.
   */
  public static final int abc_action_bar_home_description = 0x7f1401b4;

  public static final int abc_action_bar_up_description = 0x7f1401b5;

  public static final int abc_action_menu_overflow_description = 0x7f1401b6;

  public static final int abc_action_mode_done = 0x7f1401b7;

  public static final int abc_activity_chooser_view_see_all = 0x7f1401b8;

  public static final int abc_activitychooserview_choose_application = 0x7f1401b9;

  public static final int abc_capital_off = 0x7f1401ba;

  public static final int abc_capital_on = 0x7f1401bb;

  public static final int abc_menu_alt_shortcut_label = 0x7f1401bc;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f1401bd;

  public static final int abc_menu_delete_shortcut_label = 0x7f1401be;

  public static final int abc_menu_enter_shortcut_label = 0x7f1401bf;

  public static final int abc_menu_function_shortcut_label = 0x7f1401c0;

  public static final int abc_menu_meta_shortcut_label = 0x7f1401c1;

  public static final int abc_menu_shift_shortcut_label = 0x7f1401c2;

  public static final int abc_menu_space_shortcut_label = 0x7f1401c3;

  public static final int abc_menu_sym_shortcut_label = 0x7f1401c4;

  public static final int abc_prepend_shortcut_label = 0x7f1401c5;

  public static final int abc_search_hint = 0x7f1401c6;

  public static final int abc_searchview_description_clear = 0x7f1401c7;

  public static final int abc_searchview_description_query = 0x7f1401c8;

  public static final int abc_searchview_description_search = 0x7f1401c9;

  public static final int abc_searchview_description_submit = 0x7f1401ca;

  public static final int abc_searchview_description_voice = 0x7f1401cb;

  public static final int abc_shareactionprovider_share_with = 0x7f1401cc;

  public static final int abc_shareactionprovider_share_with_application = 0x7f1401cd;

  public static final int abc_toolbar_collapse_description = 0x7f1401ce;

  public static final int search_menu_title = 0x7f140e48;

  public static final int status_bar_notification_info_overflow = 0x7f140f12;

  /**
   * Private, so the class can never be instantiated, and only its static fields are ever used.
   */
  private R$string() {
  }
}
