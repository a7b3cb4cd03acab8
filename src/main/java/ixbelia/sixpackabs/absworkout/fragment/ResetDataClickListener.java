/*
 * Resets training progress through AppUtils and LevelUtils. It then posts an AlarmBase event on
 * the default EventBus so that registered subscribers react. The index of the chosen button is
 * ignored.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.DialogInterface;

import com.cylalor.thirtydaylib.event.AlarmBase;
import com.cylalor.thirtydaylib.utils.LevelUtils;

import org.greenrobot.eventbus.EventBus;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;

class ResetDataClickListener implements DialogInterface.OnClickListener {

    final SettingFragment fragment;

    ResetDataClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        if(!fragment.isAdded())return;
        AppUtils.resetProgress(fragment.getActivity());
        LevelUtils.onProgressReset(fragment.getActivity());
        EventBus.getDefault().post(new AlarmBase());
    }
}
