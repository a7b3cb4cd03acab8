/*
 * Activity that on creation stores itself in ThirtyDayConfig.currentActivity and finishes at once;
 * EmptyActivityForBannerAd launches it. Construction and onCreate use the same join point dispatch
 * as that activity, and constructorImpl does nothing.
 */
package com.cylalor.thirtydaylib.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalor.thirtydaylib.ThirtyDayConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;

public class EmptyActivityForCardAd extends AppCompatActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    public EmptyActivityForCardAd() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // Classes carrying the rigger annotation run their body through the rigger aspect
        if (EmptyActivityForCardAd.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 injection = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            injection.a(new EmptyCardAdTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        constructorImpl(this, joinPoint);
    }

    static final void onCreateImpl(EmptyActivityForCardAd activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        // The reference is stored before finish, and the static field still holds this instance
        // after it finishes.
        ThirtyDayConfig.currentActivity = activity;
        // No view is ever set, so the activity closes right after its superclass onCreate runs.
        activity.finish();
    }

    /**
     * Called from the static block, so ajc$tjp_0 and ajc$tjp_1 are set before the constructor or
     * onCreate reads them.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("EmptyActivityForCardAd.java", EmptyActivityForCardAd.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.EmptyActivityForCardAd", "", "", ""), 14);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.cylalor.thirtydaylib.activity.EmptyActivityForCardAd",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 17);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
        // With the c_2 annotation present, onCreateImpl is not called here; instead the closure
        // built from args carries this, the bundle and the join point.
        if (EmptyActivityForCardAd.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 injection = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, savedInstanceState, joinPoint};
            injection.c(new EmptyCardAdBundleTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateImpl(this, savedInstanceState, joinPoint);
    }

    static final void constructorImpl(EmptyActivityForCardAd activity, JoinPoint joinPoint) {}

    /**
     * Lets the static onCreateImpl call the superclass onCreate, which static code cannot reach
     * through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
