package com.talvatia.fragment.rigger;

import static org.junit.Assert.assertEquals;

import com.talvatia.fragment.rigger.b.b_2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;

public class RiggerAdviceTest {

    /** a woven method's body, as the woven classes keep it */
    static String describe(StringBuilder calls, String name, JoinPoint joinPoint) {
        calls.append(name);
        return "view of " + name;
    }

    /** a woven method's closure, as the first commit's closures are written */
    static class DescribeClosure extends AroundClosure {
        DescribeClosure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] state) {
            return describe((StringBuilder) state[0], (String) state[1], (JoinPoint) state[2]);
        }
    }

    @Test
    public void riggedMethodRunsItsBodyOnceAndReturnsItsResult() {
        Factory factory = new Factory("RiggedFragment.java", RiggerAdviceTest.class);
        JoinPoint.StaticPart part = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreateView", "RiggedFragment", "", "", "", "android.view.View"), 1);
        StringBuilder calls = new StringBuilder();
        Object[] state = {calls, "report", Factory.makeJP(part, this, this)};

        Object result = b_2.c().d(new DescribeClosure(state).linkClosureAndJoinPoint(69648));

        assertEquals("view of report", result);
        assertEquals("report", calls.toString());
    }
}
