// Stand-in for Smaato's image banner package: an image banner's markup is its raw response.
package com.smaato.soma.bannerutilities;

import com.smaato.soma.La;

public class x extends AbstractBannerPackage {

    @Override
    protected String a(La settings, int screenWidth, int screenHeight, boolean bIsWifi) {
        return settings.i();
    }
}
