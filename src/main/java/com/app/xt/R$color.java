/*
 * Maps each color resource name to the int id that Android code hands to the Resources API to
 * fetch the real color or color state list, so no field here holds a color value itself. Every
 * field is a public static final int set from a literal, which makes it a compile-time constant
 * that the Java compiler copies into each class that reads it; a changed value here reaches those
 * classes only once they are recompiled as well. The 1215 fields share the upper half 0x7f06, and
 * their low halves run from 0x0000 to 0x04be in declaration order. That order goes by character
 * code, not by dictionary or number, so digits sort before uppercase letters, uppercase before
 * underscore, and underscore before lowercase. No method reads or changes the fields, so the class
 * carries no state beyond these constants.
 */
package com.app.xt;

/**
 * Being final and having only a private constructor, the class can be neither subclassed nor
 * instantiated from outside, so fields are read statically, for example R$color.white, which
 * yields 0x7f060486. Because each field is a constant expression, it may serve as a case label in
 * a switch over a resource id, and the compiler then rejects any two labels that resolve to the
 * same value.
 */
public final class R$color {
  /**
   * In the usual Android resource id layout 0xPPTTEEEE, this value splits into package byte 0x7f,
   * type byte 0x06 and entry index 0x0000, so it is entry 0. It sorts first because N (0x4E) is
   * uppercase while every other name in the class starts with a lowercase letter, which is also
   * why these N_ names sit far from n_point_checked further down.
   */
  public static final int N_defaultLunarTextColor = 0x7f060000;

  /**
   * Within the N_ names the order follows the first character after the shared part:
   * N_defaultLunarTextColor takes entry 0 and N_defaultSolarTextColor entry 1 because L (0x4C) is
   * below S (0x53); the entry number says nothing about the color either id resolves to.
   */
  public static final int N_defaultSolarTextColor = 0x7f060001;

  public static final int N_holidayTextColor = 0x7f060002;

  /**
   * N_hollowCircleColor at entry 3 and N_solidCircleColor at entry 5 are unrelated ints even
   * though their names differ only in one word, so a lookup with one never returns the resource of
   * the other.
   */
  public static final int N_hollowCircleColor = 0x7f060003;

  public static final int N_pointColor = 0x7f060004;

  public static final int N_solidCircleColor = 0x7f060005;

  public static final int N_stretchTextColor = 0x7f060006;

  public static final int N_todayCheckedColor = 0x7f060007;

  /**
   * N_todayCheckedColor (entry 7) comes before N_todaySolarUnCheckedTextColor (entry 8) because
   * after the shared "N_today" the next characters are C and S; a name that would sort between
   * them needs the value the resource table assigns to it, not one picked by counting lines here.
   */
  public static final int N_todaySolarUnCheckedTextColor = 0x7f060008;

  public static final int N_white = 0x7f060009;

  /**
   * N_workdayTextColor holds entry 0x000a, 10 in decimal, the last of the eleven
   * uppercase-prefixed ids; entry 11 goes to the first abc_ name, so the uppercase group covers
   * exactly entries 0 to 10.
   */
  public static final int N_workdayTextColor = 0x7f06000a;

  /**
   * The abc_ names take entries 0x000b through 0x0023, that is 25 ids from 11 to 35, ending at
   * abc_tint_switch_track. Within a pair, _dark sorts before _light because d (0x64) is below l
   * (0x6C), a pattern the dark and light pairs further down repeat.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000b;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000c;

  public static final int abc_btn_colored_borderless_text_material = 0x7f06000d;

  public static final int abc_btn_colored_text_material = 0x7f06000e;

  public static final int abc_color_highlight_material = 0x7f06000f;

  /**
   * abc_decor_view_status_guard sits directly before abc_decor_view_status_guard_light because a
   * name that is a whole prefix of another sorts first; there is no
   * abc_decor_view_status_guard_dark field, so this light name has no dark partner in this class.
   */
  public static final int abc_decor_view_status_guard = 0x7f060010;

  public static final int abc_decor_view_status_guard_light = 0x7f060011;

  public static final int abc_hint_foreground_material_dark = 0x7f060012;

  public static final int abc_hint_foreground_material_light = 0x7f060013;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060014;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060015;

  public static final int abc_primary_text_material_dark = 0x7f060016;

  public static final int abc_primary_text_material_light = 0x7f060017;

  /**
   * abc_search_url_text (0x18) is followed by its _normal, _pressed and _selected variants at
   * 0x19, 0x1a and 0x1b; they are adjacent only because the sorted order puts them so, and nothing
   * here promises that stepping from the base id reaches a given state.
   */
  public static final int abc_search_url_text = 0x7f060018;

  public static final int abc_search_url_text_normal = 0x7f060019;

  public static final int abc_search_url_text_pressed = 0x7f06001a;

  public static final int abc_search_url_text_selected = 0x7f06001b;

  public static final int abc_secondary_text_material_dark = 0x7f06001c;

  public static final int abc_secondary_text_material_light = 0x7f06001d;

  public static final int abc_tint_btn_checkable = 0x7f06001e;

  public static final int abc_tint_default = 0x7f06001f;

  public static final int abc_tint_edittext = 0x7f060020;

  public static final int abc_tint_seek_thumb = 0x7f060021;

  public static final int abc_tint_spinner = 0x7f060022;

  public static final int abc_tint_switch_track = 0x7f060023;

  /**
   * accent_material_dark and accent_material_light take entries 0x24 and 0x25; since the values
   * are ids, comparing two of them with == tells whether the same resource is meant, not whether
   * the colors they resolve to look alike.
   */
  public static final int accent_material_dark = 0x7f060024;

  public static final int accent_material_light = 0x7f060025;

  /**
   * act_time is entry 0x26, 38 in decimal; it lands after the accent_ pair because the third
   * characters are c (0x63) in "acc" and t (0x74) in "act".
   */
  public static final int act_time = 0x7f060026;

  public static final int adl_bg = 0x7f060027;

  public static final int adl_default = 0x7f060028;

  public static final int amount_view_buttom_color = 0x7f060029;

  public static final int androidx_core_ripple_material_light = 0x7f06002a;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002b;

  public static final int asset_seed_title_bg = 0x7f06002c;

  public static final int auth_green = 0x7f06002d;

  /**
   * backgroundPrimaryColor, backgroundSecondaryColor and backgroundTertiaryColor (0x2e to 0x30)
   * all sort before background_floating_material_dark (0x31): after "background" their next
   * characters are P, S and T, all below underscore (0x5F), so camel-case names come before
   * snake-case names with the same stem.
   */
  public static final int backgroundPrimaryColor = 0x7f06002e;

  public static final int backgroundSecondaryColor = 0x7f06002f;

  public static final int backgroundTertiaryColor = 0x7f060030;

  public static final int background_floating_material_dark = 0x7f060031;

  public static final int background_floating_material_light = 0x7f060032;

  public static final int background_material_dark = 0x7f060033;

  public static final int background_material_light = 0x7f060034;

  /**
   * background_white at 0x35 follows background_material_light because w is above m; the int is
   * only a key, and the color behind it comes from the resource table at run time, so it cannot be
   * drawn with directly.
   */
  public static final int background_white = 0x7f060035;

  public static final int bg_asset_group = 0x7f060036;

  public static final int bg_biometric_prompt_dialog = 0x7f060037;

  public static final int bg_primary_color = 0x7f060038;

  public static final int bg_sub_color = 0x7f060039;

  /**
   * black (0x3a) and blackColor (0x3b) are separate ids even though one name is a prefix of the
   * other, and the same holds for lib_black, jumio_black, ps_color_black and the other black-named
   * fields further down; two different ids compare unequal even when their resources resolve to
   * the same color.
   */
  public static final int black = 0x7f06003a;

  public static final int blackColor = 0x7f06003b;

  public static final int blackWhiteColor = 0x7f06003c;

  /**
   * The blackWhiteColor alpha variants run A20, A40, A60, A8, A80 at 0x3d through 0x41 because the
   * order is by character: A8 follows A60 since 8 is above 6, and A80 follows A8 because the
   * shorter name is a prefix. The ids therefore do not rise with the number in the name.
   */
  public static final int blackWhiteColorA20 = 0x7f06003d;

  public static final int blackWhiteColorA40 = 0x7f06003e;

  public static final int blackWhiteColorA60 = 0x7f06003f;

  public static final int blackWhiteColorA8 = 0x7f060040;

  public static final int blackWhiteColorA80 = 0x7f060041;

  public static final int blueColor = 0x7f060042;

  public static final int border_primary_color = 0x7f060043;

  public static final int border_sub_color = 0x7f060044;

  /**
   * The six bright_foreground_ ids form three dark-then-light pairs, disabled, inverse and plain
   * material, at 0x45 to 0x4a; "disabled" sorts before "inverse" and "inverse" before "material"
   * by first letter.
   */
  public static final int bright_foreground_disabled_material_dark = 0x7f060045;

