// Stand-in for Fragment Rigger's target annotation: marks an activity whose lifecycle runs through RiggerAspect.
package com.talvatia.fragment.rigger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RiggerTarget {
}
