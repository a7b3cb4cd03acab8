/*
 * Builds, for each ad placement, an ordered list of AdEntry objects, each pairing an adapter class
 * name and a type "h", "r" or "n" with an AdRequestConfig whose extras carry ids and layout
 * options. The public getters fix the ids and a position key per placement and delegate to one of
 * three private builders: banner, native with an optional SmaatoConsent card, and interstitial.
 * Each builder appends entries in a fixed order and then passes the list to the matching
 * AdListFilter method. That method uses the caller's filter string or, when it is empty, the one
 * AdConfigUtils returns for the position key. Overloads without r_n pass -1.0F, which the builders
 * treat as no icon size.
 */
package com.obrobex.config;

import android.content.Context;
import android.text.TextUtils;

import com.obrobex.admob.AdmobInitializer;
import com.obrobex.baseadlib.model.AdEntry;
import com.obrobex.baseadlib.model.AdRequestConfig;
import com.obrobex.baseadlib.util.AdConfigUtils;
import com.obrobex.config.model.AdPositionKey;
import com.obrobex.config.model.AdmobIdSetA;
import com.obrobex.config.model.AdmobIdSetB;
import com.obrobex.config.model.AdmobIdSetC;
import com.obrobex.config.model.FanPlacementIdB;
import com.obrobex.config.model.FanPlacementIdC;
import com.obrobex.config.model.FanPlacementIdD;
import com.obrobex.config.model.SmaatoSpaceIdA;
import com.obrobex.config.model.SmaatoSpaceIdB;
import com.obrobex.config.model.VkAdIdA;
import com.obrobex.config.model.VkAdIdB;
import com.obrobex.fan.FanAdapter;
import com.obrobex.smaato.SmaatoConsent;
import com.obrobex.vk.VkAdConsent;
import com.obrobex.zjad.ZjAdAdapter;

import java.util.ArrayList;

public class AdUnitConfig {
    /**
     * 获取广告的publisherid
     */
    public static String getPublisherId(Context context) {
        // Maps the account type from AdConfigUtils to one of three publisher ids. Any value other
        // than 0, 1 or 2 falls back to the case-0 id.
        switch (AdConfigUtils.getAccountType(context)) {
            case 0:
                return "pub-YOUR_PUBLISHER_ID_1";
            case 1:
                return "pub-YOUR_PUBLISHER_ID_2";
            case 2:
                return "pub-YOUR_PUBLISHER_ID_3";
            default:
                return "pub-YOUR_PUBLISHER_ID_1";
        }
    }

    /**
     * Passes -1.0F, so the FanAdapter request gets no "icon_size" extra.
     */
    public static ArrayList<AdEntry> getFunnyResultAds(Context context, String filterAd) {
        return getFunnyResultAdsWithIconSize(context,filterAd,-1.0F);
    }

