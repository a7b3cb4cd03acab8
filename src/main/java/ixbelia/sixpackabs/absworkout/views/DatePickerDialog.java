/*
 * A DialogFragment that shows a DatePicker preset from selectedMillis, or from the current time
 * when that is 0, with cancel and set buttons. The constructor and the onAttach, onCreate and
 * onCreateView overrides each build an AspectJ JoinPoint from static parts made once in the static
 * initialiser. When the class carries the c_2 annotation, the work is wrapped in a closure and
 * passed to b_2.c(); otherwise the matching static body method runs at once. The static bodies
 * reach the superclass through the private callSuper helpers, because a static method cannot call
 * super. setSelectedMillis and setTimeSetListener must be called before the view is created, since
 * setupViews reads the stored time when it builds the picker.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.cylalor.thirtydaylib.utils.DatePickerStyler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Calendar;
import ixbelia.sixpackabs.absworkout.R;

/**
 * Dialog fragment that lets the user pick a date.
 */
public class DatePickerDialog extends DialogFragment {
    /**
     * Assigned in setupViews, so it stays null until onCreateView has run.
     */
    DatePicker datePicker;
    TimeSetListener timeSetListener;
    /**
     * Epoch milliseconds to preselect; the default 0 makes setupViews fall back to the current
     * time.
     */
    private long selectedMillis;
    /**
     * Stored by attachActivity and handed to DatePickerStyler, so styling depends on onAttach
     * having run before onCreateView.
     */
    private Activity activity;

    /**
     * Listener to receive a callback when the time is set on the dialog
     */
    public interface TimeSetListener {

        public abstract void onTimeSet(long millis);
    }

    public DatePickerDialog() {
        if (DatePickerDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            // The closure state holds this and the join point, in that order.
            com.talvatia.fragment.rigger.b.b_2.c().a(new DateDialogInitClosure(new Object[]{this, Factory.makeJP(constructorJoinPoint, (Object) this, (Object) this)}).linkClosureAndJoinPoint(69648));
            return;
        }
        // Without the annotation, constructorBody is called directly; it is empty, so nothing runs
        // beyond the superclass constructor.
        constructorBody(this, Factory.makeJP(constructorJoinPoint, (Object) this, (Object) this));
    }

    /**
     * Closes the dialog; any exception from dismiss is printed and swallowed rather than passed to
     * the caller.
     */
    final void init() {
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (DatePickerDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            // Same dispatch as the constructor, but the closure state holds this, the activity and
            // the join point.
            com.talvatia.fragment.rigger.b.b_2.c().b(new DateDialogShowClosure(new Object[]{this, activity, Factory.makeJP(onAttachJoinPoint, (Object) this, (Object) this, (Object) activity)}).linkClosureAndJoinPoint(69648));
            return;
        }
        attachActivity(this, activity, Factory.makeJP(onAttachJoinPoint, (Object) this, (Object) this, (Object) activity));
    }

    /**
     * A static body method cannot call super, so attachActivity reaches the superclass onAttach
     * through this helper; callSuperOnCreate does the same for onCreate.
     */
    private void callSuperOnAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The superclass attach runs first, and the activity is then kept for the styler used in
     * setupViews.
     */
    static final void attachActivity(DatePickerDialog dialog, Activity activity, JoinPoint joinPoint) {
        dialog.callSuperOnAttach(activity);
        dialog.activity = activity;
    }

    public void setSelectedMillis(long selectedMillis) {
        this.selectedMillis = selectedMillis;
    }

    public void setTimeSetListener(TimeSetListener listener) {
        this.timeSetListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (DatePickerDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            return (View) com.talvatia.fragment.rigger.b.b_2.c().d(new DateDialogViewClosure(new Object[]{this, inflater, container, savedInstanceState, Factory.makeJP(onCreateViewJoinPoint, (Object) this, (Object) this, new Object[]{inflater, container, savedInstanceState})}).linkClosureAndJoinPoint(69648));
        }
        return createContentView(this, inflater, container, savedInstanceState, Factory.makeJP(onCreateViewJoinPoint, (Object) this, (Object) this, new Object[]{inflater, container, savedInstanceState}));
    }

