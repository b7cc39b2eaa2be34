/*
 * Maps names to int ids, one public static final field per id, with no methods: a caller reads a
 * field and gets its number. The fields fall into two groups: those from ALT to zoom carry their
 * value in the declaration and so are compile-time constants, while those from adView to
 * view_theme_border are declared blank and set, one assignment each, in the static initializer at
 * the end. Both groups draw on one numeric run, the block's values filling gaps left by the first
 * group; for example adView at 2131361855 sits between activity_chooser_view_content at 2131361854
 * and add at 2131361856. No field reads another, so the class needs no call order beyond ordinary
 * class initialization.
 */
package unnamed;

// View resource ids.
public final class ViewIds {

    /**
     * Names in this group appear in ASCII order, where capitals sort before lower case, and their
     * values rise with that order: ALT through TOP_START take 2131361792 to 2131361801, one apart,
     * before accessibility_action_clickable_span at 2131361802. Adding 1 to a value lands on the
     * next name only inside an unbroken run like this one, not across the whole class.
     */
    public static final int ALT = 2131361792;

    public static final int BOTTOM_END = 2131361793;

    public static final int BOTTOM_START = 2131361794;

    public static final int CTRL = 2131361795;

    public static final int FUNCTION = 2131361796;

    public static final int META = 2131361797;

    public static final int SHIFT = 2131361798;

    public static final int SYM = 2131361799;

    public static final int TOP_END = 2131361800;

    /**
     * TOP_START closes the capitalised run at 2131361801, and the lower-case names start at the
     * very next value because 'T' sorts before 'a'.
     */
    public static final int TOP_START = 2131361801;

    public static final int accessibility_action_clickable_span = 2131361802;

    /**
     * The 32 custom-action ids run from 2131361803 to 2131361834 in string order of their
     * suffixes, not numeric order: _0 is 2131361803 and _1 is 2131361804, but _10 is 2131361805
     * and _2 is 2131361815. So _0 + 2 yields the _10 value, and turning an index n into one of
     * these ids needs an explicit table rather than _0 + n.
     */
    public static final int accessibility_custom_action_0 = 2131361803;

    public static final int accessibility_custom_action_1 = 2131361804;

    /**
     * _10 through _19 fill 2131361805 to 2131361814, which is what pushes _2 ten places past where
     * _0 + 2 would put it.
     */
    public static final int accessibility_custom_action_10 = 2131361805;

    public static final int accessibility_custom_action_11 = 2131361806;

    public static final int accessibility_custom_action_12 = 2131361807;

    public static final int accessibility_custom_action_13 = 2131361808;

    public static final int accessibility_custom_action_14 = 2131361809;

    public static final int accessibility_custom_action_15 = 2131361810;

    public static final int accessibility_custom_action_16 = 2131361811;

    public static final int accessibility_custom_action_17 = 2131361812;

    public static final int accessibility_custom_action_18 = 2131361813;

    public static final int accessibility_custom_action_19 = 2131361814;

    /**
     * _2 at 2131361815 is followed by _20 to _29 at 2131361816 to 2131361825, the same pattern
     * repeating for each leading digit.
     */
    public static final int accessibility_custom_action_2 = 2131361815;

    public static final int accessibility_custom_action_20 = 2131361816;

    public static final int accessibility_custom_action_21 = 2131361817;

    public static final int accessibility_custom_action_22 = 2131361818;

    public static final int accessibility_custom_action_23 = 2131361819;

    public static final int accessibility_custom_action_24 = 2131361820;

    public static final int accessibility_custom_action_25 = 2131361821;

    public static final int accessibility_custom_action_26 = 2131361822;

    public static final int accessibility_custom_action_27 = 2131361823;

    public static final int accessibility_custom_action_28 = 2131361824;

    public static final int accessibility_custom_action_29 = 2131361825;

    public static final int accessibility_custom_action_3 = 2131361826;

    public static final int accessibility_custom_action_30 = 2131361827;

    /**
     * _3, _30 and _31 take 2131361826 to 2131361828, so _31 is not the last of the run; _4 to _9
     * follow from 2131361829 upward.
     */
    public static final int accessibility_custom_action_31 = 2131361828;

    public static final int accessibility_custom_action_4 = 2131361829;

    public static final int accessibility_custom_action_5 = 2131361830;

    public static final int accessibility_custom_action_6 = 2131361831;

    public static final int accessibility_custom_action_7 = 2131361832;

    public static final int accessibility_custom_action_8 = 2131361833;

    /**
     * _9 closes the run at 2131361834, the largest of the 32 custom-action values even though its
     * suffix is not the largest number.
     */
    public static final int accessibility_custom_action_9 = 2131361834;

    /**
     * action0 at 2131361835 precedes action_bar because the digit '0' sorts before the underscore.
     */
    public static final int action0 = 2131361835;

    public static final int action_bar = 2131361836;

    public static final int action_bar_activity_content = 2131361837;

    public static final int action_bar_container = 2131361838;

    public static final int action_bar_root = 2131361839;

    public static final int action_bar_spinner = 2131361840;

    public static final int action_bar_subtitle = 2131361841;

    public static final int action_bar_title = 2131361842;

    public static final int action_container = 2131361843;

    public static final int action_context_bar = 2131361844;

    public static final int action_divider = 2131361845;

    public static final int action_image = 2131361846;

    public static final int action_menu_divider = 2131361847;

    public static final int action_menu_presenter = 2131361848;

    public static final int action_mode_bar = 2131361849;

    public static final int action_mode_bar_stub = 2131361850;

    public static final int action_mode_close_button = 2131361851;

    public static final int action_text = 2131361852;

    public static final int actions = 2131361853;

    /**
     * The next value, 2131361855, does not appear in this group; it belongs to adView, assigned in
     * the static block, so both groups have to be read together to see which numbers are taken.
     */
    public static final int activity_chooser_view_content = 2131361854;

    public static final int add = 2131361856;

    public static final int alertTitle = 2131361857;

    public static final int all = 2131361858;

    public static final int always = 2131361859;

    public static final int async = 2131361860;

    public static final int auto = 2131361861;

    /**
     * The value just below, 2131361862, is background_border_transition from the static block,
     * which is why background_home sits one past it.
     */
    public static final int background_home = 2131361863;

