// Stand-in for Smaato's banner web view.
package com.smaato.soma.c.j;

import android.content.Context;
import android.webkit.WebView;

import com.smaato.soma.La;
import com.smaato.soma.ha;

public class p extends WebView {
    final La settings;
    final ha view;

    public p(Context context, La settings, ha view) {
        super(context);
        this.settings = settings;
        this.view = view;
    }
}
