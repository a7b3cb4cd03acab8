/*
 * Shows a weekly workout calendar with total workout count and time, plus a BMI gauge and a height
 * readout for the user. It also hosts a weight chart fragment. Weight and height entered in
 * InputWeightHeightDialog come back through the Callback methods, which store them in
 * SettingsPrefs and WeightStore and then redraw the chart, the BMI and the height text. Each
 * lifecycle entry point builds an AspectJ join point and, when the class carries the c_2
 * annotation, hands a closure to the a_2 instance; otherwise it calls the matching static handle
 * method directly. EventBus registration in handleCreate is paired with unregistration in
 * handleDestroy.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.event.AlarmId;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.ads.BannerAdManager;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.fragment.WeightChartFragment;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.DateFormatUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.resultpage.view.BMIView;
import ixbelia.sixpackabs.absworkout.inputdialog.InputWeightHeightDialog;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;

/**
 * Implements both the dialog's Callback, which receives entered values and unit choices, and the
 * chart fragment's UpdateListener, which asks for a BMI refresh after the chart's data changes.
 */
public class LWCalendarActivity extends BaseActivity implements InputWeightHeightDialog.Callback, WeightChartFragment.UpdateListener {
   private TextView nameText;
   private TextView infoText;

   private TextView dayCountText;
   TextView dateText;
   private TextView lastDateText;
   private TextView dayLabelText;
   private LinearLayout weekContainer;
   private View bmiClickView;
   private TextView bmiText;
   private TextView weightText;
   private LinearLayout bmiContainer;
   private View weightContainer;
   private Button unitButton;
   private View heightContainer;
   private Button historyButton;
   /**
    * Read from SettingsPrefs once in handleCreate; onSecondaryUnitSelected stores a new unit in
    * prefs without updating this field.
    */
   private int weightUnit;
   private BMIView bmiView;
   private androidx.fragment.app.FragmentManager fragmentManager;
   private WeightChartFragment weightChartFragment;
   private boolean isDialogShowing;
   private boolean isActive;
   /**
    * Start-of-day time for today, taken when initData runs.
    */
   private long todayMillis;
   /**
    * Midnight of the first day of the displayed week; together with weekEndMillis it bounds the
    * workout query in highlightCompletedDays.
    */
   private long weekStartMillis;
   private long weekEndMillis;
   private LinearLayout adContainer4;
   Handler uiHandler;
   /**
    * Static join-point descriptors, one for the constructor and one each for five lifecycle
    * methods, filled by ajc$preClinit before any instance exists.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;
   private static JoinPoint.StaticPart ajc$tjp_5;

   @Override
   public String getScreenName() {
      return "Lose Weight日历页";
   }

   private Handler mHandler;

   /**
    * Maps a DateFormatUtils date string to the check icon for that day; only days up to and
    * including today are put in, so later days can never be marked done.
    */
   private HashMap<String, ImageView> dayImageViews;

   /**
    * initFields sets this to 10, but initData reads the total into a local of the same name and
    * never writes this field.
    */
   private int dayCount;
   private double bmiValue;

   private boolean isUnitChanged;
   private boolean hasCreated;

   // Lifecycle entry points are routed through the fragment-rigger aspect when the class carries its annotation.
   public LWCalendarActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
           InvocationTargetException {
      // The join point must be built before the branch because both paths carry it into the real
      // initialisation.
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
      if (LWCalendarActivity.class.isAnnotationPresent(c_2.class)) {
         a_2 aspect = a_2.c();
         Object[] args = {this, joinPoint};
         aspect.a(new LWCalendarTaskA(args).linkClosureAndJoinPoint(69648));
         return;
      }
      // Without this call, the handlers and the map stay null, and initData would fail on
      // dayImageViews.
      initFields(this, joinPoint);
   }

