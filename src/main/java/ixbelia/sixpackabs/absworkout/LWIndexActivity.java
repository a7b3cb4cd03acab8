/*
 * Runs the home screen: a ViewPager with one page per level sits over a RecyclerView listing the
 * selected level's days, next to a drawer with language and restart entries. The constructor and
 * the four lifecycle methods each build an AspectJ join point. When the class carries the c_2
 * annotation, they hand a command holding the activity and join point to a_2.c(); otherwise they
 * call the matching static body directly, and the bodies reach the framework through the private
 * superOn helpers. loadDayLists fills dayGroups and dayItems, which the pager and list adapters
 * then show, and one handler queues the screen's animation and dialog tasks.
 */
package ixbelia.sixpackabs.absworkout;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.a_2;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.common.ConfirmDialog;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.RatePrefs;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity;
import ixbelia.sixpackabs.absworkout.ads.SplashAdManager;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.DayItemVH;
import ixbelia.sixpackabs.absworkout.dialogs.ExitDialog;
import ixbelia.sixpackabs.absworkout.helper.RateUsChecker;
import ixbelia.sixpackabs.absworkout.level.DayListAdapter;
import ixbelia.sixpackabs.absworkout.views.WorkoutPagerAdapter;

/**
 * 首页: one pager page per level over the selected level's day list, with the drawer menu.
 */
public class LWIndexActivity extends BaseActivity implements DayItemVH.OnItemClickListener {
    public static final String fromDesktopTag = "from_desktop";

    /**
     * Built once by the static initializer; Factory.makeJP combines each with the current instance
     * and arguments on every call.
     */
    private static JoinPoint.StaticPart joinPointInit;
    private static JoinPoint.StaticPart joinPointOnCreate;
    private static JoinPoint.StaticPart joinPointOnResume;
    private static JoinPoint.StaticPart joinPointOnPause;
    private static JoinPoint.StaticPart joinPointOnDestroy;

    ExitDialog adPopup;
    ConfirmDialog settings;
    DayListAdapter adapter;
    /**
     * After loadDayLists this is the selected level's list inside dayGroups, the same object
     * rather than a copy; before that it is the empty list from initFields.
     */
    ArrayList<WorkoutPlan> dayItems;
    ArrayList<Long> dayIds;
    /**
     * One list per level key, in key order; loadDayLists clears and refills this same object,
     * which is also the list given to the pager adapter.
     */
    ArrayList<ArrayList<WorkoutPlan>> dayGroups;
    RecyclerView recyclerView;
    ViewPager viewPager;
    AnimationDrawable menuIconAnimation;
    private WorkoutPagerAdapter pagerAdapter;
    private DrawerLayout drawerLayout;
    /**
     * Created during construction on the main thread, so posted tasks run there once the current
     * lifecycle call has returned.
     */
    private Handler handler;

    public LWIndexActivity() {
        // The fields have no initializers, so every later method needs initFields to have run.
        // Without the c_2 annotation it runs here at once; with it the work goes as an
        // InitActivityCommand to a_2.c().a().
        JoinPoint joinPoint = Factory.makeJP(joinPointInit, this, this);
        if (LWIndexActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().a(new InitActivityCommand(args).linkClosureAndJoinPoint(69648));
        } else {
            initFields(this, joinPoint);
        }
    }

    static final void initFields(LWIndexActivity activity, JoinPoint joinPoint) {
        activity.dayItems = new ArrayList<>();
        activity.dayIds = new ArrayList<>();
        activity.dayGroups = new ArrayList<>();
        activity.handler = new Handler();
    }

    /**
     * Only forwards to the framework's onCreate, because a static method cannot call super itself.
     */
    static final void createBody(LWIndexActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.superOnCreate(savedInstanceState);
    }

    /**
     * Progress may have changed on the screens opened from here, so lists and pages are rebuilt.
     */
    static final void resumeBody(LWIndexActivity activity, JoinPoint joinPoint) {
        // Reloading comes first so that the adapters get fresh lists; dayItems may now be a
        // different object from dayGroups, which is why it is passed in again.
        activity.loadDayLists();
        activity.adapter.updateData(activity.dayItems, activity.dayIds);
        activity.updatePager();
        // Posted, not run, so the animation starts only after onResume, and the super call at its
        // end, have finished.
        activity.handler.post(new ResumeAnimationTask(activity));
        // A finished level offers to start it over.
        activity.handler.post(new ShowCompleteDialogTask(activity, activity.adapter.getNextDay() == -1));
        new RateUsChecker().showRateDialogIfNeeded(activity, new RateUsCallback(activity, new RatePrefs(activity)));
        activity.superOnResume();
    }

