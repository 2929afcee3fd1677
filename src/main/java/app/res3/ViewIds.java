/*
 * Holds a table of named int identifiers as public static final fields, with no methods and no
 * instance state. Most fields get their value right where they are declared. A smaller set is
 * declared without a value and filled in once by the static initializer at the end, when the class
 * is first initialized. Those two kinds behave differently for callers, as the comments on them
 * explain. The values rise with the name order, and some numbers in that run are skipped.
 */
package app.res3;

/**
 * Declared abstract so that `new ViewIds()` does not compile. Callers only read the static fields
 * through the class name, and nothing here needs an instance.
 */
public abstract class ViewIds {
    /**
     * A field like this, with a literal initializer, is a compile-time constant. javac copies its
     * number into every class that reads it. If this value is changed, classes already compiled
     * against it keep the old number until they are recompiled too. Upper-case names come first,
     * and the value rises with each name after.
     */
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    /**
     * NO_DEBUG (2131296263) comes straight after BOTTOM_START (2131296258), so 2131296259 through
     * 2131296262 belong to no field here. A reverse lookup from number to name over this class
     * finds nothing for them.
     */
    public static final int NO_DEBUG = 2131296263;
    public static final int SHOW_ALL = 2131296266;
    public static final int SHOW_PATH = 2131296267;
    public static final int SHOW_PROGRESS = 2131296268;
    public static final int TOP_END = 2131296270;
    public static final int TOP_START = 2131296271;
    /**
     * The numbers keep rising in the lower-case block, from 2131296273 here. So the rise in value
     * runs across the case switch from the upper-case names above.
     */
    public static final int aboutDescription = 2131296273;
    public static final int aboutDivider = 2131296274;
    public static final int aboutIcon = 2131296275;
    public static final int aboutName = 2131296276;
    public static final int aboutSpecial1 = 2131296277;
    public static final int aboutSpecial2 = 2131296278;
    public static final int aboutSpecial3 = 2131296279;
    public static final int aboutSpecialContainer = 2131296280;
    public static final int aboutVersion = 2131296281;
    public static final int about_libraries = 2131296282;
    public static final int about_libraries_dest = 2131296283;
    public static final int accelerate = 2131296284;
    public static final int accessibility_action_clickable_span = 2131296285;
    /**
     * The numbered accessibility names sort as text, so _10 through _19 come before _2, and the
     * values follow that order. For example, action_19 is 2131296297 and action_2 is 2131296298.
     * Adding an index to action_0 does not give the matching field: action_0 + 2 = 2131296288,
     * which is action_10. Refer to each field by name instead.
     */
    public static final int accessibility_custom_action_0 = 2131296286;
    public static final int accessibility_custom_action_1 = 2131296287;
    public static final int accessibility_custom_action_10 = 2131296288;
    public static final int accessibility_custom_action_11 = 2131296289;
    public static final int accessibility_custom_action_12 = 2131296290;
    public static final int accessibility_custom_action_13 = 2131296291;
    public static final int accessibility_custom_action_14 = 2131296292;
    public static final int accessibility_custom_action_15 = 2131296293;
    public static final int accessibility_custom_action_16 = 2131296294;
    public static final int accessibility_custom_action_17 = 2131296295;
    public static final int accessibility_custom_action_18 = 2131296296;
    public static final int accessibility_custom_action_19 = 2131296297;
    public static final int accessibility_custom_action_2 = 2131296298;
    public static final int accessibility_custom_action_20 = 2131296299;
    public static final int accessibility_custom_action_21 = 2131296300;
    public static final int accessibility_custom_action_22 = 2131296301;
    public static final int accessibility_custom_action_23 = 2131296302;
    public static final int accessibility_custom_action_24 = 2131296303;
    public static final int accessibility_custom_action_25 = 2131296304;
    public static final int accessibility_custom_action_26 = 2131296305;
    public static final int accessibility_custom_action_27 = 2131296306;
    public static final int accessibility_custom_action_28 = 2131296307;
    public static final int accessibility_custom_action_29 = 2131296308;
    public static final int accessibility_custom_action_3 = 2131296309;
    public static final int accessibility_custom_action_30 = 2131296310;
    public static final int accessibility_custom_action_31 = 2131296311;
    public static final int accessibility_custom_action_4 = 2131296312;
    public static final int accessibility_custom_action_5 = 2131296313;
    public static final int accessibility_custom_action_6 = 2131296314;
    public static final int accessibility_custom_action_7 = 2131296315;
    public static final int accessibility_custom_action_8 = 2131296316;
    public static final int accessibility_custom_action_9 = 2131296317;
    /**
     * actionDown, actionDownUp and actionUp hold three neighbouring values, 2131296318 to
     * 2131296320. They are still separate numbers, so a comparison against one never matches
     * another.
     */
    public static final int actionDown = 2131296318;
    public static final int actionDownUp = 2131296319;
    public static final int actionUp = 2131296320;
    public static final int action_bar = 2131296321;
    public static final int action_bar_activity_content = 2131296322;
    public static final int action_bar_container = 2131296323;
    public static final int action_bar_root = 2131296324;
    public static final int action_bar_spinner = 2131296325;
    public static final int action_bar_subtitle = 2131296326;
    public static final int action_bar_title = 2131296327;
    public static final int action_container = 2131296328;
    public static final int action_context_bar = 2131296329;
    public static final int action_divider = 2131296330;
    public static final int action_image = 2131296331;
    public static final int action_menu_divider = 2131296332;
    public static final int action_menu_presenter = 2131296333;
    public static final int action_menu_search = 2131296334;
    public static final int action_mode_bar = 2131296335;
    public static final int action_mode_bar_stub = 2131296336;
    public static final int action_mode_close_button = 2131296337;
    public static final int action_text = 2131296338;
    public static final int actions = 2131296339;
    public static final int activity_chooser_view_content = 2131296340;
    /**
     * The values jump here: 2131296341 and 2131296342 fall between activity_chooser_view_content
     * and adContainer and belong to no field in this class. The ad_ fields below also leave gaps
     * between their numbers.
     */
    public static final int adContainer = 2131296343;
    public static final int ad_attribution = 2131296345;
    public static final int ad_bg_layout = 2131296347;
    public static final int ad_body = 2131296348;
    public static final int ad_call_to_action = 2131296349;
    public static final int ad_headline = 2131296354;
    public static final int add = 2131296365;
    /**
     * A blank final, declared with no initializer, so it is not a compile-time constant. Its
     * value, 2131296371, is set in the static initializer. Reading it makes the JVM initialize
     * this class first. It cannot be a switch case label, and other classes read it at run time
     * instead of copying it in. Its value still sits in order, between add (2131296365) and
     * adjust_height (2131296372).
     */
    public static final int addressTv;
    public static final int adjust_height = 2131296372;
    public static final int adjust_width = 2131296373;
    /**
     * A different field from addressTv, and the name is used here as it stands. It is also a blank
     * final, set to 2131296374 in the static initializer, so a `case ViewIds.adressLL:` label does
     * not compile.
     */
    public static final int adressLL;
    public static final int alertTitle = 2131296381;
    public static final int aligned = 2131296382;
    public static final int allStates = 2131296384;
    public static final int animateToEnd = 2131296403;
    public static final int animateToStart = 2131296404;
    public static final int antiClockwise = 2131296405;
    public static final int anticipate = 2131296406;
    public static final int arc = 2131296420;
    public static final int asConfigured = 2131296421;
    public static final int async = 2131296423;
    public static final int auto = 2131296424;
    public static final int autoComplete = 2131296425;
    public static final int autoCompleteToEnd = 2131296426;
    public static final int autoCompleteToStart = 2131296427;
    public static final int automatic = 2131296428;
    public static final int barrier = 2131296439;
    public static final int baseline = 2131296440;
    public static final int bestChoice = 2131296443;
    public static final int blocking = 2131296446;
    public static final int bottom = 2131296447;
    /**
     * A blank final, set to 2131296448 in the static initializer. That falls between bottom
     * (2131296447) and bounce (2131296450). It is read at run time, not copied into callers.
     */
    public static final int bottomBanner;
    public static final int bounce = 2131296450;
    public static final int bubble_description = 2131296464;
    public static final int bubble_image = 2131296465;
    public static final int bubble_moreinfo = 2131296466;
    public static final int bubble_subdescription = 2131296467;
    public static final int bubble_title = 2131296468;
    public static final int buttonPanel = 2131296469;
    /**
     * A blank final, set to 2131296473 in the static initializer. Like the other fields without an
     * initializer, it has to be tested with if/else rather than a switch case.
     */
    public static final int calibrateTv;
    public static final int callMeasure = 2131296474;
    public static final int cancel_button = 2131296476;
    public static final int cardListView = 2131296477;
    public static final int carryVelocity = 2131296478;
    public static final int center = 2131296479;
    public static final int centerCrop = 2131296480;
    public static final int centerInside = 2131296481;
    public static final int chain = 2131296484;
    public static final int chain2 = 2131296485;
    public static final int checkbox = 2131296488;
    public static final int checked = 2131296489;
    public static final int chronometer = 2131296490;
    public static final int circle_center = 2131296491;
    /**
     * A blank final, set to 2131296492 in the static initializer. The name ends in upper-case TV,
     * unlike the Tv endings on other fields here. Java names are case-sensitive, so the exact
     * spelling must be used.
     */
    public static final int cityNameTV;
    public static final int clear_text = 2131296494;
    public static final int clockwise = 2131296497;
    public static final int closest = 2131296502;
    /**
     * compassBgIv, compassCL and compassRL are all blank finals. The static initializer sets them
     * to 2131296511, 2131296513 and 2131296515. The numbers between them (2131296512 and
     * 2131296514) belong to no field here.
     */
    public static final int compassBgIv;
    public static final int compassCL;
    public static final int compassRL;
    public static final int compatible = 2131296516;
    public static final int compress = 2131296517;
    public static final int confirm_button = 2131296518;
    public static final int constraint = 2131296521;
    public static final int container = 2131296522;
    public static final int content = 2131296523;
    public static final int contentPanel = 2131296524;
    public static final int contiguous = 2131296525;
    public static final int continuousVelocity = 2131296526;
    public static final int coordinator = 2131296527;
    public static final int cos = 2131296529;
    public static final int counterclockwise = 2131296530;
    public static final int cradle = 2131296531;
    public static final int currentState = 2131296536;
    public static final int custom = 2131296537;
    public static final int customPanel = 2131296538;
    public static final int cut = 2131296539;
    public static final int dark = 2131296540;
    public static final int date_picker_actions = 2131296542;
    public static final int decelerate = 2131296546;
    public static final int decelerateAndComplete = 2131296547;
    public static final int decor_content_parent = 2131296548;
    public static final int default_activity_button = 2131296551;
    /**
     * degreeTV and degreeTv differ only in the case of one letter, and Java treats them as two
     * fields. They are set to 2131296552 and 2131296553 in the static initializer. Typing one for
     * the other still compiles and quietly gives the neighbouring id.
     */
    public static final int degreeTV;
    public static final int degreeTv;
    public static final int deltaRelative = 2131296557;
    public static final int design_bottom_sheet = 2131296560;
    public static final int design_menu_item_action_area = 2131296561;
    public static final int design_menu_item_action_area_stub = 2131296562;
    public static final int design_menu_item_text = 2131296563;
    public static final int design_navigation_view = 2131296564;
    public static final int dialog_button = 2131296566;
    public static final int dialog_description = 2131296567;
    public static final int disjoint = 2131296577;
    /**
     * A blank final, set to 2131296582 in the static initializer. It is not a compile-time
     * constant, so changing its value there reaches every reader without recompiling them.
     */
    public static final int doneButtonTv;
    public static final int dragAnticlockwise = 2131296589;
    public static final int dragClockwise = 2131296590;
    public static final int dragDown = 2131296591;
    public static final int dragEnd = 2131296592;
    public static final int dragLeft = 2131296593;
    public static final int dragRight = 2131296594;
    public static final int dragStart = 2131296595;
    public static final int dragUp = 2131296596;
    public static final int dropdown_menu = 2131296598;
    public static final int easeIn = 2131296600;
    public static final int easeInOut = 2131296601;
    public static final int easeOut = 2131296602;
    public static final int east = 2131296603;
    public static final int edge = 2131296605;
    public static final int edit_query = 2131296607;
    public static final int edit_text_id = 2131296608;
    public static final int elastic = 2131296609;
    public static final int embed = 2131296610;
    public static final int end = 2131296612;
    public static final int endToStart = 2131296613;
    public static final int escape = 2131296618;
    public static final int expand_activities_button = 2131296621;
    public static final int expanded_menu = 2131296622;
    public static final int fade = 2131296628;
    public static final int fill = 2131296633;
    public static final int fillCenter = 2131296634;
    public static final int fillEnd = 2131296635;
    public static final int fillStart = 2131296636;
    public static final int filled = 2131296639;
    public static final int fitCenter = 2131296641;
    public static final int fitEnd = 2131296642;
    public static final int fitStart = 2131296643;
    public static final int fitXY = 2131296645;
    public static final int fixed = 2131296646;
    public static final int flip = 2131296647;
    public static final int floating = 2131296648;
    public static final int forever = 2131296649;
    public static final int fragment_container_view_tag = 2131296650;
    public static final int frame_container = 2131296651;
    public static final int frost = 2131296652;
    public static final int fullscreen_header = 2131296653;
    /**
     * A blank final, set to 2131296654 in the static initializer. That lies between
     * fullscreen_header (2131296653) and ghost_view (2131296656).
     */
    public static final int future_fragment;
    public static final int ghost_view = 2131296656;
    public static final int ghost_view_holder = 2131296657;
    public static final int gone = 2131296659;
    /**
     * gpsIcon has a literal initializer, so it is a constant that is copied into callers. The
     * nearby camera and map icon fields below are blank finals, set at class initialization.
     */
    public static final int gpsIcon = 2131296660;
    public static final int group_divider = 2131296665;
    public static final int hardware = 2131296668;
    public static final int header_item_id = 2131296670;
    public static final int header_title = 2131296671;
    public static final int hide_ime_id = 2131296672;
    public static final int home = 2131296674;
    public static final int honorRequest = 2131296686;
    public static final int horizontal_only = 2131296688;
    public static final int hybrid = 2131296692;
    /**
     * icBack and icBackIv are separate blank finals, set to 2131296694 and 2131296695. Together
     * with icCameraIv, icCloseIv and icMapIv, they are set in the static initializer, not here.
     * 2131296698 is skipped between icCloseIv and icMapIv.
     */
    public static final int icBack;
    public static final int icBackIv;
    public static final int icCameraIv;
    public static final int icCloseIv;
    public static final int icMapIv;
    public static final int icon = 2131296703;
    public static final int icon_group = 2131296704;
    public static final int icon_only = 2131296705;
    public static final int ignore = 2131296707;
    public static final int ignoreRequest = 2131296708;
    public static final int image = 2131296709;
    /**
     * A blank final, set to 2131296710 in the static initializer. It sits in order between image
     * (2131296709) and immediateStop (2131296711).
     */
    public static final int imageViewCompass;
    public static final int immediateStop = 2131296711;
    public static final int included = 2131296712;
    public static final int indeterminate = 2131296713;
    /**
     * A blank final, set to 2131296714 in the static initializer.
     */
    public static final int indicatorIv;
    public static final int info = 2131296715;
    public static final int invisible = 2131296716;
    public static final int inward = 2131296717;
    public static final int italic = 2131296724;
    public static final int item_touch_helper_previous_elevation = 2131296725;
    public static final int jumpToEnd = 2131296733;
    public static final int jumpToStart = 2131296734;
    public static final int labeled = 2131296735;
    /**
     * latitudeTv and longitudeTv are blank finals, set to 2131296737 and 2131296776. Because they
     * are not constant variables, they cannot be used as switch case labels.
     */
    public static final int latitudeTv;
    public static final int layout = 2131296738;
    public static final int left = 2131296739;
    public static final int leftToRight = 2131296741;
    public static final int legacy = 2131296742;
    public static final int libraryBottomDivider = 2131296743;
    public static final int libraryCreator = 2131296744;
    public static final int libraryDescription = 2131296745;
    public static final int libraryDescriptionDivider = 2131296746;
    public static final int libraryLicense = 2131296747;
    public static final int libraryName = 2131296748;
    public static final int libraryVersion = 2131296749;
    public static final int library_item_id = 2131296750;
    public static final int library_simple_item_id = 2131296751;
    public static final int light = 2131296753;
    public static final int line1 = 2131296754;
    public static final int line3 = 2131296755;
    public static final int linear = 2131296756;
    public static final int listMode = 2131296757;
    public static final int list_item = 2131296759;
    public static final int loader_item_id = 2131296765;
    public static final int longitudeTv;
    public static final int lottie_layer_name = 2131296779;
    public static final int m3_side_sheet = 2131296781;
    /**
     * A blank final, set to 2131296784 in the static initializer. A switch that uses `case
     * ViewIds.map:` fails to compile, so this field has to be compared with if/else or equals.
     */
    public static final int map;
    public static final int marquee = 2131296790;
    public static final int masked = 2131296791;
    public static final int match_constraint = 2131296792;
    public static final int match_parent = 2131296793;
    public static final int material_clock_display = 2131296794;
    public static final int material_clock_display_and_toggle = 2131296795;
    public static final int material_clock_face = 2131296796;
    public static final int material_clock_hand = 2131296797;
    public static final int material_clock_level = 2131296798;
    public static final int material_clock_period_am_button = 2131296799;
    public static final int material_clock_period_pm_button = 2131296800;
    public static final int material_clock_period_toggle = 2131296801;
    public static final int material_hour_text_input = 2131296802;
    public static final int material_hour_tv = 2131296803;
    public static final int material_label = 2131296804;
    public static final int material_minute_text_input = 2131296805;
    public static final int material_minute_tv = 2131296806;
    public static final int material_textinput_timepicker = 2131296807;
    public static final int material_timepicker_cancel_button = 2131296808;
    public static final int material_timepicker_container = 2131296809;
    public static final int material_timepicker_mode_button = 2131296810;
    public static final int material_timepicker_ok_button = 2131296811;
    public static final int material_timepicker_view = 2131296812;
    public static final int material_value_index = 2131296813;
    public static final int matrix = 2131296814;
    public static final int message = 2131296818;
    public static final int middle = 2131296819;
    public static final int mini = 2131296821;
    public static final int month_grid = 2131296823;
    public static final int month_navigation_bar = 2131296824;
    public static final int month_navigation_fragment_toggle = 2131296825;
    public static final int month_navigation_next = 2131296826;
    public static final int month_navigation_previous = 2131296827;
    public static final int month_title = 2131296828;
    public static final int motion_base = 2131296830;
    public static final int mtrl_anchor_parent = 2131296831;
    public static final int mtrl_calendar_day_selector_frame = 2131296832;
    public static final int mtrl_calendar_days_of_week = 2131296833;
    public static final int mtrl_calendar_frame = 2131296834;
    public static final int mtrl_calendar_main_pane = 2131296835;
    public static final int mtrl_calendar_months = 2131296836;
    public static final int mtrl_calendar_selection_frame = 2131296837;
    public static final int mtrl_calendar_text_input_frame = 2131296838;
    public static final int mtrl_calendar_year_selector_frame = 2131296839;
    public static final int mtrl_card_checked_layer_id = 2131296840;
    public static final int mtrl_child_content_container = 2131296841;
    public static final int mtrl_internal_children_alpha_tag = 2131296842;
    public static final int mtrl_motion_snapshot_view = 2131296843;
    public static final int mtrl_picker_fullscreen = 2131296844;
    public static final int mtrl_picker_header = 2131296845;
    public static final int mtrl_picker_header_selection_text = 2131296846;
    public static final int mtrl_picker_header_title_and_selection = 2131296847;
    public static final int mtrl_picker_header_toggle = 2131296848;
    public static final int mtrl_picker_text_input_date = 2131296849;
    public static final int mtrl_picker_text_input_range_end = 2131296850;
    public static final int mtrl_picker_text_input_range_start = 2131296851;
    public static final int mtrl_picker_title_text = 2131296852;
    public static final int mtrl_view_tag_bottom_padding = 2131296853;
    public static final int multiply = 2131296854;
    public static final int nav_controller_view_tag = 2131296862;
    public static final int nav_host_fragment_container = 2131296864;
    public static final int navigation_bar_item_active_indicator_view = 2131296868;
    public static final int navigation_bar_item_icon_container = 2131296869;
    public static final int navigation_bar_item_icon_view = 2131296870;
    public static final int navigation_bar_item_labels_group = 2131296871;
    public static final int navigation_bar_item_large_label_view = 2131296872;
    public static final int navigation_bar_item_small_label_view = 2131296873;
    public static final int navigation_header_container = 2131296874;
    public static final int neverCompleteToEnd = 2131296884;
    public static final int neverCompleteToStart = 2131296885;
    /**
     * noButton and yesButton are blank finals, set to 2131296890 and 2131297231. They are not
     * constant variables, so code that reads them goes through this class at run time.
     */
    public static final int noButton;
    public static final int noState = 2131296894;
    public static final int none = 2131296895;
    public static final int normal = 2131296896;
    public static final int north = 2131296897;
    public static final int notification_background = 2131296898;
    public static final int notification_main_column = 2131296899;
    public static final int notification_main_column_container = 2131296900;
    public static final int off = 2131296903;
    public static final int on = 2131296920;
    public static final int open_search_bar_text_view = 2131296924;
    public static final int open_search_view_background = 2131296925;
    public static final int open_search_view_clear_button = 2131296926;
    public static final int open_search_view_content_container = 2131296927;
    public static final int open_search_view_divider = 2131296928;
    public static final int open_search_view_dummy_toolbar = 2131296929;
    public static final int open_search_view_edit_text = 2131296930;
    public static final int open_search_view_header_container = 2131296931;
    public static final int open_search_view_root = 2131296932;
    public static final int open_search_view_scrim = 2131296933;
    public static final int open_search_view_search_prefix = 2131296934;
    public static final int open_search_view_status_bar_spacer = 2131296935;
    public static final int open_search_view_toolbar = 2131296936;
    public static final int open_search_view_toolbar_container = 2131296937;
    public static final int outline = 2131296938;
    public static final int outward = 2131296939;
    public static final int overshoot = 2131296940;
    public static final int packed = 2131296941;
    public static final int parallax = 2131296942;
    public static final int parent = 2131296943;
    public static final int parentPanel = 2131296944;
    public static final int parentRelative = 2131296945;
    public static final int parent_matrix = 2131296946;
    public static final int password_toggle = 2131296947;
    public static final int path = 2131296948;
    public static final int pathRelative = 2131296949;
    public static final int percent = 2131296951;
    public static final int performance = 2131296952;
    public static final int pin = 2131296953;
    /**
     * pleaseTurnGps and turnOnGpsButton have literal initializers, so they are compile-time
     * constants. They can be switch case labels, unlike the blank-final fields around them.
     */
    public static final int pleaseTurnGps = 2131296959;
    public static final int position = 2131296961;
    public static final int postLayout = 2131296962;
    public static final int pressed = 2131296963;
    public static final int progressBar = 2131296970;
    public static final int progress_circular = 2131296971;
    public static final int progress_horizontal = 2131296972;
    public static final int qw_cmn_last_click_timestamp = 2131296973;
    public static final int radio = 2131296982;
    public static final int rectangles = 2131296991;
    public static final int report_drawn = 2131296992;
    public static final int restart = 2131296993;
    public static final int reverse = 2131296994;
    public static final int reverseSawtooth = 2131296995;
    public static final int right = 2131296996;
    public static final int rightToLeft = 2131296997;
    public static final int right_icon = 2131296998;
    public static final int right_side = 2131296999;
    public static final int rounded = 2131297000;
    public static final int row_index_key = 2131297001;
    public static final int satellite = 2131297003;
    public static final int save_non_transition_alpha = 2131297009;
    public static final int save_overlay_view = 2131297010;
    public static final int sawtooth = 2131297013;
    public static final int scale = 2131297015;
    public static final int screen = 2131297016;
    public static final int scrollIndicatorDown = 2131297018;
    public static final int scrollIndicatorUp = 2131297019;
    public static final int scrollView = 2131297020;
    public static final int scrollable = 2131297022;
    public static final int search_badge = 2131297028;
    public static final int search_bar = 2131297029;
    public static final int search_button = 2131297030;
    public static final int search_close_btn = 2131297031;
    public static final int search_edit_frame = 2131297032;
    public static final int search_go_btn = 2131297033;
    public static final int search_mag_icon = 2131297034;
    public static final int search_plate = 2131297035;
    public static final int search_src_text = 2131297036;
    public static final int search_voice_btn = 2131297037;
    public static final int select_dialog_listview = 2131297038;
    public static final int selected = 2131297039;
    public static final int selection_type = 2131297043;
    public static final int sharedValueSet = 2131297049;
    public static final int sharedValueUnset = 2131297050;
    public static final int shortcut = 2131297051;
    public static final int sin = 2131297058;
    public static final int skipped = 2131297060;
    public static final int slide = 2131297061;
    public static final int sliding_pane_detail_container = 2131297062;
    public static final int sliding_pane_layout = 2131297063;
    public static final int snackbar_action = 2131297064;
    public static final int snackbar_text = 2131297065;
    public static final int software = 2131297068;
    public static final int south = 2131297072;
    public static final int spacer = 2131297073;
    public static final int special_effects_controller_view_tag = 2131297074;
    public static final int spline = 2131297091;
    public static final int split_action_bar = 2131297092;
    public static final int spread = 2131297094;
    public static final int spread_inside = 2131297095;
    public static final int spring = 2131297096;
    public static final int square = 2131297098;
    public static final int src_atop = 2131297099;
    public static final int src_in = 2131297100;
    public static final int src_over = 2131297101;
    public static final int standard = 2131297102;
    public static final int start = 2131297103;
    public static final int startHorizontal = 2131297105;
    public static final int startToEnd = 2131297106;
    public static final int startVertical = 2131297107;
    public static final int staticLayout = 2131297108;
    public static final int staticPostLayout = 2131297109;
    public static final int stop = 2131297111;
    public static final int stretch = 2131297112;
    public static final int submenuarrow = 2131297113;
    public static final int submit_area = 2131297114;
    public static final int tabMode = 2131297118;
    public static final int tag_accessibility_actions = 2131297119;
    public static final int tag_accessibility_clickable_spans = 2131297120;
    public static final int tag_accessibility_heading = 2131297121;
    public static final int tag_accessibility_pane_title = 2131297122;
    public static final int tag_on_apply_window_listener = 2131297123;
    public static final int tag_on_receive_content_listener = 2131297124;
    public static final int tag_on_receive_content_mime_types = 2131297125;
    public static final int tag_screen_reader_focusable = 2131297126;
    public static final int tag_state_description = 2131297127;
    public static final int tag_transition_group = 2131297128;
    public static final int tag_unhandled_key_event_manager = 2131297129;
    public static final int tag_unhandled_key_listeners = 2131297130;
    public static final int tag_window_insets_animation_callback = 2131297131;
    public static final int terrain = 2131297133;
    public static final int text = 2131297134;
    public static final int text2 = 2131297135;
    public static final int textSpacerNoButtons = 2131297140;
    public static final int textSpacerNoTitle = 2131297141;
    public static final int text_input_end_icon = 2131297147;
    public static final int text_input_error_icon = 2131297148;
    public static final int text_input_start_icon = 2131297149;
    public static final int textinput_counter = 2131297150;
    public static final int textinput_error = 2131297151;
    public static final int textinput_helper_text = 2131297152;
    public static final int textinput_placeholder = 2131297153;
    public static final int textinput_prefix_text = 2131297154;
    public static final int textinput_suffix_text = 2131297155;
    public static final int time = 2131297156;
    public static final int title = 2131297157;
    public static final int titleDividerNoCustom = 2131297159;
    /**
     * titleTv has a literal initializer, so it is a compile-time constant and can be a switch case
     * label. The other fields ending in Tv, such as addressTv and latitudeTv, are blank finals and
     * cannot.
     */
    public static final int titleTv = 2131297160;
    public static final int title_template = 2131297161;
    public static final int toolbar = 2131297163;
    public static final int top = 2131297164;
    /**
     * A blank final, set to 2131297165 in the static initializer. That falls between top
     * (2131297164) and topPanel (2131297168).
     */
    public static final int topBar;
    public static final int topPanel = 2131297168;
    public static final int touch_outside = 2131297170;
    public static final int transition_clip = 2131297173;
    public static final int transition_current_scene = 2131297174;
    public static final int transition_image_transform = 2131297175;
    public static final int transition_layout_save = 2131297176;
    public static final int transition_pause_alpha = 2131297177;
    public static final int transition_position = 2131297178;
    public static final int transition_scene_layoutid_cache = 2131297179;
    public static final int transition_transform = 2131297180;
    public static final int triangle = 2131297181;
    public static final int turnOnGpsButton = 2131297182;
    public static final int unchecked = 2131297193;
    public static final int uniform = 2131297195;
    public static final int unlabeled = 2131297196;
    public static final int up = 2131297197;
    public static final int vertical_only = 2131297201;
    /**
     * A blank final, set to 2131297202 in the static initializer. It sits just before
     * view_offset_helper (2131297203).
     */
    public static final int viewFinder;
    public static final int view_offset_helper = 2131297203;
    public static final int view_transition = 2131297204;
    public static final int view_tree_lifecycle_owner = 2131297205;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297206;
    public static final int view_tree_saved_state_registry_owner = 2131297207;
    public static final int view_tree_view_model_store_owner = 2131297208;
    public static final int visible = 2131297209;
    public static final int visible_removing_fragment_view_tag = 2131297210;
    public static final int west = 2131297217;
    public static final int wide = 2131297218;
    public static final int with_icon = 2131297222;
    public static final int withinBounds = 2131297223;
    public static final int wrap = 2131297225;
    public static final int wrap_content = 2131297226;
    public static final int wrap_content_constrained = 2131297227;
    public static final int x_left = 2131297228;
    public static final int x_right = 2131297229;
    /**
     * The last field is a blank final. Its value, 2131297231, is set in the static initializer,
     * like the other fields declared without an initializer.
     */
    public static final int yesButton;

