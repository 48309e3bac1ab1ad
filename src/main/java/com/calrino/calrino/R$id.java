/*
 * Maps 2022 names to distinct int ids whose values run without a gap from 0x7f0a0000 to
 * 0x7f0a07e5, each field one above the field before it. The fields are listed in character-code
 * order of their names, with uppercase letters before the underscore and the underscore before
 * lowercase letters; ixlelor_image_url is the one name placed outside that order. Nothing reads or
 * changes the fields at run time: they are public static final ints with constant initializers.
 * Java treats each one as a constant variable, so every class that reads one gets the number
 * copied in when that class is compiled. The class holds no other state, and its private
 * constructor means it is never instantiated.
 */
package com.calrino.calrino;

/**
 * A final class with only static constants and a private constructor, reached only through static
 * access such as R$id.btn_ok. No subclass can add or shadow fields, and no instance can exist, so
 * each name has exactly one value for the whole process. Because every field is a compile-time
 * constant, a caller compiled against one set of numbers keeps those numbers even if this class is
 * later rebuilt with other values. Recompile callers together with this class whenever a value
 * changes; otherwise a view or tag lookup by name can quietly use the old number.
 */
public final class R$id {
  /**
   * The first and lowest value, 0x7f0a0000, which is 2131361792 in decimal. Every later field
   * equals this base plus its position in the list, counting from zero. For example, btn_ok is the
   * 132nd field, so its value is base + 131 = 0x7f0a0083. The top byte 0x7f keeps every value
   * positive, well below Integer.MAX_VALUE, and far from 0 and -1. A zero or negative int can
   * therefore never match any name here. Adding two of these ids does overflow: 2131361792 +
   * 2131361792 wraps to -32243712, so sums are not usable as combined keys.
   */
  public static final int ALT = 0x7f0a0000;

  /**
   * Uppercase-initial names come first because uppercase letters have lower character codes than
   * lowercase ones: 'Z' is 0x5a and 'a' is 0x61. Among them, CTRL sorts before ChasingDots because
   * 'T' (0x54) is below 'h' (0x68). That is why CTRL is 0x7f0a0001 and ChasingDots is 0x7f0a0002.
   * Anyone predicting a field's position must use this raw character-code order, not a
   * case-insensitive alphabet. A case-insensitive order would put ChasingDots ahead of CTRL and
   * shift both numbers by one.
   */
  public static final int CTRL = 0x7f0a0001;

  public static final int ChasingDots = 0x7f0a0002;

  /**
   * Circle (0x7f0a0003) and the lowercase circle (0x7f0a009c) are two separate constants, 153
   * apart. Java identifiers are case-sensitive, so writing one where the other was meant still
   * compiles but yields a different int. Both are constant variables, so both can be case labels
   * in one switch statement. Their values differ, so javac reports no duplicate label. Check the
   * exact spelling when matching an id against either name.
   */
  public static final int Circle = 0x7f0a0003;

  public static final int CubeGrid = 0x7f0a0004;

  public static final int DoubleBounce = 0x7f0a0005;

  /**
   * FUNCTION is 0x7f0a0006 and sits before FadingCircle (0x7f0a0007) because 'U' (0x55) is below
   * 'a' (0x61). The same rule orders every all-caps name ahead of a mixed-case name that shares
   * its first letter. Examples are META and MULTI before MatchLayout, and SINGLE and SYM before
   * Scale. Position, and so value, follows from the raw characters rather than from how a name
   * reads.
   */
  public static final int FUNCTION = 0x7f0a0006;

  public static final int FadingCircle = 0x7f0a0007;

  public static final int FixedBehind = 0x7f0a0008;

  public static final int FixedFront = 0x7f0a0009;

  public static final int FoldingCube = 0x7f0a000a;

  public static final int META = 0x7f0a000b;

  /**
   * MULTI (0x7f0a000c) precedes MatchLayout (0x7f0a000d) for the same uppercase-before-lowercase
   * reason: 'U' is 0x55 and 'a' is 0x61. Code that checks a value against MULTI must use this
   * exact field. The value 0x7f0a000c belongs to no other name, since every field in the class
   * holds a different number.
   */
  public static final int MULTI = 0x7f0a000c;

  public static final int MatchLayout = 0x7f0a000d;

  public static final int MultiplePulse = 0x7f0a000e;

  public static final int MultiplePulseRing = 0x7f0a000f;

  /**
   * NONE (0x7f0a0010, position 16) and the lowercase none (0x7f0a02e2, position 738) are 722 apart
   * and never equal. A test written against NONE will not match an int that holds none, and the
   * reverse also holds. When a value might come from either spelling, compare against both fields
   * explicitly.
   */
  public static final int NONE = 0x7f0a0010;

  public static final int Pulse = 0x7f0a0011;

  public static final int PulseRing = 0x7f0a0012;

  public static final int RotatingCircle = 0x7f0a0013;

  public static final int RotatingPlane = 0x7f0a0014;

  public static final int SHIFT = 0x7f0a0015;

  /**
   * SINGLE is 0x7f0a0016 and SINGLE_IRREVOCABLY is 0x7f0a0017. A name that is a prefix of another
   * sorts first, so the shorter name always takes the lower of two such values. The two are still
   * unrelated ids. SINGLE_IRREVOCABLY is not SINGLE with a flag bit added; it is only the next
   * integer in the list.
   */
  public static final int SINGLE = 0x7f0a0016;

  public static final int SINGLE_IRREVOCABLY = 0x7f0a0017;

  public static final int SYM = 0x7f0a0018;

  public static final int Scale = 0x7f0a0019;

  public static final int ThreeBounce = 0x7f0a001a;

  public static final int Translate = 0x7f0a001b;

  public static final int WanderingCubes = 0x7f0a001c;

  /**
   * Wave, at 0x7f0a001d (position 29), is the last uppercase-initial name. It differs from the
   * lowercase wave at 0x7f0a0640 (position 1600) by 1571. A range check from 0x7f0a0000 to
   * 0x7f0a001d picks out exactly the 30 uppercase-initial names. No lowercase-initial name falls
   * inside that range.
   */
  public static final int Wave = 0x7f0a001d;

  /**
   * ab_appbar is the first lowercase-initial name. Its value 0x7f0a001e (2131361822) equals the
   * base plus 30, the count of uppercase-initial names before it. From here to the end of the
   * class, names starting with 'a' through 'z' follow in character-code order.
   */
  public static final int ab_appbar = 0x7f0a001e;

  public static final int accessibility_action_clickable_span = 0x7f0a001f;

  /**
   * The 32 numbered action ids take the contiguous block 0x7f0a0020 to 0x7f0a003f, but in string
   * order rather than numeric order. The sequence is _0, _1, _10, _11 … _19, _2, _20 … _29, _3,
   * _30, _31, _4 … _9. As a result, accessibility_custom_action_0 + n is the id for suffix n only
   * when n is 0 or 1. For n = 2 it gives 0x7f0a0022, which is _10, not _2.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0020;

  public static final int accessibility_custom_action_1 = 0x7f0a0021;

  /**
   * accessibility_custom_action_10 is 0x7f0a0022, the third field of the block, because the string
   * "10" sorts before "2". Any table that maps a suffix number to an id must list each field by
   * name. Base-plus-offset arithmetic gives the wrong id for every suffix from 2 to 31.
   */
  public static final int accessibility_custom_action_10 = 0x7f0a0022;

  public static final int accessibility_custom_action_11 = 0x7f0a0023;

  public static final int accessibility_custom_action_12 = 0x7f0a0024;

  public static final int accessibility_custom_action_13 = 0x7f0a0025;

  public static final int accessibility_custom_action_14 = 0x7f0a0026;

  public static final int accessibility_custom_action_15 = 0x7f0a0027;

  public static final int accessibility_custom_action_16 = 0x7f0a0028;

  public static final int accessibility_custom_action_17 = 0x7f0a0029;

  public static final int accessibility_custom_action_18 = 0x7f0a002a;

  public static final int accessibility_custom_action_19 = 0x7f0a002b;

  /**
   * accessibility_custom_action_2 is 0x7f0a002c, twelfth in the block (offset 12 from _0). Ten
   * two-digit names beginning with '1' come before it, because '1' (0x31) is below '2' (0x32). The
   * same pattern puts _3 at 0x7f0a0037 and _4 at 0x7f0a003a.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a002c;

  public static final int accessibility_custom_action_20 = 0x7f0a002d;

  public static final int accessibility_custom_action_21 = 0x7f0a002e;

  public static final int accessibility_custom_action_22 = 0x7f0a002f;

  public static final int accessibility_custom_action_23 = 0x7f0a0030;

  public static final int accessibility_custom_action_24 = 0x7f0a0031;

  public static final int accessibility_custom_action_25 = 0x7f0a0032;

  public static final int accessibility_custom_action_26 = 0x7f0a0033;

  public static final int accessibility_custom_action_27 = 0x7f0a0034;

  public static final int accessibility_custom_action_28 = 0x7f0a0035;

  public static final int accessibility_custom_action_29 = 0x7f0a0036;

  public static final int accessibility_custom_action_3 = 0x7f0a0037;

  public static final int accessibility_custom_action_30 = 0x7f0a0038;

  /**
   * accessibility_custom_action_31 is 0x7f0a0039, and after it come _4 through _9 at 0x7f0a003a to
   * 0x7f0a003f. A membership test works without knowing the order: subtract 0x7f0a0020 from an
   * int, and the result lies from 0 to 31 exactly when the int is one of the 32 fields. The test
   * does not tell which suffix the int has.
   */
  public static final int accessibility_custom_action_31 = 0x7f0a0039;

  public static final int accessibility_custom_action_4 = 0x7f0a003a;

  public static final int accessibility_custom_action_5 = 0x7f0a003b;

  public static final int accessibility_custom_action_6 = 0x7f0a003c;

  public static final int accessibility_custom_action_7 = 0x7f0a003d;

  public static final int accessibility_custom_action_8 = 0x7f0a003e;

  public static final int accessibility_custom_action_9 = 0x7f0a003f;

  /**
   * action0 is 0x7f0a0040 and comes after all of accessibility_… because "acc" sorts before "act"
   * ('c' 0x63 below 't' 0x74). The digit '0' (0x30) sorts before '_' (0x5f), so action0 also comes
   * before every action_ name. The next field, action_bar, is 0x7f0a0041.
   */
  public static final int action0 = 0x7f0a0040;

  public static final int action_bar = 0x7f0a0041;

  public static final int action_bar_activity_content = 0x7f0a0042;

  public static final int action_bar_container = 0x7f0a0043;

  public static final int action_bar_right_clickable_text = 0x7f0a0044;

  public static final int action_bar_root = 0x7f0a0045;

  public static final int action_bar_spinner = 0x7f0a0046;

  public static final int action_bar_subtitle = 0x7f0a0047;

  public static final int action_bar_title = 0x7f0a0048;

  public static final int action_container = 0x7f0a0049;

  public static final int action_context_bar = 0x7f0a004a;

  public static final int action_divider = 0x7f0a004b;

  public static final int action_image = 0x7f0a004c;

  public static final int action_list_trigger_button = 0x7f0a004d;

  public static final int action_menu_divider = 0x7f0a004e;

  public static final int action_menu_presenter = 0x7f0a004f;

  public static final int action_mode_bar = 0x7f0a0050;

  public static final int action_mode_bar_stub = 0x7f0a0051;

  public static final int action_mode_close_button = 0x7f0a0052;

  public static final int action_text = 0x7f0a0053;

  /**
   * actionbarLayoutId (0x7f0a0054) follows action_text (0x7f0a0053). An underscore (0x5f) sorts
   * below any lowercase letter, here 'b' (0x62). Every name with "action_" at that point therefore
   * comes before "actionb…", even though "actionbar" looks alphabetically earlier. actions
   * (0x7f0a0055) comes next because 's' is above 'b'.
   */
  public static final int actionbarLayoutId = 0x7f0a0054;

  public static final int actions = 0x7f0a0055;

  public static final int actionsLayout = 0x7f0a0056;

  public static final int actions_page_indicator = 0x7f0a0057;

  public static final int activity_chooser_view_content = 0x7f0a0058;

  public static final int add = 0x7f0a0059;

  /**
   * album_cover (0x7f0a005a) and ysf_album_cover (0x7f0a064b) share a suffix but are distinct
   * constants, 1521 apart. Prefixes in these names set only where a field falls in the list. Code
   * must not build one id from the other by string or arithmetic; each must be referenced by its
   * own field.
   */
  public static final int album_cover = 0x7f0a005a;

  public static final int album_media_count = 0x7f0a005b;

  public static final int album_name = 0x7f0a005c;

  public static final int alertTitle = 0x7f0a005d;

  public static final int align = 0x7f0a005e;

  public static final int all = 0x7f0a005f;

  public static final int always = 0x7f0a0060;

  public static final int angles135 = 0x7f0a0061;

  public static final int angles45 = 0x7f0a0062;

  public static final int arc = 0x7f0a0063;

  public static final int arc_progress = 0x7f0a0064;

  public static final int async = 0x7f0a0065;

  public static final int audioRecord = 0x7f0a0066;

  /**
   * The fourteen authsdk_ fields fill the contiguous range 0x7f0a0067 to 0x7f0a0074,
   * authsdk_back_btn through authsdk_webview. Contiguity follows only from no other name sorting
   * between them. Code that loops over the range instead of naming fields relies on that adjacency
   * and on the count of fourteen staying as it is.
   */
  public static final int authsdk_back_btn = 0x7f0a0067;

  public static final int authsdk_checkbox_view = 0x7f0a0068;

  public static final int authsdk_iv_loading = 0x7f0a0069;

  public static final int authsdk_login_view = 0x7f0a006a;

  public static final int authsdk_logorl_view = 0x7f0a006b;

  public static final int authsdk_nologobg_view = 0x7f0a006c;

  public static final int authsdk_number_view = 0x7f0a006d;

  public static final int authsdk_progressBar = 0x7f0a006e;

  public static final int authsdk_protocol_view = 0x7f0a006f;

  public static final int authsdk_switch_view = 0x7f0a0070;

  public static final int authsdk_title_rl = 0x7f0a0071;

  public static final int authsdk_title_tv = 0x7f0a0072;

  public static final int authsdk_title_view = 0x7f0a0073;

  public static final int authsdk_webview = 0x7f0a0074;

  public static final int auto = 0x7f0a0075;

  /**
   * banner_goods_detail is 0x7f0a0076 and banner_photo is 0x7f0a0077. Names that share a stem sit
   * next to each other, which makes neighbouring values look related. They carry no shared
   * structure beyond their order: incrementing one id does not reliably reach a named sibling once
   * other names sort between them.
   */
  public static final int banner_goods_detail = 0x7f0a0076;

  public static final int banner_photo = 0x7f0a0077;

  public static final int barrier = 0x7f0a0078;

  public static final int base_popup_content_root = 0x7f0a0079;

  public static final int beginning = 0x7f0a007a;

  public static final int blocking = 0x7f0a007b;

  public static final int bottom = 0x7f0a007c;

  public static final int bottom_divider_line = 0x7f0a007d;

  public static final int bottom_sheet = 0x7f0a007e;

  public static final int bottom_toolbar = 0x7f0a007f;

  public static final int bottombar = 0x7f0a0080;

  public static final int bt_megvii_liveness_begin_detect = 0x7f0a0081;

  public static final int btn_load_fail_reload = 0x7f0a0082;

  /**
   * btn_ok is 0x7f0a0083, position 131, or 2131361923 in decimal. Integer.toString prints
   * 2131361923, and Integer.toHexString prints 7f0a0083. The low 16 bits, btn_ok & 0xFFFF, give
   * 131, its position in this list. (btn_ok >>> 16) & 0xFF gives 0x0a and btn_ok >>> 24 gives
   * 0x7f, both the same for every field here.
   */
  public static final int btn_ok = 0x7f0a0083;

  public static final int btn_sku_quantity_minus = 0x7f0a0084;

  public static final int btn_sku_quantity_plus = 0x7f0a0085;

  public static final int btn_submit = 0x7f0a0086;

  /**
   * buttonAudioMessage (0x7f0a0087) through buttonTextMessage (0x7f0a008a) all precede
   * button_apply (0x7f0a008b). The uppercase letters after "button" ('A', 'P', 'S', 'T') are below
   * '_' (0x5f). In any group that shares a stem, camelCase continuations come before underscore
   * continuations, and underscore continuations come before lowercase continuations.
   */
  public static final int buttonAudioMessage = 0x7f0a0087;

  public static final int buttonPanel = 0x7f0a0088;

  public static final int buttonSend = 0x7f0a0089;

  public static final int buttonTextMessage = 0x7f0a008a;

  public static final int button_apply = 0x7f0a008b;

  public static final int button_back = 0x7f0a008c;

  public static final int button_preview = 0x7f0a008d;

  public static final int camera_preview = 0x7f0a008e;

  public static final int cancel_action = 0x7f0a008f;

  public static final int cash_pay_desc = 0x7f0a0090;

  public static final int cb_megvii_liveness_user_agreement = 0x7f0a0091;

  /**
   * center (0x7f0a0092), centerCrop (0x7f0a0093), centerInside (0x7f0a0094) and center_horizontal
   * (0x7f0a0095) show the full ordering rule in four steps. The bare prefix comes first, then
   * uppercase continuations, then the underscore. center_vertical (0x7f0a0096) follows, since 'v'
   * is above 'h'.
   */
  public static final int center = 0x7f0a0092;

  public static final int centerCrop = 0x7f0a0093;

  public static final int centerInside = 0x7f0a0094;

  public static final int center_horizontal = 0x7f0a0095;

  public static final int center_vertical = 0x7f0a0096;

  public static final int chains = 0x7f0a0097;

  public static final int check_view = 0x7f0a0098;

  public static final int checkbox = 0x7f0a0099;

  public static final int checked = 0x7f0a009a;

  public static final int chronometer = 0x7f0a009b;

  /**
   * circle is 0x7f0a009c. Besides the capitalised Circle at 0x7f0a0003, iv_bg_circle (0x7f0a0140)
   * and tv_circle (0x7f0a047e) also contain the word. None of these values can be derived from
   * another. Matching an int against "any circle" means listing each field explicitly.
   */
  public static final int circle = 0x7f0a009c;

  public static final int clip_horizontal = 0x7f0a009d;

  public static final int clip_vertical = 0x7f0a009e;

  public static final int collapseActionView = 0x7f0a009f;

  /**
   * colon_hour (0x7f0a00a0) and colon_minute (0x7f0a00a1) are adjacent only because "hour" sorts
   * before "minute" and no other name falls between them. The same adjacency is not guaranteed for
   * the tv_…_decade and tv_…_unit fields further down. Treat each pair's relation as a coincidence
   * of order.
   */
  public static final int colon_hour = 0x7f0a00a0;

  public static final int colon_minute = 0x7f0a00a1;