    public static final int barrier = 2131361864;

    /**
     * Skips 2131361865 and 2131361866, which base_header and base_loading_view take in the static
     * block.
     */
    public static final int beginning = 2131361867;

    public static final int blocking = 2131361868;

    public static final int borderProperty = 2131361869;

    public static final int bottom = 2131361870;

    /**
     * bottom_view, a static-block field at 2131361871, lies between bottom and this id.
     */
    public static final int browser_actions_header_text = 2131361872;

    public static final int browser_actions_menu_item_icon = 2131361873;

    public static final int browser_actions_menu_item_text = 2131361874;

    public static final int browser_actions_menu_items = 2131361875;

    public static final int browser_actions_menu_view = 2131361876;

    public static final int buttonPanel = 2131361877;

    public static final int cancel_action = 2131361878;

    public static final int cancel_button = 2131361879;

    public static final int center = 2131361880;

    public static final int center_horizontal = 2131361881;

    public static final int center_vertical = 2131361882;

    public static final int chains = 2131361883;

    public static final int checkbox = 2131361884;

    public static final int checked = 2131361885;

    /**
     * chip1 to chip3 are consecutive at 2131361887 to 2131361889, so here chip1 + n - 1 does land
     * on the matching suffix, unlike the custom-action run, because every suffix is a single
     * digit.
     */
    public static final int chip = 2131361886;

    public static final int chip1 = 2131361887;

    public static final int chip2 = 2131361888;

    public static final int chip3 = 2131361889;

    public static final int chip_group = 2131361890;

    public static final int chronometer = 2131361891;

    public static final int clear_text = 2131361892;

    /**
     * 2131361893, skipped here, is click_view from the static block.
     */
    public static final int clip_horizontal = 2131361894;

    public static final int clip_vertical = 2131361895;

    public static final int collapseActionView = 2131361897;

    public static final int confirm_button = 2131361898;

    /**
     * constraint_color, constraint_controller and constraint_duration (2131361899 to 2131361901)
     * come before and the other constraint_ ids (2131361903 to 2131361907) after; all of those are
     * set in the static block, so constraint_info is the only constraint_ id usable as a switch
     * case label.
     */
    public static final int constraint_info = 2131361902;

    public static final int container = 2131361908;

    public static final int content = 2131361909;

    public static final int contentPanel = 2131361910;

    public static final int coordinator = 2131361912;

    public static final int custom = 2131361913;

    public static final int customPanel = 2131361914;

    public static final int cut = 2131361915;

    public static final int date_picker_actions = 2131361916;

    public static final int decor_content_parent = 2131361917;

    public static final int default_activity_button = 2131361918;

    public static final int demoImageFilter = 2131361919;

    public static final int demoTextView = 2131361920;

    public static final int design_bottom_sheet = 2131361921;

    public static final int design_menu_item_action_area = 2131361922;

    public static final int design_menu_item_action_area_stub = 2131361923;

    public static final int design_menu_item_text = 2131361924;

    public static final int design_navigation_view = 2131361925;

    public static final int dialogContent = 2131361926;

    public static final int dialog_button = 2131361927;

    public static final int dimensions = 2131361928;

    public static final int direct = 2131361929;

    public static final int disableHome = 2131361930;

    public static final int dot = 2131361931;

    public static final int dropdown_menu = 2131361932;

    public static final int edit_query = 2131361933;

    /**
     * edtContent, edtSearch and effectView take 2131361934 to 2131361936 between edit_query and
     * end.
     */
    public static final int end = 2131361937;

    public static final int end_padder = 2131361938;

    public static final int enterAlways = 2131361939;

    public static final int enterAlwaysCollapsed = 2131361940;

    public static final int exitUntilCollapsed = 2131361941;

    /**
     * The 24 exo_ ids form one unbroken run from 2131361942 to 2131361965 in name order, so
     * exo_pause (2131361953) is exo_play (2131361954) minus 1 only because of how the names sort.
     */
    public static final int exo_ad_overlay = 2131361942;

    public static final int exo_artwork = 2131361943;

    public static final int exo_buffering = 2131361944;

    public static final int exo_content_frame = 2131361945;

    public static final int exo_controller = 2131361946;

    public static final int exo_controller_placeholder = 2131361947;

    public static final int exo_duration = 2131361948;

    public static final int exo_error_message = 2131361949;

    public static final int exo_ffwd = 2131361950;

    public static final int exo_next = 2131361951;

    public static final int exo_overlay = 2131361952;

    public static final int exo_pause = 2131361953;

    public static final int exo_play = 2131361954;

    public static final int exo_position = 2131361955;

    public static final int exo_prev = 2131361956;

    public static final int exo_progress = 2131361957;

    public static final int exo_progress_placeholder = 2131361958;

    public static final int exo_repeat_toggle = 2131361959;

    public static final int exo_rew = 2131361960;

    public static final int exo_shuffle = 2131361961;

    public static final int exo_shutter = 2131361962;

    public static final int exo_subtitles = 2131361963;

    public static final int exo_track_selection_view = 2131361964;

    public static final int exo_vr = 2131361965;

    public static final int expand_activities_button = 2131361966;

    public static final int expanded_menu = 2131361967;

    public static final int fade = 2131361968;

    public static final int fill = 2131361969;

    public static final int fill_horizontal = 2131361970;

    public static final int fill_vertical = 2131361971;

    public static final int filled = 2131361972;

    public static final int fit = 2131361973;

    public static final int fitToContents = 2131361974;

    public static final int fixed = 2131361975;

    public static final int fixed_height = 2131361976;

    public static final int fixed_width = 2131361977;

    public static final int floating = 2131361978;

    /**
     * floating_button_add takes 2131361979 between floating and forever.
     */
    public static final int forever = 2131361980;

    public static final int fragment_container_view_tag = 2131361981;

    public static final int frame = 2131361982;

    /**
     * frameLayoutMain and the three static-block frame_ ids take 2131361983 to 2131361986;
     * frameLayoutMain sorts first because 'L' comes before '_'.
     */
    public static final int frame_container = 2131361987;

    public static final int ghost_view = 2131361988;

