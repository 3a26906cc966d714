/*
 * Defines a fixed table of named int constants and nothing else: each public static final field
 * binds one name to one literal number, and the class has no methods, no mutable state and no
 * instances. Other code reads a value by writing R$id.name, and because each initializer is a
 * constant expression, the Java compiler copies the number into the referring class rather than
 * loading this field at run time. No call order is needed; every name can be used as soon as the
 * class is on the compile path.
 */
package com.app.xt.futures;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so the fields below are its only use. Each of them is a compile-time constant,
 * which lets it serve as a case label in a switch or as an annotation argument; a switch that uses
 * several of them needs their values to differ, since Java rejects duplicate case labels.
 */
public final class R$id {
  /**
   * First constant, 2131427329. Because the value is inlined at compile time, changing it here
   * does not change classes already compiled against the old number until they are rebuilt as
   * well; mixing old and new class files would make the two sides disagree on which number this
   * name means.
   */
  public static final int BL_TR = 2131427329;
  
  /**
   * Names run in plain character-code order, so the all-capital names come first: uppercase
   * letters sort before underscore, and underscore sorts before lowercase letters.
   */
  public static final int BOTTOM_END = 2131427330;
  
  public static final int BOTTOM_START = 2131427331;
  
  /**
   * BOTTOM_TOP (2131427332) and TOP_BOTTOM (2131427388) are separate constants with different
   * numbers, so swapping the words in a name selects a different value rather than an alias.
   */
  public static final int BOTTOM_TOP = 2131427332;
  
  public static final int BR_TL = 2131427333;
  
  /**
   * The four BaseQuickAdapter_ names hold the consecutive values 2131427334 to 2131427337, but
   * they stay separate constants; code must name the one it needs rather than add an offset to
   * this one.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131427334;
  
  public static final int BaseQuickAdapter_dragging_support = 2131427335;
  
  public static final int BaseQuickAdapter_swiping_support = 2131427336;
  
  /**
   * Last of the four BaseQuickAdapter_ constants at 2131427337; the next field, FILL, jumps to
   * 2131427339, so no constant in this class holds 2131427338 and a lookup with that number
   * matches none of these names.
   */
  public static final int BaseQuickAdapter_viewholder_support = 2131427337;
  
  /**
   * FILL here is 2131427339, while the lowercase fill further down is 2131428522. Java names are
   * case sensitive, so the two are unrelated constants and using the wrong case silently yields
   * the other number instead of a compile error.
   */
  public static final int FILL = 2131427339;
  
  /**
   * FixedBehind (2131427341) and FixedFront (2131427342) are adjacent values, but 2131427340 falls
   * between FILL and FixedBehind and belongs to no field here.
   */
  public static final int FixedBehind = 2131427341;
  
  public static final int FixedFront = 2131427342;
  
  /**
   * The three GRAVITY_ constants take 2131427343, 2131427344 and 2131427345 in name order CENTER,
   * END, START, so their numeric order follows the spelling of the suffix and not any layout
   * meaning.
   */
  public static final int GRAVITY_CENTER = 2131427343;
  
  public static final int GRAVITY_END = 2131427344;
  
  public static final int GRAVITY_START = 2131427345;
  
  /**
   * Guarantee (2131427346) and GuaranteeValue (2131427347) are distinct from the lowercase
   * guarantee (2131428659) and guaranteeValue (2131428660); the capitalised pair and the lowercase
   * pair are four separate numbers, so the case used in code decides which pair is read.
   */
  public static final int Guarantee = 2131427346;
  
  public static final int GuaranteeValue = 2131427347;
  
  /**
   * HORIZONTAL (2131427348) is not the same constant as horizontal_only (2131428707), and VERTICAL
   * (2131427393) is not vertical_only (2131432410); each spelling carries its own number.
   */
  public static final int HORIZONTAL = 2131427348;
  
  /**
   * LEFT_RIGHT sits at 2131427350, one past the next free slot after HORIZONTAL at 2131427348, so
   * 2131427349 is another number with no name in this class.
   */
  public static final int LEFT_RIGHT = 2131427350;
  
  /**
   * LINE (2131427351) and line (2131429256) differ only in case and hold different values, in the
   * same way as FILL and fill.
   */
  public static final int LINE = 2131427351;
  
  public static final int LINEAR_GRADIENT = 2131427352;
  
  public static final int LinearLayout2 = 2131427353;
  
  public static final int MatchLayout = 2131427356;
  
  /**
   * NONE (2131427357) is distinct from the lowercase none (2131429751) and from STYLE_NONE
   * (2131427382); three spellings, three values, so comparing a stored id against one of them will
   * not match the other two.
   */
  public static final int NONE = 2131427357;
  
  public static final int NO_DEBUG = 2131427358;
  
  /**
   * OVAL (2131427362) differs from the lowercase oval (2131429840); code that tests for one will
   * not accept the other.
   */
  public static final int OVAL = 2131427362;
  
  public static final int RADIAL_GRADIENT = 2131427363;
  
  /**
   * RECTANGLE (2131427364) is separate from rectangle (2131430225), rectangles (2131430226) and
   * rounded_rectangle (2131430440); the plural and the rounded form each have their own number.
   */
  public static final int RECTANGLE = 2131427364;
  
  public static final int RIGHT_LEFT = 2131427365;
  
  public static final int RING = 2131427366;
  
  /**
   * SHOW_ALL is 2131427368 and SHOW_PATH is 2131427372, leaving 2131427369 to 2131427371 unnamed
   * here; after that SHOW_PATH and SHOW_PROGRESS are adjacent at 2131427372 and 2131427373.
   */
  public static final int SHOW_ALL = 2131427368;
  
  public static final int SHOW_PATH = 2131427372;
  
  public static final int SHOW_PROGRESS = 2131427373;
  
  public static final int STROKE = 2131427374;
  
  /**
   * The nine STYLE_ constants fill the unbroken run 2131427375 to 2131427383, ordered by spelling:
   * BACKGROUND, BACKGROUND_BOTTOM, BACKGROUND_TOP, BOTTOM, FOREGROUND, FOREGROUND_BOTTOM,
   * FOREGROUND_TOP, NONE, TOP. The number therefore encodes no grouping of background against
   * foreground.
   */
  public static final int STYLE_BACKGROUND = 2131427375;
  
  public static final int STYLE_BACKGROUND_BOTTOM = 2131427376;
  
  public static final int STYLE_BACKGROUND_TOP = 2131427377;
  
  /**
   * STYLE_BOTTOM (2131427378) lands between the BACKGROUND and FOREGROUND groups only because the
   * letter B sorts before F; it is not part of either group numerically.
   */
  public static final int STYLE_BOTTOM = 2131427378;
  
  public static final int STYLE_FOREGROUND = 2131427379;
  
  public static final int STYLE_FOREGROUND_BOTTOM = 2131427380;
  
  public static final int STYLE_FOREGROUND_TOP = 2131427381;
  
  public static final int STYLE_NONE = 2131427382;
  
  /**
   * STYLE_TOP closes the run at 2131427383; SWEEP_GRADIENT follows at 2131427384, so the run ends
   * here even though the values continue without a gap.
   */
  public static final int STYLE_TOP = 2131427383;
  
  public static final int SWEEP_GRADIENT = 2131427384;
  
  /**
   * Scale (2131427386) and the lowercase scale (2131430501) are separate constants; Scale and
   * Translate are also not adjacent, as 2131427387 and 2131427391 are taken by TL_BR and TR_BL.
   */
  public static final int Scale = 2131427386;
  
  /**
   * TL_BR (2131427387) and TR_BL (2131427391), like BL_TR (2131427329) and BR_TL (2131427333), are
   * each their own number; the reversed spellings are not derived from one another.
   */
  public static final int TL_BR = 2131427387;
  
  public static final int TOP_BOTTOM = 2131427388;
  
  public static final int TOP_END = 2131427389;
  
  public static final int TOP_START = 2131427390;
  
  public static final int TR_BL = 2131427391;
  
  public static final int Translate = 2131427392;
  
  /**
   * VERTICAL, at 2131427393, is the last all-capital name; about_version_code starts the lowercase
   * names at 2131427396, leaving 2131427394 and 2131427395 without a field.
   */
  public static final int VERTICAL = 2131427393;
  
  /**
   * First lowercase name. From here the order is again by character code, so within lowercase
   * names digits sort before capitals, capitals before underscore, and underscore before lowercase
   * letters.
   */
  public static final int about_version_code = 2131427396;
  
  public static final int accelerate = 2131427397;
  
  /**
   * accessibility_action_clickable_span (2131427398) sorts before the accessibility_custom_action_
   * names because a sorts before c, and it sits directly below accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131427398;
  
  /**
   * The accessibility_custom_action_ suffixes are sorted as text, not as numbers, so the value of
   * action N cannot be computed as this value plus N. Worked case: adding 2 to this value
   * (2131427399) gives 2131427401, which is accessibility_custom_action_10, not
   * accessibility_custom_action_2.
   */
  public static final int accessibility_custom_action_0 = 2131427399;
  
  /**
   * accessibility_custom_action_1 is 2131427400, and the next field is
   * accessibility_custom_action_10 at 2131427401, because the text 10 sorts right after 1.
   */
  public static final int accessibility_custom_action_1 = 2131427400;
  
  /**
   * accessibility_custom_action_10 through accessibility_custom_action_19 occupy 2131427401 to
   * 2131427410, directly after action 1 and before action 2.
   */
  public static final int accessibility_custom_action_10 = 2131427401;
  
  public static final int accessibility_custom_action_11 = 2131427402;
  
  public static final int accessibility_custom_action_12 = 2131427403;
  
  public static final int accessibility_custom_action_13 = 2131427404;
  
  public static final int accessibility_custom_action_14 = 2131427405;
  
  public static final int accessibility_custom_action_15 = 2131427406;
  
  public static final int accessibility_custom_action_16 = 2131427407;
  
  public static final int accessibility_custom_action_17 = 2131427408;
  
  public static final int accessibility_custom_action_18 = 2131427409;
  
  public static final int accessibility_custom_action_19 = 2131427410;
  
  /**
   * accessibility_custom_action_2 is 2131427411, twelve above action 0 rather than two, because
   * the ten names 10 to 19 were sorted in between.
   */
  public static final int accessibility_custom_action_2 = 2131427411;
  
  /**
   * The twenties follow action 2 in the same way: accessibility_custom_action_20 is 2131427412 and
   * accessibility_custom_action_29 is 2131427421, before accessibility_custom_action_3 at
   * 2131427422.
   */
  public static final int accessibility_custom_action_20 = 2131427412;
  
  public static final int accessibility_custom_action_21 = 2131427413;
  
  public static final int accessibility_custom_action_22 = 2131427414;
  
  public static final int accessibility_custom_action_23 = 2131427415;
  
  public static final int accessibility_custom_action_24 = 2131427416;
  
  public static final int accessibility_custom_action_25 = 2131427417;
  
  public static final int accessibility_custom_action_26 = 2131427418;
  
  public static final int accessibility_custom_action_27 = 2131427419;
  
  public static final int accessibility_custom_action_28 = 2131427420;
  
  public static final int accessibility_custom_action_29 = 2131427421;
  
  public static final int accessibility_custom_action_3 = 2131427422;
  
  /**
   * accessibility_custom_action_30 (2131427423) and accessibility_custom_action_31 (2131427424)
   * follow action 3, so the highest suffix, 31, is not the highest value in the group.
   */
  public static final int accessibility_custom_action_30 = 2131427423;
  
  public static final int accessibility_custom_action_31 = 2131427424;
  
  /**
   * From accessibility_custom_action_4 (2131427425) to accessibility_custom_action_9 (2131427430)
   * the single-digit names are consecutive, since no two-digit names sort between them.
   */
  public static final int accessibility_custom_action_4 = 2131427425;
  
  public static final int accessibility_custom_action_5 = 2131427426;
  
  public static final int accessibility_custom_action_6 = 2131427427;
  
  public static final int accessibility_custom_action_7 = 2131427428;
  
  public static final int accessibility_custom_action_8 = 2131427429;
  
  /**
   * accessibility_custom_action_9 holds 2131427430, the largest value of the thirty-two
   * accessibility_custom_action_ constants, even though 31 is the largest suffix.
   */
  public static final int accessibility_custom_action_9 = 2131427430;
  
