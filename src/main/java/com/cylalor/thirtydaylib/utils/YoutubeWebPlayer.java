/*
 * Embeds a YouTube video in a WebView by loading a bundled HTML page from app assets, passing the
 * video id, start time, activity name and package as query parameters. loadVideo creates the
 * WebView inside a caller-supplied container, exposes a JsBridge to the page under the activity's
 * simple class name and reports through VideoListener. pauseVideo2 and release drive the page by
 * running its JavaScript functions through the bridge, so they only act after loadVideo. A page
 * load error sets hasError, which makes isSupported false for the rest of the instance's life.
 * openInYoutube hands the video to the YouTube app or a browser instead.
 */
package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylalor.thirtydaylib.R;
import com.obrobex.firebase_analytics.FirebaseLogger;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YoutubeWebPlayer {
    private Activity activity;
    WebView webView;
    private String videoUrl;
    private String activityName;
    private String packageName;
    private VideoListener listener;
    /**
     * Set by a page load error and never reset; isSupported reads it.
     */
    private boolean hasError;
    private JsBridge jsBridge;

    public YoutubeWebPlayer(Activity activity, String url) {
        this.activity = activity;
        // Simple name of the activity; it becomes both the JavaScript interface name and the
        // activityname query parameter, so the page can find the bridge.
        this.activityName = getSimpleName(activity.getLocalClassName());
        this.packageName = activity.getPackageName();
        this.videoUrl = url;
        this.hasError = false;
    }

    /**
     * Keeps the part after the last dot, so ui.VideoActivity gives VideoActivity; a name without
     * dots is returned whole and an empty name gives an empty string.
     */
    private String getSimpleName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String[] split = name.split("\\.");
        if (split == null || split.length == 0) {
            return "";
        } else {
            return split[split.length - 1];
        }
    }

    /**
     * Returns the 11-character id that follows youtu.be/, /v/, /e/, /embed/ or a v= query
     * parameter on a youtube or youtube-nocookie host; returns an empty string when nothing
     * matches and null for a null or blank URL.
     */
    private String extractVideoId(String videoUrl) {
        if (videoUrl != null && videoUrl.trim().length() > 0) {

            String expression = "(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})";
            Pattern compiledPattern = Pattern
                    .compile(expression, Pattern.CASE_INSENSITIVE);
            Matcher matcher = compiledPattern.matcher(videoUrl);

            if (matcher.find()) {
                return matcher.group(1);
            } else {
                return "";
            }
        }
        return null;
    }

    public boolean isSupported() {
        // Needs API 21 or later and no earlier page load error.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !hasError;
    }

    public void openInYoutube() {

        if (activity == null) {
            return;
        }
        // Tries the vnd.youtube scheme first so an installed YouTube app opens the video; if no
        // activity handles it, the watch page opens in a browser, and if that also fails the error
        // is only printed.
        String videoId = extractVideoId(videoUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                .parse("vnd.youtube:" + videoId));
        Intent intentWeb = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.youtube.com/watch?v=" + videoId));

        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                activity.startActivity(intentWeb);
            } catch (ActivityNotFoundException ex2) {
                ex2.printStackTrace();
            }
        }

    }

    public void pauseVideo2() {
        if (jsBridge == null || webView == null) {
            return;
        }
        jsBridge.pauseVideo3(webView);
    }

    public void loadVideo(ViewGroup root, VideoListener l) {

        if (l == null || activity == null || root == null) {
            return;
        }

        // Stored before the support check so the unsupported case can still reach onError.
        listener = l;
        if (!isSupported()) {
            listener.onError();
            return;
        }
        // Start time for the page load duration logged in onPageFinished, truncated to whole
        // seconds, so 2500 ms is logged as 2s.
        final long startTime = System.currentTimeMillis();
        FirebaseLogger.logSelectContent(activity, "action_web_video", "web_init");
        try {
            this.webView = new WebView(activity);
            webView.setBackgroundColor(activity.getResources().getColor(R.color.td_black));

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            // Replaces whatever the container held; -1 is MATCH_PARENT in both directions.
            root.removeAllViews();
            root.addView(webView, layoutParams);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            jsBridge = new JsBridge();
            // JavaScript must stay enabled for the page itself and for the javascript: calls
            // JsBridge makes later.
            webView.addJavascriptInterface(jsBridge, activityName);
            webSettings.setDefaultTextEncodingName("utf-8");
            if (Build.VERSION.SDK_INT >= 19) {
                // On API 19 and later, cached content is used whenever available before going to
                // the network.
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }

            String path = "file:////android_asset" + File.separator + "pauseVideo" + File.separator + "webvideo.html";
            String url = buildPageUrl(path);
            webView.loadUrl(url);

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    final long webLoadTime = System.currentTimeMillis() - startTime;
                    FirebaseLogger.logSelectContent(activity, "action_web_video", "pageFinished:" + webLoadTime / 1000 + "s");
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    // API 23 and later give an error code and description; older levels log the
                    // error's toString.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        String msg = "error:" + Build.VERSION.SDK_INT + "::" + error.getErrorCode() + "::" + error.getDescription().toString();
                        FirebaseLogger.logSelectContent(activity, "action_web_video", msg);
                    } else {
                        String msg = "error:" + Build.VERSION.SDK_INT + "::" + error.toString();
                        FirebaseLogger.logSelectContent(activity, "action_web_video", msg);
                    }
                    // Marks the player unsupported for later isSupported calls and notifies the
                    // listener.
                    hasError = true;
                    listener.onError();
                }
            });
            // Called right after setup, before the page finishes loading, so onReady can still be
            // followed by onError.
            listener.onReady();
        } catch (Throwable e) {
            e.printStackTrace();
            listener.onError();
        }
    }

    /**
     * Appends the query: a video id abcdefghijk and a start of 1m30s give
     * ?videoid=abcdefghijk&activityname=...&devicetype=1&gotime=90&pkg=..., with values inserted
     * as they are.
     */
    private String buildPageUrl(String url) {
        return url + "?videoid=" + extractVideoId(videoUrl) +
                "&activityname=" + activityName +
                "&devicetype=1" +
                "&gotime=" + parseStartTime(videoUrl) +
                "&pkg=" + packageName;
    }

    /**
     * 模仿点击view
     */
    static void simulateClick(View view, float downX, float downY) {
        // Sends a down and an up event at the same point, with the up stamped 90 ms later,
        // straight to the view's onTouchEvent; a null view or a coordinate of zero or less does
        // nothing, and both events are recycled after use.
        if (view == null) {
            return;
        }
        if (downX <= 0) {
            return;
        }
        if (downY <= 0) {
            return;
        }

        long downTime = SystemClock.uptimeMillis();
        int metaState = 0;
        final MotionEvent downEvent = MotionEvent.obtain(downTime, downTime,
                MotionEvent.ACTION_DOWN, downX, downY, metaState);
        view.onTouchEvent(downEvent);

        final MotionEvent upEvent = MotionEvent.obtain(downTime, downTime + 90,
                MotionEvent.ACTION_UP, downX, downY, metaState);
        view.onTouchEvent(upEvent);
        downEvent.recycle();
        upEvent.recycle();
    }

    /**
     * Object reachable from the page's JavaScript. Only analogPlayVideo and gareport, the methods
     * marked JavascriptInterface, can be called from the page; the others let Java call page
     * functions through javascript: URLs.
     */
    class JsBridge {

        final YoutubeWebPlayer player = YoutubeWebPlayer.this;

        private JsBridge() {
        }

        private void stopVideo2(WebView webView) {
            if (webView == null) {
                return;
            }
            webView.loadUrl("javascript:stopVideo()");
        }


        public void clearVideo2(WebView webView) {
            if (webView == null) {
                return;
            }
            stopVideo2(webView);
            // stopVideo runs before clearVideo, both as JavaScript in the page.
            webView.loadUrl("javascript:clearVideo()");
        }


        @JavascriptInterface
        public void analogPlayVideo() {
            if (webView == null) {
                return;
            }
            // Calls from the page arrive on a WebView background thread; posting to the view moves
            // the work to the UI thread after 1200 ms.
            webView.postDelayed(new PivotCenterRunnable(this), 1200);
        }


        public void pauseVideo3(WebView webView) {
            if (webView == null) {
                return;
            }
            webView.loadUrl("javascript:pauseVideo()");
        }


        @JavascriptInterface
        public void gareport(String categary, String action,
                             String label, String value) {
            // Forwards three of the four arguments as keyed parameters under the event
            // action_webvideo; nothing is logged when activity is null.
            if (activity == null) {
                return;
            }
            String keys[] = {"t_category", "t_action", "t_label"};
            String values[] = {action, label, value};
            FirebaseLogger.logEventBundle(activity, "action_webvideo", keys, values);
        }
    }

    /**
     * 视频启动时间
     */
    private int parseStartTime(String videoUrl) {
        // Looks for the time after the first of &t=, #t= or &#t= found in the URL, using that
        // tag's last occurrence. 1m30s gives 90, 45s gives 45 and 45 gives 45. Text after the
        // time, as in 90&x=1, matches no form and gives 0, and a parse failure or a null URL also
        // returns 0.
        try {
            String[] timeTags = new String[]{"&t=", "#t=", "&#t="};
            for (String tag : timeTags) {
                int index = videoUrl.lastIndexOf(tag);
                if (index != -1) {
                    String timeStr = videoUrl.substring(index + tag.length());
                    int m = 0, s = 0;
                    if (timeStr.contains("m") && timeStr.contains("s")) {
                        m = Integer.parseInt(timeStr.substring(0, timeStr.indexOf("m")));
                        s = Integer.parseInt(timeStr.substring(timeStr.indexOf("m") + 1, timeStr.indexOf("s")));
                    } else if (timeStr.indexOf("s") == timeStr.length() - 1) { // 结尾是s
                        s = Integer.parseInt(timeStr.substring(0, timeStr.indexOf("s")));
                    } else if (TextUtils.isDigitsOnly(timeStr)) {
                        s = Integer.parseInt(timeStr);
                    }
                    int allTime = m * 60 + s;
                    return allTime;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * onReady follows successful setup in loadVideo; onError follows an unsupported device, a
     * setup failure or a page load error.
     */
    public interface VideoListener {
        void onReady();

        void onError();
    }

    public void release() {
        // Dropped first so the released player no longer calls back.
        listener = null;
        if (webView != null) {
            if (jsBridge != null) {
                // The page's video is stopped and cleared through JavaScript before JavaScript is
                // disabled, since those calls need it.
                jsBridge.clearVideo2(webView);
                jsBridge = null;
            }
            webView.stopLoading();
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            // Clears the WebView's cache, including disk files, before destroy; an exception from
            // destroy is only printed.
            webView.clearCache(true);
            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView = null;
        }
    }
}
