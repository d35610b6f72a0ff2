/*
 * Declares a fixed table of named integer drawable identifiers, one public static final int per
 * name, so other code can refer to a drawable by name instead of repeating its raw number. The
 * class holds no state beyond these constants and has no methods, so nothing has to be called or
 * set up first, in any order. Read from top to bottom, the names appear in character order and
 * their values rise strictly with them. No two names share a number, and a number missing from the
 * sequence belongs to no field here.
 */
package app.res.drawable;

/**
 * Turns off compiler and IDE warnings for the whole class body wherever the "all" token is
 * recognised, including warnings about the lowercase constant names. It changes no value and no
 * generated code.
 */
@SuppressWarnings("all")
public final class DrawableIds {
    /**
     * Every field is a constant variable: a static final primitive set from a literal. So javac
     * copies the number into each class that reads it, and each one can also serve as a case label
     * in a switch. If a value here is changed, every class that reads it must be recompiled, or it
     * keeps the old number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

    /**
     * Where no value is skipped, neighbouring values differ by exactly one: 2131230726 above, then
     * 2131230727 here.
     */
    public static final int abc_action_bar_item_background_material = 2131230727;

    public static final int abc_btn_borderless_material = 2131230728;

    public static final int abc_btn_check_material = 2131230729;

    public static final int abc_btn_check_material_anim = 2131230730;

    /**
     * The numeric suffixes in names bear no arithmetic link to the values. The entries ending _000
     * and _015 get adjacent numbers, 2131230731 and 2131230732, not numbers 15 apart.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230732;

    public static final int abc_btn_colored_material = 2131230733;

    public static final int abc_btn_default_mtrl_shape = 2131230734;

    public static final int abc_btn_radio_material = 2131230735;

    public static final int abc_btn_radio_material_anim = 2131230736;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230738;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230740;

    public static final int abc_cab_background_internal_bg = 2131230741;

    public static final int abc_cab_background_top_material = 2131230742;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230743;

    public static final int abc_control_background_material = 2131230744;

    public static final int abc_dialog_material_background = 2131230745;

    public static final int abc_edit_text_material = 2131230746;

    public static final int abc_ic_ab_back_material = 2131230747;

    /**
     * There is a gap here. The field above holds 2131230747 and this one 2131230749, so 2131230748
     * belongs to no field in this class. Code that maps a number back to a name through this table
     * finds nothing for it.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    public static final int abc_vector_test = 2131230812;

    /**
     * This name sorts after abc_vector_test because 'b' comes before 'p'. It sorts before app_icon
     * because, after the shared "ap", '_' (code 95) comes before 'p' (code 112).
     */
    public static final int ap_vigame_close = 2131230813;

    public static final int app_icon = 2131230814;

    public static final int app_ratingbar_small_layer = 2131230815;

    public static final int arrow = 2131230816;

    public static final int avd_hide_password = 2131230817;

    public static final int avd_show_password = 2131230818;

    public static final int background_approve = 2131230819;

    /**
     * The values 2131230820 to 2131230822 are skipped between background_approve (2131230819) and
     * this entry (2131230823).
     */
    public static final int banner_bg = 2131230823;

    public static final int banner_btn = 2131230824;

    public static final int bg_big_splash_vigame = 2131230830;

    public static final int bg_edit_txt_bottom_line = 2131230831;

    public static final int bg_et_certifi = 2131230832;

    public static final int bg_guanggao_vigame = 2131230833;

    public static final int bg_nat_splash = 2131230834;

    public static final int bg_splash_vigame = 2131230835;

    public static final int bg_txt_circle_solid_light_blue = 2131230837;

    public static final int blur = 2131230838;

    /**
     * A name that is a prefix of another sorts first and gets the lower value. This entry is
     * 2131230844 and btn_bg_ok_nomal below is 2131230845.
     */
    public static final int btn_bg_ok = 2131230844;

    public static final int btn_bg_ok_nomal = 2131230845;

    public static final int btn_bg_ok_press = 2131230846;

    public static final int btn_checkbox_checked_mtrl = 2131230847;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230848;

    public static final int btn_checkbox_unchecked_mtrl = 2131230849;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230850;

    public static final int btn_radio_off_mtrl = 2131230851;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230852;

    public static final int btn_radio_on_mtrl = 2131230853;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230854;

    public static final int btn_selector = 2131230855;

    public static final int btn_wxzf = 2131230856;

    public static final int btn_zfbzf = 2131230857;

    /**
     * Six values are skipped here, 2131230858 to 2131230863, between btn_zfbzf (2131230857) and
     * circle_view (2131230864).
     */
    public static final int circle_view = 2131230864;

    public static final int close_3 = 2131230866;

    public static final int design_fab_background = 2131230872;

    public static final int design_ic_visibility = 2131230873;

    public static final int design_ic_visibility_off = 2131230874;

    public static final int design_password_eye = 2131230875;

    public static final int design_snackbar_background = 2131230876;

