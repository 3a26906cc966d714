/*
 * Holds the integer view-id constants of the com.app.xt.spot package as static final int fields,
 * with no methods and no instances. Fields given a literal initializer are compile-time constants,
 * which javac copies into every class that reads them. Fields declared bare get their one
 * assignment in the static block at the end; callers read those from this class at run time, and
 * the first such read runs that block. Names are case-sensitive, so pairs such as FILL and fill
 * are separate fields with different values.
 */
package com.app.xt.spot;

import androidx.annotation.IdRes;

/**
 * The class is final and has a private constructor, so it serves only as a namespace for static
 * ints: code writes R$id.someName and never holds an R$id object. Every field is a plain int
 * compared by value, so confusing two near-identical names still compiles. For example, clear_iv
 * is 2131427952 and clearIv is 2131427951, and swapping them quietly matches the neighbouring id.
 */
public final class R$id {
    /**
     * This is the smallest value in the class, 2131427329. Fields are declared in ASCII name
     * order, upper case before lower case, and the values here climb with that order: BL_TR
     * 2131427329, BOTTOM_END 2131427330, BOTTOM_START 2131427331. Because this field has a literal
     * initializer, a caller compiled against it keeps 2131427329 in its own class file, so a
     * changed number here reaches that caller only after it is recompiled.
     */
    @IdRes
    public static final int BL_TR = 2131427329;

    @IdRes
    public static final int BOTTOM_END = 2131427330;

    @IdRes
    public static final int BOTTOM_START = 2131427331;

    @IdRes
    public static final int BOTTOM_TOP = 2131427332;

    @IdRes
    public static final int BR_TL = 2131427333;

    @IdRes
    public static final int BaseQuickAdapter_databinding_support = 2131427334;

    @IdRes
    public static final int BaseQuickAdapter_dragging_support = 2131427335;

    @IdRes
    public static final int BaseQuickAdapter_swiping_support = 2131427336;

    @IdRes
    public static final int BaseQuickAdapter_viewholder_support = 2131427337;

    /**
     * FILL (2131427339) and the lower-case fill further down (2131428522) are different fields
     * with different ids. Java names are case-sensitive, so a lookup written with the wrong case
     * compiles and silently targets the other id.
     */
    @IdRes
    public static final int FILL = 2131427339;

    /**
     * FixedBehind is 2131427341 and FixedFront is 2131427342. Like every literal-initialized field
     * here, they can appear as case labels in a switch, which the bare-declared fields of this
     * class cannot.
     */
    @IdRes
    public static final int FixedBehind = 2131427341;

    @IdRes
    public static final int FixedFront = 2131427342;

    /**
     * The three GRAVITY_ ids are 2131427343, 2131427344 and 2131427345 in the string order CENTER,
     * END, START. The numbers follow the spelling, not any positional order, so code should
     * compare against the named field rather than an offset from GRAVITY_CENTER.
     */
    @IdRes
    public static final int GRAVITY_CENTER = 2131427343;

    @IdRes
    public static final int GRAVITY_END = 2131427344;

    @IdRes
    public static final int GRAVITY_START = 2131427345;

    @IdRes
    public static final int HORIZONTAL = 2131427348;

    @IdRes
    public static final int LEFT_RIGHT = 2131427350;

    /**
     * LINE (2131427351) has no value relation to line (2131429256), LINEAR_GRADIENT (2131427352)
     * or linear (2131429278). Each of these differs only by case or suffix, yet each resolves to
     * its own int.
     */
    @IdRes
    public static final int LINE = 2131427351;

    @IdRes
    public static final int LINEAR_GRADIENT = 2131427352;

    /**
     * LinearLayout2 sorts after LINEAR_GRADIENT because 'i' follows 'I' in ASCII. Its value,
     * 2131427353, is LINEAR_GRADIENT + 1 and keeps the rising sequence.
     */
    @IdRes
    public static final int LinearLayout2 = 2131427353;

    @IdRes
    public static final int MatchLayout = 2131427356;

    @IdRes
    public static final int NONE = 2131427357;

    @IdRes
    public static final int NO_DEBUG = 2131427358;

    /**
     * NameIv is declared without an initializer, so it is a blank final that the static block sets
     * to 2131427361. It is not a compile-time constant: callers read it at run time, the first
     * such read initializes this class and runs the whole static block, and it cannot be a switch
     * case label or annotation value. Its value still sits in the name-ordered sequence, between
     * NO_DEBUG 2131427358 and OVAL 2131427362.
     */
    @IdRes
    public static final int NameIv;

    /**
     * OVAL is 2131427362, while the lower-case oval is 2131429840. OVAL, RECTANGLE and RING are
     * 2131427362, 2131427364 and 2131427366, not consecutive, because RADIAL_GRADIENT and
     * RIGHT_LEFT sort between them.
     */
    @IdRes
    public static final int OVAL = 2131427362;

    @IdRes
    public static final int RADIAL_GRADIENT = 2131427363;

    @IdRes
    public static final int RECTANGLE = 2131427364;

    @IdRes
    public static final int RIGHT_LEFT = 2131427365;

    @IdRes
    public static final int RING = 2131427366;

    /**
     * SHOW_ALL is 2131427368, followed by SHOW_PATH at 2131427372 and SHOW_PROGRESS at 2131427373.
     * Because of the jump of four after SHOW_ALL, these ids cannot be reached by stepping one from
     * SHOW_ALL.
     */
    @IdRes
    public static final int SHOW_ALL = 2131427368;

    @IdRes
    public static final int SHOW_PATH = 2131427372;

    @IdRes
    public static final int SHOW_PROGRESS = 2131427373;

    @IdRes
    public static final int STROKE = 2131427374;

    /**
     * The nine STYLE_ ids run from 2131427375 to 2131427383, one apart, ordered by spelling:
     * STYLE_BACKGROUND, STYLE_BACKGROUND_BOTTOM, STYLE_BACKGROUND_TOP, STYLE_BOTTOM,
     * STYLE_FOREGROUND and so on. So STYLE_BACKGROUND + k depends on that alphabetical layout: for
     * k = 3 it gives STYLE_BOTTOM, 2131427378.
     */
    @IdRes
    public static final int STYLE_BACKGROUND = 2131427375;

    @IdRes
    public static final int STYLE_BACKGROUND_BOTTOM = 2131427376;

    @IdRes
    public static final int STYLE_BACKGROUND_TOP = 2131427377;

    @IdRes
    public static final int STYLE_BOTTOM = 2131427378;

    @IdRes
    public static final int STYLE_FOREGROUND = 2131427379;

    @IdRes
    public static final int STYLE_FOREGROUND_BOTTOM = 2131427380;

    @IdRes
    public static final int STYLE_FOREGROUND_TOP = 2131427381;

    @IdRes
    public static final int STYLE_NONE = 2131427382;

    @IdRes
    public static final int STYLE_TOP = 2131427383;

    @IdRes
    public static final int SWEEP_GRADIENT = 2131427384;

    /**
     * Scale (2131427386) sorts after SWEEP_GRADIENT because 'W' precedes 'c' in ASCII. The
     * lower-case scale is a separate id, 2131430501.
     */
    @IdRes
    public static final int Scale = 2131427386;

    @IdRes
    public static final int TL_BR = 2131427387;

    @IdRes
    public static final int TOP_BOTTOM = 2131427388;

    @IdRes
    public static final int TOP_END = 2131427389;

    @IdRes
    public static final int TOP_START = 2131427390;

    @IdRes
    public static final int TR_BL = 2131427391;

    /**
     * Translate, at 2131427392, is the last name starting with a capital followed by lower case.
     * VERTICAL follows at 2131427393 because 'V' comes after 'T', and the lower-case names start
     * right after it.
     */
    @IdRes
    public static final int Translate = 2131427392;

    @IdRes
    public static final int VERTICAL = 2131427393;

    /**
     * about_version_code, at 2131427396, is the first lower-case name. The alphabet restarts here
     * because every lower-case letter sorts after all upper-case ones.
     */
    @IdRes
    public static final int about_version_code = 2131427396;

    @IdRes
    public static final int accelerate = 2131427397;

    @IdRes
    public static final int accessibility_action_clickable_span = 2131427398;

    /**
     * The 32 accessibility_custom_action_ ids are ordered by the text of their suffix, not its
     * number. _0 is 2131427399 and _1 is 2131427400, then _10 through _19 take 2131427401 to
     * 2131427410, and _2 only comes at 2131427411. Adding n to _0's value therefore gives the
     * wrong field for n of 2 or more: for n = 2 the sum, 2131427401, is _10.
     */
    @IdRes
    public static final int accessibility_custom_action_0 = 2131427399;

    @IdRes
    public static final int accessibility_custom_action_1 = 2131427400;

    @IdRes
    public static final int accessibility_custom_action_10 = 2131427401;

    @IdRes
    public static final int accessibility_custom_action_11 = 2131427402;

    @IdRes
    public static final int accessibility_custom_action_12 = 2131427403;

    @IdRes
    public static final int accessibility_custom_action_13 = 2131427404;

    @IdRes
    public static final int accessibility_custom_action_14 = 2131427405;

    @IdRes
    public static final int accessibility_custom_action_15 = 2131427406;

    @IdRes
    public static final int accessibility_custom_action_16 = 2131427407;

    @IdRes
    public static final int accessibility_custom_action_17 = 2131427408;

    @IdRes
    public static final int accessibility_custom_action_18 = 2131427409;

    @IdRes
    public static final int accessibility_custom_action_19 = 2131427410;

    @IdRes
    public static final int accessibility_custom_action_2 = 2131427411;

    /**
     * _20 through _29 hold 2131427412 to 2131427421 and sit between _2 and _3. As a result, _3 is
     * 2131427422, eleven above _2.
     */
    @IdRes
    public static final int accessibility_custom_action_20 = 2131427412;

    @IdRes
    public static final int accessibility_custom_action_21 = 2131427413;

    @IdRes
    public static final int accessibility_custom_action_22 = 2131427414;

    @IdRes
    public static final int accessibility_custom_action_23 = 2131427415;

    @IdRes
    public static final int accessibility_custom_action_24 = 2131427416;

    @IdRes
    public static final int accessibility_custom_action_25 = 2131427417;

    @IdRes
    public static final int accessibility_custom_action_26 = 2131427418;

    @IdRes
    public static final int accessibility_custom_action_27 = 2131427419;

    @IdRes
    public static final int accessibility_custom_action_28 = 2131427420;

    @IdRes
    public static final int accessibility_custom_action_29 = 2131427421;

    @IdRes
    public static final int accessibility_custom_action_3 = 2131427422;

    @IdRes
    public static final int accessibility_custom_action_30 = 2131427423;

    @IdRes
    public static final int accessibility_custom_action_31 = 2131427424;

    /**
     * _4 to _9 close the run at 2131427425 to 2131427430, after _30 and _31. The highest suffix
     * number, 31 (2131427424), is therefore not the highest value; _9 is.
     */
    @IdRes
    public static final int accessibility_custom_action_4 = 2131427425;

    @IdRes
    public static final int accessibility_custom_action_5 = 2131427426;

    @IdRes
    public static final int accessibility_custom_action_6 = 2131427427;

    @IdRes
    public static final int accessibility_custom_action_7 = 2131427428;

    @IdRes
    public static final int accessibility_custom_action_8 = 2131427429;

    @IdRes
    public static final int accessibility_custom_action_9 = 2131427430;

    /**
     * The step from accessibility_custom_action_9 (2131427430) to action0 (2131427441) shows that
     * neighbouring fields need not differ by one. The only reliable link between a name and its
     * value is the declaration itself.
     */
    @IdRes
    public static final int action0 = 2131427441;

    /**
     * actionDown, actionDownUp and actionUp are 2131427442 to 2131427444. 'D' sorts before 'U',
     * and a name sorts before any longer name that starts with it, so actionDown precedes
     * actionDownUp.
     */
    @IdRes
    public static final int actionDown = 2131427442;

    @IdRes
    public static final int actionDownUp = 2131427443;

    @IdRes
    public static final int actionUp = 2131427444;

    /**
     * action_bar and its siblings, 2131427445 to 2131427461, follow the camel-case action names
     * because '_' (0x5F) is above every upper-case letter but below every lower-case one in ASCII.
     */
    @IdRes
    public static final int action_bar = 2131427445;

    @IdRes
    public static final int action_bar_activity_content = 2131427446;

    @IdRes
    public static final int action_bar_container = 2131427447;

    @IdRes
    public static final int action_bar_root = 2131427448;

    @IdRes
    public static final int action_bar_spinner = 2131427449;

    @IdRes
    public static final int action_bar_subtitle = 2131427450;

    @IdRes
    public static final int action_bar_title = 2131427451;

    @IdRes
    public static final int action_container = 2131427452;

    @IdRes
    public static final int action_context_bar = 2131427453;

    @IdRes
    public static final int action_divider = 2131427454;

    @IdRes
    public static final int action_image = 2131427455;

    @IdRes
    public static final int action_menu_divider = 2131427456;

    @IdRes
    public static final int action_menu_presenter = 2131427457;

    @IdRes
    public static final int action_mode_bar = 2131427458;

    @IdRes
    public static final int action_mode_bar_stub = 2131427459;

    @IdRes
    public static final int action_mode_close_button = 2131427460;

    @IdRes
    public static final int action_text = 2131427461;

    /**
     * actions (2131427462) comes after every action_ name because 's' is above '_' in ASCII. So a
     * name that differs from its stem by one trailing letter can land far from that stem.
     */
    @IdRes
    public static final int actions = 2131427462;

    @IdRes
    public static final int activity_chooser_view_content = 2131427463;

    @IdRes
    public static final int activity_code_tool = 2131427464;

    @IdRes
    public static final int add = 2131427467;