  /**
   * accountEquity (2131427431) and accountEquityValue (2131427432) are adjacent, but the Value
   * suffix does not promise adjacency: amount (2131427511) and amountValue (2131427516) are five
   * apart, so a Value name must be looked up by name, never as its partner plus one.
   */
  public static final int accountEquity = 2131427431;
  
  public static final int accountEquityValue = 2131427432;
  
  public static final int accountTv = 2131427433;
  
  /**
   * accumulatedProfit (2131427438) and accumulatedProfitValue (2131427439) sit together, but
   * 2131427434 to 2131427437 between accountTv and accumulatedProfit have no field here.
   */
  public static final int accumulatedProfit = 2131427438;
  
  public static final int accumulatedProfitValue = 2131427439;
  
  /**
   * action0 (2131427441) sorts ahead of actionDown because the digit 0 has a lower character code
   * than the capital D.
   */
  public static final int action0 = 2131427441;
  
  public static final int actionDown = 2131427442;
  
  public static final int actionDownUp = 2131427443;
  
  /**
   * actionUp (2131427444) comes before action_bar (2131427445): a capital U sorts before the
   * underscore, so all the camel-case action names precede all the underscore ones.
   */
  public static final int actionUp = 2131427444;
  
  /**
   * The action_ names from action_bar (2131427445) to action_text (2131427461) are seventeen
   * consecutive values, yet each is an independent constant that callers must name directly.
   */
  public static final int action_bar = 2131427445;
  
  public static final int action_bar_activity_content = 2131427446;
  
  public static final int action_bar_container = 2131427447;
  
  public static final int action_bar_root = 2131427448;
  
  public static final int action_bar_spinner = 2131427449;
  
  public static final int action_bar_subtitle = 2131427450;
  
  public static final int action_bar_title = 2131427451;
  
  public static final int action_container = 2131427452;
  
  public static final int action_context_bar = 2131427453;
  
  public static final int action_divider = 2131427454;
  
  public static final int action_image = 2131427455;
  
  public static final int action_menu_divider = 2131427456;
  
  public static final int action_menu_presenter = 2131427457;
  
  public static final int action_mode_bar = 2131427458;
  
  public static final int action_mode_bar_stub = 2131427459;
  
  public static final int action_mode_close_button = 2131427460;
  
  public static final int action_text = 2131427461;
  
  public static final int actions = 2131427462;
  
  public static final int activity_chooser_view_content = 2131427463;
  
  public static final int activity_code_tool = 2131427464;
  
  /**
   * add is 2131427467; the values 2131427468 to 2131427478 between add and adl1 are not held by
   * any field in this class.
   */
  public static final int add = 2131427467;
  
  /**
   * adl1 to adl6 are the consecutive values 2131427479 to 2131427484, so within this group adlN
   * equals adl1 plus N minus 1; for example adl4 is 2131427479 + 3 = 2131427482. The rule holds
   * only for these six names as declared.
   */
  public static final int adl1 = 2131427479;
  
  public static final int adl2 = 2131427480;
  
  public static final int adl3 = 2131427481;
  
  public static final int adl4 = 2131427482;
  
  /**
   * adl5 is 2131427483, matching adl1 + 4, and adl6 closes the run at 2131427484; advanced at
   * 2131427485 follows by spelling, not as an adl7.
   */
  public static final int adl5 = 2131427483;
  
  public static final int adl6 = 2131427484;
  
  public static final int advanced = 2131427485;
  
  public static final int agreement = 2131427487;
  
  public static final int alertTitle = 2131427488;
  
  public static final int aligned = 2131427490;
  
  public static final int allCb = 2131427492;
  
  public static final int allFuturesTv = 2131427494;
  
  public static final int allRel = 2131427495;
  
  public static final int allStates = 2131427496;
  
  /**
   * always (2131427510), forever (2131428597) and never (2131429722) are unrelated numbers that
   * are far apart, so they carry no order or range meaning by value.
   */
  public static final int always = 2131427510;
  
  public static final int amount = 2131427511;
  
  /**
   * amountValue (2131427516) is five above amount (2131427511), while amounts (2131427519) and
   * amountsValue (2131427520) are adjacent; the singular and plural names are four distinct
   * constants.
   */
  public static final int amountValue = 2131427516;
  
  public static final int amounts = 2131427519;
  
  public static final int amountsValue = 2131427520;
  
  public static final int animateToEnd = 2131427522;
  
  public static final int animateToStart = 2131427523;
  
  /**
   * antiClockwise (2131427534), clockwise (2131427958) and counterclockwise (2131428126) are three
   * distinct values; antiClockwise and counterclockwise are not aliases of each other here.
   */
  public static final int antiClockwise = 2131427534;
  
  public static final int anticipate = 2131427535;
  
  public static final int appBarKline = 2131427539;
  
  public static final int applyBtn = 2131427544;
  
  public static final int applyTrader = 2131427545;
  
  public static final int arc = 2131427546;
  
  public static final int asConfigured = 2131427550;
  
  public static final int assertLayout = 2131427551;
  
  public static final int async = 2131427559;
  
  public static final int auto = 2131427562;
  
  public static final int autoComplete = 2131427563;
  
  public static final int autoCompleteToEnd = 2131427564;
  
  public static final int autoCompleteToStart = 2131427565;
  
  public static final int auto_focus = 2131427567;
  
  /**
   * availableBalance (2131427570) and availableBalanceValue (2131427571) form an adjacent pair,
   * like accountEquity and its Value name.
   */
  public static final int availableBalance = 2131427570;
  
  public static final int availableBalanceValue = 2131427571;
  
  public static final int avatar = 2131427578;
  
  public static final int avatarTv = 2131427580;
  
  public static final int avgLoss = 2131427581;
  
  public static final int avgLossValue = 2131427582;
  
  /**
   * avgPrice is 2131427583 and avgPriceValue is 2131427589, six apart, another case where a Value
   * name is not its base name plus one.
   */
  public static final int avgPrice = 2131427583;
  
  public static final int avgPriceValue = 2131427589;
  
  public static final int avgProfit = 2131427590;
  
  public static final int avgProfitValue = 2131427591;
  
  /**
   * backIv (2131427594) and back_iv (2131427595) differ only by case and underscore yet are
   * separate constants, as are iv_back (2131429085) and top_back (2131430951); each spelling has
   * to match the one used where the id was assigned.
   */
  public static final int backIv = 2131427594;
  
  public static final int back_iv = 2131427595;
  
  /**
   * barrier at 2131427606 follows back_iv at 2131427595, so ten numbers between them are unnamed
   * in this class.
   */
  public static final int barrier = 2131427606;
  
  public static final int base_popup_content_root = 2131427609;
  
  public static final int baseline = 2131427610;
  
  public static final int bestChoice = 2131427617;
  
  public static final int bg = 2131427619;
  
  public static final int blocking = 2131427627;
  
  /**
   * bottom (2131427632), bottomBtn, bottomLayout and bottomLine run consecutively to 2131427635,
   * while bottom_line is 2131427640; bottomLine and bottom_line are therefore different constants.
   */
  public static final int bottom = 2131427632;
  
  public static final int bottomBtn = 2131427633;
  
  public static final int bottomLayout = 2131427634;
  
  public static final int bottomLine = 2131427635;
  
  /**
   * bottom_line (2131427640) is not the same value as bottomLine (2131427635); the two are five
   * apart.
   */
  public static final int bottom_line = 2131427640;
  
  public static final int bottom_mask = 2131427641;
  
  public static final int bottom_nar_bar = 2131427642;
  
  public static final int bounce = 2131427645;
  
  /**
   * btnCheck (2131427662), btnOk (2131427673) and btnTip (2131427679) are spaced irregularly, so
   * gaps between neighbouring names vary from one entry to the next.
   */
  public static final int btnCheck = 2131427662;
  
  public static final int btnOk = 2131427673;
  
  public static final int btnTip = 2131427679;
  
  /**
   * btn_cancel (2131427684) is one of many cancel spellings, each with its own value: cancel
   * 2131427731, cancelBtn 2131427733, cancel_button 2131427736, cancel_tv 2131427737, mBtn_Cancel
   * 2131429542, tvCancel 2131431150 and tv_cancel 2131431876.
   */
  public static final int btn_cancel = 2131427684;
  
  public static final int btn_commit = 2131427685;
  
  public static final int btn_next = 2131427693;
  
  public static final int btn_submit = 2131427700;
  
  public static final int buttonPanel = 2131427703;
  
  public static final int callMeasure = 2131427720;
  
  /**
   * cancel (2131427731) heads a run of consecutive cancel names to cancel_tv (2131427737), except
   * that 2131427732 is skipped between cancel and cancelBtn.
   */
  public static final int cancel = 2131427731;
  
  public static final int cancelBtn = 2131427733;
  
  public static final int cancelIv = 2131427734;
  
  /**
   * cancel_action (2131427735) and cancel_button (2131427736) sort after cancelIv because the
   * underscore follows every capital letter.
   */
  public static final int cancel_action = 2131427735;
  
  public static final int cancel_button = 2131427736;
  
  public static final int cancel_tv = 2131427737;
  
  public static final int capture_containter = 2131427739;
  
  public static final int capture_crop_layout = 2131427740;
  
  public static final int capture_preview = 2131427741;
  
  public static final int capture_scan_line = 2131427742;
  
  public static final int carryVelocity = 2131427745;
  
  /**
   * cb (2131427746) and checkbox (2131427801) are separate constants, so code expecting one will
   * not match a stored value of the other.
   */
  public static final int cb = 2131427746;
  
  public static final int cbHideOther = 2131427753;
  
  public static final int cbNotTips = 2131427756;
  
  public static final int cbRule = 2131427759;
  
  public static final int cbText = 2131427760;
  
  public static final int cb_original = 2131427764;
  
  /**
   * center (2131427766) is distinct from circle_center (2131427812), centerLayout, centerLine and
   * centerView; each needs to be named explicitly.
   */
  public static final int center = 2131427766;
  
  public static final int centerLayout = 2131427768;
  
  public static final int centerLine = 2131427769;
  
  public static final int centerView = 2131427772;
  
  /**
   * chain (2131427777) and chain2 (2131427778) are adjacent, but no chain1 exists in this class,
   * so the numbered form starts at 2.
   */
  public static final int chain = 2131427777;
  
  public static final int chain2 = 2131427778;
  
  public static final int chart = 2131427786;
  
  public static final int chartInCome = 2131427787;
  
  public static final int chartInComeMoney = 2131427788;
  
  public static final int chartTradeNum = 2131427789;
  
  public static final int checkFullStop = 2131427791;
  
  public static final int checkInTv = 2131427793;
  
  public static final int checkbox = 2131427801;
  
  public static final int checked = 2131427803;
  
  /**
   * chip (2131427804) is followed by chip1, chip2 and chip3 at 2131427805 to 2131427807, so chipN
   * equals chip plus N for N from 1 to 3; chip_group at 2131427809 breaks the pattern after a gap.
   */
  public static final int chip = 2131427804;
  
  public static final int chip1 = 2131427805;
  
  public static final int chip2 = 2131427806;
  
  public static final int chip3 = 2131427807;
  
  /**
   * chip_group (2131427809) leaves 2131427808 unnamed between it and chip3.
   */
  public static final int chip_group = 2131427809;
  
  public static final int chronometer = 2131427810;
  
  public static final int circle = 2131427811;
  
  public static final int circle_center = 2131427812;
  
  public static final int circular_bubble = 2131427814;
  
  public static final int clChangeHeader = 2131427827;
  
  public static final int clChangeNickName = 2131427828;
  
  public static final int clDocumenting = 2131427834;
  
  public static final int clHoldPrice = 2131427844;
  
  public static final int clLabel = 2131427846;
  
  /**
   * clProgressBar, clProgressMsg, clProgressOne, clProgressThree and clProgressTwo take 2131427864
   * to 2131427868 in spelling order, so Three comes before Two numerically.
   */
  public static final int clProgressBar = 2131427864;
  
  public static final int clProgressMsg = 2131427865;
  
  public static final int clProgressOne = 2131427866;
  
  public static final int clProgressThree = 2131427867;
  
  public static final int clProgressTwo = 2131427868;
  
  public static final int clTotal = 2131427879;
  