    /**
     * This entry holds 2131230877 and dialog_age_btn holds 2131230879, so 2131230878 has no name
     * in this class.
     */
    public static final int dialog_age_bg = 2131230877;

    public static final int dialog_age_btn = 2131230879;

    public static final int dialog_shape = 2131230883;

    public static final int diye2 = 2131230884;

    public static final int diye3 = 2131230885;

    public static final int ex_tourist_login1 = 2131230887;

    public static final int ex_tourist_login2 = 2131230888;

    public static final int fullscreen_video_text_background_blue = 2131230890;

    public static final int gdt_bnclose = 2131230891;

    public static final int huawei_shape_btn_bg = 2131230927;

    public static final int huawei_shape_dialog_auth_bg = 2131230928;

    public static final int ic_mtrl_checked_circle = 2131230935;

    public static final int ic_mtrl_chip_checked_black = 2131230936;

    public static final int ic_mtrl_chip_checked_circle = 2131230937;

    public static final int ic_mtrl_chip_close_circle = 2131230938;

    /**
     * This is the widest gap in the table. The field above holds 2131230938 and this one
     * 2131231155, so the 216 values between them have no field in this class.
     */
    public static final int kuang_d = 2131231155;

    public static final int limit_eight = 2131231156;

    public static final int limit_sixteen = 2131231157;

    public static final int limit_twelve = 2131231158;

    public static final int loading = 2131231159;

    public static final int login_back = 2131231160;

    public static final int login_close = 2131231163;

    public static final int material_ic_calendar_black_24dp = 2131231168;

    public static final int material_ic_clear_black_24dp = 2131231169;

    public static final int material_ic_edit_black_24dp = 2131231170;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231171;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231172;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231173;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231174;

    public static final int mi_close_btn = 2131231175;

    public static final int mi_shape_dialog_auth_bk = 2131231176;

    public static final int mi_shape_dialog_auth_btn_bg = 2131231177;

    public static final int mianf = 2131231178;

    public static final int mtrl_dialog_background = 2131231182;

    public static final int mtrl_dropdown_arrow = 2131231183;

    public static final int mtrl_ic_arrow_drop_down = 2131231184;

    public static final int mtrl_ic_arrow_drop_up = 2131231185;

    public static final int mtrl_ic_cancel = 2131231186;

    public static final int mtrl_ic_error = 2131231187;

    public static final int mtrl_popupmenu_background = 2131231188;

    public static final int mtrl_popupmenu_background_dark = 2131231189;

    public static final int mtrl_tabs_default_indicator = 2131231190;

    public static final int native_border = 2131231191;

    public static final int native_close = 2131231192;

    public static final int native_msg_background = 2131231193;

    public static final int native_msg_button = 2131231194;

    public static final int native_msg_empty_button = 2131231195;

    public static final int native_msg_full_screen_btn_background = 2131231196;

    public static final int native_msg_full_screen_icon_background = 2131231197;

    public static final int native_msg_gif_bg = 2131231198;

    public static final int native_msg_gif_border = 2131231199;

    /**
     * The names sort by character, not by the number written in them. So background11 comes before
     * background1239 ('1' before '2' in the third character), and background8 comes after
     * background456_3, with values 2131231200 up to 2131231205.
     */
    public static final int native_plaque_background11 = 2131231200;

    public static final int native_plaque_background1239 = 2131231201;

    public static final int native_plaque_background456 = 2131231202;

    /**
     * A name with a suffix follows its bare prefix: background456 is 2131231202, background456_2
     * is 2131231203, and background456_3 is 2131231204.
     */
    public static final int native_plaque_background456_2 = 2131231203;

    public static final int native_plaque_background456_3 = 2131231204;

    public static final int native_plaque_background8 = 2131231205;

    public static final int native_plaque_text_bg456 = 2131231206;

    public static final int native_plaque_text_bg7 = 2131231207;

    public static final int native_plaque_text_bg9 = 2131231208;

    public static final int native_plaque_title9 = 2131231209;

    public static final int native_skip_bg = 2131231210;

    public static final int navigation_empty_icon = 2131231211;

    public static final int notification_action_background = 2131231213;

    public static final int notification_bg = 2131231214;

    public static final int notification_bg_low = 2131231215;

    public static final int notification_bg_low_normal = 2131231216;

    public static final int notification_bg_low_pressed = 2131231217;

    public static final int notification_bg_normal = 2131231218;

    public static final int notification_bg_normal_pressed = 2131231219;

    public static final int notification_icon_background = 2131231220;

    public static final int notification_template_icon_bg = 2131231221;

    public static final int notification_template_icon_low_bg = 2131231222;

    public static final int notification_tile_bg = 2131231223;

    public static final int notify_panel_notification_icon_bg = 2131231224;

    public static final int notify_style_bg = 2131231225;

    public static final int permissions_des_bg = 2131231226;

    /**
     * The same character ordering puts plaque_bg15, 16 and 17 (2131231228 to 2131231230) before
     * plaque_bg7 (2131231231), because '1' comes before '7'.
     */
    public static final int plaque_bg15 = 2131231228;

