/*
 * Shows one exercise at a time from the shared list AllExerciseActivity.exercises, with an
 * animated frame preview, a title, an introduction, an optional video row and a list of coach tips
 * that each have a speak button. initData reads the start position, builds the ActionPlayer and
 * fills the views. showNextAction and showPreviousAction move currentIndex and then call
 * updateAction, which refreshes the same views for the new action. The position survives
 * recreation under the "pos" key: saveState writes it and restoreState reads it. The constructor,
 * onCreate, onDestroy and onSaveInstanceState each build an AspectJ JoinPoint, then either run
 * their body through a static method or, when the class carries the c_2 annotation, pass it as a
 * closure to a_2.c().
 */
package com.cylalor.thirtydaylib.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.zj.lib.guidetips.GuideTipInfo;
import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.utils.ActionPlayer;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActionPreviewActivity extends BaseActivity {
    /**
     * Index of currentAction in actionList; the navigation methods keep it within 0..size-1, and
     * it is saved under "pos".
     */
    private int currentIndex;
    /**
     * Starts as an empty list from initActivity and is replaced in initData by the
     * AllExerciseActivity.exercises reference, so this screen reads that shared list itself.
     */
    private ArrayList<GuideTipItem> actionList;
    private TextView titleView;
    private TextView contentView;
    private ImageView actionImage;
    private LinearLayout tipsLayout;
    private LinearLayout videoLayout;
    private ScrollView scrollView;
    private ActionPlayer imagePlayer;
    private LinearLayout leftLayout;
    private LinearLayout rightLayout;

    GuideTipItem currentAction;

    private boolean destroyed;
    private int counter;
    /**
     * Bitmaps keyed by string; destroyActivity recycles every entry and then empties the map.
     */
    private HashMap<String, Bitmap> bitmapCache;
    private int delayMs;

    /**
     * Set by restoreState when a saved Bundle exists, so initData keeps the restored index instead
     * of reading the intent extra.
     */
    private boolean restoredFromState;
    private GestureDetector gestureDetector;

    /**
     * Recycles each non-null cached bitmap, then clears the map so no recycled bitmap stays
     * reachable through it. It is synchronized so two callers cannot walk the map at once, and any
     * exception is printed rather than thrown.
     */
    private synchronized void recycleBitmaps() {
        try {
            for (String key : bitmapCache.keySet()) {
                Bitmap b = bitmapCache.get(key);
                if (b != null) {
                    b.recycle();
                }
            }
            bitmapCache.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Steps forward one action. The index is incremented first and pulled back if it passes the
     * end: with 5 actions and index 4, it becomes 5, which is greater than 4, so it returns to 4,
     * a "No more" toast shows and the views stay unchanged.
     */
    void showNextAction() {
        currentIndex++;
        if (currentIndex > actionList.size() - 1) {
            currentIndex = actionList.size() - 1;
            Toast.makeText(this, "No more", Toast.LENGTH_SHORT).show();
            return;
        }

        currentAction = actionList.get(currentIndex);
        updateAction();
    }

    /**
     * Mirror of showNextAction: at index 0 the decrement gives -1, which is reset to 0 with the
     * same toast and no view change.
     */
    void showPreviousAction() {
        currentIndex--;
        if (currentIndex < 0) {
            currentIndex = 0;
            Toast.makeText(this, "No more", Toast.LENGTH_SHORT).show();
            return;
        }
        currentAction = actionList.get(currentIndex);
        updateAction();
    }

    /**
     * Refreshes the views for currentAction after a navigation step. It repeats the display steps
     * of initData, except that the existing ActionPlayer is reused with a new frame source instead
     * of being built again.
     */
    private void updateAction() {
        if (currentAction == null) return;
        if (imagePlayer != null) {
            // The player is paused while its frame source is replaced, then resumed and moved to
            // the new action's first frame.
            imagePlayer.setPaused(true);
            imagePlayer.setFrameProvider(WorkoutResources.getImageUris(this, currentAction.id));
            imagePlayer.setPaused(false);
            imagePlayer.showFirstFrame();
        }
        // The title joins id and name with an underscore, e.g. id 12 and name "Squats" give
        // "12_Squats".
        ThirtyDayUtils.setTextOrBlank(titleView, currentAction.id + "_" + currentAction.name);
        String content = currentAction.introduce;

        ThirtyDayUtils.setTextOrBlank(contentView, content);
        GuideTipItem guideTipInfo = WorkoutResources.getGuideTips(this).get(currentAction.id);
        // Without a guide tip entry the video layout is hidden.
        if (guideTipInfo == null || TextUtils.isEmpty(guideTipInfo.videoUrl)) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
        }
        // Sets the action bar title to the new action's name.
        initListeners();
        populateTips();
    }

    /**
     * GestureTouchListener feeds touches on actionImage to this detector; the SwipeGestureListener
     * receives this activity.
     */
    private void initGestureDetector() {
        gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));
    }

    /**
     * Rebuilds the tip rows for currentAction from GuideTipsManager. Existing rows are removed
     * first, so repeated calls replace the rows rather than append to them. Each row gets its own
     * SpeakClickListener bound to that tip.
     */
    private void populateTips() {
        tipsLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        List<GuideTipInfo> list = GuideTipsManager.getInstance(this).getTipsForAction(currentAction.id);
        for (final GuideTipInfo tip : list) {
            final View view = inflater.inflate(R.layout.ly_item_debug_coach_tip, null);
            TextView tv = (TextView) view.findViewById(R.id.tv_tip);
            tv.setText(tip.getText());
            Button btn = ((Button) view.findViewById(R.id.btn_speak));
            btn.setOnClickListener(new SpeakClickListener(this, tip));
            tipsLayout.addView(view);
        }
    }

    @Override
    public void initData() {
        // actionList.get below throws IndexOutOfBoundsException when the shared list is empty or
        // shorter than the index.
        actionList = AllExerciseActivity.exercises;
        if (!restoredFromState) {
            // Without saved state, the start position comes from the launching intent's "pos"
            // extra, which defaults to 0.
            currentIndex = getIntent().getIntExtra("pos", 0);
        }
        initGestureDetector();
        currentAction = actionList.get(currentIndex);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        // Frames are sized to a third of the screen width in both directions, e.g. a screen 1080
        // px wide gives 360 x 360.
        imagePlayer = new ActionPlayer(this, actionImage, WorkoutResources.getImageUris(this, currentAction.id),
                screenWidth / 3, screenWidth / 3);
        imagePlayer.showFirstFrame();
        imagePlayer.setPaused(false);
        ThirtyDayUtils.setTextOrBlank(titleView, currentAction.id + "_" + currentAction.name);
        String content = currentAction.introduce;

        ThirtyDayUtils.setTextOrBlank(contentView, content);
        GuideTipItem guideTipInfo = WorkoutResources.getGuideTips(this).get(currentAction.id);
        // Without a guide tip entry the video layout is hidden; the listeners are still set.
        if (guideTipInfo == null || TextUtils.isEmpty(guideTipInfo.videoUrl)) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
        }
        initListeners();
        populateTips();

        // These listeners are attached only here; navigation through updateAction leaves them in
        // place.
        videoLayout.setOnClickListener(new ShareClickListener(this));

        actionImage.setOnTouchListener(new GestureTouchListener());
        leftLayout.setOnClickListener(new NextClickListener(this));
        rightLayout.setOnClickListener(new PreviousClickListener(this));
        populateTips();
    }

    /**
     * Passes every touch on the action image to the gesture detector. It returns true so the view
     * consumes the event and keeps receiving the rest of the gesture.
     */
    class GestureTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(R.id.tv_introduce_title);
        contentView = (TextView) findViewById(R.id.tv_introduce_content);
        actionImage = ((ImageView) findViewById(R.id.iv_action_imgs));
        videoLayout = ((LinearLayout) findViewById(R.id.ly_video));
        scrollView = ((ScrollView) findViewById(R.id.scroll));
        tipsLayout = ((LinearLayout) findViewById(R.id.ly_tips));
        leftLayout = ((LinearLayout) findViewById(R.id.ly_left));
        rightLayout = ((LinearLayout) findViewById(R.id.ly_right));
    }

    @Override
    public void initListeners() {

        // Does nothing until an action is chosen. Otherwise it titles the action bar with the
        // action name and shows the up arrow, which onOptionsItemSelected handles as
        // android.R.id.home.
        if (currentAction == null) return;
        String title = currentAction.name;
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle _bundle) {
        // Builds the runtime join point for this call from the static part made in initJoinPoints.
        JoinPoint joinPoint = Factory.makeJP(createJoinPoint, this, this, _bundle);

        // Annotated classes hand the call over to the rigger
        if (ActionPreviewActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            Object[] state = new Object[]{this, _bundle, joinPoint};
            com.talvatia.fragment.rigger.b.a_2.c()
                    .c(new ActionPreviewBundleTaskA(state)
                            .linkClosureAndJoinPoint(69648));
            return;
        }
        // Without the annotation, the body runs directly.
        restoreState(this, _bundle, joinPoint);
    }

    /**
     * Body of onCreate. A non-null Bundle means the activity is being recreated. The flag and
     * saved index are written before super.onCreate runs, so any work the superclass starts
     * already sees the restored position.
     */
    static final void restoreState(ActionPreviewActivity _this, Bundle _bundle, JoinPoint thisJoinPoint) {
        if (_bundle != null) {
            _this.restoredFromState = true;
            _this.currentIndex = _bundle.getInt("pos");
        }
        _this.super$onCreate(_bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.td_activity_action_preview;
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(destroyJoinPoint, this, this);

        if (ActionPreviewActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            Object[] state = new Object[]{this, joinPoint};
            com.talvatia.fragment.rigger.b.a_2.c()
                    .d(new ActionPreviewTaskB(state)
                            .linkClosureAndJoinPoint(69648));
            return;
        }
        destroyActivity(this, joinPoint);
    }

    /**
     * Body of onDestroy. It marks the activity destroyed, clears Glide's memory cache, recycles
     * the cached bitmaps and releases the player if initData created one, all before the
     * superclass teardown.
     */
    static final void destroyActivity(ActionPreviewActivity _this, JoinPoint thisJoinPoint) {
        _this.destroyed = true;
        Glide.get(_this).clearMemory();
        _this.recycleBitmaps();

        if(_this.imagePlayer != null)
        {
            _this.imagePlayer.release();
        }
        _this.super$onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        JoinPoint joinPoint = Factory.makeJP(saveStateJoinPoint, this, this, outState);

        if (ActionPreviewActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            Object[] state = new Object[]{this, outState, joinPoint};
            com.talvatia.fragment.rigger.b.a_2.c()
                    .h(new ActionPreviewBundleTaskB(state)
                            .linkClosureAndJoinPoint(69648));
            return;
        }
        saveState(this, outState, joinPoint);
    }

    /**
     * Body of onSaveInstanceState. It stores currentIndex under "pos", the key that restoreState
     * reads and the launching intent uses.
     */
    static final void saveState(ActionPreviewActivity _this, Bundle outState, JoinPoint thisJoinPoint) {
        outState.putInt("pos", _this.currentIndex);
        _this.super$onSaveInstanceState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the item still goes to the superclass, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static parts are built once in initJoinPoints; each runtime JoinPoint is made from one of
     * them.
     */
    private static JoinPoint.StaticPart constructorJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Runs the field setup in initActivity, either directly or, when the c_2 annotation is
     * present, as an ActionPreviewTaskA closure passed to a_2.c().a(...).
     */
    public ActionPreviewActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        super();
        Object[] state = new Object[]{this, Factory.makeJP(constructorJoinPoint, this, this)};

        if ( ActionPreviewActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class) ) {
            com.talvatia.fragment.rigger.b.a_2.c()
                    .a(new ActionPreviewTaskA(state)
                            .linkClosureAndJoinPoint(69648));
        } else {
            initActivity(this,(JoinPoint) state[1]);
        }
    }

    /**
     * Sets the starting field values, including an empty action list and an empty bitmap cache,
     * before any lifecycle method runs.
     */
    static final void initActivity(ActionPreviewActivity _this, JoinPoint thisJoinPoint) {
        _this.destroyed = false;
        _this.counter = 0;
        _this.actionList = new ArrayList<GuideTipItem>();
        _this.bitmapCache = new HashMap<String, Bitmap>();
        _this.delayMs = 1000;

    }

    /**
     * Creates the static join point parts for the constructor, onCreate, onDestroy and
     * onSaveInstanceState from their signatures. It runs from the static block, so all four exist
     * before any instance is made.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ActionPreviewActivity.java", ActionPreviewActivity.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.ActionPreviewActivity", "", "", ""), 50);
        createJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.cylalor.thirtydaylib.activity.ActionPreviewActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 73);
        destroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.cylalor.thirtydaylib.activity.ActionPreviewActivity", "", "", "", "void"), 296);
        saveStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onSaveInstanceState", "com.cylalor.thirtydaylib.activity.ActionPreviewActivity", "android.os.Bundle", "outState", "", "void"), 323);
    }

    /**
     * Declared after the static block without an initializer, so the value set by initJoinPoints
     * stays; adding an initializer here would overwrite it after the block has run.
     */
    private static JoinPoint.StaticPart createJoinPoint;

    private static JoinPoint.StaticPart destroyJoinPoint;

    private static JoinPoint.StaticPart saveStateJoinPoint;

    /**
     * Bridges to the superclass methods, because the static body methods cannot call super
     * themselves.
     */
    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }

    private void super$onSaveInstanceState(Bundle p0) {
        super.onSaveInstanceState(p0);
    }

}
