/*
 * Shows the paused exercise with its name and an ActionPlayer frame preview, and lets the user
 * resume, restart, quit, go back or open exercise details. start() passes the exercise list and
 * the current index. initData checks them, looks up the guide tip for the exercise id and builds
 * the preview, and only on that full path does it wire the click listeners. onClick maps restart
 * to result 1000 and quit to 1001, while resume and back set no result. onPause and onResume pause
 * and reset the preview, using the same annotation check and closure dispatch as the constructor.
 */
package com.cylalor.thirtydaylib.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.utils.ActionPlayer;
import com.cylalor.thirtydaylib.utils.DimenUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.zaldadex.workout.commonutils.ui.StatusBarUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Map;

public class PauseActivity extends BaseActivity implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * Read from the "list" extra; currentIndex reads the "index" extra with -1 as the missing
     * value, so initData's range check rejects an absent index.
     */
    private ArrayList<RangePair> exerciseList;

    private TextView exerciseNameTv;
    private ImageView previewIv;
    private TextView restartTv;
    private TextView quitTv;
    private TextView resumeTv;
    private ImageView backIv;
    /**
     * Bound by PauseActivity_ViewBinding, not by initViews; initData touches it only when
     * useCustomToolbar is true.
     */
    View bgView;

    /**
     * Assigned only when the list and index pass the range check. Listeners are attached only
     * after that point, so the onClick branches can rely on currentExercise and exerciseList being
     * set.
     */
    private RangePair currentExercise;
    /**
     * Stays null if the data check or the tip lookup fails, which is why onPause, onResume and
     * releasePreview all test it first.
     */
    private ActionPlayer previewAnimator;

    private int currentIndex;
    private int exerciseId;

    static {
        ajc$preClinit();
    }

    public PauseActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // The rigger aspect takes over construction when the class carries its annotation
        if (PauseActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.a(new PauseActivityTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        initAspect(this, joinPoint);
    }

    /**
     * Launches nothing when the fragment is null or not added to an activity; the result arrives
     * at the fragment's onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, int requestCode, ArrayList<RangePair> list, int currentIndex) {
        if (fragment != null && fragment.isAdded()) {
            Intent intent = new Intent(fragment.getActivity(), PauseActivity.class);
            intent.putExtra("list", list);
            intent.putExtra("index", currentIndex);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    // Join point descriptors for the woven constructor, onResume and onPause
    private static void ajc$preClinit() {
        Factory factory = new Factory("PauseActivity.java", PauseActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.PauseActivity", "", "", ""), 27);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.cylalor.thirtydaylib.activity.PauseActivity", "", "", "", "void"), 109);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.cylalor.thirtydaylib.activity.PauseActivity", "", "", "", "void"), 118);
    }

    /**
     * The preview is paused before the superclass onPause runs.
     */
    static final void onPauseImpl(PauseActivity activity, JoinPoint joinPoint) {
        ActionPlayer previewAnimator = activity.previewAnimator;
        if (previewAnimator != null) {
            previewAnimator.setPaused(true);
        }
        activity.super$onPause();
    }

    /**
     * showFirstFrame runs before unpausing; both calls are skipped when initData never created the
     * player.
     */
    static final void onResumeImpl(PauseActivity activity, JoinPoint joinPoint) {
        ActionPlayer previewAnimator = activity.previewAnimator;
        if (previewAnimator != null) {
            previewAnimator.showFirstFrame();
            activity.previewAnimator.setPaused(false);
        }
        activity.super$onResume();
    }

    /**
     * Only the back icon and the hardware back key call this; resume, restart and quit finish
     * without releasing.
     */
    private void releasePreview() {
        if (previewAnimator != null) {
            previewAnimator.release();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paused;
    }

    @Override
    public void initViews() {
        exerciseNameTv = findViewById(R.id.tv_exercise_name);
        previewIv = findViewById(R.id.iv_preview);
        restartTv = findViewById(R.id.tv_restart);
        quitTv = findViewById(R.id.tv_quit);
        resumeTv = findViewById(R.id.tv_resume);

        backIv = findViewById(R.id.iv_back);


    }

    @Override
    public void initData() {
        // This is decided here and read only at the end of the full initData path, where it picks
        // the bgView background.
        useCustomToolbar = FeatureFlags.isNewWorkoutStyleEnabled(this);
        StatusBarUtils.enableImmersive(this);
        int dp8 = ThirtyDayUtils.dpToPx(this, 8.0F);
        int statusBarHeight = DimenUtils.getStatusBarHeight((Context) this);
        // The back icon is positioned before the data check, so it is placed even when the intent
        // data is invalid.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) backIv.getLayoutParams();
        layoutParams.setMargins(dp8, statusBarHeight, dp8, dp8);
        exerciseList = (ArrayList<RangePair>) getIntent().getSerializableExtra("list");
        currentIndex = getIntent().getIntExtra("index", -1);
        // Example: a list of 3 with index 3, or the default -1, returns here, leaving the screen
        // with no name, no preview and no click listeners.
        if (exerciseList == null || exerciseList.size() == 0 || currentIndex < 0 || currentIndex >= exerciseList.size()) {
            return;
        }
        currentExercise = exerciseList.get(currentIndex);
        // RangePair.first is used as the exercise id, both as the tip map key and for the image
        // lookup.
        exerciseId = currentExercise.first;
        //取得动作的信息，然后赋值
        Map<Integer, GuideTipItem> tipItemMap = GuideTipsManager.getInstance(this).exerciseTips;
        GuideTipItem tipItem = tipItemMap.get(exerciseId);
        // A missing tip also returns before any listener is set.
        if (tipItem == null)
            return;
        exerciseNameTv.setText(tipItem.name);
        previewAnimator = new ActionPlayer(this, previewIv, 0, 0);

        // The preview frames are the image URIs that WorkoutResources returns for this exercise
        // id.
        previewAnimator.setFrameProvider(WorkoutResources.getImageUris(this, exerciseId));

        //设置监听器
        restartTv.setOnClickListener(this);
        quitTv.setOnClickListener(this);
        resumeTv.setOnClickListener(this);
        backIv.setOnClickListener(this);

        exerciseNameTv.setOnClickListener(this);
        previewIv.setOnClickListener(this);
        // This runs only on the full path, so invalid data never gets the bg_exercise background.
        if (useCustomToolbar) {
            bgView.setBackgroundResource(R.drawable.bg_exercise);
        }

    }

    @Override
    public void initListeners() {

    }

    /**
     * Restart returns 1000 and quit 1001; resume finishes with no result, and back also releases
     * the preview first.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_restart) {
            //点击重新开始
            setResult(1000);
            finish();
        } else if (view.getId() == R.id.tv_quit) {
            //点击退出
            setResult(1001);
            finish();
        } else if (view.getId() == R.id.tv_resume) {
            finish();
        } else if (view.getId() == R.id.iv_back) {
            releasePreview();
            finish();
        } else if (view.getId() == R.id.iv_preview || view.getId() == R.id.tv_exercise_name) {
            // Opens ExerciseInfoActivity on top of this screen without finishing it, passing the
            // current exercise, this screen's name, the list size and the index, with show_video
            // set to false.
            Intent intent = new Intent(this, ExerciseInfoActivity.class);
            intent.putExtra("data", currentExercise);
            intent.putExtra("from", getScreenName());
            intent.putExtra("size", exerciseList.size());
            intent.putExtra("index", currentIndex);
            intent.putExtra("show_video", false);
            startActivity(intent);
        }
    }

    /**
     * The back key releases the preview and is then still passed to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            releasePreview();
        }
        return super.onKeyDown(keyCode, event);
    }

    static final void initAspect(PauseActivity activity, JoinPoint joinPoint) {}

    /**
     * It returns the same screen name as ExitActivity.getScreenName.
     */
    @Override
    public String getScreenName() {
        return "PauseActivity";
    }

    @Override
    protected void onPause() {
        // With the annotation, the aspect receives a PauseActivityTaskB holding this instance and
        // the join point; otherwise onPauseImpl runs directly.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        if (PauseActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.e(new PauseActivityTaskB(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onPauseImpl(this, joinPoint);
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        if (PauseActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 aspect = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            aspect.g(new PauseActivityTaskC(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onResumeImpl(this, joinPoint);
    }

    /**
     * These bridges let the static lifecycle methods and the closures reach the superclass
     * implementations.
     */
    private void super$onPause() {
        super.onPause();
    }

    private void super$onResume() {
        super.onResume();
    }
}
