/*
 * Holds integer resource IDs for color resources: one public static final int per color, each
 * marked @ColorRes so lint can check that it is passed where a color resource ID is expected. A
 * caller hands a field to a resource lookup such as Context.getColor, ContextCompat.getColor or
 * Resources.getColorStateList. That lookup returns the actual ARGB value or color state list for
 * the current configuration; the field itself is never a color. The class has only these
 * constants, no methods and no instances, so there is no shared mutable state and no call order to
 * respect. Every ID here starts with 0x7f06, and the values rise down the list in the
 * case-sensitive ASCII order of the field names.
 */
package com.app.xt.wallets;

import androidx.annotation.ColorRes;

/**
 * Declared final, and its constructor is private, so it can never be subclassed or instantiated.
 * The only way to use it is static field access such as R$color.mainColor.
 */
public final class R$color {
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant.
     * Java inlines it into every class that reads it and allows it as a switch case label. The
     * catch is that a class compiled against an older value keeps that old number until it is
     * recompiled. Because none of the values is 0, a caller can use 0 as a "no color resource"
     * sentinel without colliding with any entry.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;
    /**
     * The dark and light variants are separate IDs, 0x7f06000b and 0x7f06000c. Nothing in this
     * class chooses between them; whichever field the caller names is the one that gets resolved.
     */
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;
    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f06000e;
    @ColorRes
    public static final int abc_color_highlight_material = 0x7f06000f;
    @ColorRes
    public static final int abc_decor_view_status_guard = 0x7f060010;
    @ColorRes
    public static final int abc_decor_view_status_guard_light = 0x7f060011;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060012;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060013;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f060015;
    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f060016;
    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f060017;
    /**
     * The four abc_search_url_text entries take consecutive IDs 0x7f060018 through 0x7f06001b. The
     * bare name sorts first because the shorter string is a prefix of the longer ones.
     */
    @ColorRes
    public static final int abc_search_url_text = 0x7f060018;
    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f060019;
    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f06001a;
    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f06001b;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f06001c;
    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f06001d;
    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f06001e;
    @ColorRes
    public static final int abc_tint_default = 0x7f06001f;
    @ColorRes
    public static final int abc_tint_edittext = 0x7f060020;
    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060021;
    @ColorRes
    public static final int abc_tint_spinner = 0x7f060022;
    @ColorRes
    public static final int abc_tint_switch_track = 0x7f060023;
    /**
     * After accent_material_light at 0x7f060025, the next entry, adl_default, is 0x7f060028. The
     * IDs are not contiguous across the class, so no code may derive one field's ID by adding an
     * offset to another's.
     */
    @ColorRes
    public static final int accent_material_dark = 0x7f060024;
    @ColorRes
    public static final int accent_material_light = 0x7f060025;
    @ColorRes
    public static final int adl_default = 0x7f060028;
    /**
     * The androidx_core entries follow adl_default because the comparison runs character by
     * character and "ad" sorts before "an". That gives 0x7f060028 for adl_default, then 0x7f06002a
     * and 0x7f06002b here.
     */
    @ColorRes
    public static final int androidx_core_ripple_material_light = 0x7f06002a;
    @ColorRes
    public static final int androidx_core_secondary_text_default_material_light = 0x7f06002b;
    /**
     * backgroundPrimaryColor (0x7f06002e) comes before background_floating_material_dark
     * (0x7f060031). In ASCII, 'P' is 0x50 and sorts ahead of '_' at 0x5f, so camel-case names land
     * before underscore names that share their prefix.
     */
    @ColorRes
    public static final int backgroundPrimaryColor = 0x7f06002e;
    @ColorRes
    public static final int backgroundSecondaryColor = 0x7f06002f;
    @ColorRes
    public static final int backgroundTertiaryColor = 0x7f060030;
    @ColorRes
    public static final int background_floating_material_dark = 0x7f060031;
    @ColorRes
    public static final int background_floating_material_light = 0x7f060032;
    @ColorRes
    public static final int background_material_dark = 0x7f060033;
    @ColorRes
    public static final int background_material_light = 0x7f060034;
    /**
     * bg_primary_color (0x7f060038) and bg_sub_color (0x7f060039) are different resources from
     * backgroundPrimaryColor and backgroundSecondaryColor. Comparing two of these ints for
     * equality compares IDs, not colors, so two fields can resolve to the same color and still be
     * unequal.
     */
    @ColorRes
    public static final int bg_primary_color = 0x7f060038;
    @ColorRes
    public static final int bg_sub_color = 0x7f060039;
    @ColorRes
    public static final int blackColor = 0x7f06003b;
    /**
     * The blackWhiteColor entries order their suffixes as text: A20 (0x7f06003d), A40, A60
     * (0x7f06003f), then A8 (0x7f060040), then A80 (0x7f060041). "A8" sorts after "A60" because
     * the character '8' is greater than '6', regardless of the numbers the suffixes spell.
     */
    @ColorRes
    public static final int blackWhiteColor = 0x7f06003c;
    @ColorRes
    public static final int blackWhiteColorA20 = 0x7f06003d;
    @ColorRes
    public static final int blackWhiteColorA40 = 0x7f06003e;
    @ColorRes
    public static final int blackWhiteColorA60 = 0x7f06003f;
    @ColorRes
    public static final int blackWhiteColorA8 = 0x7f060040;
    @ColorRes
    public static final int blackWhiteColorA80 = 0x7f060041;
    @ColorRes
    public static final int blueColor = 0x7f060042;
    /**
     * border_primary_color (0x7f060043) follows blueColor (0x7f060042) because 'l' sorts before
     * 'o' at the second character.
     */
    @ColorRes
    public static final int border_primary_color = 0x7f060043;
    @ColorRes
    public static final int border_sub_color = 0x7f060044;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f060045;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f060046;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f060047;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f060048;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f060049;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f06004a;
    /**
     * The jump from bright_foreground_material_light at 0x7f06004a to buttonBorderColor at
     * 0x7f060052 is another gap in the sequence. buttonBorderColor still precedes
     * button_material_dark (0x7f060053) because 'B' sorts ahead of '_'.
     */
    @ColorRes
    public static final int buttonBorderColor = 0x7f060052;
    @ColorRes
    public static final int button_material_dark = 0x7f060053;
    @ColorRes
    public static final int button_material_light = 0x7f060054;
    /**
     * The four cardview entries occupy 0x7f06005a to 0x7f06005d with no gap. Even so, callers
     * should name the field rather than count from cardview_dark_background.
     */
    @ColorRes
    public static final int cardview_dark_background = 0x7f06005a;
    @ColorRes
    public static final int cardview_light_background = 0x7f06005b;
    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f06005c;
    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f06005d;
    /**
     * chart_bac (0x7f06005e) and chart_background (0x7f06005f) are two distinct resources despite
     * the shared prefix. Swapping one for the other compiles fine but can change what is drawn.
     */
    @ColorRes
    public static final int chart_bac = 0x7f06005e;
    @ColorRes
    public static final int chart_background = 0x7f06005f;
    @ColorRes
    public static final int chart_green = 0x7f060060;
    @ColorRes
    public static final int chart_grid_line = 0x7f060061;
    @ColorRes
    public static final int chart_line = 0x7f060062;
    @ColorRes
    public static final int chart_line_background = 0x7f060063;
    @ColorRes
    public static final int chart_line_fenshi = 0x7f060064;
    /**
     * chart_ma10 is 0x7f060065, chart_ma30 is 0x7f060066 and chart_ma5 is 0x7f060067. The textual
     * order puts "5" after "30", so anything iterating these three in numeric order must list the
     * fields explicitly rather than rely on declaration or ID order.
     */
    @ColorRes
    public static final int chart_ma10 = 0x7f060065;
    @ColorRes
    public static final int chart_ma30 = 0x7f060066;
    @ColorRes
    public static final int chart_ma5 = 0x7f060067;
    @ColorRes
    public static final int chart_point_bac = 0x7f060068;
    @ColorRes
    public static final int chart_red = 0x7f060069;
    @ColorRes
    public static final int chart_selector = 0x7f06006a;
    @ColorRes
    public static final int chart_tab_background = 0x7f06006b;
    @ColorRes
    public static final int chart_tab_indicator = 0x7f06006c;
    /**
     * chart_text (0x7f06006d) and chart_white (0x7f06006e) close the chart group. The next entry,
     * checkbox_themeable_attribute_color, jumps to 0x7f060070.
     */
    @ColorRes
    public static final int chart_text = 0x7f06006d;
    @ColorRes
    public static final int chart_white = 0x7f06006e;
    @ColorRes
    public static final int checkbox_themeable_attribute_color = 0x7f060070;
    /**
     * colorAccent is 0x7f060071 and colorPrimary is 0x7f060075, leaving a gap of three unlisted
     * IDs between them. This is why ID arithmetic is never a way to reach a neighbouring color
     * here.
     */
    @ColorRes
    public static final int colorAccent = 0x7f060071;
    @ColorRes
    public static final int colorPrimary = 0x7f060075;
    @ColorRes
    public static final int colorPrimaryDark = 0x7f060076;
    @ColorRes
    public static final int color_17C186 = 0x7f060079;
    @ColorRes
    public static final int color_238FDD = 0x7f06007a;
    @ColorRes
    public static final int color_5C00F3 = 0x7f06007e;
    /**
     * After color_5C00F3 at 0x7f06007e, color_FD5760 jumps to 0x7f060082. color_FF7A00 follows at
     * 0x7f060083.
     */
    @ColorRes
    public static final int color_FD5760 = 0x7f060082;
    @ColorRes
    public static final int color_FF7A00 = 0x7f060083;
    /**
     * default_dialog_text_color (0x7f0600a6) comes right after the color_ group's highest ID
     * (0x7f060083). It sorts ahead of default_side_text_color (0x7f0600a9) and the design_ entries
     * because "def" precedes "des".
     */
    @ColorRes
    public static final int default_dialog_text_color = 0x7f0600a6;
    @ColorRes
    public static final int default_side_text_color = 0x7f0600a9;
    @ColorRes
    public static final int default_side_text_select_color = 0x7f0600aa;
    /**
     * The design_dark_default_color_* and design_default_color_* fields form two parallel name
     * sets with their own IDs. For example, design_dark_default_color_primary is 0x7f0600b6 while
     * design_default_color_primary is 0x7f0600c3. A caller that switches sets must pick the
     * matching field by name, since no offset maps one set onto the other.
     */
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f0600ad;
    @ColorRes
    public static final int design_box_stroke_color = 0x7f0600ae;
    @ColorRes
    public static final int design_dark_default_color_background = 0x7f0600af;
    @ColorRes
    public static final int design_dark_default_color_error = 0x7f0600b0;
    @ColorRes
    public static final int design_dark_default_color_on_background = 0x7f0600b1;
    @ColorRes
    public static final int design_dark_default_color_on_error = 0x7f0600b2;
    @ColorRes
    public static final int design_dark_default_color_on_primary = 0x7f0600b3;
    @ColorRes
    public static final int design_dark_default_color_on_secondary = 0x7f0600b4;
    @ColorRes
    public static final int design_dark_default_color_on_surface = 0x7f0600b5;
    @ColorRes
    public static final int design_dark_default_color_primary = 0x7f0600b6;
    @ColorRes
    public static final int design_dark_default_color_primary_dark = 0x7f0600b7;
    @ColorRes
    public static final int design_dark_default_color_primary_variant = 0x7f0600b8;
    @ColorRes
    public static final int design_dark_default_color_secondary = 0x7f0600b9;
    @ColorRes
    public static final int design_dark_default_color_secondary_variant = 0x7f0600ba;
    @ColorRes
    public static final int design_dark_default_color_surface = 0x7f0600bb;
    /**
     * The design_default_color_* set runs from background at 0x7f0600bc to surface at 0x7f0600c8,
     * in the same suffix order as the dark set above.
     */
    @ColorRes
    public static final int design_default_color_background = 0x7f0600bc;
    @ColorRes
    public static final int design_default_color_error = 0x7f0600bd;
    @ColorRes
    public static final int design_default_color_on_background = 0x7f0600be;
    @ColorRes
    public static final int design_default_color_on_error = 0x7f0600bf;
    @ColorRes
    public static final int design_default_color_on_primary = 0x7f0600c0;
    @ColorRes
    public static final int design_default_color_on_secondary = 0x7f0600c1;
    @ColorRes
    public static final int design_default_color_on_surface = 0x7f0600c2;
    @ColorRes
    public static final int design_default_color_primary = 0x7f0600c3;
    @ColorRes
    public static final int design_default_color_primary_dark = 0x7f0600c4;
    @ColorRes
    public static final int design_default_color_primary_variant = 0x7f0600c5;
    @ColorRes
    public static final int design_default_color_secondary = 0x7f0600c6;
    @ColorRes
    public static final int design_default_color_secondary_variant = 0x7f0600c7;
    @ColorRes
    public static final int design_default_color_surface = 0x7f0600c8;
    /**
     * design_error (0x7f0600c9) is a resource separate from error, mtrl_error and the
     * design_default_color_error field above. Each resolves on its own, so changing one color file
     * leaves the others as they were.
     */
    @ColorRes
    public static final int design_error = 0x7f0600c9;
    /**
     * The design_fab shadow and stroke entries run from 0x7f0600ca to 0x7f0600d0. Within each
     * pair, "end" sorts before "mid", "start" and "top".
     */
    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f0600ca;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f0600cb;
    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f0600cc;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f0600cd;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f0600ce;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f0600cf;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f0600d0;
    @ColorRes
    public static final int design_icon_tint = 0x7f0600d1;
    @ColorRes
    public static final int design_snackbar_background_color = 0x7f0600d2;
    /**
     * dialogBackgroundColor (0x7f0600d3) sorts after the design_ entries because 'i' follows 'e'
     * at the second character. It sorts before dim_foreground_disabled_material_dark (0x7f0600d4)
     * because 'a' precedes 'm' at the third.
     */
    @ColorRes
    public static final int dialogBackgroundColor = 0x7f0600d3;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f0600d4;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f0600d5;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f0600d6;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f0600d7;
    /**
     * The elevation fields run in text order: elevation_00_color is 0x7f0600df,
     * elevation_100_color 0x7f0600e0, elevation_10_color 0x7f0600e1, then 20, 30 and 50. "100_"
     * sorts before "10_" because '0' (0x30) is less than '_' (0x5f). Code stepping through
     * elevation levels must map levels to fields explicitly.
     */
    @ColorRes
    public static final int elevation_00_color = 0x7f0600df;
    @ColorRes
    public static final int elevation_100_color = 0x7f0600e0;
    @ColorRes
    public static final int elevation_10_color = 0x7f0600e1;
    @ColorRes
    public static final int elevation_20_color = 0x7f0600e2;
    @ColorRes
    public static final int elevation_30_color = 0x7f0600e3;
    @ColorRes
    public static final int elevation_50_color = 0x7f0600e4;
    /**
     * error (0x7f0600ed) is followed by error_color_material_dark (0x7f0600ee) and
     * error_color_material_light (0x7f0600ef). Then et_bg sits at 0x7f0600f0, because "er" sorts
     * before "et".
     */
    @ColorRes
    public static final int error = 0x7f0600ed;
    @ColorRes
    public static final int error_color_material_dark = 0x7f0600ee;
    @ColorRes
    public static final int error_color_material_light = 0x7f0600ef;
    @ColorRes
    public static final int et_bg = 0x7f0600f0;
    /**
     * fairly at 0x7f0600f2 sits alone between et_bg and foreground_material_dark (0x7f0600f6). The
     * neighbouring IDs 0x7f0600f1 and 0x7f0600f3 to 0x7f0600f5 are not declared in this class.
     */
    @ColorRes
    public static final int fairly = 0x7f0600f2;
    @ColorRes
    public static final int foreground_material_dark = 0x7f0600f6;
    @ColorRes
    public static final int foreground_material_light = 0x7f0600f7;
    @ColorRes
    public static final int frostedGlassColor = 0x7f0600f8;
    /**
     * gray_f3 (0x7f0600fc) sorts just ahead of greenColor (0x7f0600fd) because 'a' precedes 'e'.
     * The green entries then continue through green_text_color at 0x7f060101.
     */
    @ColorRes
    public static final int gray_f3 = 0x7f0600fc;
    @ColorRes
    public static final int greenColor = 0x7f0600fd;
    /**
     * The greenColor suffixes run A10 (0x7f0600fe), A20 (0x7f0600ff), then A40 (0x7f060100). Here
     * the text order happens to match the numeric order, unlike the A8 and A80 pair in the black
     * and white groups.
     */
    @ColorRes
    public static final int greenColorA10 = 0x7f0600fe;
    @ColorRes
    public static final int greenColorA20 = 0x7f0600ff;
    @ColorRes
    public static final int greenColorA40 = 0x7f060100;
    @ColorRes
    public static final int green_text_color = 0x7f060101;
    @ColorRes
    public static final int grey_text_color = 0x7f060102;
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f060103;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f060104;
    /**
     * info (0x7f060111) and inputBackgroundColor (0x7f060112) are adjacent because "inf" sorts
     * before "inp". A long gap follows before the next entry, at 0x7f060179.
     */
    @ColorRes
    public static final int info = 0x7f060111;
    @ColorRes
    public static final int inputBackgroundColor = 0x7f060112;
    /**
     * k_dialog_shadow (0x7f060179) precedes kline_bg_deep_color (0x7f06017e) because '_' (0x5f)
     * sorts before the lowercase 'l' (0x6c).
     */
    @ColorRes
    public static final int k_dialog_shadow = 0x7f060179;
    @ColorRes
    public static final int kline_bg_deep_color = 0x7f06017e;
    @ColorRes
    public static final int kline_bg_shallow_color = 0x7f06017f;
    @ColorRes
    public static final int kline_divider_color = 0x7f060180;
    /**
     * last_price_bg at 0x7f06018f is followed by the lib_ entries from 0x7f060191 to 0x7f06019c.
     * The first of those, lib_bg_press, sorts ahead of lib_black because "bg" precedes "bl".
     */
    @ColorRes
    public static final int last_price_bg = 0x7f06018f;
    @ColorRes
    public static final int lib_bg_press = 0x7f060191;
    @ColorRes
    public static final int lib_black = 0x7f060192;
    @ColorRes
    public static final int lib_disable_bg_color = 0x7f060193;
    @ColorRes
    public static final int lib_icon_dark_color = 0x7f060194;
    @ColorRes
    public static final int lib_image_placeholder_color = 0x7f060195;
    @ColorRes
    public static final int lib_line = 0x7f060196;
    @ColorRes
    public static final int lib_line_dark = 0x7f060197;
    /**
     * The lib_ names include paired forms such as lib_white (0x7f06019a) and lib_white_dark
     * (0x7f06019b). These are distinct IDs, and nothing here picks between them based on theme.
     */
    @ColorRes
    public static final int lib_status_bar_dim = 0x7f060198;
    @ColorRes
    public static final int lib_tran_dark = 0x7f060199;
    @ColorRes
    public static final int lib_white = 0x7f06019a;
    @ColorRes
    public static final int lib_white_dark = 0x7f06019b;
    @ColorRes
    public static final int lib_white_press = 0x7f06019c;
    /**
     * The m3_ fields begin at 0x7f0601a7 with m3_appbar_overlay_color. They sort ahead of
     * mainColor and the material_ entries because the digit '3' (0x33) precedes the letter 'a' in
     * ASCII.
     */
    @ColorRes
    public static final int m3_appbar_overlay_color = 0x7f0601a7;
    @ColorRes
    public static final int m3_assist_chip_icon_tint_color = 0x7f0601a8;
    @ColorRes
    public static final int m3_assist_chip_stroke_color = 0x7f0601a9;
    @ColorRes
    public static final int m3_button_background_color_selector = 0x7f0601aa;
    @ColorRes
    public static final int m3_button_foreground_color_selector = 0x7f0601ab;
    @ColorRes
    public static final int m3_button_outline_color_selector = 0x7f0601ac;
    @ColorRes
    public static final int m3_button_ripple_color = 0x7f0601ad;
    @ColorRes
    public static final int m3_button_ripple_color_selector = 0x7f0601ae;
    @ColorRes
    public static final int m3_calendar_item_disabled_text = 0x7f0601af;
    @ColorRes
    public static final int m3_calendar_item_stroke_color = 0x7f0601b0;
    @ColorRes
    public static final int m3_card_foreground_color = 0x7f0601b1;
    @ColorRes
    public static final int m3_card_ripple_color = 0x7f0601b2;
    @ColorRes
    public static final int m3_card_stroke_color = 0x7f0601b3;
    @ColorRes
    public static final int m3_chip_assist_text_color = 0x7f0601b4;
    @ColorRes
    public static final int m3_chip_background_color = 0x7f0601b5;
    @ColorRes
    public static final int m3_chip_ripple_color = 0x7f0601b6;
    @ColorRes
    public static final int m3_chip_stroke_color = 0x7f0601b7;
    @ColorRes
    public static final int m3_chip_text_color = 0x7f0601b8;
    /**
     * The m3 default and dynamic text colors come in parallel groups with their own IDs. For
     * example, m3_dark_highlighted_text is 0x7f0601bb and m3_dynamic_dark_highlighted_text is
     * 0x7f0601c2, so switching groups means naming the other field.
     */
    @ColorRes
    public static final int m3_dark_default_color_primary_text = 0x7f0601b9;
    @ColorRes
    public static final int m3_dark_default_color_secondary_text = 0x7f0601ba;
    @ColorRes
    public static final int m3_dark_highlighted_text = 0x7f0601bb;
    @ColorRes
    public static final int m3_dark_hint_foreground = 0x7f0601bc;
    @ColorRes
    public static final int m3_dark_primary_text_disable_only = 0x7f0601bd;
    @ColorRes
    public static final int m3_default_color_primary_text = 0x7f0601be;
    @ColorRes
    public static final int m3_default_color_secondary_text = 0x7f0601bf;
    @ColorRes
    public static final int m3_dynamic_dark_default_color_primary_text = 0x7f0601c0;
    @ColorRes
    public static final int m3_dynamic_dark_default_color_secondary_text = 0x7f0601c1;
    @ColorRes
    public static final int m3_dynamic_dark_highlighted_text = 0x7f0601c2;
    @ColorRes
    public static final int m3_dynamic_dark_hint_foreground = 0x7f0601c3;
    @ColorRes
    public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f0601c4;
    @ColorRes
    public static final int m3_dynamic_default_color_primary_text = 0x7f0601c5;
    @ColorRes
    public static final int m3_dynamic_default_color_secondary_text = 0x7f0601c6;
    @ColorRes
    public static final int m3_dynamic_highlighted_text = 0x7f0601c7;
    @ColorRes
    public static final int m3_dynamic_hint_foreground = 0x7f0601c8;
    @ColorRes
    public static final int m3_dynamic_primary_text_disable_only = 0x7f0601c9;
    @ColorRes
    public static final int m3_elevated_chip_background_color = 0x7f0601ca;
    @ColorRes
    public static final int m3_highlighted_text = 0x7f0601cb;
    @ColorRes
    public static final int m3_hint_foreground = 0x7f0601cc;
    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0601cd;
    @ColorRes
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0601ce;
    @ColorRes
    public static final int m3_navigation_bar_ripple_color_selector = 0x7f0601cf;
    @ColorRes
    public static final int m3_navigation_item_background_color = 0x7f0601d0;
    @ColorRes
    public static final int m3_navigation_item_icon_tint = 0x7f0601d1;
    @ColorRes
    public static final int m3_navigation_item_text_color = 0x7f0601d2;
    @ColorRes
    public static final int m3_popupmenu_overlay_color = 0x7f0601d3;
    @ColorRes
    public static final int m3_primary_text_disable_only = 0x7f0601d4;
    @ColorRes
    public static final int m3_radiobutton_ripple_tint = 0x7f0601d5;
    /**
     * Each tonal set holds 13 fields in text order 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95,
     * 99. Here neutral0 is 0x7f0601d6, neutral10 0x7f0601d7, neutral100 0x7f0601d8 and neutral20
     * 0x7f0601d9. Declaration order therefore is not tone order, and a tone-indexed table must
     * list the fields one by one.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f0601d6;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f0601d7;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f0601d8;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f0601d9;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f0601da;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f0601db;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f0601dc;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f0601dd;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f0601de;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f0601df;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f0601e0;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f0601e1;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f0601e2;
    /**
     * m3_ref_palette_dynamic_neutral_variant0 (0x7f0601e3) follows dynamic_neutral99 (0x7f0601e2)
     * because "neutral9" compares '9' against '_', and '9' (0x39) is smaller. The variant set
     * keeps the same 13-suffix order.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f0601e3;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f0601e4;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f0601e5;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0601e6;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0601e7;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0601e8;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0601e9;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0601ea;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0601eb;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0601ec;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0601ed;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0601ee;
    @ColorRes
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0601ef;
    /**
     * The dynamic primary set runs from primary0 at 0x7f0601f0 to primary99 at 0x7f0601fc: 0x1fc −
     * 0x1f0 + 1 = 13 IDs, one per tone suffix.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0601f0;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0601f1;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0601f2;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0601f3;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0601f4;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0601f5;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0601f6;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0601f7;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0601f8;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0601f9;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0601fa;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0601fb;
    @ColorRes
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0601fc;
    /**
     * The dynamic secondary set spans 0x7f0601fd to 0x7f060209. Each tone keeps the same position
     * inside its set that it has in the primary set, though the base ID differs.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0601fd;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0601fe;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0601ff;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f060200;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f060201;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f060202;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f060203;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f060204;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f060205;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f060206;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f060207;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f060208;
    @ColorRes
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f060209;
    /**
     * The dynamic tertiary set closes the dynamic palettes at 0x7f060216. The non-dynamic palettes
     * that follow begin with error0 at 0x7f060217.
     */
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f06020a;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f06020b;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f06020c;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f06020d;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f06020e;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f06020f;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f060210;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f060211;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f060212;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f060213;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f060214;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f060215;
    @ColorRes
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f060216;
    /**
     * The error palette has no dynamic counterpart among these fields. It spans error0
     * (0x7f060217) to error99 (0x7f060223), which is 0x223 − 0x217 + 1 = 13 IDs, one per tone
     * suffix.
     */
    @ColorRes
    public static final int m3_ref_palette_error0 = 0x7f060217;
    @ColorRes
    public static final int m3_ref_palette_error10 = 0x7f060218;
    @ColorRes
    public static final int m3_ref_palette_error100 = 0x7f060219;
    @ColorRes
    public static final int m3_ref_palette_error20 = 0x7f06021a;
    @ColorRes
    public static final int m3_ref_palette_error30 = 0x7f06021b;
    @ColorRes
    public static final int m3_ref_palette_error40 = 0x7f06021c;
    @ColorRes
    public static final int m3_ref_palette_error50 = 0x7f06021d;
    @ColorRes
    public static final int m3_ref_palette_error60 = 0x7f06021e;
    @ColorRes
    public static final int m3_ref_palette_error70 = 0x7f06021f;
    @ColorRes
    public static final int m3_ref_palette_error80 = 0x7f060220;
    @ColorRes
    public static final int m3_ref_palette_error90 = 0x7f060221;
    @ColorRes
    public static final int m3_ref_palette_error95 = 0x7f060222;
    @ColorRes
    public static final int m3_ref_palette_error99 = 0x7f060223;
    /**
     * The non-dynamic neutral palette, 0x7f060224 to 0x7f060230, repeats the dynamic suffixes
     * under different IDs. For example, m3_ref_palette_neutral0 is 0x7f060224, whereas
     * m3_ref_palette_dynamic_neutral0 is 0x7f0601d6, so the two cannot be swapped by suffix alone.
     */
    @ColorRes
    public static final int m3_ref_palette_neutral0 = 0x7f060224;
    @ColorRes
    public static final int m3_ref_palette_neutral10 = 0x7f060225;
    @ColorRes
    public static final int m3_ref_palette_neutral100 = 0x7f060226;
    @ColorRes
    public static final int m3_ref_palette_neutral20 = 0x7f060227;
    @ColorRes
    public static final int m3_ref_palette_neutral30 = 0x7f060228;
    @ColorRes
    public static final int m3_ref_palette_neutral40 = 0x7f060229;
    @ColorRes
    public static final int m3_ref_palette_neutral50 = 0x7f06022a;
    @ColorRes
    public static final int m3_ref_palette_neutral60 = 0x7f06022b;
    @ColorRes
    public static final int m3_ref_palette_neutral70 = 0x7f06022c;
    @ColorRes
    public static final int m3_ref_palette_neutral80 = 0x7f06022d;
    @ColorRes
    public static final int m3_ref_palette_neutral90 = 0x7f06022e;
    @ColorRes
    public static final int m3_ref_palette_neutral95 = 0x7f06022f;
    @ColorRes
    public static final int m3_ref_palette_neutral99 = 0x7f060230;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant0 = 0x7f060231;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant10 = 0x7f060232;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant100 = 0x7f060233;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant20 = 0x7f060234;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant30 = 0x7f060235;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant40 = 0x7f060236;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant50 = 0x7f060237;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant60 = 0x7f060238;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant70 = 0x7f060239;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant80 = 0x7f06023a;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant90 = 0x7f06023b;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant95 = 0x7f06023c;
    @ColorRes
    public static final int m3_ref_palette_neutral_variant99 = 0x7f06023d;
    /**
     * The primary, secondary and tertiary palettes that follow each take 13 consecutive IDs:
     * primary from 0x7f06023e, secondary from 0x7f06024b and tertiary from 0x7f060258.
     */
    @ColorRes
    public static final int m3_ref_palette_primary0 = 0x7f06023e;
    @ColorRes
    public static final int m3_ref_palette_primary10 = 0x7f06023f;
    @ColorRes
    public static final int m3_ref_palette_primary100 = 0x7f060240;
    @ColorRes
    public static final int m3_ref_palette_primary20 = 0x7f060241;
    @ColorRes
    public static final int m3_ref_palette_primary30 = 0x7f060242;
    @ColorRes
    public static final int m3_ref_palette_primary40 = 0x7f060243;
    @ColorRes
    public static final int m3_ref_palette_primary50 = 0x7f060244;
    @ColorRes
    public static final int m3_ref_palette_primary60 = 0x7f060245;
    @ColorRes
    public static final int m3_ref_palette_primary70 = 0x7f060246;
    @ColorRes
    public static final int m3_ref_palette_primary80 = 0x7f060247;
    @ColorRes
    public static final int m3_ref_palette_primary90 = 0x7f060248;
    @ColorRes
    public static final int m3_ref_palette_primary95 = 0x7f060249;
    @ColorRes
    public static final int m3_ref_palette_primary99 = 0x7f06024a;
    @ColorRes
    public static final int m3_ref_palette_secondary0 = 0x7f06024b;
    @ColorRes
    public static final int m3_ref_palette_secondary10 = 0x7f06024c;
    @ColorRes
    public static final int m3_ref_palette_secondary100 = 0x7f06024d;
    @ColorRes
    public static final int m3_ref_palette_secondary20 = 0x7f06024e;
    @ColorRes
    public static final int m3_ref_palette_secondary30 = 0x7f06024f;
    @ColorRes
    public static final int m3_ref_palette_secondary40 = 0x7f060250;
    @ColorRes
    public static final int m3_ref_palette_secondary50 = 0x7f060251;
    @ColorRes
    public static final int m3_ref_palette_secondary60 = 0x7f060252;
    @ColorRes
    public static final int m3_ref_palette_secondary70 = 0x7f060253;
    @ColorRes
    public static final int m3_ref_palette_secondary80 = 0x7f060254;
    @ColorRes
    public static final int m3_ref_palette_secondary90 = 0x7f060255;
    @ColorRes
    public static final int m3_ref_palette_secondary95 = 0x7f060256;
    @ColorRes
    public static final int m3_ref_palette_secondary99 = 0x7f060257;
    @ColorRes
    public static final int m3_ref_palette_tertiary0 = 0x7f060258;
    @ColorRes
    public static final int m3_ref_palette_tertiary10 = 0x7f060259;
    @ColorRes
    public static final int m3_ref_palette_tertiary100 = 0x7f06025a;
    @ColorRes
    public static final int m3_ref_palette_tertiary20 = 0x7f06025b;
    @ColorRes
    public static final int m3_ref_palette_tertiary30 = 0x7f06025c;
    @ColorRes
    public static final int m3_ref_palette_tertiary40 = 0x7f06025d;
    @ColorRes
    public static final int m3_ref_palette_tertiary50 = 0x7f06025e;
    @ColorRes
    public static final int m3_ref_palette_tertiary60 = 0x7f06025f;
    @ColorRes
    public static final int m3_ref_palette_tertiary70 = 0x7f060260;
    @ColorRes
    public static final int m3_ref_palette_tertiary80 = 0x7f060261;
    @ColorRes
    public static final int m3_ref_palette_tertiary90 = 0x7f060262;
    @ColorRes
    public static final int m3_ref_palette_tertiary95 = 0x7f060263;
    @ColorRes
    public static final int m3_ref_palette_tertiary99 = 0x7f060264;
    /**
     * The selection-control, slider and switch entries sit between the reference palettes and the
     * system colors, from 0x7f060265 to 0x7f06026c.
     */
    @ColorRes
    public static final int m3_selection_control_button_tint = 0x7f060265;
    @ColorRes
    public static final int m3_selection_control_ripple_color_selector = 0x7f060266;
    @ColorRes
    public static final int m3_slider_active_track_color = 0x7f060267;
    @ColorRes
    public static final int m3_slider_halo_color = 0x7f060268;
    @ColorRes
    public static final int m3_slider_inactive_track_color = 0x7f060269;
    @ColorRes
    public static final int m3_slider_thumb_color = 0x7f06026a;
    @ColorRes
    public static final int m3_switch_thumb_tint = 0x7f06026b;
    @ColorRes
    public static final int m3_switch_track_tint = 0x7f06026c;
    /**
     * The m3_sys_color_dark_* set includes error, error_container, on_error and
     * on_error_container. The two dynamic sets below lack all four names. Code mapping a dark or
     * light field to its dynamic twin therefore has no match for those four and must handle them
     * separately.
     */
    @ColorRes
    public static final int m3_sys_color_dark_background = 0x7f06026d;
    @ColorRes
    public static final int m3_sys_color_dark_error = 0x7f06026e;
    @ColorRes
    public static final int m3_sys_color_dark_error_container = 0x7f06026f;
    @ColorRes
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f060270;
    @ColorRes
    public static final int m3_sys_color_dark_inverse_primary = 0x7f060271;
    @ColorRes
    public static final int m3_sys_color_dark_inverse_surface = 0x7f060272;
    @ColorRes
    public static final int m3_sys_color_dark_on_background = 0x7f060273;
    @ColorRes
    public static final int m3_sys_color_dark_on_error = 0x7f060274;
    @ColorRes
    public static final int m3_sys_color_dark_on_error_container = 0x7f060275;
    @ColorRes
    public static final int m3_sys_color_dark_on_primary = 0x7f060276;
    @ColorRes
    public static final int m3_sys_color_dark_on_primary_container = 0x7f060277;
    @ColorRes
    public static final int m3_sys_color_dark_on_secondary = 0x7f060278;
    @ColorRes
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f060279;
    @ColorRes
    public static final int m3_sys_color_dark_on_surface = 0x7f06027a;
    @ColorRes
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f06027b;
    @ColorRes
    public static final int m3_sys_color_dark_on_tertiary = 0x7f06027c;
    @ColorRes
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f06027d;
    @ColorRes
    public static final int m3_sys_color_dark_outline = 0x7f06027e;
    @ColorRes
    public static final int m3_sys_color_dark_primary = 0x7f06027f;
    @ColorRes
    public static final int m3_sys_color_dark_primary_container = 0x7f060280;
    @ColorRes
    public static final int m3_sys_color_dark_secondary = 0x7f060281;
    @ColorRes
    public static final int m3_sys_color_dark_secondary_container = 0x7f060282;
    @ColorRes
    public static final int m3_sys_color_dark_surface = 0x7f060283;
    @ColorRes
    public static final int m3_sys_color_dark_surface_variant = 0x7f060284;
    @ColorRes
    public static final int m3_sys_color_dark_tertiary = 0x7f060285;
    @ColorRes
    public static final int m3_sys_color_dark_tertiary_container = 0x7f060286;
    /**
     * The dynamic dark set runs from 0x7f060287 to 0x7f06029c. Its suffixes appear in the same
     * order as in the dark set, minus the four error names.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_background = 0x7f060287;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f060288;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f060289;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f06028a;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f06028b;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f06028c;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f06028d;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f06028e;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f06028f;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f060290;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f060291;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f060292;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f060293;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f060294;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f060295;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f060296;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f060297;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f060298;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f060299;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f06029a;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f06029b;
    @ColorRes
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f06029c;
    /**
     * The dynamic light set spans 0x7f06029d to 0x7f0602b2. It has the same suffix list as the
     * dynamic dark set, so an index within one set lines up with the same suffix in the other; the
     * IDs themselves still differ by 0x16.
     */
    @ColorRes
    public static final int m3_sys_color_dynamic_light_background = 0x7f06029d;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f06029e;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f06029f;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f0602a0;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f0602a1;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f0602a2;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f0602a3;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f0602a4;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f0602a5;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f0602a6;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f0602a7;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f0602a8;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f0602a9;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_outline = 0x7f0602aa;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_primary = 0x7f0602ab;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f0602ac;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f0602ad;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_secondary_container = 0x7f0602ae;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface = 0x7f0602af;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_surface_variant = 0x7f0602b0;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_tertiary = 0x7f0602b1;
    @ColorRes
    public static final int m3_sys_color_dynamic_light_tertiary_container = 0x7f0602b2;
    /**
     * The light set spans 0x7f0602b3 to 0x7f0602cc and, like the dark set, includes the four
     * error-related names that the dynamic sets lack.
     */
    @ColorRes
    public static final int m3_sys_color_light_background = 0x7f0602b3;
    @ColorRes
    public static final int m3_sys_color_light_error = 0x7f0602b4;
    @ColorRes
    public static final int m3_sys_color_light_error_container = 0x7f0602b5;
    @ColorRes
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f0602b6;
    @ColorRes
    public static final int m3_sys_color_light_inverse_primary = 0x7f0602b7;
    @ColorRes
    public static final int m3_sys_color_light_inverse_surface = 0x7f0602b8;
    @ColorRes
    public static final int m3_sys_color_light_on_background = 0x7f0602b9;
    @ColorRes
    public static final int m3_sys_color_light_on_error = 0x7f0602ba;
    @ColorRes
    public static final int m3_sys_color_light_on_error_container = 0x7f0602bb;
    @ColorRes
    public static final int m3_sys_color_light_on_primary = 0x7f0602bc;
    @ColorRes
    public static final int m3_sys_color_light_on_primary_container = 0x7f0602bd;
    @ColorRes
    public static final int m3_sys_color_light_on_secondary = 0x7f0602be;
    @ColorRes
    public static final int m3_sys_color_light_on_secondary_container = 0x7f0602bf;
    @ColorRes
    public static final int m3_sys_color_light_on_surface = 0x7f0602c0;
    @ColorRes
    public static final int m3_sys_color_light_on_surface_variant = 0x7f0602c1;
    @ColorRes
    public static final int m3_sys_color_light_on_tertiary = 0x7f0602c2;
    @ColorRes
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f0602c3;
    @ColorRes
    public static final int m3_sys_color_light_outline = 0x7f0602c4;
    @ColorRes
    public static final int m3_sys_color_light_primary = 0x7f0602c5;
    @ColorRes
    public static final int m3_sys_color_light_primary_container = 0x7f0602c6;
    @ColorRes
    public static final int m3_sys_color_light_secondary = 0x7f0602c7;
    @ColorRes
    public static final int m3_sys_color_light_secondary_container = 0x7f0602c8;
    @ColorRes
    public static final int m3_sys_color_light_surface = 0x7f0602c9;
    @ColorRes
    public static final int m3_sys_color_light_surface_variant = 0x7f0602ca;
    @ColorRes
    public static final int m3_sys_color_light_tertiary = 0x7f0602cb;
    @ColorRes
    public static final int m3_sys_color_light_tertiary_container = 0x7f0602cc;
    /**
     * The tabs, text-button, text-field and time-picker m3 entries run from 0x7f0602cd to
     * 0x7f0602e1. The last of them, m3_tonal_button_ripple_color_selector, is the final m3_ ID
     * before mainColor.
     */
    @ColorRes
    public static final int m3_tabs_icon_color = 0x7f0602cd;
    @ColorRes
    public static final int m3_tabs_ripple_color = 0x7f0602ce;
    @ColorRes
    public static final int m3_text_button_background_color_selector = 0x7f0602cf;
    @ColorRes
    public static final int m3_text_button_foreground_color_selector = 0x7f0602d0;
    @ColorRes
    public static final int m3_text_button_ripple_color_selector = 0x7f0602d1;
    @ColorRes
    public static final int m3_textfield_filled_background_color = 0x7f0602d2;
    @ColorRes
    public static final int m3_textfield_indicator_text_color = 0x7f0602d3;
    @ColorRes
    public static final int m3_textfield_input_text_color = 0x7f0602d4;
    @ColorRes
    public static final int m3_textfield_label_color = 0x7f0602d5;
    @ColorRes
    public static final int m3_textfield_stroke_color = 0x7f0602d6;
    @ColorRes
    public static final int m3_timepicker_button_background_color = 0x7f0602d7;
    @ColorRes
    public static final int m3_timepicker_button_ripple_color = 0x7f0602d8;
    @ColorRes
    public static final int m3_timepicker_button_text_color = 0x7f0602d9;
    @ColorRes
    public static final int m3_timepicker_clock_text_color = 0x7f0602da;
    @ColorRes
    public static final int m3_timepicker_display_background_color = 0x7f0602db;
    @ColorRes
    public static final int m3_timepicker_display_ripple_color = 0x7f0602dc;
    @ColorRes
    public static final int m3_timepicker_display_stroke_color = 0x7f0602dd;
    @ColorRes
    public static final int m3_timepicker_display_text_color = 0x7f0602de;
    @ColorRes
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f0602df;
    @ColorRes
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f0602e0;
    @ColorRes
    public static final int m3_tonal_button_ripple_color_selector = 0x7f0602e1;
    /**
     * mainColor (0x7f0602e2) and its A10, A20 and A40 forms take four consecutive IDs. The bare
     * name sorts first because it is a prefix of the others.
     */
    @ColorRes
    public static final int mainColor = 0x7f0602e2;
    @ColorRes
    public static final int mainColorA10 = 0x7f0602e3;
    @ColorRes
    public static final int mainColorA20 = 0x7f0602e4;
    @ColorRes
    public static final int mainColorA40 = 0x7f0602e5;
    /**
     * The jump from mainColorA40 at 0x7f0602e5 to material_blue_grey_800 at 0x7f0602e8 is another
     * gap; the numbers between are not declared here.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f0602e8;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f0602e9;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f0602ea;
    @ColorRes
    public static final int material_cursor_color = 0x7f0602eb;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f0602ec;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f0602ed;
    @ColorRes
    public static final int material_divider_color = 0x7f0602ee;
    /**
     * The material_dynamic_* palettes repeat the m3_ref_palette_dynamic_* suffixes under separate
     * IDs. For example, material_dynamic_neutral0 is 0x7f0602ef while
     * m3_ref_palette_dynamic_neutral0 is 0x7f0601d6, so the prefix a caller names decides which
     * resource is read.
     */
    @ColorRes
    public static final int material_dynamic_neutral0 = 0x7f0602ef;
    @ColorRes
    public static final int material_dynamic_neutral10 = 0x7f0602f0;
    @ColorRes
    public static final int material_dynamic_neutral100 = 0x7f0602f1;
    @ColorRes
    public static final int material_dynamic_neutral20 = 0x7f0602f2;
    @ColorRes
    public static final int material_dynamic_neutral30 = 0x7f0602f3;
    @ColorRes
    public static final int material_dynamic_neutral40 = 0x7f0602f4;
    @ColorRes
    public static final int material_dynamic_neutral50 = 0x7f0602f5;
    @ColorRes
    public static final int material_dynamic_neutral60 = 0x7f0602f6;
    @ColorRes
    public static final int material_dynamic_neutral70 = 0x7f0602f7;
    @ColorRes
    public static final int material_dynamic_neutral80 = 0x7f0602f8;
    @ColorRes
    public static final int material_dynamic_neutral90 = 0x7f0602f9;
    @ColorRes
    public static final int material_dynamic_neutral95 = 0x7f0602fa;
    @ColorRes
    public static final int material_dynamic_neutral99 = 0x7f0602fb;
    /**
     * As with the m3 sets, neutral_variant0 (0x7f0602fc) follows neutral99 (0x7f0602fb) because
     * '9' sorts ahead of '_'.
     */
    @ColorRes
    public static final int material_dynamic_neutral_variant0 = 0x7f0602fc;
    @ColorRes
    public static final int material_dynamic_neutral_variant10 = 0x7f0602fd;
    @ColorRes
    public static final int material_dynamic_neutral_variant100 = 0x7f0602fe;
    @ColorRes
    public static final int material_dynamic_neutral_variant20 = 0x7f0602ff;
    @ColorRes
    public static final int material_dynamic_neutral_variant30 = 0x7f060300;
    @ColorRes
    public static final int material_dynamic_neutral_variant40 = 0x7f060301;
    @ColorRes
    public static final int material_dynamic_neutral_variant50 = 0x7f060302;
    @ColorRes
    public static final int material_dynamic_neutral_variant60 = 0x7f060303;
    @ColorRes
    public static final int material_dynamic_neutral_variant70 = 0x7f060304;
    @ColorRes
    public static final int material_dynamic_neutral_variant80 = 0x7f060305;
    @ColorRes
    public static final int material_dynamic_neutral_variant90 = 0x7f060306;
    @ColorRes
    public static final int material_dynamic_neutral_variant95 = 0x7f060307;
    @ColorRes
    public static final int material_dynamic_neutral_variant99 = 0x7f060308;
    /**
     * The material_dynamic primary, secondary and tertiary sets each occupy 13 consecutive IDs:
     * from 0x7f060309, 0x7f060316 and 0x7f060323.
     */
    @ColorRes
    public static final int material_dynamic_primary0 = 0x7f060309;
    @ColorRes
    public static final int material_dynamic_primary10 = 0x7f06030a;
    @ColorRes
    public static final int material_dynamic_primary100 = 0x7f06030b;
    @ColorRes
    public static final int material_dynamic_primary20 = 0x7f06030c;
    @ColorRes
    public static final int material_dynamic_primary30 = 0x7f06030d;
    @ColorRes
    public static final int material_dynamic_primary40 = 0x7f06030e;
    @ColorRes
    public static final int material_dynamic_primary50 = 0x7f06030f;
    @ColorRes
    public static final int material_dynamic_primary60 = 0x7f060310;
    @ColorRes
    public static final int material_dynamic_primary70 = 0x7f060311;
    @ColorRes
    public static final int material_dynamic_primary80 = 0x7f060312;
    @ColorRes
    public static final int material_dynamic_primary90 = 0x7f060313;
    @ColorRes
    public static final int material_dynamic_primary95 = 0x7f060314;
    @ColorRes
    public static final int material_dynamic_primary99 = 0x7f060315;
    @ColorRes
    public static final int material_dynamic_secondary0 = 0x7f060316;
    @ColorRes
    public static final int material_dynamic_secondary10 = 0x7f060317;
    @ColorRes
    public static final int material_dynamic_secondary100 = 0x7f060318;
    @ColorRes
    public static final int material_dynamic_secondary20 = 0x7f060319;
    @ColorRes
    public static final int material_dynamic_secondary30 = 0x7f06031a;
    @ColorRes
    public static final int material_dynamic_secondary40 = 0x7f06031b;
    @ColorRes
    public static final int material_dynamic_secondary50 = 0x7f06031c;
    @ColorRes
    public static final int material_dynamic_secondary60 = 0x7f06031d;
    @ColorRes
    public static final int material_dynamic_secondary70 = 0x7f06031e;
    @ColorRes
    public static final int material_dynamic_secondary80 = 0x7f06031f;
    @ColorRes
    public static final int material_dynamic_secondary90 = 0x7f060320;
    @ColorRes
    public static final int material_dynamic_secondary95 = 0x7f060321;
    @ColorRes
    public static final int material_dynamic_secondary99 = 0x7f060322;
    @ColorRes
    public static final int material_dynamic_tertiary0 = 0x7f060323;
    @ColorRes
    public static final int material_dynamic_tertiary10 = 0x7f060324;
    @ColorRes
    public static final int material_dynamic_tertiary100 = 0x7f060325;
    @ColorRes
    public static final int material_dynamic_tertiary20 = 0x7f060326;
    @ColorRes
    public static final int material_dynamic_tertiary30 = 0x7f060327;
    @ColorRes
    public static final int material_dynamic_tertiary40 = 0x7f060328;
    @ColorRes
    public static final int material_dynamic_tertiary50 = 0x7f060329;
    @ColorRes
    public static final int material_dynamic_tertiary60 = 0x7f06032a;
    @ColorRes
    public static final int material_dynamic_tertiary70 = 0x7f06032b;
    @ColorRes
    public static final int material_dynamic_tertiary80 = 0x7f06032c;
    @ColorRes
    public static final int material_dynamic_tertiary90 = 0x7f06032d;
    @ColorRes
    public static final int material_dynamic_tertiary95 = 0x7f06032e;
    @ColorRes
    public static final int material_dynamic_tertiary99 = 0x7f06032f;
    /**
     * material_grey_100 is 0x7f060330, material_grey_300 0x7f060331, then material_grey_50
     * 0x7f060332 and material_grey_600 0x7f060333. The "50" entry lands after "300" because the
     * comparison is by character, not by number.
     */
    @ColorRes
    public static final int material_grey_100 = 0x7f060330;
    @ColorRes
    public static final int material_grey_300 = 0x7f060331;
    @ColorRes
    public static final int material_grey_50 = 0x7f060332;
    @ColorRes
    public static final int material_grey_600 = 0x7f060333;
    @ColorRes
    public static final int material_grey_800 = 0x7f060334;
    @ColorRes
    public static final int material_grey_850 = 0x7f060335;
    @ColorRes
    public static final int material_grey_900 = 0x7f060336;
    /**
     * The material_on_* entries are ordered by surface name first (background, primary, surface),
     * then by suffix. Within each surface, "disabled" precedes "emphasis".
     */
    @ColorRes
    public static final int material_on_background_disabled = 0x7f060337;
    @ColorRes
    public static final int material_on_background_emphasis_high_type = 0x7f060338;
    @ColorRes
    public static final int material_on_background_emphasis_medium = 0x7f060339;
    @ColorRes
    public static final int material_on_primary_disabled = 0x7f06033a;
    @ColorRes
    public static final int material_on_primary_emphasis_high_type = 0x7f06033b;
    @ColorRes
    public static final int material_on_primary_emphasis_medium = 0x7f06033c;
    @ColorRes
    public static final int material_on_surface_disabled = 0x7f06033d;
    @ColorRes
    public static final int material_on_surface_emphasis_high_type = 0x7f06033e;
    @ColorRes
    public static final int material_on_surface_emphasis_medium = 0x7f06033f;
    @ColorRes
    public static final int material_on_surface_stroke = 0x7f060340;
    /**
     * material_slider_active_tick_marks_color (0x7f060341) precedes
     * material_slider_active_track_color (0x7f060342) because "ti" sorts before "tr".
     */
    @ColorRes
    public static final int material_slider_active_tick_marks_color = 0x7f060341;
    @ColorRes
    public static final int material_slider_active_track_color = 0x7f060342;
    @ColorRes
    public static final int material_slider_halo_color = 0x7f060343;
    @ColorRes
    public static final int material_slider_inactive_tick_marks_color = 0x7f060344;
    @ColorRes
    public static final int material_slider_inactive_track_color = 0x7f060345;
    @ColorRes
    public static final int material_slider_thumb_color = 0x7f060346;
    /**
     * The material_timepicker entries end at 0x7f06034b. The mtrl_ group that follows begins at
     * 0x7f06034d, skipping one ID.
     */
    @ColorRes
    public static final int material_timepicker_button_background = 0x7f060347;
    @ColorRes
    public static final int material_timepicker_button_stroke = 0x7f060348;
    @ColorRes
    public static final int material_timepicker_clock_text_color = 0x7f060349;
    @ColorRes
    public static final int material_timepicker_clockface = 0x7f06034a;
    @ColorRes
    public static final int material_timepicker_modebutton_tint = 0x7f06034b;
    /**
     * The mtrl_ entries sort after material_ because 't' follows 'a' at the second character.
     * Within the group, btn, calendar, card, chip and later names follow ASCII order.
     */
    @ColorRes
    public static final int mtrl_btn_bg_color_selector = 0x7f06034d;
    @ColorRes
    public static final int mtrl_btn_ripple_color = 0x7f06034e;
    @ColorRes
    public static final int mtrl_btn_stroke_color_selector = 0x7f06034f;
    @ColorRes
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060350;
    @ColorRes
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f060351;
    @ColorRes
    public static final int mtrl_btn_text_color_disabled = 0x7f060352;
    @ColorRes
    public static final int mtrl_btn_text_color_selector = 0x7f060353;
    @ColorRes
    public static final int mtrl_btn_transparent_bg_color = 0x7f060354;
    @ColorRes
    public static final int mtrl_calendar_item_stroke_color = 0x7f060355;
    @ColorRes
    public static final int mtrl_calendar_selected_range = 0x7f060356;
    @ColorRes
    public static final int mtrl_card_view_foreground = 0x7f060357;
    @ColorRes
    public static final int mtrl_card_view_ripple = 0x7f060358;
    @ColorRes
    public static final int mtrl_chip_background_color = 0x7f060359;
    @ColorRes
    public static final int mtrl_chip_close_icon_tint = 0x7f06035a;
    @ColorRes
    public static final int mtrl_chip_surface_color = 0x7f06035b;
    @ColorRes
    public static final int mtrl_chip_text_color = 0x7f06035c;
    /**
     * mtrl_choice_chip_* (0x7f06035d to 0x7f06035f) sorts after mtrl_chip_* because "cho" follows
     * "chi".
     */
    @ColorRes
    public static final int mtrl_choice_chip_background_color = 0x7f06035d;
    @ColorRes
    public static final int mtrl_choice_chip_ripple_color = 0x7f06035e;
    @ColorRes
    public static final int mtrl_choice_chip_text_color = 0x7f06035f;
    @ColorRes
    public static final int mtrl_error = 0x7f060360;
    @ColorRes
    public static final int mtrl_fab_bg_color_selector = 0x7f060361;
    @ColorRes
    public static final int mtrl_fab_icon_text_color_selector = 0x7f060362;
    @ColorRes
    public static final int mtrl_fab_ripple_color = 0x7f060363;
    @ColorRes
    public static final int mtrl_filled_background_color = 0x7f060364;
    @ColorRes
    public static final int mtrl_filled_icon_tint = 0x7f060365;
    @ColorRes
    public static final int mtrl_filled_stroke_color = 0x7f060366;
    @ColorRes
    public static final int mtrl_indicator_text_color = 0x7f060367;
    /**
     * The mtrl_navigation_bar_* entries come before mtrl_navigation_item_* because "ba" precedes
     * "it". Each field is its own ID, from 0x7f060368 to 0x7f06036e.
     */
    @ColorRes
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f060368;
    @ColorRes
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f060369;
    @ColorRes
    public static final int mtrl_navigation_bar_item_tint = 0x7f06036a;
    @ColorRes
    public static final int mtrl_navigation_bar_ripple_color = 0x7f06036b;
    @ColorRes
    public static final int mtrl_navigation_item_background_color = 0x7f06036c;
    @ColorRes
    public static final int mtrl_navigation_item_icon_tint = 0x7f06036d;
    @ColorRes
    public static final int mtrl_navigation_item_text_color = 0x7f06036e;
    @ColorRes
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06036f;
    @ColorRes
    public static final int mtrl_on_surface_ripple_color = 0x7f060370;
    @ColorRes
    public static final int mtrl_outlined_icon_tint = 0x7f060371;
    @ColorRes
    public static final int mtrl_outlined_stroke_color = 0x7f060372;
    @ColorRes
    public static final int mtrl_popupmenu_overlay_color = 0x7f060373;
    @ColorRes
    public static final int mtrl_scrim_color = 0x7f060374;
    /**
     * mtrl_tabs_icon_color_selector (0x7f060376) and mtrl_tabs_icon_color_selector_colored
     * (0x7f060377) differ only by the suffix. The shorter name sorts first.
     */
    @ColorRes
    public static final int mtrl_tabs_colored_ripple_color = 0x7f060375;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector = 0x7f060376;
    @ColorRes
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060377;
    @ColorRes
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060378;
    @ColorRes
    public static final int mtrl_tabs_ripple_color = 0x7f060379;
    @ColorRes
    public static final int mtrl_text_btn_text_color_selector = 0x7f06037a;
    /**
     * The mtrl_textinput entries finish the mtrl_ group at 0x7f06037f. The three notification
     * entries then start at 0x7f060383.
     */
    @ColorRes
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f06037b;
    @ColorRes
    public static final int mtrl_textinput_disabled_color = 0x7f06037c;
    @ColorRes
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06037d;
    @ColorRes
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06037e;
    @ColorRes
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06037f;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f060383;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060384;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f060385;
    /**
     * orangeColor (0x7f060386) is followed by primary_dark_material_dark at 0x7f060390, a gap of
     * nine unlisted IDs.
     */
    @ColorRes
    public static final int orangeColor = 0x7f060386;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f060390;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f060391;
    @ColorRes
    public static final int primary_material_dark = 0x7f060392;
    @ColorRes
    public static final int primary_material_light = 0x7f060393;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f060394;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f060395;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f060396;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f060397;
    /**
     * purpleColor jumps to 0x7f0603c4 from primary_text_disabled_material_light at 0x7f060397, the
     * widest gap in this stretch of the list.
     */
    @ColorRes
    public static final int purpleColor = 0x7f0603c4;
    @ColorRes
    public static final int radiobutton_themeable_attribute_color = 0x7f0603c9;
    @ColorRes
    public static final int rbtn_selector_color = 0x7f0603ca;
    /**
     * red (0x7f0603cc) and redColor (0x7f0603cd) are separate resources. Substituting one for the
     * other compiles without complaint, so a reviewer must check the name, not just the type.
     */
    @ColorRes
    public static final int red = 0x7f0603cc;
    @ColorRes
    public static final int redColor = 0x7f0603cd;
    /**
     * The redColor alpha-suffixed entries follow the same A10, A20, A40 pattern and consecutive
     * numbering as the green and main colors, from 0x7f0603ce to 0x7f0603d0.
     */
    @ColorRes
    public static final int redColorA10 = 0x7f0603ce;
    @ColorRes
    public static final int redColorA20 = 0x7f0603cf;
    @ColorRes
    public static final int redColorA40 = 0x7f0603d0;
    @ColorRes
    public static final int ripple_material_dark = 0x7f0603d2;
    @ColorRes
    public static final int ripple_material_light = 0x7f0603d3;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f0603d6;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f0603d7;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f0603d8;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f0603d9;
    /**
     * shimmer_color (0x7f0603e1) and success (0x7f0603e9) sit between the secondary_text entries
     * and the switch_thumb entries, with gaps on both sides.
     */
    @ColorRes
    public static final int shimmer_color = 0x7f0603e1;
    @ColorRes
    public static final int success = 0x7f0603e9;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f0603ed;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f0603ee;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f0603ef;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f0603f0;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f0603f1;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f0603f2;
    /**
     * test_color and the two test_mtrl_calendar_day entries are ordinary constants like every
     * other field. Nothing in this class separates them from the ones used at run time.
     */
    @ColorRes
    public static final int test_color = 0x7f060404;
    @ColorRes
    public static final int test_mtrl_calendar_day = 0x7f060405;
    @ColorRes
    public static final int test_mtrl_calendar_day_selected = 0x7f060406;
    /**
     * The camel-case text names (textBlackColor 0x7f060407 through textWhiteColorA40 0x7f060413)
     * all precede text_666_color (0x7f060416) because uppercase letters sort ahead of '_'.
     * textPrimaryColor (0x7f06040a) and text_primary_color (0x7f060428) are therefore far apart
     * and distinct.
     */
    @ColorRes
    public static final int textBlackColor = 0x7f060407;
    @ColorRes
    public static final int textBlackColorA40 = 0x7f060408;
    @ColorRes
    public static final int textPrimaryColor = 0x7f06040a;
    /**
     * Each text role appears as a plain and a WhiteBlack form with consecutive IDs, such as
     * textPrimaryColor at 0x7f06040a and textPrimaryWhiteBlackColor at 0x7f06040b.
     */
    @ColorRes
    public static final int textPrimaryWhiteBlackColor = 0x7f06040b;
    @ColorRes
    public static final int textPromptColor = 0x7f06040c;
    @ColorRes
    public static final int textPromptWhiteBlackColor = 0x7f06040d;
    @ColorRes
    public static final int textSecondaryColor = 0x7f06040e;
    @ColorRes
    public static final int textSecondaryWhiteBlackColor = 0x7f06040f;
    @ColorRes
    public static final int textTertiaryColor = 0x7f060410;
    @ColorRes
    public static final int textTertiaryWhiteBlackColor = 0x7f060411;
    @ColorRes
    public static final int textWhiteColor = 0x7f060412;
    @ColorRes
    public static final int textWhiteColorA40 = 0x7f060413;
    /**
     * The underscore text names run from 0x7f060416 to 0x7f06042b with gaps between them.
     * theme_color follows at 0x7f060434.
     */
    @ColorRes
    public static final int text_666_color = 0x7f060416;
    @ColorRes
    public static final int text_black_color = 0x7f06041c;
    @ColorRes
    public static final int text_general_color = 0x7f060423;
    @ColorRes
    public static final int text_place_color = 0x7f060427;
    @ColorRes
    public static final int text_primary_color = 0x7f060428;
    @ColorRes
    public static final int text_sub_color = 0x7f06042b;
    @ColorRes
    public static final int theme_color = 0x7f060434;
    /**
     * toastBackgroundColor (0x7f06043b) sorts before tooltip_background_dark (0x7f06043c) because
     * "toa" precedes "too".
     */
    @ColorRes
    public static final int toastBackgroundColor = 0x7f06043b;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f06043c;
    @ColorRes
    public static final int tooltip_background_light = 0x7f06043d;
    /**
     * transparent is 0x7f060453, transparent10 0x7f060454, transparent100 0x7f060455 and
     * transparent20 0x7f060457, skipping 0x7f060456. An opacity level cannot be turned into a
     * field by adding to the base ID; look the field up by name instead.
     */
    @ColorRes
    public static final int transparent = 0x7f060453;
    @ColorRes
    public static final int transparent10 = 0x7f060454;
    @ColorRes
    public static final int transparent100 = 0x7f060455;
    @ColorRes
    public static final int transparent20 = 0x7f060457;
    @ColorRes
    public static final int transparent30 = 0x7f060458;
    /**
     * transparent40, 50, 60 and 80 continue at 0x7f060459 to 0x7f06045c. No transparent70 or
     * transparent90 is declared, so a caller asking for those levels has no field to use.
     */
    @ColorRes
    public static final int transparent40 = 0x7f060459;
    @ColorRes
    public static final int transparent50 = 0x7f06045a;
    @ColorRes
    public static final int transparent60 = 0x7f06045b;
    @ColorRes
    public static final int transparent80 = 0x7f06045c;
    /**
     * warning (0x7f060483) follows a long gap after transparent80 (0x7f06045c).
     */
    @ColorRes
    public static final int warning = 0x7f060483;
    /**
     * white is 0x7f060486, whiteBlackColor 0x7f060488, whiteColor 0x7f06048e and white_night
     * 0x7f060491. The bare name sorts first, the camel-case names next and the underscore name
     * last.
     */
    @ColorRes
    public static final int white = 0x7f060486;
    @ColorRes
    public static final int whiteBlackColor = 0x7f060488;
    @ColorRes
    public static final int whiteBlackColorA20 = 0x7f060489;
    @ColorRes
    public static final int whiteBlackColorA40 = 0x7f06048a;
    @ColorRes
    public static final int whiteBlackColorA60 = 0x7f06048b;
    /**
     * whiteBlackColorA8 (0x7f06048c) again lands after A60 and before A80 by character comparison,
     * mirroring the blackWhiteColor group.
     */
    @ColorRes
    public static final int whiteBlackColorA8 = 0x7f06048c;
    @ColorRes
    public static final int whiteBlackColorA80 = 0x7f06048d;
    @ColorRes
    public static final int whiteColor = 0x7f06048e;
    @ColorRes
    public static final int white_night = 0x7f060491;
    /**
     * The zxing_ entries close the list. The custom forms come first, at 0x7f0604b5 to 0x7f0604b8,
     * because "cu" sorts before "po", "re", "st", "tr" and "vi".
     */
    @ColorRes
    public static final int zxing_custom_possible_result_points = 0x7f0604b5;
    @ColorRes
    public static final int zxing_custom_result_view = 0x7f0604b6;
    @ColorRes
    public static final int zxing_custom_viewfinder_laser = 0x7f0604b7;
    @ColorRes
    public static final int zxing_custom_viewfinder_mask = 0x7f0604b8;
    @ColorRes
    public static final int zxing_possible_result_points = 0x7f0604b9;
    @ColorRes
    public static final int zxing_result_view = 0x7f0604ba;
    @ColorRes
    public static final int zxing_status_text = 0x7f0604bb;
    @ColorRes
    public static final int zxing_transparent = 0x7f0604bc;
    @ColorRes
    public static final int zxing_viewfinder_laser = 0x7f0604bd;
    /**
     * zxing_viewfinder_mask at 0x7f0604be is the highest ID in the class. zxing_viewfinder_laser
     * (0x7f0604bd) precedes it because 'l' sorts before 'm'.
     */
    @ColorRes
    public static final int zxing_viewfinder_mask = 0x7f0604be;

    /**
     * An empty private constructor stops instantiation from outside the class. The class itself
     * never calls it, so no R$color object is ever created.
     */
    private R$color() {}
}
