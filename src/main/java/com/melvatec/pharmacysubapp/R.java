package com.melvatec.pharmacysubapp;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int popdown_anim = 0x7f01004f;
        public static final int popup_anim = 0x7f010050;
    }

    public static final class color {
        private color() {}

        public static final int primaryDisabledButtonColor = 0x7f06041a;
        public static final int defaultBorderColor = 0x7f0600ac;
        public static final int bottomSheetTitle = 0x7f060058;
        public static final int searchFocusedBorder = 0x7f060434;
        public static final int bottomSheetBackground = 0x7f060057;
        public static final int blackNetworkError = 0x7f06004f;
        public static final int background = 0x7f060047;
        public static final int dividerColor = 0x7f0600e7;
        public static final int textLight = 0x7f060472;
        public static final int textDark = 0x7f06046f;
        public static final int textDark65 = 0x7f060470;
        public static final int black = 0x7f06004e;
        public static final int buttonStrokeColorTransparent = 0x7f060067;
        public static final int disabledButtonStrokeColorBlue = 0x7f0600dc;
        public static final int transparent20 = 0x7f060482;
        public static final int buttonStrokeColorBlue = 0x7f060066;
        public static final int tabBarBorder = 0x7f060466;
        public static final int greyButtonColor = 0x7f06010e;
        public static final int appbar = 0x7f06002e;
        public static final int blueAlert = 0x7f060055;
        public static final int shadowColor = 0x7f060443;
        public static final int buttonTextColor = 0x7f060068;
        public static final int textDarkMedium = 0x7f060471;
        public static final int transparent10 = 0x7f060481;
        public static final int primaryButtonColor = 0x7f060419;
        public static final int transparent = 0x7f060480;
        public static final int white = 0x7f06049b;
        public static final int transparent70 = 0x7f060483;
        public static final int textTitle = 0x7f060473;
        public static final int greyButtonStrokeColor = 0x7f06010f;
        public static final int searchTextColor = 0x7f060435;
    }

    public static final class drawable {
        private drawable() {}

        public static final int car_icon = 0x7f08025d;
        public static final int walk_icon = 0x7f080607;
        public static final int delete_icon = 0x7f0802a9;
        public static final int way_icon = 0x7f08060a;
        public static final int normal_pharmacy_image = 0x7f080541;
        public static final int tab_indicator = 0x7f080590;
        public static final int tab_unselected_background = 0x7f080595;
        public static final int tab_selected_background = 0x7f080593;
        public static final int red_pharmacy_detail = 0x7f08056e;
        public static final int pin = 0x7f080565;
        public static final int target = 0x7f08059d;
        public static final int e_pin_selected_image = 0x7f0802c2;
        public static final int e_logo = 0x7f0802bf;
        public static final int e_pin_selected = 0x7f0802c1;
        public static final int e_pin = 0x7f0802c0;
        public static final int duty_pharmacy = 0x7f0802bd;
        public static final int normal_pharmacy = 0x7f080540;
        public static final int duty_pharmacy_image = 0x7f0802be;
        public static final int phone = 0x7f080564;
        public static final int share = 0x7f08057c;
        public static final int transparent_small_shape_button = 0x7f0805ac;
        public static final int transparent_close = 0x7f0805ab;
        public static final int clock_icon = 0x7f080266;
        public static final int memorial = 0x7f0804ad;
        public static final int target_icon = 0x7f08059e;
        public static final int sponsor = 0x7f080589;
        public static final int pharmacies_item_background = 0x7f080561;
        public static final int rounded_button_grey = 0x7f08056f;
        public static final int onboarding = 0x7f080553;
        public static final int baseline_close_24 = 0x7f080194;
        public static final int rounded_button_transparent_border = 0x7f080573;
        public static final int search_icon = 0x7f080576;
        public static final int rounded_button_transparent = 0x7f080572;
        public static final int dialog_background = 0x7f0802b2;
        public static final int rounded_button_primary = 0x7f080570;
        public static final int rounded_button_primary_disabled = 0x7f080571;
        public static final int handle_bottom_sheet = 0x7f0802d3;
        public static final int list_icon = 0x7f080402;
        public static final int list_button_background = 0x7f080401;
        public static final int map_icon = 0x7f080415;
        public static final int arrow_bottom = 0x7f08018d;
        public static final int badge_white = 0x7f080190;
        public static final int cluster_icon_ad = 0x7f08026b;
        public static final int arrow = 0x7f08018c;
        public static final int checkbox_filled_24 = 0x7f080265;
        public static final int appbar_background = 0x7f080137;
        public static final int white_pharmacy_detail = 0x7f08060c;
        public static final int close_icon = 0x7f080268;
        public static final int checkbox_empty = 0x7f080264;
        public static final int close_transparent = 0x7f080269;
        public static final int cluster_icon = 0x7f08026a;
        public static final int close_button = 0x7f080267;
        public static final int baseline_close_20 = 0x7f080193;
        public static final int location_icon = 0x7f080405;
        public static final int pharmacies_item_image_background = 0x7f080562;
        public static final int location_filled = 0x7f080404;
        public static final int bottom_sheet_background = 0x7f080240;
        public static final int bottom_sheet_defaut_border = 0x7f080241;
        public static final int bottom_sheet_defaut_selected_border = 0x7f080242;
        public static final int bottom_sheet_handle = 0x7f080243;
        public static final int location = 0x7f080403;
        public static final int pharmacies_item_image_corner = 0x7f080563;
        public static final int tabbar_background = 0x7f080596;
    }

    public static final class font {
        private font() {}

        public static final int metropolisregular = 0x7f09002a;
        public static final int metropolisbold = 0x7f090027;
        public static final int metropolismedium = 0x7f090029;
        public static final int metropolislight = 0x7f090028;
        public static final int metropolissemibold = 0x7f09002b;
    }

    public static final class id {
        private id() {}

        public static final int goToSettingsButton = 0x7f0a03c5;
        public static final int permissionLayout = 0x7f0a0740;
        public static final int title = 0x7f0a094a;
        public static final int locationTextLayout = 0x7f0a0523;
        public static final int districtText = 0x7f0a02e0;
        public static final int permission_message = 0x7f0a0742;
        public static final int savedLocationListLayout = 0x7f0a0810;
        public static final int permission_button = 0x7f0a0741;
        public static final int imageView = 0x7f0a041c;
        public static final int logo_map = 0x7f0a0547;
        public static final int bottomSheetContainer = 0x7f0a01b4;
        public static final int location_permission_card = 0x7f0a052a;
        public static final int rl_toolbar = 0x7f0a0800;
        public static final int shareButton = 0x7f0a0842;
        public static final int phoneIcon = 0x7f0a074d;
        public static final int errorTitle = 0x7f0a034f;
        public static final int allowPermissionButton = 0x7f0a00ec;
        public static final int locationItemContainer = 0x7f0a0522;
        public static final int pharmacyItem = 0x7f0a0748;
        public static final int appbarLayout = 0x7f0a00fa;
        public static final int callButton = 0x7f0a01f7;
        public static final int permission_title = 0x7f0a0743;
        public static final int closeButton = 0x7f0a023c;
        public static final int main = 0x7f0a054f;
        public static final int clearButton = 0x7f0a0227;
        public static final int openMapButton = 0x7f0a0709;
        public static final int mapLayout = 0x7f0a0559;
        public static final int linearLayout = 0x7f0a0503;
        public static final int wayIcon = 0x7f0a09ef;
        public static final int savedLocationsRecyclerView = 0x7f0a0811;
        public static final int pharmacyImage = 0x7f0a0746;
        public static final int logo_text = 0x7f0a0548;
        public static final int searchListCardView = 0x7f0a0821;
        public static final int tryAgainButton = 0x7f0a0982;
        public static final int e_logo = 0x7f0a0324;
        public static final int textview_selected_district_name = 0x7f0a0931;
        public static final int pin = 0x7f0a074e;
        public static final int pharmacyImageLayout = 0x7f0a0747;
        public static final int districtProgressBar = 0x7f0a02df;
        public static final int cluster_text = 0x7f0a0246;
        public static final int searchContainer = 0x7f0a081c;
        public static final int networkErrorLayout = 0x7f0a06b5;
        public static final int getLocationButton = 0x7f0a03be;
        public static final int cluster_layout = 0x7f0a0245;
        public static final int pharmacyAddress = 0x7f0a0744;
        public static final int toolbar = 0x7f0a0966;
        public static final int locationTextView = 0x7f0a0524;
        public static final int pharmacyDistance = 0x7f0a0745;
        public static final int tabLayoutContainer = 0x7f0a08e9;
        public static final int checkbox = 0x7f0a021b;
        public static final int pharmacyName = 0x7f0a074a;
        public static final int searchRecyclerView = 0x7f0a0823;
        public static final int adLayout = 0x7f0a00a3;
        public static final int tabLayout = 0x7f0a08e8;
        public static final int imageView2 = 0x7f0a041d;
        public static final int system_permission_title = 0x7f0a08e7;
        public static final int showListButton = 0x7f0a0856;
        public static final int system_permission_message = 0x7f0a08e6;
        public static final int close_map = 0x7f0a0242;
        public static final int showMapButton = 0x7f0a0857;
        public static final int searchEditText = 0x7f0a081e;
        public static final int denyButton = 0x7f0a02a7;
        public static final int havePermissionLayout = 0x7f0a03dd;
        public static final int closeTimeTextView = 0x7f0a023f;
        public static final int pharmacyRecyclerView = 0x7f0a074b;
        public static final int showPermissionBottomSheet = 0x7f0a0859;
        public static final int location_change_layout = 0x7f0a0525;
        public static final int location_system_permission_card = 0x7f0a052f;
        public static final int sponsorImage = 0x7f0a08ae;
        public static final int errorDesc = 0x7f0a034e;
        public static final int close_button = 0x7f0a0240;
        public static final int pharmacyRecyclerViewVertical = 0x7f0a074c;
        public static final int system_permission_button = 0x7f0a08e5;
        public static final int pharmacyLogoText = 0x7f0a0749;
        public static final int closeAppButton = 0x7f0a023b;
        public static final int system_close_button = 0x7f0a08e4;
        public static final int button_close = 0x7f0a01ed;
        public static final int map = 0x7f0a0558;
    }

    public static final class layout {
        private layout() {}

        public static final int bottom_sheet_pharmacy_list = 0x7f0d00f0;
        public static final int cluster_icon_layout = 0x7f0d00fc;
        public static final int cluster_icon_layout_ad = 0x7f0d00fd;
        public static final int activity_permission = 0x7f0d0021;
        public static final int bottom_sheet_error = 0x7f0d00e8;
        public static final int saved_location_item = 0x7f0d02cc;
        public static final int activity_maps = 0x7f0d001f;
        public static final int bottom_sheet_error_2_button = 0x7f0d00e9;
        public static final int pharmacy_item = 0x7f0d02b9;
        public static final int search_item = 0x7f0d02cd;
        public static final int bottom_sheet_location_permission = 0x7f0d00eb;
        public static final int bottom_sheet_location_permission_error = 0x7f0d00ec;
        public static final int bottom_sheet_location_selection_v2 = 0x7f0d00ed;
    }

    public static final class raw {
        private raw() {}

        public static final int keep = 0x7f13000a;
        public static final int map_style = 0x7f13000d;
    }

    public static final class string {
        private string() {}

        public static final int google_maps_key = 0x7f140167;
        public static final int title_activity_maps = 0x7f1402c2;
    }

    public static final class style {
        private style() {}

        public static final int Theme_App = 0x7f1502c1;
        public static final int popup_window_animation = 0x7f150558;
        public static final int CustomTabTextAppearance = 0x7f150156;
        public static final int MarkerText = 0x7f150174;
    }
}