  /**
   * cl_search (2131427936) is far above clTotal (2131427879), since every capital-letter cl name
   * sorts before the underscore form.
   */
  public static final int cl_search = 2131427936;
  
  public static final int clear_iv = 2131427952;
  
  public static final int clear_text = 2131427953;
  
  public static final int clockwise = 2131427958;
  
  /**
   * closeIv (2131427960) is one of five close-image spellings with separate values: imgClose
   * 2131428749, img_close 2131428835, ivClose 2131429007 and iv_close 2131429090.
   */
  public static final int closeIv = 2131427960;
  
  /**
   * closeNum (2131427961) and closeNumValue (2131427962) differ from close_num (2131427969) and
   * close_num_value (2131427970); camel-case and underscore pairs never share a number.
   */
  public static final int closeNum = 2131427961;
  
  public static final int closeNumValue = 2131427962;
  
  public static final int closePosTv = 2131427963;
  
  /**
   * closePrice (2131427964) and closePriceValue (2131427966) are two apart, with 2131427965
   * unnamed between them.
   */
  public static final int closePrice = 2131427964;
  
  public static final int closePriceValue = 2131427966;
  
  /**
   * close_num is 2131427969, eight above closeNum, so the two spellings cannot be swapped.
   */
  public static final int close_num = 2131427969;
  
  public static final int close_num_value = 2131427970;
  
  public static final int closeoutTime = 2131427974;
  
  public static final int closeoutTimeValue = 2131427975;
  
  public static final int closest = 2131427976;
  
  public static final int coinName = 2131427986;
  
  public static final int coinNameValue = 2131427987;
  
  public static final int coin_list = 2131427998;
  
  public static final int collToolBarKline = 2131428017;
  
  /**
   * column (2131428025) and column_reverse (2131428029) are four apart; row (2131430441) and
   * row_reverse (2131430448) are seven apart, so a reverse value cannot be derived from its base.
   */
  public static final int column = 2131428025;
  
  public static final int column_reverse = 2131428029;
  
  /**
   * complete_password, complete_qrpaword and complete_zhuce are adjacent at 2131428041 to
   * 2131428043 and are independent constants.
   */
  public static final int complete_password = 2131428041;
  
  public static final int complete_qrpaword = 2131428042;
  
  public static final int complete_zhuce = 2131428043;
  
  public static final int compress = 2131428044;
  
  public static final int conLayout = 2131428045;
  
  public static final int confirm = 2131428050;
  
  public static final int confirm_button = 2131428051;
  
  public static final int constraint = 2131428060;
  
  public static final int container = 2131428061;
  
  /**
   * content (2131428062) is followed by the numbered content names, which are sorted as text like
   * the accessibility actions: content1 is 2131428063, then content10 to content16 take 2131428064
   * to 2131428070.
   */
  public static final int content = 2131428062;
  
  public static final int content1 = 2131428063;
  
  /**
   * content10 is 2131428064, only one above content1, because 10 sorts directly after 1 as text.
   */
  public static final int content10 = 2131428064;
  
  public static final int content11 = 2131428065;
  
  public static final int content12 = 2131428066;
  
  public static final int content13 = 2131428067;
  
  public static final int content14 = 2131428068;
  
  public static final int content15 = 2131428069;
  
  public static final int content16 = 2131428070;
  
  /**
   * From content2 (2131428071) to content9 (2131428078) the values are consecutive, so for N from
   * 2 to 9 contentN equals 2131428071 + N - 2; for example content5 is 2131428074. The formula
   * does not extend to content1 or content10 upward.
   */
  public static final int content2 = 2131428071;
  
  public static final int content3 = 2131428072;
  
  public static final int content4 = 2131428073;
  
  public static final int content5 = 2131428074;
  
  public static final int content6 = 2131428075;
  
  public static final int content7 = 2131428076;
  
  public static final int content8 = 2131428077;
  
  /**
   * content9 holds 2131428078, the largest content value, above content16 at 2131428070.
   */
  public static final int content9 = 2131428078;
  
  public static final int contentPanel = 2131428079;
  
  public static final int contentTv = 2131428081;
  
  public static final int contiguous = 2131428090;
  
  public static final int continuousVelocity = 2131428091;
  
  /**
   * contract (2131428092) and contractValue (2131428093) are adjacent; contract_head_layout
   * (2131428094) follows because the underscore sorts after the capital V.
   */
  public static final int contract = 2131428092;
  
  public static final int contractValue = 2131428093;
  
  public static final int contract_head_layout = 2131428094;
  
  public static final int controls_shadow = 2131428100;
  
  public static final int controls_wrapper = 2131428101;
  
  public static final int coordinator = 2131428104;
  
  public static final int copyBtn = 2131428106;
  
  public static final int copyCb = 2131428107;
  
  public static final int copyContract = 2131428108;
  
  public static final int copyContractValue = 2131428109;
  
  public static final int copyData = 2131428110;
  
  public static final int copyIncomeTv = 2131428111;
  
  public static final int copyLayout = 2131428112;
  
  public static final int copyLayoutSummary = 2131428113;
  
  public static final int copyTimesAmount = 2131428114;
  
  public static final int copyTimesAmountValue = 2131428115;
  
  public static final int copyTitle = 2131428116;
  
  public static final int copyTypeTv = 2131428117;
  
  /**
   * cos (2131428120) and sin (2131430591) are unrelated values far apart, so neither can be
   * obtained from the other by arithmetic.
   */
  public static final int cos = 2131428120;
  
  public static final int counterclockwise = 2131428126;
  
  public static final int countryIv = 2131428130;
  
  public static final int countryLayout = 2131428131;
  
  /**
   * The five crash_error_ names run from 2131428139 to 2131428143 and are sorted by their full
   * spelling, so crash_error_locate_more_info_button comes after all the crash_error_activity_
   * names.
   */
  public static final int crash_error_activity_close_button = 2131428139;
  
  public static final int crash_error_activity_image = 2131428140;
  
  public static final int crash_error_activity_more_info_button = 2131428141;
  
  public static final int crash_error_activity_restart_button = 2131428142;
  
  public static final int crash_error_locate_more_info_button = 2131428143;
  
  public static final int cumulativeCommission = 2131428150;
  
  public static final int cumulativeCommissionValue = 2131428151;
  
  public static final int cumulativeTurnover = 2131428152;
  
  public static final int cumulativeTurnoverValue = 2131428153;
  
  public static final int cumulativeWithSingle = 2131428154;
  
  public static final int cumulativeWithSingleValue = 2131428155;
  
  public static final int currentCount = 2131428167;
  
  public static final int currentF = 2131428168;
  
  public static final int currentFValue = 2131428169;
  
  public static final int currentFollowTv = 2131428170;
  
  public static final int currentFollowers = 2131428171;
  
  public static final int currentFollowersValue = 2131428172;
  
  public static final int currentState = 2131428173;
  
  public static final int currentTValue = 2131428174;
  
  public static final int currentlyTv = 2131428176;
  
  public static final int custom = 2131428177;
  
  public static final int customLayout = 2131428178;
  
  public static final int customPanel = 2131428179;
  
  public static final int custom_toast_msg = 2131428180;
  
  public static final int cut = 2131428181;
  
  /**
   * dataBinding (2131428188) is a different constant from BaseQuickAdapter_databinding_support
   * (2131427334).
   */
  public static final int dataBinding = 2131428188;
  
  public static final int date = 2131428191;
  
  public static final int dateValue = 2131428194;
  
  public static final int date_picker_actions = 2131428195;
  
  public static final int day_wheel_uikit = 2131428202;
  
  public static final int daysTitle = 2131428203;
  
  public static final int daysValue = 2131428204;
  
  public static final int daysValueOther = 2131428205;
  
  public static final int decelerate = 2131428231;
  
  public static final int decelerateAndComplete = 2131428232;
  
  /**
   * decode, decode_failed and decode_succeeded are 2131428233 to 2131428235, consecutive;
   * encode_failed (2131428360) and encode_succeeded (2131428361) form a separate pair, with no
   * plain encode field.
   */
  public static final int decode = 2131428233;
  
  public static final int decode_failed = 2131428234;
  
  public static final int decode_succeeded = 2131428235;
  
  public static final int decor_content_parent = 2131428236;
  
  public static final int decrease_layout = 2131428237;
  
  public static final int default_activity_button = 2131428238;
  
  public static final int deleteIcon = 2131428240;
  
  public static final int deltaRelative = 2131428241;
  
  public static final int design_bottom_sheet = 2131428250;
  
  public static final int design_menu_item_action_area = 2131428251;
  
  public static final int design_menu_item_action_area_stub = 2131428252;
  
  public static final int design_menu_item_text = 2131428253;
  
  public static final int design_navigation_view = 2131428254;
  
  public static final int dialog_button = 2131428262;
  
  public static final int dialog_share_wxpyq_tv = 2131428263;
  
  public static final int direction = 2131428266;
  
  public static final int directionTv = 2131428274;
  
  public static final int disjoint = 2131428284;
  
  public static final int dismissIconLayout = 2131428285;
  
  public static final int divider = 2131428286;
  
  public static final int doLayout = 2131428288;
  
  public static final int documenting = 2131428292;
  
  public static final int documentingEditIcon = 2131428293;
  
  /**
   * The eight drag names dragAnticlockwise, dragClockwise, dragDown, dragEnd, dragLeft, dragRight,
   * dragStart and dragUp take 2131428305 to 2131428312 in spelling order, so their values say
   * nothing about direction.
   */
  public static final int dragAnticlockwise = 2131428305;
  
  public static final int dragClockwise = 2131428306;
  
  public static final int dragDown = 2131428307;
  
  public static final int dragEnd = 2131428308;
  
  public static final int dragLeft = 2131428309;
  
  public static final int dragRight = 2131428310;
  
  public static final int dragStart = 2131428311;
  
  public static final int dragUp = 2131428312;
  
  public static final int dropdown_menu = 2131428313;
  
  /**
   * earnings7 (2131428322) and earnings7Tv (2131428323) sort before earningsRate because the digit
   * 7 sorts before every letter.
   */
  public static final int earnings7 = 2131428322;
  
  public static final int earnings7Tv = 2131428323;
  
  /**
   * earningsRate (2131428324) and earningsRateValue (2131428325) are separate from earnings_rate
   * (2131428327) and earnings_rate_value (2131428328), two pairs for two spellings.
   */
  public static final int earningsRate = 2131428324;
  
  public static final int earningsRateValue = 2131428325;
  
  public static final int earningsTv = 2131428326;
  
  public static final int earnings_rate = 2131428327;
  
  public static final int earnings_rate_value = 2131428328;
  
  public static final int easeIn = 2131428329;
  
  public static final int easeInOut = 2131428330;
  
  public static final int easeOut = 2131428331;
  
  /**
   * east (2131428332), north (2131429754), south (2131430639) and west (2131432510) are spread far
   * apart, so they form no range that can be tested with a comparison.
   */
  public static final int east = 2131428332;
  
  public static final int editBtn = 2131428333;
  
  public static final int editIcon = 2131428334;
  
  public static final int editTv = 2131428335;
  
  public static final int edit_query = 2131428345;
  
  public static final int elastic = 2131428347;
  
  public static final int emailEt = 2131428350;
  
  public static final int emotion_icon = 2131428352;
  
  public static final int emotion_message = 2131428353;
  
  public static final int emptyInputLayout = 2131428354;
  
  public static final int emptyLayout = 2131428355;
  
  public static final int encode_failed = 2131428360;
  
  public static final int encode_succeeded = 2131428361;
  
  /**
   * end (2131428363), endToStart (2131428364), start (2131430666) and startToEnd (2131430672) are
   * four distinct values; endToStart is not the negation or complement of startToEnd.
   */
  public static final int end = 2131428363;
  
  public static final int endToStart = 2131428364;
  
  public static final int end_padder = 2131428366;
  
  public static final int entrustRec = 2131428374;
  
  public static final int errorContent = 2131428388;
  
  public static final int etAmount = 2131428392;
  
  public static final int etContent = 2131428399;
  
  public static final int etMargin = 2131428422;
  
  public static final int etNickName = 2131428432;
  
  public static final int etSearch = 2131428452;
  
  public static final int etSearchContent = 2131428453;
  
  public static final int etStopLossRatio = 2131428457;
  
  public static final int etSurplusProportion = 2131428460;
  
  public static final int et_amount_content = 2131428466;
  