    public static final int ghost_view_holder = 2131361989;

    public static final int glide_custom_view_target_tag = 2131361990;

    public static final int gone = 2131361991;

    /**
     * gpuPlayerView, groupControl, groupSticker and group_Blur fill 2131361992 to 2131361995;
     * group_Blur precedes group_divider because capital 'B' sorts before 'd'.
     */
    public static final int group_divider = 2131361996;

    public static final int groups = 2131361997;

    public static final int guide_center_vertical = 2131361998;

    public static final int guide_horizontal = 2131361999;

    /**
     * guide_vertical_1 to _5 are consecutive at 2131362001 to 2131362005; the value just before
     * them, 2131362000, is guide_horizontal_animation from the static block.
     */
    public static final int guide_vertical_1 = 2131362001;

    public static final int guide_vertical_2 = 2131362002;

    public static final int guide_vertical_3 = 2131362003;

    public static final int guide_vertical_4 = 2131362004;

    public static final int guide_vertical_5 = 2131362005;

    public static final int hideable = 2131362006;

    public static final int home = 2131362007;

    public static final int homeAsUp = 2131362008;

    /**
     * icCheck to icNoneColor (2131362009 to 2131362014) come before icon because capital letters
     * sort before 'o'.
     */
    public static final int icCheck = 2131362009;

    public static final int icClose = 2131362010;

    public static final int icColorPick = 2131362011;

    public static final int icFont = 2131362012;

    public static final int icKeyboard = 2131362013;

    public static final int icNoneColor = 2131362014;

    public static final int icon = 2131362015;

    public static final int icon_frame = 2131362016;

    public static final int icon_group = 2131362017;

    public static final int ifRoom = 2131362018;

    public static final int image = 2131362019;

    /**
     * imgBack and imgSave take 2131362020 and 2131362021, between image and info.
     */
    public static final int info = 2131362022;

    public static final int invisible = 2131362023;

    public static final int italic = 2131362024;

    public static final int item_touch_helper_previous_elevation = 2131362025;

    /**
     * Only seven iv-prefixed ids, from here through iv_set_duration, are compile-time constants;
     * the other iv ids between 2131362027 and 2131362106 are set in the static block, so only
     * these seven may appear as switch case labels.
     */
    public static final int ivAddSticker = 2131362026;

    public static final int ivApp = 2131362028;

    public static final int ivLibrary = 2131362060;

    public static final int ivPager = 2131362063;

    public static final int ivShape = 2131362075;

    public static final int ivStudio = 2131362078;

    /**
     * Sits inside the static block's iv_ run, between iv_ratio_43 at 2131362096 and iv_setting at
     * 2131362098, and sorts before iv_setting because '_' precedes 't'.
     */
    public static final int iv_set_duration = 2131362097;

    public static final int labelProperty = 2131362107;

    public static final int labeled = 2131362108;

    public static final int largeLabel = 2131362109;

    public static final int layout_add_text_view_top = 2131362111;

    public static final int left = 2131362114;

    /**
     * line1 and line3 are neighbours at 2131362115 and 2131362116; there is no line2, so line1 + 1
     * yields line3.
     */
    public static final int line1 = 2131362115;

    public static final int line3 = 2131362116;

    /**
     * linear_ ids lie on both sides: linear_background to linear_effect (2131362117 to 2131362120)
     * before and linear_icon onward after; linear_header, linear_ratio and linear_time are the
     * only linear_ ids in this group.
     */
    public static final int linear_header = 2131362121;

    public static final int linear_ratio = 2131362131;

    public static final int linear_time = 2131362134;

    public static final int lines_sticker = 2131362136;

    public static final int listMode = 2131362137;

    public static final int list_item = 2131362138;

    public static final int lnInfo = 2131362139;

    public static final int masked = 2131362142;

    public static final int media_actions = 2131362144;

    public static final int message = 2131362145;

    public static final int middle = 2131362146;

    public static final int mini = 2131362147;

    public static final int month_grid = 2131362148;

    public static final int month_navigation_bar = 2131362149;

    public static final int month_navigation_fragment_toggle = 2131362150;

    public static final int month_navigation_next = 2131362151;

    public static final int month_navigation_previous = 2131362152;

    public static final int month_title = 2131362153;

    /**
     * The mtrl_ ids form one unbroken run of 20 values, 2131362154 to 2131362173, eight calendar
     * ids, three others and nine picker ids, all compile-time constants.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131362154;

    public static final int mtrl_calendar_days_of_week = 2131362155;

    public static final int mtrl_calendar_frame = 2131362156;

    public static final int mtrl_calendar_main_pane = 2131362157;

    public static final int mtrl_calendar_months = 2131362158;

    public static final int mtrl_calendar_selection_frame = 2131362159;

    public static final int mtrl_calendar_text_input_frame = 2131362160;

    public static final int mtrl_calendar_year_selector_frame = 2131362161;

    public static final int mtrl_card_checked_layer_id = 2131362162;

    public static final int mtrl_child_content_container = 2131362163;

    public static final int mtrl_internal_children_alpha_tag = 2131362164;

    public static final int mtrl_picker_fullscreen = 2131362165;

    public static final int mtrl_picker_header = 2131362166;

    public static final int mtrl_picker_header_selection_text = 2131362167;

    public static final int mtrl_picker_header_title_and_selection = 2131362168;

    public static final int mtrl_picker_header_toggle = 2131362169;

    public static final int mtrl_picker_text_input_date = 2131362170;

    public static final int mtrl_picker_text_input_range_end = 2131362171;

    public static final int mtrl_picker_text_input_range_start = 2131362172;

    public static final int mtrl_picker_title_text = 2131362173;

    public static final int multiply = 2131362174;

    public static final int music_sub_view_bottom = 2131362175;

    public static final int my_template = 2131362176;

    public static final int navigation_header_container = 2131362177;

    public static final int never = 2131362178;

    public static final int noButton = 2131362179;

    public static final int noScroll = 2131362180;

    public static final int none = 2131362181;

    public static final int normal = 2131362182;

    public static final int notification_background = 2131362183;

    public static final int notification_main_column = 2131362184;

    public static final int notification_main_column_container = 2131362185;

    public static final int off = 2131362186;

    public static final int on = 2131362187;

    public static final int one = 2131362188;

    public static final int opacityProperty = 2131362189;

    public static final int outline = 2131362190;

    public static final int packed = 2131362191;

    public static final int parallax = 2131362192;

    public static final int parent = 2131362193;

    public static final int parentPanel = 2131362194;

    public static final int parent_matrix = 2131362195;

    public static final int password_toggle = 2131362196;

    public static final int peekHeight = 2131362197;

    public static final int percent = 2131362198;

    public static final int percentFilterLabel = 2131362199;

    /**
     * pick_photo_container and pick_video_container take 2131362200 and 2131362201, between
     * percentFilterLabel and pin.
     */
    public static final int pin = 2131362202;