  public static final int color = 0x7f0a00a2;

  public static final int comet = 0x7f0a00a3;

  public static final int container = 0x7f0a00a4;

  public static final int content = 0x7f0a00a5;

  public static final int contentPanel = 0x7f0a00a6;

  public static final int content_view = 0x7f0a00a7;

  public static final int control_download_btn = 0x7f0a00a8;

  public static final int coordinator = 0x7f0a00a9;

  public static final int cos = 0x7f0a00aa;

  public static final int count_down_timer = 0x7f0a00ab;

  public static final int crop_image_view = 0x7f0a00ac;

  public static final int crop_view = 0x7f0a00ad;

  /**
   * cs_9_9 (0x7f0a00ae) precedes cs_ask_partner (0x7f0a00af) because digits (0x30–0x39) sort below
   * lowercase letters. The digits in such names are part of the text and carry no numeric meaning.
   * cs_9_9 and ll_9_9 (0x7f0a01d3) are unrelated values.
   */
  public static final int cs_9_9 = 0x7f0a00ae;

  public static final int cs_ask_partner = 0x7f0a00af;

  public static final int cs_brand = 0x7f0a00b0;

  public static final int cs_partner = 0x7f0a00b1;

  public static final int cs_recommend_area_right = 0x7f0a00b2;

  public static final int cs_title = 0x7f0a00b3;

  public static final int custom = 0x7f0a00b4;

  public static final int customPanel = 0x7f0a00b5;

  public static final int dark = 0x7f0a00b6;

  public static final int dataBinding = 0x7f0a00b7;

  public static final int dcv_message_list_fragment_robot_evaluator = 0x7f0a00b8;

  public static final int decor_content_parent = 0x7f0a00b9;

  public static final int default_activity_button = 0x7f0a00ba;

  public static final int desc_right = 0x7f0a00bb;

  public static final int design_bottom_sheet = 0x7f0a00bc;

  public static final int design_menu_item_action_area = 0x7f0a00bd;

  public static final int design_menu_item_action_area_stub = 0x7f0a00be;

  public static final int design_menu_item_text = 0x7f0a00bf;

  public static final int design_navigation_view = 0x7f0a00c0;

  public static final int dialog_button = 0x7f0a00c1;

  public static final int dimensions = 0x7f0a00c2;

  public static final int direct = 0x7f0a00c3;

  public static final int disableHome = 0x7f0a00c4;

  public static final int divider = 0x7f0a00c5;

  public static final int dl_product_list = 0x7f0a00c6;

  public static final int downloadProgressBackground = 0x7f0a00c7;

  public static final int downloadProgressForeground = 0x7f0a00c8;

  public static final int downloadProgressText = 0x7f0a00c9;

  public static final int editTextMessage = 0x7f0a00ca;

  public static final int edit_query = 0x7f0a00cb;

  public static final int emoj_tab_view = 0x7f0a00cc;

  public static final int emoj_tab_view_container = 0x7f0a00cd;

  public static final int emojiLayout = 0x7f0a00ce;

  public static final int emoji_button = 0x7f0a00cf;

  public static final int emoticon_picker_view = 0x7f0a00d0;

  public static final int emotion_icon_pager = 0x7f0a00d1;

  /**
   * empty_view (0x7f0a00d2) and ysf_empty_view (0x7f0a0689) are separate ids 1463 apart.
   * empty_view_content (0x7f0a00d3) follows empty_view directly because a shorter prefix sorts
   * first. An int holding one of the two empty_view ids never equals the other.
   */
  public static final int empty_view = 0x7f0a00d2;

  public static final int empty_view_content = 0x7f0a00d3;

  public static final int end = 0x7f0a00d4;

  public static final int end_padder = 0x7f0a00d5;

  public static final int enterAlways = 0x7f0a00d6;

  public static final int enterAlwaysCollapsed = 0x7f0a00d7;

  public static final int et_address_add_describe = 0x7f0a00d8;

  public static final int et_address_add_name = 0x7f0a00d9;

  public static final int et_address_add_phone = 0x7f0a00da;

  public static final int et_bank_card_num = 0x7f0a00db;

  public static final int et_bank_name = 0x7f0a00dc;

  public static final int et_canWithdrawBalance = 0x7f0a00dd;

  public static final int et_car_goods_number = 0x7f0a00de;

  public static final int et_comment = 0x7f0a00df;

  public static final int et_currentNickName = 0x7f0a00e0;

  public static final int et_custom_url = 0x7f0a00e1;

  public static final int et_end_value = 0x7f0a00e2;

  public static final int et_friendNickName = 0x7f0a00e3;

  public static final int et_id_card = 0x7f0a00e4;

  public static final int et_input_number = 0x7f0a00e5;

  public static final int et_modify_code = 0x7f0a00e6;

  public static final int et_modify_confirm_password = 0x7f0a00e7;

  public static final int et_modify_new_password = 0x7f0a00e8;

  public static final int et_modify_new_phone = 0x7f0a00e9;

  public static final int et_modify_password_code = 0x7f0a00ea;

  public static final int et_modify_password_phone = 0x7f0a00eb;

  public static final int et_msg_code = 0x7f0a00ec;

  public static final int et_phone = 0x7f0a00ed;

  public static final int et_register_msg_code = 0x7f0a00ee;

  public static final int et_register_phone = 0x7f0a00ef;

  public static final int et_remark = 0x7f0a00f0;

  public static final int et_search = 0x7f0a00f1;

  public static final int et_sku_quantity_input = 0x7f0a00f2;

  public static final int et_start_value = 0x7f0a00f3;

  public static final int et_suggest = 0x7f0a00f4;

  public static final int et_update_nick_name = 0x7f0a00f5;

  public static final int et_user_name = 0x7f0a00f6;

  public static final int exitUntilCollapsed = 0x7f0a00f7;

  public static final int expand_activities_button = 0x7f0a00f8;

  public static final int expanded_menu = 0x7f0a00f9;

  /**
   * ixlelor_image_url is 0x7f0a00fa, position 250. It sits between expanded_menu (0x7f0a00f9) and
   * fill (0x7f0a00fb), not among the i names. Its number comes from where it stands in the list,
   * not from its spelling. Any rule that predicts a value from alphabetical rank gives the wrong
   * answer for this name and misplaces every name it is compared with.
   */
  public static final int ixlelor_image_url = 0x7f0a00fa;

  public static final int fill = 0x7f0a00fb;

  public static final int fill_horizontal = 0x7f0a00fc;

  public static final int fill_parent = 0x7f0a00fd;

  public static final int fill_vertical = 0x7f0a00fe;

  public static final int filled = 0x7f0a00ff;

  public static final int fixed = 0x7f0a0100;

  public static final int fl_all_brand = 0x7f0a0101;

  public static final int fl_camera_option = 0x7f0a0102;

  public static final int fl_content = 0x7f0a0103;

  public static final int fl_docker = 0x7f0a0104;

  public static final int fl_photo_capture_parent = 0x7f0a0105;

  public static final int forever = 0x7f0a0106;

  public static final int fragment = 0x7f0a0107;

  public static final int fullWebView = 0x7f0a0108;

  public static final int ghost_view = 0x7f0a0109;

  public static final int gif = 0x7f0a010a;

  /**
   * glide_custom_view_target_tag is 0x7f0a010b. Its top byte is 0x7f, like every field here. If a
   * value from this class is used as a key for View.setTag(int, Object), it meets the platform's
   * requirement that such keys be application resource ids. The platform rejects keys whose top
   * byte is below 0x02 with IllegalArgumentException.
   */
  public static final int glide_custom_view_target_tag = 0x7f0a010b;

  public static final int gone = 0x7f0a010c;

  public static final int goods_refresh = 0x7f0a010d;

  public static final int group_divider = 0x7f0a010e;

  public static final int group_level = 0x7f0a010f;

  public static final int groups = 0x7f0a0110;

  public static final int gv_goods = 0x7f0a0111;

  public static final int gv_viewpager = 0x7f0a0112;

  public static final int hint = 0x7f0a0113;

  public static final int home = 0x7f0a0114;

  public static final int homeAsUp = 0x7f0a0115;

  public static final int home_banner = 0x7f0a0116;

  /**
   * horizontal is 0x7f0a0117. Further on, orizontal (0x7f0a02ed) is spelled without the leading
   * 'h' and is a different constant, 470 away. Code comparing an int against horizontal does not
   * match a value that holds orizontal, so each field must be tested by its own name.
   */
  public static final int horizontal = 0x7f0a0117;

  public static final int ib_animal_breath_view = 0x7f0a0118;

  public static final int ib_animal_one_view = 0x7f0a0119;

  public static final int ib_close = 0x7f0a011a;

  public static final int ib_sku_close = 0x7f0a011b;

  public static final int icon = 0x7f0a011c;

  public static final int icon_group = 0x7f0a011d;

  public static final int idcardscan_layout_indicator = 0x7f0a011e;

  public static final int idcardscan_layout_surface = 0x7f0a011f;

  public static final int ifRoom = 0x7f0a0120;

  public static final int image = 0x7f0a0121;

  public static final int imageView = 0x7f0a0122;

  public static final int imageViewPreview = 0x7f0a0123;

  public static final int image_animation = 0x7f0a0124;

  public static final int image_select = 0x7f0a0125;

  public static final int image_view = 0x7f0a0126;

  public static final int img = 0x7f0a0127;

  public static final int imgEmoji = 0x7f0a0128;

  public static final int imgRichpushBtnBack = 0x7f0a0129;

  public static final int imgView = 0x7f0a012a;

  public static final int img_bar_left = 0x7f0a012b;

  public static final int img_crop = 0x7f0a012c;

  public static final int img_guide1 = 0x7f0a012d;

  public static final int img_update_close = 0x7f0a012e;

  public static final int in_idcard_cn_title_bar = 0x7f0a012f;

  public static final int in_tab_mine = 0x7f0a0130;

  public static final int include = 0x7f0a0131;

  public static final int info = 0x7f0a0132;

  public static final int invisible = 0x7f0a0133;

  public static final int italic = 0x7f0a0134;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0135;

  public static final int iv_add_cart = 0x7f0a0136;

  public static final int iv_address_default = 0x7f0a0137;

  public static final int iv_all_select = 0x7f0a0138;

  public static final int iv_auth_toast_tip = 0x7f0a0139;

  public static final int iv_back = 0x7f0a013a;

  /**
   * iv_back_n (0x7f0a013b), iv_back_s (0x7f0a013c) and iv_back_top (0x7f0a013d) follow iv_back
   * (0x7f0a013a) in prefix-first order. The single-letter suffixes sort by character code, so 'n'
   * comes before 's' and 's' before "top". Their values are consecutive only because nothing else
   * sorts between them.
   */
  public static final int iv_back_n = 0x7f0a013b;

  public static final int iv_back_s = 0x7f0a013c;

  public static final int iv_back_top = 0x7f0a013d;

  public static final int iv_bank_card = 0x7f0a013e;

  public static final int iv_bg_camera = 0x7f0a013f;

  public static final int iv_bg_circle = 0x7f0a0140;

  public static final int iv_bg_circle_line = 0x7f0a0141;

  public static final int iv_bg_color_shade = 0x7f0a0142;

  public static final int iv_big_brand1 = 0x7f0a0143;

  public static final int iv_big_brand2 = 0x7f0a0144;

  public static final int iv_big_brand3 = 0x7f0a0145;

  public static final int iv_birthday = 0x7f0a0146;

  public static final int iv_brand_logo = 0x7f0a0147;

  public static final int iv_button = 0x7f0a0148;

  public static final int iv_camera_close = 0x7f0a0149;

  public static final int iv_camera_crop = 0x7f0a014a;

  public static final int iv_camera_flash = 0x7f0a014b;

  public static final int iv_camera_result_cancel = 0x7f0a014c;

  public static final int iv_camera_result_ok = 0x7f0a014d;

  public static final int iv_camera_take = 0x7f0a014e;

  public static final int iv_cancel = 0x7f0a014f;

  public static final int iv_car_add = 0x7f0a0150;

  public static final int iv_car_reduce = 0x7f0a0151;

  public static final int iv_car_select = 0x7f0a0152;

  public static final int iv_card = 0x7f0a0153;

  public static final int iv_card_last = 0x7f0a0154;

  public static final int iv_card_next = 0x7f0a0155;

  public static final int iv_card_result_back = 0x7f0a0156;

  public static final int iv_card_result_front = 0x7f0a0157;

  public static final int iv_cart = 0x7f0a0158;

  /**
   * iv_cart_num (0x7f0a0159), tv_car_num (0x7f0a0466) and tv_cart_num (0x7f0a047a) differ by one
   * or two characters but are far apart in value. The last two differ by 20 because the names
   * between "tv_car_" and "tv_cart" take those positions. A typo between these names compiles and
   * yields an unrelated id.
   */
  public static final int iv_cart_num = 0x7f0a0159;

  public static final int iv_china_light_icon = 0x7f0a015a;

  public static final int iv_close = 0x7f0a015b;

  public static final int iv_close_open = 0x7f0a015c;

  public static final int iv_collection = 0x7f0a015d;

  public static final int iv_collection_s = 0x7f0a015e;

  public static final int iv_comment = 0x7f0a015f;

  public static final int iv_comment_add = 0x7f0a0160;

  public static final int iv_comment_close = 0x7f0a0161;

  public static final int iv_common_right = 0x7f0a0162;

  public static final int iv_confirm_order = 0x7f0a0163;

  public static final int iv_coupon_in = 0x7f0a0164;

  public static final int iv_coupon_out = 0x7f0a0165;

  public static final int iv_crop_back = 0x7f0a0166;

  public static final int iv_crop_ok = 0x7f0a0167;

  public static final int iv_delay_tip = 0x7f0a0168;

  public static final int iv_double_credits = 0x7f0a0169;

  public static final int iv_edit_avatar = 0x7f0a016a;

  public static final int iv_empty = 0x7f0a016b;

  public static final int iv_evaluate_head = 0x7f0a016c;

  public static final int iv_example_img_item = 0x7f0a016d;

  public static final int iv_eye_confirm = 0x7f0a016e;

  public static final int iv_eye_new = 0x7f0a016f;

  public static final int iv_good_icon = 0x7f0a0170;

  public static final int iv_goods = 0x7f0a0171;

  public static final int iv_home = 0x7f0a0172;

  public static final int iv_icon = 0x7f0a0173;

  public static final int iv_id_card_f = 0x7f0a0174;

  public static final int iv_id_card_z = 0x7f0a0175;

  public static final int iv_integral = 0x7f0a0176;

  public static final int iv_integral_in = 0x7f0a0177;

  public static final int iv_integral_out = 0x7f0a0178;

  /**
   * iv_invite_1, iv_invite_2 and iv_invite_3 are 0x7f0a0179, 0x7f0a017a and 0x7f0a017b. Here the
   * suffix and the offset match: iv_invite_1 + k equals iv_invite_(k+1) for k from 0 to 2. That
   * holds only because the suffixes are single digits and no other name falls between them. The
   * accessibility_custom_action_ block above shows the same arithmetic failing once two-digit
   * suffixes appear.
   */
  public static final int iv_invite_1 = 0x7f0a0179;

  public static final int iv_invite_2 = 0x7f0a017a;

  public static final int iv_invite_3 = 0x7f0a017b;

  public static final int iv_item_car = 0x7f0a017c;

  public static final int iv_liveness_homepage_close = 0x7f0a017d;

  public static final int iv_megvii_liveness_image = 0x7f0a017e;

  public static final int iv_megvii_powerby = 0x7f0a017f;

  public static final int iv_member_center_arrow5 = 0x7f0a0180;

  public static final int iv_member_desc = 0x7f0a0181;

  public static final int iv_member_rate = 0x7f0a0182;

  public static final int iv_member_ship = 0x7f0a0183;

  public static final int iv_member_type = 0x7f0a0184;

  public static final int iv_message = 0x7f0a0185;

  public static final int iv_message_item_rich_pic = 0x7f0a0186;

  public static final int iv_mine_user = 0x7f0a0187;

  public static final int iv_my_partner = 0x7f0a0188;

  public static final int iv_my_user = 0x7f0a0189;

  public static final int iv_navigation = 0x7f0a018a;

  public static final int iv_open_or_close = 0x7f0a018b;

  public static final int iv_order_detail = 0x7f0a018c;

  public static final int iv_order_list = 0x7f0a018d;

  public static final int iv_partner_desc1 = 0x7f0a018e;

  public static final int iv_partner_desc2 = 0x7f0a018f;

  public static final int iv_people_light_icon = 0x7f0a0190;

  public static final int iv_photo_view = 0x7f0a0191;

  public static final int iv_popup_comment = 0x7f0a0192;

  public static final int iv_price = 0x7f0a0193;

  public static final int iv_pull_up = 0x7f0a0194;

  public static final int iv_rate = 0x7f0a0195;

  public static final int iv_recharge_result = 0x7f0a0196;

  public static final int iv_recommend_goods = 0x7f0a0197;

  public static final int iv_register_back = 0x7f0a0198;

  public static final int iv_result_icon = 0x7f0a0199;

  public static final int iv_right_back_small = 0x7f0a019a;

  public static final int iv_search_back = 0x7f0a019b;

  public static final int iv_search_product = 0x7f0a019c;

  public static final int iv_select = 0x7f0a019d;

  public static final int iv_select_ali = 0x7f0a019e;

  public static final int iv_select_we_chat = 0x7f0a019f;

  public static final int iv_service_introduce = 0x7f0a01a0;

  public static final int iv_setting = 0x7f0a01a1;

  public static final int iv_share = 0x7f0a01a2;

  public static final int iv_share_goods = 0x7f0a01a3;

  public static final int iv_share_goods_s = 0x7f0a01a4;

  public static final int iv_share_item1_card1 = 0x7f0a01a5;

  public static final int iv_share_item1_card2 = 0x7f0a01a6;

  public static final int iv_share_item2_card2 = 0x7f0a01a7;

  public static final int iv_sku_logo = 0x7f0a01a8;

  public static final int iv_slogan = 0x7f0a01a9;

  public static final int iv_special_goods_title = 0x7f0a01aa;

  public static final int iv_sticky_top = 0x7f0a01ab;

  public static final int iv_stop_download = 0x7f0a01ac;

  public static final int iv_subscript = 0x7f0a01ad;

  public static final int iv_success = 0x7f0a01ae;

  public static final int iv_tab_cover = 0x7f0a01af;

  public static final int iv_top_bg = 0x7f0a01b0;

  public static final int iv_trash_history = 0x7f0a01b1;

  public static final int iv_upload = 0x7f0a01b2;

  public static final int iv_vip_day = 0x7f0a01b3;

  public static final int iv_watch_all = 0x7f0a01b4;

  public static final int iv_welcome_logo = 0x7f0a01b5;

  public static final int iv_wx_qr_code = 0x7f0a01b6;

