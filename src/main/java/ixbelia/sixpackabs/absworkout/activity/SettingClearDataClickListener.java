/*
 * Sets AppSettings to debug mode and then starts billing setup through a new IabManager that is
 * given a null second argument.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.utils.IabManager;

class SettingClearDataClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingClearDataClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettings.getInstance().isDebugMode = true;
        IabManager iabManager = new IabManager(activity, null);
        iabManager.initIab();
    }
}
