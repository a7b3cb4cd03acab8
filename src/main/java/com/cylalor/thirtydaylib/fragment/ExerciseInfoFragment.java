/*
 * Screen built from the fragment_pause layout that shows the current exercise animation, its
 * position in the routine, a segmented progress bar, an optional native ad and a resume button.
 * initViews must run before initData, because initData fills those views from actionData and
 * returns early when there is none. The progress segments are built later by ProgressUpdateTask,
 * which initData posts to a Handler. onActionPause and onActionResume stop and restart the
 * ActionPlayer, and onDestroy releases it.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ads.NativeAdManager;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.utils.ActionPlayer;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

public class ExerciseInfoFragment extends CountdownFragment {
    /**
     * Set when initData runs; ResumeClickListener reads it when the resume button is tapped.
     */
    long startTime;

    private ActionPlayer animationHelper;
    private ProgressBar progressBar;
    private LinearLayout progressBgLayout;
    private TextView timeText;
    private ImageView resumeButton;
    private TextView exerciseText;
    private ImageView exerciseImage;

    private LinearLayout rootLayout;
    CardView nativeAdLayout;

    public ExerciseInfoFragment() {
    }

    @Override
    public void fragmentType() {
        super.fragmentType();
    }

    @Override
    public void initViews() {
        progressBar = (ProgressBar) findViewByIdSafe(R.id.td_progress);
        progressBgLayout = (LinearLayout) findViewByIdSafe(R.id.td_progress_bg_layout);
        timeText = (TextView) findViewByIdSafe(R.id.tv_time);
        resumeButton = (ImageView) findViewByIdSafe(R.id.btn_resume);
        exerciseText = (TextView) findViewByIdSafe(R.id.tv_exercise);
        exerciseImage = (ImageView) findViewByIdSafe(R.id.iv_exercise);
        // 广告
        nativeAdLayout = (CardView) findViewByIdSafe(R.id.ly_native_ad);

        rootLayout = (LinearLayout) findViewByIdSafe(R.id.ly_root);
    }

    @Override
    public void initData() {
        super.initData();

        startTime = System.currentTimeMillis();
        // An OutOfMemoryError while decoding the background is caught, so the screen still opens
        // with its default background.
        try {
            rootLayout.setBackgroundResource(R.drawable.bg_exercise_rest);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }


        if (!hasActionData()) {
            return;
        }

        float scale = activity.getResources().getDisplayMetrics().density;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams ivLayoutParams = exerciseImage.getLayoutParams();
        // The image gets a fixed 98 by 86 dp box, and the same pixel size is passed to
        // ActionPlayer below.
        int ivHeight = ThirtyDayUtils.dpToPx(getActivity(), 86.0F);
        ivLayoutParams.height = ivHeight;
        ivLayoutParams.width = ThirtyDayUtils.dpToPx(getActivity(), 98.0F);
        exerciseImage.setLayoutParams(ivLayoutParams);

        // An OutOfMemoryError here is caught; the pause, resume and release methods null-check
        // animationHelper, so they cope when no player was built.
        try {
            ExerciseList data = WorkoutResources.getImageUris(getActivity(), actionData.currentItem.first);
            animationHelper = new ActionPlayer(activity, exerciseImage, data, ivLayoutParams.width, ivLayoutParams.height);
            animationHelper.showFirstFrame();
            animationHelper.setPaused(false);
        } catch (OutOfMemoryError err) {
            err.printStackTrace();
        }

        resumeButton.setOnClickListener(new ResumeClickListener(this));

        int total = actionData.actionItems.size();
        // Shows a one-based position: index 2 of 8 items gives "3/8 " followed by the exercise
        // title.
        exerciseText.setText((actionData.index + 1) + "/" + String.valueOf(total) + " " + actionData.getCurrentExerciseInfo().title);


        // showAd reports whether an ad could be shown right away. If it could not, visibility is
        // not changed here, and the listener set next reveals the card once an ad loads.
        if (NativeAdManager.getInstance().showAd(activity, nativeAdLayout)) {
            nativeAdLayout.setVisibility(View.VISIBLE);
        }
        NativeAdManager.getInstance().setListener(new NativeAdCallback(this));

        // 延迟一下更新进度条，先让页面布局
        new Handler().post(new ProgressUpdateTask(this));
    }

    void updateProgressBars() {
        if (!hasActionData()) {
            return;
        }

        int total = actionData.actionItems.size();
        // Progress is scaled by 100 per item, so 8 items at index 3 give max 800 and progress 300.
        progressBar.setMax(total * 100);
        progressBar.setProgress(100 * actionData.index);
        // Example: a 1080 px screen and 7 items give 154.28 px. The first six segments get 154 px
        // and the last gets 1080 - 6 * 154 = 156 px, so the last segment absorbs the rounding.
        float itemWidth = (float) getResources().getDisplayMetrics().widthPixels / (float) total;
        // Background segments are built only for 20 items or fewer; above that, only the bar
        // itself shows progress.
        if (total <= 20) {
            for (int i = 0; i < total; i++) {
                // Each call appends new segment views to progressBgLayout without removing earlier
                // ones.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.td_item_progress_bg, null);
                if (i == 0) {
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                    view.findViewById(R.id.td_divide_line).setVisibility(View.GONE);
                } else if (i == total - 1) {
                    // the last item takes the remaining width
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) (getResources().getDisplayMetrics().widthPixels - (total - 1) * (int) itemWidth), ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    view.setLayoutParams(new ViewGroup.LayoutParams((int) itemWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                progressBgLayout.addView(view);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_pause;
    }

    @Override
    public void onActionPause() {
        if (animationHelper != null) {
            animationHelper.setPaused(true);
        }
    }

    @Override
    public void onActionResume() {
        if (animationHelper != null) {
            animationHelper.showFirstFrame();
            animationHelper.setPaused(false);
        }
    }

    /**
     * Delegates to releaseResources, which frees the player first and then calls super.onDestroy,
     * so the superclass teardown still runs.
     */
    @Override
    public void onDestroy() {
        releaseResources();
    }

    private void releaseResources() {
        if (animationHelper != null) {
            animationHelper.release();
        }
        super.onDestroy();
    }
}
