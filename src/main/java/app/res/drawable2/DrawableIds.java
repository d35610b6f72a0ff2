/*
 * Maps each drawable name to a fixed int id and holds nothing else: no methods, no mutable state,
 * and no order of calls beyond class initialization. Most fields are constant variables, so other
 * classes get their values copied into their own code when they are compiled. Five are blank
 * finals filled in by the static block at the end, so callers read those at run time. Every value
 * shares the upper half 0x7f08, and the ids rise strictly in the same order as the field names
 * sort alphabetically, which keeps each id unique. A changed value here reaches other classes only
 * after they are recompiled, except for the five assigned in the static block.
 */
package app.res.drawable2;

/**
 * The class is final, so it can't be subclassed, and every member is static, so callers use the
 * fields through the class name and never need an instance. Two kinds of field coexist: ones with
 * an initializer on the declaration, and blank finals without one. A blank final that the static
 * block does not assign exactly once is a compile error, so adding or removing such a field means
 * editing both places together.
 */
public final class DrawableIds {
	/**
	 * First and lowest id, with a low half of 0x0006; each later field must stay above its
	 * predecessor. For example, abc_action_bar_item_background_material below is 0x7f080007, one
	 * higher. A new field goes in its alphabetical position with a low half between its
	 * neighbours' values, or both uniqueness and the ordering break.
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
	 * The sequence has a gap here: the previous field is 0x7f08001b and this one is 0x7f08001d, so
	 * 0x7f08001c has no field in this class. Gaps like this recur further down, for example from
	 * 0x7f080060 to 0x7f080063 and from 0x7f080089 to 0x7f080092. Nothing in this class requires
	 * the ids to be consecutive, only ascending.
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
	public static final int ap_vigame_close = 0x7f08005d;
	public static final int app_icon = 0x7f08005e;
	public static final int app_ratingbar_small_layer = 0x7f08005f;
	public static final int arrow = 0x7f080060;
	public static final int background_approve = 0x7f080063;
	public static final int banner_bg = 0x7f080067;
	public static final int banner_btn = 0x7f080068;
	/**
	 * Blank final: there is no initializer here, so its value 0x7f08006e comes from the static
	 * block. It still fits the ordering, between banner_btn at 0x7f080068 and
	 * bg_edit_txt_bottom_line at 0x7f08006f. Because it is not a constant variable, it cannot be a
	 * case label in a switch or part of an annotation argument, since both need a compile-time
	 * constant.
	 */
	public static final int bg_big_splash_vigame;
	public static final int bg_edit_txt_bottom_line = 0x7f08006f;
	public static final int bg_et_certifi = 0x7f080070;
	public static final int bg_guanggao_vigame = 0x7f080071;
	public static final int bg_nat_splash = 0x7f080072;
	/**
	 * Second blank final; the static block gives it 0x7f080073, just above bg_nat_splash at
	 * 0x7f080072 and below bg_txt_circle_solid_light_blue at 0x7f080075.
	 */
	public static final int bg_splash_vigame;
	public static final int bg_txt_circle_solid_light_blue = 0x7f080075;
	public static final int blur = 0x7f080076;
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
	public static final int close_3 = 0x7f080092;
	public static final int dialog_age_bg = 0x7f08009d;
	public static final int dialog_age_btn = 0x7f08009f;
	public static final int dialog_shape = 0x7f0800a3;
	public static final int diye2 = 0x7f0800a4;
	public static final int diye3 = 0x7f0800a5;
	public static final int ex_tourist_login1 = 0x7f0800a7;
	public static final int ex_tourist_login2 = 0x7f0800a8;
	public static final int gdt_bnclose = 0x7f0800ab;
	public static final int huawei_shape_btn_bg = 0x7f0800cf;
	public static final int huawei_shape_dialog_auth_bg = 0x7f0800d0;
	/**
	 * Largest jump in the list: from 0x7f0800d0 on the line above to 0x7f0801b3 here, a difference
	 * of 227 that leaves 226 ids with no field in this class.
	 */
	public static final int kuang_d = 0x7f0801b3;
	/**
	 * Three consecutive blank finals, which receive 0x7f0801b4, 0x7f0801b5 and 0x7f0801b6 in the
	 * static block. The ids follow the alphabetical order of the names, not any number in them, so
	 * limit_sixteen gets the middle value and limit_twelve the highest. The field loading below
	 * then continues at 0x7f0801b7.
	 */
	public static final int limit_eight;
	public static final int limit_sixteen;
	public static final int limit_twelve;
	public static final int loading = 0x7f0801b7;
	public static final int login_back = 0x7f0801b8;
	public static final int login_close = 0x7f0801bb;
	public static final int mi_close_btn = 0x7f0801c7;
	public static final int mi_shape_dialog_auth_bk = 0x7f0801c8;
	public static final int mi_shape_dialog_auth_btn_bg = 0x7f0801c9;
	public static final int mianf = 0x7f0801ca;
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
	public static final int plaque_bg15 = 0x7f0801fc;
	public static final int plaque_bg16 = 0x7f0801fd;
	public static final int plaque_bg17 = 0x7f0801fe;
	public static final int plaque_bg7 = 0x7f0801ff;
	public static final int plaque_bg8 = 0x7f080200;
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
	 * The previous field is 0x7f08021e and this one is 0x7f080220, another one-id gap. The
	 * alphabetical rule holds even though progress_bar_download and progressbar_color look alike,
	 * because the underscore sorts before the letter c.
	 */
	public static final int progressbar_color = 0x7f080220;
	public static final int quit_a_game = 0x7f080222;
	public static final int rate_star_small_half = 0x7f080225;
	public static final int rate_star_small_off = 0x7f080226;
	public static final int rate_star_small_on = 0x7f080227;
	public static final int resource_progress_medium = 0x7f080228;
	public static final int reward_toast_background_circle = 0x7f080229;
	public static final int shape_corner = 0x7f08022d;
	public static final int shape_corner_right = 0x7f08022e;
	public static final int skip_bg = 0x7f080240;
	public static final int tooltip_frame_dark = 0x7f080242;
	public static final int tooltip_frame_light = 0x7f080243;
	public static final int tubiao_yh = 0x7f08025d;
	public static final int tv_tittle_background = 0x7f08025e;
	public static final int update_bg = 0x7f080260;
	public static final int update_btn_bg = 0x7f080261;
	public static final int update_left_btn_bg = 0x7f080262;
	public static final int update_right_btn_bg = 0x7f080263;
	public static final int versions_test = 0x7f080265;
	public static final int video_float_icon = 0x7f080267;
	public static final int vigame_button_download = 0x7f080269;
	public static final int vigame_splash_check_immediately = 0x7f08026e;
	public static final int vivo_shape_btn_bg = 0x7f080275;
	public static final int vivo_shape_dialog_auth_bg = 0x7f080276;
	/**
	 * Last and highest id, 0x7f08027a. A new field whose name sorts after this one needs a larger
	 * low half to keep the ascending order.
	 */
	public static final int yinying = 0x7f08027a;

	// Assigned at class initialization, so these ids are not inlined as compile-time constants
	static {
		// The compiler checks only that each blank final is assigned exactly once, not that its
		// value is unique or in order. A mistyped value here could therefore equal a neighbour's,
		// for example 0x7f08006f of bg_edit_txt_bottom_line, and nothing would report it. Each
		// value must match its field's alphabetical slot among the declared ids.
		bg_big_splash_vigame = 0x7f08006e;
		bg_splash_vigame = 0x7f080073;
		// These three assignments run in the same order as their declarations. The block executes
		// once, when the class is first initialized. Reading one of these five fields from another
		// class triggers that initialization before the value is returned, while reading a
		// constant variable does not.
		limit_eight = 0x7f0801b4;
		limit_sixteen = 0x7f0801b5;
		limit_twelve = 0x7f0801b6;
	}
}