    public static final int progress_ads = 2131362204;

    public static final int progress_circular = 2131362205;

    public static final int progress_horizontal = 2131362206;

    public static final int radio = 2131362207;

    /**
     * The 18 values from 2131362208 to 2131362225 between radio and this id are all static-block
     * fields: rateView, ratingView and the recycle and recyclerView lists; recycler_view comes
     * after recyclerView_ because capital 'V' sorts before '_'.
     */
    public static final int recycler_view = 2131362226;

    public static final int right = 2131362227;

    public static final int right_icon = 2131362228;

    public static final int right_side = 2131362229;

    public static final int root_M = 2131362230;

    public static final int rounded = 2131362231;

    public static final int row_index_key = 2131362232;

    public static final int save_non_transition_alpha = 2131362233;

    public static final int save_overlay_view = 2131362234;

    public static final int scale = 2131362235;

    public static final int screen = 2131362236;

    public static final int scroll = 2131362237;

    public static final int scrollIndicatorDown = 2131362238;

    public static final int scrollIndicatorUp = 2131362239;

    public static final int scrollView = 2131362240;

    public static final int scrollable = 2131362241;

    public static final int search_badge = 2131362242;

    public static final int search_bar = 2131362243;

    public static final int search_button = 2131362244;

    public static final int search_close_btn = 2131362245;

    public static final int search_edit_frame = 2131362246;

    public static final int search_go_btn = 2131362247;

    public static final int search_mag_icon = 2131362248;

    public static final int search_plate = 2131362249;

    public static final int search_src_text = 2131362250;

    public static final int search_voice_btn = 2131362251;

    /**
     * seekBar_Blur to seekBar_size (2131362252 to 2131362259) come first because 'B' sorts before
     * 'b'; the two spellings differ only in case, are separate fields with separate values, and
     * using one for the other still compiles but selects a different id.
     */
    public static final int seekbar = 2131362260;

    public static final int seekbar_value = 2131362261;

    public static final int select_dialog_listview = 2131362262;

    public static final int selected = 2131362263;

    public static final int shortcut = 2131362264;

    public static final int showCustom = 2131362265;

    public static final int showHome = 2131362266;

    public static final int showTitle = 2131362267;

    public static final int skipCollapsed = 2131362268;

    public static final int slide = 2131362269;

    /**
     * slideshow and slideshow_root take 2131362270 and 2131362271 before smallLabel.
     */
    public static final int smallLabel = 2131362272;

    public static final int snackbar_action = 2131362273;

    public static final int snackbar_text = 2131362274;

    public static final int snap = 2131362275;

    public static final int snapMargins = 2131362276;

    public static final int spacer = 2131362277;

    public static final int spherical_gl_surface_view = 2131362278;

    public static final int spinner = 2131362279;

    public static final int split_action_bar = 2131362280;

    public static final int spread = 2131362281;

    public static final int spread_inside = 2131362282;

    public static final int spring_dot = 2131362283;

    public static final int src_atop = 2131362284;

    public static final int src_in = 2131362285;

    public static final int src_over = 2131362286;

    public static final int standard = 2131362287;

    public static final int start = 2131362288;

    public static final int status_bar_latest_event_content = 2131362289;

    /**
     * The 16 values 2131362290 to 2131362305 between status_bar_latest_event_content and stretch
     * all belong to static-block sticker ids.
     */
    public static final int stretch = 2131362306;

    public static final int sub_view_background_bottom = 2131362310;

    public static final int sub_view_bottom = 2131362311;

    public static final int submenuarrow = 2131362312;

    public static final int submit_area = 2131362313;

    public static final int surface_view = 2131362314;

    public static final int switchWidget = 2131362315;

    /**
     * switch_view takes 2131362316 between switchWidget and tabMode.
     */
    public static final int tabMode = 2131362317;

    public static final int tag_accessibility_actions = 2131362318;

    public static final int tag_accessibility_clickable_spans = 2131362319;

    public static final int tag_accessibility_heading = 2131362320;

    public static final int tag_accessibility_pane_title = 2131362321;

    public static final int tag_screen_reader_focusable = 2131362322;

    public static final int tag_transition_group = 2131362323;

    public static final int tag_unhandled_key_event_manager = 2131362324;

    public static final int tag_unhandled_key_listeners = 2131362325;

    public static final int test_checkbox_android_button_tint = 2131362327;

    public static final int test_checkbox_app_button_tint = 2131362328;

    public static final int text = 2131362329;

    public static final int text2 = 2131362330;

    public static final int textEnd = 2131362331;

    public static final int textProperties = 2131362332;

    public static final int textProperty = 2131362333;

    public static final int textSpacerNoButtons = 2131362334;

    public static final int textSpacerNoTitle = 2131362335;

    public static final int textStart = 2131362336;

    public static final int text_input_end_icon = 2131362337;

    public static final int text_input_start_icon = 2131362338;

    /**
     * text_item at 2131362339 lies between text_input_start_icon and the textinput_ run, which
     * then rises unbroken to 2131362345.
     */
    public static final int textinput_counter = 2131362340;

    public static final int textinput_error = 2131362341;

    public static final int textinput_helper_text = 2131362342;

    public static final int textinput_placeholder = 2131362343;

    public static final int textinput_prefix_text = 2131362344;

    public static final int textinput_suffix_text = 2131362345;

    public static final int texture_view = 2131362346;

    public static final int time = 2131362347;

    public static final int title = 2131362348;

    public static final int titleDividerNoCustom = 2131362349;

