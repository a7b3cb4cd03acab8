/*
 * Receives the value picked in the date dialog, saves it as the user's birth date, and refreshes
 * FitActivity's list.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.cylalor.thirtydaylib.utils.AppPrefs;

import ixbelia.sixpackabs.absworkout.views.DatePickerDialog;

class FitValueListener implements DatePickerDialog.TimeSetListener {
    final FitActivity activity;

    FitValueListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSet(long value) {
        AppPrefs.setUserBirthDate(activity, value);
        // The items are rebuilt before the adapter is notified, so the refreshed list reads the
        // new date.
        activity.populateItems();
        activity.adapter.notifyDataSetChanged();
    }
}
