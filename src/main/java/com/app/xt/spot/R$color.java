/*
 * Holds one named int constant per color entry and nothing else, so there is no state, no run-time
 * work and no order of calls to keep. Each value is a compile-time constant. Callers read them as
 * R$color.name, and javac copies the number into the calling class. The values rise strictly in
 * declaration order, and declaration order follows the character-by-character ASCII order of the
 * names, so both orders agree. As a result no two constants here share a value, and moving a name
 * also moves its number.
 */
package com.app.xt.spot;

/**
 * Final, with only static members and a private constructor, so it is never subclassed or
 * instantiated and serves purely as a namespace. The dollar sign is a legal Java identifier
 * character, so code names this class exactly as R$color. Every field is public static final int
 * with a literal initializer. Such fields are constant variables: their values are inlined into
 * referencing classes at compile time and may appear in switch case labels or annotation values.
 * Editing a number here therefore does not reach an already compiled caller until that caller is
 * rebuilt as well.
 */
public final class R$color {
    /**
     * This is the lowest value in the table, 2131099659. The highest is white_night at 2131100817,
     * which gives a span of 1159 possible numbers. Only 730 constants are declared, so 429 numbers
     * inside that range have no name in this class. Every value is positive and well below
     * Integer.MAX_VALUE, 2147483647, so adding or subtracting small offsets cannot overflow an
     * int.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099659;
    public static final int abc_background_cache_hint_selector_material_light = 2131099660;
    public static final int abc_btn_colored_borderless_text_material = 2131099661;
    public static final int abc_btn_colored_text_material = 2131099662;
    public static final int abc_color_highlight_material = 2131099663;
    public static final int abc_decor_view_status_guard = 2131099664;
    public static final int abc_decor_view_status_guard_light = 2131099665;
    /**
     * The dark and light pairs sit next to each other because "dark" sorts before "light" ('d'
     * precedes 'l'). For example, abc_hint_foreground_material_dark is 2131099666 and the light
     * variant directly after it is 2131099667. The same dark-then-light pairing repeats through
     * most of the entries that end in _material_dark and _material_light.
     */
    public static final int abc_hint_foreground_material_dark = 2131099666;
    public static final int abc_hint_foreground_material_light = 2131099667;
    public static final int abc_primary_text_disable_only_material_dark = 2131099668;
    public static final int abc_primary_text_disable_only_material_light = 2131099669;
    public static final int abc_primary_text_material_dark = 2131099670;
    public static final int abc_primary_text_material_light = 2131099671;
    /**
     * A base name sorts before every longer name that starts with it. So abc_search_url_text,
     * 2131099672, comes before abc_search_url_text_normal, 2131099673, and the _pressed and
     * _selected variants follow at 2131099674 and 2131099675. These four values have no gap
     * between them.
     */
    public static final int abc_search_url_text = 2131099672;
    public static final int abc_search_url_text_normal = 2131099673;
    public static final int abc_search_url_text_pressed = 2131099674;
    public static final int abc_search_url_text_selected = 2131099675;
    public static final int abc_secondary_text_material_dark = 2131099676;
    public static final int abc_secondary_text_material_light = 2131099677;
    /**
     * The six abc_tint_ entries run without a gap from 2131099678 to 2131099683. Each added tint
     * name that sorts inside this block would need a number inside it, and that would shift the
     * values of everything sorted after it.
     */
    public static final int abc_tint_btn_checkable = 2131099678;
    public static final int abc_tint_default = 2131099679;
    public static final int abc_tint_edittext = 2131099680;
    public static final int abc_tint_seek_thumb = 2131099681;
    public static final int abc_tint_spinner = 2131099682;
    public static final int abc_tint_switch_track = 2131099683;
    /**
     * accent_material_light is 2131099685 and the next constant, adl_default, is 2131099688. No
     * field here holds 2131099686 or 2131099687, so consecutive declarations do not imply
     * consecutive values.
     */
    public static final int accent_material_dark = 2131099684;
    public static final int accent_material_light = 2131099685;
    public static final int adl_default = 2131099688;
    /**
     * The two androidx_core_ entries, 2131099690 and 2131099691, sort after adl_default because
     * "an" follows "ad". The number 2131099689 between adl_default and the first of these has no
     * name here.
     */
    public static final int androidx_core_ripple_material_light = 2131099690;
    public static final int androidx_core_secondary_text_default_material_light = 2131099691;
    /**
     * backgroundPrimaryColor, 2131099694, sorts before background_floating_material_dark,
     * 2131099697, because the comparison is by character code. Uppercase 'P' is 0x50 and
     * underscore '_' is 0x5F, so a camel-case continuation precedes an underscore continuation of
     * the same prefix. The three camel-case background names hold 2131099694 to 2131099696 without
     * a gap.
     */
    public static final int backgroundPrimaryColor = 2131099694;
    public static final int backgroundSecondaryColor = 2131099695;
    public static final int backgroundTertiaryColor = 2131099696;
    public static final int background_floating_material_dark = 2131099697;
    public static final int background_floating_material_light = 2131099698;
    public static final int background_material_dark = 2131099699;
    public static final int background_material_light = 2131099700;
    /**
     * bg_primary_color is 2131099704 and bg_sub_color is 2131099705. The three numbers after
     * background_material_light, 2131099701 to 2131099703, are not used in this class.
     */
    public static final int bg_primary_color = 2131099704;
    public static final int bg_sub_color = 2131099705;
    /**
     * blackColor, 2131099707, precedes blackWhiteColor, 2131099708, because 'C' (0x43) sorts
     * before 'W' (0x57).
     */
    public static final int blackColor = 2131099707;
    public static final int blackWhiteColor = 2131099708;
    /**
     * The suffixed names sort as text, not by the number they contain. A20 is 2131099709, A40 is
     * 2131099710, A60 is 2131099711, A8 is 2131099712 and A80 is 2131099713. A8 falls after A60
     * because '8' follows '6', and before A80 because the shorter string is a prefix of the longer
     * one. A reader who expects numeric order will misplace these.
     */
    public static final int blackWhiteColorA20 = 2131099709;
    public static final int blackWhiteColorA40 = 2131099710;
    public static final int blackWhiteColorA60 = 2131099711;
    public static final int blackWhiteColorA8 = 2131099712;
    public static final int blackWhiteColorA80 = 2131099713;
    /**
     * blueColor, 2131099714, follows the blackWhiteColor family because 'u' follows 'a' at the
     * fourth character. The border_ pair that follows takes 2131099715 and 2131099716.
     */
    public static final int blueColor = 2131099714;
    public static final int border_primary_color = 2131099715;
    public static final int border_sub_color = 2131099716;
    /**
     * The six bright_foreground_ entries hold 2131099717 to 2131099722, ordered disabled, inverse,
     * then plain within each dark-light pair. The plain bright_foreground_material_ names sort
     * last because "material" follows both "disabled" and "inverse".
     */
    public static final int bright_foreground_disabled_material_dark = 2131099717;
    public static final int bright_foreground_disabled_material_light = 2131099718;
    public static final int bright_foreground_inverse_material_dark = 2131099719;
    public static final int bright_foreground_inverse_material_light = 2131099720;
    public static final int bright_foreground_material_dark = 2131099721;
    public static final int bright_foreground_material_light = 2131099722;
    /**
     * buttonBorderColor is 2131099730, seven above bright_foreground_material_light at 2131099722.
     * The numbers 2131099723 to 2131099729 are unnamed here. It sorts before button_material_dark,
     * 2131099731, because 'B' (0x42) precedes '_' (0x5F).
     */
    public static final int buttonBorderColor = 2131099730;
    public static final int button_material_dark = 2131099731;
    public static final int button_material_light = 2131099732;
    /**
     * The cardview_ entries take 2131099738 to 2131099741 without a gap. "dark_background"
     * precedes "light_background", and "shadow_end" precedes "shadow_start".
     */
    public static final int cardview_dark_background = 2131099738;
    public static final int cardview_light_background = 2131099739;
    public static final int cardview_shadow_end_color = 2131099740;
    public static final int cardview_shadow_start_color = 2131099741;
    /**
     * The chart_ entries form an unbroken run of 17 values, from 2131099742 to 2131099758.
     * chart_bac precedes chart_background because it is a prefix of it. Among the ma entries,
     * chart_ma10 is 2131099749, chart_ma30 is 2131099750 and chart_ma5 is 2131099751. Ordering by
     * characters puts ma5 last even though 5 is the smallest of the three numbers.
     */
    public static final int chart_bac = 2131099742;
    public static final int chart_background = 2131099743;
    public static final int chart_green = 2131099744;
    public static final int chart_grid_line = 2131099745;
    public static final int chart_line = 2131099746;
    public static final int chart_line_background = 2131099747;
    public static final int chart_line_fenshi = 2131099748;
    public static final int chart_ma10 = 2131099749;
    public static final int chart_ma30 = 2131099750;
    public static final int chart_ma5 = 2131099751;
    public static final int chart_point_bac = 2131099752;
    public static final int chart_red = 2131099753;
    public static final int chart_selector = 2131099754;
    public static final int chart_tab_background = 2131099755;
    public static final int chart_tab_indicator = 2131099756;
    public static final int chart_text = 2131099757;
    public static final int chart_white = 2131099758;
    /**
     * checkbox_themeable_attribute_color is 2131099760, which leaves 2131099759 unnamed between it
     * and chart_white.
     */
    public static final int checkbox_themeable_attribute_color = 2131099760;
    /**
     * colorAccent is 2131099761 and colorPrimary is 2131099765, so three numbers between them are
     * unnamed here. colorPrimary and colorPrimaryDark are adjacent, following the prefix-first
     * rule.
     */
    public static final int colorAccent = 2131099761;
    public static final int colorPrimary = 2131099765;
    public static final int colorPrimaryDark = 2131099766;
    /**
     * These color_ names contain letters and digits that play no part in ordering beyond their
     * characters. The values go 2131099769, 2131099770, 2131099774, 2131099778 and 2131099779,
     * leaving gaps of three and of three numbers between the second, third and fourth entries.
     * color_ sorts after colorPrimaryDark because '_' (0x5F) follows 'P' (0x50).
     */
    public static final int color_17C186 = 2131099769;
    public static final int color_238FDD = 2131099770;
    public static final int color_5C00F3 = 2131099774;
    public static final int color_FD5760 = 2131099778;
    public static final int color_FF7A00 = 2131099779;
    /**
     * The design_ entries form an unbroken run of 38 values, from 2131099821 to 2131099858. The
     * big jump before it, from 2131099779 to 2131099821, leaves 41 numbers unnamed in this class.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099821;
    public static final int design_box_stroke_color = 2131099822;
    /**
     * The 13 design_dark_default_color_ entries, 2131099823 to 2131099835, come before the 13
     * design_default_color_ entries, 2131099836 to 2131099848. At the eighth character 'a' of
     * "dark" precedes 'e' of "default". Both blocks list the same 13 suffixes in the same order,
     * so each dark entry sits exactly 13 below its default counterpart. For example,
     * design_dark_default_color_primary is 2131099830 and design_default_color_primary is
     * 2131099843.
     */
    public static final int design_dark_default_color_background = 2131099823;
    public static final int design_dark_default_color_error = 2131099824;
    public static final int design_dark_default_color_on_background = 2131099825;
    public static final int design_dark_default_color_on_error = 2131099826;
    public static final int design_dark_default_color_on_primary = 2131099827;
    public static final int design_dark_default_color_on_secondary = 2131099828;
    public static final int design_dark_default_color_on_surface = 2131099829;
    public static final int design_dark_default_color_primary = 2131099830;
    public static final int design_dark_default_color_primary_dark = 2131099831;
    public static final int design_dark_default_color_primary_variant = 2131099832;
    public static final int design_dark_default_color_secondary = 2131099833;
    public static final int design_dark_default_color_secondary_variant = 2131099834;
    public static final int design_dark_default_color_surface = 2131099835;
    public static final int design_default_color_background = 2131099836;
    public static final int design_default_color_error = 2131099837;
    public static final int design_default_color_on_background = 2131099838;
    public static final int design_default_color_on_error = 2131099839;
    public static final int design_default_color_on_primary = 2131099840;
    public static final int design_default_color_on_secondary = 2131099841;
    public static final int design_default_color_on_surface = 2131099842;
    public static final int design_default_color_primary = 2131099843;
    public static final int design_default_color_primary_dark = 2131099844;
    public static final int design_default_color_primary_variant = 2131099845;
    public static final int design_default_color_secondary = 2131099846;
    public static final int design_default_color_secondary_variant = 2131099847;
    public static final int design_default_color_surface = 2131099848;
    public static final int design_error = 2131099849;
    /**
     * The seven design_fab_ values from 2131099850 to 2131099856 sort by the text that follows.
     * "shadow" precedes "stroke", and within the strokes "end" precedes "top".
     */
    public static final int design_fab_shadow_end_color = 2131099850;
    public static final int design_fab_shadow_mid_color = 2131099851;
    public static final int design_fab_shadow_start_color = 2131099852;
    public static final int design_fab_stroke_end_inner_color = 2131099853;
    public static final int design_fab_stroke_end_outer_color = 2131099854;
    public static final int design_fab_stroke_top_inner_color = 2131099855;
    public static final int design_fab_stroke_top_outer_color = 2131099856;
    public static final int design_icon_tint = 2131099857;
    public static final int design_snackbar_background_color = 2131099858;
    /**
     * dialogBackgroundColor, 2131099859, sits between design_snackbar_background_color,
     * 2131099858, and the dim_ entries starting at 2131099860. It follows design_ because 'i'
     * follows 'e', and precedes dim_ because 'a' precedes 'm'.
     */
    public static final int dialogBackgroundColor = 2131099859;
    public static final int dim_foreground_disabled_material_dark = 2131099860;
    public static final int dim_foreground_disabled_material_light = 2131099861;
    public static final int dim_foreground_material_dark = 2131099862;
    public static final int dim_foreground_material_light = 2131099863;
    /**
     * dotted_line is 2131099868, and the four numbers 2131099864 to 2131099867 before it are
     * unnamed here.
     */
    public static final int dotted_line = 2131099868;
    /**
     * The elevation names sort as text. 00 is 2131099871, 100 is 2131099872, 10 is 2131099873,
     * then 20, 30 and 50 at 2131099874 to 2131099876. elevation_100_color precedes
     * elevation_10_color because after "elevation_10" the character '0' (0x30) precedes '_'
     * (0x5F). Code that steps through these by value gets this text order, not the numeric order
     * of the embedded digits.
     */
    public static final int elevation_00_color = 2131099871;
    public static final int elevation_100_color = 2131099872;
    public static final int elevation_10_color = 2131099873;
    public static final int elevation_20_color = 2131099874;
    public static final int elevation_30_color = 2131099875;
    public static final int elevation_50_color = 2131099876;
    /**
     * error, 2131099885, precedes error_color_material_dark, 2131099886, because a name that is a
     * prefix of another sorts first. et_bg at 2131099888 follows because 't' follows 'r'. The
     * eight numbers from 2131099877 to 2131099884 after the elevation block are unnamed here.
     */
    public static final int error = 2131099885;
    public static final int error_color_material_dark = 2131099886;
    public static final int error_color_material_light = 2131099887;
    public static final int et_bg = 2131099888;
    public static final int fairly = 2131099890;
    /**
     * The foreground_material_ pair takes 2131099894 and 2131099895, and frostedGlassColor is
     * 2131099896. "fore" precedes "fros" because 'e' precedes 'r'.
     */
    public static final int foreground_material_dark = 2131099894;
    public static final int foreground_material_light = 2131099895;
    public static final int frostedGlassColor = 2131099896;
    public static final int gray_f3 = 2131099900;
    /**
     * greenColor, 2131099901, is followed by its A10, A20 and A40 variants at 2131099902 to
     * 2131099904. Then come green_text_color at 2131099905 and grey_text_color at 2131099906. The
     * camel-case name precedes the underscore one for the same reason as backgroundPrimaryColor.
     */
    public static final int greenColor = 2131099901;
    public static final int greenColorA10 = 2131099902;
    public static final int greenColorA20 = 2131099903;
    public static final int greenColorA40 = 2131099904;
    public static final int green_text_color = 2131099905;
    public static final int grey_text_color = 2131099906;
    /**
     * The highlighted_text_material_ pair is 2131099907 and 2131099908, continuing the green and
     * grey run with no gap. home_radio_bg_color then jumps to 2131099916.
     */
    public static final int highlighted_text_material_dark = 2131099907;
    public static final int highlighted_text_material_light = 2131099908;
    public static final int home_radio_bg_color = 2131099916;
    /**
     * info, 2131099921, and inputBackgroundColor, 2131099922, are adjacent because "info" is
     * compared with "inpu" at the third character, where 'f' precedes 'p'.
     */
    public static final int info = 2131099921;
    public static final int inputBackgroundColor = 2131099922;
    /**
     * k_dialog_shadow is 2131100025, which is 103 above inputBackgroundColor at 2131099922. The
     * 102 numbers strictly between them are not named in this class, which is the widest gap in
     * the table.
     */
    public static final int k_dialog_shadow = 2131100025;
    /**
     * The three kline_ entries, 2131100030 to 2131100032, sort before klinebg22 at 2131100045
     * because '_' (0x5F) precedes 'b' (0x62). k_dialog_shadow sorts before all of them because '_'
     * also precedes 'l'.
     */
    public static final int kline_bg_deep_color = 2131100030;
    public static final int kline_bg_shallow_color = 2131100031;
    public static final int kline_divider_color = 2131100032;
    public static final int klinebg22 = 2131100045;
    /**
     * last_price_bg is 2131100047. The following lib_ entries run without a gap from 2131100049 to
     * 2131100060, which is 12 values. Within them, lib_line precedes lib_line_dark, and lib_white
     * precedes lib_white_dark and lib_white_press, by the prefix rule.
     */
    public static final int last_price_bg = 2131100047;
    public static final int lib_bg_press = 2131100049;
    public static final int lib_black = 2131100050;
    public static final int lib_disable_bg_color = 2131100051;
    public static final int lib_icon_dark_color = 2131100052;
    public static final int lib_image_placeholder_color = 2131100053;
    public static final int lib_line = 2131100054;
    public static final int lib_line_dark = 2131100055;
    public static final int lib_status_bar_dim = 2131100056;
    public static final int lib_tran_dark = 2131100057;
    public static final int lib_white = 2131100058;
    public static final int lib_white_dark = 2131100059;
    public static final int lib_white_press = 2131100060;
    /**
     * line_bg_color is 2131100064 and line_bg_color2 is 2131100065. "line" sorts after "lib_"
     * because 'n' follows 'b'.
     */
    public static final int line_bg_color = 2131100064;
    public static final int line_bg_color2 = 2131100065;
    /**
     * The m3_ entries form the longest unbroken run in the table: 315 values from 2131100071 to
     * 2131100385 with no gap. Inserting one name anywhere inside this run would change the values
     * of every later constant in it.
     */
    public static final int m3_appbar_overlay_color = 2131100071;
    public static final int m3_assist_chip_icon_tint_color = 2131100072;
    public static final int m3_assist_chip_stroke_color = 2131100073;
    public static final int m3_button_background_color_selector = 2131100074;
    public static final int m3_button_foreground_color_selector = 2131100075;
    public static final int m3_button_outline_color_selector = 2131100076;
    public static final int m3_button_ripple_color = 2131100077;
    public static final int m3_button_ripple_color_selector = 2131100078;
    public static final int m3_calendar_item_disabled_text = 2131100079;
    public static final int m3_calendar_item_stroke_color = 2131100080;
    public static final int m3_card_foreground_color = 2131100081;
    public static final int m3_card_ripple_color = 2131100082;
    public static final int m3_card_stroke_color = 2131100083;
    public static final int m3_chip_assist_text_color = 2131100084;
    public static final int m3_chip_background_color = 2131100085;
    public static final int m3_chip_ripple_color = 2131100086;
    public static final int m3_chip_stroke_color = 2131100087;
    public static final int m3_chip_text_color = 2131100088;
    /**
     * Each m3_dark_ text entry sorts before its m3_default_ counterpart ("dar" precedes "def").
     * For example, m3_dark_default_color_primary_text is 2131100089 and
     * m3_default_color_primary_text is 2131100094.
     */
    public static final int m3_dark_default_color_primary_text = 2131100089;
    public static final int m3_dark_default_color_secondary_text = 2131100090;
    public static final int m3_dark_highlighted_text = 2131100091;
    public static final int m3_dark_hint_foreground = 2131100092;
    public static final int m3_dark_primary_text_disable_only = 2131100093;
    public static final int m3_default_color_primary_text = 2131100094;
    public static final int m3_default_color_secondary_text = 2131100095;
    /**
     * m3_dynamic_ entries sort after m3_default_ because 'y' follows 'e'. They occupy 2131100096
     * to 2131100105, with the five dynamic-dark text entries before the five plain dynamic ones.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 2131100096;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131100097;
    public static final int m3_dynamic_dark_highlighted_text = 2131100098;
    public static final int m3_dynamic_dark_hint_foreground = 2131100099;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131100100;
    public static final int m3_dynamic_default_color_primary_text = 2131100101;
    public static final int m3_dynamic_default_color_secondary_text = 2131100102;
    public static final int m3_dynamic_highlighted_text = 2131100103;
    public static final int m3_dynamic_hint_foreground = 2131100104;
    public static final int m3_dynamic_primary_text_disable_only = 2131100105;
    public static final int m3_elevated_chip_background_color = 2131100106;
    public static final int m3_highlighted_text = 2131100107;
    public static final int m3_hint_foreground = 2131100108;
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131100109;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131100110;
    public static final int m3_navigation_bar_ripple_color_selector = 2131100111;
    public static final int m3_navigation_item_background_color = 2131100112;
    public static final int m3_navigation_item_icon_tint = 2131100113;
    public static final int m3_navigation_item_text_color = 2131100114;
    public static final int m3_popupmenu_overlay_color = 2131100115;
    public static final int m3_primary_text_disable_only = 2131100116;
    public static final int m3_radiobutton_ripple_tint = 2131100117;
    /**
     * Each reference palette family here has 13 tones in character order: 0, 10, 100, 20, 30, 40,
     * 50, 60, 70, 80, 90, 95, 99. So m3_ref_palette_dynamic_neutral0 is 2131100118, neutral10 is
     * 2131100119 and neutral100 is 2131100120. Tone 100 sits third, not last, and a loop that
     * assumes the last entry of a family is tone 100 will get tone 99 instead.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131100118;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131100119;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131100120;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131100121;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131100122;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131100123;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131100124;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131100125;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131100126;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131100127;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131100128;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131100129;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131100130;
    /**
     * m3_ref_palette_dynamic_neutral_variant0, 2131100131, comes right after neutral99,
     * 2131100130. The character after "neutral" is '9' (0x39) in one name and '_' (0x5F) in the
     * other, so every plain neutral tone precedes every neutral_variant tone.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131100131;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131100132;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131100133;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131100134;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131100135;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131100136;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131100137;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131100138;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131100139;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131100140;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131100141;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131100142;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131100143;
    /**
     * The dynamic primary, secondary and tertiary families follow in that order. Each spans 13
     * consecutive values, so the first tone of each family is 13 above the first tone of the
     * previous one. For example, primary0 is 2131100144, secondary0 is 2131100157 and tertiary0 is
     * 2131100170.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131100144;
    public static final int m3_ref_palette_dynamic_primary10 = 2131100145;
    public static final int m3_ref_palette_dynamic_primary100 = 2131100146;
    public static final int m3_ref_palette_dynamic_primary20 = 2131100147;
    public static final int m3_ref_palette_dynamic_primary30 = 2131100148;
    public static final int m3_ref_palette_dynamic_primary40 = 2131100149;
    public static final int m3_ref_palette_dynamic_primary50 = 2131100150;
    public static final int m3_ref_palette_dynamic_primary60 = 2131100151;
    public static final int m3_ref_palette_dynamic_primary70 = 2131100152;
    public static final int m3_ref_palette_dynamic_primary80 = 2131100153;
    public static final int m3_ref_palette_dynamic_primary90 = 2131100154;
    public static final int m3_ref_palette_dynamic_primary95 = 2131100155;
    public static final int m3_ref_palette_dynamic_primary99 = 2131100156;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131100157;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131100158;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131100159;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131100160;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131100161;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131100162;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131100163;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131100164;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131100165;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131100166;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131100167;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131100168;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131100169;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131100170;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131100171;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131100172;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131100173;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131100174;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131100175;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131100176;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131100177;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131100178;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131100179;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131100180;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131100181;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131100182;
    /**
     * The non-dynamic m3_ref_palette families have six groups, with error sorting first because
     * "error" follows "dynamic" but precedes "neutral". The dynamic set has five groups and no
     * error group. The non-dynamic set spans 78 values, 2131100183 to 2131100260, which is 6 times
     * 13. The dynamic set spans 65 values, 2131100118 to 2131100182, which is 5 times 13.
     */
    public static final int m3_ref_palette_error0 = 2131100183;
    public static final int m3_ref_palette_error10 = 2131100184;
    public static final int m3_ref_palette_error100 = 2131100185;
    public static final int m3_ref_palette_error20 = 2131100186;
    public static final int m3_ref_palette_error30 = 2131100187;
    public static final int m3_ref_palette_error40 = 2131100188;
    public static final int m3_ref_palette_error50 = 2131100189;
    public static final int m3_ref_palette_error60 = 2131100190;
    public static final int m3_ref_palette_error70 = 2131100191;
    public static final int m3_ref_palette_error80 = 2131100192;
    public static final int m3_ref_palette_error90 = 2131100193;
    public static final int m3_ref_palette_error95 = 2131100194;
    public static final int m3_ref_palette_error99 = 2131100195;
    public static final int m3_ref_palette_neutral0 = 2131100196;
    public static final int m3_ref_palette_neutral10 = 2131100197;
    public static final int m3_ref_palette_neutral100 = 2131100198;
    public static final int m3_ref_palette_neutral20 = 2131100199;
    public static final int m3_ref_palette_neutral30 = 2131100200;
    public static final int m3_ref_palette_neutral40 = 2131100201;
    public static final int m3_ref_palette_neutral50 = 2131100202;
    public static final int m3_ref_palette_neutral60 = 2131100203;
    public static final int m3_ref_palette_neutral70 = 2131100204;
    public static final int m3_ref_palette_neutral80 = 2131100205;
    public static final int m3_ref_palette_neutral90 = 2131100206;
    public static final int m3_ref_palette_neutral95 = 2131100207;
    public static final int m3_ref_palette_neutral99 = 2131100208;
    public static final int m3_ref_palette_neutral_variant0 = 2131100209;
    public static final int m3_ref_palette_neutral_variant10 = 2131100210;
    public static final int m3_ref_palette_neutral_variant100 = 2131100211;
    public static final int m3_ref_palette_neutral_variant20 = 2131100212;
    public static final int m3_ref_palette_neutral_variant30 = 2131100213;
    public static final int m3_ref_palette_neutral_variant40 = 2131100214;
    public static final int m3_ref_palette_neutral_variant50 = 2131100215;
    public static final int m3_ref_palette_neutral_variant60 = 2131100216;
    public static final int m3_ref_palette_neutral_variant70 = 2131100217;
    public static final int m3_ref_palette_neutral_variant80 = 2131100218;
    public static final int m3_ref_palette_neutral_variant90 = 2131100219;
    public static final int m3_ref_palette_neutral_variant95 = 2131100220;
    public static final int m3_ref_palette_neutral_variant99 = 2131100221;
    public static final int m3_ref_palette_primary0 = 2131100222;
    public static final int m3_ref_palette_primary10 = 2131100223;
    public static final int m3_ref_palette_primary100 = 2131100224;
    public static final int m3_ref_palette_primary20 = 2131100225;
    public static final int m3_ref_palette_primary30 = 2131100226;
    public static final int m3_ref_palette_primary40 = 2131100227;
    public static final int m3_ref_palette_primary50 = 2131100228;
    public static final int m3_ref_palette_primary60 = 2131100229;
    public static final int m3_ref_palette_primary70 = 2131100230;
    public static final int m3_ref_palette_primary80 = 2131100231;
    public static final int m3_ref_palette_primary90 = 2131100232;
    public static final int m3_ref_palette_primary95 = 2131100233;
    public static final int m3_ref_palette_primary99 = 2131100234;
    public static final int m3_ref_palette_secondary0 = 2131100235;
    public static final int m3_ref_palette_secondary10 = 2131100236;
    public static final int m3_ref_palette_secondary100 = 2131100237;
    public static final int m3_ref_palette_secondary20 = 2131100238;
    public static final int m3_ref_palette_secondary30 = 2131100239;
    public static final int m3_ref_palette_secondary40 = 2131100240;
    public static final int m3_ref_palette_secondary50 = 2131100241;
    public static final int m3_ref_palette_secondary60 = 2131100242;
    public static final int m3_ref_palette_secondary70 = 2131100243;
    public static final int m3_ref_palette_secondary80 = 2131100244;
    public static final int m3_ref_palette_secondary90 = 2131100245;
    public static final int m3_ref_palette_secondary95 = 2131100246;
    public static final int m3_ref_palette_secondary99 = 2131100247;
    public static final int m3_ref_palette_tertiary0 = 2131100248;
    public static final int m3_ref_palette_tertiary10 = 2131100249;
    public static final int m3_ref_palette_tertiary100 = 2131100250;
    public static final int m3_ref_palette_tertiary20 = 2131100251;
    public static final int m3_ref_palette_tertiary30 = 2131100252;
    public static final int m3_ref_palette_tertiary40 = 2131100253;
    public static final int m3_ref_palette_tertiary50 = 2131100254;
    public static final int m3_ref_palette_tertiary60 = 2131100255;
    public static final int m3_ref_palette_tertiary70 = 2131100256;
    public static final int m3_ref_palette_tertiary80 = 2131100257;
    public static final int m3_ref_palette_tertiary90 = 2131100258;
    public static final int m3_ref_palette_tertiary95 = 2131100259;
    public static final int m3_ref_palette_tertiary99 = 2131100260;
    public static final int m3_selection_control_button_tint = 2131100261;
    public static final int m3_selection_control_ripple_color_selector = 2131100262;
    public static final int m3_slider_active_track_color = 2131100263;
    public static final int m3_slider_halo_color = 2131100264;
    public static final int m3_slider_inactive_track_color = 2131100265;
    public static final int m3_slider_thumb_color = 2131100266;
    public static final int m3_switch_thumb_tint = 2131100267;
    public static final int m3_switch_track_tint = 2131100268;
    /**
     * The m3_sys_color_ entries come in four blocks in sort order: dark, 2131100269 to 2131100294;
     * dynamic_dark, 2131100295 to 2131100316; dynamic_light, 2131100317 to 2131100338; and light,
     * 2131100339 to 2131100364. The dark and light blocks have 26 entries each. The two dynamic
     * blocks have 22 each, because only the non-dynamic blocks contain error, error_container,
     * on_error and on_error_container.
     */
    public static final int m3_sys_color_dark_background = 2131100269;
    public static final int m3_sys_color_dark_error = 2131100270;
    public static final int m3_sys_color_dark_error_container = 2131100271;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131100272;
    public static final int m3_sys_color_dark_inverse_primary = 2131100273;
    public static final int m3_sys_color_dark_inverse_surface = 2131100274;
    public static final int m3_sys_color_dark_on_background = 2131100275;
    public static final int m3_sys_color_dark_on_error = 2131100276;
    public static final int m3_sys_color_dark_on_error_container = 2131100277;
    public static final int m3_sys_color_dark_on_primary = 2131100278;
    public static final int m3_sys_color_dark_on_primary_container = 2131100279;
    public static final int m3_sys_color_dark_on_secondary = 2131100280;
    public static final int m3_sys_color_dark_on_secondary_container = 2131100281;
    public static final int m3_sys_color_dark_on_surface = 2131100282;
    public static final int m3_sys_color_dark_on_surface_variant = 2131100283;
    public static final int m3_sys_color_dark_on_tertiary = 2131100284;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131100285;
    public static final int m3_sys_color_dark_outline = 2131100286;
    public static final int m3_sys_color_dark_primary = 2131100287;
    public static final int m3_sys_color_dark_primary_container = 2131100288;
    public static final int m3_sys_color_dark_secondary = 2131100289;
    public static final int m3_sys_color_dark_secondary_container = 2131100290;
    public static final int m3_sys_color_dark_surface = 2131100291;
    public static final int m3_sys_color_dark_surface_variant = 2131100292;
    public static final int m3_sys_color_dark_tertiary = 2131100293;
    public static final int m3_sys_color_dark_tertiary_container = 2131100294;
    /**
     * Within each block the suffixes keep the same order, so a dynamic_dark entry and its
     * dynamic_light twin are always 22 apart. For example, m3_sys_color_dynamic_dark_primary is
     * 2131100309 and m3_sys_color_dynamic_light_primary is 2131100331.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131100295;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131100296;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131100297;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131100298;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131100299;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131100300;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131100301;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131100302;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131100303;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131100304;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131100305;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131100306;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131100307;
    public static final int m3_sys_color_dynamic_dark_outline = 2131100308;
    public static final int m3_sys_color_dynamic_dark_primary = 2131100309;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131100310;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131100311;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131100312;
    public static final int m3_sys_color_dynamic_dark_surface = 2131100313;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131100314;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131100315;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131100316;
    public static final int m3_sys_color_dynamic_light_background = 2131100317;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131100318;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131100319;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131100320;
    public static final int m3_sys_color_dynamic_light_on_background = 2131100321;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131100322;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131100323;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131100324;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131100325;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131100326;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131100327;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131100328;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131100329;
    public static final int m3_sys_color_dynamic_light_outline = 2131100330;
    public static final int m3_sys_color_dynamic_light_primary = 2131100331;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131100332;
    public static final int m3_sys_color_dynamic_light_secondary = 2131100333;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131100334;
    public static final int m3_sys_color_dynamic_light_surface = 2131100335;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131100336;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131100337;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131100338;
    /**
     * The light block lines up with the dark block at a fixed offset of 70. For example,
     * m3_sys_color_dark_background is 2131100269 and m3_sys_color_light_background is 2131100339,
     * because the two 22-entry dynamic blocks sit between them, 26 plus 22 plus 22 being 70.
     */
    public static final int m3_sys_color_light_background = 2131100339;
    public static final int m3_sys_color_light_error = 2131100340;
    public static final int m3_sys_color_light_error_container = 2131100341;
    public static final int m3_sys_color_light_inverse_on_surface = 2131100342;
    public static final int m3_sys_color_light_inverse_primary = 2131100343;
    public static final int m3_sys_color_light_inverse_surface = 2131100344;
    public static final int m3_sys_color_light_on_background = 2131100345;
    public static final int m3_sys_color_light_on_error = 2131100346;
    public static final int m3_sys_color_light_on_error_container = 2131100347;
    public static final int m3_sys_color_light_on_primary = 2131100348;
    public static final int m3_sys_color_light_on_primary_container = 2131100349;
    public static final int m3_sys_color_light_on_secondary = 2131100350;
    public static final int m3_sys_color_light_on_secondary_container = 2131100351;
    public static final int m3_sys_color_light_on_surface = 2131100352;
    public static final int m3_sys_color_light_on_surface_variant = 2131100353;
    public static final int m3_sys_color_light_on_tertiary = 2131100354;
    public static final int m3_sys_color_light_on_tertiary_container = 2131100355;
    public static final int m3_sys_color_light_outline = 2131100356;
    public static final int m3_sys_color_light_primary = 2131100357;
    public static final int m3_sys_color_light_primary_container = 2131100358;
    public static final int m3_sys_color_light_secondary = 2131100359;
    public static final int m3_sys_color_light_secondary_container = 2131100360;
    public static final int m3_sys_color_light_surface = 2131100361;
    public static final int m3_sys_color_light_surface_variant = 2131100362;
    public static final int m3_sys_color_light_tertiary = 2131100363;
    public static final int m3_sys_color_light_tertiary_container = 2131100364;
    /**
     * The remaining m3_ entries, tabs to tonal_button, fill 2131100365 to 2131100385 and close the
     * unbroken run. In the timepicker group "button" precedes "clock", "display" and "secondary"
     * by first letter.
     */
    public static final int m3_tabs_icon_color = 2131100365;
    public static final int m3_tabs_ripple_color = 2131100366;
    public static final int m3_text_button_background_color_selector = 2131100367;
    public static final int m3_text_button_foreground_color_selector = 2131100368;
    public static final int m3_text_button_ripple_color_selector = 2131100369;
    public static final int m3_textfield_filled_background_color = 2131100370;
    public static final int m3_textfield_indicator_text_color = 2131100371;
    public static final int m3_textfield_input_text_color = 2131100372;
    public static final int m3_textfield_label_color = 2131100373;
    public static final int m3_textfield_stroke_color = 2131100374;
    public static final int m3_timepicker_button_background_color = 2131100375;
    public static final int m3_timepicker_button_ripple_color = 2131100376;
    public static final int m3_timepicker_button_text_color = 2131100377;
    public static final int m3_timepicker_clock_text_color = 2131100378;
    public static final int m3_timepicker_display_background_color = 2131100379;
    public static final int m3_timepicker_display_ripple_color = 2131100380;
    public static final int m3_timepicker_display_stroke_color = 2131100381;
    public static final int m3_timepicker_display_text_color = 2131100382;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131100383;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131100384;
    public static final int m3_tonal_button_ripple_color_selector = 2131100385;
    /**
     * mainColor, 2131100386, immediately follows the last m3_ entry because '3' (0x33) precedes
     * 'a' (0x61) at the second character. Its A10, A20 and A40 variants take 2131100387 to
     * 2131100389.
     */
    public static final int mainColor = 2131100386;
    public static final int mainColorA10 = 2131100387;
    public static final int mainColorA20 = 2131100388;
    public static final int mainColorA40 = 2131100389;
    /**
     * The material_ entries form an unbroken run of 100 values, 2131100392 to 2131100491, after
     * two unnamed numbers, 2131100390 and 2131100391. material_blue_grey_ precedes
     * material_cursor_color, and the deep_teal pair precedes material_divider_color, by first
     * differing letter.
     */
    public static final int material_blue_grey_800 = 2131100392;
    public static final int material_blue_grey_900 = 2131100393;
    public static final int material_blue_grey_950 = 2131100394;
    public static final int material_cursor_color = 2131100395;
    public static final int material_deep_teal_200 = 2131100396;
    public static final int material_deep_teal_500 = 2131100397;
    public static final int material_divider_color = 2131100398;
    /**
     * The material_dynamic_ tones repeat the 13-tone character order used by m3_ref_palette. There
     * are five families, neutral, neutral_variant, primary, secondary and tertiary, spanning 65
     * values from 2131100399 to 2131100463. As in the m3_ref_palette dynamic set, there is no
     * error family.
     */
    public static final int material_dynamic_neutral0 = 2131100399;
    public static final int material_dynamic_neutral10 = 2131100400;
    public static final int material_dynamic_neutral100 = 2131100401;
    public static final int material_dynamic_neutral20 = 2131100402;
    public static final int material_dynamic_neutral30 = 2131100403;
    public static final int material_dynamic_neutral40 = 2131100404;
    public static final int material_dynamic_neutral50 = 2131100405;
    public static final int material_dynamic_neutral60 = 2131100406;
    public static final int material_dynamic_neutral70 = 2131100407;
    public static final int material_dynamic_neutral80 = 2131100408;
    public static final int material_dynamic_neutral90 = 2131100409;
    public static final int material_dynamic_neutral95 = 2131100410;
    public static final int material_dynamic_neutral99 = 2131100411;
    public static final int material_dynamic_neutral_variant0 = 2131100412;
    public static final int material_dynamic_neutral_variant10 = 2131100413;
    public static final int material_dynamic_neutral_variant100 = 2131100414;
    public static final int material_dynamic_neutral_variant20 = 2131100415;
    public static final int material_dynamic_neutral_variant30 = 2131100416;
    public static final int material_dynamic_neutral_variant40 = 2131100417;
    public static final int material_dynamic_neutral_variant50 = 2131100418;
    public static final int material_dynamic_neutral_variant60 = 2131100419;
    public static final int material_dynamic_neutral_variant70 = 2131100420;
    public static final int material_dynamic_neutral_variant80 = 2131100421;
    public static final int material_dynamic_neutral_variant90 = 2131100422;
    public static final int material_dynamic_neutral_variant95 = 2131100423;
    public static final int material_dynamic_neutral_variant99 = 2131100424;
    public static final int material_dynamic_primary0 = 2131100425;
    public static final int material_dynamic_primary10 = 2131100426;
    public static final int material_dynamic_primary100 = 2131100427;
    public static final int material_dynamic_primary20 = 2131100428;
    public static final int material_dynamic_primary30 = 2131100429;
    public static final int material_dynamic_primary40 = 2131100430;
    public static final int material_dynamic_primary50 = 2131100431;
    public static final int material_dynamic_primary60 = 2131100432;
    public static final int material_dynamic_primary70 = 2131100433;
    public static final int material_dynamic_primary80 = 2131100434;
    public static final int material_dynamic_primary90 = 2131100435;
    public static final int material_dynamic_primary95 = 2131100436;
    public static final int material_dynamic_primary99 = 2131100437;
    public static final int material_dynamic_secondary0 = 2131100438;
    public static final int material_dynamic_secondary10 = 2131100439;
    public static final int material_dynamic_secondary100 = 2131100440;
    public static final int material_dynamic_secondary20 = 2131100441;
    public static final int material_dynamic_secondary30 = 2131100442;
    public static final int material_dynamic_secondary40 = 2131100443;
    public static final int material_dynamic_secondary50 = 2131100444;
    public static final int material_dynamic_secondary60 = 2131100445;
    public static final int material_dynamic_secondary70 = 2131100446;
    public static final int material_dynamic_secondary80 = 2131100447;
    public static final int material_dynamic_secondary90 = 2131100448;
    public static final int material_dynamic_secondary95 = 2131100449;
    public static final int material_dynamic_secondary99 = 2131100450;
    public static final int material_dynamic_tertiary0 = 2131100451;
    public static final int material_dynamic_tertiary10 = 2131100452;
    public static final int material_dynamic_tertiary100 = 2131100453;
    public static final int material_dynamic_tertiary20 = 2131100454;
    public static final int material_dynamic_tertiary30 = 2131100455;
    public static final int material_dynamic_tertiary40 = 2131100456;
    public static final int material_dynamic_tertiary50 = 2131100457;
    public static final int material_dynamic_tertiary60 = 2131100458;
    public static final int material_dynamic_tertiary70 = 2131100459;
    public static final int material_dynamic_tertiary80 = 2131100460;
    public static final int material_dynamic_tertiary90 = 2131100461;
    public static final int material_dynamic_tertiary95 = 2131100462;
    public static final int material_dynamic_tertiary99 = 2131100463;
    /**
     * The grey shades sort as text: 100 is 2131100464, 300 is 2131100465, 50 is 2131100466, then
     * 600, 800, 850 and 900 at 2131100467 to 2131100470. Shade 50 falls between 300 and 600
     * because its first digit '5' lies between '3' and '6'.
     */
    public static final int material_grey_100 = 2131100464;
    public static final int material_grey_300 = 2131100465;
    public static final int material_grey_50 = 2131100466;
    public static final int material_grey_600 = 2131100467;
    public static final int material_grey_800 = 2131100468;
    public static final int material_grey_850 = 2131100469;
    public static final int material_grey_900 = 2131100470;
    /**
     * The material_on_ entries group by surface word, background then primary then surface. Each
     * lists disabled, emphasis_high_type, then emphasis_medium, and the group ends with
     * material_on_surface_stroke at 2131100480.
     */
    public static final int material_on_background_disabled = 2131100471;
    public static final int material_on_background_emphasis_high_type = 2131100472;
    public static final int material_on_background_emphasis_medium = 2131100473;
    public static final int material_on_primary_disabled = 2131100474;
    public static final int material_on_primary_emphasis_high_type = 2131100475;
    public static final int material_on_primary_emphasis_medium = 2131100476;
    public static final int material_on_surface_disabled = 2131100477;
    public static final int material_on_surface_emphasis_high_type = 2131100478;
    public static final int material_on_surface_emphasis_medium = 2131100479;
    public static final int material_on_surface_stroke = 2131100480;
    /**
     * material_slider_ entries alternate active and inactive forms only where the text sorts that
     * way. active_tick_marks is 2131100481, active_track is 2131100482, halo is 2131100483,
     * inactive_tick_marks is 2131100484, inactive_track is 2131100485 and thumb is 2131100486.
     */
    public static final int material_slider_active_tick_marks_color = 2131100481;
    public static final int material_slider_active_track_color = 2131100482;
    public static final int material_slider_halo_color = 2131100483;
    public static final int material_slider_inactive_tick_marks_color = 2131100484;
    public static final int material_slider_inactive_track_color = 2131100485;
    public static final int material_slider_thumb_color = 2131100486;
    public static final int material_timepicker_button_background = 2131100487;
    public static final int material_timepicker_button_stroke = 2131100488;
    public static final int material_timepicker_clock_text_color = 2131100489;
    public static final int material_timepicker_clockface = 2131100490;
    public static final int material_timepicker_modebutton_tint = 2131100491;
    /**
     * The mtrl_ entries form an unbroken run of 51 values, 2131100493 to 2131100543. The single
     * number 2131100492 before it is unnamed here. "mtrl" sorts after "material" because 't'
     * follows 'a' at the second character.
     */
    public static final int mtrl_btn_bg_color_selector = 2131100493;
    public static final int mtrl_btn_ripple_color = 2131100494;
    public static final int mtrl_btn_stroke_color_selector = 2131100495;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100496;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100497;
    public static final int mtrl_btn_text_color_disabled = 2131100498;
    public static final int mtrl_btn_text_color_selector = 2131100499;
    public static final int mtrl_btn_transparent_bg_color = 2131100500;
    public static final int mtrl_calendar_item_stroke_color = 2131100501;
    public static final int mtrl_calendar_selected_range = 2131100502;
    public static final int mtrl_card_view_foreground = 2131100503;
    public static final int mtrl_card_view_ripple = 2131100504;
    public static final int mtrl_chip_background_color = 2131100505;
    public static final int mtrl_chip_close_icon_tint = 2131100506;
    public static final int mtrl_chip_surface_color = 2131100507;
    public static final int mtrl_chip_text_color = 2131100508;
    public static final int mtrl_choice_chip_background_color = 2131100509;
    public static final int mtrl_choice_chip_ripple_color = 2131100510;
    public static final int mtrl_choice_chip_text_color = 2131100511;
    public static final int mtrl_error = 2131100512;
    public static final int mtrl_fab_bg_color_selector = 2131100513;
    public static final int mtrl_fab_icon_text_color_selector = 2131100514;
    public static final int mtrl_fab_ripple_color = 2131100515;
    public static final int mtrl_filled_background_color = 2131100516;
    public static final int mtrl_filled_icon_tint = 2131100517;
    public static final int mtrl_filled_stroke_color = 2131100518;
    public static final int mtrl_indicator_text_color = 2131100519;
    /**
     * The mtrl_navigation_bar_ entries precede the mtrl_navigation_item_ entries because 'b'
     * precedes 'i'. Within the bar group, colored_item_tint at 2131100520 and colored_ripple_color
     * at 2131100521 come before plain item_tint at 2131100522.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131100520;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131100521;
    public static final int mtrl_navigation_bar_item_tint = 2131100522;
    public static final int mtrl_navigation_bar_ripple_color = 2131100523;
    public static final int mtrl_navigation_item_background_color = 2131100524;
    public static final int mtrl_navigation_item_icon_tint = 2131100525;
    public static final int mtrl_navigation_item_text_color = 2131100526;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100527;
    public static final int mtrl_on_surface_ripple_color = 2131100528;
    public static final int mtrl_outlined_icon_tint = 2131100529;
    public static final int mtrl_outlined_stroke_color = 2131100530;
    public static final int mtrl_popupmenu_overlay_color = 2131100531;
    public static final int mtrl_scrim_color = 2131100532;
    public static final int mtrl_tabs_colored_ripple_color = 2131100533;
    public static final int mtrl_tabs_icon_color_selector = 2131100534;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100535;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100536;
    public static final int mtrl_tabs_ripple_color = 2131100537;
    public static final int mtrl_text_btn_text_color_selector = 2131100538;
    /**
     * The five mtrl_textinput_ entries take 2131100539 to 2131100543. After them come three
     * unnamed numbers before notification_action_color_filter at 2131100547.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131100539;
    public static final int mtrl_textinput_disabled_color = 2131100540;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100541;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100542;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100543;
    public static final int notification_action_color_filter = 2131100547;
    public static final int notification_icon_bg_color = 2131100548;
    public static final int notification_material_background_media_default_color = 2131100549;
    /**
     * orangeColor is 2131100550. The primary_ entries then start at 2131100560, leaving nine
     * numbers unnamed here. The eight primary_ values run without a gap to 2131100567.
     */
    public static final int orangeColor = 2131100550;
    public static final int primary_dark_material_dark = 2131100560;
    public static final int primary_dark_material_light = 2131100561;
    public static final int primary_material_dark = 2131100562;
    public static final int primary_material_light = 2131100563;
    public static final int primary_text_default_material_dark = 2131100564;
    public static final int primary_text_default_material_light = 2131100565;
    public static final int primary_text_disabled_material_dark = 2131100566;
    public static final int primary_text_disabled_material_light = 2131100567;
    /**
     * purpleColor is 2131100612, which is 45 above primary_text_disabled_material_light at
     * 2131100567. The 44 numbers strictly between them are not named in this class.
     */
    public static final int purpleColor = 2131100612;
    /**
     * radio_button_select_text_false, 2131100615, and its _true twin, 2131100616, precede
     * radiobutton_themeable_attribute_color, 2131100617, because '_' (0x5F) precedes 'b' (0x62).
     * "false" precedes "true" alphabetically, which makes the pair's order independent of meaning.
     */
    public static final int radio_button_select_text_false = 2131100615;
    public static final int radio_button_select_text_true = 2131100616;
    public static final int radiobutton_themeable_attribute_color = 2131100617;
    /**
     * The rbtn_ pair takes 2131100618 and 2131100619. "rb" sorts after "ra" and before "re", which
     * the red entries that follow use.
     */
    public static final int rbtn_selector_color = 2131100618;
    public static final int rbtn_stroke = 2131100619;
    /**
     * red, 2131100620, precedes redColor, 2131100621, by the prefix rule. The A10, A20 and A40
     * variants take 2131100622 to 2131100624. Note that red and redColor are separate constants
     * with different values.
     */
    public static final int red = 2131100620;
    public static final int redColor = 2131100621;
    public static final int redColorA10 = 2131100622;
    public static final int redColorA20 = 2131100623;
    public static final int redColorA40 = 2131100624;
    /**
     * The ripple_material_ pair is 2131100626 and 2131100627, one above the red block, with
     * 2131100625 unnamed. The secondary_text_ entries then run from 2131100630 to 2131100633.
     */
    public static final int ripple_material_dark = 2131100626;
    public static final int ripple_material_light = 2131100627;
    public static final int secondary_text_default_material_dark = 2131100630;
    public static final int secondary_text_default_material_light = 2131100631;
    public static final int secondary_text_disabled_material_dark = 2131100632;
    public static final int secondary_text_disabled_material_light = 2131100633;
    /**
     * shimmer_color is 2131100641 and success is 2131100649. Seven numbers between them and eight
     * between success and the switch_thumb_ entries at 2131100653 are unnamed here.
     */
    public static final int shimmer_color = 2131100641;
    public static final int success = 2131100649;
    /**
     * The six switch_thumb_ entries, 2131100653 to 2131100658, order disabled, then plain, then
     * normal within dark-light pairs. "material" precedes "normal", and "disabled" precedes both.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100653;
    public static final int switch_thumb_disabled_material_light = 2131100654;
    public static final int switch_thumb_material_dark = 2131100655;
    public static final int switch_thumb_material_light = 2131100656;
    public static final int switch_thumb_normal_material_dark = 2131100657;
    public static final int switch_thumb_normal_material_light = 2131100658;
    /**
     * test_color is 2131100676. The two test_mtrl_calendar_day entries follow at 2131100677 and
     * 2131100678, with the base name before its _selected variant.
     */
    public static final int test_color = 2131100676;
    public static final int test_mtrl_calendar_day = 2131100677;
    public static final int test_mtrl_calendar_day_selected = 2131100678;
    /**
     * The camel-case text names run from textBlackColor, 2131100679, to textWhiteColorA40,
     * 2131100691. They all precede the underscore names starting with text_666_color at
     * 2131100694, because 'W' (0x57) and every other uppercase letter precede '_' (0x5F).
     * 2131100681 between textBlackColorA40 and textPrimaryColor is unnamed here.
     */
    public static final int textBlackColor = 2131100679;
    public static final int textBlackColorA40 = 2131100680;
    /**
     * Each text role pairs a plain name with a WhiteBlack variant directly after it. For example,
     * textPrimaryColor is 2131100682 and textPrimaryWhiteBlackColor is 2131100683. The same
     * pattern gives Prompt 2131100684 and 2131100685, Secondary 2131100686 and 2131100687, and
     * Tertiary 2131100688 and 2131100689.
     */
    public static final int textPrimaryColor = 2131100682;
    public static final int textPrimaryWhiteBlackColor = 2131100683;
    public static final int textPromptColor = 2131100684;
    public static final int textPromptWhiteBlackColor = 2131100685;
    public static final int textSecondaryColor = 2131100686;
    public static final int textSecondaryWhiteBlackColor = 2131100687;
    public static final int textTertiaryColor = 2131100688;
    public static final int textTertiaryWhiteBlackColor = 2131100689;
    public static final int textWhiteColor = 2131100690;
    public static final int textWhiteColorA40 = 2131100691;
    /**
     * The underscore text names are spread out, not packed: 2131100694, 2131100700, 2131100707,
     * 2131100711, 2131100712 and 2131100715. Digits in text_666_color sort before letters, which
     * places it first.
     */
    public static final int text_666_color = 2131100694;
    public static final int text_black_color = 2131100700;
    public static final int text_general_color = 2131100707;
    public static final int text_place_color = 2131100711;
    public static final int text_primary_color = 2131100712;
    public static final int text_sub_color = 2131100715;
    /**
     * theme_bg_25_color is 2131100718 and theme_color is 2131100724. "theme_b" precedes "theme_c"
     * regardless of the digits later in the name.
     */
    public static final int theme_bg_25_color = 2131100718;
    public static final int theme_color = 2131100724;
    /**
     * toastBackgroundColor, 2131100731, precedes the tooltip_background_ pair at 2131100732 and
     * 2131100733 because 'a' precedes 'o' at the third character.
     */
    public static final int toastBackgroundColor = 2131100731;
    public static final int tooltip_background_dark = 2131100732;
    public static final int tooltip_background_light = 2131100733;
    /**
     * transparent is 2131100755, then the suffixed forms sort as text: 10 is 2131100756, 100 is
     * 2131100757, then 20, 30, 40, 50 and 60 at 2131100759 to 2131100763, and 80 at 2131100764.
     * 2131100758 is skipped, and no transparent70 is declared here. Code that builds these names
     * from a percentage must not assume every step of ten exists.
     */
    public static final int transparent = 2131100755;
    public static final int transparent10 = 2131100756;
    public static final int transparent100 = 2131100757;
    public static final int transparent20 = 2131100759;
    public static final int transparent30 = 2131100760;
    public static final int transparent40 = 2131100761;
    public static final int transparent50 = 2131100762;
    public static final int transparent60 = 2131100763;
    public static final int transparent80 = 2131100764;
    /**
     * warning is 2131100803, which is 39 above transparent80. The numbers from 2131100765 to
     * 2131100802 have no name here.
     */
    public static final int warning = 2131100803;
    /**
     * white is 2131100806. whiteBlackColor and its A20, A40, A60, A8 and A80 variants fill
     * 2131100808 to 2131100813, with A8 between A60 and A80 by the same text ordering as
     * blackWhiteColorA8. whiteColor is 2131100814, after whiteBlack because 'C' follows 'B'.
     */
    public static final int white = 2131100806;
    public static final int whiteBlackColor = 2131100808;
    public static final int whiteBlackColorA20 = 2131100809;
    public static final int whiteBlackColorA40 = 2131100810;
    public static final int whiteBlackColorA60 = 2131100811;
    public static final int whiteBlackColorA8 = 2131100812;
    public static final int whiteBlackColorA80 = 2131100813;
    public static final int whiteColor = 2131100814;
    /**
     * white_night is the highest value, 2131100817, and sorts last because '_' (0x5F) follows the
     * uppercase letters used in the other white names. Any constant added with a greater value
     * would have to sort after this name to keep the two orders aligned.
     */
    public static final int white_night = 2131100817;

    /**
     * The private constructor stops code outside this class from creating an instance. No code in
     * the class calls it, so no instance is ever made, and every field is reached statically.
     */
    private R$color() {
    }
}