    public static final int titleFilterLabel = 2131362350;

    public static final int titleLabel = 2131362351;

    public static final int title_template = 2131362352;

    public static final int top = 2131362353;

    public static final int topPanel = 2131362354;

    public static final int touch_outside = 2131362355;

    public static final int transition_current_scene = 2131362356;

    public static final int transition_layout_save = 2131362357;

    public static final int transition_position = 2131362358;

    public static final int transition_scene_layoutid_cache = 2131362359;

    public static final int transition_transform = 2131362360;

    /**
     * tvAd is the only tv id below 2131362369 in this group; tvAddMusic to tvAuthor (2131362362 to
     * 2131362368) come from the static block, so tvAd + 1 equals tvAddMusic.
     */
    public static final int tvAd = 2131362361;

    public static final int tvBackgr = 2131362369;

    public static final int tvBlur = 2131362370;

    public static final int tvColor = 2131362372;

    public static final int tvContent = 2131362373;

    public static final int tvEditCopy = 2131362379;

    public static final int tvHeader = 2131362387;

    public static final int tvImageDuration = 2131362388;

    public static final int tvLeft = 2131362389;

    public static final int tvMore = 2131362392;

    public static final int tvMove = 2131362393;

    public static final int tvMsg = 2131362394;

    /**
     * tvOk at 2131362399 and tvOpen at 2131362401 flank tvOpacity, both set in the static block.
     */
    public static final int tvOpacity = 2131362400;

    public static final int tvProcess = 2131362406;

    public static final int tvRateUs = 2131362410;

    public static final int tvShare = 2131362416;

    public static final int tvSongDuration = 2131362418;

    /**
     * tvZoom at 2131362428 is the last capital-led tv id; tv_ names start here, with
     * tv_select_label to tv_sub_name (2131362431 to 2131362437) in the static block.
     */
    public static final int tv_background_sub_name = 2131362429;

    public static final int tv_music_sub_name = 2131362430;

    public static final int unchecked = 2131362438;

    public static final int uniform = 2131362439;

    public static final int unlabeled = 2131362440;

    public static final int up = 2131362441;

    public static final int useLogo = 2131362442;

    public static final int video_decoder_gl_surface_view = 2131362443;

    /**
     * view_1, view_2 and view_3 are 2131362446 to 2131362448, consecutive across the two groups:
     * view_1 is a constant while view_2 and view_3 are not, so a switch may name view_1 but not
     * the other two.
     */
    public static final int view_1 = 2131362446;

    public static final int view_add_text_1 = 2131362450;

    public static final int view_background = 2131362451;

    public static final int view_bottom = 2131362453;

    public static final int view_center = 2131362454;

    public static final int view_change = 2131362455;

    public static final int view_control = 2131362456;

    public static final int view_header = 2131362458;

    public static final int view_music = 2131362459;

    public static final int view_offset_helper = 2131362460;

    public static final int view_seekBar = 2131362461;

    public static final int view_slideshow_background = 2131362462;

    public static final int view_sticker = 2131362463;

    public static final int view_transparent = 2131362465;

    public static final int visible = 2131362466;

    public static final int visible_removing_fragment_view_tag = 2131362467;

    public static final int when_playing = 2131362468;

    public static final int withText = 2131362469;

    public static final int withinBounds = 2131362470;

    public static final int worm_dot = 2131362471;

    public static final int wrap = 2131362472;

    public static final int wrap_content = 2131362473;

    public static final int yesButton = 2131362474;

    public static final int zero_corner_chip = 2131362475;

    /**
     * zoom holds the largest value in the class, 2131362476, and ALT the smallest, 2131361792,
     * which are 684 apart; both are about 16121171 below Integer.MAX_VALUE (2147483647), so adding
     * small offsets to any id here cannot overflow.
     */
    public static final int zoom = 2131362476;

    /**
     * From here on each field is declared without a value, a blank final; Java requires the static
     * block below to assign it exactly once, so deleting its assignment line or assigning it twice
     * stops the class compiling.
     */
    public static final int adView;

    /**
     * Because these fields are not constant expressions, they cannot serve as switch case labels
     * or as annotation element values; matching a view id against them needs if-else comparisons.
     */
    public static final int background_border_transition;

    /**
     * A read of one of these fields from another class loads and initializes ViewIds and fetches
     * the stored value at run time, whereas a read of a first-group field is replaced by its
     * literal in the reader, so a changed first-group value reaches callers only once they are
     * recompiled.
     */
    public static final int base_header;

    public static final int base_loading_view;

    public static final int bottom_view;

    public static final int click_view;

    public static final int close_filter;

    public static final int constraint_color;

    public static final int constraint_controller;

    public static final int constraint_duration;

    public static final int constraint_music_info;

    public static final int constraint_out_screen;

    public static final int constraint_parent;

    public static final int constraint_sticker;

    public static final int constraint_style;

    public static final int control_music_view;

    public static final int edtContent;

    public static final int edtSearch;

    public static final int effectView;

    public static final int floating_button_add;

    public static final int frameLayoutMain;

    public static final int frame_ads_bottom;

    public static final int frame_ads_top;

    public static final int frame_bottom_effect;

    public static final int gpuPlayerView;

    public static final int groupControl;

    public static final int groupSticker;

    public static final int group_Blur;

    public static final int guide_horizontal_animation;

    public static final int imgBack;

    public static final int imgSave;

    public static final int ivAdjust;

    public static final int ivBack;

    public static final int ivBackground;

    public static final int ivBackgroundBlur;

    public static final int ivBackground_Save;

    public static final int ivBorderImage;

    public static final int ivCenter;

    public static final int ivChangeMusic;

    public static final int ivCheckbox;

    public static final int ivCheckboxItem;

    public static final int ivClearBackground;

    public static final int ivClearColor;

    public static final int ivColor;

    public static final int ivContent;

    public static final int ivController;

    public static final int ivCover;

    public static final int ivDelete;

    public static final int ivDeleteMusic;

    public static final int ivEditClips;

    public static final int ivEditCopy;

    public static final int ivEditDuration;

    public static final int ivEditRotate;

    public static final int ivEditZoom;

    public static final int ivEffect;

    public static final int ivExport;

    public static final int ivFacebook;