    static final View createContentView(DatePickerDialog dialog, LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle, JoinPoint joinPoint) {
        // Inflated without a parent; the returned view becomes the fragment's content.
        View inflate = layoutInflater.inflate(R.layout.dialog_date_picker, (ViewGroup) null);
        // Wires the picker and both buttons before the view is returned.
        dialog.setupViews(inflate);
        // getDialog is already non-null here because DialogFragment builds its dialog before
        // onCreateView. requestFeature is allowed because the dialog's content is only set after
        // this method returns.
        dialog.getDialog().getWindow().setBackgroundDrawableResource(R.drawable.bg_dialog);
        dialog.getDialog().getWindow().requestFeature(1);
        return inflate;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (DatePickerDialog.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            // The state order is this, savedInstanceState, join point, which OnCreateClosure.run
            // casts back in that order.
            com.talvatia.fragment.rigger.b.b_2.c().c(new OnCreateClosure(new Object[]{this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, (Object) this, (Object) this, (Object) savedInstanceState)}).linkClosureAndJoinPoint(69648));
            return;
        }
        setupDialog(this, savedInstanceState, Factory.makeJP(onCreateJoinPoint, (Object) this, (Object) this, (Object) savedInstanceState));
    }

    private void callSuperOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * super.onCreate runs first, then setStyle. Both run before DialogFragment builds its dialog,
     * which is when the style takes effect.
     */
    static final void setupDialog(DatePickerDialog dialog, Bundle bundle, JoinPoint joinPoint) {
        dialog.callSuperOnCreate(bundle);
        dialog.setStyle(1, R.style.AppDialogTheme);
    }

    @SuppressLint({"NewApi"})
    private void setupViews(View view) {
        datePicker = (DatePicker) view.findViewById(R.id.date_pick);

        Button cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        Button setButton = (Button) view.findViewById(R.id.btn_set);

        if (Build.VERSION.SDK_INT > 10) {
            // Keeps the picker out of the hierarchy's saved state, so after recreation it is set
            // again from selectedMillis instead of restoring the last shown date.
            datePicker.setSaveFromParentEnabled(false);
        }
        Calendar selectedCal = Calendar.getInstance();
        // For example, with selectedMillis 0 the picker opens on today. Any other value opens on
        // that instant's date in the default time zone.
        selectedCal.setTimeInMillis(selectedMillis == 0 ? System.currentTimeMillis() : selectedMillis);
        // Calendar.MONTH is zero-based, as DatePicker.init expects, so the month passes through
        // unchanged. Later changes go to DateChangedListener.
        datePicker.init(selectedCal.get(Calendar.YEAR), selectedCal.get(Calendar.MONTH),
                selectedCal.get(Calendar.DAY_OF_MONTH), new DateChangedListener(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Needs the activity stored in onAttach.
            DatePickerStyler.apply(activity, datePicker);
        }

        // Cancel gets DismissClickListener and set gets DateSetClickListener, both holding this
        // dialog.
        cancelButton.setOnClickListener(new DismissClickListener(this));
        setButton.setOnClickListener(new DateSetClickListener(this));
    }

    //------------------------------------------------------------------------------------
    // AspectJ Crap
    //------------------------------------------------------------------------------------
    private static JoinPoint.StaticPart onAttachJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;
    private static JoinPoint.StaticPart onCreateViewJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        //------------- AspectJ Crap
        Factory factory = new Factory("SMDatePickerDialog.java", DatePickerDialog.class);
        // Each static part records the kind, signature and a source position for one entry point.
        // On every call, the entry points combine it with this and their arguments through
        // Factory.makeJP.
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.views.SMDatePickerDialog", "", "", ""), 23);
        onAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "ixbelia.sixpackabs.absworkout.views.SMDatePickerDialog", "android.app.Activity", "activity", "", "void"), 30);
        onCreateViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "ixbelia.sixpackabs.absworkout.views.SMDatePickerDialog", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 44);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "ixbelia.sixpackabs.absworkout.views.SMDatePickerDialog", "android.os.Bundle", "savedInstanceState", "", "void"), 53);
    }

    static final void constructorBody(DatePickerDialog dialog, JoinPoint joinPoint) {
    }
}
