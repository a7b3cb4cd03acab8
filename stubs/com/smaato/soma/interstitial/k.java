// Stand-in for Smaato's interstitial: loads through the first commit's downloader factory.
package com.smaato.soma.interstitial;

import android.content.Context;

import com.smaato.soma.c.c_2;
import com.smaato.soma.g_2;
import com.smaato.soma.ka;

public class k {
    private final Context context;
    private final g_2 adSettings = new g_2();
    private m listener;
    private boolean ready;

    public k(Context context) {
        this.context = context;
    }

    public g_2 getAdSettings() {
        return adSettings;
    }

    public void a(m listener) {
        this.listener = listener;
    }

    public void a() {
        c_2.b().a(context, null).a((source, result) -> {
            ready = result.f() == ka.NO_ERROR;
            if (listener != null) {
                if (ready) {
                    listener.b();
                } else {
                    listener.e();
                }
            }
        });
    }

    /**
     * Ready once a load brought an ad.
     */
    public boolean f() {
        return ready;
    }

    /**
     * Only calls the listener's show callback; unlike Smaato, no ad screen opens.
     */
    public void i() {
        if (ready && listener != null) {
            listener.f();
        }
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