    /**
     * adl1 to adl6 are 2131427479 to 2131427484 with no other name between them. Here, unlike the
     * accessibility group, adl1 + (n - 1) equals adln for n from 1 to 6.
     */
    @IdRes
    public static final int adl1 = 2131427479;

    @IdRes
    public static final int adl2 = 2131427480;

    @IdRes
    public static final int adl3 = 2131427481;

    @IdRes
    public static final int adl4 = 2131427482;

    @IdRes
    public static final int adl5 = 2131427483;

    @IdRes
    public static final int adl6 = 2131427484;

    @IdRes
    public static final int alertTitle = 2131427488;

    @IdRes
    public static final int aligned = 2131427490;

    @IdRes
    public static final int allStates = 2131427496;

    /**
     * allSymbol and allSymbolCb are bare declarations set to 2131427497 and 2131427498 in the
     * static block. A class that reads either one triggers R$id's initialization. Reading
     * allStates (2131427496, a literal) just above does not, since a constant is inlined into the
     * reader.
     */
    @IdRes
    public static final int allSymbol;

    @IdRes
    public static final int allSymbolCb;

    @IdRes
    public static final int all_purchase_tv;

    @IdRes
    public static final int all_tv;

    @IdRes
    public static final int always = 2131427510;

    /**
     * amountTv (2131427515), amount_num (2131427517) and amount_price (2131427518) are all set in
     * the static block. A switch over a view id cannot list them as cases; it must test them with
     * if/else and ==.
     */
    @IdRes
    public static final int amountTv;

    @IdRes
    public static final int amount_num;

    @IdRes
    public static final int amount_price;

    @IdRes
    public static final int animateToEnd = 2131427522;

    @IdRes
    public static final int animateToStart = 2131427523;

    @IdRes
    public static final int antiClockwise = 2131427534;

    @IdRes
    public static final int anticipate = 2131427535;

    /**
     * appBar is 2131427536 and appBarKline is 2131427539, three apart. Both are assigned later in
     * the static block, in the same relative order as declared here.
     */
    @IdRes
    public static final int appBar;

    @IdRes
    public static final int appBarKline;

    @IdRes
    public static final int arc = 2131427546;

    @IdRes
    public static final int asConfigured = 2131427550;

    /**
     * asset_price, asset_seed_borrow_tv and asset_trans_available_tv take 2131427553 to
     * 2131427555. assetsRec, declared after them, is 2131427556, because 's' follows '_' in ASCII.
     */
    @IdRes
    public static final int asset_price;

    @IdRes
    public static final int asset_seed_borrow_tv;

    @IdRes
    public static final int asset_trans_available_tv;

    @IdRes
    public static final int assetsRec;

    @IdRes
    public static final int async = 2131427559;

    @IdRes
    public static final int auto = 2131427562;

    @IdRes
    public static final int autoComplete = 2131427563;

    @IdRes
    public static final int autoCompleteToEnd = 2131427564;

    @IdRes
    public static final int autoCompleteToStart = 2131427565;

    @IdRes
    public static final int auto_focus = 2131427567;

    /**
     * Three near-identical names hold three ids: available 2131427569, availableTv 2131427572 (a
     * literal, below) and available_tv 2131427577 (set in the static block). Picking the wrong one
     * compiles cleanly and addresses a different id.
     */
    @IdRes
    public static final int available;

    /**
     * Unlike its neighbours available and available_tv, this one has a literal initializer. It is
     * the only one of the three that can serve as a case label.
     */
    @IdRes
    public static final int availableTv = 2131427572;

    @IdRes
    public static final int available_tv;

    @IdRes
    public static final int avgPriceTv;

    /**
     * back_iv (2131427595), the later iv_back (2131429085) and top_back (2131430951) are three
     * distinct ids. Changing the word order in the name changes the value.
     */
    @IdRes
    public static final int back_iv;

    @IdRes
    public static final int barrier = 2131427606;

    @IdRes
    public static final int base_popup_content_root = 2131427609;

    @IdRes
    public static final int baseline = 2131427610;

    /**
     * basket and its three _tv variants, 2131427611 to 2131427614, are all static-block
     * assignments. basket_after_tv precedes basket_before_tv purely by spelling.
     */
    @IdRes
    public static final int basket;

    @IdRes
    public static final int basket_after_tv;

    @IdRes
    public static final int basket_before_tv;

    @IdRes
    public static final int basket_tv;

    @IdRes
    public static final int bestChoice = 2131427617;

    @IdRes
    public static final int blocking = 2131427627;

    /**
     * borrowed (2131427630, set in the static block) and borrowedTv (2131427631, a literal) have
     * adjacent values but different initialization. borrowedTv is inlined into callers, while
     * borrowed is read at run time.
     */
    @IdRes
    public static final int borrowed;

    @IdRes
    public static final int borrowedTv = 2131427631;

    @IdRes
    public static final int bottom = 2131427632;

    @IdRes
    public static final int bottomLayout = 2131427634;

    @IdRes
    public static final int bottom_mask = 2131427641;

    @IdRes
    public static final int bounce = 2131427645;

    /**
     * btn, btnKlineBuy and btnKlineSell (2131427659, 2131427667, 2131427668) are set in the static
     * block, while btn_next (2131427693) and btn_submit (2131427700) below are literals. The split
     * follows no pattern in the names, so check each declaration before using a field in a switch.
     */
    @IdRes
    public static final int btn;

    @IdRes
    public static final int btnKlineBuy;

    @IdRes
    public static final int btnKlineSell;

    @IdRes
    public static final int btn_next = 2131427693;

    @IdRes
    public static final int btn_submit = 2131427700;

    @IdRes
    public static final int buttonPanel = 2131427703;

    /**
     * buy_frl, buy_rcy, buy_sell_icon and buy_tv take 2131427706, 2131427709, 2131427710 and
     * 2131427713. The sell_ names (sell_frl 2131430548, sell_rcy 2131430554, sell_tv 2131430557)
     * sit far away because ordering is by name.
     */
    @IdRes
    public static final int buy_frl;

    @IdRes
    public static final int buy_rcy;

    @IdRes
    public static final int buy_sell_icon;

    @IdRes
    public static final int buy_tv;

    @IdRes
    public static final int callMeasure = 2131427720;

    /**
     * cancelAll (2131427732) and cancelBtn (2131427733) are set in the static block. They precede
     * cancel_action, cancel_button and cancel_tv (2131427735 to 2131427737, literals) because 'A'
     * and 'B' are below '_'.
     */
    @IdRes
    public static final int cancelAll;

    @IdRes
    public static final int cancelBtn;

    @IdRes
    public static final int cancel_action = 2131427735;

    @IdRes
    public static final int cancel_button = 2131427736;

    @IdRes
    public static final int cancel_tv = 2131427737;

    /**
     * The four capture_ ids, 2131427739 to 2131427742, are consecutive literals. The spelling
     * capture_containter is part of the field name, and callers must match it exactly.
     */
    @IdRes
    public static final int capture_containter = 2131427739;

    @IdRes
    public static final int capture_crop_layout = 2131427740;

    @IdRes
    public static final int capture_preview = 2131427741;

    @IdRes
    public static final int capture_scan_line = 2131427742;

    @IdRes
    public static final int carryVelocity = 2131427745;

    @IdRes
    public static final int center = 2131427766;

    @IdRes
    public static final int centerTitleLayout;

    @IdRes
    public static final int center_lv;

    @IdRes
    public static final int chain = 2131427777;

    @IdRes
    public static final int chain2 = 2131427778;

    @IdRes
    public static final int checkbox = 2131427801;

    @IdRes
    public static final int checked = 2131427803;

    /**
     * chip, chip1, chip2 and chip3 are 2131427804 to 2131427807, and chip_group is 2131427809.
     * chip_group sorts after chip3 because '_' is above the digits in ASCII.
     */
    @IdRes
    public static final int chip = 2131427804;

    @IdRes
    public static final int chip1 = 2131427805;

    @IdRes
    public static final int chip2 = 2131427806;

    @IdRes
    public static final int chip3 = 2131427807;

    @IdRes
    public static final int chip_group = 2131427809;

    @IdRes
    public static final int chronometer = 2131427810;

    @IdRes
    public static final int circle_center = 2131427812;

    @IdRes
    public static final int circular_bubble = 2131427814;

    @IdRes
    public static final int cl_tips = 2131427944;

    /**
     * clearIv (2131427951, set in the static block) and clear_iv (2131427952, a literal) differ
     * only in naming style, yet they are separate ids one apart.
     */
    @IdRes
    public static final int clearIv;

    @IdRes
    public static final int clear_iv = 2131427952;

    @IdRes
    public static final int clear_text = 2131427953;

    @IdRes
    public static final int clockwise = 2131427958;

    /**
     * closeIv is 2131427960, ivClose is 2131429007 and iv_close is 2131429090. Each spelling
     * resolves to its own id.
     */
    @IdRes
    public static final int closeIv;

    @IdRes
    public static final int closest = 2131427976;

    /**
     * coinAssets through coinName (2131427982 to 2131427986) are static-block fields. coinType
     * (2131427989) is a literal, and coinTypeTv (2131427990) is again not, so adjacent names can
     * differ in whether they are constants.
     */
    @IdRes
    public static final int coinAssets;

    @IdRes
    public static final int coinDetailName;

    @IdRes
    public static final int coinFullName;

    @IdRes
    public static final int coinIv;

    @IdRes
    public static final int coinName;

    @IdRes
    public static final int coinType = 2131427989;

    @IdRes
    public static final int coinTypeTv;

    /**
     * coin_Title keeps its upper-case T. It sorts before coin_list (2131427998) because 'T' is
     * below 'l', which gives it 2131427991.
     */
    @IdRes
    public static final int coin_Title;

    @IdRes
    public static final int coin_list = 2131427998;

    @IdRes
    public static final int coin_name;

    @IdRes
    public static final int coin_show_tv;

    @IdRes
    public static final int collToolBarKline;

    @IdRes
    public static final int collect_iv;

    @IdRes
    public static final int column = 2131428025;

    @IdRes
    public static final int column_reverse = 2131428029;

    /**
     * complete_password, complete_qrpaword and complete_zhuce are the consecutive literals
     * 2131428041 to 2131428043. Each name must be matched exactly as spelled.
     */
    @IdRes
    public static final int complete_password = 2131428041;

    @IdRes
    public static final int complete_qrpaword = 2131428042;

    @IdRes
    public static final int complete_zhuce = 2131428043;

    @IdRes
    public static final int compress = 2131428044;

    @IdRes
    public static final int confirm_button = 2131428051;

    @IdRes
    public static final int constraint = 2131428060;

    @IdRes
    public static final int container = 2131428061;

    @IdRes
    public static final int content = 2131428062;

    @IdRes
    public static final int contentPanel = 2131428079;

    @IdRes
    public static final int contentTv = 2131428081;

    /**
     * content_tv4 and content_tv6 to content_tv9 take 2131428084 to 2131428088 with no gap. So
     * content_tv6 is content_tv4 + 1, and the suffix digit cannot be used to compute an id.
     */
    @IdRes
    public static final int content_tv4;

    @IdRes
    public static final int content_tv6;

    @IdRes
    public static final int content_tv7;

    @IdRes
    public static final int content_tv8;

    @IdRes
    public static final int content_tv9;

    @IdRes
    public static final int contiguous = 2131428090;

    @IdRes
    public static final int continuousVelocity = 2131428091;

    @IdRes
    public static final int convertAmount;

    @IdRes
    public static final int convertAmountTv;

    @IdRes
    public static final int coordinator = 2131428104;

    @IdRes
    public static final int cos = 2131428120;

    @IdRes
    public static final int counterclockwise = 2131428126;

    @IdRes
    public static final int countryIv = 2131428130;

    @IdRes
    public static final int countryLayout = 2131428131;

    /**
     * The five crash_error_ ids, 2131428139 to 2131428143, are consecutive literals.
     * crash_error_locate_more_info_button sorts last because 'l' follows 'a'.
     */
    @IdRes
    public static final int crash_error_activity_close_button = 2131428139;

    @IdRes
    public static final int crash_error_activity_image = 2131428140;

    @IdRes
    public static final int crash_error_activity_more_info_button = 2131428141;

    @IdRes
    public static final int crash_error_activity_restart_button = 2131428142;

    @IdRes
    public static final int crash_error_locate_more_info_button = 2131428143;

    @IdRes
    public static final int currentState = 2131428173;

    @IdRes
    public static final int custom = 2131428177;

    @IdRes
    public static final int customPanel = 2131428179;

    @IdRes
    public static final int custom_toast_msg = 2131428180;

    @IdRes
    public static final int cut = 2131428181;

    @IdRes
    public static final int d1 = 2131428183;

    @IdRes
    public static final int d_time;

    @IdRes
    public static final int dataBinding = 2131428188;

    @IdRes
    public static final int dateTips = 2131428192;

    @IdRes
    public static final int dateTitle;

    @IdRes
    public static final int date_picker_actions = 2131428195;

    @IdRes
    public static final int day_wheel_uikit = 2131428202;

    /**
     * dbETFGoLongType (2131428208), dbETFShortType (2131428209) and dbItemType (2131428211) are
     * static-block fields. Upper-case 'E' sorts before 'I', so the two ETF names come first.
     */
    @IdRes
    public static final int dbETFGoLongType;

    @IdRes
    public static final int dbETFShortType;

    @IdRes
    public static final int dbItemType;

    /**
     * The five deal_ ids, 2131428220 to 2131428224, are consecutive static-block assignments, so
     * each is read at run time.
     */
    @IdRes
    public static final int deal_convert_into_tv;

    @IdRes
    public static final int deal_freeze_tv;

    @IdRes
    public static final int deal_lever_borrow_tv;

    @IdRes
    public static final int deal_num;

    @IdRes
    public static final int deal_sum_tv;

