/*
 * Hosts an ExerciseListFragment for the category index passed in the page_name extra, and titles
 * the action bar with the TAG_ACTIVITY_TITLE extra or, when that is empty, the category's
 * configured name, with an up arrow. initListeners reads the pageIndex and title that initData
 * stores, so it depends on initData having run first. When ThirtyDayConfig names a main class, the
 * back key, the back press and the home item each start that class. The constructor and
 * onBackPressed go through a Rigger aspect when the class carries RiggerTarget and otherwise call
 * their static body methods.
 */
package com.cylalor.thirtydaylib.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.talvatia.fragment.rigger.annotation.RiggerTarget;
import com.talvatia.fragment.rigger.aop.RiggerAspect;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.fragment.ExerciseListFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;

public class ExerciseListActivity extends BaseActivity {
    // 利用jkb rigger 自动注入的代码【start】
    private static JoinPoint.StaticPart joinPointConstructor;

    static {
        // The join point fields assigned in preClinit are declared later without initializers, so
        // the values set here survive class initialisation.
        preClinit();
    }

    public ExerciseListActivity() throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, ClassNotFoundException {
        // Without RiggerTarget, clearTitle runs directly and sets title to an empty string;
        // initData later overwrites it from the intent, possibly with null.
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointConstructor, this, this);
        if (ExerciseListActivity.class.isAnnotationPresent(RiggerTarget.class)) {
            RiggerAspect.aspectOf().aroundConstructor(new ExerciseListCtorClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        clearTitle(this, linkClosureAndJoinPoint);
    }

    private static void preClinit() {
        Factory factory = new Factory("ExerciseListActivity.java", ExerciseListActivity.class);
        joinPointConstructor = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.ExerciseListActivity", "", "", ""), 28);
        joinPointOnBackPressed = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.cylalor.thirtydaylib.activity.ExerciseListActivity", "", "", "", "void"), 94);
    }

    static final void clearTitle(ExerciseListActivity exerciseListActivity, JoinPoint joinPoint) {
        exerciseListActivity.title = "";
    }

    public static int PAGE_TYPE_0 = 0;
    public static int PAGE_TYPE_1 = 1;
    public static int PAGE_TYPE_2 = 2;
    public static int PAGE_TYPE_3 = 3;

    /**
     * Intent keys: the first carries the category index, the second an optional action bar title.
     */
    public static String EXTRA_PAGE_NAME = "page_name";
    public static String EXTRA_ACTIVITY_TITLE = "TAG_ACTIVITY_TITLE";
    private int pageIndex;
    private String title;

    @Override
    public String getScreenName() {
        return "动作预览列表页面";
    }

    @Override
    public void initViews() {
        // do nothing
    }

    @Override
    public int getLayoutId() {
        return R.layout.td_activity_exercise_list;
    }

    @Override
    public void initData() {
        // The index defaults to 0 and is handed to the fragment before the transaction adds it.
        pageIndex = getIntent().getIntExtra(EXTRA_PAGE_NAME, 0);
        title = getIntent().getStringExtra(EXTRA_ACTIVITY_TITLE);
        ExerciseListFragment fragment = new ExerciseListFragment();
        fragment.setLastCategory(pageIndex);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment, fragment);
        transaction.commit();
    }

    @Override
    public void initListeners() {
        // The category name is looked up even when a title is given; TextUtils.isEmpty treats null
        // and empty alike, so a missing title extra falls back to the category name.
        String categoryName = ThirtyDayConfig.getInstance(getApplicationContext()).categories.get(pageIndex).name;
        if (!TextUtils.isEmpty(title)) {
            getSupportActionBar().setTitle(title);
        } else {
            getSupportActionBar().setTitle(categoryName);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    // 利用jkb rigger 自动注入的代码【start】
    private static JoinPoint.StaticPart joinPointOnBackPressed;

    @Override
    public void onBackPressed() {
        JoinPoint linkClosureAndJoinPoint = Factory.makeJP(joinPointOnBackPressed, this, this);
        if (ExerciseListActivity.class.isAnnotationPresent(RiggerTarget.class)) {
            RiggerAspect.aspectOf().aroundOnBackPressed(new ExerciseListMethodClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648));
            return;
        }
        onBackPressedBody(this, linkClosureAndJoinPoint);
    }

    static final void onBackPressedBody(ExerciseListActivity exerciseListActivity, JoinPoint joinPoint) {
        // With a main class configured, the main screen starts and this one finishes, and the
        // superclass back press still runs afterwards.
        if (ThirtyDayConfig.getInstance(exerciseListActivity.getApplicationContext()).mainClass != null) {
            exerciseListActivity.startHomeActivity();
        }
        exerciseListActivity.super$onBackPressed();
    }
    // 利用jkb rigger 自动注入的代码【end】

    private void startHomeActivity() {
        // Starts the configured main class and finishes this screen, so it does not stay on the
        // back stack.
        Intent intent = new Intent(this, ThirtyDayConfig.getInstance(getApplicationContext()).mainClass);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        ThirtyDayConfig config = ThirtyDayConfig.getInstance(getApplicationContext());
        if (config.mainClass != null) {
            // The back key is intercepted only when a main class is configured; otherwise it gets
            // the superclass handling.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                startHomeActivity();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Like the back key, the home item calls startHomeActivity only when a main class is
        // configured, and it also falls through to the superclass.
        if (item.getItemId() == android.R.id.home
                && ThirtyDayConfig.getInstance(getApplicationContext()).mainClass != null) {
            startHomeActivity();
        }
        return super.onOptionsItemSelected(item);
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }
}
