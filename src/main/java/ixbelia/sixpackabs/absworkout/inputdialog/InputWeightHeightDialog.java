/*
 * Shows weight and height fields with tappable unit labels, converts the values in place when the
 * unit changes, and reports through a Callback. configure or configureWithTitle must run before
 * the dialog is built, because onCreateDialog fills the fields from the stored values. After that,
 * the EditTexts hold the current values, and weightUnit and heightUnit follow the taps. A unit
 * switch and the final save both read through readWeight and readHeight, which go back to pounds
 * and centimetres.
 */
package ixbelia.sixpackabs.absworkout.inputdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;

/**
 * Weight and height entry. Weight shows in lb (unit 0) or kg (unit 1) and height in cm (unit 0) or
 * ft and in (unit 3); whatever is shown, the callback gets pounds and centimetres, and 0 for a
 * field left empty or unreadable.
 */
public class InputWeightHeightDialog extends DialogFragment implements View.OnClickListener,
        DialogInterface.OnClickListener {

    public interface Callback {
        void onValuesChanged(double weight, double height);

        /**
         * Receives the new height unit, 0 or 3, after a tap changes it.
         */
        void onPrimaryUnitSelected(int heightUnit);

        /**
         * Receives the new weight unit, 0 or 1, after a tap changes it.
         */
        void onSecondaryUnitSelected(int weightUnit);

        /**
         * Called from onCancel when the dialog is cancelled.
         */
        void onCancelled();
    }

    private int weightUnit;
    /**
     * weight (pounds) and height (centimetres) keep the values given to configure and are read
     * only when the dialog is built.
     */
    private double weight;
    private int heightUnit;
    private double height;
    private Callback callback;
    private String title;
    private int focusTarget;

    private EditText weightInput;
    private EditText cmInput;
    private EditText feetInput;
    private EditText inchInput;
    private View feetLayout;
    private TextView kgText;
    private TextView lbText;
    private TextView cmText;
    private TextView ftText;

    /**
     * 0 puts the cursor in the weight field, 1 in the height field.
     */
    public void setFocusTarget(int focusTarget) {
        this.focusTarget = focusTarget;
    }

    public void configure(int weightUnit, double weight, int heightUnit, double height, Callback callback) {
        this.weightUnit = weightUnit;
        this.weight = weight;
        // The height unit is coerced: 3 keeps feet and inches, and any other value, such as 1,
        // falls back to 0 (centimetres). The weight unit is stored as given.
        this.heightUnit = heightUnit == 3 ? 3 : 0;
        this.height = height;
        this.callback = callback;
    }

    public void configureWithTitle(int weightUnit, double weight, int heightUnit, double height, Callback callback, String title) {
        configure(weightUnit, weight, heightUnit, height, callback);
        this.title = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_input_weight_height, null);
        weightInput = view.findViewById(R.id.input_weight);
        cmInput = view.findViewById(R.id.input_height_cm);
        feetInput = view.findViewById(R.id.input_height_ft);
        inchInput = view.findViewById(R.id.input_height_in);
        feetLayout = view.findViewById(R.id.input_height_ft_layout);
        kgText = view.findViewById(R.id.input_unit_kg);
        lbText = view.findViewById(R.id.input_unit_lb);
        cmText = view.findViewById(R.id.input_unit_cm);
        ftText = view.findViewById(R.id.input_unit_ft);
        kgText.setOnClickListener(this);
        lbText.setOnClickListener(this);
        cmText.setOnClickListener(this);
        ftText.setOnClickListener(this);
        // The views must be found before these calls, because both calls write into the inputs and
        // restyle the unit labels.
        showWeight(weight);
        showHeight(height);
        (focusTarget == 1 ? (heightUnit == 3 ? feetInput : cmInput) : weightInput).requestFocus();

        return new AlertDialog.Builder(requireActivity())
                .setTitle(TextUtils.isEmpty(title) ? getString(R.string.input_weight_height_title) : title)
                .setView(view)
                .setPositiveButton(R.string.input_save, this)
                .setNegativeButton(R.string.input_cancel, null)
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (callback != null) {
            callback.onCancelled();
        }
    }

    /**
     * A tap on a unit converts what the field holds to that unit.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.input_unit_kg || id == R.id.input_unit_lb) {
            int unit = id == R.id.input_unit_kg ? 1 : 0;
            // A tap on the unit that is already selected changes nothing and fires no callback.
            if (unit != weightUnit) {
                // The field is read while weightUnit still holds the old unit, which gives pounds.
                // Only then is the unit switched and the same pounds shown in the new unit.
                double lb = readWeight();
                weightUnit = unit;
                showWeight(lb);
                if (callback != null) {
                    callback.onSecondaryUnitSelected(unit);
                }
            }
        } else {
            // Any view that is not a weight label counts as a height label: the feet label gives 3
            // and anything else gives 0.
            int unit = id == R.id.input_unit_ft ? 3 : 0;
            if (unit != heightUnit) {
                double cm = readHeight();
                heightUnit = unit;
                showHeight(cm);
                if (callback != null) {
                    callback.onPrimaryUnitSelected(unit);
                }
            }
        }
    }

    /**
     * The save button hands the entered values to the callback.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the fields at save time instead of the stored weight and height, so edits and unit
        // switches made in the dialog are what get reported.
        if (callback != null) {
            callback.onValuesChanged(readWeight(), readHeight());
        }
    }

    private void showWeight(double lb) {
        // Zero or negative pounds leave the field empty instead of showing 0, so a field read as 0
        // stays empty after a unit switch.
        weightInput.setText(lb > 0 ? UnitConverter.formatDecimal(1, UnitConverter.fromPounds(lb, weightUnit)) : "");
        styleUnit(kgText, weightUnit == 1);
        styleUnit(lbText, weightUnit == 0);
    }

    private void showHeight(double cm) {
        if (heightUnit == 3) {
            // The centimetres become total inches, which toFeetAndInches splits into whole feet
            // and the remaining inches.
            Pair<Integer, Double> feetAndInches = UnitConverter.toFeetAndInches(UnitConverter.toInches(cm, 3));
            feetInput.setText(cm > 0 ? String.valueOf(feetAndInches.first) : "");
            inchInput.setText(cm > 0 ? String.valueOf(feetAndInches.second) : "");
        } else {
            cmInput.setText(cm > 0 ? UnitConverter.formatDecimal(1, cm) : "");
        }
        // Only one of the centimetre field and the feet-and-inches row is visible at a time,
        // matching heightUnit.
        cmInput.setVisibility(heightUnit == 3 ? View.GONE : View.VISIBLE);
        feetLayout.setVisibility(heightUnit == 3 ? View.VISIBLE : View.GONE);
        styleUnit(cmText, heightUnit == 0);
        styleUnit(ftText, heightUnit == 3);
    }

    private double readWeight() {
        return UnitConverter.toPounds(parse(weightInput), weightUnit);
    }

    private double readHeight() {
        if (heightUnit == 3) {
            // Feet and inches are combined into total inches before conversion. For example, 5 ft
            // 10 in gives 5 × 12 + 10 = 70 inches, and an empty inch field counts as 0, so 6 ft
            // alone gives 72.
            return UnitConverter.fromInches(parse(feetInput) * 12 + parse(inchInput), 3);
        }
        return parse(cmInput);
    }

    private static double parse(EditText input) {
        try {
            // Whitespace is trimmed. Empty or non-numeric text makes parseDouble throw
            // NumberFormatException, which maps to 0.
            return Double.parseDouble(input.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void styleUnit(TextView unitText, boolean selected) {
        unitText.setTextColor(selected ? 0xFFFFFFFF : 0xFF979797);
        unitText.setBackgroundResource(selected ? R.drawable.input_unit_selected : R.drawable.input_unit_unselected);
    }
}
