// Stand-in for Fragment Rigger's woven fragment injection: each around advice runs the woven body it is handed.
package com.talvatia.fragment.rigger.b;

import com.talvatia.fragment.rigger.aop.RiggerAspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * Each advice only runs the woven fragment method and returns its result, so no lifecycle call
 * reaches a rigger, unlike Fragment Rigger, whose advice also hands these calls to the fragment's
 * rigger.
 */
public class b_2 {

    private static final b_2 INSTANCE = new b_2();

    public static b_2 c() {
        return INSTANCE;
    }

    /** constructor */
    public Object a(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onAttach */
    public Object b(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onCreate */
    public Object c(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onCreateView */
    public Object d(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onDestroy */
    public Object e(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onDetach */
    public Object f(ProceedingJoinPoint joinPoint) {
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

    /** setUserVisibleHint */
    public Object i(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onStart */
    public Object j(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }

    /** onStop */
    public Object k(ProceedingJoinPoint joinPoint) {
        return RiggerAspect.proceed(joinPoint);
    }
}