  public static final int iv_ysf_message_product_template = 0x7f0a01b7;

  public static final int labeled = 0x7f0a01b8;

  public static final int largeLabel = 0x7f0a01b9;

  public static final int layoutDownload = 0x7f0a01ba;

  public static final int layout_bank = 0x7f0a01bb;

  public static final int layout_crop_title = 0x7f0a01bc;

  public static final int layout_double = 0x7f0a01bd;

  public static final int layout_no_data = 0x7f0a01be;

  public static final int layout_scr_bottom = 0x7f0a01bf;

  public static final int layout_single = 0x7f0a01c0;

  public static final int layout_toast = 0x7f0a01c1;

  public static final int lblVideoFileInfo = 0x7f0a01c2;

  public static final int lblVideoTimes = 0x7f0a01c3;

  public static final int left = 0x7f0a01c4;

  public static final int left_image1 = 0x7f0a01c5;

  public static final int light = 0x7f0a01c6;

  public static final int line = 0x7f0a01c7;

  public static final int line1 = 0x7f0a01c8;

  public static final int line3 = 0x7f0a01c9;

  public static final int lineIndicator = 0x7f0a01ca;

  public static final int linearlayout_checkbox_hot_area = 0x7f0a01cb;

  public static final int listMode = 0x7f0a01cc;

  public static final int listView = 0x7f0a01cd;

  public static final int list_item = 0x7f0a01ce;

  public static final int liveness_layout_cameraView = 0x7f0a01cf;

  public static final int liveness_layout_textureview = 0x7f0a01d0;

  public static final int livess_layout_coverview = 0x7f0a01d1;

  /**
   * ll, at 0x7f0a01d2, is a complete name on its own. It precedes ll_9_9 (0x7f0a01d3) and all
   * other ll_ names because a prefix sorts before its extensions. Its value is as distinct as any
   * other; a test against ll is not a test for the ll_ group.
   */
  public static final int ll = 0x7f0a01d2;

  public static final int ll_9_9 = 0x7f0a01d3;

  public static final int ll_account = 0x7f0a01d4;

  public static final int ll_action_close = 0x7f0a01d5;

  public static final int ll_activity = 0x7f0a01d6;

  public static final int ll_address = 0x7f0a01d7;

  public static final int ll_address_add_select = 0x7f0a01d8;

  public static final int ll_agreement = 0x7f0a01d9;

  public static final int ll_agreement_check_in = 0x7f0a01da;

  public static final int ll_agreement_cooperation = 0x7f0a01db;

  public static final int ll_agreement_privacy = 0x7f0a01dc;

  public static final int ll_agreement_recharge = 0x7f0a01dd;

  public static final int ll_agreement_user = 0x7f0a01de;

  public static final int ll_all_order = 0x7f0a01df;

  public static final int ll_appraisal = 0x7f0a01e0;

  public static final int ll_banner = 0x7f0a01e1;

  public static final int ll_banner_left = 0x7f0a01e2;

  public static final int ll_banner_right = 0x7f0a01e3;

  public static final int ll_banner_right_bottom_title = 0x7f0a01e4;

  public static final int ll_banner_right_top_title = 0x7f0a01e5;

  public static final int ll_bar_left = 0x7f0a01e6;

  public static final int ll_bg = 0x7f0a01e7;

  public static final int ll_bg_add_item = 0x7f0a01e8;

  public static final int ll_bg_bank_item = 0x7f0a01e9;

  public static final int ll_bg_img = 0x7f0a01ea;

  public static final int ll_bg_partner_item = 0x7f0a01eb;

  public static final int ll_big_brand_sale = 0x7f0a01ec;

  public static final int ll_black = 0x7f0a01ed;

  public static final int ll_bottom_top = 0x7f0a01ee;

  public static final int ll_buy_car = 0x7f0a01ef;

  public static final int ll_camera_crop_container = 0x7f0a01f0;

  public static final int ll_camera_option = 0x7f0a01f1;

  public static final int ll_camera_result = 0x7f0a01f2;

  public static final int ll_car_bottom = 0x7f0a01f3;

  public static final int ll_car_confirm = 0x7f0a01f4;

  public static final int ll_car_confirm_period = 0x7f0a01f5;

  public static final int ll_car_root = 0x7f0a01f6;

  public static final int ll_card_type_tip = 0x7f0a01f7;

  public static final int ll_cash_out_records = 0x7f0a01f8;

  public static final int ll_close_brand = 0x7f0a01f9;

  public static final int ll_collect = 0x7f0a01fa;

  public static final int ll_comment = 0x7f0a01fb;

  public static final int ll_comment_select = 0x7f0a01fc;

  public static final int ll_comment_success = 0x7f0a01fd;

  public static final int ll_common_back = 0x7f0a01fe;

  public static final int ll_concern = 0x7f0a01ff;

  public static final int ll_confirm = 0x7f0a0200;

  public static final int ll_confirm_address = 0x7f0a0201;

  public static final int ll_confirm_select_address = 0x7f0a0202;

  public static final int ll_content = 0x7f0a0203;

  public static final int ll_count_down_timer = 0x7f0a0204;

  public static final int ll_coupon = 0x7f0a0205;

  public static final int ll_coupon_bg = 0x7f0a0206;

  public static final int ll_current_bank = 0x7f0a0207;

  public static final int ll_day = 0x7f0a0208;

  public static final int ll_deal_unregister = 0x7f0a0209;

  public static final int ll_deductionAccountBalance = 0x7f0a020a;

  public static final int ll_delay_pay_time = 0x7f0a020b;

  public static final int ll_desc = 0x7f0a020c;

  public static final int ll_detect_close = 0x7f0a020d;

  public static final int ll_emoji_layout_bottom_parent = 0x7f0a020e;

  public static final int ll_empty = 0x7f0a020f;

  public static final int ll_end_drawer = 0x7f0a0210;

  public static final int ll_evaluate_empty = 0x7f0a0211;

  public static final int ll_evaluate_image = 0x7f0a0212;

  public static final int ll_evaluate_reply = 0x7f0a0213;

  public static final int ll_exchange_payWay = 0x7f0a0214;

  public static final int ll_eye_new = 0x7f0a0215;

  public static final int ll_eye_new_confirm = 0x7f0a0216;

  public static final int ll_foot = 0x7f0a0217;

  public static final int ll_goods = 0x7f0a0218;

  public static final int ll_goods_describe = 0x7f0a0219;

  public static final int ll_goods_detail_address = 0x7f0a021a;

  public static final int ll_goods_detail_back = 0x7f0a021b;

  public static final int ll_goods_detail_evaluate = 0x7f0a021c;

  public static final int ll_goods_detail_spec = 0x7f0a021d;

  public static final int ll_goods_evaluate = 0x7f0a021e;

  public static final int ll_goods_search = 0x7f0a021f;

  public static final int ll_goods_specs = 0x7f0a0220;

  public static final int ll_goods_title = 0x7f0a0221;

  public static final int ll_has_comment = 0x7f0a0222;

  public static final int ll_head = 0x7f0a0223;

  public static final int ll_home_searchs = 0x7f0a0224;

  public static final int ll_hour = 0x7f0a0225;

  public static final int ll_icon = 0x7f0a0226;

  public static final int ll_income1 = 0x7f0a0227;

  public static final int ll_income2 = 0x7f0a0228;

  public static final int ll_info = 0x7f0a0229;

  public static final int ll_input_num = 0x7f0a022a;

  public static final int ll_installment = 0x7f0a022b;

  public static final int ll_integral_detail_back = 0x7f0a022c;

  public static final int ll_integral_title = 0x7f0a022d;

  public static final int ll_item = 0x7f0a022e;

  public static final int ll_item_select_address = 0x7f0a022f;

  public static final int ll_label = 0x7f0a0230;

  public static final int ll_line2 = 0x7f0a0231;

  public static final int ll_list_footer = 0x7f0a0232;

  public static final int ll_list_header = 0x7f0a0233;

  public static final int ll_list_item = 0x7f0a0234;

  public static final int ll_load_empty_parent = 0x7f0a0235;

  public static final int ll_load_fail_parent = 0x7f0a0236;

  public static final int ll_manage_car = 0x7f0a0237;

  public static final int ll_match_search = 0x7f0a0238;

  public static final int ll_megvii_liveness_agreement = 0x7f0a0239;

  /**
   * ll_member_card (0x7f0a023a) and the five ll_member_center_textN fields (0x7f0a023b to
   * 0x7f0a023f) form a run where the digit suffixes 1 to 5 match consecutive offsets.
   * ll_member_root (0x7f0a0240) closes the run because 'r' sorts after 'c'. Indexing
   * ll_member_center_text1 + (n - 1) is correct only for n from 1 to 5.
   */
  public static final int ll_member_card = 0x7f0a023a;

  public static final int ll_member_center_text1 = 0x7f0a023b;

  public static final int ll_member_center_text2 = 0x7f0a023c;

  public static final int ll_member_center_text3 = 0x7f0a023d;

  public static final int ll_member_center_text4 = 0x7f0a023e;

  public static final int ll_member_center_text5 = 0x7f0a023f;

  public static final int ll_member_root = 0x7f0a0240;

  public static final int ll_menu_all = 0x7f0a0241;

  public static final int ll_menu_car = 0x7f0a0242;

  public static final int ll_menu_goods = 0x7f0a0243;

  public static final int ll_menu_home = 0x7f0a0244;

  public static final int ll_menu_member = 0x7f0a0245;

  public static final int ll_menu_mine = 0x7f0a0246;

  public static final int ll_menu_price = 0x7f0a0247;

  public static final int ll_menu_screen = 0x7f0a0248;

  public static final int ll_menu_sold = 0x7f0a0249;

  public static final int ll_message_fragment_ad = 0x7f0a024a;

  public static final int ll_message_item_detail_parent = 0x7f0a024b;

  public static final int ll_navigation = 0x7f0a024c;

  public static final int ll_net_red = 0x7f0a024d;

  public static final int ll_new_member_foot = 0x7f0a024e;

  public static final int ll_nim_message_item_text_parent = 0x7f0a024f;

  public static final int ll_online_service = 0x7f0a0250;

  public static final int ll_online_url = 0x7f0a0251;

  public static final int ll_order_confirm_foot = 0x7f0a0252;

  public static final int ll_order_coupon = 0x7f0a0253;

  public static final int ll_package = 0x7f0a0254;

  public static final int ll_pay_money = 0x7f0a0255;

  public static final int ll_pay_way = 0x7f0a0256;

  public static final int ll_pb_container = 0x7f0a0257;

  public static final int ll_period = 0x7f0a0258;

  public static final int ll_period_detail = 0x7f0a0259;

  public static final int ll_phone_service = 0x7f0a025a;

  public static final int ll_photo_back = 0x7f0a025b;

  public static final int ll_photograph = 0x7f0a025c;

  public static final int ll_pic = 0x7f0a025d;

  public static final int ll_popup_close = 0x7f0a025e;

  public static final int ll_popup_comment = 0x7f0a025f;

  public static final int ll_popup_title = 0x7f0a0260;

  public static final int ll_price = 0x7f0a0261;

  public static final int ll_price_down = 0x7f0a0262;

  public static final int ll_progress_bar = 0x7f0a0263;

  public static final int ll_recommend_area_left = 0x7f0a0264;

  public static final int ll_red = 0x7f0a0265;

  public static final int ll_root = 0x7f0a0266;

  public static final int ll_search_product = 0x7f0a0267;

  public static final int ll_search_root = 0x7f0a0268;

  public static final int ll_see_more = 0x7f0a0269;

  public static final int ll_select_address_close = 0x7f0a026a;

  public static final int ll_select_ali = 0x7f0a026b;

  public static final int ll_select_brand = 0x7f0a026c;

  public static final int ll_select_we_chat = 0x7f0a026d;

  public static final int ll_send_msg = 0x7f0a026e;

  public static final int ll_service_introduce = 0x7f0a026f;

  public static final int ll_share_item1_1 = 0x7f0a0270;

  public static final int ll_share_item1_2 = 0x7f0a0271;

  public static final int ll_share_item2 = 0x7f0a0272;

  public static final int ll_special_see_more = 0x7f0a0273;

  public static final int ll_test_ur2 = 0x7f0a0274;

  public static final int ll_test_url = 0x7f0a0275;

  public static final int ll_text1 = 0x7f0a0276;

  public static final int ll_text2 = 0x7f0a0277;

  public static final int ll_text3 = 0x7f0a0278;

  public static final int ll_text3_2 = 0x7f0a0279;

  public static final int ll_text4 = 0x7f0a027a;

  public static final int ll_text5 = 0x7f0a027b;

  public static final int ll_text_desc = 0x7f0a027c;

  public static final int ll_title = 0x7f0a027d;

  public static final int ll_toolbar = 0x7f0a027e;

  public static final int ll_top_name = 0x7f0a027f;

  public static final int ll_type = 0x7f0a0280;

  public static final int ll_unregister_result = 0x7f0a0281;

  public static final int ll_user1 = 0x7f0a0282;

  public static final int ll_user2 = 0x7f0a0283;

  public static final int ll_visit = 0x7f0a0284;

  public static final int ll_web_back = 0x7f0a0285;

  public static final int ll_white = 0x7f0a0286;

  public static final int ll_wx_service = 0x7f0a0287;

  public static final int ll_ysf_message_product_top_parent = 0x7f0a0288;

  public static final int loading_layout = 0x7f0a0289;

  public static final int lv_search_condition = 0x7f0a028a;

  public static final int lv_search_history = 0x7f0a028b;

  public static final int lv_search_hot = 0x7f0a028c;

  public static final int ly_point = 0x7f0a028d;

  /**
   * The 30 names that start with 'm' followed by an uppercase letter, mBaseView (0x7f0a028e)
   * through mViewContain (0x7f0a02ab), form one block. Uppercase letters sort below 'a', so the
   * whole block comes before mail_view_content_layout. Despite the leading 'm', these are ordinary
   * constants with no instance behind them.
   */
  public static final int mBaseView = 0x7f0a028e;

  public static final int mBtTitleRightIcon = 0x7f0a028f;

  public static final int mCpvLoadingView = 0x7f0a0290;

  public static final int mCropImgSelectorTitle = 0x7f0a0291;

  public static final int mCropView = 0x7f0a0292;

  public static final int mIvCancel = 0x7f0a0293;

  public static final int mIvTitle = 0x7f0a0294;

  public static final int mIvTitleBack = 0x7f0a0295;

  public static final int mIvTitleClose = 0x7f0a0296;

  public static final int mIvTitleRightIcon = 0x7f0a0297;

  public static final int mIvTitleRightIconAdd = 0x7f0a0298;

  public static final int mLlBaseTitleRightIcon = 0x7f0a0299;

  public static final int mLlContainer = 0x7f0a029a;

  public static final int mLlDialog = 0x7f0a029b;

  public static final int mLlPbContainer = 0x7f0a029c;

  public static final int mPbWebViewProgress = 0x7f0a029d;

  public static final int mRlBaseTitle = 0x7f0a029e;

  public static final int mTvClick = 0x7f0a029f;

  public static final int mTvContent = 0x7f0a02a0;

  public static final int mTvDialogContent = 0x7f0a02a1;

  public static final int mTvDialogTitle = 0x7f0a02a2;

  public static final int mTvNegative = 0x7f0a02a3;

  public static final int mTvPbDesc = 0x7f0a02a4;

  public static final int mTvPositive = 0x7f0a02a5;

  public static final int mTvTitle = 0x7f0a02a6;

  public static final int mVBaseTitleLine = 0x7f0a02a7;

  public static final int mVBaseTitleRightHint = 0x7f0a02a8;

  public static final int mVBaseTitleStateBar = 0x7f0a02a9;

  public static final int mVBtnDividerLine = 0x7f0a02aa;

  public static final int mViewContain = 0x7f0a02ab;

  /**
   * mail_view_content_layout is 0x7f0a02ac, one above mViewContain (0x7f0a02ab). It is the first
   * 'm' name with a lowercase second letter. The jump from 'V' to 'a' at this point is the
   * uppercase-before-lowercase rule applied to a name's second character.
   */
  public static final int mail_view_content_layout = 0x7f0a02ac;

  public static final int main_refresh_layout = 0x7f0a02ad;

  public static final int main_search_layout = 0x7f0a02ae;

  public static final int main_toolbar = 0x7f0a02af;

  public static final int main_top_logo = 0x7f0a02b0;

  public static final int masked = 0x7f0a02b1;

  public static final int match_parent = 0x7f0a02b2;

  public static final int mb_iv_title_back = 0x7f0a02b3;

  public static final int mb_tv_title_text = 0x7f0a02b4;

  public static final int media_actions = 0x7f0a02b5;

  public static final int media_thumbnail = 0x7f0a02b6;

  public static final int megvii_liveness_guide_bottombar = 0x7f0a02b7;

  public static final int megvii_liveness_title_bar = 0x7f0a02b8;

  public static final int member_center_banner = 0x7f0a02b9;

  public static final int message = 0x7f0a02ba;

  public static final int messageActivityBottomLayout = 0x7f0a02bb;

  public static final int messageActivityLayout = 0x7f0a02bc;

  public static final int messageListView = 0x7f0a02bd;

  public static final int message_activity_background = 0x7f0a02be;

  public static final int message_activity_list_view_container = 0x7f0a02bf;

  public static final int message_fragment_container = 0x7f0a02c0;

  public static final int message_item_audio_container = 0x7f0a02c1;

  public static final int message_item_audio_duration = 0x7f0a02c2;

  public static final int message_item_audio_playing_animation = 0x7f0a02c3;

  public static final int message_item_audio_unread_indicator = 0x7f0a02c4;

  public static final int message_item_file_icon_image = 0x7f0a02c5;

  public static final int message_item_file_name_label = 0x7f0a02c6;

  public static final int message_item_file_status_label = 0x7f0a02c7;

  public static final int message_item_rich_gif = 0x7f0a02c8;

  public static final int message_item_thumb_cover = 0x7f0a02c9;

  public static final int message_item_thumb_progress_bar = 0x7f0a02ca;

  public static final int message_item_thumb_progress_cover = 0x7f0a02cb;

  public static final int message_item_thumb_progress_text = 0x7f0a02cc;

  public static final int message_item_thumb_thumbnail = 0x7f0a02cd;

  public static final int message_item_unsupport_container = 0x7f0a02ce;

  public static final int message_item_unsupport_desc = 0x7f0a02cf;

  public static final int message_item_unsupport_image = 0x7f0a02d0;

  public static final int message_item_unsupport_title = 0x7f0a02d1;

  public static final int message_item_video_play = 0x7f0a02d2;

  public static final int message_tips_label = 0x7f0a02d3;

  public static final int middle = 0x7f0a02d4;

  public static final int mini = 0x7f0a02d5;

  public static final int msl_empty_view = 0x7f0a02d6;