    @IdRes
    public static final int decelerate = 2131428231;

    @IdRes
    public static final int decelerateAndComplete = 2131428232;

    /**
     * decode, decode_failed and decode_succeeded are the literals 2131428233 to 2131428235.
     * encode_failed and encode_succeeded further down are 2131428360 and 2131428361, so a decode
     * id and its encode counterpart share no fixed offset.
     */
    @IdRes
    public static final int decode = 2131428233;

    @IdRes
    public static final int decode_failed = 2131428234;

    @IdRes
    public static final int decode_succeeded = 2131428235;

    @IdRes
    public static final int decor_content_parent = 2131428236;

    @IdRes
    public static final int decrease_layout = 2131428237;

    @IdRes
    public static final int default_activity_button = 2131428238;

    /**
     * delIcon (2131428239, set in the static block) and deleteIcon (2131428240, a literal) are
     * adjacent but distinct ids.
     */
    @IdRes
    public static final int delIcon;

    @IdRes
    public static final int deleteIcon = 2131428240;

    @IdRes
    public static final int deltaRelative = 2131428241;

    @IdRes
    public static final int depthKlineViewSpot;

    @IdRes
    public static final int depth_value;

    @IdRes
    public static final int design_bottom_sheet = 2131428250;

    @IdRes
    public static final int design_menu_item_action_area = 2131428251;

    @IdRes
    public static final int design_menu_item_action_area_stub = 2131428252;

    @IdRes
    public static final int design_menu_item_text = 2131428253;

    @IdRes
    public static final int design_navigation_view = 2131428254;

    @IdRes
    public static final int detailTitleTv;

    @IdRes
    public static final int dialog_button = 2131428262;

    @IdRes
    public static final int dialog_share_wxpyq_tv = 2131428263;

    @IdRes
    public static final int direction = 2131428266;

    @IdRes
    public static final int directionLayout;

    @IdRes
    public static final int disjoint = 2131428284;

    @IdRes
    public static final int dismissIconLayout = 2131428285;

    @IdRes
    public static final int divider = 2131428286;

    @IdRes
    public static final int doOrderTime;

    @IdRes
    public static final int dotted_line;

    /**
     * The eight drag ids are 2131428305 to 2131428312 in the spelling order Anticlockwise,
     * Clockwise, Down, End, Left, Right, Start, Up. As a result, dragLeft (2131428309) and
     * dragRight (2131428310) are neighbours, while dragDown (2131428307) and dragUp (2131428312)
     * are five apart.
     */
    @IdRes
    public static final int dragAnticlockwise = 2131428305;

    @IdRes
    public static final int dragClockwise = 2131428306;

    @IdRes
    public static final int dragDown = 2131428307;

    @IdRes
    public static final int dragEnd = 2131428308;

    @IdRes
    public static final int dragLeft = 2131428309;

    @IdRes
    public static final int dragRight = 2131428310;

    @IdRes
    public static final int dragStart = 2131428311;

    @IdRes
    public static final int dragUp = 2131428312;

    @IdRes
    public static final int dropdown_menu = 2131428313;

    @IdRes
    public static final int dslTabLayout;

    /**
     * easeIn, easeInOut and easeOut are 2131428329 to 2131428331. easeInOut falls between the
     * other two because a name sorts before any longer name that starts with it.
     */
    @IdRes
    public static final int easeIn = 2131428329;

    @IdRes
    public static final int easeInOut = 2131428330;

    @IdRes
    public static final int easeOut = 2131428331;

    @IdRes
    public static final int east = 2131428332;

    @IdRes
    public static final int edit_query = 2131428345;

    @IdRes
    public static final int elastic = 2131428347;

    @IdRes
    public static final int emotion_icon = 2131428352;

    @IdRes
    public static final int emotion_message = 2131428353;

    @IdRes
    public static final int encode_failed = 2131428360;

    @IdRes
    public static final int encode_succeeded = 2131428361;

    @IdRes
    public static final int end = 2131428363;

    @IdRes
    public static final int endToStart = 2131428364;

    @IdRes
    public static final int end_padder = 2131428366;

    /**
     * entrustNum (2131428371), entrustRec (2131428374) and entrust_num_tv (2131428378) are
     * static-block fields. entrustNum and entrust_num_tv are separate ids despite their similar
     * names.
     */
    @IdRes
    public static final int entrustNum;

    @IdRes
    public static final int entrustRec;

    @IdRes
    public static final int entrust_num_tv;

    @IdRes
    public static final int errorContent = 2131428388;

    /**
     * etAmount (2131428392) and et_amount_content (2131428466) are unrelated values. etContent
     * (2131428399) is likewise distinct from contentTv (2131428081) and tv_content (2131431899).
     */
    @IdRes
    public static final int etAmount = 2131428392;

    @IdRes
    public static final int etContent = 2131428399;

    /**
     * etSearch (2131428452) and et_num (2131428480) are set in the static block and read at run
     * time. The literals et_bar_code (2131428468) and et_qr_code (2131428483) sit between and
     * after them.
     */
    @IdRes
    public static final int etSearch;

    @IdRes
    public static final int et_amount_content = 2131428466;

    @IdRes
    public static final int et_bar_code = 2131428468;

    @IdRes
    public static final int et_num;

    @IdRes
    public static final int et_qr_code = 2131428483;

    @IdRes
    public static final int etf_index_layout = 2131428486;

    @IdRes
    public static final int expand_activities_button = 2131428489;

    @IdRes
    public static final int expanded_menu = 2131428490;

    @IdRes
    public static final int eyeIcon = 2131428497;

    @IdRes
    public static final int fade = 2131428499;

    /**
     * feeTv (2131428507), fee_tv (2131428512) and fee_value (2131428513) are three static-block
     * ids. feeTv and fee_tv differ only in the word separator.
     */
    @IdRes
    public static final int feeTv;

    @IdRes
    public static final int fee_tv;

    @IdRes
    public static final int fee_value;

    @IdRes
    public static final int fiat_item_name = 2131428516;

    @IdRes
    public static final int fill = 2131428522;

    @IdRes
    public static final int filled = 2131428525;

    @IdRes
    public static final int finishBtn;

    @IdRes
    public static final int firstLayout;

    @IdRes
    public static final int fixed = 2131428542;

    @IdRes
    public static final int flex_end = 2131428558;

    @IdRes
    public static final int flex_start = 2131428559;

    @IdRes
    public static final int flip = 2131428560;

    @IdRes
    public static final int floating = 2131428562;

    @IdRes
    public static final int forever = 2131428597;

    @IdRes
    public static final int fragment_container_view_tag = 2131428601;

    @IdRes
    public static final int frost = 2131428607;

    /**
     * frozen (2131428608, set in the static block) and frozenTv (2131428609, a literal) mirror the
     * borrowed pair: adjacent values with different initialization.
     */
    @IdRes
    public static final int frozen;

    @IdRes
    public static final int frozenTv = 2131428609;

    @IdRes
    public static final int full_iv;

    @IdRes
    public static final int fund_rate_tv = 2131428619;

    @IdRes
    public static final int ghost_view = 2131428633;

    @IdRes
    public static final int ghost_view_holder = 2131428634;

    @IdRes
    public static final int glide_custom_view_target_tag = 2131428635;

    @IdRes
    public static final int gone = 2131428637;

    @IdRes
    public static final int gridview = 2131428648;

    @IdRes
    public static final int group_divider = 2131428653;

    @IdRes
    public static final int guideline = 2131428661;

    @IdRes
    public static final int h1 = 2131428663;

    @IdRes
    public static final int h4 = 2131428664;

    @IdRes
    public static final int headLayout = 2131428673;

    /**
     * head_layout (2131428675, set in the static block) and headLayout (2131428673, a literal) are
     * two different ids, two apart.
     */
    @IdRes
    public static final int head_layout;

    @IdRes
    public static final int header_title = 2131428677;

    @IdRes
    public static final int hideCancelCb;

    @IdRes
    public static final int high_price;

    @IdRes
    public static final int high_tv = 2131428690;

    @IdRes
    public static final int his_tv;

    @IdRes
    public static final int home = 2131428697;

    @IdRes
    public static final int honorRequest = 2131428705;

    @IdRes
    public static final int horizontal_only = 2131428707;

    @IdRes
    public static final int icon = 2131428713;

    @IdRes
    public static final int icon_empty = 2131428716;

    @IdRes
    public static final int icon_group = 2131428717;

    @IdRes
    public static final int ignore = 2131428723;

    @IdRes
    public static final int ignoreRequest = 2131428724;

    @IdRes
    public static final int im_spot;

    @IdRes
    public static final int image = 2131428730;

    @IdRes
    public static final int imageView1 = 2131428732;

    @IdRes
    public static final int imageView2 = 2131428733;

    @IdRes
    public static final int img_decrease = 2131428840;

    @IdRes
    public static final int img_go_other_contract;

    @IdRes
    public static final int img_go_other_market;

    @IdRes
    public static final int img_increase = 2131428850;

    @IdRes
    public static final int img_tip_close;

    @IdRes
    public static final int immediateStop = 2131428888;

    @IdRes
    public static final int immersion_fits_layout_overlap = 2131428889;

    @IdRes
    public static final int immersion_navigation_bar_view = 2131428890;

    @IdRes
    public static final int immersion_status_bar_view = 2131428891;

    @IdRes
    public static final int include = 2131428895;

    @IdRes
    public static final int included = 2131428902;

    @IdRes
    public static final int increase_layout = 2131428907;

    @IdRes
    public static final int indicator_arrow = 2131428913;

    @IdRes
    public static final int indicator_container = 2131428914;

    @IdRes
    public static final int info = 2131428915;

    @IdRes
    public static final int initial;

    @IdRes
    public static final int initial_tv;

    @IdRes
    public static final int interest;

    @IdRes
    public static final int interestTv;

    @IdRes
    public static final int interest_tv;

    @IdRes
    public static final int into_price_lv;

    @IdRes
    public static final int introduct_tv;

    @IdRes
    public static final int invisible = 2131428939;

    @IdRes
    public static final int inward = 2131428945;

    @IdRes
    public static final int isb_progress = 2131428962;

    @IdRes
    public static final int italic = 2131428964;

    /**
     * item1 to item4 are 2131428965, 2131428966, 2131428968 and 2131428969. item3 is item2 + 2, so
     * the numeric suffix does not give an offset from item1.
     */
    @IdRes
    public static final int item1 = 2131428965;

    @IdRes
    public static final int item2 = 2131428966;

    @IdRes
    public static final int item3 = 2131428968;

    @IdRes
    public static final int item4 = 2131428969;

    @IdRes
    public static final int item_touch_helper_previous_elevation = 2131428985;

    @IdRes
    public static final int ivClose = 2131429007;

    @IdRes
    public static final int ivFullClose;

    @IdRes
    public static final int ivSearch;

    @IdRes
    public static final int ivShare = 2131429055;

    /**
     * ivSonName, ivSonPrice and ivSonVolume are the static-block fields 2131429057, 2131429058 and
     * 2131429061. The last is three above the second, not one.
     */
    @IdRes
    public static final int ivSonName;

    @IdRes
    public static final int ivSonPrice;

    @IdRes
    public static final int ivSonVolume;

    @IdRes
    public static final int ivSwitch = 2131429064;

    @IdRes
    public static final int ivWarning;

    @IdRes
    public static final int iv_arrow = 2131429084;

    @IdRes
    public static final int iv_back = 2131429085;

    @IdRes
    public static final int iv_bar_code = 2131429086;

    @IdRes
    public static final int iv_close = 2131429090;

    @IdRes
    public static final int iv_create_bar_code = 2131429092;

    @IdRes
    public static final int iv_create_qr_code = 2131429093;

    @IdRes
    public static final int iv_k_share;

    @IdRes
    public static final int iv_kline;

    @IdRes
    public static final int iv_logo = 2131429118;

    @IdRes
    public static final int iv_qr;

    @IdRes
    public static final int iv_qr_code = 2131429131;

    @IdRes
    public static final int iv_recharge;

    @IdRes
    public static final int iv_risk_close;

    @IdRes
    public static final int jumpToEnd = 2131429149;

    @IdRes
    public static final int jumpToStart = 2131429150;

    @IdRes
    public static final int kLine = 2131429151;

    @IdRes
    public static final int klineView;

    @IdRes
    public static final int labeled = 2131429158;

    @IdRes
    public static final int last_line;

    @IdRes
    public static final int last_price;

    @IdRes
    public static final int last_price_tv;

    @IdRes
    public static final int launch_product_query = 2131429173;

    @IdRes
    public static final int layout = 2131429177;

    @IdRes
    public static final int layoutNoData;

    @IdRes
    public static final int layout_desc = 2131429189;

    @IdRes
    public static final int layout_main_tips = 2131429191;

    @IdRes
    public static final int left = 2131429199;

    @IdRes
    public static final int leftLayout;

    @IdRes
    public static final int leftToRight = 2131429201;

    @IdRes
    public static final int left_mask = 2131429203;

    @IdRes
    public static final int leverRatio;

    @IdRes
    public static final int lever_tv;

    @IdRes
    public static final int leverage;

    @IdRes
    public static final int leverage_tokens_tv;

    @IdRes
    public static final int leverage_tv;

    /**
     * line through line3 are set in the static block (2131429256 to 2131429259), but line4 at the
     * next value, 2131429260, is a literal. A switch can name line4 as a case but none of the
     * other four.
     */
    @IdRes
    public static final int line;

    @IdRes
    public static final int line1;

    @IdRes
    public static final int line2;

    @IdRes
    public static final int line3;

    @IdRes
    public static final int line4 = 2131429260;

    @IdRes
    public static final int linear = 2131429278;

    @IdRes
    public static final int liqui_tv;

    @IdRes
    public static final int listDataLayout;

    @IdRes
    public static final int listMode = 2131429287;

