/*
 * Holds the shared exercise state for the workout-step fragments. initData takes the host
 * LWDoActionActivity's exerciseState as actionData, and hasActionData guards the later reads of
 * it, such as openExerciseInfo starting ExerciseInfoActivity. The constructor and onDestroy each
 * build an AspectJ join point. For classes annotated with c_2 the work goes to b_2.c() and the
 * method returns; otherwise initBaseFields or performDestroy runs directly.
 */
package com.cylalor.thirtydaylib.fragment;

import android.content.Intent;

import com.cylalor.thirtydaylib.activity.ExerciseInfoActivity;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.base.BaseFragment;
import com.cylalor.thirtydaylib.utils.ActionPlayer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class BaseActionFragment extends BaseFragment {

    /**
     * Built once in initJoinPoints when the class loads; each constructor or onDestroy call pairs
     * one with this instance through Factory.makeJP.
     */
    private static JoinPoint.StaticPart constructorJoinPoint = null;
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;

    static {
        initJoinPoints();
    }

    public BaseActionFragment() {
        JoinPoint joinPoint = Factory.makeJP(constructorJoinPoint, this, this);
        // Annotated fragments let the rigger wrap their construction
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] state = {this, joinPoint};
            rigger.a(new InitAdvice(state).linkClosureAndJoinPoint(69648));
            // Returns early, so initBaseFields is not called from here for annotated classes.
            return;
        }
        initBaseFields(this, joinPoint);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BaseActionFragment.java", BaseActionFragment.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.fragment.BaseActionFragment", "", "", ""), 38);
        onDestroyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDestroy", "com.cylalor.thirtydaylib.fragment.BaseActionFragment", "", "", "", "void"), 387);
    }

    static final void initBaseFields(BaseActionFragment fragment, JoinPoint joinPoint) {
    }

    @Override
    public void onDestroy() {
        JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
        // Annotated fragments let the rigger wrap their destruction
        if (getClass().isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.b_2 rigger = com.talvatia.fragment.rigger.b.b_2.c();
            Object[] state = {this, joinPoint};
            rigger.e(new StartAdvice(state).linkClosureAndJoinPoint(69648));
            // Returns early, so performDestroy and super.onDestroy are not called from this method
            // for annotated classes.
            return;
        }
        performDestroy(this, joinPoint);
    }

    /**
     * Releases the ActionPlayer only when one is set, then reaches Fragment.onDestroy through
     * callSuperOnDestroy, because a static method cannot call super itself.
     */
    static final void performDestroy(BaseActionFragment fragment, JoinPoint joinPoint) {
        ActionPlayer countdownHelper = fragment.countdownHelper;
        if (countdownHelper != null) {
            countdownHelper.release();
        }
        fragment.callSuperOnDestroy();
    }

    private void callSuperOnDestroy() {
        super.onDestroy();
    }

    private ActionPlayer countdownHelper;

    /**
     * Set in initData to the host's exerciseState object, so changes made through it are seen by
     * the activity.
     */
    protected LWDoActionActivity.ExerciseState actionData;


    public abstract void onActionPause();

    public abstract void onActionResume();

    public void onActionReady() {

    }

    /**
     * False until the fragment is attached and the state, its item list, current item and current
     * exercise info are all non-null.
     */
    protected boolean hasActionData() {
        return isAdded() && actionData != null && actionData.actionItems != null && actionData.getCurrentActionItem() != null && actionData.getCurrentExerciseInfo() != null;
    }

    /**
     * ReadyFragment gives 0, ActionFragment or ActionFragment2 gives 1, RestFragment gives 2, and
     * any other type gives 0.
     */
    private int fragmentType() {
        if (this instanceof ReadyFragment) {
            return 0;
        } else if (this instanceof RestFragment) {
            return 2;
        } else if (this instanceof ActionFragment || this instanceof ActionFragment2) {
            return 1;
        }
        return 0;
    }

    /**
     * Started from the host with request code 100, so the result goes to the activity. For a
     * RestFragment at index 2 of 7 items the extras are from=2, size=7, index=2.
     */
    public void openExerciseInfo(boolean showAnim) {
        if (!hasActionData()) {
            return;
        }
        Intent intent = new Intent(getActivity(), ExerciseInfoActivity.class);
        intent.putExtra("data", actionData.getCurrentActionItem());
        intent.putExtra("from", fragmentType());
        intent.putExtra("size", actionData.actionItems.size());
        intent.putExtra("index", actionData.index);
        intent.putExtra("show_video", showAnim);
        getActivity().startActivityForResult(intent, 100);
    }

    public void setCurrentIndex(int currentIndex) {
           // Writes straight into the host's currentStep; the cast expects an LWDoActionActivity
           // host.
           if(!isAdded()){
               return;
           }

        LWDoActionActivity lwDoActionActivity = (LWDoActionActivity) getActivity();
        lwDoActionActivity.currentStep = currentIndex;
    }

    @Override
    public void initData() {
        // Hosts of other types leave actionData null, so hasActionData stays false.
        if (getActivity() instanceof LWDoActionActivity) {
            LWDoActionActivity v = (LWDoActionActivity) getActivity();
            actionData = v.exerciseState;
        }

    }

    public void openExerciseInfoDefault() {
        openExerciseInfo(false);
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    public ActionListener listener;

    public interface ActionListener {
        public void onStepChanged(int step);

        public void onStepAction(int index, boolean reset);

    }

    /**
     * Turns null into an empty string and otherwise lowercases with the default locale, so speech
     * calls never get null.
     */
    protected String toLowerSafe(String str) {
        return str == null ? "" : str.toLowerCase();
    }
}