  public static final int bright_foreground_disabled_material_light = 0x7f060046;

  public static final int bright_foreground_inverse_material_dark = 0x7f060047;

  public static final int bright_foreground_inverse_material_light = 0x7f060048;

  public static final int bright_foreground_material_dark = 0x7f060049;

  public static final int bright_foreground_material_light = 0x7f06004a;

  /**
   * btn_999_5dp at 0x4b, entry 75, heads the btn_ names because the first character after the
   * prefix is the digit 9 (0x39), below every lowercase letter that starts the other suffixes.
   */
  public static final int btn_999_5dp = 0x7f06004b;

  public static final int btn_cancel_color = 0x7f06004c;

  public static final int btn_gray_color = 0x7f06004d;

  public static final int btn_line_theme_3dp_gray = 0x7f06004e;

  public static final int btn_line_theme_5dp_stroke = 0x7f06004f;

  public static final int btn_white_4_stroke = 0x7f060050;

  public static final int btn_white_select_color = 0x7f060051;

  /**
   * buttonBorderColor (0x52) sits between the btn_ names and button_material_dark (0x53): "bu"
   * sorts after "bt", and within the "button" stem the uppercase B beats underscore.
   */
  public static final int buttonBorderColor = 0x7f060052;

  public static final int button_material_dark = 0x7f060053;

  public static final int button_material_light = 0x7f060054;

  /**
   * camera_bg (0x55) precedes the four camera_progress_ ids, which follow letter order delete,
   * overflow, split, three at 0x56 to 0x59.
   */
  public static final int camera_bg = 0x7f060055;

  public static final int camera_progress_delete = 0x7f060056;

  public static final int camera_progress_overflow = 0x7f060057;

  public static final int camera_progress_split = 0x7f060058;

  public static final int camera_progress_three = 0x7f060059;

  public static final int cardview_dark_background = 0x7f06005a;

  public static final int cardview_light_background = 0x7f06005b;

  public static final int cardview_shadow_end_color = 0x7f06005c;

  public static final int cardview_shadow_start_color = 0x7f06005d;

  /**
   * chart_bac at 0x5e comes just before chart_background at 0x5f because a name that is a whole
   * prefix of another sorts first.
   */
  public static final int chart_bac = 0x7f06005e;

  public static final int chart_background = 0x7f06005f;

  public static final int chart_green = 0x7f060060;

  public static final int chart_grid_line = 0x7f060061;

  public static final int chart_line = 0x7f060062;

  public static final int chart_line_background = 0x7f060063;

  public static final int chart_line_fenshi = 0x7f060064;

  /**
   * chart_ma10 (0x65), chart_ma30 (0x66) and chart_ma5 (0x67) are ordered by character, 1 then 3
   * then 5, so chart_ma5 holds the highest id of the three although its number is the smallest;
   * kline10dayline, kline30dayline and kline5dayline further down follow the same rule.
   */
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

  /**
   * check_text_color (0x6f) precedes checkbox_themeable_attribute_color (0x70) because underscore
   * (0x5F) is below b (0x62) at the sixth character.
   */
  public static final int check_text_color = 0x7f06006f;

  public static final int checkbox_themeable_attribute_color = 0x7f060070;

  /**
   * colorAccent through colorSuccess, eight camel-case names at 0x71 to 0x78, come before every
   * color_ name, since each uppercase letter has a lower code than underscore.
   */
  public static final int colorAccent = 0x7f060071;

  public static final int colorActionDefault = 0x7f060072;

  public static final int colorError = 0x7f060073;

  public static final int colorLabel = 0x7f060074;

  public static final int colorPrimary = 0x7f060075;

  public static final int colorPrimaryDark = 0x7f060076;

  public static final int colorPrimaryVariant = 0x7f060077;

  public static final int colorSuccess = 0x7f060078;

  /**
   * color_17C186 is entry 0x79, 121 in decimal. Its value is the id 0x7f060079, not a color, so
   * passing it straight to a method that takes an ARGB int, such as TextView.setTextColor(int),
   * would paint with alpha 0x7f and the id's other bytes; the color must first be fetched through
   * the Resources API, for example Resources.getColor.
   */
  public static final int color_17C186 = 0x7f060079;

  public static final int color_238FDD = 0x7f06007a;

  /**
   * color_2D2D2E5 (0x7b) and color_2D2D2E60 (0x7c) agree on every character through "color_2D2D2E"
   * and then differ at 5 against 6, so the shorter name gets the lower id.
   */
  public static final int color_2D2D2E5 = 0x7f06007b;

  public static final int color_2D2D2E60 = 0x7f06007c;

  public static final int color_381902 = 0x7f06007d;

  public static final int color_5C00F3 = 0x7f06007e;

  public static final int color_7785AC = 0x7f06007f;

  public static final int color_F3F4F7 = 0x7f060080;

  public static final int color_FBFBFB = 0x7f060081;

  public static final int color_FD5760 = 0x7f060082;

  public static final int color_FF7A00 = 0x7f060083;

  /**
   * color_d3d3d3 at 0x84 follows color_FF7A00 at 0x83 even though d comes before F in the
   * alphabet, because uppercase letters (0x41 to 0x5A) all have lower codes than lowercase ones
   * (0x61 to 0x7A).
   */
  public static final int color_d3d3d3 = 0x7f060084;

  /**
   * color_ddd (0x85) precedes color_ddd2 (0x86) by the prefix rule, so the two are neighbors only
   * through sorting.
   */
  public static final int color_ddd = 0x7f060085;

  public static final int color_ddd2 = 0x7f060086;

  public static final int color_e5e5e5 = 0x7f060087;

  /**
   * color_e6_3 (0x88) lands between color_e5e5e5 (0x87) and color_e6e6e6 (0x89): after "color_e6"
   * the next characters are underscore and e, and underscore is the lower code.
   */
  public static final int color_e6_3 = 0x7f060088;

  public static final int color_e6e6e6 = 0x7f060089;

  public static final int color_e9edf1 = 0x7f06008a;

  public static final int color_f5f5f5 = 0x7f06008b;

  public static final int color_ffffff = 0x7f06008c;

  /**
   * color_news_bg (0x8d) and color_share_bg (0x8e) follow color_ffffff (0x8c) because n and s are
   * both above f.
   */
  public static final int color_news_bg = 0x7f06008d;

  public static final int color_share_bg = 0x7f06008e;

  /**
   * common_google_signin_btn_text_dark and _light each head a run of _default, _disabled, _focused
   * and _pressed variants, at 0x8f to 0x93 and 0x94 to 0x98, with _tint last at 0x99; the bare
   * name sorts first as a prefix of its variants.
   */
  public static final int common_google_signin_btn_text_dark = 0x7f06008f;

  public static final int common_google_signin_btn_text_dark_default = 0x7f060090;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f060091;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060092;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060093;

  public static final int common_google_signin_btn_text_light = 0x7f060094;

  public static final int common_google_signin_btn_text_light_default = 0x7f060095;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f060096;

  public static final int common_google_signin_btn_text_light_focused = 0x7f060097;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f060098;

  public static final int common_google_signin_btn_tint = 0x7f060099;

  /**
   * copy_trade_tv_end (0x9a) comes before copy_trade_tv_start (0x9b) because e is below s.
   */
  public static final int copy_trade_tv_end = 0x7f06009a;

  public static final int copy_trade_tv_start = 0x7f06009b;

  public static final int credit_border_color = 0x7f06009c;

  public static final int credit_card_orange_bg = 0x7f06009d;

  /**
   * The five credit_coin_bg_color_ ids run five, four, one, three, two at 0x9e through 0xa2,
   * because the suffix words sort by letters: "fi" before "fo", o before t, "th" before "tw". So
   * credit_coin_bg_color_one is 0x7f0600a0 and credit_coin_bg_color_two is 0x7f0600a2, and
   * counting one to five does not walk the ids in order.
   */
  public static final int credit_coin_bg_color_five = 0x7f06009e;

  public static final int credit_coin_bg_color_four = 0x7f06009f;

  public static final int credit_coin_bg_color_one = 0x7f0600a0;

  public static final int credit_coin_bg_color_three = 0x7f0600a1;

  public static final int credit_coin_bg_color_two = 0x7f0600a2;

  public static final int dan_green = 0x7f0600a3;

  public static final int dan_red = 0x7f0600a4;

  public static final int day_color = 0x7f0600a5;

  /**
   * In the default_ names, default_indexBar_selectedTextColor (0xa7) precedes
   * default_indexBar_textColor (0xa8) since s is below t, and default_side_text_color (0xa9)
   * precedes default_side_text_select_color (0xaa) since after "default_side_text_" c is below s.
   */
  public static final int default_dialog_text_color = 0x7f0600a6;

