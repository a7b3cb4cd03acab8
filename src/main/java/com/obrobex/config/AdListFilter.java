/*
 * Reorders and trims a list of ad entries according to a JSON array of short string keys, with one
 * method per ad format. Each filter method maps every key it knows to an adapter class name and a
 * type of "h", "r" or "n". It then asks findMatchingAd for the first fitting entry in the list and
 * collects the hits in key order. The hits then replace the list's contents in place, so a caller
 * that ignores the return value still sees the filtered list.
 */
package com.obrobex.config;

import android.text.TextUtils;

import com.obrobex.admob.AdmobInitializer;
import com.obrobex.baseadlib.model.AdEntry;
import com.obrobex.fan.FanAdapter;
import com.obrobex.smaato.SmaatoConsent;
import com.obrobex.vk.VkAdConsent;
import com.obrobex.zjad.ZjAdAdapter;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 广告过滤
 */
public class AdListFilter {

    /**
     * banner
     */
    public static ArrayList<AdEntry> filterBannerAds(String filterAd, ArrayList<AdEntry> adList) {
        // A null or empty filter leaves the list untouched, so every built entry stays in its
        // original order.
        if (filterAd == null || filterAd.equals("")) {
            return adList;
        }
        try {
            // If the string is not a JSON array, the constructor throws and the catch logs it. The
            // list is then returned unchanged, because clearing happens only after the loop
            // completes.
            JSONArray jsonArray = new JSONArray(filterAd);
            ArrayList<AdEntry> newList = new ArrayList<>();
            // Output order follows the array, not the list: for ["s","a-b-h"] the ZjAdAdapter
            // banner entry comes first, then the AdmobInitializer banner "h" entry. Keys not
            // listed below are skipped, and a key repeated in the array adds the same entry twice.
            for (int i = 0; i < jsonArray.length(); i++) {
                AdEntry entity = null;
                String key = jsonArray.getString(i);
                if (key.equals("a-b-h")) {
                    entity = findMatchingAd(AdmobInitializer.bannerClassName, "h", adList);
                } else if (key.equals("a-b-r")) {
                    entity = findMatchingAd(AdmobInitializer.bannerClassName, "r", adList);
                } else if (key.equals("a-n-h")) {
                    entity = findMatchingAd(AdmobInitializer.nativeBannerClassName, "h", adList);
                } else if (key.equals("a-n-r")) {
                    entity = findMatchingAd(AdmobInitializer.nativeBannerClassName, "r", adList);
                } else if (key.equals("f-b-h")) {
                    entity = findMatchingAd(FanAdapter.bannerClassName, "h", adList);
                } else if (key.equals("f-b-r")) {
                    entity = findMatchingAd(FanAdapter.bannerClassName, "r", adList);
                } else if (key.equals("f-n-h")) {
                    entity = findMatchingAd(FanAdapter.nativeBannerClassName, "h", adList);
                } else if (key.equals("f-n-r")) {
                    entity = findMatchingAd(FanAdapter.nativeBannerClassName, "r", adList);
                } else if (key.equals("vk")) {
                    entity = findMatchingAd(VkAdConsent.nativeBannerClassName, "n", adList);
                } else if (key.equals("s")) {
                    entity = findMatchingAd(ZjAdAdapter.bannerClassName, "n", adList);
                }
                // A key whose entry is absent from the list contributes nothing, so an array in
                // which no key matches empties the list.
                if (entity != null) {
                    newList.add(entity);
                }
            }
            // Clearing and refilling, rather than returning newList, makes the caller's own list
            // object hold the result. An empty array "[]" leaves that list empty.
            adList.clear();
            adList.addAll(newList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adList;
    }


    /**
     * 插页
     */
    public static ArrayList<AdEntry> filterInterstitialAds(String filterAd, ArrayList<AdEntry> adList) {
        if (filterAd == null || filterAd.equals("")) {
            return adList;
        }
        try {
            JSONArray jsonArray = new JSONArray(filterAd);
            ArrayList<AdEntry> newList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                AdEntry entity = null;
                String key = jsonArray.getString(i);
                // The key scheme matches the banner one, but "a-i-*" and "f-i-*" pick interstitial
                // classes, "vk" picks the VkAdConsent interstitial and "sm-i" the SmaatoConsent
                // one. There is no "s" key here. Example: ["f-i-r","a-i-h"] yields the FanAdapter
                // "r" entry followed by the AdmobInitializer "h" entry.
                if (key.equals("a-i-h")) {
                    entity = findMatchingAd(AdmobInitializer.interstitialClassName, "h", adList);
                } else if (key.equals("a-i-r")) {
                    entity = findMatchingAd(AdmobInitializer.interstitialClassName, "r", adList);
                } else if (key.equals("f-i-h")) {
                    entity = findMatchingAd(FanAdapter.interstitialClassName, "h", adList);
                } else if (key.equals("f-i-r")) {
                    entity = findMatchingAd(FanAdapter.interstitialClassName, "r", adList);
                } else if (key.equals("vk")) {
                    entity = findMatchingAd(VkAdConsent.interstitialClassName, "n", adList);
                } else if (key.equals("sm-i")) {
                    entity = findMatchingAd(SmaatoConsent.interstitialClassName, "n", adList);
                }

                if (entity != null) {
                    newList.add(entity);
                }
            }
            // Reached only after every key was resolved; an exception thrown inside the loop skips
            // this and keeps the old contents.
            adList.clear();
            adList.addAll(newList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adList;
    }


    /**
     * 原生
     */
    public static ArrayList<AdEntry> filterNativeAds(String filterAd, ArrayList<AdEntry> adList) {
        if (filterAd == null || filterAd.equals("")) {
            return adList;
        }
        try {
            JSONArray jsonArray = new JSONArray(filterAd);
            ArrayList<AdEntry> newList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                AdEntry entity = null;
                String key = jsonArray.getString(i);
                // Native keys reuse the banner spellings "a-n-*" and "f-n-*" but resolve to the
                // full native ad classes. Here "vk" resolves to the VkAdConsent native card and
                // "sm-n" to the SmaatoConsent native card.
                if (key.equals("a-n-h")) {
                    entity = findMatchingAd(AdmobInitializer.nativeAdClassName, "h", adList);
                } else if (key.equals("a-n-r")) {
                    entity = findMatchingAd(AdmobInitializer.nativeAdClassName, "r", adList);
                } else if (key.equals("f-n-h")) {
                    entity = findMatchingAd(FanAdapter.nativeAdClassName, "h", adList);
                } else if (key.equals("f-n-r")) {
                    entity = findMatchingAd(FanAdapter.nativeAdClassName, "r", adList);
                } else if (key.equals("vk")) {
                    entity = findMatchingAd(VkAdConsent.nativeCardClassName, "n", adList);
                } else if (key.equals("sm-n")) {
                    entity = findMatchingAd(SmaatoConsent.nativeCardClassName, "n", adList);
                } else if (key.equals("s")) {
                    entity = findMatchingAd(ZjAdAdapter.nativeAdClassName, "n", adList);
                }
                if (entity != null) {
                    newList.add(entity);
                }
            }
            adList.clear();
            adList.addAll(newList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adList;
    }


    /**
     * Returns the first entry in list order whose class name equals adClassName and whose type
     * fits, or null. Types fit when both are empty, or when both are non-empty and either equal or
     * the entry's type is "n", so an "n" entry also answers a request for "h" or "r". Example:
     * searching for "h" over [X/"r", X/"n"] skips the "r" entry and returns X/"n". An empty
     * requested type never matches an entry that has a type.
     */
    public static AdEntry findMatchingAd(String adClassName, String adType, ArrayList<AdEntry> adList) {

        for (AdEntry entity : adList) {
            // An entry whose getClassName() is null throws here; the filter methods catch that and
            // leave their list unchanged.
            if (entity.getClassName().equals(adClassName)) {
                if (TextUtils.isEmpty(adType) && TextUtils.isEmpty(entity.getAdType())) {
                    return entity;
                } else if (!TextUtils.isEmpty(adType) && !TextUtils.isEmpty(entity.getAdType())) {
                    if (adType.equals(entity.getAdType()) || "n".equals(entity.getAdType())) {
                        return entity;
                    }
                }
            }
        }
        return null;
    }
}
