/*
 * Shows a dialog where the user picks a day and enters a body weight in pounds or kilograms, then
 * hands the result back through WeightSetListener. onDialogCreated looks up the views and builds
 * the date picker. The unit and button listeners in this package then call back into its
 * package-private fields and methods, and WeightTextWatcher validates each edit. The unit lives in
 * unitMode and is persisted in SettingsPrefs, while weightValue and lastText cache the value
 * written by a unit switch. confirmWeight converts the accepted value to kilograms and reports it
 * with the start of the selected day.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.model.WeightEntry;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

public class WeightSetDialog extends BaseDialog {


    /**
     * A value of 0 means pounds (isPounds) and 1 means kilograms. Any other value leaves
     * updateUnitButtons unchanged and is treated as kilograms by isOutOfRange and confirmWeight.
     */
    int unitMode;

    /**
     * only for weeks view
     */
    private TextView monthView;
    private ImageView nextButton;
    private ImageView prevButton;
    private TextView saveView;
    private RelativeLayout kgLayout;
    private TextView kgText;
    private RelativeLayout lbLayout;
    private TextView lbText;
    TextInputLayout inputLayout;
    EditText weightInput;

    HorizontalDatePicker datePicker;
    /**
     * True shows the month row with previous and next arrows and a picker spanning about two
     * years. False limits the picker to the current week.
     */
    private boolean weekMode;

    private boolean darkTheme;
    private boolean pendingInit = true;
    private DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
    private DateTimeFormatter monthFormatter = DateTimeFormat.forPattern("MMM, yyyy");

    /**
     * Holds the text last written by a unit switch. While the input still equals it, readWeight
     * trusts weightValue.
     */
    String lastText = "";

    WeightSetListener listener;
    /**
     * The day being edited; it starts as today and is read by refreshWeightText, setupDatePicker
     * and confirmWeight.
     */
    LocalDate selectedDate;
    /**
     * rangeStart and rangeEnd hold the same bounds that setupDatePicker passes to the picker.
     */
    LocalDate rangeStart;
    LocalDate rangeEnd;
    Button okButton;
    Context context;
    /**
     * The weight in the current unit from the last unit switch, paired with lastText.
     */
    double weightValue;
    OnConfirmListener confirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    private WeightSetDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns the entered weight in pounds. If the text is still what a unit switch wrote, it
     * converts the cached weightValue. Otherwise it parses the text with parseWeight, which yields
     * 0 for unparseable input.
     */
    final double readWeight() {
        String n = weightInput.getText().toString().trim();
        if (lastText.compareTo(n) == 0) {
            return UnitConverter.toPounds(weightValue, unitMode);
        } else {
            return parseWeight(n);
        }
    }

    /**
     * Any failure, such as having no focused view, is swallowed so the button handlers still
     * continue. Flag 1 asks to hide the keyboard only if it was shown implicitly.
     */
    final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 1);
        } catch (Exception e) {
        }
    }

    private void setupDatePicker() {
        LinearLayout monthContainer = findViewById(R.id.month_container);

        datePicker =  findViewById(R.id.weight_date_picker);
        // Week mode uses a month header with arrows and a picker running from 1 January two years
        // back to four days ahead, with the maximum date set to today.
        if (weekMode) {
            monthContainer.setVisibility(View.VISIBLE);
            datePicker.setVisibility(View.VISIBLE);
            prevButton =  findViewById(R.id.pre_month);
            nextButton =  findViewById(R.id.next_month);
            monthView =  findViewById(R.id.month_text);
            prevButton.setOnClickListener(new PreviousMonthClickListener(this));
            nextButton.setOnClickListener(new NextMonthClickListener(this));
            datePicker.setSelectedDateChangeListener(new DateRangeSelectionListener(this));
            updateMonthLabel();
            LocalDate today = LocalDate.parse(DateFormats.formatToday(), dayFormatter);
            rangeStart = today.minusYears(2).withDayOfYear(1);
            rangeEnd = today.plusDays(4);
            datePicker.setDateRange(today.minusYears(2).withDayOfYear(1), today.plusDays(4));
            datePicker.setMaxDate(new LocalDate());
            datePicker.setSelectedDate(selectedDate);
        } else {
            monthContainer.setVisibility(View.GONE);
            datePicker.setVisibility(View.VISIBLE);
            LocalDate today = LocalDate.parse(DateFormats.formatToday(), dayFormatter);
            // Joda numbers Monday 1 to Sunday 7. On a Wednesday (3), the range starts three days
            // back on Sunday and ends four days ahead on the next Sunday. On a Sunday (7), it runs
            // from the previous Sunday to today.
            int dayOfWeek = today.dayOfWeek().get();
            rangeStart = today.minusDays(dayOfWeek);
            rangeEnd = today.plusDays(7 - dayOfWeek);
            datePicker.setSelectedDateChangeListener(new DateRangeSelectionListener(this));
            datePicker.setDateRange(rangeStart, rangeEnd);
            datePicker.setMaxDate(new LocalDate());
            datePicker.setSelectedDate(selectedDate);
        }
    }

    private void setupViews() {
        kgLayout =  findViewById(R.id.weight_unit_kg_layout);
        kgText =  findViewById(R.id.weight_unit_kg);
        lbLayout =  findViewById(R.id.weight_unit_lb_layout);
        lbText =  findViewById(R.id.weight_unit_lb);
        inputLayout =  findViewById(R.id.weight_input_layout);
        weightInput = inputLayout.getEditText();
        saveView =  findViewById(R.id.weight_btn_save);

        // This prefill is replaced right away by refreshWeightText, which shows the stored weight
        // for selectedDate.
        double lastWeight = Double.valueOf(SettingsPrefs.getLastInputWeight(context));
        String inputText = NumberFormatter.formatDecimal(lastWeight + "");
        weightInput.setText(inputText);
        refreshWeightText();
        updateUnitButtons();
        kgLayout.setOnClickListener(new UnitKgClickListener(this));
        lbLayout.setOnClickListener(new UnitLbClickListener(this));
        saveView.setOnClickListener(new SaveClickListener(this));
        // The watcher is attached after the initial text is set, so prefilling does not trigger
        // validation.
        WeightTextWatcher textWatcher = new WeightTextWatcher(this);
        weightInput.addTextChangedListener(textWatcher);
    }

    final void saveWeight() {
        String n = weightInput.getText().toString().trim();
        String dateId = dayFormatter.print(selectedDate);
        if (n.equals("")) {
        } else {
            if (n.indexOf(".") != -1) {
                if (n.endsWith(".") || n.startsWith(".")) {
                    n = n.replace(".", "");
                    if (n == "") {
                        return;
                    }
                }
            }
            double value;
            try {
                value = Double.valueOf(n);
            } catch (Exception e) {
                return;
            }
            if (isOutOfRange(value)) {
                return;
            }
            return;
        }
    }

    /**
     * Validates the input in the shown unit. On success it closes the dialog and reports a
     * WeightEntry in kilograms. Each rejection returns early: empty text shows a toast, and
     * unparseable or out-of-range text sets the field error.
     */
    final void confirmWeight() {
        String n = weightInput.getText().toString().trim();
        if (n.equals("")) {
            Toast.makeText(getContext().getApplicationContext(), getContext().getString(R.string.cannot_be_empty), Toast.LENGTH_SHORT).show();
            return;
        }

        if (n.indexOf(".") != -1) {
            // If a dot sits at either end, every dot is removed, so "70." is read as 70.
            if (n.endsWith(".") || n.startsWith(".")) {
                n = n.replace(".", "");
                if (n == "") {
                    inputLayout.setError(getContext().getString(R.string.tw__weight_invalid));
                    weightInput.requestFocus();
                    return;
                }
            }
        }
        double value;
        try {
            value = Double.valueOf(n);
        } catch (Exception e) {
            inputLayout.setError(getContext().getString(R.string.tw__weight_invalid));
            weightInput.requestFocus();
            return;
        }
        if (!validateWeight(value)) {
            return;
        }
        // Pound input is converted and kilogram input passes through, so listeners always receive
        // kilograms.
        double realWeightKG = isPounds() ? WeightUnits.poundsToKilograms(value) : value;
        dismiss();
        if (listener != null) {
            // The timestamp is normalised to the start of selectedDate's day, so entries for the
            // same day share one time.
            long dayTime = DayTimeUtils.getStartOfDay(selectedDate.toDate().getTime());
            listener.onWeightSaved(new WeightEntry(0.0, realWeightKG, dayTime));
        }
    }

    /**
     * Highlights the selected unit with white text on a selected background, using the newer
     * drawable when darkTheme is set. The other unit gets grey text on the unselected background.
     * darkTheme must be set before the first call.
     */
    final void updateUnitButtons() {
        switch (unitMode) {
            case 0:
                lbText.setTextColor(Color.parseColor("#FFFFFF"));
                if (darkTheme) {
                    lbText.setBackgroundResource(R.drawable.rp_bg_unit_selected_new);
                } else {
                    lbText.setBackgroundResource(R.drawable.rp_bg_unit_selected);
                }
                kgText.setTextColor(Color.parseColor("#979797"));
                kgText.setBackgroundResource(R.drawable.rp_bg_unit_un_selected);
                return;
            case 1:
                kgText.setTextColor(Color.parseColor("#FFFFFF"));
                if (darkTheme) {
                    kgText.setBackgroundResource(R.drawable.rp_bg_unit_selected_new);
                } else {
                    kgText.setBackgroundResource(R.drawable.rp_bg_unit_selected);
                }
                lbText.setTextColor(Color.parseColor("#979797"));
                lbText.setBackgroundResource(R.drawable.rp_bg_unit_un_selected);
                return;
            default:
                return;
        }
    }

    final void updateMonthLabel() {
        // Only week mode has the month row.
        if (!weekMode) {
            return;
        }
        // Joda prints in its default locale. The text is reparsed as English and reformatted in
        // the app's configured locale, and if parsing fails the Joda text is kept.
        String monthText = (monthFormatter.print(selectedDate));
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("MMM, yyyy", Locale.ENGLISH);
            Date date = formatter.parse(monthFormatter.print(selectedDate));
            formatter = new SimpleDateFormat("MMM, yyyy", getContext().getResources().getConfiguration().locale);
            monthText = (formatter.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        monthView.setText(monthText);
        LocalDate today = new LocalDate();
        // Next is disabled once a month from selectedDate would pass today. For example, a
        // selectedDate 20 days ago plus one month minus a day lands after today.
        if (selectedDate.plusMonths(1).minusDays(1).isAfter(today)) {
            nextButton.setEnabled(false);
        } else {
            nextButton.setEnabled(true);
        }
    }

    private void refreshWeightText() {
        // The stored weight is treated as pounds and is converted only when kilograms are shown.
        double weight = WeightStore.getWeightOn(context, DayTimeUtils.getStartOfDay(selectedDate.toDate().getTime()));
        if (!isPounds()) {
            weight = WeightUnits.poundsToKilograms(weight);
        }
        weightInput.setText(NumberFormatter.formatDecimal(weight + ""));
    }

    final boolean isPounds() {
        return unitMode == 0;
    }

    @Override
    int getLayoutId() {
        return R.layout.tw__dialog_weight_input;
    }

    @Override
    void initViews() {
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.ok), new OkClickListener(this));

        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.cancel), new CancelClickListener(this));

        this.setOnShowListener(new DialogShowListener(this));

        this.setOnCancelListener(new DialogCancelListener(this));
    }

    @Override
    void onDialogCreated() {
        // This must be read before setupViews, because updateUnitButtons, called from it, picks
        // drawables by darkTheme.
        darkTheme = FeatureFlags.isUseNewTtsSelectLogic(getContext());
        setupViews();
        setupDatePicker();
    }

    public void refreshWeight() {
        refreshWeightText();
    }

    /**
     * Checks the weight in the current unit. Out-of-range input sets the field error, focuses the
     * field and disables OK; otherwise the error is cleared and OK enabled. okButton must be
     * assigned first, since it is used here without a null check.
     */
    boolean validateWeight(double weight) {
        if (isOutOfRange(weight)) {
            inputLayout.setError(getContext().getString(R.string.tw__weight_invalid));
            weightInput.requestFocus();
            okButton.setEnabled(false);
            return false;
        } else {
            inputLayout.setError("");
            okButton.setEnabled(true);
            return true;
        }
    }

    /**
     * selectedDate defaults to today, parsed with the same yyyy-MM-dd formatter, and unitMode
     * comes from the saved preference.
     */
    public WeightSetDialog(Context context, boolean isWeekMode, WeightSetListener listener) {
        this(context);
        this.weekMode = isWeekMode;
        this.unitMode = SettingsPrefs.getWeightUnit(context);
        this.listener = listener;
        selectedDate = LocalDate.parse(DateFormats.formatToday(), dayFormatter);
    }

    /**
     * This only stores the date; views built earlier are not rebuilt, and refreshWeight updates
     * only the weight text.
     */
    public void setSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
    }

    public interface WeightSetListener {
        void onDateSelected(LocalDate date);

        void onWeightSaved(WeightEntry weight);

        void onUnitChanged(int unitType);

        void cancel();
    }

    /**
     * Accepts 44.09 to 2200 lb or 20 to 997.9 kg, with the bounds inclusive. For example, 15 kg or
     * 30 lb is rejected, while 50 lb is accepted.
     */
    private boolean isOutOfRange(double value) {
        if (isPounds()) {
            if (value > 2200 || value < 44.09) {
                return true;
            }
        } else if (value > 997.9 || value < 20) {
            return true;
        }
        return false;
    }

    /**
     * Strips the localised kg and lb labels and treats empty text or "." as 0. It then converts
     * the number from the current unit to pounds; unparseable text is logged and yields 0.
     */
    private double parseWeight(String n) {
        double weightLb = 0f;
        try {
            n = n.replace(context.getString(R.string.kg), "");
            n = n.replace(context.getString(R.string.lb), "");
            n = n.trim();
            if (n.equals("") || n.equals(".")) {
                n = "0";
            }
            weightLb = UnitConverter.toPounds(Double.parseDouble(n), unitMode);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return weightLb;
    }
}
