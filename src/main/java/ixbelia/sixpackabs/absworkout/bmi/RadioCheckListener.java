/*
 * Click handler that lets a checked radio button be unchecked by tapping it again, remembering the
 * last checked id in mSelectedIndex.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;

class RadioCheckListener implements View.OnClickListener {
    final BaseResultFragment fragment;


    RadioCheckListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onClick(View v) {
        // A match means the same button was tapped twice in a row; after clearCheck the group
        // reports -1, which is then stored, so the next tap checks that button and is not cleared.
        if (this.fragment.mSelectedIndex == this.fragment.radioGroup.getCheckedRadioButtonId()) {
            this.fragment.radioGroup.clearCheck();
        }
        this.fragment.mSelectedIndex = this.fragment.radioGroup.getCheckedRadioButtonId();
    }
}
