/*
 * Focus listener for the weight field: when the field loses focus, it rewrites the text as the
 * fragment's current weight, converted by UnitConverter.fromPounds for the current unit mode,
 * shown with two decimals, then a space and the unit label.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;
import android.widget.EditText;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;

class WeightFocusListener implements View.OnFocusChangeListener {
    final BaseResultFragment fragment;


    WeightFocusListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus changes nothing here; the touch listener prepares the field for editing
        // instead.
        if (!hasFocus) {
            EditText editText = fragment.weightInput;
            StringBuilder sb = new StringBuilder();
            sb.append(UnitConverter.formatDecimal(2, UnitConverter.fromPounds(this.fragment.getCurrentWeight(), this.fragment.mUnitMode)));
            sb.append(" ");
            sb.append(this.fragment.getUnitLabel(this.fragment.mUnitMode));
            editText.setText(sb.toString());
        }
    }
}