  public static final int default_indexBar_selectedTextColor = 0x7f0600a7;

  public static final int default_indexBar_textColor = 0x7f0600a8;

  public static final int default_side_text_color = 0x7f0600a9;

  public static final int default_side_text_select_color = 0x7f0600aa;

  public static final int depth_buy_color = 0x7f0600ab;

  public static final int depth_sell_color = 0x7f0600ac;

  public static final int design_bottom_navigation_shadow_color = 0x7f0600ad;

  public static final int design_box_stroke_color = 0x7f0600ae;

  /**
   * The design_dark_default_color_ run and the design_default_color_ run hold the same thirteen
   * suffixes, background through surface, at 0xaf to 0xbb and 0xbc to 0xc8. Matching names are
   * thirteen entries apart, for example background at 0x7f0600af and 0x7f0600bc, though nothing in
   * this class ties the two runs together.
   */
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
   * The design_fab_ ids run shadow_end, shadow_mid, shadow_start (0xca to 0xcc), then four stroke
   * ids in the order end_inner, end_outer, top_inner, top_outer (0xcd to 0xd0), ordered by letter
   * at each point of difference.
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
   * dialogBackgroundColor (0xd3) follows the whole design_ block because "di" sorts above "de".
   */
  public static final int dialogBackgroundColor = 0x7f0600d3;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600d4;

  public static final int dim_foreground_disabled_material_light = 0x7f0600d5;

  public static final int dim_foreground_material_dark = 0x7f0600d6;

  public static final int dim_foreground_material_light = 0x7f0600d7;

  /**
   * divider (0xd8), divider_color, divider_color_home and divider_line_color (0xdb) follow the
   * prefix rule twice, and "color" sorts before "line" since c is below l.
   */
  public static final int divider = 0x7f0600d8;

  public static final int divider_color = 0x7f0600d9;

  public static final int divider_color_home = 0x7f0600da;

  public static final int divider_line_color = 0x7f0600db;

  public static final int dotted_line = 0x7f0600dc;

  public static final int dotted_line_super = 0x7f0600dd;

  public static final int dsl_solid = 0x7f0600de;

  /**
   * elevation_00_color (0xdf), elevation_100_color (0xe0) and elevation_10_color (0xe1) show
   * digits compared one character at a time: after "elevation_10", the 100 name has 0 (0x30) where
   * the 10 name has underscore (0x5F), so 100 lands between 00 and 10. The elevation_asset_ run at
   * 0xe5 to 0xe9 follows them all because digits sort below a.
   */
  public static final int elevation_00_color = 0x7f0600df;

  public static final int elevation_100_color = 0x7f0600e0;

  public static final int elevation_10_color = 0x7f0600e1;

  public static final int elevation_20_color = 0x7f0600e2;

  public static final int elevation_30_color = 0x7f0600e3;

  public static final int elevation_50_color = 0x7f0600e4;

  public static final int elevation_asset_00_color = 0x7f0600e5;

  public static final int elevation_asset_10_color = 0x7f0600e6;

  public static final int elevation_asset_20_color = 0x7f0600e7;

  public static final int elevation_asset_30_color = 0x7f0600e8;

  public static final int elevation_asset_50_color = 0x7f0600e9;

  public static final int enable_text_color = 0x7f0600ea;

  public static final int entrust_type_green_btn = 0x7f0600eb;

  public static final int entrust_type_red_btn = 0x7f0600ec;

  public static final int error = 0x7f0600ed;

  public static final int error_color_material_dark = 0x7f0600ee;

  public static final int error_color_material_light = 0x7f0600ef;

  /**
   * et_bg (0xf0) precedes etf_bg (0xf1) because underscore is below f at the third character.
   */
  public static final int et_bg = 0x7f0600f0;

  public static final int etf_bg = 0x7f0600f1;

  public static final int fairly = 0x7f0600f2;

  public static final int fcm_test_color = 0x7f0600f3;

  public static final int fio_register_color = 0x7f0600f4;

  public static final int flipper_bg = 0x7f0600f5;

  public static final int foreground_material_dark = 0x7f0600f6;

  public static final int foreground_material_light = 0x7f0600f7;

  public static final int frostedGlassColor = 0x7f0600f8;

  public static final int futures_check_text_color = 0x7f0600f9;

  public static final int futures_rbtn_selector_color = 0x7f0600fa;

  public static final int gray_bg_line_solid = 0x7f0600fb;

  public static final int gray_f3 = 0x7f0600fc;

  /**
   * greenColor, greenColorA10, greenColorA20 and greenColorA40 hold entries 0xfd, 0xfe, 0xff and
   * 0x100. Going past 0xff only carries into the high byte of the 16-bit entry index, so the type
   * byte stays 0x06 and greenColorA40 is 0x7f060100, entry 256.
   */
  public static final int greenColor = 0x7f0600fd;

  public static final int greenColorA10 = 0x7f0600fe;

  public static final int greenColorA20 = 0x7f0600ff;

  public static final int greenColorA40 = 0x7f060100;

  /**
   * green_text_color (0x101) follows the camel-case green names, since uppercase C is below
   * underscore, and grey_text_color (0x102) follows it because the fourth characters are e and y.
   */
  public static final int green_text_color = 0x7f060101;

  public static final int grey_text_color = 0x7f060102;

  public static final int highlighted_text_material_dark = 0x7f060103;

  public static final int highlighted_text_material_light = 0x7f060104;

  public static final int hint_color = 0x7f060105;

  /**
   * The home_ ids run from 0x106 to 0x10d; home_popup_bg precedes home_popup_item_bg since b is
   * below i, and home_radio_bg_color precedes home_radio_bg_color1 by the prefix rule.
   */
  public static final int home_king_kong_bg = 0x7f060106;

  public static final int home_main_type_item_expand_top_default_text_color = 0x7f060107;

  public static final int home_main_type_item_expand_top_select_text_color = 0x7f060108;

  public static final int home_more_top_item_bg = 0x7f060109;

  public static final int home_popup_bg = 0x7f06010a;

  public static final int home_popup_item_bg = 0x7f06010b;

  public static final int home_radio_bg_color = 0x7f06010c;

  public static final int home_radio_bg_color1 = 0x7f06010d;

  public static final int ic_launcher_background = 0x7f06010e;

  public static final int indicator_home_bg_normal = 0x7f06010f;

  public static final int indicator_home_bg_select = 0x7f060110;

  public static final int info = 0x7f060111;

  /**
   * inputBackgroundColor (0x112) precedes input_bg (0x113) because B is below underscore.
   * input_bg, input_bg2 and input_bg3 come next by prefix and digit, then
   * input_bottom_line_default_color, since "bg" and "bo" differ at g, which is below o.
   */
  public static final int inputBackgroundColor = 0x7f060112;

  public static final int input_bg = 0x7f060113;

  public static final int input_bg2 = 0x7f060114;

  public static final int input_bg3 = 0x7f060115;

  public static final int input_bottom_line_default_color = 0x7f060116;

  public static final int input_white_6dp_solid = 0x7f060117;

  public static final int input_white_6dp_stroke = 0x7f060118;

  /**
   * The iproov__ names with a doubled underscore fill entries 0x119 to 0x126, fourteen ids, before
   * iproov_constant_blue (0x127) and iproov_gray_1 (0x128): at the eighth character they have
   * underscore where the others have c or g, and underscore is lower. iproov__black_transparent
   * follows iproov__black by the prefix rule.
   */
  public static final int iproov__black = 0x7f060119;

  public static final int iproov__black_transparent = 0x7f06011a;

  public static final int iproov__blue = 0x7f06011b;

  public static final int iproov__cyan = 0x7f06011c;

  public static final int iproov__gray = 0x7f06011d;

  public static final int iproov__gray_transparent = 0x7f06011e;

  public static final int iproov__green = 0x7f06011f;

  public static final int iproov__light_blue = 0x7f060120;

  public static final int iproov__magenta = 0x7f060121;

  public static final int iproov__orange = 0x7f060122;

  public static final int iproov__red = 0x7f060123;

  public static final int iproov__translucent_black = 0x7f060124;

  public static final int iproov__white = 0x7f060125;

  public static final int iproov__yellow = 0x7f060126;

  public static final int iproov_constant_blue = 0x7f060127;

  public static final int iproov_gray_1 = 0x7f060128;

  public static final int item_bg = 0x7f060129;

  /**
   * The jumio_ names take 72 entries, 0x12a through 0x171. The black alpha suffixes always use two
   * digits, alpha05 to alpha90, so here the id order matches the numbers, unlike the gray series
   * below.
   */
  public static final int jumio_black = 0x7f06012a;

  public static final int jumio_black_alpha05 = 0x7f06012b;

  public static final int jumio_black_alpha12 = 0x7f06012c;

  public static final int jumio_black_alpha40 = 0x7f06012d;

