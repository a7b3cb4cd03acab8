/*
 * Loads a period of stored weights and draws them as a line with one x slot per day. setupChart,
 * reload, onDateSelected and onUnitChanged all go through loadData. loadData sets periodStart and
 * periodEnd, reads the entries at once and posts ChartDataRunnable to the chart with a callback
 * that decides where the view ends up. buildChartData fills the index and min/max fields that the
 * labels and callbacks read. Lifecycle methods build a join point and either pass their body to
 * b_2.c() as a closure when the class carries c_2, or call the static body directly.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.b_2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.joda.time.LocalDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import chart.charts.CombinedChart;
import chart.data.CombinedData;
import chart.data.Entry;
import chart.data.LineData;
import chart.data.LineDataSet;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.model.WeightEntry;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;
import ixbelia.sixpackabs.absworkout.views.weightsetdialog.WeightSetDialog;

/**
 * Weight chart of the report and calendar pages: one point a day over a period that runs from the
 * December before the selected date's year to the start of the next year, 30 days in view,
 * scrolled by drag and paged a year at a time past either edge; with the current, heaviest and
 * lightest weights and a button to add a weight. Weights are stored in pounds and shown in the
 * chosen unit.
 */
public class WeightChartFragment extends Fragment implements WeightSetDialog.WeightSetListener {
    /**
     * Static join point parts for the constructor, onAttach, onCreateView, onStart and onStop,
     * made once in the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private static JoinPoint.StaticPart ajc$tjp_3;
    private static JoinPoint.StaticPart ajc$tjp_4;

    /**
     * One day in milliseconds; getDayNumber divides by it.
     */
    private static final long DAY_MILLIS = 24L * 60L * 60L * 1000L;

    public interface UpdateListener {
        void onWeightUpdated();
    }

    public interface LoadCallback {
        void onDataLoaded();
    }

    Activity activity;
    CombinedChart chart;
    /**
     * x index of the first and last entries, in list order, from the last buildChartData run. The
     * value is -1 while no entry has been seen.
     */
    int firstDataIndex;
    int lastDataIndex;
    int currentDay;
    /**
     * The date the period is built around. It starts as the moment of construction and changes
     * only in onDateSelected.
     */
    long selectedDate;
    /**
     * Latest stored weight converted to the shown unit, refreshed on each buildChartData run.
     */
    double targetWeight;
    /**
     * Extremes of the loaded entries in the shown unit. Both stay 0 when the period has no
     * entries.
     */
    double maxWeight;
    double minWeight;
    /**
     * Bounds set by loadData; day indexes count from periodStart.
     */
    private long periodStart;
    private long periodEnd;
    private int mode;
    private UpdateListener updateListener;
    private TextView currentText;
    private TextView heaviestText;
    private TextView lightestText;