  public static final int msl_empty_view_tv = 0x7f0a02d7;

  public static final int mtrl_child_content_container = 0x7f0a02d8;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a02d9;

  public static final int multiply = 0x7f0a02da;

  public static final int navigation_header_container = 0x7f0a02db;

  public static final int nest_scroll = 0x7f0a02dc;

  public static final int never = 0x7f0a02dd;

  public static final int new_message_tip_layout = 0x7f0a02de;

  public static final int new_message_tip_text_view = 0x7f0a02df;

  public static final int nim_message_emoticon_container = 0x7f0a02e0;

  public static final int nim_message_item_text_body = 0x7f0a02e1;

  /**
   * none is 0x7f0a02e2, position 738, and is unrelated to the all-caps NONE at 0x7f0a0010. It is
   * an ordinary positive int like every other field here. Despite its name, it is neither 0 nor
   * -1, so it cannot stand for "no id" in code that checks for those values.
   */
  public static final int none = 0x7f0a02e2;

  public static final int normal = 0x7f0a02e3;

  public static final int notification_background = 0x7f0a02e4;

  public static final int notification_main_column = 0x7f0a02e5;

  public static final int notification_main_column_container = 0x7f0a02e6;

  /**
   * off (0x7f0a02e7), on (0x7f0a02e8) and onAttachStateChangeListener (0x7f0a02e9) are in that
   * order because 'f' sorts below 'n' and a prefix comes before its extensions. off and on are not
   * boolean encodings: each is a large positive id, and neither can be derived by negating or
   * incrementing the other in general.
   */
  public static final int off = 0x7f0a02e7;

  public static final int on = 0x7f0a02e8;

  public static final int onAttachStateChangeListener = 0x7f0a02e9;

  public static final int onDateChanged = 0x7f0a02ea;

  public static final int original = 0x7f0a02eb;

  public static final int originalLayout = 0x7f0a02ec;

  /**
   * orizontal is 0x7f0a02ed, between originalLayout (0x7f0a02ec) and outline (0x7f0a02ee). The
   * name is used exactly as it stands. Its number follows from its own spelling, which sorts under
   * 'o', and it shares no value or relation with horizontal (0x7f0a0117).
   */
  public static final int orizontal = 0x7f0a02ed;

  public static final int outline = 0x7f0a02ee;

  public static final int oval = 0x7f0a02ef;

  public static final int overlay_crop = 0x7f0a02f0;

  public static final int packed = 0x7f0a02f1;

  /**
   * pager (0x7f0a02f2), viewPager (0x7f0a061f), viewpager (0x7f0a0639) and ysf_pager (0x7f0a0724)
   * are four distinct ids. Where an int might hold any of them, code has to name each field.
   * Substring or case-insensitive reasoning about the names says nothing about the numbers.
   */
  public static final int pager = 0x7f0a02f2;

  public static final int parallax = 0x7f0a02f3;

  public static final int parent = 0x7f0a02f4;

  public static final int parentPanel = 0x7f0a02f5;

  public static final int parent_matrix = 0x7f0a02f6;

  public static final int pb_downloading_content = 0x7f0a02f7;

  public static final int pb_megvii_load = 0x7f0a02f8;

  public static final int percent = 0x7f0a02f9;

  public static final int picker_album_fragment = 0x7f0a02fa;

  public static final int picker_bottombar = 0x7f0a02fb;

  public static final int picker_bottombar_preview = 0x7f0a02fc;

  public static final int picker_bottombar_select = 0x7f0a02fd;

  public static final int picker_image_folder_listView = 0x7f0a02fe;

  public static final int picker_image_folder_loading = 0x7f0a02ff;

  public static final int picker_image_folder_loading_empty = 0x7f0a0300;

  public static final int picker_image_folder_loading_tips = 0x7f0a0301;

  public static final int picker_image_preview_operator_bar = 0x7f0a0302;

  public static final int picker_image_preview_orignal_image = 0x7f0a0303;

  public static final int picker_image_preview_orignal_image_tip = 0x7f0a0304;

  public static final int picker_image_preview_photos_select = 0x7f0a0305;

  public static final int picker_image_preview_root = 0x7f0a0306;

  public static final int picker_image_preview_send = 0x7f0a0307;

  public static final int picker_image_preview_viewpager = 0x7f0a0308;

  public static final int picker_images_gridview = 0x7f0a0309;

  public static final int picker_photo_grid_item_img = 0x7f0a030a;

  public static final int picker_photo_grid_item_select = 0x7f0a030b;

  public static final int picker_photo_grid_item_select_hotpot = 0x7f0a030c;

  public static final int picker_photofolder_cover = 0x7f0a030d;

  public static final int picker_photofolder_info = 0x7f0a030e;

  public static final int picker_photofolder_num = 0x7f0a030f;

  public static final int picker_photos_fragment = 0x7f0a0310;

  public static final int pin = 0x7f0a0311;

  public static final int play_audio_mode_tips_bar = 0x7f0a0312;

  public static final int play_audio_mode_tips_indicator = 0x7f0a0313;

  public static final int play_audio_mode_tips_label = 0x7f0a0314;

  public static final int pns_nav_return = 0x7f0a0315;

  public static final int pns_nav_title = 0x7f0a0316;

  public static final int pns_optional_layer_container = 0x7f0a0317;

  public static final int pns_protocol_checkbox = 0x7f0a0318;

  public static final int pns_protocol_textview = 0x7f0a0319;

  public static final int popLayoutId = 0x7f0a031a;

  /**
   * progressBar (0x7f0a031b), progressBar1 (0x7f0a031c) and progress_bar (0x7f0a031d) differ only
   * in capitalisation, a trailing digit and an underscore, yet hold three different values.
   * progress_bar_parent (0x7f0a031e) follows directly. Pick the exact field a value came from; a
   * near-identical name compiles and yields a different id.
   */
  public static final int progressBar = 0x7f0a031b;

  public static final int progressBar1 = 0x7f0a031c;

  public static final int progress_bar = 0x7f0a031d;

  public static final int progress_bar_parent = 0x7f0a031e;

  public static final int progress_circular = 0x7f0a031f;

  public static final int progress_horizontal = 0x7f0a0320;

  public static final int pushPrograssBar = 0x7f0a0321;

  public static final int push_notification_big_icon = 0x7f0a0322;

  public static final int push_notification_content = 0x7f0a0323;

  public static final int push_notification_content_one_line = 0x7f0a0324;

  public static final int push_notification_date = 0x7f0a0325;

  public static final int push_notification_dot = 0x7f0a0326;

  public static final int push_notification_layout_lefttop = 0x7f0a0327;

  public static final int push_notification_small_icon = 0x7f0a0328;

  /**
   * push_notification_style_1 (0x7f0a0329) is followed by its four extensions, …_big_icon,
   * …_content, …_date and …_title (0x7f0a032a to 0x7f0a032d). push_notification_style_default
   * (0x7f0a032e) comes last, because '1' (0x31) sorts below 'd' (0x64). The digit is text here, so
   * there is no style_2 slot to compute.
   */
  public static final int push_notification_style_1 = 0x7f0a0329;

  public static final int push_notification_style_1_big_icon = 0x7f0a032a;

  public static final int push_notification_style_1_content = 0x7f0a032b;

  public static final int push_notification_style_1_date = 0x7f0a032c;

  public static final int push_notification_style_1_title = 0x7f0a032d;

  public static final int push_notification_style_default = 0x7f0a032e;

  public static final int push_notification_sub_title = 0x7f0a032f;

  public static final int push_notification_title = 0x7f0a0330;

  public static final int push_root_view = 0x7f0a0331;

  public static final int radio = 0x7f0a0332;

  public static final int recharge_list_refresh = 0x7f0a0333;

  public static final int record_btn = 0x7f0a0334;

  public static final int record_times = 0x7f0a0335;

  public static final int recording_id = 0x7f0a0336;

  public static final int rectangle = 0x7f0a0337;

  /**
   * recycle_9_9 is 0x7f0a0338, the first recycle_ name, because '9' sorts below every lowercase
   * letter. The recycle_ group then runs in character order to recycle_update_content at
   * 0x7f0a0358. That is 33 consecutive fields, each its own id.
   */
  public static final int recycle_9_9 = 0x7f0a0338;

  public static final int recycle_about_goods = 0x7f0a0339;

  public static final int recycle_address = 0x7f0a033a;

  public static final int recycle_banner_right_bottom = 0x7f0a033b;

  public static final int recycle_banner_right_top = 0x7f0a033c;

  public static final int recycle_brand_goods = 0x7f0a033d;

  public static final int recycle_brand_rebate_sale = 0x7f0a033e;

  public static final int recycle_car = 0x7f0a033f;

  public static final int recycle_comment = 0x7f0a0340;

  public static final int recycle_comment_image = 0x7f0a0341;

  public static final int recycle_confirm_order = 0x7f0a0342;

  public static final int recycle_evaluate = 0x7f0a0343;

  public static final int recycle_extend_card = 0x7f0a0344;

  public static final int recycle_goods = 0x7f0a0345;

  public static final int recycle_goods_detail = 0x7f0a0346;

  public static final int recycle_goods_list = 0x7f0a0347;

  public static final int recycle_goods_tab = 0x7f0a0348;

  public static final int recycle_home_goods = 0x7f0a0349;

  public static final int recycle_home_net_red = 0x7f0a034a;

  public static final int recycle_navigation = 0x7f0a034b;

  public static final int recycle_order = 0x7f0a034c;

  public static final int recycle_order_delay = 0x7f0a034d;

  public static final int recycle_order_detail = 0x7f0a034e;

  public static final int recycle_order_title = 0x7f0a034f;

  public static final int recycle_pay_way = 0x7f0a0350;

  public static final int recycle_period_tag = 0x7f0a0351;

  public static final int recycle_period_way = 0x7f0a0352;

  public static final int recycle_recharge_list = 0x7f0a0353;

  public static final int recycle_recommend_goods = 0x7f0a0354;

  public static final int recycle_search = 0x7f0a0355;

  public static final int recycle_second_type = 0x7f0a0356;

  public static final int recycle_select_address = 0x7f0a0357;

  public static final int recycle_update_content = 0x7f0a0358;

  /**
   * recycler_parent (0x7f0a0359) comes after every recycle_ name because at the seventh character
   * '_' (0x5f) is below 'r' (0x72). recyclerview (0x7f0a035a) and recyclerview_share (0x7f0a035b)
   * follow. A one-letter difference in the stem moves a name past a whole group and changes its
   * value accordingly.
   */
  public static final int recycler_parent = 0x7f0a0359;

  public static final int recyclerview = 0x7f0a035a;

  public static final int recyclerview_share = 0x7f0a035b;

  public static final int refresh = 0x7f0a035c;

  public static final int refresh_evaluate = 0x7f0a035d;

  public static final int refresh_goods_list = 0x7f0a035e;

  public static final int refresh_loading_indicator = 0x7f0a035f;

  public static final int refresh_order = 0x7f0a0360;

  public static final int refresh_order_delay = 0x7f0a0361;

  public static final int right = 0x7f0a0362;

  public static final int right_icon = 0x7f0a0363;

  public static final int right_side = 0x7f0a0364;

  public static final int rlRichpushTitleBar = 0x7f0a0365;

  public static final int rlSur = 0x7f0a0366;

  public static final int rl_about_us = 0x7f0a0367;

  public static final int rl_bg_card = 0x7f0a0368;

  public static final int rl_big_brand1 = 0x7f0a0369;

  public static final int rl_big_brand2 = 0x7f0a036a;

  public static final int rl_big_brand3 = 0x7f0a036b;

  public static final int rl_card_result_back = 0x7f0a036c;

  public static final int rl_card_result_front = 0x7f0a036d;

  public static final int rl_check_version = 0x7f0a036e;

  public static final int rl_clear_cache = 0x7f0a036f;

  public static final int rl_collection = 0x7f0a0370;

  public static final int rl_comment_image = 0x7f0a0371;

  public static final int rl_coupon_in = 0x7f0a0372;

  public static final int rl_coupon_out = 0x7f0a0373;

  public static final int rl_delete_address = 0x7f0a0374;

  public static final int rl_evaluate_image = 0x7f0a0375;

  public static final int rl_first_level = 0x7f0a0376;

  public static final int rl_goods_detail_title = 0x7f0a0377;

  public static final int rl_goods_pic = 0x7f0a0378;

  public static final int rl_id_card_f = 0x7f0a0379;

  public static final int rl_id_card_z = 0x7f0a037a;

  public static final int rl_idcard_cn_root_view = 0x7f0a037b;

  public static final int rl_integral_in = 0x7f0a037c;

  public static final int rl_integral_out = 0x7f0a037d;

  public static final int rl_mask = 0x7f0a037e;

  public static final int rl_megvii_idcard_cn_back = 0x7f0a037f;

  public static final int rl_megvii_idcard_cn_back_h = 0x7f0a0380;

  public static final int rl_megvii_idcard_cn_title_bar_h = 0x7f0a0381;

  public static final int rl_megvii_liveness_guide_main = 0x7f0a0382;

  public static final int rl_megvii_liveness_image = 0x7f0a0383;

  public static final int rl_member_goods = 0x7f0a0384;

  public static final int rl_mine_evaluate = 0x7f0a0385;

  public static final int rl_mine_exchange = 0x7f0a0386;

  public static final int rl_mine_label = 0x7f0a0387;

  public static final int rl_mine_pay = 0x7f0a0388;

  public static final int rl_mine_received = 0x7f0a0389;

  public static final int rl_mine_shipped = 0x7f0a038a;

  public static final int rl_modify_phone = 0x7f0a038b;

  public static final int rl_order_title = 0x7f0a038c;

  public static final int rl_partner_team = 0x7f0a038d;

  public static final int rl_partner_user = 0x7f0a038e;

  public static final int rl_private_matter = 0x7f0a038f;

  public static final int rl_product_car = 0x7f0a0390;

  public static final int rl_safe_account = 0x7f0a0391;

  public static final int rl_second_level = 0x7f0a0392;

  public static final int rl_share_goods = 0x7f0a0393;

  public static final int rl_share_item1 = 0x7f0a0394;

  public static final int rl_share_item2 = 0x7f0a0395;

  public static final int rl_text1 = 0x7f0a0396;

  public static final int rl_text2 = 0x7f0a0397;

  public static final int rl_text4 = 0x7f0a0398;

  public static final int rl_text5 = 0x7f0a0399;

  public static final int rl_title = 0x7f0a039a;

  public static final int rl_title_bar = 0x7f0a039b;

  public static final int rl_title_car_scroll = 0x7f0a039c;

  public static final int rl_toolbar = 0x7f0a039d;

  public static final int rl_unregister_account = 0x7f0a039e;

  public static final int rl_user_address = 0x7f0a039f;

  public static final int rl_user_avatar = 0x7f0a03a0;

  public static final int rl_user_info = 0x7f0a03a1;

  public static final int rl_user_nickname = 0x7f0a03a2;

  /**
   * root is 0x7f0a03a3. ll_root (0x7f0a0266), ll_car_root (0x7f0a01f6) and push_root_view
   * (0x7f0a0331) are separate constants. None of these is a base that the others offset from. A
   * check for "a root id" has to enumerate the fields it means.
   */
  public static final int root = 0x7f0a03a3;

  public static final int save_image_matrix = 0x7f0a03a4;

  public static final int save_non_transition_alpha = 0x7f0a03a5;

  public static final int save_scale_type = 0x7f0a03a6;

  public static final int scan_cn_layout_guide = 0x7f0a03a7;

  public static final int scan_cn_layout_guide_h = 0x7f0a03a8;

  public static final int screen = 0x7f0a03a9;

  public static final int screen_lock_layout = 0x7f0a03aa;

  public static final int scroll = 0x7f0a03ab;

  public static final int scrollIndicatorDown = 0x7f0a03ac;

  public static final int scrollIndicatorUp = 0x7f0a03ad;

  public static final int scrollView = 0x7f0a03ae;

  public static final int scroll_goods_detail = 0x7f0a03af;

  public static final int scroll_mine = 0x7f0a03b0;

  public static final int scroll_sku_list = 0x7f0a03b1;

  public static final int scroll_view = 0x7f0a03b2;

  public static final int scrollable = 0x7f0a03b3;

  public static final int search_badge = 0x7f0a03b4;

  public static final int search_bar = 0x7f0a03b5;

  public static final int search_button = 0x7f0a03b6;

  public static final int search_close_btn = 0x7f0a03b7;

  public static final int search_edit_frame = 0x7f0a03b8;

  public static final int search_go_btn = 0x7f0a03b9;

  public static final int search_mag_icon = 0x7f0a03ba;

  public static final int search_plate = 0x7f0a03bb;

  public static final int search_src_text = 0x7f0a03bc;

  public static final int search_voice_btn = 0x7f0a03bd;

  public static final int select_dialog_listview = 0x7f0a03be;

  public static final int selected = 0x7f0a03bf;

  public static final int selected_album = 0x7f0a03c0;

  public static final int send_message_button = 0x7f0a03c1;

  public static final int shortcut = 0x7f0a03c2;

  public static final int showCustom = 0x7f0a03c3;

  public static final int showHome = 0x7f0a03c4;

  public static final int showTitle = 0x7f0a03c5;

  public static final int simpleRatingBar = 0x7f0a03c6;

  public static final int sin = 0x7f0a03c7;

  public static final int size = 0x7f0a03c8;

  public static final int sk_loading = 0x7f0a03c9;

  public static final int smallLabel = 0x7f0a03ca;

  public static final int snackbar_action = 0x7f0a03cb;

  public static final int snackbar_text = 0x7f0a03cc;

  public static final int snap = 0x7f0a03cd;

  public static final int snapMargins = 0x7f0a03ce;

  public static final int socialize_image_view = 0x7f0a03cf;

  public static final int socialize_text_view = 0x7f0a03d0;

  public static final int sp_progress = 0x7f0a03d1;

  public static final int sp_progress_amount = 0x7f0a03d2;

  public static final int spacer = 0x7f0a03d3;

  public static final int split_action_bar = 0x7f0a03d4;

  public static final int spread = 0x7f0a03d5;

  public static final int spread_inside = 0x7f0a03d6;

  public static final int src_atop = 0x7f0a03d7;

  public static final int src_in = 0x7f0a03d8;

  public static final int src_over = 0x7f0a03d9;

  public static final int standard = 0x7f0a03da;

  public static final int start = 0x7f0a03db;

  public static final int status_bar_latest_event_content = 0x7f0a03dc;

  public static final int sticker_desc_label = 0x7f0a03dd;

  public static final int sticker_thumb_image = 0x7f0a03de;

  public static final int sticky_layout = 0x7f0a03df;

  public static final int stretch = 0x7f0a03e0;

  public static final int submenuarrow = 0x7f0a03e1;

  public static final int submit = 0x7f0a03e2;

