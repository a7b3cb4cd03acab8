/*
 * Maps drawable resource names to the int ids that Android resource calls take, such as
 * Resources.getDrawable, Context.getDrawable or View.setBackgroundResource, which look the
 * drawable up at run time. Each field is a public static final int set from a literal, so it is a
 * compile-time constant that javac copies into every class that reads it. The class holds no other
 * state and has no methods. The private constructor and the final modifier leave static reads of
 * these fields as its only use. The dollar sign in the class name is a legal Java identifier
 * character, so callers write R$drawable.name.
 */
package com.cylalor.thirtydaylib;

/**
 * Names run in ascending alphabetical order, and in this list the values rise from top to bottom,
 * but not always by one. For example abc_vector_test is 2131230809 and the next name,
 * ad_bg_full_loading_dialog, is 2131230811. Code must never compute one id from another by adding
 * an offset. It should read the named field, which is the only link the class gives between a name
 * and its number.
 */
public final class R$drawable {
   /**
    * The initialiser is a literal, so a caller that reads abc_ab_share_pack_mtrl_alpha gets
    * 2131230726 written into its own class file. If this value changes and that caller is not
    * recompiled, the caller keeps the old number, which no longer matches this table.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
   /**
    * The abc_ names from here through abc_vector_test take consecutive ids. The span runs from
    * 2131230726 to 2131230809, a difference of 83, so the 84 names fill 84 adjacent values with no
    * gap.
    */
   public static final int abc_action_bar_item_background_material = 2131230727;
   public static final int abc_btn_borderless_material = 2131230728;
   public static final int abc_btn_check_material = 2131230729;
   /**
    * These two names differ only in their numeric suffix and take adjacent ids, 2131230730 and
    * 2131230731. The abc_btn_radio and abc_scrubber suffix pairs below follow the same pattern, so
    * sorting by name and sorting by value agree here.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
   public static final int abc_btn_colored_material = 2131230732;
   public static final int abc_btn_default_mtrl_shape = 2131230733;
   public static final int abc_btn_radio_material = 2131230734;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
   public static final int abc_cab_background_internal_bg = 2131230739;
   public static final int abc_cab_background_top_material = 2131230740;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
   public static final int abc_control_background_material = 2131230742;
   public static final int abc_dialog_material_background = 2131230743;
   public static final int abc_edit_text_material = 2131230744;
   public static final int abc_ic_ab_back_material = 2131230745;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
   public static final int abc_ic_clear_material = 2131230747;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
   public static final int abc_ic_go_search_api_material = 2131230749;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
   public static final int abc_ic_menu_overflow_material = 2131230752;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
   public static final int abc_ic_search_api_material = 2131230756;
   public static final int abc_ic_star_black_16dp = 2131230757;
   public static final int abc_ic_star_black_36dp = 2131230758;
   public static final int abc_ic_star_black_48dp = 2131230759;
   public static final int abc_ic_star_half_black_16dp = 2131230760;
   public static final int abc_ic_star_half_black_36dp = 2131230761;
   public static final int abc_ic_star_half_black_48dp = 2131230762;
   public static final int abc_ic_voice_search_api_material = 2131230763;
   public static final int abc_item_background_holo_dark = 2131230764;
   public static final int abc_item_background_holo_light = 2131230765;
   public static final int abc_list_divider_material = 2131230766;
   public static final int abc_list_divider_mtrl_alpha = 2131230767;
   public static final int abc_list_focused_holo = 2131230768;
   public static final int abc_list_longpressed_holo = 2131230769;
   public static final int abc_list_pressed_holo_dark = 2131230770;
   public static final int abc_list_pressed_holo_light = 2131230771;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230772;
   public static final int abc_list_selector_background_transition_holo_light = 2131230773;
   public static final int abc_list_selector_disabled_holo_dark = 2131230774;
   public static final int abc_list_selector_disabled_holo_light = 2131230775;
   public static final int abc_list_selector_holo_dark = 2131230776;
   public static final int abc_list_selector_holo_light = 2131230777;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
   public static final int abc_popup_background_mtrl_mult = 2131230779;
   public static final int abc_ratingbar_indicator_material = 2131230780;
   public static final int abc_ratingbar_material = 2131230781;
   public static final int abc_ratingbar_small_material = 2131230782;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230787;
   public static final int abc_seekbar_thumb_material = 2131230788;
   public static final int abc_seekbar_tick_mark_material = 2131230789;
   public static final int abc_seekbar_track_material = 2131230790;
   public static final int abc_spinner_mtrl_am_alpha = 2131230791;
   public static final int abc_spinner_textfield_background_material = 2131230792;
   public static final int abc_switch_thumb_material = 2131230793;
   public static final int abc_switch_track_mtrl_alpha = 2131230794;
   public static final int abc_tab_indicator_material = 2131230795;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
   public static final int abc_text_cursor_material = 2131230797;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230799;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230803;
   public static final int abc_textfield_activated_mtrl_alpha = 2131230804;
   public static final int abc_textfield_default_mtrl_alpha = 2131230805;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;
   public static final int abc_textfield_search_material = 2131230808;
   public static final int abc_vector_test = 2131230809;
   /**
    * The ad_ names take seven consecutive ids, 2131230811 through 2131230817. The next name,
    * avd_hide_password, jumps to 2131230833, sixteen higher, so position in the list does not
    * predict the gap between values.
    */
   public static final int ad_bg_full_loading_dialog = 2131230811;
   public static final int ad_browser_progressbar = 2131230812;
   public static final int ad_consent_dialog_btn_background = 2131230813;
   public static final int ad_mark = 2131230814;
   public static final int ad_native_banner_background = 2131230815;
   public static final int ad_native_bunner_btn_background = 2131230816;
   public static final int ad_native_card_btn_background = 2131230817;
   /**
    * The two avd_ names differ only in hide and show, and their ids, 2131230833 and 2131230834,
    * are adjacent. Code that switches between them must still name each field and not add or
    * subtract one.
    */
   public static final int avd_hide_password = 2131230833;
   public static final int avd_show_password = 2131230834;
   /**
    * The bg_ names start after another gap: bg_ad_btn_banner is 2131230835, and the next,
    * bg_btn_add_rest_time, is 2131230840, five higher. Inside the group, ids rise with the
    * alphabetical order of the names.
    */
   public static final int bg_ad_btn_banner = 2131230835;
   public static final int bg_btn_add_rest_time = 2131230840;
   public static final int bg_btn_add_rest_time_new = 2131230841;
   /**
    * Each name ending in _ripple is its own resource with its own id, next to its base name. For
    * example bg_btn_add_rest_time_new is 2131230841 and bg_btn_add_rest_time_new_ripple is
    * 2131230842. Nothing in this class links the two, so the calling code decides which one to
    * pass.
    */
   public static final int bg_btn_add_rest_time_new_ripple = 2131230842;
   public static final int bg_btn_add_rest_time_ripple = 2131230843;
   public static final int bg_btn_common = 2131230844;
   public static final int bg_btn_index_list = 2131230845;
   public static final int bg_btn_index_list_ripple = 2131230846;
   public static final int bg_btn_large_common = 2131230847;
   public static final int bg_btn_large_common_ripple = 2131230848;
   public static final int bg_common_stoke = 2131230851;
   public static final int bg_common_stoke_ripple = 2131230852;
   /**
    * bg_exercise_finish_new_btn is 2131230856 and bg_exercise_rest is 2131230858, so one value
    * between them has no name in this class. Code that loops over a numeric range of ids could
    * reach a value with no field here.
    */
   public static final int bg_exercise = 2131230854;
   public static final int bg_exercise_finish_btn = 2131230855;
   public static final int bg_exercise_finish_new_btn = 2131230856;
   public static final int bg_exercise_rest = 2131230858;
   public static final int bg_exit_dialog = 2131230859;
   public static final int bg_exit_dialog_blue_btn = 2131230860;
   public static final int bg_exit_dialog_white_btn = 2131230861;
   public static final int bg_instruction_continue = 2131230870;
   public static final int bg_instruction_continue_ripple = 2131230871;
   public static final int bg_instruction_restart = 2131230872;
   public static final int bg_instruction_restart_ripple = 2131230873;
   public static final int bg_pause_activity_btn = 2131230874;
   public static final int bg_pause_activity_btn_ripple = 2131230875;
   public static final int bg_pause_activity_fill_btn = 2131230876;
   public static final int bg_pause_activity_fill_btn_ripple = 2131230877;
   public static final int bg_pause_preview = 2131230878;
   public static final int bg_paused_activity = 2131230879;
   public static final int bg_preview = 2131230880;
   public static final int bg_rest_bottom = 2131230881;
   public static final int bg_result_header = 2131230882;
   public static final int bg_video_btn = 2131230887;
   public static final int bg_video_btn_2 = 2131230888;
   /**
    * The bgdialog_ names sort after bg_video_btn_2 because the underscore character code is lower
    * than the letter d. This keeps the list in the same order as the ids, 2131230888 then
    * 2131230889.
    */
   public static final int bgdialog_dark_normal = 2131230889;
   public static final int bgdialog_light_normal = 2131230890;
   public static final int btn_download_nativead = 2131230891;
   public static final int button_dark = 2131230894;
   public static final int button_light = 2131230895;
   /**
    * The common_ names from here down take nineteen consecutive ids, 2131230896 through
    * 2131230914. Each variant suffix, such as dark, light, focused, normal, disabled or
    * normal_background, has its own id, so each state is referenced by a separate field.
    */
   public static final int common_full_open_on_phone = 2131230896;
   public static final int common_google_signin_btn_icon_dark = 2131230897;
   public static final int common_google_signin_btn_icon_dark_focused = 2131230898;
   public static final int common_google_signin_btn_icon_dark_normal = 2131230899;
   public static final int common_google_signin_btn_icon_dark_normal_background = 2131230900;
   public static final int common_google_signin_btn_icon_disabled = 2131230901;
   public static final int common_google_signin_btn_icon_light = 2131230902;
   public static final int common_google_signin_btn_icon_light_focused = 2131230903;
   public static final int common_google_signin_btn_icon_light_normal = 2131230904;
   public static final int common_google_signin_btn_icon_light_normal_background = 2131230905;
   public static final int common_google_signin_btn_text_dark = 2131230906;
   public static final int common_google_signin_btn_text_dark_focused = 2131230907;
   public static final int common_google_signin_btn_text_dark_normal = 2131230908;
   public static final int common_google_signin_btn_text_dark_normal_background = 2131230909;
   public static final int common_google_signin_btn_text_disabled = 2131230910;
   public static final int common_google_signin_btn_text_light = 2131230911;
   public static final int common_google_signin_btn_text_light_focused = 2131230912;
   public static final int common_google_signin_btn_text_light_normal = 2131230913;
   public static final int common_google_signin_btn_text_light_normal_background = 2131230914;
   /**
    * The three cover_level_ ids are consecutive: 2131230915, 2131230916 and 2131230917. The
    * ic_level_ ids, 2131230974 to 2131230976, and the image_level_ ids are also consecutive.
    * Nothing in the class enforces this, so a level number should be mapped to a named field and
    * not added to the first id.
    */
   public static final int cover_level_1 = 2131230915;
   public static final int cover_level_2 = 2131230916;
   public static final int cover_level_3 = 2131230917;
   public static final int design_bottom_navigation_item_background = 2131230918;
   public static final int design_fab_background = 2131230919;
   public static final int design_ic_visibility = 2131230920;
   public static final int design_ic_visibility_off = 2131230921;
   public static final int design_password_eye = 2131230922;
   public static final int design_snackbar_background = 2131230923;
   /**
    * fadedge_end is 2131230927, four above design_snackbar_background at 2131230923. This is a
    * further case where neighbouring names are not neighbouring values.
    */
   public static final int fadedge_end = 2131230927;
   public static final int fadedge_top = 2131230928;
   public static final int funny_ad_close = 2131230929;
   public static final int googleg_disabled_color_18 = 2131230930;
   public static final int googleg_standard_color_18 = 2131230931;
   /**
    * The ic_ names are spread out. ic_animation is 2131230937, ic_back is 2131230940, and the
    * group ends at ic_video_round, 2131231024. Gaps such as the one between ic_browser_close_40dp
    * at 2131230945 and ic_close_white at 2131230956 show that this table, not arithmetic, is the
    * mapping.
    */
   public static final int ic_animation = 2131230937;
   public static final int ic_back = 2131230940;
   public static final int ic_back_black = 2131230941;
   public static final int ic_back_white = 2131230942;
   public static final int ic_backward_40dp = 2131230943;
   public static final int ic_browser_close_40dp = 2131230945;
   public static final int ic_close_white = 2131230956;
   public static final int ic_coach_tip = 2131230958;
   public static final int ic_exercise_continue = 2131230963;
   public static final int ic_fab_check = 2131230964;
   public static final int ic_forward_40dp = 2131230966;
   public static final int ic_help = 2131230967;
   public static final int ic_info = 2131230970;
   public static final int ic_level_1 = 2131230974;
   public static final int ic_level_2 = 2131230975;
   public static final int ic_level_3 = 2131230976;
   public static final int ic_mtrl_chip_checked_black = 2131230989;
   public static final int ic_mtrl_chip_checked_circle = 2131230990;
   public static final int ic_mtrl_chip_close_circle = 2131230991;
   public static final int ic_next_disable = 2131230993;
   public static final int ic_next_exercise = 2131230994;
   public static final int ic_open_in_browser_40dp = 2131230998;
   public static final int ic_pause_exercise = 2131230999;
   public static final int ic_pre_exercise = 2131231002;
   public static final int ic_question = 2131231003;
   public static final int ic_reload_40dp = 2131231004;
   public static final int ic_report_ad_20dp = 2131231006;
   public static final int ic_sound_round = 2131231012;
   public static final int ic_time_action_pause = 2131231017;
   /**
    * ic_tip_0, ic_tip_1 and ic_tip_2 are consecutive, 2131231018 to 2131231020. ic_tip_stop is
    * 2131231022, which skips 2131231021. Code that steps through the tip ids by counting up would
    * reach a value with no name here before it reached ic_tip_stop.
    */
   public static final int ic_tip_0 = 2131231018;
   public static final int ic_tip_1 = 2131231019;
   public static final int ic_tip_2 = 2131231020;
   public static final int ic_tip_stop = 2131231022;
   public static final int ic_video_round = 2131231024;
   /**
    * The icon_ names begin at 2131231044, twenty above ic_video_round. Within the group, the gaps
    * vary from one, between the exercise entries, up to fifteen, between icon_report_edit at
    * 2131231073 and icon_setting_restore at 2131231088.
    */
   public static final int icon_ad_button = 2131231044;
   public static final int icon_calendar_checked_new = 2131231052;
   public static final int icon_daily_finished = 2131231053;
   public static final int icon_daily_rest1 = 2131231054;
   public static final int icon_daily_rest2 = 2131231055;
   public static final int icon_daily_rest_blue = 2131231056;
   public static final int icon_exercise_chevron_white = 2131231057;
   public static final int icon_exercise_question = 2131231059;
   public static final int icon_exercise_skip_next = 2131231060;
   public static final int icon_exercise_skip_previous = 2131231061;
   public static final int icon_exercise_video = 2131231062;
   public static final int icon_exercise_voice = 2131231063;
   public static final int icon_googleplay = 2131231065;
   public static final int icon_halfstar = 2131231066;
   public static final int icon_report_edit = 2131231073;
   public static final int icon_setting_restore = 2131231088;
   public static final int icon_star = 2131231096;
   public static final int image_coach_tip_bg = 2131231100;
   /**
    * image_level_banner_01 to _03 and image_level_card_01 to _03 together fill six consecutive
    * ids, 2131231102 through 2131231107. The banner and card for the same level differ by exactly
    * three here, but nothing in the class guarantees that spacing.
    */
   public static final int image_level_banner_01 = 2131231102;
   public static final int image_level_banner_02 = 2131231103;
   public static final int image_level_banner_03 = 2131231104;
   public static final int image_level_card_01 = 2131231105;
   public static final int image_level_card_02 = 2131231106;
   public static final int image_level_card_03 = 2131231107;
   public static final int img_splash_text = 2131231109;
   public static final int mtrl_snackbar_background = 2131231127;
   public static final int mtrl_tabs_default_indicator = 2131231128;
   public static final int navigation_empty_icon = 2131231129;
   /**
    * The notification_ ids run consecutively from 2131231130 to 2131231136.
    * notification_icon_background then jumps to 2131231138, so the notification_ names are not one
    * unbroken run.
    */
   public static final int notification_action_background = 2131231130;
   public static final int notification_bg = 2131231131;
   public static final int notification_bg_low = 2131231132;
   public static final int notification_bg_low_normal = 2131231133;
   public static final int notification_bg_low_pressed = 2131231134;
   public static final int notification_bg_normal = 2131231135;
   public static final int notification_bg_normal_pressed = 2131231136;
   public static final int notification_icon_background = 2131231138;
   public static final int notification_template_icon_bg = 2131231139;
   public static final int notification_template_icon_low_bg = 2131231140;
   public static final int notification_tile_bg = 2131231141;
   public static final int notify_panel_notification_icon_bg = 2131231142;
   /**
    * The progress and progressbar names fill six consecutive ids, 2131231143 through 2131231148.
    * Each colour or width variant, such as blue, blue_new, blue_wide or white, is its own field.
    */
   public static final int progress_training_progressbar = 2131231143;
   public static final int progressbar_blue = 2131231144;
   public static final int progressbar_blue_new = 2131231145;
   public static final int progressbar_blue_wide = 2131231146;
   public static final int progressbar_training = 2131231147;
   public static final int progressbar_white = 2131231148;
   /**
    * q4 through qp hold 22 consecutive ids, from 2131231151 to 2131231172: six names with a digit
    * and sixteen with a letter. The digits come first in the sort, so the names stay in the same
    * order as their values.
    */
   public static final int q4 = 2131231151;
   public static final int q5 = 2131231152;
   public static final int q6 = 2131231153;
   public static final int q7 = 2131231154;
   public static final int q8 = 2131231155;
   public static final int q9 = 2131231156;
   public static final int qa = 2131231157;
   public static final int qb = 2131231158;
   public static final int qc = 2131231159;
   public static final int qd = 2131231160;
   public static final int qe = 2131231161;
   public static final int qf = 2131231162;
   public static final int qg = 2131231163;
   public static final int qh = 2131231164;
   public static final int qi = 2131231165;
   public static final int qj = 2131231166;
   public static final int qk = 2131231167;
   public static final int ql = 2131231168;
   public static final int qm = 2131231169;
   public static final int qn = 2131231170;
   public static final int qo = 2131231171;
   public static final int qp = 2131231172;
   /**
    * The rp_ names follow straight on from qp with no gap. They fill 2131231173 through
    * 2131231186, fourteen values for fourteen names.
    */
   public static final int rp_bg_unit = 2131231173;
   public static final int rp_bg_unit_on = 2131231174;
   public static final int rp_bg_unit_selected = 2131231175;
   public static final int rp_bg_unit_selected_new = 2131231176;
   public static final int rp_bg_unit_un_selected = 2131231177;
   public static final int rp_dialog_material_background_light = 2131231178;
   public static final int rp_feel_level_checkbox = 2131231179;
   public static final int rp_feel_level_checked = 2131231180;
   public static final int rp_feel_level_unchecked = 2131231181;
   public static final int rp_ic_congratulations = 2131231182;
   public static final int rp_icon_gender_off = 2131231183;
   public static final int rp_icon_gender_on = 2131231184;
   public static final int rp_icon_google_fit = 2131231185;
   public static final int rp_time_picker_divider = 2131231186;
   /**
    * skip_ad is 2131231190, four above rp_time_picker_divider at 2131231186. The next name,
    * td_anim_coach_tip, is 2131231191, so the gap before skip_ad is not repeated after it.
    */
   public static final int skip_ad = 2131231190;
   public static final int td_anim_coach_tip = 2131231191;
   public static final int td_bg_ad_button = 2131231192;
   /**
    * td_bg_btn_empty is 2131231195, three above td_bg_ad_button at 2131231192. From here, the td_
    * names run without a gap up to td_time_picker_divider at 2131231269, and the names that follow
    * keep the run going to 2131231273. That is 79 values for 79 names.
    */
   public static final int td_bg_btn_empty = 2131231195;
   public static final int td_bg_item_grid = 2131231196;
   public static final int td_bg_native_action = 2131231197;
   public static final int td_bg_round_btn_blue = 2131231198;
   public static final int td_bg_round_btn_red = 2131231199;
   public static final int td_btn_download_nativead = 2131231200;
   public static final int td_btn_nextdate = 2131231201;
   public static final int td_btn_predate = 2131231202;
   public static final int td_day_rip_bg = 2131231203;
   /**
    * td_fab_pause and td_fab_play are separate drawables with adjacent ids, 2131231204 and
    * 2131231205. The td_ic_pause and td_ic_play names further down are different resources with
    * their own ids, so the one a caller passes depends on which name it reads.
    */
   public static final int td_fab_pause = 2131231204;
   public static final int td_fab_play = 2131231205;
   public static final int td_ic_action_discard = 2131231206;
   public static final int td_ic_action_new = 2131231207;
   public static final int td_ic_add = 2131231208;
   public static final int td_ic_check = 2131231209;
   public static final int td_ic_coach_tip_gray = 2131231210;
   public static final int td_ic_cross_black = 2131231211;
   public static final int td_ic_fab_check = 2131231212;
   public static final int td_ic_fab_finish = 2131231213;
   public static final int td_ic_fab_next = 2131231214;
   public static final int td_ic_fab_next2 = 2131231215;
   public static final int td_ic_fab_pause = 2131231216;
   public static final int td_ic_folder_white_24dp = 2131231217;
   public static final int td_ic_help = 2131231218;
   public static final int td_ic_info_outline_white_36dp = 2131231219;
   public static final int td_ic_insert_chart_black = 2131231220;
   public static final int td_ic_left = 2131231221;
   public static final int td_ic_oval_big_green = 2131231222;
   public static final int td_ic_oval_big_white = 2131231223;
   public static final int td_ic_oval_green = 2131231224;
   public static final int td_ic_oval_snall_green = 2131231225;
   public static final int td_ic_pause = 2131231226;
   public static final int td_ic_pause_2 = 2131231227;
   public static final int td_ic_pause_oval = 2131231228;
   public static final int td_ic_play = 2131231229;
   public static final int td_ic_rate_finger = 2131231230;
   public static final int td_ic_rate_off = 2131231231;
   public static final int td_ic_rate_on = 2131231232;
   public static final int td_ic_red_play = 2131231233;
   public static final int td_ic_right = 2131231234;
   public static final int td_ic_right_arrow = 2131231235;
   public static final int td_ic_save = 2131231236;
   public static final int td_ic_shape = 2131231237;
   public static final int td_ic_share = 2131231238;
   public static final int td_ic_skip_next = 2131231239;
   public static final int td_ic_sound = 2131231240;
   public static final int td_ic_sound_gray = 2131231241;
   public static final int td_ic_video = 2131231242;
   public static final int td_ic_video_2 = 2131231243;
   public static final int td_ic_video_white = 2131231244;
   public static final int td_ic_voice_guide_gray = 2131231245;
   /**
    * The on and off variants here take adjacent ids. td_ic_voice_off is 2131231246 and
    * td_ic_voice_on is 2131231247, with the same pattern for volume. Because off sorts before on,
    * the off variant always has the lower id in these pairs.
    */
   public static final int td_ic_voice_off = 2131231246;
   public static final int td_ic_voice_on = 2131231247;
   public static final int td_ic_volume_off = 2131231248;
   public static final int td_ic_volume_on = 2131231249;
   public static final int td_icon_adchoice = 2131231250;
   public static final int td_icon_policy = 2131231251;
   public static final int td_mask_category = 2131231252;
   /**
    * td_no_color is a resource id like the others, 2131231253, and not a colour value. A caller
    * must pass it to a drawable-taking resource call, not use it as an ARGB int.
    */
   public static final int td_no_color = 2131231253;
   public static final int td_oval_bg = 2131231254;
   public static final int td_pic_exercise_complete = 2131231255;
   public static final int td_progressbar = 2131231256;
   public static final int td_progressbar_orange = 2131231257;
   public static final int td_progressbarpage = 2131231258;
   public static final int td_progresspage = 2131231259;
   public static final int td_rate_hand_1 = 2131231260;
   public static final int td_rate_hand_2 = 2131231261;
   public static final int td_rect_orange = 2131231262;
   public static final int td_rect_purple = 2131231263;
   public static final int td_setting_selector = 2131231264;
   public static final int td_shadow_bottom = 2131231265;
   public static final int td_shadow_top = 2131231266;
   public static final int td_shape_oval_gray = 2131231267;
   public static final int td_sign_ad_green = 2131231268;
   public static final int td_time_picker_divider = 2131231269;
   /**
    * tooltip_frame_dark and tooltip_frame_light are adjacent, 2131231270 and 2131231271. dark
    * sorts before light, so it takes the lower id, the same as in the other dark and light pairs
    * in this list.
    */
   public static final int tooltip_frame_dark = 2131231270;
   public static final int tooltip_frame_light = 2131231271;
   public static final int top_progressbar = 2131231272;
   /**
    * ttslib_dialog_material_background_light is 2131231273. It is the last id in the unbroken run
    * that begins at td_anim_coach_tip. The next name, vector_ic_btn_refresh, is 2131231275, two
    * higher.
    */
   public static final int ttslib_dialog_material_background_light = 2131231273;
   public static final int vector_ic_btn_refresh = 2131231275;
   /**
    * white_round_rectangle, at 2131231276, is the highest id in the class. Like every field here,
    * its literal value is copied into callers when they are compiled.
    */
   public static final int white_round_rectangle = 2131231276;

   /**
    * The constructor is private and empty, so no other class can create an instance. Because the
    * class is also final, no subclass can add members under this name. Every use is a static read
    * such as R$drawable.td_ic_play.
    */
   private R$drawable() {
   }
}
