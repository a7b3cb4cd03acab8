/*
 * Builds and runs a settings screen as a list of ProgressStats rows shown by an OptionAdapter.
 * loadSettingItems rebuilds the whole row list from preferences, TTS state and store availability,
 * then tells the adapter to redraw. onItemClick finds the clicked row by index, reads its id (a
 * string resource id) and dispatches to TTS dialogs, activities, share or feedback helpers,
 * confirmation dialogs or an in-app purchase. EventBus is registered in onAttach and unregistered
 * in onDetach, and it delivers two events on the main thread: PendingAlarm carries billing
 * activity results, and AlarmCode carries Google Fit connect and disconnect outcomes.
 * loadSettingItems relies on the adapter that initData creates.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.talvatia.fragment.rigger.annotation.Puppet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Properties;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.TtsEngineDialogs;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseFragment;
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
import com.obrobex.baseadlib.EmailUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.activity.FitActivity;
import ixbelia.sixpackabs.absworkout.activity.SettingReminder;
import ixbelia.sixpackabs.absworkout.activity.UnitActivity;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.level.OptionAdapter;
import ixbelia.sixpackabs.absworkout.model.ProgressStats;
import ixbelia.sixpackabs.absworkout.service.GoogleFitService;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

@Puppet
public class SettingFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    private int maxItems = 10;
    private ListView listView;
    /**
     * Backing list shared with settingAdapter; onItemClick indexes it by the clicked position, so
     * row order here is click order.
     */
    private ArrayList<ProgressStats> settingItems = new ArrayList<>();
    private boolean isLoaded = true;
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient = null;
    private boolean isGoogleFitConnecting = false;
    /**
     * Created in initData only when Google Play is present; otherwise it stays null, and both
     * purchase and result forwarding check for null before use.
     */
    private IabManager billingHelper;
    /**
     * Its login and logout outcomes return to this fragment as AlarmCode events, not as return
     * values.
     */
    private GoogleFitHelper googleFitHelper;

    /**
     * Holds at most one dialog at a time: showProgressDialog dismisses any previous one before
     * storing the new one.
     */
    private ProgressDialog progressDialog;
    private OptionAdapter settingAdapter;
    AppBarLayout appBarLayout;
    RelativeLayout rootLy;

    public static boolean sAdsEnabled = false;
    /**
     * Cleared in onDestroy so dismissProgressDialog stops touching the dialog once the fragment is
     * being destroyed.
     */
    boolean isDialogAllowed = true;

    long lastClickTime;
    int clickedPosition;
    int retryCount = 0;
    Handler handler = new SettingHandler(this);

    /**
     * Starts at 1000 and becomes 101 once the TTS engine list has been shown from switchTtsEngine.
     */
    int ttsRequestCode = 1000;
    private boolean isTtsReady = false;
    private boolean isEngineChanged = false;

    private String fromTag = "tag_from";
    private String selectTtsTag = "tag_select_tts";

    public SettingFragment() {
    }

    @Override
    public void initViews() {
        // findViewByIdSafe comes from BaseFragment; the list must exist before initData attaches
        // the footer and adapter.
        listView = (ListView) findViewByIdSafe(R.id.list);
    }

    private View createVersionView() {
        if (!isAdded()) {
            return null;
        }
        TextView tv = new TextView(getActivity());
        tv.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        tv.setTextColor(getResources().getColor(R.color.bg_gray));
        // Placeholder set first so the footer still reads "Version " when the package lookup below
        // throws.
        tv.setText("Version ");
        try {
            Properties p = new Properties();
            try {
                // A missing or unreadable asset is only logged; the empty Properties then yields
                // no suffix, and the outer block still reads versionName.
                p.load(getActivity().getAssets().open("config.properties"));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            String extraStr = "";
            if (p.containsKey("version")) {
                extraStr = p.getProperty("version");
            }

            tv.setText("Version "
                    + getActivity().getPackageManager().getPackageInfo(
                    getActivity().getPackageName(), 0).versionName + extraStr);
        } catch (Exception e) {
            // Failures such as a package-name lookup error are reported to analytics, and the
            // placeholder text is kept.
            AnalyticsTracker.sendException(getActivity(), "MainActivity2", e, false);
            e.printStackTrace();
        } catch (Error e) {
            // Errors are caught as well but only printed, so a footer problem cannot take down
            // initData.
            e.printStackTrace();
        }
        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


            }
        });
        tv.setGravity(Gravity.CENTER);

        return tv;
    }

    /**
     * Recreates every row from scratch on each call, from onResume, after a toggle and after each
     * Google Fit event, so a row's state comes from stored settings, never from the previous item
     * object. Row ids are string resource ids, and onItemClick matches on them.
     */
    final void loadSettingItems() {
        if (!isAdded()) {
            return;
        }
        // In the new style the app bar is hidden and the root gets a white background. The gray icon
        // variants below are chosen for the same reason.
        if (newStyle) {
            appBarLayout.setVisibility(View.GONE);
            rootLy.setBackgroundColor(getResources().getColor(R.color.td_colorWhite));
        }
        // Cleared in place instead of reassigned because the adapter holds this same list
        // instance.
        settingItems.clear();

        // Shown only with Google Play and while ads are not yet removed, so a completed purchase
        // drops this row at the next rebuild.
        if (MarketUtils.getInstance().hasGooglePlay(getActivity()) && !IabManager.isAdsRemoved(getActivity())) {
            // Upgrade to Pro
            ProgressStats upgradePro = new ProgressStats();
            upgradePro.setType(7);
            upgradePro.setId(R.string.td_upgrade_to_pro);
            upgradePro.setTitle(getString(R.string.td_upgrade_to_pro));
            upgradePro.setDetail(getString(R.string.td_upgrade_to_pro_desc));
            upgradePro.setShowDivider(true);
            settingItems.add(upgradePro);
        }
        // Section header
        ProgressStats goal30days = new ProgressStats();
        goal30days.setType(5);
        goal30days.setId(R.string.td_goal_30_days);
        goal30days.setTitle(getString(R.string.td_goal_30_days));
        settingItems.add(goal30days);
        // Sound option
        ProgressStats soundOption = new ProgressStats();
        soundOption.setType(0);
        soundOption.setId(R.string.td_sound_option);
        soundOption.setTitle(getString(R.string.td_sound_option));
        soundOption.setIcon(R.drawable.ic_volume_up_white_24dp);
        if (newStyle) {
            soundOption.setIcon(R.drawable.ic_volume_up_gray_24dp);
        }
        soundOption.setShowDivider(true);
        settingItems.add(soundOption);
        // Voice settings header
        ProgressStats voiceSettings = new ProgressStats();
        voiceSettings.setType(5);
        voiceSettings.setId(R.string.td_voice_settings);
        voiceSettings.setTitle(getString(R.string.td_voice_settings));
        settingItems.add(voiceSettings);
        // The three engine rows are added only on API 14 and above; click handling goes by id, so
        // their absence does not change what other rows do.
        if (Build.VERSION.SDK_INT >= 14) {
            // Test TTS engine
            ProgressStats testTtsEngine = new ProgressStats();
            testTtsEngine.setType(0);
            testTtsEngine.setId(R.string.td_test_tts_engine);
            testTtsEngine.setTitle(getString(R.string.td_test_tts_engine));
            testTtsEngine.setIcon(R.drawable.ic_play_circle_filled_white_24dp);
            if (newStyle) {
                testTtsEngine.setIcon(R.drawable.ic_play_circle_filled_gray_24dp);
            }
            settingItems.add(testTtsEngine);
            // Sound engine
            ProgressStats soundEngine = new ProgressStats();
            soundEngine.setType(0);
            soundEngine.setId(R.string.td_sound_engine);
            soundEngine.setTitle(getString(R.string.td_sound_engine));
            soundEngine.setIcon(R.drawable.ic_record_voice_over_white_24dp);
            if (newStyle) {
                soundEngine.setIcon(R.drawable.ic_record_voice_over_gray_24dp);
            }
            // Detail shows the label of the currently selected TTS engine, refreshed on every
            // rebuild.
            soundEngine.setDetail(TtsEngineDialogs.getEngineLabel(getActivity()));
            settingItems.add(soundEngine);
            // More TTS engines
            ProgressStats moreEngines = new ProgressStats();
            moreEngines.setType(0);
            moreEngines.setId(R.string.td_more_options);
            moreEngines.setTitle(getString(R.string.td_more_options));
            moreEngines.setIcon(R.drawable.ic_more_horiz_white_24dp);
            if (newStyle) {
                moreEngines.setIcon(R.drawable.ic_more_horiz_gray_24dp);
            }
            settingItems.add(moreEngines);
        }
        // Voice language
        ProgressStats voiceLang = new ProgressStats();
        voiceLang.setType(0);
        voiceLang.setId(R.string.td_voice_language);
        voiceLang.setTitle(getString(R.string.td_voice_language));
        voiceLang.setIcon(R.drawable.ic_translate_white_24dp);
        if (newStyle) {
            voiceLang.setIcon(R.drawable.ic_translate_gray_24dp);
        }
        // A blank value shows the no-engine text; otherwise a tag like "en-US" is split on "-" and
        // rendered in the UI locale.
        String engine = TtsEngineDialogs.getVoiceLanguage(getActivity());
        if (engine.equals(""))
            voiceLang.setDetail(getString(R.string.td_no_engine));
        else {
            String[] workingLanguagePartsEngine = engine.split("-");
            Resources res = getResources();
            Configuration conf = res.getConfiguration();
            Locale localActiveLocaleBonusEngine = conf.locale;
            // One part, e.g. "fr", shows only the language ("French" in an English UI). Two or
            // more parts, e.g. "en-US", use the first two and show "English - United States".
            if (workingLanguagePartsEngine.length == 1) {
                Locale myLocaleEngine = new Locale(workingLanguagePartsEngine[0]);
                String displayLanguage = myLocaleEngine.getDisplayLanguage(localActiveLocaleBonusEngine);
                voiceLang.setDetail(displayLanguage);
            } else if (workingLanguagePartsEngine.length > 1) {
                Locale myLocaleEngine = new Locale(workingLanguagePartsEngine[0], workingLanguagePartsEngine[1]);
                String displayLanguage = myLocaleEngine.getDisplayLanguage(localActiveLocaleBonusEngine) + " - " + myLocaleEngine.getDisplayCountry(localActiveLocaleBonusEngine);
                voiceLang.setDetail(displayLanguage);
            } else {
                voiceLang.setDetail(engine);
            }
        }

        settingItems.add(voiceLang);

        // Download voice data
        ProgressStats downloadVoice = new ProgressStats();
        downloadVoice.setType(0);
        downloadVoice.setId(R.string.td_download_tts_data);
        downloadVoice.setTitle(getString(R.string.td_download_tts_data));
        downloadVoice.setIcon(R.drawable.ic_file_download_white_24dp);
        if (newStyle) {
            downloadVoice.setIcon(R.drawable.ic_file_download_gray_24dp);
        }
        settingItems.add(downloadVoice);
        // System TTS settings
        ProgressStats systemTts = new ProgressStats();
        systemTts.setType(0);
        systemTts.setId(R.string.td_system_setting);
        systemTts.setTitle(getString(R.string.td_system_setting));
        systemTts.setIcon(R.drawable.ic_settings_white_24dp);
        if (newStyle) {
            systemTts.setIcon(R.drawable.ic_settings_gray_24dp);
        }
        systemTts.setShowArrow(false);
        systemTts.setShowDivider(true);
        settingItems.add(systemTts);

        // Reminders header
        ProgressStats reminders = new ProgressStats();
        reminders.setType(5);
        reminders.setId(R.string.td_rminders);
        reminders.setTitle(getString(R.string.td_rminders));
        settingItems.add(reminders);

        // Tracking Option
        if (MarketUtils.getInstance().hasGooglePlay(getActivity().getApplicationContext())) {
            ProgressStats trackOption = new ProgressStats();
            trackOption.setType(2);
            trackOption.setId(R.string.track_option);
            trackOption.setTitle(getString(R.string.track_option));
            trackOption.setIcon(R.drawable.ic_directions_run_white_24dp);
            if (newStyle) {
                trackOption.setIcon(R.drawable.ic_directions_run_gray_24dp);
            }
            boolean authed = AppPrefs.getBoolean(getActivity(), "google_fit_option", false);
            trackOption.setChecked(authed);
            settingItems.add(trackOption);
        }

        // Health data
        ProgressStats healthData = new ProgressStats();
        healthData.setType(0);
        healthData.setId(R.string.td_health_data);
        healthData.setTitle(getString(R.string.td_health_data));
        healthData.setIcon(R.drawable.ic_healing_white_24dp);
        if (newStyle) {
            healthData.setIcon(R.drawable.ic_healing_gray_24dp);
        }
        settingItems.add(healthData);

        // Reminder Time
        ProgressStats reminderTime = new ProgressStats();
        reminderTime.setType(0);
        reminderTime.setId(R.string.td_reminder_setting);
        reminderTime.setTitle(getString(R.string.td_reminder_setting));
        reminderTime.setIcon(R.drawable.ic_access_time_white_24dp);
        if (newStyle) {
            reminderTime.setIcon(R.drawable.ic_access_time_gray_24dp);
        }
        settingItems.add(reminderTime);

        // Unit
        ProgressStats unitData = new ProgressStats();
        unitData.setType(0);
        unitData.setId(R.string.td_unit);
        unitData.setTitle(getString(R.string.td_unit));
        unitData.setIcon(R.drawable.ic_unit);
        if (newStyle) {
            unitData.setIcon(R.drawable.ic_unit_gray);
        }
        settingItems.add(unitData);

        // Languages
        ProgressStats language = new ProgressStats();
        language.setType(0);
        language.setId(R.string.td_languages);
        language.setTitle(getString(R.string.td_languages));
        language.setIcon(R.drawable.ic_language_white_24dp);
        if (newStyle) {
            language.setIcon(R.drawable.ic_language_gray_24dp);
        }
        language.setDetail(LayoutDirectionUtils.getLanguageName(getActivity()));
        settingItems.add(language);

        // Reset Progress (new style only)
        if (newStyle) {
            ProgressStats resetProgress = new ProgressStats();
            resetProgress.setType(0);
            resetProgress.setId(R.string.td_reset_progress);
            resetProgress.setTitle(getString(R.string.td_reset_progress));
            resetProgress.setIcon(R.drawable.ic_refresh_gray_24dp);
            settingItems.add(resetProgress);
        }

        // Reset App
        ProgressStats resetApp = new ProgressStats();
        resetApp.setType(0);
        resetApp.setId(R.string.td_reset_app);
        resetApp.setTitle(getString(R.string.td_reset_app));
        resetApp.setIcon(R.drawable.delete);
        if (newStyle) {
            resetApp.setIcon(R.drawable.ic_delete_gray_24dp);
        }
        resetApp.setShowDivider(true);
        settingItems.add(resetApp);

        // Others header
        ProgressStats options = new ProgressStats();
        options.setType(5);
        options.setId(R.string.td_others_);
        options.setTitle(getString(R.string.td_others_));
        settingItems.add(options);

        // Rate us
        ProgressStats rate = new ProgressStats();
        rate.setType(0);
        rate.setId(R.string.rate_us);
        rate.setTitle(getString(R.string.rate_us));
        rate.setIcon(R.drawable.ic_thumb_up_white_24dp);
        if (newStyle) {
            rate.setIcon(R.drawable.ic_thumb_up_gray_24dp);
        }
        settingItems.add(rate);
        // Tell A friend
        ProgressStats friend = new ProgressStats();
        friend.setType(0);
        friend.setId(R.string.td_share_with_friends);
        friend.setTitle(getString(R.string.td_share_with_friends));
        friend.setIcon(R.drawable.ic_group_white_24dp);
        if (newStyle) {
            friend.setIcon(R.drawable.ic_group_gray_24dp);
        }
        friend.setShowArrow(false);
        settingItems.add(friend);
        // Feedback
        ProgressStats feedback = new ProgressStats();
        feedback.setType(0);
        feedback.setId(R.string.td_feedback);
        feedback.setTitle(getString(R.string.td_feedback));
        feedback.setIcon(R.drawable.ic_feedback_white_24dp);
        if (newStyle) {
            feedback.setIcon(R.drawable.ic_feedback_gray_24dp);
        }
        settingItems.add(feedback);
        // Contact (built but not added to the list)
        ProgressStats contact = new ProgressStats();
        contact.setType(0);
        contact.setId(R.string.td_contact_us);
        contact.setTitle(getString(R.string.td_contact_us));
        contact.setIcon(R.drawable.ic_email_white_24dp);
        if (newStyle) {
            contact.setIcon(R.drawable.ic_email_gray_24dp);
        }
        // Redraws the list from the refilled settingItems; without this the adapter keeps showing
        // stale rows.
        settingAdapter.notifyDataSetChanged();
    }

    /**
     * Opens an email composer through EmailUtils with the subscribe subject string and a gray
     * accent color; it does nothing when detached.
     */
    private void sendFeedbackEmail() {
        if (!isAdded()) {
            return;
        }
        EmailUtils.sendEmail(getActivity(), getString(R.string.Subscribe_developer), getResources().getColor(R.color.bg_gray),
                "feedback@mail.example\u200B");
    }

    /**
     * Shows the engine chooser and installs a SettingTtsCallback that holds this fragment, so the
     * chosen engine can be handled back here.
     */
    private void switchTtsEngine() {
        if (!isAdded()) {
            return;
        }
        AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fb\u5207\u6362TTS\u5f15\u64ce", "");
        AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fb\u5207\u6362TTS\u5f15\u64ce");
        TtsEngineDialogs.getInstance(getActivity()).showEngineList(getActivity());

        TtsEngineDialogs.getInstance(getActivity()).callback = new SettingTtsCallback(this);

        // Marks that the engine chooser has been opened from this screen.
        ttsRequestCode = 101;
    }

    /**
     * Starts the reminder settings activity; onResume rebuilds the list on return.
     */
    private void openReminderSettings() {
        if (!isAdded()) {
            return;
        }
        Intent i = new Intent();
        i.setClass(getActivity(), SettingReminder.class);
        startActivity(i);
    }

    /**
     * Confirms before resetting progress; only the positive button does work, through
     * ResetDataClickListener, while the negative button just closes the dialog.
     */
    private void showResetProgressDialog() {
        if (!isAdded()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(R.string.td_reset_progress);

        builder.setPositiveButton(R.string.td_reset, new ResetDataClickListener(this));
        builder.setNegativeButton(R.string.td_cancel, null);
        builder.show();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.td_fragment_setting;
    }

    @Override
    public void initData() {
        if (!isAdded()) {
            return;
        }
        EventLogger.logShowSetting(getActivity());

        if (MarketUtils.getInstance().hasGooglePlay(getActivity())) {
            // 初始化内购
            billingHelper = new IabManager(getActivity(), null);
        }
        settingAdapter = new OptionAdapter(getActivity(), settingItems);
        View footerView = createVersionView();
        if (footerView != null) {
            // The footer is added before setAdapter; on older Android versions ListView accepts
            // footers only before an adapter is set.
            listView.addFooterView(footerView);
        }
        listView.setAdapter(settingAdapter);
        listView.setOnItemClickListener(this);

        googleFitHelper = new GoogleFitHelper(getActivity());
    }

    /**
     * Closes the loading dialog and drops the reference so the next show starts fresh; it is
     * skipped after onDestroy, and exceptions from a window already gone are only logged.
     */
    protected void dismissProgressDialog() {
        try {
            if (isDialogAllowed && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the fragment is detached or has no host activity; the AlarmCode handler checks it
     * before using getActivity().
     */
    public boolean isActivityGone() {
        return !isAdded() || getActivity() == null;
    }


    /**
     * Replaces any open loading dialog with a new cancelable one, so the user can back out if no
     * result event arrives.
     */
    protected void showProgressDialog() {
        if (!isAdded()) {
            return;
        }
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(getActivity(), null, getString(R.string.td_loading));
        progressDialog.setCancelable(true);
    }

    /**
     * Receives billing activity results: a nonzero sourceId is forwarded to billingHelper for
     * processing. If ads are now removed, the current rows are redrawn and the ad layout from
     * BaseFragment is hidden; the upgrade row itself goes away at the next loadSettingItems.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PendingAlarm pendingAlarm) {
        if (isAdded()) {
            if (pendingAlarm.sourceId != 0 && billingHelper != null) {
                billingHelper.handleActivityResult(pendingAlarm.sourceId, pendingAlarm.resultCode, pendingAlarm.intent);
            }
            if (IabManager.isAdsRemoved(getActivity()) && settingAdapter != null) {
                settingAdapter.notifyDataSetChanged();
                adLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dispatches on the row id, not the position. The list footer sits at position
     * settingItems.size() (e.g. 20 rows put the footer at 20), so the bound check below ignores
     * footer clicks.
     */
    @Override
    @SuppressLint("NewApi")
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        if (!isAdded()) {
            return;
        }
        if (position >= settingItems.size())
            return;
        ProgressStats item = settingItems.get(position);

        int actiod_id = item.getId();

        if (actiod_id == R.string.td_start_countdown_with_audio) {

            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbCountdown with audio", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbCountdown with audio");
            item.setChecked(!item.isChecked());
            ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).toggleTts(item.isChecked());
            loadSettingItems();
        }

        else if (actiod_id == R.string.td_exercise_with_audio) {

            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbExercise with audio", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbExercise with audio");
            item.setChecked(!item.isChecked());
            Analytics.setVoiceEnabled(getActivity(), item.isChecked());
            loadSettingItems();

        }

        else if (actiod_id == R.string.td_test_tts_engine) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fb\u6d4b\u8bd5TTS\u5f15\u64ce", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fb\u6d4b\u8bd5TTS\u5f15\u64ce");
            // Speaks the success string through the current engine so the user can hear whether
            // TTS works.
            TtsEngineDialogs.getInstance(getActivity()).speak(getString(R.string.td_succesful_test));
        }

        else if (actiod_id == R.string.td_sound_engine) {

            switchTtsEngine();
        }

        else if (actiod_id == R.string.td_more_options) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fb\u66f4\u591aTTS\u5f15\u64ce", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fb\u66f4\u591aTTS\u5f15\u64ce");

            TtsEngineDialogs.showMoreEngines(getActivity());
        }

        else if (actiod_id == R.string.td_voice_language) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbVoice Language", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbVoice Language");
            // Opens the voice language chooser; TtsDownloadClickListener holds this fragment to
            // act on the choice.
            TtsEngineDialogs.getInstance(getActivity()).showLanguageDialog(getActivity(),

                    new TtsDownloadClickListener(this));

        } else if (actiod_id == R.string.td_download_tts_data) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fb\u4e0b\u8f7dTTS\u6570\u636e", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fb\u4e0b\u8f7dTTS\u6570\u636e");

            TtsEngineDialogs.startDownload(getActivity());
        }
        else if (actiod_id == R.string.td_system_setting) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fb\u7cfb\u7edfTTS\u8bbe\u7f6e", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fb\u7cfb\u7edfTTS\u8bbe\u7f6e");
            //goto android settings
            TtsEngineDialogs.openSystemTtsSettings(getActivity());
        }

        else if (actiod_id == R.string.td_reminder_setting) {

            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fb\u63d0\u9192\u8bbe\u7f6e", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fb\u63d0\u9192\u8bbe\u7f6e");
            openReminderSettings();
        } else if (actiod_id == R.string.td_languages) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbLanguages", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbLanguages");
            // -1 when no language was stored, which leaves no item preselected in the
            // single-choice list.
            int langIndex = AppPrefs.getInt(getActivity(), "langage_index", -1);
            try {
                AlertDialog.Builder builder = new DatePickerDialogBuilder(getActivity());
                builder.setSingleChoiceItems(LayoutDirectionUtils.languageNames, langIndex,
                        new LanguageClickListener(this));
                builder.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (actiod_id == R.string.td_keep_screen_on) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbKeep the screen on", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbKeep the screen on");
            item.setChecked(!item.isChecked());
            AppPrefs.putBoolean(getActivity(), "keep_screen_on", item.isChecked());
            loadSettingItems();
        } else if (actiod_id == R.string.rate_us) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbRate us", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbRate us");
            // Opening the store page is wrapped because no activity may handle it;
            // ActivityNotFoundException is only logged.
            try {
                MarketUtils.getInstance().openUrl(getActivity(), "https://play.google.com/store/apps/details?id=ixbelia.trending.absworkout");
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else if (actiod_id == R.string.td_feedback) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbFeedback", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbFeedback");
            FeedbackUtils.sendFeedback(getActivity());
        } else if (actiod_id == R.string.td_contact_us) {
            sendFeedbackEmail();
        } else if (actiod_id == R.string.track_option) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbGoogleFit", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbGoogleFit");
            // The loading dialog opened here is closed by the AlarmCode handler. An unchecked row
            // starts login and a checked row starts logout. When Play services are unavailable,
            // login is not called, no event follows, and the dialog stays until the user cancels
            // it.
            showProgressDialog();
            if (!item.isChecked()) {
                try {
                    boolean isSupport = GooglePlayServicesUtil
                            .isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
                    if (isSupport && googleFitHelper != null) {
                        googleFitHelper.login();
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
            // This immediate rebuild shows the stored preference, not the pending outcome; the
            // AlarmCode handler rebuilds again once the result arrives.
            loadSettingItems();
        } else if (actiod_id == R.string.td_health_data) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbhealth data", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbhealth data");
            Intent i2 = new Intent(getActivity(), FitActivity.class);
            startActivity(i2);

        } else if (actiod_id == R.string.td_unit) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbunit", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbunit");
            Intent i2 = new Intent(getActivity(), UnitActivity.class);
            startActivity(i2);

        } else if (actiod_id == R.string.td_share_with_friends) {
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbShare with friends", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbShare with friends");
            ShareUtils.getInstance().shareText(getActivity(),
                    getString(R.string.share_msg));
        } else if (actiod_id == R.string.td_reset_progress) {
            // Show the dialog to confirm reset progress
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbReset Progress", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbReset Progress");
            showResetProgressDialog();
        } else if (actiod_id == R.string.td_reset_app) {
            try {
                AnalyticsTracker.sendEvent(getActivity(), "Setting",
                        "\u70b9\u51fbReset App", "");
                AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbReset App");
                // Confirms before resetting all app data; ResetCoachClickListener does the reset
                // on OK, and any failure to build the dialog is only logged.
                AlertDialog.Builder builder = new DatePickerDialogBuilder(getActivity());
                builder.setMessage(getString(R.string.reset_all_dialog_text));
                builder.setPositiveButton(getString(R.string.ok), new ResetCoachClickListener(this));

                builder.setNegativeButton(getString(R.string.cancel), null);
                builder.create().show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (actiod_id == R.string.td_sound_option) {
            // Show the dialog to set sound option
            AnalyticsTracker.sendEvent(getActivity(), "Setting", "\u70b9\u51fbSound Option", "");
            AnalyticsHub.logClick(getActivity(), "Setting-\u70b9\u51fbSound Option");
            // Opens the shared sound settings dialog; settings changed there show at the next
            // rebuild.
            new SoundSettingsDialog(getActivity()).show();
        } else if (actiod_id == R.string.td_upgrade_to_pro) {
            // 购买RemoveAD
            EventLogger.logClickRemoveAd(getActivity(), "Setting");
            if (billingHelper != null) {
                // Starts buying the remove-ads product with "Setting" as the source; the
                // PendingAlarm handler forwards activity results to this same helper.
                billingHelper.purchase("ixbelia.sixpackabs.absworkout.removeads", "Setting");
            }
        }
    }

    /**
     * Linear search that returns the first row with the given id, or null when no row matches
     * (e.g. the tracking row when Google Play is absent).
     */
    private ProgressStats findItemById(int id) {
        if (settingItems != null) {
            for (ProgressStats item : settingItems) {
                if (item != null && item.getId() == id) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Handles Google Fit results: 0 is login success, 1 login failure, 2 disconnect success and 3
     * disconnect failure. Any code first closes the loading dialog, and the list is rebuilt at the
     * end. Another code value only closes the dialog and rebuilds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AlarmCode item) {
        if (isActivityGone()) {
            return;
        }
        try {
            dismissProgressDialog();
            if (item.code == 0) {
                if (isActivityGone()) {
                    return;
                }
                // On successful login, the authorized and option flags are both set to true before
                // the row is checked, so the rebuild triggered by setGoogleFitChecked already
                // reads the new state.
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_authed", true);
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_option", true);
                setGoogleFitChecked(true);
                Toast.makeText(getActivity().getApplicationContext(),
                        getActivity().getString(R.string.track_on_info), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getActivity(),
                        GoogleFitService.class);
                // Starts GoogleFitService only after a successful login.
                getActivity().startService(intent);
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "登陆成功");
            } else if (item.code == 1) {
                if (isActivityGone()) {
                    return;
                }
                Toast.makeText(getActivity().getApplicationContext(),
                        getActivity().getString(R.string.track_off_info), Toast.LENGTH_SHORT).show();
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "登陆失败");
            } else if (item.code == 2) {
                // On successful disconnect, both flags are set to false so later rebuilds show the
                // switch off.
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_authed", false);
                SettingsPrefs.putBoolean3(getActivity(), "google_fit_option", false);
                String value = getActivity().getString(
                        R.string.track_off_info2);
                Toast.makeText(getActivity().getApplicationContext(), value,
                        Toast.LENGTH_SHORT).show();
                setGoogleFitChecked(false);
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "断开成功");
            } else if (item.code == 3) {
                if (isActivityGone()) {
                    return;
                }
                AnalyticsHub.logEvent(getActivity(), "Google Fit", "断开失败");
                String value = getActivity().getString(
                        R.string.track_off_info3);
                Toast.makeText(getActivity().getApplicationContext(), value,
                        Toast.LENGTH_SHORT).show();
            }
            loadSettingItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks or unchecks the tracking row and then rebuilds; when the row does not exist, nothing
     * happens.
     */
    private void setGoogleFitChecked(boolean checked) {
        ProgressStats gfsi = findItemById(R.string.track_option);
        if (gfsi != null) {
            gfsi.setChecked(checked);
            loadSettingItems();
        }
    }

    final void updateViews() {
    }

    /**
     * Registers with EventBus on attach, paired with unregistering in onDetach, so events arrive
     * only while this fragment is attached.
     */
    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * Rebuilds on every resume so changes made in the reminder, unit, language or TTS screens show
     * on return.
     */
    @Override
    public void onResume() {
        loadSettingItems();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Set first so that any later dismissProgressDialog call does nothing.
        isDialogAllowed = false;

        try {
            // Sets the shared ThirtyDayConfig adsEnabled flag to true; any exception here, such as
            // one from a missing activity, is only logged.
            ThirtyDayConfig.getInstance(getActivity()).adsEnabled = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
