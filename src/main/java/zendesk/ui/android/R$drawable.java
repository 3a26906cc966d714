/*
 * Holds named int constants for drawable resources, one public static final field per drawable,
 * which callers pass to Android resource APIs such as Resources.getDrawable or
 * ImageView.setImageResource instead of naming a file. The class has no methods, cannot be
 * instantiated and has no mutable state, so reading any field is independent of call order. Values
 * rise strictly with the alphabetical order of the field names, so every value in this class is
 * distinct, but the sequence has gaps and is not contiguous.
 */
package zendesk.ui.android;

/**
 * Declared final with only a private constructor, so the class cannot be subclassed or
 * instantiated and serves purely as a namespace for its fields.
 */
public final class R$drawable {
   /**
    * Each field is a static final int initialised with a literal, which makes it a compile-time
    * constant that Java inlines into every class reading it. Changing a value here therefore
    * reaches callers only after they are recompiled. Because these are constant expressions, they
    * may also serve as case labels in a switch over a drawable id.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230746;
   /**
    * Values in this first run step by one per field, so abc_ab_share_pack_mtrl_alpha is 2131230746
    * and this field is 2131230747.
    */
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
   public static final int abc_star_black_48dp = 2131230809;
   public static final int abc_star_half_black_48dp = 2131230810;
   public static final int abc_switch_thumb_material = 2131230811;
   public static final int abc_switch_track_mtrl_alpha = 2131230812;
   public static final int abc_tab_indicator_material = 2131230813;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230814;
   public static final int abc_text_cursor_material = 2131230815;
   public static final int abc_text_select_handle_left_mtrl = 2131230816;
   public static final int abc_text_select_handle_middle_mtrl = 2131230817;
   public static final int abc_text_select_handle_right_mtrl = 2131230818;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230819;
   public static final int abc_textfield_default_mtrl_alpha = 2131230820;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230821;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230822;
   public static final int abc_textfield_search_material = 2131230823;
   /**
    * This field ends a run of 79 consecutive values, 2131230746 through 2131230824, covering every
    * abc_ field.
    */
   public static final int abc_vector_test = 2131230824;
   /**
    * The values jump here from 2131230824 to 2131230869, a gap of 45. Code must not step from one
    * id to the next by adding 1, because the result may match no field in this class.
    */
   public static final int avd_hide_password = 2131230869;
   public static final int avd_show_password = 2131230870;
   /**
    * The btn_checkbox_ fields take 2131230929 through 2131230932, which is 59 above
    * avd_show_password at 2131230870.
    */
   public static final int btn_checkbox_checked_mtrl = 2131230929;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230930;
   public static final int btn_checkbox_unchecked_mtrl = 2131230931;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230932;
   /**
    * The btn_radio_ fields restart at 2131230947, leaving 15 values unused after 2131230932 that
    * match no field here.
    */
   public static final int btn_radio_off_mtrl = 2131230947;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131230948;
   public static final int btn_radio_on_mtrl = 2131230949;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131230950;
   /**
    * The five design_ fields form their own consecutive block, 2131231084 through 2131231088, 134
    * above btn_radio_on_to_off_mtrl_animation.
    */
   public static final int design_fab_background = 2131231084;
   public static final int design_ic_visibility = 2131231085;
   public static final int design_ic_visibility_off = 2131231086;
   public static final int design_password_eye = 2131231087;
   public static final int design_snackbar_background = 2131231088;
   /**
    * The ic_ fields are not contiguous: ic_clock_black_24dp is 2131231254, ic_keyboard_black_24dp
    * is 11 higher at 2131231265, and the four ic_mtrl_ fields then run 2131231269 through
    * 2131231272.
    */
   public static final int ic_clock_black_24dp = 2131231254;
   public static final int ic_keyboard_black_24dp = 2131231265;
   public static final int ic_mtrl_checked_circle = 2131231269;
   public static final int ic_mtrl_chip_checked_black = 2131231270;
   public static final int ic_mtrl_chip_checked_circle = 2131231271;
   public static final int ic_mtrl_chip_close_circle = 2131231272;
   /**
    * The material_ fields form one run of ten, 2131231610 through 2131231619.
    */
   public static final int material_cursor_drawable = 2131231610;
   public static final int material_ic_calendar_black_24dp = 2131231611;
   public static final int material_ic_clear_black_24dp = 2131231612;
   public static final int material_ic_edit_black_24dp = 2131231613;
   public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231614;
   public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231615;
   public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231616;
   public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231617;
   public static final int material_ic_menu_arrow_down_black_24dp = 2131231618;
   public static final int material_ic_menu_arrow_up_black_24dp = 2131231619;
   /**
    * The mtrl_ fields start at 2131231625, which is 6 after the last material_ value.
    */
   public static final int mtrl_dialog_background = 2131231625;
   public static final int mtrl_dropdown_arrow = 2131231626;
   public static final int mtrl_ic_arrow_drop_down = 2131231627;
   public static final int mtrl_ic_arrow_drop_up = 2131231628;
   public static final int mtrl_ic_cancel = 2131231629;
   public static final int mtrl_ic_error = 2131231630;
   /**
    * 2131231631 sits between mtrl_ic_error and this field but belongs to no field in this class.
    * 2131231633, between this field and mtrl_tabs_default_indicator, is likewise unused here.
    */
   public static final int mtrl_popupmenu_background = 2131231632;
   public static final int mtrl_tabs_default_indicator = 2131231634;
   /**
    * This single field sits at 2131231642, 8 above mtrl_tabs_default_indicator, and no field in
    * this class shares its value.
    */
   public static final int navigation_empty_icon = 2131231642;
   /**
    * The notification and notify fields form one run of twelve, 2131231652 through 2131231663.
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
   /**
    * This field, at 2131232010, is 347 above notify_panel_notification_icon_bg, the largest gap in
    * the class.
    */
   public static final int test_custom_background = 2131232010;
   /**
    * The two tooltip_frame_ fields are adjacent, 2131232024 and 2131232025.
    */
   public static final int tooltip_frame_dark = 2131232024;
   public static final int tooltip_frame_light = 2131232025;
   /**
    * Every zuia_ field takes one value from a run of 38 consecutive numbers, 2131232172 through
    * 2131232209. The run continues the alphabetical ordering, so a new field here would have to
    * slot in by name rather than be appended.
    */
   public static final int zuia_animation_loading_juggle = 2131232172;
   public static final int zuia_animation_typing_indicator = 2131232173;
   public static final int zuia_avatar_circular_background = 2131232174;
   public static final int zuia_avatar_default = 2131232175;
   public static final int zuia_cursor_background = 2131232176;
   public static final int zuia_ic_arrow_back = 2131232177;
   public static final int zuia_ic_attach = 2131232178;
   public static final int zuia_ic_camera = 2131232179;
   public static final int zuia_ic_carousel_button_circle = 2131232180;
   public static final int zuia_ic_carousel_button_ripple = 2131232181;
   public static final int zuia_ic_carousel_cell_action_disabled = 2131232182;
   public static final int zuia_ic_carousel_cell_action_ripple = 2131232183;
   public static final int zuia_ic_carousel_cell_border_shape = 2131232184;
   public static final int zuia_ic_carousel_next_arrow = 2131232185;
   public static final int zuia_ic_carousel_prev_arrow = 2131232186;
   public static final int zuia_ic_file = 2131232187;
   public static final int zuia_ic_gallery = 2131232188;
   public static final int zuia_ic_send = 2131232189;
   /**
    * The four zuia_image_cell_ shape fields differ only in the inbound or outbound and middle or
    * single parts of their names, and their values follow that alphabetical order: 2131232190,
    * 2131232191, 2131232192, 2131232193.
    */
   public static final int zuia_image_cell_message_inbound_shape_middle = 2131232190;
   public static final int zuia_image_cell_message_inbound_shape_single = 2131232191;
   public static final int zuia_image_cell_message_outbound_shape_middle = 2131232192;
   public static final int zuia_image_cell_message_outbound_shape_single = 2131232193;
   /**
    * The eight zuia_message_cell_ shape fields run 2131232194 through 2131232201, with the inbound
    * names first and the outbound names after them, each group ordered bottom, middle, single,
    * top.
    */
   public static final int zuia_message_cell_inbound_shape_bottom = 2131232194;
   public static final int zuia_message_cell_inbound_shape_middle = 2131232195;
   public static final int zuia_message_cell_inbound_shape_single = 2131232196;
   public static final int zuia_message_cell_inbound_shape_top = 2131232197;
   public static final int zuia_message_cell_outbound_shape_bottom = 2131232198;
   public static final int zuia_message_cell_outbound_shape_middle = 2131232199;
   public static final int zuia_message_cell_outbound_shape_single = 2131232200;
   public static final int zuia_message_cell_outbound_shape_top = 2131232201;
   /**
    * The four zuia_message_status_ fields are consecutive, 2131232202 through 2131232205, so a
    * caller choosing among them by status must map each case to its own field.
    */
   public static final int zuia_message_status_inbound = 2131232202;
   public static final int zuia_message_status_outbound_failed = 2131232203;
   public static final int zuia_message_status_outbound_sending = 2131232204;
   public static final int zuia_message_status_outbound_sent = 2131232205;
   public static final int zuia_quick_reply_option_background = 2131232206;
   public static final int zuia_retry_image = 2131232207;
   public static final int zuia_skeleton_loader_inbound = 2131232208;
   public static final int zuia_skeleton_loader_outbound = 2131232209;

   /**
    * The private constructor is the only constructor, which blocks instantiation from other
    * classes. Together with the final modifier, this means the fields can only be read through the
    * class name.
    */
   private R$drawable() {}
}