  public static final int jumio_black_alpha50 = 0x7f06012e;

  public static final int jumio_black_alpha60 = 0x7f06012f;

  public static final int jumio_black_alpha62 = 0x7f060130;

  public static final int jumio_black_alpha75 = 0x7f060131;

  public static final int jumio_black_alpha80 = 0x7f060132;

  public static final int jumio_black_alpha85 = 0x7f060133;

  public static final int jumio_black_alpha90 = 0x7f060134;

  public static final int jumio_color_disabled = 0x7f060135;

  public static final int jumio_color_states_button = 0x7f060136;

  public static final int jumio_color_states_button_secondary = 0x7f060137;

  public static final int jumio_color_states_list_item = 0x7f060138;

  public static final int jumio_color_states_list_item_transparent = 0x7f060139;

  public static final int jumio_error = 0x7f06013a;

  /**
   * jumio_gray_1 (0x13b) is followed by jumio_gray_10, _11 and _12 (0x13c to 0x13e) before
   * jumio_gray_2 (0x13f, entry 319), because all three start with the digit 1, which is below 2;
   * jumio_gray_9 ends the digit names at 0x146.
   */
  public static final int jumio_gray_1 = 0x7f06013b;

  public static final int jumio_gray_10 = 0x7f06013c;

  public static final int jumio_gray_11 = 0x7f06013d;

  public static final int jumio_gray_12 = 0x7f06013e;

  public static final int jumio_gray_2 = 0x7f06013f;

  public static final int jumio_gray_3 = 0x7f060140;

  public static final int jumio_gray_4 = 0x7f060141;

  public static final int jumio_gray_5 = 0x7f060142;

  public static final int jumio_gray_6 = 0x7f060143;

  public static final int jumio_gray_7 = 0x7f060144;

  public static final int jumio_gray_8 = 0x7f060145;

  public static final int jumio_gray_9 = 0x7f060146;

  /**
   * jumio_gray_focused and jumio_gray_other come after jumio_gray_9 since letters rank above
   * digits, and every jumio_grey name sorts after every jumio_gray name because at the first point
   * of difference a is below e.
   */
  public static final int jumio_gray_focused = 0x7f060147;

  public static final int jumio_gray_other = 0x7f060148;

  public static final int jumio_green_1 = 0x7f060149;

  public static final int jumio_green_2 = 0x7f06014a;

  public static final int jumio_green_3 = 0x7f06014b;

  public static final int jumio_green_4 = 0x7f06014c;

  /**
   * jumio_grey100 to jumio_grey900 use three digits, so they run in numeric order from 0x14d;
   * jumio_grey600_alpha35 and jumio_grey600_alpha80 sit right after jumio_grey600 (0x155) by the
   * prefix rule and before jumio_grey800.
   */
  public static final int jumio_grey100 = 0x7f06014d;

  public static final int jumio_grey150 = 0x7f06014e;

  public static final int jumio_grey200 = 0x7f06014f;

  public static final int jumio_grey300 = 0x7f060150;

  public static final int jumio_grey400 = 0x7f060151;

  public static final int jumio_grey450 = 0x7f060152;

  public static final int jumio_grey500 = 0x7f060153;

  public static final int jumio_grey550 = 0x7f060154;

  public static final int jumio_grey600 = 0x7f060155;

  public static final int jumio_grey600_alpha35 = 0x7f060156;

  public static final int jumio_grey600_alpha80 = 0x7f060157;

  public static final int jumio_grey800 = 0x7f060158;

  public static final int jumio_grey900 = 0x7f060159;

  public static final int jumio_icons = 0x7f06015a;

  public static final int jumio_primary = 0x7f06015b;

  public static final int jumio_primary_dark = 0x7f06015c;

  public static final int jumio_primary_inverse_text = 0x7f06015d;

  public static final int jumio_primary_inverse_text_sub = 0x7f06015e;

  public static final int jumio_primary_light = 0x7f06015f;

  public static final int jumio_primary_text = 0x7f060160;

  public static final int jumio_red = 0x7f060161;

  public static final int jumio_scrim_1 = 0x7f060162;

  public static final int jumio_scrim_2 = 0x7f060163;

  public static final int jumio_scrim_3 = 0x7f060164;

  public static final int jumio_secondary = 0x7f060165;

  public static final int jumio_secondary_inverse_text = 0x7f060166;

  public static final int jumio_secondary_text = 0x7f060167;

  public static final int jumio_transparent_lines = 0x7f060168;

  public static final int jumio_white = 0x7f060169;

  public static final int jumio_white_alpha15 = 0x7f06016a;

  public static final int jumio_white_alpha35 = 0x7f06016b;

  public static final int jumio_white_alpha40 = 0x7f06016c;

  public static final int jumio_white_alpha50 = 0x7f06016d;

  public static final int jumio_white_alpha65 = 0x7f06016e;

  public static final int jumio_white_alpha70 = 0x7f06016f;

  public static final int jumio_white_alpha72 = 0x7f060170;

  public static final int jumio_white_alpha80 = 0x7f060171;

  /**
   * kViewXYLine (0x172), the kView_ names (0x173 to 0x175) and kViewjwbgblack (0x176) show all
   * three bands inside one stem: uppercase X, then underscore, then lowercase j. kViewjwbgblack
   * precedes kViewjwblack since g is below l.
   */
  public static final int kViewXYLine = 0x7f060172;

  public static final int kView_time_kline_color = 0x7f060173;

  public static final int kView_title_line_color = 0x7f060174;

  public static final int kView_title_text_color = 0x7f060175;

  public static final int kViewjwbgblack = 0x7f060176;

  public static final int kViewjwblack = 0x7f060177;

  public static final int kViewztblack = 0x7f060178;

  /**
   * k_dialog_shadow (0x179) and k_line_bottom (0x17a) come after every kView name, V (0x56) being
   * below underscore, yet before every kline name, underscore being below l.
   */
  public static final int k_dialog_shadow = 0x7f060179;

  public static final int k_line_bottom = 0x7f06017a;

  /**
   * kline10dayline (0x17b), kline30dayline (0x17c) and kline5dayline (0x17d) follow character
   * order as chart_ma does; kline5dayline then precedes kline_bg_deep_color (0x17e) because 5 is
   * below underscore.
   */
  public static final int kline10dayline = 0x7f06017b;

  public static final int kline30dayline = 0x7f06017c;

  public static final int kline5dayline = 0x7f06017d;

  public static final int kline_bg_deep_color = 0x7f06017e;

  public static final int kline_bg_shallow_color = 0x7f06017f;

  public static final int kline_divider_color = 0x7f060180;

  public static final int kline_green = 0x7f060181;

  /**
   * kline_index_DEA_DEA (0x182), kline_index_DIF_DIF and kline_index_MACD_MACD precede the kdj
   * names because uppercase beats lowercase; the kdj trio then runs D, J, K at 0x185 to 0x187.
   */
  public static final int kline_index_DEA_DEA = 0x7f060182;

  public static final int kline_index_DIF_DIF = 0x7f060183;

  public static final int kline_index_MACD_MACD = 0x7f060184;

  public static final int kline_index_kdj_D = 0x7f060185;

  public static final int kline_index_kdj_J = 0x7f060186;

  public static final int kline_index_kdj_K = 0x7f060187;

  public static final int kline_index_title_color = 0x7f060188;

  public static final int kline_red = 0x7f060189;

  public static final int kline_text_999_color = 0x7f06018a;

  public static final int kline_time_color = 0x7f06018b;

  public static final int kline_type_text_normal_color = 0x7f06018c;

  /**
   * klinebg22 (0x18d) and klinebglinetime (0x18e) come after every kline_ name because underscore
   * is below b, and between the two, the digit 2 is below l.
   */
  public static final int klinebg22 = 0x7f06018d;

  public static final int klinebglinetime = 0x7f06018e;

  public static final int last_price_bg = 0x7f06018f;

  public static final int lever_risk_rate_bg = 0x7f060190;

  /**
   * The lib_ ids run from 0x191 to 0x19c; lib_line precedes lib_line_dark, and lib_white precedes
   * lib_white_dark and lib_white_press, with dark before press since d is below p.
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
   * lineBox (0x19d) and lineGray (0x19e) precede line_bg (0x19f) because uppercase letters are
   * below underscore, and line_bg_color2 (0x1a1) follows line_bg_color by the prefix rule.
   */
  public static final int lineBox = 0x7f06019d;

  public static final int lineGray = 0x7f06019e;

  public static final int line_bg = 0x7f06019f;

  public static final int line_bg_color = 0x7f0601a0;

  public static final int line_bg_color2 = 0x7f0601a1;

  public static final int little_theme = 0x7f0601a2;

  public static final int loan_btn_color = 0x7f0601a3;

  public static final int loan_put_bg = 0x7f0601a4;