   /**
    * Field set-up split out of the constructor so the same code can run directly or through the
    * closure. The Handler instances are created on the constructing thread, which for an Activity
    * is the main thread.
    */
   static final void initFields(LWCalendarActivity activity, JoinPoint joinPoint) {
      activity.dayCount = 10;
      activity.isDialogShowing = false;
      activity.isUnitChanged = false;
      activity.isActive = true;
      activity.hasCreated = false;

      activity.mHandler = new Handler();
      activity.dayImageViews = new HashMap<>();
      activity.uiHandler = new LWCalendarTotalHandler(activity);
   }

   static {
      // Runs when the class loads, so the ajc$tjp_ descriptors exist before the constructor or any
      // lifecycle method reads them.
      ajc$preClinit();
   }

   private static void ajc$preClinit() {
      Factory factory = new Factory("LWCalendarActivity.java", LWCalendarActivity.class);
      ajc$tjp_0 = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.activity.LWCalendarActivity", "", "", ""), 66);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.activity.LWCalendarActivity", "android.os.Bundle", "bundle", "", "void"), 135);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "ixbelia.sixpackabs.absworkout.activity.LWCalendarActivity", "", "", "", "void"), 392);
      ajc$tjp_3 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "ixbelia.sixpackabs.absworkout.activity.LWCalendarActivity", "", "", "", "void"), 399);
      ajc$tjp_4 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSaveInstanceState", "ixbelia.sixpackabs.absworkout.activity.LWCalendarActivity", "android.os.Bundle", "outState", "", "void"), 411);
      ajc$tjp_5 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPause", "ixbelia.sixpackabs.absworkout.activity.LWCalendarActivity", "", "", "", "void"), 582);
   }

   /**
    * Marks each day of the shown week that has a workout. groupWorkoutsByDate returns entries
    * keyed by date string for the span weekStartMillis to weekEndMillis, and a key only matches
    * when it uses the same format as DateFormatUtils.formatDate. It depends on initData having set
    * the week bounds and filled the map; with an empty map the query is skipped.
    */
   final void highlightCompletedDays() {
      if (this.dayImageViews.size() > 0) {
         for (String name : WorkoutDbUtils.groupWorkoutsByDate(this, this.weekStartMillis, this.weekEndMillis).keySet()) {
            // Dates outside the map, such as future days of this week, are ignored even if the
            // store returns them.
            if (this.dayImageViews.containsKey(name)) {
               this.dayImageViews.get(name).setImageResource(R.drawable.wd_calendar_done);
            }
         }
      }

   }

   @Override
   public void initData() {
      EventLogger.logShowReport(this);

      // The chart fragment is swapped into llWeightChart under a fixed tag, and this activity is
      // set as its listener before commit, so the listener is in place before the fragment's first
      // update.
      this.fragmentManager = this.getSupportFragmentManager();
      this.weightChartFragment = WeightChartFragment.newInstance();
      this.weightChartFragment.setUpdateListener(this);
      this.weightChartFragment.setMode(0);
      androidx.fragment.app.FragmentTransaction fragmentTransaction = this.fragmentManager.beginTransaction();
      fragmentTransaction.replace(R.id.llWeightChart, this.weightChartFragment, "WeightChartFragment");
      fragmentTransaction.commit();


      this.loadAd();
      this.weightContainer.setOnClickListener(new LWCalendarRecordsClickListener(this));
      this.unitButton.setOnClickListener(new LWCalendarRecordsClickListenerB(this));
      this.heightContainer.setOnClickListener(new LWCalendarEditHeightClickListener(this));
      // The singular label is used for totals of 0 or 1; for example, a total of 5 shows "5" with
      // the plural label.
      int dayCount = AppPrefs.getTotalWorkouts(this);
      if (dayCount <= 1) {
         dayLabelText.setText(getResources().getString(R.string.txt_day));
      } else {
         dayLabelText.setText(getResources().getString(R.string.total_days));
      }

      this.dayCountText.setText(String.valueOf(dayCount));
      this.startBackgroundLoad();
      // AppPrefs.getTotalTimes gives the stored total, which formatDurationSpan turns into the
      // text shown under lastDateText.
      long timeInNano = AppPrefs.getTotalTimes(this);
      lastDateText.setText(ThirtyDayUtils.formatDurationSpan(this, timeInNano));
      String[] weekNames = this.getResources().getStringArray(R.array.cal_week_short);
      this.todayMillis = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeInMillis(this.todayMillis);
      // Calendar fields 10, 12 and 13 are HOUR, MINUTE and SECOND; todayMillis is already the
      // start of the day, so these only zero any leftover time.
      calendar.set(10, 0);
      calendar.set(12, 0);
      calendar.set(13, 0);
      // DAY_OF_WEEK (field 7) runs 1 for Sunday to 7 for Saturday, so this index is 0 for Sunday.
      // On a Wednesday it is 4 - 1 = 3, and the next line adds 1 - 4 = -3 days (field 5 is
      // DAY_OF_MONTH) to reach Sunday.
      int currentDayOfWeek = calendar.get(7) - 1;
      calendar.add(5, (1 - calendar.get(7)));
      this.weekStartMillis = calendar.getTimeInMillis();
      // Cleared before the loop so a second initData call does not keep icons from views that are
      // no longer used.
      this.dayImageViews.clear();

      for(int i = 0; i < weekNames.length; ++i) {
         View itemView = this.getLayoutInflater().inflate(R.layout.item_lw_calendar_week, null);
         // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), with weight 1 so the cells share
         // the row equally.
         LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
         layoutParams.weight = 1.0F;
         itemView.setLayoutParams(layoutParams);
         TextView weekNameText = (TextView)itemView.findViewById(R.id.nameTv);
         weekNameText.setText(weekNames[i]);
         TextView dayText = (TextView)itemView.findViewById(R.id.dayTv);
         dayText.setText(String.valueOf(calendar.get(5)));
         ImageView imageView = (ImageView)itemView.findViewById(R.id.checkIv);
         if (i <= currentDayOfWeek) {
            imageView.setImageResource(R.drawable.wd_calendar_todone);
            this.dayImageViews.put(DateFormatUtils.formatDate(calendar.getTimeInMillis()), imageView);
            if (i == currentDayOfWeek) {
               dayText.setTextColor(this.getResources().getColor(R.color.bt_blue));
            }
         } else {
            imageView.setImageResource(R.drawable.wd_calendar_undone);
         }

         this.weekContainer.addView(itemView);
         calendar.add(5, 1);
      }

      this.weekContainer.setOnClickListener(new LWCalendarFinishClickListener(this));
      // After the loop the calendar has moved one day past the last cell, so the query end is
      // midnight after the shown week.
      this.weekEndMillis = calendar.getTimeInMillis();
      // The refresh runs 300 ms later on the main-thread handler, after the week cells added above
      // exist.
      this.mHandler.postDelayed(new LWCalendarRefreshRunnable(this), 300L);
      this.bmiClickView.setOnClickListener(new LWCalendarEditBmiClickListener(this));
      this.historyButton.setOnClickListener(new LWCalendarEditHeightClickListenerB(this));
      // The BMI view must be added before refreshBmiViews, which calls into bmiView.
      this.bmiView = new BMIView(this);
      this.bmiContainer.addView(this.bmiView);
      this.refreshBmiViews();
      // weightText is filled from the stored height via formatWeight, in the user's chosen height
      // unit.
      this.weightText.setText(this.formatWeight(SettingsPrefs.getLastInputHeight(this)));
   }

   @Override
   public void initListeners() {
      getSupportActionBar().setTitle(getString(R.string.lw_calendar_title));
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
   }

   /**
    * The work runs on a new plain thread; anything in LWCalendarTotalRunnable that touches views
    * has to go back through a main-thread handler.
    */
   private void startBackgroundLoad() {
      (new Thread(new LWCalendarTotalRunnable(this))).start();
   }

   private void refreshUserInfo() {
      // An empty stored account name falls back to the default name string.
      String userName = SettingsPrefs.getString3(this, "user_account_name", "");
      if (TextUtils.isEmpty(userName)) {
         userName = this.getString(R.string.user_name_default);
      }

      this.nameText.setText(userName);
      this.infoText.setText(AppUtils.getLastSyncTimeText(this));
   }

   private void loadAd() {
      BannerAdManager.getInstance().showAd(this, this.adContainer4);
   }

   private boolean isWeightEmpty() {
      // True when the stored height is below 0.001, that is zero or negative; this decides whether
      // the BMI views are shown.
      return Double.compare(SettingsPrefs.getLastInputHeight(this), 0.001) < 0;
   }

   /**
    * Writes the last entered weight and height into WeightStore for the start of today and returns
    * the store's result; onValuesChanged ignores that result.
    */
   private boolean hasRecordForToday() {
      double lastInputWeight = SettingsPrefs.getLastInputWeight(this);
      double lastInputHeight = SettingsPrefs.getLastInputHeight(this);
      long timeStampUri = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
      return WeightStore.saveWeightAndHeight(this, timeStampUri, lastInputWeight, lastInputHeight);
   }

   private void refreshBmi() {
      // Weight comes from the latest WeightStore record while height comes from prefs, so the two
      // can come from different entries.
      double weightLb = WeightStore.getLatestWeight(this);
      double heightCm = SettingsPrefs.getLastInputHeight(this);
      this.updateBmi(weightLb, heightCm);
   }

   private void updateBmi(double weightLb, double heightCm) {
      // A missing or non-positive value shows 0.0 and returns without calling updateBmiVisibility,
      // leaving visibility as it was.
      if (weightLb <= 0.0D || heightCm <= 0.0D) {
         this.bmiValue = 0.0D;
         this.bmiView.setBMIValue(this.bmiValue);
         this.bmiText.setText(String.format("%.1f", this.bmiValue));
      } else {
         // pounds to kilograms, centimetres to metres
         double weightKg = weightLb / 2.2046226218488D;
         // BMI is kg / m². For example, 154 lb gives 154 / 2.2046 ≈ 69.85 kg, and 175 cm gives
         // 1.75 m, so 69.85 / 3.0625 ≈ 22.81, which is shown as "22.8".
         double heightM = heightCm / 100.0D;
         if (heightM != 0.0D) {
            this.bmiValue = weightKg / (heightM * heightM);
            this.bmiView.setBMIValue(this.bmiValue);
            this.bmiText.setText(String.format("%.1f", this.bmiValue));
         }

         this.updateBmiVisibility();
      }
   }

   /**
    * The text, the container and the gauge are all shown or hidden together based on
    * isWeightEmpty; the container becomes INVISIBLE rather than GONE, so it keeps its space.
    */
   private void updateBmiVisibility() {
      if (this.isWeightEmpty()) {
         this.bmiText.setVisibility(View.GONE);
         this.bmiContainer.setVisibility(View.INVISIBLE);
         this.bmiView.setVisibility(View.GONE);
      } else {
         this.bmiText.setVisibility(View.VISIBLE);
         this.bmiContainer.setVisibility(View.VISIBLE);
         this.bmiView.setVisibility(View.VISIBLE);
      }

   }

   public void refreshBmiViews() {
      // The "#00000000" colour strings make the gauge background and unit text fully transparent.
      this.bmiView.setViewBackGroundColor("#00000000");
      this.bmiView.setUnitTextColor("#00000000");
      this.refreshBmi();
      this.updateBmiTextVisibility();
   }

   /**
    * Toggles only the number text; used after recomputing the BMI where the gauge visibility is
    * left to updateBmi.
    */
   private void updateBmiTextVisibility() {
      if (this.isWeightEmpty()) {
         this.bmiText.setVisibility(View.GONE);
      } else {
         this.bmiText.setVisibility(View.VISIBLE);
      }

   }

   /**
    * Finishes this screen after starting the history screen, so back from history does not return
    * here.
    */
   final void openHistory() {
      this.startActivity(new Intent(this, LWHistoryActivity.class));
      this.finish();
   }

   /**
    * The focus value is passed unchanged to the dialog to pick which field gets focus first. The
    * keyboard is hidden first so the dialog does not open behind it. Showing a DialogFragment
    * after the activity state is saved throws IllegalStateException, which is caught and logged,
    * so no dialog appears in that case.
    */
   final void showWeightHeightDialog(int focus) {
      try {
         InputMethodManager imm = (InputMethodManager)this.getSystemService("input_method");
         imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getRootView().getWindowToken(), 0);
         InputWeightHeightDialog dialog = new InputWeightHeightDialog();
         dialog.configureWithTitle(SettingsPrefs.getWeightUnit(this), WeightStore.getLatestWeight(this), SettingsPrefs.getHeightUnit(this), SettingsPrefs.getLastInputHeight(this), this, this.getString(R.string.lw_cal_record_title));
         dialog.setFocusTarget(focus);
         dialog.show(this.getSupportFragmentManager(), "InputWeightHeightDialog");
      } catch (IllegalStateException e) {
         e.printStackTrace();
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
   }

   /**
    * Used by both back paths; it starts the index screen that AppUtils chooses for this context
    * and finishes this one.
    */
   private void navigateToHome() {
      this.startActivity(new Intent(this, AppUtils.getIndexActivityClass(this)));
      this.finish();
   }

   @Override
   protected void onCreate(Bundle bundle) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, bundle);
      if (LWCalendarActivity.class.isAnnotationPresent(c_2.class)) {
         a_2 aspect = a_2.c();
         Object[] args = {this, bundle, joinPoint};
         aspect.c(new LWCalendarBundleTask(args).linkClosureAndJoinPoint(69648));
         return;
      }
      handleCreate(this, bundle, joinPoint);
   }

   /**
    * Runs the create steps in order: EventBus registration, ad loading, the ads flag, the super
    * call, then state restore. adsEnabled is turned off when the card ad style flag is set and on
    * otherwise.
    */
   static final void handleCreate(LWCalendarActivity activity, Bundle bundle, JoinPoint joinPoint) {
      // Registration here is paired with unregistering in handleDestroy. Registering twice without
      // unregistering makes EventBus throw.
      EventBus.getDefault().register(activity);
      boolean useCardAd = FeatureFlags.isReportAdCardStyle(activity);
      Log.e("-useCardAd-", useCardAd + "----");

      BannerAdManager.getInstance().loadAd(activity);

      if (useCardAd) {
         activity.adsEnabled = false;
      } else {
         activity.adsEnabled = true;
      }

      activity.super$onCreate(bundle);
      if (bundle != null) {
         // Restores the saved flag, but the next line sets it to true in every case, so it is
         // always true after create.
         activity.hasCreated = bundle.getBoolean("hasCreate");
      }

      activity.hasCreated = true;


      // Read after super.onCreate so prefs are read with a fully created context.
      activity.weightUnit = SettingsPrefs.getWeightUnit(activity);
   }

   @Override
   public int getLayoutId() {
      // Chooses a mirrored layout when LayoutDirectionUtils reports right-to-left.
      return LayoutDirectionUtils.isRtl(this) ? R.layout.activity_lw_calendar_rtl : R.layout.activity_lw_calendar;
   }

   @Override
   public void onDestroy() {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
      if (LWCalendarActivity.class.isAnnotationPresent(c_2.class)) {
         a_2 aspect = a_2.c();
         Object[] args = {this, joinPoint};
         aspect.d(new LWCalendarTaskB(args).linkClosureAndJoinPoint(69648));
         return;
      }
      handleDestroy(this, joinPoint);
   }

   /**
    * isActive is cleared first, and the banner is released and EventBus unregistered before the
    * superclass teardown.
    */
   static final void handleDestroy(LWCalendarActivity activity, JoinPoint joinPoint) {
      activity.isActive = false;
      BannerAdManager.getInstance().destroy(activity);
      EventBus.getDefault().unregister(activity);
      activity.super$onDestroy();
   }

   @Subscribe(
           threadMode = ThreadMode.MAIN
   )
   public void onEventMainThread(AlarmId event) {
      // Only events with id 1 reload the banner; the annotation delivers them on the main thread,
      // as loadAd needs for view work.
      if (event.id == 1) {
         this.loadAd();
      }

   }

   @Override
   public void initViews() {
      TextView userNameView = (TextView)this.findViewById(R.id.txtUserName);
      this.nameText = userNameView;
      this.infoText = (TextView)this.findViewById(R.id.txtInfo);
      this.dayCountText = (TextView)this.findViewById(R.id.txtDayCount);
      this.dateText = (TextView)this.findViewById(R.id.cal_title);
      this.lastDateText = (TextView)this.findViewById(R.id.txtLastDate);
      this.dayLabelText = (TextView)this.findViewById(R.id.txtDayTxt);

      this.weekContainer = (LinearLayout)this.findViewById(R.id.container);
      this.bmiClickView = this.findViewById(R.id.bmiLayout);
      this.bmiText = (TextView)this.findViewById(R.id.txtBMIValue);
      this.weightText = (TextView)this.findViewById(R.id.weightText);
      this.bmiContainer = (LinearLayout)this.findViewById(R.id.bmiContainer);
      this.weightContainer = this.findViewById(R.id.weightContainer);
      this.unitButton = (Button)this.findViewById(R.id.unit_button);
      this.heightContainer = this.findViewById(R.id.heightContainer);
      this.historyButton = (Button)this.findViewById(R.id.btnShowHistory);
      this.adContainer4 = (LinearLayout)this.findViewById(R.id.ad_card_container);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Key code 4 is the back key. The event is logged and home is opened, and the key still goes
      // on to the superclass afterwards.
      if (keyCode == 4) {
         AnalyticsTracker.sendEvent(this, "LWCalendarActivity", "点击返回", "硬件返回");
         this.navigateToHome();
      }

      return super.onKeyDown(keyCode, event);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // android.R.id.home is the action bar up arrow enabled in initListeners; it takes the same
      // path as the hardware back key.
      if (item.getItemId() == android.R.id.home) {
         AnalyticsTracker.sendEvent(this, "LWCalendarActivity", "点击返回", "左上角");
         AnalyticsHub.logClick(this, "LWCalendarActivity-点击返回");
         this.navigateToHome();
      }

      return super.onOptionsItemSelected(item);
   }

   @Override
   public void onPause() {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_5, this, this);
      if (LWCalendarActivity.class.isAnnotationPresent(c_2.class)) {
         a_2 aspect = a_2.c();
         Object[] args = {this, joinPoint};
         aspect.e(new LWCalendarTaskC(args).linkClosureAndJoinPoint(69648));
         return;
      }
      handlePause(this, joinPoint);
   }

   /**
    * The banner is paused before the superclass pause.
    */
   static final void handlePause(LWCalendarActivity activity, JoinPoint joinPoint) {
      BannerAdManager.getInstance().onPause();
      activity.super$onPause();
   }

   @Override
   protected void onResume() {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
      if (LWCalendarActivity.class.isAnnotationPresent(c_2.class)) {
         a_2 aspect = a_2.c();
         Object[] args = {this, joinPoint};
         aspect.g(new LWCalendarTaskD(args).linkClosureAndJoinPoint(69648));
         return;
      }
      handleResume(this, joinPoint);
   }

   static final void handleResume(LWCalendarActivity activity, JoinPoint joinPoint) {
      // The superclass resume runs first, then the name and sync text are re-read, so changes made
      // on other screens show on return.
      activity.super$onResume();
      activity.refreshUserInfo();
      BannerAdManager.getInstance().onResume();
   }

   @Override
   protected void onSaveInstanceState(Bundle bundle) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_4, this, this, bundle);
      if (LWCalendarActivity.class.isAnnotationPresent(c_2.class)) {
         a_2 aspect = a_2.c();
         Object[] args = {this, bundle, joinPoint};
         aspect.h(new LWCalendarBundleTaskB(args).linkClosureAndJoinPoint(69648));
         return;
      }
      handleSaveState(this, bundle, joinPoint);
   }

   /**
    * This key must match the key read in handleCreate.
    */
   static final void handleSaveState(LWCalendarActivity activity, Bundle bundle, JoinPoint joinPoint) {
      // Written before the super call so the value is in the bundle that gets saved.
      bundle.putBoolean("hasCreate", activity.hasCreated);
      activity.super$onSaveInstanceState(bundle);
   }

   @Override
   public void onWeightUpdated() {
      this.refreshBmi();
      this.updateBmiTextVisibility();
   }

   @Override
   public void onValuesChanged(double weight, double height) {
      // Each value is saved only when positive, and saved as float, so a zero from the dialog
      // leaves the stored value unchanged.
      boolean weightUpdated = Double.compare(weight, 0.0D) > 0;
      if (weightUpdated) {
         SettingsPrefs.setLastInputWeight(this, (float)weight);
      }

      boolean heightUpdated = Double.compare(height, 0.0D) > 0;
      if (heightUpdated) {
         SettingsPrefs.setLastInputHeight(this, (float)height);
      }

      // BMI is recomputed only when both values are positive; otherwise the previous BMI stays on
      // screen.
      if (weightUpdated && heightUpdated) {
         this.updateBmi(weight, height);
         this.updateBmiTextVisibility();
      }

      // Writes today's record from the stored values before the chart reloads, so the new entry
      // appears in setupChart.
      this.hasRecordForToday();
      if (this.weightChartFragment != null) {
         this.weightChartFragment.setupChart();
      }

      this.weightText.setText(this.formatWeight(SettingsPrefs.getLastInputHeight(this)));
   }

   @Override
   public void onPrimaryUnitSelected(int unit) {
      SettingsPrefs.setHeightUnit(this, unit);
      this.weightText.setText(this.formatWeight(SettingsPrefs.getLastInputHeight(this)));
   }

   @Override
   public void onSecondaryUnitSelected(int unit) {
      // Only saves the weight unit; nothing on this screen is redrawn here.
      SettingsPrefs.setWeightUnit(this, unit);
   }

   @Override
   public void onCancelled() {
   }

   /**
    * Builds the height text shown in weightText. Unit value 3 selects the feet-and-inches display,
    * where the inch part is appended unrounded. Any other unit is converted by
    * UnitConverter.toInches with that unit, rounded to one decimal place, and labelled with the
    * centimetre string.
    */
   private String formatWeight(double heightCm) {
      int heightUnit = SettingsPrefs.getHeightUnit(this);
      String heightText;
      if (heightUnit == 3) {
         double totalInches = UnitConverter.toInches(heightCm, heightUnit);
         Pair imperialHeight = UnitConverter.toFeetAndInches(totalInches);
         int feet = (Integer)imperialHeight.first;
         double inches = (Double)imperialHeight.second;

         String feetText = (new StringBuilder()).append(feet).append(" ").append(this.getString(R.string.unit_ft)).toString();
         String inchText = (new StringBuilder()).append(inches).append(" ").append(this.getString(R.string.unit_inch)).toString();
         heightText = feetText + " " + inchText;
      } else {
         double heightInches = UnitConverter.toInches(heightCm, heightUnit);
         heightText = UnitConverter.formatDecimal(1, heightInches) + " " + this.getString(R.string.lw_unit_cm);
      }

      return heightText;
   }

   /**
    * These wrappers let the static handle methods call the superclass lifecycle methods, which
    * cannot be called with super from a static context.
    */
   private void super$onDestroy() {
      super.onDestroy();
   }

   private void super$onPause() {
      super.onPause();
   }

   private void super$onResume() {
      super.onResume();
   }

   private void super$onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
   }

   private void super$onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

}
