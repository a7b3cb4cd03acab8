/*
 * Feeds a FunnyAd from its BaseAd. Each load request asks the source for a newly built request
 * list. The refresh interval is read live from the source's intervalMs, which is 60000 ms unless a
 * subclass changes it.
 */
package ixbelia.sixpackabs.absworkout.ads2;

import com.obrobex.funnyad.FunnyAd;
import com.obrobex.funnyad.effects.Effect;

import java.util.List;

class AdListenerAdapter implements FunnyAd.AdSourceProvider {
    final BaseAd baseAd;

    AdListenerAdapter(BaseAd baseAd) {
        this.baseAd = baseAd;
    }

    @Override
    public void loadBackupAd(FunnyAd.AdLoader provider) {
        if (provider != null) provider.load(baseAd.createBackupAd());
    }

    @Override
    public void loadAd(FunnyAd.AdLoader provider) {
        if (provider != null) provider.load(baseAd.createAd());
    }

    @Override
    public int getInterval() {
        return baseAd.intervalMs;
    }

    @Override
    public List<Effect> getEffects() {
        return null;
    }
}
