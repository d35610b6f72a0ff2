/*
 * Holds named int constants for drawable ids, with one public static final field per drawable and
 * blank lines between loose name groups. The in-line values start at 0x7f080006 and rise strictly
 * in declaration order up to 0x7f08027a. Numbers are skipped here and there, and no two fields
 * share a value. Almost every field is a compile-time constant, so javac copies its value into any
 * class that reads it. The last two fields are blank finals set in the static block, which makes
 * them ordinary static reads. The class has no methods and no state besides these values.
 */
package app.res;

/**
 * Drawable id.
 *
 */
public final class DrawableIds {

    /**
     * Lowest value in the class. Because this initializer is a constant expression, a class
     * compiled against it keeps the old number after this line is edited. Each reader has to be
     * rebuilt to see the change.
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
     * The id jumps from 0x7f08001b on the line above to 0x7f08001d here, so no field holds
     * 0x7f08001c. Ids are not contiguous: adding an offset to one id to reach another can land on
     * an undeclared value.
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
    /**
     * Last of the first group at 0x7f08005c. The only hole inside this group is 0x7f08001c.
     */
    public static final int abc_vector_test = 0x7f08005c;

    /**
     * Continues straight from 0x7f08005c on the last line of the previous group. The blank lines
     * between groups do not mark gaps in the numbering, and some gaps fall inside a group.
     */
    public static final int ap_vigame_close = 0x7f08005d;
    public static final int app_icon = 0x7f08005e;
    public static final int app_ratingbar_small_layer = 0x7f08005f;
    public static final int arrow = 0x7f080060;
    public static final int avd_hide_password = 0x7f080061;
    public static final int avd_show_password = 0x7f080062;
    public static final int background_approve = 0x7f080063;
    public static final int background_circle = 0x7f080064;

    /**
     * No field holds 0x7f080065 or 0x7f080066, which lie between background_circle and this one.
     */
    public static final int banner_bg = 0x7f080067;
    public static final int banner_btn = 0x7f080068;

    /**
     * Skips five values, 0x7f080069 through 0x7f08006d, after banner_btn.
     */
    public static final int bg_big_splash_vigame = 0x7f08006e;
    public static final int bg_edit_txt_bottom_line = 0x7f08006f;
    public static final int bg_et_certifi = 0x7f080070;
    public static final int bg_guanggao_vigame = 0x7f080071;
    public static final int bg_nat_splash = 0x7f080072;
    public static final int bg_splash_vigame = 0x7f080073;
    /**
     * 0x7f080074 is skipped between bg_splash_vigame and this field.
     */
    public static final int bg_txt_circle_solid_light_blue = 0x7f080075;
    public static final int blur = 0x7f080076;

    /**
     * Numbering resumes at 0x7f08007c after blur at 0x7f080076, leaving five unused values. A loop
     * over the numeric range would hit those holes.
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
     * After btn_zfbzf at 0x7f080089, the next declared value is 0x7f080090, six values later.
     * close_3 below also skips 0x7f080091.
     */
    public static final int circle_view = 0x7f080090;
    public static final int close_3 = 0x7f080092;

    /**
     * Starts after a gap of four values, 0x7f080093 to 0x7f080096.
     */
    public static final int design_bottom_navigation_item_background = 0x7f080097;
    public static final int design_fab_background = 0x7f080098;
    public static final int design_ic_visibility = 0x7f080099;
    public static final int design_ic_visibility_off = 0x7f08009a;
    public static final int design_password_eye = 0x7f08009b;
    public static final int design_snackbar_background = 0x7f08009c;
    public static final int dialog_age_bg = 0x7f08009d;
    /**
     * At 0x7f08009f, this is one past the skipped 0x7f08009e. dialog_shape below jumps again, past
     * 0x7f0800a0 through 0x7f0800a2.
     */
    public static final int dialog_age_btn = 0x7f08009f;
    public static final int dialog_shape = 0x7f0800a3;
    public static final int diye2 = 0x7f0800a4;

    /**
     * Follows diye2 with no gap, even though a blank line separates them.
     */
    public static final int diye3 = 0x7f0800a5;
    /**
     * 0x7f0800a6 is unused between diye3 and this field, and 0x7f0800a9 is unused before
     * fullscreen_video_text_background_blue.
     */
    public static final int ex_tourist_login1 = 0x7f0800a7;
    public static final int ex_tourist_login2 = 0x7f0800a8;
    public static final int fullscreen_video_text_background_blue = 0x7f0800aa;