  /**
   * login_tab_bg (0x1a5) and login_tab_select (0x1a6) follow the loan_ ids because "loa" sorts
   * below "log".
   */
  public static final int login_tab_bg = 0x7f0601a5;

  public static final int login_tab_select = 0x7f0601a6;

  /**
   * The m3_ names fill 315 entries, 0x1a7 through 0x2e1, the longest run with a single prefix
   * here. The whole run sorts before mainColor and every material_ name because the digit 3 is
   * below a.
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
   * m3_dark_ holds five ids (0x1b9 to 0x1bd) and m3_default_ two (0x1be, 0x1bf); then the five
   * m3_dynamic_dark_ ids (0x1c0 to 0x1c4) precede m3_dynamic_default_ because a is below e, and
   * the other m3_dynamic_ names follow since h and p are above both.
   */
  public static final int m3_dark_default_color_primary_text = 0x7f0601b9;

  public static final int m3_dark_default_color_secondary_text = 0x7f0601ba;

  public static final int m3_dark_highlighted_text = 0x7f0601bb;

  public static final int m3_dark_hint_foreground = 0x7f0601bc;

  public static final int m3_dark_primary_text_disable_only = 0x7f0601bd;

  public static final int m3_default_color_primary_text = 0x7f0601be;

  public static final int m3_default_color_secondary_text = 0x7f0601bf;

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
   * The m3_ref_palette_dynamic_ names hold five tonal runs, neutral, neutral_variant, primary,
   * secondary and tertiary, of thirteen names each, 65 ids from 0x1d6 to 0x216. Each run is
   * ordered 0, 10, 100, 20, 30, 40, 50, 60, 70, 80, 90, 95, 99, so
   * m3_ref_palette_dynamic_neutral100 is 0x7f0601d8, entry 472, between neutral10 at 0x1d7 and
   * neutral20 at 0x1d9.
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

  /**
   * m3_ref_palette_dynamic_neutral99 (0x1e2) is the last plain neutral tone before
   * neutral_variant0 (0x1e3): comparing "neutral9" with "neutral_", the digit is below underscore,
   * so every plain neutral tone comes first.
   */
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
   * The thirteen m3_ref_palette_error tones (0x217 to 0x223) sit between the dynamic and the plain
   * palettes because e is above d and below n; the dynamic names have no error run, so these tones
   * have no dynamic counterpart field.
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

  /**
   * The plain palette repeats the five tonal runs with the same thirteen tones at 0x224 to 0x264,
   * 65 ids, so each name here lies 78 entries after its dynamic twin, for example
   * m3_ref_palette_neutral0 at 0x224 against m3_ref_palette_dynamic_neutral0 at 0x1d6.
   */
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
   * The m3_sys_color_ ids form four theme runs: dark with 26 names at 0x26d to 0x286, dynamic_dark
   * with 22 at 0x287 to 0x29c, dynamic_light with 22 at 0x29d to 0x2b2, and light with 26 at 0x2b3
   * to 0x2cc. dark precedes dynamic because a is below y, and dynamic precedes light because d is
   * below l.
   */
  public static final int m3_sys_color_dark_background = 0x7f06026d;

  /**
   * m3_sys_color_dark_error, error_container, on_error and on_error_container have no dynamic_dark
   * or dynamic_light counterparts, which is why both dynamic runs are four names shorter; for
   * these four names no field exists under the dynamic prefix.
   */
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
   * Because of the missing error names, the gap between a dark name and its dynamic_dark twin
   * shrinks along the run: background is 26 entries apart (0x26d and 0x287), on_background 24
   * (0x273 and 0x28b), and tertiary_container 22 (0x286 and 0x29c), so no single offset maps one
   * run onto the other.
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

  /**
   * m3_sys_color_light_background at 0x2b3, entry 691, opens the last theme run; it lies 22
   * entries after m3_sys_color_dynamic_light_background, which is the length of the dynamic_light
   * run.
   */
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

  /**
   * From m3_tabs_icon_color (0x2cd) to the end of the m3_ names, m3_text_button_ ids precede
   * m3_textfield_ ids because underscore is below f; ten m3_timepicker_ ids fill 0x2d7 to 0x2e0,
   * and m3_tonal_button_ripple_color_selector closes the run at 0x2e1.
   */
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
   * mainColor (0x2e2) and its A10, A20 and A40 variants precede main_buy_item_bg (0x2e6) by the
   * same rule seen with greenColor: uppercase C is below underscore.
   */
  public static final int mainColor = 0x7f0602e2;

  public static final int mainColorA10 = 0x7f0602e3;

  public static final int mainColorA20 = 0x7f0602e4;

  public static final int mainColorA40 = 0x7f0602e5;

  public static final int main_buy_item_bg = 0x7f0602e6;

  public static final int main_rbtn_selector_color = 0x7f0602e7;

  /**
   * material_blue_grey_800, 900 and 950 take 0x2e8 to 0x2ea, with three digits each so their order
   * is numeric; material_cursor_color, the two material_deep_teal_ ids and material_divider_color
   * follow by letter.
   */
  public static final int material_blue_grey_800 = 0x7f0602e8;

  public static final int material_blue_grey_900 = 0x7f0602e9;

  public static final int material_blue_grey_950 = 0x7f0602ea;

  public static final int material_cursor_color = 0x7f0602eb;

  public static final int material_deep_teal_200 = 0x7f0602ec;

  public static final int material_deep_teal_500 = 0x7f0602ed;

  public static final int material_divider_color = 0x7f0602ee;

  /**
   * The material_dynamic_ block repeats the tonal layout of m3_ref_palette_dynamic_ with the same
   * five runs and thirteen tones, 65 ids at 0x2ef to 0x32f, and likewise has no error run;
   * material_dynamic_primary0 is 0x7f060309, 26 entries after material_dynamic_neutral0.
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
   * material_grey_100 (0x330), 300, 50, 600, 800, 850 and 900 mix two- and three-digit names, so
   * material_grey_50 lands at 0x332, after 300 and before 600, because its first digit 5 lies
   * between 3 and 6.
   */
  public static final int material_grey_100 = 0x7f060330;

  public static final int material_grey_300 = 0x7f060331;

  public static final int material_grey_50 = 0x7f060332;

  public static final int material_grey_600 = 0x7f060333;

  public static final int material_grey_800 = 0x7f060334;

  public static final int material_grey_850 = 0x7f060335;

  public static final int material_grey_900 = 0x7f060336;

  /**
   * The material_on_background_, material_on_primary_ and material_on_surface_ groups each run
   * disabled, emphasis_high_type, emphasis_medium; the surface group alone has a fourth id,
   * material_on_surface_stroke at 0x340.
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

  /**
   * The six material_slider_ ids run active_tick_marks, active_track, halo, inactive_tick_marks,
   * inactive_track, thumb (0x341 to 0x346), each tick_marks name before its track name since i is
   * below r.
   */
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

  public static final int mes_bg = 0x7f06034c;

  /**
   * The mtrl_ names fill 51 entries from 0x34d to 0x37f. mtrl_btn_text_btn_bg_color_selector
   * (0x350) sorts before mtrl_btn_text_color_disabled (0x352) because after "mtrl_btn_text_" b is
   * below c.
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

  /**
   * mtrl_tabs_icon_color_selector (0x376) precedes mtrl_tabs_icon_color_selector_colored (0x377)
   * by the prefix rule, and mtrl_tabs_colored_ripple_color (0x375) precedes both since c is below
   * i.
   */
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

  /**
   * n_point_checked is entry 0x380, 896 in decimal, nowhere near the N_ ids at entries 0 to 10:
   * lowercase n (0x6E) and uppercase N (0x4E) are different characters, so the names sort into
   * separate places.
   */
  public static final int n_point_checked = 0x7f060380;

  public static final int nav_bar_scrim = 0x7f060381;

  /**
   * no_color holds 0x7f060382 like any other field, not zero. Every value in this class has 0x7f
   * as its top byte, so each one is positive and nonzero, and 0 never equals one of these ids.
   */
  public static final int no_color = 0x7f060382;

  public static final int notification_action_color_filter = 0x7f060383;

  public static final int notification_icon_bg_color = 0x7f060384;

  public static final int notification_material_background_media_default_color = 0x7f060385;

  /**
   * orangeColor (0x386) precedes the seven otc_ ids (0x387 to 0x38d) because "or" sorts below
   * "ot".
   */
  public static final int orangeColor = 0x7f060386;

  public static final int otc_btn_bg_color = 0x7f060387;

  public static final int otc_input_bg = 0x7f060388;

  public static final int otc_limit_text = 0x7f060389;

  public static final int otc_page_color = 0x7f06038a;

  public static final int otc_remind_bg = 0x7f06038b;

  public static final int otc_remind_color = 0x7f06038c;

  public static final int otc_split = 0x7f06038d;

  public static final int page_bg_color = 0x7f06038e;

