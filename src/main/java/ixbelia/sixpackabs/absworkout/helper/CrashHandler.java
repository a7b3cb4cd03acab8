/*
 * Process-wide crash hook. On an uncaught exception it raises a stored crash counter and logs the
 * throwable together with that count and a per-install random id. It then inspects the exception
 * class, message, stack frames and thread name to switch off ad, analytics or SDK features for
 * later runs. Finally it hands the crash to whatever default handler existed when it was built.
 * The id and counter live in the "Global" preferences file, while the feature switches are written
 * through SettingsPrefs.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.CrashLogger;

import java.util.Random;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private Context context;

    /**
     * Captured in the constructor, before this instance can be installed, so it is the previous
     * default handler and it receives every crash last.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The id is created once per install as a random long stored as text, and it lasts until
        // the preferences are cleared; commit writes it synchronously before the constructor
        // returns.
        if (getUuid(context).equals("")) {
            setUuid(context, "" + new Random().nextLong());
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("Global", Context.MODE_PRIVATE);
    }

    public static String getUuid(Context context) {
        return getPrefs(context).getString("anr_uuid", "");
    }

    public static void setUuid(Context context, String value) {
        getPrefs(context).edit().putString("anr_uuid", value).commit();
    }

    public int getErrorCount(Context mContext) {
        return getPrefs(mContext).getInt("anr_tracker", 0);
    }

    public void setErrorCount(Context mContext, int nErrorCount) {
        getPrefs(mContext).edit().putInt("anr_tracker", nErrorCount).commit();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // 捕获异常之后，更新错误计数并上传
        int count = getErrorCount(context);
        // The first crash moves the counter from below 1000 straight to 1000, and later crashes
        // add one, so a stored 1000 becomes 1001.
        if (count >= 1000) {
            setErrorCount(context, count + 1);
        } else {
            setErrorCount(context, 1000);
        }
        // The log text carries the previously stored value plus one, followed by the install id.
        CrashLogger.getInstance().logException(ex, true, "ErrorCount: " + (count + 1) + "\n\n" + getUuid(context));

        StackTraceElement[] stackTralce = ex.getStackTrace();
        String mName = "";
        if (ex.getClass() != null) {
            mName = mName + ex.getClass().getName();
        }
        // The class name must match exactly, so subclasses of these exceptions do not enter this
        // branch.
        if (mName.equals("java.lang.NullPointerException")
                || mName.equals("java.lang.IllegalArgumentException")) {

            // Every frame is checked and each match calls disableAds again; a single matching
            // frame is enough.
            for (StackTraceElement e : stackTralce) {
                String className = e.getClassName() + "";
                String methodName = e.getMethodName() + "";
                int lineNum = e.getLineNumber();
                // 混淆类 zo 的方法 a 第172行引起的崩溃
                if (className.contains("zo") && methodName.equals("a") && lineNum == 172) {
                    AdHelper.disableAds(context);
                }
                // webviewClassic相关崩溃
                if (className.contains("android.webkit.WebViewClassic")) {
                    AdHelper.disableAds(context);
                }

                // 广告类引起的崩溃
                if (className.contains("com.google.android.gms.ads")) {
                    AdHelper.disableAds(context);
                }
                // android_webview
                if (className.contains("com.android.webview.chromium")) {
                    AdHelper.disableAds(context);
                }
            }
        } else if (mName.equals("java.lang.SecurityException")) {
            // Appending "" turns a null message into the text "null", so contains never throws
            // here.
            String errorText = ex.getMessage() + "";
            if (errorText.contains("READ_GSERVICES")) {
                AdHelper.disableAds(context);
            }
        }
        // This check is separate from the chain above, so one SecurityException can switch off
        // both ads and analytics.
        if (mName.equals("java.lang.SecurityException")) {
            // 监测失败引起的崩溃
            for (StackTraceElement e : stackTralce) {
                String className = e.getClassName() + "";
                if (className.contains("com.google.android.gms.analytics")) {
                    AnalyticsTracker.disable(context);
                }
            }
        }
        // This message check applies to every exception type, not only to those handled above.
        String errorText = ex.getMessage() + "";
        if (errorText.contains("Cannot load WebView")) {
            AdHelper.disableAds(context);
        }
        if (thread.getName() != null) {
            if (thread.getName().contains("AdWorker")) {
                AdHelper.disableAds(context);
            }
        }

        // 底层崩溃，判断crash信息，关闭相应模块
        for (StackTraceElement e : stackTralce) {
            String className = e.getClassName() + "";
            // fabric相关崩溃
            if (className.contains("com.crashlytics.android")
                    || className.contains("io.fabric.sdk.android")) {
                SettingsPrefs.putBoolean3(context, "enable_fabric", false);
            }
            // mobvista相关崩溃
            if (className.contains("mobvista")) {
                SettingsPrefs.putBoolean3(context, "enable_mobvista", false);
            }
        }

        // job相关crash，关闭job
        errorText = ex.getMessage() + "";
        if (errorText.contains("com.android.server.job.controllers.JobStatus.getUid()")) {
            SettingsPrefs.putBoolean3(context, "enable_job", false);
        }
        // This call runs last, so every flag is written before the default handler, which normally
        // ends the process, takes over.
        defaultHandler.uncaughtException(thread, ex);
    }

}
