// Stand-in for Smaato's ad downloader: with no ad server, every request answers no ad.
package com.smaato.soma.c.e;

import android.content.Context;

import com.smaato.soma.a.a_2;
import com.smaato.soma.a.d_2;
import com.smaato.soma.a.e_2;
import com.smaato.soma.c.e.c.j;
import com.smaato.soma.ha;
import com.smaato.soma.ka;

public class k implements com.smaato.soma.d_2 {
    final Context context;
    final u pipeline;
    final j location;
    final ha view;

    public k(Context context, u pipeline, j location, ha view) {
        this.context = context;
        this.pipeline = pipeline;
        this.location = location;
        this.view = view;
    }

    /**
     * Uses none of its stored fields, where Smaato's downloader fetches an ad from its server.
     */
    @Override
    public void a(com.smaato.soma.e_2 listener) {
        com.smaato.soma.c.d_2 response = new com.smaato.soma.c.d_2();
        response.a(ka.NO_AD_AVAILABLE);
        response.e("No ad available");
        d_2.a(new e_2("AdDownloader", "No ad available", 1, a_2.DEBUG));
        if (listener != null) {
            listener.a(this, response);
        }
    }
}
