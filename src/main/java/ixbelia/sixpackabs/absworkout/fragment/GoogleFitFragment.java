/*
 * Drives a workout result screen built on BaseResultFragment. bindTextViews copies profile,
 * weight, height, unit, gender and birth-date prefs into base-class fields; bindViews and setupUi
 * wire the views, the save button and an ad; setupContent checks and stores today's weight and
 * height. Google Fit state lives in the google_fit_option and google_fit_authed prefs and shows on
 * the switch: AlarmCode events update both, and AlarmId events retry the ad. setupUi registers on
 * the EventBus and unregisterBody unregisters, so events arrive only between the two. The
 * constructor, onResume and onDestroy each run their body through a join point.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.ads.ResultAdManager;
import com.cylalor.thirtydaylib.event.AlarmCode;
import com.cylalor.thirtydaylib.event.AlarmId;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.GoogleFitHelper;
import com.cylalor.thirtydaylib.utils.MarketUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.service.GoogleFitService;
import ixbelia.sixpackabs.absworkout.bmi.BaseResultFragment;
import ixbelia.sixpackabs.absworkout.units.LogUtils;

public class GoogleFitFragment extends BaseResultFragment implements View.OnClickListener {
    /**
     * Join-point descriptors filled once by ajc$preClinit: tjp_0 for the constructor, tjp_1 for
     * onResume and tjp_2 for onDestroy. Each wrapper passes its own one to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Assigned only in loadData, and only when Google Play is present and Play services report
     * SUCCESS; otherwise it stays null.
     */
    GoogleFitHelper googleFitHelper;

    /**
     * Waiting dialog created by prepareData. dismissProgressDialog dismisses it and drops the
     * reference, and the AlarmCode handler calls that before it handles any code.
     */
    private ProgressDialog progressDialog;
    /**
     * onClick calls this directly after a successful save, so setWeightSavedListener must have
     * been called before then.
     */
    private OnWeightSavedListener weightSavedListener;

    private RelativeLayout noGooglePlayLayout;
    SwitchCompat googleFitSwitch;
    private RelativeLayout saveButtonLayout;
    private TdWorkout userProfile;

    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;

    static {
        // Runs ajc$preClinit at class load so the descriptors exist before any constructor,
        // onResume or onDestroy builds a join point from them; without it makeJP would get null
        // static parts.
        ajc$preClinit();
    }

    // Woven join point: the fragment rigger takes over when the class carries its annotation.
    public GoogleFitFragment() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        if (GoogleFitFragment.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] state = {this, joinPoint};
            rigger.a(new ConstructorClosure(state).linkClosureAndJoinPoint(69648));
            return;
        }
        // With the c_2 annotation, the state array of this fragment and its join point goes to b_2
        // inside a ConstructorClosure, and the constructor returns without calling constructorBody
        // itself.
        constructorBody(this, joinPoint);
    }

    /**
     * Builds the three static join-point descriptors through one Factory: a constructor signature
     * for tjp_0, and no-argument void method signatures for onResume and onDestroy.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FragmentResultWithLib.java", GoogleFitFragment.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.fragment.FragmentResultWithLib", "", "", ""), 56);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResume", "ixbelia.sixpackabs.absworkout.fragment.FragmentResultWithLib", "", "", "",
                        "void"), 394);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "ixbelia.sixpackabs.absworkout.fragment.FragmentResultWithLib", "", "", "",
                        "void"), 400);
    }

    @Override
    protected void loadData() {
        Context context = getContext();
        // Google Fit needs both Google Play, checked through MarketUtils, and usable Play
        // services. Any result other than SUCCESS returns with no helper and no click listener,
        // and leaves the switch as it is.
        if (MarketUtils.getInstance().hasGooglePlay(context)) {
            int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mActivity);
            if (resultCode != ConnectionResult.SUCCESS) {
                return;
            }
            googleFitHelper = new GoogleFitHelper(getActivity());
        } else {
            Log.i("rowan", "no googlePlay");
            // Without Google Play the layout is hidden and loading stops before the switch is
            // updated.
            noGooglePlayLayout.setVisibility(View.GONE);
            return;
        }
        noGooglePlayLayout.setOnClickListener(new GooglePlayClickListener(this));

        // The switch state comes from the google_fit_option pref, which is false when never set;
        // both branches amount to updateSwitch(isChecked).
        boolean isChecked = AppPrefs.getBoolean(mActivity, "google_fit_option", false);
        if (!isChecked) {
            updateSwitch(false);
        } else {
            updateSwitch(true);
        }
    }

    @Override
    protected void bindTextViews() {
        // A null data provider skips the start time and the first weight and birth-date reads. The
        // lines below set the weight and birth date anyway, so only mStartTime depends on the
        // profile.
        userProfile = ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).getDataProvider();
        if (userProfile != null) {
            mStartTime = userProfile.getDuring() / 1000;
            mSavedWeight = SettingsPrefs.getLastInputWeight(mActivity);
            mBirthday = SettingsPrefs.getLong3(mActivity, "user_birth_date", 0l);
        }
        LogUtils.setTag(AnalyticsTracker.logTag);
        // Replaces the weight read from prefs above with the latest stored weight; this is the
        // value left in mSavedWeight.
        mSavedWeight = WeightStore.getLatestWeight(mActivity);
        mUnitMode = SettingsPrefs.getWeightUnit(mActivity);

        mSavedHeight = SettingsPrefs.getLastInputHeight(mActivity);
        mAge = SettingsPrefs.getHeightUnit(mActivity);

        // Gender defaults to 1 and birth date to 0 when those prefs were never written; onSelected
        // writes both.
        mGender = SettingsPrefs.getInt3(mActivity, "user_gender", 1);
        mBirthday = SettingsPrefs.getLong3(mActivity, "user_birth_date", 0l);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Only the btn_save view is handled, and the listener hears of the save only when
        // setupContent returns true.
        if (i == R.id.btn_save) {
            boolean result = setupContent();
            if (result) {
                weightSavedListener.onWeightSaved();
            }

        }
    }

    @Override
    public void onDestroy() {
        // Same dispatch as the constructor, using tjp_2. Under the c_2 annotation an
        // UnregisterClosure goes to b_2's e method; otherwise unregisterBody runs directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        if (GoogleFitFragment.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] state = {this, joinPoint};
            rigger.e(new UnregisterClosure(state).linkClosureAndJoinPoint(69648));
            return;
        }
        unregisterBody(this, joinPoint);
    }

    /**
     * Handles Google Fit results posted on the EventBus and delivered on the main thread. Code 0
     * sets both prefs true, turns the switch on and starts GoogleFitService. Code 1 only reports.
     * Code 2 sets both prefs false and turns the switch off. Code 3 only reports. Other codes do
     * nothing beyond closing the dialog, and any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmCode event) {
        try {
            if (isActivityGone()) {
                return;
            }
            // Any waiting dialog from prepareData is closed first, whatever the code.
            dismissProgressDialog();
            if (event.code == 0) {
                if (isActivityGone()) {
                    return;
                }
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_authed", true);
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_option", true);
                updateSwitch(true);
                Toast.makeText(getActivity().getApplicationContext(),
                        getActivity().getString(R.string.td_connect_google_fit_success),
                        Toast.LENGTH_SHORT).show();
                // The service starts only after both prefs have been written as true.
                Intent service = new Intent(getActivity(), GoogleFitService.class);
                getActivity().startService(service);
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "登陆成功");
            } else if (event.code == 1) {
                if (isActivityGone()) {
                    return;
                }
                Toast.makeText(getActivity().getApplicationContext(),
                        getActivity().getString(R.string.td_connect_google_fit_fail),
                        Toast.LENGTH_SHORT).show();
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "登陆失败");
            } else if (event.code == 2) {
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_authed", false);
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_option", false);
                Toast.makeText(getActivity().getApplicationContext(),
                        getActivity().getString(R.string.td_disconnect_google_fit_success),
                        Toast.LENGTH_SHORT).show();
                updateSwitch(false);
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "断开成功");
            } else if (event.code == 3) {
                if (isActivityGone()) {
                    return;
                }
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "断开失败");
                Toast.makeText(getActivity().getApplicationContext(),
                        getActivity().getString(R.string.td_disconnect_google_fit_fail),
                        Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        ResultAdManager.getInstance().resumeAds();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Same dispatch using tjp_1. Under the c_2 annotation a RegisterClosure goes to b_2's g
        // method; otherwise registerBody runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        if (GoogleFitFragment.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] state = {this, joinPoint};
            rigger.g(new RegisterClosure(state).linkClosureAndJoinPoint(69648));
            return;
        }
        registerBody(this, joinPoint);
    }

    /**
     * The only write to googleApiClient, which sets it to null.
     */
    static final void constructorBody(GoogleFitFragment fragment, JoinPoint joinPoint) {
        fragment.googleApiClient = null;
    }

    /**
     * Static bodies cannot call super, so the superclass onResume is reached through the private
     * super$onResume bridge; ads are resumed before it.
     */
    static final void registerBody(GoogleFitFragment fragment, JoinPoint joinPoint) {
        ResultAdManager.getInstance().resumeAds();
        fragment.super$onResume();
    }

    /**
     * Unregisters from the EventBus that setupUi registered with, releases the ad for the
     * activity, and only then runs the superclass onDestroy, so getActivity is read before
     * teardown.
     */
    static final void unregisterBody(GoogleFitFragment fragment, JoinPoint joinPoint) {
        EventBus.getDefault().unregister(fragment);
        ResultAdManager.getInstance().releaseAd(fragment.getActivity());
        fragment.super$onDestroy();
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void initViewContent() {
        onResultShown();
        onResultHidden();
    }

    @Override
    protected void setupExtraViews() {

    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void setupUi() {
        super.setupUi();

        // When detached, returns before registering on the EventBus and wiring clicks, so neither
        // AlarmCode nor AlarmId events reach this fragment.
        if (!isAdded()) {
            return;
        }
        EventBus.getDefault().register(this);

        // The btn_save layout routes to onClick, which is the save path. The base-class saveButton
        // gets a FeedbackClickListener instead.
        saveButtonLayout.setOnClickListener(this);

        doneTitle.setText(getString(R.string.td_daily_report));
        saveButton.setOnClickListener(new FeedbackClickListener(this));
        // bottomLine is shown only when showAd reports that it displayed an ad and the base class
        // supplied the line; the AlarmId handler repeats this.
        boolean adShow = ResultAdManager.getInstance().showAd(mActivity, normalLayout);
        if (adShow && bottomLine != null) {
            bottomLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onShowResult() {
        super.onShowResult();
        // Showing the result stores weight unit 1 and hiding it stores 0. The unit is written even
        // when the fragment is detached, but the status time only when it is attached.
        SettingsPrefs.setWeightUnit(mActivity, 1);
        if (!isAdded()) {
            return;
        }

        SettingsPrefs.putLong3(getActivity(), "last_update_user_status_time",
                System.currentTimeMillis());
    }

    @Override
    protected void onHideResult() {
        super.onHideResult();
        SettingsPrefs.setWeightUnit(mActivity, 0);
        if (!isAdded()) {
            return;
        }
        SettingsPrefs.putLong3(getActivity(), "last_update_user_status_time",
                System.currentTimeMillis());
    }

    @Override
    protected void bindViews(View rootView) {
        super.bindViews(rootView);
        // loadData and setupUi dereference noGooglePlayLayout and saveButtonLayout, so they rely
        // on these lookups having run.
        noGooglePlayLayout = (RelativeLayout) rootView.findViewById(R.id.google_fit_no_google_play);
        googleFitSwitch = (SwitchCompat) rootView.findViewById(R.id.switch_google_fit);
        saveButtonLayout = (RelativeLayout) rootView.findViewById(R.id.btn_save);
    }

    protected void dismissProgressDialog() {
        try {
            // Dismisses only a dialog that is showing; one that was created but is hidden keeps
            // its reference. Any exception from dismiss is printed and swallowed.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isActivityGone() {
        // onEventMainThread checks this before touching the activity, and again inside most
        // branches.
        return !isAdded() || getActivity() == null;
    }


    /**
     * Returns true only when saveWeightAndHeight reports success and the fragment is still
     * attached. A weight out of range shows a toast and returns false before anything is stored.
     */
    public boolean setupContent() {
        double weightValue = getCurrentWeight();
        // A zero or negative weight skips the range check, while a positive weight must lie
        // between 44.090 and 2200 inclusive. For example, 30 is rejected, 150 passes, 2200 passes
        // and 2200.5 is rejected.
        if (Double.compare(weightValue, 0d) > 0 && (Double.compare(weightValue, 44.090d) < 0 || Double.compare(weightValue, 2200) > 0)) {
            Toast.makeText(mActivity.getApplicationContext(), R.string.td_weight_limit, Toast.LENGTH_SHORT).show();
            return false;
        }

        double heightValue = getCurrentHeight();
        // Only a positive weight becomes the last input weight and bumps the status time; it is
        // then read back through prefs into mSavedWeight.
        if (Double.compare(weightValue, 0d) > 0) {
            SettingsPrefs.setLastInputWeight(mActivity, (float) weightValue);
            mSavedWeight = SettingsPrefs.getLastInputWeight(mActivity);
            SettingsPrefs.putLong3(getActivity(), "last_update_user_status_time",
                    System.currentTimeMillis());
        }

        // The record is keyed to the start of the current day from DayTimeUtils, so saves on the
        // same day share one key. A zero weight still reaches saveWeightAndHeight.
        long unixTime = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
        boolean ifSaved = WeightStore.saveWeightAndHeight(mActivity, unixTime, weightValue, heightValue);

        if (isAdded()) {
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // -1 is RadioGroup's value when no button is checked. Otherwise the index from
            // getRadioIndex feeds three analytics calls; the unchecked case sends two fixed events
            // instead.
            if (checkedId != -1) {
                int selectedFeeling = getRadioIndex(radioGroup.getCheckedRadioButtonId());
                EventLogger.logFeelLevel(getActivity(),
                        AnalyticsLabels.getWorkoutLabel(getActivity(), ThirtyDayUtils.getLevelPos(getActivity()),
                                ThirtyDayUtils.getDayPos(getActivity())),
                        selectedFeeling + "");
                // The action name is the fixed prefix followed by the index, so index 2 gives the
                // prefix plus "2". The label joins three AppUtils values with hyphens.
                String actionName = "选择心情" + selectedFeeling;
                AnalyticsTracker.sendEvent(mActivity, "运动结果输入界面-心情输入", actionName,
                        AppUtils.getDefaultValue(getActivity()) + "-" + AppUtils.getLevelPos(getActivity()) +
                                "-" + AppUtils.getTagDayPos(getActivity()));
                AnalyticsHub.logEvent(mActivity, "运动结果输入界面-心情输入-" + actionName,
                        AppUtils.getDefaultValue(getActivity()) + "-" + AppUtils.getLevelPos(getActivity()) +
                                "-" + AppUtils.getTagDayPos(getActivity()));
            } else {
                AnalyticsTracker.sendEvent(mActivity, "运动结果输入界面-心情输入", "没有选择心情",
                        AppUtils.getDefaultValue(getActivity()) + "-" + AppUtils.getLevelPos(getActivity()) +
                                "-" + AppUtils.getTagDayPos(getActivity()));
                AnalyticsHub.logEvent(mActivity, "运动结果输入界面-心情输入-没有选择心情",
                        AppUtils.getDefaultValue(getActivity()) + "-" + AppUtils.getLevelPos(getActivity()) +
                                "-" + AppUtils.getTagDayPos(getActivity()));
            }
        }

        // Detaching during the save turns the result into false even when saveWeightAndHeight
        // succeeded.
        if (!isAdded()) {
            return false;
        }
        return ifSaved;
    }


    /**
     * Any earlier dialog is dismissed first so progressDialog tracks just one. The new dialog is
     * cancelable and stays until dismissProgressDialog runs, for example when an AlarmCode
     * arrives.
     */
    protected void prepareData() {
        dismissProgressDialog();

        progressDialog = ProgressDialog.show(mActivity, null, getString(R.string.waiting));
        progressDialog.setCancelable(true);
    }

    @Override
    public void onSecondaryUnitSelected(int prevMode) {
        super.onSecondaryUnitSelected(prevMode);
        // After the base handling, the mode passed in is stored as the weight unit.
        SettingsPrefs.setWeightUnit(mActivity, prevMode);
    }

    @Override
    public void onPrimaryUnitSelected(int index) {
        super.onPrimaryUnitSelected(index);
        // After the base handling, the index is stored as the height unit.
        SettingsPrefs.setHeightUnit(mActivity, index);
    }

    @Override
    public void onValuesChanged(double weightValue, double heightValue) {
        super.onValuesChanged(weightValue, heightValue);
        // Positive inputs become the last input weight and height; zero or negative ones leave the
        // prefs alone.
        if (Double.compare(weightValue, 0d) > 0) {
            SettingsPrefs.setLastInputWeight(mActivity, (float) weightValue);
        }
        if (Double.compare(heightValue, 0d) > 0) {
            SettingsPrefs.setLastInputHeight(mActivity, (float) heightValue);
        }
        long unixTime = DayTimeUtils.getStartOfDay(System.currentTimeMillis());
        // Stores the mSavedWeight and mSavedHeight fields, not the parameters, under the start of
        // today, then stamps the status time.
        WeightStore.saveWeightAndHeight(mActivity, unixTime, mSavedWeight, mSavedHeight);
        SettingsPrefs.putLong3(mActivity, "last_update_user_status_time",
                System.currentTimeMillis());
    }

    @Override
    public void onSelected(int gender, long birthDate) {
        // Logs the gender label, stores the gender and the birth date cut to its day start, and
        // stamps the status time, all before passing the choice to the base class.
        EventLogger.logGender(mActivity, AnalyticsLabels.getGenderLabel(gender));
        SettingsPrefs.putInt3(mActivity, "user_gender", gender);
        SettingsPrefs.putLong3(mActivity, "user_birth_date", DayTimeUtils.getStartOfDay(birthDate));
        SettingsPrefs.putLong3(mActivity, "last_update_user_status_time",
                System.currentTimeMillis());
        super.onSelected(gender, birthDate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmId data) {
        // Only id 2 is acted on, and the ad is retried only while both mActivity and normalLayout
        // exist.
        if (data.id != 2) {
            return;
        }
        if (mActivity != null && normalLayout != null) {
            boolean adShow = ResultAdManager.getInstance().showAd(mActivity, normalLayout);
            if (adShow && bottomLine != null) {
                bottomLine.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Tints the switch and sets its checked state. It does nothing for a null switch, and any
     * exception is printed and swallowed.
     */
    private void updateSwitch(boolean isOn) {
        try {
            if (googleFitSwitch != null) {
                // The off state uses this first pair of ARGB ints; the on state picks one of two
                // other pairs by mAltStyle. MULTIPLY tints the existing thumb and track drawables
                // rather than replacing them.
                int thumbColor = -6908266;
                int trackColor = -2105377;
                if (isOn) {
                    if (mAltStyle) {
                        thumbColor = -16110932;
                        trackColor = 1074408108;
                    } else {
                        thumbColor = -16742657;
                        trackColor = 1073776383;
                    }
                }
                googleFitSwitch.getThumbDrawable().setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
                googleFitSwitch.getTrackDrawable().setColorFilter(trackColor, PorterDuff.Mode.MULTIPLY);
                googleFitSwitch.setChecked(isOn);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Callback for a save that setupContent accepted.
     */
    public interface OnWeightSavedListener {
        void onWeightSaved();
    }

    public void setWeightSavedListener(OnWeightSavedListener weightSavedListener) {
        this.weightSavedListener = weightSavedListener;
    }

    /**
     * These bridges let the static registerBody and unregisterBody reach the superclass lifecycle
     * methods.
     */
    private void super$onResume() {
        super.onResume();
    }

    private void super$onDestroy() {
        super.onDestroy();
    }
}
