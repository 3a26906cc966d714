/*
 * Holds int constants that identify string resources, for Android calls that resolve text by
 * resource ID. As compile-time constants they are copied into reading classes when those classes
 * are compiled, so changed values need a rebuild of the callers.
 */
package zendesk.storage.android;

public final class R$string {
    /**
     * These two entries carry higher IDs than the abc_ group that follows, so the listing is not
     * in numeric order and lookups must go by field name.
     */
    public static final int search_menu_title = 2132020808;
    public static final int status_bar_notification_info_overflow = 2132021010;
    /**
     * The abc_ entries run from 2132017588 to 2132017614 in steps of one, which makes 27
     * consecutive IDs. No code should compute an ID by offset from another.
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
     * The private constructor stops instances from being created, so the class is only read
     * through its static fields.
     */
    private R$string() {
    }
}