  public static final int et_bar_code = 2131428468;
  
  public static final int et_qr_code = 2131428483;
  
  public static final int expand_activities_button = 2131428489;
  
  public static final int expanded_menu = 2131428490;
  
  public static final int expectedDistributed = 2131428493;
  
  public static final int expectedDistributedValue = 2131428494;
  
  public static final int eyeIcon = 2131428497;
  
  public static final int fade = 2131428499;
  
  public static final int fiat_item_name = 2131428516;
  
  /**
   * fill (2131428522) is the lowercase counterpart of FILL (2131427339) but a different number;
   * filled (2131428525) is a third constant.
   */
  public static final int fill = 2131428522;
  
  public static final int filled = 2131428525;
  
  public static final int finishBtn = 2131428535;
  
  public static final int first_image = 2131428538;
  
  public static final int fixed = 2131428542;
  
  /**
   * flat_price (2131428553), flat_price_value (2131428556) and flat_price_value2 (2131428557) show
   * that a value name can be three above its base while its numbered variant is only one above the
   * value name.
   */
  public static final int flat_price = 2131428553;
  
  public static final int flat_price_value = 2131428556;
  
  public static final int flat_price_value2 = 2131428557;
  
  /**
   * flex_end (2131428558) and flex_start (2131428559) are adjacent and separate from end and
   * start.
   */
  public static final int flex_end = 2131428558;
  
  public static final int flex_start = 2131428559;
  
  public static final int flip = 2131428560;
  
  public static final int floating = 2131428562;
  
  public static final int folder_list = 2131428576;
  
  public static final int followDays = 2131428577;
  
  public static final int followEarnings = 2131428578;
  
  public static final int followEarningsValue = 2131428579;
  
  public static final int followIncome = 2131428580;
  
  public static final int followIncomeValue = 2131428581;
  
  /**
   * The follow names from followOrder (2131428582) through followersTotalValue (2131428594) are
   * consecutive, but followDays, followEarnings and the others before them break into pairs only
   * by spelling.
   */
  public static final int followOrder = 2131428582;
  
  public static final int followTotal = 2131428583;
  
  public static final int followTotalValue = 2131428584;
  
  public static final int followTrader = 2131428585;
  
  public static final int followTraderValue = 2131428586;
  
  public static final int followerTrade = 2131428587;
  
  public static final int followerTradeDays = 2131428588;
  
  public static final int followerTradeValue = 2131428589;
  
  public static final int followersEarnings7 = 2131428590;
  
  public static final int followersEarnings7Tv = 2131428591;
  
  public static final int followersTotal = 2131428592;
  
  public static final int followersTotalTv = 2131428593;
  
  public static final int followersTotalValue = 2131428594;
  
  public static final int forever = 2131428597;
  
  public static final int fragment_container = 2131428600;
  
  public static final int fragment_container_view_tag = 2131428601;
  
  public static final int frost = 2131428607;
  
  public static final int fullBtn = 2131428610;
  
  public static final int fullPrice = 2131428611;
  
  public static final int fullPriceValue = 2131428612;
  
  public static final int fullTv = 2131428613;
  
  public static final int futures = 2131428624;
  
  public static final int futuresName = 2131428625;
  
  public static final int futuresNameValue = 2131428626;
  
  public static final int ghost_view = 2131428633;
  
  public static final int ghost_view_holder = 2131428634;
  
  public static final int glide_custom_view_target_tag = 2131428635;
  
  /**
   * gone (2131428637), invisible (2131428939) and visible (2131432471) are far apart and unordered
   * by meaning, so code must compare against the exact constant.
   */
  public static final int gone = 2131428637;
  
  public static final int greenDotted = 2131428642;
  
  public static final int gridview = 2131428648;
  
  public static final int group_divider = 2131428653;
  
  /**
   * guarantee (2131428659) and guaranteeValue (2131428660) are the lowercase pair, distinct from
   * Guarantee (2131427346) and GuaranteeValue (2131427347).
   */
  public static final int guarantee = 2131428659;
  
  public static final int guaranteeValue = 2131428660;
  
  public static final int guideline = 2131428661;
  
  public static final int hadCopyBtn = 2131428665;
  
  public static final int hadDataLayout = 2131428666;
  
  public static final int hadYield = 2131428667;
  
  public static final int hadYieldValue = 2131428668;
  
  public static final int headAvatar = 2131428672;
  
  public static final int header_title = 2131428677;
  
  /**
   * hold_pos_price (2131428694) and hold_pos_price_value (2131428695) are separate from
   * clHoldPrice (2131427844).
   */
  public static final int hold_pos_price = 2131428694;
  
  public static final int hold_pos_price_value = 2131428695;
  
  public static final int home = 2131428697;
  
  public static final int honorRequest = 2131428705;
  
  public static final int horizontal_only = 2131428707;
  
  public static final int icon = 2131428713;
  
  public static final int icon_empty = 2131428716;
  
  public static final int icon_group = 2131428717;
  
  public static final int ignore = 2131428723;
  
  public static final int ignoreRequest = 2131428724;
  
  /**
   * image (2131428730), imageView1 (2131428732) and imageView2 (2131428733) leave 2131428731
   * unnamed between image and imageView1.
   */
  public static final int image = 2131428730;
  
  public static final int imageView1 = 2131428732;
  
  public static final int imageView2 = 2131428733;
  
  public static final int image_view_crop = 2131428734;
  
  public static final int image_view_logo = 2131428735;
  
  public static final int image_view_state_aspect_ratio = 2131428736;
  
  public static final int image_view_state_rotate = 2131428737;
  
  public static final int image_view_state_scale = 2131428738;
  
  public static final int imgBg = 2131428745;
  
  public static final int imgClose = 2131428749;
  
  public static final int imgDelete = 2131428755;
  
  public static final int imgHeader = 2131428766;
  
  public static final int imgHeaderNext = 2131428767;
  
  public static final int imgLabelNext = 2131428776;
  
  public static final int imgNickNameNext = 2131428782;
  
  public static final int imgPhoto = 2131428787;
  
  /**
   * imgProgressOne, imgProgressThree and imgProgressTwo take 2131428789 to 2131428791 in spelling
   * order, so Three is numerically before Two, as with the clProgress names.
   */
  public static final int imgProgressOne = 2131428789;
  
  public static final int imgProgressThree = 2131428790;
  
  public static final int imgProgressTwo = 2131428791;
  
  public static final int imgSelect = 2131428798;
  
  public static final int imgSelectDown = 2131428799;
  
  public static final int imgUserHeader = 2131428808;
  
  public static final int img_clean = 2131428832;
  
  public static final int img_close = 2131428835;
  
  public static final int img_decrease = 2131428840;
  
  public static final int img_increase = 2131428850;
  
  public static final int img_search = 2131428871;
  
  /**
   * immediateStop (2131428888) is followed by the three immersion_ names at 2131428889 to
   * 2131428891, which sort after it because d precedes r.
   */
  public static final int immediateStop = 2131428888;
  
  public static final int immersion_fits_layout_overlap = 2131428889;
  
  public static final int immersion_navigation_bar_view = 2131428890;
  
  public static final int immersion_status_bar_view = 2131428891;
  
  public static final int inComeChange = 2131428892;
  
  public static final int inComeDataLayout = 2131428893;
  
  public static final int inComeMoneyChange = 2131428894;
  
  /**
   * include (2131428895) is distinct from included (2131428902); the include-prefixed names
   * between them take 2131428896 to 2131428900.
   */
  public static final int include = 2131428895;
  
  public static final int includeBottom = 2131428896;
  
  public static final int includeCenter = 2131428897;
  
  public static final int includeHead = 2131428898;
  
  public static final int includeSummary = 2131428899;
  
  public static final int includeTitle = 2131428900;
  
  public static final int included = 2131428902;
  
  public static final int income = 2131428903;
  
  public static final int incomeMoneyTitle = 2131428904;
  
  public static final int incomeMoneyTitleIcon = 2131428905;
  
  public static final int incomeTitle = 2131428906;
  
  public static final int increase_layout = 2131428907;
  
  public static final int indicator_arrow = 2131428913;
  
  public static final int indicator_container = 2131428914;
  
  public static final int info = 2131428915;
  
  public static final int inputEt = 2131428923;
  
  public static final int inputNickNaeLayout = 2131428924;
  
  public static final int inputNum = 2131428925;
  
  public static final int investmentTv = 2131428938;
  
  public static final int invisible = 2131428939;
  
  public static final int inward = 2131428945;
  
  public static final int isb_progress = 2131428962;
  
  public static final int italic = 2131428964;
  
  /**
   * item1 is 2131428965 and item2 is 2131428966, but item2Icon takes 2131428967, so item3 is
   * 2131428968 rather than item1 + 2; the numbered item names are not a plain arithmetic run.
   */
  public static final int item1 = 2131428965;
  
  public static final int item2 = 2131428966;
  
  public static final int item2Icon = 2131428967;
  
  public static final int item3 = 2131428968;
  
  /**
   * item4 is 2131428969, one above item3, since no other name sorts between them.
   */
  public static final int item4 = 2131428969;
  
  public static final int itemName = 2131428971;
  
  public static final int item_touch_helper_previous_elevation = 2131428985;
  
  /**
   * item_tv1 to item_tv3 are consecutive at 2131428987 to 2131428989, so item_tvN equals
   * 2131428986 + N for N from 1 to 3.
   */
  public static final int item_tv1 = 2131428987;
  
  public static final int item_tv2 = 2131428988;
  
  public static final int item_tv3 = 2131428989;
  
  public static final int iv = 2131428997;
  
  public static final int ivBigImageDialog = 2131429001;
  
  public static final int ivClose = 2131429007;
  
  public static final int ivEditor = 2131429011;
  
  public static final int ivImage = 2131429020;
  
  public static final int ivImageDialog = 2131429021;
  
  public static final int ivPicture = 2131429041;
  
  public static final int ivPlay = 2131429042;
  
  public static final int ivSearch = 2131429053;
  
  public static final int ivShare = 2131429055;
  
  public static final int ivSwitch = 2131429064;
  
  /**
   * iv_back (2131429085) and iv_close (2131429090) are the underscore forms; they differ from
   * backIv, closeIv and ivClose.
   */
  public static final int iv_back = 2131429085;
  
  public static final int iv_bar_code = 2131429086;
  
  public static final int iv_close = 2131429090;
  
  public static final int iv_create_bar_code = 2131429092;
  
  public static final int iv_create_qr_code = 2131429093;
  
  public static final int iv_logo = 2131429118;
  
  public static final int iv_photo = 2131429121;
  
  public static final int iv_play_back = 2131429122;
  
  public static final int iv_play_fast = 2131429123;
  
  public static final int iv_play_video = 2131429124;
  
  public static final int iv_qr = 2131429130;
  
  public static final int iv_qr_code = 2131429131;
  
  /**
   * jumpToEnd (2131429149) and jumpToStart (2131429150) are adjacent, as are animateToEnd and
   * animateToStart, but the two pairs share no offset.
   */
  public static final int jumpToEnd = 2131429149;
  
  public static final int jumpToStart = 2131429150;
  
  public static final int kLine = 2131429151;
  
  public static final int label = 2131429156;
  
  public static final int labelRev = 2131429157;
  
  public static final int labeled = 2131429158;
  
  public static final int labels = 2131429159;
  
  public static final int lastBtnLayout = 2131429160;
  
  /**
   * lastPrice (2131429162) and lastPriceValue (2131429164) are separate from last_price
   * (2131429169) and last_price_value (2131429171).
   */
  public static final int lastPrice = 2131429162;
  
  public static final int lastPriceValue = 2131429164;
  
  public static final int last_price = 2131429169;
  
  public static final int last_price_value = 2131429171;
  
  public static final int launch_product_query = 2131429173;
  
  public static final int layout = 2131429177;
  
  /**
   * layout (2131429177) is followed by layout1 to layout3 at 2131429178 to 2131429180, so layoutN
   * equals layout plus N for these three.
   */
  public static final int layout1 = 2131429178;
  
  public static final int layout2 = 2131429179;
  
  public static final int layout3 = 2131429180;
  
  public static final int layout_aspect_ratio = 2131429186;
  
  public static final int layout_rotate_wheel = 2131429194;
  
  public static final int layout_scale_wheel = 2131429195;
  
