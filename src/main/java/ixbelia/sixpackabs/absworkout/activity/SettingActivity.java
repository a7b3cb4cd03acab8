/*
 * Shows the app's settings screen as one list of rows, each row a ProgressStats item.
 * buildSettingItems refills the shared settingItems list with rows whose ids are string resource
 * ids, and onItemClick finds the tapped row by position and dispatches on that id. Google Fit
 * login and logout results come back as AlarmCode events on the EventBus, which store the outcome
 * and rebuild the list. The activity registers with the bus in onCreate and unregisters in
 * onDestroy. The adapter has to exist before any rebuild, so setupList runs in onCreate and
 * buildSettingItems runs from onResume.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.TtsEngineDialogs;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.event.AlarmCode;
import com.cylalor.thirtydaylib.event.PendingAlarm;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeedbackUtils;
import com.cylalor.thirtydaylib.utils.GoogleFitHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.MarketUtils;
import com.cylalor.thirtydaylib.utils.ShareUtils;
import com.cylalor.thirtydaylib.views.SoundSettingsDialog;
import com.obrobex.baseadlib.MailHelper;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.level.OptionAdapter;
import ixbelia.sixpackabs.absworkout.model.ProgressStats;
import ixbelia.sixpackabs.absworkout.service.GoogleFitService;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

public class SettingActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private int clickLimit = 10;
    private ListView listView;
    private OptionAdapter adapter;
    /**
     * The adapter is built on this same list object, so each rebuild clears and refills it in
     * place rather than replacing it. Row positions follow its current contents, so a row's
     * position can change whenever optional rows are added or left out.
     */
    private ArrayList<ProgressStats> settingItems = new ArrayList<>();
    private boolean initialized = true;
    private IabManager billingHelper;
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient = null;
    long timestamp;
    int counter;

    private GoogleFitHelper googleFitHelper;
    private boolean flag = false;
    boolean isActive = true;
    int pendingRequestCode = 1000;
    public static boolean sInitialized = false;
    private boolean extraFlag = false;

    /**
     * fromExtraKey and selectTtsValue form the intent extra that the restart row puts on its
     * relaunch intent. setupList checks for it to open the engine list as soon as the screen
     * opens.
     */
    private String fromExtraKey = "tag_from";
    private String selectTtsValue = "tag_select_tts";
    /**
     * Set only when the screen is opened with the select-TTS extra.
     */
    private boolean ttsSelectPending = false;
    /**
     * Saved under "hasCreate" in onSaveInstanceState and read back in onCreate.
     */
    private boolean hasCreated = false;

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public String getScreenName() {
        return "设置页面";
    }

    /**
     * Used by both the back key and the action bar's home button. It opens the index activity
     * chosen by AppUtils for this context and finishes this screen, so back leads there and not to
     * whatever screen came before.
     */
    private void goBackToMain() {
        startActivity(new Intent(this, AppUtils.getIndexActivityClass(this)));
        finish();
    }

    /**
     * 显示版本号
     */
    private View createVersionFooter() {
        // Builds the list footer. The label starts as "Version " and becomes "Version " plus
        // versionName plus the "version" property from the config.properties asset. For example,
        // versionName 1.2 and property b3 give "Version 1.2b3", with no separator between them. If
        // the asset cannot be read, the IOException is only printed and the properties stay empty,
        // so the suffix is "". Any other exception is reported and leaves the label as plain
        // "Version ".
        TextView version = new TextView(this);
        version.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT,
                AbsListView.LayoutParams.WRAP_CONTENT
        ));
        version.setTextColor(getResources().getColor(R.color.white50));
        version.setText("Version ");
        try {
            Properties properties = new Properties();
            try {
                properties.load(getAssets().open("config.properties"));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // A missing key gives an empty suffix rather than the text "null" in the label.
            boolean hasOtherData = properties.containsKey("version");
            final String otherVersionString = hasOtherData ? properties.getProperty("version") : "";
            version.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName + otherVersionString);
        } catch (Exception e) {
            AnalyticsTracker.sendException(this, "MainActivity2", e, false);
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

        version.setOnClickListener(new EasterEggClickListener(this));
        version.setGravity(Gravity.CENTER);
        return version;
    }

    @Override
    public void initData() {
    }

    private void findViews() {
        listView = (ListView) findViewById(R.id.listView);
    }

    /**
     * 构建设置列表数据
     */
    final void buildSettingItems() {
        // Clearing first is what stops rows from piling up. This method runs on every onResume,
        // every AlarmCode event and several clicks, and without the clear each run would append a
        // second copy of every row.
        settingItems.clear();

        // Remove ads
        if (MarketUtils.getInstance().hasGooglePlay(this) && !IabManager.isAdsRemoved(this)) {
            ProgressStats removeAdsItem = new ProgressStats();
            removeAdsItem.setType(7);
            removeAdsItem.setId(R.string.remove_ads);
            removeAdsItem.setTitle(getString(R.string.remove_ads));
            removeAdsItem.setDetail(getString(R.string.no_adsinfo));
            removeAdsItem.setShowDivider(true);
            settingItems.add(removeAdsItem);
        }

        // POPUP SOUND
        ProgressStats divider1 = new ProgressStats();
        // Section headers use type 5 and carry no icon. onItemClick has no branch for their ids,
        // so tapping a header does nothing.
        divider1.setType(5);
        divider1.setId(R.string.action_voice);
        divider1.setTitle(getString(R.string.action_voice));
        settingItems.add(divider1);

        ProgressStats soundEffects = new ProgressStats();
        soundEffects.setType(0);
        soundEffects.setId(R.string.sound_option);
        soundEffects.setTitle(getString(R.string.sound_option));
        soundEffects.setIcon(R.drawable.ic_setting_option_voice);
        soundEffects.setShowDivider(true);
        settingItems.add(soundEffects);

        // TTS Setup
        ProgressStats divider2 = new ProgressStats();
        divider2.setType(5);
        divider2.setId(R.string.settings_tts_options);
        divider2.setTitle(getString(R.string.settings_tts_options));
        settingItems.add(divider2);

        // Below API 14 the test, restart and more-engines rows are left out entirely, so those ids
        // never reach onItemClick.
        if (Build.VERSION.SDK_INT >= 14) {
            ProgressStats testTts = new ProgressStats();
            testTts.setType(0);
            testTts.setId(R.string.test_tts);
            testTts.setTitle(getString(R.string.test_tts));
            testTts.setIcon(R.drawable.ic_setting_option_voice_test);
            settingItems.add(testTts);

            ProgressStats restartSetting = new ProgressStats();
            restartSetting.setType(0);
            restartSetting.setId(R.string.setting_restart);
            restartSetting.setTitle(getString(R.string.setting_restart));
            restartSetting.setIcon(R.drawable.ic_setting_option_voice_restart);
            // The detail line under the restart row shows the label of the current TTS engine.
            restartSetting.setDetail(TtsEngineDialogs.getEngineLabel(this));
            settingItems.add(restartSetting);

            ProgressStats moreTts = new ProgressStats();
            moreTts.setType(0);
            moreTts.setId(R.string.more_tts_engines);
            moreTts.setTitle(getString(R.string.more_tts_engines));
            moreTts.setIcon(R.drawable.ic_setting_option_voice_more);
            settingItems.add(moreTts);
        }

        ProgressStats voiceLang = new ProgressStats();
        voiceLang.setType(0);
        voiceLang.setId(R.string.voice_language);
        voiceLang.setTitle(getString(R.string.voice_language));
        voiceLang.setIcon(R.drawable.ic_setting_option_voice_lang);
        // An empty stored language shows the follow-system text. Otherwise the tag is split on "-"
        // and shown in the UI locale. For example, "de" becomes "German", and "en-US" becomes
        // Locale("en","US"), shown as "English - United States". Only the first two parts are
        // used. A tag of just "-" splits into an empty array and is shown as it is stored.
        String ttsLang = TtsEngineDialogs.getVoiceLanguage(this);
        if (ttsLang.equals("")) {
            voiceLang.setDetail(getString(R.string.follow_system));
        } else {
            String[] langName = ttsLang.split("-");
            Locale defaultLocale = getResources().getConfiguration().locale;
            if (langName.length == 1) {
                voiceLang.setDetail(new Locale(langName[0]).getDisplayLanguage(defaultLocale));
            } else if (langName.length > 1) {
                Locale locale = new Locale(langName[0], langName[1]);
                voiceLang.setDetail(locale.getDisplayLanguage(defaultLocale) + " - " + locale.getDisplayCountry(defaultLocale));
            } else {
                voiceLang.setDetail(ttsLang);
            }
        }
        settingItems.add(voiceLang);

        ProgressStats downloadVoiceData = new ProgressStats();
        downloadVoiceData.setType(0);
        downloadVoiceData.setId(R.string.get_tts_data);
        downloadVoiceData.setTitle(getString(R.string.get_tts_data));
        downloadVoiceData.setIcon(R.drawable.ic_setting_option_voice_data);
        settingItems.add(downloadVoiceData);

        ProgressStats systemTtsSetting = new ProgressStats();
        systemTtsSetting.setType(0);
        systemTtsSetting.setId(R.string.settings_system_tts_settings);
        systemTtsSetting.setTitle(getString(R.string.settings_system_tts_settings));
        systemTtsSetting.setIcon(R.drawable.ic_setting_option_voice_settings);
        systemTtsSetting.setShowArrow(false);
        systemTtsSetting.setShowDivider(true);
        settingItems.add(systemTtsSetting);

        // FITNESS
        ProgressStats divider3 = new ProgressStats();
        divider3.setType(5);
        divider3.setId(R.string.settings_reminder);
        divider3.setTitle(getString(R.string.settings_reminder));
        settingItems.add(divider3);

        // fit
        if (MarketUtils.getInstance().hasGooglePlay(getApplicationContext())) {
            ProgressStats googleFitOption = new ProgressStats();
            googleFitOption.setType(2);
            googleFitOption.setId(R.string.google_fit);
            googleFitOption.setTitle(getString(R.string.google_fit));
            googleFitOption.setIcon(R.drawable.ic_setting_option_googlefit);
            boolean checked = AppPrefs.getBoolean(this, "google_fit_option", false);
            googleFitOption.setChecked(checked);
            settingItems.add(googleFitOption);
        }

        // Health data
        ProgressStats healthData = new ProgressStats();
        healthData.setType(0);
        healthData.setId(R.string.health_data);
        healthData.setTitle(getString(R.string.health_data));
        healthData.setIcon(R.drawable.ic_setting_option_healthdata);
        settingItems.add(healthData);

        // Reminder
        ProgressStats reminder = new ProgressStats();
        reminder.setType(0);
        reminder.setId(R.string.setting_reminder);
        reminder.setTitle(getString(R.string.setting_reminder));
        reminder.setIcon(R.drawable.ic_setting_option_reminder);
        settingItems.add(reminder);

        ProgressStats unit = new ProgressStats();
        unit.setType(0);
        unit.setId(R.string.action_unit);
        unit.setTitle(getString(R.string.action_unit));
        unit.setIcon(R.drawable.ic_setting_unit);
        settingItems.add(unit);

        // LANGUAGE
        // Language choose
        ProgressStats language = new ProgressStats();
        // The row ids are string resource ids, and onItemClick matches on them through getId.
        // Changing an id here without changing the matching branch there makes the row do nothing.
        language.setType(0);
        language.setId(R.string.layout_direction_settings_language);
        language.setTitle(getString(R.string.layout_direction_settings_language));
        language.setIcon(R.drawable.ic_setting_option_language);
        language.setDetail(LayoutDirectionUtils.getLanguageName(SettingActivity.this));
        settingItems.add(language);

        // Reset Data
        ProgressStats resetData = new ProgressStats();
        resetData.setType(0);
        resetData.setId(R.string.reset_app);
        resetData.setTitle(getString(R.string.reset_app));
        resetData.setIcon(R.drawable.ic_setting_option_reset);
        resetData.setShowDivider(true);
        settingItems.add(resetData);

        // OTHER
        ProgressStats divider = new ProgressStats();
        divider.setType(5);
        divider.setId(R.string.settings_other_options);
        divider.setTitle(getString(R.string.settings_other_options));
        settingItems.add(divider);
        // RATE US
        ProgressStats rate = new ProgressStats();
        rate.setType(0);
        rate.setId(R.string.rate_us_desc);
        rate.setTitle(getString(R.string.rate_us_desc));
        rate.setIcon(R.drawable.ic_setting_option_rate);
        settingItems.add(rate);
        // SHARE
        ProgressStats shareWithFriend = new ProgressStats();
        shareWithFriend.setType(0);
        shareWithFriend.setId(R.string.share);
        shareWithFriend.setTitle(getString(R.string.share));
        shareWithFriend.setIcon(R.drawable.ic_setting_option_share);
        shareWithFriend.setShowArrow(false);
        settingItems.add(shareWithFriend);

        ProgressStats feedback = new ProgressStats();
        feedback.setType(0);
        feedback.setId(R.string.feedback);
        feedback.setTitle(getString(R.string.feedback));
        feedback.setIcon(R.drawable.ic_setting_option_feedback);
        settingItems.add(feedback);

        ProgressStats about = new ProgressStats();
        about.setType(0);
        about.setId(R.string.about_us);
        about.setTitle(getString(R.string.about_us));
        about.setIcon(R.drawable.ic_setting_option_about);
        settingItems.add(about);

        // One refresh at the end is enough because the adapter reads the same list that was just
        // refilled.
        adapter.notifyDataSetChanged();
    }

    Handler handler = new SettingHandler(this);
    int pendingIndex = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the TTS dialogs first. Request code 3 is the Google Fit
        // sign-in: success posts AlarmCode 0 and anything else posts 1, and both are handled by
        // onEventMainThread(AlarmCode). The billing helper sees the result last.
        TtsEngineDialogs.getInstance(this).onActivityResult(this, requestCode, resultCode, data);

        // google fit
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                EventBus.getDefault().post(new AlarmCode(0));
            } else {
                EventBus.getDefault().post(new AlarmCode(1));
            }
        }

        // The billing helper stays null on devices without Google Play because setupList creates
        // it only there.
        IabManager billingHelper = this.billingHelper;
        if (billingHelper != null) {
            billingHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering before setupList means events posted while the screen is set up can be
        // delivered. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        if (savedInstanceState != null) {
            hasCreated = savedInstanceState.getBoolean("hasCreate");
        }

        // findViews must run before setupList, which adds the footer and adapter to listView.
        findViews();
        setupList();
        hasCreated = true;

        // The TTS dialogs are initialized after the list is set up. If the screen was opened with
        // the select-TTS extra, setupList has already asked them to show the engine list.
        TtsEngineDialogs.getInstance(this).init(this);

    }

    private void setupList() {
        EventLogger.logShowSetting(this);
        // Show TTS if need to.
        Intent intent = getIntent();
        // TextUtils.equals returns false for a null extra, so a normal launch skips this branch.
        // On a relaunch from the restart row, ads are turned off in ThirtyDayConfig until
        // onDestroy turns them back on, and the engine list opens straight away.
        if (TextUtils.equals(intent.getStringExtra(fromExtraKey), selectTtsValue)) {
            ThirtyDayConfig.getInstance(this).adsEnabled = false;
            ttsSelectPending = true;
            selectTtsEngine();
        }

        if (MarketUtils.getInstance().hasGooglePlay(this)) {
            billingHelper = new IabManager(this, null);
        }
        // Once the adapter is created here, buildSettingItems can call notifyDataSetChanged.
        // onResume runs after onCreate, so the first rebuild always finds an adapter.
        adapter = new OptionAdapter(this, settingItems);

        // The footer is added before setAdapter. It sits at position settingItems.size(), which is
        // why onItemClick ignores positions at or past that size.
        listView.addFooterView(createVersionFooter());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        googleFitHelper = new GoogleFitHelper(this);
    }

    /**
     * Used by the about row. It passes the feedback text, a text color and a fixed recipient
     * address to MailHelper.
     */
    private void sendFeedbackEmail() {
        MailHelper.sendMail(this,
                getString(R.string.feedback_centent),
                getResources().getColor(
                        R.color.white50),
                "support@contact.example\u200B");
    }

    /**
     * Logs the click, opens the engine chooser and then attaches a TtsSpeakCallback to the shared
     * TtsEngineDialogs instance. It also sets pendingRequestCode to 101.
     */
    private void selectTtsEngine() {
        AnalyticsTracker.sendEvent(SettingActivity.this, "Setting",
                "点击切换TTS引擎", "");
        AnalyticsHub.logClick(this, "Setting-点击切换TTS引擎");
        TtsEngineDialogs.getInstance(this).showEngineList(this);
        TtsEngineDialogs.getInstance(this).callback = new TtsSpeakCallback(this);
        pendingRequestCode = 101;
    }

    /**
     * Builds a dialog of debug options from dialog_setting. Three checkboxes start from fields of
     * the AppSettings singleton and each gets its own listener. The dialog cannot be cancelled, so
     * only the close button, whose listener holds the dialog, dismisses it.
     */
    final void showSettingsDialog() {
        DatePickerDialogBuilder builder = new DatePickerDialogBuilder(
                SettingActivity.this);
        AlertDialog dialog = builder.create();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_setting,
                null);

        LinearLayout debugLayout = (LinearLayout) view
                .findViewById(R.id.debug_layout);
        SwitchCompat switchCompat = (SwitchCompat) view
                .findViewById(R.id.debug_switch);

        LinearLayout allExercisesLayout = (LinearLayout) view
                .findViewById(R.id.allexercises_layout);
        LinearLayout reminderLayout = (LinearLayout) view
                .findViewById(R.id.reminder_layout);
        LinearLayout beginnerWorkout = (LinearLayout) view
                .findViewById(R.id.beginnerWorkout_layout);
        LinearLayout debugAdLayout = (LinearLayout) view
                .findViewById(R.id.debug_ad_layout);
        LinearLayout cleardataLayout = (LinearLayout) view
                .findViewById(R.id.cleardata_layout);
        LinearLayout dialogLayout = (LinearLayout) view
                .findViewById(R.id.Dialog_layout);
        CheckBox reminder = (CheckBox) view.findViewById(R.id.reminder_tiger);
        CheckBox beep = (CheckBox) view.findViewById(R.id.beep);
        CheckBox autoNext = (CheckBox) view.findViewById(R.id.Next_tiger);
        reminder.setChecked(AppSettings.getInstance().isReminderEnabled);
        beep.setChecked(AppSettings.getInstance().isKeepScreenOn);
        autoNext.setChecked(AppSettings.getInstance().isAutoNextEnabled);
        reminder.setOnCheckedChangeListener(new CoachCheckedChangeListener(this));
        beep.setOnCheckedChangeListener(new SettingCheckListener(this));
        autoNext.setOnCheckedChangeListener(new SettingSwitchListener(this));
        cleardataLayout.setOnClickListener(new SettingClearDataClickListener(this));
        dialogLayout.setOnClickListener(new SettingDialogClickListener(this));
        Button close = (Button) view.findViewById(R.id.button_close);

        // The debug switch starts from the stored debug flag. Tapping the surrounding layout goes
        // through a listener that is given the switch.
        boolean debugOpen = DebugUtilsKt.getDebugOpen(this);
        switchCompat.setChecked(debugOpen);

        debugLayout.setOnClickListener(new SettingToggleClickListener(this, switchCompat));
        switchCompat.setOnCheckedChangeListener(new SettingSoundCheckedListener(this));
        allExercisesLayout.setOnClickListener(new SettingAllExerciseClickListener(this));
        reminderLayout.setOnClickListener(new SettingReminderClickListener(this));
        close.setOnClickListener(new SettingDialogDismissClickListener(this, dialog));
        beginnerWorkout.setOnClickListener(new BeginnerWorkoutClickListener(this));
        debugAdLayout.setOnClickListener(new OpenDebugAdClickListener(this));
        dialog.setCancelable(false);
        // setView must come before show so the inflated layout is shown.
        dialog.setView(view);
        dialog.show();
    }

    private void openReminderSettings() {
        Intent mIntent = new Intent();
        mIntent.setClass(SettingActivity.this, SettingReminder.class);
        SettingActivity.this.startActivity(mIntent);
    }

    @Override
    public void initListeners() {
        // Turning on the up button is what makes android.R.id.home reach onOptionsItemSelected.
        getSupportActionBar().setTitle(getString(R.string.action_setting));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Dismisses only while the activity is active, since onDestroy clears isActive. The field is
     * set to null after a dismissal so that the next showProgressDialog starts fresh. Any
     * exception from the window is printed and ignored.
     */
    protected void dismissProgressDialog() {
        try {
            if (isActive
                    && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismissing first keeps at most one progress dialog open. Making it cancelable lets the user
     * close it if no AlarmCode event arrives.
     */
    protected void showProgressDialog() {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(this, null,
                getString(R.string.loading));
        progressDialog.setCancelable(true);
    }

    /**
     * Runs on the main thread when a PendingAlarm is posted. If ads are now removed, it hides the
     * base class's ad container and refreshes the list.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(PendingAlarm pendingAlarm) {
        if (IabManager.isAdsRemoved(this)) {
            this.adContainer.setVisibility(View.GONE);

            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Handles Google Fit outcomes. Code 0 (login succeeded) stores authed and option as true,
     * checks the row, shows a toast and starts GoogleFitService. Code 1 shows the login failure
     * toast. Code 2 (logout succeeded) stores both values as false and unchecks the row. Code 3
     * shows the logout failure toast. Any other code only dismisses the dialog and rebuilds the
     * list.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(AlarmCode alarmCode) {
        try {
            // The progress dialog shown by the Google Fit click is dismissed first, whatever the
            // outcome.
            dismissProgressDialog();
            if (alarmCode.code == 0) {
                SettingsPrefs.putBoolean3(this,
                        "google_fit_authed", true);
                SettingsPrefs.putBoolean3(this,
                        "google_fit_option", true);
                setGoogleFitChecked(true);

                Toast.makeText(getApplicationContext(),
                        getString(R.string.google_fit_success),
                        Toast.LENGTH_SHORT).show();
                startService(new Intent(this, GoogleFitService.class));
                AnalyticsHub.logEvent(this, "Google Fit", "登陆成功");
            } else if (alarmCode.code == 1) {
                Toast.makeText(getApplicationContext(),
                        getString(R.string.google_fit_fail),
                        Toast.LENGTH_SHORT).show();
                AnalyticsHub.logEvent(this, "Google Fit", "登陆失败");
            } else if (alarmCode.code == 2) {
                SettingsPrefs.putBoolean3(this,
                        "google_fit_authed", false);
                SettingsPrefs.putBoolean3(this,
                        "google_fit_option", false);
                Toast.makeText(getApplicationContext(),
                        getString(R.string.google_fit_logout_success),
                        Toast.LENGTH_SHORT).show();
                setGoogleFitChecked(false);
                AnalyticsHub.logEvent(this, "Google Fit", "断开成功");
            } else if (alarmCode.code == 3) {
                AnalyticsHub.logEvent(this, "Google Fit", "断开失败");
                Toast.makeText(getApplicationContext(),
                        getString(R.string.google_fit_logout_failed),
                        Toast.LENGTH_SHORT).show();
            }

            // The final rebuild makes the list match the preferences just written. Any exception
            // in this handler is printed and swallowed.
            buildSettingItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by showProgressDialog and dismissProgressDialog. It is null whenever no dialog is
     * being tracked.
     */
    private ProgressDialog progressDialog;

    @SuppressLint("NewApi")
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position,
                            long id) {
        // A tap on the version footer arrives with a position equal to the list size, and this
        // check returns before the lookup would go out of range.
        if (position >= settingItems.size()) {
            return;
        }
        final ProgressStats item = settingItems.get(position);

        if (item.getId() == R.string.with_audio) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Countdown with audio", "");
            AnalyticsHub.logClick(this, "Setting-点击Countdown with audio");
            // The toggle reads the current state through isChecked, flips it and stores it. The
            // rebuild that follows recreates the items, so the stored setting is what persists.
            item.setChecked(!item.isChecked());
            ThirtyDayConfig.getInstance(getApplicationContext()).toggleTts(item.isChecked());

            buildSettingItems();
        } else if (item.getId() == R.string.with_audio_exercise) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Exercise with audio", "");
            AnalyticsHub.logClick(this, "Setting-点击Exercise with audio");
            item.setChecked(!item.isChecked());
            Analytics.setVoiceEnabled(SettingActivity.this, item.isChecked());
            buildSettingItems();

        } else if (item.getId() == R.string.test_tts) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击测试TTS引擎", "");
            AnalyticsHub.logClick(this, "Setting-点击测试TTS引擎");
            TtsEngineDialogs.getInstance(this).speak(getString(R.string.test_tts_title));

        } else if (item.getId() == R.string.setting_restart) {
            // Starts a new copy of this screen carrying the select-TTS extra, then kills the
            // current process. startActivity has to come first, because nothing runs after
            // killProcess. The new process sets TTS up from scratch and opens the engine list
            // through setupList.
            AppUtils.noOp();
            Intent intent = new Intent(this, SettingActivity.class);
            intent.putExtra(fromExtraKey, selectTtsValue);
            startActivity(intent);
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else if (item.getId() == R.string.more_tts_engines) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击更多TTS引擎", "");
            AnalyticsHub.logClick(this, "Setting-点击更多TTS引擎");
            TtsEngineDialogs.showMoreEngines(this);

        } else if (item.getId() == R.string.voice_language) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Voice Language", "");
            AnalyticsHub.logClick(this, "Setting-点击Voice Language");

            TtsEngineDialogs.getInstance(this).showLanguageDialog(this,
                    new TtsSetupDialogListener(SettingActivity.this));
        } else if (item.getId() == R.string.get_tts_data) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击下载TTS数据", "");
            AnalyticsHub.logClick(this, "Setting-点击下载TTS数据");

            TtsEngineDialogs.startDownload(this);
        } else if (item.getId() == R.string.settings_system_tts_settings) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击系统TTS设置", "");
            AnalyticsHub.logClick(this, "Setting-点击系统TTS设置");

            TtsEngineDialogs.openSystemTtsSettings(this);
        } else if (item.getId() == R.string.setting_reminder) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击提醒设置", "");
            AnalyticsHub.logClick(this, "Setting-点击提醒设置");
            openReminderSettings();

        } else if (item.getId() == R.string.layout_direction_settings_language) {
            AnalyticsTracker.sendEvent(this, "Setting", "点击Languages", "");
            AnalyticsHub.logClick(this, "Setting-点击Languages");
            // The stored language index preselects a row in the single-choice list. The default of
            // -1 leaves nothing checked.
            int curIndex = AppPrefs.getInt(this, "langage_index", -1);
            try {
                DatePickerDialogBuilder builder = new DatePickerDialogBuilder(
                        SettingActivity.this);
                builder.setSingleChoiceItems(LayoutDirectionUtils.languageNames, curIndex,
                        new LanguageChangeDialogListener(SettingActivity.this));
                builder.show();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (item.getId() == R.string.keep_screen_on) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Keep the screen on", "");
            AnalyticsHub.logClick(this, "Setting-点击Keep the screen on");

            item.setChecked(!item.isChecked());
            AppPrefs.putBoolean(this, "keep_screen_on", item.isChecked());
            buildSettingItems();
        } else if (item.getId() == R.string.rate_us_desc) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Rate us", "");
            AnalyticsHub.logClick(this, "Setting-点击Rate us");
            // If no app can open the store link, the ActivityNotFoundException is only printed.
            try {
                MarketUtils.getInstance()
                        .openUrl(this, "https://play.google.com/store/apps/details?id=ixbelia.trending.absworkout");
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (item.getId() == R.string.feedback) {
            AnalyticsTracker.sendEvent(this, "Setting", "点击Feedback", "");
            AnalyticsHub.logClick(this, "Setting-点击Feedback");
            FeedbackUtils.sendFeedback(SettingActivity.this);
        } else if (item.getId() == R.string.about_us) {
            sendFeedbackEmail();

        } else if (item.getId() == R.string.google_fit) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击GoogleFit", "");
            AnalyticsHub.logClick(this, "Setting-点击GoogleFit");

            // The dialog stays up until the AlarmCode event for the login or logout arrives and
            // dismisses it.
            showProgressDialog();
            // For this row, isChecked carries the checked state: unchecked starts login, checked
            // starts logout.
            if (!item.isChecked()) {
                try {
                    if (GooglePlayServicesUtil
                            .isGooglePlayServicesAvailable(SettingActivity.this)
                            != ConnectionResult.SUCCESS) {
                    } else {
                        if (googleFitHelper != null) {
                            googleFitHelper.login();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error e) {
                    e.printStackTrace();
                }

            } else {
                if (googleFitHelper != null) {
                    googleFitHelper.logout();
                }
            }
            // This rebuild reads a preference that has not changed yet, so the switch keeps its
            // old state until the AlarmCode handler stores the result and rebuilds again.
            buildSettingItems();
        } else if (item.getId() == R.string.health_data) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击health data", "");
            AnalyticsHub.logClick(this, "Setting-点击health data");

            startActivity(new Intent(SettingActivity.this,
                    FitActivity.class));
        } else if (item.getId() == R.string.action_unit) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击unit", "");
            AnalyticsHub.logClick(this, "Setting-点击unit");

            startActivity(new Intent(SettingActivity.this,
                    UnitActivity.class));
        } else if (item.getId() == R.string.share) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Share with friends", "");
            AnalyticsHub.logClick(this, "Setting-点击Share with friends");

            ShareUtils.getInstance().shareText(SettingActivity.this, getString(R.string.share_mail_subject));
        } else if (item.getId() == R.string.reset_app) {
            try {
                AnalyticsTracker.sendEvent(this, "Setting",
                        "点击Reset App", "");
                AnalyticsHub.logClick(this, "Setting-点击Reset App");

                DatePickerDialogBuilder builder = new DatePickerDialogBuilder(
                        SettingActivity.this);
                builder.setMessage(getString(R.string.reset_app_title));
                builder.setPositiveButton(getString(R.string.ok),
                        new ResetDataClickListener(SettingActivity.this));
                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.create().show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (item.getId() == R.string.sound_option) {
            AnalyticsTracker.sendEvent(this, "Setting",
                    "点击Sound Option", "");
            AnalyticsHub.logClick(this, "Setting-点击Sound Option");

            new SoundSettingsDialog(SettingActivity.this).show();
        } else if (item.getId() == R.string.remove_ads) {
            EventLogger.logClickRemoveAd(this, "Setting");
            // A purchase starts only when a billing helper exists, which means Google Play was
            // present when setupList ran.
            if (billingHelper != null) {
                billingHelper.purchase("ixbelia.sixpackabs.absworkout.removeads", "Setting");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the index activity and finishes this screen. super.onKeyDown is still
        // called afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackToMain();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returning true marks the up button as handled, so super does not handle it again.
        if (menuItem.getItemId() == android.R.id.home) {
            goBackToMain();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onResume() {
        // Rebuilding on every resume picks up changes made in other screens, such as the unit
        // screen, the reminder screen or the engine choice, before the list is shown again.
        buildSettingItems();
        super.onResume();
    }

    /**
     * A linear search that returns the first row with a matching id, or null when there is none.
     * For example, the Google Fit row is absent without Google Play.
     */
    private ProgressStats findItemById(int id) {
        if (settingItems != null) {
            for (ProgressStats item : settingItems) {
                if (item.getId() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    private void setGoogleFitChecked(boolean checked) {
        // The rebuild that follows recreates every item, so the flag set here is overwritten. What
        // the row shows then comes from the stored "google_fit_option".
        ProgressStats googleFitOption = findItemById(R.string.google_fit);
        if (googleFitOption != null) {
            googleFitOption.setChecked(checked);
            buildSettingItems();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing isActive stops any later dismissal attempts. Turning ads back on undoes the
        // change setupList makes for a select-TTS launch, and unregistering matches the register
        // call in onCreate.
        isActive = false;
        ThirtyDayConfig.getInstance(this).adsEnabled = true;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores hasCreated so onCreate can read it back when the activity is recreated.
        outState.putBoolean("hasCreate", hasCreated);
        super.onSaveInstanceState(outState);
    }

}
