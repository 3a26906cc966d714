package com.chad.library;

public final class R {
  private R() {}

  public static final class layout {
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
    public static final int brvah_quick_view_load_more = 0x7f0e00f7;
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

    private layout() {}
  }

  public static final class string {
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
    public static final int brvah_load_complete = 0x7f1402e3;
    public static final int brvah_load_end = 0x7f1402e4;
    public static final int brvah_load_failed = 0x7f1402e5;
    public static final int brvah_loading = 0x7f1402e6;
    public static final int search_menu_title = 0x7f140e48;
    public static final int status_bar_notification_info_overflow = 0x7f140f12;

    private string() {}
  }
}
