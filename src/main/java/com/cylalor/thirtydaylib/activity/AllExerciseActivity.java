/*
 * Lists exercise guide tips. initViews finds the list view and the progress layout. initData then
 * starts a background thread and binds an adapter over the static exercises list, with the
 * progress layout as the empty view while the list has no items. getExercises reads the tip table
 * from WorkoutResources and returns it ordered by id. When the class carries the c_2 annotation,
 * the constructor and onCreate build AspectJ join points and hand a closure to the object from
 * a_2.c() instead of running their bodies directly.
 */
package com.cylalor.thirtydaylib.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zj.lib.guidetips.GuideTipItem;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.base.BaseActivity;
import com.cylalor.thirtydaylib.db.WorkoutResources;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AllExerciseActivity extends BaseActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    public static int MODE_ZERO = 0;
    public static int MODE_ONE = 1;
    public static int MODE_TWO = 2;
    public static int MODE_THREE = 3;
    public static String pageNameKey = "page_name";

    private BaseListAdapter<GuideTipItem> adapter;

    /**
     * Shared by every instance and passed to the adapter as is, so the list shows whatever this
     * holds; it starts empty.
     */
    public static ArrayList<GuideTipItem> exercises = new ArrayList<>();
    private ListView listView;
    private LinearLayout progressBar;
    Handler handler;

    public AllExerciseActivity() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // Classes carrying the rigger annotation run their body through the rigger aspect
        if (AllExerciseActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 injection = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            // In this branch the constructor returns without calling constructorImpl itself.
            injection.a(new AllExerciseTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        constructorImpl(this, joinPoint);
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AllExerciseActivity.java", AllExerciseActivity.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.AllExerciseActivity", "", "", ""), 50);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.cylalor.thirtydaylib.activity.AllExerciseActivity",
                        "android.os.Bundle", "arg0", "", "void"), 64);
    }

    @Override
    public String getScreenName() {
        return "AllExerciseActivity";
    }

    /**
     * initViews must already have set listView and progressBar, or the calls on listView throw
     * NullPointerException. Making progressBar the empty view keeps it visible while the adapter
     * has no items.
     */
    final void setupAdapter() {
        this.adapter = new ExerciseIconAdapter(this, this, exercises, R.layout.td_item_exercise_list_2);
        this.listView.setEmptyView(this.progressBar);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new ExerciseItemClickListener(this));
    }

    @Override
    public void initListeners() { }

    @Override
    public int getLayoutId() {
        return R.layout.td_fragment_exercise_list;
    }

    @Override
    public void initData() {
        // The thread is only started here, and the adapter is bound straight after without waiting
        // for it to finish.
        new Thread(new LoadMissingExercisesRunnable(this)).start();
        setupAdapter();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, bundle);
        if (AllExerciseActivity.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 injection = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, bundle, joinPoint};
            injection.c(new AllExerciseBundleTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateImpl(this, bundle, joinPoint);
    }

    static final void constructorImpl(AllExerciseActivity activity, JoinPoint joinPoint) {
        activity.handler = new AllExerciseHandler(activity);
    }

    static final void onCreateImpl(AllExerciseActivity activity, Bundle bundle, JoinPoint joinPoint) {
        // A static method cannot call super.onCreate, so it goes through the private
        // super$onCreate bridge.
        activity.super$onCreate(bundle);
    }

    @Override
    public void initViews() {
        listView = findViewById(R.id.listview);
        progressBar = findViewById(R.id.progressbar);
    }

    /**
     * Key order in the table is not relied on: values are copied out and then ordered by sortById,
     * and an empty table gives an empty list.
     */
    public static ArrayList<GuideTipItem> getExercises(Context context) {
        Map<Integer, GuideTipItem> exercisesTable = WorkoutResources.getGuideTips(context);

        ArrayList<GuideTipItem> exercises = new ArrayList<>();
        for (Integer num : exercisesTable.keySet()) {
            exercises.add(exercisesTable.get(num));
        }
        return sortById(exercises);
    }

    /**
     * Orders items by ascending id: each id maps to its item, the id array is sorted and the items
     * are read back. For ids 5, 2, 9 the output follows 2, 5, 9. Items that share an id both come
     * out as the last one put in the map. A null entry leaves its slot at 0, which reads back the
     * item with id 0, or null if there is none.
     */
    private static ArrayList<GuideTipItem> sortById(ArrayList<GuideTipItem> arrayList) {
        int i = 0;
        ArrayList<GuideTipItem> arrayList2 = new ArrayList<>();
        HashMap hashMap = new HashMap();
        int[] iArr = new int[arrayList.size()];
        while (i < arrayList.size()) {
            GuideTipItem guideTipItem = arrayList.get(i);
            if (guideTipItem != null) {
                hashMap.put(Integer.valueOf(guideTipItem.id), guideTipItem);
                iArr[i] = guideTipItem.id;
            }
            i++;
        }
        Arrays.sort(iArr);
        for (int i2 : iArr) {
            arrayList2.add((GuideTipItem) hashMap.get(Integer.valueOf(i2)));
        }
        return arrayList2;
    }

    private void super$onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