    /**
     * Layout 0 is passed, so no request in this placement gets a "layout_id" extra; r_n reaches
     * only the FanAdapter request.
     */
    public static ArrayList<AdEntry> getFunnyResultAdsWithIconSize(Context context, String filterAd, float r_n) {
        return buildAdListWithOptionalSmaato(context, 0, filterAd, r_n,
                new AdPositionKey("R_N_Funny_Result"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdD("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdB(130706305L));
    }
    /**
     * Convenience overload: -1.0F means the FanAdapter request gets no "icon_size" extra.
     */
    public static ArrayList<AdEntry> getRandomNativeAdsWithLayout(Context context, int layoutId, String filterAd) {
        return getRandomNativeAdsWithIconSize(context, layoutId,filterAd,-1.0F);
    }

    /**
     * A layoutId of 0 leaves every request without "layout_id". Any other value goes alike to the
     * AdmobInitializer, FanAdapter, VkAdConsent, SmaatoConsent and ZjAdAdapter requests.
     */
    public static ArrayList<AdEntry> getRandomNativeAdsWithIconSize(Context context, int layoutId, String filterAd, float r_n) {
        // 随机原生广告
        return buildAdListWithOptionalSmaato(context, layoutId, filterAd, r_n,
                new AdPositionKey("AD_R_N"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdD("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdB(130706300L));
    }

    /**
     * Delegates with -1.0F, the value the builder reads as "no icon size".
     */
    public static ArrayList<AdEntry> getResultAdsWithLayout(Context context, int layoutId, String filterAd) {
        return getResultAdsWithIconSize(context, layoutId,filterAd,-1.0F);
    }

    /**
     * Same native chain as the random native placement, differing only in the position key
     * "R_N_Result" and the Smaato space id.
     */
    public static ArrayList<AdEntry> getResultAdsWithIconSize(Context context, int layoutId, String filterAd, float r_n) {
        // 结果页原生
        return buildAdListWithOptionalSmaato(context, layoutId, filterAd, r_n,
                new AdPositionKey("R_N_Result"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdD("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdB(130706302L));
    }

    /**
     * Interstitial chain for "I_BeforeExercise". Because the key is not "AD_INTERSTITIAL", the
     * AdmobInitializer "h" request gets no "adx_id" extra.
     */
    public static ArrayList<AdEntry> getBeforeExerciseAds(Context context, String filterAd) {
        return buildInterstitialAdList(context, filterAd,
                new AdPositionKey("I_BeforeExercise"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdA("YOUR_VK_SLOT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdA(130706307L));
    }

    /**
     * Interstitial chain for "I_VideoEnd"; the filter for this key decides which of the up to six
     * candidates remain and in what order.
     */
    public static ArrayList<AdEntry> getVideoEndAds(Context context, String filterAd) {
        return buildInterstitialAdList(context, filterAd,
                new AdPositionKey("I_VideoEnd"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdA(""),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdA(130706309L));
    }

    /**
     * A non-zero layoutFan overrides layout for the FanAdapter request only; -1.0F means no icon
     * size.
     */
    public static ArrayList<AdEntry> getBannerAdsWithLayouts(Context context, int layout, int layoutFan, String filterAd) {
        return getBannerAdsWithIconSize(context,layout,layoutFan,filterAd,-1.0F);
    }

    /**
     * Banner chain for "AD_B". Unlike the native builders it takes no Smaato id, and it ends with
     * a ZjAdAdapter banner entry.
     */
    public static ArrayList<AdEntry> getBannerAdsWithIconSize(Context context, int layout, int layoutFan, String filterAd, float r_n) {
        return buildBannerAdList(context, layout, layoutFan, filterAd, r_n,
                new AdPositionKey("AD_B"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdC("YOUR_FAN_PLACEMENT_ID"),
                new AdmobIdSetA("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"));
    }

    /**
     * The only getter here whose key equals "AD_INTERSTITIAL", so its AdmobInitializer "h" request
     * is the one that also carries "adx_id".
     */
    public static ArrayList<AdEntry> getInterstitialAds(Context context, String filterAd) {
        return buildInterstitialAdList(context, filterAd,
                new AdPositionKey("AD_INTERSTITIAL"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdA("YOUR_VK_SLOT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdA(130706308L));
    }

    /**
     * Splash interstitial chain under the key "I_Splash", built and filtered like the other
     * interstitial placements.
     */
    public static ArrayList<AdEntry> getSplashAds(Context context, String filterAd) {
        return buildInterstitialAdList(context, filterAd,
                new AdPositionKey("I_Splash"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdA("YOUR_VK_SLOT_ID"),
                new FanPlacementIdB("YOUR_FAN_PLACEMENT_ID"),
                new AdmobIdSetB("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdA(130706306L));
    }

    /**
     * Delegates with -1.0F, so no "icon_size" reaches the FanAdapter request.
     */
    public static ArrayList<AdEntry> getExitAppAdsWithLayout(Context context, int layout, String filterAd) {
        return getExitAppAdsWithIconSize(context, layout,filterAd,-1.0F);
    }

    /**
     * Native chain for "R_N_ExitApp"; the layout, when non-zero, applies to every request in the
     * chain.
     */
    public static ArrayList<AdEntry> getExitAppAdsWithIconSize(Context context, int layout, String filterAd, float r_n) {
        return buildAdListWithOptionalSmaato(context, layout, filterAd, r_n,
                new AdPositionKey("R_N_ExitApp"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdD("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdB(130706303L));
    }

    /**
     * Delegates with -1.0F, so no "icon_size" reaches the FanAdapter request.
     */
    public static ArrayList<AdEntry> getCalendarAdsWithLayout(Context context, int layout, String filterAd) {
        return getCalendarAdsWithIconSize(context, layout,filterAd,-1.0F);
    }

    /**
     * Native chain for "R_N_Calendar", with its own Smaato space id and position key.
     */
    public static ArrayList<AdEntry> getCalendarAdsWithIconSize(Context context, int layout, String filterAd, float r_n ) {
        return buildAdListWithOptionalSmaato(context, layout, filterAd, r_n,
                new AdPositionKey("R_N_Calendar"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdD("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdB(130706301L));
    }

    /**
     * Delegates with -1.0F, so no "icon_size" reaches the FanAdapter request.
     */
    public static ArrayList<AdEntry> getFunnyIndexAds(Context context,String filterAd) {
        return getFunnyIndexAdsWithIconSize(context,filterAd,-1.0F);
    }

    /**
     * Layout 0 is passed, so no request here gets "layout_id"; only r_n can vary per call.
     */
    public static ArrayList<AdEntry> getFunnyIndexAdsWithIconSize(Context context, String filterAd,float r_n) {
        // Funny首页原生 h
        return buildAdListWithOptionalSmaato(context, 0, filterAd, r_n,
                new AdPositionKey("R_N_Funny_Index"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new FanPlacementIdD("YOUR_FAN_PLACEMENT_ID"),
                new VkAdIdB("YOUR_VK_SLOT_ID"),
                new AdmobIdSetC("ca-app-pub-YOUR_PUBLISHER_ID_1/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_2/YOUR_AD_UNIT_ID", "ca-app-pub-YOUR_PUBLISHER_ID_3/YOUR_AD_UNIT_ID"),
                new SmaatoSpaceIdB(130706304L));
    }


    /**
     * Builds six banner candidates in this order: AdmobInitializer native banner "h", FanAdapter
     * native banner "h", AdmobInitializer banner "h", VkAdConsent native banner "n",
     * AdmobInitializer native banner "r", ZjAdAdapter banner "n". Without a filter that order is
     * the result; with one, AdListFilter.filterBannerAds keeps and reorders entries by key.
     */
    private static ArrayList<AdEntry> buildBannerAdList(Context context, int layout, int layoutFan, String filterAd, float r_n,
                                                   AdPositionKey adPositionKey, AdmobIdSetC admobNativeSet,
                                                   FanPlacementIdC fanNativeId, AdmobIdSetA admobBannerSet, VkAdIdB vkNativeId, AdmobIdSetC admobNativeSetOther) {
        ArrayList<AdEntry> adList = new ArrayList<>();

        AdRequestConfig admobNativeRequest = new AdRequestConfig(admobNativeSet.getId());
        // A layout of 0 sets no "layout_id"; the same check guards every "layout_id" below.
        if (layout != 0) {
            admobNativeRequest.getExtras().putInt("layout_id", layout);
        }
        // The id set's getHkId and getSgId values travel as extras beside the main id given to the
        // constructor.
        admobNativeRequest.getExtras().putString("hk_id", admobNativeSet.getHkId());
        admobNativeRequest.getExtras().putString("sg_id", admobNativeSet.getSgId());
        adList.add(new AdEntry(AdmobInitializer.nativeBannerClassName, "h", admobNativeRequest));

        AdRequestConfig fan_request = new AdRequestConfig(fanNativeId.getId());
        // Example: layout 5 with layoutFan 0 gives the FanAdapter request 5; layoutFan 7 gives 7
        // whatever layout is; both 0 set nothing.
        if (layoutFan != 0) {
            fan_request.getExtras().putInt("layout_id", layoutFan);
        } else if (layout != 0) {
            fan_request.getExtras().putInt("layout_id", layout);
        }
        // -1.0F is the value the overloads use for "not given". Any other number, including 0, is
        // passed on as "icon_size".
        if (r_n != -1.0F) {
            fan_request.getExtras().putFloat("icon_size", r_n);
        }
        // The no-click area is looked up per position key, so placements sharing FanAdapter ids
        // can still differ here.
        fan_request.getExtras().putString("no_click_area", AdConfigUtils.getNoClickArea(context, adPositionKey.getKey()));
        adList.add(new AdEntry(FanAdapter.nativeBannerClassName, "h", fan_request));


        // The plain AdmobInitializer banner request carries only id extras, no layout or icon
        // size.
        AdRequestConfig admobRequestConfig = new AdRequestConfig(admobBannerSet.getId());
        admobRequestConfig.getExtras().putString("hk_id", admobBannerSet.getHkId());
        admobRequestConfig.getExtras().putString("sg_id", admobBannerSet.getSgId());
        adList.add(new AdEntry(AdmobInitializer.bannerClassName, "h", admobRequestConfig));


        AdRequestConfig vk_request = new AdRequestConfig(vkNativeId.getId());
        if (layout != 0) {
            vk_request.getExtras().putInt("layout_id", layout);
        }
        // Typed "n", so any requested type for this class matches it; the filter reaches it
        // through the "vk" key.
        adList.add(new AdEntry(VkAdConsent.nativeBannerClassName, "n", vk_request));

        AdRequestConfig admobNativeOtherRequest = new AdRequestConfig(admobNativeSetOther.getId());
        if (layout != 0) {
            admobNativeOtherRequest.getExtras().putInt("layout_id", layout);
        }
        admobNativeOtherRequest.getExtras().putString("hk_id", admobNativeSetOther.getHkId());
        admobNativeOtherRequest.getExtras().putString("sg_id", admobNativeSetOther.getSgId());
        adList.add(new AdEntry(AdmobInitializer.nativeBannerClassName, "r", admobNativeOtherRequest));

        // The ZjAdAdapter request is built with an empty id and only an optional layout.
        AdRequestConfig zjadRequestConfig = new AdRequestConfig("");
        if (layout != 0) {
            zjadRequestConfig.getExtras().putInt("layout_id", layout);
        }
        adList.add(new AdEntry(ZjAdAdapter.bannerClassName, "n", zjadRequestConfig));

        // An empty filterAd falls back to AdConfigUtils.getBannerFilter for the position key; if
        // that is empty too, all six entries stay. The return value is ignored because the filter
        // edits adList in place.
        if (TextUtils.isEmpty(filterAd))
            AdListFilter.filterBannerAds(AdConfigUtils.getBannerFilter(context, adPositionKey.getKey()), adList);
        else
            AdListFilter.filterBannerAds(filterAd, adList);

        return adList;
    }

    /**
     * Builds native candidates in this order: AdmobInitializer native "h", FanAdapter native "h",
     * VkAdConsent card "n", AdmobInitializer native "r", an optional SmaatoConsent card "n", then
     * ZjAdAdapter native "n". One layoutAdmobFan value drives "layout_id" for all of them.
     */
    private static ArrayList<AdEntry> buildAdListWithOptionalSmaato(Context context, int layoutAdmobFan, String filterAd, float r_n,
                                                                AdPositionKey adPositionKey, AdmobIdSetC admobNativeSet,
                                                                FanPlacementIdD fanNativeId, VkAdIdB vkNativeId, AdmobIdSetC admobNativeSetOther, SmaatoSpaceIdB smaatoCardNative) {
        ArrayList<AdEntry> adList = new ArrayList<>();
        AdRequestConfig admobNativeRequest = new AdRequestConfig(admobNativeSet.getId());
        if (layoutAdmobFan != 0) {
            admobNativeRequest.getExtras().putInt("layout_id", layoutAdmobFan);
        }
        admobNativeRequest.getExtras().putString("hk_id", admobNativeSet.getHkId());
        admobNativeRequest.getExtras().putString("sg_id", admobNativeSet.getSgId());
        adList.add(new AdEntry(AdmobInitializer.nativeAdClassName, "h", admobNativeRequest));

        AdRequestConfig fan_request = new AdRequestConfig(fanNativeId.getId());
        if (layoutAdmobFan != 0) {
            fan_request.getExtras().putInt("layout_id", layoutAdmobFan);
        }
        // As in the banner builder, only the FanAdapter request receives the icon size, and only
        // when r_n is not -1.0F.
        if (r_n != -1.0F) {
            fan_request.getExtras().putFloat("icon_size", r_n);
        }
        // The no-click area comes from AdConfigUtils per position key, as for banners.
        fan_request.getExtras().putString("no_click_area", AdConfigUtils.getNoClickArea(context, adPositionKey.getKey()));
        adList.add(new AdEntry(FanAdapter.nativeAdClassName, "h", fan_request));


        AdRequestConfig vk_request = new AdRequestConfig(vkNativeId.getId());
        if (layoutAdmobFan != 0) {
            vk_request.getExtras().putInt("layout_id", layoutAdmobFan);
        }
        adList.add(new AdEntry(VkAdConsent.nativeCardClassName, "n", vk_request));


        // The second AdmobIdSetC becomes the "r" entry, which filter key "a-n-r" selects.
        AdRequestConfig admobNativeOtherRequest = new AdRequestConfig(admobNativeSetOther.getId());
        if (layoutAdmobFan != 0) {
            admobNativeOtherRequest.getExtras().putInt("layout_id", layoutAdmobFan);
        }
        admobNativeOtherRequest.getExtras().putString("hk_id", admobNativeSetOther.getHkId());
        admobNativeOtherRequest.getExtras().putString("sg_id", admobNativeSetOther.getSgId());
        adList.add(new AdEntry(AdmobInitializer.nativeAdClassName, "r", admobNativeOtherRequest));

        // The Smaato entry is added only when an id object is given and its spaceId is non-zero.
        // Otherwise the list has five entries and an "sm-n" filter key finds nothing.
        if (smaatoCardNative != null && smaatoCardNative.spaceId != 0L) {
            // Built with the no-argument constructor: the request carries its ids as the
            // "publisher_id" and "space_id" long extras, not as a string id.
            AdRequestConfig smaato_request = new AdRequestConfig();
            if (layoutAdmobFan != 0) {
                smaato_request.getExtras().putInt("layout_id", layoutAdmobFan);
            }
            // The publisher id is the same for every placement; only the space id varies.
            smaato_request.getExtras().putLong("publisher_id", 1100043831L);
            smaato_request.getExtras().putLong("space_id", smaatoCardNative.spaceId);
            adList.add(new AdEntry(SmaatoConsent.nativeCardClassName, "n", smaato_request));
        }

        AdRequestConfig zjadRequestConfig = new AdRequestConfig("");
        if (layoutAdmobFan != 0) {
            zjadRequestConfig.getExtras().putInt("layout_id", layoutAdmobFan);
        }
        adList.add(new AdEntry(ZjAdAdapter.nativeAdClassName, "n", zjadRequestConfig));


        // An empty filterAd falls back to AdConfigUtils.getNativeFilter for the key. Example:
        // ["a-n-r","s"] leaves the AdmobInitializer "r" entry followed by the ZjAdAdapter entry.
        if (TextUtils.isEmpty(filterAd)){
            AdListFilter.filterNativeAds(AdConfigUtils.getNativeFilter(context, adPositionKey.getKey()), adList);
        }else {
            AdListFilter.filterNativeAds(filterAd, adList);
        }
        return adList;
    }

    /**
     * Builds interstitial candidates in this order: AdmobInitializer "h" from the first
     * AdmobIdSetB, FanAdapter "h", VkAdConsent "n", and FanAdapter "r" from the second
     * FanPlacementIdB. These are followed by AdmobInitializer "r" from the second AdmobIdSetB and
     * an optional SmaatoConsent "n". Despite its name, admobNativeSetOther supplies the first
     * interstitial request.
     */
    private static ArrayList<AdEntry> buildInterstitialAdList(Context context, String filterAd,
                                                          AdPositionKey adPositionKey, AdmobIdSetB admobNativeSetOther,
                                                          FanPlacementIdB fanInterId, VkAdIdA vkInterId, FanPlacementIdB fanInterIdOther, AdmobIdSetB admobInterSetOther
            , SmaatoSpaceIdA smaatoInterId) {
        ArrayList<AdEntry> adList = new ArrayList<>();

        AdRequestConfig admobInterRequest = new AdRequestConfig(admobNativeSetOther.getId());
        admobInterRequest.getExtras().putString("hk_id", admobNativeSetOther.getHkId());
        admobInterRequest.getExtras().putString("sg_id", admobNativeSetOther.getSgId());
        // 仅通用插页广告位添加 adx_id
        if (adPositionKey.getKey().equals("AD_INTERSTITIAL")){
            admobInterRequest.getExtras().putString("adx_id", "ca-app-pub-YOUR_PUBLISHER_ID_4/YOUR_AD_UNIT_ID");
        }
        adList.add(new AdEntry(AdmobInitializer.interstitialClassName, "h", admobInterRequest));

        AdRequestConfig fan_request = new AdRequestConfig(fanInterId.getId());
        // The FanAdapter interstitial requests carry the position key itself as an extra, which no
        // other adapter request in this builder does.
        fan_request.getExtras().putString("ad_position_key", adPositionKey.getKey());
        adList.add(new AdEntry(FanAdapter.interstitialClassName, "h", fan_request));


        AdRequestConfig vk_request = new AdRequestConfig(vkInterId.getId());
        adList.add(new AdEntry(VkAdConsent.interstitialClassName, "n", vk_request));

        // Despite the variable name, this is a FanAdapter request typed "r", built from the second
        // Fan id, so filter key "f-i-r" selects it.
        AdRequestConfig admobRequestConfig = new AdRequestConfig(fanInterIdOther.getId());
        admobRequestConfig.getExtras().putString("ad_position_key", adPositionKey.getKey());
        adList.add(new AdEntry(FanAdapter.interstitialClassName, "r", admobRequestConfig));

        AdRequestConfig admobInterOtherRequest = new AdRequestConfig(admobInterSetOther.getId());
        admobInterOtherRequest.getExtras().putString("hk_id", admobInterSetOther.getHkId());
        admobInterOtherRequest.getExtras().putString("sg_id", admobInterSetOther.getSgId());
        adList.add(new AdEntry(AdmobInitializer.interstitialClassName, "r", admobInterOtherRequest));



        // Same rule as for native cards: no id object or a zero spaceId means no SmaatoConsent
        // entry, and "sm-i" then finds nothing.
        if (smaatoInterId != null && smaatoInterId.spaceId != 0L) {
            AdRequestConfig smaato_request = new AdRequestConfig();
            smaato_request.getExtras().putLong("publisher_id", 1100043831L);
            smaato_request.getExtras().putLong("space_id", smaatoInterId.spaceId);
            adList.add(new AdEntry(SmaatoConsent.interstitialClassName, "n", smaato_request));
        }


        // An empty filterAd falls back to AdConfigUtils.getInterstitialFilter for the key; the
        // list is filtered in place and returned.
        if (TextUtils.isEmpty(filterAd)){
            AdListFilter.filterInterstitialAds(AdConfigUtils.getInterstitialFilter(context, adPositionKey.getKey()), adList);
        }else {
            AdListFilter.filterInterstitialAds(filterAd, adList);
        }
        return adList;
    }
}