    public static final int ivFilter;

    public static final int ivFont;

    public static final int ivIconApp;

    public static final int ivInfomation;

    public static final int ivInstarGram;

    public static final int ivLeft;

    /**
     * ivLibrary at 2131362060, a first-group constant, lies between ivLeft and ivMore, which is
     * why their values are two apart.
     */
    public static final int ivMore;

    public static final int ivMusic;

    public static final int ivPause;

    public static final int ivPhoto;

    public static final int ivPlay;

    public static final int ivRate;

    public static final int ivRemove;

    public static final int ivRight;

    public static final int ivRotation;

    public static final int ivSaveDuration;

    public static final int ivSearch;

    public static final int ivSelectAll;

    public static final int ivSelectFilterValue;

    public static final int ivShare;

    public static final int ivSticker;

    public static final int ivSwipe_up;

    /**
     * ivSwipe_up at 2131362079 follows ivStudio at 2131362078, a first-group constant, since 't'
     * sorts before 'w'.
     */
    public static final int ivTextStyle;

    public static final int ivTheme;

    public static final int ivVolume;

    public static final int iv_background_sub_done;

    /**
     * The iv_blur_ ids follow string order, 10f, 15f, 20f, 25f and then 5f, at 2131362084 to
     * 2131362088, so iv_blur_5f holds the largest value of the five, not the smallest.
     */
    public static final int iv_blur_10f;

    public static final int iv_blur_15f;

    public static final int iv_blur_20f;

    public static final int iv_blur_25f;

    public static final int iv_blur_5f;

    public static final int iv_keyboard;

    public static final int iv_music_sub_done;

    /**
     * iv_quality_1080, iv_quality_480 and iv_quality_720 take 2131362091, 2131362092 and
     * 2131362093; string order puts 1080 first, so these values do not rise with the numbers in
     * the names.
     */
    public static final int iv_quality_1080;

    public static final int iv_quality_480;

    public static final int iv_quality_720;

    /**
     * iv_ratio_11, iv_ratio_34 and iv_ratio_43 take 2131362094 to 2131362096, here in the same
     * order as their suffixes.
     */
    public static final int iv_ratio_11;

    public static final int iv_ratio_34;

    public static final int iv_ratio_43;

    public static final int iv_setting;

    public static final int iv_style_bold;

    public static final int iv_style_bold_italic;

    public static final int iv_style_italic;

    public static final int iv_style_regular;

    public static final int iv_style_strike;

    public static final int iv_style_underline;

    public static final int iv_sub_done;

    public static final int iv_sub_ratio;

    public static final int layout_add_text;

    public static final int layout_sticker_list;

    public static final int layout_sticker_view;

    public static final int linear_background;

    public static final int linear_background_seekBar;

    public static final int linear_blur;

    public static final int linear_effect;

    public static final int linear_icon;

    public static final int linear_music;

    public static final int linear_no_music;

    public static final int linear_parent;

    public static final int linear_preview;

    /**
     * The linear_quality_ ids repeat the iv_quality_ order: 1080, 480 and 720 at 2131362127,
     * 2131362128 and 2131362129.
     */
    public static final int linear_quality_1080;

    public static final int linear_quality_480;

    public static final int linear_quality_720;

    public static final int linear_rate;

    public static final int linear_square;

    public static final int linear_sub_layout;

    public static final int linear_wide;

    /**
     * lnRatePrice at 2131362140 and loading_ads at 2131362141 fall between lnInfo and masked from
     * the first group.
     */
    public static final int lnRatePrice;

    public static final int loading_ads;

    public static final int mediaView;

    public static final int pick_photo_container;

    public static final int pick_video_container;

    public static final int playerView;

    public static final int rateView;

    public static final int ratingView;

    public static final int recycleView_Transition;

    public static final int recycle_control;

    public static final int recycle_item;

    public static final int recycle_selected;

    public static final int recyclerView_Color;

    public static final int recyclerView_Filter;

    public static final int recyclerView_Folder;

    public static final int recyclerView_Font;

    public static final int recyclerView_Studio;

    public static final int recyclerView_Video;

    public static final int recyclerView_edit_clips;

    public static final int recyclerView_effect;

    public static final int recyclerView_list_item;

    public static final int recyclerView_music;

    public static final int recyclerView_sticker;

    public static final int recyclerView_sticker_selected;

    /**
     * seekBar_Blur, seekBar_CurrentTime and seekBar_Music take 2131362252 to 2131362254, ahead of
     * seekBar_duration, because capitals sort before lower case.
     */
    public static final int seekBar_Blur;

    public static final int seekBar_CurrentTime;

    public static final int seekBar_Music;

    public static final int seekBar_duration;

    public static final int seekBar_opacity;

    public static final int seekBar_opacity_filter;

    public static final int seekBar_progress;

    public static final int seekBar_size;

    public static final int slideshow;

    public static final int slideshow_root;

    public static final int stickerContainer;

    public static final int sticker_item;

    /**
     * sticker_item_0 to _4 are 2131362292 to 2131362296, so sticker_item_0 + n gives _n for n from
     * 0 to 4; the same holds for sticker_lines_0 to _4 at 2131362300 to 2131362304.
     */
    public static final int sticker_item_0;

    public static final int sticker_item_1;

    public static final int sticker_item_2;

    public static final int sticker_item_3;

    public static final int sticker_item_4;

    public static final int sticker_item_done;

    public static final int sticker_layout;

    public static final int sticker_lines;

    public static final int sticker_lines_0;

    public static final int sticker_lines_1;

    public static final int sticker_lines_2;

    public static final int sticker_lines_3;

    public static final int sticker_lines_4;

    public static final int sticker_seekBar;

    public static final int studioView;

    public static final int sub_recyclerView;

    public static final int sub_recyclerView_background;

    public static final int switch_view;

    public static final int template;

    public static final int text_item;

    public static final int tvAddMusic;

    public static final int tvApply;

    public static final int tvApplyFilter;

    public static final int tvApplyRandom_Filter;

    public static final int tvApplyRandom_transition;

    public static final int tvApplyTransition;

    public static final int tvAuthor;

    public static final int tvCancel;

    public static final int tvCountPhoto;