    /**
     * The run from here to gdt_ic_volume_on at 0x7f0800c8 has no holes. The next two values in
     * this stretch, 0x7f0800c9 and 0x7f0800ce, belong to the blank finals at the end of the class
     * rather than to fields declared in line.
     */
    public static final int gdt_bnclose = 0x7f0800ab;
    public static final int gdt_close = 0x7f0800ac;
    public static final int gdt_ic_back = 0x7f0800ad;
    public static final int gdt_ic_browse = 0x7f0800ae;
    public static final int gdt_ic_download = 0x7f0800af;
    public static final int gdt_ic_enter_fullscreen = 0x7f0800b0;
    public static final int gdt_ic_exit_fullscreen = 0x7f0800b1;
    public static final int gdt_ic_express_back_to_port = 0x7f0800b2;
    public static final int gdt_ic_express_close = 0x7f0800b3;
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0800b4;
    public static final int gdt_ic_express_pause = 0x7f0800b5;
    public static final int gdt_ic_express_play = 0x7f0800b6;
    public static final int gdt_ic_express_volume_off = 0x7f0800b7;
    public static final int gdt_ic_express_volume_on = 0x7f0800b8;
    public static final int gdt_ic_gesture_arrow_down = 0x7f0800b9;
    public static final int gdt_ic_gesture_arrow_right = 0x7f0800ba;
    public static final int gdt_ic_gesture_hand = 0x7f0800bb;
    public static final int gdt_ic_native_back = 0x7f0800bc;
    public static final int gdt_ic_native_download = 0x7f0800bd;
    public static final int gdt_ic_native_volume_off = 0x7f0800be;
    public static final int gdt_ic_native_volume_on = 0x7f0800bf;
    public static final int gdt_ic_pause = 0x7f0800c0;
    public static final int gdt_ic_play = 0x7f0800c1;
    public static final int gdt_ic_progress_thumb_normal = 0x7f0800c2;
    public static final int gdt_ic_replay = 0x7f0800c3;
    public static final int gdt_ic_seekbar_background = 0x7f0800c4;
    public static final int gdt_ic_seekbar_progress = 0x7f0800c5;
    public static final int gdt_ic_video_detail_close = 0x7f0800c6;
    public static final int gdt_ic_volume_off = 0x7f0800c7;
    public static final int gdt_ic_volume_on = 0x7f0800c8;
    /**
     * The hole just above this field, 0x7f0800c9, is gdt_icon_image_empty, assigned in the static
     * block.
     */
    public static final int gdt_logo = 0x7f0800ca;
    public static final int gdt_logo2 = 0x7f0800cb;
    public static final int gdt_native_m_close = 0x7f0800cc;
    /**
     * The value after this one, 0x7f0800ce, is gdt_white, set in the static block. Together the
     * two static values fill the only two holes between 0x7f0800ab and 0x7f0800d0.
     */
    public static final int gdt_new_logo = 0x7f0800cd;

    public static final int huawei_shape_btn_bg = 0x7f0800cf;
    public static final int huawei_shape_dialog_auth_bg = 0x7f0800d0;

    /**
     * Six values, 0x7f0800d1 to 0x7f0800d6, go unused before this group.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0800d7;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800d8;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800d9;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800da;

    /**
     * The largest jump in the class: from 0x7f0800da to 0x7f0801b3, 216 values that no field
     * holds.
     */
    public static final int kuang_d = 0x7f0801b3;

    public static final int limit_eight = 0x7f0801b4;
    public static final int limit_sixteen = 0x7f0801b5;
    public static final int limit_twelve = 0x7f0801b6;
    public static final int loading = 0x7f0801b7;
    public static final int login_back = 0x7f0801b8;

    /**
     * Skips 0x7f0801b9 and 0x7f0801ba after login_back.
     */
    public static final int login_close = 0x7f0801bb;
    /**
     * Jumps from 0x7f0801bb to 0x7f0801c0, leaving four values unused.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f0801c0;
    public static final int material_ic_clear_black_24dp = 0x7f0801c1;
    public static final int material_ic_edit_black_24dp = 0x7f0801c2;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0801c3;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0801c4;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0801c5;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0801c6;
    public static final int mi_close_btn = 0x7f0801c7;
    public static final int mi_shape_dialog_auth_bk = 0x7f0801c8;
    public static final int mi_shape_dialog_auth_btn_bg = 0x7f0801c9;
    public static final int mianf = 0x7f0801ca;

    /**
     * 0x7f0801cb through 0x7f0801cd are skipped after mianf.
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

    /**
     * Contiguous with mtrl_tabs_default_indicator at 0x7f0801d6 above. The run continues unbroken
     * to navigation_empty_icon at 0x7f0801eb.
     */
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
     * 0x7f0801ec is the one value skipped before this group.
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