  public static final int leaderName = 2131429197;
  
  public static final int leaderRev = 2131429198;
  
  public static final int left = 2131429199;
  
  public static final int leftToRight = 2131429201;
  
  public static final int left_mask = 2131429203;
  
  /**
   * legend1 and legend2 (2131429205, 2131429206) are followed by legendMoney1 and legendMoney2
   * (2131429207, 2131429208); the Money pair sorts after the digits because letters follow digits.
   */
  public static final int legend1 = 2131429205;
  
  public static final int legend2 = 2131429206;
  
  public static final int legendMoney1 = 2131429207;
  
  public static final int legendMoney2 = 2131429208;
  
  /**
   * lever, leverIcon, leverImg and leverName run from 2131429212 to 2131429215, while lever_tv is
   * 2131429219 and leverage 2131429220.
   */
  public static final int lever = 2131429212;
  
  public static final int leverIcon = 2131429213;
  
  public static final int leverImg = 2131429214;
  
  public static final int leverName = 2131429215;
  
  public static final int lever_tv = 2131429219;
  
  public static final int leverage = 2131429220;
  
  public static final int leverageValue = 2131429221;
  
  public static final int limitValue = 2131429231;
  
  /**
   * line (2131429256) is followed by line1 to line3 at 2131429257 to 2131429259; line2 is
   * therefore line + 2. This line is the lowercase constant, not LINE at 2131427351.
   */
  public static final int line = 2131429256;
  
  public static final int line1 = 2131429257;
  
  public static final int line2 = 2131429258;
  
  public static final int line3 = 2131429259;
  
  public static final int lineChart = 2131429261;
  
  public static final int lineData = 2131429262;
  
  public static final int linear = 2131429278;
  
  public static final int listMode = 2131429287;
  
  public static final int list_item = 2131429288;
  
  public static final int llAuditFail = 2131429298;
  
  public static final int llAuditing = 2131429299;
  
  public static final int llBottom = 2131429300;
  
  public static final int llDialogSharedSaveImg = 2131429331;
  
  public static final int llLeverShared = 2131429346;
  
  public static final int llNoData = 2131429351;
  
  public static final int llProgressOne = 2131429363;
  
  public static final int llProgressTwo = 2131429364;
  
  public static final int llProportion = 2131429366;
  
  public static final int llSeach = 2131429375;
  
  public static final int llTimeAll = 2131429387;
  
  public static final int llTotal = 2131429393;
  
  public static final int llYesterday = 2131429414;
  
  public static final int ll_bar = 2131429419;
  
  public static final int ll_bar_code = 2131429420;
  
  public static final int ll_bar_root = 2131429421;
  
  public static final int ll_code = 2131429435;
  
  public static final int ll_futures_amount = 2131429443;
  
  public static final int ll_one = 2131429458;
  
  public static final int ll_outside = 2131429459;
  
  public static final int ll_play_menu = 2131429461;
  
  public static final int ll_qr = 2131429462;
  
  public static final int ll_qr_root = 2131429463;
  
  public static final int ll_scan_help = 2131429465;
  
  public static final int ll_scaner = 2131429466;
  
  public static final int ll_share = 2131429473;
  
  public static final int ll_three = 2131429476;
  
  public static final int ll_two = 2131429478;
  
  public static final int ll_view_share = 2131429479;
  
  /**
   * The four load_more_ names run from 2131429482 to 2131429485 in spelling order complete, end,
   * fail, loading, which is unrelated to any loading sequence.
   */
  public static final int load_more_load_complete_view = 2131429482;
  
  public static final int load_more_load_end_view = 2131429483;
  
  public static final int load_more_load_fail_view = 2131429484;
  
  public static final int load_more_loading_view = 2131429485;
  
  public static final int loading = 2131429486;
  
  public static final int loading_progress = 2131429488;
  
  public static final int loading_text = 2131429489;
  
  public static final int longTv = 2131429502;
  
  public static final int lossContentTv = 2131429504;
  
  public static final int lossLayout = 2131429506;
  
  public static final int lossNum = 2131429507;
  
  public static final int lossNumValue = 2131429508;
  
  public static final int lossValue = 2131429510;
  
  /**
   * mBtn_Cancel (2131429542) is one more separate cancel spelling and shares no value with cancel,
   * btn_cancel or tvCancel.
   */
  public static final int mBtn_Cancel = 2131429542;
  
  public static final int magical = 2131429546;
  
  public static final int makeMore = 2131429550;
  
  /**
   * margin (2131429561), marginValue (2131429567) and margin_value (2131429570) are three distinct
   * values; marginSummaryValue (2131429566) sorts between margin and marginValue.
   */
  public static final int margin = 2131429561;
  
  public static final int marginSummaryValue = 2131429566;
  
  public static final int marginValue = 2131429567;
  
  public static final int margin_value = 2131429570;
  
  public static final int markPrice = 2131429572;
  
  public static final int markPriceValue = 2131429573;
  
  public static final int marketName = 2131429575;
  
  public static final int masked = 2131429592;
  
  public static final int match_constraint = 2131429593;
  
  public static final int match_parent = 2131429594;
  
  /**
   * The material_ names from material_clock_display (2131429595) to material_value_index
   * (2131429614) are sorted by full spelling; 2131429613 is skipped just before
   * material_value_index.
   */
  public static final int material_clock_display = 2131429595;
  
  public static final int material_clock_face = 2131429596;
  
  public static final int material_clock_hand = 2131429597;
  
  public static final int material_clock_period_am_button = 2131429598;
  
  public static final int material_clock_period_pm_button = 2131429599;
  
  public static final int material_clock_period_toggle = 2131429600;
  
  public static final int material_hour_text_input = 2131429601;
  
  public static final int material_hour_tv = 2131429602;
  
  public static final int material_label = 2131429603;
  
  public static final int material_minute_text_input = 2131429604;
  
  public static final int material_minute_tv = 2131429605;
  
  public static final int material_textinput_timepicker = 2131429606;
  
  public static final int material_timepicker_cancel_button = 2131429607;
  
  public static final int material_timepicker_container = 2131429608;
  
  public static final int material_timepicker_edit_text = 2131429609;
  
  public static final int material_timepicker_mode_button = 2131429610;
  
  public static final int material_timepicker_ok_button = 2131429611;
  
  public static final int material_timepicker_view = 2131429612;
  
  public static final int material_value_index = 2131429614;
  
  public static final int media_actions = 2131429620;
  
  public static final int menu_crop = 2131429623;
  
  public static final int menu_loader = 2131429626;
  
  public static final int message = 2131429629;
  
  public static final int middle = 2131429630;
  
  public static final int minOrder = 2131429631;
  
  public static final int minOrderNum = 2131429632;
  
  public static final int mini = 2131429635;
  
  public static final int monospace = 2131429638;
  
  public static final int month_grid = 2131429640;
  
  public static final int month_navigation_bar = 2131429641;
  
  public static final int month_navigation_fragment_toggle = 2131429642;
  
  public static final int month_navigation_next = 2131429643;
  
  public static final int month_navigation_previous = 2131429644;
  
  public static final int month_title = 2131429645;
  
  public static final int month_wheel_uikit = 2131429647;
  
  public static final int moreTv = 2131429660;
  
  public static final int motion_base = 2131429664;
  
  /**
   * The mtrl_ names take the consecutive values 2131429665 to 2131429687 in spelling order.
   */
  public static final int mtrl_anchor_parent = 2131429665;
  
  public static final int mtrl_calendar_day_selector_frame = 2131429666;
  
  public static final int mtrl_calendar_days_of_week = 2131429667;
  
  public static final int mtrl_calendar_frame = 2131429668;
  
  public static final int mtrl_calendar_main_pane = 2131429669;
  
  public static final int mtrl_calendar_months = 2131429670;
  
  public static final int mtrl_calendar_selection_frame = 2131429671;
  
  public static final int mtrl_calendar_text_input_frame = 2131429672;
  
  public static final int mtrl_calendar_year_selector_frame = 2131429673;
  
  public static final int mtrl_card_checked_layer_id = 2131429674;
  
  public static final int mtrl_child_content_container = 2131429675;
  
  public static final int mtrl_internal_children_alpha_tag = 2131429676;
  
  public static final int mtrl_motion_snapshot_view = 2131429677;
  
  public static final int mtrl_picker_fullscreen = 2131429678;
  
  public static final int mtrl_picker_header = 2131429679;
  
  public static final int mtrl_picker_header_selection_text = 2131429680;
  
  public static final int mtrl_picker_header_title_and_selection = 2131429681;
  
  public static final int mtrl_picker_header_toggle = 2131429682;
  
  public static final int mtrl_picker_text_input_date = 2131429683;
  
  public static final int mtrl_picker_text_input_range_end = 2131429684;
  
  public static final int mtrl_picker_text_input_range_start = 2131429685;
  
  public static final int mtrl_picker_title_text = 2131429686;
  
  public static final int mtrl_view_tag_bottom_padding = 2131429687;
  
  public static final int multiply = 2131429688;
  
  public static final int music_seek_bar = 2131429689;
  
  public static final int myCopyOrder = 2131429690;
  
  public static final int mySingleLayout = 2131429691;
  
  public static final int mySingleLin = 2131429692;
  
  /**
   * myTraderRg (2131429693), myTraderRg1 and myTraderRg2 are consecutive, so myTraderRgN equals
   * myTraderRg plus N for N of 1 or 2; orderRg follows the same pattern.
   */
  public static final int myTraderRg = 2131429693;
  
  public static final int myTraderRg1 = 2131429694;
  
  public static final int myTraderRg2 = 2131429695;
  
  public static final int name = 2131429702;
  
  public static final int navigation_bar_item_active_indicator_view = 2131429710;
  
  public static final int navigation_bar_item_icon_container = 2131429711;
  
  public static final int navigation_bar_item_icon_view = 2131429712;
  
  public static final int navigation_bar_item_labels_group = 2131429713;
  
  public static final int navigation_bar_item_large_label_view = 2131429714;
  
  public static final int navigation_bar_item_small_label_view = 2131429715;
  
  public static final int navigation_header_container = 2131429716;
  
  public static final int nestedScrollView = 2131429717;
  
  public static final int never = 2131429722;
  
  public static final int neverCompleteToEnd = 2131429723;
  
  public static final int neverCompleteToStart = 2131429724;
  
  public static final int nickName = 2131429737;
  
  public static final int noDataLayout = 2131429738;
  
  public static final int noState = 2131429744;
  
  /**
   * none (2131429751) is distinct from NONE (2131427357) and STYLE_NONE (2131427382).
   */
  public static final int none = 2131429751;
  
  public static final int normal = 2131429752;
  
  public static final int north = 2131429754;
  
  public static final int noticeIv = 2131429758;
  
  public static final int notification_background = 2131429759;
  
  public static final int notification_main_column = 2131429760;
  
  public static final int notification_main_column_container = 2131429761;
  
  public static final int nowrap = 2131429762;
  
  public static final int ntView = 2131429764;
  
  public static final int number = 2131429774;
  
  public static final int numberValue = 2131429778;
  
  /**
   * off (2131429781) and on (2131429786) are five apart, so they are not a pair of adjacent values
   * and cannot be toggled by adding or subtracting one.
   */
  public static final int off = 2131429781;
  
  public static final int on = 2131429786;
  
  public static final int onAttachStateChangeListener = 2131429787;
  
  public static final int onDateChanged = 2131429788;
  
  public static final int oneClick = 2131429790;
  
  /**
   * openPrice (2131429794) and openPriceValue (2131429795) are adjacent, whereas open_price
   * (2131429800) and open_price_value (2131429804) are four apart.
   */
  public static final int openPrice = 2131429794;
  
  public static final int openPriceValue = 2131429795;
  
  public static final int openProfitLoss = 2131429796;
  
  public static final int openProfitLossValue = 2131429797;
  
  public static final int open_price = 2131429800;
  
  public static final int open_price_value = 2131429804;
  
  public static final int openingTime = 2131429808;
  
  public static final int openingTimeValue = 2131429809;
  
  public static final int orderId = 2131429813;
  
  public static final int orderIdValue = 2131429814;
  
  /**
   * orderRg (2131429817), orderRg1 (2131429818) and orderRg2 (2131429819) are consecutive,
   * matching the myTraderRg pattern.
   */
  public static final int orderRg = 2131429817;
  
