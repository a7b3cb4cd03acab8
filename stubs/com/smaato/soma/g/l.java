// Stand-in for Smaato's native ad: takes the views to fill and loads through the downloader factory.
package com.smaato.soma.g;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.smaato.soma.c.c_2;
import com.smaato.soma.e_2;
import com.smaato.soma.g_2;

import java.util.ArrayList;
import java.util.List;

public class l {
    private final Context context;
    private final g_2 adSettings = new g_2();
    /**
     * Views are only collected; unlike Smaato's native ad, nothing fills them.
     */
    private final List<View> views = new ArrayList<>();
    private e_2 listener;

    public l(Context context) {
        this.context = context;
    }

    public void a(RelativeLayout layout) {
        views.add(layout);
    }

    public void a(ImageView icon) {
        views.add(icon);
    }

    public void b(ImageView image) {
        views.add(image);
    }

    public void b(TextView title) {
        views.add(title);
    }

    public void a(TextView text) {
        views.add(text);
    }

    public void a(Button button) {
        views.add(button);
    }

    public g_2 d() {
        return adSettings;
    }

    public void a(e_2 listener) {
        this.listener = listener;
    }

    public void a() {
        c_2.b().a(context, null).a(listener);
    }

    /**
     * Counts the shown ad's impression; with no ad server there is nothing to report it to.
     */
    public void g() {
    }

    public void c() {
        listener = null;
        views.clear();
    }
}
