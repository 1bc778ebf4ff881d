package com.ixvelio.plugin;

public final class R {
    public static final class anim {
        public static int puing_middle_downup_ani=0x7f040000;
    }
    public static final class attr {
        public static int adSize=0x7f01000b;
        public static int adSizes=0x7f01000c;
        public static int adUnitId=0x7f01000d;
        public static int appTheme=0x7f01001c;
        public static int buyButtonAppearance=0x7f010023;
        public static int buyButtonHeight=0x7f010020;
        public static int buyButtonText=0x7f010022;
        public static int buyButtonWidth=0x7f010021;
        public static int cameraBearing=0x7f01000f;
        public static int cameraTargetLat=0x7f010010;
        public static int cameraTargetLng=0x7f010011;
        public static int cameraTilt=0x7f010012;
        public static int cameraZoom=0x7f010013;
        public static int dgts__StateButtonStyle=0x7f01000a;
        public static int dgts__accentColor=0x7f010006;
        public static int environment=0x7f01001d;
        public static int finishStateText=0x7f010007;
        public static int fragmentMode=0x7f01001f;
        public static int fragmentStyle=0x7f01001e;
        public static int mapType=0x7f01000e;
        public static int maskedWalletDetailsBackground=0x7f010026;
        public static int maskedWalletDetailsButtonBackground=0x7f010028;
        public static int maskedWalletDetailsButtonTextAppearance=0x7f010027;
        public static int maskedWalletDetailsHeaderTextAppearance=0x7f010025;
        public static int maskedWalletDetailsLogoImageType=0x7f01002a;
        public static int maskedWalletDetailsLogoTextColor=0x7f010029;
        public static int maskedWalletDetailsTextAppearance=0x7f010024;
        public static int progressStateText=0x7f010008;
        public static int startStateText=0x7f010009;
        public static int tw__action_color=0x7f010005;
        public static int tw__container_bg_color=0x7f010003;
        public static int tw__primary_text_color=0x7f010004;
        public static int tw__tweet_id=0x7f010002;
        public static int uiCompass=0x7f010014;
        public static int uiRotateGestures=0x7f010015;
        public static int uiScrollGestures=0x7f010016;
        public static int uiTiltGestures=0x7f010017;
        public static int uiZoomControls=0x7f010018;
        public static int uiZoomGestures=0x7f010019;
        public static int useViewLifecycle=0x7f01001a;
        public static int zOrderOnTop=0x7f01001b;
        public static int tw__image_aspect_ratio=0x7f010000;
        public static int tw__image_dimension_to_adjust=0x7f010001;
    }
    public static final class color {
        public static int common_action_bar_splitter=0x7f06001d;
        public static int common_signin_btn_dark_text_default=0x7f060014;
        public static int common_signin_btn_dark_text_disabled=0x7f060016;
        public static int common_signin_btn_dark_text_focused=0x7f060017;
        public static int common_signin_btn_dark_text_pressed=0x7f060015;
        public static int common_signin_btn_default_background=0x7f06001c;
        public static int common_signin_btn_light_text_default=0x7f060018;
        public static int common_signin_btn_light_text_disabled=0x7f06001a;
        public static int common_signin_btn_light_text_focused=0x7f06001b;
        public static int common_signin_btn_light_text_pressed=0x7f060019;
        public static int common_signin_btn_text_dark=0x7f06002b;
        public static int common_signin_btn_text_light=0x7f06002c;
        public static int dgts__default_accent=0x7f06000e;
        public static int dgts__default_logo_name=0x7f06000f;
        public static int dgts__purple=0x7f060010;
        public static int dgts__purple_pressed=0x7f060011;
        public static int dgts__text_dark=0x7f060012;
        public static int dgts__text_light=0x7f060013;
        public static int tw__blue_default=0x7f060000;
        public static int tw__blue_pressed=0x7f060001;
        public static int tw__blue_pressed_light=0x7f060002;
        public static int tw__light_gray=0x7f060003;
        public static int tw__medium_gray=0x7f060004;
        public static int tw__solid_white=0x7f060005;
        public static int tw__transparent=0x7f060006;
        public static int tw__tweet_action_color=0x7f060007;
        public static int tw__tweet_container_border=0x7f060008;
        public static int tw__tweet_dark_container_bg_color=0x7f060009;
        public static int tw__tweet_dark_primary_text_color=0x7f06000a;
        public static int tw__tweet_light_container_bg_color=0x7f06000b;
        public static int tw__tweet_light_primary_text_color=0x7f06000c;
        public static int tw__tweet_media_preview_bg_color=0x7f06000d;
        public static int wallet_bright_foreground_disabled_holo_light=0x7f060023;
        public static int wallet_bright_foreground_holo_dark=0x7f06001e;
        public static int wallet_bright_foreground_holo_light=0x7f060024;
        public static int wallet_dim_foreground_disabled_holo_dark=0x7f060020;
        public static int wallet_dim_foreground_holo_dark=0x7f06001f;
        public static int wallet_dim_foreground_inverse_disabled_holo_dark=0x7f060022;
        public static int wallet_dim_foreground_inverse_holo_dark=0x7f060021;
        public static int wallet_highlighted_text_holo_dark=0x7f060028;
        public static int wallet_highlighted_text_holo_light=0x7f060027;
        public static int wallet_hint_foreground_holo_dark=0x7f060026;
        public static int wallet_hint_foreground_holo_light=0x7f060025;
        public static int wallet_holo_blue_light=0x7f060029;
        public static int wallet_link_text_light=0x7f06002a;
        public static int wallet_primary_text_holo_light=0x7f06002d;
        public static int wallet_secondary_text_holo_dark=0x7f06002e;
    }
    public static final class dimen {
        public static int activity_horizontal_margin=0x7f07004d;
        public static int activity_vertical_margin=0x7f07004e;
        public static int dgts__country_code_margin_bottom=0x7f070045;
        public static int dgts__margin_bottom=0x7f070046;
        public static int dgts__padding_container=0x7f070047;
        public static int dgts__padding_title=0x7f070048;
        public static int dgts__permissions_margin_bottom=0x7f070049;
        public static int dgts__progress_bar_side_length=0x7f07004a;
        public static int dgts__terms_text_size=0x7f07004b;
        public static int dgts__title_text_size=0x7f07004c;
        public static int tw__btn_bar_margin_left=0x7f070000;
        public static int tw__btn_bar_margin_right=0x7f070001;
        public static int tw__compact_tweet_attribution_line_margin_right=0x7f07000c;
        public static int tw__compact_tweet_avatar_margin_left=0x7f07000d;
        public static int tw__compact_tweet_avatar_margin_right=0x7f07000e;
        public static int tw__compact_tweet_avatar_margin_top=0x7f07000f;
        public static int tw__compact_tweet_container_padding_bottom=0x7f070010;
        public static int tw__compact_tweet_container_padding_top=0x7f070011;
        public static int tw__compact_tweet_full_name_margin_top=0x7f070012;
        public static int tw__compact_tweet_logo_margin_right=0x7f070013;
        public static int tw__compact_tweet_logo_margin_top=0x7f070014;
        public static int tw__compact_tweet_media_aspect_ratio=0x7f070015;
        public static int tw__compact_tweet_media_margin_bottom=0x7f070016;
        public static int tw__compact_tweet_media_margin_right=0x7f070017;
        public static int tw__compact_tweet_media_margin_top=0x7f070018;
        public static int tw__compact_tweet_retweeted_by_drawable_padding=0x7f070019;
        public static int tw__compact_tweet_retweeted_by_margin_bottom=0x7f07001a;
        public static int tw__compact_tweet_retweeted_by_margin_left=0x7f07001b;
        public static int tw__compact_tweet_retweeted_by_margin_top=0x7f07001c;
        public static int tw__compact_tweet_screen_name_layout_width=0x7f07001d;
        public static int tw__compact_tweet_screen_name_margin_bottom=0x7f07001e;
        public static int tw__compact_tweet_screen_name_margin_top=0x7f07001f;
        public static int tw__compact_tweet_screen_name_padding_left=0x7f070020;
        public static int tw__compact_tweet_text_margin_left=0x7f070021;
        public static int tw__compact_tweet_text_margin_right=0x7f070022;
        public static int tw__compact_tweet_text_margin_top=0x7f070023;
        public static int tw__compact_tweet_timestamp_margin_top=0x7f070024;
        public static int tw__font_size_large=0x7f070025;
        public static int tw__login_btn_drawable_padding=0x7f070002;
        public static int tw__login_btn_height=0x7f070003;
        public static int tw__login_btn_left_padding=0x7f070004;
        public static int tw__login_btn_radius=0x7f070005;
        public static int tw__login_btn_right_padding=0x7f070006;
        public static int tw__login_btn_text_size=0x7f070007;
        public static int tw__padding_permission_horizontal_container=0x7f070008;
        public static int tw__padding_permission_vertical_container=0x7f070009;
        public static int tw__permission_description_text_size=0x7f07000a;
        public static int tw__permission_title_text_size=0x7f07000b;
        public static int tw__text_size_large=0x7f070026;
        public static int tw__text_size_medium=0x7f070027;
        public static int tw__tweet_action_layout_margin_top=0x7f070028;
        public static int tw__tweet_avatar_margin_left=0x7f070029;
        public static int tw__tweet_avatar_margin_right=0x7f07002a;
        public static int tw__tweet_avatar_margin_top=0x7f07002b;
        public static int tw__tweet_avatar_size=0x7f07002c;
        public static int tw__tweet_container_padding_bottom=0x7f07002d;
        public static int tw__tweet_container_padding_top=0x7f07002e;
        public static int tw__tweet_container_width=0x7f07002f;
        public static int tw__tweet_full_name_margin_top=0x7f070030;
        public static int tw__tweet_logo_margin_right=0x7f070031;
        public static int tw__tweet_logo_margin_top=0x7f070032;
        public static int tw__tweet_retweeted_by_drawable_padding=0x7f070033;
        public static int tw__tweet_retweeted_by_margin_bottom=0x7f070034;
        public static int tw__tweet_retweeted_by_margin_left=0x7f070035;
        public static int tw__tweet_retweeted_by_margin_top=0x7f070036;
        public static int tw__tweet_screen_name_margin_bottom=0x7f070037;
        public static int tw__tweet_screen_name_margin_top=0x7f070038;
        public static int tw__tweet_share_extra_bottom_margin=0x7f070039;
        public static int tw__tweet_share_extra_top_margin=0x7f07003a;
        public static int tw__tweet_share_layout_height=0x7f07003b;
        public static int tw__tweet_share_margin_left=0x7f07003c;
        public static int tw__tweet_share_padding_bottom=0x7f07003d;
        public static int tw__tweet_text_margin_left=0x7f07003e;
        public static int tw__tweet_text_margin_right=0x7f07003f;
        public static int tw__tweet_text_margin_top=0x7f070040;
        public static int tw__tweet_timestamp_margin_top=0x7f070041;
        public static int tw__tweet_timestamp_padding_left=0x7f070042;
        public static int tw__tweet_verified_check_padding_left=0x7f070043;
        public static int tw__tweet_verified_margin_bottom=0x7f070044;
    }
    public static final class drawable {
        public static int app_icon=0x7f020000;
        public static int common_full_open_on_phone=0x7f020001;
        public static int common_ic_googleplayservices=0x7f020002;
        public static int common_signin_btn_icon_dark=0x7f020003;
        public static int common_signin_btn_icon_disabled_dark=0x7f020004;
        public static int common_signin_btn_icon_disabled_focus_dark=0x7f020005;
        public static int common_signin_btn_icon_disabled_focus_light=0x7f020006;
        public static int common_signin_btn_icon_disabled_light=0x7f020007;
        public static int common_signin_btn_icon_focus_dark=0x7f020008;
        public static int common_signin_btn_icon_focus_light=0x7f020009;
        public static int common_signin_btn_icon_light=0x7f02000a;
        public static int common_signin_btn_icon_normal_dark=0x7f02000b;
        public static int common_signin_btn_icon_normal_light=0x7f02000c;
        public static int common_signin_btn_icon_pressed_dark=0x7f02000d;
        public static int common_signin_btn_icon_pressed_light=0x7f02000e;
        public static int common_signin_btn_text_dark=0x7f02000f;
        public static int common_signin_btn_text_disabled_dark=0x7f020010;
        public static int common_signin_btn_text_disabled_focus_dark=0x7f020011;
        public static int common_signin_btn_text_disabled_focus_light=0x7f020012;
        public static int common_signin_btn_text_disabled_light=0x7f020013;
        public static int common_signin_btn_text_focus_dark=0x7f020014;
        public static int common_signin_btn_text_focus_light=0x7f020015;
        public static int common_signin_btn_text_light=0x7f020016;
        public static int common_signin_btn_text_normal_dark=0x7f020017;
        public static int common_signin_btn_text_normal_light=0x7f020018;
        public static int common_signin_btn_text_pressed_dark=0x7f020019;
        public static int common_signin_btn_text_pressed_light=0x7f02001a;
        public static int day_ad_popup1=0x7f02001b;
        public static int day_ad_popup2=0x7f02001c;
        public static int day_bg_icon=0x7f02001d;
        public static int day_bg_icon_top=0x7f02001e;
        public static int day_bg_web_pattern=0x7f02001f;
        public static int day_bg_web_pattern_repeat=0x7f020020;
        public static int day_btn_app_selecter=0x7f020021;
        public static int day_btn_close=0x7f020022;
        public static int day_btn_close_on=0x7f020023;
        public static int day_btn_exit_close_selecter=0x7f020024;
        public static int day_btn_exit_other_selecter=0x7f020025;
        public static int day_btn_home_selecter=0x7f020026;
        public static int day_btn_menu1_off=0x7f020027;
        public static int day_btn_menu1_on=0x7f020028;
        public static int day_btn_menu1_sel=0x7f020029;
        public static int day_btn_menu2_off=0x7f02002a;
        public static int day_btn_menu2_on=0x7f02002b;
        public static int day_btn_menu2_sel=0x7f02002c;
        public static int day_btn_menu3_off=0x7f02002d;
        public static int day_btn_menu3_on=0x7f02002e;
        public static int day_btn_menu3_sel=0x7f02002f;
        public static int day_btn_middle_close_on_off=0x7f020030;
        public static int day_btn_story_selecter=0x7f020031;
        public static int day_first_bar=0x7f020032;
        public static int day_first_bar_apps=0x7f020033;
        public static int day_menu=0x7f020034;
        public static int day_popup_bar=0x7f020035;
        public static int day_popup_bar1=0x7f020036;
        public static int day_popup_btn1_off=0x7f020037;
        public static int day_popup_btn1_on=0x7f020038;
        public static int day_popup_btn2_off=0x7f020039;
        public static int day_popup_btn2_on=0x7f02003a;
        public static int day_popup_menu=0x7f02003b;
        public static int default_and=0x7f02003c;
        public static int dgts__addressbook_header=0x7f02003d;
        public static int dgts__digits_btn=0x7f02003e;
        public static int dgts__digits_btn_default=0x7f02003f;
        public static int dgts__digits_btn_pressed=0x7f020040;
        public static int dgts__ic_success=0x7f020041;
        public static int dgts__login_header=0x7f020042;
        public static int dgts__logo=0x7f020043;
        public static int dgts__logo_name=0x7f020044;
        public static int dgts__spinner_dark=0x7f020045;
        public static int dgts__spinner_light=0x7f020046;
        public static int graphic_image=0x7f020047;
        public static int ic_plusone_medium_off_client=0x7f020048;
        public static int ic_plusone_small_off_client=0x7f020049;
        public static int ic_plusone_standard_off_client=0x7f02004a;
        public static int ic_plusone_tall_off_client=0x7f02004b;
        public static int lib_puing_no_internet_puing_android=0x7f02004c;
        public static int lib_story_btn_home=0x7f02004d;
        public static int lib_story_btn_home_on=0x7f02004e;
        public static int lib_story_btn_home_selecter=0x7f02004f;
        public static int lib_story_first_bar=0x7f020050;
        public static int powered_by_google_dark=0x7f020051;
        public static int powered_by_google_light=0x7f020052;
        public static int progress_dark=0x7f020053;
        public static int progress_light=0x7f020054;
        public static int quiz_king_ad_popup1=0x7f020055;
        public static int quiz_king_ad_popup2=0x7f020056;
        public static int quiz_king_bg_ad_popup=0x7f020057;
        public static int quiz_king_bg_icon=0x7f020058;
        public static int quiz_king_bg_icon_top=0x7f020059;
        public static int quiz_king_bg_popup=0x7f02005a;
        public static int quiz_king_bg_web_pattern_repeat=0x7f02005b;
        public static int quiz_king_btn_app_selecter=0x7f02005c;
        public static int quiz_king_btn_close=0x7f02005d;
        public static int quiz_king_btn_close_on=0x7f02005e;
        public static int quiz_king_btn_exit_close_selecter=0x7f02005f;
        public static int quiz_king_btn_exit_other_selecter=0x7f020060;
        public static int quiz_king_btn_home_selecter=0x7f020061;
        public static int quiz_king_btn_menu1_off=0x7f020062;
        public static int quiz_king_btn_menu1_on=0x7f020063;
        public static int quiz_king_btn_menu1_sel=0x7f020064;
        public static int quiz_king_btn_menu2_off=0x7f020065;
        public static int quiz_king_btn_menu2_on=0x7f020066;
        public static int quiz_king_btn_menu2_sel=0x7f020067;
        public static int quiz_king_btn_menu3_off=0x7f020068;
        public static int quiz_king_btn_menu3_on=0x7f020069;
        public static int quiz_king_btn_menu3_sel=0x7f02006a;
        public static int quiz_king_btn_middle_close_on_off=0x7f02006b;
        public static int quiz_king_btn_story_selecter=0x7f02006c;
        public static int quiz_king_first_bar=0x7f02006d;
        public static int quiz_king_first_bar_apps=0x7f02006e;
        public static int quiz_king_list1=0x7f02006f;
        public static int quiz_king_menu=0x7f020070;
        public static int quiz_king_popup_bar=0x7f020071;
        public static int quiz_king_popup_bar1=0x7f020072;
        public static int quiz_king_popup_btn1_off=0x7f020073;
        public static int quiz_king_popup_btn1_on=0x7f020074;
        public static int quiz_king_popup_btn2_off=0x7f020075;
        public static int quiz_king_popup_btn2_on=0x7f020076;
        public static int quiz_king_popup_menu=0x7f020077;
        public static int quiz_king_popup_shadow=0x7f020078;
        public static int tw__bg_tweet=0x7f020079;
        public static int tw__bg_tweet_compact=0x7f02007a;
        public static int tw__ic_logo_blue=0x7f02007b;
        public static int tw__ic_logo_default=0x7f02007c;
        public static int tw__ic_logo_white=0x7f02007d;
        public static int tw__ic_retweet_dark=0x7f02007e;
        public static int tw__ic_retweet_light=0x7f02007f;
        public static int tw__ic_tweet_photo_error_dark=0x7f020080;
        public static int tw__ic_tweet_photo_error_light=0x7f020081;
        public static int tw__ic_tweet_verified=0x7f020082;
        public static int tw__login_btn=0x7f020083;
        public static int tw__login_btn_default=0x7f020084;
        public static int tw__login_btn_default_light=0x7f020085;
        public static int tw__login_btn_disabled=0x7f020086;
        public static int tw__login_btn_light=0x7f020087;
        public static int tw__login_btn_pressed=0x7f020088;
        public static int tw__login_btn_pressed_light=0x7f020089;
        public static int tw__login_btn_text_color_light=0x7f02008a;
        public static int tw__share_email_header=0x7f02008b;
        public static int tw__transparent=0x7f02008c;
        public static int twenty_one_g_ad_popup=0x7f02008d;
        public static int twenty_one_g_ad_popup2=0x7f02008e;
        public static int twenty_one_g_bg_ad_popup=0x7f02008f;
        public static int twenty_one_g_bg_icon=0x7f020090;
        public static int twenty_one_g_bg_icon_top=0x7f020091;
        public static int twenty_one_g_btn_app_selecter=0x7f020092;
        public static int twenty_one_g_btn_close=0x7f020093;
        public static int twenty_one_g_btn_close_on=0x7f020094;
        public static int twenty_one_g_btn_cpm_x=0x7f020095;
        public static int twenty_one_g_btn_exit_close_selecter=0x7f020096;
        public static int twenty_one_g_btn_exit_other_selecter=0x7f020097;
        public static int twenty_one_g_btn_home_selecter=0x7f020098;
        public static int twenty_one_g_btn_menu1_off=0x7f020099;
        public static int twenty_one_g_btn_menu1_on=0x7f02009a;
        public static int twenty_one_g_btn_menu1_sel=0x7f02009b;
        public static int twenty_one_g_btn_menu2_off=0x7f02009c;
        public static int twenty_one_g_btn_menu2_on=0x7f02009d;
        public static int twenty_one_g_btn_menu2_sel=0x7f02009e;
        public static int twenty_one_g_btn_menu3_off=0x7f02009f;
        public static int twenty_one_g_btn_menu3_on=0x7f0200a0;
        public static int twenty_one_g_btn_menu3_sel=0x7f0200a1;
        public static int twenty_one_g_btn_middle_close_on_off=0x7f0200a2;
        public static int twenty_one_g_btn_story_selecter=0x7f0200a3;
        public static int twenty_one_g_first_bar=0x7f0200a4;
        public static int twenty_one_g_first_bar_apps=0x7f0200a5;
        public static int twenty_one_g_g_first_bar=0x7f0200a6;
        public static int twenty_one_g_menu=0x7f0200a7;
        public static int twenty_one_g_popup_bar=0x7f0200a8;
        public static int twenty_one_g_popup_bar1=0x7f0200a9;
        public static int twenty_one_g_popup_btn1_off=0x7f0200aa;
        public static int twenty_one_g_popup_btn1_on=0x7f0200ab;
        public static int twenty_one_g_popup_btn2_off=0x7f0200ac;
        public static int twenty_one_g_popup_btn2_on=0x7f0200ad;
        public static int twenty_one_g_popup_menu=0x7f0200ae;
    }
    public static final class id {
        public static int adam_adview=0x7f0c004c;
        public static int admob_adview=0x7f0c004d;
        public static int book_now=0x7f0c0010;
        public static int bottom_adview=0x7f0c004e;
        public static int btn_apps=0x7f0c002d;
        public static int btn_cloase=0x7f0c0034;
        public static int btn_close=0x7f0c0018;
        public static int btn_exit=0x7f0c0024;
        public static int btn_home=0x7f0c001a;
        public static int btn_otherapp=0x7f0c0023;
        public static int btn_story=0x7f0c002e;
        public static int buyButton=0x7f0c000c;
        public static int buy_now=0x7f0c0011;
        public static int buy_with_google=0x7f0c0012;
        public static int cauly_adview=0x7f0c004f;
        public static int classic=0x7f0c0013;
        public static int dgts__confirmationEditText=0x7f0c0035;
        public static int dgts__countryCode=0x7f0c0042;
        public static int dgts__createAccount=0x7f0c0036;
        public static int dgts__dismiss_button=0x7f0c0040;
        public static int dgts__error_text=0x7f0c003f;
        public static int dgts__error_title=0x7f0c003e;
        public static int dgts__find_your_friends=0x7f0c003a;
        public static int dgts__header_image=0x7f0c0039;
        public static int dgts__logo_icon=0x7f0c0046;
        public static int dgts__logo_name=0x7f0c0047;
        public static int dgts__not_now=0x7f0c003c;
        public static int dgts__okay=0x7f0c003d;
        public static int dgts__phoneNumberEditText=0x7f0c0043;
        public static int dgts__resendConfirmation=0x7f0c0037;
        public static int dgts__sendCodeButton=0x7f0c0044;
        public static int dgts__state_button=0x7f0c0048;
        public static int dgts__state_progress=0x7f0c0049;
        public static int dgts__state_success=0x7f0c004a;
        public static int dgts__termsText=0x7f0c0045;
        public static int dgts__termsTextCreateAccount=0x7f0c0038;
        public static int dgts__try_another_phone=0x7f0c0041;
        public static int dgts__upload_contacts=0x7f0c003b;
        public static int editText1=0x7f0c0051;
        public static int grayscale=0x7f0c0014;
        public static int height=0x7f0c0000;
        public static int holo_dark=0x7f0c0007;
        public static int holo_light=0x7f0c0008;
        public static int hybrid=0x7f0c0002;
        public static int imageView=0x7f0c0054;
        public static int intro=0x7f0c004b;
        public static int lay_apps=0x7f0c0029;
        public static int lay_btn=0x7f0c002c;
        public static int lay_home=0x7f0c0026;
        public static int lay_main_content=0x7f0c001d;
        public static int lay_root=0x7f0c0030;
        public static int layout1=0x7f0c0032;
        public static int layout_ad_main=0x7f0c0019;
        public static int layout_adview=0x7f0c001e;
        public static int layout_adview_adam=0x7f0c0020;
        public static int layout_adview_admob=0x7f0c0021;
        public static int layout_adview_cauly=0x7f0c001f;
        public static int match_parent=0x7f0c000e;
        public static int monochrome=0x7f0c0015;
        public static int none=0x7f0c0003;
        public static int normal=0x7f0c0004;
        public static int pb_app_list=0x7f0c002b;
        public static int pb_front_adview=0x7f0c0017;
        public static int pb_home_list=0x7f0c0028;
        public static int pb_middle_adview=0x7f0c0033;
        public static int pb_story_adview=0x7f0c001c;
        public static int production=0x7f0c0009;
        public static int progress=0x7f0c0025;
        public static int sandbox=0x7f0c000a;
        public static int satellite=0x7f0c0005;
        public static int selectionDetails=0x7f0c000d;
        public static int shallwe_adview=0x7f0c0050;
        public static int strict_sandbox=0x7f0c000b;
        public static int terrain=0x7f0c0006;
        public static int tw__allow_btn=0x7f0c0057;
        public static int tw__author_attribution=0x7f0c0063;
        public static int tw__not_now_btn=0x7f0c0056;
        public static int tw__share_email_desc=0x7f0c0055;
        public static int tw__spinner=0x7f0c0053;
        public static int tw__tweet_author_avatar=0x7f0c005b;
        public static int tw__tweet_author_full_name=0x7f0c005c;
        public static int tw__tweet_author_screen_name=0x7f0c005f;
        public static int tw__tweet_author_verified=0x7f0c005d;
        public static int tw__tweet_media=0x7f0c0059;
        public static int tw__tweet_retweeted_by=0x7f0c005a;
        public static int tw__tweet_share=0x7f0c0062;
        public static int tw__tweet_text=0x7f0c0061;
        public static int tw__tweet_timestamp=0x7f0c0060;
        public static int tw__tweet_view=0x7f0c0058;
        public static int tw__twitter_logo=0x7f0c005e;
        public static int tw__web_view=0x7f0c0052;
        public static int v_tmp=0x7f0c002f;
        public static int wb_adview=0x7f0c0031;
        public static int width=0x7f0c0001;
        public static int wrap_content=0x7f0c000f;
        public static int wv_app_list=0x7f0c002a;
        public static int wv_exit_adview=0x7f0c0022;
        public static int wv_front_adview=0x7f0c0016;
        public static int wv_home_list=0x7f0c0027;
        public static int wv_story_wall=0x7f0c001b;
    }
    public static final class integer {
        public static int google_play_services_version=0x7f0b0000;
    }
    public static final class layout {
        public static int act_front_adview=0x7f030000;
        public static int act_only_apps=0x7f030001;
        public static int act_story_wall=0x7f030002;
        public static int activity_main=0x7f030003;
        public static int day_layout_exit_applist=0x7f030004;
        public static int day_layout_main_home_applist=0x7f030005;
        public static int day_layout_main_only_applist=0x7f030006;
        public static int day_layout_middle_adview=0x7f030007;
        public static int dgts__activity_confirmation=0x7f030008;
        public static int dgts__activity_contacts=0x7f030009;
        public static int dgts__activity_failure=0x7f03000a;
        public static int dgts__activity_phone_number=0x7f03000b;
        public static int dgts__activity_pin_code=0x7f03000c;
        public static int dgts__country_row=0x7f03000d;
        public static int dgts__state_button=0x7f03000e;
        public static int intro=0x7f03000f;
        public static int layout_adam_admob_adview=0x7f030010;
        public static int layout_adam_adview=0x7f030011;
        public static int layout_admob_adam_adview=0x7f030012;
        public static int layout_admob_adview=0x7f030013;
        public static int layout_bottom_adview=0x7f030014;
        public static int layout_bottom_delay_adview=0x7f030015;
        public static int layout_bottom_shallwe_admob_adview=0x7f030016;
        public static int layout_cauly_adview=0x7f030017;
        public static int layout_exit_applist=0x7f030018;
        public static int layout_main_home_applist=0x7f030019;
        public static int layout_main_only_applist=0x7f03001a;
        public static int layout_middle_adview=0x7f03001b;
        public static int layout_shallwe_adview=0x7f03001c;
        public static int quiz_king_layout_exit_applist=0x7f03001d;
        public static int quiz_king_layout_main_home_applist=0x7f03001e;
        public static int quiz_king_layout_main_only_applist=0x7f03001f;
        public static int quiz_king_layout_middle_adview=0x7f030020;
        public static int text_box=0x7f030021;
        public static int tw__activity_oauth=0x7f030022;
        public static int tw__activity_share_email=0x7f030023;
        public static int tw__tweet=0x7f030024;
        public static int tw__tweet_compact=0x7f030025;
        public static int view_indicator=0x7f030026;
    }
    public static final class plurals {
        public static int tw__time_hours=0x7f0a0000;
        public static int tw__time_mins=0x7f0a0001;
        public static int tw__time_secs=0x7f0a0002;
    }
    public static final class raw {
        public static int tw__cacerts=0x7f050000;
    }
    public static final class string {
        public static int accept=0x7f08003d;
        public static int action_settings=0x7f080068;
        public static int app_name=0x7f080066;
        public static int app_tapjoyId=0x7f080069;
        public static int app_tapjoyKey=0x7f08006a;
        public static int common_android_wear_notification_needs_update_text=0x7f080044;
        public static int common_android_wear_update_text=0x7f080051;
        public static int common_android_wear_update_title=0x7f08004f;
        public static int common_google_play_services_enable_button=0x7f08004d;
        public static int common_google_play_services_enable_text=0x7f08004c;
        public static int common_google_play_services_enable_title=0x7f08004b;
        public static int common_google_play_services_error_notification_requested_by_msg=0x7f080046;
        public static int common_google_play_services_install_button=0x7f08004a;
        public static int common_google_play_services_install_text_phone=0x7f080048;
        public static int common_google_play_services_install_text_tablet=0x7f080049;
        public static int common_google_play_services_install_title=0x7f080047;
        public static int common_google_play_services_invalid_account_text=0x7f080055;
        public static int common_google_play_services_invalid_account_title=0x7f080054;
        public static int common_google_play_services_needs_enabling_title=0x7f080045;
        public static int common_google_play_services_network_error_text=0x7f080053;
        public static int common_google_play_services_network_error_title=0x7f080052;
        public static int common_google_play_services_notification_needs_installation_title=0x7f080042;
        public static int common_google_play_services_notification_needs_update_title=0x7f080043;
        public static int common_google_play_services_notification_ticker=0x7f080041;
        public static int common_google_play_services_unknown_issue=0x7f080056;
        public static int common_google_play_services_unsupported_text=0x7f080058;
        public static int common_google_play_services_unsupported_title=0x7f080057;
        public static int common_google_play_services_update_button=0x7f080059;
        public static int common_google_play_services_update_text=0x7f080050;
        public static int common_google_play_services_update_title=0x7f08004e;
        public static int common_open_on_phone=0x7f08005c;
        public static int common_signin_button_text=0x7f08005a;
        public static int common_signin_button_text_long=0x7f08005b;
        public static int create_calendar_message=0x7f080040;
        public static int create_calendar_title=0x7f08003f;
        public static int decline=0x7f08003e;
        public static int dgts__cancel=0x7f08000e;
        public static int dgts__communication_error=0x7f08000f;
        public static int dgts__confirmation_code=0x7f080010;
        public static int dgts__confirmation_edit_hint=0x7f080011;
        public static int dgts__confirmation_error=0x7f080012;
        public static int dgts__confirmation_error_alternative=0x7f080013;
        public static int dgts__confirmation_expired=0x7f080014;
        public static int dgts__confirmation_send_text=0x7f080015;
        public static int dgts__confirmation_sending_text=0x7f080016;
        public static int dgts__confirmation_sent_text=0x7f080017;
        public static int dgts__confirmation_sms=0x7f080018;
        public static int dgts__country_spinner_format=0x7f080019;
        public static int dgts__create_account_text=0x7f08001a;
        public static int dgts__creating_account_text=0x7f08001b;
        public static int dgts__digits_logo_desc=0x7f08001c;
        public static int dgts__digits_logo_name_desc=0x7f08001d;
        public static int dgts__dismiss=0x7f08001e;
        public static int dgts__find_your_friends=0x7f08001f;
        public static int dgts__image_header_description=0x7f080020;
        public static int dgts__login_digits_text=0x7f080021;
        public static int dgts__network_error=0x7f080022;
        public static int dgts__not_now=0x7f080023;
        public static int dgts__okay=0x7f080024;
        public static int dgts__phone_number_edit_hint=0x7f080025;
        public static int dgts__phone_number_text=0x7f080026;
        public static int dgts__pin_code_verification_title=0x7f080027;
        public static int dgts__resend=0x7f080028;
        public static int dgts__resend_confirmation_text=0x7f080029;
        public static int dgts__sign_in=0x7f08002a;
        public static int dgts__sign_in_error=0x7f08002b;
        public static int dgts__sign_in_twitter=0x7f08002c;
        public static int dgts__signing_in=0x7f08002d;
        public static int dgts__success_desc=0x7f08002e;
        public static int dgts__terms_text=0x7f08002f;
        public static int dgts__terms_text_create=0x7f080030;
        public static int dgts__terms_text_sign_in=0x7f080031;
        public static int dgts__try_again=0x7f080032;
        public static int dgts__try_again_confirmation=0x7f080033;
        public static int dgts__try_again_phone_number=0x7f080034;
        public static int dgts__try_another_phone=0x7f080035;
        public static int dgts__upload_contacts=0x7f080036;
        public static int dgts__verification_code=0x7f080037;
        public static int dgts_pin_code_terms=0x7f080038;
        public static int dgts_verify=0x7f080039;
        public static int dgts_verifying=0x7f08003a;
        public static int hello_world=0x7f080067;
        public static int kit_name=0x7f080000;
        public static int lib_alert_google_play_error=0x7f080063;
        public static int lib_alert_kakao_error=0x7f080064;
        public static int lib_alert_not_init=0x7f080061;
        public static int lib_alert_story_error=0x7f080065;
        public static int lib_close=0x7f08005f;
        public static int lib_ok=0x7f08005e;
        public static int lib_sim=0x7f080060;
        public static int lib_tnk_middle_ad_title=0x7f080062;
        public static int store_picture_message=0x7f08003c;
        public static int store_picture_title=0x7f08003b;
        public static int tw__allow_btn_txt=0x7f080001;
        public static int tw__loading_tweet=0x7f080006;
        public static int tw__login_btn_txt=0x7f080002;
        public static int tw__not_now_btn_txt=0x7f080003;
        public static int tw__relative_date_format_long=0x7f080007;
        public static int tw__relative_date_format_short=0x7f080008;
        public static int tw__retweeted_by_format=0x7f080009;
        public static int tw__share_content_format=0x7f08000a;
        public static int tw__share_email_desc=0x7f080004;
        public static int tw__share_email_title=0x7f080005;
        public static int tw__share_subject_format=0x7f08000b;
        public static int tw__share_tweet=0x7f08000c;
        public static int tw__tweet_content_description=0x7f08000d;
        public static int wallet_buy_button_place_holder=0x7f08005d;
    }
    public static final class style {
        public static int Digits_default=0x7f090020;
        public static int Theme_IAPTheme=0x7f090025;
        public static int Theme_Transparent=0x7f09002c;
        public static int WalletFragmentDefaultButtonTextAppearance=0x7f090028;
        public static int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f090027;
        public static int WalletFragmentDefaultDetailsTextAppearance=0x7f090026;
        public static int WalletFragmentDefaultStyle=0x7f090029;
        public static int dgts__ButtonText=0x7f090021;
        public static int dgts__Container=0x7f090022;
        public static int dgts__Terms=0x7f090023;
        public static int dgts__Title=0x7f090024;
        public static int dialog=0x7f09002a;
        public static int noAnimTheme=0x7f09002b;
        public static int tw__AttributionText=0x7f090006;
        public static int tw__Button=0x7f090000;
        public static int tw__Button_Light=0x7f090001;
        /** Button Bar's style
 */
        public static int tw__ButtonBar=0x7f090002;
        public static int tw__CompactAttributionLine=0x7f090007;
        public static int tw__CompactTweetContainer=0x7f090008;
        /** Permission's Container style
 */
        public static int tw__Permission_Container=0x7f090003;
        /** Permission's Description style
 */
        public static int tw__Permission_Description=0x7f090004;
        /** Permission's Title style
 */
        public static int tw__Permission_Title=0x7f090005;
        public static int tw__TweetAction=0x7f090009;
        public static int tw__TweetAvatar=0x7f09000a;
        public static int tw__TweetAvatar_Compact=0x7f09000b;
        public static int tw__TweetContainer=0x7f09000c;
        public static int tw__TweetDarkStyle=0x7f09000d;
        public static int tw__TweetFillWidth=0x7f09000e;
        public static int tw__TweetFullName=0x7f09000f;
        public static int tw__TweetFullName_Compact=0x7f090010;
        public static int tw__TweetLightStyle=0x7f090011;
        public static int tw__TweetMedia=0x7f090012;
        public static int tw__TweetMedia_Compact=0x7f090013;
        public static int tw__TweetRetweetedBy=0x7f090014;
        public static int tw__TweetRetweetedBy_Compact=0x7f090015;
        public static int tw__TweetScreenName=0x7f090016;
        public static int tw__TweetScreenName_Compact=0x7f090017;
        public static int tw__TweetShare=0x7f090018;
        public static int tw__TweetText=0x7f090019;
        public static int tw__TweetText_Compact=0x7f09001a;
        public static int tw__TweetTimestamp=0x7f09001b;
        public static int tw__TweetTimestamp_Compact=0x7f09001c;
        public static int tw__TweetVerifiedCheck=0x7f09001d;
        public static int tw__TwitterLogo=0x7f09001e;
        public static int tw__TwitterLogo_Compact=0x7f09001f;
    }
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f01000b, 0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#AdsAttrs_adSize
        */
        public static int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#AdsAttrs_adSizes
        */
        public static int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#AdsAttrs_adUnitId
        */
        public static int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013,
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_cameraBearing
        */
        public static int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_cameraTargetLat
        */
        public static int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_cameraTargetLng
        */
        public static int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_cameraTilt
        */
        public static int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_cameraZoom
        */
        public static int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_mapType
        */
        public static int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_uiCompass
        */
        public static int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_uiRotateGestures
        */
        public static int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_uiScrollGestures
        */
        public static int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_uiTiltGestures
        */
        public static int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_uiZoomControls
        */
        public static int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_uiZoomGestures
        */
        public static int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_useViewLifecycle
        */
        public static int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.

