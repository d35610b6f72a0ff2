/*
 * Supplies a flat table of named int identifiers: each public static final field pairs one name
 * with one hexadecimal value, and other code reads DrawableRes.name to get that number. There are
 * no methods and no mutable state. The only code that runs is the static initializer at the end,
 * which assigns ks_logo when the class is first initialized. Every other field is initialized with
 * a literal, which makes it a compile-time constant that javac copies into the classes that read
 * it, while ks_logo is loaded from this class at run time. All values share the high bits 0x7f08
 * and rise in the order the fields are declared.
 */
package app.drawable;

/**
 * Declared final, so no subclass can add to or shadow the table; with no instance fields, the
 * class is used only through its static fields. Because every field except ks_logo is a constant
 * expression, those fields can serve as switch case labels and annotation values; ks_logo cannot.
 */
public final class DrawableRes {
    /**
     * First entry and lowest value. 0x7f080006 is 0x7f080000 plus 6, that is 2131230720 + 6 =
     * 2131230726, which is how the number appears when an int is printed in decimal. Every value
     * in the class is below 0x80000000, so each one is positive as a signed 32-bit int and
     * comparisons need no sign handling.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
    public static final int abc_action_bar_item_background_material = 0x7f080007;
    public static final int abc_btn_borderless_material = 0x7f080008;
    public static final int abc_btn_check_material = 0x7f080009;
    public static final int abc_btn_check_material_anim = 0x7f08000a;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
    public static final int abc_btn_colored_material = 0x7f08000d;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
    public static final int abc_btn_radio_material = 0x7f08000f;
    public static final int abc_btn_radio_material_anim = 0x7f080010;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080012;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080014;
    public static final int abc_cab_background_internal_bg = 0x7f080015;
    public static final int abc_cab_background_top_material = 0x7f080016;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080017;
    public static final int abc_control_background_material = 0x7f080018;
    public static final int abc_dialog_material_background = 0x7f080019;
    public static final int abc_edit_text_material = 0x7f08001a;
    public static final int abc_ic_ab_back_material = 0x7f08001b;
    /**
     * The value jumps from 0x7f08001b on the line above to 0x7f08001d here, so neighbouring fields
     * do not always differ by one. An identifier therefore can't be computed as a base plus a
     * field's position and has to be referenced by name. In decimal, 0x1d is 29, giving
     * 2131230749.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * Numbering carries straight on across the change of name prefix: 0x7f08005c above and
     * 0x7f08005d here (2131230812 and 2131230813) differ by exactly one. The file is one ascending
     * sequence, not a separately numbered block per prefix.
     */
    public static final int ap_vigame_close = 0x7f08005d;
    public static final int app_icon = 0x7f08005e;
    public static final int app_ratingbar_small_layer = 0x7f08005f;
    public static final int arrow = 0x7f080060;
    public static final int avd_hide_password = 0x7f080061;
    public static final int avd_show_password = 0x7f080062;
    public static final int background_approve = 0x7f080063;
    /**
     * A gap of three follows background_approve: 0x7f080063 is followed by 0x7f080067, so no field
     * here holds a value with low bits 0x64 to 0x66. Code that walks a numeric range of these
     * identifiers would find no name in this class for such values.
     */
    public static final int banner_bg = 0x7f080067;
    public static final int banner_btn = 0x7f080068;
    public static final int bg_big_splash_vigame = 0x7f08006e;
    public static final int bg_edit_txt_bottom_line = 0x7f08006f;
    public static final int bg_et_certifi = 0x7f080070;
    public static final int bg_guanggao_vigame = 0x7f080071;
    public static final int bg_nat_splash = 0x7f080072;
    public static final int bg_splash_vigame = 0x7f080073;
    public static final int bg_txt_circle_solid_light_blue = 0x7f080075;
    public static final int blur = 0x7f080076;
    /**
     * Another gap: blur at 0x7f080076 is followed by btn_bg_ok at 0x7f08007c, skipping 0x77 to
     * 0x7b. The fields from here to btn_zfbzf at 0x7f080089 then rise by one each.
     */
    public static final int btn_bg_ok = 0x7f08007c;
    public static final int btn_bg_ok_nomal = 0x7f08007d;
    public static final int btn_bg_ok_press = 0x7f08007e;
    public static final int btn_checkbox_checked_mtrl = 0x7f08007f;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080080;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080081;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080082;
    public static final int btn_radio_off_mtrl = 0x7f080083;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080084;
    public static final int btn_radio_on_mtrl = 0x7f080085;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080086;
    public static final int btn_selector = 0x7f080087;
    public static final int btn_wxzf = 0x7f080088;
    public static final int btn_zfbzf = 0x7f080089;
    /**
     * circle_view at 0x7f080090 follows btn_zfbzf at 0x7f080089, skipping six values. close_3 on
     * the next line skips 0x91, and design_bottom_navigation_item_background skips four more,
     * landing at 0x97.
     */
    public static final int circle_view = 0x7f080090;
    public static final int close_3 = 0x7f080092;
    public static final int design_bottom_navigation_item_background = 0x7f080097;
    public static final int design_fab_background = 0x7f080098;
    public static final int design_ic_visibility = 0x7f080099;
    public static final int design_ic_visibility_off = 0x7f08009a;
    public static final int design_password_eye = 0x7f08009b;
    public static final int design_snackbar_background = 0x7f08009c;
    public static final int dialog_age_bg = 0x7f08009d;
    public static final int dialog_age_btn = 0x7f08009f;
    public static final int dialog_shape = 0x7f0800a3;
    public static final int diye2 = 0x7f0800a4;
    public static final int diye3 = 0x7f0800a5;
    public static final int ex_tourist_login1 = 0x7f0800a7;
    public static final int ex_tourist_login2 = 0x7f0800a8;
    public static final int fullscreen_video_text_background_blue = 0x7f0800aa;
    public static final int gdt_bnclose = 0x7f0800ab;
    /**
     * The largest gap in the table sits here. gdt_bnclose ends at 0x7f0800ab (171 in the low bits)
     * and huawei_shape_btn_bg starts at 0x7f0800cf (207), a jump of 36. The ascending order still
     * holds across it.
     */
    public static final int huawei_shape_btn_bg = 0x7f0800cf;
    public static final int huawei_shape_dialog_auth_bg = 0x7f0800d0;
    public static final int ic_mtrl_checked_circle = 0x7f0800d7;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d8;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d9;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800da;
    /**
     * ks_logo is a blank final: its declaration has no initializer, and it gets its value once, in
     * the static block at the end of the class. Java requires exactly one assignment there, so
     * deleting that line or adding a second assignment is a compile error. Because the field is
     * not a constant expression, javac does not inline it. Each read loads the field from this
     * class, and that read first triggers class initialization, so it sees 0x7f0800e0.
     */
    public static final int ks_logo;
    /**
     * Follows the value ks_logo receives in the static block by one: 0x7f0800e0 there and
     * 0x7f0800e1 here (2131230944 and 2131230945). That field therefore keeps its place in the
     * ascending sequence even though its number is not written on its declaration. Changing the
     * static value moves no other field.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f0800e1;
    public static final int ksad_ad_dislike_gray = 0x7f0800e2;
    public static final int ksad_ad_dislike_white = 0x7f0800e3;
    public static final int ksad_ad_hand = 0x7f0800e4;
    public static final int ksad_ad_live_end = 0x7f0800e5;
    public static final int ksad_api_default_app_icon = 0x7f0800e6;
    public static final int ksad_arrow_left = 0x7f0800e7;
    public static final int ksad_author_icon_bg = 0x7f0800e8;
    public static final int ksad_click_wave_bg = 0x7f0800e9;
    public static final int ksad_compliance_view_bg = 0x7f0800ea;
    public static final int ksad_compliance_white_bg = 0x7f0800eb;
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f0800ec;
    public static final int ksad_coupon_dialog_bg = 0x7f0800ed;
    public static final int ksad_default_app_icon = 0x7f0800ee;
    public static final int ksad_download_progress_mask_bg = 0x7f0800ef;
    public static final int ksad_draw_bottom_bg = 0x7f0800f0;
    public static final int ksad_draw_card_close = 0x7f0800f1;
    public static final int ksad_draw_card_white_bg = 0x7f0800f2;
    public static final int ksad_draw_concert_light_bg = 0x7f0800f3;
    public static final int ksad_draw_convert_light_press = 0x7f0800f4;
    public static final int ksad_draw_convert_light_unpress = 0x7f0800f5;
    public static final int ksad_draw_convert_normal_bg = 0x7f0800f6;
    public static final int ksad_draw_download_progress = 0x7f0800f7;
    public static final int ksad_feed_app_download_before_bg = 0x7f0800f8;
    public static final int ksad_feed_download_progress = 0x7f0800f9;
    public static final int ksad_feed_immerse_image_bg = 0x7f0800fa;
    public static final int ksad_feed_immerse_video_bg = 0x7f0800fb;
    public static final int ksad_feed_shake_bg = 0x7f0800fc;
    public static final int ksad_feed_webview_bg = 0x7f0800fd;
    public static final int ksad_ic_arrow_right = 0x7f0800fe;
    /**
     * 0x7f0800fe on the line above and 0x7f0800ff here are followed by 0x7f080100. At that point
     * the low part passes one byte (255 to 256, decimal 2131230976). The high bits 0x7f08 stay the
     * same, since the largest low part used in this class is 0x27a.
     */
    public static final int ksad_ic_arrow_right_main_color = 0x7f0800ff;
    public static final int ksad_ic_clock = 0x7f080100;
    public static final int ksad_ic_clock_grey = 0x7f080101;
    public static final int ksad_ic_default_user_avatar = 0x7f080102;
    public static final int ksad_ic_fire = 0x7f080103;
    public static final int ksad_ic_reflux_recommend = 0x7f080104;
    public static final int ksad_ic_rotate_line = 0x7f080105;
    public static final int ksad_ic_rotate_phone = 0x7f080106;
    public static final int ksad_ic_shake_hand = 0x7f080107;
    public static final int ksad_ic_shake_phone = 0x7f080108;
    public static final int ksad_icon_auto_close = 0x7f080109;
    public static final int ksad_install_dialog_bg = 0x7f08010a;
    public static final int ksad_install_tips_bg = 0x7f08010b;
    public static final int ksad_install_tips_bottom_bg = 0x7f08010c;
    public static final int ksad_install_tips_btn_install_bg = 0x7f08010d;
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f08010e;
    public static final int ksad_install_tips_ic_close = 0x7f08010f;
    public static final int ksad_interstitail_guide_bg = 0x7f080110;
    public static final int ksad_interstitail_guide_landing_page_bg = 0x7f080111;
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f080112;
    public static final int ksad_interstitial_btn_bg = 0x7f080113;
    public static final int ksad_interstitial_btn_voice = 0x7f080114;
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f080115;
    public static final int ksad_interstitial_close = 0x7f080116;
    public static final int ksad_interstitial_guide_button_img = 0x7f080117;
    public static final int ksad_interstitial_guide_button_img_vertical = 0x7f080118;
    public static final int ksad_interstitial_guide_h_bg = 0x7f080119;
    public static final int ksad_interstitial_guide_v_bg = 0x7f08011a;
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f08011b;
    public static final int ksad_interstitial_left_arrow = 0x7f08011c;
    public static final int ksad_interstitial_left_slide_bg = 0x7f08011d;
    public static final int ksad_interstitial_mute = 0x7f08011e;
    public static final int ksad_interstitial_playable_timer_bg = 0x7f08011f;
    public static final int ksad_interstitial_right_arrow = 0x7f080120;
    public static final int ksad_interstitial_right_slide_bg = 0x7f080121;
    public static final int ksad_interstitial_toast_bg = 0x7f080122;
    public static final int ksad_interstitial_toast_logo = 0x7f080123;
    public static final int ksad_interstitial_unmute = 0x7f080124;
    public static final int ksad_interstitial_video_play = 0x7f080125;
    public static final int ksad_jinniu_light_sweep = 0x7f080126;
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f080127;
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f080128;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f080129;
    public static final int ksad_live_icon_corner_badge_bg = 0x7f08012a;
    public static final int ksad_live_top_back = 0x7f08012b;
    public static final int ksad_logo_bg_big_radius = 0x7f08012c;
    public static final int ksad_logo_gray = 0x7f08012d;
    public static final int ksad_logo_white = 0x7f08012e;
    public static final int ksad_main_color_card_bg = 0x7f08012f;
    public static final int ksad_message_toast_2_bg = 0x7f080130;
    public static final int ksad_message_toast_bg = 0x7f080131;
    public static final int ksad_native_video_duration_bg = 0x7f080132;
    public static final int ksad_navi_back_selector = 0x7f080133;
    public static final int ksad_navi_close_selector = 0x7f080134;
    public static final int ksad_navigation_back = 0x7f080135;
    public static final int ksad_navigation_back_pressed = 0x7f080136;
    public static final int ksad_navigation_close = 0x7f080137;
    public static final int ksad_navigation_close_pressed = 0x7f080138;
    public static final int ksad_notification_control_btn_bg_checked = 0x7f080139;
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f08013a;
    public static final int ksad_notification_default_icon = 0x7f08013b;
    public static final int ksad_notification_install_bg = 0x7f08013c;
    public static final int ksad_notification_progress = 0x7f08013d;
    public static final int ksad_notification_small_icon = 0x7f08013e;
    public static final int ksad_page_close = 0x7f08013f;
    public static final int ksad_photo_video_play_icon_2 = 0x7f080140;
    public static final int ksad_play_again_dialog_img = 0x7f080141;
    public static final int ksad_play_again_dialog_img_bg = 0x7f080142;
    public static final int ksad_playable_pre_tips_bg = 0x7f080143;
    public static final int ksad_reflux_card_cover = 0x7f080144;
    public static final int ksad_reflux_card_divider = 0x7f080145;
    public static final int ksad_reflux_left_app_download_before_bg = 0x7f080146;
    public static final int ksad_reflux_left_download_progress = 0x7f080147;
    public static final int ksad_reflux_title_bg = 0x7f080148;
    public static final int ksad_reflux_top_app_download_before_bg = 0x7f080149;
    public static final int ksad_reflux_top_download_progress = 0x7f08014a;
    public static final int ksad_reward_apk_stars_divider = 0x7f08014b;
    public static final int ksad_reward_apk_tags_divider = 0x7f08014c;
    public static final int ksad_reward_call_bg = 0x7f08014d;
    public static final int ksad_reward_card_bg = 0x7f08014e;
    public static final int ksad_reward_card_close = 0x7f08014f;
    public static final int ksad_reward_card_tag_bg = 0x7f080150;
    public static final int ksad_reward_card_tag_white_bg = 0x7f080151;
    public static final int ksad_reward_deep_task_icon_bg = 0x7f080152;
    public static final int ksad_reward_deep_task_view_bg = 0x7f080153;
    public static final int ksad_reward_follow_add = 0x7f080154;
    public static final int ksad_reward_follow_arrow_down = 0x7f080155;
    public static final int ksad_reward_gift = 0x7f080156;
    public static final int ksad_reward_install_btn_bg = 0x7f080157;
    public static final int ksad_reward_jinniu_close = 0x7f080158;
    public static final int ksad_reward_live_action_bottom_bg = 0x7f080159;
    public static final int ksad_reward_live_app_download_bg = 0x7f08015a;
    public static final int ksad_reward_live_download_progress = 0x7f08015b;
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f08015c;
    public static final int ksad_reward_live_end_bottom_bg = 0x7f08015d;
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f08015e;
    public static final int ksad_reward_open_land_page_time_bg = 0x7f08015f;
    public static final int ksad_reward_order_card_coupon_divider = 0x7f080160;
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f080161;
    public static final int ksad_reward_origrin_live_button_bg = 0x7f080162;
    public static final int ksad_reward_preload = 0x7f080163;
    public static final int ksad_reward_preview_skip_div = 0x7f080164;
    public static final int ksad_reward_preview_skip_image = 0x7f080165;
    public static final int ksad_reward_red_right_arrow = 0x7f080166;
    public static final int ksad_reward_reflux_recommand = 0x7f080167;
    public static final int ksad_reward_reflux_title_close = 0x7f080168;
    public static final int ksad_reward_step_big_icon_forground = 0x7f080169;
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f08016a;
    public static final int ksad_reward_step_icon_checked = 0x7f08016b;
    public static final int ksad_reward_task_dialog_bg = 0x7f08016c;
    public static final int ksad_sdk_logo = 0x7f08016d;
    public static final int ksad_seekbar_btn_slider = 0x7f08016e;
    public static final int ksad_seekbar_btn_slider_gray = 0x7f08016f;
    public static final int ksad_shake_center_bg = 0x7f080170;
    public static final int ksad_shake_layout_bg = 0x7f080171;
    public static final int ksad_shake_tips_bg = 0x7f080172;
    public static final int ksad_shake_tips_icon_bg = 0x7f080173;
    public static final int ksad_skip_view_bg = 0x7f080174;
    public static final int ksad_splash_actionbar_bg = 0x7f080175;
    public static final int ksad_splash_bg_slide = 0x7f080176;
    public static final int ksad_splash_endcard_btn_bg = 0x7f080177;
    public static final int ksad_splash_endcard_close = 0x7f080178;
    public static final int ksad_splash_endcard_close_bg = 0x7f080179;
    public static final int ksad_splash_endcard_giftbox = 0x7f08017a;
    public static final int ksad_splash_endcard_title = 0x7f08017b;
    public static final int ksad_splash_float_white_bg = 0x7f08017c;
    public static final int ksad_splash_hand = 0x7f08017d;
    public static final int ksad_splash_hand_lb = 0x7f08017e;
    public static final int ksad_splash_hand_lt = 0x7f08017f;
    public static final int ksad_splash_hand_rb = 0x7f080180;
    public static final int ksad_splash_hand_rt = 0x7f080181;
    public static final int ksad_splash_logo = 0x7f080182;
    public static final int ksad_splash_logo_bg = 0x7f080183;
    public static final int ksad_splash_mute = 0x7f080184;
    public static final int ksad_splash_mute_pressed = 0x7f080185;
    public static final int ksad_splash_side_bg = 0x7f080186;
    public static final int ksad_splash_sound_selector = 0x7f080187;
    public static final int ksad_splash_unmute = 0x7f080188;
    public static final int ksad_splash_unmute_pressed = 0x7f080189;
    public static final int ksad_splash_vplus_close = 0x7f08018a;
    public static final int ksad_split_mini_video_close_btn = 0x7f08018b;
    public static final int ksad_star_checked = 0x7f08018c;
    public static final int ksad_star_half = 0x7f08018d;
    public static final int ksad_star_unchecked = 0x7f08018e;
    public static final int ksad_tips_card_bg = 0x7f08018f;
    public static final int ksad_toast_corner_bg = 0x7f080190;
    public static final int ksad_toast_text = 0x7f080191;
    public static final int ksad_video_actionbar_app_progress = 0x7f080192;
    public static final int ksad_video_actionbar_cover_bg = 0x7f080193;
    public static final int ksad_video_actionbar_cover_normal = 0x7f080194;
    public static final int ksad_video_actionbar_cover_pressed = 0x7f080195;
    public static final int ksad_video_actionbar_h5_bg = 0x7f080196;
    public static final int ksad_video_app_12_bg = 0x7f080197;
    public static final int ksad_video_app_16_bg = 0x7f080198;
    public static final int ksad_video_app_20_bg = 0x7f080199;
    public static final int ksad_video_btn_bg = 0x7f08019a;
    public static final int ksad_video_closedialog_bg = 0x7f08019b;
    public static final int ksad_video_install_bg = 0x7f08019c;
    public static final int ksad_video_play_165 = 0x7f08019d;
    public static final int ksad_video_play_176 = 0x7f08019e;
    public static final int ksad_video_player_back_btn = 0x7f08019f;
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f0801a0;
    public static final int ksad_video_player_fullscreen_btn = 0x7f0801a1;
    public static final int ksad_video_player_pause_btn = 0x7f0801a2;
    public static final int ksad_video_player_pause_center = 0x7f0801a3;
    public static final int ksad_video_player_play_btn = 0x7f0801a4;
    public static final int ksad_video_progress = 0x7f0801a5;
    public static final int ksad_video_progress_normal = 0x7f0801a6;
    public static final int ksad_video_reward_deep_task_icon = 0x7f0801a7;
    public static final int ksad_video_reward_icon = 0x7f0801a8;
    public static final int ksad_video_skip_icon = 0x7f0801a9;
    public static final int ksad_video_sound_close = 0x7f0801aa;
    public static final int ksad_video_sound_open = 0x7f0801ab;
    public static final int ksad_video_sound_selector = 0x7f0801ac;
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f0801ad;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f0801ae;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f0801af;
    public static final int ksad_web_reward_task_img = 0x7f0801b0;
    public static final int ksad_web_reward_task_text_bg = 0x7f0801b1;
    /**
     * Ends an unbroken run that starts at ksad_ad_dislike_bottom. The values 0x7f0800e1 through
     * 0x7f0801b2 are 210 consecutive numbers (0x1b2 minus 0xe1 is 209, plus one) on 210
     * consecutive declarations. Within that run alone, a field's value equals 0x7f0800e1 plus its
     * distance in lines from that first field.
     */
    public static final int ksad_web_tip_bar_close_button = 0x7f0801b2;
    /**
     * kuang_d continues the sequence at 0x7f0801b3 (435 in the low bits, 2131231155), and the next
     * four fields follow by one each up to login_back at 0x7f0801b8.
     */
    public static final int kuang_d = 0x7f0801b3;
    public static final int limit_eight = 0x7f0801b4;
    public static final int limit_sixteen = 0x7f0801b5;
    public static final int limit_twelve = 0x7f0801b6;
    public static final int loading = 0x7f0801b7;
    public static final int login_back = 0x7f0801b8;
    /**
     * login_close skips 0x1b9 and 0x1ba, and the material_ic_ fields that follow skip 0x1bc to
     * 0x1bf before resuming at 0x7f0801c0.
     */
    public static final int login_close = 0x7f0801bb;
    public static final int material_ic_calendar_black_24dp = 0x7f0801c0;
    public static final int material_ic_clear_black_24dp = 0x7f0801c1;
    public static final int material_ic_edit_black_24dp = 0x7f0801c2;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c6;
    /**
     * mi_close_btn at 0x7f0801c7 follows the last material_ic_ field at 0x7f0801c6 by one.
     * Consecutive numbers therefore do not imply that fields belong to the same name prefix.
     */
    public static final int mi_close_btn = 0x7f0801c7;
    public static final int mi_shape_dialog_auth_bk = 0x7f0801c8;
    public static final int mi_shape_dialog_auth_btn_bg = 0x7f0801c9;
    public static final int mianf = 0x7f0801ca;
    /**
     * mtrl_dialog_background at 0x7f0801ce follows mianf at 0x7f0801ca, skipping three. From here,
     * values rise by one up to navigation_empty_icon at 0x7f0801eb.
     */
    public static final int mtrl_dialog_background = 0x7f0801ce;
    public static final int mtrl_dropdown_arrow = 0x7f0801cf;
    public static final int mtrl_ic_arrow_drop_down = 0x7f0801d0;
    public static final int mtrl_ic_arrow_drop_up = 0x7f0801d1;
    public static final int mtrl_ic_cancel = 0x7f0801d2;
    public static final int mtrl_ic_error = 0x7f0801d3;
    public static final int mtrl_popupmenu_background = 0x7f0801d4;
    public static final int mtrl_popupmenu_background_dark = 0x7f0801d5;
    public static final int mtrl_tabs_default_indicator = 0x7f0801d6;
    public static final int native_border = 0x7f0801d7;
    public static final int native_close = 0x7f0801d8;
    public static final int native_msg_background = 0x7f0801d9;
    public static final int native_msg_button = 0x7f0801da;
    public static final int native_msg_empty_button = 0x7f0801db;
    public static final int native_msg_full_screen_btn_background = 0x7f0801dc;
    public static final int native_msg_full_screen_icon_background = 0x7f0801dd;
    public static final int native_msg_gif_bg = 0x7f0801de;
    public static final int native_msg_gif_border = 0x7f0801df;
    public static final int native_plaque_background11 = 0x7f0801e0;
    public static final int native_plaque_background1239 = 0x7f0801e1;
    public static final int native_plaque_background456 = 0x7f0801e2;
    public static final int native_plaque_background456_2 = 0x7f0801e3;
    public static final int native_plaque_background456_3 = 0x7f0801e4;
    public static final int native_plaque_background8 = 0x7f0801e5;
    public static final int native_plaque_text_bg456 = 0x7f0801e6;
    public static final int native_plaque_text_bg7 = 0x7f0801e7;
    public static final int native_plaque_text_bg9 = 0x7f0801e8;
    public static final int native_plaque_title9 = 0x7f0801e9;
    public static final int native_skip_bg = 0x7f0801ea;
    public static final int navigation_empty_icon = 0x7f0801eb;
    /**
     * notification_action_background at 0x7f0801ed skips 0x1ec. Values then rise by one up to
     * permissions_des_bg at 0x7f0801fa.
     */
    public static final int notification_action_background = 0x7f0801ed;
    public static final int notification_bg = 0x7f0801ee;
    public static final int notification_bg_low = 0x7f0801ef;
    public static final int notification_bg_low_normal = 0x7f0801f0;
    public static final int notification_bg_low_pressed = 0x7f0801f1;
    public static final int notification_bg_normal = 0x7f0801f2;
    public static final int notification_bg_normal_pressed = 0x7f0801f3;
    public static final int notification_icon_background = 0x7f0801f4;
    public static final int notification_template_icon_bg = 0x7f0801f5;
    public static final int notification_template_icon_low_bg = 0x7f0801f6;
    public static final int notification_tile_bg = 0x7f0801f7;
    public static final int notify_panel_notification_icon_bg = 0x7f0801f8;
    public static final int notify_style_bg = 0x7f0801f9;
    public static final int permissions_des_bg = 0x7f0801fa;
    /**
     * plaque_bg15 at 0x7f0801fc skips 0x1fb. The digits inside these names do not set numeric
     * order: plaque_bg15 to plaque_bg17 take 0x1fc to 0x1fe and plaque_bg7 comes next at 0x1ff. In
     * this group, values follow the character order of the names, in which '1' sorts before '7'.
     */
    public static final int plaque_bg15 = 0x7f0801fc;
    public static final int plaque_bg16 = 0x7f0801fd;
    public static final int plaque_bg17 = 0x7f0801fe;
    public static final int plaque_bg7 = 0x7f0801ff;
    public static final int plaque_bg8 = 0x7f080200;
    public static final int plaque_bg9 = 0x7f080201;
    /**
     * The same holds for the plaque_btn names: plaque_btn1011 at 0x7f080202 comes before
     * plaque_btn123, plaque_btn15 and plaque_btn3, and plaque_btn9 is last at 0x7f080209, because
     * the names are compared character by character.
     */
    public static final int plaque_btn1011 = 0x7f080202;
    public static final int plaque_btn123 = 0x7f080203;
    public static final int plaque_btn15 = 0x7f080204;
    public static final int plaque_btn16 = 0x7f080205;
    public static final int plaque_btn17 = 0x7f080206;
    public static final int plaque_btn3 = 0x7f080207;
    public static final int plaque_btn456 = 0x7f080208;
    public static final int plaque_btn9 = 0x7f080209;
    public static final int plaque_close = 0x7f08020a;
    public static final int plaque_close12378 = 0x7f08020b;
    public static final int plaque_close15 = 0x7f08020c;
    public static final int plaque_close16 = 0x7f08020d;
    public static final int plaque_close17 = 0x7f08020e;
    public static final int plaque_close456 = 0x7f08020f;
    public static final int plaque_close9to14 = 0x7f080210;
    public static final int plaque_close_line = 0x7f080211;
    public static final int plaque_media_bg15 = 0x7f080212;
    public static final int plaque_media_bg17 = 0x7f080213;
    public static final int plaque_tb12 = 0x7f080214;
    public static final int plaque_tb15 = 0x7f080215;
    public static final int plaque_tb45 = 0x7f080216;
    public static final int plaque_tb7 = 0x7f080217;
    public static final int plaque_tb8 = 0x7f080218;
    public static final int plaque_text_bg15 = 0x7f080219;
    public static final int plaque_text_bg16 = 0x7f08021a;
    public static final int plaque_text_bg8 = 0x7f08021b;
    public static final int progress_bar = 0x7f08021c;
    public static final int progress_bar_bg = 0x7f08021d;
    public static final int progress_bar_download = 0x7f08021e;
    /**
     * progressbar_color at 0x7f080220 skips 0x21f after progress_bar_download. quit_a_game on the
     * next line skips 0x221, and rate_star_small_half skips 0x223 and 0x224.
     */
    public static final int progressbar_color = 0x7f080220;
    public static final int quit_a_game = 0x7f080222;
    public static final int rate_star_small_half = 0x7f080225;
    public static final int rate_star_small_off = 0x7f080226;
    public static final int rate_star_small_on = 0x7f080227;
    public static final int resource_progress_medium = 0x7f080228;
    public static final int reward_toast_background_circle = 0x7f080229;
    /**
     * shape_corner at 0x7f08022d follows reward_toast_background_circle at 0x7f080229, skipping
     * three values (0x22a to 0x22c). shape_corner_right then follows by one.
     */
    public static final int shape_corner = 0x7f08022d;
    public static final int shape_corner_right = 0x7f08022e;
    /**
     * skip_bg jumps from 0x7f08022e to 0x7f080240 (decimal 2131231296), 18 values on. Only the
     * jumps before huawei_shape_btn_bg and tubiao_yh are larger.
     */
    public static final int skip_bg = 0x7f080240;
    public static final int test_custom_background = 0x7f080241;
    public static final int tooltip_frame_dark = 0x7f080242;
    public static final int tooltip_frame_light = 0x7f080243;
    /**
     * tubiao_yh at 0x7f08025d follows tooltip_frame_light at 0x7f080243, a jump of 26 (605 minus
     * 579). Only the jump of 36 before huawei_shape_btn_bg is larger.
     */
    public static final int tubiao_yh = 0x7f08025d;
    public static final int tv_tittle_background = 0x7f08025e;
    public static final int update_bg = 0x7f080260;
    public static final int update_btn_bg = 0x7f080261;
    public static final int update_left_btn_bg = 0x7f080262;
    public static final int update_right_btn_bg = 0x7f080263;
    public static final int versions_test = 0x7f080265;
    public static final int video_close = 0x7f080266;
    public static final int video_float_icon = 0x7f080267;
    public static final int vigame_button_download = 0x7f080269;
    /**
     * vigame_splash_check_immediately at 0x7f08026e follows vigame_button_download at 0x7f080269,
     * skipping four. vivo_shape_btn_bg on the next line jumps six more, to 0x7f080275.
     */
    public static final int vigame_splash_check_immediately = 0x7f08026e;
    public static final int vivo_shape_btn_bg = 0x7f080275;
    public static final int vivo_shape_dialog_auth_bg = 0x7f080276;
    public static final int volume_off_pre = 0x7f080277;
    public static final int volume_on = 0x7f080278;
    public static final int volume_on_pre = 0x7f080279;
    /**
     * Last field and highest value: 0x7f08027a is 0x7f080000 plus 634, decimal 2131231354. The 478
     * fields here span low parts 0x006 to 0x27a, which is 629 possible values. That leaves 151
     * values in the range with no name in this class.
     */
    public static final int yinying = 0x7f08027a;

    static {
        // Runs once, when the JVM initializes DrawableRes, and provides the single assignment the
        // blank final ks_logo needs. A read of ks_logo from other code triggers this block; reads
        // of the other fields are resolved at compile time and do not. The value 0x7f0800e0
        // (2131230944) lies between ic_mtrl_chip_close_circle at 0x7f0800da and
        // ksad_ad_dislike_bottom at 0x7f0800e1, so it fits the ascending order even though it is
        // written here and not on the declaration.
        ks_logo = 0x7f0800e0;
    }
}
