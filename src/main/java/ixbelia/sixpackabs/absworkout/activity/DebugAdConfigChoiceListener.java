/*
 * Multi-choice dialog listener that edits one ad configuration. Each toggle updates the checked
 * array and rebuilds a bracketed, comma-separated list of the checked items. It stores that list
 * in the matching AdHelper static field, saves it through AppPrefs under the same key, and asks
 * the activity to redraw its ad items.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.AppPrefs;

class DebugAdConfigChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final DebugAdActivity activity;
    /**
     * Matched to items by index; onClick writes the clicked index and reads every index below
     * items.length, so it must be at least that long.
     */
    final boolean[] checked;
    final String configName;
    final String[] items;

    DebugAdConfigChoiceListener(DebugAdActivity debugAdActivity, boolean[] zArr, String[] strArr, String str) {
        this.activity = debugAdActivity;
        this.checked = zArr;
        this.items = strArr;
        this.configName = str;
    }

    @Override // android.content.DialogInterface.OnMultiChoiceClickListener
    public void onClick(DialogInterface dialogInterface, int i, boolean z) {
        this.checked[i] = z;
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        int i2 = 0;
        while (i2 < this.items.length) {
            if (this.checked[i2]) {
                sb.append(this.items[i2]);
                sb.append(",");
            }
            i2++;
        }
        // Drops the trailing comma: items {A,B,C} with B and C checked give "[B,C]". With none
        // checked the builder holds only "[", so nothing is removed and "[]" results.
        if (sb.length() >= 1 && sb.charAt(sb.length() - 1) == ',') {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("]");
        // An unrecognised config name stores nothing, but the activity's items are still refreshed
        // below.
        if (this.configName.equals("CardAds Config")) {
            AdHelper.cardAdsConfig = sb.toString();
            AppPrefs.putString(this.activity, "CardAds Config", AdHelper.cardAdsConfig);
        } else if (this.configName.equals("BannerAds Config")) {
            AdHelper.bannerAdsConfig = sb.toString();
            AppPrefs.putString(this.activity, "BannerAds Config", AdHelper.bannerAdsConfig);
        } else if (this.configName.equals("FullAds Config")) {
            AdHelper.fullAdsConfig = sb.toString();
            AppPrefs.putString(this.activity, "FullAds Config", AdHelper.fullAdsConfig);
        }
        this.activity.populateAdItems();
    }
}