    static final void pauseBody(LWIndexActivity activity, JoinPoint joinPoint) {
        // The stop task is queued like the start task, so it runs after any start task already
        // waiting on the handler.
        activity.handler.post(new StopAnimationTask(activity));
        activity.superOnPause();
    }

    static final void destroyBody(LWIndexActivity activity, JoinPoint joinPoint) {
        // A null token removes every callback and message of this handler, so no queued task runs
        // after destruction.
        activity.handler.removeCallbacksAndMessages(null);
        activity.superOnDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved-state bundle becomes the join point's argument; with the annotation the call
        // goes to a_2.c().c() as a RestoreStateCommand.
        JoinPoint joinPoint = Factory.makeJP(joinPointOnCreate, this, this, savedInstanceState);
        if (LWIndexActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, savedInstanceState, joinPoint};
            a_2.c().c(new RestoreStateCommand(args).linkClosureAndJoinPoint(69648));
        } else {
            createBody(this, savedInstanceState, joinPoint);
        }
    }

    @Override
    protected void onResume() {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnResume, this, this);
        if (LWIndexActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().g(new LoadDataCommand(args).linkClosureAndJoinPoint(69648));
        } else {
            resumeBody(this, joinPoint);
        }
    }

    @Override
    protected void onPause() {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnPause, this, this);
        if (LWIndexActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().e(new ShowDataCommand(args).linkClosureAndJoinPoint(69648));
        } else {
            pauseBody(this, joinPoint);
        }
    }

    @Override
    protected void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(joinPointOnDestroy, this, this);
        if (LWIndexActivity.class.isAnnotationPresent(c_2.class)) {
            Object[] args = new Object[]{this, joinPoint};
            a_2.c().d(new SaveDataCommand(args).linkClosureAndJoinPoint(69648));
        } else {
            destroyBody(this, joinPoint);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lw_index;
    }

    @Override
    public void initViews() {
        drawerLayout = findViewById(R.id.drawer_layout);
        viewPager = findViewById(R.id.pager);
        recyclerView = findViewById(R.id.recyclerView);
        ImageView menuIcon = findViewById(R.id.menu_icon);
        // The cast needs the menu icon's drawable in the layout to be an AnimationDrawable;
        // anything else throws here.
        menuIconAnimation = (AnimationDrawable) menuIcon.getDrawable();
    }

    @Override
    public void initData() {
        // The lists must be loaded before the adapters below are built from them.
        loadDayLists();
        pagerAdapter = new WorkoutPagerAdapter(this, dayGroups, new ItemSelectListener(this));
        viewPager.setAdapter(pagerAdapter);
        viewPager.setPageTransformer(true, new WorkoutPagerAdapter.DepthPageTransformer());
        adapter = new DayListAdapter(this, this, dayItems, dayIds);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The page is set after the adapter, which supplies the pages; the stored level position
        // picks the page.
        viewPager.setCurrentItem(ThirtyDayUtils.getLevelPos(this));
        handler.post(new StartAnimationTask(this));
        new BackgroundLoadTask(this).execute();
    }

    @Override
    public void initListeners() {
        viewPager.addOnPageChangeListener(new PagerChangeListener(this));
        findViewById(R.id.pager_container).setOnTouchListener(new TouchForwardListener(this));
        DrawerOpenToggle toggle = new DrawerOpenToggle(this, this, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
        // The numbers 0, 1 and 2 select the cases in onMenuClick: open the drawer, language list,
        // restart confirmation.
        findViewById(R.id.menu_icon).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.drawer_language).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.drawer_restart).setOnClickListener(new MenuClickListener(this, 2));
    }

    @Override
    public String getScreenName() {
        return "首页";
    }

    /**
     * Loads every level's days and keeps the selected level's as the day list.
     */
    final void loadDayLists() {
        ThirtyDayConfig config = ThirtyDayConfig.getInstance(getApplicationContext());
        // The row of levelKeys is picked by ThirtyDayUtils.getDefaultValue, and each key in it
        // yields one level's day list.
        String[] levelKeys = config.levelKeys[ThirtyDayUtils.getDefaultValue(this)];
        dayGroups.clear();
        for (String levelKey : levelKeys) {
            dayGroups.add(config.loadLevelData(levelKey));
        }
        int levelPos = ThirtyDayUtils.getLevelPos(this);
        // If the stored level position is out of range, say 3 with three groups, dayItems keeps
        // its earlier list, which is empty on the first call.
        if (levelPos < dayGroups.size()) {
            dayItems = dayGroups.get(levelPos);
        }
    }

    final void updatePager() {
        pagerAdapter.updateAdapter(dayGroups);
    }

    final void scrollToCurrentDay() {
        adapter.updateData(dayItems, dayIds);
        // The list is scrolled so the day before the next one is at the top: nextDay 5 scrolls to
        // row 4, while 0 or -1 scrolls to row 0.
        int nextDay = adapter.getNextDay();
        ((LinearLayoutManager) recyclerView.getLayoutManager())
                .scrollToPositionWithOffset(nextDay > 0 ? nextDay - 1 : 0, 0);
    }

    /**
     * Opens the day's intro; -1 (every day done) opens the first day.
     */
    final void openDay(int dayIndex) {
        // Without this, -1 would reach dayItems.get and throw.
        if (dayIndex < 0) {
            dayIndex = 0;
        }
        // An index past the end opens nothing.
        if (dayIndex >= dayItems.size()) {
            return;
        }
        WorkoutPlan plan = dayItems.get(dayIndex);
        AppPrefs.putInt(this, "tag_day_pos", dayIndex);
        Intent intent = new Intent(this, LWActionIntroNewActivity.class);
        intent.putExtra(LWActionIntroNewActivity.listExtra, plan.groups);
        intent.putExtra(LWActionIntroNewActivity.nameExtra, plan.name);
        startActivity(intent);
        // The home screen closes once the intro is started.
        finish();
    }

    @Override
    public void onItemClick(int position) {
        openDay(position);
    }

    /**
     * The level chosen in the pager is kept for the restarted screen, whose level starts over.
     */
    final void syncSettings() {
        // The page index counts as the level index, the same mapping initData uses when it sets
        // the page from getLevelPos.
        ThirtyDayUtils.setLevelPos(this, viewPager.getCurrentItem());
        ThirtyDayUtils.resetCurrentLevel(this);
        ThirtyDayConfig.getInstance(this).markReady();
    }

    final void releaseResources() {
        // Clears the handler's queue as destroyBody does, then passes this activity to
        // SplashAdManager's destroy.
        handler.removeCallbacksAndMessages(null);
        SplashAdManager.getInstance().destroy(this);
    }

    final void onMenuClick(int item) {
        // Item codes other than 0 to 2 do nothing.
        switch (item) {
            case 0:
                drawerLayout.openDrawer(findViewById(R.id.drawer_menu));
                break;
            case 1:
                new AlertDialog.Builder(this)
                        .setSingleChoiceItems(LayoutDirectionUtils.languageNames,
                                AppPrefs.getInt(this, "langage_index", -1), new LanguageSelectListener(this))
                        .show();
                break;
            case 2:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.restart_level_tip)
                        .setPositiveButton(R.string.restart, new RestartDialogListener(this))
                        .setNegativeButton(R.string.cancel, null)
                        .show();
                break;
        }
    }

    /**
     * Back first gives a ready full-screen ad its turn; the exit popup shows once it is over.
     */
    @Override
    public void onBackPressed() {
        // super is never called, so Back alone never closes the screen. The exit popup is built
        // first, and the lambda ignores whether an ad was shown, calling onAdFinished either way.
        adPopup = new ExitDialog(this, new ActivityCloseListener(this));
        AdCloseCallback callback = new AdCloseCallback(this);
        SplashAdManager.getInstance().loadAd(this, shown -> callback.onAdFinished());
    }

    /**
     * These wrappers give the static bodies a way to reach the superclass methods.
     */
    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void superOnResume() {
        super.onResume();
    }

    private void superOnPause() {
        super.onPause();
    }

    private void superOnDestroy() {
        super.onDestroy();
    }

    static {
        // Runs at class load, before any constructor, which needs joinPointInit to already be set.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("LWIndexActivity.java", LWIndexActivity.class);
        joinPointInit = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "ixbelia.sixpackabs.absworkout.LWIndexActivity", "", "", ""), 62);
        joinPointOnCreate = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "ixbelia.sixpackabs.absworkout.LWIndexActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 111);
        joinPointOnResume = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "ixbelia.sixpackabs.absworkout.LWIndexActivity", "", "", "", "void"), 122);
        joinPointOnPause = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "ixbelia.sixpackabs.absworkout.LWIndexActivity", "", "", "", "void"), 133);
        joinPointOnDestroy = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "ixbelia.sixpackabs.absworkout.LWIndexActivity", "", "", "", "void"), 144);
    }

    /**
     * Toolbar menu icon and drawer entries.
     */
    static class MenuClickListener implements View.OnClickListener {
        final LWIndexActivity activity;
        final int item;

        MenuClickListener(LWIndexActivity activity, int item) {
            this.activity = activity;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            activity.onMenuClick(item);
        }
    }
}