    public static final int plaque_bg16 = 2131231229;

    public static final int plaque_bg17 = 2131231230;

    public static final int plaque_bg7 = 2131231231;

    public static final int plaque_bg8 = 2131231232;

    public static final int plaque_bg9 = 2131231233;

    public static final int plaque_btn1011 = 2131231234;

    public static final int plaque_btn123 = 2131231235;

    public static final int plaque_btn15 = 2131231236;

    public static final int plaque_btn16 = 2131231237;

    public static final int plaque_btn17 = 2131231238;

    public static final int plaque_btn3 = 2131231239;

    public static final int plaque_btn456 = 2131231240;

    public static final int plaque_btn9 = 2131231241;

    public static final int plaque_close = 2131231242;

    /**
     * This entry follows plaque_close (2131231242) with 2131231243, because the shorter prefix
     * sorts first.
     */
    public static final int plaque_close12378 = 2131231243;

    public static final int plaque_close15 = 2131231244;

    public static final int plaque_close16 = 2131231245;

    public static final int plaque_close17 = 2131231246;

    public static final int plaque_close456 = 2131231247;

    public static final int plaque_close9to14 = 2131231248;

    /**
     * This name comes after plaque_close9to14 because '_' (code 95) sorts after the digit '9'
     * (code 57).
     */
    public static final int plaque_close_line = 2131231249;

    public static final int plaque_media_bg15 = 2131231250;

    public static final int plaque_media_bg17 = 2131231251;

    public static final int plaque_tb12 = 2131231252;

    public static final int plaque_tb15 = 2131231253;

    public static final int plaque_tb45 = 2131231254;

    public static final int plaque_tb7 = 2131231255;

    public static final int plaque_tb8 = 2131231256;

    public static final int plaque_text_bg15 = 2131231257;

    public static final int plaque_text_bg16 = 2131231258;

    public static final int plaque_text_bg8 = 2131231259;

    public static final int progress_bar = 2131231260;

    public static final int progress_bar_bg = 2131231261;

    public static final int progress_bar_download = 2131231262;

    /**
     * progressbar_color sorts after progress_bar_download because '_' (95) comes before 'b' (98).
     * The value between them, 2131231263, belongs to no field.
     */
    public static final int progressbar_color = 2131231264;

    public static final int quit_a_game = 2131231266;

    public static final int rate_star_small_half = 2131231269;

    public static final int rate_star_small_off = 2131231270;

    public static final int rate_star_small_on = 2131231271;

    public static final int resource_progress_medium = 2131231272;

    public static final int reward_toast_background_circle = 2131231273;

    /**
     * The values 2131231274 to 2131231276 are skipped after reward_toast_background_circle
     * (2131231273).
     */
    public static final int shape_corner = 2131231277;

    public static final int shape_corner_right = 2131231278;

    /**
     * This entry jumps from 2131231278 to 2131231296, so the seventeen values between them belong
     * to no field here.
     */
    public static final int skip_bg = 2131231296;

    public static final int test_custom_background = 2131231297;

    public static final int tooltip_frame_dark = 2131231298;

    public static final int tooltip_frame_light = 2131231299;

    /**
     * This entry jumps from 2131231299 to 2131231325, so the 25 values in between belong to no
     * field in this class.
     */
    public static final int tubiao_yh = 2131231325;

    public static final int tv_tittle_background = 2131231326;

    public static final int update_bg = 2131231328;

    public static final int update_btn_bg = 2131231329;

    public static final int update_left_btn_bg = 2131231330;

    public static final int update_right_btn_bg = 2131231331;

    /**
     * This entry holds 2131231333, one past the gap left at 2131231332 after update_right_btn_bg
     * (2131231331).
     */
    public static final int versions_test = 2131231333;

    public static final int video_close = 2131231334;

    public static final int video_float_icon = 2131231335;

    public static final int vigame_button_download = 2131231337;

    /**
     * The values 2131231338 to 2131231341 are skipped between vigame_button_download (2131231337)
     * and this entry (2131231342).
     */
    public static final int vigame_splash_check_immediately = 2131231342;

    /**
     * The vivo entries follow the vigame ones because 'g' comes before 'v' in the third character.
     * Their values continue upward from 2131231349, after six skipped numbers.
     */
    public static final int vivo_shape_btn_bg = 2131231349;

    public static final int vivo_shape_dialog_auth_bg = 2131231350;

    /**
     * volume_off_pre sorts before volume_on and volume_on_pre because 'f' comes before 'n'. The
     * three take the consecutive values 2131231351 to 2131231353.
     */
    public static final int volume_off_pre = 2131231351;

    public static final int volume_on = 2131231352;

    public static final int volume_on_pre = 2131231353;

    /**
     * This is the last field and the largest value, 2131231354, one above volume_on_pre. It comes
     * last because 'y' sorts after 'v'.
     */
    public static final int yinying = 2131231354;
}
