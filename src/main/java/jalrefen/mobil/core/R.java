package jalrefen.mobil.core;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int astroloji_color=0x7f060046;

    public static final int background_color=0x7f060048;

    public static final int big_para_color=0x7f06004d;

    public static final int black=0x7f06004e;

    public static final int black_background=0x7f060053;

    public static final int bottom_navigation_title_active=0x7f06005a;

    public static final int bottom_navigation_title_inactive=0x7f06005b;

    public static final int card_color=0x7f06006d;

    public static final int category_bigpara=0x7f060072;

    public static final int category_cumartesi=0x7f060073;

    public static final int category_fallow_button=0x7f060074;

    public static final int category_kelebek=0x7f060075;

    public static final int category_lezzetli=0x7f060076;

    public static final int category_pazar=0x7f060077;

    public static final int category_spor=0x7f060078;

    public static final int category_yasam=0x7f060079;

    public static final int content_color_dark=0x7f060097;

    public static final int content_color_light=0x7f060098;

    public static final int content_color_medium=0x7f060099;

    public static final int copy_right=0x7f06009c;

    public static final int dark_background=0x7f06009d;

    public static final int dark_background_red=0x7f06009e;

    public static final int dark_red_background=0x7f0600a0;

    public static final int dark_text_color=0x7f0600a1;

    public static final int detail_text_color=0x7f0600d3;

    public static final int detail_title_color=0x7f0600d4;

    public static final int dialog_overlay_background=0x7f0600d5;

    public static final int drawer_category_text_color=0x7f0600ea;

    public static final int drawer_dvider=0x7f0600eb;

    public static final int error_dark_color=0x7f0600ff;

    public static final int error_light_color=0x7f060100;

    public static final int error_main_color=0x7f060101;

    public static final int error_medium_color=0x7f060102;

    public static final int galleri_detail_text_color=0x7f060106;

    public static final int gray_background=0x7f06010a;

    public static final int hint_color=0x7f060112;

    public static final int info_dark_color=0x7f060117;

    public static final int info_light_color=0x7f060118;

    public static final int info_main_color=0x7f060119;

    public static final int info_medium_color=0x7f06011a;

    public static final int label_color=0x7f06011b;

    public static final int light_text_color=0x7f06011c;

    public static final int link_color=0x7f06011e;

    public static final int main_background=0x7f0602d9;

    public static final int notification_indicator=0x7f06040d;

    public static final int onboarding_button_color=0x7f06040f;

    public static final int onboarding_intro_description_color=0x7f060410;

    public static final int onboarding_intro_title_color=0x7f060411;

    public static final int onboarding_next_color=0x7f060412;

    public static final int onboarding_skip_color=0x7f060413;

    public static final int onboarding_tab_indicator_gray=0x7f060414;

    public static final int onboarding_text_color=0x7f060415;

    public static final int paragraph_color=0x7f060417;

    public static final int primary_color_dark=0x7f06041d;

    public static final int primary_color_light=0x7f06041e;

    public static final int primary_color_main=0x7f06041f;

    public static final int primary_color_medium=0x7f060420;

    public static final int purple_200=0x7f060429;

    public static final int purple_500=0x7f06042a;

    public static final int purple_700=0x7f06042b;

    public static final int read_notification_text=0x7f06042f;

    public static final int real_red=0x7f060430;

    public static final int red=0x7f060431;

    public static final int secondary_color_dark=0x7f060437;

    public static final int secondary_color_dark_blue=0x7f060438;

    public static final int secondary_color_light=0x7f060439;

    public static final int secondary_color_light_blue=0x7f06043a;

    public static final int secondary_color_medium=0x7f06043b;

    public static final int secondary_color_medium_blue=0x7f06043c;

    public static final int slider_background=0x7f06044d;

    public static final int spor_arena=0x7f06044e;

    public static final int spor_arena_active=0x7f06044f;

    public static final int spor_arena_color=0x7f060450;

    public static final int stroke_color=0x7f060459;

    public static final int strong_color=0x7f06045a;

    public static final int success_dark_color=0x7f06045c;

    public static final int success_light_color=0x7f06045d;

    public static final int success_main_color=0x7f06045e;

    public static final int success_medium_color=0x7f06045f;

    public static final int tab_bar_background=0x7f060467;

    public static final int tab_indicator_selected_color=0x7f060468;

    public static final int tab_indicator_unselected_color=0x7f060469;

    public static final int tab_selected=0x7f06046a;

    public static final int tab_unselected=0x7f06046b;

    public static final int tablet_background=0x7f06046c;

    public static final int teal_200=0x7f06046d;

    public static final int teal_700=0x7f06046e;

    public static final int text_color=0x7f060474;

    public static final int title_color=0x7f06047b;

    public static final int trend_layout_background=0x7f060484;

    public static final int trend_text=0x7f060485;

    public static final int trend_text_color=0x7f060486;

    public static final int warning_dark_color=0x7f060496;

    public static final int warning_light_color=0x7f060497;

    public static final int warning_main_color=0x7f060498;

    public static final int warning_medium_color=0x7f060499;

    public static final int white=0x7f06049b;

    public static final int white_background=0x7f06049e;

    public static final int writer_tag_color=0x7f0604a2;

    public static final int yasam_color=0x7f0604a3;

    public static final int yazarlar_color=0x7f0604a4;
  }

  public static final class dimen {
    private dimen() {}

    public static final int offset=0x7f070458;

    public static final int pageMargin=0x7f07045c;

    public static final int pageMarginAndOffset=0x7f07045d;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_close=0x7f08031d;

    public static final int ic_placeholder=0x7f080395;
  }

  public static final class font {
    private font() {}

    public static final int gotham_black=0x7f090000;

    public static final int gotham_bold=0x7f090001;

    public static final int gotham_bookitalic=0x7f090002;

    public static final int gotham_light=0x7f090003;

    public static final int gotham_thin=0x7f090004;

    public static final int gotham_thinitalic=0x7f090005;

    public static final int gotham_ultraitalic=0x7f090006;

    public static final int gotham_xlight=0x7f090007;

    public static final int gotham_xlightitalic=0x7f090008;

    public static final int gothambold=0x7f090009;

    public static final int gothambolditalic=0x7f09000a;

    public static final int gothambook=0x7f09000b;

    public static final int gothambookitalic=0x7f09000c;

    public static final int gothamlight=0x7f09000d;

    public static final int gothamlightitalic=0x7f09000e;

    public static final int gothammedium=0x7f09000f;

    public static final int gothammedium_1=0x7f090010;

    public static final int gothammediumitalic=0x7f090011;

    public static final int helvetica_bold=0x7f090012;

    public static final int helvetica_light=0x7f090013;

    public static final int helvetica_regular=0x7f090014;

    public static final int metropolis_bold=0x7f090017;

    public static final int metropolis_medium=0x7f09001f;

    public static final int metropolis_regular=0x7f090021;

    public static final int metropolis_semibold=0x7f090023;
  }

  public static final class id {
    private id() {}

    public static final int bigPhoto_close=0x7f0a018e;

    public static final int bigPhoto_image=0x7f0a018f;

    public static final int html5_webview_error_console=0x7f0a03fb;

    public static final int html5_webview_fullscreen_custom_content=0x7f0a03fc;

    public static final int html5_webview_main_content=0x7f0a03fd;

    public static final int progress_indicator=0x7f0a078b;
  }

  public static final class layout {
    private layout() {}

    public static final int dialog_big_photo=0x7f0d012b;

    public static final int html5_webview_custom_screen=0x7f0d0198;

    public static final int html5_webview_video_loading=0x7f0d0199;
  }
}
