// Stand-in for Smaato's banner package, which turns a response into the banner's markup.
package com.smaato.soma.bannerutilities;

import com.smaato.soma.La;

public abstract class AbstractBannerPackage {

    protected abstract String a(La settings, int screenWidth, int screenHeight, boolean bIsWifi);
}
