/*
 * Switches the tab host to its third tab: the fragment under tag 2 is shown, then tab 2 is marked
 * selected; any exception is printed and stops the switch.
 */
package ixbelia.sixpackabs.absworkout;

import android.view.View;

import com.talvatia.fragment.rigger.rigger.Rigger;

class ThirdTabClickListener implements View.OnClickListener {
    final NewIndexActivity activity;
    ThirdTabClickListener(NewIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Rigger.getRigger(this.activity).showFragment(this.activity.getFragmentTag(2));
            this.activity.selectTab(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
