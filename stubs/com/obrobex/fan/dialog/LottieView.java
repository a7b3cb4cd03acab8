// Stand-in for the Audience Network adapters' animation view, which reports its progress.
package com.obrobex.fan.dialog;

import android.content.Context;
import android.view.View;

public class LottieView extends View {

    public interface ProgressListener {
        void onProgress(float progress);
    }

    ProgressListener progressListener;

    public LottieView(Context context) {
        super(context);
    }
}
