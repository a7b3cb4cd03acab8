// Stand-in for Smaato's BannerView: loads through the first commit's downloader factory.
package com.smaato.soma;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout implements ha {
    private final g_2 adSettings = new g_2();
    private boolean autoReload = true;
    private e_2 loadListener;
    private q stateListener;

    public BannerView(Context context) {
        super(context);
    }

    public g_2 getAdSettings() {
        return adSettings;
    }

    /**
     * Only stored here; Smaato's BannerView reloads its banner on a timer while this is enabled.
     */
    public void setAutoReloadEnabled(boolean autoReload) {
        this.autoReload = autoReload;
    }

    public void a(e_2 loadListener) {
        this.loadListener = loadListener;
    }

    public void setBannerStateListener(q stateListener) {
        this.stateListener = stateListener;
    }

    public void a() {
        com.smaato.soma.c.c_2.b().a(getContext(), this).a(loadListener);
    }

    public void e() {
        loadListener = null;
        stateListener = null;
        removeAllViews();
    }
}
