/*
 * Lists int ids for the app's color resources, one public static final field for each. A caller
 * passes a field such as R$color.mainColor to an Android call like ContextCompat.getColor or
 * Resources.getColorStateList. That call resolves the id against the packaged resources for the
 * current configuration and theme, and the field itself holds no color. The class keeps no state
 * besides these constants and cannot be instantiated, so fields are read statically. In this
 * listing the values rise strictly from top to bottom, so no two fields share an id.
 */
package com.app.xt.account;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated.
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A changed id here reaches a caller only once that caller is compiled again. As constant
 * expressions, the fields can also serve as case labels in a switch.
 */
public final class R$color {

    /**
     * Each value follows Android's 0xPPTTEEEE resource id layout. For 0x7f06000b the package byte
     * is 0x7f, the type byte is 0x06 and the entry index is 0x000b, which is 11. Every field in
     * this class starts with 0x7f06 and differs only in its low 16 bits.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;
    /**
     * The value is an id, not a color. Handing 0x7f06000d straight to a method that takes an ARGB
     * int, such as View.setBackgroundColor, paints those bits as a color instead of looking the
     * resource up. Resolve the id first through getColor or getColorStateList.
     */
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;
    public static final int abc_btn_colored_text_material = 0x7f06000e;
    public static final int abc_color_highlight_material = 0x7f06000f;
    public static final int abc_decor_view_status_guard = 0x7f060010;
    public static final int abc_decor_view_status_guard_light = 0x7f060011;
    /**
     * Names ending _dark and _light are separate ids, here 0x7f060012 and 0x7f060013. Nothing in
     * this class picks between them, so the code that reads them must choose the variant itself.
     */
    public static final int abc_hint_foreground_material_dark = 0x7f060012;
    public static final int abc_hint_foreground_material_light = 0x7f060013;
    /**
     * Fields sort by name as text, so abc_primary_text_disable_only_material_dark (0x7f060014)
     * comes before abc_primary_text_material_dark (0x7f060016), because 'd' orders before 'm'
     * after the shared abc_primary_text_ prefix.
     */
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;
    public static final int abc_primary_text_disable_only_material_light = 0x7f060015;
    public static final int abc_primary_text_material_dark = 0x7f060016;
    public static final int abc_primary_text_material_light = 0x7f060017;
    /**
     * The four abc_search_url_text entries take consecutive ids 0x7f060018 to 0x7f06001b. Ids only
     * name entries, so code should use each one's own field rather than add an offset to a
     * neighbour.
     */
    public static final int abc_search_url_text = 0x7f060018;
    public static final int abc_search_url_text_normal = 0x7f060019;
    public static final int abc_search_url_text_pressed = 0x7f06001a;
    public static final int abc_search_url_text_selected = 0x7f06001b;
    public static final int abc_secondary_text_material_dark = 0x7f06001c;
    public static final int abc_secondary_text_material_light = 0x7f06001d;
    /**
     * Fields whose names contain tint or selector are plain ints of the same kind. Whether the
     * resource behind one is a single color or a state list cannot be seen here. Code that needs
     * colors per state should call getColorStateList, which also accepts a single color and
     * returns a one-color list.
     */
    public static final int abc_tint_btn_checkable = 0x7f06001e;
    public static final int abc_tint_default = 0x7f06001f;
    public static final int abc_tint_edittext = 0x7f060020;
    public static final int abc_tint_seek_thumb = 0x7f060021;
    public static final int abc_tint_spinner = 0x7f060022;
    public static final int abc_tint_switch_track = 0x7f060023;
    /**
     * accent_material_dark and accent_material_light sit side by side as 0x7f060024 and
     * 0x7f060025. Swapping one field for the other changes which resource a view reads, even
     * though the names differ by one word.
     */
    public static final int accent_material_dark = 0x7f060024;
    public static final int accent_material_light = 0x7f060025;
    /**
     * Values need not be consecutive. accent_material_light is 0x7f060025 and adl_default is
     * 0x7f060028, so the index jumps by three. Code must not treat the span from the first field
     * to the last as a dense set of ids.
     */
    public static final int adl_default = 0x7f060028;
    public static final int androidx_core_ripple_material_light = 0x7f06002a;
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06002b;
    /**
     * Camel-case names sit among the underscore names in one sorted run, with upper-case letters
     * ordering before '_'. backgroundPrimaryColor (0x7f06002e) therefore comes before
     * background_floating_material_dark (0x7f060031), because 'P' sorts before '_'.
     */
    public static final int backgroundPrimaryColor = 0x7f06002e;
    public static final int backgroundSecondaryColor = 0x7f06002f;
    public static final int backgroundTertiaryColor = 0x7f060030;
    public static final int background_floating_material_dark = 0x7f060031;
    public static final int background_floating_material_light = 0x7f060032;
    public static final int background_material_dark = 0x7f060033;
    public static final int background_material_light = 0x7f060034;
    /**
     * bg_primary_color and backgroundPrimaryColor are distinct fields with distinct ids,
     * 0x7f060038 and 0x7f06002e. The class does not relate them, so they may resolve to different
     * colors.
     */
    public static final int bg_primary_color = 0x7f060038;
    public static final int bg_sub_color = 0x7f060039;
    /**
     * The A-suffixed variants (A20, A40, A60, A8, A80) are separate resources with their own ids.
     * A8 (0x7f060040) follows A60 (0x7f06003f) because the names sort as text, not by the number
     * after A.
     */
    public static final int blackColor = 0x7f06003b;
    public static final int blackWhiteColor = 0x7f06003c;
    public static final int blackWhiteColorA20 = 0x7f06003d;
    public static final int blackWhiteColorA40 = 0x7f06003e;
    public static final int blackWhiteColorA60 = 0x7f06003f;
    public static final int blackWhiteColorA8 = 0x7f060040;
    public static final int blackWhiteColorA80 = 0x7f060041;
    public static final int blueColor = 0x7f060042;
    public static final int border_primary_color = 0x7f060043;
    public static final int border_sub_color = 0x7f060044;
    /**
     * The six bright_foreground entries fill 0x7f060045 to 0x7f06004a. Within them, disabled sorts
     * before inverse, and inverse before the plain name, because after bright_foreground_ the
     * letters 'd' and 'i' order before 'm'.
     */
    public static final int bright_foreground_disabled_material_dark = 0x7f060045;
    public static final int bright_foreground_disabled_material_light = 0x7f060046;
    public static final int bright_foreground_inverse_material_dark = 0x7f060047;
    public static final int bright_foreground_inverse_material_light = 0x7f060048;
    public static final int bright_foreground_material_dark = 0x7f060049;
    public static final int bright_foreground_material_light = 0x7f06004a;
    /**
     * buttonBorderColor (0x7f060052) and the button_material_ pair (0x7f060053, 0x7f060054) follow
     * each other because 'B' orders before '_'. The similar names do not make them one resource.
     */
    public static final int buttonBorderColor = 0x7f060052;
    public static final int button_material_dark = 0x7f060053;
    public static final int button_material_light = 0x7f060054;
    /**
     * The four cardview_ entries take 0x7f06005a to 0x7f06005d. The dark and light backgrounds are
     * separate ids, so a card view's caller chooses between them.
     */
    public static final int cardview_dark_background = 0x7f06005a;
    public static final int cardview_light_background = 0x7f06005b;
    public static final int cardview_shadow_end_color = 0x7f06005c;
    public static final int cardview_shadow_start_color = 0x7f06005d;
    /**
     * The chart_ entries form one sorted block from 0x7f06005e to 0x7f06006e. chart_ma10 and
     * chart_ma30 come before chart_ma5 for the same text-ordering reason, so the listing order
     * does not follow the numbers in their names.
     */
    public static final int chart_bac = 0x7f06005e;
    public static final int chart_background = 0x7f06005f;
    public static final int chart_green = 0x7f060060;
    public static final int chart_grid_line = 0x7f060061;
    public static final int chart_line = 0x7f060062;
    public static final int chart_line_background = 0x7f060063;
    public static final int chart_line_fenshi = 0x7f060064;
    public static final int chart_ma10 = 0x7f060065;
    public static final int chart_ma30 = 0x7f060066;
    public static final int chart_ma5 = 0x7f060067;
    public static final int chart_point_bac = 0x7f060068;
    public static final int chart_red = 0x7f060069;
    public static final int chart_selector = 0x7f06006a;
    public static final int chart_tab_background = 0x7f06006b;
    public static final int chart_tab_indicator = 0x7f06006c;
    public static final int chart_text = 0x7f06006d;
    public static final int chart_white = 0x7f06006e;
    public static final int checkbox_themeable_attribute_color = 0x7f060070;
    /**
     * colorAccent is 0x7f060071 and colorPrimary is 0x7f060075, so the indices are four apart.
     * Each field must be used by name, not reached from another by adding an offset.
     */
    public static final int colorAccent = 0x7f060071;
    public static final int colorPrimary = 0x7f060075;
    public static final int colorPrimaryDark = 0x7f060076;
    /**
     * Fields named color_ followed by six characters are ordinary ids like the rest. The color on
     * screen comes from the resource the id resolves to, and the field value, here 0x7f060079,
     * holds no part of any color.
     */
    public static final int color_17C186 = 0x7f060079;
    public static final int color_238FDD = 0x7f06007a;
    public static final int color_5C00F3 = 0x7f06007e;
    public static final int color_FD5760 = 0x7f060082;
    public static final int color_FF7A00 = 0x7f060083;
    /**
     * The design_ entries run on from 0x7f0600ad. design_box_stroke_color (0x7f0600ae) follows
     * design_bottom_navigation_shadow_color because 'o' sorts before 'x' after design_bo.
     */
    public static final int design_bottom_navigation_shadow_color = 0x7f0600ad;
    public static final int design_box_stroke_color = 0x7f0600ae;
    public static final int design_dark_default_color_background = 0x7f0600af;
    public static final int design_dark_default_color_error = 0x7f0600b0;
    public static final int design_dark_default_color_on_background = 0x7f0600b1;
    public static final int design_dark_default_color_on_error = 0x7f0600b2;
    public static final int design_dark_default_color_on_primary = 0x7f0600b3;
    public static final int design_dark_default_color_on_secondary = 0x7f0600b4;
    public static final int design_dark_default_color_on_surface = 0x7f0600b5;
    public static final int design_dark_default_color_primary = 0x7f0600b6;
    public static final int design_dark_default_color_primary_dark = 0x7f0600b7;
    public static final int design_dark_default_color_primary_variant = 0x7f0600b8;
    public static final int design_dark_default_color_secondary = 0x7f0600b9;
    public static final int design_dark_default_color_secondary_variant = 0x7f0600ba;
    public static final int design_dark_default_color_surface = 0x7f0600bb;
    /**
     * Both the design_default_color_ and design_dark_default_color_ sets hold the same 13 names in
     * the same order. Each design_default_color_ id is therefore 13 above its dark twin:
     * background is 0x7f0600af for dark and 0x7f0600bc for default. Use the named field anyway,
     * because the gap depends only on this ordering.
     */
    public static final int design_default_color_background = 0x7f0600bc;
    public static final int design_default_color_error = 0x7f0600bd;
    public static final int design_default_color_on_background = 0x7f0600be;
    public static final int design_default_color_on_error = 0x7f0600bf;
    public static final int design_default_color_on_primary = 0x7f0600c0;
    public static final int design_default_color_on_secondary = 0x7f0600c1;
    public static final int design_default_color_on_surface = 0x7f0600c2;
    public static final int design_default_color_primary = 0x7f0600c3;
    public static final int design_default_color_primary_dark = 0x7f0600c4;
    public static final int design_default_color_primary_variant = 0x7f0600c5;
    public static final int design_default_color_secondary = 0x7f0600c6;
    public static final int design_default_color_secondary_variant = 0x7f0600c7;
    public static final int design_default_color_surface = 0x7f0600c8;
    public static final int design_error = 0x7f0600c9;
    /**
     * The three fab shadow ids (0x7f0600ca to 0x7f0600cc) and the four fab stroke ids (0x7f0600cd
     * to 0x7f0600d0) are separate resources. Each is resolved on its own; none is derived from
     * another.
     */
    public static final int design_fab_shadow_end_color = 0x7f0600ca;
    public static final int design_fab_shadow_mid_color = 0x7f0600cb;
    public static final int design_fab_shadow_start_color = 0x7f0600cc;
    public static final int design_fab_stroke_end_inner_color = 0x7f0600cd;
    public static final int design_fab_stroke_end_outer_color = 0x7f0600ce;
    public static final int design_fab_stroke_top_inner_color = 0x7f0600cf;
    public static final int design_fab_stroke_top_outer_color = 0x7f0600d0;
    public static final int design_icon_tint = 0x7f0600d1;
    public static final int design_snackbar_background_color = 0x7f0600d2;
    /**
     * dialogBackgroundColor (0x7f0600d3) is a single id. It resolves to whatever the current
     * configuration supplies for that resource, not to a value fixed in this class.
     */
    public static final int dialogBackgroundColor = 0x7f0600d3;
    public static final int dim_foreground_disabled_material_dark = 0x7f0600d4;
    public static final int dim_foreground_disabled_material_light = 0x7f0600d5;
    public static final int dim_foreground_material_dark = 0x7f0600d6;
    public static final int dim_foreground_material_light = 0x7f0600d7;
    /**
     * The elevation_ ids sort as text. elevation_100_color (0x7f0600e0) comes before
     * elevation_10_color (0x7f0600e1), because after elevation_10 the character '0' orders before
     * '_'.
     */
    public static final int elevation_00_color = 0x7f0600df;
    public static final int elevation_100_color = 0x7f0600e0;
    public static final int elevation_10_color = 0x7f0600e1;
    public static final int elevation_20_color = 0x7f0600e2;
    public static final int elevation_30_color = 0x7f0600e3;
    public static final int elevation_50_color = 0x7f0600e4;
    /**
     * error is 0x7f0600ed, design_error is 0x7f0600c9 and mtrl_error is 0x7f060360. Similar names
     * do not share ids, so replacing one with another changes which resource is read.
     */
    public static final int error = 0x7f0600ed;
    public static final int error_color_material_dark = 0x7f0600ee;
    public static final int error_color_material_light = 0x7f0600ef;
    public static final int et_bg = 0x7f0600f0;
    public static final int fairly = 0x7f0600f2;
    public static final int foreground_material_dark = 0x7f0600f6;
    public static final int foreground_material_light = 0x7f0600f7;
    public static final int frostedGlassColor = 0x7f0600f8;
    public static final int gray_f3 = 0x7f0600fc;
    /**
     * greenColor and its A10, A20 and A40 variants take four consecutive ids, 0x7f0600fd to
     * 0x7f060100. green_text_color (0x7f060101) is a further, separate resource.
     */
    public static final int greenColor = 0x7f0600fd;
    public static final int greenColorA10 = 0x7f0600fe;
    public static final int greenColorA20 = 0x7f0600ff;
    public static final int greenColorA40 = 0x7f060100;
    public static final int green_text_color = 0x7f060101;
    public static final int grey_text_color = 0x7f060102;
    public static final int highlighted_text_material_dark = 0x7f060103;
    public static final int highlighted_text_material_light = 0x7f060104;
    public static final int info = 0x7f060111;
    public static final int inputBackgroundColor = 0x7f060112;
    public static final int k_dialog_shadow = 0x7f060179;
    /**
     * kline_bg_deep_color, kline_bg_shallow_color and kline_divider_color take 0x7f06017e to
     * 0x7f060180. 'd' sorts before 's', which puts deep ahead of shallow.
     */
    public static final int kline_bg_deep_color = 0x7f06017e;
    public static final int kline_bg_shallow_color = 0x7f06017f;
    public static final int kline_divider_color = 0x7f060180;
    public static final int last_price_bg = 0x7f06018f;
    /**
     * The lib_ entries fill 0x7f060191 to 0x7f06019c without a gap, twelve ids. lib_line and
     * lib_line_dark, like lib_white and lib_white_dark, are separate resources that callers pick
     * between.
     */
    public static final int lib_bg_press = 0x7f060191;
    public static final int lib_black = 0x7f060192;
    public static final int lib_disable_bg_color = 0x7f060193;
    public static final int lib_icon_dark_color = 0x7f060194;
    public static final int lib_image_placeholder_color = 0x7f060195;
    public static final int lib_line = 0x7f060196;
    public static final int lib_line_dark = 0x7f060197;
    public static final int lib_status_bar_dim = 0x7f060198;
    public static final int lib_tran_dark = 0x7f060199;
    public static final int lib_white = 0x7f06019a;
    public static final int lib_white_dark = 0x7f06019b;
    public static final int lib_white_press = 0x7f06019c;
    /**
     * The m3_ block runs from 0x7f0601a7 to 0x7f0602e1 with no gap. It holds 315 fields for 315
     * ids, computed as 0x2e1 minus 0x1a7 plus 1.
     */
    public static final int m3_appbar_overlay_color = 0x7f0601a7;
    public static final int m3_assist_chip_icon_tint_color = 0x7f0601a8;
    public static final int m3_assist_chip_stroke_color = 0x7f0601a9;
    public static final int m3_button_background_color_selector = 0x7f0601aa;
    public static final int m3_button_foreground_color_selector = 0x7f0601ab;
    public static final int m3_button_outline_color_selector = 0x7f0601ac;
    public static final int m3_button_ripple_color = 0x7f0601ad;
    public static final int m3_button_ripple_color_selector = 0x7f0601ae;
    public static final int m3_calendar_item_disabled_text = 0x7f0601af;
    public static final int m3_calendar_item_stroke_color = 0x7f0601b0;
    public static final int m3_card_foreground_color = 0x7f0601b1;
    public static final int m3_card_ripple_color = 0x7f0601b2;
    public static final int m3_card_stroke_color = 0x7f0601b3;
    public static final int m3_chip_assist_text_color = 0x7f0601b4;
    public static final int m3_chip_background_color = 0x7f0601b5;
    public static final int m3_chip_ripple_color = 0x7f0601b6;
    public static final int m3_chip_stroke_color = 0x7f0601b7;
    public static final int m3_chip_text_color = 0x7f0601b8;
    /**
     * m3_dark_ text entries (0x7f0601b9 to 0x7f0601bd) and the plain m3_ ones, such as
     * m3_default_color_primary_text at 0x7f0601be, are distinct ids. Nothing here links a dark
     * field to its plain counterpart.
     */
    public static final int m3_dark_default_color_primary_text = 0x7f0601b9;
    public static final int m3_dark_default_color_secondary_text = 0x7f0601ba;
    public static final int m3_dark_highlighted_text = 0x7f0601bb;
    public static final int m3_dark_hint_foreground = 0x7f0601bc;
    public static final int m3_dark_primary_text_disable_only = 0x7f0601bd;
    public static final int m3_default_color_primary_text = 0x7f0601be;
    public static final int m3_default_color_secondary_text = 0x7f0601bf;
    /**
     * m3_dynamic_ entries have ids separate from the matching m3_ entries. For example,
     * m3_dynamic_hint_foreground is 0x7f0601c8 while m3_hint_foreground is 0x7f0601cc, and the
     * caller decides which to read.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601c0;
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601c1;
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0601c2;
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0601c3;
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601c4;
    public static final int m3_dynamic_default_color_primary_text = 0x7f0601c5;
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0601c6;
    public static final int m3_dynamic_highlighted_text = 0x7f0601c7;
    public static final int m3_dynamic_hint_foreground = 0x7f0601c8;
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0601c9;
    public static final int m3_elevated_chip_background_color = 0x7f0601ca;
    public static final int m3_highlighted_text = 0x7f0601cb;
    public static final int m3_hint_foreground = 0x7f0601cc;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601cd;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601ce;
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601cf;
    public static final int m3_navigation_item_background_color = 0x7f0601d0;
    public static final int m3_navigation_item_icon_tint = 0x7f0601d1;
    public static final int m3_navigation_item_text_color = 0x7f0601d2;
    public static final int m3_popupmenu_overlay_color = 0x7f0601d3;
    public static final int m3_primary_text_disable_only = 0x7f0601d4;
    public static final int m3_radiobutton_ripple_tint = 0x7f0601d5;
    /**
     * Each palette family in this block holds thirteen ids, with suffixes 0, 10, 100, then 20
     * through 90, 95 and 99. Because the names sort as text, the suffix 100 takes the third slot.
     * For instance, neutral100 at 0x7f0601d8 sits between neutral10 at 0x7f0601d7 and neutral20 at
     * 0x7f0601d9.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0601d6;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0601d7;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0601d8;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0601d9;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0601da;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0601db;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0601dc;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0601dd;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0601de;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0601df;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0601e0;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0601e1;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0601e2;
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601e3;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601e4;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601e5;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601e6;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601e7;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601e8;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601e9;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601ea;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601eb;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601ec;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601ed;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601ee;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601ef;
    /**
     * An entry's id cannot be reached by arithmetic on its suffix. primary40 is 0x7f0601f5, five
     * above primary0 at 0x7f0601f0, not forty above it.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0601f0;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0601f1;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0601f2;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0601f3;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0601f4;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0601f5;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0601f6;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0601f7;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0601f8;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0601f9;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0601fa;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0601fb;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0601fc;
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0601fd;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0601fe;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0601ff;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060200;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060201;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060202;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060203;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060204;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060205;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060206;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060207;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060208;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060209;
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06020a;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06020b;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06020c;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06020d;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06020e;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f06020f;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060210;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060211;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060212;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060213;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060214;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060215;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060216;
    /**
     * Among the m3_ref_palette_ families, error is the only one with no m3_ref_palette_dynamic_
     * counterpart in this class. Code that swaps dynamic and non-dynamic palettes has no dynamic
     * field to use for it.
     */
    public static final int m3_ref_palette_error0 = 0x7f060217;
    public static final int m3_ref_palette_error10 = 0x7f060218;
    public static final int m3_ref_palette_error100 = 0x7f060219;
    public static final int m3_ref_palette_error20 = 0x7f06021a;
    public static final int m3_ref_palette_error30 = 0x7f06021b;
    public static final int m3_ref_palette_error40 = 0x7f06021c;
    public static final int m3_ref_palette_error50 = 0x7f06021d;
    public static final int m3_ref_palette_error60 = 0x7f06021e;
    public static final int m3_ref_palette_error70 = 0x7f06021f;
    public static final int m3_ref_palette_error80 = 0x7f060220;
    public static final int m3_ref_palette_error90 = 0x7f060221;
    public static final int m3_ref_palette_error95 = 0x7f060222;
    public static final int m3_ref_palette_error99 = 0x7f060223;
    public static final int m3_ref_palette_neutral0 = 0x7f060224;
    public static final int m3_ref_palette_neutral10 = 0x7f060225;
    public static final int m3_ref_palette_neutral100 = 0x7f060226;
    public static final int m3_ref_palette_neutral20 = 0x7f060227;
    public static final int m3_ref_palette_neutral30 = 0x7f060228;
    public static final int m3_ref_palette_neutral40 = 0x7f060229;
    public static final int m3_ref_palette_neutral50 = 0x7f06022a;
    public static final int m3_ref_palette_neutral60 = 0x7f06022b;
    public static final int m3_ref_palette_neutral70 = 0x7f06022c;
    public static final int m3_ref_palette_neutral80 = 0x7f06022d;
    public static final int m3_ref_palette_neutral90 = 0x7f06022e;
    public static final int m3_ref_palette_neutral95 = 0x7f06022f;
    public static final int m3_ref_palette_neutral99 = 0x7f060230;
    public static final int m3_ref_palette_neutral_variant0 = 0x7f060231;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f060232;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060233;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060234;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060235;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060236;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060237;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060238;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060239;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f06023a;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f06023b;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f06023c;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f06023d;
    public static final int m3_ref_palette_primary0 = 0x7f06023e;
    public static final int m3_ref_palette_primary10 = 0x7f06023f;
    public static final int m3_ref_palette_primary100 = 0x7f060240;
    public static final int m3_ref_palette_primary20 = 0x7f060241;
    public static final int m3_ref_palette_primary30 = 0x7f060242;
    public static final int m3_ref_palette_primary40 = 0x7f060243;
    public static final int m3_ref_palette_primary50 = 0x7f060244;
    public static final int m3_ref_palette_primary60 = 0x7f060245;
    public static final int m3_ref_palette_primary70 = 0x7f060246;
    public static final int m3_ref_palette_primary80 = 0x7f060247;
    public static final int m3_ref_palette_primary90 = 0x7f060248;
    public static final int m3_ref_palette_primary95 = 0x7f060249;
    public static final int m3_ref_palette_primary99 = 0x7f06024a;
    public static final int m3_ref_palette_secondary0 = 0x7f06024b;
    public static final int m3_ref_palette_secondary10 = 0x7f06024c;
    public static final int m3_ref_palette_secondary100 = 0x7f06024d;
    public static final int m3_ref_palette_secondary20 = 0x7f06024e;
    public static final int m3_ref_palette_secondary30 = 0x7f06024f;
    public static final int m3_ref_palette_secondary40 = 0x7f060250;
    public static final int m3_ref_palette_secondary50 = 0x7f060251;
    public static final int m3_ref_palette_secondary60 = 0x7f060252;
    public static final int m3_ref_palette_secondary70 = 0x7f060253;
    public static final int m3_ref_palette_secondary80 = 0x7f060254;
    public static final int m3_ref_palette_secondary90 = 0x7f060255;
    public static final int m3_ref_palette_secondary95 = 0x7f060256;
    public static final int m3_ref_palette_secondary99 = 0x7f060257;
    public static final int m3_ref_palette_tertiary0 = 0x7f060258;
    public static final int m3_ref_palette_tertiary10 = 0x7f060259;
    public static final int m3_ref_palette_tertiary100 = 0x7f06025a;
    public static final int m3_ref_palette_tertiary20 = 0x7f06025b;
    public static final int m3_ref_palette_tertiary30 = 0x7f06025c;
    public static final int m3_ref_palette_tertiary40 = 0x7f06025d;
    public static final int m3_ref_palette_tertiary50 = 0x7f06025e;
    public static final int m3_ref_palette_tertiary60 = 0x7f06025f;
    public static final int m3_ref_palette_tertiary70 = 0x7f060260;
    public static final int m3_ref_palette_tertiary80 = 0x7f060261;
    public static final int m3_ref_palette_tertiary90 = 0x7f060262;
    public static final int m3_ref_palette_tertiary95 = 0x7f060263;
    public static final int m3_ref_palette_tertiary99 = 0x7f060264;
    public static final int m3_selection_control_button_tint = 0x7f060265;
    public static final int m3_selection_control_ripple_color_selector = 0x7f060266;
    public static final int m3_slider_active_track_color = 0x7f060267;
    public static final int m3_slider_halo_color = 0x7f060268;
    public static final int m3_slider_inactive_track_color = 0x7f060269;
    public static final int m3_slider_thumb_color = 0x7f06026a;
    public static final int m3_switch_thumb_tint = 0x7f06026b;
    public static final int m3_switch_track_tint = 0x7f06026c;
    /**
     * The m3_sys_color_dark_ and m3_sys_color_light_ sets have 26 entries each. The dynamic dark
     * and dynamic light sets have 22 each, because they lack the four error names: error,
     * error_container, on_error and on_error_container.
     */
    public static final int m3_sys_color_dark_background = 0x7f06026d;
    public static final int m3_sys_color_dark_error = 0x7f06026e;
    public static final int m3_sys_color_dark_error_container = 0x7f06026f;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060270;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060271;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f060272;
    public static final int m3_sys_color_dark_on_background = 0x7f060273;
    public static final int m3_sys_color_dark_on_error = 0x7f060274;
    public static final int m3_sys_color_dark_on_error_container = 0x7f060275;
    public static final int m3_sys_color_dark_on_primary = 0x7f060276;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060277;
    public static final int m3_sys_color_dark_on_secondary = 0x7f060278;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060279;
    public static final int m3_sys_color_dark_on_surface = 0x7f06027a;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f06027b;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f06027c;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06027d;
    public static final int m3_sys_color_dark_outline = 0x7f06027e;
    public static final int m3_sys_color_dark_primary = 0x7f06027f;
    public static final int m3_sys_color_dark_primary_container = 0x7f060280;
    public static final int m3_sys_color_dark_secondary = 0x7f060281;
    public static final int m3_sys_color_dark_secondary_container = 0x7f060282;
    public static final int m3_sys_color_dark_surface = 0x7f060283;
    public static final int m3_sys_color_dark_surface_variant = 0x7f060284;
    public static final int m3_sys_color_dark_tertiary = 0x7f060285;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f060286;
    /**
     * Dynamic dark entries take 0x7f060287 to 0x7f06029c, which is 22 ids. They are distinct from
     * the non-dynamic dark ids, so m3_sys_color_dynamic_dark_primary (0x7f060295) differs from
     * m3_sys_color_dark_primary (0x7f06027f).
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f060287;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060288;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060289;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06028a;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f06028b;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f06028c;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f06028d;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f06028e;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06028f;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060290;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060291;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060292;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060293;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f060294;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f060295;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060296;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060297;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060298;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060299;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06029a;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06029b;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06029c;
    public static final int m3_sys_color_dynamic_light_background = 0x7f06029d;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06029e;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f06029f;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602a0;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602a1;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602a2;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602a3;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602a4;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602a5;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602a6;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602a7;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602a8;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602a9;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f0602aa;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0602ab;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602ac;
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602ad;
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602ae;
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0602af;
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602b0;
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602b1;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602b2;
    public static final int m3_sys_color_light_background = 0x7f0602b3;
    public static final int m3_sys_color_light_error = 0x7f0602b4;
    public static final int m3_sys_color_light_error_container = 0x7f0602b5;
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602b6;
    public static final int m3_sys_color_light_inverse_primary = 0x7f0602b7;
    public static final int m3_sys_color_light_inverse_surface = 0x7f0602b8;
    public static final int m3_sys_color_light_on_background = 0x7f0602b9;
    public static final int m3_sys_color_light_on_error = 0x7f0602ba;
    public static final int m3_sys_color_light_on_error_container = 0x7f0602bb;
    public static final int m3_sys_color_light_on_primary = 0x7f0602bc;
    public static final int m3_sys_color_light_on_primary_container = 0x7f0602bd;
    public static final int m3_sys_color_light_on_secondary = 0x7f0602be;
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0602bf;
    public static final int m3_sys_color_light_on_surface = 0x7f0602c0;
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0602c1;
    public static final int m3_sys_color_light_on_tertiary = 0x7f0602c2;
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602c3;
    public static final int m3_sys_color_light_outline = 0x7f0602c4;
    public static final int m3_sys_color_light_primary = 0x7f0602c5;
    public static final int m3_sys_color_light_primary_container = 0x7f0602c6;
    public static final int m3_sys_color_light_secondary = 0x7f0602c7;
    public static final int m3_sys_color_light_secondary_container = 0x7f0602c8;
    public static final int m3_sys_color_light_surface = 0x7f0602c9;
    public static final int m3_sys_color_light_surface_variant = 0x7f0602ca;
    public static final int m3_sys_color_light_tertiary = 0x7f0602cb;
    public static final int m3_sys_color_light_tertiary_container = 0x7f0602cc;
    public static final int m3_tabs_icon_color = 0x7f0602cd;
    public static final int m3_tabs_ripple_color = 0x7f0602ce;
    public static final int m3_text_button_background_color_selector = 0x7f0602cf;
    public static final int m3_text_button_foreground_color_selector = 0x7f0602d0;
    public static final int m3_text_button_ripple_color_selector = 0x7f0602d1;
    public static final int m3_textfield_filled_background_color = 0x7f0602d2;
    public static final int m3_textfield_indicator_text_color = 0x7f0602d3;
    public static final int m3_textfield_input_text_color = 0x7f0602d4;
    public static final int m3_textfield_label_color = 0x7f0602d5;
    public static final int m3_textfield_stroke_color = 0x7f0602d6;
    /**
     * The ten m3_timepicker_ ids run from 0x7f0602d7 to 0x7f0602e0. Button, clock, display and
     * secondary text-button resources are each resolved separately.
     */
    public static final int m3_timepicker_button_background_color = 0x7f0602d7;
    public static final int m3_timepicker_button_ripple_color = 0x7f0602d8;
    public static final int m3_timepicker_button_text_color = 0x7f0602d9;
    public static final int m3_timepicker_clock_text_color = 0x7f0602da;
    public static final int m3_timepicker_display_background_color = 0x7f0602db;
    public static final int m3_timepicker_display_ripple_color = 0x7f0602dc;
    public static final int m3_timepicker_display_stroke_color = 0x7f0602dd;
    public static final int m3_timepicker_display_text_color = 0x7f0602de;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602df;
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0602e0;
    public static final int m3_tonal_button_ripple_color_selector = 0x7f0602e1;
    /**
     * mainColor and its A10, A20 and A40 variants take 0x7f0602e2 to 0x7f0602e5. As with the green
     * and red sets, the suffixed names are separate resources, not computed from mainColor.
     */
    public static final int mainColor = 0x7f0602e2;
    public static final int mainColorA10 = 0x7f0602e3;
    public static final int mainColorA20 = 0x7f0602e4;
    public static final int mainColorA40 = 0x7f0602e5;
    public static final int material_blue_grey_800 = 0x7f0602e8;
    public static final int material_blue_grey_900 = 0x7f0602e9;
    public static final int material_blue_grey_950 = 0x7f0602ea;
    public static final int material_cursor_color = 0x7f0602eb;
    public static final int material_deep_teal_200 = 0x7f0602ec;
    public static final int material_deep_teal_500 = 0x7f0602ed;
    public static final int material_divider_color = 0x7f0602ee;
    /**
     * The material_dynamic_ families repeat the palette suffix scheme with their own ids,
     * 0x7f0602ef to 0x7f06032f, which is 65 ids in five families of thirteen. They are distinct
     * resources from the m3_ref_palette_dynamic_ fields: material_dynamic_primary40 is 0x7f06030e,
     * while m3_ref_palette_dynamic_primary40 is 0x7f0601f5.
     */
    public static final int material_dynamic_neutral0 = 0x7f0602ef;
    public static final int material_dynamic_neutral10 = 0x7f0602f0;
    public static final int material_dynamic_neutral100 = 0x7f0602f1;
    public static final int material_dynamic_neutral20 = 0x7f0602f2;
    public static final int material_dynamic_neutral30 = 0x7f0602f3;
    public static final int material_dynamic_neutral40 = 0x7f0602f4;
    public static final int material_dynamic_neutral50 = 0x7f0602f5;
    public static final int material_dynamic_neutral60 = 0x7f0602f6;
    public static final int material_dynamic_neutral70 = 0x7f0602f7;
    public static final int material_dynamic_neutral80 = 0x7f0602f8;
    public static final int material_dynamic_neutral90 = 0x7f0602f9;
    public static final int material_dynamic_neutral95 = 0x7f0602fa;
    public static final int material_dynamic_neutral99 = 0x7f0602fb;
    public static final int material_dynamic_neutral_variant0 = 0x7f0602fc;
    public static final int material_dynamic_neutral_variant10 = 0x7f0602fd;
    public static final int material_dynamic_neutral_variant100 = 0x7f0602fe;
    public static final int material_dynamic_neutral_variant20 = 0x7f0602ff;
    public static final int material_dynamic_neutral_variant30 = 0x7f060300;
    public static final int material_dynamic_neutral_variant40 = 0x7f060301;
    public static final int material_dynamic_neutral_variant50 = 0x7f060302;
    public static final int material_dynamic_neutral_variant60 = 0x7f060303;
    public static final int material_dynamic_neutral_variant70 = 0x7f060304;
    public static final int material_dynamic_neutral_variant80 = 0x7f060305;
    public static final int material_dynamic_neutral_variant90 = 0x7f060306;
    public static final int material_dynamic_neutral_variant95 = 0x7f060307;
    public static final int material_dynamic_neutral_variant99 = 0x7f060308;
    public static final int material_dynamic_primary0 = 0x7f060309;
    public static final int material_dynamic_primary10 = 0x7f06030a;
    public static final int material_dynamic_primary100 = 0x7f06030b;
    public static final int material_dynamic_primary20 = 0x7f06030c;
    public static final int material_dynamic_primary30 = 0x7f06030d;
    public static final int material_dynamic_primary40 = 0x7f06030e;
    public static final int material_dynamic_primary50 = 0x7f06030f;
    public static final int material_dynamic_primary60 = 0x7f060310;
    public static final int material_dynamic_primary70 = 0x7f060311;
    public static final int material_dynamic_primary80 = 0x7f060312;
    public static final int material_dynamic_primary90 = 0x7f060313;
    public static final int material_dynamic_primary95 = 0x7f060314;
    public static final int material_dynamic_primary99 = 0x7f060315;
    public static final int material_dynamic_secondary0 = 0x7f060316;
    public static final int material_dynamic_secondary10 = 0x7f060317;
    public static final int material_dynamic_secondary100 = 0x7f060318;
    public static final int material_dynamic_secondary20 = 0x7f060319;
    public static final int material_dynamic_secondary30 = 0x7f06031a;
    public static final int material_dynamic_secondary40 = 0x7f06031b;
    public static final int material_dynamic_secondary50 = 0x7f06031c;
    public static final int material_dynamic_secondary60 = 0x7f06031d;
    public static final int material_dynamic_secondary70 = 0x7f06031e;
    public static final int material_dynamic_secondary80 = 0x7f06031f;
    public static final int material_dynamic_secondary90 = 0x7f060320;
    public static final int material_dynamic_secondary95 = 0x7f060321;
    public static final int material_dynamic_secondary99 = 0x7f060322;
    public static final int material_dynamic_tertiary0 = 0x7f060323;
    public static final int material_dynamic_tertiary10 = 0x7f060324;
    public static final int material_dynamic_tertiary100 = 0x7f060325;
    public static final int material_dynamic_tertiary20 = 0x7f060326;
    public static final int material_dynamic_tertiary30 = 0x7f060327;
    public static final int material_dynamic_tertiary40 = 0x7f060328;
    public static final int material_dynamic_tertiary50 = 0x7f060329;
    public static final int material_dynamic_tertiary60 = 0x7f06032a;
    public static final int material_dynamic_tertiary70 = 0x7f06032b;
    public static final int material_dynamic_tertiary80 = 0x7f06032c;
    public static final int material_dynamic_tertiary90 = 0x7f06032d;
    public static final int material_dynamic_tertiary95 = 0x7f06032e;
    public static final int material_dynamic_tertiary99 = 0x7f06032f;
    /**
     * material_grey_100 precedes material_grey_50 (0x7f060330, 0x7f060332) because '1' orders
     * before '5'. The same text ordering places material_grey_850 between 800 and 900.
     */
    public static final int material_grey_100 = 0x7f060330;
    public static final int material_grey_300 = 0x7f060331;
    public static final int material_grey_50 = 0x7f060332;
    public static final int material_grey_600 = 0x7f060333;
    public static final int material_grey_800 = 0x7f060334;
    public static final int material_grey_850 = 0x7f060335;
    public static final int material_grey_900 = 0x7f060336;
    /**
     * The material_on_ entries form a three-by-three set: background, primary and surface, each
     * with disabled, emphasis_high_type and emphasis_medium. They run 0x7f060337 to 0x7f06033f,
     * and material_on_surface_stroke adds a tenth id at 0x7f060340.
     */
    public static final int material_on_background_disabled = 0x7f060337;
    public static final int material_on_background_emphasis_high_type = 0x7f060338;
    public static final int material_on_background_emphasis_medium = 0x7f060339;
    public static final int material_on_primary_disabled = 0x7f06033a;
    public static final int material_on_primary_emphasis_high_type = 0x7f06033b;
    public static final int material_on_primary_emphasis_medium = 0x7f06033c;
    public static final int material_on_surface_disabled = 0x7f06033d;
    public static final int material_on_surface_emphasis_high_type = 0x7f06033e;
    public static final int material_on_surface_emphasis_medium = 0x7f06033f;
    public static final int material_on_surface_stroke = 0x7f060340;
    public static final int material_slider_active_tick_marks_color = 0x7f060341;
    public static final int material_slider_active_track_color = 0x7f060342;
    public static final int material_slider_halo_color = 0x7f060343;
    public static final int material_slider_inactive_tick_marks_color = 0x7f060344;
    public static final int material_slider_inactive_track_color = 0x7f060345;
    public static final int material_slider_thumb_color = 0x7f060346;
    public static final int material_timepicker_button_background = 0x7f060347;
    public static final int material_timepicker_button_stroke = 0x7f060348;
    public static final int material_timepicker_clock_text_color = 0x7f060349;
    public static final int material_timepicker_clockface = 0x7f06034a;
    public static final int material_timepicker_modebutton_tint = 0x7f06034b;
    /**
     * The mtrl_ block runs from 0x7f06034d to 0x7f06037f with no gap, 51 fields for 51 ids. It is
     * separate from the m3_ block, so, for example, mtrl_btn_ripple_color and
     * m3_button_ripple_color are different resources.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f06034d;
    public static final int mtrl_btn_ripple_color = 0x7f06034e;
    public static final int mtrl_btn_stroke_color_selector = 0x7f06034f;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060350;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060351;
    public static final int mtrl_btn_text_color_disabled = 0x7f060352;
    public static final int mtrl_btn_text_color_selector = 0x7f060353;
    public static final int mtrl_btn_transparent_bg_color = 0x7f060354;
    public static final int mtrl_calendar_item_stroke_color = 0x7f060355;
    public static final int mtrl_calendar_selected_range = 0x7f060356;
    public static final int mtrl_card_view_foreground = 0x7f060357;
    public static final int mtrl_card_view_ripple = 0x7f060358;
    public static final int mtrl_chip_background_color = 0x7f060359;
    public static final int mtrl_chip_close_icon_tint = 0x7f06035a;
    public static final int mtrl_chip_surface_color = 0x7f06035b;
    public static final int mtrl_chip_text_color = 0x7f06035c;
    public static final int mtrl_choice_chip_background_color = 0x7f06035d;
    public static final int mtrl_choice_chip_ripple_color = 0x7f06035e;
    public static final int mtrl_choice_chip_text_color = 0x7f06035f;
    public static final int mtrl_error = 0x7f060360;
    public static final int mtrl_fab_bg_color_selector = 0x7f060361;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060362;
    public static final int mtrl_fab_ripple_color = 0x7f060363;
    public static final int mtrl_filled_background_color = 0x7f060364;
    public static final int mtrl_filled_icon_tint = 0x7f060365;
    public static final int mtrl_filled_stroke_color = 0x7f060366;
    public static final int mtrl_indicator_text_color = 0x7f060367;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060368;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060369;
    public static final int mtrl_navigation_bar_item_tint = 0x7f06036a;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f06036b;
    public static final int mtrl_navigation_item_background_color = 0x7f06036c;
    public static final int mtrl_navigation_item_icon_tint = 0x7f06036d;
    public static final int mtrl_navigation_item_text_color = 0x7f06036e;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06036f;
    public static final int mtrl_on_surface_ripple_color = 0x7f060370;
    public static final int mtrl_outlined_icon_tint = 0x7f060371;
    public static final int mtrl_outlined_stroke_color = 0x7f060372;
    public static final int mtrl_popupmenu_overlay_color = 0x7f060373;
    public static final int mtrl_scrim_color = 0x7f060374;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060375;
    public static final int mtrl_tabs_icon_color_selector = 0x7f060376;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060377;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060378;
    public static final int mtrl_tabs_ripple_color = 0x7f060379;
    public static final int mtrl_text_btn_text_color_selector = 0x7f06037a;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06037b;
    public static final int mtrl_textinput_disabled_color = 0x7f06037c;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06037d;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06037e;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06037f;
    public static final int notification_action_color_filter = 0x7f060383;
    public static final int notification_icon_bg_color = 0x7f060384;
    public static final int notification_material_background_media_default_color = 0x7f060385;
    public static final int orangeColor = 0x7f060386;
    /**
     * The four primary_ material ids (0x7f060390 to 0x7f060393) and the four primary_text_ ids
     * that follow them are separate resources. Each dark and light variant is picked by the
     * caller.
     */
    public static final int primary_dark_material_dark = 0x7f060390;
    public static final int primary_dark_material_light = 0x7f060391;
    public static final int primary_material_dark = 0x7f060392;
    public static final int primary_material_light = 0x7f060393;
    public static final int primary_text_default_material_dark = 0x7f060394;
    public static final int primary_text_default_material_light = 0x7f060395;
    public static final int primary_text_disabled_material_dark = 0x7f060396;
    public static final int primary_text_disabled_material_light = 0x7f060397;
    public static final int purpleColor = 0x7f0603c4;
    public static final int radiobutton_themeable_attribute_color = 0x7f0603c9;
    /**
     * red (0x7f0603cc) and redColor (0x7f0603cd) are separate ids next to each other. Neither
     * refers to the other in this class, and the A10, A20 and A40 forms after them are three more
     * distinct resources.
     */
    public static final int red = 0x7f0603cc;
    public static final int redColor = 0x7f0603cd;
    public static final int redColorA10 = 0x7f0603ce;
    public static final int redColorA20 = 0x7f0603cf;
    public static final int redColorA40 = 0x7f0603d0;
    public static final int ripple_material_dark = 0x7f0603d2;
    public static final int ripple_material_light = 0x7f0603d3;
    public static final int secondary_text_default_material_dark = 0x7f0603d6;
    public static final int secondary_text_default_material_light = 0x7f0603d7;
    public static final int secondary_text_disabled_material_dark = 0x7f0603d8;
    public static final int secondary_text_disabled_material_light = 0x7f0603d9;
    public static final int shimmer_color = 0x7f0603e1;
    public static final int success = 0x7f0603e9;
    public static final int switch_thumb_disabled_material_dark = 0x7f0603ed;
    public static final int switch_thumb_disabled_material_light = 0x7f0603ee;
    public static final int switch_thumb_material_dark = 0x7f0603ef;
    public static final int switch_thumb_material_light = 0x7f0603f0;
    public static final int switch_thumb_normal_material_dark = 0x7f0603f1;
    public static final int switch_thumb_normal_material_light = 0x7f0603f2;
    /**
     * The test_ entries (0x7f060404 to 0x7f060406) are ordinary color ids like the others. Nothing
     * in this class sets them apart, so they resolve the same way.
     */
    public static final int test_color = 0x7f060404;
    public static final int test_mtrl_calendar_day = 0x7f060405;
    public static final int test_mtrl_calendar_day_selected = 0x7f060406;
    /**
     * textPrimaryColor, textPrimaryWhiteBlackColor and text_primary_color hold three different
     * ids: 0x7f06040a, 0x7f06040b and 0x7f060428. The camel-case and underscore names are not
     * aliases, so switching between them may change the text color.
     */
    public static final int textBlackColor = 0x7f060407;
    public static final int textBlackColorA40 = 0x7f060408;
    public static final int textPrimaryColor = 0x7f06040a;
    public static final int textPrimaryWhiteBlackColor = 0x7f06040b;
    public static final int textPromptColor = 0x7f06040c;
    public static final int textPromptWhiteBlackColor = 0x7f06040d;
    public static final int textSecondaryColor = 0x7f06040e;
    public static final int textSecondaryWhiteBlackColor = 0x7f06040f;
    public static final int textTertiaryColor = 0x7f060410;
    public static final int textTertiaryWhiteBlackColor = 0x7f060411;
    public static final int textWhiteColor = 0x7f060412;
    public static final int textWhiteColorA40 = 0x7f060413;
    /**
     * Underscore text_ names sort after all the camel-case text names, because '_' orders after
     * the letters 'B' through 'W'. text_666_color at 0x7f060416 therefore comes after
     * textWhiteColorA40 at 0x7f060413.
     */
    public static final int text_666_color = 0x7f060416;
    public static final int text_black_color = 0x7f06041c;
    public static final int text_general_color = 0x7f060423;
    public static final int text_place_color = 0x7f060427;
    public static final int text_primary_color = 0x7f060428;
    public static final int text_sub_color = 0x7f06042b;
    public static final int theme_color = 0x7f060434;
    /**
     * toastBackgroundColor (0x7f06043b) sorts ahead of tooltip_background_dark (0x7f06043c)
     * because 'a' orders before 'o'. The toast and tooltip backgrounds are separate resources.
     */
    public static final int toastBackgroundColor = 0x7f06043b;
    public static final int tooltip_background_dark = 0x7f06043c;
    public static final int tooltip_background_light = 0x7f06043d;
    /**
     * transparent100 at 0x7f060455 sits between transparent10 at 0x7f060454 and transparent20 at
     * 0x7f060457. The number in each name is only part of the name; it is not the value or any
     * part of it.
     */
    public static final int transparent = 0x7f060453;
    public static final int transparent10 = 0x7f060454;
    public static final int transparent100 = 0x7f060455;
    public static final int transparent20 = 0x7f060457;
    public static final int transparent30 = 0x7f060458;
    public static final int transparent40 = 0x7f060459;
    public static final int transparent50 = 0x7f06045a;
    public static final int transparent60 = 0x7f06045b;
    public static final int transparent80 = 0x7f06045c;
    public static final int warning = 0x7f060483;
    public static final int white = 0x7f060486;
    /**
     * whiteBlackColor and its five A variants take 0x7f060488 to 0x7f06048d. They have the same
     * suffixes as the blackWhiteColor set at 0x7f06003c to 0x7f060041, but every id differs, so
     * the two sets are not interchangeable.
     */
    public static final int whiteBlackColor = 0x7f060488;
    public static final int whiteBlackColorA20 = 0x7f060489;
    public static final int whiteBlackColorA40 = 0x7f06048a;
    public static final int whiteBlackColorA60 = 0x7f06048b;
    public static final int whiteBlackColorA8 = 0x7f06048c;
    public static final int whiteBlackColorA80 = 0x7f06048d;
    public static final int whiteColor = 0x7f06048e;
    /**
     * white_night, at 0x7f060491, is the highest id here. An int lying between the first and last
     * fields, 0x7f06000b to 0x7f060491, is not thereby one of these fields, because not every
     * value in that span belongs to a field in this class.
     */
    public static final int white_night = 0x7f060491;

    /**
     * The only constructor is private, so no code outside this class can write new R$color().
     * Since every field is static, callers read them directly, for example R$color.white.
     */
    private R$color() {}
}