    static {
        // Runs once, when the class is first initialized and before any outside read of these
        // fields completes. Each blank final must be assigned exactly once: leaving one out or
        // assigning it twice is a compile error. No assignment reads another field, so their order
        // does not matter.
        addressTv = 2131296371;
        adressLL = 2131296374;
        bottomBanner = 2131296448;
        calibrateTv = 2131296473;
        cityNameTV = 2131296492;
        compassBgIv = 2131296511;
        compassCL = 2131296513;
        compassRL = 2131296515;
        degreeTV = 2131296552;
        // degreeTv gets 2131296553, one more than degreeTV on the line above. Swapping the two
        // assignments would swap the ids every caller sees, with no compile error.
        degreeTv = 2131296553;
        doneButtonTv = 2131296582;
        future_fragment = 2131296654;
        icBack = 2131296694;
        icBackIv = 2131296695;
        icCameraIv = 2131296696;
        icCloseIv = 2131296697;
        icMapIv = 2131296699;
        imageViewCompass = 2131296710;
        indicatorIv = 2131296714;
        latitudeTv = 2131296737;
        longitudeTv = 2131296776;
        // The value set here for map is read at run time. So changing this number takes effect for
        // every caller without recompiling them.
        map = 2131296784;
        noButton = 2131296890;
        topBar = 2131297165;
        viewFinder = 2131297202;
        // This is the highest value in the table, 2131297231. It is above x_right (2131297229),
        // the last field with an initializer.
        yesButton = 2131297231;
    }
}
