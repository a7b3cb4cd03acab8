/*
 * Fragment that lists the exercises of one category in a ListView, showing an empty view while the
 * adapter has no rows. initData starts LoadExercisesTask on a new thread and binds the adapter to
 * the items list. After 200 ms it posts ScrollToSelectionTask on a Handler of the calling thread.
 * The scroll position and lastCategory survive recreation through the instance-state Bundle. The
 * constructor, onCreate and onSaveInstanceState pass through an AspectJ join point: with the c_2
 * annotation the static body goes to b_2.c() inside a closure, otherwise it is called directly.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.b_2;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.base.BaseFragment;
import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.model.Exercise;
import com.cylalor.thirtydaylib.model.TrainingSettings;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.HashMap;

public class ExerciseListFragment extends BaseFragment {
    public static int TAB_ALL = 0;
    public static int TAB_EASY = 1;
    public static int TAB_MEDIUM = 2;
    public static int TAB_HARD = 3;

    public static String PAGE_NAME_KEY = "page_name";

    /**
     * The same list object is handed to ExerciseIconAdapter in initAdapter; initFields creates it
     * on the constructor path.
     */
    ArrayList<TrainingSettings> items;
    private BaseListAdapter<TrainingSettings> adapter;

    ListView listView;
    private LinearLayout emptyView;

    Handler handler;
    /**
     * lastCategory and scrollPosition are filled back from the saved Bundle in onCreate;
     * lastCategory is written on every save.
     */
    int lastCategory;
    int scrollPosition;

    public ExerciseListFragment() {
        super();
        JoinPoint ajc$tjp_0 = Factory.makeJP(constructorJoinPoint, this, this);
        // The annotation is checked on ExerciseListFragment itself, not on getClass(), so
        // subclasses follow this class's choice.
        if (ExerciseListFragment.class.isAnnotationPresent(c_2.class)) {
            b_2 aspectOf = b_2.c();
            Object[] objArr = new Object[]{this, ajc$tjp_0};
            aspectOf.a(new ExerciseListInitClosure(objArr).linkClosureAndJoinPoint(69648));
            return;
        }
        initFields(this, ajc$tjp_0);
    }

    /**
     * Returns an empty list when the fragment is not attached, since getActivity may be null then.
     * Otherwise it merges the id maps parsed from levelKeys[categoryIndex][i] for each exercise
     * index i, so an id that appears under several entries is kept once (keys giving {1,2} and
     * {2,3} yield ids 1, 2, 3). levelKeys[categoryIndex] needs at least as many entries as the
     * category has exercises. Each id is then looked up in loadTips. The order follows HashMap
     * iteration, not config order, and an id missing from loadTips adds a null entry.
     */
    final ArrayList<TrainingSettings> getExercisesInCategory(int categoryIndex) {
        if (!isAdded()) {
            return new ArrayList<>();
        }

        ArrayList<TrainingSettings> items = new ArrayList<>();

        ThirtyDayConfig config = ThirtyDayConfig.getInstance(getActivity().getApplicationContext());
        ArrayList<Exercise> categoryExercises = config.categories.get(categoryIndex).exercises;

        HashMap<Integer, Integer> ids = new HashMap<>();
        HashMap<Integer, TrainingSettings> idMap = new HashMap<>();

        for (int i = 0; i < categoryExercises.size(); i++) {
            ids.putAll(ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).parseActionIds(
                    ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).levelKeys[categoryIndex][i]));
        }
        HashMap<Integer, TrainingSettings> allActions = ThirtyDayConfig.getInstance(getActivity().getApplicationContext()).loadTips();

        for (Integer key : ids.keySet()) {
            idMap.put(key, allActions.get(key));
        }

        for (Integer key : idMap.keySet()) {
            items.add(idMap.get(key));
        }

        return items;
    }

    /**
     * Does nothing unless attached. The empty view is set before the adapter, and row taps go to
     * ExerciseItemClickListener.
     */
    final void initAdapter() {
        if (!isAdded()) {
            return;
        }

        adapter = new ExerciseIconAdapter(ExerciseListFragment.this, getActivity(), items, R.layout
                .td_item_exercise_list_2);
        listView.setEmptyView(emptyView);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new ExerciseItemClickListener(ExerciseListFragment.this));
    }

    @Override
    public void initViews() {
        listView = (ListView) findViewByIdSafe(R.id.listview);
        emptyView = (LinearLayout) findViewByIdSafe(R.id.progressbar);
    }

    @Override
    public void initData() {
        new Thread(new LoadExercisesTask(this)).start();
        initAdapter();

        new Handler().postDelayed(new ScrollToSelectionTask(this), 200);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.td_fragment_exercise_list;
    }

    /**
     * Creates the items list and the ExerciseListHandler. It is reached from the constructor
     * directly or through ExerciseListInitClosure.
     */
    static final void initFields(ExerciseListFragment fragment, JoinPoint ajc$tjp_0) {
        fragment.items = new ArrayList<>();
        fragment.handler = new ExerciseListHandler(fragment);
    }

    public void setLastCategory(int lastCat) {
        lastCategory = lastCat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        JoinPoint ajc$tjp_0 = Factory.makeJP(onCreateJoinPoint, this, this, savedInstanceState);
        if (ExerciseListFragment.class.isAnnotationPresent(c_2.class)) {
            b_2 aspectOf = b_2.c();
            Object[] objArr = new Object[]{this, savedInstanceState, ajc$tjp_0};
            aspectOf.c(new ExerciseListCreateClosure(objArr).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateBody(this, savedInstanceState, ajc$tjp_0);
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so a 0 counts as not saved and the field keeps
     * its value. For example, a saved scrollPos of 12 becomes scrollPosition 12, while a first row
     * of 0 was never written. Both fields are filled before super.onCreate runs.
     */
    static final void onCreateBody(ExerciseListFragment fragment, Bundle savedInstanceState, JoinPoint ajc$tjp_0) {
        if (savedInstanceState != null) {
            try {
                int pos = savedInstanceState.getInt("scrollPos");
                if (pos != 0) {
                    fragment.scrollPosition = pos;
                }

                int category = savedInstanceState.getInt("lastCategory");
                if (category != 0) {
                    fragment.lastCategory = category;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragment.superOnCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        JoinPoint ajc$tjp_0 = Factory.makeJP(onSaveInstanceStateJoinPoint, this, this, outState);
        if (ExerciseListFragment.class.isAnnotationPresent(c_2.class)) {
            b_2 aspectOf = b_2.c();
            Object[] objArr = new Object[]{this, outState, ajc$tjp_0};
            aspectOf.h(new ExerciseListSaveStateClosure(objArr).linkClosureAndJoinPoint(69648));
            return;
        }
        onSaveInstanceStateBody(this, outState, ajc$tjp_0);
    }

    /**
     * Returns without saving anything if listView was never bound. The first visible row is
     * written only when non-zero, matching the restore rule, while lastCategory is written every
     * time. The superclass save runs after the try even if writing failed.
     */
    final static void onSaveInstanceStateBody(ExerciseListFragment fragment, Bundle outState, JoinPoint ajc$tjp_0) {
        if (fragment.listView == null) {
            return;
        }

        try {
            int pos = fragment.listView.getFirstVisiblePosition();
            if (pos != 0) {
                outState.putInt("scrollPos", fragment.listView.getFirstVisiblePosition());
            }

            outState.putInt("lastCategory", fragment.lastCategory);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.superOnSaveInstanceState(outState);
    }

    /**
     * These two helpers let the static bodies call the superclass lifecycle methods.
     */
    private void superOnSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private static JoinPoint.StaticPart onSaveInstanceStateJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart onCreateJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ExerciseListFragment.java", ExerciseListFragment.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.fragment.ExerciseListFragment", "", "", ""), 51);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreate", "com.cylalor.thirtydaylib.fragment.ExerciseListFragment", "android.os.Bundle", "savedInstanceState", "", "void"), 67);
        onSaveInstanceStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSaveInstanceState", "com.cylalor.thirtydaylib.fragment.ExerciseListFragment", "android.os.Bundle", "outState", "", "void"), 207);
    }
}