    /**
     * Continues directly from notify_style_bg; the next field skips 0x7f0801fb.
     */
    public static final int permissions_des_bg = 0x7f0801fa;
    public static final int plaque_bg15 = 0x7f0801fc;
    public static final int plaque_bg16 = 0x7f0801fd;
    public static final int plaque_bg17 = 0x7f0801fe;
    public static final int plaque_bg7 = 0x7f0801ff;
    public static final int plaque_bg8 = 0x7f080200;

    /**
     * At 0x7f080201, this sits directly after plaque_bg8. The run carries on without holes through
     * plaque_text_bg8 at 0x7f08021b and on into progress_bar.
     */
    public static final int plaque_bg9 = 0x7f080201;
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
     * 0x7f08021f is skipped before this field, and 0x7f080221 before quit_a_game.
     */
    public static final int progressbar_color = 0x7f080220;

    public static final int quit_a_game = 0x7f080222;
    /**
     * 0x7f080223 and 0x7f080224 are skipped after quit_a_game.
     */
    public static final int rate_star_small_half = 0x7f080225;
    public static final int rate_star_small_off = 0x7f080226;
    public static final int rate_star_small_on = 0x7f080227;
    public static final int resource_progress_medium = 0x7f080228;
    public static final int reward_toast_background_circle = 0x7f080229;
    public static final int shape_corner = 0x7f08022d;
    public static final int shape_corner_right = 0x7f08022e;
    /**
     * After shape_corner_right at 0x7f08022e, the next value is 0x7f080240, leaving seventeen
     * unused.
     */
    public static final int skip_bg = 0x7f080240;
    public static final int test_custom_background = 0x7f080241;
    public static final int tooltip_frame_dark = 0x7f080242;
    public static final int tooltip_frame_light = 0x7f080243;
    /**
     * Another wide hole: 25 values, 0x7f080244 through 0x7f08025c, lie between tooltip_frame_light
     * and this field.
     */
    public static final int tubiao_yh = 0x7f08025d;
    public static final int tv_tittle_background = 0x7f08025e;
    /**
     * 0x7f08025f is skipped before this field.
     */
    public static final int update_bg = 0x7f080260;
    public static final int update_btn_bg = 0x7f080261;
    public static final int update_left_btn_bg = 0x7f080262;
    public static final int update_right_btn_bg = 0x7f080263;
    /**
     * 0x7f080264 is skipped before this field, and 0x7f080268 before vigame_button_download.
     */
    public static final int versions_test = 0x7f080265;
    public static final int video_close = 0x7f080266;
    public static final int video_float_icon = 0x7f080267;
    public static final int vigame_button_download = 0x7f080269;
    /**
     * Skips four values, 0x7f08026a to 0x7f08026d.
     */
    public static final int vigame_splash_check_immediately = 0x7f08026e;
    /**
     * Skips six values, 0x7f08026f to 0x7f080274, then runs without holes to the last in-line
     * constant.
     */
    public static final int vivo_shape_btn_bg = 0x7f080275;
    public static final int vivo_shape_dialog_auth_bg = 0x7f080276;
    public static final int volume_off_pre = 0x7f080277;
    public static final int volume_on = 0x7f080278;
    public static final int volume_on_pre = 0x7f080279;
    /**
     * Highest value in the class, 0x7f08027a; every other field is smaller.
     */
    public static final int yinying = 0x7f08027a;
    /**
     * A blank final with no initializer here, so it is not a constant expression. Readers fetch it
     * at run time once the class is initialized. Unlike the fields above, it cannot serve as a
     * switch case label.
     */
    public static final int gdt_icon_image_empty;
    /**
     * Like gdt_icon_image_empty, this is a blank final assigned once in the static block. The
     * compiler rejects the class if the block leaves it unset or assigns it twice.
     */
    public static final int gdt_white;

    static {
        // Sets 0x7f0800c9, which falls into the gap between gdt_ic_volume_on and gdt_logo and
        // keeps every value distinct.
        gdt_icon_image_empty = 0x7f0800c9;
        // Sets 0x7f0800ce, filling the hole between gdt_new_logo and the next declared field.
        gdt_white = 0x7f0800ce;
    }
}