  public static final int popup_bg_bottom = 0x7f06038f;

  public static final int primary_dark_material_dark = 0x7f060390;

  public static final int primary_dark_material_light = 0x7f060391;

  public static final int primary_material_dark = 0x7f060392;

  public static final int primary_material_light = 0x7f060393;

  public static final int primary_text_default_material_dark = 0x7f060394;

  public static final int primary_text_default_material_light = 0x7f060395;

  public static final int primary_text_disabled_material_dark = 0x7f060396;

  public static final int primary_text_disabled_material_light = 0x7f060397;

  /**
   * The ps_color_ names fill 43 entries, 0x398 to 0x3c2, in three bands: fifteen starting with a
   * digit, from ps_color_0077F6 to ps_color_9b, then ps_color_E4E4E4 as the only uppercase start,
   * then the lowercase ones from ps_color_a83 to ps_color_white. ps_color_E4E4E4 is 0x3a7, right
   * after ps_color_9b at 0x3a6 and before ps_color_a83 at 0x3a8.
   */
  public static final int ps_color_0077F6 = 0x7f060398;

  /**
   * ps_color_20 (0x399) precedes ps_color_20c064 (0x39a) by the prefix rule, and ps_color_33
   * precedes ps_color_394a3e since, at the second character, 3 is below 9.
   */
  public static final int ps_color_20 = 0x7f060399;

  public static final int ps_color_20c064 = 0x7f06039a;

  public static final int ps_color_33 = 0x7f06039b;

  public static final int ps_color_394a3e = 0x7f06039c;

  public static final int ps_color_4d = 0x7f06039d;

  public static final int ps_color_4e4d4e = 0x7f06039e;

  public static final int ps_color_529BeA = 0x7f06039f;

  public static final int ps_color_53575e = 0x7f0603a0;

  public static final int ps_color_66 = 0x7f0603a1;

  public static final int ps_color_70 = 0x7f0603a2;

  public static final int ps_color_80 = 0x7f0603a3;

  public static final int ps_color_8D57FC = 0x7f0603a4;

  /**
   * ps_color_99_black (0x3a5) precedes ps_color_9b (0x3a6): their second characters are 9 and b,
   * and the digit has the lower code.
   */
  public static final int ps_color_99_black = 0x7f0603a5;

  public static final int ps_color_9b = 0x7f0603a6;

  public static final int ps_color_E4E4E4 = 0x7f0603a7;

  public static final int ps_color_a83 = 0x7f0603a8;

  public static final int ps_color_aab2bd = 0x7f0603a9;

  public static final int ps_color_ba3 = 0x7f0603aa;

  public static final int ps_color_bd = 0x7f0603ab;

  public static final int ps_color_bfe85d = 0x7f0603ac;

  public static final int ps_color_black = 0x7f0603ad;

  public static final int ps_color_blue = 0x7f0603ae;

  /**
   * ps_color_e (0x3af) precedes ps_color_e0ff6100 (0x3b0), ps_color_eb and ps_color_ec: the
   * one-letter suffix is a prefix of the others, and among the rest 0 is below b.
   */
  public static final int ps_color_e = 0x7f0603af;

  public static final int ps_color_e0ff6100 = 0x7f0603b0;

  public static final int ps_color_eb = 0x7f0603b1;

  public static final int ps_color_ec = 0x7f0603b2;

  public static final int ps_color_f0 = 0x7f0603b3;

  public static final int ps_color_f2 = 0x7f0603b4;

  public static final int ps_color_fa = 0x7f0603b5;

  public static final int ps_color_fa632d = 0x7f0603b6;

  public static final int ps_color_ff572e = 0x7f0603b7;

  public static final int ps_color_ffd042 = 0x7f0603b8;

  public static final int ps_color_ffe85d = 0x7f0603b9;

  public static final int ps_color_grey = 0x7f0603ba;

  public static final int ps_color_grey_3e = 0x7f0603bb;

  public static final int ps_color_half_grey = 0x7f0603bc;

  public static final int ps_color_half_white = 0x7f0603bd;

  public static final int ps_color_light_grey = 0x7f0603be;

  /**
   * ps_color_transparent (0x3bf) precedes ps_color_transparent_e0db and ps_color_transparent_white
   * by the prefix rule, and those two follow letter order e then w.
   */
  public static final int ps_color_transparent = 0x7f0603bf;

  public static final int ps_color_transparent_e0db = 0x7f0603c0;

  public static final int ps_color_transparent_white = 0x7f0603c1;

  public static final int ps_color_white = 0x7f0603c2;

  /**
   * pull_down_bg_25_color (0x3c3) precedes purpleColor (0x3c4) because "pul" sorts below "pur".
   */
  public static final int pull_down_bg_25_color = 0x7f0603c3;

  public static final int purpleColor = 0x7f0603c4;

  /**
   * The radio_ ids pair _false before _true, since f is below t, at 0x3c5 to 0x3c8;
   * radiobutton_themeable_attribute_color (0x3c9) follows every radio_ name because underscore is
   * below b.
   */
  public static final int radio_asset_center_select_bg_false = 0x7f0603c5;

  public static final int radio_asset_center_select_bg_true = 0x7f0603c6;

  public static final int radio_button_select_text_false = 0x7f0603c7;

  public static final int radio_button_select_text_true = 0x7f0603c8;

  public static final int radiobutton_themeable_attribute_color = 0x7f0603c9;

  public static final int rbtn_selector_color = 0x7f0603ca;

  public static final int rbtn_stroke = 0x7f0603cb;

  /**
   * red (0x3cc, entry 972) is followed by redColor and its A10, A20, A40 variants (0x3cd to 0x3d0)
   * and then red_text_color (0x3d1). There is a bare red but no bare green, so the red run holds
   * six ids where the green run holds five.
   */
  public static final int red = 0x7f0603cc;

  public static final int redColor = 0x7f0603cd;

  public static final int redColorA10 = 0x7f0603ce;

  public static final int redColorA20 = 0x7f0603cf;

  public static final int redColorA40 = 0x7f0603d0;

  public static final int red_text_color = 0x7f0603d1;

  /**
   * ripple_material_dark (0x3d2) and ripple_material_light (0x3d3) are one more dark-then-light
   * pair.
   */
  public static final int ripple_material_dark = 0x7f0603d2;

  public static final int ripple_material_light = 0x7f0603d3;

  public static final int search_edit_solid = 0x7f0603d4;

  public static final int search_edit_stroke = 0x7f0603d5;

  public static final int secondary_text_default_material_dark = 0x7f0603d6;

  public static final int secondary_text_default_material_light = 0x7f0603d7;

  public static final int secondary_text_disabled_material_dark = 0x7f0603d8;

  public static final int secondary_text_disabled_material_light = 0x7f0603d9;

  /**
   * seekbar_ps (0x3da) precedes select_color (0x3db) since "see" sorts below "sel".
   */
  public static final int seekbar_ps = 0x7f0603da;

  public static final int select_color = 0x7f0603db;

  /**
   * shape_auth_gray (0x3dc) precedes shape_auth_gray_19 (0x3dd) by the prefix rule; the other
   * shape_ names follow by their next letter, c, t, then w.
   */
  public static final int shape_auth_gray = 0x7f0603dc;

  public static final int shape_auth_gray_19 = 0x7f0603dd;

  public static final int shape_corner_share = 0x7f0603de;

  public static final int shape_tab_white_3dp_input_stroke = 0x7f0603df;

  public static final int shape_white_12dp = 0x7f0603e0;

  public static final int shimmer_color = 0x7f0603e1;

  /**
   * The five sidebar_default_ ids run dialog_text_bg_color before dialog_text_color (b below c),
   * then side_background, side_text_color and side_text_select_color.
   */
  public static final int sidebar_default_dialog_text_bg_color = 0x7f0603e2;

  public static final int sidebar_default_dialog_text_color = 0x7f0603e3;

  public static final int sidebar_default_side_background = 0x7f0603e4;

  public static final int sidebar_default_side_text_color = 0x7f0603e5;

  public static final int sidebar_default_side_text_select_color = 0x7f0603e6;

  public static final int status_bar_bg = 0x7f0603e7;

  public static final int status_bar_scrim = 0x7f0603e8;

  public static final int success = 0x7f0603e9;

  public static final int super_white = 0x7f0603ea;

  /**
   * switch_grey_color and switch_main_color (0x3eb, 0x3ec) come before six switch_thumb_ ids in
   * three dark-then-light pairs: disabled at 0x3ed, plain material at 0x3ef, normal at 0x3f1,
   * ordered d, m, n.
   */
  public static final int switch_grey_color = 0x7f0603eb;

  public static final int switch_main_color = 0x7f0603ec;

  public static final int switch_thumb_disabled_material_dark = 0x7f0603ed;

  public static final int switch_thumb_disabled_material_light = 0x7f0603ee;