  public static final int orderRg1 = 2131429818;
  
  public static final int orderRg2 = 2131429819;
  
  public static final int orderType = 2131429822;
  
  public static final int outline = 2131429837;
  
  public static final int outsize_ll = 2131429838;
  
  public static final int outward = 2131429839;
  
  /**
   * oval (2131429840) is distinct from OVAL (2131427362).
   */
  public static final int oval = 2131429840;
  
  public static final int overshoot = 2131429842;
  
  public static final int packed = 2131429843;
  
  public static final int parallax = 2131429846;
  
  public static final int parent = 2131429847;
  
  public static final int parentPanel = 2131429848;
  
  public static final int parentRelative = 2131429849;
  
  public static final int parent_matrix = 2131429851;
  
  public static final int password_toggle = 2131429853;
  
  public static final int pastValue = 2131429854;
  
  public static final int pasteTv = 2131429855;
  
  public static final int path = 2131429856;
  
  public static final int pathRelative = 2131429857;
  
  public static final int percent = 2131429875;
  
  public static final int percent7earning = 2131429876;
  
  public static final int percent7earningValue = 2131429877;
  
  public static final int percent7winning = 2131429878;
  
  public static final int percent7winningValue = 2131429879;
  
  public static final int percentTv = 2131429880;
  
  public static final int personNum = 2131429882;
  
  public static final int personNumValue = 2131429883;
  
  public static final int pin = 2131429892;
  
  public static final int plazaTv = 2131429895;
  
  public static final int pnl = 2131429901;
  
  public static final int pnlSummary = 2131429902;
  
  public static final int pnlSummaryValue = 2131429903;
  
  public static final int pnlValue = 2131429904;
  
  /**
   * The pos names from posAllTv (2131429907) to posTv (2131429920) are camel case and are separate
   * from pos_num (2131429924), pos_num_value (2131429927) and pos_type (2131429928).
   */
  public static final int posAllTv = 2131429907;
  
  public static final int posAver = 2131429908;
  
  public static final int posAverValue = 2131429909;
  
  public static final int posNum = 2131429913;
  
  public static final int posNumValue = 2131429914;
  
  public static final int posPrice = 2131429915;
  
  public static final int posPriceValue = 2131429916;
  
  public static final int posTime = 2131429918;
  
  public static final int posTimeValue = 2131429919;
  
  public static final int posTv = 2131429920;
  
  public static final int pos_num = 2131429924;
  
  public static final int pos_num_value = 2131429927;
  
  public static final int pos_type = 2131429928;
  
  public static final int position = 2131429930;
  
  public static final int positionValue = 2131429931;
  
  public static final int postLayout = 2131429933;
  
  public static final int poster_save_image_tv = 2131429934;
  
  public static final int preview_image = 2131429938;
  
  public static final int priceLossEt = 2131429946;
  
  public static final int priceLossPercentEt = 2131429947;
  
  public static final int priceProfitEt = 2131429948;
  
  public static final int priceProfitPercentEt = 2131429949;
  
  public static final int priceSeizeEt = 2131429952;
  
  public static final int priceSeizePercentEt = 2131429953;
  
  public static final int priceSlEt = 2131429956;
  
  public static final int priceTypeLoss = 2131429960;
  
  public static final int principalCopy = 2131429971;
  
  public static final int principalCopyValue = 2131429972;
  
  /**
   * profit (2131429977) heads the profit names, which run through profitYieldValue (2131430006)
   * with some skipped numbers, such as 2131429982 before profitLayout.
   */
  public static final int profit = 2131429977;
  
  public static final int profitAmount = 2131429978;
  
  public static final int profitAmountValue = 2131429979;
  
  public static final int profitCb = 2131429980;
  
  public static final int profitContentTv = 2131429981;
  
  public static final int profitLayout = 2131429983;
  
  public static final int profitLoss = 2131429984;
  
  public static final int profitLossSettled = 2131429985;
  
  public static final int profitLossSettledValue = 2131429986;
  
  public static final int profitLossValue = 2131429987;
  
  public static final int profitNum = 2131429988;
  
  public static final int profitNumValue = 2131429989;
  
  public static final int profitSharing = 2131429993;
  
  public static final int profitSharingValue = 2131429994;
  
  public static final int profitSharingYesterday = 2131429995;
  
  public static final int profitSharingYesterdayValue = 2131429996;
  
  public static final int profitSl = 2131429997;
  
  public static final int profitSlValue = 2131429998;
  
  public static final int profitTip = 2131429999;
  
  public static final int profitTipsMark = 2131430000;
  
  public static final int profitTipsMarkValue = 2131430001;
  
  public static final int profitTv = 2131430003;
  
  /**
   * profitValue (2131430004) and profit_value (2131430008) are two separate constants four apart.
   */
  public static final int profitValue = 2131430004;
  
  public static final int profitYield = 2131430005;
  
  public static final int profitYieldValue = 2131430006;
  
  public static final int profit_value = 2131430008;
  
  public static final int progress = 2131430009;
  
  public static final int progress_circular = 2131430025;
  
  public static final int progress_horizontal = 2131430027;
  
  public static final int proportion = 2131430030;
  
  /**
   * The ps_ names take the unbroken run 2131430031 to 2131430046 in spelling order.
   */
  public static final int ps_complete_select = 2131430031;
  
  public static final int ps_iv_arrow = 2131430032;
  
  public static final int ps_iv_delete = 2131430033;
  
  public static final int ps_iv_left_back = 2131430034;
  
  public static final int ps_rl_album_bg = 2131430035;
  
  public static final int ps_rl_album_click = 2131430036;
  
  public static final int ps_tv_cancel = 2131430037;
  
  public static final int ps_tv_complete = 2131430038;
  
  public static final int ps_tv_editor = 2131430039;
  
  public static final int ps_tv_photo = 2131430040;
  
  public static final int ps_tv_preview = 2131430041;
  
  public static final int ps_tv_select_num = 2131430042;
  
  public static final int ps_tv_selected = 2131430043;
  
  public static final int ps_tv_selected_word = 2131430044;
  
  public static final int ps_tv_title = 2131430045;
  
  public static final int ps_tv_video = 2131430046;
  
  public static final int quit = 2131430057;
  
  public static final int radio = 2131430061;
  
  public static final int rankingBg = 2131430068;
  
  public static final int rankingNum = 2131430069;
  
  public static final int rate = 2131430073;
  
  public static final int rateRatioValue = 2131430078;
  
  public static final int rateTv = 2131430080;
  
  public static final int rateValue = 2131430082;
  
  /**
   * rbtn1 (2131430099) and rbtn2 (2131430100) are adjacent, so rbtn2 equals rbtn1 + 1.
   */
  public static final int rbtn1 = 2131430099;
  
  public static final int rbtn2 = 2131430100;
  
  public static final int rcDocumenting = 2131430184;
  
  public static final int rcLabel = 2131430185;
  
  public static final int rc_more = 2131430186;
  
  public static final int realImg = 2131430190;
  
  public static final int realizedPnl = 2131430195;
  
  public static final int realizedPnlValue = 2131430196;
  
  public static final int recentTradeTime = 2131430205;
  
  public static final int recentTradeTimeValue = 2131430206;
  
  public static final int recruitContent = 2131430221;
  
  public static final int recruitLayout = 2131430222;
  
  public static final int recruitTv = 2131430223;
  
  /**
   * rectangle (2131430225) and rectangles (2131430226) are adjacent but separate, and neither
   * equals RECTANGLE (2131427364).
   */
  public static final int rectangle = 2131430225;
  
  public static final int rectangles = 2131430226;
  
  public static final int recycler = 2131430237;
  
  public static final int recycler_gallery = 2131430260;
  
  public static final int redDotted = 2131430268;
  
  public static final int refresh = 2131430282;
  
  public static final int register_phone_edittext = 2131430289;
  
  public static final int remainingAmount = 2131430307;
  
  public static final int remainingAmountValue = 2131430308;
  
  public static final int remove = 2131430310;
  
  public static final int removeTv = 2131430311;
  
  public static final int restart_preview = 2131430318;
  
  public static final int return_scan_result = 2131430319;
  
  public static final int rev = 2131430320;
  
  public static final int revList = 2131430321;
  
  public static final int revPhoto = 2131430323;
  
  public static final int revSymbol = 2131430324;
  
  public static final int revTitle = 2131430325;
  
  public static final int revenueValue = 2131430326;
  
  public static final int reverseSawtooth = 2131430329;
  
  public static final int rgType = 2131430341;
  
  public static final int right = 2131430350;
  
  public static final int rightToLeft = 2131430352;
  
  public static final int right_icon = 2131430353;
  
  public static final int right_mask = 2131430355;
  
  public static final int right_side = 2131430356;
  
  public static final int rl = 2131430366;
  
  public static final int rlBigImage = 2131430368;
  
  public static final int rlBottomSharek = 2131430370;
  
  public static final int rlOpenTime = 2131430392;
  
  public static final int rl_title = 2131430425;
  
  public static final int rl_title_bar = 2131430426;
  
  public static final int roi = 2131430431;
  
  public static final int roiTv = 2131430432;
  
  public static final int rootView = 2131430434;
  
  public static final int rootViewBg = 2131430435;
  
  public static final int rotate_scroll_wheel = 2131430437;
  
  public static final int round_group = 2131430438;
  
  public static final int rounded = 2131430439;
  
  public static final int rounded_rectangle = 2131430440;
  
  /**
   * row (2131430441) and row_reverse (2131430448) are seven apart, with row_index_key (2131430447)
   * between them.
   */
  public static final int row = 2131430441;
  
  public static final int row_index_key = 2131430447;
  
  public static final int row_reverse = 2131430448;
  
  public static final int rushDownTimerView = 2131430458;
  
  public static final int rvList = 2131430466;
  
  public static final int rvPhotoList = 2131430468;
  
  public static final int rx_crash_tool = 2131430487;
  
  public static final int rx_title = 2131430488;
  
  public static final int sBStop = 2131430490;
  
  public static final int sBSurplus = 2131430491;
  
  public static final int sans = 2131430495;
  
  public static final int saveBtn = 2131430496;
  
  public static final int save_non_transition_alpha = 2131430497;
  
  public static final int save_overlay_view = 2131430498;
  
  public static final int sawtooth = 2131430499;
  
  /**
   * scale (2131430501) and scaleValue (2131430502) are adjacent; scale is not the same constant as
   * Scale (2131427386).
   */
  public static final int scale = 2131430501;
  
  public static final int scaleValue = 2131430502;
  
  public static final int scale_scroll_wheel = 2131430503;
  
  public static final int screen = 2131430507;
  
  public static final int scrollIndicatorDown = 2131430509;
  
  public static final int scrollIndicatorUp = 2131430510;
  
  public static final int scrollTimes = 2131430511;
  
  public static final int scrollView = 2131430512;
  
  public static final int scrollable = 2131430513;
  
  public static final int searchIv = 2131430515;
  
  public static final int searchRel = 2131430516;
  
  /**
   * The search_ names run from search_badge (2131430517) to search_voice_btn (2131430528) without
   * a gap.
   */
  public static final int search_badge = 2131430517;
  
  public static final int search_bar = 2131430518;
  
  public static final int search_book_contents_failed = 2131430519;
  
  public static final int search_book_contents_succeeded = 2131430520;
  
  public static final int search_button = 2131430521;
  
  public static final int search_close_btn = 2131430522;
  
  public static final int search_edit_frame = 2131430523;
  
  public static final int search_go_btn = 2131430524;
  
  public static final int search_mag_icon = 2131430525;
  
  public static final int search_plate = 2131430526;
  
  public static final int search_src_text = 2131430527;
  
  public static final int search_voice_btn = 2131430528;
  
  public static final int seeMainBtn = 2131430532;
  
  public static final int seek_bar = 2131430535;
  
  public static final int seek_text = 2131430536;
  
  public static final int seizeContentTv = 2131430537;
  
  public static final int seizeLayout = 2131430538;
  
  public static final int select_click_area = 2131430540;
  
  public static final int select_dialog_listview = 2131430541;
  
  public static final int select_iv = 2131430542;
  
  public static final int selected = 2131430543;
  
  public static final int selection_type = 2131430544;
  
  public static final int sendTv = 2131430559;
  
  public static final int serif = 2131430561;
  
