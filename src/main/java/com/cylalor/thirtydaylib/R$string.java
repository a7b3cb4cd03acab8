/*
 * Maps each string resource name to the int ID that Android resource lookups expect, for example
 * through Context.getString(int) or Resources.getString(int). The class holds no text: callers
 * pass one of these IDs and the platform returns the localized string at runtime. Every field is a
 * public static final int with a literal value, and the private constructor means the class is
 * only ever used through its static fields. The IDs rise in the same order as the names sort, with
 * uppercase letters before lowercase ones, so EXIT comes first and yes comes last.
 */
package com.cylalor.thirtydaylib;

/**
 * Each field is a compile-time constant, so javac copies its value into any class that reads it
 * instead of reading this class at runtime. A changed value here therefore reaches a calling class
 * only after that class is compiled again. The same property lets these fields serve as case
 * labels in a Java switch.
 */
public final class R$string {
    public static final int EXIT = 2131755009;
    /**
     * The IDs are not consecutive here: 2131755009 is followed by 2131755011. Code must use the
     * named field and never reach one ID by adding an offset to another.
     */
    public static final int X_completed = 2131755011;
    public static final int abc_action_bar_home_description = 2131755012;
    public static final int abc_action_bar_up_description = 2131755013;
    public static final int abc_action_menu_overflow_description = 2131755014;
    public static final int abc_action_mode_done = 2131755015;
    public static final int abc_activity_chooser_view_see_all = 2131755016;
    public static final int abc_activitychooserview_choose_application = 2131755017;
    public static final int abc_capital_off = 2131755018;
    public static final int abc_capital_on = 2131755019;
    public static final int abc_font_family_body_1_material = 2131755020;
    public static final int abc_font_family_body_2_material = 2131755021;
    public static final int abc_font_family_button_material = 2131755022;
    public static final int abc_font_family_caption_material = 2131755023;
    public static final int abc_font_family_display_1_material = 2131755024;
    public static final int abc_font_family_display_2_material = 2131755025;
    public static final int abc_font_family_display_3_material = 2131755026;
    public static final int abc_font_family_display_4_material = 2131755027;
    public static final int abc_font_family_headline_material = 2131755028;
    public static final int abc_font_family_menu_material = 2131755029;
    public static final int abc_font_family_subhead_material = 2131755030;
    public static final int abc_font_family_title_material = 2131755031;
    public static final int abc_menu_alt_shortcut_label = 2131755032;
    public static final int abc_menu_ctrl_shortcut_label = 2131755033;
    public static final int abc_menu_delete_shortcut_label = 2131755034;
    public static final int abc_menu_enter_shortcut_label = 2131755035;
    public static final int abc_menu_function_shortcut_label = 2131755036;
    public static final int abc_menu_meta_shortcut_label = 2131755037;
    public static final int abc_menu_shift_shortcut_label = 2131755038;
    public static final int abc_menu_space_shortcut_label = 2131755039;
    public static final int abc_menu_sym_shortcut_label = 2131755040;
    public static final int abc_prepend_shortcut_label = 2131755041;
    public static final int abc_search_hint = 2131755042;
    public static final int abc_searchview_description_clear = 2131755043;
    public static final int abc_searchview_description_query = 2131755044;
    public static final int abc_searchview_description_search = 2131755045;
    public static final int abc_searchview_description_submit = 2131755046;
    public static final int abc_searchview_description_voice = 2131755047;
    public static final int abc_shareactionprovider_share_with = 2131755048;
    public static final int abc_shareactionprovider_share_with_application = 2131755049;
    public static final int abc_toolbar_collapse_description = 2131755050;
    /**
     * The ad_ fields hold only resource IDs, 2131755051 through 2131755058. Whatever text or key
     * each names is read from the resources at runtime, never from this class.
     */
    public static final int ad_altamob_app_key = 2131755051;
    public static final int ad_baidu_app_license = 2131755052;
    public static final int ad_baidu_authorities = 2131755053;
    public static final int ad_consent_dialog_title = 2131755054;
    public static final int ad_consent_tip = 2131755055;
    public static final int ad_continue = 2131755056;
    public static final int ad_privacy_policy = 2131755057;
    public static final int ad_showing_ads = 2131755058;
    public static final int advanced = 2131755059;
    public static final int advanced_plan = 2131755060;
    /**
     * The ID jumps from 2131755060 for advanced_plan to 2131755062 here, another break in the
     * sequence.
     */
    public static final int animation = 2131755062;
    public static final int app_name = 2131755064;
    public static final int appbar_scrolling_view_behavior = 2131755065;
    public static final int beginner = 2131755067;
    public static final int beginner_plan = 2131755068;
    public static final int bottom_sheet_behavior = 2131755069;
    public static final int character_counter_content_description = 2131755077;
    public static final int character_counter_pattern = 2131755078;
    public static final int com_crashlytics_android_build_id = 2131755081;
    public static final int come_back_in_30_min = 2131755082;
    public static final int common_google_play_services_enable_button = 2131755083;
    public static final int common_google_play_services_enable_text = 2131755084;
    public static final int common_google_play_services_enable_title = 2131755085;
    public static final int common_google_play_services_install_button = 2131755086;
    public static final int common_google_play_services_install_text = 2131755087;
    public static final int common_google_play_services_install_title = 2131755088;
    public static final int common_google_play_services_notification_channel_name = 2131755089;
    public static final int common_google_play_services_notification_ticker = 2131755090;
    public static final int common_google_play_services_unknown_issue = 2131755091;
    public static final int common_google_play_services_unsupported_text = 2131755092;
    public static final int common_google_play_services_update_button = 2131755093;
    public static final int common_google_play_services_update_text = 2131755094;
    public static final int common_google_play_services_update_title = 2131755095;
    public static final int common_google_play_services_updating_text = 2131755096;
    public static final int common_google_play_services_wear_update_text = 2131755097;
    public static final int common_open_on_phone = 2131755098;
    public static final int common_signin_button_text = 2131755099;
    public static final int common_signin_button_text_long = 2131755100;
    public static final int continue_text = 2131755108;
    /**
     * dayx, dayx1 and dayx2 hold the consecutive IDs 2131755113, 2131755114 and 2131755115. They
     * are three independent resources, and editing one changes neither of the others.
     */
    public static final int dayx = 2131755113;
    public static final int dayx1 = 2131755114;
    public static final int dayx2 = 2131755115;
    public static final int download = 2131755124;
    public static final int end_restart_1 = 2131755127;
    public static final int exit = 2131755129;
    public static final int fab_transformation_scrim_behavior = 2131755130;
    public static final int fab_transformation_sheet_behavior = 2131755131;
    public static final int files_path_core_ad = 2131755134;
    public static final int get_app = 2131755138;
    public static final int give_up_feedback_1 = 2131755139;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755152;
    public static final int how_do_you_feel_explanation = 2131755154;
    public static final int install = 2131755156;
    public static final int intermediate = 2131755158;
    public static final int intermediate_plan = 2131755159;
    public static final int loading = 2131755190;
    public static final int mine = 2131755193;
    public static final int mtrl_chip_close_icon_content_description = 2131755196;
    public static final int multi_language_default_text = 2131755197;
    public static final int no = 2131755199;
    public static final int password_toggle_content_description = 2131755205;
    public static final int path_password_eye = 2131755206;
    public static final int path_password_eye_mask_strike_through = 2131755207;
    public static final int path_password_eye_mask_visible = 2131755208;
    public static final int path_password_strike_through = 2131755209;
    public static final int purchased_failed = 2131755213;
    public static final int purchased_failed_title = 2131755214;
    public static final int purchased_success = 2131755215;
    /**
     * quit sits just before quit_text_1 to quit_text_6, which hold 2131755217 to 2131755222. The
     * seventh entry, quit_text_7_en, holds 2131755223 but carries an extra suffix, so its name
     * does not follow the numeric pattern of the six before it.
     */
    public static final int quit = 2131755216;
    public static final int quit_text_1 = 2131755217;
    public static final int quit_text_2 = 2131755218;
    public static final int quit_text_3 = 2131755219;
    public static final int quit_text_4 = 2131755220;
    public static final int quit_text_5 = 2131755221;
    public static final int quit_text_6 = 2131755222;
    public static final int quit_text_7_en = 2131755223;
    public static final int rate_main_message = 2131755227;
    public static final int recommended_for_you = 2131755231;
    public static final int remove_ad = 2131755236;
    public static final int report_ad_message = 2131755238;
    public static final int report_ad_reason_imagery = 2131755239;
    public static final int report_ad_reason_inappropriate = 2131755240;
    public static final int report_ad_reason_misleading = 2131755241;
    public static final int report_ad_reason_not_specified = 2131755242;
    public static final int report_ad_reason_playAudio = 2131755243;
    public static final int report_ad_reason_shaky = 2131755244;
    public static final int report_ad_reason_unwantedBehavior = 2131755245;
    public static final int report_ad_title_reason = 2131755246;
    public static final int restart_this_exercise = 2131755253;
    public static final int resume = 2131755254;
    public static final int roboto_condensed = 2131755255;
    public static final int roboto_light = 2131755256;
    public static final int roboto_medium = 2131755257;
    public static final int roboto_regular = 2131755258;
    public static final int rp_CANCEL = 2131755259;
    /**
     * The rp_bmi_ category IDs are ordered by name, not by any BMI range. For example,
     * healthy_weight gets 2131755261 and very_severely_underweight gets 2131755269. Code that maps
     * a BMI value to one of them must name each field directly and cannot step through the IDs by
     * severity.
     */
    public static final int rp_bmi = 2131755260;
    public static final int rp_bmi_healthy_weight = 2131755261;
    public static final int rp_bmi_moderately_obese = 2131755262;
    public static final int rp_bmi_overweight = 2131755263;
    public static final int rp_bmi_severely_obese = 2131755264;
    public static final int rp_bmi_severely_underweight = 2131755265;
    public static final int rp_bmi_underweight = 2131755266;
    public static final int rp_bmi_unit = 2131755267;
    public static final int rp_bmi_very_severely_obese = 2131755268;
    public static final int rp_bmi_very_severely_underweight = 2131755269;
    public static final int rp_calorie = 2131755270;
    public static final int rp_calories_burned = 2131755271;
    public static final int rp_cm = 2131755272;
    public static final int rp_congratulations = 2131755273;
    public static final int rp_date_of_birth = 2131755274;
    public static final int rp_duration = 2131755275;
    public static final int rp_easy = 2131755276;
    public static final int rp_edit = 2131755277;
    public static final int rp_end_restart_1 = 2131755278;
    public static final int rp_exhausted = 2131755279;
    public static final int rp_feedback = 2131755280;
    public static final int rp_female = 2131755281;
    /**
     * The unit labels rp_ft, rp_in, rp_cm, rp_kg and rp_lb each have their own ID. Which label
     * goes with which measurement system is decided by the code that reads them, not here.
     */
    public static final int rp_ft = 2131755282;
    public static final int rp_gender = 2131755283;
    public static final int rp_height_invalid = 2131755284;
    public static final int rp_hide = 2131755285;
    public static final int rp_i_feel = 2131755286;
    public static final int rp_in = 2131755287;
    public static final int rp_input_calories_hint = 2131755288;
    public static final int rp_input_height_hint = 2131755289;
    public static final int rp_kg = 2131755290;
    public static final int rp_lb = 2131755291;
    public static final int rp_male = 2131755292;
    public static final int rp_next = 2131755293;
    public static final int rp_notelist_height = 2131755294;
    public static final int rp_notelist_weight = 2131755295;
    public static final int rp_pause_low = 2131755296;
    public static final int rp_previous = 2131755297;
    public static final int rp_repetitions = 2131755298;
    public static final int rp_result = 2131755299;
    public static final int rp_save = 2131755300;
    public static final int rp_share = 2131755301;
    public static final int rp_show = 2131755302;
    public static final int rp_syn_with_google_fit = 2131755303;
    public static final int rp_tip_action_done = 2131755304;
    public static final int rp_weight_invalid = 2131755305;
    public static final int rp_year_of_birth = 2131755306;
    /**
     * The IDs jump from 2131755306 for rp_year_of_birth to 2131755310 for search_menu_title.
     */
    public static final int search_menu_title = 2131755310;
    public static final int share_email_title = 2131755327;
    public static final int share_text_part = 2131755328;
    public static final int skip = 2131755331;
    public static final int snooze = 2131755332;
    public static final int snooze_reminder = 2131755333;
    public static final int status_bar_notification_info_overflow = 2131755336;
    public static final int tap_again_to_exit = 2131755342;
    public static final int td_CANCEL = 2131755344;
    public static final int td_OK = 2131755345;
    public static final int td_action_settings = 2131755346;
    public static final int td_coach_tips = 2131755347;
    public static final int td_complete = 2131755348;
    public static final int td_congratulations = 2131755349;
    /**
     * td_day_left and td_days_left are two plain string IDs. Nothing in this class picks between
     * them by count, so the caller chooses which one to load.
     */
    public static final int td_day_left = 2131755350;
    public static final int td_days_left = 2131755351;
    public static final int td_default_text = 2131755352;
    public static final int td_do_the_exercise = 2131755353;
    public static final int td_each_side = 2131755354;
    public static final int td_enter_weight = 2131755355;
    public static final int td_exercise = 2131755356;
    public static final int td_feedback_email_title = 2131755357;
    public static final int td_feedback_mail_text = 2131755358;
    public static final int td_finished = 2131755359;
    public static final int td_get_permission_text = 2131755360;
    public static final int td_have_a_rest = 2131755361;
    public static final int td_mute = 2131755362;
    public static final int td_next = 2131755363;
    public static final int td_no = 2131755364;
    public static final int td_no_more_action = 2131755365;
    public static final int td_permission_explained_text_keep_data_needs_media = 2131755366;
    public static final int td_permission_explained_text_tts_needs_media = 2131755367;
    public static final int td_permission_explained_title = 2131755368;
    public static final int td_progress = 2131755369;
    public static final int td_rate_dislike = 2131755370;
    public static final int td_rate_hate_it = 2131755371;
    public static final int td_rate_it_is_ok = 2131755372;
    public static final int td_rate_main_message = 2131755373;
    public static final int td_rate_main_tip = 2131755374;
    public static final int td_rate_on_store_tip = 2131755375;
    public static final int td_rate_very_like = 2131755376;
    public static final int td_ready = 2131755377;
    public static final int td_ready_to_go = 2131755378;
    public static final int td_repeat_title_text = 2131755379;
    public static final int td_reps = 2131755380;
    public static final int td_reset_current_level = 2131755381;
    public static final int td_rest = 2131755382;
    public static final int td_rest_day = 2131755383;
    public static final int td_restart = 2131755384;
    public static final int td_seconds = 2131755385;
    public static final int td_set = 2131755386;
    public static final int td_set_reminder = 2131755387;
    public static final int td_share_text = 2131755388;
    public static final int td_share_title = 2131755389;
    public static final int td_sound = 2131755390;
    public static final int td_sound_option = 2131755391;
    public static final int td_start = 2131755392;
    public static final int td_start_new_level = 2131755393;
    public static final int td_test_result_tip = 2131755394;
    public static final int td_the_next = 2131755395;
    public static final int td_tip = 2131755396;
    public static final int td_tip_complete = 2131755397;
    public static final int td_tip_exit_work = 2131755398;
    public static final int td_tip_recomplete = 2131755399;
    public static final int td_tip_rest_day = 2131755400;
    public static final int td_tip_restart = 2131755401;
    public static final int td_toast_complete_pre_days = 2131755402;
    public static final int td_tts_have_a_rest = 2131755403;
    public static final int td_tts_voice = 2131755404;
    public static final int td_v_half_time = 2131755405;
    public static final int td_video = 2131755406;
    public static final int td_voice_guide = 2131755407;
    public static final int td_yes = 2131755408;
    public static final int thirty_days_plan = 2131755410;
    public static final int tip_add_rest_time = 2131755412;
    public static final int tip_give_up = 2131755413;
    public static final int tip_iab = 2131755414;
    public static final int too_hard = 2131755419;
    public static final int training = 2131755421;
    public static final int ttslib_OK = 2131755428;
    public static final int ttslib_cancel = 2131755429;
    public static final int ttslib_download = 2131755430;
    public static final int ttslib_download_audio_file = 2131755431;
    public static final int ttslib_download_tts = 2131755432;
    public static final int ttslib_initialize_tts = 2131755433;
    public static final int ttslib_loading = 2131755434;
    public static final int ttslib_no = 2131755435;
    public static final int ttslib_no_tts_engine = 2131755436;
    public static final int ttslib_select_tts = 2131755437;
    public static final int ttslib_setting = 2131755438;
    public static final int ttslib_test_result_tip = 2131755439;
    public static final int ttslib_tip = 2131755440;
    public static final int ttslib_tts_engine_list_title = 2131755441;
    public static final int ttslib_tts_not_hear_tip = 2131755442;
    public static final int ttslib_yes = 2131755443;
    public static final int workout_feedback_3 = 2131755450;
    /**
     * xx_day_left and xx_days_left repeat the pairing of td_day_left and td_days_left under
     * different IDs, 2131755453 and 2131755454.
     */
    public static final int xx_day_left = 2131755453;
    public static final int xx_days_left = 2131755454;
    /**
     * yes holds 2131755455, the highest ID in the class, because its name sorts last.
     */
    public static final int yes = 2131755455;

    /**
     * The private constructor blocks instantiation from outside, and the class declares no
     * instance members, so instances would hold nothing. All access goes through the static
     * fields.
     */
    private R$string() {
    }
}
