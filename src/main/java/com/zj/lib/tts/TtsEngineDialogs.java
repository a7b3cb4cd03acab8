package com.zj.lib.tts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;
import java.util.Locale;

/**
 * The voice engine and the dialogs around it: the engine list, the voice languages, the voice
 * data download and the no-engine tip. The engine held here is the one {@link Analytics} speaks
 * through.
 */
public class TtsEngineDialogs implements TextToSpeech.OnInitListener {
    /**
     * onActivityResult restarts the engine only for results carrying this code.
     */
    static final int REQUEST_INSTALL_VOICE_DATA = 1101;

    private static TtsEngineDialogs instance;

    Context context;
    /**
     * The app's activity the no-engine tip opens.
     */
    Class ttsActivityClass;
    TextToSpeech tts;
    Thread initThread;
    boolean ready;
    /**
     * Told once the engine has started.
     */
    public Callback callback;
    private TtsController initDialog;
    private Activity checkActivity;
    private String checkEngine;

    public interface Callback {
        void onDone();
    }

    /**
     * Takes over the "select engine" choice from the engine list.
     */
    public interface EngineCallback {
        void onSelected();
    }

    public static synchronized TtsEngineDialogs getInstance(Context context) {
        if (instance == null) {
            instance = new TtsEngineDialogs();
        }
        // The context is replaced on every call, so the latest caller's context is used for
        // settings and the no-engine tip.
        instance.context = context;
        return instance;
    }

    /**
     * The app's language changed: the engine is let go, and the next use starts it in the new
     * language.
     */
    public static synchronized void reset(Context context) {
        if (instance != null) {
            // The saved language list is cleared too, since it belongs to the engine and language
            // being dropped.
            instance.releaseEngine();
        }
        TtsEngineStore.get(context).clear();
    }

    public static String getEngineLabel(Context context) {
        // The key is read as stored; changing its spelling would lose saved values.
        return Prefs.getString(context, "tts_engine_lable", "");
    }

    /**
     * The chosen voice language as a tag such as "en-US"; empty when the app's language is used.
     */
    public static String getVoiceLanguage(Context context) {
        return Prefs.getString(context, "voice_language", "");
    }

    static void resetVoiceConfig(Context context) {
        Prefs.putValue(context, "voice_language", "");
        Prefs.putValue(context, "voice_config", "");
    }

