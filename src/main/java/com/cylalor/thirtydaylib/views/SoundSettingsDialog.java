/*
 * Builds a sound settings dialog once, in the constructor, with three switches for overall mute,
 * voice prompts and coach tips, loaded from the current mute and preference state. Switch changes
 * write straight to the mute settings and preferences and keep the switches consistent: muting
 * saves and clears voice and coach, unmuting restores them, and turning either of them on unmutes.
 * User taps are also logged to analytics, and the optional callback hears every change as well as
 * the dismissal. show() may be called repeatedly and displays the dialog only when it is hidden.
 */
package com.cylalor.thirtydaylib.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.SoundPlayer;
import com.obrobex.firebase_analytics.AnalyticsHub;

public class SoundSettingsDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private Context context;
    AlertDialog dialog;
    /**
     * While true, a change of the sound switch also saves or restores the voice and coach
     * switches; the voice and coach handlers clear it around their own unmute, so that unmuting
     * does not restore the saved states.
     */
    private boolean ignoreSwitchEvents = true;
    private final String voiceBeforeMuteKey = "VOICE_STATUS_BEFORE_MUTE";
    private final String coachBeforeMuteKey = "COACH_STATUS_BEFORE_MUTE";
    SoundSettingsCallback callback;
    private SwitchCompat soundSwitch;
    private SwitchCompat voiceSwitch;
    private SwitchCompat coachSwitch;

    public interface SoundSettingsCallback {
        void onDismiss();

        void onSettingsChanged();
    }

    public SoundSettingsDialog(Context context) {
        this.context = context;
        AlertDialog.Builder builder = new ThemedAlertDialogBuilder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_sound, (ViewGroup) null);
        this.soundSwitch = (SwitchCompat) view.findViewById(R.id.switch_sound);
        this.voiceSwitch = (SwitchCompat) view.findViewById(R.id.switch_voice);
        this.coachSwitch = (SwitchCompat) view.findViewById(R.id.switch_coach_tips);

        LinearLayout ly_coach_tip = (LinearLayout) view.findViewById(R.id.ly_coach_tip);
        // Hides the coach tip row when guide tips are off; its switch still exists and keeps its
        // listeners.
        if (!ThirtyDayConfig.getInstance(context).hasGuideTips()) {
            ly_coach_tip.setVisibility(View.GONE);
        }

        // The sound switch is checked when sound is muted, since its state is passed straight to
        // setMute; the voice switch is checked when voice is not muted.
        boolean soundOn = Analytics.isMute(context);
        boolean voiceOn = !Analytics.getInstance().isMuted(context.getApplicationContext());
        boolean coachOn = AppPrefs.getBoolean(context, "enable_coach_tip", true);

        this.soundSwitch.setChecked(soundOn);
        this.voiceSwitch.setChecked(voiceOn);
        this.coachSwitch.setChecked(coachOn);
        this.soundSwitch.setOnClickListener(this);
        this.voiceSwitch.setOnClickListener(this);
        this.coachSwitch.setOnClickListener(this);

        // Change listeners are attached after the initial setChecked calls, so loading the stored
        // state fires no handlers.
        this.soundSwitch.setOnCheckedChangeListener(this);
        this.voiceSwitch.setOnCheckedChangeListener(this);
        this.coachSwitch.setOnCheckedChangeListener(this);
        builder.setView(view);
        builder.setPositiveButton(R.string.td_OK, new OkClickListener(this));
        builder.setOnDismissListener(new DialogDismissListener(this));
        this.dialog = builder.create();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.switch_sound) {
            Analytics.setMute(this.context, isChecked);
            SoundPlayer.getInstance(this.context).setMuted(isChecked);
            if (this.ignoreSwitchEvents) {
                // Muting example: with voice and coach on, both are saved, then each
                // setChecked(false) runs its own handler, so voice mute is toggled,
                // enable_coach_tip becomes false, and the callback fires three times in all.
                if (isChecked) {
                    AppPrefs.putBoolean(this.context, "VOICE_STATUS_BEFORE_MUTE", this.voiceSwitch.isChecked());
                    AppPrefs.putBoolean(this.context, "COACH_STATUS_BEFORE_MUTE", this.coachSwitch.isChecked());
                    this.voiceSwitch.setChecked(false);
                    this.coachSwitch.setChecked(false);
                } else {
                    // Unmuting restores the saved states, falling back to the current switch
                    // values when nothing was saved; a switch turned back on runs its handler,
                    // which unchecks the already unchecked sound switch and so fires nothing
                    // further.
                    boolean voiceOn = AppPrefs.getBoolean(this.context, "VOICE_STATUS_BEFORE_MUTE", this.voiceSwitch.isChecked());
                    boolean coachOn = AppPrefs.getBoolean(this.context, "COACH_STATUS_BEFORE_MUTE", this.coachSwitch.isChecked());
                    this.voiceSwitch.setChecked(voiceOn);
                    this.coachSwitch.setChecked(coachOn);
                }
            }
            // Reset here as well, so a cleared flag covers only the one nested call from a voice
            // or coach handler.
            this.ignoreSwitchEvents = true;
        } else if (id == R.id.switch_voice) {
            if (isChecked) {
                // Turning voice on unmutes sound with the flag cleared, so the nested sound
                // handler leaves the other switches untouched.
                this.ignoreSwitchEvents = false;
                this.soundSwitch.setChecked(false);
                this.ignoreSwitchEvents = true;
            }
            // The voice mute is toggled on every change in either direction, not set from
            // isChecked.
            Analytics.getInstance().toggleMute(this.context.getApplicationContext(), true);
        } else if (id == R.id.switch_coach_tips) {
            if (isChecked) {
                this.ignoreSwitchEvents = false;
                this.soundSwitch.setChecked(false);
                this.ignoreSwitchEvents = true;
            }
            AppPrefs.putBoolean(this.context, "enable_coach_tip", isChecked);
        }
        if (this.callback != null) {
            this.callback.onSettingsChanged();
        }
    }

    @Override
    public void onClick(View v) {
        SwitchCompat switchView = (SwitchCompat) v;
        int id = v.getId();
        boolean checked = switchView.isChecked();
        if (id == R.id.switch_sound) {
            AnalyticsTracker.sendEvent(this.context, "声音弹窗", "sound", "" + checked);
            AnalyticsHub.logClick(this.context, "声音弹窗-sound");
            return;
        }
        if (id == R.id.switch_coach_tips) {
            AnalyticsTracker.sendEvent(this.context, "声音弹窗", "coach", "" + checked);
            AnalyticsHub.logClick(this.context, "声音弹窗-coach");
            return;
        }
        if (id == R.id.switch_voice) {
            AnalyticsTracker.sendEvent(this.context, "声音弹窗", "voice", "" + checked);
            AnalyticsHub.logClick(this.context, "声音弹窗-voice");
        }
    }

    public void show() {
        try {
            // The single dialog is reused and shown only when hidden, but the show event is logged
            // on every call.
            if (this.dialog != null && !this.dialog.isShowing()) {
                this.dialog.show();
            }
            AnalyticsTracker.sendEvent(this.context, "声音弹窗", "显示", "");
            AnalyticsHub.logEvent(this.context, "声音弹窗", "显示");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCallback(SoundSettingsCallback callback) {
        this.callback = callback;
    }
}