    public static final int tvCurrentDuration;

    public static final int tvDate;

    public static final int tvDuration;

    public static final int tvDurationClips;

    public static final int tvEffectName;

    public static final int tvEffect_duration;

    public static final int tvEndMusic;

    public static final int tvEndTime;

    public static final int tvFolder;

    public static final int tvFolderName;

    public static final int tvFont;

    public static final int tvMaxDuration;

    public static final int tvMinDuration;

    public static final int tvMusicDuration;

    public static final int tvNameController;

    public static final int tvNameSong;

    public static final int tvNumberClips;

    public static final int tvOk;

    public static final int tvOpen;

    public static final int tvPath;

    public static final int tvPercent;

    public static final int tvPhotoCount;

    public static final int tvPrice;

    public static final int tvProgress;

    public static final int tvRadius;

    public static final int tvRateLater;

    public static final int tvRatio;

    public static final int tvRemoveFilter;

    public static final int tvSave;

    public static final int tvScreen;

    public static final int tvSetDurationImage;

    public static final int tvSize;

    public static final int tvSongName;

    public static final int tvStart;

    public static final int tvStartMusic;

    public static final int tvStartTime;

    public static final int tvSubtitle;

    public static final int tvTitle;

    public static final int tvTitleAd;

    public static final int tvTotalTime;

    public static final int tvVolume;

    public static final int tvZoom;

    public static final int tv_select_label;

    public static final int tv_select_shadow;

    public static final int tv_select_stroke;

    public static final int tv_select_text;

    public static final int tv_sticker_end;

    public static final int tv_sticker_start;

    public static final int tv_sub_name;

    public static final int video_thumb;

    public static final int viewColor;

    public static final int view_2;

    public static final int view_3;

    public static final int view_add_sticker;

    public static final int view_background_color;

    public static final int view_filter;

    /**
     * Last blank final; its value, 2131362464, sits just below view_transparent at 2131362465 and
     * visible at 2131362466 in the first group.
     */
    public static final int view_theme_border;