  public static final int submit_area = 0x7f0a03e3;

  public static final int surface_view = 0x7f0a03e4;

  public static final int swipe = 0x7f0a03e5;

  public static final int swipe_content = 0x7f0a03e6;

  public static final int swipe_left = 0x7f0a03e7;

  public static final int swipe_right = 0x7f0a03e8;

  public static final int switchLayout = 0x7f0a03e9;

  public static final int switch_cameras = 0x7f0a03ea;

  public static final int system = 0x7f0a03eb;

  public static final int tabDesc = 0x7f0a03ec;

  public static final int tabImage = 0x7f0a03ed;

  public static final int tabMode = 0x7f0a03ee;

  public static final int tabTitle = 0x7f0a03ef;

  public static final int tab_type = 0x7f0a03f0;

  /**
   * The tag_ fields run contiguously from tag_accessibility_actions (0x7f0a03f1) to
   * tag_unhandled_key_listeners (0x7f0a03fb), eleven in all. Each has top byte 0x7f and is
   * distinct from every other field. Used as View.setTag(int, Object) keys, two of them never
   * overwrite each other's value.
   */
  public static final int tag_accessibility_actions = 0x7f0a03f1;

  public static final int tag_accessibility_clickable_spans = 0x7f0a03f2;

  public static final int tag_accessibility_heading = 0x7f0a03f3;

  public static final int tag_accessibility_pane_title = 0x7f0a03f4;

  public static final int tag_key_data = 0x7f0a03f5;

  public static final int tag_key_position = 0x7f0a03f6;

  public static final int tag_saved_child_recycler_view = 0x7f0a03f7;

  public static final int tag_screen_reader_focusable = 0x7f0a03f8;

  public static final int tag_transition_group = 0x7f0a03f9;

  public static final int tag_unhandled_key_event_manager = 0x7f0a03fa;

  public static final int tag_unhandled_key_listeners = 0x7f0a03fb;

  /**
   * text (0x7f0a03fc) is followed by text2, then textMessageLayout, textSpacer…, textStart,
   * textView…, textWatcher (0x7f0a0407), then text_bank_name (0x7f0a0408), and finally
   * textinput_counter (0x7f0a0413). The sequence shows digit, then uppercase, then underscore,
   * then lowercase after the common stem. The same order applies to every stem in the class.
   */
  public static final int text = 0x7f0a03fc;

  public static final int text2 = 0x7f0a03fd;

  public static final int textMessageLayout = 0x7f0a03fe;

  public static final int textSpacerNoButtons = 0x7f0a03ff;

  public static final int textSpacerNoTitle = 0x7f0a0400;

  public static final int textStart = 0x7f0a0401;

  public static final int textView = 0x7f0a0402;

  public static final int textView2 = 0x7f0a0403;

  public static final int textView3 = 0x7f0a0404;

  public static final int textView4 = 0x7f0a0405;

  public static final int textView5 = 0x7f0a0406;

  public static final int textWatcher = 0x7f0a0407;

  public static final int text_bank_name = 0x7f0a0408;

  public static final int text_content_first = 0x7f0a0409;

  public static final int text_content_second = 0x7f0a040a;

  /**
   * text_input_password_toggle (0x7f0a040b) and textinput_counter (0x7f0a0413) look alike but sit
   * eight apart. The fifth character is '_' in one and 'i' in the other, and '_' sorts lower.
   * Removing or adding an underscore in a reference gives a different field, not a spelling
   * variant of the same id.
   */
  public static final int text_input_password_toggle = 0x7f0a040b;

  public static final int text_ios_cancel = 0x7f0a040c;

  public static final int text_ios_first = 0x7f0a040d;

  public static final int text_ios_second = 0x7f0a040e;

  public static final int text_left = 0x7f0a040f;

  public static final int text_right = 0x7f0a0410;

  public static final int text_single = 0x7f0a0411;

  public static final int text_view = 0x7f0a0412;

  public static final int textinput_counter = 0x7f0a0413;

  public static final int textinput_error = 0x7f0a0414;

  public static final int textinput_helper_text = 0x7f0a0415;

  public static final int tick = 0x7f0a0416;

  public static final int time = 0x7f0a0417;

  /**
   * title (0x7f0a0418), title_bar (0x7f0a041b), tv_title (0x7f0a05de) and ysf_title_bar
   * (0x7f0a0755) are four independent values. titleContainer and titleDividerNoCustom fall between
   * title and title_bar because their uppercase continuations sort below '_'.
   */
  public static final int title = 0x7f0a0418;

  public static final int titleContainer = 0x7f0a0419;

  public static final int titleDividerNoCustom = 0x7f0a041a;

  public static final int title_bar = 0x7f0a041b;

  public static final int title_template = 0x7f0a041c;

  public static final int toast_text = 0x7f0a041d;

  public static final int toast_tv = 0x7f0a041e;

  public static final int toolbar = 0x7f0a041f;

  public static final int top = 0x7f0a0420;

  public static final int topPanel = 0x7f0a0421;

  public static final int top_divider_line = 0x7f0a0422;

  public static final int touch_outside = 0x7f0a0423;

  public static final int transition_current_scene = 0x7f0a0424;

  public static final int transition_layout_save = 0x7f0a0425;

  public static final int transition_position = 0x7f0a0426;

  public static final int transition_scene_layoutid_cache = 0x7f0a0427;

  public static final int transition_transform = 0x7f0a0428;

  /**
   * tv0, tv1 and tv2 (0x7f0a0429 to 0x7f0a042b) come before tvRichpushTitle (0x7f0a042c), which
   * comes before tv_9_9 (0x7f0a042d). Digits (0x30–0x39) sort below uppercase letters, and those
   * sort below '_'. tv0 + k equals tvk only for k from 0 to 2, the three fields present.
   */
  public static final int tv0 = 0x7f0a0429;

  public static final int tv1 = 0x7f0a042a;

  public static final int tv2 = 0x7f0a042b;

  public static final int tvRichpushTitle = 0x7f0a042c;

  public static final int tv_9_9 = 0x7f0a042d;

  public static final int tv_9_9_money = 0x7f0a042e;

  public static final int tv_9_9_price = 0x7f0a042f;

  public static final int tv_account = 0x7f0a0430;

  public static final int tv_account_amount = 0x7f0a0431;

  public static final int tv_account_total_confirm = 0x7f0a0432;

  public static final int tv_account_total_get = 0x7f0a0433;

  public static final int tv_account_total_tx = 0x7f0a0434;

  public static final int tv_add_address_confirm = 0x7f0a0435;

  public static final int tv_add_imm = 0x7f0a0436;

  public static final int tv_address = 0x7f0a0437;

  public static final int tv_address_default = 0x7f0a0438;

  public static final int tv_address_edit = 0x7f0a0439;

  public static final int tv_address_info = 0x7f0a043a;

  public static final int tv_address_name = 0x7f0a043b;

  public static final int tv_address_phone = 0x7f0a043c;

  public static final int tv_agree = 0x7f0a043d;

  public static final int tv_agreement_toast = 0x7f0a043e;

  public static final int tv_all = 0x7f0a043f;

  public static final int tv_all_income = 0x7f0a0440;

  public static final int tv_all_money = 0x7f0a0441;

  public static final int tv_all_money_period = 0x7f0a0442;

  public static final int tv_amount = 0x7f0a0443;

  public static final int tv_amount_num = 0x7f0a0444;

  public static final int tv_amount_num_total = 0x7f0a0445;

  public static final int tv_app_version = 0x7f0a0446;

  public static final int tv_arrive_bank = 0x7f0a0447;

  public static final int tv_bank_card = 0x7f0a0448;

  public static final int tv_bar_title = 0x7f0a0449;

  public static final int tv_big_title = 0x7f0a044a;

  public static final int tv_birthday = 0x7f0a044b;

  public static final int tv_birthday_desc = 0x7f0a044c;

  public static final int tv_birthday_limit_desc = 0x7f0a044d;

  public static final int tv_birthday_title = 0x7f0a044e;

  public static final int tv_black_card_num = 0x7f0a044f;

  public static final int tv_black_num = 0x7f0a0450;

  public static final int tv_brand = 0x7f0a0451;

  public static final int tv_brand_button = 0x7f0a0452;

  public static final int tv_brand_desc = 0x7f0a0453;

  public static final int tv_brand_name = 0x7f0a0454;

  public static final int tv_brand_sale_money = 0x7f0a0455;

  public static final int tv_button = 0x7f0a0456;

  public static final int tv_button_see_coupon = 0x7f0a0457;

  public static final int tv_buy = 0x7f0a0458;

  public static final int tv_buy_card = 0x7f0a0459;

  public static final int tv_buy_left = 0x7f0a045a;

  public static final int tv_buy_right = 0x7f0a045b;

  public static final int tv_cache_size = 0x7f0a045c;

  public static final int tv_calculate = 0x7f0a045d;

  public static final int tv_calculate_result = 0x7f0a045e;

  public static final int tv_canWithdrawBalance = 0x7f0a045f;

  public static final int tv_cancel = 0x7f0a0460;

  public static final int tv_car_footer_number = 0x7f0a0461;

  public static final int tv_car_footer_price = 0x7f0a0462;

  public static final int tv_car_footer_rebate = 0x7f0a0463;

  public static final int tv_car_footer_rebate_word = 0x7f0a0464;

  public static final int tv_car_manage_scroll = 0x7f0a0465;

  public static final int tv_car_num = 0x7f0a0466;

  public static final int tv_card_date_from = 0x7f0a0467;

  public static final int tv_card_date_from_text = 0x7f0a0468;

  public static final int tv_card_date_thru = 0x7f0a0469;

  public static final int tv_card_date_thru_text = 0x7f0a046a;

  public static final int tv_card_desc = 0x7f0a046b;

  public static final int tv_card_expireTimeDesc = 0x7f0a046c;

  public static final int tv_card_name = 0x7f0a046d;

  public static final int tv_card_next_type = 0x7f0a046e;

  public static final int tv_card_num = 0x7f0a046f;

  public static final int tv_card_num_black = 0x7f0a0470;

  public static final int tv_card_num_red = 0x7f0a0471;

  public static final int tv_card_num_white = 0x7f0a0472;

  public static final int tv_card_result_back = 0x7f0a0473;

  public static final int tv_card_result_front = 0x7f0a0474;

  public static final int tv_card_title_desc = 0x7f0a0475;

  public static final int tv_card_type = 0x7f0a0476;

  public static final int tv_card_type_tip1 = 0x7f0a0477;

  public static final int tv_card_type_tip2 = 0x7f0a0478;

  public static final int tv_cart_delete = 0x7f0a0479;

  public static final int tv_cart_num = 0x7f0a047a;

  public static final int tv_cash_out = 0x7f0a047b;

  public static final int tv_cash_out_amount = 0x7f0a047c;

  public static final int tv_category_header = 0x7f0a047d;

  public static final int tv_circle = 0x7f0a047e;

  public static final int tv_click = 0x7f0a047f;

  public static final int tv_close_open = 0x7f0a0480;

  public static final int tv_collect_num = 0x7f0a0481;

  public static final int tv_comment = 0x7f0a0482;

  public static final int tv_comment_add = 0x7f0a0483;

  public static final int tv_comment_back_home = 0x7f0a0484;

  public static final int tv_comment_goods_info = 0x7f0a0485;

  public static final int tv_common_right = 0x7f0a0486;

  public static final int tv_common_title = 0x7f0a0487;

  public static final int tv_confirm = 0x7f0a0488;

  public static final int tv_confirm_bind = 0x7f0a0489;

  public static final int tv_confirm_default_address = 0x7f0a048a;

  public static final int tv_confirm_order_address = 0x7f0a048b;

  public static final int tv_confirm_order_current_price = 0x7f0a048c;

  public static final int tv_confirm_order_info = 0x7f0a048d;

  public static final int tv_confirm_order_name = 0x7f0a048e;

  public static final int tv_confirm_order_number = 0x7f0a048f;

  public static final int tv_confirm_order_phone = 0x7f0a0490;

  public static final int tv_confirm_order_sku_total_price = 0x7f0a0491;

  public static final int tv_confirm_order_type = 0x7f0a0492;

  public static final int tv_confirm_select_address = 0x7f0a0493;

  public static final int tv_confirm_text = 0x7f0a0494;

  public static final int tv_content = 0x7f0a0495;

  public static final int tv_content1 = 0x7f0a0496;

  public static final int tv_copy_wx_code = 0x7f0a0497;

  public static final int tv_coupon_amount = 0x7f0a0498;

  public static final int tv_coupon_desc = 0x7f0a0499;

  public static final int tv_coupon_in = 0x7f0a049a;

  public static final int tv_coupon_money = 0x7f0a049b;

  public static final int tv_coupon_money_limit = 0x7f0a049c;

  public static final int tv_coupon_name = 0x7f0a049d;

  public static final int tv_coupon_out = 0x7f0a049e;

  public static final int tv_coupon_tag = 0x7f0a049f;

  public static final int tv_coupon_time = 0x7f0a04a0;

  public static final int tv_current_growth = 0x7f0a04a1;

  public static final int tv_current_growth_front = 0x7f0a04a2;

  public static final int tv_current_level = 0x7f0a04a3;

  public static final int tv_current_price = 0x7f0a04a4;

  public static final int tv_date = 0x7f0a04a5;

  /**
   * tv_day_decade (0x7f0a04a6) has no tv_day_unit partner in this class. The hour, minute and
   * second pairs below do each have one. Code that derives a _unit id by adding one to a _decade
   * id reaches tv_debug_title (0x7f0a04a7) when given tv_day_decade, not a day field.
   */
  public static final int tv_day_decade = 0x7f0a04a6;

  public static final int tv_debug_title = 0x7f0a04a7;

  public static final int tv_deductionAccountBalance = 0x7f0a04a8;

  public static final int tv_deductionAccountBalance_desc = 0x7f0a04a9;

  public static final int tv_delay_amount = 0x7f0a04aa;

  public static final int tv_delay_date = 0x7f0a04ab;

  public static final int tv_delay_orderSn = 0x7f0a04ac;

  public static final int tv_delay_remain = 0x7f0a04ad;

  public static final int tv_delay_total = 0x7f0a04ae;

  public static final int tv_delay_used = 0x7f0a04af;

  public static final int tv_desc = 0x7f0a04b0;

  public static final int tv_desc1 = 0x7f0a04b1;

  public static final int tv_desc2 = 0x7f0a04b2;

  public static final int tv_desc3 = 0x7f0a04b3;

  public static final int tv_desc4 = 0x7f0a04b4;

  public static final int tv_desc_left = 0x7f0a04b5;

  public static final int tv_dialog = 0x7f0a04b6;

  public static final int tv_disAgree = 0x7f0a04b7;

  public static final int tv_discount = 0x7f0a04b8;

  public static final int tv_double_credits_desc = 0x7f0a04b9;

  public static final int tv_double_credits_limit_desc = 0x7f0a04ba;

  public static final int tv_double_credits_title = 0x7f0a04bb;

  public static final int tv_economize_amount = 0x7f0a04bc;

  public static final int tv_empty = 0x7f0a04bd;

  public static final int tv_empty_button = 0x7f0a04be;

  public static final int tv_empty_desc = 0x7f0a04bf;

  public static final int tv_empty_desc_02 = 0x7f0a04c0;

  public static final int tv_empty_refresh = 0x7f0a04c1;

  public static final int tv_evaluate = 0x7f0a04c2;

  public static final int tv_evaluate_info = 0x7f0a04c3;

  public static final int tv_evaluate_name = 0x7f0a04c4;

  public static final int tv_evaluate_reply = 0x7f0a04c5;

  public static final int tv_evaluate_time = 0x7f0a04c6;

  public static final int tv_exchange = 0x7f0a04c7;

  public static final int tv_exit_confirm = 0x7f0a04c8;

  public static final int tv_expressDesc = 0x7f0a04c9;

  public static final int tv_expressTime = 0x7f0a04ca;

  public static final int tv_extend = 0x7f0a04cb;

  public static final int tv_failed_reason = 0x7f0a04cc;

  public static final int tv_fen = 0x7f0a04cd;

  public static final int tv_file_name = 0x7f0a04ce;

  public static final int tv_file_size = 0x7f0a04cf;

  public static final int tv_finish = 0x7f0a04d0;

  public static final int tv_first_level = 0x7f0a04d1;

  public static final int tv_first_partner_month_total = 0x7f0a04d2;

  public static final int tv_first_partner_total = 0x7f0a04d3;

  public static final int tv_foot_title = 0x7f0a04d4;

  public static final int tv_free_period_num = 0x7f0a04d5;

  public static final int tv_free_try = 0x7f0a04d6;

  public static final int tv_get_all_canWithdrawBalance = 0x7f0a04d7;

  public static final int tv_get_code = 0x7f0a04d8;

  public static final int tv_give_card_all = 0x7f0a04d9;

  public static final int tv_good_desc = 0x7f0a04da;

  public static final int tv_good_name = 0x7f0a04db;

  public static final int tv_goods_describe = 0x7f0a04dc;

  public static final int tv_goods_detail_address = 0x7f0a04dd;

  public static final int tv_goods_detail_current_price = 0x7f0a04de;

  public static final int tv_goods_detail_evaluate = 0x7f0a04df;

  public static final int tv_goods_detail_info = 0x7f0a04e0;

  public static final int tv_goods_detail_merchant = 0x7f0a04e1;

  public static final int tv_goods_detail_old_price = 0x7f0a04e2;

  public static final int tv_goods_detail_period_price = 0x7f0a04e3;

  public static final int tv_goods_detail_sale_number = 0x7f0a04e4;

  public static final int tv_goods_detail_service_fee = 0x7f0a04e5;

  public static final int tv_goods_detail_spec = 0x7f0a04e6;

  public static final int tv_goods_detail_title = 0x7f0a04e7;

  public static final int tv_goods_evaluate = 0x7f0a04e8;

  public static final int tv_goods_image_index = 0x7f0a04e9;

  public static final int tv_goods_image_number = 0x7f0a04ea;

  public static final int tv_goods_info = 0x7f0a04eb;

  public static final int tv_goods_name = 0x7f0a04ec;

  public static final int tv_goods_num = 0x7f0a04ed;

  public static final int tv_goods_specs = 0x7f0a04ee;

  public static final int tv_goods_type = 0x7f0a04ef;

  public static final int tv_growth_desc = 0x7f0a04f0;

  public static final int tv_has_invited = 0x7f0a04f1;

  public static final int tv_have_get_income = 0x7f0a04f2;

  public static final int tv_have_partner = 0x7f0a04f3;

  public static final int tv_header_title = 0x7f0a04f4;

  public static final int tv_hint_code = 0x7f0a04f5;

  public static final int tv_hint_confirm = 0x7f0a04f6;

  public static final int tv_hint_name = 0x7f0a04f7;

  public static final int tv_hint_new = 0x7f0a04f8;