    static {
        Factory factory = new Factory("WeightChartFragment.java", WeightChartFragment.class);
        String type = "ixbelia.sixpackabs.absworkout.fragment.WeightChartFragment";
        ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", type, "", "", ""), 70);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", type, "android.app.Activity", "activity", "", "void"), 110);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", type, "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 120);
        ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStart", type, "", "", "", "void"), 150);
        ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onStop", type, "", "", "", "void"), 160);
    }

    public WeightChartFragment() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        if (WeightChartFragment.class.isAnnotationPresent(c_2.class)) {
            b_2.c().a(new WeightFragmentSetupClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        _init(this, joinPoint);
    }

    public static WeightChartFragment newInstance() {
        return new WeightChartFragment();
    }

    /**
     * -1 marks that no entry is known yet. This runs from the constructor.
     */
    static final void _init(WeightChartFragment fragment, JoinPoint joinPoint) {
        fragment.firstDataIndex = -1;
        fragment.lastDataIndex = -1;
        fragment.currentDay = 0;
        fragment.selectedDate = System.currentTimeMillis();
    }

    @Override
    public void onAttach(Activity activity) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, activity);
        if (WeightChartFragment.class.isAnnotationPresent(c_2.class)) {
            b_2.c().b(new WeightFragmentActivityClosure(new Object[]{this, activity, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        _onAttach(this, activity, joinPoint);
    }

    static final void _onAttach(WeightChartFragment fragment, Activity activity, JoinPoint joinPoint) {
        // activity is kept for the preferences, string resources and WeightStore calls below.
        fragment.super$onAttach(activity);
        fragment.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{inflater, container, savedInstanceState});
        if (WeightChartFragment.class.isAnnotationPresent(c_2.class)) {
            // onCreateView must return a view, so the closure's result is cast to View here.
            return (View) b_2.c().d(new WeightFragmentViewClosure(new Object[]{this, inflater, container, savedInstanceState, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        return _onCreateView(this, inflater, container, savedInstanceState, joinPoint);
    }

    static final View _onCreateView(WeightChartFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, JoinPoint joinPoint) {
        // This wires the chart, the three labels, the gesture handler and the add button; nothing
        // is loaded until onStart.
        View view = inflater.inflate(R.layout.fragment_weight_chart, container, false);
        fragment.chart = view.findViewById(R.id.weight_chart);
        fragment.currentText = view.findViewById(R.id.weight_current);
        fragment.heaviestText = view.findViewById(R.id.weight_heaviest);
        fragment.lightestText = view.findViewById(R.id.weight_lightest);
        fragment.chart.setOnChartGestureListener(new ChartGestureHandler(fragment));
        view.findViewById(R.id.weight_add).setOnClickListener(new WeightDialogClickListener(fragment));
        return view;
    }

    @Override
    public void onStart() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
        if (WeightChartFragment.class.isAnnotationPresent(c_2.class)) {
            b_2.c().j(new WeightFragmentStartClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        _onStart(this, joinPoint);
    }

    static final void _onStart(WeightChartFragment fragment, JoinPoint joinPoint) {
        // Each start rereads the period, so weights added elsewhere show when the screen returns.
        fragment.super$onStart();
        fragment.setupChart();
    }

    @Override
    public void onStop() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this);
        if (WeightChartFragment.class.isAnnotationPresent(c_2.class)) {
            b_2.c().k(new WeightFragmentStopClosure(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        _onStop(this, joinPoint);
    }

    static final void _onStop(WeightChartFragment fragment, JoinPoint joinPoint) {
        fragment.super$onStop();
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public UpdateListener getUpdateListener() {
        return updateListener;
    }

    public void reload() {
        setupChart();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Reloads the selected period and keeps the chart where it was, or shows the latest weight, or
     * today.
     */
    public void setupChart() {
        // chart is null until onCreateView has run, so setupChart or reload called before that
        // does nothing.
        if (chart == null) {
            return;
        }
        loadData(selectedDate, new ValueDecrementCallback(this));
    }

    /**
     * Reads the weights of the period around date; the chart gets them once it is laid out.
     */
    final void loadData(long date, LoadCallback callback) {
        periodStart = getPreviousDecemberStart(date);
        periodEnd = getNextYearStart(date);
        // The read runs on the calling thread; only the chart update is posted.
        List<WeightEntry> list = WeightStore.getWeightsBetween(activity, periodStart, periodEnd);
        // Posting puts the data step on the chart's message queue, after any work already queued
        // there.
        chart.post(new ChartDataRunnable(this, list, callback));
    }

    final CombinedData buildChartData(List<WeightEntry> list) {
        int unit = SettingsPrefs.getWeightUnit(activity);
        List<String> xVals = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(periodStart);
        SimpleDateFormat format = new SimpleDateFormat("MM/dd", activity.getResources().getConfiguration().locale);
        // Example: a date in 2023 gives periodStart 1 December 2022 and periodEnd 1 January 2024.
        // days is then 31 + 365 = 396, and the loop from 0 to 396 inclusive makes 397 labels, from
        // 12/01 to 01/01.
        int days = getDayNumber(periodEnd);
        for (int i = 0; i <= days; i++) {
            xVals.add(format.format(calendar.getTime()));
            calendar.add(Calendar.DATE, 1);
        }

        List<Entry> entries = new ArrayList<>();
        // These fields are reset on each build, so values from an earlier period do not linger.
        firstDataIndex = -1;
        lastDataIndex = -1;
        maxWeight = 0;
        minWeight = 0;
        for (WeightEntry item : list) {
            int x = getDayNumber(item.date);
            double weight = UnitConverter.fromPounds(item.weight, unit);
            entries.add(new Entry((float) weight, x));
            // The first entry seeds max and min, so the starting 0 never takes part in the
            // comparison. For example, weights 150 and 148 give max 150 and min 148, not min 0.
            if (firstDataIndex == -1) {
                firstDataIndex = x;
                maxWeight = weight;
                minWeight = weight;
            }
            lastDataIndex = x;
            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);
        }
        // The latest weight from the store, not limited to the loaded period.
        targetWeight = UnitConverter.fromPounds(WeightStore.getLatestWeight(activity), unit);

        LineDataSet dataSet = new LineDataSet(entries);
        dataSet.setColor(0xFF40A9F8);
        dataSet.setValueFormatter(new WholeNumberAxisFormatter(this));
        CombinedData data = new CombinedData(xVals);
        // with no weight stored the chart gets no line data, which it draws as empty
        if (!entries.isEmpty()) {
            data.setData(new LineData(Collections.singletonList(dataSet)));
        }
        return data;
    }

    final void updateValueLabels(double current, double heaviest, double lightest) {
        // getString needs the fragment to be attached, so a call that arrives after removal does
        // nothing.
        if (!isAdded()) {
            return;
        }
        // Unit code 1 picks the kg label; any other code picks lb.
        String unit = getString(SettingsPrefs.getWeightUnit(activity) == 1 ? R.string.tag_base_result_frag_kg : R.string.tag_base_result_frag_lb);
        TwoDecimalFormatter formatter = new TwoDecimalFormatter(this);
        currentText.setText(formatter.a((float) current) + " " + unit);
        heaviestText.setText(formatter.a((float) heaviest) + " " + unit);
        lightestText.setText(formatter.a((float) lightest) + " " + unit);
    }

    /**
     * Centres the chart on the x index (30 are in view).
     */
    final void selectXIndex(int xIndex) {
        // Passing xIndex - 15 puts half of the 30 visible days before it; for example, xIndex 100
        // gives 85.
        chart.a(xIndex - 15);
    }

    final void updateScrollState(int xIndex) {
        currentDay = xIndex;
    }

    final int getDayNumber(long time) {
        // Rounding absorbs days that are 23 or 25 hours long across a clock change: 99.96 days
        // rounds to index 100.
        return (int) Math.round((DayTimeUtils.getStartOfDay(time) - periodStart) / (double) DAY_MILLIS);
    }

    /**
     * December 1st of the year before the date's year.
     */
    final long getPreviousDecemberStart(long date) {
        Calendar calendar = startOfDay(date);
        // set changes only the year, month and day, so the time from startOfDay stays. For
        // example, 10 June 2023 gives 1 December 2022.
        calendar.set(calendar.get(Calendar.YEAR) - 1, Calendar.DECEMBER, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * January 1st of the year after the date's year.
     */
    final long getNextYearStart(long date) {
        Calendar calendar = startOfDay(date);
        // For example, 10 June 2023 gives 1 January 2024, at the same time of day as the
        // startOfDay result.
        calendar.set(calendar.get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
        return calendar.getTimeInMillis();
    }

    private static Calendar startOfDay(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DayTimeUtils.getStartOfDay(date));
        return calendar;
    }

    @Override
    public void onDateSelected(LocalDate date) {
        // The new date replaces selectedDate, so later reloads keep this period.
        selectedDate = date.toDate().getTime();
        loadData(selectedDate, new ChartCycleStartCallback(this));
    }

    /**
     * The dialog hands the weight in kilograms; it is stored in pounds for its day.
     */
    @Override
    public void onWeightSaved(WeightEntry weight) {
        // The weight is stored first, then the chart reloads, then the listener is told, so the
        // listener runs after the store holds the new weight.
        WeightStore.saveWeight(activity, weight.date, UnitConverter.toPounds(weight.weight, 1));
        setupChart();
        if (updateListener != null) {
            updateListener.onWeightUpdated();
        }
    }

    @Override
    public void onUnitChanged(int unitType) {
        // Reloading with the same date rebuilds the entries, and buildChartData converts them with
        // the unit stored at that point.
        loadData(selectedDate, new WeightSelectionListener(this));
    }

    @Override
    public void cancel() {
    }

    /**
     * The private wrappers let the static bodies call the Fragment versions of these lifecycle
     * methods.
     */
    private void super$onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void super$onStart() {
        super.onStart();
    }

    private void super$onStop() {
        super.onStop();
    }
}
