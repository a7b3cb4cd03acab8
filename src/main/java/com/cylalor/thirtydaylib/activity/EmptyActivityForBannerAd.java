/*
 * Activity that on creation records itself in ThirtyDayConfig.previousActivity, finishes and
 * launches EmptyActivityForCardAd. Its constructor and onCreate use join point dispatch. With the
 * c_2 annotation present, a closure goes to the object from a_2.c(); otherwise the matching static
 * Impl method runs directly. constructorImpl has an empty body.
 */
package com.cylalor.thirtydaylib.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylalor.thirtydaylib.ThirtyDayConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationTargetException;

public class EmptyActivityForBannerAd extends AppCompatActivity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    static {
        ajc$preClinit();
    }

    public EmptyActivityForBannerAd() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        // Classes carrying the rigger annotation run their body through the rigger aspect
        if (EmptyActivityForBannerAd.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 injection = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, joinPoint};
            injection.a(new EmptyBannerAdTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        constructorImpl(this, joinPoint);
    }

    /**
     * finish is called before startActivity. finish only marks the activity to close, so the
     * activity is still a usable Context for launching the card activity. The static
     * previousActivity field keeps pointing at this instance after it finishes.
     */
    static final void onCreateImpl(EmptyActivityForBannerAd activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.super$onCreate(savedInstanceState);
        ThirtyDayConfig.previousActivity = activity;
        activity.finish();
        Intent intent = new Intent(activity, EmptyActivityForCardAd.class);
        activity.startActivity(intent);
    }

    /**
     * Runs once from the static block, so both join point parts exist before any instance is made.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("EmptyActivityForBannerAd.java", EmptyActivityForBannerAd.class);
        ajc$tjp_0 = factory.makeSJP("constructor-execution",
                factory.makeConstructorSig("1", "com.cylalor.thirtydaylib.activity.EmptyActivityForBannerAd", "", "", ""), 15);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.cylalor.thirtydaylib.activity.EmptyActivityForBannerAd",
                        "android.os.Bundle", "savedInstanceState", "", "void"), 18);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, savedInstanceState);
        if (EmptyActivityForBannerAd.class.isAnnotationPresent(com.talvatia.fragment.rigger.a.c_2.class)) {
            com.talvatia.fragment.rigger.b.a_2 injection = com.talvatia.fragment.rigger.b.a_2.c();
            Object[] args = {this, savedInstanceState, joinPoint};
            // As in the constructor, the annotated path returns without calling onCreateImpl
            // itself.
            injection.c(new EmptyBannerAdBundleTaskA(args).linkClosureAndJoinPoint(69648));
            return;
        }
        onCreateImpl(this, savedInstanceState, joinPoint);
    }

    static final void constructorImpl(EmptyActivityForBannerAd activity, JoinPoint joinPoint) {}

    /**
     * Private bridge that lets the static onCreateImpl reach AppCompatActivity.onCreate, which a
     * static method cannot call through super.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
