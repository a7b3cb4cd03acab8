// Stand-in for Fragment Rigger's woven activity injection: each around advice runs the woven body it is handed.
package com.talvatia.fragment.rigger.b;

import com.talvatia.fragment.rigger.aop.RiggerAspect;

import org.aspectj.lang.ProceedingJoinPoint;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 c() {
        return INSTANCE;
    }

    /** constructor */
    public Object a(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onCreate */
    public Object c(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onDestroy */
    public Object d(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onPause */
    public Object e(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onResume */
    public Object g(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onSaveInstanceState */
    public Object h(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }
}