    @IdRes
    public static final int list_item = 2131429288;

    /**
     * llClickName (2131429311), llClickPrice (2131429312) and llClickVolume (2131429323) are
     * static-block fields. Only the first two are one apart.
     */
    @IdRes
    public static final int llClickName;

    @IdRes
    public static final int llClickPrice;

    @IdRes
    public static final int llClickVolume;

    @IdRes
    public static final int llDialogSharedSaveImg;

    @IdRes
    public static final int llETFOperate;

    @IdRes
    public static final int llEtfView;

    @IdRes
    public static final int llEtfViewLine;

    @IdRes
    public static final int llItemVol = 2131429345;

    @IdRes
    public static final int llLeverShared = 2131429346;

    @IdRes
    public static final int llLeverView;

    @IdRes
    public static final int llLeverViewLine;

    @IdRes
    public static final int llRisk = 2131429373;

    /**
     * llSeach (a literal, 2131429375) and llSearch (set in the static block, 2131429376) are two
     * fields whose names differ by one letter. Each is used exactly as spelled.
     */
    @IdRes
    public static final int llSeach = 2131429375;

    @IdRes
    public static final int llSearch;

    @IdRes
    public static final int llTimeAll = 2131429387;

    @IdRes
    public static final int ll_bar = 2131429419;

    @IdRes
    public static final int ll_bar_code = 2131429420;

    @IdRes
    public static final int ll_bar_root = 2131429421;

    @IdRes
    public static final int ll_buy_rcy;

    @IdRes
    public static final int ll_code = 2131429435;

    @IdRes
    public static final int ll_deal_view = 2131429438;

    @IdRes
    public static final int ll_etf_index_view = 2131429441;

    @IdRes
    public static final int ll_etf_view = 2131429442;

    @IdRes
    public static final int ll_futures_amount = 2131429443;

    /**
     * ll_go_other, ll_go_other_contract and ll_go_other_market (2131429444 to 2131429446) are
     * static-block fields. So are img_go_other_contract, img_go_other_market, tv_go_other_contract
     * and tv_go_other_market, so none of these seven go_other ids can be a case label.
     */
    @IdRes
    public static final int ll_go_other;

    @IdRes
    public static final int ll_go_other_contract;

    @IdRes
    public static final int ll_go_other_market;

    @IdRes
    public static final int ll_item_view;

    @IdRes
    public static final int ll_one = 2131429458;

    @IdRes
    public static final int ll_outside;

    @IdRes
    public static final int ll_qr = 2131429462;

    @IdRes
    public static final int ll_qr_root = 2131429463;

    @IdRes
    public static final int ll_scan_help = 2131429465;

    @IdRes
    public static final int ll_scaner = 2131429466;

    @IdRes
    public static final int ll_sell_rcy;

    @IdRes
    public static final int ll_share;

    @IdRes
    public static final int ll_three = 2131429476;

    @IdRes
    public static final int ll_two = 2131429478;

    @IdRes
    public static final int ll_view_share;

    /**
     * The four load_more_ ids, 2131429482 to 2131429485, are literals, so any caller inlines them.
     */
    @IdRes
    public static final int load_more_load_complete_view = 2131429482;

    @IdRes
    public static final int load_more_load_end_view = 2131429483;

    @IdRes
    public static final int load_more_load_fail_view = 2131429484;

    @IdRes
    public static final int load_more_loading_view = 2131429485;

    @IdRes
    public static final int loading_progress = 2131429488;

    @IdRes
    public static final int loading_text = 2131429489;

    @IdRes
    public static final int low_price;

    @IdRes
    public static final int low_tv = 2131429516;

    @IdRes
    public static final int m1 = 2131429541;

    @IdRes
    public static final int mBtn_Cancel = 2131429542;

    @IdRes
    public static final int mKViewFk;

    /**
     * manageFee (2131429555), manage_fee (2131429557), manage_fee_tv (2131429558) and
     * manage_fee_value (2131429559) look alike but are four ids, and only manage_fee_value is a
     * literal. tvManageFee (2131431416, set in the static block) and tv_manage_fee (2131432089, a
     * literal) add two more.
     */
    @IdRes
    public static final int manageFee;

    @IdRes
    public static final int manage_fee;

    @IdRes
    public static final int manage_fee_tv;

    @IdRes
    public static final int manage_fee_value = 2131429559;

    @IdRes
    public static final int market_name;

    @IdRes
    public static final int market_name_tv;

    @IdRes
    public static final int market_tab;

    @IdRes
    public static final int market_vp;

    @IdRes
    public static final int mask_layout;

    @IdRes
    public static final int mask_market_name;

    @IdRes
    public static final int masked = 2131429592;

    @IdRes
    public static final int match_constraint = 2131429593;

    @IdRes
    public static final int match_parent = 2131429594;

    /**
     * The material_ ids from material_clock_display (2131429595) to material_timepicker_view
     * (2131429612) step by one. material_value_index follows at 2131429614.
     */
    @IdRes
    public static final int material_clock_display = 2131429595;

    @IdRes
    public static final int material_clock_face = 2131429596;

    @IdRes
    public static final int material_clock_hand = 2131429597;

    @IdRes
    public static final int material_clock_period_am_button = 2131429598;

    @IdRes
    public static final int material_clock_period_pm_button = 2131429599;

    @IdRes
    public static final int material_clock_period_toggle = 2131429600;

    @IdRes
    public static final int material_hour_text_input = 2131429601;

    @IdRes
    public static final int material_hour_tv = 2131429602;

    @IdRes
    public static final int material_label = 2131429603;

    @IdRes
    public static final int material_minute_text_input = 2131429604;

    @IdRes
    public static final int material_minute_tv = 2131429605;

    @IdRes
    public static final int material_textinput_timepicker = 2131429606;

    @IdRes
    public static final int material_timepicker_cancel_button = 2131429607;

    @IdRes
    public static final int material_timepicker_container = 2131429608;

    @IdRes
    public static final int material_timepicker_edit_text = 2131429609;

    @IdRes
    public static final int material_timepicker_mode_button = 2131429610;

    @IdRes
    public static final int material_timepicker_ok_button = 2131429611;

    @IdRes
    public static final int material_timepicker_view = 2131429612;

    @IdRes
    public static final int material_value_index = 2131429614;

    @IdRes
    public static final int media_actions = 2131429620;

    @IdRes
    public static final int message = 2131429629;

    @IdRes
    public static final int middle = 2131429630;

    @IdRes
    public static final int mini = 2131429635;

    @IdRes
    public static final int monospace = 2131429638;

    @IdRes
    public static final int month_grid = 2131429640;

    @IdRes
    public static final int month_navigation_bar = 2131429641;

    @IdRes
    public static final int month_navigation_fragment_toggle = 2131429642;

    @IdRes
    public static final int month_navigation_next = 2131429643;

    @IdRes
    public static final int month_navigation_previous = 2131429644;

    @IdRes
    public static final int month_title = 2131429645;

    @IdRes
    public static final int month_wheel_uikit = 2131429647;

    @IdRes
    public static final int more_sel_line;

    @IdRes
    public static final int motion_base = 2131429664;

    /**
     * The mtrl_ ids are consecutive literals from 2131429665 up to mtrl_view_tag_bottom_padding at
     * 2131429687.
     */
    @IdRes
    public static final int mtrl_anchor_parent = 2131429665;

    @IdRes
    public static final int mtrl_calendar_day_selector_frame = 2131429666;

    @IdRes
    public static final int mtrl_calendar_days_of_week = 2131429667;

    @IdRes
    public static final int mtrl_calendar_frame = 2131429668;

    @IdRes
    public static final int mtrl_calendar_main_pane = 2131429669;

    @IdRes
    public static final int mtrl_calendar_months = 2131429670;

    @IdRes
    public static final int mtrl_calendar_selection_frame = 2131429671;

    @IdRes
    public static final int mtrl_calendar_text_input_frame = 2131429672;

    @IdRes
    public static final int mtrl_calendar_year_selector_frame = 2131429673;

    @IdRes
    public static final int mtrl_card_checked_layer_id = 2131429674;

    @IdRes
    public static final int mtrl_child_content_container = 2131429675;

    @IdRes
    public static final int mtrl_internal_children_alpha_tag = 2131429676;

    @IdRes
    public static final int mtrl_motion_snapshot_view = 2131429677;

    @IdRes
    public static final int mtrl_picker_fullscreen = 2131429678;

    @IdRes
    public static final int mtrl_picker_header = 2131429679;

    @IdRes
    public static final int mtrl_picker_header_selection_text = 2131429680;

    @IdRes
    public static final int mtrl_picker_header_title_and_selection = 2131429681;

    @IdRes
    public static final int mtrl_picker_header_toggle = 2131429682;

    @IdRes
    public static final int mtrl_picker_text_input_date = 2131429683;

    @IdRes
    public static final int mtrl_picker_text_input_range_end = 2131429684;

    @IdRes
    public static final int mtrl_picker_text_input_range_start = 2131429685;

    @IdRes
    public static final int mtrl_picker_title_text = 2131429686;

    @IdRes
    public static final int mtrl_view_tag_bottom_padding = 2131429687;

    @IdRes
    public static final int multiply = 2131429688;

    @IdRes
    public static final int name = 2131429702;

    @IdRes
    public static final int nameLayout;

    @IdRes
    public static final int nameTv;

    @IdRes
    public static final int navigation_bar_item_active_indicator_view = 2131429710;

    @IdRes
    public static final int navigation_bar_item_icon_container = 2131429711;

    @IdRes
    public static final int navigation_bar_item_icon_view = 2131429712;

    @IdRes
    public static final int navigation_bar_item_labels_group = 2131429713;

    @IdRes
    public static final int navigation_bar_item_large_label_view = 2131429714;

    @IdRes
    public static final int navigation_bar_item_small_label_view = 2131429715;

    @IdRes
    public static final int navigation_header_container = 2131429716;

    @IdRes
    public static final int nestedScrollView = 2131429717;

    /**
     * netWorth (2131429719) and netWorthTv (2131429720) are set in the static block, next to
     * net_worth (2131429721, a literal). tvNetWorth (2131431459) and tv_net_worth (2131432116) are
     * two more distinct ids.
     */
    @IdRes
    public static final int netWorth;

    @IdRes
    public static final int netWorthTv;

    @IdRes
    public static final int net_worth = 2131429721;

    @IdRes
    public static final int never = 2131429722;

    @IdRes
    public static final int neverCompleteToEnd = 2131429723;

    @IdRes
    public static final int neverCompleteToStart = 2131429724;

    /**
     * noDataLayout (2131429738) and layoutNoData (2131429184) are different ids with the words
     * swapped. Both are read at run time.
     */
    @IdRes
    public static final int noDataLayout;

    @IdRes
    public static final int noState = 2131429744;

    @IdRes
    public static final int none = 2131429751;

    @IdRes
    public static final int normal = 2131429752;

    @IdRes
    public static final int north = 2131429754;

    @IdRes
    public static final int not_list_tv = 2131429755;

    @IdRes
    public static final int notification_background = 2131429759;

    @IdRes
    public static final int notification_main_column = 2131429760;

    @IdRes
    public static final int notification_main_column_container = 2131429761;

    @IdRes
    public static final int nowrap = 2131429762;

    @IdRes
    public static final int ntView;

    @IdRes
    public static final int num_text_lv;

    @IdRes
    public static final int number = 2131429774;

    @IdRes
    public static final int off = 2131429781;

    @IdRes
    public static final int on = 2131429786;

    @IdRes
    public static final int onAttachStateChangeListener = 2131429787;

    @IdRes
    public static final int onDateChanged = 2131429788;

    /**
     * openTimeView (2131429798) and open_time_view (2131429807) are separate static-block ids.
     * tvOpenTime (2131431484) and rlOpenTime (2131430392) are literals.
     */
    @IdRes
    public static final int openTimeView;

    @IdRes
    public static final int open_time_view;

    @IdRes
    public static final int orderStatus = 2131429820;

    @IdRes
    public static final int orderType = 2131429822;

    @IdRes
    public static final int orderTypeLayout;

    @IdRes
    public static final int order_no;

    @IdRes
    public static final int order_no_tv;

    @IdRes
    public static final int otherTv;

    @IdRes
    public static final int other_k_layout = 2131429835;

    @IdRes
    public static final int outline = 2131429837;

    @IdRes
    public static final int outward = 2131429839;

    @IdRes
    public static final int oval = 2131429840;

    @IdRes
    public static final int overshoot = 2131429842;

    @IdRes
    public static final int packed = 2131429843;

    @IdRes
    public static final int parallax = 2131429846;

    @IdRes
    public static final int parent = 2131429847;

    @IdRes
    public static final int parentPanel = 2131429848;

    @IdRes
    public static final int parentRelative = 2131429849;

    @IdRes
    public static final int parent_matrix = 2131429851;

    @IdRes
    public static final int password_toggle = 2131429853;

    @IdRes
    public static final int pasteTv = 2131429855;

    @IdRes
    public static final int path = 2131429856;

    @IdRes
    public static final int pathRelative = 2131429857;

    @IdRes
    public static final int percent = 2131429875;

    @IdRes
    public static final int person_tv;

    @IdRes
    public static final int pin = 2131429892;

    @IdRes
    public static final int position = 2131429930;

    @IdRes
    public static final int postLayout = 2131429933;

    @IdRes
    public static final int poster_save_image_tv = 2131429934;

    /**
     * priceIv, priceLayout, priceTv and price_tv are the static-block fields 2131429944,
     * 2131429945, 2131429957 and 2131429966. priceTv and price_tv are nine apart.
     */
    @IdRes
    public static final int priceIv;

    @IdRes
    public static final int priceLayout;

    @IdRes
    public static final int priceTv;

    @IdRes
    public static final int price_tv;