    // These ids are assigned at class initialization, so they are not compile-time constants.
    static {
        // Each assignment stores a literal and reads no other field, so the order of these lines
        // has no effect on the results; they follow the same order as the declarations above,
        // which makes it easy to check that every blank final has its line. The JVM runs this
        // block once, and other threads reading a field meanwhile wait until it finishes.
        adView = 2131361855;
        background_border_transition = 2131361862;
        base_header = 2131361865;
        base_loading_view = 2131361866;
        bottom_view = 2131361871;
        click_view = 2131361893;
        close_filter = 2131361896;
        constraint_color = 2131361899;
        constraint_controller = 2131361900;
        constraint_duration = 2131361901;
        constraint_music_info = 2131361903;
        constraint_out_screen = 2131361904;
        constraint_parent = 2131361905;
        constraint_sticker = 2131361906;
        constraint_style = 2131361907;
        control_music_view = 2131361911;
        edtContent = 2131361934;
        edtSearch = 2131361935;
        effectView = 2131361936;
        floating_button_add = 2131361979;
        frameLayoutMain = 2131361983;
        frame_ads_bottom = 2131361984;
        frame_ads_top = 2131361985;
        frame_bottom_effect = 2131361986;
        gpuPlayerView = 2131361992;
        groupControl = 2131361993;
        groupSticker = 2131361994;
        group_Blur = 2131361995;
        guide_horizontal_animation = 2131362000;
        imgBack = 2131362020;
        imgSave = 2131362021;
        ivAdjust = 2131362027;
        ivBack = 2131362029;
        ivBackground = 2131362030;
        ivBackgroundBlur = 2131362031;
        ivBackground_Save = 2131362032;
        ivBorderImage = 2131362033;
        ivCenter = 2131362034;
        ivChangeMusic = 2131362035;
        ivCheckbox = 2131362036;
        ivCheckboxItem = 2131362037;
        ivClearBackground = 2131362038;
        ivClearColor = 2131362039;
        ivColor = 2131362040;
        ivContent = 2131362041;
        ivController = 2131362042;
        ivCover = 2131362043;
        ivDelete = 2131362044;
        ivDeleteMusic = 2131362045;
        ivEditClips = 2131362046;
        ivEditCopy = 2131362047;
        ivEditDuration = 2131362048;
        ivEditRotate = 2131362049;
        ivEditZoom = 2131362050;
        ivEffect = 2131362051;
        ivExport = 2131362052;
        ivFacebook = 2131362053;
        ivFilter = 2131362054;
        ivFont = 2131362055;
        ivIconApp = 2131362056;
        ivInfomation = 2131362057;
        ivInstarGram = 2131362058;
        ivLeft = 2131362059;
        ivMore = 2131362061;
        ivMusic = 2131362062;
        ivPause = 2131362064;
        ivPhoto = 2131362065;
        ivPlay = 2131362066;
        ivRate = 2131362067;
        ivRemove = 2131362068;
        ivRight = 2131362069;
        ivRotation = 2131362070;
        ivSaveDuration = 2131362071;
        ivSearch = 2131362072;
        ivSelectAll = 2131362073;
        ivSelectFilterValue = 2131362074;
        ivShare = 2131362076;
        ivSticker = 2131362077;
        ivSwipe_up = 2131362079;
        ivTextStyle = 2131362080;
        ivTheme = 2131362081;
        ivVolume = 2131362082;
        iv_background_sub_done = 2131362083;
        iv_blur_10f = 2131362084;
        iv_blur_15f = 2131362085;
        iv_blur_20f = 2131362086;
        iv_blur_25f = 2131362087;
        iv_blur_5f = 2131362088;
        iv_keyboard = 2131362089;
        iv_music_sub_done = 2131362090;
        iv_quality_1080 = 2131362091;
        iv_quality_480 = 2131362092;
        iv_quality_720 = 2131362093;
        iv_ratio_11 = 2131362094;
        iv_ratio_34 = 2131362095;
        iv_ratio_43 = 2131362096;
        iv_setting = 2131362098;
        iv_style_bold = 2131362099;
        iv_style_bold_italic = 2131362100;
        iv_style_italic = 2131362101;
        iv_style_regular = 2131362102;
        iv_style_strike = 2131362103;
        iv_style_underline = 2131362104;
        iv_sub_done = 2131362105;
        iv_sub_ratio = 2131362106;
        layout_add_text = 2131362110;
        layout_sticker_list = 2131362112;
        layout_sticker_view = 2131362113;
        linear_background = 2131362117;
        linear_background_seekBar = 2131362118;
        linear_blur = 2131362119;
        linear_effect = 2131362120;
        linear_icon = 2131362122;
        linear_music = 2131362123;
        linear_no_music = 2131362124;
        linear_parent = 2131362125;
        linear_preview = 2131362126;
        linear_quality_1080 = 2131362127;
        linear_quality_480 = 2131362128;
        linear_quality_720 = 2131362129;
        linear_rate = 2131362130;
        // linear_ratio at 2131362131 belongs to the first group, so linear_rate and linear_square
        // here are two apart.
        linear_square = 2131362132;
        linear_sub_layout = 2131362133;
        linear_wide = 2131362135;
        lnRatePrice = 2131362140;
        loading_ads = 2131362141;
        mediaView = 2131362143;
        pick_photo_container = 2131362200;
        pick_video_container = 2131362201;
        playerView = 2131362203;
        rateView = 2131362208;
        ratingView = 2131362209;
        recycleView_Transition = 2131362210;
        recycle_control = 2131362211;
        recycle_item = 2131362212;
        recycle_selected = 2131362213;
        recyclerView_Color = 2131362214;
        recyclerView_Filter = 2131362215;
        recyclerView_Folder = 2131362216;
        recyclerView_Font = 2131362217;
        recyclerView_Studio = 2131362218;
        recyclerView_Video = 2131362219;
        recyclerView_edit_clips = 2131362220;
        recyclerView_effect = 2131362221;
        recyclerView_list_item = 2131362222;
        recyclerView_music = 2131362223;
        recyclerView_sticker = 2131362224;
        recyclerView_sticker_selected = 2131362225;
        seekBar_Blur = 2131362252;
        seekBar_CurrentTime = 2131362253;
        seekBar_Music = 2131362254;
        seekBar_duration = 2131362255;
        seekBar_opacity = 2131362256;
        seekBar_opacity_filter = 2131362257;
        seekBar_progress = 2131362258;
        seekBar_size = 2131362259;
        slideshow = 2131362270;
        slideshow_root = 2131362271;
        // stickerContainer sorts before sticker_item because 'C' precedes '_', giving it
        // 2131362290, the lowest of the 16 sticker values.
        stickerContainer = 2131362290;
        sticker_item = 2131362291;
        sticker_item_0 = 2131362292;
        sticker_item_1 = 2131362293;
        sticker_item_2 = 2131362294;
        sticker_item_3 = 2131362295;
        sticker_item_4 = 2131362296;
        sticker_item_done = 2131362297;
        sticker_layout = 2131362298;
        sticker_lines = 2131362299;
        sticker_lines_0 = 2131362300;
        sticker_lines_1 = 2131362301;
        sticker_lines_2 = 2131362302;
        sticker_lines_3 = 2131362303;
        sticker_lines_4 = 2131362304;
        sticker_seekBar = 2131362305;
        studioView = 2131362307;
        sub_recyclerView = 2131362308;
        sub_recyclerView_background = 2131362309;
        switch_view = 2131362316;
        template = 2131362326;
        text_item = 2131362339;
        // Follows tvAd at 2131362361 directly, the last first-group value before this run of tv
        // ids.
        tvAddMusic = 2131362362;
        tvApply = 2131362363;
        tvApplyFilter = 2131362364;
        tvApplyRandom_Filter = 2131362365;
        tvApplyRandom_transition = 2131362366;
        tvApplyTransition = 2131362367;
        tvAuthor = 2131362368;
        tvCancel = 2131362371;
        tvCountPhoto = 2131362374;
        tvCurrentDuration = 2131362375;
        tvDate = 2131362376;
        tvDuration = 2131362377;
        tvDurationClips = 2131362378;
        tvEffectName = 2131362380;
        tvEffect_duration = 2131362381;
        tvEndMusic = 2131362382;
        tvEndTime = 2131362383;
        tvFolder = 2131362384;
        tvFolderName = 2131362385;
        tvFont = 2131362386;
        tvMaxDuration = 2131362390;
        tvMinDuration = 2131362391;
        tvMusicDuration = 2131362395;
        tvNameController = 2131362396;
        tvNameSong = 2131362397;
        tvNumberClips = 2131362398;
        tvOk = 2131362399;
        tvOpen = 2131362401;
        tvPath = 2131362402;
        tvPercent = 2131362403;
        tvPhotoCount = 2131362404;
        tvPrice = 2131362405;
        tvProgress = 2131362407;
        tvRadius = 2131362408;
        tvRateLater = 2131362409;
        tvRatio = 2131362411;
        tvRemoveFilter = 2131362412;
        tvSave = 2131362413;
        tvScreen = 2131362414;
        tvSetDurationImage = 2131362415;
        tvSize = 2131362417;
        tvSongName = 2131362419;
        tvStart = 2131362420;
        tvStartMusic = 2131362421;
        tvStartTime = 2131362422;
        tvSubtitle = 2131362423;
        tvTitle = 2131362424;
        tvTitleAd = 2131362425;
        tvTotalTime = 2131362426;
        tvVolume = 2131362427;
        tvZoom = 2131362428;
        tv_select_label = 2131362431;
        tv_select_shadow = 2131362432;
        tv_select_stroke = 2131362433;
        tv_select_text = 2131362434;
        tv_sticker_end = 2131362435;
        tv_sticker_start = 2131362436;
        tv_sub_name = 2131362437;
        // video_thumb at 2131362444 and viewColor at 2131362445 sit between
        // video_decoder_gl_surface_view and view_1, both first-group constants.
        video_thumb = 2131362444;
        viewColor = 2131362445;
        view_2 = 2131362447;
        view_3 = 2131362448;
        view_add_sticker = 2131362449;
        view_background_color = 2131362452;
        view_filter = 2131362457;
        // Largest value this block assigns; view_transparent at 2131362465 comes next, in the
        // first group.
        view_theme_border = 2131362464;
    }
}