  public static final int switch_thumb_material_dark = 0x7f0603ef;

  public static final int switch_thumb_material_light = 0x7f0603f0;

  public static final int switch_thumb_normal_material_dark = 0x7f0603f1;

  public static final int switch_thumb_normal_material_light = 0x7f0603f2;

  /**
   * system_bar_color (0x3f3) precedes system_ui_scrim_dark and system_ui_scrim_light because b is
   * below u.
   */
  public static final int system_bar_color = 0x7f0603f3;

  public static final int system_ui_scrim_dark = 0x7f0603f4;

  public static final int system_ui_scrim_light = 0x7f0603f5;

  /**
   * The tab_ names start with tab_bg_color (0x3f6), then five tab_home_ ids (0x3f7 to 0x3fb)
   * ordered bg_normal, bg_select, indicator_bg, normal, select; tab_stroke_color2 follows
   * tab_stroke_color by prefix, and the three tab_trade_ ids close the run at 0x401 to 0x403.
   */
  public static final int tab_bg_color = 0x7f0603f6;

  public static final int tab_home_bg_normal_color = 0x7f0603f7;

  public static final int tab_home_bg_select_color = 0x7f0603f8;

  public static final int tab_home_indicator_bg_color = 0x7f0603f9;

  public static final int tab_home_normal_color = 0x7f0603fa;

  public static final int tab_home_select_color = 0x7f0603fb;

  public static final int tab_line_color = 0x7f0603fc;

  public static final int tab_normal_color = 0x7f0603fd;

  public static final int tab_select_color = 0x7f0603fe;

  public static final int tab_stroke_color = 0x7f0603ff;

  public static final int tab_stroke_color2 = 0x7f060400;

  public static final int tab_trade_buy = 0x7f060401;

  public static final int tab_trade_sell = 0x7f060402;

  public static final int tab_trade_text = 0x7f060403;

  /**
   * test_color (0x404) precedes test_mtrl_calendar_day and test_mtrl_calendar_day_selected because
   * c is below m, and the last two follow the prefix rule.
   */
  public static final int test_color = 0x7f060404;

  public static final int test_mtrl_calendar_day = 0x7f060405;

  public static final int test_mtrl_calendar_day_selected = 0x7f060406;

  /**
   * The thirteen camel-case text names, textBlackColor (0x407) through textWhiteColorA40 (0x413),
   * precede every text_ name, starting with text_333 at 0x414, because uppercase letters are below
   * underscore. Inside them textPrimaryColor comes before textPrimaryWhiteBlackColor since C is
   * below W, and the Prompt, Secondary and Tertiary pairs follow the same rule.
   */
  public static final int textBlackColor = 0x7f060407;

  public static final int textBlackColorA40 = 0x7f060408;

  public static final int textDark = 0x7f060409;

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
   * text_333 (0x414) opens the digit-led text_ names; text_666_15_color (0x415) precedes
   * text_666_color (0x416) since 1 is below c, text_999_color_50 follows text_999_color by prefix,
   * and text_CA_color sits after the digits and before the lowercase names.
   */
  public static final int text_333 = 0x7f060414;

  public static final int text_666_15_color = 0x7f060415;

  public static final int text_666_color = 0x7f060416;

  public static final int text_8f = 0x7f060417;

  public static final int text_999_color = 0x7f060418;

  public static final int text_999_color_50 = 0x7f060419;

  public static final int text_CA_color = 0x7f06041a;

  /**
   * text_black_99_color (0x41b) precedes text_black_color (0x41c) because, after "text_black_",
   * the digit 9 is below c.
   */
  public static final int text_black_99_color = 0x7f06041b;

  public static final int text_black_color = 0x7f06041c;

  public static final int text_ccc_color = 0x7f06041d;

  /**
   * text_color_blue through text_color_white (0x41e to 0x422) follow the letter order of the color
   * word; text_green and text_red further on are different ids from text_color_green and
   * text_color_red.
   */
  public static final int text_color_blue = 0x7f06041e;

  public static final int text_color_gray = 0x7f06041f;

  public static final int text_color_green = 0x7f060420;

  public static final int text_color_red = 0x7f060421;

  public static final int text_color_white = 0x7f060422;

  public static final int text_general_color = 0x7f060423;

  public static final int text_green = 0x7f060424;

  public static final int text_market_color = 0x7f060425;

  public static final int text_otc_btn_color = 0x7f060426;

  public static final int text_place_color = 0x7f060427;

  public static final int text_primary_color = 0x7f060428;

  public static final int text_quaternary = 0x7f060429;

  public static final int text_red = 0x7f06042a;

  public static final int text_sub_color = 0x7f06042b;

  public static final int text_two_color = 0x7f06042c;

  /**
   * theme_bg_15_color through theme_bg_88_color (0x42d to 0x431) come before theme_bg_color
   * (0x432) because every digit is below c, and theme_color2 follows theme_color by the prefix
   * rule.
   */
  public static final int theme_bg_15_color = 0x7f06042d;

  public static final int theme_bg_25_color = 0x7f06042e;

  public static final int theme_bg_33_color = 0x7f06042f;

  public static final int theme_bg_66_color = 0x7f060430;

  public static final int theme_bg_88_color = 0x7f060431;

  public static final int theme_bg_color = 0x7f060432;

  public static final int theme_btn_text_color = 0x7f060433;

  public static final int theme_color = 0x7f060434;

  public static final int theme_color2 = 0x7f060435;

  public static final int theme_text_color = 0x7f060436;

  public static final int thin_green = 0x7f060437;

  public static final int thin_red = 0x7f060438;

  public static final int tips_bg = 0x7f060439;

  public static final int tips_text_color = 0x7f06043a;

  /**
   * toastBackgroundColor (0x43b) precedes the two tooltip_background_ ids because "toa" sorts
   * below "too".
   */
  public static final int toastBackgroundColor = 0x7f06043b;

  public static final int tooltip_background_dark = 0x7f06043c;

  public static final int tooltip_background_light = 0x7f06043d;

  public static final int top_head_back_color = 0x7f06043e;

  public static final int top_head_bg_color = 0x7f06043f;

  public static final int top_head_text_color = 0x7f060440;

  /**
   * The trade_history_item_ ids run first_text_color, second_text_buy_color,
   * second_text_sell_color (0x441 to 0x443): "first" before "second", then buy before sell.
   */
  public static final int trade_history_item_first_text_color = 0x7f060441;

  public static final int trade_history_item_second_text_buy_color = 0x7f060442;

  public static final int trade_history_item_second_text_sell_color = 0x7f060443;

  public static final int trade_select_number_bg = 0x7f060444;

  public static final int trade_time_tv_bg = 0x7f060445;

  /**
   * The four transaction_ ids (0x446 to 0x449) follow the trade_ names because d is below n, and
   * precede the transparency_ names because a is below p.
   */
  public static final int transaction_depth_buy_add_color = 0x7f060446;

  public static final int transaction_depth_sell_add_color = 0x7f060447;

  public static final int transaction_history_item_background = 0x7f060448;

  public static final int transaction_kline_title_color = 0x7f060449;

  /**
   * transparency_1 to transparency_9 use single digits, so their ids rise with the number:
   * transparency_n is 0x7f060449 plus n, for example transparency_5 at 0x7f06044e.
   */
  public static final int transparency_1 = 0x7f06044a;

  public static final int transparency_2 = 0x7f06044b;

  public static final int transparency_3 = 0x7f06044c;

  public static final int transparency_4 = 0x7f06044d;

  public static final int transparency_5 = 0x7f06044e;

  public static final int transparency_6 = 0x7f06044f;

  public static final int transparency_7 = 0x7f060450;

  public static final int transparency_8 = 0x7f060451;

  public static final int transparency_9 = 0x7f060452;

  /**
   * transparent (0x453, entry 1107) and its numbered forms run 10, 100, 2, 20, 30, 40, 50, 60, 80,
   * then transparent_black_85, so transparent2 at 0x456 comes after transparent100 at 0x455. The
   * whole run follows the transparency_ names because c in "transparency" is below t in
   * "transparent".
   */
  public static final int transparent = 0x7f060453;

  public static final int transparent10 = 0x7f060454;

  public static final int transparent100 = 0x7f060455;

  public static final int transparent2 = 0x7f060456;

  public static final int transparent20 = 0x7f060457;

  public static final int transparent30 = 0x7f060458;

  public static final int transparent40 = 0x7f060459;

  public static final int transparent50 = 0x7f06045a;

  public static final int transparent60 = 0x7f06045b;

  public static final int transparent80 = 0x7f06045c;

  public static final int transparent_black_85 = 0x7f06045d;

  /**
   * The ucrop_ names fill 28 entries, 0x45e to 0x479: ucrop_color_20 and ucrop_color_80 lead since
   * digits are below letters, ucrop_color_toolbar precedes ucrop_color_toolbar_widget by prefix,
   * and ucrop_scale_text_view_selector comes last because s is above c.
   */
  public static final int ucrop_color_20 = 0x7f06045e;