    @IdRes
    public static final int principal;

    @IdRes
    public static final int principalTv;

    @IdRes
    public static final int progress_circular = 2131430025;

    @IdRes
    public static final int progress_horizontal = 2131430027;

    @IdRes
    public static final int quantity_subscribed;

    @IdRes
    public static final int quantity_subscribed_tv;

    @IdRes
    public static final int quit = 2131430057;

    @IdRes
    public static final int radio = 2131430061;

    /**
     * rate, rateIv, rateLayout and rateTv (2131430073, 2131430076, 2131430077, 2131430080) are all
     * static-block fields.
     */
    @IdRes
    public static final int rate;

    @IdRes
    public static final int rateIv;

    @IdRes
    public static final int rateLayout;

    @IdRes
    public static final int rateTv;

    @IdRes
    public static final int ratio_tv;

    /**
     * rbtn1 and rbtn2 (2131430099, 2131430100) are set in the static block, but rbtn3 is the
     * literal 2131430101. The three values are consecutive even though only rbtn3 is a constant.
     */
    @IdRes
    public static final int rbtn1;

    @IdRes
    public static final int rbtn2;

    @IdRes
    public static final int rbtn3 = 2131430101;

    /**
     * The rbtn names with upper-case suffixes are ordered by spelling: rbtnBOLL 2131430103, rbtnD1
     * 2131430107, rbtnEMA 2131430109, then the rbtnFull group from 2131430112. All are read at run
     * time, so code that branches on them must compare with == rather than switch.
     */
    @IdRes
    public static final int rbtnBOLL;

    @IdRes
    public static final int rbtnD1;

    @IdRes
    public static final int rbtnEMA;

    @IdRes
    public static final int rbtnFullBOLL;

    @IdRes
    public static final int rbtnFullDay1;

    @IdRes
    public static final int rbtnFullEMA;

    @IdRes
    public static final int rbtnFullHide1;

    @IdRes
    public static final int rbtnFullHide2;

    /**
     * rbtnFullHour1 and rbtnFullHour4 are 2131430117 and 2131430118. rbtnFullMin1, rbtnFullMin15
     * and rbtnFullMonth1 follow at 2131430122, 2131430123 and 2131430126, so the value order
     * follows the letters of each name, not the number in it.
     */
    @IdRes
    public static final int rbtnFullHour1;

    @IdRes
    public static final int rbtnFullHour4;

    @IdRes
    public static final int rbtnFullKDJ;

    @IdRes
    public static final int rbtnFullMA;

    @IdRes
    public static final int rbtnFullMACD;

    @IdRes
    public static final int rbtnFullMin1;

    @IdRes
    public static final int rbtnFullMin15;

    @IdRes
    public static final int rbtnFullMonth1;

    @IdRes
    public static final int rbtnFullRSI;

    @IdRes
    public static final int rbtnFullWR;

    @IdRes
    public static final int rbtnFullWeek1;

    @IdRes
    public static final int rbtnH1;

    @IdRes
    public static final int rbtnH4;

    @IdRes
    public static final int rbtnKDJ;

    @IdRes
    public static final int rbtnM1;

    @IdRes
    public static final int rbtnM15;

    @IdRes
    public static final int rbtnMA;

    @IdRes
    public static final int rbtnMACD;

    @IdRes
    public static final int rbtnMainHide;

    @IdRes
    public static final int rbtnOrder1;

    @IdRes
    public static final int rbtnOrder2;

    @IdRes
    public static final int rbtnOrder3;

    @IdRes
    public static final int rbtnRSI;

    @IdRes
    public static final int rbtnSecondaryHide;

    /**
     * rbtnStatus1 to rbtnStatus5 are consecutive, 2131430150 to 2131430154, so rbtnStatus1 + (n -
     * 1) is rbtnStatusn. rbtnOrder1 to rbtnOrder3 (2131430144 to 2131430146) are consecutive in
     * the same way.
     */
    @IdRes
    public static final int rbtnStatus1;

    @IdRes
    public static final int rbtnStatus2;

    @IdRes
    public static final int rbtnStatus3;

    @IdRes
    public static final int rbtnStatus4;

    @IdRes
    public static final int rbtnStatus5;

    @IdRes
    public static final int rbtnWR;

    /**
     * rbtn_100, rbtn_25, rbtn_33 and rbtn_50 are 2131430165, 2131430167, 2131430169 and
     * 2131430170. String order puts 100 first and the gaps are uneven, so the number in the name
     * gives neither order nor offset.
     */
    @IdRes
    public static final int rbtn_100;

    @IdRes
    public static final int rbtn_25;

    @IdRes
    public static final int rbtn_33;

    @IdRes
    public static final int rbtn_50;

    /**
     * rbtn_time_2 to rbtn_time_4 are the consecutive static-block values 2131430181 to 2131430183.
     */
    @IdRes
    public static final int rbtn_time_2;

    @IdRes
    public static final int rbtn_time_3;

    @IdRes
    public static final int rbtn_time_4;

    @IdRes
    public static final int rc_more;

    @IdRes
    public static final int rectangle = 2131430225;

    @IdRes
    public static final int rectangles = 2131430226;

    @IdRes
    public static final int recyclerViewBill;

    @IdRes
    public static final int recyclerViewEntrust;

    @IdRes
    public static final int refresh_Layout;

    @IdRes
    public static final int register_phone_edittext = 2131430289;

    @IdRes
    public static final int rel;

    @IdRes
    public static final int remind_iv;

    @IdRes
    public static final int restart_preview = 2131430318;

    @IdRes
    public static final int return_scan_result = 2131430319;

    @IdRes
    public static final int revMarketQuote;

    @IdRes
    public static final int reverseSawtooth = 2131430329;

    @IdRes
    public static final int rg;

    /**
     * rgFullTime, rgFullType1, rgFullType2, rgIndex1, rgIndex2 and rgKlineTime take 2131430333 to
     * 2131430338 in the static block. rgKlineTime_etf, the next value 2131430339, is a literal.
     */
    @IdRes
    public static final int rgFullTime;

    @IdRes
    public static final int rgFullType1;

    @IdRes
    public static final int rgFullType2;

    @IdRes
    public static final int rgIndex1;

    @IdRes
    public static final int rgIndex2;

    @IdRes
    public static final int rgKlineTime;

    @IdRes
    public static final int rgKlineTime_etf = 2131430339;

    @IdRes
    public static final int rgLayout;

    /**
     * rgTypeDirection, rgTypeOrder, rgTypeStatus and rgTypeTime are consecutive, 2131430342 to
     * 2131430345, and all are set in the static block.
     */
    @IdRes
    public static final int rgTypeDirection;

    @IdRes
    public static final int rgTypeOrder;

    @IdRes
    public static final int rgTypeStatus;

    @IdRes
    public static final int rgTypeTime;

    @IdRes
    public static final int rg_percent;

    @IdRes
    public static final int right = 2131430350;

    @IdRes
    public static final int rightLayout;

    @IdRes
    public static final int rightToLeft = 2131430352;

    @IdRes
    public static final int right_icon = 2131430353;

    @IdRes
    public static final int right_mask = 2131430355;

    @IdRes
    public static final int right_side = 2131430356;

    /**
     * risk_prive2_tv, risk_text_tv and risk_tv are 2131430360, 2131430361 and 2131430364. The name
     * risk_prive2_tv must be matched exactly as spelled.
     */
    @IdRes
    public static final int risk_prive2_tv;

    @IdRes
    public static final int risk_text_tv;

    @IdRes
    public static final int risk_tv;

    @IdRes
    public static final int rl = 2131430366;

    @IdRes
    public static final int rlBottomSharek = 2131430370;

    @IdRes
    public static final int rlEtfGoLong;

    @IdRes
    public static final int rlEtfGoShort;

    @IdRes
    public static final int rlKlineClickIndex;

    @IdRes
    public static final int rlKlineClickMore;

    @IdRes
    public static final int rlOpenTime = 2131430392;

    @IdRes
    public static final int rlTopHead = 2131430400;

    @IdRes
    public static final int rl_title = 2131430425;

    @IdRes
    public static final int rounded = 2131430439;

    @IdRes
    public static final int rounded_rectangle = 2131430440;

    @IdRes
    public static final int row = 2131430441;

    @IdRes
    public static final int row_index_key = 2131430447;

    @IdRes
    public static final int row_reverse = 2131430448;

    @IdRes
    public static final int rushDownTimerView = 2131430458;

    /**
     * rvDepthKlineListBuy (2131430462) and rvDepthTradeList (2131430464) are static-block fields
     * two apart.
     */
    @IdRes
    public static final int rvDepthKlineListBuy;

    @IdRes
    public static final int rvDepthTradeList;

    @IdRes
    public static final int rx_crash_tool = 2131430487;

    @IdRes
    public static final int rx_title = 2131430488;

    @IdRes
    public static final int sDTimeLayout = 2131430492;

    @IdRes
    public static final int s_time;

    @IdRes
    public static final int sans = 2131430495;

    @IdRes
    public static final int save_non_transition_alpha = 2131430497;

    @IdRes
    public static final int save_overlay_view = 2131430498;

    @IdRes
    public static final int sawtooth = 2131430499;

    @IdRes
    public static final int scale = 2131430501;

    @IdRes
    public static final int screen = 2131430507;

    @IdRes
    public static final int scrollIndicatorDown = 2131430509;

    @IdRes
    public static final int scrollIndicatorUp = 2131430510;

    @IdRes
    public static final int scrollTimes = 2131430511;

    @IdRes
    public static final int scrollView = 2131430512;

    @IdRes
    public static final int scrollable = 2131430513;

    /**
     * The twelve search_ ids, from search_badge to search_voice_btn, are consecutive literals,
     * 2131430517 to 2131430528.
     */
    @IdRes
    public static final int search_badge = 2131430517;

    @IdRes
    public static final int search_bar = 2131430518;

    @IdRes
    public static final int search_book_contents_failed = 2131430519;

    @IdRes
    public static final int search_book_contents_succeeded = 2131430520;

    @IdRes
    public static final int search_button = 2131430521;

    @IdRes
    public static final int search_close_btn = 2131430522;

    @IdRes
    public static final int search_edit_frame = 2131430523;

    @IdRes
    public static final int search_go_btn = 2131430524;

    @IdRes
    public static final int search_mag_icon = 2131430525;

    @IdRes
    public static final int search_plate = 2131430526;

    @IdRes
    public static final int search_src_text = 2131430527;

    @IdRes
    public static final int search_voice_btn = 2131430528;

    @IdRes
    public static final int secondLayout;

    @IdRes
    public static final int seek_bar = 2131430535;

    @IdRes
    public static final int seek_text = 2131430536;

    @IdRes
    public static final int select_dialog_listview = 2131430541;

    @IdRes
    public static final int select_iv = 2131430542;

    @IdRes
    public static final int selected = 2131430543;

    @IdRes
    public static final int selection_type = 2131430544;

    @IdRes
    public static final int sell_frl;

    @IdRes
    public static final int sell_rcy;

    @IdRes
    public static final int sell_tv;

    @IdRes
    public static final int sendTv = 2131430559;

    @IdRes
    public static final int serif = 2131430561;

    @IdRes
    public static final int set_price_tv;

    @IdRes
    public static final int settle_time = 2131430570;

    @IdRes
    public static final int share_iv;

    @IdRes
    public static final int sharedValueSet = 2131430580;

    @IdRes
    public static final int sharedValueUnset = 2131430581;

    @IdRes
    public static final int shortcut = 2131430584;

    @IdRes
    public static final int showOther;

    @IdRes
    public static final int sin = 2131430591;

    @IdRes
    public static final int skipped = 2131430595;

    @IdRes
    public static final int slide = 2131430610;

    /**
     * smartRefresh, smartRefreshBill, smartRefreshEntrust and smartRefreshKline (2131430617,
     * 2131430619, 2131430622, 2131430625) are static-block fields. smartRefreshMarket, at
     * 2131430627, is a literal, so only it can be a case label.
     */
    @IdRes
    public static final int smartRefresh;

    @IdRes
    public static final int smartRefreshBill;

    @IdRes
    public static final int smartRefreshEntrust;

    @IdRes
    public static final int smartRefreshKline;

    @IdRes
    public static final int smartRefreshMarket = 2131430627;

    @IdRes
    public static final int smart_toast_message = 2131430630;

    @IdRes
    public static final int snackbar_action = 2131430631;

    @IdRes
    public static final int snackbar_text = 2131430632;

    @IdRes
    public static final int sortLayout;

    @IdRes
    public static final int south = 2131430639;

    @IdRes
    public static final int space_around = 2131430640;

    @IdRes
    public static final int space_between = 2131430641;

    @IdRes
    public static final int spacer = 2131430643;

    @IdRes
    public static final int special_effects_controller_view_tag = 2131430644;

    @IdRes
    public static final int spline = 2131430646;

    @IdRes
    public static final int split = 2131430647;

    @IdRes
    public static final int split_action_bar = 2131430648;

    @IdRes
    public static final int spotPopupHeadLayout;

    @IdRes
    public static final int spread = 2131430651;

    @IdRes
    public static final int spread_inside = 2131430652;

    @IdRes
    public static final int spring = 2131430653;

    @IdRes
    public static final int square = 2131430654;

    @IdRes
    public static final int src_atop = 2131430655;

    @IdRes
    public static final int src_in = 2131430656;

    @IdRes
    public static final int src_over = 2131430657;

    /**
     * The five srl_classics_ ids are consecutive literals, 2131430658 to 2131430662.
     */
    @IdRes
    public static final int srl_classics_arrow = 2131430658;

    @IdRes
    public static final int srl_classics_center = 2131430659;

    @IdRes
    public static final int srl_classics_progress = 2131430660;

    @IdRes
    public static final int srl_classics_title = 2131430661;

