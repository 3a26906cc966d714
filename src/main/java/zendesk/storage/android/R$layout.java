/*
 * Holds int constants that identify layout resources, so code in this package can hand them to
 * Android calls that inflate or look up a layout by ID. The class carries only static final fields
 * and cannot be instantiated. Each field is a compile-time constant, so Java copies its value into
 * every class that reads it. A changed value here does not reach callers that were already
 * compiled until they are rebuilt.
 */
package zendesk.storage.android;

public final class R$layout {
    /**
     * The fields are not listed in ID order: these first entries hold larger values than the abc_
     * group below, which starts at the lowest ID. Code must refer to fields by name and must not
     * assume the IDs are sorted.
     */
    public static final int custom_dialog = 2131624194;
    public static final int notification_action = 2131624657;
    public static final int notification_action_tombstone = 2131624658;
    public static final int notification_template_custom_big = 2131624665;
    public static final int notification_template_icon_group = 2131624666;
    public static final int notification_template_part_chronometer = 2131624670;
    public static final int notification_template_part_time = 2131624671;
    public static final int select_dialog_item_material = 2131624826;
    public static final int select_dialog_multichoice_material = 2131624827;
    public static final int select_dialog_singlechoice_material = 2131624828;
    public static final int support_simple_spinner_dropdown_item = 2131624856;
    /**
     * The abc_ entries run one apart, from 2131623936 up to 2131623963, which makes 28 consecutive
     * IDs (2131623963 minus 2131623936 is 27). Code that derives one ID from another by arithmetic
     * would break as soon as an entry is added or removed here, so each one should be read through
     * its own field.
     */
    public static final int abc_action_bar_title_item = 2131623936;
    public static final int abc_action_bar_up_container = 2131623937;
    public static final int abc_action_menu_item_layout = 2131623938;
    public static final int abc_action_menu_layout = 2131623939;
    public static final int abc_action_mode_bar = 2131623940;
    public static final int abc_action_mode_close_item_material = 2131623941;
    public static final int abc_activity_chooser_view = 2131623942;
    public static final int abc_activity_chooser_view_list_item = 2131623943;
    public static final int abc_alert_dialog_button_bar_material = 2131623944;
    public static final int abc_alert_dialog_material = 2131623945;
    public static final int abc_alert_dialog_title_material = 2131623946;
    public static final int abc_cascading_menu_item_layout = 2131623947;
    public static final int abc_dialog_title_material = 2131623948;
    public static final int abc_expanded_menu_layout = 2131623949;
    public static final int abc_list_menu_item_checkbox = 2131623950;
    public static final int abc_list_menu_item_icon = 2131623951;
    public static final int abc_list_menu_item_layout = 2131623952;
    public static final int abc_list_menu_item_radio = 2131623953;
    public static final int abc_popup_menu_header_item_layout = 2131623954;
    public static final int abc_popup_menu_item_layout = 2131623955;
    public static final int abc_screen_content_include = 2131623956;
    public static final int abc_screen_simple = 2131623957;
    public static final int abc_screen_simple_overlay_action_mode = 2131623958;
    public static final int abc_screen_toolbar = 2131623959;
    public static final int abc_search_dropdown_item_icons_2line = 2131623960;
    public static final int abc_search_view = 2131623961;
    public static final int abc_select_dialog_material = 2131623962;
    public static final int abc_tooltip = 2131623963;

    /**
     * The empty private constructor keeps other classes from creating instances, since the class
     * only serves its static fields.
     */
    private R$layout() {
    }
}