    /**
     * Asks the engine to install its voice data; the engine starts again when that returns.
     */
    public static void startDownload(Activity activity) {
        Intent intent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
        String engine = Prefs.getString(activity, "tts_engine_name", "");
        // With no saved engine the intent goes to any engine that handles it.
        if (!TextUtils.isEmpty(engine)) {
            intent.setPackage(engine);
        }
        try {
            // The host screen has to pass its result on to onActivityResult here, or the engine is
            // not restarted.
            activity.startActivityForResult(intent, REQUEST_INSTALL_VOICE_DATA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.ttslib_no_tts_engine, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens the store's list of speech engines.
     */
    public static void showMoreEngines(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=text to speech engine"));
        // A new task is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openSystemTtsSettings(Context context) {
        Intent intent = new Intent("com.android.settings.TTS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without an engine callback the engine list is shown again, on the owner's current context.
     */
    static void invokeCallback(TtsEngineDialogs owner, EngineCallback callback) {
        if (callback == null) {
            owner.showEngineList(owner.context);
        } else {
            callback.onSelected();
        }
    }

    /**
     * Starts the engine for a settings screen, with the initializing dialog until it is ready.
     */
    public void init(Activity activity) {
        checkVoiceData(activity, Prefs.getString(activity, "tts_engine_name", ""), true);
    }

    /**
     * Starts the chosen engine, if none is running, and checks on the given screen that it has the
     * voice data for the language: without it the download prompt appears.
     */
    void checkVoiceData(Activity activity, String enginePackage, boolean showLoading) {
        // Kept until checkLanguage takes it, now if the engine is ready, else from onInit.
        checkActivity = activity;
        checkEngine = enginePackage;
        refreshEngine();
        if (ready) {
            checkLanguage();
        } else if (showLoading) {
            initDialog = new TtsController(this);
            initDialog.show(activity);
        }
    }

    /**
     * Starts the chosen engine, or the system's default one, unless one is running.
     */
    void refreshEngine() {
        // Only one engine at a time: a running or starting one is kept even if the saved engine
        // changed; releaseEngine first to switch.
        if (tts != null) {
            return;
        }
        ready = false;
        String engine = Prefs.getString(context, "tts_engine_name", "");
        // The application context keeps the engine from holding a screen.
        Context app = context.getApplicationContext();
        tts = TextUtils.isEmpty(engine) ? new TextToSpeech(app, this) : new TextToSpeech(app, this, engine);
        // Speech progress is reported to Analytics, which speaks through this engine.
        tts.setOnUtteranceProgressListener(Analytics.getInstance().progressListener);
    }

    void releaseEngine() {
        if (tts != null) {
            tts.shutdown();
            // Cleared so that an onInit still pending sees null and stops.
            tts = null;
        }
        ready = false;
    }

    @Override
    public void onInit(int status) {
        // The loading dialog closes whatever the status.
        if (initDialog != null) {
            initDialog.dismiss();
            initDialog = null;
        }
        // The engine was let go, or the start cancelled, before it came up.
        if (tts == null) {
            return;
        }
        if (status != TextToSpeech.SUCCESS) {
            // Letting the failed engine go makes the next use try a fresh start.
            releaseEngine();
            showNoEngineDialog();
            return;
        }
        // The language is set before the callback, so what it speaks uses the chosen voice.
        ready = true;
        checkLanguage();
        if (callback != null) {
            callback.onDone();
        }
    }

    /**
     * Sets the voice language; a screen waiting on the check gets the download prompt when the
     * engine lacks its data.
     */
    private void checkLanguage() {
        int result = tts.setLanguage(getVoiceLocale());
        Activity activity = checkActivity;
        // Cleared so the download prompt shows once per check, not on later engine starts.
        checkActivity = null;
        // LANG_MISSING_DATA (-1) and LANG_NOT_SUPPORTED (-2) fall below LANG_AVAILABLE (0) and
        // bring the prompt.
        if (activity != null && result < TextToSpeech.LANG_AVAILABLE) {
            // Run on the screen's UI thread whichever thread reached here.
            activity.runOnUiThread(new DownloadDialogRunnable(this, activity, checkEngine));
        }
    }

    /**
     * The chosen voice language, else the language the voice was started with.
     */
    Locale getVoiceLocale() {
        String language = getVoiceLanguage(context);
        if (language.isEmpty()) {
            return Analytics.getInstance().locale;
        }
        String[] parts = language.split("-");
        // "en-US" gives Locale("en", "US"), "en" gives Locale("en"); parts past the second are
        // ignored.
        return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_INSTALL_VOICE_DATA) {
            // Any result, a cancel included, restarts the engine and drops the saved languages,
            // since new voice data can add some.
            releaseEngine();
            TtsEngineStore.get(activity).clear();
            refreshEngine();
        }
    }

    /**
     * Speaks a test text at once, whatever the mute settings say.
     */
    public void speak(String text) {
        if (!ready) {
            // The text is dropped; the caller has to speak again once the engine is ready.
            refreshEngine();
            return;
        }
        // QUEUE_FLUSH cuts off whatever is being spoken.
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void showEngineList(Context context) {
        // Makes tts non-null for the calls below.
        refreshEngine();
        List<TextToSpeech.EngineInfo> engines = tts.getEngines();
        if (engines.isEmpty()) {
            showNoEngineDialog();
            return;
        }
        // Falls back to the engine's default; with no matching name, checked stays -1 and nothing
        // is marked.
        String current = Prefs.getString(context, "tts_engine_name", tts.getDefaultEngine());
        String[] labels = new String[engines.size()];
        int checked = -1;
        for (int i = 0; i < engines.size(); i++) {
            labels[i] = engines.get(i).label;
            if (engines.get(i).name.equals(current)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.ttslib_tts_engine_list_title)
                .setSingleChoiceItems(labels, checked, new EngineSelectClickListener(this, engines, context))
                .show();
    }

    /**
     * Lists the voice languages of the engine; the listener runs after a language is chosen.
     */
    public void showLanguageDialog(Activity activity, DialogInterface.OnClickListener listener) {
        if (!ready) {
            // Nothing is listed until the engine is ready; the user opens the dialog again.
            refreshEngine();
            Toast.makeText(activity, R.string.ttslib_loading, Toast.LENGTH_SHORT).show();
            return;
        }
        JSONArray languages = TtsEngineStore.get(activity).getLanguages(tts);
        String current = getVoiceLanguage(activity);
        Locale display = activity.getResources().getConfiguration().locale;
        String[] names = new String[languages.length()];
        int checked = -1;
        try {
            for (int i = 0; i < languages.length(); i++) {
                String tag = languages.getString(i);
                String[] parts = tag.split("-");
                Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
                // Names are shown in the screen's own language.
                names[i] = locale.getDisplayName(display);
                if (tag.equals(current)) {
                    checked = i;
                }
            }
        } catch (JSONException e) {
            // One unreadable entry cancels the whole dialog.
            e.printStackTrace();
            return;
        }
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(names, checked, new VoiceLanguageClickListener(this, activity, languages, listener))
                .show();
    }

    /**
     * Tells that no speech engine can be used, unless the tip was answered before.
     */
    void showNoEngineDialog() {
        // Once this flag is true the tip never shows again.
        if (Prefs.getBoolean(context, "show_no_tts_tip", false)) {
            return;
        }
        // The context has to be a screen for the dialog to show.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.ttslib_tip);
        builder.setMessage(R.string.ttslib_no_tts_engine);
        builder.setPositiveButton(R.string.ttslib_setting, new NoTtsEngineClickListener(this, context));
        builder.setNegativeButton(R.string.ttslib_cancel, new SkipNoTtsTipClickListener(this, context));
        // Only a screen can show the tip.
        try {
            builder.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
