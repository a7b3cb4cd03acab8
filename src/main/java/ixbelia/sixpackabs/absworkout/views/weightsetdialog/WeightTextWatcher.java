/*
 * Revalidates the weight field on every edit, clearing or setting the field error and toggling the
 * dialog's OK button through validateWeight.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.text.Editable;
import android.text.TextWatcher;

import ixbelia.sixpackabs.absworkout.R;

class WeightTextWatcher implements TextWatcher {
    final WeightSetDialog owner;

    WeightTextWatcher(WeightSetDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        owner.inputLayout.setError("");
        // Blank text or a bare "0" is rejected before parsing. "0.0" passes this check but then
        // fails the range check.
        if (s.toString().trim().equals("") || s.toString().trim().equals("0")) {
            owner.inputLayout.setError(owner.getContext().getString(R.string.tw__weight_invalid));
            if (owner.okButton != null) {
                owner.okButton.setEnabled(false);
            }
            return;
        }
        if (owner.okButton != null) {
            owner.okButton.setEnabled(true);
        }
        String n = s.toString().trim();
        if (n.equals("")) {
            return;
        }
        // If a dot sits at either end, every dot is removed, so "70." is checked as 70.
        if (n.indexOf(".") != -1) {
            if (n.endsWith(".") || n.startsWith(".")) {
                n = n.replace(".", "");
                if (n == "") {
                    return;
                }
            }
        }
        double num;
        try {
            num = Double.valueOf(n);
        } catch (Exception e) {
            // 0.0 is below both minimum weights, so unparseable text shows the error and disables
            // OK.
            owner.validateWeight(0.0);
            return;
        }
        // The range check takes the number in the unit shown.
        owner.validateWeight(num);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