          @attr ref com.ixvelio.plugin.R.styleable#MapAttrs_zOrderOnTop
        */
        public static int MapAttrs_zOrderOnTop = 13;
        public static final int[] StateButton = {
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#dgts__StateButtonStyle}
          attribute's value can be found in the {@link #StateButton} array.

          @attr ref com.ixvelio.plugin.R.styleable#StateButton_dgts__StateButtonStyle
        */
        public static int StateButton_dgts__StateButtonStyle = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#finishStateText}
          attribute's value can be found in the {@link #StateButton} array.

          @attr ref com.ixvelio.plugin.R.styleable#StateButton_finishStateText
        */
        public static int StateButton_finishStateText = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#progressStateText}
          attribute's value can be found in the {@link #StateButton} array.

          @attr ref com.ixvelio.plugin.R.styleable#StateButton_progressStateText
        */
        public static int StateButton_progressStateText = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#startStateText}
          attribute's value can be found in the {@link #StateButton} array.

          @attr ref com.ixvelio.plugin.R.styleable#StateButton_startStateText
        */
        public static int StateButton_startStateText = 2;
        public static final int[] WalletFragmentOptions = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#appTheme}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentOptions_appTheme
        */
        public static int WalletFragmentOptions_appTheme = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#environment}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentOptions_environment
        */
        public static int WalletFragmentOptions_environment = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#fragmentStyle}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentOptions_fragmentStyle
        */
        public static int WalletFragmentOptions_fragmentStyle = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#fragmentMode}
          attribute's value can be found in the {@link #WalletFragmentOptions} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentOptions_fragmentMode
        */
        public static int WalletFragmentOptions_fragmentMode = 3;
        public static final int[] WalletFragmentStyle = {
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 0x7f010025,
            0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#buyButtonAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_buyButtonAppearance
        */
        public static int WalletFragmentStyle_buyButtonAppearance = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#buyButtonHeight}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_buyButtonHeight
        */
        public static int WalletFragmentStyle_buyButtonHeight = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#buyButtonText}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_buyButtonText
        */
        public static int WalletFragmentStyle_buyButtonText = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#buyButtonWidth}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_buyButtonWidth
        */
        public static int WalletFragmentStyle_buyButtonWidth = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsBackground
        */
        public static int WalletFragmentStyle_maskedWalletDetailsBackground = 6;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsButtonBackground}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonBackground
        */
        public static int WalletFragmentStyle_maskedWalletDetailsButtonBackground = 8;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsButtonTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance
        */
        public static int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance = 7;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsLogoImageType}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoImageType
        */
        public static int WalletFragmentStyle_maskedWalletDetailsLogoImageType = 10;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsLogoTextColor}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.
          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsLogoTextColor
        */
        public static int WalletFragmentStyle_maskedWalletDetailsLogoTextColor = 9;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsTextAppearance
        */
        public static int WalletFragmentStyle_maskedWalletDetailsTextAppearance = 4;
        /**
          <p>This symbol is the offset where the {@link R.attr#maskedWalletDetailsHeaderTextAppearance}
          attribute's value can be found in the {@link #WalletFragmentStyle} array.

          @attr ref com.ixvelio.plugin.R.styleable#WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance
        */
        public static int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance = 5;
        public static final int[] tw__AspectRatioImageView = {
            0x7f010000, 0x7f010001
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#tw__image_aspect_ratio}
          attribute's value can be found in the {@link #tw__AspectRatioImageView} array.

          @attr ref com.ixvelio.plugin.R.styleable#tw__AspectRatioImageView_tw__image_aspect_ratio
        */
        public static int tw__AspectRatioImageView_tw__image_aspect_ratio = 0;
        /**
          <p>This symbol is the offset where the {@link R.attr#tw__image_dimension_to_adjust}
          attribute's value can be found in the {@link #tw__AspectRatioImageView} array.

          @attr ref com.ixvelio.plugin.R.styleable#tw__AspectRatioImageView_tw__image_dimension_to_adjust
        */
        public static int tw__AspectRatioImageView_tw__image_dimension_to_adjust = 1;
        public static final int[] tw__TweetView = {
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#tw__action_color}
          attribute's value can be found in the {@link #tw__TweetView} array.

          @attr ref com.ixvelio.plugin.R.styleable#tw__TweetView_tw__action_color
        */
        public static int tw__TweetView_tw__action_color = 3;
        /**
          <p>This symbol is the offset where the {@link R.attr#tw__container_bg_color}
          attribute's value can be found in the {@link #tw__TweetView} array.

          @attr ref com.ixvelio.plugin.R.styleable#tw__TweetView_tw__container_bg_color
        */
        public static int tw__TweetView_tw__container_bg_color = 1;
        /**
          <p>This symbol is the offset where the {@link R.attr#tw__primary_text_color}
          attribute's value can be found in the {@link #tw__TweetView} array.

          @attr ref com.ixvelio.plugin.R.styleable#tw__TweetView_tw__primary_text_color
        */
        public static int tw__TweetView_tw__primary_text_color = 2;
        /**
          <p>This symbol is the offset where the {@link R.attr#tw__tweet_id}
          attribute's value can be found in the {@link #tw__TweetView} array.

          @attr ref com.ixvelio.plugin.R.styleable#tw__TweetView_tw__tweet_id
        */
        public static int tw__TweetView_tw__tweet_id = 0;
    }
}
