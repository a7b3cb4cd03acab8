/*
 * Builds the report screen: workout count and total time, a strip of this week's days starting on
 * Sunday with workout marks, a BMI from stored weight and height, the stored height in the chosen
 * unit, a child weight chart and a banner ad. initViews must run before initData, which wires the
 * click handlers, builds the strip and BMI view, and starts background loading. Weight and height
 * come back from the input dialog through onValuesChanged and from the chart through
 * onWeightUpdated. Both recompute BMI, and the dialog path also writes preferences and today's
 * record. EventBus delivers ad events between attach and detach.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.cylalor.thirtydaylib.base.BaseFragment;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.event.AlarmId;
import com.cylalor.thirtydaylib.event.PendingAlarm;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.EventLogger;

import java.util.Calendar;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.activity.LWHistoryActivity;
import ixbelia.sixpackabs.absworkout.ads.BannerAdManager;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.DateFormatUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.inputdialog.InputWeightHeightDialog;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;
import ixbelia.sixpackabs.absworkout.resultpage.view.BMIView;

@com.talvatia.fragment.rigger.a.c_2
public class ReportFragment extends BaseFragment implements InputWeightHeightDialog.Callback, WeightChartFragment.UpdateListener {

    // Join points handed to the fragment rigger aspect for the woven lifecycle methods.
    private static JoinPoint.StaticPart ctorJoinPoint;
    private static JoinPoint.StaticPart onAttachJoinPoint;
    private static JoinPoint.StaticPart onDetachJoinPoint;
    private static JoinPoint.StaticPart onResumeJoinPoint;
    private static JoinPoint.StaticPart setUserVisibleHintJoinPoint;
    private static JoinPoint.StaticPart onDestroyJoinPoint;

    private TextView bmiValueText;
    private TextView bmiCategoryText;
    private TextView daysText;
    TextView weightText;
    private TextView dateText;
    private TextView nameText;
    private TextView heightText;
    private TextView goalText;
    private BMIView bmiView;
    private LinearLayout daysContainer;
    private LinearLayout adLayout2;
    private LinearLayout bmiContainer;
    private View weightRow;
    private View heightRow;
    /**
     * Last BMI computed by updateBmi; it is set to 0 when weight or height is missing.
     */
    private double bmiValue;
    private FragmentManager childFragmentManager;
    private WeightChartFragment weightChartFragment;
    Handler updateHandler;
    /**
     * todayMillis is the start of today. weekStartMillis is the start of this week's Sunday.
     * weekEndMillis is the start of the day after the strip's last cell. The last two bound the
     * workout query in updateDayIcons.
     */
    private long todayMillis;
    private long weekStartMillis;
    private long weekEndMillis;
    /**
     * Maps the formatted date of each strip cell from Sunday up to today to its icon, so
     * updateDayIcons can mark days that have workouts; future days are never added.
     */
    private HashMap<String, ImageView> dayIconMap;
    AppBarLayout appBarLayout;
    private Button startButton;
    private Button addWeightButton;
    private Button historyButton;
    private int unitSystem;
    private boolean isLoading;
    private int tickCount;
    private boolean isPendingUpdate;
    private boolean isAlive;
    private Handler delayHandler;

    /**
     * The constructor body runs as a closure handed to the rigger aspect. initFields takes the
     * same fragment and join point and gives dayIconMap, the handlers and the flags their values,
     * so nothing may rely on those fields before it has run.
     */
    public ReportFragment() {
        JoinPoint joinPoint = Factory.makeJP(ctorJoinPoint, this, this);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] args = {this, joinPoint};
        aspect.a(new ReportFragmentTaskA(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * initData and the helpers it calls dereference every field found here without null checks, so
     * this lookup has to finish before initData runs.
     */
    @Override
    public void initViews() {
        this.nameText = (TextView) this.findViewByIdSafe(R.id.nameTxv);
        this.heightText = (TextView) this.findViewByIdSafe(R.id.heightTxv);
        this.daysText = (TextView) this.findViewByIdSafe(R.id.daysTxv);
        this.weightText = (TextView) this.findViewByIdSafe(R.id.weightTxv);
        this.dateText = (TextView) this.findViewByIdSafe(R.id.dateTxv);
        this.goalText = (TextView) this.findViewByIdSafe(R.id.goalTxv);
        this.daysContainer = (LinearLayout) this.findViewByIdSafe(R.id.days_ly);
        this.startButton = (Button) this.findViewByIdSafe(R.id.startBtn);
        this.bmiCategoryText = (TextView) this.findViewByIdSafe(R.id.bmi_category_text);
        this.bmiValueText = (TextView) this.findViewByIdSafe(R.id.bmi_value_text);
        this.bmiContainer = (LinearLayout) this.findViewByIdSafe(R.id.bmi_view);
        this.weightRow = this.findViewByIdSafe(R.id.weight_row);
        this.addWeightButton = (Button) this.findViewByIdSafe(R.id.add_weight_button);
        this.heightRow = this.findViewByIdSafe(R.id.height_row);
        this.historyButton = (Button) this.findViewByIdSafe(R.id.historyBtn);
        this.adLayout2 = (LinearLayout) this.findViewByIdSafe(R.id.adLayout2);
    }

    @Override
    public int getLayoutResId() {
        // Picks the mirrored layout when the activity's layout direction is right-to-left.
        return LayoutDirectionUtils.isRtl(this.getActivity()) ? R.layout.fragment_report_rtl : R.layout.fragment_report;
    }

    /**
     * Builds the whole report once the views exist. It returns early when the fragment is
     * detached, because most steps need getActivity() and resources.
     */
    @Override
    public void initData() {
        if (!this.isAdded()) {
            return;
        } else {
            this.updateTextColors();
            BannerAdManager.getInstance().loadAd(this.getActivity());
            this.unitSystem = SettingsPrefs.getWeightUnit(this.getActivity());

            EventLogger.logShowReport(this.getActivity());

            // The chart is created fresh and replaced into chart_layout under a tag, so a repeat
            // call swaps out the previous chart instead of stacking a second one. This fragment
            // receives the chart's updates through onWeightUpdated.
            this.childFragmentManager = this.getChildFragmentManager();
            this.weightChartFragment = WeightChartFragment.newInstance();
            this.weightChartFragment.setUpdateListener(this);
            this.weightChartFragment.setMode(0);

            FragmentTransaction transaction = this.childFragmentManager.beginTransaction();
            transaction.replace(R.id.chart_layout, this.weightChartFragment, "WeightChartFragment");
            transaction.commit();
            this.loadAdBanner();

            // 体重区域点击事件
            this.weightRow.setOnClickListener(new RecordsClickHandler(this));
            this.addWeightButton.setOnClickListener(new RecordsTapHandler(this));

            // 身高区域点击事件
            this.heightRow.setOnClickListener(new HeightEditClickHandler(this));

            int totalWorkouts = AppPrefs.getTotalWorkouts(this.getActivity());
            // The label is picked by count: 0 or 1 completed workouts use workout_completed, and 2
            // or more use workout_completed_2.
            if (totalWorkouts <= 1) {
                this.goalText.setText(this.getResources().getString(R.string.workout_completed));
            } else {
                this.goalText.setText(this.getResources().getString(R.string.workout_completed_2));
            }
            this.daysText.setText(String.valueOf(totalWorkouts));
            this.loadDataInBackground();

            long totalTimes = AppPrefs.getTotalTimes(this.getActivity());
            this.dateText.setText(ThirtyDayUtils.formatDurationSpan(this.getActivity(), totalTimes));
            String[] weeks = this.getResources().getStringArray(R.array.weeks);
            this.todayMillis = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
            Calendar today = Calendar.getInstance();
            today.setTimeInMillis(this.todayMillis);
            today.set(Calendar.HOUR, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            // The calendar starts at the beginning of today. todayIndex runs from 0 for Sunday to
            // 6 for Saturday, and moving back DAY_OF_WEEK − 1 days lands on this week's Sunday.
            // Example: on a Wednesday DAY_OF_WEEK is 4, so todayIndex is 3 and the calendar moves
            // back 3 days.
            int todayIndex = today.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            today.add(Calendar.DATE, 1 - today.get(Calendar.DAY_OF_WEEK));
            // The start of that Sunday is the lower bound of the workout query in updateDayIcons.
            this.weekStartMillis = today.getTimeInMillis();
            // Cleared so that only the cells built in this pass are registered.
            this.dayIconMap.clear();

            // Cell weekIndex shows the day weekStart + weekIndex. Cells up to todayIndex get
            // day_yes and are registered in dayIconMap under their formatted date; later cells get
            // day_no. On a Wednesday (todayIndex 3), cells 0 to 3 are registered and today's day
            // number is tinted.
            for (int weekIndex = 0; weekIndex < weeks.length; ++weekIndex) {
                LayoutInflater inflater = this.getLayoutInflater();
                View view = inflater.inflate(R.layout.item_report_week, null);
                // MATCH_PARENT width, WRAP_CONTENT height and weight 1, so the cells split the
                // strip's width evenly.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                layoutParams.weight = 1.0F;
                view.setLayoutParams(layoutParams);
                TextView weekDayText = (TextView) view.findViewById(R.id.week_txv);
                weekDayText.setText(weeks[weekIndex]);
                TextView dayNumberText = (TextView) view.findViewById(R.id.day_text);
                dayNumberText.setText(String.valueOf(today.get(Calendar.DAY_OF_MONTH)));
                ImageView iconImageView = (ImageView) view.findViewById(R.id.imageview);
                if (weekIndex <= todayIndex) {
                    iconImageView.setImageResource(R.mipmap.day_yes);
                    // This key string has to match the date keys returned by groupWorkoutsByDate,
                    // or updateDayIcons never marks the icon.
                    this.dayIconMap.put(DateFormatUtils.formatDate(today.getTimeInMillis()), iconImageView);
                    if (weekIndex == todayIndex) {
                        int todayColor = getResources().getColor(R.color.text_blue);
                        // newStyle is inherited; when it is set, today's number uses the lighter
                        // blue.
                        if (newStyle) {
                            todayColor = getResources().getColor(R.color.text_blue_light);
                        }
                        dayNumberText.setTextColor(todayColor);
                    }
                } else {
                    iconImageView.setImageResource(R.mipmap.day_no);
                }

                this.daysContainer.addView(view);
                // After the last pass the calendar stands one day past the final cell, and
                // weekEndMillis below records that position.
                today.add(Calendar.DATE, 1);
            }

            this.daysContainer.setOnClickListener(new ReportClickListener(this));
            // With a seven-entry weeks array this is the start of next Sunday.
            this.weekEndMillis = today.getTimeInMillis();
            // Posted with a 300 ms delay, after the strip and its map have been filled in.
            this.delayHandler.postDelayed(new ReportDelayedRunnable(this), 300L);

            this.startButton.setOnClickListener(new BmiEditClickHandler(this));
            this.historyButton.setOnClickListener(new HeightEditTapHandler(this));
            // BMIView is built in code and added here before setupBmiView, which dereferences
            // bmiView.
            this.bmiView = new BMIView(this.getActivity());
            this.bmiContainer.addView(this.bmiView);
            this.setupBmiView();

            // formatBmiText formats a height, so this field shows the last stored height in the
            // chosen height unit.
            this.bmiValueText.setText(this.formatBmiText(SettingsPrefs.getLastInputHeight(this.getActivity())));
        }
    }

    /**
     * Makes the gauge background and unit text fully transparent (ARGB 00000000). It then draws
     * the BMI from stored data and shows or hides the number text.
     */
    public void setupBmiView() {
        this.bmiView.setViewBackGroundColor("#00000000");
        this.bmiView.setUnitTextColor("#00000000");
        this.refreshBmi();
        this.updateBmiValueVisibility();
    }

    /**
     * Each call starts a new thread for ReportCalorieTask, so this method returns without waiting
     * for it.
     */
    private void loadDataInBackground() {
        (new Thread(new ReportCalorieTask(this))).start();
    }

    private void refreshUserInfo() {
        if (!this.isAdded()) {
            return;
        }
        // A missing or empty account name falls back to the login_no string.
        String userAccountName = SettingsPrefs.getString3(this.getActivity(), "user_account_name", "");
        if (TextUtils.isEmpty(userAccountName)) {
            userAccountName = getString(R.string.login_no);
        }
        this.nameText.setText(userAccountName);
        // heightText shows the last sync time, not a height.
        this.heightText.setText(AppUtils.getLastSyncTimeText(this.getActivity()));
    }

    private void loadAdBanner() {
        if (!this.isAdded()) {
            return;
        } else {
            BannerAdManager.getInstance().showAd(this.getActivity(), this.adLayout2);
        }
    }

    /**
     * Reads the stored height, not a weight: values below 0.001, such as an unset 0, count as
     * unset. Returns false when the fragment is detached.
     */
    private boolean isWeightUnset() {
        if (!this.isAdded()) {
            return false;
        }

        double lastWeight = SettingsPrefs.getLastInputHeight(this.getActivity());
        return Double.compare(lastWeight, 0.001d) < 0;
    }

    /**
     * Stores the last entered weight and height under the start of today, so every save on one day
     * uses the same time key.
     */
    private boolean saveBmiRecord() {
        if (!this.isAdded()) {
            return false;
        }

        double lastWeight = SettingsPrefs.getLastInputWeight(this.getActivity());
        double lastHeight = SettingsPrefs.getLastInputHeight(this.getActivity());
        long dayStart = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
        return WeightStore.saveWeightAndHeight(this.getActivity(), dayStart, lastWeight, lastHeight);
    }

    /**
     * Acts only in newStyle: it hides the app bar bound by ReportFragment_ViewBinding and recolors
     * the counters and buttons. It runs first in initData, so appBarLayout and the views from
     * initViews must already be set.
     */
    private void updateTextColors() {
        if (!this.isAdded()) {
            return;
        }
        if (newStyle) {
            int textColor = getResources().getColor(R.color.text_blue_light);
            appBarLayout.setVisibility(View.GONE);

            daysText.setTextColor(textColor);
            weightText.setTextColor(textColor);
            dateText.setTextColor(textColor);
            addWeightButton.setTextColor(textColor);
            startButton.setTextColor(textColor);
            historyButton.setTextColor(textColor);
        }
    }

    /**
     * Recomputes BMI from the latest weight in WeightStore and the stored height. updateBmi treats
     * the weight as pounds and the height as centimetres.
     */
    private void refreshBmi() {
        if (!this.isAdded()) {
            return;
        }

        double weightLb = WeightStore.getLatestWeight(this.getActivity());
        double heightCm = SettingsPrefs.getLastInputHeight(this.getActivity());
        updateBmi(weightLb, heightCm);
    }

    /**
     * Visibility follows the stored height only. The container goes INVISIBLE rather than GONE, so
     * it keeps its space in the layout while the category text and gauge collapse.
     */
    private void updateBmiVisibility() {
        if (!this.isAdded()) {
            return;
        }

        if (this.isWeightUnset()) {
            this.bmiCategoryText.setVisibility(View.GONE);
            this.bmiContainer.setVisibility(View.INVISIBLE);
            this.bmiView.setVisibility(View.GONE);
        } else {
            this.bmiCategoryText.setVisibility(View.VISIBLE);
            this.bmiContainer.setVisibility(View.VISIBLE);
            this.bmiView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Finishes the current activity after starting the history screen, so going back from history
     * does not return to it.
     */
    final void openHistory() {
        if (!this.isAdded()) {
            return;
        }
        Intent intent = new Intent(this.getActivity(), LWHistoryActivity.class);
        this.getActivity().startActivity(intent);
        this.getActivity().finish();
    }


    /**
     * Narrower than updateBmiVisibility: it toggles only the number text and leaves the container
     * and gauge as they are.
     */
    private void updateBmiValueVisibility() {
        if (!this.isAdded()) {
            return;
        }
        if (this.isWeightUnset()) {
            this.bmiCategoryText.setVisibility(View.GONE);
        } else {
            this.bmiCategoryText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks strip days that have workouts. It groups the workouts between weekStartMillis and
     * weekEndMillis by date and swaps the icon of each date that has a registered cell. Dates
     * after today have no cell and are skipped, and an empty map skips the database query.
     */
    final void updateDayIcons() {
        if (!this.isAdded()) {
            return;
        }

        if (this.dayIconMap.size() > 0) {
            for (String date : WorkoutDbUtils.groupWorkoutsByDate(this.getActivity(), this.weekStartMillis, this.weekEndMillis).keySet()) {
                if (this.dayIconMap.containsKey(date)) {
                    int drawableRes = R.mipmap.report_yes_blue;
                    if (newStyle) {
                        drawableRes = R.mipmap.report_yes_blue_vertical;
                    }
                    this.dayIconMap.get(date).setImageResource(drawableRes);
                }
            }
        }
    }

    /**
     * Each lifecycle override below builds a join point and hands a closure to the rigger aspect
     * instead of calling super directly. The matching static *Inner methods take the same
     * arguments and reach super through the private helpers at the end.
     */
    @Override
    public void onAttach(Context context) {
        JoinPoint joinPoint = Factory.makeJP(onAttachJoinPoint, this, this, context);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] args = {this, context, joinPoint};
        aspect.b(new ReportFragmentContextTask(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] args = {this, joinPoint};
        aspect.e(new ReportFragmentTaskB(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onDetach() {
        JoinPoint joinPoint = Factory.makeJP(onDetachJoinPoint, this, this);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] args = {this, joinPoint};
        aspect.f(new ReportFragmentTaskC(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void onPause() {
        // Pauses the banner before the fragment's own pause runs.
        BannerAdManager.getInstance().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        JoinPoint joinPoint = Factory.makeJP(onResumeJoinPoint, this, this);
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] args = {this, joinPoint};
        aspect.g(new ReportFragmentTaskD(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is boxed because join point and closure arguments are Objects.
        JoinPoint joinPoint = Factory.makeJP(setUserVisibleHintJoinPoint, this, this, Conversions.booleanObject(isVisibleToUser));
        com.talvatia.fragment.rigger.b.b_2 aspect = com.talvatia.fragment.rigger.b.b_2.c();
        Object[] args = {this, Conversions.booleanObject(isVisibleToUser), joinPoint};
        aspect.i(new ReportFragmentIndexedTask(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * isAlive is cleared first. A failing banner destroy is only logged, so super.onDestroy is
     * still reached.
     */
    static final void destroyInner(ReportFragment me, JoinPoint joinPoint) {
        me.isAlive = false;

        try {
            BannerAdManager.getInstance().destroy(me.getActivity());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        me.superOnDestroy();
    }

    /**
     * Undoes the EventBus registration made in attachInner; without it the bus would keep
     * delivering events to a detached fragment.
     */
    static final void detachInner(ReportFragment me, JoinPoint joinPoint) {
        EventBus.getDefault().unregister(me);
        me.superOnDetach();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(PendingAlarm event) {
        if (this.isAdded()) {
            if (IabManager.isAdsRemoved(this.getActivity())) {
                if (this.adLayout != null) {
                    this.adLayout.setVisibility(View.GONE);
                }

                if (this.adLayout2 != null) {
                    this.adLayout2.setVisibility(View.GONE);
                }
            }

        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(AlarmId msg) {
        if (msg.id == 1) {
            this.loadAdBanner();
        }

    }

    /**
     * Computes BMI as kg / m² from pounds and centimetres. Example: 154 lb and 175 cm give 69.85
     * kg / 3.0625 m² ≈ 22.8, shown as "22.8". If either value is 0 or less, BMI is set to 0 and
     * shown as "0.0", and visibility is not updated in that branch.
     */
    private void updateBmi(double weightLb, double heightCm) {
        if (!this.isAdded()) {
            return;
        }

        if (!(weightLb <= 0.0) && !(heightCm <= 0.0)) {
            // 2.2046226218488 pounds per kilogram.
            double weightKg = weightLb / 2.2046226218488;
            double heightM = heightCm / 100.0;
            double bmi;
            if (heightM != 0) {
                bmi = weightKg / (heightM * heightM);
                bmiValue = bmi;
                bmiView.setBMIValue(bmi);
                // String.format uses the default locale, so some locales show a decimal comma.
                bmiCategoryText.setText(String.format("%.1f", bmi));
            }
            updateBmiVisibility();
        } else {
            double bmi = 0.0;
            bmiValue = bmi;
            bmiView.setBMIValue(bmi);
            bmiCategoryText.setText(String.format("%.1f", bmi));
        }
    }

    @Override
    public void onValuesChanged(double weight, double height) {
        if (!this.isAdded()) {
            return;
        }

        boolean validWeight = Double.compare(weight, 0.0) > 0;
        if (validWeight) {
            SettingsPrefs.setLastInputWeight(this.getActivity(), (float) weight);
        }

        boolean validHeight = Double.compare(height, 0.0) > 0;
        if (validHeight) {
            SettingsPrefs.setLastInputHeight(this.getActivity(), (float) height);
        }

        if (validWeight && validHeight) {
            this.updateBmi(weight, height);
            this.updateBmiValueVisibility();
        }

        this.saveBmiRecord();
        if (this.weightChartFragment != null) {
            this.weightChartFragment.setupChart();
        }
        this.bmiValueText.setText(this.formatBmiText(SettingsPrefs.getLastInputHeight(this.getActivity())));
    }

    @Override
    public void onWeightUpdated() {
        this.refreshBmi();
        this.updateBmiValueVisibility();
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onPrimaryUnitSelected(int unit) {
        if (!this.isAdded()) {
            return;
        }

        SettingsPrefs.setHeightUnit(this.getActivity(), unit);
        this.bmiValueText.setText(this.formatBmiText(SettingsPrefs.getLastInputHeight(this.getActivity())));
    }

    @Override
    public void onSecondaryUnitSelected(int unit) {
        if (!this.isAdded()) {
            return;
        }

        SettingsPrefs.setWeightUnit(this.getActivity(), unit);
    }

    /**
     * Returns the height as text in the saved height unit. Unit 3 takes the feet-and-inches path;
     * any other unit is converted with toInches and shown to one decimal with the inch label.
     * Returns an empty string when the fragment is detached.
     */
    private String formatBmiText(double heightCm) {
        if (!this.isAdded()) {
            return "";
        }

        int heightUnit = SettingsPrefs.getHeightUnit(this.getActivity());
        if (heightUnit == 3) {
            double inches = UnitConverter.toInches(heightCm, heightUnit);
            Pair<Integer, Double> ftIn = UnitConverter.toFeetAndInches(inches);
            String ft = ftIn.first + " " + this.getString(R.string.ft_unit);
            String in = ftIn.second + " " + this.getString(R.string.inch_unit);
            return ft + " " + in;
        } else {
            double inches = UnitConverter.toInches(heightCm, heightUnit);
            return UnitConverter.formatDecimal(1, inches) + " " + this.getString(R.string.inch);
        }
    }

    /**
     * Registers with EventBus before super.onAttach; detachInner undoes this.
     */
    static final void attachInner(ReportFragment me, Context context, JoinPoint joinPoint) {
        EventBus.getDefault().register(me);
        me.superOnAttach(context);
    }

    /**
     * Sets the starting values of the instance fields, including the map that initData clears and
     * fills and the handler it posts to. Handler() binds to the Looper of the thread running this
     * method.
     */
    static final void initFields(ReportFragment me, JoinPoint joinPoint) {
        me.tickCount = 10;
        me.isLoading = false;
        me.isPendingUpdate = false;
        me.isAlive = true;
        me.delayHandler = new Handler();
        me.dayIconMap = new HashMap<>();
        me.updateHandler = new ReportMessageHandler(me);
    }

    /**
     * Calls super first, then refreshes the account name and sync text and resumes the banner,
     * mirroring onPause.
     */
    static final void resumeInner(ReportFragment me, JoinPoint joinPoint) {
        me.superOnResume();
        me.refreshUserInfo();
        BannerAdManager.getInstance().onResume();
    }

    /**
     * Refreshes the height text each time the fragment becomes visible. This can run before
     * initViews, while bmiValueText is still null, so failures are logged rather than thrown.
     */
    static final void userVisibleInner(ReportFragment me, boolean isVisible, JoinPoint joinPoint) {
        me.superSetUserVisibleHint(isVisible);
        if (isVisible) {
            try {
                me.bmiValueText.setText(me.formatBmiText(SettingsPrefs.getLastInputHeight(me.getActivity())));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Hides the soft keyboard, then opens the weight/height dialog. The dialog gets the current
     * units and values, this fragment as its callback, and focusTarget passed through. Showing the
     * dialog after the activity has saved its state throws IllegalStateException, which is logged.
     */
    final void showWeightHeightDialog(int focusTarget) {
        try {
            InputMethodManager imm = (InputMethodManager) this.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getRootView().getWindowToken(), 0);
            InputWeightHeightDialog dialog = new InputWeightHeightDialog();
            dialog.configureWithTitle(SettingsPrefs.getWeightUnit(this.getActivity()), WeightStore.getLatestWeight(this.getActivity()), SettingsPrefs.getHeightUnit(this.getActivity()), SettingsPrefs.getLastInputHeight(this.getActivity()), this, this.getString(R.string.save));
            dialog.setFocusTarget(focusTarget);
            dialog.show(((AppCompatActivity) this.getActivity()).getSupportFragmentManager(), "InputWeightHeightDialog");
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These helpers let the static *Inner methods reach the superclass lifecycle methods, which a
     * static method cannot call through super.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }

    private void superOnDetach() {
        super.onDetach();
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnAttach(Context context) {
        super.onAttach(context);
    }

    private void superSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    static {
        // Fills the static join points when the class loads, before any constructor uses
        // ctorJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ReportFragment.java", ReportFragment.class);
        ctorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.fragment.ReportFragment", "", "", ""), 69);
        onAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "ixbelia.sixpackabs.absworkout.fragment.ReportFragment", "android.content.Context", "context", "", "void"), 152);
        onDetachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "ixbelia.sixpackabs.absworkout.fragment.ReportFragment", "", "", "", "void"), 158);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "ixbelia.sixpackabs.absworkout.fragment.ReportFragment", "", "", "", "void"), 434);
        setUserVisibleHintJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserVisibleHint", "ixbelia.sixpackabs.absworkout.fragment.ReportFragment", "boolean", "isVisibleToUser", "", "void"), 441);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "ixbelia.sixpackabs.absworkout.fragment.ReportFragment", "", "", "", "void"), 453);
    }
}