    @IdRes
    public static final int srl_classics_update = 2131430662;

    @IdRes
    public static final int standard = 2131430665;

    @IdRes
    public static final int start = 2131430666;

    @IdRes
    public static final int startHorizontal = 2131430670;

    @IdRes
    public static final int startToEnd = 2131430672;

    @IdRes
    public static final int startVertical = 2131430673;

    @IdRes
    public static final int stateTv;

    @IdRes
    public static final int staticLayout = 2131430679;

    @IdRes
    public static final int staticPostLayout = 2131430680;

    @IdRes
    public static final int statusLayout;

    @IdRes
    public static final int status_bar_latest_event_content = 2131430685;

    @IdRes
    public static final int status_bar_view;

    @IdRes
    public static final int status_tv;

    @IdRes
    public static final int stop = 2131430688;

    @IdRes
    public static final int stop_trade_tv;

    @IdRes
    public static final int stretch = 2131430708;

    @IdRes
    public static final int submenuarrow = 2131430710;

    @IdRes
    public static final int submit_area = 2131430711;

    @IdRes
    public static final int sure_tv = 2131430724;

    /**
     * symbolIv (2131430742) and symbolTv (2131430747) are set in the static block. symbolList
     * (2131430744) and symbolName (2131430745) between them are literals.
     */
    @IdRes
    public static final int symbolIv;

    @IdRes
    public static final int symbolList = 2131430744;

    @IdRes
    public static final int symbolName = 2131430745;

    @IdRes
    public static final int symbolTv;

    @IdRes
    public static final int systemUpgrade;

    @IdRes
    public static final int tab;

    @IdRes
    public static final int tabMode = 2131430763;

    @IdRes
    public static final int tab_deal;

    @IdRes
    public static final int tab_layout;

    public static final int tag_accessibility_actions = 2131430790;

    public static final int tag_accessibility_clickable_spans = 2131430791;

    public static final int tag_accessibility_heading = 2131430792;

    public static final int tag_accessibility_pane_title = 2131430793;

    public static final int tag_on_apply_window_listener = 2131430795;

    public static final int tag_on_receive_content_listener = 2131430796;

    public static final int tag_on_receive_content_mime_types = 2131430797;

    public static final int tag_screen_reader_focusable = 2131430799;

    public static final int tag_state_description = 2131430800;

    public static final int tag_transition_group = 2131430801;

    public static final int tag_unhandled_key_event_manager = 2131430802;

    public static final int tag_unhandled_key_listeners = 2131430803;

    public static final int tag_window_insets_animation_callback = 2131430804;

    @IdRes
    public static final int target;

    @IdRes
    public static final int target_tv;

    public static final int test_checkbox_android_button_tint = 2131430815;

    public static final int test_checkbox_app_button_tint = 2131430816;

    public static final int test_radiobutton_android_button_tint = 2131430817;

    public static final int test_radiobutton_app_button_tint = 2131430818;

    @IdRes
    public static final int text = 2131430819;

    @IdRes
    public static final int text2 = 2131430820;

    public static final int textSpacerNoButtons = 2131430839;

    public static final int textSpacerNoTitle = 2131430840;

    public static final int textWatcher = 2131430846;

    public static final int text_input_end_icon = 2131430850;

    public static final int text_input_error_icon = 2131430851;

    public static final int text_input_start_icon = 2131430852;

    public static final int text_value_layout = 2131430854;

    @IdRes
    public static final int text_view;

    @IdRes
    public static final int textinput_counter = 2131430859;

    @IdRes
    public static final int textinput_error = 2131430860;

    @IdRes
    public static final int textinput_helper_text = 2131430861;

    @IdRes
    public static final int textinput_placeholder = 2131430862;

    @IdRes
    public static final int textinput_prefix_text = 2131430863;

    @IdRes
    public static final int textinput_suffix_text = 2131430864;

    @IdRes
    public static final int ticker_made_count = 2131430867;

    @IdRes
    public static final int ticker_scan_count = 2131430868;

    @IdRes
    public static final int time = 2131430871;

    @IdRes
    public static final int timeLayout;

    @IdRes
    public static final int timeShowTv;

    @IdRes
    public static final int time_tv;

    @IdRes
    public static final int tip_tv;

    /**
     * title to title5 are the static-block fields 2131430892, 2131430893, 2131430894, 2131430902,
     * 2131430903, 2131430904 and 2131430905. title2 is title1 + 8, not title1 + 1.
     */
    @IdRes
    public static final int title;

    @IdRes
    public static final int title0;

    @IdRes
    public static final int title1;

    @IdRes
    public static final int title2;

    @IdRes
    public static final int title3;

    @IdRes
    public static final int title4;

    @IdRes
    public static final int title5;

    /**
     * titleDismiss, titleDividerNoCustom, titleLine, titleTv and title_layout (2131430911 to
     * 2131430920) are literals. title_lin, title_tv and title_tv2, set in the static block, fall
     * among the title_ literals.
     */
    @IdRes
    public static final int titleDismiss = 2131430911;

    @IdRes
    public static final int titleDividerNoCustom = 2131430912;

    @IdRes
    public static final int titleLine = 2131430914;

    @IdRes
    public static final int titleTv = 2131430915;

    @IdRes
    public static final int title_layout = 2131430920;

    @IdRes
    public static final int title_lin;

    @IdRes
    public static final int title_template = 2131430924;

    @IdRes
    public static final int title_tv;

    @IdRes
    public static final int title_tv2;

    @IdRes
    public static final int to = 2131430927;

    @IdRes
    public static final int toast_icon = 2131430932;

    @IdRes
    public static final int toast_root = 2131430933;

    @IdRes
    public static final int toast_text = 2131430934;

    @IdRes
    public static final int top = 2131430942;

    @IdRes
    public static final int topLayout = 2131430948;

    @IdRes
    public static final int topPanel = 2131430949;

    @IdRes
    public static final int top_back = 2131430951;

    @IdRes
    public static final int top_mask = 2131430955;

    @IdRes
    public static final int top_openpicture = 2131430956;

    @IdRes
    public static final int totalCash;

    @IdRes
    public static final int totalCashTv;

    @IdRes
    public static final int touch_outside = 2131431001;

    /**
     * tradeBaseTv 2131431002, tradeName 2131431009, tradePercentBuy 2131431015, tradePercentSell
     * 2131431016 and tradeQuoteTv 2131431017 are static-block fields. trade_percent, trade_submit
     * and trade_type_tv follow at 2131431024, 2131431025 and 2131431027.
     */
    @IdRes
    public static final int tradeBaseTv;

    @IdRes
    public static final int tradeName;

    @IdRes
    public static final int tradePercentBuy;

    @IdRes
    public static final int tradePercentSell;

    @IdRes
    public static final int tradeQuoteTv;

    @IdRes
    public static final int trade_percent;

    @IdRes
    public static final int trade_submit;

    @IdRes
    public static final int trade_type_tv;

    @IdRes
    public static final int transaction_tv;

    /**
     * The five transition_ ids are consecutive literals, 2131431043 to 2131431047.
     */
    @IdRes
    public static final int transition_current_scene = 2131431043;

    @IdRes
    public static final int transition_layout_save = 2131431044;

    @IdRes
    public static final int transition_position = 2131431045;

    @IdRes
    public static final int transition_scene_layoutid_cache = 2131431046;

    @IdRes
    public static final int transition_transform = 2131431047;

    @IdRes
    public static final int triangle = 2131431048;

    @IdRes
    public static final int triggerDelayKey = 2131431050;

    @IdRes
    public static final int triggerLastTimeKey = 2131431051;

    @IdRes
    public static final int tv1 = 2131431058;

    @IdRes
    public static final int tv2 = 2131431059;

    /**
     * The tvAccount ids are static-block fields: tvAccountBuy 2131431063, tvAccountCoin
     * 2131431064, Left1 to Left4 at 2131431069 to 2131431072, tvAccountRate 2131431073, Right1 to
     * Right4 at 2131431074 to 2131431077, and tvAccountSell 2131431078. Left n and Right n are
     * five apart for n from 1 to 4.
     */
    @IdRes
    public static final int tvAccountBuy;

    @IdRes
    public static final int tvAccountCoin;

    @IdRes
    public static final int tvAccountLeft1;

    @IdRes
    public static final int tvAccountLeft2;

    @IdRes
    public static final int tvAccountLeft3;

    @IdRes
    public static final int tvAccountLeft4;

    @IdRes
    public static final int tvAccountRate;

    @IdRes
    public static final int tvAccountRight1;

    @IdRes
    public static final int tvAccountRight2;

    @IdRes
    public static final int tvAccountRight3;

    @IdRes
    public static final int tvAccountRight4;

    @IdRes
    public static final int tvAccountSell;

    @IdRes
    public static final int tvChartTitle = 2131431163;

    @IdRes
    public static final int tvClickLends;

    @IdRes
    public static final int tvClickPurchase;

    @IdRes
    public static final int tvClickRaise;

    @IdRes
    public static final int tvClickRechargeAndRaise;

    /**
     * tvCoinNumBuy (2131431198) and tvCoinNumberBuy (2131431202) differ only by a suffix. The same
     * holds for tvCoinNumSell (2131431200) and tvCoinNumberSell (2131431203).
     */
    @IdRes
    public static final int tvCoinNumBuy;

    @IdRes
    public static final int tvCoinNumSell;

    @IdRes
    public static final int tvCoinNumberBuy;

    @IdRes
    public static final int tvCoinNumberSell;

    @IdRes
    public static final int tvCoinPriceBuy;

    @IdRes
    public static final int tvCoinPriceSell;

    @IdRes
    public static final int tvContent = 2131431212;

    @IdRes
    public static final int tvCountryCode = 2131431235;

    @IdRes
    public static final int tvDialogClose;

    @IdRes
    public static final int tvETFGoLongName;

    @IdRes
    public static final int tvETFShortName;

    /**
     * The tvFull ids run from 2131431301 to 2131431308, with a step of two between tvFullCoin
     * (2131431302) and tvFullHeightNum (2131431304). tvFull24HNum sorts first because a digit is
     * below every letter.
     */
    @IdRes
    public static final int tvFull24HNum;

    @IdRes
    public static final int tvFullCoin;

    @IdRes
    public static final int tvFullHeightNum;

    @IdRes
    public static final int tvFullLowNum;

    @IdRes
    public static final int tvFullPrice;

    @IdRes
    public static final int tvFullPriceCny;

    @IdRes
    public static final int tvFullRate;

    @IdRes
    public static final int tvItemBuyPrice;

    @IdRes
    public static final int tvItemCnyPrice;

    @IdRes
    public static final int tvItemCoin;

    @IdRes
    public static final int tvItemConvert;

    @IdRes
    public static final int tvItemNum;

    @IdRes
    public static final int tvItemPrice;

    @IdRes
    public static final int tvItemRate;

    @IdRes
    public static final int tvItemTime;

    @IdRes
    public static final int tvItemVol;

    @IdRes
    public static final int tvKlineBuyNum;

    @IdRes
    public static final int tvKlineIndex = 2131431381;

    @IdRes
    public static final int tvKlineMore;

    @IdRes
    public static final int tvKlineSellNum;

    @IdRes
    public static final int tvLeverMultiple;

    @IdRes
    public static final int tvLeverRiskPrice;

    @IdRes
    public static final int tvLeverRiskRate;

    @IdRes
    public static final int tvManageFee;

    @IdRes
    public static final int tvNetWorth;

    @IdRes
    public static final int tvOpenTime = 2131431484;

    /**
     * The nine tvReferral ids are consecutive static-block fields, 2131431582 to 2131431590.
     * tvReferralblock and tvReferralcountNum come last because lower-case 'b' and 'c' sort after
     * every upper-case letter.
     */
    @IdRes
    public static final int tvReferralCoin;

    @IdRes
    public static final int tvReferralCount;

    @IdRes
    public static final int tvReferralPaper;

    @IdRes
    public static final int tvReferralPrice;

    @IdRes
    public static final int tvReferralText;

    @IdRes
    public static final int tvReferralTime;

    @IdRes
    public static final int tvReferralWeb;

    @IdRes
    public static final int tvReferralblock;

    @IdRes
    public static final int tvReferralcountNum;

    @IdRes
    public static final int tvSaveImageDialog = 2131431622;

    @IdRes
    public static final int tvShareCancel;

    @IdRes
    public static final int tvSonCoinName;

    @IdRes
    public static final int tvSonMarketName;

    @IdRes
    public static final int tvSonVolume;

    /**
     * tvTab1 to tvTab8 are consecutive, 2131431688 to 2131431695, so tvTab1 + (n - 1) equals
     * tvTabn for n from 1 to 8. All eight are read at run time.
     */
    @IdRes
    public static final int tvTab1;

    @IdRes
    public static final int tvTab2;

    @IdRes
    public static final int tvTab3;

    @IdRes
    public static final int tvTab4;

    @IdRes
    public static final int tvTab5;

    @IdRes
    public static final int tvTab6;

    @IdRes
    public static final int tvTab7;

    @IdRes
    public static final int tvTab8;

    @IdRes
    public static final int tvTransKlineCnyPrice;

    @IdRes
    public static final int tvTransKlineNum;

    @IdRes
    public static final int tvTransKlinePrice;

    @IdRes
    public static final int tvUnit = 2131431755;

    @IdRes
    public static final int tv_amount_content = 2131431819;

    @IdRes
    public static final int tv_batch_cancel;

    @IdRes
    public static final int tv_buy_coin;

    @IdRes
    public static final int tv_cancel = 2131431876;

    @IdRes
    public static final int tv_click_entrust;

    @IdRes
    public static final int tv_content = 2131431899;

