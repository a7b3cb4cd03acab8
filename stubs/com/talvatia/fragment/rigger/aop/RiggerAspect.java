// Stand-in for Fragment Rigger's activity aspect: each around advice runs the woven body it is handed.
package com.talvatia.fragment.rigger.aop;

import org.aspectj.lang.ProceedingJoinPoint;

public class RiggerAspect {

    private static final RiggerAspect INSTANCE = new RiggerAspect();

    public static RiggerAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * Runs the closure linked to the join point with its state and returns what the body returns.
     */
    public static Object proceed(ProceedingJoinPoint joinPoint) {
        try {
            return joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public Object aroundConstructor(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundOnPause(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundOnResume(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundOnDestroy(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }

    public Object aroundOnBackPressed(ProceedingJoinPoint joinPoint) {
        return proceed(joinPoint);
    }
}
