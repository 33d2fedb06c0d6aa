package com.lorlemex.norlavik.namazmodule;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int fast_access_item_icons = 2130903042;
        public static final int fast_access_item_titles = 2130903043;
        public static final int more_item_icons = 2130903044;
        public static final int more_item_titles = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static final int ap_background_progressbar_width = 2130968684;
        public static final int ap_foreground_progressbar_width = 2130968685;
        public static final int ap_progress = 2130968686;
        public static final int ap_progress_background_color = 2130968687;
        public static final int ap_progress_color = 2130968688;
        public static final int ap_progress_isClockwise = 2130968689;
        public static final int ap_progress_maxscale = 2130968690;
        public static final int ap_progress_roundedCorner = 2130968691;
        public static final int ap_progress_touchEnabled = 2130968692;
        public static final int date = 2130969056;
        public static final int drawable = 2130969111;
        public static final int name = 2130969704;
        public static final int progress_first_color = 2130969798;
        public static final int progress_second_color = 2130969799;
        public static final int titleVisible = 2130970165;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099726;
        public static final int black_100 = 2131099728;
        public static final int black_50 = 2131099729;
        public static final int black_65 = 2131099730;
        public static final int black_base = 2131099732;
        public static final int blur_background = 2131099734;
        public static final int color_primary = 2131099770;
        public static final int content_divider_gray = 2131099802;
        public static final int date_text_color = 2131099811;
        public static final int error_background = 2131099900;
        public static final int gray_300 = 2131099912;
        public static final int gray_400 = 2131099913;
        public static final int gray_base = 2131099915;
        public static final int green = 2131099917;
        public static final int primary_100 = 2131100699;
        public static final int primary_color = 2131100700;
        public static final int purple_500 = 2131100714;
        public static final int purple_700 = 2131100715;
        public static final int ramadan_background = 2131100716;
        public static final int ramadan_progress_background = 2131100717;
        public static final int ramadan_progress_color = 2131100718;
        public static final int red = 2131100721;
        public static final int secondary_color = 2131100726;
        public static final int selected_prayer_time = 2131100738;
        public static final int standart_progress_color = 2131100755;
        public static final int success_background = 2131100763;
        public static final int teal_200 = 2131100781;
        public static final int teal_700 = 2131100782;
        public static final int trans = 2131100798;
        public static final int white = 2131100827;
        public static final int white_200 = 2131100828;
        public static final int white_400 = 2131100829;

        private color() {
        }
    }

    public static final class dimen {
        public static final int bottom_button_margin = 2131165320;
        public static final int content_margin = 2131165351;
        public static final int content_margin_12dp = 2131165352;
        public static final int content_margin_32dp = 2131165353;
        public static final int content_margin_4dp = 2131165354;
        public static final int content_margin_8dp = 2131165355;
        public static final int dashboard_store_icon = 2131165356;
        public static final int fab_margin = 2131165498;
        public static final int icon_padding = 2131165510;
        public static final int text_14_sp = 2131166326;
        public static final int text_16_sp = 2131166327;
        public static final int text_18_sp = 2131166328;
        public static final int text_36_sp = 2131166329;
        public static final int toolbarHeight = 2131166335;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_all_moseques_button = 2131231129;
        public static final int bg_button_selected = 2131231130;
        public static final int bg_button_selector = 2131231131;
        public static final int bg_compass = 2131231132;
        public static final int bg_day_btn = 2131231133;
        public static final int bg_day_button = 2131231134;
        public static final int bg_delete_button = 2131231135;
        public static final int bg_focus_location = 2131231136;
        public static final int bg_home_ramadan = 2131231137;
        public static final int bg_home_top = 2131231138;
        public static final int bg_list_button = 2131231139;
        public static final int bg_location_name = 2131231140;
        public static final int bg_location_page = 2131231141;
        public static final int bg_mosque_navigation_button = 2131231142;
        public static final int bg_navigation_button = 2131231143;
        public static final int bg_nearest_mosques = 2131231144;
        public static final int bg_progress = 2131231146;
        public static final int bg_radio_button = 2131231147;
        public static final int bg_radio_button_empty = 2131231148;
        public static final int bg_radio_button_selected = 2131231149;
        public static final int bg_radius_all_10dp = 2131231150;
        public static final int bg_ramadan_date_main = 2131231151;
        public static final int bg_ramadan_date_top = 2131231152;
        public static final int bg_ramadan_home = 2131231153;
        public static final int bg_share_bottom = 2131231154;
        public static final int bg_share_map_button = 2131231155;
        public static final int bg_share_top = 2131231156;
        public static final int bg_zikir_button = 2131231157;
        public static final int bg_zikir_button_select = 2131231158;
        public static final int bg_zikir_button_selector = 2131231159;
        public static final int box_color = 2131231308;
        public static final int btn_mounthly_calendar = 2131231313;
        public static final int button_text_color = 2131231324;
        public static final int check_box_empty = 2131231328;
        public static final int check_box_selected = 2131231329;
        public static final int check_box_selector = 2131231330;
        public static final int custom_progress_drawable = 2131231384;
        public static final int day_text_color = 2131231385;
        public static final int early_time_background = 2131231427;
        public static final int early_time_text_color = 2131231428;
        public static final int ic_aksam = 2131231445;
        public static final int ic_aksam_com = 2131231446;
        public static final int ic_aksam_select = 2131231447;
        public static final int ic_all = 2131231448;
        public static final int ic_arrow_left = 2131231459;
        public static final int ic_arrow_right = 2131231460;
        public static final int ic_back = 2131231463;
        public static final int ic_bell = 2131231470;
        public static final int ic_bell_check = 2131231471;
        public static final int ic_bell_close_checked = 2131231472;
        public static final int ic_bell_close_selector = 2131231473;
        public static final int ic_bell_off = 2131231474;
        public static final int ic_bell_selected = 2131231475;
        public static final int ic_bell_selector = 2131231476;
        public static final int ic_book = 2131231477;
        public static final int ic_bottom_sheet_close = 2131231485;
        public static final int ic_callender = 2131231502;
        public static final int ic_car = 2131231506;
        public static final int ic_chevron_down = 2131231509;
        public static final int ic_chevron_left = 2131231510;
        public static final int ic_chevron_right = 2131231511;
        public static final int ic_chevron_up = 2131231512;
        public static final int ic_clock = 2131231514;
        public static final int ic_clock_alert = 2131231515;
        public static final int ic_close = 2131231517;
        public static final int ic_compass = 2131231519;
        public static final int ic_compass_needle = 2131231520;
        public static final int ic_compass_needle_red = 2131231521;
        public static final int ic_cuma = 2131231522;
        public static final int ic_dialog_error = 2131231526;
        public static final int ic_dialog_save_area = 2131231527;
        public static final int ic_dialog_succes = 2131231528;
        public static final int ic_early_info = 2131231534;
        public static final int ic_early_info_deactive = 2131231535;
        public static final int ic_edit = 2131231536;
        public static final int ic_ezan = 2131231553;
        public static final int ic_ezan_selected = 2131231554;
        public static final int ic_ezan_selector = 2131231555;
        public static final int ic_fast_access_button = 2131231558;
        public static final int ic_focus_location = 2131231561;
        public static final int ic_gunes = 2131231568;
        public static final int ic_gunes_com = 2131231569;
        public static final int ic_gunes_select = 2131231570;
        public static final int ic_handle_bottom_sheet = 2131231572;
        public static final int ic_head = 2131231573;
        public static final int ic_home = 2131231574;
        public static final int ic_home_close = 2131231576;
        public static final int ic_ikindi = 2131231579;
        public static final int ic_ikindi_com = 2131231580;
        public static final int ic_ikindi_select = 2131231581;
        public static final int ic_imsak = 2131231582;
        public static final int ic_imsak_com = 2131231583;
        public static final int ic_imsak_selected = 2131231584;
        public static final int ic_info = 2131231585;
        public static final int ic_kabe = 2131231587;
        public static final int ic_launcher_qible = 2131231593;
        public static final int ic_line = 2131231599;
        public static final int ic_load_bar = 2131231601;
        public static final int ic_location = 2131231602;
        public static final int ic_location_map = 2131231603;
        public static final int ic_location_menu = 2131231604;
        public static final int ic_magic_book = 2131231611;
        public static final int ic_map_button = 2131231612;
        public static final int ic_message = 2131231613;
        public static final int ic_more = 2131231615;
        public static final int ic_name = 2131231621;
        public static final int ic_navigate = 2131231622;
        public static final int ic_ogle = 2131231629;
        public static final int ic_ogle_com = 2131231630;
        public static final int ic_ogle_selected = 2131231631;
        public static final int ic_pin_map = 2131231635;
        public static final int ic_play = 2131231638;
        public static final int ic_player_pause = 2131231639;
        public static final int ic_player_play = 2131231640;
        public static final int ic_player_skip_back = 2131231641;
        public static final int ic_player_skip_next = 2131231642;
        public static final int ic_plus = 2131231643;
        public static final int ic_polygon = 2131231645;
        public static final int ic_pray = 2131231646;
        public static final int ic_prayer_rug = 2131231647;
        public static final int ic_prayer_rug_red = 2131231648;
        public static final int ic_qibla_star = 2131231649;
        public static final int ic_qible_marker = 2131231650;
        public static final int ic_qible_marker_green = 2131231651;
        public static final int ic_rosary = 2131231659;
        public static final int ic_save_mark = 2131231662;
        public static final int ic_save_mark_selected = 2131231663;
        public static final int ic_save_tutorial = 2131231664;
        public static final int ic_search = 2131231666;
        public static final int ic_selected = 2131231670;
        public static final int ic_selected_pin_map = 2131231671;
        public static final int ic_share = 2131231675;
        public static final int ic_share_button = 2131231678;
        public static final int ic_silent = 2131231679;
        public static final int ic_silent_check = 2131231680;
        public static final int ic_silent_selector = 2131231681;
        public static final int ic_sound_selector = 2131231684;
        public static final int ic_speaker = 2131231685;
        public static final int ic_speaker_close = 2131231686;
        public static final int ic_surah_no_star = 2131231691;
        public static final int ic_swipe_delete = 2131231692;
        public static final int ic_target = 2131231695;
        public static final int ic_toolbar_speaker = 2131231698;
        public static final int ic_toolbar_speaker_close = 2131231699;
        public static final int ic_trash = 2131231700;
        public static final int ic_verse_save = 2131231706;
        public static final int ic_verse_save_selector = 2131231707;
        public static final int ic_verse_selected = 2131231708;
        public static final int ic_verse_share = 2131231709;
        public static final int ic_vibration = 2131231710;
        public static final int ic_walk = 2131231713;
        public static final int ic_welcome_pin = 2131231715;
        public static final int ic_yatsi = 2131231718;
        public static final int ic_yatsi_com = 2131231719;
        public static final int ic_yatsi_select = 2131231720;
        public static final int ic_zikir_empty = 2131231722;
        public static final int ic_zikir_refresh = 2131231723;
        public static final int ic_zikir_setting = 2131231724;
        public static final int kabe_player = 2131231740;
        public static final int location_selector = 2131231750;
        public static final int notification_icon_area = 2131232073;
        public static final int player_color_selctor = 2131232103;
        public static final int radio_text_color = 2131232108;
        public static final int rounded_dialog = 2131232116;
        public static final int save_mark_selector = 2131232117;
        public static final int sponsor_logo = 2131232138;
        public static final int tesbih_item_selector = 2131232159;
        public static final int thumb_selector = 2131232162;
        public static final int track_selector = 2131232169;

        private drawable() {
        }
    }

    public static final class font {
        public static final int metropolis_black = 2131296277;
        public static final int metropolis_blackitalic = 2131296278;
        public static final int metropolis_bold = 2131296279;
        public static final int metropolis_bolditalic = 2131296280;
        public static final int metropolis_extrabold = 2131296281;
        public static final int metropolis_extrabolditalic = 2131296282;
        public static final int metropolis_extralight = 2131296283;
        public static final int metropolis_extralightitalic = 2131296284;
        public static final int metropolis_light = 2131296285;
        public static final int metropolis_lightitalic = 2131296286;
        public static final int metropolis_medium = 2131296287;
        public static final int metropolis_mediumitalic = 2131296288;
        public static final int metropolis_regular = 2131296289;
        public static final int metropolis_regularitalic = 2131296290;
        public static final int metropolis_semibold = 2131296291;
        public static final int metropolis_semibolditalic = 2131296292;
        public static final int metropolis_thin = 2131296293;
        public static final int metropolis_thinitalic = 2131296294;

        private font() {
        }
    }

    public static final class id {
        public static final int action_editZikirFragment_to_zikirFragment = 2131361876;
        public static final int action_myZikirFragment_to_editZikirFragment = 2131361898;
        public static final int action_myZikirFragment_to_zikirFragment = 2131361899;
        public static final int action_nav_home_to_mounthlyCalendarFragment = 2131361900;
        public static final int action_nav_home_to_nav_calender = 2131361901;
        public static final int action_nav_home_to_nav_hadis = 2131361902;
        public static final int action_nav_home_to_nav_messages = 2131361903;
        public static final int action_nav_home_to_nav_more = 2131361904;
        public static final int action_nav_home_to_nav_mosques = 2131361905;
        public static final int action_nav_home_to_nav_names = 2131361906;
        public static final int action_nav_home_to_nav_pray_time = 2131361907;
        public static final int action_nav_home_to_nav_prayers = 2131361908;
        public static final int action_nav_home_to_nav_qible = 2131361909;
        public static final int action_nav_home_to_nav_quran = 2131361910;
        public static final int action_nav_home_to_nav_zikir = 2131361911;
        public static final int action_nav_more_to_nav_calender = 2131361912;
        public static final int action_nav_more_to_nav_hadis = 2131361913;
        public static final int action_nav_more_to_nav_messages = 2131361914;
        public static final int action_nav_more_to_nav_mosques = 2131361915;
        public static final int action_nav_more_to_nav_names = 2131361916;
        public static final int action_nav_more_to_nav_names2 = 2131361917;
        public static final int action_nav_more_to_nav_pray_time = 2131361918;
        public static final int action_nav_more_to_nav_prayers = 2131361919;
        public static final int action_nav_more_to_nav_qible = 2131361920;
        public static final int action_nav_more_to_nav_quran = 2131361921;
        public static final int action_nav_more_to_nav_zikir = 2131361922;
        public static final int action_nav_mosques_to_nav_home = 2131361923;
        public static final int action_nav_pray_time_to_mounthlyCalendarFragment = 2131361924;
        public static final int action_nav_prayers_to_nav_home = 2131361925;
        public static final int action_nav_prayers_to_prayItemFragment = 2131361926;
        public static final int action_nav_quran_to_verseFragment = 2131361927;
        public static final int action_nav_zikir_to_editZikirFragment = 2131361928;
        public static final int action_nav_zikir_to_myZikirFragment = 2131361929;
        public static final int action_nav_zikir_to_zikirFragment = 2131361930;
        public static final int ad_view_container = 2131361964;
        public static final int add_zikir_button = 2131361967;
        public static final int add_zikir_button_empty = 2131361968;
        public static final int alert_dialog_icon = 2131362021;
        public static final int all_button = 2131362026;
        public static final int all_moseques_button = 2131362027;
        public static final int animatedBorderView = 2131362034;
        public static final int app_close_button = 2131362039;
        public static final int approve_button = 2131362067;
        public static final int arabic_text = 2131362070;
        public static final int arabic_textview = 2131362071;
        public static final int asr_component = 2131362102;
        public static final int automatic_button = 2131362157;
        public static final int automatic_text = 2131362158;
        public static final int back_button = 2131362162;
        public static final int background_imageview = 2131362166;
        public static final int bip_sound = 2131362217;
        public static final int bottom_navigation = 2131362229;
        public static final int button_cardview = 2131362284;
        public static final int calendar_component = 2131362294;
        public static final int cancel_button = 2131362299;
        public static final int car_min_textview = 2131362302;
        public static final int card_view = 2131362303;
        public static final int chevron_imageview = 2131362333;
        public static final int chrow_left_button = 2131362336;
        public static final int chrow_right_button = 2131362337;
        public static final int city_name_text = 2131362340;
        public static final int close = 2131362362;
        public static final int close_button = 2131362368;
        public static final int close_image = 2131362369;
        public static final int close_text = 2131362371;
        public static final int cluster_text = 2131362374;
        public static final int compass_bottom_text = 2131362403;
        public static final int compass_imageView = 2131362404;
        public static final int compass_layout = 2131362405;
        public static final int connection_fail_textview = 2131362409;
        public static final int content_textview = 2131362424;
        public static final int content_textview_share = 2131362425;
        public static final int count_layout = 2131362437;
        public static final int current_location_text = 2131362448;
        public static final int date_text_view = 2131362458;
        public static final int date_textview = 2131362459;
        public static final int day_textview = 2131362460;
        public static final int days_layout = 2131362461;
        public static final int degreeTextView = 2131362467;
        public static final int deleteButton = 2131362468;
        public static final int delete_button = 2131362469;
        public static final int desc = 2131362473;
        public static final int desc2 = 2131362474;
        public static final int desc3 = 2131362475;
        public static final int desc_1 = 2131362476;
        public static final int desc_text_view = 2131362477;
        public static final int desc_textview = 2131362478;
        public static final int description2_text = 2131362480;
        public static final int description_text = 2131362481;
        public static final int description_textview = 2131362482;
        public static final int dhikrmatic_count = 2131362503;
        public static final int dhikrmatic_layout = 2131362504;
        public static final int dhikrmatic_loop_text = 2131362505;
        public static final int dhuhr_component = 2131362506;
        public static final int dialog_container_layout = 2131362508;
        public static final int directionTextView = 2131362518;
        public static final int distance_textview = 2131362526;
        public static final int divider = 2131362547;
        public static final int divider_1 = 2131362548;
        public static final int divider_2 = 2131362549;
        public static final int divider_automatic = 2131362550;
        public static final int down_button = 2131362553;
        public static final int early_card_view = 2131362597;
        public static final int early_reminder_settings = 2131362598;
        public static final int early_time_info = 2131362599;
        public static final int early_time_text = 2131362600;
        public static final int editZikirFragment = 2131362610;
        public static final int edit_button = 2131362611;
        public static final int empty_layout = 2131362626;
        public static final int errorDesc = 2131362638;
        public static final int errorTitle = 2131362639;
        public static final int fajr_component = 2131362672;
        public static final int fast_access_recyclerview = 2131362673;
        public static final int fast_access_view = 2131362674;
        public static final int fragmentContainerView = 2131362720;
        public static final int friday_component = 2131362722;
        public static final int getLocationButton = 2131362750;
        public static final int hadis_recyclerview = 2131362775;
        public static final int hadit_image = 2131362776;
        public static final int hadith_component = 2131362777;
        public static final int head_image = 2131362782;
        public static final int hijri_date_text_view = 2131362791;
        public static final int image = 2131362837;
        public static final int imageView = 2131362844;
        public static final int image_layout = 2131362850;
        public static final int image_view = 2131362853;
        public static final int imgVw_progress = 2131362857;
        public static final int intent_edit_text = 2131362884;
        public static final int intent_text_input_layout = 2131362885;
        public static final int intent_textview = 2131362886;
        public static final int isha_component = 2131362983;
        public static final int item_icon = 2131362994;
        public static final int item_image = 2131362997;
        public static final int item_text = 2131363007;
        public static final int juz_name_layout = 2131363037;
        public static final int juz_number_text_view = 2131363038;
        public static final int kabe_imageView = 2131363039;
        public static final int kabe_layout = 2131363040;
        public static final int latin_textview = 2131363046;
        public static final int left_chevron = 2131363063;
        public static final int linear_layout = 2131363078;
        public static final int list_recyclerview = 2131363083;
        public static final int location_icon = 2131363110;
        public static final int location_layout = 2131363111;
        public static final int location_name_layout = 2131363112;
        public static final int location_name_text = 2131363113;
        public static final int location_pin = 2131363115;
        public static final int location_search_edit_text = 2131363116;
        public static final int location_search_text_input_layout = 2131363117;
        public static final int location_select_textview = 2131363118;
        public static final int location_text = 2131363120;
        public static final int maghrib_component = 2131363148;
        public static final int manuel_button = 2131363158;
        public static final int manuel_title = 2131363159;
        public static final int map = 2131363160;
        public static final int material_switch_sound = 2131363179;
        public static final int material_switch_vibration = 2131363180;
        public static final int meal_text = 2131363355;
        public static final int meal_textview = 2131363356;
        public static final int message_dialog_card = 2131363386;
        public static final int message_dialog_close = 2131363387;
        public static final int message_image = 2131363388;
        public static final int message_recyclerview = 2131363389;
        public static final int message_textview = 2131363390;
        public static final int mosque_search_edit_text = 2131363412;
        public static final int mosque_search_text_input_layout = 2131363413;
        public static final int mosquesRecyclerView = 2131363414;
        public static final int mosques_name_textview = 2131363415;
        public static final int mounthlyCalendarFragment = 2131363417;
        public static final int myZikirFragment = 2131363446;
        public static final int name_edit_text = 2131363449;
        public static final int name_first_char = 2131363451;
        public static final int name_text_input_layout = 2131363452;
        public static final int name_textview = 2131363453;
        public static final int names_recyclerview = 2131363454;
        public static final int nav_calender = 2131363479;
        public static final int nav_hadis = 2131363482;
        public static final int nav_home = 2131363483;
        public static final int nav_messages = 2131363485;
        public static final int nav_more = 2131363486;
        public static final int nav_mosques = 2131363487;
        public static final int nav_names = 2131363488;
        public static final int nav_pray_time = 2131363489;
        public static final int nav_prayers = 2131363490;
        public static final int nav_qible = 2131363491;
        public static final int nav_quran = 2131363492;
        public static final int nav_zikir = 2131363493;
        public static final int navigation_button = 2131363500;
        public static final int near_moseques_view = 2131363503;
        public static final int needle_imageView = 2131363504;
        public static final int note_edit_text = 2131363556;
        public static final int note_text_input_layout = 2131363557;
        public static final int note_textview = 2131363558;
        public static final int notification_image = 2131363563;
        public static final int notification_imageview = 2131363564;
        public static final int now_date_textview = 2131363574;
        public static final int okey_button = 2131363582;
        public static final int oneDayBefore = 2131363591;
        public static final int pharmacyRecyclerViewVertical = 2131363660;
        public static final int play_imageview = 2131363670;
        public static final int player_card_view = 2131363671;
        public static final int player_play_pause = 2131363672;
        public static final int player_skip_back = 2131363673;
        public static final int player_skip_next = 2131363674;
        public static final int player_surah_name = 2131363675;
        public static final int player_surah_number = 2131363676;
        public static final int player_surah_verse = 2131363677;
        public static final int pray_component = 2131363684;
        public static final int pray_main_subtitle = 2131363685;
        public static final int pray_main_title = 2131363686;
        public static final int pray_recyclerview = 2131363687;
        public static final int pray_sound = 2131363688;
        public static final int pray_title = 2131363689;
        public static final int prayItemFragment = 2131363683;
        public static final int prayerIcon = 2131363690;
        public static final int prayerName = 2131363691;
        public static final int prayerTime = 2131363692;
        public static final int prayer_time_asr = 2131363693;
        public static final int prayer_time_dhuhr = 2131363694;
        public static final int prayer_time_fajr = 2131363695;
        public static final int prayer_time_isha = 2131363696;
        public static final int prayer_time_maghrib = 2131363697;
        public static final int prayer_time_sunrise = 2131363698;
        public static final int prayer_times_recycler_view = 2131363699;
        public static final int present_location_container = 2131363700;
        public static final int progress = 2131363716;
        public static final int progressBar = 2131363717;
        public static final int progressText = 2131363718;
        public static final int progress_background = 2131363719;
        public static final int progress_layout = 2131363724;
        public static final int ramadan_date_hour = 2131363728;
        public static final int ramadan_date_min = 2131363729;
        public static final int ramadan_date_second = 2131363730;
        public static final int ramadan_date_text = 2131363731;
        public static final int ramadan_date_view = 2131363732;
        public static final int ramadan_hour_divider = 2131363733;
        public static final int ramadan_layout = 2131363734;
        public static final int ramadan_layout_all = 2131363735;
        public static final int ramadan_layout_recyclerview = 2131363736;
        public static final int ramadan_layout_sponsor_text = 2131363737;
        public static final int ramadan_layout_title = 2131363738;
        public static final int ramadan_min_divider = 2131363739;
        public static final int ramadan_now_date_textview = 2131363740;
        public static final int ready_zikir_recyclerview = 2131363751;
        public static final int ready_zikir_title = 2131363752;
        public static final int recyclerView = 2131363784;
        public static final int recyclerView_selected = 2131363787;
        public static final int recycler_card_view = 2131363790;
        public static final int recycler_card_view_selected = 2131363791;
        public static final int recycler_view = 2131363793;
        public static final int recyclerview = 2131363794;
        public static final int referance_textview = 2131363795;
        public static final int referance_textview_share = 2131363796;
        public static final int refresh_button = 2131363797;
        public static final int reject_button = 2131363800;
        public static final int root_layout = 2131363843;
        public static final int remaining_time = 2131363814;
        public static final int reminderGroup = 2131363815;
        public static final int reminder_cardview = 2131363816;
        public static final int remorse_text = 2131363817;
        public static final int right_chevron = 2131363833;
        public static final int save_button = 2131363852;
        public static final int save_imageview = 2131363853;
        public static final int search_edit_text = 2131363882;
        public static final int search_text_input_layout = 2131363892;
        public static final int selected_icon = 2131363900;
        public static final int setting_button = 2131363902;
        public static final int share_bottom_image = 2131363907;
        public static final int share_button = 2131363908;
        public static final int share_component = 2131363909;
        public static final int share_layout = 2131363910;
        public static final int share_layouts = 2131363911;
        public static final int share_meal_button = 2131363912;
        public static final int share_text_button = 2131363914;
        public static final int share_text_view = 2131363915;
        public static final int share_top_image = 2131363916;
        public static final int shimmer_image = 2131363920;
        public static final int shimmer_view_container = 2131363922;
        public static final int showListButton = 2131363926;
        public static final int showMapButton = 2131363927;
        public static final int silent = 2131363971;
        public static final int sound = 2131363991;
        public static final int speaker_icon = 2131363997;
        public static final int spinner = 2131364001;
        public static final int sponsor_logo = 2131364015;
        public static final int sponsor_text = 2131364016;
        public static final int star_imageview = 2131364031;
        public static final int start_desc = 2131364038;
        public static final int start_margin = 2131364039;
        public static final int start_text_view = 2131364040;
        public static final int sunrise_component = 2131364060;
        public static final int surah_name_text_view = 2131364062;
        public static final int tabLayout = 2131364072;
        public static final int target_count = 2131364097;
        public static final int target_edit_text = 2131364098;
        public static final int target_text_input_layout = 2131364099;
        public static final int target_textview = 2131364100;
        public static final int target_textview_share = 2131364101;
        public static final int tesbih_black = 2131364104;
        public static final int tesbih_blue = 2131364105;
        public static final int tesbih_button = 2131364106;
        public static final int tesbih_count = 2131364107;
        public static final int tesbih_dark_blue = 2131364108;
        public static final int tesbih_green = 2131364109;
        public static final int tesbih_loop_text = 2131364110;
        public static final int tesbih_purple = 2131364111;
        public static final int tesbih_red = 2131364112;
        public static final int tesbih_select_layout = 2131364113;
        public static final int tesbih_text_layout = 2131364114;
        public static final int tesbih_view = 2131364115;
        public static final int tesbih_white = 2131364116;
        public static final int text_view = 2131364133;
        public static final int theme_text = 2131364149;
        public static final int time_layout = 2131364151;
        public static final int time_text = 2131364152;
        public static final int title = 2131364170;
        public static final int title_text = 2131364179;
        public static final int title_textview = 2131364180;
        public static final int title_textview_share = 2131364181;
        public static final int today_count = 2131364186;
        public static final int toggleButtonFri = 2131364188;
        public static final int toggleButtonMon = 2131364189;
        public static final int toggleButtonSat = 2131364190;
        public static final int toggleButtonSun = 2131364191;
        public static final int toggleButtonThu = 2131364192;
        public static final int toggleButtonTue = 2131364193;
        public static final int toggleButtonWed = 2131364194;
        public static final int toolbar = 2131364198;
        public static final int toolbar_block = 2131364199;
        public static final int toolbar_title = 2131364202;
        public static final int top_image_view = 2131364205;
        public static final int total_count = 2131364208;
        public static final int try_again_button = 2131364227;
        public static final int turkish_text = 2131364228;
        public static final int twoDaysBefore = 2131364255;
        public static final int txt_alert_dialog_base_desc = 2131364265;
        public static final int txt_dialog_title = 2131364267;
        public static final int txt_message_dialog_base_title = 2131364268;
        public static final int up_button = 2131364282;
        public static final int verseFragment = 2131364298;
        public static final int verse_card_view = 2131364299;
        public static final int verse_component = 2131364300;
        public static final int verse_name_layout = 2131364301;
        public static final int verse_name_text_view = 2131364302;
        public static final int verse_number_layout = 2131364303;
        public static final int verse_number_text_view = 2131364304;
        public static final int vibration = 2131364308;
        public static final int viewPager = 2131364317;
        public static final int view_divider = 2131364318;
        public static final int view_divider2 = 2131364319;
        public static final int view_text = 2131364322;
        public static final int walk_min_textview = 2131364331;
        public static final int webview = 2131364352;
        public static final int zikirFragment = 2131364402;
        public static final int zikir_button = 2131364403;
        public static final int zikir_image = 2131364404;
        public static final int zikir_layout = 2131364405;
        public static final int zikir_title = 2131364406;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_namaz = 2131558432;
        public static final int bottom_sheet_location = 2131558634;
        public static final int bottom_sheet_mosque_list = 2131558638;
        public static final int bottom_sheet_network_error = 2131558639;
        public static final int bottom_sheet_prayer_time = 2131558641;
        public static final int bottom_sheet_share = 2131558642;
        public static final int bottom_sheet_share_hadis = 2131558643;
        public static final int bottom_sheet_share_message = 2131558644;
        public static final int bottom_sheet_share_name = 2131558645;
        public static final int bottom_sheet_share_zikir = 2131558646;
        public static final int bottom_sheet_zikir_list = 2131558647;
        public static final int bottom_sheet_zikir_setting = 2131558648;
        public static final int cluster_icon_layout = 2131558652;
        public static final int component_fast_access = 2131558661;
        public static final int component_home_general = 2131558662;
        public static final int component_item = 2131558663;
        public static final int component_list = 2131558664;
        public static final int component_list_cardview = 2131558665;
        public static final int component_nearest_mosques = 2131558666;
        public static final int dialog_base_error = 2131558698;
        public static final int dialog_calendar_notification = 2131558700;
        public static final int dialog_save_tutorial = 2131558712;
        public static final int dialog_share_verse = 2131558714;
        public static final int dialog_sound = 2131558715;
        public static final int dialog_surah_list = 2131558716;
        public static final int dialog_zikir_target = 2131558721;
        public static final int fragment_calendar = 2131558742;
        public static final int fragment_edit_zikir = 2131558756;
        public static final int fragment_hadis = 2131558761;
        public static final int fragment_kible_home = 2131558763;
        public static final int fragment_messages = 2131558767;
        public static final int fragment_more = 2131558768;
        public static final int fragment_mountly_calendar = 2131558769;
        public static final int fragment_my_zikir = 2131558771;
        public static final int fragment_names = 2131558772;
        public static final int fragment_nearest_mosques = 2131558773;
        public static final int fragment_pray_list = 2131558779;
        public static final int fragment_pray_rug = 2131558780;
        public static final int fragment_pray_time = 2131558781;
        public static final int fragment_prayers = 2131558782;
        public static final int fragment_qible_finder = 2131558784;
        public static final int fragment_qible_map = 2131558785;
        public static final int fragment_quran = 2131558786;
        public static final int fragment_surah_list = 2131558794;
        public static final int fragment_verse = 2131558796;
        public static final int fragment_video = 2131558797;
        public static final int fragment_welcome = 2131558801;
        public static final int fragment_zikir = 2131558802;
        public static final int fragment_zikir_list = 2131558803;
        public static final int item_calendar = 2131558828;
        public static final int item_dialog_surah = 2131558842;
        public static final int item_fast_access = 2131558852;
        public static final int item_hadis = 2131558866;
        public static final int item_hadit_component = 2131558867;
        public static final int item_location_bottom_sheet = 2131558873;
        public static final int item_manuel_location = 2131558874;
        public static final int item_messages = 2131558875;
        public static final int item_more = 2131558876;
        public static final int item_mosques = 2131558877;
        public static final int item_mosques_vertical = 2131558878;
        public static final int item_mounthly_calendar = 2131558879;
        public static final int item_mounthly_calendar_child = 2131558880;
        public static final int item_my_zikir = 2131558881;
        public static final int item_names = 2131558882;
        public static final int item_pray_main = 2131558890;
        public static final int item_pray_title = 2131558891;
        public static final int item_prayer_component = 2131558892;
        public static final int item_prayer_time = 2131558893;
        public static final int item_ramadan = 2131558894;
        public static final int item_surah = 2131558901;
        public static final int item_verse_quran = 2131558908;
        public static final int item_zikir_bottom_sheet = 2131558912;
        public static final int item_zikir_main = 2131558913;
        public static final int layout_progress_bar = 2131558914;
        public static final int layout_toolbar_kible = 2131558915;
        public static final int location_dialog = 2131558917;
        public static final int manuel_select_location_dialog = 2131558924;
        public static final int message_dialog_base = 2131559002;
        public static final int permission_dialog = 2131559096;
        public static final int pray_item_fragment = 2131559098;
        public static final int ramadan_date_layout = 2131559115;
        public static final int share_zikir_layout = 2131559122;
        public static final int video_component_layout = 2131559130;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu_kible = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_kabe = 2131755009;
        public static final int ic_selected_pin_map = 2131755013;
        public static final int ic_tesbih_black = 2131755014;
        public static final int ic_tesbih_blue = 2131755015;
        public static final int ic_tesbih_dark_blue = 2131755016;
        public static final int ic_tesbih_purple = 2131755017;
        public static final int ic_tesbih_red = 2131755018;
        public static final int ic_tesbih_white = 2131755019;
        public static final int ic_zikir_green = 2131755020;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph_kible = 2131820545;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int aksam = 2131951616;
        public static final int click = 2131951620;
        public static final int ikindi = 2131951625;
        public static final int ogle = 2131951634;
        public static final int sabah = 2131951639;
        public static final int yatsi = 2131951640;

        private raw() {
        }
    }

    public static final class string {
        public static final int add_zikir = 2132017184;
        public static final int aksam_time = 2132017207;
        public static final int all = 2132017262;
        public static final int app_version_text = 2132017280;
        public static final int approve_button = 2132017299;
        public static final int automatic_location_button = 2132017300;
        public static final int automatic_location_dialog = 2132017301;
        public static final int bip_sound = 2132017345;
        public static final int calender = 2132017353;
        public static final int close = 2132017370;
        public static final int compass_bottom_desc = 2132017413;
        public static final int count = 2132017420;
        public static final int daily_prayer = 2132017421;
        public static final int daily_verse = 2132017422;
        public static final int dialog_reject = 2132017430;
        public static final int down_button_text = 2132017440;
        public static final int early_time = 2132017461;
        public static final int early_time_message = 2132017462;
        public static final int edit_zikir = 2132017463;
        public static final int error_message = 2132017468;
        public static final int fast_access_title = 2132017487;
        public static final int friday = 2132017503;
        public static final int friday_messages = 2132017504;
        public static final int gunes_time = 2132017514;
        public static final int hadisler = 2132017516;
        public static final int ikindi_time = 2132017535;
        public static final int imsak_time = 2132017538;
        public static final int location_service_error = 2132017547;
        public static final int loop_count = 2132017551;
        public static final int manuel_location_button = 2132017574;
        public static final int manuel_location_desc = 2132017575;
        public static final int manuel_location_title = 2132017576;
        public static final int manuel_select_desc = 2132017577;
        public static final int monday = 2132017626;
        public static final int my_zikir_title = 2132017717;
        public static final int names = 2132017718;
        public static final int nearest_mosques = 2132017724;
        public static final int ogle_time = 2132017755;
        public static final int okey = 2132017757;
        public static final int permission_desc = 2132017764;
        public static final int permission_dialog = 2132017765;
        public static final int permission_dialog_desc = 2132017766;
        public static final int permission_dialog_desc_notification = 2132017767;
        public static final int pray_sound = 2132017769;
        public static final int pray_time = 2132017770;
        public static final int prayer_time_save = 2132017771;
        public static final int prayer_time_title = 2132017772;
        public static final int prayers = 2132017773;
        public static final int praytime_days_description = 2132017774;
        public static final int qible_finder = 2132017786;
        public static final int qible_km_text = 2132017787;
        public static final int quran = 2132017788;
        public static final int ramadan_date_text = 2132017789;
        public static final int ready_zikir_title = 2132017790;
        public static final int reject = 2132017793;
        public static final int relief_time = 2132017797;
        public static final int remaining_time = 2132017798;
        public static final int reminder_type = 2132017799;
        public static final int sat = 2132017807;
        public static final int settings_dialog = 2132017818;
        public static final int share_arabic_images = 2132017819;
        public static final int share_meal_images = 2132017820;
        public static final int share_text = 2132017821;
        public static final int show_list_button = 2132017822;
        public static final int slient = 2132017834;
        public static final int sound_off_alert = 2132017835;
        public static final int sound_on_alert = 2132017836;
        public static final int start_text = 2132017838;
        public static final int succes_message = 2132017840;
        public static final int sunday = 2132017843;
        public static final int target = 2132017849;
        public static final int target_text = 2132017850;
        public static final int target_text_hint = 2132017851;
        public static final int tesbih = 2132017853;
        public static final int theme = 2132017856;
        public static final int thu = 2132017857;
        public static final int today = 2132017859;
        public static final int total = 2132017860;
        public static final int tue = 2132017975;
        public static final int up_button_text = 2132017976;
        public static final int video_component_title = 2132017982;
        public static final int view_text = 2132017983;
        public static final int wed = 2132017985;
        public static final int welcome_message = 2132017986;
        public static final int yatsi_time = 2132017992;
        public static final int zikir = 2132017995;
        public static final int zikir_button_text = 2132017996;
        public static final int zikir_intent_hint = 2132017997;
        public static final int zikir_intent_text = 2132017998;
        public static final int zikir_matik = 2132017999;
        public static final int zikir_name = 2132018000;
        public static final int zikir_name_hint = 2132018001;
        public static final int zikir_note = 2132018002;
        public static final int zikir_note_hint = 2132018003;
        public static final int zikir_setting_title = 2132018004;
        public static final int zikir_start_desc = 2132018005;
        public static final int zikir_target_diaog = 2132018006;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertBackGround = 2132082688;
        public static final int AppBottomSheetDialogTheme = 2132082701;
        public static final int AppModalStyle = 2132082735;
        public static final int Divider_Bg_Gray = 2132083047;
        public static final int EditTextStyle = 2132083050;
        public static final int SelectButton = 2132083184;
        public static final int ShapeAppearanceOverlayExtended = 2132083253;
        public static final int ShapeAppearanceOverlay_MaterialCardView_Cut = 2132083244;
        public static final int ShapeAppearance_CustomTextInputLayout = 2132083185;
        public static final int SurahCardView = 2132083259;
        public static final int TextBold18Black = 2132083388;
        public static final int TextInputLayoutStyle = 2132083389;
        public static final int TextMedium14 = 2132083390;
        public static final int TextSemiBold14Black = 2132083391;
        public static final int TextSemiBold14White = 2132083392;
        public static final int Theme_Namaz = 2132083504;
        public static final int Theme_Ramazan = 2132083506;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ArcProgress_ap_background_progressbar_width = 0;
        public static final int ArcProgress_ap_foreground_progressbar_width = 1;
        public static final int ArcProgress_ap_progress = 2;
        public static final int ArcProgress_ap_progress_background_color = 3;
        public static final int ArcProgress_ap_progress_color = 4;
        public static final int ArcProgress_ap_progress_isClockwise = 5;
        public static final int ArcProgress_ap_progress_maxscale = 6;
        public static final int ArcProgress_ap_progress_roundedCorner = 7;
        public static final int ArcProgress_ap_progress_touchEnabled = 8;
        public static final int[] ArcProgress = {R.attr.ap_background_progressbar_width, R.attr.ap_foreground_progressbar_width, R.attr.ap_progress, R.attr.ap_progress_background_color, R.attr.ap_progress_color, R.attr.ap_progress_isClockwise, R.attr.ap_progress_maxscale, R.attr.ap_progress_roundedCorner, R.attr.ap_progress_touchEnabled};
        public static final int[] CalendarComponent = {R.attr.titleVisible};
        public static final int CalendarComponent_titleVisible = 0;
        public static final int[] RamadanDateComponent = {R.attr.date, R.attr.name};
        public static final int RamadanDateComponent_date = 0;
        public static final int RamadanDateComponent_name = 1;
        public static final int[] TesbihView = {R.attr.drawable};
        public static final int TesbihView_drawable = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int file_paths = 2132213763;

        private xml() {
        }
    }
}