    /**
     * tv_day_decade and tv_day_unit (2131431921, 2131431922), the tv_hour_ pair (2131431999,
     * 2131432000), the tv_min_ trio (2131432107 to 2131432109) and the tv_sec_ trio (2131432222 to
     * 2131432224) are all literals. Only the min and sec groups have a _split id.
     */
    @IdRes
    public static final int tv_day_decade = 2131431921;

    @IdRes
    public static final int tv_day_unit = 2131431922;

    @IdRes
    public static final int tv_down_usable_content;

    @IdRes
    public static final int tv_down_usable_number;

    @IdRes
    public static final int tv_go_other_contract;

    @IdRes
    public static final int tv_go_other_market;

    @IdRes
    public static final int tv_hint_dialog_title_tips = 2131431998;

    @IdRes
    public static final int tv_hour_decade = 2131431999;

    @IdRes
    public static final int tv_hour_unit = 2131432000;

    /**
     * tv_item_1 to tv_item_3 are static-block fields and tv_item_4 and tv_item_5 are literals.
     * Even so, the five values run without a gap from 2131432037 to 2131432041.
     */
    @IdRes
    public static final int tv_item_1;

    @IdRes
    public static final int tv_item_2;

    @IdRes
    public static final int tv_item_3;

    @IdRes
    public static final int tv_item_4 = 2131432040;

    @IdRes
    public static final int tv_item_5 = 2131432041;

    /**
     * The tv_item_entrust_price ids are ordered by text: price1 2131432044, price11 2131432045,
     * price2 2131432046, price22 2131432047, then price3 to price5 at 2131432048 to 2131432050.
     * Each two-digit name sits right after its one-digit stem.
     */
    @IdRes
    public static final int tv_item_entrust_coin;

    @IdRes
    public static final int tv_item_entrust_price1;

    @IdRes
    public static final int tv_item_entrust_price11;

    @IdRes
    public static final int tv_item_entrust_price2;

    @IdRes
    public static final int tv_item_entrust_price22;

    @IdRes
    public static final int tv_item_entrust_price3;

    @IdRes
    public static final int tv_item_entrust_price4;

    @IdRes
    public static final int tv_item_entrust_price5;

    @IdRes
    public static final int tv_item_entrust_time;

    /**
     * tv_item_entrust_title1 to tv_item_entrust_title5 are consecutive, 2131432053 to 2131432057.
     * tv_item_entrust_type is 2131432059.
     */
    @IdRes
    public static final int tv_item_entrust_title1;

    @IdRes
    public static final int tv_item_entrust_title2;

    @IdRes
    public static final int tv_item_entrust_title3;

    @IdRes
    public static final int tv_item_entrust_title4;

    @IdRes
    public static final int tv_item_entrust_title5;

    @IdRes
    public static final int tv_item_entrust_type;

    @IdRes
    public static final int tv_manage_fee = 2131432089;

    @IdRes
    public static final int tv_min_decade = 2131432107;

    @IdRes
    public static final int tv_min_split = 2131432108;

    @IdRes
    public static final int tv_min_unit = 2131432109;

    @IdRes
    public static final int tv_net_worth = 2131432116;

    @IdRes
    public static final int tv_number = 2131432128;

    /**
     * tv_number (2131432128, a literal) and tv_number_value (2131432130, set in the static block)
     * are separate ids. tv_price (2131432186) and tv_price_value (2131432190) follow the same
     * pattern, with both set in the static block.
     */
    @IdRes
    public static final int tv_number_value;

    @IdRes
    public static final int tv_nums;

    @IdRes
    public static final int tv_percentage;

    @IdRes
    public static final int tv_price;

    @IdRes
    public static final int tv_price_value;

    @IdRes
    public static final int tv_progress = 2131432193;

    @IdRes
    public static final int tv_prompt = 2131432197;

    @IdRes
    public static final int tv_risk_content;

    @IdRes
    public static final int tv_sec_decade = 2131432222;

    @IdRes
    public static final int tv_sec_split = 2131432223;

    @IdRes
    public static final int tv_sec_unit = 2131432224;

    @IdRes
    public static final int tv_sell_coin;

    @IdRes
    public static final int tv_tip_content;

    @IdRes
    public static final int tv_tip_title;

    @IdRes
    public static final int tv_title;

    @IdRes
    public static final int tv_top_right = 2131432302;

    @IdRes
    public static final int tv_top_title = 2131432303;

    /**
     * tv_top_usable_content and tv_top_usable_number are 2131432304 and 2131432305.
     * tv_down_usable_content and tv_down_usable_number are 2131431936 and 2131431937, so the two
     * pairs are 368 apart.
     */
    @IdRes
    public static final int tv_top_usable_content;

    @IdRes
    public static final int tv_top_usable_number;

    @IdRes
    public static final int tv_trade_info_number;

    @IdRes
    public static final int tv_trade_info_price;

    @IdRes
    public static final int tv_unit;

    @IdRes
    public static final int tv_zjflv = 2131432344;

    @IdRes
    public static final int type;

    @IdRes
    public static final int type_name;

    @IdRes
    public static final int type_tv;

    @IdRes
    public static final int unchecked = 2131432368;

    @IdRes
    public static final int uniform = 2131432369;

    @IdRes
    public static final int unlabeled = 2131432372;

    @IdRes
    public static final int unlessEditing = 2131432373;

    @IdRes
    public static final int up = 2131432381;

    @IdRes
    public static final int updateOrderTime;

    @IdRes
    public static final int upgradeLayout;

    @IdRes
    public static final int usable_down_lv;

    @IdRes
    public static final int usable_up_lv;

    @IdRes
    public static final int utvBottomIconView = 2131432394;

    @IdRes
    public static final int utvLeftIconView = 2131432395;

    @IdRes
    public static final int utvRightIconView = 2131432396;

    @IdRes
    public static final int utvTopIconView = 2131432397;

    /**
     * value1 to value5 are the static-block fields 2131432402 to 2131432406. value_layout, a
     * literal, takes the next value, 2131432407.
     */
    @IdRes
    public static final int value1;

    @IdRes
    public static final int value2;

    @IdRes
    public static final int value3;

    @IdRes
    public static final int value4;

    @IdRes
    public static final int value5;

    @IdRes
    public static final int value_layout = 2131432407;

    @IdRes
    public static final int vertical_only = 2131432410;

    @IdRes
    public static final int viewPager;

    @IdRes
    public static final int view_line = 2131432450;

    @IdRes
    public static final int view_line2 = 2131432451;

    @IdRes
    public static final int view_line3 = 2131432452;

    @IdRes
    public static final int view_offset_helper = 2131432454;

    @IdRes
    public static final int view_risk = 2131432457;

    @IdRes
    public static final int view_transition = 2131432464;

    @IdRes
    public static final int view_tree_lifecycle_owner = 2131432465;

    @IdRes
    public static final int view_tree_saved_state_registry_owner = 2131432466;

    @IdRes
    public static final int view_tree_view_model_store_owner = 2131432467;

    @IdRes
    public static final int viewpump_layout_res = 2131432468;

    @IdRes
    public static final int viewpump_tag_id = 2131432469;

    @IdRes
    public static final int visible = 2131432471;

    @IdRes
    public static final int visible_removing_fragment_view_tag = 2131432472;

    /**
     * volIv, volLayout, volTv and vol_num (2131432476 to 2131432479) are static-block fields.
     * vol_tv, at 2131432481, is a literal, and volTv and vol_tv are distinct ids.
     */
    @IdRes
    public static final int volIv;

    @IdRes
    public static final int volLayout;

    @IdRes
    public static final int volTv;

    @IdRes
    public static final int vol_num;

    @IdRes
    public static final int vol_tv = 2131432481;

    @IdRes
    public static final int vp;

    @IdRes
    public static final int vpKlinePager;

    @IdRes
    public static final int warehouse_record_tv;

    @IdRes
    public static final int webview = 2131432508;

    @IdRes
    public static final int west = 2131432510;

    /**
     * The six wheel_date_picker_ ids are consecutive literals, 2131432511 to 2131432516. Each day,
     * month or year id is immediately followed by its _tv id.
     */
    @IdRes
    public static final int wheel_date_picker_day = 2131432511;

    @IdRes
    public static final int wheel_date_picker_day_tv = 2131432512;

    @IdRes
    public static final int wheel_date_picker_month = 2131432513;

    @IdRes
    public static final int wheel_date_picker_month_tv = 2131432514;

    @IdRes
    public static final int wheel_date_picker_year = 2131432515;

    @IdRes
    public static final int wheel_date_picker_year_tv = 2131432516;

    @IdRes
    public static final int whileEditing = 2131432517;

    @IdRes
    public static final int withinBounds = 2131432530;

    @IdRes
    public static final int wrap = 2131432533;

    @IdRes
    public static final int wrap_content = 2131432534;

    @IdRes
    public static final int wrap_content_constrained = 2131432535;

    @IdRes
    public static final int wrap_reverse = 2131432536;

    @IdRes
    public static final int x_left = 2131432541;

    @IdRes
    public static final int x_right = 2131432542;

    /**
     * xtEditText, xtLimitLengthEditLayout and xtTvLimit are the consecutive literals 2131432543 to
     * 2131432545. xt_icon follows at 2131432548.
     */
    @IdRes
    public static final int xtEditText = 2131432543;

    @IdRes
    public static final int xtLimitLengthEditLayout = 2131432544;

    @IdRes
    public static final int xtTvLimit = 2131432545;

    @IdRes
    public static final int xt_icon = 2131432548;

    @IdRes
    public static final int year_wheel_uikit = 2131432551;

    @IdRes
    public static final int zero_corner_chip = 2131432560;

    /**
     * zhuce_title is the last field and has the largest value, 2131432561. Since it is a literal,
     * each caller holds its own copy of that number.
     */
    @IdRes
    public static final int zhuce_title = 2131432561;

