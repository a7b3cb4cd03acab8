/*
 * Holds one int constant per named string entry, so other code can refer to a string by a fixed
 * number instead of by its text. The class has no state beyond these constants and no methods, so
 * there is no call order to keep: each field is read directly by its name.
 */
package com.obrobex.firebase_analytics;

/**
 * Final, with a private constructor, so it can be neither subclassed nor instantiated and serves
 * only as a namespace for the static constants.
 */
public final class R$string {
    /**
     * Left empty because nothing in the class needs an instance.
     */
    private R$string() {
    }

    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant
     * that Java copies into the code using it. Changing a value here therefore needs that code
     * rebuilt too. Field order does not follow value order: app_name, declared first, is
     * 2131755064, larger than the abc_ values after it.
     */
    public final static int app_name = 2131755064;

    /**
     * The abc_ entries from here to abc_font_family_title_material run in steps of one, from
     * 2131755012 to 2131755031, which makes twenty values.
     */
    public final static int abc_action_bar_home_description = 2131755012;

    public final static int abc_action_bar_up_description = 2131755013;

    public final static int abc_action_menu_overflow_description = 2131755014;

    public final static int abc_action_mode_done = 2131755015;

    public final static int abc_activity_chooser_view_see_all = 2131755016;

    public final static int abc_activitychooserview_choose_application = 2131755017;

    public final static int abc_capital_off = 2131755018;

    public final static int abc_capital_on = 2131755019;

    public final static int abc_font_family_body_1_material = 2131755020;

    public final static int abc_font_family_body_2_material = 2131755021;

    public final static int abc_font_family_button_material = 2131755022;

    public final static int abc_font_family_caption_material = 2131755023;

    public final static int abc_font_family_display_1_material = 2131755024;

    public final static int abc_font_family_display_2_material = 2131755025;

    public final static int abc_font_family_display_3_material = 2131755026;

    public final static int abc_font_family_display_4_material = 2131755027;

    public final static int abc_font_family_headline_material = 2131755028;

    public final static int abc_font_family_menu_material = 2131755029;

    public final static int abc_font_family_subhead_material = 2131755030;

    public final static int abc_font_family_title_material = 2131755031;

    public final static int search_menu_title = 2131755310;

    /**
     * These six search-view entries are not declared in numeric order. For example, the query
     * entry is 2131755044 and the clear entry is 2131755043, so code must select them by name, not
     * by position.
     */
    public final static int abc_search_hint = 2131755042;

    public final static int abc_searchview_description_search = 2131755045;

    public final static int abc_searchview_description_query = 2131755044;

    public final static int abc_searchview_description_clear = 2131755043;

    public final static int abc_searchview_description_submit = 2131755046;

    public final static int abc_searchview_description_voice = 2131755047;

    public final static int abc_shareactionprovider_share_with = 2131755048;

    public final static int abc_shareactionprovider_share_with_application = 2131755049;

    public final static int abc_toolbar_collapse_description = 2131755050;

    /**
     * The four ad_ entries take consecutive values, 2131755054 through 2131755057.
     */
    public final static int ad_consent_dialog_title = 2131755054;

    public final static int ad_consent_tip = 2131755055;

    public final static int ad_continue = 2131755056;

    public final static int ad_privacy_policy = 2131755057;

    /**
     * The common_google_play_services_ entries, common_open_on_phone and the two sign-in entries
     * together cover 2131755083 to 2131755100 with no gaps.
     */
    public final static int common_google_play_services_enable_button = 2131755083;

    public final static int common_google_play_services_enable_text = 2131755084;

    public final static int common_google_play_services_enable_title = 2131755085;

    public final static int common_google_play_services_install_button = 2131755086;

    public final static int common_google_play_services_install_text = 2131755087;

    public final static int common_google_play_services_install_title = 2131755088;

    public final static int common_google_play_services_notification_channel_name = 2131755089;

    public final static int common_google_play_services_notification_ticker = 2131755090;

    public final static int common_google_play_services_unknown_issue = 2131755091;

    public final static int common_google_play_services_unsupported_text = 2131755092;

    public final static int common_google_play_services_update_button = 2131755093;

    public final static int common_google_play_services_update_text = 2131755094;

    public final static int common_google_play_services_update_title = 2131755095;

    public final static int common_google_play_services_updating_text = 2131755096;

    public final static int common_google_play_services_wear_update_text = 2131755097;

    public final static int common_open_on_phone = 2131755098;

    public final static int common_signin_button_text = 2131755099;

    public final static int common_signin_button_text_long = 2131755100;

    /**
     * At 2131755336, this is the largest value in the class.
     */
    public final static int status_bar_notification_info_overflow = 2131755336;

    public final static int install = 2131755156;

    /**
     * The four roboto_ entries take consecutive values, 2131755255 to 2131755258.
     */
    public final static int roboto_condensed = 2131755255;
    public final static int roboto_light = 2131755256;
    public final static int roboto_medium = 2131755257;
    public final static int roboto_regular = 2131755258;

}
