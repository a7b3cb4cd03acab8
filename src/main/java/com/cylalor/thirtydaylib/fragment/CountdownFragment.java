/*
 * Abstract base for action screens with a countdown: it holds the content view, a java.util.Timer,
 * running and visible flags, and the attached activity. The constructor, onAttach and onDestroy
 * each build an AspectJ join point from the static parts made in the static initializer. If the
 * concrete class carries the c_2 annotation, the real body is wrapped in a closure and handed to
 * b_2.c(); otherwise the static *Body method runs directly. Both routes end in the same static
 * body, so changing it changes both. Message 0 posted to handler reaches fragmentType through
 * CountdownHandler.
 */
package com.cylalor.thirtydaylib.fragment;

import android.app.Activity;
import android.os.Handler;

import com.talvatia.fragment.rigger.a.c_2;
import com.talvatia.fragment.rigger.b.b_2;
import com.cylalor.thirtydaylib.views.CountdownView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Timer;

public abstract class CountdownFragment extends BaseActionFragment {

    protected CountdownView contentView;

    protected Timer countdownTimer;
    protected boolean running;
    protected boolean visible;

    protected Activity activity;

    private int counter;
    private Handler handler;

    public CountdownFragment() {
        super();
        JoinPoint ajc$tjp_0 = Factory.makeJP(constructorJoinPoint, this, this);
        // getClass() is the concrete subclass, so the annotation is looked up there, not on this
        // abstract class. When it is present, initBody runs only if the closure given to b_2.c().a
        // is run.
        if (getClass().isAnnotationPresent(c_2.class)) {
            b_2 aspectOf = b_2.c();
            Object[] objArr = new Object[]{this, ajc$tjp_0};
            aspectOf.a(new CountdownCreateClosure(objArr).linkClosureAndJoinPoint(69648));
            return;
        }
        initBody(this, ajc$tjp_0);
    }

    /**
     * Clears both flags and the counter and creates the CountdownHandler bound to this fragment;
     * handler stays null until this has run.
     */
    static final void initBody(CountdownFragment countdownFragment, JoinPoint ajc$tjp_0) {
        countdownFragment.running = false;
        countdownFragment.visible = false;
        countdownFragment.counter = 0;
        countdownFragment.handler = new CountdownHandler(countdownFragment);
    }

    /**
     * Redraws the countdown view only while visible is false and the view exists; CountdownHandler
     * calls this for message 0.
     */
    public void fragmentType() {
        if (contentView != null && !visible) {
            contentView.invalidate();
        }
    }

    @Override
    public void onDestroy() {
        JoinPoint ajc$tjp_0 = Factory.makeJP(onDestroyJoinPoint, this, this);
        if (getClass().isAnnotationPresent(c_2.class)) {
            b_2 aspectOf = b_2.c();
            Object[] objArr = new Object[]{this, ajc$tjp_0};
            aspectOf.e(new CountdownDestroyClosure(objArr).linkClosureAndJoinPoint(69648));
            return;
        }
        destroyBody(this, ajc$tjp_0);
    }


    /**
     * Cancels and drops the timer before super.onDestroy, so no further timer task fires against a
     * destroyed fragment. The null check lets destroy proceed when no timer was ever started.
     */
    static final void destroyBody(CountdownFragment countdownFragment, JoinPoint ajc$tjp_0) {
        if (countdownFragment.countdownTimer != null) {
            countdownFragment.countdownTimer.cancel();
            countdownFragment.countdownTimer = null;
        }

        countdownFragment.superOnDestroy();
    }

    /**
     * Lets the static destroyBody reach the superclass onDestroy, which it cannot call from a
     * static context.
     */
    private void superOnDestroy() {
        super.onDestroy();
    }

    private static JoinPoint.StaticPart onDestroyJoinPoint;
    private static JoinPoint.StaticPart constructorJoinPoint;
    private static JoinPoint.StaticPart onAttachJoinPoint;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static join-point parts once, when the class loads; the static block guarantees
     * they exist before any constructor or lifecycle method builds a join point from them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("FragmentCountdown.java", CountdownFragment.class);
        constructorJoinPoint = factory.makeSJP("constructor-execution", factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.fragment.FragmentCountdown", "", "", ""), 17);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.cylalor.thirtydaylib.fragment.FragmentCountdown", "", "", "", "void"), 65);
        onAttachJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.cylalor.thirtydaylib.fragment.FragmentCountdown", "android.app.Activity", "activity", "", "void"), 73);
    }


    @Override
    public void onAttach(Activity activity) {
        JoinPoint ajc$tjp_0 = Factory.makeJP(onAttachJoinPoint, this, this, activity);
        if (getClass().isAnnotationPresent(c_2.class)) {
            b_2 aspectOf = b_2.c();
            Object[] objArr = new Object[]{this, activity, ajc$tjp_0};
            aspectOf.b(new CountdownAttachClosure(objArr).linkClosureAndJoinPoint(69648));
            return;
        }
        attachBody(this, activity, ajc$tjp_0);
    }

    /**
     * Runs the superclass onAttach first, then keeps the activity in the field subclasses read.
     */
    static final void attachBody(CountdownFragment countdownFragment, Activity activity, JoinPoint ajc$tjp_0) {
        countdownFragment.superOnAttach(activity);
        countdownFragment.activity = activity;
    }

    private void superOnAttach(Activity activity) {
        super.onAttach(activity);
    }
}
