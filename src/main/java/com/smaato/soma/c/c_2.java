/*
 * A lazily created shared factory that builds the ad SDK's parts and wires them together.
 * a(Context, ha) builds a k from a new t and from the j that a(Context) makes. a(Context) gives
 * that j the application context, the LocationManager system service and an a_2 adapter. a(i_2)
 * returns an x for IMAGE and the null-returning b_2 package otherwise. a(Context, La, ha) returns
 * a p as a WebView.
 */
package com.smaato.soma.c;

import android.content.Context;
import android.location.LocationManager;
import android.webkit.WebView;

import com.smaato.soma.La;
import com.smaato.soma.bannerutilities.AbstractBannerPackage;
import com.smaato.soma.bannerutilities.x;
import com.smaato.soma.c.e.k;
import com.smaato.soma.c.e.t;
import com.smaato.soma.c.e.u;
import com.smaato.soma.c.f.f_2;
import com.smaato.soma.c.f.i;
import com.smaato.soma.c.f.j;
import com.smaato.soma.c.j.p;
import com.smaato.soma.ha;
import com.smaato.soma.i_2;

public class c_2 {

    private static c_2 a;

    public static c_2 b() {
        if (a == null) {
            a = new c_2();
        }
        return a;
    }

    public com.smaato.soma.d_2 a(Context context, ha listener) {
        // Every call builds new parts, including a new t from a() and a new j from a(context);
        // only c_2 itself is shared.
        return new k(context,a(), a(context), listener);
    }

    public u a() {
        // Each call makes its own parser and logger, so no two t instances share them.
        i parser = new i(new f_2());
        j logger = new j();
        return new t(parser, logger);
    }

    private com.smaato.soma.c.e.c.j.a_2 b(Context context) {
        return new a_2(this, context);
    }

    public com.smaato.soma.c.e.c.j a(Context context) {
        // Only the j constructor gets the application context; the a_2 adapter made by b keeps the
        // context that was passed in.
        return new com.smaato.soma.c.e.c.j(
                context.getApplicationContext(),
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE),
                b(context)
        );
    }

    public AbstractBannerPackage a(i_2 adType) {
        AbstractBannerPackage bannerPackage;
        // A null type and every type other than IMAGE both get the b_2 package from c().
        if (adType == null) {
            bannerPackage = c();
        } else if (adType == i_2.IMAGE) {
            bannerPackage = new x();
        } else {
            bannerPackage = c();
        }
        return bannerPackage;
    }

    private AbstractBannerPackage c() {
        return new b_2(this);
    }

    public WebView a(Context ctx, La adSettings, ha requestListener) {
        return new p(ctx, adSettings, requestListener);
    }

}
