/*
 * An exit-confirmation dialog for an exercise screen: it shows a closing quote, sizes itself from
 * the screen, and turns button taps into either AlarmEvent posts on the EventBus or a dismissal.
 * Quit and snooze are reported as events for other code to act on, while close and continue only
 * dismiss, and every dismissal then posts a DISMISS event. The static quoteIndex is shared across
 * instances: in debug mode show() advances it and onCreateView uses it in place of a random pick.
 * Dismiss and show are guarded so that repeated or late calls are skipped, and their exceptions
 * are printed rather than thrown.
 */
package com.cylalor.thirtydaylib.views;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.event.AlarmEvent;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class ExerciseExitDialog extends DialogFragment implements View.OnClickListener {

    // 调试模式，用于依次展示结束语
    public static int quoteIndex = 0;
    private int dialogWidth;
    private int dialogHeight;
    /**
     * Resource ids of candidate quotes, appended to on each onCreateView call.
     */
    private ArrayList<Integer> quoteTexts;

    public ExerciseExitDialog() {
        this.quoteTexts = new ArrayList<>();
    }

    private void onViewReady(View view) {
    }

    @Override
    public void dismiss() {
        // Routes every dismissal through the state-loss variant, so closing after the activity has
        // saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        try {
            // Skips the dismissal when no dialog exists or it is already hidden.
            if(getDialog()!=null&&getDialog().isShowing())
            {
                super.dismissAllowingStateLoss();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void checkAdded() {
        if(!isAdded()){

        }
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks once the fragment is detached, when getActivity() may return null for the
        // analytics call.
        if (!isAdded()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.iv_close) {
            AnalyticsHub.logClick(getActivity(), "运动退出弹窗-点击close");
            dismiss();
        } else if (i == R.id.btn_quit) {
            // Quit and snooze only post an AlarmEvent; this method does not dismiss the dialog for
            // them.
            EventBus.getDefault().post(new AlarmEvent(AlarmEvent.Action.QUIT));
        } else if (i == R.id.btn_snooze) {
            EventBus.getDefault().post(new AlarmEvent(AlarmEvent.Action.SNOOZE));
        } else if (i == R.id.btn_continue) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        quoteTexts.add(R.string.quit_text_1);
        quoteTexts.add(R.string.quit_text_2);
        quoteTexts.add(R.string.quit_text_3);
        quoteTexts.add(R.string.quit_text_4);
        quoteTexts.add(R.string.quit_text_5);
        quoteTexts.add(R.string.quit_text_6);
        // A seventh quote is added only for English, so the list holds six or seven ids.
        if (LayoutDirectionUtils.isEnglish(getContext())) {
            quoteTexts.add(R.string.quit_text_7_en);
        }

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        // Width is 7/8 of the screen and height is 70%, e.g. 1080x1920 gives 945x1344; at widths
        // of 480 px or less it grows to 90% by 90%, e.g. 480x800 gives 432x720.
        dialogWidth = screenWidth * 7 / 8;
        dialogHeight = screenHeight * 70 / 100;
        if (screenWidth <= 480) {
            dialogWidth = screenWidth * 9 / 10;
            dialogHeight = screenHeight * 90 / 100;
        }

        View v = null;
        try {
            // An inflation error is caught and leaves v null, which leads to the fallback below.
            v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_exercise_exit, container);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // With no view, the host is cast to LWDoActionActivity and sent home; a host of another
        // type fails the cast, and the error is printed.
        if (v == null) {
            try {
                ((LWDoActionActivity) getActivity()).finishToHome();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            RelativeLayout rootLayout = v.findViewById(R.id.ly_root);
            TextView tvTip = v.findViewById(R.id.tv_tip);
            // Random index in 0..size-1, replaced in debug mode by the static quoteIndex that
            // show() cycles.
            int i = ThirtyDayUtils.randomInt(quoteTexts.size());
            if (DebugUtilsKt.getDebugOpen(getActivity())) {
                i = quoteIndex;
            }
            tvTip.setText(getString(quoteTexts.get(i)));
            ImageView ivBg = v.findViewById(R.id.iv_bg);

            v.findViewById(R.id.iv_close).setOnClickListener(this);
            v.findViewById(R.id.btn_quit).setOnClickListener(this);
            v.findViewById(R.id.btn_continue).setOnClickListener(this);
            TextView tvSnooze = v.findViewById(R.id.btn_snooze);
            // setFlags replaces all paint flags with underline alone, so anti-aliasing is switched
            // back on next.
            tvSnooze.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvSnooze.getPaint().setAntiAlias(true);
            tvSnooze.setOnClickListener(this);

            try {
                // A failed background image load is caught, so the dialog still opens without the
                // image.
                ivBg.setImageResource(R.drawable.bg_exit_dialog);
            } catch (Throwable e) {
                e.printStackTrace();
            }

            ViewGroup.LayoutParams rootParams = rootLayout.getLayoutParams();
            rootParams.width = dialogWidth;
            rootParams.height = dialogHeight;

            onViewReady(v);
            checkAdded();

            // The window background is set to the no_color resource and the title feature is
            // removed, so only the inflated layout is visible.
            getDialog().getWindow().setBackgroundDrawableResource(R.color.no_color);
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return v;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Posts DISMISS on every dismissal, whichever button caused it, before the fragment's own
        // dismiss handling.
        EventBus.getDefault().post(new AlarmEvent(AlarmEvent.Action.DISMISS));
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // In debug mode each show advances the shared quoteIndex before the view is built,
        // wrapping 5 back to 0, so successive dialogs use indexes 1, 2, 3, 4, 5, 0 in turn.
        if (DebugUtilsKt.getDebugOpen(getActivity())) {
            quoteIndex++;
            if (quoteIndex >= 6) {
                quoteIndex = 0;
            }
        }
        // Shows only when a manager is given and no dialog is currently showing, so repeated calls
        // do not stack.
        if(manager!=null&&(getDialog()==null||!getDialog().isShowing()))
        {
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
