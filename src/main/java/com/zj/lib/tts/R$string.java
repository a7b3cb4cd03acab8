/*
 * Holds integer identifiers for string resources as static final int fields, in the form Android
 * resource lookups accept. Some fields take their value inline. The rest are blank finals that the
 * static initializer assigns once, when the class is first initialized. The class holds no state
 * beyond these fields and cannot be instantiated.
 */
package com.zj.lib.tts;

/**
 * Being final with a private constructor, the class is only a namespace for its static fields:
 * nothing can subclass or instantiate it.
 */
public final class R$string {
  /**
   * A field with a literal initializer is a constant variable under Java rules, so code compiled
   * against it copies the number in directly. Changing the value here reaches such callers only
   * after they are recompiled.
   */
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
  
  public static final int abc_search_hint = 2131755042;
  
  public static final int abc_searchview_description_clear = 2131755043;
  
  public static final int abc_searchview_description_query = 2131755044;
  
  public static final int abc_searchview_description_search = 2131755045;
  
  public static final int abc_searchview_description_submit = 2131755046;
  
  public static final int abc_searchview_description_voice = 2131755047;
  
  public static final int abc_shareactionprovider_share_with = 2131755048;
  
  public static final int abc_shareactionprovider_share_with_application = 2131755049;
  
  public static final int abc_toolbar_collapse_description = 2131755050;
  
  public static final int roboto_condensed = 2131755255;
  
  public static final int roboto_light = 2131755256;
  
  public static final int roboto_medium = 2131755257;
  
  public static final int roboto_regular = 2131755258;
  
  public static final int search_menu_title = 2131755310;
  
  public static final int status_bar_notification_info_overflow = 2131755336;
  
  /**
   * This field has no initializer, so it is a blank final and not a constant variable. Other
   * classes read it from this class at run time, which first triggers class initialization and the
   * static block below.
   */
  public static final int ttslib_OK;
  
  public static final int ttslib_cancel;
  
  public static final int ttslib_download;
  
  public static final int ttslib_download_audio_file;
  
  public static final int ttslib_download_tts = 2131755432;
  
  public static final int ttslib_initialize_tts;
  
  public static final int ttslib_loading;
  
  public static final int ttslib_no;
  
  public static final int ttslib_no_tts_engine;
  
  public static final int ttslib_select_tts = 2131755437;
  
  public static final int ttslib_setting;
  
  public static final int ttslib_test_result_tip;
  
  public static final int ttslib_tip;
  
  public static final int ttslib_tts_engine_list_title;
  
  public static final int ttslib_tts_not_hear_tip = 2131755442;
  
  public static final int ttslib_yes;
  
  static {
    // Java requires each blank final to be assigned exactly once before initialization ends, or
    // the class fails to compile. The order here differs from the declaration order, which is
    // harmless because no assignment reads another field.
    ttslib_download_audio_file = 2131755431;
    ttslib_OK = 2131755428;
    ttslib_tts_engine_list_title = 2131755441;
    ttslib_yes = 2131755443;
    ttslib_no = 2131755435;
    ttslib_cancel = 2131755429;
    ttslib_download = 2131755430;
    ttslib_tip = 2131755440;
    ttslib_setting = 2131755438;
    ttslib_initialize_tts = 2131755433;
    ttslib_no_tts_engine = 2131755436;
    ttslib_loading = 2131755434;
    ttslib_test_result_tip = 2131755439;
  }
  
  /**
   * This is the only constructor and it is private, so the class can never be instantiated from
   * outside.
   */
  private R$string() {}
}
