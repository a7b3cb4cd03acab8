/*
 * Touch listener for the weight field that focuses it, replaces its text with the bare converted
 * weight without a unit label so it can be edited, and asks the input method manager to show the
 * soft keyboard.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;

class WeightTouchListener implements View.OnTouchListener {
    final BaseResultFragment fragment;


    WeightTouchListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fragment.weightInput.requestFocus();
        double weightDefault = fragment.getCurrentWeight();
        // A zero weight gives an empty field rather than a formatted zero, so the user types into
        // a blank box.
        if (weightDefault == 0.0d) {
            fragment.weightInput.setText("");
        } else {
            this.fragment.weightInput.setText(UnitConverter.formatDecimal(2, UnitConverter.fromPounds(weightDefault, this.fragment.mUnitMode)));
        }
        ((InputMethodManager) this.fragment.mActivity.getSystemService("input_method")).showSoftInput(this.fragment.weightInput, 0);
        // Returning false leaves the touch unconsumed, so the field still gets its normal touch
        // handling.
        return false;
    }
}