  public static final int setPriceLayout = 2131430562;
  
  public static final int set_price = 2131430564;
  
  public static final int set_price_value = 2131430568;
  
  public static final int settingIcon = 2131430569;
  
  public static final int settled = 2131430571;
  
  public static final int settledValue = 2131430572;
  
  public static final int shareIcon = 2131430574;
  
  public static final int shareIv = 2131430575;
  
  public static final int shareProfitDataLayout = 2131430576;
  
  public static final int sharedValueSet = 2131430580;
  
  public static final int sharedValueUnset = 2131430581;
  
  public static final int shortTv = 2131430582;
  
  public static final int shortcut = 2131430584;
  
  /**
   * sin (2131430591) is far from cos (2131428120), as with every other name pair here, values say
   * nothing about related meanings.
   */
  public static final int sin = 2131430591;
  
  public static final int singleBtnLayout = 2131430592;
  
  public static final int singleLayout = 2131430593;
  
  public static final int skipped = 2131430595;
  
  public static final int sl = 2131430596;
  
  public static final int slLayout = 2131430598;
  
  public static final int slPriceTypeLoss = 2131430600;
  
  public static final int slRefresh = 2131430601;
  
  public static final int slTip = 2131430602;
  
  public static final int slTrigger = 2131430603;
  
  public static final int slValue = 2131430604;
  
  public static final int slide = 2131430610;
  
  public static final int smartRefresh = 2131430617;
  
  public static final int smart_toast_message = 2131430630;
  
  public static final int snackbar_action = 2131430631;
  
  public static final int snackbar_text = 2131430632;
  
  public static final int sortRel = 2131430637;
  
  public static final int sortTv = 2131430638;
  
  public static final int south = 2131430639;
  
  public static final int space_around = 2131430640;
  
  public static final int space_between = 2131430641;
  
  public static final int space_evenly = 2131430642;
  
  public static final int spacer = 2131430643;
  
  public static final int special_effects_controller_view_tag = 2131430644;
  
  public static final int spline = 2131430646;
  
  public static final int split = 2131430647;
  
  public static final int split_action_bar = 2131430648;
  
  public static final int spread = 2131430651;
  
  public static final int spread_inside = 2131430652;
  
  public static final int spring = 2131430653;
  
  public static final int square = 2131430654;
  
  public static final int src_atop = 2131430655;
  
  public static final int src_in = 2131430656;
  
  public static final int src_over = 2131430657;
  
  public static final int srl_classics_arrow = 2131430658;
  
  public static final int srl_classics_center = 2131430659;
  
  public static final int srl_classics_progress = 2131430660;
  
  public static final int srl_classics_title = 2131430661;
  
  public static final int srl_classics_update = 2131430662;
  
  public static final int standard = 2131430665;
  
  /**
   * start (2131430666) and startToEnd (2131430672) are six apart, with startCopy, startHorizontal
   * and startSingleLayout between them.
   */
  public static final int start = 2131430666;
  
  public static final int startCopy = 2131430667;
  
  public static final int startHorizontal = 2131430670;
  
  public static final int startSingleLayout = 2131430671;
  
  public static final int startToEnd = 2131430672;
  
  public static final int startVertical = 2131430673;
  
  /**
   * state (2131430674) and the three state_ names at 2131430676 to 2131430678 leave 2131430675
   * unnamed.
   */
  public static final int state = 2131430674;
  
  public static final int state_aspect_ratio = 2131430676;
  
  public static final int state_rotate = 2131430677;
  
  public static final int state_scale = 2131430678;
  
  public static final int staticLayout = 2131430679;
  
  public static final int staticPostLayout = 2131430680;
  
  public static final int status = 2131430681;
  
  public static final int statusValue = 2131430684;
  
  public static final int status_bar_latest_event_content = 2131430685;
  
  public static final int status_bar_view = 2131430686;
  
  public static final int stop = 2131430688;
  
  public static final int stopCb = 2131430689;
  
  public static final int stopEstimateWaning = 2131430690;
  
  public static final int stopEstimateWaningValue = 2131430691;
  
  public static final int stopLimit = 2131430692;
  
  public static final int stopLoss = 2131430693;
  
  public static final int stopLossPrice = 2131430694;
  
  public static final int stopLossPriceValue = 2131430695;
  
  public static final int stopLossRatio = 2131430696;
  
  public static final int stopLossValue = 2131430697;
  
  public static final int stopPrice = 2131430698;
  
  public static final int stopPriceValue = 2131430699;
  
  public static final int stopTv = 2131430700;
  
  public static final int stopValue = 2131430701;
  
  public static final int stretch = 2131430708;
  
  public static final int submenuarrow = 2131430710;
  
  public static final int submit_area = 2131430711;
  
  public static final int support_container = 2131430721;
  
  public static final int sure_tv = 2131430724;
  
  public static final int surplus = 2131430726;
  
  public static final int surplusProportion = 2131430727;
  
  public static final int surplusValue = 2131430728;
  
  public static final int svPositionVolume = 2131430730;
  
  public static final int svProgressThree = 2131430731;
  
  public static final int svTotalRights = 2131430732;
  
  public static final int symbol = 2131430741;
  
  public static final int symbolLayout = 2131430743;
  
  public static final int symbolList = 2131430744;
  
  public static final int symbolName = 2131430745;
  
  public static final int symbolNum = 2131430746;
  
  public static final int symbolTv = 2131430747;
  
  /**
   * tab (2131430755) is followed by tab1 to tab4 at 2131430756 to 2131430759, so tabN equals tab
   * plus N for N from 1 to 4.
   */
  public static final int tab = 2131430755;
  
  public static final int tab1 = 2131430756;
  
  public static final int tab2 = 2131430757;
  
  public static final int tab3 = 2131430758;
  
  public static final int tab4 = 2131430759;
  
  public static final int tabData = 2131430761;
  
  public static final int tabMode = 2131430763;
  
  public static final int tabTitle = 2131430766;
  
  public static final int tab_main = 2131430779;
  
  /**
   * The tag_ names run from 2131430790 to 2131430804 with 2131430794 and 2131430798 skipped, so
   * even this group is not a solid block.
   */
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
  
  public static final int test_checkbox_android_button_tint = 2131430815;
  
  public static final int test_checkbox_app_button_tint = 2131430816;
  
  public static final int test_radiobutton_android_button_tint = 2131430817;
  
  public static final int test_radiobutton_app_button_tint = 2131430818;
  
  /**
   * text (2131430819) and text2 (2131430820) are adjacent; there is no text1 in this class.
   */
  public static final int text = 2131430819;
  
  public static final int text2 = 2131430820;
  
  public static final int textSpacerNoButtons = 2131430839;
  
  public static final int textSpacerNoTitle = 2131430840;
  
  public static final int textWatcher = 2131430846;
  
  public static final int text_input_end_icon = 2131430850;
  
  public static final int text_input_error_icon = 2131430851;
  
  public static final int text_input_start_icon = 2131430852;
  
  public static final int text_view_crop = 2131430856;
  
  public static final int text_view_rotate = 2131430857;
  
  public static final int text_view_scale = 2131430858;
  
  public static final int textinput_counter = 2131430859;
  
  public static final int textinput_error = 2131430860;
  
  public static final int textinput_helper_text = 2131430861;
  
  public static final int textinput_placeholder = 2131430862;
  
  public static final int textinput_prefix_text = 2131430863;
  
  public static final int textinput_suffix_text = 2131430864;
  
  public static final int ticker_made_count = 2131430867;
  
  public static final int ticker_scan_count = 2131430868;
  
  public static final int time = 2131430871;
  
  public static final int timeValue = 2131430874;
  
  public static final int tipsIcon = 2131430891;
  
  /**
   * title (2131430892) and title1 (2131430894) are two apart, and the numbered titles are sorted
   * as text: title1, then title10 to title16 at 2131430895 to 2131430901.
   */
  public static final int title = 2131430892;
  
  public static final int title1 = 2131430894;
  
  /**
   * title10 is 2131430895, only one above title1, because the text 10 sorts directly after 1.
   */
  public static final int title10 = 2131430895;
  
  public static final int title11 = 2131430896;
  
  public static final int title12 = 2131430897;
  
  public static final int title13 = 2131430898;
  
  public static final int title14 = 2131430899;
  
  public static final int title15 = 2131430900;
  
  public static final int title16 = 2131430901;
  
  /**
   * From title2 (2131430902) to title9 (2131430909) the values are consecutive, so for N from 2 to
   * 9 titleN equals 2131430902 + N - 2; for example title6 is 2131430906.
   */
  public static final int title2 = 2131430902;
  
  public static final int title3 = 2131430903;
  
  public static final int title4 = 2131430904;
  
  public static final int title5 = 2131430905;
  
  public static final int title6 = 2131430906;
  
  public static final int title7 = 2131430907;
  
  public static final int title8 = 2131430908;
  
  /**
   * title9 holds 2131430909, the largest of the numbered titles even though title16 has the larger
   * suffix.
   */
  public static final int title9 = 2131430909;
  
  public static final int titleDismiss = 2131430911;
  
  public static final int titleDividerNoCustom = 2131430912;
  
  public static final int titleLine = 2131430914;
  
  public static final int titleTv = 2131430915;
  
  public static final int title_bar = 2131430917;
  
  public static final int title_bar_line = 2131430918;
  
  public static final int title_layout = 2131430920;
  
  public static final int title_template = 2131430924;
  
  public static final int title_tv2 = 2131430926;
  
  public static final int toAuth = 2131430928;
  
  public static final int toTrans = 2131430930;
  
  public static final int toast_icon = 2131430932;
  
  public static final int toast_root = 2131430933;
  
  public static final int toast_text = 2131430934;
  
  public static final int toolbar = 2131430939;
  
  public static final int toolbar_title = 2131430941;
  
  public static final int top = 2131430942;
  
  public static final int topEstimateWaning = 2131430943;
  
  public static final int topEstimateWaningValue = 2131430944;
  
  public static final int topGetPrice = 2131430945;
  
  public static final int topGetPriceValue = 2131430946;
  
  public static final int topLayout = 2131430948;
  
  public static final int topPanel = 2131430949;
  
  public static final int topView = 2131430950;
  
  public static final int top_back = 2131430951;
  
  public static final int top_line = 2131430954;
  
  public static final int top_mask = 2131430955;
  
  public static final int top_openpicture = 2131430956;
  
  public static final int top_status_bar = 2131430958;
  
  /**
   * total (2131430959) and the many total names after it are sorted by spelling; totalIncomeDays
   * (2131430974) falls between totalIncome and totalIncomeValue for that reason.
   */
  public static final int total = 2131430959;
  
  public static final int totalAmount = 2131430960;
  
  public static final int totalAmountValue = 2131430961;
  
  public static final int totalEquity = 2131430966;
  
  public static final int totalEquityAccount = 2131430967;
  
  public static final int totalEquityAccountValue = 2131430968;
  
  public static final int totalEquityTv = 2131430969;
  
  public static final int totalEquityValue = 2131430970;
  
  public static final int totalFollowNum = 2131430971;
  
  public static final int totalFollowNumValue = 2131430972;
  
  public static final int totalIncome = 2131430973;
  
  public static final int totalIncomeDays = 2131430974;
  
  public static final int totalIncomeValue = 2131430975;
  
  public static final int totalProfitLoss = 2131430979;
  
  public static final int totalProfitLossValue = 2131430980;
  
  public static final int totalRevenueTv = 2131430982;
  
  public static final int totalTransactionAmount = 2131430985;
  
  public static final int totalTransactionAmountValue = 2131430986;
  
  public static final int totalTv = 2131430987;
  
  public static final int totalValue = 2131430988;
  
  public static final int totalYield = 2131430989;
  
  public static final int totalYieldValue = 2131430990;
  
  public static final int touch_outside = 2131431001;
  
  public static final int tradeCount = 2131431003;
  
  public static final int tradeDataDaysTv = 2131431004;
  
  public static final int tradeDays = 2131431005;
  
  public static final int tradeDaysValue = 2131431006;
  
  public static final int tradeFre = 2131431007;
  
  public static final int tradeFreValue = 2131431008;
  
  public static final int tradeNum = 2131431010;
  
  public static final int tradeNumTitle = 2131431011;
  
  public static final int tradeNumTitleChange = 2131431012;
  
