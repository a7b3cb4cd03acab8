/*
 * Holds int ids for string resources, grouped by name prefix, as static final fields of an
 * uninstantiable holder. Code elsewhere passes these ids to resource lookups instead of
 * hard-coding text. Each field is a compile-time constant, so Java copies its value into every
 * class that reads it. Changing a value here therefore has no effect on callers until they are
 * recompiled too.
 */
package com.obrobex.baseadlib;

/**
 * String resource ids of this library.
 */
public final class R$string {
    /**
     * The private constructor is the only constructor, so the class can't be instantiated and
     * serves only as a namespace for the constants.
     */
    private R$string() {
    }

    /**
     * Every id in this class starts with 0x7f10, and no two fields share a value. Two names on one
     * id would make them resolve to the same string.
     */
    public static final int status_bar_notification_info_overflow = 0x7f100148;
    public static final int common_google_play_services_unknown_issue = 0x7f100053;
    public static final int common_google_play_services_update_title = 0x7f100057;
    public static final int common_google_play_services_notification_ticker = 0x7f100052;
    public static final int common_google_play_services_install_title = 0x7f100050;
    public static final int common_google_play_services_enable_title = 0x7f10004d;
    public static final int abc_action_bar_up_description = 0x7f100005;
    public static final int abc_action_mode_done = 0x7f100007;
    public static final int abc_activity_chooser_view_see_all = 0x7f100008;
    public static final int abc_activitychooserview_choose_application = 0x7f100009;
    public static final int abc_capital_off = 0x7f10000a;
    public static final int abc_capital_on = 0x7f10000b;
    public static final int abc_font_family_body_1_material = 0x7f10000c;
    public static final int abc_font_family_body_2_material = 0x7f10000d;
    public static final int abc_font_family_button_material = 0x7f10000e;
    public static final int abc_font_family_caption_material = 0x7f10000f;
    public static final int abc_font_family_display_1_material = 0x7f100010;
    public static final int abc_font_family_display_2_material = 0x7f100011;
    public static final int abc_font_family_display_3_material = 0x7f100012;
    public static final int abc_font_family_display_4_material = 0x7f100013;
    public static final int abc_font_family_headline_material = 0x7f100014;
    public static final int abc_font_family_menu_material = 0x7f100015;
    public static final int abc_font_family_subhead_material = 0x7f100016;
    public static final int abc_font_family_title_material = 0x7f100017;
    public static final int abc_search_hint = 0x7f100022;
    public static final int abc_searchview_description_clear = 0x7f100023;
    public static final int abc_searchview_description_query = 0x7f100024;
    public static final int abc_shareactionprovider_share_with = 0x7f100028;

    /**
     * Fields are not sorted by value. Callers look them up by name, so their order in the class
     * has no effect.
     */
    public static final int common_google_play_services_updating_text = 0x7f100058;
    public static final int abc_searchview_description_search = 0x7f100025;
    public static final int abc_searchview_description_submit = 0x7f100026;
    public static final int abc_searchview_description_voice = 0x7f100027;
    public static final int search_menu_title = 0x7f10012e;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100029;
    public static final int abc_toolbar_collapse_description = 0x7f10002a;
    public static final int abc_action_bar_home_description = 0x7f100004;
    public static final int abc_action_menu_overflow_description = 0x7f100006;

    public static final int common_google_play_services_enable_button = 0x7f10004b;
    public static final int common_google_play_services_enable_text = 0x7f10004c;

    public static final int common_google_play_services_install_button = 0x7f10004e;
    public static final int common_google_play_services_install_text = 0x7f10004f;
    public static final int common_google_play_services_update_button = 0x7f100055;
    public static final int common_google_play_services_update_text = 0x7f100056;
    public static final int common_google_play_services_wear_update_text = 0x7f100059;
    public static final int common_google_play_services_notification_channel_name = 0x7f100051;
    public static final int common_open_on_phone = 0x7f10005a;
    public static final int common_signin_button_text = 0x7f10005b;
    public static final int common_signin_button_text_long = 0x7f10005c;
    /**
     * The ad_ ids are the prefix group most specific to this library. Their names suggest consent
     * dialog text, but only the string resources they point to define what is shown.
     */
    public static final int ad_consent_dialog_title = 0x7f10002e;
    public static final int ad_consent_tip = 0x7f10002f;
    public static final int ad_continue = 0x7f100030;
    public static final int ad_privacy_policy = 0x7f100031;
    /**
     * The roboto_ ids are string resources, not font resources, so looking them up yields text
     * rather than a typeface.
     */
    public static final int roboto_light = 0x7f1000f8;
    public static final int roboto_medium = 0x7f1000f9;
    public static final int roboto_condensed = 0x7f1000f7;
    public static final int roboto_regular = 0x7f1000fa;
    public static final int common_google_play_services_unsupported_text = 0x7f100054;
    /**
     * This id is written in decimal, unlike the rest. 2131755134 equals 0x7f100000 + 126, which is
     * 0x7f10007e, so it falls in the same range as its neighbours.
     */
    public static final int files_path_core_ad = 2131755134;
    /**
     * The value must match an entry in the packaged resource table, or looking it up fails at
     * runtime.
     */
    public static final int install = 0x7f100094;
}
