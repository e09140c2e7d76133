/*
 * Holds a flat table of named int constants, one per view or tag identifier, so other code can
 * refer to these ids by name instead of by raw number. The class has no methods and no mutable
 * state. It has only 2539 public static final int fields, each set from a literal. The names are
 * listed in ASCII order: capitals sort before the underscore, and the underscore sorts before
 * lower case. Each value is exactly one more than the value of the field above it, running from
 * 2131296256 to 2131298794.
 */
package com.obredex;

/**
 * Every field is a compile-time constant, so Java copies the number into each class that reads it.
 * Code compiled against an older copy of this table keeps the old number until it is recompiled.
 * Because the values are distinct int constants, they can be used together as case labels in one
 * switch without a duplicate-label error. Being final, the class cannot be subclassed to add or
 * hide ids.
 */
public final class R$id {
    /**
     * ALT holds the smallest value, 2131296256. Subtracting it from any field gives that field's
     * position in this list counting from zero. For example, action_bar is 2131296318 and
     * 2131296318 − 2131296256 = 62, so 62 fields come before it. That offset only describes this
     * list, so code should use the field names rather than literal numbers or computed offsets.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * These four names mix capitals and underscores and are kept exactly as written. They sort
     * after BOTTOM_START because the capital O in BOTTOM comes before the lower-case a in Base.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296259;
    public static final int BaseQuickAdapter_dragging_support = 2131296260;
    public static final int BaseQuickAdapter_swiping_support = 2131296261;
    public static final int BaseQuickAdapter_viewholder_support = 2131296262;
    public static final int CTRL = 2131296263;
    public static final int FUNCTION = 2131296264;
    public static final int FixedBehind = 2131296265;
    public static final int FixedFront = 2131296266;
    public static final int H2H = 2131296267;
    public static final int META = 2131296268;
    public static final int MatchLayout = 2131296269;
    public static final int NO_DEBUG = 2131296270;
    /**
     * ProgressBar and the later progress_bar are two separate fields, 2131296271 and 2131297192.
     * Referring to one when the other was meant still compiles and simply yields a different id.
     */
    public static final int ProgressBar = 2131296271;
    public static final int SHIFT = 2131296272;
    public static final int SHOW_ALL = 2131296273;
    public static final int SHOW_PATH = 2131296274;
    public static final int SHOW_PROGRESS = 2131296275;
    public static final int SYM = 2131296276;
    /**
     * Scale and the lower-case scale further down differ only in the case of the first letter.
     * Java identifiers are case-sensitive, so both are legal and distinct: Scale is 2131296277 and
     * scale is 2131297311. A wrong-case reference compiles without complaint against the other id.
     */
    public static final int Scale = 2131296277;
    public static final int TOP_END = 2131296278;
    public static final int TOP_START = 2131296279;
    public static final int Translate = 2131296280;
    public static final int YMD = 2131296281;
    /**
     * This is the first name that starts with a lower-case letter. Every capitalised name sorts
     * ahead of it, and every field from here to the end starts with a lower-case letter.
     */
    public static final int above = 2131296282;
    public static final int accelerate = 2131296283;
    public static final int accessibility_action_clickable_span = 2131296284;
    /**
     * The 32 numbered actions _0 to _31 are ordered as text, not as numbers. After _1 (2131296286)
     * come _10 (2131296287) through _19, and only then _2 (2131296297). So the id for action k
     * cannot be computed as _0 plus k. Code that maps an index to one of these ids needs an
     * explicit array or switch listing the constants.
     */
    public static final int accessibility_custom_action_0 = 2131296285;
    public static final int accessibility_custom_action_1 = 2131296286;
    public static final int accessibility_custom_action_10 = 2131296287;
    public static final int accessibility_custom_action_11 = 2131296288;
    public static final int accessibility_custom_action_12 = 2131296289;
    public static final int accessibility_custom_action_13 = 2131296290;
    public static final int accessibility_custom_action_14 = 2131296291;
    public static final int accessibility_custom_action_15 = 2131296292;
    public static final int accessibility_custom_action_16 = 2131296293;
    public static final int accessibility_custom_action_17 = 2131296294;
    public static final int accessibility_custom_action_18 = 2131296295;
    public static final int accessibility_custom_action_19 = 2131296296;
    public static final int accessibility_custom_action_2 = 2131296297;
    public static final int accessibility_custom_action_20 = 2131296298;
    public static final int accessibility_custom_action_21 = 2131296299;
    public static final int accessibility_custom_action_22 = 2131296300;
    public static final int accessibility_custom_action_23 = 2131296301;
    public static final int accessibility_custom_action_24 = 2131296302;
    public static final int accessibility_custom_action_25 = 2131296303;
    public static final int accessibility_custom_action_26 = 2131296304;
    public static final int accessibility_custom_action_27 = 2131296305;
    public static final int accessibility_custom_action_28 = 2131296306;
    public static final int accessibility_custom_action_29 = 2131296307;
    public static final int accessibility_custom_action_3 = 2131296308;
    public static final int accessibility_custom_action_30 = 2131296309;
    public static final int accessibility_custom_action_31 = 2131296310;
    public static final int accessibility_custom_action_4 = 2131296311;
    public static final int accessibility_custom_action_5 = 2131296312;
    public static final int accessibility_custom_action_6 = 2131296313;
    public static final int accessibility_custom_action_7 = 2131296314;
    public static final int accessibility_custom_action_8 = 2131296315;
    public static final int accessibility_custom_action_9 = 2131296316;
    /**
     * action0 sorts before action_bar because the digit 0 comes before the underscore in ASCII.
     */
    public static final int action0 = 2131296317;
    public static final int action_bar = 2131296318;
    public static final int action_bar_activity_content = 2131296319;
    public static final int action_bar_container = 2131296320;
    public static final int action_bar_root = 2131296321;
    public static final int action_bar_spinner = 2131296322;
    public static final int action_bar_subtitle = 2131296323;
    public static final int action_bar_title = 2131296324;
    public static final int action_container = 2131296325;
    public static final int action_context_bar = 2131296326;
    public static final int action_divider = 2131296327;
    public static final int action_image = 2131296328;
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_mode_bar = 2131296331;
    public static final int action_mode_bar_stub = 2131296332;
    public static final int action_mode_close_button = 2131296333;
    public static final int action_text = 2131296334;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    public static final int activity_main = 2131296337;
    public static final int ad_full_id = 2131296338;
    public static final int ad_small_id = 2131296339;
    public static final int ad_time = 2131296340;
    public static final int add = 2131296341;
    public static final int agentweb_webview_id = 2131296342;
    public static final int alertTitle = 2131296343;
    public static final int aligned = 2131296344;
    public static final int all = 2131296345;
    public static final int always = 2131296346;
    public static final int animateToEnd = 2131296347;
    public static final int animateToStart = 2131296348;
    public static final int app_video_brightness = 2131296349;
    public static final int app_video_brightness_box = 2131296350;
    public static final int app_video_brightness_icon = 2131296351;
    public static final int appbar_layout = 2131296352;
    public static final int asConfigured = 2131296353;
    public static final int async = 2131296354;
    public static final int auto = 2131296355;
    public static final int autoComplete = 2131296356;
    public static final int autoCompleteToEnd = 2131296357;
    public static final int autoCompleteToStart = 2131296358;
    public static final int back = 2131296359;
    public static final int back_tiny = 2131296360;
    public static final int banner = 2131296361;
    public static final int banner_layout = 2131296362;
    public static final int bar_layout = 2131296363;
    public static final int barrier = 2131296364;
    public static final int baseline = 2131296365;
    public static final int battery_level = 2131296366;
    public static final int battery_time_layout = 2131296367;
    public static final int beginOnFirstDraw = 2131296368;
    public static final int beginning = 2131296369;
    public static final int bidirectional = 2131296370;
    public static final int blew = 2131296371;
    public static final int blocking = 2131296372;
    public static final int book_layout = 2131296373;
    public static final int bottom = 2131296374;
    public static final int bottomLine = 2131296375;
    public static final int bottom_layout = 2131296376;
    public static final int bottom_line = 2131296377;
    public static final int bottom_progress = 2131296378;
    public static final int bottom_progressbar = 2131296379;
    public static final int bottom_seek_progress = 2131296380;
    public static final int bounce = 2131296381;
    public static final int brightness_progressbar = 2131296382;
    /**
     * Names starting bt_ continue until btn. Three spellings for similar ids exist side by side as
     * separate fields: bt_submit (2131296411), btnSubmit (2131296421) and btn_submit (2131296440).
     * Each holds its own id.
     */
    public static final int bt_add = 2131296383;
    public static final int bt_add_baby = 2131296384;
    public static final int bt_all_read = 2131296385;
    public static final int bt_alone_buy = 2131296386;
    public static final int bt_apply = 2131296387;
    public static final int bt_bottom_pause = 2131296388;
    public static final int bt_code = 2131296389;
    public static final int bt_complaints = 2131296390;
    public static final int bt_confirm = 2131296391;
    public static final int bt_continue = 2131296392;
    public static final int bt_create = 2131296393;
    public static final int bt_examine_order = 2131296394;
    public static final int bt_exchange = 2131296395;
    public static final int bt_free_get = 2131296396;
    public static final int bt_launch_bargain = 2131296397;
    public static final int bt_look_all = 2131296398;
    public static final int bt_look_over_card = 2131296399;
    public static final int bt_next = 2131296400;
    public static final int bt_not = 2131296401;
    public static final int bt_operation = 2131296402;
    public static final int bt_review = 2131296403;
    public static final int bt_save = 2131296404;
    public static final int bt_send_courier = 2131296405;
    public static final int bt_share = 2131296406;
    public static final int bt_sign_in = 2131296407;
    public static final int bt_spell_group_list = 2131296408;
    public static final int bt_spell_group_share = 2131296409;
    public static final int bt_status = 2131296410;
    public static final int bt_submit = 2131296411;
    public static final int bt_time = 2131296412;
    public static final int bt_to = 2131296413;
    public static final int bt_to_index = 2131296414;
    public static final int bt_upgrade_card = 2131296415;
    public static final int bt_withdrawal = 2131296416;
    public static final int btn = 2131296417;
    /**
     * btnCancel, btnCheck, btnOk and btnSubmit sit before btn_add_address because capital letters
     * sort ahead of the underscore.
     */
    public static final int btnCancel = 2131296418;
    public static final int btnCheck = 2131296419;
    public static final int btnOk = 2131296420;
    public static final int btnSubmit = 2131296421;
    public static final int btn_add_address = 2131296422;
    public static final int btn_binding = 2131296423;
    public static final int btn_callexpress_cancle = 2131296424;
    public static final int btn_callexpress_change = 2131296425;
    public static final int btn_callexpress_change_layout = 2131296426;
    public static final int btn_callexpress_layout = 2131296427;
    public static final int btn_callexpress_new = 2131296428;
    public static final int btn_cancel = 2131296429;
    public static final int btn_commit = 2131296430;
    public static final int btn_go_manual = 2131296431;
    public static final int btn_login = 2131296432;
    public static final int btn_ok = 2131296433;
    public static final int btn_pick_photo = 2131296434;
    public static final int btn_pick_vedio = 2131296435;
    public static final int btn_quit = 2131296436;
    public static final int btn_register = 2131296437;
    public static final int btn_retry = 2131296438;
    public static final int btn_save = 2131296439;
    public static final int btn_submit = 2131296440;
    public static final int btn_take_photo = 2131296441;
    public static final int btn_to_index = 2131296442;
    public static final int buttonPanel = 2131296443;
    public static final int button_tag = 2131296444;
    public static final int cache_measures = 2131296445;
    public static final int cameraView = 2131296446;
    public static final int cancel_action = 2131296447;
    public static final int cancel_button = 2131296448;
    public static final int capture_containter = 2131296449;
    public static final int capture_layout = 2131296450;
    public static final int card_pay_select = 2131296451;
    public static final int cart_book_size = 2131296452;
    public static final int cash_pay_select = 2131296453;
    /**
     * cbLoopViewPager precedes cb_1 because a capital L sorts before the underscore.
     */
    public static final int cbLoopViewPager = 2131296454;
    /**
     * cb_1 and cb_2 are plain numbered names with no further fields in their series. The cb_ names
     * that follow are ordered by the letters after the prefix.
     */
    public static final int cb_1 = 2131296455;
    public static final int cb_2 = 2131296456;
    public static final int cb_bird_egg = 2131296457;
    public static final int cb_card_pay = 2131296458;
    public static final int cb_cash_pay = 2131296459;
    public static final int cb_checkbox = 2131296460;
    public static final int cb_express = 2131296461;
    public static final int cb_giving = 2131296462;
    public static final int cb_item_tag = 2131296463;
    public static final int cb_login = 2131296464;
    public static final int cb_original = 2131296465;
    public static final int cb_pay_score = 2131296466;
    public static final int cb_rest_assured_borrow = 2131296467;
    public static final int cb_rules = 2131296468;
    public static final int cb_select = 2131296469;
    public static final int cb_use_egg = 2131296470;
    public static final int center = 2131296471;
    public static final int centerBottom = 2131296472;
    public static final int centerTop = 2131296473;
    public static final int center_horizontal = 2131296474;
    public static final int center_vertical = 2131296475;
    public static final int chain = 2131296476;
    public static final int chains = 2131296477;
    public static final int check = 2131296478;
    public static final int checkbox = 2131296479;
    public static final int checked = 2131296480;
    public static final int chip = 2131296481;
    /**
     * chip, chip1, chip2, chip3 and chip_group are five distinct ids. Digits sort before the
     * underscore, so chip_group comes after chip3.
     */
    public static final int chip1 = 2131296482;
    public static final int chip2 = 2131296483;
    public static final int chip3 = 2131296484;
    public static final int chip_group = 2131296485;
    public static final int chronometer = 2131296486;
    public static final int circle_center = 2131296487;
    public static final int circular = 2131296488;
    public static final int cl_activity_layout = 2131296489;
    public static final int cl_add_study = 2131296490;
    public static final int cl_audio = 2131296491;
    public static final int cl_book_cart = 2131296492;
    public static final int cl_content = 2131296493;
    public static final int cl_layout = 2131296494;
    public static final int cl_reclaim_order = 2131296495;
    public static final int cl_wx_pay_score = 2131296496;
    public static final int cl_zfb_pay = 2131296497;
    public static final int clarity = 2131296498;
    public static final int classic = 2131296499;
    public static final int clause_back = 2131296500;
    public static final int clear_text = 2131296501;
    public static final int click_view = 2131296502;
    public static final int clip_horizontal = 2131296503;
    public static final int clip_vertical = 2131296504;
    public static final int collapseActionView = 2131296505;
    public static final int comment_face = 2131296506;
    public static final int comment_general = 2131296507;
    public static final int comment_layout = 2131296508;
    public static final int comment_like = 2131296509;
    public static final int comment_none = 2131296510;
    public static final int comment_rating = 2131296511;
    public static final int comment_very = 2131296512;
    public static final int compatible = 2131296513;
    public static final int compensate_book_name = 2131296514;
    public static final int compensate_book_price = 2131296515;
    public static final int compensate_expandable = 2131296516;
    public static final int compensate_imageview = 2131296517;
    public static final int compensate_price_break = 2131296518;
    public static final int compensate_price_deposit = 2131296519;
    public static final int compensate_submit_layout = 2131296520;
    public static final int compensate_tip = 2131296521;
    public static final int compensate_tip2 = 2131296522;
    public static final int confirm_button = 2131296523;
    public static final int constraint_layout = 2131296524;
    public static final int container = 2131296525;
    public static final int content = 2131296526;
    public static final int contentPanel = 2131296527;
    public static final int content_container = 2131296528;
    public static final int controls_shadow = 2131296529;
    public static final int controls_wrapper = 2131296530;
    public static final int coordinator = 2131296531;
    /**
     * cos and the later sin are unrelated entries in the alphabetical run. They are ordinary int
     * constants, not math functions.
     */
    public static final int cos = 2131296532;
    public static final int countdown_view = 2131296533;
    public static final int coupon_layout = 2131296534;
    public static final int current = 2131296535;
    public static final int custom = 2131296536;
    public static final int customPanel = 2131296537;
    public static final int cut = 2131296538;
    public static final int dark_view = 2131296539;
    public static final int date_picker_actions = 2131296540;
    public static final int date_select = 2131296541;
    public static final int day = 2131296542;
    public static final int decelerate = 2131296543;
    public static final int decelerateAndComplete = 2131296544;
    /**
     * decode, decode_failed and decode_succeeded are three separate int constants that happen to
     * share a stem. Nothing in this class ties them together beyond adjacent values.
     */
    public static final int decode = 2131296545;
    public static final int decode_failed = 2131296546;
    public static final int decode_succeeded = 2131296547;
    public static final int decor_content_parent = 2131296548;
    public static final int default_activity_button = 2131296549;
    public static final int deltaRelative = 2131296550;
    public static final int dependency_ordering = 2131296551;
    public static final int design_bottom_sheet = 2131296552;
    public static final int design_menu_item_action_area = 2131296553;
    public static final int design_menu_item_action_area_stub = 2131296554;
    public static final int design_menu_item_text = 2131296555;
    public static final int design_navigation_view = 2131296556;
    public static final int dialog_button = 2131296557;
    public static final int dialog_view_bg = 2131296558;
    public static final int dialog_window_background = 2131296559;
    public static final int dimensions = 2131296560;
    public static final int direct = 2131296561;
    public static final int disableHome = 2131296562;
    public static final int disablePostScroll = 2131296563;
    public static final int disableScroll = 2131296564;
    public static final int done = 2131296565;
    public static final int down_arrow = 2131296566;
    public static final int dp_day = 2131296567;
    public static final int dp_hour = 2131296568;
    public static final int dp_minute = 2131296569;
    public static final int dp_month = 2131296570;
    public static final int dp_year = 2131296571;
    public static final int dragDown = 2131296572;
    public static final int dragEnd = 2131296573;
    public static final int dragLeft = 2131296574;
    public static final int dragRight = 2131296575;
    public static final int dragStart = 2131296576;
    public static final int dragUp = 2131296577;
    public static final int drop_down_head = 2131296578;
    public static final int dropdown_menu = 2131296579;
    public static final int duration_image_tip = 2131296580;
    public static final int duration_progressbar = 2131296581;
    public static final int easeIn = 2131296582;
    public static final int easeInOut = 2131296583;
    public static final int easeOut = 2131296584;
    public static final int edit_query = 2131296585;
    public static final int empty = 2131296586;
    public static final int empty_layout = 2131296587;
    public static final int end = 2131296588;
    public static final int end_padder = 2131296589;
    public static final int enterAlways = 2131296590;
    public static final int enterAlwaysCollapsed = 2131296591;
    public static final int error = 2131296592;
    /**
     * Names starting et_ run until exitUntilCollapsed. Several pairs look alike but are distinct
     * fields with their own values, such as et_author and et_book_author, and et_press and
     * et_book_press.
     */
    public static final int et_account = 2131296593;
    public static final int et_address_detail = 2131296594;
    public static final int et_amount = 2131296595;
    public static final int et_author = 2131296596;
    public static final int et_book_author = 2131296597;
    public static final int et_book_name = 2131296598;
    public static final int et_book_press = 2131296599;
    public static final int et_book_series = 2131296600;
    public static final int et_code = 2131296601;
    public static final int et_comment = 2131296602;
    public static final int et_content = 2131296603;
    public static final int et_describe = 2131296604;
    public static final int et_duty_number = 2131296605;
    public static final int et_email = 2131296606;
    public static final int et_exchange = 2131296607;
    public static final int et_giving_phone = 2131296608;
    public static final int et_height_amount = 2131296609;
    public static final int et_input = 2131296610;
    public static final int et_invoice_head = 2131296611;
    public static final int et_leave_message = 2131296612;
    public static final int et_low_amount = 2131296613;
    public static final int et_message = 2131296614;
    public static final int et_name = 2131296615;
    public static final int et_nickname = 2131296616;
    public static final int et_order_remark = 2131296617;
    public static final int et_password = 2131296618;
    public static final int et_phone = 2131296619;
    public static final int et_press = 2131296620;
    public static final int et_remark = 2131296621;
    public static final int et_search = 2131296622;
    public static final int et_search_name = 2131296623;
    public static final int et_series = 2131296624;
    public static final int et_username = 2131296625;
    public static final int exitUntilCollapsed = 2131296626;
    public static final int expand_activities_button = 2131296627;
    public static final int expand_collapse = 2131296628;
    public static final int expand_image = 2131296629;
    public static final int expand_other_groupView = 2131296630;
    public static final int expand_text_btn = 2131296631;
    public static final int expand_text_view = 2131296632;
    public static final int expandable_text = 2131296633;
    public static final int expanded_menu = 2131296634;
    public static final int fade = 2131296635;
    public static final int fill = 2131296636;
    public static final int fillCenter = 2131296637;
    public static final int fillEnd = 2131296638;
    public static final int fillStart = 2131296639;
    public static final int fill_horizontal = 2131296640;
    public static final int fill_vertical = 2131296641;
    public static final int filled = 2131296642;
    public static final int first_image = 2131296643;
    public static final int fitCenter = 2131296644;
    public static final int fitEnd = 2131296645;
    public static final int fitStart = 2131296646;
    public static final int fitToContents = 2131296647;
    public static final int fixed = 2131296648;
    public static final int fl_address = 2131296649;
    public static final int fl_label = 2131296650;
    public static final int fl_tags = 2131296651;
    public static final int flip = 2131296652;
    public static final int floating = 2131296653;
    public static final int flow_layout = 2131296654;
    public static final int folder_list = 2131296655;
    public static final int forever = 2131296656;
    public static final int fouce_view = 2131296657;
    public static final int fr_msg = 2131296658;
    public static final int frame_layout = 2131296659;
    public static final int front = 2131296660;
    public static final int full_id = 2131296661;
    public static final int fullscreen = 2131296662;
    /**
     * getAccessCode and getUserInfo look like method names but are plain int fields. Reading them
     * runs no code and returns only the constant shown.
     */
    public static final int getAccessCode = 2131296663;
    public static final int getUserInfo = 2131296664;
    public static final int ghost_view = 2131296665;
    public static final int ghost_view_holder = 2131296666;
    public static final int glide_custom_view_target_tag = 2131296667;
    public static final int gone = 2131296668;
    public static final int graph = 2131296669;
    public static final int graph_wrap = 2131296670;
    public static final int grid = 2131296671;
    public static final int group = 2131296672;
    public static final int group_address = 2131296673;
    public static final int group_audio = 2131296674;
    public static final int group_author = 2131296675;
    public static final int group_author_introduction = 2131296676;
    public static final int group_bird_egg = 2131296677;
    public static final int group_book_comment = 2131296678;
    public static final int group_bottom = 2131296679;
    public static final int group_card = 2131296680;
    public static final int group_code = 2131296681;
    public static final int group_coupon = 2131296682;
    public static final int group_current = 2131296683;
    public static final int group_deposit = 2131296684;
    public static final int group_divider = 2131296685;
    public static final int group_evaluation = 2131296686;
    public static final int group_express = 2131296687;
    public static final int group_freight = 2131296688;
    public static final int group_freight_difference = 2131296689;
    public static final int group_gift = 2131296690;
    public static final int group_image = 2131296691;
    public static final int group_look_book = 2131296692;
    public static final int group_ongoing = 2131296693;
    public static final int group_operation = 2131296694;
    public static final int group_password = 2131296695;
    public static final int group_pay_amount = 2131296696;
    public static final int group_press = 2131296697;
    public static final int group_price_detail = 2131296698;
    public static final int group_record = 2131296699;
    public static final int group_rent = 2131296700;
    public static final int group_rest_assured_borrow = 2131296701;
    public static final int group_search = 2131296702;
    public static final int group_send_courier = 2131296703;
    public static final int group_set_meal = 2131296704;
    public static final int group_teacher = 2131296705;
    public static final int group_type = 2131296706;
    public static final int group_video = 2131296707;
    public static final int grouping = 2131296708;
    public static final int groups = 2131296709;
    /**
     * guide_line, guideline and guideline_1 to guideline_4 are six separate ids. The
     * underscore-free guideline sorts after guide_line because the underscore comes before the
     * letter l.
     */
    public static final int guide_line = 2131296710;
    public static final int guideline = 2131296711;
    /**
     * The numbered guidelines run 1 to 4 with no zero entry, at consecutive values 2131296712 to
     * 2131296715.
     */
    public static final int guideline_1 = 2131296712;
    public static final int guideline_2 = 2131296713;
    public static final int guideline_3 = 2131296714;
    public static final int guideline_4 = 2131296715;
    public static final int header_title = 2131296716;
    public static final int height = 2131296717;
    public static final int hideable = 2131296718;
    public static final int home = 2131296719;
    public static final int homeAsUp = 2131296720;
    public static final int honorRequest = 2131296721;
    public static final int hour = 2131296722;
    public static final int ib_delete = 2131296723;
    public static final int ib_playBtn = 2131296724;
    public static final int ic_address = 2131296725;
    public static final int ic_arrow = 2131296726;
    public static final int ic_icon = 2131296727;
    public static final int ic_kefu = 2131296728;
    public static final int ic_msg = 2131296729;
    public static final int ic_yaoqing = 2131296730;
    public static final int icon = 2131296731;
    public static final int icon_group = 2131296732;
    public static final int id_recycler = 2131296733;
    public static final int id_tag_autolayout_margin = 2131296734;
    public static final int id_tag_autolayout_padding = 2131296735;
    public static final int id_tag_autolayout_size = 2131296736;
    public static final int ifRoom = 2131296737;
    public static final int ignore = 2131296738;
    public static final int ignoreRequest = 2131296739;
    public static final int image = 2131296740;
    public static final int image_flash = 2131296741;
    public static final int image_photo = 2131296742;
    public static final int image_preview = 2131296743;
    public static final int image_switch = 2131296744;
    public static final int image_view_crop = 2131296745;
    public static final int image_view_logo = 2131296746;
    public static final int image_view_state_aspect_ratio = 2131296747;
    public static final int image_view_state_rotate = 2131296748;
    public static final int image_view_state_scale = 2131296749;
    public static final int img = 2131296750;
    public static final int in_viewpager = 2131296751;
    public static final int incoming = 2131296752;
    public static final int indicator_container = 2131296753;
    public static final int info = 2131296754;
    public static final int invisible = 2131296755;
    public static final int italic = 2131296756;
    public static final int item_layout = 2131296757;
    public static final int item_touch_helper_previous_elevation = 2131296758;
    /**
     * ivArrow and the later iv_arrow are two different fields, 2131296759 and 2131296778.
     * Capitalised names after iv sort before iv_ because capitals precede the underscore.
     */
    public static final int ivArrow = 2131296759;
    public static final int ivImage = 2131296760;
    public static final int ivPicture = 2131296761;
    public static final int ivPlay = 2131296762;
    public static final int ivTriangle = 2131296763;
    /**
     * iv_1 to iv_5 hold consecutive values 2131296764 to 2131296768. Here the single-digit
     * suffixes do match numeric order, because no suffix has two digits.
     */
    public static final int iv_1 = 2131296764;
    public static final int iv_2 = 2131296765;
    public static final int iv_3 = 2131296766;
    public static final int iv_4 = 2131296767;
    public static final int iv_5 = 2131296768;
    public static final int iv_activate_card = 2131296769;
    public static final int iv_activation = 2131296770;
    public static final int iv_add = 2131296771;
    public static final int iv_add_bookcase = 2131296772;
    public static final int iv_add_car = 2131296773;
    public static final int iv_add_study = 2131296774;
    public static final int iv_after_borrowing_label = 2131296775;
    public static final int iv_agree = 2131296776;
    public static final int iv_annual_report = 2131296777;
    public static final int iv_arrow = 2131296778;
    public static final int iv_arrow_actual = 2131296779;
    public static final int iv_arrow_plan = 2131296780;
    public static final int iv_audio_icon = 2131296781;
    public static final int iv_audio_label = 2131296782;
    public static final int iv_audio_play = 2131296783;
    public static final int iv_baby_head = 2131296784;
    public static final int iv_baby_sex = 2131296785;
    public static final int iv_baby_switch = 2131296786;
    public static final int iv_back = 2131296787;
    public static final int iv_bg = 2131296788;
    public static final int iv_book = 2131296789;
    public static final int iv_book_1 = 2131296790;
    public static final int iv_book_2 = 2131296791;
    public static final int iv_book_cart = 2131296792;
    public static final int iv_book_comment = 2131296793;
    public static final int iv_book_image = 2131296794;
    public static final int iv_book_image_close = 2131296795;
    public static final int iv_book_pic = 2131296796;
    public static final int iv_borrow_book = 2131296797;
    public static final int iv_borrowed_label = 2131296798;
    public static final int iv_brand_call = 2131296799;
    public static final int iv_buy_card = 2131296800;
    public static final int iv_buy_tag = 2131296801;
    public static final int iv_calendar_bg = 2131296802;
    public static final int iv_cancel = 2131296803;
    public static final int iv_card_pic = 2131296804;
    public static final int iv_cb1 = 2131296805;
    public static final int iv_cb2 = 2131296806;
    public static final int iv_choose = 2131296807;
    public static final int iv_choose_1 = 2131296808;
    public static final int iv_choose_2 = 2131296809;
    public static final int iv_choose_3 = 2131296810;
    public static final int iv_choose_4 = 2131296811;
    public static final int iv_city = 2131296812;
    public static final int iv_clear = 2131296813;
    public static final int iv_clear_1 = 2131296814;
    public static final int iv_clear_history = 2131296815;
    public static final int iv_close = 2131296816;
    public static final int iv_code = 2131296817;
    public static final int iv_commodity_list = 2131296818;
    public static final int iv_compensation = 2131296819;
    public static final int iv_coupon = 2131296820;
    public static final int iv_create = 2131296821;
    public static final int iv_date_tip = 2131296822;
    public static final int iv_default = 2131296823;
    public static final int iv_delete = 2131296824;
    public static final int iv_delete_1 = 2131296825;
    public static final int iv_delete_2 = 2131296826;
    public static final int iv_delivery_time = 2131296827;
    public static final int iv_deposit = 2131296828;
    public static final int iv_difference = 2131296829;
    public static final int iv_disinfection_video = 2131296830;
    public static final int iv_dot = 2131296831;
    public static final int iv_down_month = 2131296832;
    public static final int iv_edit = 2131296833;
    public static final int iv_empty = 2131296834;
    public static final int iv_export = 2131296835;
    public static final int iv_eye = 2131296836;
    public static final int iv_fill = 2131296837;
    public static final int iv_fxj = 2131296838;
    public static final int iv_gif = 2131296839;
    public static final int iv_gift = 2131296840;
    public static final int iv_head = 2131296841;
    public static final int iv_huiyuan_tip = 2131296842;
    public static final int iv_icon = 2131296843;
    public static final int iv_icon_1 = 2131296844;
    public static final int iv_icon_2 = 2131296845;
    public static final int iv_identity = 2131296846;
    public static final int iv_image = 2131296847;
    /**
     * iv_image_1 to iv_image_5 follow iv_image directly, since a digit after an underscore sorts
     * after the end of the shorter name. That gives iv_image 2131296847, then 2131296848 to
     * 2131296852.
     */
    public static final int iv_image_1 = 2131296848;
    public static final int iv_image_2 = 2131296849;
    public static final int iv_image_3 = 2131296850;
    public static final int iv_image_4 = 2131296851;
    public static final int iv_image_5 = 2131296852;
    public static final int iv_instructions_download = 2131296853;
    public static final int iv_introduction = 2131296854;
    public static final int iv_join = 2131296855;
    public static final int iv_join_card = 2131296856;
    public static final int iv_label = 2131296857;
    public static final int iv_launch_mall = 2131296858;
    public static final int iv_lease_process = 2131296859;
    public static final int iv_left_image = 2131296860;
    public static final int iv_limit = 2131296861;
    public static final int iv_line = 2131296862;
    public static final int iv_location_icon = 2131296863;
    public static final int iv_logo = 2131296864;
    public static final int iv_man = 2131296865;
    public static final int iv_marquee = 2131296866;
    public static final int iv_me = 2131296867;
    public static final int iv_message = 2131296868;
    public static final int iv_more = 2131296869;
    public static final int iv_my_book_review = 2131296870;
    public static final int iv_no_content = 2131296871;
    public static final int iv_not = 2131296872;
    public static final int iv_not_data = 2131296873;
    public static final int iv_not_gift = 2131296874;
    public static final int iv_not_label = 2131296875;
    public static final int iv_not_tip = 2131296876;
    public static final int iv_num_tip = 2131296877;
    public static final int iv_operation = 2131296878;
    public static final int iv_order_bg = 2131296879;
    public static final int iv_package_mail = 2131296880;
    public static final int iv_photo = 2131296881;
    public static final int iv_pic = 2131296882;
    public static final int iv_play = 2131296883;
    public static final int iv_praise = 2131296884;
    public static final int iv_price_detail_close = 2131296885;
    public static final int iv_product_photo = 2131296886;
    public static final int iv_reading_num_bg = 2131296887;
    public static final int iv_recommend = 2131296888;
    public static final int iv_refresh = 2131296889;
    public static final int iv_replace_address = 2131296890;
    public static final int iv_rest_assured_borrow = 2131296891;
    public static final int iv_return_book = 2131296892;
    public static final int iv_return_process = 2131296893;
    public static final int iv_review = 2131296894;
    public static final int iv_right_image = 2131296895;
    public static final int iv_right_image_two = 2131296896;
    public static final int iv_rules_image = 2131296897;
    public static final int iv_saoma = 2131296898;
    public static final int iv_scan_code = 2131296899;
    public static final int iv_scan_vip = 2131296900;
    public static final int iv_search = 2131296901;
    public static final int iv_search_icon = 2131296902;
    public static final int iv_select = 2131296903;
    public static final int iv_service_guarantee = 2131296904;
    public static final int iv_set_meal_text = 2131296905;
    public static final int iv_setting = 2131296906;
    public static final int iv_sex = 2131296907;
    public static final int iv_share = 2131296908;
    public static final int iv_share_icon = 2131296909;
    public static final int iv_shop_car = 2131296910;
    public static final int iv_show = 2131296911;
    public static final int iv_shu_wu = 2131296912;
    public static final int iv_sign_in = 2131296913;
    public static final int iv_site = 2131296914;
    public static final int iv_spoil = 2131296915;
    public static final int iv_status = 2131296916;
    public static final int iv_tab = 2131296917;
    public static final int iv_tag = 2131296918;
    public static final int iv_teacher_head = 2131296919;
    public static final int iv_tip = 2131296920;
    public static final int iv_tips = 2131296921;
    public static final int iv_title = 2131296922;
    public static final int iv_today_sign_in = 2131296923;
    public static final int iv_top_bg = 2131296924;
    public static final int iv_up_month = 2131296925;
    public static final int iv_upgrade_vip = 2131296926;
    public static final int iv_userface = 2131296927;
    public static final int iv_video = 2131296928;
    public static final int iv_video_bg = 2131296929;
    public static final int iv_video_label = 2131296930;
    public static final int iv_video_play = 2131296931;
    public static final int iv_vip = 2131296932;
    public static final int iv_vip_tag = 2131296933;
    public static final int iv_woman = 2131296934;
    /**
     * iv_wx_1 to iv_wx_3 come just before iv_wx_pay because digits sort ahead of letters.
     */
    public static final int iv_wx_1 = 2131296935;
    public static final int iv_wx_2 = 2131296936;
    public static final int iv_wx_3 = 2131296937;
    public static final int iv_wx_pay = 2131296938;
    public static final int iv_wx_pay_score = 2131296939;
    public static final int iv_wx_xcx_pay = 2131296940;
    public static final int iv_wxf = 2131296941;
    public static final int iv_zfb_pay = 2131296942;
    public static final int join_layout = 2131296943;
    public static final int jumpToEnd = 2131296944;
    public static final int jumpToStart = 2131296945;
    public static final int jump_ad = 2131296946;
    public static final int label = 2131296947;
    public static final int labelGroup = 2131296948;
    public static final int labeled = 2131296949;
    public static final int largeLabel = 2131296950;
    public static final int launch_product_query = 2131296951;
    public static final int layout = 2131296952;
    public static final int layout_abnormal = 2131296953;
    public static final int layout_aspect_ratio = 2131296954;
    public static final int layout_bottom = 2131296955;
    public static final int layout_not_course = 2131296956;
    public static final int layout_not_network = 2131296957;
    public static final int layout_order_pay_time_info = 2131296958;
    public static final int layout_rotate_wheel = 2131296959;
    public static final int layout_scale_wheel = 2131296960;
    public static final int layout_top = 2131296961;
    public static final int left = 2131296962;
    public static final int leftBottom = 2131296963;
    public static final int leftTop = 2131296964;
    public static final int left_back = 2131296965;
    public static final int line = 2131296966;
    /**
     * line1 and line3 are present but there is no line2 field, so a reference to line2 does not
     * compile.
     */
    public static final int line1 = 2131296967;
    public static final int line3 = 2131296968;
    public static final int line_amount = 2131296969;
    public static final int line_date = 2131296970;
    public static final int linear = 2131296971;
    public static final int linearLayout_footer_text_container = 2131296972;
    public static final int linearLayout_header_text_container = 2131296973;
    public static final int linear_wheel = 2131296974;
    public static final int listMode = 2131296975;
    public static final int list_item = 2131296976;
    /**
     * llContent and the later ll_content are distinct ids, 2131296977 and 2131296987.
     */
    public static final int llContent = 2131296977;
    public static final int ll_account = 2131296978;
    public static final int ll_action = 2131296979;
    public static final int ll_add_1 = 2131296980;
    public static final int ll_add_bookcase = 2131296981;
    public static final int ll_add_study = 2131296982;
    public static final int ll_bg = 2131296983;
    public static final int ll_bottom = 2131296984;
    public static final int ll_container = 2131296985;
    public static final int ll_container_ex = 2131296986;
    public static final int ll_content = 2131296987;
    public static final int ll_delete = 2131296988;
    public static final int ll_empty_view = 2131296989;
    public static final int ll_express_info = 2131296990;
    public static final int ll_free_status = 2131296991;
    public static final int ll_freight = 2131296992;
    /**
     * ll_info_7 and ll_info_8 are the only numbered ll_info entries in this table. No ll_info_1 to
     * ll_info_6 field exists here.
     */
    public static final int ll_info_7 = 2131296993;
    public static final int ll_info_8 = 2131296994;
    public static final int ll_layout = 2131296995;
    public static final int ll_mall = 2131296996;
    public static final int ll_mark = 2131296997;
    public static final int ll_me = 2131296998;
    public static final int ll_more = 2131296999;
    public static final int ll_not_data = 2131297000;
    public static final int ll_num = 2131297001;
    public static final int ll_order_coupon = 2131297002;
    public static final int ll_order_des = 2131297003;
    public static final int ll_order_freight = 2131297004;
    public static final int ll_order_from = 2131297005;
    public static final int ll_order_pay_amount = 2131297006;
    public static final int ll_order_pay_way = 2131297007;
    public static final int ll_order_rent = 2131297008;
    public static final int ll_order_score = 2131297009;
    public static final int ll_original_packaging = 2131297010;
    public static final int ll_other_info = 2131297011;
    public static final int ll_pay_amount = 2131297012;
    public static final int ll_pay_eggs = 2131297013;
    public static final int ll_permissions = 2131297014;
    public static final int ll_product_price = 2131297015;
    public static final int ll_reclaim = 2131297016;
    public static final int ll_remark = 2131297017;
    public static final int ll_return = 2131297018;
    public static final int ll_review = 2131297019;
    public static final int ll_service = 2131297020;
    public static final int ll_share = 2131297021;
    public static final int ll_shielding = 2131297022;
    public static final int ll_sobot_template2_item_page = 2131297023;
    public static final int ll_spoil = 2131297024;
    public static final int ll_task = 2131297025;
    public static final int ll_time = 2131297026;
    public static final int ll_tip = 2131297027;
    public static final int ll_type = 2131297028;
    public static final int ll_type_1 = 2131297029;
    public static final int ll_use_coupon = 2131297030;
    public static final int ll_use_egg = 2131297031;
    /**
     * ll_wx_1 to ll_wx_3 mirror the three iv_wx_ numbers but are separate fields with their own
     * values, 2131297032 to 2131297034.
     */
    public static final int ll_wx_1 = 2131297032;
    public static final int ll_wx_2 = 2131297033;
    public static final int ll_wx_3 = 2131297034;
    public static final int ll_wx_pay = 2131297035;
    public static final int ll_wx_xcx_pay = 2131297036;
    /**
     * loPageTurningPoint sorts before load_more_load_end_view because a capital P comes before the
     * lower-case a.
     */
    public static final int loPageTurningPoint = 2131297037;
    public static final int load_more_load_end_view = 2131297038;
    public static final int load_more_load_fail_view = 2131297039;
    public static final int load_more_loading_view = 2131297040;
    public static final int loading = 2131297041;
    public static final int loading_progress = 2131297042;
    public static final int loading_text = 2131297043;
    public static final int loading_tv_message = 2131297044;
    public static final int loading_view = 2131297045;
    public static final int lock_screen = 2131297046;
    public static final int login = 2131297047;
    public static final int logo_audio = 2131297048;
    public static final int logo_video = 2131297049;
    public static final int longImg = 2131297050;
    public static final int loss_detail_container = 2131297051;
    public static final int magic_indicator = 2131297052;
    public static final int mainframe_error_container_id = 2131297053;
    public static final int mainframe_error_viewsub_id = 2131297054;
    public static final int margin = 2131297055;
    public static final int marginBottom = 2131297056;
    public static final int marginLeft = 2131297057;
    public static final int marginRight = 2131297058;
    public static final int marginTop = 2131297059;
    public static final int marqueeView = 2131297060;
    public static final int mask = 2131297061;
    public static final int masked = 2131297062;
    /**
     * The material_clock_, material_ and later mtrl_ names form long runs that share one stem
     * each. Like the rest of the table, they are ordered by the full text of the name.
     */
    public static final int material_clock_display = 2131297063;
    public static final int material_clock_face = 2131297064;
    public static final int material_clock_hand = 2131297065;
    public static final int material_clock_period_am_button = 2131297066;
    public static final int material_clock_period_pm_button = 2131297067;
    public static final int material_clock_period_toggle = 2131297068;
    public static final int material_hour_text_input = 2131297069;
    public static final int material_hour_tv = 2131297070;
    public static final int material_label = 2131297071;
    public static final int material_minute_text_input = 2131297072;
    public static final int material_minute_tv = 2131297073;
    public static final int material_textinput_timepicker = 2131297074;
    public static final int material_timepicker_cancel_button = 2131297075;
    public static final int material_timepicker_container = 2131297076;
    public static final int material_timepicker_edit_text = 2131297077;
    public static final int material_timepicker_mode_button = 2131297078;
    public static final int material_timepicker_ok_button = 2131297079;
    public static final int material_timepicker_view = 2131297080;
    public static final int material_value_index = 2131297081;
    public static final int maxHeight = 2131297082;
    public static final int maxWidth = 2131297083;
    public static final int media_actions = 2131297084;
    public static final int menu_crop = 2131297085;
    public static final int menu_loader = 2131297086;
    public static final int message = 2131297087;
    public static final int middle = 2131297088;
    public static final int min = 2131297089;
    public static final int minHeight = 2131297090;
    public static final int minWidth = 2131297091;
    public static final int mini = 2131297092;
    public static final int minute = 2131297093;
    public static final int mixed = 2131297094;
    public static final int month = 2131297095;
    public static final int month_grid = 2131297096;
    public static final int month_navigation_bar = 2131297097;
    public static final int month_navigation_fragment_toggle = 2131297098;
    public static final int month_navigation_next = 2131297099;
    public static final int month_navigation_previous = 2131297100;
    public static final int month_title = 2131297101;
    public static final int motion_base = 2131297102;
    public static final int mtrl_calendar_day_selector_frame = 2131297103;
    public static final int mtrl_calendar_days_of_week = 2131297104;
    public static final int mtrl_calendar_frame = 2131297105;
    public static final int mtrl_calendar_main_pane = 2131297106;
    public static final int mtrl_calendar_months = 2131297107;
    public static final int mtrl_calendar_selection_frame = 2131297108;
    public static final int mtrl_calendar_text_input_frame = 2131297109;
    public static final int mtrl_calendar_year_selector_frame = 2131297110;
    public static final int mtrl_card_checked_layer_id = 2131297111;
    public static final int mtrl_child_content_container = 2131297112;
    public static final int mtrl_internal_children_alpha_tag = 2131297113;
    public static final int mtrl_motion_snapshot_view = 2131297114;
    public static final int mtrl_picker_fullscreen = 2131297115;
    public static final int mtrl_picker_header = 2131297116;
    public static final int mtrl_picker_header_selection_text = 2131297117;
    public static final int mtrl_picker_header_title_and_selection = 2131297118;
    public static final int mtrl_picker_header_toggle = 2131297119;
    public static final int mtrl_picker_text_input_date = 2131297120;
    public static final int mtrl_picker_text_input_range_end = 2131297121;
    public static final int mtrl_picker_text_input_range_start = 2131297122;
    public static final int mtrl_picker_title_text = 2131297123;
    public static final int mtrl_view_tag_bottom_padding = 2131297124;
    public static final int multiply = 2131297125;
    public static final int musicSeekBar = 2131297126;
    public static final int navigation_header_container = 2131297127;
    public static final int nested_scroll_view = 2131297128;
    public static final int never = 2131297129;
    public static final int no = 2131297130;
    public static final int noScroll = 2131297131;
    public static final int none = 2131297132;
    public static final int normal = 2131297133;
    public static final int notReadInfo = 2131297134;
    public static final int notice = 2131297135;
    public static final int notification_background = 2131297136;
    public static final int notification_main_column = 2131297137;
    public static final int notification_main_column_container = 2131297138;
    public static final int off = 2131297139;
    public static final int on = 2131297140;
    /**
     * options1 to options3 precede optionspicker because digits sort before letters.
     */
    public static final int options1 = 2131297141;
    public static final int options2 = 2131297142;
    public static final int options3 = 2131297143;
    public static final int optionspicker = 2131297144;
    public static final int order_layout = 2131297145;
    public static final int order_pay_tag = 2131297146;
    public static final int outgoing = 2131297147;
    public static final int outline = 2131297148;
    public static final int outmost_container = 2131297149;
    public static final int output = 2131297150;
    public static final int oval = 2131297151;
    public static final int packed = 2131297152;
    public static final int padding = 2131297153;
    public static final int paddingBottom = 2131297154;
    public static final int paddingLeft = 2131297155;
    public static final int paddingRight = 2131297156;
    public static final int paddingTop = 2131297157;
    public static final int pageView = 2131297158;
    public static final int parallax = 2131297159;
    public static final int parent = 2131297160;
    public static final int parentPanel = 2131297161;
    public static final int parentRelative = 2131297162;
    public static final int parent_matrix = 2131297163;
    public static final int password_toggle = 2131297164;
    public static final int path = 2131297165;
    public static final int pathRelative = 2131297166;
    public static final int peekHeight = 2131297167;
    public static final int percent = 2131297168;
    public static final int performance = 2131297169;
    public static final int phoneNumber = 2131297170;
    public static final int pictureLeftBack = 2131297171;
    public static final int picture_id_preview = 2131297172;
    public static final int picture_recycler = 2131297173;
    public static final int picture_right = 2131297174;
    public static final int picture_title = 2131297175;
    public static final int picture_tv_cancel = 2131297176;
    public static final int picture_tv_ok = 2131297177;
    public static final int picture_tv_photo = 2131297178;
    public static final int picture_tv_video = 2131297179;
    public static final int pin = 2131297180;
    public static final int pop_layout = 2131297181;
    public static final int position = 2131297182;
    public static final int postLayout = 2131297183;
    public static final int poster = 2131297184;
    public static final int pressed = 2131297185;
    public static final int preview_image = 2131297186;
    public static final int preview_layout = 2131297187;
    public static final int preview_pager = 2131297188;
    public static final int progress = 2131297189;
    public static final int progressBar_footer = 2131297190;
    public static final int progressBar_header = 2131297191;
    public static final int progress_bar = 2131297192;
    public static final int progress_bg = 2131297193;
    public static final int progress_circular = 2131297194;
    public static final int progress_horizontal = 2131297195;
    public static final int progress_wheel = 2131297196;
    public static final int quit = 2131297197;
    public static final int radio = 2131297198;
    public static final int rating_bar = 2131297199;
    public static final int ratio = 2131297200;
    /**
     * rb_break, rb_loss, rb_loss_type and rb_other are four separate ids. rb_loss_type follows
     * rb_loss because the longer name extends the shorter one.
     */
    public static final int rb_break = 2131297201;
    public static final int rb_loss = 2131297202;
    public static final int rb_loss_type = 2131297203;
    public static final int rb_other = 2131297204;
    public static final int reclaim_order_layout = 2131297205;
    public static final int rect = 2131297206;
    public static final int rectangles = 2131297207;
    public static final int recycler = 2131297208;
    public static final int recycler_view = 2131297209;
    /**
     * recycler_view_1 to _3 come right after recycler_view and before recycler_view_actual, since
     * digits sort ahead of letters.
     */
    public static final int recycler_view_1 = 2131297210;
    public static final int recycler_view_2 = 2131297211;
    public static final int recycler_view_3 = 2131297212;
    public static final int recycler_view_actual = 2131297213;
    public static final int recycler_view_age = 2131297214;
    public static final int recycler_view_author = 2131297215;
    public static final int recycler_view_book = 2131297216;
    public static final int recycler_view_calendar = 2131297217;
    public static final int recycler_view_evaluation = 2131297218;
    public static final int recycler_view_gift = 2131297219;
    public static final int recycler_view_icon = 2131297220;
    public static final int recycler_view_image = 2131297221;
    public static final int recycler_view_like = 2131297222;
    public static final int recycler_view_list = 2131297223;
    public static final int recycler_view_look_book = 2131297224;
    public static final int recycler_view_ongoing = 2131297225;
    public static final int recycler_view_plan = 2131297226;
    public static final int recycler_view_praise = 2131297227;
    public static final int recycler_view_press = 2131297228;
    public static final int recycler_view_record = 2131297229;
    public static final int recycler_view_review = 2131297230;
    public static final int recycler_view_set_meal = 2131297231;
    public static final int recycler_view_status = 2131297232;
    public static final int recycler_view_tab = 2131297233;
    public static final int recycler_view_task = 2131297234;
    public static final int recycler_view_type = 2131297235;
    public static final int recycler_view_user = 2131297236;
    public static final int refresh_layout = 2131297237;
    public static final int relative_layout = 2131297238;
    public static final int replay_text = 2131297239;
    public static final int restart_preview = 2131297240;
    public static final int retry_btn = 2131297241;
    public static final int retry_layout = 2131297242;
    public static final int return_scan_result = 2131297243;
    public static final int reverseSawtooth = 2131297244;
    public static final int revert_express_layout = 2131297245;
    public static final int revert_express_name = 2131297246;
    public static final int revert_express_tv = 2131297247;
    public static final int revert_last_info = 2131297248;
    public static final int revert_last_info_layout = 2131297249;
    public static final int revert_last_tv = 2131297250;
    public static final int revert_manual_recycle = 2131297251;
    public static final int revert_manual_shipper = 2131297252;
    public static final int revert_manual_shipper_num = 2131297253;
    public static final int revert_manual_submit = 2131297254;
    public static final int revert_recive_address = 2131297255;
    public static final int revert_recive_address_info = 2131297256;
    public static final int revert_recive_address_tv = 2131297257;
    public static final int revert_recive_layout = 2131297258;
    public static final int revert_send_address = 2131297259;
    public static final int revert_send_address_change = 2131297260;
    public static final int revert_send_address_con = 2131297261;
    public static final int revert_send_address_info = 2131297262;
    public static final int revert_send_address_layout = 2131297263;
    public static final int revert_send_phone = 2131297264;
    public static final int revert_time_date = 2131297265;
    public static final int revert_time_layout = 2131297266;
    public static final int revert_time_select = 2131297267;
    public static final int revert_time_time = 2131297268;
    public static final int revert_time_tv = 2131297269;
    public static final int right = 2131297270;
    public static final int rightBottom = 2131297271;
    public static final int rightTop = 2131297272;
    public static final int right_icon = 2131297273;
    public static final int right_side = 2131297274;
    public static final int rlAlbum = 2131297275;
    public static final int rlOutsideBackground = 2131297276;
    public static final int rlParentForAnimate = 2131297277;
    public static final int rlSeekBar = 2131297278;
    /**
     * rl_1 and rl_2 are the only numbered rl_ entries. The rl names before them start with a
     * capital and so sort first.
     */
    public static final int rl_1 = 2131297279;
    public static final int rl_2 = 2131297280;
    public static final int rl_address = 2131297281;
    public static final int rl_deposit = 2131297282;
    public static final int rl_layout = 2131297283;
    public static final int rl_not_read = 2131297284;
    public static final int rl_recycler_view = 2131297285;
    public static final int rl_recycler_view_evaluation = 2131297286;
    public static final int rl_recycler_view_image = 2131297287;
    /**
     * rootView and rootViewBg are distinct ids. rootViewBg follows because it extends rootView.
     */
    public static final int rootView = 2131297288;
    public static final int rootViewBg = 2131297289;
    public static final int rotate_scroll_wheel = 2131297290;
    public static final int rounded = 2131297291;
    public static final int row_index_key = 2131297292;
    public static final int rvChannels = 2131297293;
    public static final int rv_book_list = 2131297294;
    public static final int rv_books = 2131297295;
    public static final int rv_cover = 2131297296;
    public static final int rv_gallery = 2131297297;
    public static final int rv_gift = 2131297298;
    public static final int rv_gifts = 2131297299;
    public static final int rv_icons = 2131297300;
    public static final int rv_info = 2131297301;
    public static final int rv_list = 2131297302;
    public static final int rv_pay_info = 2131297303;
    public static final int rv_photos = 2131297304;
    public static final int rv_sku1 = 2131297305;
    public static final int rv_sku2 = 2131297306;
    public static final int rv_topbar = 2131297307;
    public static final int save_non_transition_alpha = 2131297308;
    public static final int save_overlay_view = 2131297309;
    public static final int sawtooth = 2131297310;
    public static final int scale = 2131297311;
    public static final int scale_scroll_wheel = 2131297312;
    public static final int screen = 2131297313;
    public static final int scroll = 2131297314;
    public static final int scrollIndicatorDown = 2131297315;
    public static final int scrollIndicatorUp = 2131297316;
    /**
     * scrollView and scroll_view are separate fields, 2131297317 and 2131297318. The capital V
     * sorts before the underscore, so scrollView comes first.
     */
    public static final int scrollView = 2131297317;
    public static final int scroll_view = 2131297318;
    public static final int scrollable = 2131297319;
    public static final int search = 2131297320;
    public static final int search_badge = 2131297321;
    public static final int search_bar = 2131297322;
    public static final int search_button = 2131297323;
    public static final int search_close_btn = 2131297324;
    public static final int search_edit_frame = 2131297325;
    public static final int search_go_btn = 2131297326;
    public static final int search_layout = 2131297327;
    public static final int search_mag_icon = 2131297328;
    public static final int search_plate = 2131297329;
    public static final int search_src_text = 2131297330;
    public static final int search_voice_btn = 2131297331;
    public static final int second = 2131297332;
    public static final int seek_bar = 2131297333;
    public static final int select_bar_layout = 2131297334;
    public static final int select_dialog_listview = 2131297335;
    public static final int selected = 2131297336;
    public static final int selection_type = 2131297337;
    public static final int send_voice_robot_hint = 2131297338;
    public static final int setl_submit_content = 2131297339;
    public static final int shadow_layout = 2131297340;
    public static final int shape_id = 2131297341;
    public static final int share_layout = 2131297342;
    public static final int shortcut = 2131297343;
    public static final int showCustom = 2131297344;
    public static final int showHome = 2131297345;
    public static final int showTitle = 2131297346;
    public static final int sign_layout = 2131297347;
    public static final int simple_tv = 2131297348;
    public static final int sin = 2131297349;
    public static final int skipCollapsed = 2131297350;
    public static final int slide = 2131297351;
    public static final int smallLabel = 2131297352;
    public static final int small_close = 2131297353;
    public static final int small_id = 2131297354;
    public static final int snackbar_action = 2131297355;
    public static final int snackbar_text = 2131297356;
    public static final int snap = 2131297357;
    public static final int snapMargins = 2131297358;
    /**
     * This name has a double underscore after its prefix. It sorts ahead of every other name with
     * that prefix because the underscore comes before any lower-case letter.
     */
    public static final int sobot__template1_msg = 2131297359;
    public static final int sobot_activity_cusfield_listview = 2131297360;
    public static final int sobot_activity_cusfield_listview_items_checkbox = 2131297361;
    public static final int sobot_activity_cusfield_listview_items_ishave = 2131297362;
    public static final int sobot_activity_cusfield_listview_items_line = 2131297363;
    public static final int sobot_activity_cusfield_listview_items_rl = 2131297364;
    public static final int sobot_activity_cusfield_listview_items_title = 2131297365;
    public static final int sobot_activity_post_category_listview = 2131297366;
    public static final int sobot_add_content = 2131297367;
    public static final int sobot_announcement = 2131297368;
    public static final int sobot_announcement_icon = 2131297369;
    public static final int sobot_announcement_right_icon = 2131297370;
    public static final int sobot_announcement_title = 2131297371;
    public static final int sobot_answer = 2131297372;
    public static final int sobot_answersList = 2131297373;
    public static final int sobot_attachment_file_layout = 2131297374;
    public static final int sobot_attachment_root_view = 2131297375;
    public static final int sobot_avatar_iv = 2131297376;
    public static final int sobot_bar_bottom = 2131297377;
    public static final int sobot_big_photo = 2131297378;
    public static final int sobot_btn_back = 2131297379;
    /**
     * The next two names differ only in the order of letters in their last word, so they are two
     * distinct fields with adjacent values 2131297380 and 2131297381.
     */
    public static final int sobot_btn_cancel = 2131297380;
    public static final int sobot_btn_cancle = 2131297381;
    public static final int sobot_btn_cancle_conversation = 2131297382;
    public static final int sobot_btn_emoticon_view = 2131297383;
    public static final int sobot_btn_left = 2131297384;
    public static final int sobot_btn_ll_emoticon_view = 2131297385;
    public static final int sobot_btn_model_edit = 2131297386;
    public static final int sobot_btn_model_voice = 2131297387;
    public static final int sobot_btn_no_robot = 2131297388;
    public static final int sobot_btn_ok = 2131297389;
    public static final int sobot_btn_ok_robot = 2131297390;
    public static final int sobot_btn_press_to_speak = 2131297391;
    public static final int sobot_btn_reconnect = 2131297392;
    public static final int sobot_btn_right = 2131297393;
    public static final int sobot_btn_scan_qr_code = 2131297394;
    public static final int sobot_btn_send = 2131297395;
    public static final int sobot_btn_set_mode_rengong = 2131297396;
    public static final int sobot_btn_start = 2131297397;
    public static final int sobot_btn_submit = 2131297398;
    public static final int sobot_btn_take_photo = 2131297399;
    public static final int sobot_btn_temporary_leave = 2131297400;
    public static final int sobot_btn_upload_view = 2131297401;
    public static final int sobot_cameraview = 2131297402;
    /**
     * The Remind_note series here has note, note1, note2 and note5 but no note3 or note4. The
     * capital R sorts it ahead of the lower-case names that follow, such as sobot_center_title.
     */
    public static final int sobot_center_Remind_note = 2131297403;
    public static final int sobot_center_Remind_note1 = 2131297404;
    public static final int sobot_center_Remind_note2 = 2131297405;
    public static final int sobot_center_Remind_note5 = 2131297406;
    public static final int sobot_center_title = 2131297407;
    public static final int sobot_chat_main = 2131297408;
    public static final int sobot_chat_more_action = 2131297409;
    public static final int sobot_child_menu = 2131297410;
    public static final int sobot_close_now = 2131297411;
    public static final int sobot_conn_loading = 2131297412;
    public static final int sobot_container = 2131297413;
    public static final int sobot_container_conn_status = 2131297414;
    public static final int sobot_contentFrame = 2131297415;
    public static final int sobot_content_fl = 2131297416;
    public static final int sobot_custom_center_title = 2131297417;
    public static final int sobot_custom_menu = 2131297418;
    public static final int sobot_custom_menu_linearlayout = 2131297419;
    public static final int sobot_custom_relative = 2131297420;
    public static final int sobot_dialog_content = 2131297421;
    public static final int sobot_dialog_title = 2131297422;
    public static final int sobot_divider_top = 2131297423;
    public static final int sobot_edittext_layout = 2131297424;
    public static final int sobot_empty = 2131297425;
    public static final int sobot_enclosure_container = 2131297426;
    public static final int sobot_et_search = 2131297427;
    public static final int sobot_et_sendmessage = 2131297428;
    public static final int sobot_evaluate_cancel = 2131297429;
    /**
     * The six checkbox label names run 1 to 6 at consecutive values, while the matching ll label
     * names below run only 1 to 3. The two series are independent fields.
     */
    public static final int sobot_evaluate_cb_lable1 = 2131297430;
    public static final int sobot_evaluate_cb_lable2 = 2131297431;
    public static final int sobot_evaluate_cb_lable3 = 2131297432;
    public static final int sobot_evaluate_cb_lable4 = 2131297433;
    public static final int sobot_evaluate_cb_lable5 = 2131297434;
    public static final int sobot_evaluate_cb_lable6 = 2131297435;
    public static final int sobot_evaluate_container = 2131297436;
    public static final int sobot_evaluate_ll = 2131297437;
    public static final int sobot_evaluate_ll_lable1 = 2131297438;
    public static final int sobot_evaluate_ll_lable2 = 2131297439;
    public static final int sobot_evaluate_ll_lable3 = 2131297440;
    public static final int sobot_evaluate_tv = 2131297441;
    public static final int sobot_file_download = 2131297442;
    public static final int sobot_file_icon = 2131297443;
    public static final int sobot_file_image_view = 2131297444;
    public static final int sobot_file_name = 2131297445;
    public static final int sobot_file_size = 2131297446;
    public static final int sobot_file_type_icon = 2131297447;
    public static final int sobot_frame_layout = 2131297448;
    public static final int sobot_frist_line = 2131297449;
    public static final int sobot_goods_count = 2131297450;
    public static final int sobot_goods_des = 2131297451;
    public static final int sobot_goods_label = 2131297452;
    public static final int sobot_goods_order_split = 2131297453;
    public static final int sobot_goods_pic = 2131297454;
    public static final int sobot_goods_rl = 2131297455;
    public static final int sobot_goods_sendBtn = 2131297456;
    public static final int sobot_goods_title = 2131297457;
    public static final int sobot_goods_total_money = 2131297458;
    public static final int sobot_gv = 2131297459;
    public static final int sobot_gv_emotion = 2131297460;
    public static final int sobot_gv_skill = 2131297461;
    public static final int sobot_header_center_ll = 2131297462;
    public static final int sobot_hide_layout = 2131297463;
    public static final int sobot_icon_nonet = 2131297464;
    public static final int sobot_image_endVoice = 2131297465;
    public static final int sobot_image_reloading = 2131297466;
    public static final int sobot_image_view = 2131297467;
    public static final int sobot_imgHead = 2131297468;
    public static final int sobot_item_thumbnail = 2131297469;
    public static final int sobot_item_title = 2131297470;
    public static final int sobot_iv_content = 2131297471;
    public static final int sobot_iv_emoticon = 2131297472;
    public static final int sobot_iv_face = 2131297473;
    public static final int sobot_iv_icon = 2131297474;
    public static final int sobot_iv_pic = 2131297475;
    public static final int sobot_iv_pic_add = 2131297476;
    public static final int sobot_iv_pic_add_ll = 2131297477;
    public static final int sobot_iv_pic_delete = 2131297478;
    public static final int sobot_iv_picture = 2131297479;
    public static final int sobot_iv_voice = 2131297480;
    public static final int sobot_keyword_grouplist = 2131297481;
    public static final int sobot_keyword_tips_msg = 2131297482;
    public static final int sobot_layout_attachment_frame = 2131297483;
    public static final int sobot_layout_titlebar = 2131297484;
    public static final int sobot_line = 2131297485;
    public static final int sobot_line_split = 2131297486;
    public static final int sobot_line_view = 2131297487;
    public static final int sobot_linear_layout = 2131297488;
    public static final int sobot_listview = 2131297489;
    public static final int sobot_ll = 2131297490;
    public static final int sobot_ll_bottom = 2131297491;
    public static final int sobot_ll_completed = 2131297492;
    public static final int sobot_ll_container = 2131297493;
    public static final int sobot_ll_content = 2131297494;
    public static final int sobot_ll_content_img = 2131297495;
    public static final int sobot_ll_dislikeBtn = 2131297496;
    public static final int sobot_ll_evaluate_title = 2131297497;
    public static final int sobot_ll_file_container = 2131297498;
    public static final int sobot_ll_file_size = 2131297499;
    public static final int sobot_ll_hollow_container = 2131297500;
    public static final int sobot_ll_icon = 2131297501;
    public static final int sobot_ll_likeBtn = 2131297502;
    public static final int sobot_ll_msg_center = 2131297503;
    public static final int sobot_ll_progress = 2131297504;
    public static final int sobot_ll_remark = 2131297505;
    public static final int sobot_ll_restart_talk = 2131297506;
    public static final int sobot_ll_root = 2131297507;
    public static final int sobot_ll_score = 2131297508;
    public static final int sobot_ll_search = 2131297509;
    public static final int sobot_ll_submit = 2131297510;
    public static final int sobot_ll_switch = 2131297511;
    public static final int sobot_ll_switch_robot = 2131297512;
    public static final int sobot_ll_transferBtn = 2131297513;
    public static final int sobot_ll_voice_layout = 2131297514;
    public static final int sobot_loadProgress = 2131297515;
    public static final int sobot_loading = 2131297516;
    public static final int sobot_lv_files = 2131297517;
    public static final int sobot_lv_menu = 2131297518;
    public static final int sobot_lv_message = 2131297519;
    public static final int sobot_ly_root = 2131297520;
    public static final int sobot_mWebView = 2131297521;
    public static final int sobot_message = 2131297522;
    public static final int sobot_mic_image = 2131297523;
    public static final int sobot_mic_image_animate = 2131297524;
    public static final int sobot_msg = 2131297525;
    public static final int sobot_msgProgressBar = 2131297526;
    public static final int sobot_msgStatus = 2131297527;
    public static final int sobot_msgStripe = 2131297528;
    public static final int sobot_msg_rl = 2131297529;
    public static final int sobot_my_evaluate_ll = 2131297530;
    public static final int sobot_my_evaluate_tv = 2131297531;
    public static final int sobot_my_msg = 2131297532;
    public static final int sobot_name = 2131297533;
    public static final int sobot_negativeButton = 2131297534;
    public static final int sobot_net_not_connect = 2131297535;
    public static final int sobot_net_status_remide = 2131297536;
    public static final int sobot_order_createtime = 2131297537;
    public static final int sobot_order_number = 2131297538;
    public static final int sobot_order_status = 2131297539;
    public static final int sobot_panel_root = 2131297540;
    public static final int sobot_pb_progress = 2131297541;
    public static final int sobot_phone_line = 2131297542;
    public static final int sobot_pic_isgif = 2131297543;
    public static final int sobot_pic_progress = 2131297544;
    public static final int sobot_pic_progress_rl = 2131297545;
    public static final int sobot_pic_progress_round = 2131297546;
    public static final int sobot_pic_send_status = 2131297547;
    public static final int sobot_plus_menu = 2131297548;
    public static final int sobot_pop_layout = 2131297549;
    public static final int sobot_positiveButton = 2131297550;
    public static final int sobot_post_customer_field = 2131297551;
    public static final int sobot_post_customer_line = 2131297552;
    public static final int sobot_post_customer_sec_line = 2131297553;
    public static final int sobot_post_email = 2131297554;
    public static final int sobot_post_email_lable = 2131297555;
    public static final int sobot_post_email_lable_hint = 2131297556;
    public static final int sobot_post_email_lable_ll = 2131297557;
    public static final int sobot_post_email_rl = 2131297558;
    public static final int sobot_post_et_content = 2131297559;
    public static final int sobot_post_msg_layout = 2131297560;
    public static final int sobot_post_msg_pic = 2131297561;
    public static final int sobot_post_phone = 2131297562;
    public static final int sobot_post_phone_lable = 2131297563;
    public static final int sobot_post_phone_lable_hint = 2131297564;
    public static final int sobot_post_phone_lable_ll = 2131297565;
    public static final int sobot_post_phone_rl = 2131297566;
    public static final int sobot_post_question_lable = 2131297567;
    public static final int sobot_post_question_line = 2131297568;
    public static final int sobot_post_question_ll = 2131297569;
    public static final int sobot_post_question_sec_line = 2131297570;
    public static final int sobot_post_question_type = 2131297571;
    public static final int sobot_post_title = 2131297572;
    public static final int sobot_post_title_lable = 2131297573;
    public static final int sobot_post_title_lable_hint = 2131297574;
    public static final int sobot_post_title_lable_ll = 2131297575;
    public static final int sobot_post_title_line = 2131297576;
    public static final int sobot_post_title_rl = 2131297577;
    public static final int sobot_post_title_sec_line = 2131297578;
    public static final int sobot_progress = 2131297579;
    public static final int sobot_pst_back_iv = 2131297580;
    public static final int sobot_pst_indicator = 2131297581;
    public static final int sobot_ratingBar = 2131297582;
    public static final int sobot_ratingBar_split_view = 2131297583;
    public static final int sobot_ratingBar_title = 2131297584;
    public static final int sobot_readiogroup = 2131297585;
    public static final int sobot_real_ll_content = 2131297586;
    public static final int sobot_recording_container = 2131297587;
    public static final int sobot_recording_hint = 2131297588;
    public static final int sobot_recording_timeshort = 2131297589;
    public static final int sobot_relative = 2131297590;
    public static final int sobot_relative_img = 2131297591;
    public static final int sobot_reminde_time_Text = 2131297592;
    public static final int sobot_reply_edit = 2131297593;
    public static final int sobot_reply_enclosure_container = 2131297594;
    public static final int sobot_reply_ll = 2131297595;
    public static final int sobot_reply_msg_pic = 2131297596;
    public static final int sobot_reply_tv = 2131297597;
    public static final int sobot_rich_ll = 2131297598;
    public static final int sobot_right_empty_rl = 2131297599;
    public static final int sobot_rl = 2131297600;
    public static final int sobot_rl_content = 2131297601;
    public static final int sobot_rl_gif = 2131297602;
    public static final int sobot_rl_hollow_container = 2131297603;
    public static final int sobot_rl_net_error = 2131297604;
    public static final int sobot_rl_real_pic = 2131297605;
    public static final int sobot_robot_center_title = 2131297606;
    public static final int sobot_robot_relative = 2131297607;
    public static final int sobot_sdk_history_msg = 2131297608;
    public static final int sobot_stripe = 2131297609;
    public static final int sobot_submit = 2131297610;
    public static final int sobot_sv_root = 2131297611;
    public static final int sobot_template1_horizontal_scrollview = 2131297612;
    public static final int sobot_template1_horizontal_scrollview_layout = 2131297613;
    public static final int sobot_template1_item = 2131297614;
    /**
     * sobot_template1_item_ ends with an underscore and is a separate field from
     * sobot_template1_item on the line above, with values 2131297615 and 2131297614.
     */
    public static final int sobot_template1_item_ = 2131297615;
    public static final int sobot_template1_item_lable = 2131297616;
    public static final int sobot_template1_item_other_flag = 2131297617;
    public static final int sobot_template1_item_summary = 2131297618;
    public static final int sobot_template1_item_thumbnail = 2131297619;
    public static final int sobot_template1_item_title = 2131297620;
    public static final int sobot_template1_item_title_ll = 2131297621;
    /**
     * last_page sorts before previous_page by its first letter, so these two values say nothing
     * about page order.
     */
    public static final int sobot_template2_item_last_page = 2131297622;
    public static final int sobot_template2_item_previous_page = 2131297623;
    public static final int sobot_template2_msg = 2131297624;
    public static final int sobot_template3_line = 2131297625;
    public static final int sobot_template3_msg = 2131297626;
    public static final int sobot_template4_anchor = 2131297627;
    public static final int sobot_template4_summary = 2131297628;
    public static final int sobot_template4_temp_title = 2131297629;
    public static final int sobot_template4_thumbnail = 2131297630;
    public static final int sobot_template4_title = 2131297631;
    public static final int sobot_template5_msg = 2131297632;
    public static final int sobot_template5_title = 2131297633;
    public static final int sobot_template6_msg = 2131297634;
    public static final int sobot_template6_title = 2131297635;
    public static final int sobot_template_item_ll = 2131297636;
    public static final int sobot_template_item_title = 2131297637;
    public static final int sobot_textReConnect = 2131297638;
    public static final int sobot_text_other_problem = 2131297639;
    public static final int sobot_text_problem_title = 2131297640;
    public static final int sobot_text_title = 2131297641;
    public static final int sobot_ticket_bottom_ll = 2131297642;
    public static final int sobot_title_below_line = 2131297643;
    public static final int sobot_title_conn_status = 2131297644;
    public static final int sobot_title_line = 2131297645;
    public static final int sobot_toast_lineralayout = 2131297646;
    public static final int sobot_top_line_view = 2131297647;
    public static final int sobot_top_line_view_slip = 2131297648;
    public static final int sobot_tv = 2131297649;
    public static final int sobot_tv_clear_his_msg_describe = 2131297650;
    public static final int sobot_tv_close = 2131297651;
    public static final int sobot_tv_code = 2131297652;
    public static final int sobot_tv_completed = 2131297653;
    public static final int sobot_tv_content = 2131297654;
    public static final int sobot_tv_content_detail = 2131297655;
    public static final int sobot_tv_content_detail_split = 2131297656;
    public static final int sobot_tv_content_ll = 2131297657;
    public static final int sobot_tv_copy_txt = 2131297658;
    public static final int sobot_tv_date = 2131297659;
    public static final int sobot_tv_decribe = 2131297660;
    public static final int sobot_tv_desc = 2131297661;
    public static final int sobot_tv_descripe = 2131297662;
    public static final int sobot_tv_dislikeBtn = 2131297663;
    public static final int sobot_tv_doc = 2131297664;
    public static final int sobot_tv_emoticon = 2131297665;
    public static final int sobot_tv_empty = 2131297666;
    public static final int sobot_tv_evaluate_title = 2131297667;
    public static final int sobot_tv_evaluate_title_hint = 2131297668;
    public static final int sobot_tv_file_size = 2131297669;
    public static final int sobot_tv_icon = 2131297670;
    public static final int sobot_tv_icon2 = 2131297671;
    public static final int sobot_tv_leaveMsg_create_success = 2131297672;
    public static final int sobot_tv_leaveMsg_create_success_des = 2131297673;
    public static final int sobot_tv_left = 2131297674;
    public static final int sobot_tv_likeBtn = 2131297675;
    public static final int sobot_tv_message = 2131297676;
    public static final int sobot_tv_my_evaluate_remark = 2131297677;
    public static final int sobot_tv_my_evaluate_score = 2131297678;
    public static final int sobot_tv_name = 2131297679;
    public static final int sobot_tv_new = 2131297680;
    public static final int sobot_tv_post_msg = 2131297681;
    public static final int sobot_tv_problem_description = 2131297682;
    public static final int sobot_tv_progress = 2131297683;
    public static final int sobot_tv_radioBtn = 2131297684;
    public static final int sobot_tv_remark = 2131297685;
    public static final int sobot_tv_right = 2131297686;
    public static final int sobot_tv_right_second = 2131297687;
    public static final int sobot_tv_satisfaction = 2131297688;
    public static final int sobot_tv_secod = 2131297689;
    public static final int sobot_tv_send = 2131297690;
    public static final int sobot_tv_star_title = 2131297691;
    public static final int sobot_tv_status = 2131297692;
    public static final int sobot_tv_switch = 2131297693;
    public static final int sobot_tv_switch_robot = 2131297694;
    public static final int sobot_tv_ticket = 2131297695;
    public static final int sobot_tv_ticket_status = 2131297696;
    public static final int sobot_tv_time = 2131297697;
    public static final int sobot_tv_tip = 2131297698;
    public static final int sobot_tv_title = 2131297699;
    public static final int sobot_tv_total = 2131297700;
    public static final int sobot_tv_transferBtn = 2131297701;
    public static final int sobot_tv_unread_count = 2131297702;
    public static final int sobot_tv_will_end_conversation = 2131297703;
    public static final int sobot_txt_loading = 2131297704;
    public static final int sobot_txt_restart_talk = 2131297705;
    public static final int sobot_txt_speak_content = 2131297706;
    public static final int sobot_videoview = 2131297707;
    public static final int sobot_viewPager = 2131297708;
    public static final int sobot_view_model_split = 2131297709;
    public static final int sobot_view_pager = 2131297710;
    public static final int sobot_view_split = 2131297711;
    public static final int sobot_voiceTimeLong = 2131297712;
    public static final int sobot_voice_top_image = 2131297713;
    public static final int sobot_webView = 2131297714;
    public static final int sobot_webview_copy = 2131297715;
    public static final int sobot_webview_forward = 2131297716;
    public static final int sobot_webview_goback = 2131297717;
    public static final int sobot_webview_reload = 2131297718;
    public static final int sobot_webview_toolsbar = 2131297719;
    public static final int sobot_welcome = 2131297720;
    public static final int space = 2131297721;
    public static final int spacer = 2131297722;
    public static final int spline = 2131297723;
    public static final int split_action_bar = 2131297724;
    public static final int spread = 2131297725;
    public static final int spread_inside = 2131297726;
    public static final int square = 2131297727;
    public static final int src_atop = 2131297728;
    public static final int src_in = 2131297729;
    public static final int src_over = 2131297730;
    public static final int srl_classics_arrow = 2131297731;
    public static final int srl_classics_center = 2131297732;
    public static final int srl_classics_progress = 2131297733;
    public static final int srl_classics_title = 2131297734;
    public static final int srl_classics_update = 2131297735;
    public static final int st_currentTime = 2131297736;
    public static final int st_iv_pic = 2131297737;
    public static final int st_localLabel = 2131297738;
    public static final int st_localName = 2131297739;
    public static final int st_progress_container = 2131297740;
    public static final int st_seekbar = 2131297741;
    public static final int st_snapshot = 2131297742;
    public static final int st_totalTime = 2131297743;
    public static final int st_tv_play = 2131297744;
    public static final int standard = 2131297745;
    public static final int start = 2131297746;
    public static final int startHorizontal = 2131297747;
    public static final int startVertical = 2131297748;
    public static final int start_layout = 2131297749;
    public static final int state_aspect_ratio = 2131297750;
    public static final int state_rotate = 2131297751;
    public static final int state_scale = 2131297752;
    public static final int state_view = 2131297753;
    public static final int staticLayout = 2131297754;
    public static final int staticPostLayout = 2131297755;
    public static final int status_bar_latest_event_content = 2131297756;
    public static final int statusbarutil_fake_status_bar_view = 2131297757;
    public static final int statusbarutil_translucent_view = 2131297758;
    public static final int stop = 2131297759;
    public static final int store_bottom_view = 2131297760;
    public static final int stretch = 2131297761;
    public static final int style_default = 2131297762;
    public static final int style_scale = 2131297763;
    /**
     * Names sharing this login prefix run to submail_login_webview. Their values, 2131297764 to
     * 2131297780, are consecutive like every other run.
     */
    public static final int submail_login_agree_layout = 2131297764;
    public static final int submail_login_agreement = 2131297765;
    public static final int submail_login_agreement_primary1 = 2131297766;
    public static final int submail_login_checkbox = 2131297767;
    public static final int submail_login_logo = 2131297768;
    public static final int submail_login_nav_back = 2131297769;
    public static final int submail_login_number = 2131297770;
    public static final int submail_login_provider = 2131297771;
    public static final int submail_login_submit_layout = 2131297772;
    public static final int submail_login_submit_loading = 2131297773;
    public static final int submail_login_submit_txt = 2131297774;
    public static final int submail_login_switch_tv = 2131297775;
    public static final int submail_login_web_bg_layout = 2131297776;
    public static final int submail_login_web_nav_iv = 2131297777;
    public static final int submail_login_web_nav_layout = 2131297778;
    public static final int submail_login_web_nav_title = 2131297779;
    public static final int submail_login_webview = 2131297780;
    public static final int submenuarrow = 2131297781;
    public static final int submit_area = 2131297782;
    public static final int surfaceView = 2131297783;
    public static final int surface_container = 2131297784;
    public static final int swipe_content = 2131297785;
    public static final int swipe_left = 2131297786;
    public static final int swipe_load_more_footer = 2131297787;
    public static final int swipe_refresh_header = 2131297788;
    public static final int swipe_right = 2131297789;
    public static final int swipe_target = 2131297790;
    public static final int tabMode = 2131297791;
    public static final int tab_layout = 2131297792;
    public static final int tag_accessibility_actions = 2131297793;
    public static final int tag_accessibility_clickable_spans = 2131297794;
    public static final int tag_accessibility_heading = 2131297795;
    public static final int tag_accessibility_pane_title = 2131297796;
    public static final int tag_age = 2131297797;
    public static final int tag_layout = 2131297798;
    public static final int tag_layout_helper_bg = 2131297799;
    public static final int tag_screen_reader_focusable = 2131297800;
    public static final int tag_transition_group = 2131297801;
    public static final int tag_unhandled_key_event_manager = 2131297802;
    public static final int tag_unhandled_key_listeners = 2131297803;
    public static final int tc_channel_title = 2131297804;
    /**
     * These four names begin with test_, but they are ordinary public constants like the rest and
     * can be read from any code.
     */
    public static final int test_checkbox_android_button_tint = 2131297805;
    public static final int test_checkbox_app_button_tint = 2131297806;
    public static final int test_radiobutton_android_button_tint = 2131297807;
    public static final int test_radiobutton_app_button_tint = 2131297808;
    public static final int text = 2131297809;
    /**
     * text, text1, text2 and textEnd sort in that order because digits come before capital letters
     * in ASCII.
     */
    public static final int text1 = 2131297810;
    public static final int text2 = 2131297811;
    public static final int textEnd = 2131297812;
    public static final int textSize = 2131297813;
    public static final int textSpacerNoButtons = 2131297814;
    public static final int textSpacerNoTitle = 2131297815;
    public static final int textStart = 2131297816;
    public static final int textTop = 2131297817;
    public static final int textView_footer_last_update = 2131297818;
    public static final int textView_footer_title = 2131297819;
    public static final int textView_header_last_update = 2131297820;
    public static final int textView_header_title = 2131297821;
    public static final int text_input_end_icon = 2131297822;
    public static final int text_input_error_icon = 2131297823;
    public static final int text_input_start_icon = 2131297824;
    public static final int text_view_crop = 2131297825;
    public static final int text_view_rotate = 2131297826;
    public static final int text_view_scale = 2131297827;
    public static final int textinput_counter = 2131297828;
    public static final int textinput_error = 2131297829;
    public static final int textinput_helper_text = 2131297830;
    public static final int textinput_placeholder = 2131297831;
    public static final int textinput_prefix_text = 2131297832;
    public static final int textinput_suffix_text = 2131297833;
    public static final int tfl_history = 2131297834;
    public static final int tfl_hot = 2131297835;
    public static final int tfl_label = 2131297836;
    public static final int thumb = 2131297837;
    public static final int time = 2131297838;
    public static final int timepicker = 2131297839;
    public static final int title = 2131297840;
    public static final int titleBar = 2131297841;
    public static final int titleDividerNoCustom = 2131297842;
    public static final int title_bar_layout = 2131297843;
    public static final int title_container = 2131297844;
    public static final int title_template = 2131297845;
    public static final int title_view = 2131297846;
    public static final int toggle = 2131297847;
    public static final int toolbar = 2131297848;
    public static final int toolbar_title = 2131297849;
    public static final int top = 2131297850;
    public static final int topPanel = 2131297851;
    public static final int top_line = 2131297852;
    public static final int total = 2131297853;
    public static final int touch_outside = 2131297854;
    public static final int toy_title_view = 2131297855;
    public static final int transitionToEnd = 2131297856;
    public static final int transitionToStart = 2131297857;
    public static final int transition_current_scene = 2131297858;
    public static final int transition_layout_save = 2131297859;
    public static final int transition_position = 2131297860;
    public static final int transition_scene_layoutid_cache = 2131297861;
    public static final int transition_transform = 2131297862;
    public static final int triangle = 2131297863;
    public static final int tvCamera = 2131297864;
    public static final int tvCheck = 2131297865;
    public static final int tvTitle = 2131297866;
    /**
     * tv_01 to tv_03 and tv_1 to tv_7 are different fields. For example, tv_01 is 2131297867 and
     * tv_1 is 2131297870, since the leading zero is part of the name.
     */
    public static final int tv_01 = 2131297867;
    public static final int tv_02 = 2131297868;
    public static final int tv_03 = 2131297869;
    public static final int tv_1 = 2131297870;
    public static final int tv_2 = 2131297871;
    public static final int tv_3 = 2131297872;
    public static final int tv_4 = 2131297873;
    public static final int tv_5 = 2131297874;
    public static final int tv_6 = 2131297875;
    public static final int tv_7 = 2131297876;
    /**
     * tv_PlayPause, tv_Quit and tv_Stop start with a capital after the prefix, so they sit before
     * tv_a_key_lending.
     */
    public static final int tv_PlayPause = 2131297877;
    public static final int tv_Quit = 2131297878;
    public static final int tv_Stop = 2131297879;
    public static final int tv_a_key_lending = 2131297880;
    public static final int tv_abnormal_date = 2131297881;
    public static final int tv_abnormal_rent_date = 2131297882;
    public static final int tv_abnormal_text = 2131297883;
    public static final int tv_account = 2131297884;
    public static final int tv_action = 2131297885;
    public static final int tv_action1 = 2131297886;
    public static final int tv_action2 = 2131297887;
    public static final int tv_activation = 2131297888;
    public static final int tv_active = 2131297889;
    public static final int tv_activity_rules = 2131297890;
    public static final int tv_actual_read = 2131297891;
    public static final int tv_add_address = 2131297892;
    public static final int tv_add_bookcase = 2131297893;
    public static final int tv_add_car = 2131297894;
    public static final int tv_add_mall_cart = 2131297895;
    public static final int tv_add_num = 2131297896;
    public static final int tv_add_study = 2131297897;
    public static final int tv_add_text = 2131297898;
    public static final int tv_add_type = 2131297899;
    public static final int tv_address = 2131297900;
    public static final int tv_again_location = 2131297901;
    public static final int tv_again_subscribe = 2131297902;
    public static final int tv_age = 2131297903;
    public static final int tv_agree = 2131297904;
    public static final int tv_all_buy = 2131297905;
    public static final int tv_all_buy_money = 2131297906;
    public static final int tv_all_buy_money_text = 2131297907;
    public static final int tv_all_buy_tip = 2131297908;
    public static final int tv_all_choose = 2131297909;
    public static final int tv_all_join_book_cart = 2131297910;
    public static final int tv_alone_buy = 2131297911;
    public static final int tv_already_amount = 2131297912;
    public static final int tv_already_num = 2131297913;
    public static final int tv_amount = 2131297914;
    public static final int tv_amount_7 = 2131297915;
    public static final int tv_amount_8 = 2131297916;
    public static final int tv_amount_info = 2131297917;
    public static final int tv_amount_text = 2131297918;
    public static final int tv_appointment_num = 2131297919;
    public static final int tv_appointment_time = 2131297920;
    public static final int tv_appointment_time_text = 2131297921;
    public static final int tv_assign_courier = 2131297922;
    public static final int tv_assign_courier_text = 2131297923;
    public static final int tv_assistance = 2131297924;
    public static final int tv_assistance_progress = 2131297925;
    public static final int tv_audio = 2131297926;
    public static final int tv_audio_book_name = 2131297927;
    public static final int tv_audio_card = 2131297928;
    public static final int tv_author = 2131297929;
    public static final int tv_author_introduction = 2131297930;
    public static final int tv_author_introduction_text = 2131297931;
    public static final int tv_author_text = 2131297932;
    public static final int tv_baby = 2131297933;
    public static final int tv_baby_age = 2131297934;
    public static final int tv_baby_name = 2131297935;
    public static final int tv_baby_name_text = 2131297936;
    public static final int tv_balance = 2131297937;
    public static final int tv_bird_egg = 2131297938;
    public static final int tv_bird_egg_text = 2131297939;
    public static final int tv_birthday = 2131297940;
    public static final int tv_birthday_text = 2131297941;
    public static final int tv_book_amount = 2131297942;
    public static final int tv_book_author = 2131297943;
    public static final int tv_book_author_text = 2131297944;
    public static final int tv_book_brand = 2131297945;
    public static final int tv_book_cart = 2131297946;
    public static final int tv_book_cart_num = 2131297947;
    public static final int tv_book_image_text = 2131297948;
    public static final int tv_book_money = 2131297949;
    public static final int tv_book_money_tag = 2131297950;
    public static final int tv_book_name = 2131297951;
    public static final int tv_book_name_text = 2131297952;
    public static final int tv_book_num = 2131297953;
    public static final int tv_book_press = 2131297954;
    public static final int tv_book_press_text = 2131297955;
    public static final int tv_book_price = 2131297956;
    public static final int tv_book_review = 2131297957;
    public static final int tv_book_review_num = 2131297958;
    public static final int tv_book_series = 2131297959;
    public static final int tv_book_series_text = 2131297960;
    public static final int tv_book_time = 2131297961;
    public static final int tv_book_time_text = 2131297962;
    public static final int tv_book_type = 2131297963;
    public static final int tv_books_num = 2131297964;
    public static final int tv_borrow_book = 2131297965;
    public static final int tv_borrow_time = 2131297966;
    public static final int tv_borrowed = 2131297967;
    public static final int tv_borrowed_text = 2131297968;
    public static final int tv_borrowed_time = 2131297969;
    public static final int tv_borrowed_time_text = 2131297970;
    public static final int tv_borrowing = 2131297971;
    public static final int tv_borrowing_num = 2131297972;
    /**
     * tv_bottom_1 and tv_bottom_num are separate ids. The digit sorts before the letter n.
     */
    public static final int tv_bottom_1 = 2131297973;
    public static final int tv_bottom_num = 2131297974;
    public static final int tv_brand_call = 2131297975;
    public static final int tv_brightness = 2131297976;
    public static final int tv_button_left = 2131297977;
    public static final int tv_button_right = 2131297978;
    public static final int tv_buy = 2131297979;
    public static final int tv_buy_book = 2131297980;
    public static final int tv_buy_mall = 2131297981;
    public static final int tv_buy_num = 2131297982;
    public static final int tv_buy_num_1 = 2131297983;
    public static final int tv_buy_plan = 2131297984;
    public static final int tv_buy_price = 2131297985;
    public static final int tv_can_use = 2131297986;
    public static final int tv_cancel = 2131297987;
    public static final int tv_cancel_edit = 2131297988;
    public static final int tv_cancel_operation = 2131297989;
    public static final int tv_cancel_tip = 2131297990;
    public static final int tv_captain_price = 2131297991;
    public static final int tv_car_num = 2131297992;
    public static final int tv_card = 2131297993;
    public static final int tv_card_amount = 2131297994;
    public static final int tv_card_explain = 2131297995;
    public static final int tv_card_name = 2131297996;
    public static final int tv_card_notice = 2131297997;
    public static final int tv_card_num = 2131297998;
    public static final int tv_card_pay = 2131297999;
    public static final int tv_card_price = 2131298000;
    public static final int tv_card_select = 2131298001;
    public static final int tv_card_time = 2131298002;
    public static final int tv_card_tips = 2131298003;
    public static final int tv_card_type = 2131298004;
    public static final int tv_cart_count = 2131298005;
    public static final int tv_cart_num = 2131298006;
    public static final int tv_cash = 2131298007;
    public static final int tv_cash_pay = 2131298008;
    public static final int tv_category = 2131298009;
    public static final int tv_cause = 2131298010;
    public static final int tv_change = 2131298011;
    public static final int tv_chinese_ratio = 2131298012;
    public static final int tv_choose_card = 2131298013;
    public static final int tv_choose_num = 2131298014;
    public static final int tv_city = 2131298015;
    public static final int tv_clear_cache = 2131298016;
    public static final int tv_clear_cache_text = 2131298017;
    public static final int tv_collect = 2131298018;
    public static final int tv_comment = 2131298019;
    public static final int tv_comments = 2131298020;
    public static final int tv_commit = 2131298021;
    public static final int tv_commodity_list = 2131298022;
    public static final int tv_community = 2131298023;
    public static final int tv_compensation = 2131298024;
    public static final int tv_compensation_money = 2131298025;
    public static final int tv_compensation_ratio = 2131298026;
    public static final int tv_complaints = 2131298027;
    public static final int tv_confirm = 2131298028;
    public static final int tv_confirm_add = 2131298029;
    public static final int tv_confirm_edit = 2131298030;
    public static final int tv_confirm_operation = 2131298031;
    public static final int tv_contact_phone = 2131298032;
    public static final int tv_content = 2131298033;
    public static final int tv_copy = 2131298034;
    public static final int tv_copy_1 = 2131298035;
    public static final int tv_copy_express = 2131298036;
    public static final int tv_count = 2131298037;
    public static final int tv_count_1 = 2131298038;
    public static final int tv_count_2 = 2131298039;
    public static final int tv_coup_money = 2131298040;
    public static final int tv_coup_name = 2131298041;
    public static final int tv_coup_time = 2131298042;
    public static final int tv_coupon = 2131298043;
    public static final int tv_coupon_date = 2131298044;
    public static final int tv_coupon_rule = 2131298045;
    public static final int tv_coupon_tag = 2131298046;
    public static final int tv_coupon_text = 2131298047;
    public static final int tv_coupon_tip = 2131298048;
    public static final int tv_coupon_title = 2131298049;
    public static final int tv_course_des = 2131298050;
    public static final int tv_course_des_text = 2131298051;
    public static final int tv_course_teacher = 2131298052;
    public static final int tv_course_teacher_title = 2131298053;
    public static final int tv_course_time = 2131298054;
    public static final int tv_course_time_title = 2131298055;
    public static final int tv_create_time = 2131298056;
    public static final int tv_current = 2131298057;
    public static final int tv_current_distance = 2131298058;
    public static final int tv_current_name = 2131298059;
    public static final int tv_current_text = 2131298060;
    public static final int tv_date = 2131298061;
    public static final int tv_date_text = 2131298062;
    public static final int tv_day = 2131298063;
    public static final int tv_deduction_score = 2131298064;
    public static final int tv_default = 2131298065;
    public static final int tv_default_desc = 2131298066;
    public static final int tv_default_money = 2131298067;
    public static final int tv_delay_day = 2131298068;
    public static final int tv_delay_day_tag = 2131298069;
    public static final int tv_delay_unit = 2131298070;
    public static final int tv_delete = 2131298071;
    public static final int tv_deliver_name = 2131298072;
    public static final int tv_delivery_time = 2131298073;
    public static final int tv_delivery_time_text = 2131298074;
    public static final int tv_deposit = 2131298075;
    public static final int tv_deposit_1 = 2131298076;
    public static final int tv_deposit_money = 2131298077;
    public static final int tv_deposit_money_label = 2131298078;
    public static final int tv_deposit_money_tag = 2131298079;
    public static final int tv_deposit_text = 2131298080;
    public static final int tv_des = 2131298081;
    public static final int tv_describe = 2131298082;
    public static final int tv_despo = 2131298083;
    public static final int tv_detail = 2131298084;
    public static final int tv_difference = 2131298085;
    public static final int tv_difference_tip = 2131298086;
    public static final int tv_dis_score = 2131298087;
    public static final int tv_dis_score_info = 2131298088;
    public static final int tv_discount = 2131298089;
    public static final int tv_do_task = 2131298090;
    public static final int tv_down_month = 2131298091;
    public static final int tv_duration = 2131298092;
    public static final int tv_duty = 2131298093;
    public static final int tv_duty_number = 2131298094;
    public static final int tv_edit = 2131298095;
    public static final int tv_edit_data = 2131298096;
    public static final int tv_edit_type = 2131298097;
    public static final int tv_egg_num = 2131298098;
    public static final int tv_egg_num_2 = 2131298099;
    public static final int tv_egg_tip = 2131298100;
    public static final int tv_email = 2131298101;
    public static final int tv_empty = 2131298102;
    public static final int tv_end_date = 2131298103;
    public static final int tv_end_time = 2131298104;
    public static final int tv_english_ratio = 2131298105;
    public static final int tv_environment = 2131298106;
    public static final int tv_evaluation_more = 2131298107;
    public static final int tv_ex_1 = 2131298108;
    public static final int tv_ex_2 = 2131298109;
    public static final int tv_ex_3 = 2131298110;
    public static final int tv_examine = 2131298111;
    public static final int tv_exchange = 2131298112;
    public static final int tv_exempt_money = 2131298113;
    public static final int tv_exempt_money_label = 2131298114;
    public static final int tv_exempt_money_tag = 2131298115;
    public static final int tv_expect_send_time = 2131298116;
    public static final int tv_experience_text = 2131298117;
    public static final int tv_explain = 2131298118;
    public static final int tv_express = 2131298119;
    public static final int tv_express_code = 2131298120;
    public static final int tv_express_code_text = 2131298121;
    public static final int tv_express_icon = 2131298122;
    public static final int tv_express_name = 2131298123;
    public static final int tv_express_name_text = 2131298124;
    public static final int tv_express_now = 2131298125;
    public static final int tv_express_price = 2131298126;
    public static final int tv_express_price_free = 2131298127;
    public static final int tv_express_price_text = 2131298128;
    public static final int tv_express_reward = 2131298129;
    public static final int tv_express_reward_tip = 2131298130;
    public static final int tv_express_take_effect = 2131298131;
    public static final int tv_expressid_name = 2131298132;
    public static final int tv_fans = 2131298133;
    public static final int tv_fans_num = 2131298134;
    public static final int tv_fans_tag = 2131298135;
    public static final int tv_floor_price = 2131298136;
    public static final int tv_floor_price_text = 2131298137;
    public static final int tv_folder_name = 2131298138;
    public static final int tv_freight = 2131298139;
    public static final int tv_freight_difference = 2131298140;
    public static final int tv_freight_difference_text = 2131298141;
    public static final int tv_freight_text = 2131298142;
    public static final int tv_friend = 2131298143;
    public static final int tv_full = 2131298144;
    public static final int tv_fxj = 2131298145;
    public static final int tv_get_score = 2131298146;
    public static final int tv_get_score_tag = 2131298147;
    public static final int tv_get_time = 2131298148;
    public static final int tv_gif = 2131298149;
    public static final int tv_gift = 2131298150;
    public static final int tv_gift_name = 2131298151;
    public static final int tv_gift_stock = 2131298152;
    public static final int tv_gift_sure = 2131298153;
    public static final int tv_gift_type = 2131298154;
    public static final int tv_giving_phone = 2131298155;
    public static final int tv_giving_text = 2131298156;
    public static final int tv_going_text = 2131298157;
    public static final int tv_goto_sign_in = 2131298158;
    public static final int tv_head_text = 2131298159;
    public static final int tv_hide_shipper = 2131298160;
    public static final int tv_hint = 2131298161;
    public static final int tv_history = 2131298162;
    public static final int tv_hot = 2131298163;
    public static final int tv_id = 2131298164;
    public static final int tv_id_text = 2131298165;
    public static final int tv_infinite_card = 2131298166;
    public static final int tv_info = 2131298167;
    public static final int tv_input = 2131298168;
    public static final int tv_input_num = 2131298169;
    public static final int tv_instructions = 2131298170;
    public static final int tv_instructions_size = 2131298171;
    public static final int tv_insure = 2131298172;
    public static final int tv_inventory = 2131298173;
    public static final int tv_invoice_head = 2131298174;
    public static final int tv_invoice_manage_text = 2131298175;
    public static final int tv_isGif = 2131298176;
    public static final int tv_is_vip_title = 2131298177;
    public static final int tv_join_book_cart = 2131298178;
    public static final int tv_join_card = 2131298179;
    public static final int tv_join_num = 2131298180;
    public static final int tv_join_num_1 = 2131298181;
    public static final int tv_key_login = 2131298182;
    public static final int tv_kf = 2131298183;
    public static final int tv_label = 2131298184;
    public static final int tv_label_1 = 2131298185;
    public static final int tv_label_2 = 2131298186;
    public static final int tv_lease = 2131298187;
    public static final int tv_lease_process = 2131298188;
    public static final int tv_lease_process_more = 2131298189;
    public static final int tv_lease_text = 2131298190;
    public static final int tv_leave_message_text = 2131298191;
    /**
     * tv_left_1 to tv_left_8 are eight consecutive values, 2131298192 to 2131298199, followed by
     * tv_left_date.
     */
    public static final int tv_left_1 = 2131298192;
    public static final int tv_left_2 = 2131298193;
    public static final int tv_left_3 = 2131298194;
    public static final int tv_left_4 = 2131298195;
    public static final int tv_left_5 = 2131298196;
    public static final int tv_left_6 = 2131298197;
    public static final int tv_left_7 = 2131298198;
    public static final int tv_left_8 = 2131298199;
    public static final int tv_left_date = 2131298200;
    public static final int tv_left_date_tag = 2131298201;
    public static final int tv_left_text = 2131298202;
    public static final int tv_library_text = 2131298203;
    public static final int tv_like = 2131298204;
    public static final int tv_like_num = 2131298205;
    public static final int tv_like_text = 2131298206;
    public static final int tv_limit_tip = 2131298207;
    public static final int tv_liquidated_money = 2131298208;
    public static final int tv_liquidated_money_desc = 2131298209;
    public static final int tv_liquidated_money_tag = 2131298210;
    public static final int tv_list_title = 2131298211;
    public static final int tv_load_more_message = 2131298212;
    public static final int tv_loading = 2131298213;
    public static final int tv_location = 2131298214;
    public static final int tv_login = 2131298215;
    public static final int tv_login_tip = 2131298216;
    public static final int tv_long_chart = 2131298217;
    public static final int tv_look_all = 2131298218;
    public static final int tv_look_bill = 2131298219;
    public static final int tv_look_book = 2131298220;
    public static final int tv_look_book_card = 2131298221;
    public static final int tv_look_book_review = 2131298222;
    public static final int tv_look_more = 2131298223;
    public static final int tv_loss_type_tag = 2131298224;
    public static final int tv_mark = 2131298225;
    public static final int tv_mark_tag = 2131298226;
    public static final int tv_marquee = 2131298227;
    public static final int tv_max_num = 2131298228;
    public static final int tv_media_num = 2131298229;
    public static final int tv_message = 2131298230;
    public static final int tv_message_count = 2131298231;
    public static final int tv_message_num = 2131298232;
    public static final int tv_method_1 = 2131298233;
    public static final int tv_method_2 = 2131298234;
    public static final int tv_mine_book = 2131298235;
    public static final int tv_month = 2131298236;
    public static final int tv_month_reading_book = 2131298237;
    public static final int tv_month_reading_count = 2131298238;
    public static final int tv_month_reading_percent = 2131298239;
    public static final int tv_more = 2131298240;
    public static final int tv_more_2 = 2131298241;
    public static final int tv_more_spell_group_list = 2131298242;
    public static final int tv_msg = 2131298243;
    public static final int tv_msg_count = 2131298244;
    public static final int tv_musicStatus = 2131298245;
    public static final int tv_musicTime = 2131298246;
    public static final int tv_musicTotal = 2131298247;
    public static final int tv_my = 2131298248;
    public static final int tv_my_deposit = 2131298249;
    public static final int tv_name = 2131298250;
    public static final int tv_name_1 = 2131298251;
    public static final int tv_name_text = 2131298252;
    public static final int tv_navigation = 2131298253;
    public static final int tv_new_num = 2131298254;
    public static final int tv_new_price = 2131298255;
    public static final int tv_next = 2131298256;
    public static final int tv_nickname = 2131298257;
    public static final int tv_nickname_text = 2131298258;
    public static final int tv_no_card_pay = 2131298259;
    public static final int tv_no_content = 2131298260;
    public static final int tv_not_card = 2131298261;
    public static final int tv_not_coupon = 2131298262;
    public static final int tv_not_data = 2131298263;
    public static final int tv_not_merge_type = 2131298264;
    public static final int tv_not_reward = 2131298265;
    public static final int tv_not_score = 2131298266;
    public static final int tv_not_tip = 2131298267;
    public static final int tv_num = 2131298268;
    public static final int tv_num_1 = 2131298269;
    public static final int tv_num_2 = 2131298270;
    public static final int tv_num_3 = 2131298271;
    public static final int tv_num_4 = 2131298272;
    public static final int tv_num_actual = 2131298273;
    public static final int tv_num_text = 2131298274;
    public static final int tv_num_tip = 2131298275;
    public static final int tv_ok = 2131298276;
    public static final int tv_old_book_price = 2131298277;
    public static final int tv_old_price = 2131298278;
    public static final int tv_ongoing = 2131298279;
    public static final int tv_ongoing_title = 2131298280;
    public static final int tv_open = 2131298281;
    public static final int tv_open_actual = 2131298282;
    public static final int tv_open_plan = 2131298283;
    public static final int tv_operation = 2131298284;
    public static final int tv_order = 2131298285;
    public static final int tv_order_coupon = 2131298286;
    public static final int tv_order_create_time = 2131298287;
    public static final int tv_order_des = 2131298288;
    public static final int tv_order_detail = 2131298289;
    public static final int tv_order_freight = 2131298290;
    public static final int tv_order_from = 2131298291;
    public static final int tv_order_info = 2131298292;
    public static final int tv_order_label = 2131298293;
    public static final int tv_order_name = 2131298294;
    public static final int tv_order_no = 2131298295;
    public static final int tv_order_num = 2131298296;
    public static final int tv_order_num_text = 2131298297;
    public static final int tv_order_pay_amount = 2131298298;
    public static final int tv_order_pay_way = 2131298299;
    public static final int tv_order_rent = 2131298300;
    public static final int tv_order_score = 2131298301;
    public static final int tv_order_sn = 2131298302;
    public static final int tv_order_time = 2131298303;
    public static final int tv_order_title = 2131298304;
    public static final int tv_order_type = 2131298305;
    public static final int tv_original_num = 2131298306;
    public static final int tv_original_price = 2131298307;
    public static final int tv_original_price_text = 2131298308;
    public static final int tv_other_info = 2131298309;
    public static final int tv_other_info_tag = 2131298310;
    public static final int tv_other_text = 2131298311;
    public static final int tv_overdue = 2131298312;
    public static final int tv_overdue_money = 2131298313;
    public static final int tv_overdue_money_1 = 2131298314;
    public static final int tv_overdue_money_tag = 2131298315;
    public static final int tv_package = 2131298316;
    public static final int tv_pause_num = 2131298317;
    public static final int tv_pause_num_text = 2131298318;
    public static final int tv_pay = 2131298319;
    public static final int tv_pay_amount = 2131298320;
    public static final int tv_pay_amount_l = 2131298321;
    public static final int tv_pay_amount_tag = 2131298322;
    public static final int tv_pay_countdown = 2131298323;
    public static final int tv_pay_egg = 2131298324;
    public static final int tv_pay_eggs = 2131298325;
    public static final int tv_pay_score = 2131298326;
    public static final int tv_pay_tag = 2131298327;
    public static final int tv_pay_time = 2131298328;
    public static final int tv_pay_way = 2131298329;
    public static final int tv_per_rent = 2131298330;
    public static final int tv_permissions = 2131298331;
    public static final int tv_permissions_1 = 2131298332;
    public static final int tv_permissions_2 = 2131298333;
    public static final int tv_permissions_3 = 2131298334;
    public static final int tv_permissions_4 = 2131298335;
    public static final int tv_permissions_text = 2131298336;
    public static final int tv_phone = 2131298337;
    public static final int tv_photo = 2131298338;
    public static final int tv_photo_album = 2131298339;
    public static final int tv_photo_hint = 2131298340;
    public static final int tv_photograph = 2131298341;
    public static final int tv_plan_name = 2131298342;
    public static final int tv_plan_po = 2131298343;
    public static final int tv_plan_read = 2131298344;
    public static final int tv_play_detail = 2131298345;
    public static final int tv_players_price = 2131298346;
    public static final int tv_poor_price = 2131298347;
    public static final int tv_pos = 2131298348;
    public static final int tv_postage = 2131298349;
    public static final int tv_postage_text = 2131298350;
    public static final int tv_praise = 2131298351;
    public static final int tv_pre = 2131298352;
    public static final int tv_press = 2131298353;
    public static final int tv_press_text = 2131298354;
    public static final int tv_price = 2131298355;
    /**
     * tv_price_1 and tv_price_1_text are adjacent but distinct ids. tv_price_3 has no matching
     * _text field in this table.
     */
    public static final int tv_price_1 = 2131298356;
    public static final int tv_price_1_text = 2131298357;
    public static final int tv_price_2 = 2131298358;
    public static final int tv_price_2_text = 2131298359;
    public static final int tv_price_3 = 2131298360;
    public static final int tv_price_detail = 2131298361;
    public static final int tv_price_detail_title = 2131298362;
    public static final int tv_price_info = 2131298363;
    public static final int tv_price_text = 2131298364;
    public static final int tv_price_title = 2131298365;
    public static final int tv_privacy_agreement_text = 2131298366;
    public static final int tv_pro = 2131298367;
    public static final int tv_product_info = 2131298368;
    public static final int tv_product_introduction = 2131298369;
    public static final int tv_product_introduction_text = 2131298370;
    public static final int tv_product_price = 2131298371;
    public static final int tv_progress = 2131298372;
    public static final int tv_promo_code_price = 2131298373;
    public static final int tv_promo_code_text = 2131298374;
    public static final int tv_promote_id = 2131298375;
    public static final int tv_promote_id_text = 2131298376;
    public static final int tv_prompt = 2131298377;
    public static final int tv_proprietary = 2131298378;
    public static final int tv_range_amount = 2131298379;
    public static final int tv_range_date = 2131298380;
    public static final int tv_ratio = 2131298381;
    public static final int tv_read_books_num = 2131298382;
    public static final int tv_reading_num = 2131298383;
    public static final int tv_reading_plan = 2131298384;
    public static final int tv_reading_report = 2131298385;
    public static final int tv_reading_statistics = 2131298386;
    public static final int tv_reason = 2131298387;
    public static final int tv_reclaim_sn = 2131298388;
    public static final int tv_recommendation = 2131298389;
    public static final int tv_record = 2131298390;
    public static final int tv_record_text = 2131298391;
    public static final int tv_recycle = 2131298392;
    public static final int tv_recycle_limit = 2131298393;
    public static final int tv_refresh_like_list = 2131298394;
    public static final int tv_refresh_list = 2131298395;
    public static final int tv_relax = 2131298396;
    public static final int tv_reload = 2131298397;
    public static final int tv_remaining_amount = 2131298398;
    public static final int tv_remaining_num = 2131298399;
    public static final int tv_remaining_time = 2131298400;
    public static final int tv_remark = 2131298401;
    public static final int tv_rent = 2131298402;
    public static final int tv_rent_num = 2131298403;
    public static final int tv_rent_text = 2131298404;
    public static final int tv_replace_account = 2131298405;
    public static final int tv_replace_account_text = 2131298406;
    public static final int tv_replace_address = 2131298407;
    public static final int tv_replay_content = 2131298408;
    public static final int tv_reset = 2131298409;
    public static final int tv_rest_assured_borrow = 2131298410;
    public static final int tv_rest_assured_borrow_free = 2131298411;
    public static final int tv_rest_assured_borrow_price = 2131298412;
    public static final int tv_rest_assured_borrow_text = 2131298413;
    public static final int tv_return = 2131298414;
    public static final int tv_return_book = 2131298415;
    public static final int tv_return_copy_express = 2131298416;
    public static final int tv_return_deliver_name = 2131298417;
    public static final int tv_return_expressid_name = 2131298418;
    public static final int tv_return_process = 2131298419;
    public static final int tv_return_process_more = 2131298420;
    public static final int tv_return_text = 2131298421;
    public static final int tv_return_time = 2131298422;
    public static final int tv_review = 2131298423;
    public static final int tv_review_1 = 2131298424;
    public static final int tv_review_click = 2131298425;
    public static final int tv_review_num = 2131298426;
    public static final int tv_right_text = 2131298427;
    public static final int tv_right_text_two = 2131298428;
    public static final int tv_rmb2_tag = 2131298429;
    public static final int tv_rmb_tag = 2131298430;
    public static final int tv_rule = 2131298431;
    public static final int tv_rules = 2131298432;
    public static final int tv_sale_score = 2131298433;
    public static final int tv_sales = 2131298434;
    public static final int tv_saoma = 2131298435;
    public static final int tv_save = 2131298436;
    public static final int tv_save_photo = 2131298437;
    public static final int tv_scan_code = 2131298438;
    public static final int tv_scan_detail = 2131298439;
    public static final int tv_scan_tip = 2131298440;
    public static final int tv_score = 2131298441;
    public static final int tv_score_count = 2131298442;
    public static final int tv_score_info = 2131298443;
    public static final int tv_score_tag = 2131298444;
    public static final int tv_score_title = 2131298445;
    public static final int tv_search = 2131298446;
    public static final int tv_search_back = 2131298447;
    public static final int tv_select_count = 2131298448;
    public static final int tv_select_date = 2131298449;
    public static final int tv_select_date_tag = 2131298450;
    public static final int tv_select_gift = 2131298451;
    public static final int tv_select_order = 2131298452;
    public static final int tv_select_order_sn = 2131298453;
    public static final int tv_selected = 2131298454;
    public static final int tv_send = 2131298455;
    public static final int tv_send_code = 2131298456;
    public static final int tv_send_time = 2131298457;
    public static final int tv_series = 2131298458;
    public static final int tv_service = 2131298459;
    public static final int tv_service_guarantee = 2131298460;
    public static final int tv_set_meal_text = 2131298461;
    public static final int tv_set_up_network = 2131298462;
    public static final int tv_settle = 2131298463;
    public static final int tv_settle_time = 2131298464;
    public static final int tv_sex = 2131298465;
    public static final int tv_sex_text = 2131298466;
    public static final int tv_share = 2131298467;
    public static final int tv_share_name = 2131298468;
    public static final int tv_share_talk = 2131298469;
    public static final int tv_share_zone = 2131298470;
    public static final int tv_shielding_manage_text = 2131298471;
    public static final int tv_show = 2131298472;
    public static final int tv_show_pic = 2131298473;
    public static final int tv_shu_wu = 2131298474;
    public static final int tv_shukuang = 2131298475;
    public static final int tv_sign = 2131298476;
    public static final int tv_sign_in_num = 2131298477;
    public static final int tv_sign_in_record = 2131298478;
    public static final int tv_site = 2131298479;
    public static final int tv_site_name = 2131298480;
    public static final int tv_size = 2131298481;
    public static final int tv_sku1 = 2131298482;
    public static final int tv_sku2 = 2131298483;
    public static final int tv_sku_name = 2131298484;
    public static final int tv_sobot_help_center_no_data = 2131298485;
    public static final int tv_sobot_help_center_no_data_describe = 2131298486;
    public static final int tv_sobot_layout_online_service = 2131298487;
    public static final int tv_sold_out = 2131298488;
    public static final int tv_sort = 2131298489;
    public static final int tv_sort_text = 2131298490;
    public static final int tv_spell_group = 2131298491;
    public static final int tv_spell_group_num = 2131298492;
    public static final int tv_spell_group_price = 2131298493;
    public static final int tv_spoil = 2131298494;
    public static final int tv_spoil_1 = 2131298495;
    public static final int tv_start_date = 2131298496;
    public static final int tv_start_time = 2131298497;
    public static final int tv_status = 2131298498;
    public static final int tv_stock = 2131298499;
    public static final int tv_study = 2131298500;
    public static final int tv_study_count = 2131298501;
    public static final int tv_sub = 2131298502;
    public static final int tv_submit = 2131298503;
    public static final int tv_submit_order = 2131298504;
    public static final int tv_succeed_text = 2131298505;
    public static final int tv_success_text = 2131298506;
    public static final int tv_sure = 2131298507;
    public static final int tv_switch = 2131298508;
    public static final int tv_switch_baby = 2131298509;
    public static final int tv_switch_way = 2131298510;
    public static final int tv_tab = 2131298511;
    public static final int tv_tag = 2131298512;
    public static final int tv_tag_name = 2131298513;
    public static final int tv_tag_tips = 2131298514;
    public static final int tv_take_amount = 2131298515;
    public static final int tv_take_effect = 2131298516;
    public static final int tv_take_time = 2131298517;
    public static final int tv_take_time_text = 2131298518;
    public static final int tv_task = 2131298519;
    public static final int tv_task_name = 2131298520;
    public static final int tv_teacher_des = 2131298521;
    public static final int tv_teacher_name = 2131298522;
    public static final int tv_telephone = 2131298523;
    public static final int tv_test = 2131298524;
    public static final int tv_testimonials = 2131298525;
    public static final int tv_text = 2131298526;
    public static final int tv_text_1 = 2131298527;
    public static final int tv_text_3 = 2131298528;
    public static final int tv_text_4 = 2131298529;
    public static final int tv_time = 2131298530;
    public static final int tv_time_label = 2131298531;
    public static final int tv_time_show = 2131298532;
    public static final int tv_time_text = 2131298533;
    public static final int tv_tip = 2131298534;
    public static final int tv_tip_1 = 2131298535;
    public static final int tv_tip_2 = 2131298536;
    public static final int tv_tips = 2131298537;
    public static final int tv_tips_1 = 2131298538;
    public static final int tv_tips_2 = 2131298539;
    public static final int tv_tips_3 = 2131298540;
    public static final int tv_title = 2131298541;
    /**
     * tv_title_1 and tv_title_2 are numbered variants of tv_title and hold the next two values,
     * 2131298542 and 2131298543.
     */
    public static final int tv_title_1 = 2131298542;
    public static final int tv_title_2 = 2131298543;
    public static final int tv_title_name = 2131298544;
    public static final int tv_title_tip = 2131298545;
    public static final int tv_to = 2131298546;
    public static final int tv_to_forgot_password = 2131298547;
    public static final int tv_to_login = 2131298548;
    public static final int tv_to_login_code = 2131298549;
    public static final int tv_to_register = 2131298550;
    public static final int tv_today_sign_in = 2131298551;
    public static final int tv_total = 2131298552;
    public static final int tv_total_days = 2131298553;
    public static final int tv_total_deposit = 2131298554;
    public static final int tv_total_deposit_text = 2131298555;
    public static final int tv_total_num = 2131298556;
    public static final int tv_total_price = 2131298557;
    public static final int tv_total_price_text = 2131298558;
    public static final int tv_total_score = 2131298559;
    public static final int tv_total_score_tag = 2131298560;
    public static final int tv_tyg = 2131298561;
    public static final int tv_type = 2131298562;
    public static final int tv_type_1 = 2131298563;
    public static final int tv_type_2 = 2131298564;
    public static final int tv_type_text = 2131298565;
    public static final int tv_un_register = 2131298566;
    public static final int tv_unit = 2131298567;
    public static final int tv_up_month = 2131298568;
    public static final int tv_update_password_text = 2131298569;
    public static final int tv_use_coupon = 2131298570;
    public static final int tv_use_egg = 2131298571;
    public static final int tv_use_label = 2131298572;
    public static final int tv_use_rule = 2131298573;
    public static final int tv_user_agreement_text = 2131298574;
    public static final int tv_user_evaluation = 2131298575;
    public static final int tv_user_evaluation_rating = 2131298576;
    public static final int tv_user_name = 2131298577;
    public static final int tv_user_num = 2131298578;
    public static final int tv_user_spoil_tip = 2131298579;
    public static final int tv_username = 2131298580;
    public static final int tv_version = 2131298581;
    public static final int tv_version_text = 2131298582;
    public static final int tv_video = 2131298583;
    public static final int tv_video_card = 2131298584;
    public static final int tv_video_play = 2131298585;
    public static final int tv_volume = 2131298586;
    public static final int tv_withdrawal_record = 2131298587;
    public static final int tv_write_book_review = 2131298588;
    public static final int tv_wx_pay_score_tip = 2131298589;
    public static final int tv_wx_pay_score_tip_2 = 2131298590;
    public static final int tv_y_m = 2131298591;
    public static final int tv_zfb_pay_tip = 2131298592;
    public static final int ucrop = 2131298593;
    public static final int ucrop_frame = 2131298594;
    public static final int ucrop_photobox = 2131298595;
    public static final int unchecked = 2131298596;
    public static final int unicom_service_layout = 2131298597;
    public static final int unicomsdk_btn_loading_animation = 2131298598;
    public static final int unicomsdk_divide_line = 2131298599;
    public static final int unicomsdk_identify_tv = 2131298600;
    public static final int unicomsdk_loading_animation = 2131298601;
    public static final int unicomsdk_loading_txt = 2131298602;
    public static final int unicomsdk_login_agreement = 2131298603;
    public static final int unicomsdk_login_authorized = 2131298604;
    public static final int unicomsdk_login_btn = 2131298605;
    public static final int unicomsdk_login_content = 2131298606;
    public static final int unicomsdk_login_head = 2131298607;
    public static final int unicomsdk_login_sure = 2131298608;
    public static final int unicomsdk_logo_img = 2131298609;
    public static final int unicomsdk_mobile_number = 2131298610;
    public static final int unicomsdk_phone_tv = 2131298611;
    public static final int unicomsdk_quick_login_text = 2131298612;
    public static final int unicomsdk_securityPhone = 2131298613;
    public static final int unicomsdk_service_checkbox = 2131298614;
    public static final int unicomsdk_switch_account = 2131298615;
    public static final int unicomsdk_title_line = 2131298616;
    public static final int unicomsdk_title_name_text = 2131298617;
    public static final int unicomsdk_title_return_button = 2131298618;
    public static final int uniform = 2131298619;
    public static final int unlabeled = 2131298620;
    public static final int up = 2131298621;
    public static final int up_arrow = 2131298622;
    public static final int useLogo = 2131298623;
    public static final int verify = 2131298624;
    public static final int video = 2131298625;
    public static final int video_current_time = 2131298626;
    public static final int video_item = 2131298627;
    public static final int video_line = 2131298628;
    public static final int video_play_preview = 2131298629;
    public static final int video_player = 2131298630;
    public static final int video_preview = 2131298631;
    public static final int video_quality_wrapper_area = 2131298632;
    public static final int video_view = 2131298633;
    public static final int view = 2131298634;
    public static final int view1 = 2131298635;
    public static final int viewBorder = 2131298636;
    public static final int viewClickMask = 2131298637;
    /**
     * view_0 to view_5 hold 2131298638 to 2131298643 and come before view_activation because
     * digits sort ahead of letters.
     */
    public static final int view_0 = 2131298638;
    public static final int view_1 = 2131298639;
    public static final int view_2 = 2131298640;
    public static final int view_3 = 2131298641;
    public static final int view_4 = 2131298642;
    public static final int view_5 = 2131298643;
    public static final int view_activation = 2131298644;
    public static final int view_address = 2131298645;
    public static final int view_all_choose = 2131298646;
    public static final int view_alone_buy = 2131298647;
    public static final int view_baby = 2131298648;
    public static final int view_back = 2131298649;
    public static final int view_bg = 2131298650;
    /**
     * view_bg_1 to view_bg_4 follow view_bg and precede view_bg_bottom, again with digits sorting
     * before letters.
     */
    public static final int view_bg_1 = 2131298651;
    public static final int view_bg_2 = 2131298652;
    public static final int view_bg_3 = 2131298653;
    public static final int view_bg_4 = 2131298654;
    public static final int view_bg_bottom = 2131298655;
    public static final int view_book = 2131298656;
    public static final int view_book_comment = 2131298657;
    public static final int view_borrow_book = 2131298658;
    public static final int view_borrowing = 2131298659;
    public static final int view_bottom = 2131298660;
    public static final int view_bottom_1 = 2131298661;
    public static final int view_bottom_2 = 2131298662;
    public static final int view_bottom_3 = 2131298663;
    public static final int view_bottom_4 = 2131298664;
    public static final int view_buy = 2131298665;
    public static final int view_calendar_bg = 2131298666;
    public static final int view_card_bg = 2131298667;
    public static final int view_click = 2131298668;
    public static final int view_click_1 = 2131298669;
    public static final int view_click_2 = 2131298670;
    public static final int view_code = 2131298671;
    public static final int view_count_tag = 2131298672;
    public static final int view_date_bg = 2131298673;
    public static final int view_detail_bg = 2131298674;
    public static final int view_eiv = 2131298675;
    public static final int view_end_date = 2131298676;
    public static final int view_epv = 2131298677;
    public static final int view_examine_order = 2131298678;
    public static final int view_flipper = 2131298679;
    public static final int view_footer_rotate = 2131298680;
    public static final int view_gift_bg = 2131298681;
    public static final int view_giving = 2131298682;
    public static final int view_head = 2131298683;
    public static final int view_head_bg = 2131298684;
    public static final int view_header_rotate = 2131298685;
    public static final int view_height_amount = 2131298686;
    public static final int view_icon = 2131298687;
    public static final int view_image = 2131298688;
    public static final int view_index_tag = 2131298689;
    public static final int view_left = 2131298690;
    public static final int view_like_list_bg = 2131298691;
    public static final int view_line = 2131298692;
    /**
     * The view_line_ suffixes run 0, 1, 10, 12, 2, 3, 4, 6, 7, 8, 9. There is no 5 or 11, and 10
     * and 12 sort before 2. So view_line_2 is 2131298697 and is not view_line_0 plus 2.
     */
    public static final int view_line_0 = 2131298693;
    public static final int view_line_1 = 2131298694;
    public static final int view_line_10 = 2131298695;
    public static final int view_line_12 = 2131298696;
    public static final int view_line_2 = 2131298697;
    public static final int view_line_3 = 2131298698;
    public static final int view_line_4 = 2131298699;
    public static final int view_line_6 = 2131298700;
    public static final int view_line_7 = 2131298701;
    public static final int view_line_8 = 2131298702;
    public static final int view_line_9 = 2131298703;
    public static final int view_line_audio = 2131298704;
    public static final int view_line_look_book = 2131298705;
    public static final int view_line_top = 2131298706;
    public static final int view_line_video = 2131298707;
    public static final int view_login = 2131298708;
    public static final int view_low_amount = 2131298709;
    public static final int view_mask = 2131298710;
    public static final int view_my = 2131298711;
    public static final int view_name = 2131298712;
    public static final int view_offset_helper = 2131298713;
    public static final int view_ongoing_spell_group = 2131298714;
    public static final int view_order_info = 2131298715;
    public static final int view_overlay = 2131298716;
    public static final int view_pager = 2131298717;
    public static final int view_password = 2131298718;
    public static final int view_phone = 2131298719;
    public static final int view_point = 2131298720;
    public static final int view_praise = 2131298721;
    public static final int view_price = 2131298722;
    public static final int view_price_bg = 2131298723;
    public static final int view_progress = 2131298724;
    public static final int view_record = 2131298725;
    public static final int view_refresh_list = 2131298726;
    public static final int view_return = 2131298727;
    public static final int view_return_book = 2131298728;
    public static final int view_right = 2131298729;
    public static final int view_set_meal = 2131298730;
    public static final int view_set_meal_bottom = 2131298731;
    public static final int view_sex = 2131298732;
    public static final int view_share = 2131298733;
    public static final int view_space = 2131298734;
    public static final int view_space_2 = 2131298735;
    public static final int view_spell_group = 2131298736;
    public static final int view_spell_group_bg = 2131298737;
    public static final int view_start_date = 2131298738;
    public static final int view_system = 2131298739;
    public static final int view_tag = 2131298740;
    public static final int view_teacher = 2131298741;
    public static final int view_title = 2131298742;
    public static final int view_top_bg = 2131298743;
    public static final int view_view_pager_bg = 2131298744;
    public static final int viewfinderView = 2131298745;
    public static final int viewpager = 2131298746;
    public static final int vip_layout = 2131298747;
    public static final int visible = 2131298748;
    public static final int volume_image_tip = 2131298749;
    public static final int volume_progressbar = 2131298750;
    public static final int web_parent_layout_id = 2131298751;
    public static final int web_view = 2131298752;
    /**
     * wheel_1 to wheel_3 precede the wheel_date_picker_ names because digits sort ahead of
     * letters.
     */
    public static final int wheel_1 = 2131298753;
    public static final int wheel_2 = 2131298754;
    public static final int wheel_3 = 2131298755;
    /**
     * Each date-picker part has two ids, a plain name and one ending in _tv. The two are separate
     * fields with adjacent values, such as day at 2131298756 and day_tv at 2131298757.
     */
    public static final int wheel_date_picker_day = 2131298756;
    public static final int wheel_date_picker_day_tv = 2131298757;
    public static final int wheel_date_picker_month = 2131298758;
    public static final int wheel_date_picker_month_tv = 2131298759;
    public static final int wheel_date_picker_year = 2131298760;
    public static final int wheel_date_picker_year_tv = 2131298761;
    public static final int wheel_sex = 2131298762;
    public static final int widget_container = 2131298763;
    public static final int width = 2131298764;
    public static final int withText = 2131298765;
    public static final int withinBounds = 2131298766;
    public static final int work_order_category_ishave = 2131298767;
    public static final int work_order_category_line = 2131298768;
    public static final int work_order_category_rl = 2131298769;
    public static final int work_order_category_title = 2131298770;
    /**
     * The work_order_customer_ names form the longest shared-prefix run near the end. Ones that
     * extend another, like field_text and field_text_content, always sort after the shorter name.
     */
    public static final int work_order_customer_date_text_click = 2131298771;
    public static final int work_order_customer_edit_hint_text_label = 2131298772;
    public static final int work_order_customer_edit_hint_text_label_2 = 2131298773;
    public static final int work_order_customer_field_ll = 2131298774;
    public static final int work_order_customer_field_more_relativelayout = 2131298775;
    public static final int work_order_customer_field_more_text_lable = 2131298776;
    public static final int work_order_customer_field_text = 2131298777;
    public static final int work_order_customer_field_text_bootom_line = 2131298778;
    public static final int work_order_customer_field_text_content = 2131298779;
    public static final int work_order_customer_field_text_img = 2131298780;
    public static final int work_order_customer_field_text_lable = 2131298781;
    public static final int work_order_customer_field_text_more_content = 2131298782;
    public static final int work_order_customer_field_text_number = 2131298783;
    public static final int work_order_customer_field_text_single = 2131298784;
    public static final int wrap = 2131298785;
    public static final int wrap_content = 2131298786;
    public static final int wrapper_controls = 2131298787;
    public static final int wrapper_reset_rotate = 2131298788;
    public static final int wrapper_rotate_by_angle = 2131298789;
    public static final int wrapper_states = 2131298790;
    public static final int wx_login = 2131298791;
    public static final int year = 2131298792;
    public static final int yes = 2131298793;
    /**
     * zero_corner_chip is last and largest: 2131298794 = 2131296256 + 2538, which confirms 2539
     * fields with no gaps.
     */
    public static final int zero_corner_chip = 2131298794;

    /**
     * The constructor is private and empty, so no outside code can create an instance. All data
     * lives in the static fields, so an instance would hold nothing.
     */
    private R$id() {
    }
}