    // Assigned here rather than inline so these ids are not compile-time constants.
    static {
        // Each bare-declared field above must be assigned exactly once in this block; leaving one
        // out or assigning it twice is a compile error for a blank final. The assignments follow
        // declaration order and run once, when R$id is first initialized, for example by the first
        // read of any of these fields.
        NameIv = 2131427361;
        allSymbol = 2131427497;
        allSymbolCb = 2131427498;
        all_purchase_tv = 2131427506;
        all_tv = 2131427507;
        amountTv = 2131427515;
        amount_num = 2131427517;
        amount_price = 2131427518;
        appBar = 2131427536;
        appBarKline = 2131427539;
        asset_price = 2131427553;
        asset_seed_borrow_tv = 2131427554;
        asset_trans_available_tv = 2131427555;
        assetsRec = 2131427556;
        available = 2131427569;
        available_tv = 2131427577;
        avgPriceTv = 2131427588;
        back_iv = 2131427595;
        basket = 2131427611;
        basket_after_tv = 2131427612;
        basket_before_tv = 2131427613;
        basket_tv = 2131427614;
        borrowed = 2131427630;
        btn = 2131427659;
        btnKlineBuy = 2131427667;
        btnKlineSell = 2131427668;
        buy_frl = 2131427706;
        buy_rcy = 2131427709;
        buy_sell_icon = 2131427710;
        buy_tv = 2131427713;
        cancelAll = 2131427732;
        cancelBtn = 2131427733;
        centerTitleLayout = 2131427770;
        center_lv = 2131427774;
        clearIv = 2131427951;
        closeIv = 2131427960;
        coinAssets = 2131427982;
        coinDetailName = 2131427983;
        coinFullName = 2131427984;
        coinIv = 2131427985;
        coinName = 2131427986;
        coinTypeTv = 2131427990;
        coin_Title = 2131427991;
        coin_name = 2131427999;
        coin_show_tv = 2131428009;
        collToolBarKline = 2131428017;
        collect_iv = 2131428023;
        content_tv4 = 2131428084;
        content_tv6 = 2131428085;
        content_tv7 = 2131428086;
        content_tv8 = 2131428087;
        content_tv9 = 2131428088;
        convertAmount = 2131428102;
        convertAmountTv = 2131428103;
        d_time = 2131428184;
        dateTitle = 2131428193;
        dbETFGoLongType = 2131428208;
        dbETFShortType = 2131428209;
        dbItemType = 2131428211;
        deal_convert_into_tv = 2131428220;
        deal_freeze_tv = 2131428221;
        deal_lever_borrow_tv = 2131428222;
        deal_num = 2131428223;
        deal_sum_tv = 2131428224;
        delIcon = 2131428239;
        depthKlineViewSpot = 2131428245;
        depth_value = 2131428248;
        detailTitleTv = 2131428260;
        directionLayout = 2131428269;
        doOrderTime = 2131428289;
        dotted_line = 2131428300;
        dslTabLayout = 2131428317;
        entrustNum = 2131428371;
        entrustRec = 2131428374;
        entrust_num_tv = 2131428378;
        etSearch = 2131428452;
        et_num = 2131428480;
        feeTv = 2131428507;
        fee_tv = 2131428512;
        fee_value = 2131428513;
        finishBtn = 2131428535;
        firstLayout = 2131428536;
        frozen = 2131428608;
        full_iv = 2131428614;
        head_layout = 2131428675;
        hideCancelCb = 2131428684;
        high_price = 2131428688;
        his_tv = 2131428692;
        im_spot = 2131428729;
        img_go_other_contract = 2131428845;
        img_go_other_market = 2131428846;
        img_tip_close = 2131428879;
        initial = 2131428917;
        initial_tv = 2131428922;
        interest = 2131428931;
        interestTv = 2131428932;
        interest_tv = 2131428934;
        into_price_lv = 2131428936;
        introduct_tv = 2131428937;
        ivFullClose = 2131429016;
        ivSearch = 2131429053;
        ivSonName = 2131429057;
        ivSonPrice = 2131429058;
        ivSonVolume = 2131429061;
        ivWarning = 2131429071;
        iv_k_share = 2131429112;
        iv_kline = 2131429113;
        iv_qr = 2131429130;
        iv_recharge = 2131429133;
        iv_risk_close = 2131429135;
        klineView = 2131429154;
        last_line = 2131429166;
        last_price = 2131429169;
        last_price_tv = 2131429170;
        layoutNoData = 2131429184;
        leftLayout = 2131429200;
        leverRatio = 2131429216;
        lever_tv = 2131429219;
        leverage = 2131429220;
        leverage_tokens_tv = 2131429222;
        leverage_tv = 2131429223;
        line = 2131429256;
        line1 = 2131429257;
        line2 = 2131429258;
        line3 = 2131429259;
        liqui_tv = 2131429279;
        listDataLayout = 2131429286;
        llClickName = 2131429311;
        llClickPrice = 2131429312;
        llClickVolume = 2131429323;
        llDialogSharedSaveImg = 2131429331;
        llETFOperate = 2131429332;
        llEtfView = 2131429333;
        llEtfViewLine = 2131429334;
        llLeverView = 2131429347;
        llLeverViewLine = 2131429348;
        llSearch = 2131429376;
        ll_buy_rcy = 2131429426;
        ll_go_other = 2131429444;
        ll_go_other_contract = 2131429445;
        ll_go_other_market = 2131429446;
        ll_item_view = 2131429448;
        ll_outside = 2131429459;
        ll_sell_rcy = 2131429471;
        ll_share = 2131429473;
        ll_view_share = 2131429479;
        low_price = 2131429514;
        mKViewFk = 2131429543;
        manageFee = 2131429555;
        manage_fee = 2131429557;
        manage_fee_tv = 2131429558;
        market_name = 2131429583;
        market_name_tv = 2131429584;
        market_tab = 2131429587;
        market_vp = 2131429589;
        mask_layout = 2131429590;
        mask_market_name = 2131429591;
        more_sel_line = 2131429662;
        nameLayout = 2131429703;
        nameTv = 2131429704;
        netWorth = 2131429719;
        netWorthTv = 2131429720;
        noDataLayout = 2131429738;
        ntView = 2131429764;
        num_text_lv = 2131429771;
        openTimeView = 2131429798;
        open_time_view = 2131429807;
        orderTypeLayout = 2131429823;
        order_no = 2131429825;
        order_no_tv = 2131429826;
        otherTv = 2131429834;
        person_tv = 2131429885;
        priceIv = 2131429944;
        priceLayout = 2131429945;
        priceTv = 2131429957;
        price_tv = 2131429966;
        principal = 2131429970;
        principalTv = 2131429973;
        quantity_subscribed = 2131430054;
        quantity_subscribed_tv = 2131430055;
        rate = 2131430073;
        rateIv = 2131430076;
        rateLayout = 2131430077;
        rateTv = 2131430080;
        ratio_tv = 2131430089;
        // rbtn1 and rbtn2 are set here but rbtn3 is not, because rbtn3 already has its literal. A
        // second assignment to a literal-initialized final field here would not compile.
        rbtn1 = 2131430099;
        rbtn2 = 2131430100;
        rbtnBOLL = 2131430103;
        rbtnD1 = 2131430107;
        rbtnEMA = 2131430109;
        rbtnFullBOLL = 2131430112;
        rbtnFullDay1 = 2131430113;
        rbtnFullEMA = 2131430114;
        rbtnFullHide1 = 2131430115;
        rbtnFullHide2 = 2131430116;
        rbtnFullHour1 = 2131430117;
        rbtnFullHour4 = 2131430118;
        rbtnFullKDJ = 2131430119;
        rbtnFullMA = 2131430120;
        rbtnFullMACD = 2131430121;
        rbtnFullMin1 = 2131430122;
        rbtnFullMin15 = 2131430123;
        rbtnFullMonth1 = 2131430126;
        rbtnFullRSI = 2131430127;
        rbtnFullWR = 2131430128;
        rbtnFullWeek1 = 2131430129;
        rbtnH1 = 2131430130;
        rbtnH4 = 2131430131;
        rbtnKDJ = 2131430137;
        rbtnM1 = 2131430139;
        rbtnM15 = 2131430140;
        rbtnMA = 2131430141;
        rbtnMACD = 2131430142;
        rbtnMainHide = 2131430143;
        rbtnOrder1 = 2131430144;
        rbtnOrder2 = 2131430145;
        rbtnOrder3 = 2131430146;
        rbtnRSI = 2131430147;
        rbtnSecondaryHide = 2131430149;
        rbtnStatus1 = 2131430150;
        rbtnStatus2 = 2131430151;
        rbtnStatus3 = 2131430152;
        rbtnStatus4 = 2131430153;
        rbtnStatus5 = 2131430154;
        rbtnWR = 2131430162;
        rbtn_100 = 2131430165;
        rbtn_25 = 2131430167;
        rbtn_33 = 2131430169;
        rbtn_50 = 2131430170;
        rbtn_time_2 = 2131430181;
        rbtn_time_3 = 2131430182;
        rbtn_time_4 = 2131430183;
        rc_more = 2131430186;
        recyclerViewBill = 2131430253;
        recyclerViewEntrust = 2131430255;
        refresh_Layout = 2131430287;
        rel = 2131430299;
        remind_iv = 2131430309;
        revMarketQuote = 2131430322;
        rg = 2131430332;
        rgFullTime = 2131430333;
        rgFullType1 = 2131430334;
        rgFullType2 = 2131430335;
        rgIndex1 = 2131430336;
        rgIndex2 = 2131430337;
        rgKlineTime = 2131430338;
        rgLayout = 2131430340;
        rgTypeDirection = 2131430342;
        rgTypeOrder = 2131430343;
        rgTypeStatus = 2131430344;
        rgTypeTime = 2131430345;
        rg_percent = 2131430349;
        rightLayout = 2131430351;
        risk_prive2_tv = 2131430360;
        risk_text_tv = 2131430361;
        risk_tv = 2131430364;
        rlEtfGoLong = 2131430378;
        rlEtfGoShort = 2131430379;
        rlKlineClickIndex = 2131430383;
        rlKlineClickMore = 2131430384;
        rvDepthKlineListBuy = 2131430462;
        rvDepthTradeList = 2131430464;
        s_time = 2131430493;
        secondLayout = 2131430529;
        sell_frl = 2131430548;
        sell_rcy = 2131430554;
        sell_tv = 2131430557;
        set_price_tv = 2131430567;
        share_iv = 2131430578;
        showOther = 2131430587;
        smartRefresh = 2131430617;
        smartRefreshBill = 2131430619;
        smartRefreshEntrust = 2131430622;
        smartRefreshKline = 2131430625;
        sortLayout = 2131430636;
        spotPopupHeadLayout = 2131430650;
        stateTv = 2131430675;
        statusLayout = 2131430683;
        status_bar_view = 2131430686;
        status_tv = 2131430687;
        stop_trade_tv = 2131430706;
        symbolIv = 2131430742;
        symbolTv = 2131430747;
        systemUpgrade = 2131430753;
        tab = 2131430755;
        tab_deal = 2131430770;
        tab_layout = 2131430777;
        target = 2131430808;
        target_tv = 2131430809;
        text_view = 2131430855;
        timeLayout = 2131430872;
        timeShowTv = 2131430873;
        time_tv = 2131430879;
        tip_tv = 2131430888;
        title = 2131430892;
        // These title assignments carry the same jump as the declarations: title1 gets 2131430894,
        // then title2 gets 2131430902.
        title0 = 2131430893;
        title1 = 2131430894;
        title2 = 2131430902;
        title3 = 2131430903;
        title4 = 2131430904;
        title5 = 2131430905;
        title_lin = 2131430921;
        title_tv = 2131430925;
        title_tv2 = 2131430926;
        totalCash = 2131430962;
        totalCashTv = 2131430963;
        tradeBaseTv = 2131431002;
        tradeName = 2131431009;
        tradePercentBuy = 2131431015;
        tradePercentSell = 2131431016;
        tradeQuoteTv = 2131431017;
        trade_percent = 2131431024;
        trade_submit = 2131431025;
        trade_type_tv = 2131431027;
        transaction_tv = 2131431035;
        tvAccountBuy = 2131431063;
        tvAccountCoin = 2131431064;
        tvAccountLeft1 = 2131431069;
        tvAccountLeft2 = 2131431070;
        tvAccountLeft3 = 2131431071;
        tvAccountLeft4 = 2131431072;
        tvAccountRate = 2131431073;
        tvAccountRight1 = 2131431074;
        tvAccountRight2 = 2131431075;
        tvAccountRight3 = 2131431076;
        tvAccountRight4 = 2131431077;
        tvAccountSell = 2131431078;
        tvClickLends = 2131431180;
        tvClickPurchase = 2131431183;
        tvClickRaise = 2131431185;
        tvClickRechargeAndRaise = 2131431186;
        tvCoinNumBuy = 2131431198;
        tvCoinNumSell = 2131431200;
        tvCoinNumberBuy = 2131431202;
        tvCoinNumberSell = 2131431203;
        tvCoinPriceBuy = 2131431204;
        tvCoinPriceSell = 2131431205;
        tvDialogClose = 2131431261;
        tvETFGoLongName = 2131431271;
        tvETFShortName = 2131431272;
        tvFull24HNum = 2131431301;
        tvFullCoin = 2131431302;
        tvFullHeightNum = 2131431304;
        tvFullLowNum = 2131431305;
        tvFullPrice = 2131431306;
        tvFullPriceCny = 2131431307;
        tvFullRate = 2131431308;
        tvItemBuyPrice = 2131431343;
        tvItemCnyPrice = 2131431347;
        tvItemCoin = 2131431348;
        tvItemConvert = 2131431352;
        tvItemNum = 2131431356;
        tvItemPrice = 2131431361;
        tvItemRate = 2131431364;
        tvItemTime = 2131431368;
        tvItemVol = 2131431379;
        tvKlineBuyNum = 2131431380;
        tvKlineMore = 2131431382;
        tvKlineSellNum = 2131431383;
        tvLeverMultiple = 2131431396;
        tvLeverRiskPrice = 2131431398;
        tvLeverRiskRate = 2131431399;
        tvManageFee = 2131431416;
        tvNetWorth = 2131431459;
        tvReferralCoin = 2131431582;
        tvReferralCount = 2131431583;
        tvReferralPaper = 2131431584;
        tvReferralPrice = 2131431585;
        tvReferralText = 2131431586;
        tvReferralTime = 2131431587;
        tvReferralWeb = 2131431588;
        tvReferralblock = 2131431589;
        tvReferralcountNum = 2131431590;
        tvShareCancel = 2131431639;
        tvSonCoinName = 2131431642;
        tvSonMarketName = 2131431643;
        tvSonVolume = 2131431645;
        tvTab1 = 2131431688;
        tvTab2 = 2131431689;
        tvTab3 = 2131431690;
        tvTab4 = 2131431691;
        tvTab5 = 2131431692;
        tvTab6 = 2131431693;
        tvTab7 = 2131431694;
        tvTab8 = 2131431695;
        tvTransKlineCnyPrice = 2131431737;
        tvTransKlineNum = 2131431738;
        tvTransKlinePrice = 2131431739;
        tv_batch_cancel = 2131431855;
        tv_buy_coin = 2131431867;
        tv_click_entrust = 2131431882;
        tv_down_usable_content = 2131431936;
        tv_down_usable_number = 2131431937;
        tv_go_other_contract = 2131431990;
        tv_go_other_market = 2131431991;
        tv_item_1 = 2131432037;
        tv_item_2 = 2131432038;
        tv_item_3 = 2131432039;
        tv_item_entrust_coin = 2131432043;
        tv_item_entrust_price1 = 2131432044;
        tv_item_entrust_price11 = 2131432045;
        tv_item_entrust_price2 = 2131432046;
        tv_item_entrust_price22 = 2131432047;
        tv_item_entrust_price3 = 2131432048;
        tv_item_entrust_price4 = 2131432049;
        tv_item_entrust_price5 = 2131432050;
        tv_item_entrust_time = 2131432052;
        tv_item_entrust_title1 = 2131432053;
        tv_item_entrust_title2 = 2131432054;
        tv_item_entrust_title3 = 2131432055;
        tv_item_entrust_title4 = 2131432056;
        tv_item_entrust_title5 = 2131432057;
        tv_item_entrust_type = 2131432059;
        tv_number_value = 2131432130;
        tv_nums = 2131432131;
        tv_percentage = 2131432165;
        tv_price = 2131432186;
        tv_price_value = 2131432190;
        tv_risk_content = 2131432219;
        tv_sell_coin = 2131432238;
        tv_tip_content = 2131432288;
        tv_tip_title = 2131432290;
        tv_title = 2131432291;
        tv_top_usable_content = 2131432304;
        tv_top_usable_number = 2131432305;
        tv_trade_info_number = 2131432314;
        tv_trade_info_price = 2131432316;
        tv_unit = 2131432333;
        type = 2131432347;
        type_name = 2131432357;
        type_tv = 2131432360;
        updateOrderTime = 2131432382;
        upgradeLayout = 2131432383;
        usable_down_lv = 2131432388;
        usable_up_lv = 2131432389;
        value1 = 2131432402;
        value2 = 2131432403;
        value3 = 2131432404;
        value4 = 2131432405;
        value5 = 2131432406;
        viewPager = 2131432429;
        volIv = 2131432476;
        volLayout = 2131432477;
        volTv = 2131432478;
        vol_num = 2131432479;
        vp = 2131432486;
        vpKlinePager = 2131432490;
        // warehouse_record_tv gets the block's last assignment, 2131432502. Once the block
        // completes, every blank final above holds its value, and later reads are ordinary static
        // field accesses.
        warehouse_record_tv = 2131432502;
    }

    /**
     * The constructor is private and empty, so no code outside the class can create an R$id; the
     * class is used only through its static fields.
     */
    private R$id() {
    }
}