  public static final int tv_hint_phone = 0x7f0a04f9;

  public static final int tv_history = 0x7f0a04fa;

  /**
   * tv_hour_decade (0x7f0a04fb) and tv_hour_unit (0x7f0a04fc) are adjacent, as are
   * tv_min_decade/tv_min_unit (0x7f0a0535/0x7f0a0536) and tv_sec_decade/tv_sec_unit
   * (0x7f0a05ad/0x7f0a05ae). For these three pairs, unit = decade + 1 holds only because "decade"
   * sorts directly before "unit" and nothing else shares those stems.
   */
  public static final int tv_hour_decade = 0x7f0a04fb;

  public static final int tv_hour_unit = 0x7f0a04fc;

  public static final int tv_installment_num_free = 0x7f0a04fd;

  public static final int tv_installment_period = 0x7f0a04fe;

  public static final int tv_installment_price = 0x7f0a04ff;

  public static final int tv_instalment_period = 0x7f0a0500;

  public static final int tv_integral = 0x7f0a0501;

  public static final int tv_integral_center = 0x7f0a0502;

  public static final int tv_integral_detail = 0x7f0a0503;

  public static final int tv_integral_in = 0x7f0a0504;

  public static final int tv_integral_num = 0x7f0a0505;

  public static final int tv_integral_out = 0x7f0a0506;

  public static final int tv_integral_source = 0x7f0a0507;

  public static final int tv_invited = 0x7f0a0508;

  public static final int tv_is_credit = 0x7f0a0509;

  public static final int tv_item_address = 0x7f0a050a;

  public static final int tv_item_area = 0x7f0a050b;

  public static final int tv_item_type = 0x7f0a050c;

  public static final int tv_keep_growth = 0x7f0a050d;

  public static final int tv_last_month = 0x7f0a050e;

  public static final int tv_leave_msg_field_item_name = 0x7f0a050f;

  public static final int tv_light_too_bright = 0x7f0a0510;

  public static final int tv_line = 0x7f0a0511;

  public static final int tv_lines = 0x7f0a0512;

  public static final int tv_load_and_fail_message = 0x7f0a0513;

  public static final int tv_load_more = 0x7f0a0514;

  public static final int tv_load_more_message = 0x7f0a0515;

  public static final int tv_logo = 0x7f0a0516;

  public static final int tv_logout = 0x7f0a0517;

  public static final int tv_megvii_dialog_left = 0x7f0a0518;

  public static final int tv_megvii_dialog_right = 0x7f0a0519;

  public static final int tv_megvii_dialog_title = 0x7f0a051a;

  public static final int tv_megvii_idcard_cn_bg_icon = 0x7f0a051b;

  public static final int tv_megvii_idcard_cn_bg_icon_h = 0x7f0a051c;

  public static final int tv_megvii_idcard_cn_right = 0x7f0a051d;

  public static final int tv_megvii_idcard_cn_tips = 0x7f0a051e;

  public static final int tv_megvii_idcard_cn_tips_h = 0x7f0a051f;

  public static final int tv_megvii_idcard_cn_title = 0x7f0a0520;

  public static final int tv_megvii_liveness_guide_tips = 0x7f0a0521;

  public static final int tv_megvii_liveness_guide_title = 0x7f0a0522;

  public static final int tv_megvii_retry_dialog_left = 0x7f0a0523;

  public static final int tv_megvii_retry_dialog_right = 0x7f0a0524;

  public static final int tv_megvii_retry_dialog_title = 0x7f0a0525;

  public static final int tv_member_free_period_num = 0x7f0a0526;

  public static final int tv_member_open = 0x7f0a0527;

  public static final int tv_member_period_num = 0x7f0a0528;

  public static final int tv_member_period_price = 0x7f0a0529;

  public static final int tv_member_price = 0x7f0a052a;

  public static final int tv_member_price_desc = 0x7f0a052b;

  public static final int tv_member_rate = 0x7f0a052c;

  public static final int tv_member_rate_desc = 0x7f0a052d;

  public static final int tv_member_rate_title = 0x7f0a052e;

  public static final int tv_member_ship = 0x7f0a052f;

  public static final int tv_member_ship2 = 0x7f0a0530;

  public static final int tv_member_status = 0x7f0a0531;

  public static final int tv_member_type = 0x7f0a0532;

  public static final int tv_message_item_read_status = 0x7f0a0533;

  public static final int tv_miao = 0x7f0a0534;

  public static final int tv_min_decade = 0x7f0a0535;

  public static final int tv_min_unit = 0x7f0a0536;

  public static final int tv_mine = 0x7f0a0537;

  public static final int tv_modify_get_code = 0x7f0a0538;

  public static final int tv_modify_next = 0x7f0a0539;

  public static final int tv_modify_old_phone = 0x7f0a053a;

  public static final int tv_modify_password_confirm = 0x7f0a053b;

  public static final int tv_modify_password_get_code = 0x7f0a053c;

  public static final int tv_money = 0x7f0a053d;

  public static final int tv_move_collection = 0x7f0a053e;

  public static final int tv_my_partner = 0x7f0a053f;

  public static final int tv_my_user = 0x7f0a0540;

  public static final int tv_navigation = 0x7f0a0541;

  public static final int tv_next_button = 0x7f0a0542;

  public static final int tv_next_level = 0x7f0a0543;

  public static final int tv_nice_evaluate_percent = 0x7f0a0544;

  public static final int tv_nick_name = 0x7f0a0545;

  public static final int tv_nim_message_item_thumb_button = 0x7f0a0546;

  public static final int tv_nim_message_item_url_button = 0x7f0a0547;

  public static final int tv_nim_message_item_url_line = 0x7f0a0548;

  public static final int tv_notification = 0x7f0a0549;

  /**
   * tv_num1 to tv_num4 occupy 0x7f0a054a to 0x7f0a054d, so tv_num1 + (n - 1) is tv_numn for n from
   * 1 to 4. tv_num_message (0x7f0a054e) comes right after, because '_' (0x5f) sorts above '4'
   * (0x34). An index of 5 therefore lands on tv_num_message rather than on a fifth number field.
   */
  public static final int tv_num1 = 0x7f0a054a;

  public static final int tv_num2 = 0x7f0a054b;

  public static final int tv_num3 = 0x7f0a054c;

  public static final int tv_num4 = 0x7f0a054d;

  public static final int tv_num_message = 0x7f0a054e;

  public static final int tv_num_pre_comment = 0x7f0a054f;

  public static final int tv_num_pre_get = 0x7f0a0550;

  public static final int tv_num_pre_order = 0x7f0a0551;

  public static final int tv_num_pre_send = 0x7f0a0552;

  public static final int tv_num_refuse_order = 0x7f0a0553;

  public static final int tv_online_url = 0x7f0a0554;

  public static final int tv_order_all = 0x7f0a0555;

  public static final int tv_order_all_money = 0x7f0a0556;

  public static final int tv_order_amount = 0x7f0a0557;

  public static final int tv_order_confirm = 0x7f0a0558;

  public static final int tv_order_detail_address = 0x7f0a0559;

  public static final int tv_order_detail_all_money = 0x7f0a055a;

  public static final int tv_order_detail_confirm = 0x7f0a055b;

  public static final int tv_order_detail_coupon = 0x7f0a055c;

  public static final int tv_order_detail_freight = 0x7f0a055d;

  public static final int tv_order_detail_name = 0x7f0a055e;

  public static final int tv_order_detail_number = 0x7f0a055f;

  public static final int tv_order_detail_phone = 0x7f0a0560;

  public static final int tv_order_detail_status = 0x7f0a0561;

  public static final int tv_order_detail_time = 0x7f0a0562;

  public static final int tv_order_freight = 0x7f0a0563;

  public static final int tv_order_list_confirm = 0x7f0a0564;

  public static final int tv_order_list_confirm_delay = 0x7f0a0565;

  public static final int tv_order_list_current_price = 0x7f0a0566;

  public static final int tv_order_list_goods_number = 0x7f0a0567;

  public static final int tv_order_list_header_number = 0x7f0a0568;

  public static final int tv_order_list_header_status = 0x7f0a0569;

  public static final int tv_order_list_info = 0x7f0a056a;

  public static final int tv_order_list_old_price = 0x7f0a056b;

  public static final int tv_order_list_type = 0x7f0a056c;

  public static final int tv_order_list_watch = 0x7f0a056d;

  public static final int tv_order_num = 0x7f0a056e;

  public static final int tv_order_time = 0x7f0a056f;

  public static final int tv_order_title = 0x7f0a0570;

  public static final int tv_order_total_amount = 0x7f0a0571;

  public static final int tv_original_price = 0x7f0a0572;

  public static final int tv_partner = 0x7f0a0573;

  public static final int tv_pay = 0x7f0a0574;

  public static final int tv_pay_money = 0x7f0a0575;

  public static final int tv_pay_time_desc = 0x7f0a0576;

  public static final int tv_pb_desc = 0x7f0a0577;

  public static final int tv_people_num = 0x7f0a0578;

  public static final int tv_people_num_total = 0x7f0a0579;

  public static final int tv_period_amount = 0x7f0a057a;

  public static final int tv_period_desc = 0x7f0a057b;

  public static final int tv_period_fee = 0x7f0a057c;

  public static final int tv_period_num = 0x7f0a057d;

  public static final int tv_period_pay_way = 0x7f0a057e;

  public static final int tv_period_tag = 0x7f0a057f;

  public static final int tv_phone = 0x7f0a0580;

  public static final int tv_phone_number = 0x7f0a0581;

  public static final int tv_photo_title = 0x7f0a0582;

  public static final int tv_picker_city = 0x7f0a0583;

  public static final int tv_picker_confirm = 0x7f0a0584;

  public static final int tv_picker_province = 0x7f0a0585;

  public static final int tv_picker_town = 0x7f0a0586;

  public static final int tv_popup_comment = 0x7f0a0587;

  public static final int tv_popup_desc = 0x7f0a0588;

  public static final int tv_popup_title = 0x7f0a0589;

  public static final int tv_pre_get_income = 0x7f0a058a;

  public static final int tv_price = 0x7f0a058b;

  public static final int tv_price_desc = 0x7f0a058c;

  public static final int tv_price_discount = 0x7f0a058d;

  public static final int tv_price_down = 0x7f0a058e;

  public static final int tv_product_desc = 0x7f0a058f;

  public static final int tv_project_name = 0x7f0a0590;

  public static final int tv_queding = 0x7f0a0591;

  public static final int tv_rate = 0x7f0a0592;

  public static final int tv_read_agreement = 0x7f0a0593;

  public static final int tv_rebate = 0x7f0a0594;

  public static final int tv_recharge_result = 0x7f0a0595;

  public static final int tv_recommend_price = 0x7f0a0596;

  public static final int tv_recommend_title = 0x7f0a0597;

  public static final int tv_red_card_num = 0x7f0a0598;

  public static final int tv_red_num = 0x7f0a0599;

  public static final int tv_register_agreement = 0x7f0a059a;

  public static final int tv_register_confirm = 0x7f0a059b;

  public static final int tv_register_get_code = 0x7f0a059c;

  public static final int tv_register_month_num = 0x7f0a059d;

  public static final int tv_register_today_num = 0x7f0a059e;

  public static final int tv_register_total_num = 0x7f0a059f;

  public static final int tv_register_year_num = 0x7f0a05a0;

  public static final int tv_reset = 0x7f0a05a1;

  public static final int tv_result = 0x7f0a05a2;

  public static final int tv_rich_content = 0x7f0a05a3;

  public static final int tv_rmb = 0x7f0a05a4;

  public static final int tv_rmb_label = 0x7f0a05a5;

  public static final int tv_scan_surface = 0x7f0a05a6;

  public static final int tv_screen = 0x7f0a05a7;

  public static final int tv_search = 0x7f0a05a8;

  public static final int tv_search_cart = 0x7f0a05a9;

  public static final int tv_search_product_current_price = 0x7f0a05aa;

  public static final int tv_search_product_name = 0x7f0a05ab;

  public static final int tv_searchs = 0x7f0a05ac;

  /**
   * tv_sec_decade (0x7f0a05ad) and tv_sec_unit (0x7f0a05ae) are followed by tv_second_level
   * (0x7f0a05af). "sec_" sorts before "seco" because '_' is below 'o'. Adding two to tv_sec_decade
   * reaches a field of a different group, not a further time digit.
   */
  public static final int tv_sec_decade = 0x7f0a05ad;

  public static final int tv_sec_unit = 0x7f0a05ae;

  public static final int tv_second_level = 0x7f0a05af;

  public static final int tv_second_partner_month_total = 0x7f0a05b0;

  public static final int tv_second_partner_total = 0x7f0a05b1;

  public static final int tv_see_all = 0x7f0a05b2;

  public static final int tv_select_address_add = 0x7f0a05b3;

  public static final int tv_send_confirm = 0x7f0a05b4;

  public static final int tv_share = 0x7f0a05b5;

  public static final int tv_share_desc = 0x7f0a05b6;

  public static final int tv_share_item1_button1 = 0x7f0a05b7;

  public static final int tv_share_item1_button2 = 0x7f0a05b8;

  public static final int tv_share_item1_desc1 = 0x7f0a05b9;

  public static final int tv_share_item1_desc2 = 0x7f0a05ba;

  public static final int tv_share_item2_button = 0x7f0a05bb;

  public static final int tv_share_item2_desc = 0x7f0a05bc;

  public static final int tv_share_limit_desc = 0x7f0a05bd;

  public static final int tv_share_title = 0x7f0a05be;

  public static final int tv_shi = 0x7f0a05bf;

  public static final int tv_sku_info = 0x7f0a05c0;

  public static final int tv_sku_market_price = 0x7f0a05c1;

  public static final int tv_sku_quantity = 0x7f0a05c2;

  public static final int tv_sku_quantity_label = 0x7f0a05c3;

  public static final int tv_sku_selling_price = 0x7f0a05c4;

  public static final int tv_slogan = 0x7f0a05c5;

  public static final int tv_sold = 0x7f0a05c6;

  public static final int tv_sold_num = 0x7f0a05c7;

  public static final int tv_special_title = 0x7f0a05c8;

  public static final int tv_status = 0x7f0a05c9;

  public static final int tv_submit = 0x7f0a05ca;

  public static final int tv_task_member_up_button = 0x7f0a05cb;

  public static final int tv_task_member_up_num = 0x7f0a05cc;

  public static final int tv_task_personal_info_button = 0x7f0a05cd;

  public static final int tv_task_personal_info_num = 0x7f0a05ce;

  public static final int tv_task_place_order_button = 0x7f0a05cf;

  public static final int tv_task_place_order_num = 0x7f0a05d0;

  public static final int tv_task_three_order_button = 0x7f0a05d1;

  public static final int tv_task_three_order_num = 0x7f0a05d2;

  /**
   * tv_test_ur2 (0x7f0a05d3), tv_test_url (0x7f0a05d4) and tv_test_url2 (0x7f0a05d5) are three
   * separate ids. '2' (0x32) sorts below 'l' (0x6c), so the name without an 'l' comes first. Each
   * must be referenced by its exact spelling; none is an alias of another.
   */
  public static final int tv_test_ur2 = 0x7f0a05d3;

  public static final int tv_test_url = 0x7f0a05d4;

  public static final int tv_test_url2 = 0x7f0a05d5;

  public static final int tv_text_label = 0x7f0a05d6;

  public static final int tv_this_month = 0x7f0a05d7;

  public static final int tv_time = 0x7f0a05d8;

  public static final int tv_time_stamp = 0x7f0a05d9;

  public static final int tv_tip_text = 0x7f0a05da;

  public static final int tv_tips = 0x7f0a05db;

  public static final int tv_tips_text = 0x7f0a05dc;

  public static final int tv_tishi = 0x7f0a05dd;

  public static final int tv_title = 0x7f0a05de;

  public static final int tv_title_desc = 0x7f0a05df;

  public static final int tv_to_give_black = 0x7f0a05e0;

  public static final int tv_to_give_red = 0x7f0a05e1;

  public static final int tv_to_give_white = 0x7f0a05e2;

  public static final int tv_today = 0x7f0a05e3;

  public static final int tv_total = 0x7f0a05e4;

  public static final int tv_total_amount = 0x7f0a05e5;

  public static final int tv_total_income = 0x7f0a05e6;

  public static final int tv_type = 0x7f0a05e7;

  public static final int tv_unregister_confirm = 0x7f0a05e8;

  public static final int tv_update_confirm = 0x7f0a05e9;

  public static final int tv_upload_red_card = 0x7f0a05ea;

  public static final int tv_user_agreement = 0x7f0a05eb;

  public static final int tv_user_phone = 0x7f0a05ec;

  public static final int tv_verify_title = 0x7f0a05ed;

  public static final int tv_version_name = 0x7f0a05ee;

  public static final int tv_view = 0x7f0a05ef;

  public static final int tv_vip_day_desc = 0x7f0a05f0;

  public static final int tv_vip_day_title = 0x7f0a05f1;

  public static final int tv_visit_name = 0x7f0a05f2;

  public static final int tv_visit_num = 0x7f0a05f3;

  public static final int tv_watch_all = 0x7f0a05f4;

  public static final int tv_watch_income_detail = 0x7f0a05f5;

  public static final int tv_web_right = 0x7f0a05f6;

  public static final int tv_web_title = 0x7f0a05f7;

  public static final int tv_white_card_num = 0x7f0a05f8;

  public static final int tv_white_num = 0x7f0a05f9;

  public static final int tv_ysf_item_message_duration = 0x7f0a05fa;

  public static final int tv_ysf_item_message_goods_reselect = 0x7f0a05fb;

  public static final int tv_ysf_item_message_size = 0x7f0a05fc;

  public static final int tv_ysf_message_product_reselect = 0x7f0a05fd;

  public static final int tv_ysf_message_product_send = 0x7f0a05fe;

  public static final int tv_yue = 0x7f0a05ff;

  public static final int umeng_back = 0x7f0a0600;

  public static final int umeng_del = 0x7f0a0601;

  public static final int umeng_image_edge = 0x7f0a0602;

  public static final int umeng_share_btn = 0x7f0a0603;

  public static final int umeng_share_icon = 0x7f0a0604;

  public static final int umeng_socialize_follow = 0x7f0a0605;

  public static final int umeng_socialize_follow_check = 0x7f0a0606;

  public static final int umeng_socialize_share_bottom_area = 0x7f0a0607;

  public static final int umeng_socialize_share_edittext = 0x7f0a0608;

  public static final int umeng_socialize_share_titlebar = 0x7f0a0609;

  public static final int umeng_socialize_share_word_num = 0x7f0a060a;

  public static final int umeng_socialize_titlebar = 0x7f0a060b;

  public static final int umeng_title = 0x7f0a060c;

  public static final int umeng_web_title = 0x7f0a060d;

