/*
 * Lets the user pick a gender and a birth date, and reports them to the OnSelectedListener set by
 * configure, which must run before the dialog is built. The gender option listeners write
 * selection directly and then call updateOptionStyles. The birth date row opens a DatePickerDialog
 * whose onTimeSet writes back into birthday. The listener hears nothing until a button is pressed
 * or the dialog is cancelled.
 */
package ixbelia.sixpackabs.absworkout.inputdialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.b_2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.text.DateFormat;
import java.util.Date;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialog;

/**
 * Gender and birth date entry that follows the weight and height dialog on the result page.
 * Gender 1 is male and 2 female; the birth date is in milliseconds, 0 when not set.
 */
public class ProfileDialog extends DialogFragment implements DatePickerDialog.TimeSetListener,
        View.OnClickListener, DialogInterface.OnClickListener {
    /**
     * Static part for this class's constructor join point, built once in the static block.
     */
    private static JoinPoint.StaticPart constructorPart;

    public interface OnSelectedListener {
        void onSelected(int gender, long birthday);

        /** the dialog was closed without an answer */
        void onCancel();

        /** back to the weight and height dialog */
        void onDone();
    }

    /**
     * These two fields are package-private so the gender click listeners in this package can read
     * activity and write selection. activity is set only in onAttach, so it is null before the
     * dialog is attached.
     */
    Activity activity;
    int selection;
    private long birthday;
    private OnSelectedListener listener;
    private TextView maleText;
    private TextView femaleText;
    private TextView birthdayText;

    static {
        Factory factory = new Factory("ProfileDialog.java", ProfileDialog.class);
        constructorPart = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.inputdialog.ProfileDialog", "", "", ""), 40);
    }

    public ProfileDialog() {
        // The constructor sets no fields. When the class carries the c_2 annotation, it wraps this
        // and the join point in a UserInfoDialogTask and passes it to b_2.c().a; otherwise it
        // calls the empty onAspectNoop.
        JoinPoint joinPoint = Factory.makeJP(constructorPart, this, this);
        if (ProfileDialog.class.isAnnotationPresent(c_2.class)) {
            b_2.c().a(new UserInfoDialogTask(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onAspectNoop(this, joinPoint);
    }

    static final void onAspectNoop(ProfileDialog dialog, JoinPoint joinPoint) {
    }

    public void configure(int gender, long birthday, OnSelectedListener listener) {
        this.selection = gender;
        this.birthday = birthday;
        this.listener = listener;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_profile, null);
        maleText = view.findViewById(R.id.profile_male);
        femaleText = view.findViewById(R.id.profile_female);
        birthdayText = view.findViewById(R.id.profile_birthday);
        maleText.setOnClickListener(new MaleClickListener(this));
        femaleText.setOnClickListener(new GenderClickListener(this));
        birthdayText.setOnClickListener(this);
        // These calls run after the views are found, because both write into them. The initial
        // gender and date come from configure.
        updateOptionStyles();
        showBirthday();
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.profile_title)
                .setView(view)
                .setPositiveButton(R.string.profile_done, this)
                .setNegativeButton(R.string.profile_previous, this)
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    final void updateOptionStyles() {
        // A selection other than 1 or 2, such as 0, leaves both options unselected and grey.
        maleText.setSelected(selection == 1);
        femaleText.setSelected(selection == 2);
        maleText.setTextColor(selection == 1 ? 0xFFFFFFFF : 0xFF979797);
        femaleText.setTextColor(selection == 2 ? 0xFFFFFFFF : 0xFF979797);
        maleText.setBackgroundResource(selection == 1 ? R.drawable.input_unit_selected : R.drawable.input_unit_unselected);
        femaleText.setBackgroundResource(selection == 2 ? R.drawable.input_unit_selected : R.drawable.input_unit_unselected);
    }

    /**
     * The birth date row opens the date picker.
     */
    @Override
    public void onClick(View v) {
        // Only the birth date row is registered with this listener, so each tap opens a new picker
        // seeded with the current birthday, 0 included.
        DatePickerDialog picker = new DatePickerDialog();
        picker.setSelectedMillis(birthday);
        picker.setTimeSetListener(this);
        picker.show(requireFragmentManager(), "DatePickerDialog");
    }

    @Override
    public void onTimeSet(long millis) {
        // The picked date is only kept and shown here; the listener gets it when Done is pressed.
        birthday = millis;
        showBirthday();
    }

    private void showBirthday() {
        // 0 shows the placeholder text. Any other value is formatted as a medium-length date in
        // the default locale.
        birthdayText.setText(birthday == 0 ? getString(R.string.profile_birthday)
                : DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(birthday)));
    }

    /**
     * Done hands on the answers; Previous goes back to the weight and height dialog.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (listener == null) {
            return;
        }
        // Only Done and Previous use this listener, so any button other than the positive one
        // means Previous.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            listener.onSelected(selection, birthday);
        } else {
            listener.onDone();
        }
    }
}