  public static final int ucrop_color_80 = 0x7f06045f;

  public static final int ucrop_color_active_aspect_ratio = 0x7f060460;

  public static final int ucrop_color_active_controls_color = 0x7f060461;

  public static final int ucrop_color_black = 0x7f060462;

  public static final int ucrop_color_blaze_orange = 0x7f060463;

  public static final int ucrop_color_crop_background = 0x7f060464;

  public static final int ucrop_color_default_crop_frame = 0x7f060465;

  public static final int ucrop_color_default_crop_grid = 0x7f060466;

  public static final int ucrop_color_default_dimmed = 0x7f060467;

  public static final int ucrop_color_default_logo = 0x7f060468;

  public static final int ucrop_color_divider_line = 0x7f060469;

  public static final int ucrop_color_ebony_clay = 0x7f06046a;

  public static final int ucrop_color_heather = 0x7f06046b;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f06046c;

  public static final int ucrop_color_inactive_controls_color = 0x7f06046d;

  public static final int ucrop_color_progress_wheel_line = 0x7f06046e;

  public static final int ucrop_color_statusbar = 0x7f06046f;

  public static final int ucrop_color_toolbar = 0x7f060470;

  public static final int ucrop_color_toolbar_widget = 0x7f060471;

  public static final int ucrop_color_white = 0x7f060472;

  public static final int ucrop_color_widget = 0x7f060473;

  public static final int ucrop_color_widget_active = 0x7f060474;

  public static final int ucrop_color_widget_background = 0x7f060475;

  public static final int ucrop_color_widget_rotate_angle = 0x7f060476;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060477;

  public static final int ucrop_color_widget_text = 0x7f060478;

  public static final int ucrop_scale_text_view_selector = 0x7f060479;

  /**
   * unclick_green and unclick_red (0x47a, 0x47b) precede unuse_color (0x47c) because "uncl" sorts
   * below "unus".
   */
  public static final int unclick_green = 0x7f06047a;

  public static final int unclick_red = 0x7f06047b;

  public static final int unuse_color = 0x7f06047c;

  /**
   * The five vajra_ ids, bg, icon, popup, save and text, follow letter order at 0x47d to 0x481.
   */
  public static final int vajra_bg_color = 0x7f06047d;

  public static final int vajra_icon_color = 0x7f06047e;

  public static final int vajra_popup_color = 0x7f06047f;

  public static final int vajra_save_color = 0x7f060480;

  public static final int vajra_text_color = 0x7f060481;

  public static final int volumeColor = 0x7f060482;

  /**
   * warning (0x483) precedes warning_bg_color and warning_text_color by the prefix rule, with b
   * below t between the last two.
   */
  public static final int warning = 0x7f060483;

  public static final int warning_bg_color = 0x7f060484;

  public static final int warning_text_color = 0x7f060485;

  /**
   * white (0x486) is followed by white2 (0x487) before whiteBlackColor (0x488), because the digit
   * 2 (0x32) is below uppercase B; white2 therefore splits the bare name from the camel-case
   * whiteBlack run.
   */
  public static final int white = 0x7f060486;

  public static final int white2 = 0x7f060487;

  /**
   * whiteBlackColor and its A20, A40, A60, A8, A80 variants mirror the blackWhiteColor run in
   * order and count, six ids each, at 0x488 to 0x48d against 0x3c to 0x41; matching names lie
   * 0x44c entries apart, for example whiteBlackColorA8 at 0x48c and blackWhiteColorA8 at 0x40.
   */
  public static final int whiteBlackColor = 0x7f060488;

  public static final int whiteBlackColorA20 = 0x7f060489;

  public static final int whiteBlackColorA40 = 0x7f06048a;

  public static final int whiteBlackColorA60 = 0x7f06048b;

  public static final int whiteBlackColorA8 = 0x7f06048c;

  public static final int whiteBlackColorA80 = 0x7f06048d;

  /**
   * whiteColor (0x48e) precedes white_e6ff, white_main and white_night because C is below
   * underscore, and those three follow letter order e, m, n.
   */
  public static final int whiteColor = 0x7f06048e;

  public static final int white_e6ff = 0x7f06048f;

  public static final int white_main = 0x7f060490;

  public static final int white_night = 0x7f060491;

  /**
   * x_chart_color, y_white and yellow_20 take 0x492 to 0x494; y_white precedes yellow_20 because
   * underscore is below e.
   */
  public static final int x_chart_color = 0x7f060492;

  public static final int y_white = 0x7f060493;

  public static final int yellow_20 = 0x7f060494;

  /**
   * The zma_ names take fourteen entries, 0x495 to 0x4a2; zma_color_message (0x49b) precedes its
   * inbound_background, inbound_text and outbound_text variants by the prefix rule, and the
   * on_background, on_primary and primary ids close the run.
   */
  public static final int zma_color_action = 0x7f060495;

  public static final int zma_color_alert = 0x7f060496;

  public static final int zma_color_background = 0x7f060497;

  public static final int zma_color_gray = 0x7f060498;

  public static final int zma_color_icon_color_default = 0x7f060499;

  public static final int zma_color_label = 0x7f06049a;

  public static final int zma_color_message = 0x7f06049b;

  public static final int zma_color_message_inbound_background = 0x7f06049c;

  public static final int zma_color_message_inbound_text = 0x7f06049d;

  public static final int zma_color_message_outbound_text = 0x7f06049e;

  public static final int zma_color_notify = 0x7f06049f;

  public static final int zma_color_on_background = 0x7f0604a0;

  public static final int zma_color_on_primary = 0x7f0604a1;

  public static final int zma_color_primary = 0x7f0604a2;

  /**
   * zuia_arrow_back (0x4a3) precedes the zuia_color_ ids since a is below c; the black variants
   * run black_12p, black_38p, black_4p, black_60p by first digit 1, 3, 4, 6, so black_4p sits
   * between 38p and 60p.
   */
  public static final int zuia_arrow_back = 0x7f0604a3;

  public static final int zuia_color_black = 0x7f0604a4;

  public static final int zuia_color_black_12p = 0x7f0604a5;

  public static final int zuia_color_black_38p = 0x7f0604a6;

  public static final int zuia_color_black_4p = 0x7f0604a7;

  public static final int zuia_color_black_60p = 0x7f0604a8;

  public static final int zuia_color_blue_dark = 0x7f0604a9;

  public static final int zuia_color_gray_500 = 0x7f0604aa;

  public static final int zuia_color_green = 0x7f0604ab;

  public static final int zuia_color_green_dark = 0x7f0604ac;

  public static final int zuia_color_green_medium_dark = 0x7f0604ad;

  public static final int zuia_color_red = 0x7f0604ae;

  public static final int zuia_color_transparent = 0x7f0604af;

  public static final int zuia_color_white = 0x7f0604b0;

  public static final int zuia_color_white_92p = 0x7f0604b1;

  public static final int zuia_color_white_medium = 0x7f0604b2;

  /**
   * zuia_skeleton_loader_dark (0x4b3) and zuia_skeleton_loader_light (0x4b4) are the final
   * dark-then-light pair and end the zuia_ run of eighteen ids that began at 0x4a3.
   */
  public static final int zuia_skeleton_loader_dark = 0x7f0604b3;

  public static final int zuia_skeleton_loader_light = 0x7f0604b4;

  /**
   * The zxing_ names take ten entries, 0x4b5 to 0x4be: the four zxing_custom_ names lead because c
   * is below p, and their plain counterparts possible_result_points, result_view, viewfinder_laser
   * and viewfinder_mask follow, with status_text and transparent placed between by letter.
   */
  public static final int zxing_custom_possible_result_points = 0x7f0604b5;

  public static final int zxing_custom_result_view = 0x7f0604b6;

  public static final int zxing_custom_viewfinder_laser = 0x7f0604b7;

  public static final int zxing_custom_viewfinder_mask = 0x7f0604b8;

  public static final int zxing_possible_result_points = 0x7f0604b9;

  public static final int zxing_result_view = 0x7f0604ba;

  public static final int zxing_status_text = 0x7f0604bb;

  public static final int zxing_transparent = 0x7f0604bc;

  public static final int zxing_viewfinder_laser = 0x7f0604bd;

  /**
   * zxing_viewfinder_mask is 0x7f0604be, entry 0x4be or 1214, the highest id here; with entry 0 at
   * the top, the 1215 fields span the whole range from 0 to 1214.
   */
  public static final int zxing_viewfinder_mask = 0x7f0604be;

  /**
   * Declaring a private constructor stops the compiler from adding a public default one, so no
   * code outside the class can create an instance; all members are static, so an instance would
   * carry no data anyway.
   */
  private R$color() {}
}
