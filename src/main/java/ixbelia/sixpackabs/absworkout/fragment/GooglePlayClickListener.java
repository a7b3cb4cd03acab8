/*
 * On click, always calls prepareData first and then reads the switch state. If the switch is
 * unchecked, it logs in only when Play Services reports SUCCESS and a helper exists. If the switch
 * is checked, it logs out whenever a helper exists.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

class GooglePlayClickListener implements View.OnClickListener {
    final GoogleFitFragment fragment;

    GooglePlayClickListener(GoogleFitFragment googleFitFragment) {
        this.fragment = googleFitFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.prepareData();
        if (!this.fragment.googleFitSwitch.isChecked()) {
            // is Switched off
            try {
                boolean validGoogle;
                // Any result other than ConnectionResult.SUCCESS skips login.
                if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(this.fragment.getActivity()) == ConnectionResult.SUCCESS) {
                    validGoogle = true;
                } else {
                    validGoogle = false;
                }
                if (validGoogle && this.fragment.googleFitHelper != null) {
                    this.fragment.googleFitHelper.login();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error e2) {
                e2.printStackTrace();
            }
            // Returns so that the logout branch below runs only when the switch is checked.
            return;
        }

        // is Switched on
        if (this.fragment.googleFitHelper != null) {
            this.fragment.googleFitHelper.logout();
        }
    }
}