  /**
   * unchecked is 0x7f0a060e and checked is 0x7f0a009a, 1396 apart. No bit or offset turns one into
   * the other. State tests against these ids must compare with both fields rather than flip a
   * value.
   */
  public static final int unchecked = 0x7f0a060e;

  public static final int uniform = 0x7f0a060f;

  public static final int unlabeled = 0x7f0a0610;

  public static final int up = 0x7f0a0611;

  public static final int useLogo = 0x7f0a0612;

  /**
   * v21 (0x7f0a0613) is used as it stands. It precedes v_blank_top (0x7f0a0614) because '2' (0x32)
   * sorts below '_' (0x5f). Like every field, it is a plain int id, and its digits have no numeric
   * meaning that code could compute with.
   */
  public static final int v21 = 0x7f0a0613;

  public static final int v_blank_top = 0x7f0a0614;

  public static final int v_bottom = 0x7f0a0615;

  public static final int v_line = 0x7f0a0616;

  public static final int v_transfer_divider = 0x7f0a0617;

  public static final int vertical = 0x7f0a0618;

  public static final int videoContainer = 0x7f0a0619;

  public static final int videoIcon = 0x7f0a061a;

  public static final int videoView = 0x7f0a061b;

  public static final int video_duration = 0x7f0a061c;

  public static final int video_play_button = 0x7f0a061d;

  public static final int view3 = 0x7f0a061e;

  /**
   * viewPager (0x7f0a061f) and viewpager (0x7f0a0639) differ only in the case of one letter and
   * are 26 apart. The names between them, view_blank through view_ysf_message_item_send_line, sort
   * between uppercase 'P' and lowercase 'p' because '_' (0x5f) falls in that range.
   */
  public static final int viewPager = 0x7f0a061f;

  public static final int view_blank = 0x7f0a0620;

  public static final int view_bottom = 0x7f0a0621;

  public static final int view_camera_crop_bottom = 0x7f0a0622;

  public static final int view_camera_crop_left = 0x7f0a0623;

  public static final int view_camera_crop_top = 0x7f0a0624;

  public static final int view_confirm_order = 0x7f0a0625;

  public static final int view_goods_describe = 0x7f0a0626;

  public static final int view_goods_describe_top = 0x7f0a0627;

  public static final int view_goods_evaluate = 0x7f0a0628;

  public static final int view_goods_specs = 0x7f0a0629;

  public static final int view_line = 0x7f0a062a;

  public static final int view_line_address = 0x7f0a062b;

  public static final int view_offset_helper = 0x7f0a062c;

  public static final int view_order_item = 0x7f0a062d;

  public static final int view_order_list_item = 0x7f0a062e;

  public static final int view_photo = 0x7f0a062f;

  public static final int view_picker_city = 0x7f0a0630;

  public static final int view_picker_province = 0x7f0a0631;

  public static final int view_picker_town = 0x7f0a0632;

  public static final int view_popup_comment = 0x7f0a0633;

  public static final int view_shade = 0x7f0a0634;

  public static final int view_top = 0x7f0a0635;

  public static final int view_ysf_message_item_activity_line = 0x7f0a0636;

  public static final int view_ysf_message_item_reselect_line = 0x7f0a0637;

  public static final int view_ysf_message_item_send_line = 0x7f0a0638;

  public static final int viewpager = 0x7f0a0639;

  public static final int visible = 0x7f0a063a;

  public static final int vp_coupon = 0x7f0a063b;

  public static final int vp_goods = 0x7f0a063c;

  public static final int vp_integral = 0x7f0a063d;

  public static final int vp_order = 0x7f0a063e;

  public static final int watch_picture_activity_layout = 0x7f0a063f;

  /**
   * wave is 0x7f0a0640, position 1600. The capitalised Wave is 0x7f0a001d, position 29. Like the
   * other case-only pairs here (Circle/circle, NONE/none), the two can appear as separate case
   * labels in one switch, and neither can be computed from the other.
   */
  public static final int wave = 0x7f0a0640;

  public static final int webView = 0x7f0a0641;

  public static final int web_agreement = 0x7f0a0642;

  public static final int web_view_common = 0x7f0a0643;

  public static final int withText = 0x7f0a0644;

  public static final int wrap = 0x7f0a0645;

  public static final int wrap_content = 0x7f0a0646;

  public static final int wvPopwin = 0x7f0a0647;

  /**
   * From ysf_action_menu_container (0x7f0a0648) to ysf_work_sheet_close (0x7f0a07e3) and
   * ysf_work_sheet_done (0x7f0a07e4), the ysf_ names fill 413 consecutive positions, 1608 to 2020.
   * An int lies in that range exactly when it is one of those fields. Only
   * zhou_default_image_tag_id comes after them.
   */
  public static final int ysf_action_menu_container = 0x7f0a0648;

  public static final int ysf_action_menu_icon = 0x7f0a0649;

  public static final int ysf_action_menu_title = 0x7f0a064a;

  /**
   * ysf_album_cover (0x7f0a064b) is not derived from album_cover (0x7f0a005a). The difference of
   * 1521 reflects how many names sort between them, not any fixed relation. The same holds for
   * every ysf_ name that repeats a shorter name.
   */
  public static final int ysf_album_cover = 0x7f0a064b;

  public static final int ysf_album_media_count = 0x7f0a064c;

  public static final int ysf_album_name = 0x7f0a064d;

  public static final int ysf_amplitude_indicator = 0x7f0a064e;

  public static final int ysf_audio_amplitude_panel = 0x7f0a064f;

  public static final int ysf_audio_record_end_tip = 0x7f0a0650;

  public static final int ysf_audio_recording_animation_view = 0x7f0a0651;

  public static final int ysf_audio_recording_panel = 0x7f0a0652;

  public static final int ysf_bot_footer_layout = 0x7f0a0653;

  public static final int ysf_bot_footer_text = 0x7f0a0654;

  public static final int ysf_bot_list_close = 0x7f0a0655;

  public static final int ysf_bot_list_placeholder = 0x7f0a0656;

  public static final int ysf_bot_list_title = 0x7f0a0657;

  public static final int ysf_bottom_toolbar = 0x7f0a0658;

  public static final int ysf_btn_activity_action = 0x7f0a0659;

  public static final int ysf_btn_addbook = 0x7f0a065a;

  public static final int ysf_btn_evaluator_bubble_cancel = 0x7f0a065b;

  public static final int ysf_btn_evaluator_bubble_submit = 0x7f0a065c;

  public static final int ysf_btn_leave_msg_field_ok = 0x7f0a065d;

  public static final int ysf_btn_msg_event_base = 0x7f0a065e;

  public static final int ysf_btn_msl_fail_reload = 0x7f0a065f;

  public static final int ysf_btn_msl_no_network_reload = 0x7f0a0660;

  public static final int ysf_btn_submit = 0x7f0a0661;

  public static final int ysf_btn_work_sheet_field_ok = 0x7f0a0662;

  public static final int ysf_btn_work_sheet_urge = 0x7f0a0663;

  public static final int ysf_button_apply = 0x7f0a0664;

  public static final int ysf_button_back = 0x7f0a0665;

  public static final int ysf_button_preview = 0x7f0a0666;

  public static final int ysf_cancel_recording_text_view = 0x7f0a0667;

  public static final int ysf_card_detail_container = 0x7f0a0668;

  public static final int ysf_card_detail_divider = 0x7f0a0669;

  public static final int ysf_card_detail_group = 0x7f0a066a;

  public static final int ysf_card_detail_item = 0x7f0a066b;

  public static final int ysf_card_detail_placeholder = 0x7f0a066c;

  public static final int ysf_card_detail_space = 0x7f0a066d;

  public static final int ysf_card_image = 0x7f0a066e;

  public static final int ysf_card_popup_progress = 0x7f0a066f;

  public static final int ysf_cb_choose = 0x7f0a0670;

  public static final int ysf_check_view = 0x7f0a0671;

  public static final int ysf_clickable_item_text = 0x7f0a0672;

  public static final int ysf_clickable_list_container = 0x7f0a0673;

  public static final int ysf_clickable_list_content = 0x7f0a0674;

  public static final int ysf_clickable_list_footer = 0x7f0a0675;

  public static final int ysf_clickable_list_footer_divider = 0x7f0a0676;

  public static final int ysf_clickable_list_footer_text = 0x7f0a0677;

  public static final int ysf_clickable_list_header = 0x7f0a0678;

  public static final int ysf_clickable_list_header_divider = 0x7f0a0679;

  public static final int ysf_clickable_list_header_text = 0x7f0a067a;

  public static final int ysf_container = 0x7f0a067b;

  public static final int ysf_dialog_btn_left = 0x7f0a067c;

  public static final int ysf_dialog_btn_right = 0x7f0a067d;

  public static final int ysf_dialog_category_close = 0x7f0a067e;

  public static final int ysf_dialog_category_item_container = 0x7f0a067f;

  public static final int ysf_dialog_category_item_divider = 0x7f0a0680;

  public static final int ysf_dialog_category_item_name = 0x7f0a0681;

  public static final int ysf_dialog_category_title = 0x7f0a0682;

  public static final int ysf_dialog_category_title_layout = 0x7f0a0683;

  public static final int ysf_dialog_content = 0x7f0a0684;

  public static final int ysf_dialog_input_close = 0x7f0a0685;

  public static final int ysf_dialog_input_edit = 0x7f0a0686;

  public static final int ysf_dialog_input_submit = 0x7f0a0687;

  public static final int ysf_divider_evaluation_event_line = 0x7f0a0688;

  public static final int ysf_empty_view = 0x7f0a0689;

  public static final int ysf_empty_view_content = 0x7f0a068a;

  public static final int ysf_et_leave_msg_item_content = 0x7f0a068b;

  public static final int ysf_et_leave_msg_message = 0x7f0a068c;

  public static final int ysf_et_work_sheet_item_content = 0x7f0a068d;

  public static final int ysf_et_work_sheet_item_multiline = 0x7f0a068e;

  public static final int ysf_evaluation_bubble_et_remark = 0x7f0a068f;

  public static final int ysf_evaluation_bubble_radio_group = 0x7f0a0690;

  public static final int ysf_evaluation_bubble_remark_close = 0x7f0a0691;

  public static final int ysf_evaluation_bubble_remark_submit = 0x7f0a0692;

  public static final int ysf_evaluation_bubble_tag_layout = 0x7f0a0693;

  public static final int ysf_evaluation_dialog_close = 0x7f0a0694;

  public static final int ysf_evaluation_dialog_et_remark = 0x7f0a0695;

  public static final int ysf_evaluation_dialog_radio_group = 0x7f0a0696;

  public static final int ysf_evaluation_tag_layout = 0x7f0a0697;

  public static final int ysf_file_pick_layout_path = 0x7f0a0698;

  public static final int ysf_file_pick_tv_path = 0x7f0a0699;

  /**
   * ysf_fl_Photo (0x7f0a069a) comes before ysf_fl_edit_and_emoji_parent (0x7f0a069b) because 'P'
   * (0x50) is below 'e' (0x65). An uppercase letter in the middle of a name still decides its
   * position, so the capitalised entry jumps ahead of its lowercase neighbours.
   */
  public static final int ysf_fl_Photo = 0x7f0a069a;

  public static final int ysf_fl_edit_and_emoji_parent = 0x7f0a069b;

  public static final int ysf_gif = 0x7f0a069c;

  public static final int ysf_goods_content = 0x7f0a069d;

  public static final int ysf_gv_annex_list = 0x7f0a069e;

  public static final int ysf_gv_work_sheet_annex_list = 0x7f0a069f;

  public static final int ysf_hint = 0x7f0a06a0;

  public static final int ysf_holder_bubble_list_line = 0x7f0a06a1;

  public static final int ysf_holder_bubble_node_line = 0x7f0a06a2;

  public static final int ysf_holder_bubble_node_title_line = 0x7f0a06a3;

  public static final int ysf_holder_card_container = 0x7f0a06a4;

  public static final int ysf_holder_card_divider = 0x7f0a06a5;

  public static final int ysf_holder_card_layout = 0x7f0a06a6;

  public static final int ysf_holder_product_item_content = 0x7f0a06a7;

  public static final int ysf_holder_product_list_line = 0x7f0a06a8;

  public static final int ysf_hs_quick_scroller = 0x7f0a06a9;

  public static final int ysf_hsl_recommend = 0x7f0a06aa;

  public static final int ysf_im_dialog_product_list_line = 0x7f0a06ab;

  public static final int ysf_image_preview_image = 0x7f0a06ac;

  public static final int ysf_image_preview_progress = 0x7f0a06ad;

  public static final int ysf_image_preview_view_pager = 0x7f0a06ae;

  public static final int ysf_image_view = 0x7f0a06af;

  public static final int ysf_item_bot_product_info_parent = 0x7f0a06b0;

  /**
   * ysf_iv_Photo (0x7f0a06b1) precedes ysf_iv_activity_img (0x7f0a06b2) for the same reason as
   * ysf_fl_Photo: uppercase 'P' sorts below lowercase 'a'. The capital matters for lookup by name
   * as well as for the value. ysf_iv_photo in lowercase does not exist in this class.
   */
  public static final int ysf_iv_Photo = 0x7f0a06b1;

  public static final int ysf_iv_activity_img = 0x7f0a06b2;

  public static final int ysf_iv_bot_product_detail_img = 0x7f0a06b3;

  public static final int ysf_iv_capture_cancel = 0x7f0a06b4;

  public static final int ysf_iv_capture_send = 0x7f0a06b5;

  public static final int ysf_iv_capture_video_finish = 0x7f0a06b6;

  public static final int ysf_iv_delete = 0x7f0a06b7;

  public static final int ysf_iv_dialog_product_list_close = 0x7f0a06b8;

  public static final int ysf_iv_file_icon = 0x7f0a06b9;

  public static final int ysf_iv_goods_img = 0x7f0a06ba;

  public static final int ysf_iv_item_bot_product_shop_img = 0x7f0a06bb;

  public static final int ysf_iv_item_recommend_empty = 0x7f0a06bc;

  public static final int ysf_iv_item_recommend_img = 0x7f0a06bd;

  public static final int ysf_iv_item_work_sheet_list_urge = 0x7f0a06be;

  public static final int ysf_iv_leave_msg_info_arrow = 0x7f0a06bf;

  public static final int ysf_iv_leave_msg_video_tag = 0x7f0a06c0;

  public static final int ysf_iv_logistic_icon = 0x7f0a06c1;

  public static final int ysf_iv_media_selection = 0x7f0a06c2;

  public static final int ysf_iv_refresh_loading_anim = 0x7f0a06c3;

  public static final int ysf_iv_refund_state_icon = 0x7f0a06c4;

  public static final int ysf_iv_title_bar_avatar = 0x7f0a06c5;

  public static final int ysf_iv_title_bar_right_btn = 0x7f0a06c6;

  public static final int ysf_iv_type = 0x7f0a06c7;

  public static final int ysf_iv_video_progress_btn = 0x7f0a06c8;

  public static final int ysf_iv_video_select = 0x7f0a06c9;

  public static final int ysf_iv_watch_pic_and_video_start = 0x7f0a06ca;

  public static final int ysf_iv_watch_video_finish = 0x7f0a06cb;

  public static final int ysf_iv_work_sheet_info_arrow = 0x7f0a06cc;

  public static final int ysf_layout_info = 0x7f0a06cd;

  public static final int ysf_layout_item_root = 0x7f0a06ce;

  public static final int ysf_leave_message_close = 0x7f0a06cf;

  public static final int ysf_leave_message_done = 0x7f0a06d0;

  public static final int ysf_leave_message_success_close = 0x7f0a06d1;

  public static final int ysf_leave_message_text = 0x7f0a06d2;

  public static final int ysf_ll_action_list_action_container = 0x7f0a06d3;

  public static final int ysf_ll_bot_product_shop_parent = 0x7f0a06d4;

  public static final int ysf_ll_btn_parent = 0x7f0a06d5;

  public static final int ysf_ll_dialog_product_list_content = 0x7f0a06d6;

  public static final int ysf_ll_dialog_product_list_tab_parent = 0x7f0a06d7;

  public static final int ysf_ll_evaluation_bubble_remark_parent = 0x7f0a06d8;

  public static final int ysf_ll_evaluation_dialog_remark_parent = 0x7f0a06d9;

  public static final int ysf_ll_evaluator_bubble_solve_parent = 0x7f0a06da;

  public static final int ysf_ll_evaluator_dialog_solve_parent = 0x7f0a06db;

  public static final int ysf_ll_holder_bubble_list_parent = 0x7f0a06dc;

  public static final int ysf_ll_holder_bubble_node_parent = 0x7f0a06dd;

  public static final int ysf_ll_leave_msg_field_parent = 0x7f0a06de;

  public static final int ysf_ll_leave_msg_item_parent = 0x7f0a06df;

  public static final int ysf_ll_message_item_body_parent = 0x7f0a06e0;

  public static final int ysf_ll_message_item_quick_container = 0x7f0a06e1;

  public static final int ysf_ll_mix_reply_question_container = 0x7f0a06e2;

  public static final int ysf_ll_msg_event_base_btn_parent = 0x7f0a06e3;

  public static final int ysf_ll_order_detail_order_container = 0x7f0a06e4;

  public static final int ysf_ll_order_detail_order_item_container = 0x7f0a06e5;

  public static final int ysf_ll_product_price_and_count_parent = 0x7f0a06e6;

  public static final int ysf_ll_recommend_parent = 0x7f0a06e7;

  public static final int ysf_ll_refund_item_container = 0x7f0a06e8;

  public static final int ysf_ll_vh_leave_msg_parent = 0x7f0a06e9;

  public static final int ysf_ll_work_sheet_annex_item_parent = 0x7f0a06ea;

  public static final int ysf_ll_work_sheet_annex_parent = 0x7f0a06eb;

  public static final int ysf_ll_work_sheet_custom_field_parent = 0x7f0a06ec;

  public static final int ysf_ll_work_sheet_field_btn_parent = 0x7f0a06ed;

  public static final int ysf_ll_work_sheet_field_parent = 0x7f0a06ee;

  public static final int ysf_ll_work_sheet_item_parent = 0x7f0a06ef;

  public static final int ysf_ll_work_sheet_record_parent = 0x7f0a06f0;

  public static final int ysf_ll_work_sheet_state = 0x7f0a06f1;

  public static final int ysf_ll_work_sheet_submit_success_parent = 0x7f0a06f2;

  public static final int ysf_ll_work_sheet_work_item_multiline_parent = 0x7f0a06f3;

  public static final int ysf_logistic_line = 0x7f0a06f4;

  public static final int ysf_logistic_more_layout = 0x7f0a06f5;

  public static final int ysf_logistic_more_text = 0x7f0a06f6;

  public static final int ysf_logistic_transport_info = 0x7f0a06f7;