  public static final int tradeNumTitleIcon = 2131431013;
  
  public static final int tradeNumValue = 2131431014;
  
  public static final int tradeTitle = 2131431018;
  
  public static final int tradeTitleIcon = 2131431019;
  
  public static final int trader = 2131431028;
  
  public static final int traderLayout = 2131431029;
  
  public static final int traderName = 2131431030;
  
  public static final int traderValue = 2131431031;
  
  public static final int tradingPreference = 2131431032;
  
  public static final int tradingPreferenceChange = 2131431033;
  
  public static final int transIcon = 2131431034;
  
  public static final int transaction_tv = 2131431035;
  
  public static final int transactionsNumber = 2131431036;
  
  public static final int transactionsNumberLin = 2131431037;
  
  public static final int transactionsNumberValue = 2131431038;
  
  public static final int transferTv = 2131431039;
  
  public static final int transition_current_scene = 2131431043;
  
  public static final int transition_layout_save = 2131431044;
  
  public static final int transition_position = 2131431045;
  
  public static final int transition_scene_layoutid_cache = 2131431046;
  
  public static final int transition_transform = 2131431047;
  
  public static final int triangle = 2131431048;
  
  public static final int trigger = 2131431049;
  
  public static final int triggerDelayKey = 2131431050;
  
  public static final int triggerLastTimeKey = 2131431051;
  
  /**
   * tv1 to tv4 are consecutive at 2131431058 to 2131431061, so tvN equals 2131431057 + N for N
   * from 1 to 4.
   */
  public static final int tv1 = 2131431058;
  
  public static final int tv2 = 2131431059;
  
  public static final int tv3 = 2131431060;
  
  public static final int tv4 = 2131431061;
  
  public static final int tvAmount = 2131431099;
  
  public static final int tvAuditFailedReason = 2131431112;
  
  public static final int tvAuth = 2131431113;
  
  public static final int tvCamera = 2131431149;
  
  /**
   * tvCancel (2131431150) is distinct from tv_cancel (2131431876) and from cancel_tv (2131427737).
   */
  public static final int tvCancel = 2131431150;
  
  public static final int tvChartTitle = 2131431163;
  
  public static final int tvCheck = 2131431164;
  
  public static final int tvConfirm = 2131431209;
  
  public static final int tvContent = 2131431212;
  
  public static final int tvCountryCode = 2131431235;
  
  public static final int tvDefaultHeader = 2131431249;
  
  public static final int tvDialogConfirm = 2131431262;
  
  public static final int tvDialogContent = 2131431263;
  
  public static final int tvDocumenting = 2131431268;
  
  public static final int tvExpectedAmount = 2131431283;
  
  public static final int tvExpectedDivided = 2131431284;
  
  public static final int tvHistoryDivided = 2131431330;
  
  public static final int tvLabel = 2131431385;
  
  public static final int tvLabelTitle = 2131431386;
  
  public static final int tvNeedAmount = 2131431458;
  
  public static final int tvNickName = 2131431466;
  
  public static final int tvNickNameRemind = 2131431467;
  
  public static final int tvOpenTime = 2131431484;
  
  public static final int tvOperate = 2131431486;
  
  public static final int tvPhoto = 2131431515;
  
  public static final int tvPositionVolume = 2131431525;
  
  public static final int tvProfitAmount = 2131431540;
  
  public static final int tvProgressOne = 2131431545;
  
  public static final int tvProgressThree = 2131431546;
  
  public static final int tvProgressTwo = 2131431547;
  
  public static final int tvProportionAmount = 2131431549;
  
  public static final int tvProportionTitle = 2131431550;
  
  public static final int tvRealName = 2131431568;
  
  public static final int tvRecharge = 2131431572;
  
  public static final int tvRemind = 2131431597;
  
  public static final int tvResubmit = 2131431600;
  
  public static final int tvSaveImage = 2131431621;
  
  public static final int tvSaveImageDialog = 2131431622;
  
  public static final int tvShareCancel = 2131431639;
  
  public static final int tvSymbolContent = 2131431683;
  
  public static final int tvTime = 2131431707;
  
  public static final int tvTitle = 2131431719;
  
  public static final int tvTotalAmount = 2131431729;
  
  public static final int tvTotalRights = 2131431734;
  
  public static final int tvTotalSymbol = 2131431735;
  
  public static final int tvTotalTitle = 2131431736;
  
  public static final int tvTransfers = 2131431742;
  
  public static final int tvUnit = 2131431755;
  
  public static final int tvUserAmount = 2131431760;
  
  public static final int tvUserName = 2131431765;
  
  public static final int tvYesterdayAmount = 2131431780;
  
  public static final int tvYesterdayTitle = 2131431781;
  
  public static final int tv_amount_content = 2131431819;
  
  public static final int tv_audio_name = 2131431839;
  
  /**
   * tv_cancel (2131431876) is the underscore form and shares no value with tvCancel.
   */
  public static final int tv_cancel = 2131431876;
  
  public static final int tv_content = 2131431899;
  
  public static final int tv_current_data_time = 2131431916;
  
  public static final int tv_current_time = 2131431918;
  
  public static final int tv_data_empty = 2131431920;
  
  public static final int tv_day_decade = 2131431921;
  
  public static final int tv_day_unit = 2131431922;
  
  public static final int tv_duration = 2131431938;
  
  public static final int tv_folder_name = 2131431962;
  
  public static final int tv_hint_dialog_title_tips = 2131431998;
  
  public static final int tv_hour_decade = 2131431999;
  
  public static final int tv_hour_unit = 2131432000;
  
  public static final int tv_media_tag = 2131432102;
  
  public static final int tv_min_decade = 2131432107;
  
  public static final int tv_min_split = 2131432108;
  
  public static final int tv_min_unit = 2131432109;
  
  public static final int tv_number = 2131432128;
  
  public static final int tv_progress = 2131432193;
  
  public static final int tv_prompt = 2131432197;
  
  public static final int tv_sec_decade = 2131432222;
  
  public static final int tv_sec_split = 2131432223;
  
  public static final int tv_sec_unit = 2131432224;
  
  public static final int tv_select_tag = 2131432231;
  
  public static final int tv_title = 2131432291;
  
  public static final int tv_top_right = 2131432302;
  
  public static final int tv_top_title = 2131432303;
  
  public static final int tv_total_duration = 2131432309;
  
  /**
   * type (2131432347) is followed by type1, type1Layout, type2, type2Layout, type3 and
   * type3Layout, consecutive from 2131432348. So typeN equals 2131432348 + 2(N - 1) and
   * typeNLayout is one more; for example type3 is 2131432352 and type3Layout 2131432353.
   */
  public static final int type = 2131432347;
  
  public static final int type1 = 2131432348;
  
  public static final int type1Layout = 2131432349;
  
  public static final int type2 = 2131432350;
  
  public static final int type2Layout = 2131432351;
  
  public static final int type3 = 2131432352;
  
  public static final int type3Layout = 2131432353;
  
  /**
   * typeMarginTv (2131432354) and typeTv (2131432355) follow type3Layout because the letters M and
   * T sort after the digits.
   */
  public static final int typeMarginTv = 2131432354;
  
  public static final int typeTv = 2131432355;
  
  public static final int ucrop = 2131432363;
  
  public static final int ucrop_frame = 2131432364;
  
  public static final int ucrop_multiple = 2131432365;
  
  public static final int ucrop_photobox = 2131432366;
  
  public static final int unFollowTv = 2131432367;
  
  public static final int unchecked = 2131432368;
  
  public static final int uniform = 2131432369;
  
  public static final int unitTv = 2131432370;
  
  public static final int unlabeled = 2131432372;
  
  public static final int unlessEditing = 2131432373;
  
  /**
   * unrealizedPnl (2131432377) and unrealizedPnlValue (2131432378) are adjacent, as are
   * realizedPnl and realizedPnlValue, but the two pairs are unrelated numbers.
   */
  public static final int unrealizedPnl = 2131432377;
  
  public static final int unrealizedPnlValue = 2131432378;
  
  public static final int up = 2131432381;
  
  public static final int uploadLayout = 2131432384;
  
  public static final int userLevelTv = 2131432393;
  
  public static final int utvBottomIconView = 2131432394;
  
  public static final int utvLeftIconView = 2131432395;
  
  public static final int utvRightIconView = 2131432396;
  
  public static final int utvTopIconView = 2131432397;
  
  public static final int vertical_only = 2131432410;
  
  public static final int video_line = 2131432411;
  
  public static final int view = 2131432413;
  
  public static final int viewBorder = 2131432418;
  
  public static final int viewOne = 2131432425;
  
  public static final int viewSelect = 2131432438;
  
  public static final int viewTwo = 2131432440;
  
  public static final int view_current_select = 2131432445;
  
  public static final int view_offset_helper = 2131432454;
  
  public static final int view_overlay = 2131432455;
  
  public static final int view_p2 = 2131432456;
  
  public static final int view_transition = 2131432464;
  
  public static final int view_tree_lifecycle_owner = 2131432465;
  
  public static final int view_tree_saved_state_registry_owner = 2131432466;
  
  public static final int view_tree_view_model_store_owner = 2131432467;
  
  public static final int viewpump_layout_res = 2131432468;
  
  public static final int viewpump_tag_id = 2131432469;
  
  /**
   * visible (2131432471) is distinct from invisible (2131428939) and gone (2131428637).
   */
  public static final int visible = 2131432471;
  
  public static final int visible_removing_fragment_view_tag = 2131432472;
  
  public static final int vp = 2131432486;
  
  public static final int vpPager = 2131432492;
  
  public static final int webview = 2131432508;
  
  public static final int west = 2131432510;
  
  /**
   * The wheel_date_picker_ names run from 2131432511 to 2131432516 and are separate from
   * day_wheel_uikit, month_wheel_uikit and year_wheel_uikit.
   */
  public static final int wheel_date_picker_day = 2131432511;
  
  public static final int wheel_date_picker_day_tv = 2131432512;
  
  public static final int wheel_date_picker_month = 2131432513;
  
  public static final int wheel_date_picker_month_tv = 2131432514;
  
  public static final int wheel_date_picker_year = 2131432515;
  
  public static final int wheel_date_picker_year_tv = 2131432516;
  
  public static final int whileEditing = 2131432517;
  
  public static final int winTv = 2131432523;
  
  public static final int winValue = 2131432524;
  
  public static final int winning7 = 2131432525;
  
  public static final int winning7Tv = 2131432526;
  
  public static final int withinBounds = 2131432530;
  
  public static final int wrap = 2131432533;
  
  public static final int wrap_content = 2131432534;
  
  public static final int wrap_content_constrained = 2131432535;
  
  public static final int wrap_reverse = 2131432536;
  
  public static final int wrapper_controls = 2131432537;
  
  public static final int wrapper_reset_rotate = 2131432538;
  
  public static final int wrapper_rotate_by_angle = 2131432539;
  
  public static final int wrapper_states = 2131432540;
  
  public static final int x_left = 2131432541;
  
  public static final int x_right = 2131432542;
  
  /**
   * xtEditText (2131432543), xtLimitLengthEditLayout and xtTvLimit are consecutive; xt_icon
   * (2131432548) sorts after them because the underscore follows the capitals.
   */
  public static final int xtEditText = 2131432543;
  
  public static final int xtLimitLengthEditLayout = 2131432544;
  
  public static final int xtTvLimit = 2131432545;
  
  public static final int xt_icon = 2131432548;
  
  /**
   * year_wheel_uikit (2131432551) is distinct from wheel_date_picker_year (2131432515).
   */
  public static final int year_wheel_uikit = 2131432551;
  
  public static final int yieldTv = 2131432553;
  
  public static final int yieldUnit = 2131432554;
  
  public static final int yieldUnitValue = 2131432555;
  
  public static final int yieldValue = 2131432556;
  
  /**
   * zero_corner_chip (2131432560) shares no value with chip or chip_group.
   */
  public static final int zero_corner_chip = 2131432560;
  
  /**
   * Last constant, 2131432561; it is 5232 above the first constant BL_TR (2131427329). Adding a
   * field means choosing a number unused by all the names above, because a duplicate would make
   * two names compare equal.
   */
  public static final int zhuce_title = 2131432561;
  
  /**
   * Private and empty, so no code outside this class can create an instance; every use goes
   * through the static fields.
   */
  private R$id() {}
}