  public static final int ysf_lv_bot_list = 0x7f0a06f8;

  public static final int ysf_lv_leave_msg_field_select = 0x7f0a06f9;

  public static final int ysf_lv_pick_file_list = 0x7f0a06fa;

  public static final int ysf_lv_work_sheet_field_select = 0x7f0a06fb;

  public static final int ysf_media_thumbnail = 0x7f0a06fc;

  public static final int ysf_message_form_expand = 0x7f0a06fd;

  public static final int ysf_message_form_item_error = 0x7f0a06fe;

  public static final int ysf_message_form_item_image_delete = 0x7f0a06ff;

  public static final int ysf_message_form_item_image_layout = 0x7f0a0700;

  public static final int ysf_message_form_item_image_name = 0x7f0a0701;

  public static final int ysf_message_form_item_image_select = 0x7f0a0702;

  public static final int ysf_message_form_item_image_size = 0x7f0a0703;

  public static final int ysf_message_form_item_input_edit = 0x7f0a0704;

  public static final int ysf_message_form_item_label = 0x7f0a0705;

  public static final int ysf_message_form_item_required = 0x7f0a0706;

  public static final int ysf_message_form_item_text_value = 0x7f0a0707;

  public static final int ysf_message_form_request_container = 0x7f0a0708;

  public static final int ysf_message_form_title = 0x7f0a0709;

  public static final int ysf_message_form_window_close = 0x7f0a070a;

  public static final int ysf_message_form_window_item_container = 0x7f0a070b;

  public static final int ysf_message_form_window_placeholder = 0x7f0a070c;

  public static final int ysf_message_form_window_submit = 0x7f0a070d;

  public static final int ysf_message_form_window_title = 0x7f0a070e;

  public static final int ysf_message_item_alert = 0x7f0a070f;

  public static final int ysf_message_item_body = 0x7f0a0710;

  public static final int ysf_message_item_content = 0x7f0a0711;

  public static final int ysf_message_item_nickname = 0x7f0a0712;

  public static final int ysf_message_item_notification_label = 0x7f0a0713;

  public static final int ysf_message_item_portrait_left = 0x7f0a0714;

  public static final int ysf_message_item_portrait_right = 0x7f0a0715;

  public static final int ysf_message_item_progress = 0x7f0a0716;

  public static final int ysf_message_item_separator_text = 0x7f0a0717;

  public static final int ysf_message_item_time = 0x7f0a0718;

  public static final int ysf_message_item_trash_icon = 0x7f0a0719;

  public static final int ysf_message_item_trash_tips = 0x7f0a071a;

  public static final int ysf_message_mix_container = 0x7f0a071b;

  public static final int ysf_message_quick_entry_container = 0x7f0a071c;

  public static final int ysf_msl_leave_msg_parent = 0x7f0a071d;

  public static final int ysf_msl_work_sheet_parent = 0x7f0a071e;

  public static final int ysf_order_list_header_divider = 0x7f0a071f;

  public static final int ysf_order_list_order_header_content = 0x7f0a0720;

  public static final int ysf_order_status_action_container = 0x7f0a0721;

  /**
   * ysf_original (0x7f0a0722) and ysf_originalLayout (0x7f0a0723) mirror original (0x7f0a02eb) and
   * originalLayout (0x7f0a02ec). Each pair is adjacent, but the pairs are 1079 apart. A value from
   * one pair never equals a value from the other.
   */
  public static final int ysf_original = 0x7f0a0722;

  public static final int ysf_originalLayout = 0x7f0a0723;

  public static final int ysf_pager = 0x7f0a0724;

  public static final int ysf_pb_msl_default_loading = 0x7f0a0725;

  public static final int ysf_pb_video_progress_bar = 0x7f0a0726;

  public static final int ysf_pl_work_sheet_list = 0x7f0a0727;

  public static final int ysf_play_audio_mode_tip_close = 0x7f0a0728;

  public static final int ysf_plv_bot_product_list_body = 0x7f0a0729;

  public static final int ysf_product_content = 0x7f0a072a;

  public static final int ysf_product_description = 0x7f0a072b;

  public static final int ysf_product_image = 0x7f0a072c;

  public static final int ysf_product_note = 0x7f0a072d;

  public static final int ysf_product_order_status = 0x7f0a072e;

  public static final int ysf_product_price = 0x7f0a072f;

  public static final int ysf_product_sku = 0x7f0a0730;

  public static final int ysf_product_tags = 0x7f0a0731;

  public static final int ysf_product_title = 0x7f0a0732;

  public static final int ysf_progress_btn = 0x7f0a0733;

  public static final int ysf_progress_dialog_message = 0x7f0a0734;

  public static final int ysf_progress_dialog_progress = 0x7f0a0735;

  public static final int ysf_ptl_bot_product_list_parent = 0x7f0a0736;

  public static final int ysf_ptl_work_sheet_list_parent = 0x7f0a0737;

  public static final int ysf_ptr_footer = 0x7f0a0738;

  public static final int ysf_ptr_footer_loading_icon = 0x7f0a0739;

  public static final int ysf_ptr_footer_pull_icon = 0x7f0a073a;

  public static final int ysf_ptr_footer_state_hint = 0x7f0a073b;

  public static final int ysf_ptr_header = 0x7f0a073c;

  public static final int ysf_ptr_header_pull_icon = 0x7f0a073d;

  public static final int ysf_ptr_header_refreshing_icon = 0x7f0a073e;

  public static final int ysf_ptr_header_state_hint = 0x7f0a073f;

  public static final int ysf_ptr_layout_bot_list = 0x7f0a0740;

  public static final int ysf_quick_entry_icon = 0x7f0a0741;

  public static final int ysf_quick_entry_text = 0x7f0a0742;

  public static final int ysf_quick_reply_list_view = 0x7f0a0743;

  public static final int ysf_recording_cancel_indicator = 0x7f0a0744;

  public static final int ysf_recording_count_down_label = 0x7f0a0745;

  public static final int ysf_recording_view_mic = 0x7f0a0746;

  public static final int ysf_rl_evaluator_bubble_btn_parent = 0x7f0a0747;

  public static final int ysf_rl_item_work_sheet_input = 0x7f0a0748;

  public static final int ysf_robot_evaluate_layout = 0x7f0a0749;

  public static final int ysf_robot_evaluate_useful = 0x7f0a074a;

  public static final int ysf_robot_evaluate_useful_text = 0x7f0a074b;

  public static final int ysf_robot_evaluate_useless = 0x7f0a074c;

  public static final int ysf_robot_evaluate_useless_text = 0x7f0a074d;

  public static final int ysf_robot_evaluation_content = 0x7f0a074e;

  public static final int ysf_selected_album = 0x7f0a074f;

  public static final int ysf_session_list_entrance = 0x7f0a0750;

  public static final int ysf_size = 0x7f0a0751;

  public static final int ysf_sl_evaluator_dialog_parent = 0x7f0a0752;

  public static final int ysf_sl_work_sheet_list_parent = 0x7f0a0753;

  public static final int ysf_tag_text = 0x7f0a0754;

  public static final int ysf_title_bar = 0x7f0a0755;

  public static final int ysf_title_bar_actions_layout = 0x7f0a0756;

  public static final int ysf_title_bar_back_area = 0x7f0a0757;

  public static final int ysf_title_bar_back_view = 0x7f0a0758;

  public static final int ysf_title_bar_title = 0x7f0a0759;

  public static final int ysf_toolbar = 0x7f0a075a;

  public static final int ysf_top_toolbar = 0x7f0a075b;

  public static final int ysf_translate_cancel_button = 0x7f0a075c;

  public static final int ysf_translated_text = 0x7f0a075d;

  public static final int ysf_tv_action_list_label = 0x7f0a075e;

  public static final int ysf_tv_activity_label = 0x7f0a075f;

  public static final int ysf_tv_bot_list_title = 0x7f0a0760;

  public static final int ysf_tv_bot_product_detail_info = 0x7f0a0761;

  public static final int ysf_tv_bot_product_detail_money = 0x7f0a0762;

  public static final int ysf_tv_bot_product_detail_sku = 0x7f0a0763;

  public static final int ysf_tv_bot_product_detail_status = 0x7f0a0764;

  public static final int ysf_tv_bot_product_detail_title = 0x7f0a0765;

  public static final int ysf_tv_bot_product_list_empty = 0x7f0a0766;

  public static final int ysf_tv_detail = 0x7f0a0767;

  public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x7f0a0768;

  public static final int ysf_tv_dialog_bot_product_detail_done = 0x7f0a0769;

  public static final int ysf_tv_dialog_message = 0x7f0a076a;

  public static final int ysf_tv_dialog_product_list_empty = 0x7f0a076b;

  /**
   * ysf_tv_dialog_product_list_tab1 to tab4 are 0x7f0a076c to 0x7f0a076f, so tab1 + (n - 1) gives
   * tabn for n from 1 to 4. ysf_tv_dialog_product_list_title (0x7f0a0770) follows at n = 5,
   * because "ti" sorts after "ta". An index past 4 lands on that field.
   */
  public static final int ysf_tv_dialog_product_list_tab1 = 0x7f0a076c;

  public static final int ysf_tv_dialog_product_list_tab2 = 0x7f0a076d;

  public static final int ysf_tv_dialog_product_list_tab3 = 0x7f0a076e;

  public static final int ysf_tv_dialog_product_list_tab4 = 0x7f0a076f;

  public static final int ysf_tv_dialog_product_list_title = 0x7f0a0770;

  public static final int ysf_tv_dialog_title = 0x7f0a0771;

  public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x7f0a0772;

  public static final int ysf_tv_evaluator_bubble_select_score = 0x7f0a0773;

  public static final int ysf_tv_evaluator_bubble_solve = 0x7f0a0774;

  public static final int ysf_tv_evaluator_bubble_unsolve = 0x7f0a0775;

  public static final int ysf_tv_evaluator_remark_word_count = 0x7f0a0776;

  public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x7f0a0777;

  public static final int ysf_tv_evaluator_select_score = 0x7f0a0778;

  public static final int ysf_tv_evaluator_solve = 0x7f0a0779;

  public static final int ysf_tv_evaluator_unsolve = 0x7f0a077a;

  public static final int ysf_tv_faq_list_item = 0x7f0a077b;

  public static final int ysf_tv_file_pick_back = 0x7f0a077c;

  public static final int ysf_tv_goods_count = 0x7f0a077d;

  public static final int ysf_tv_goods_name = 0x7f0a077e;

  public static final int ysf_tv_goods_price = 0x7f0a077f;

  public static final int ysf_tv_goods_sku = 0x7f0a0780;

  public static final int ysf_tv_goods_state = 0x7f0a0781;

  public static final int ysf_tv_holder_bubble_list_empty = 0x7f0a0782;

  public static final int ysf_tv_holder_bubble_list_more = 0x7f0a0783;

  public static final int ysf_tv_holder_bubble_list_title = 0x7f0a0784;

  public static final int ysf_tv_holder_bubble_node_desc = 0x7f0a0785;

  public static final int ysf_tv_holder_bubble_node_more = 0x7f0a0786;

  public static final int ysf_tv_holder_bubble_node_title = 0x7f0a0787;

  public static final int ysf_tv_holder_drawer_list = 0x7f0a0788;

  public static final int ysf_tv_holder_product_item_reselect = 0x7f0a0789;

  public static final int ysf_tv_holder_video_shadow = 0x7f0a078a;

  public static final int ysf_tv_item_bot_product_shop_name = 0x7f0a078b;

  public static final int ysf_tv_item_bot_product_sub_title = 0x7f0a078c;

  public static final int ysf_tv_item_node_desc = 0x7f0a078d;

  public static final int ysf_tv_item_node_icon = 0x7f0a078e;

  public static final int ysf_tv_item_node_line = 0x7f0a078f;

  public static final int ysf_tv_item_node_title = 0x7f0a0790;

  public static final int ysf_tv_item_recommend_attr1 = 0x7f0a0791;

  public static final int ysf_tv_item_recommend_attr2 = 0x7f0a0792;

  public static final int ysf_tv_item_recommend_title = 0x7f0a0793;

  public static final int ysf_tv_item_vh_leave_msg_msg_name = 0x7f0a0794;

  public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x7f0a0795;

  public static final int ysf_tv_item_work_sheet_label = 0x7f0a0796;

  public static final int ysf_tv_leave_msg_field_close = 0x7f0a0797;

  public static final int ysf_tv_leave_msg_field_title = 0x7f0a0798;

  public static final int ysf_tv_leave_msg_hint = 0x7f0a0799;

  public static final int ysf_tv_leave_msg_info_label = 0x7f0a079a;

  public static final int ysf_tv_leave_msg_info_value = 0x7f0a079b;

  public static final int ysf_tv_leave_msg_local_label = 0x7f0a079c;

  public static final int ysf_tv_logistic_label = 0x7f0a079d;

  public static final int ysf_tv_logistic_title = 0x7f0a079e;

  public static final int ysf_tv_logistic_transport_message = 0x7f0a079f;

  public static final int ysf_tv_logistic_transport_time = 0x7f0a07a0;

  public static final int ysf_tv_mix_reply_label = 0x7f0a07a1;

  public static final int ysf_tv_msg_event_base_title = 0x7f0a07a2;

  public static final int ysf_tv_msg_item_withdrawal_text = 0x7f0a07a3;

  public static final int ysf_tv_msl_default_loading = 0x7f0a07a4;

  public static final int ysf_tv_msl_error_info = 0x7f0a07a5;

  public static final int ysf_tv_msl_network_error = 0x7f0a07a6;

  public static final int ysf_tv_name = 0x7f0a07a7;

  public static final int ysf_tv_network_error_pic = 0x7f0a07a8;

  public static final int ysf_tv_order_detail_address = 0x7f0a07a9;

  public static final int ysf_tv_order_detail_label = 0x7f0a07aa;

  public static final int ysf_tv_order_detail_order = 0x7f0a07ab;

  public static final int ysf_tv_order_detail_person = 0x7f0a07ac;

  public static final int ysf_tv_order_detail_status = 0x7f0a07ad;

  public static final int ysf_tv_order_shop_name = 0x7f0a07ae;

  public static final int ysf_tv_order_state = 0x7f0a07af;

  public static final int ysf_tv_order_status_label = 0x7f0a07b0;

  public static final int ysf_tv_popup_video_save = 0x7f0a07b1;

  public static final int ysf_tv_popup_video_voice = 0x7f0a07b2;

  public static final int ysf_tv_product_activity = 0x7f0a07b3;

  public static final int ysf_tv_product_count = 0x7f0a07b4;

  public static final int ysf_tv_product_number = 0x7f0a07b5;

  public static final int ysf_tv_product_pay_money = 0x7f0a07b6;

  public static final int ysf_tv_product_tags_text = 0x7f0a07b7;

  public static final int ysf_tv_product_time = 0x7f0a07b8;

  public static final int ysf_tv_radio_btn_title = 0x7f0a07b9;

  public static final int ysf_tv_refund_label = 0x7f0a07ba;

  public static final int ysf_tv_refund_state = 0x7f0a07bb;

  public static final int ysf_tv_title_bar_right_btn = 0x7f0a07bc;

  public static final int ysf_tv_video_progress_second = 0x7f0a07bd;

  public static final int ysf_tv_watch_video_save = 0x7f0a07be;

  public static final int ysf_tv_watch_video_save_cancel = 0x7f0a07bf;

  public static final int ysf_tv_work_sheet_annex = 0x7f0a07c0;

  public static final int ysf_tv_work_sheet_annex_empty = 0x7f0a07c1;

  public static final int ysf_tv_work_sheet_annex_label = 0x7f0a07c2;

  public static final int ysf_tv_work_sheet_creator = 0x7f0a07c3;

  public static final int ysf_tv_work_sheet_detail_custom_field = 0x7f0a07c4;

  public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x7f0a07c5;

  public static final int ysf_tv_work_sheet_detail_id = 0x7f0a07c6;

  public static final int ysf_tv_work_sheet_detail_id_tag = 0x7f0a07c7;

  public static final int ysf_tv_work_sheet_detail_record_operator = 0x7f0a07c8;

  public static final int ysf_tv_work_sheet_detail_record_people = 0x7f0a07c9;

  public static final int ysf_tv_work_sheet_detail_record_time = 0x7f0a07ca;

  public static final int ysf_tv_work_sheet_detail_type = 0x7f0a07cb;

  public static final int ysf_tv_work_sheet_detail_type_tag = 0x7f0a07cc;

  public static final int ysf_tv_work_sheet_field_close = 0x7f0a07cd;

  public static final int ysf_tv_work_sheet_field_title = 0x7f0a07ce;

  public static final int ysf_tv_work_sheet_item_multiline_count = 0x7f0a07cf;

  public static final int ysf_tv_work_sheet_list_empty = 0x7f0a07d0;

  public static final int ysf_tv_work_sheet_list_total = 0x7f0a07d1;

  public static final int ysf_tv_work_sheet_state = 0x7f0a07d2;

  public static final int ysf_tv_work_sheet_submit_success_label = 0x7f0a07d3;

  public static final int ysf_tv_work_sheet_time = 0x7f0a07d4;

  public static final int ysf_tv_work_sheet_tip = 0x7f0a07d5;

  public static final int ysf_tv_work_sheet_title = 0x7f0a07d6;

  public static final int ysf_v_order_list_goods_divider = 0x7f0a07d7;

  public static final int ysf_vh_leave_msg_local_parent = 0x7f0a07d8;

  public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x7f0a07d9;

  public static final int ysf_video_duration = 0x7f0a07da;

  public static final int ysf_video_play_button = 0x7f0a07db;

  public static final int ysf_view_evaluator_shadow = 0x7f0a07dc;

  public static final int ysf_view_product_order_line = 0x7f0a07dd;

  public static final int ysf_vp_dialog_product_list = 0x7f0a07de;

  public static final int ysf_vp_watch_img = 0x7f0a07df;

  public static final int ysf_watch_pic_and_video_imageView = 0x7f0a07e0;

  public static final int ysf_watch_picture_view_pager = 0x7f0a07e1;

  public static final int ysf_watch_video_download_parent = 0x7f0a07e2;

  public static final int ysf_work_sheet_close = 0x7f0a07e3;

  public static final int ysf_work_sheet_done = 0x7f0a07e4;

  /**
   * zhou_default_image_tag_id is the last and highest value, 0x7f0a07e5, position 2021, or
   * 2131363813 in decimal. Every field in the class lies from 0x7f0a0000 to 0x7f0a07e5 inclusive.
   * That is 2022 values with no gaps and no repeats, so any two different names compare unequal.
   */
  public static final int zhou_default_image_tag_id = 0x7f0a07e5;

  /**
   * A private no-argument constructor, so code outside the class cannot write new R$id(). With the
   * class also final and holding only static fields, no instance state can exist. All access goes
   * through static references to the constants.
   */
  private R$id() {
  }
}
