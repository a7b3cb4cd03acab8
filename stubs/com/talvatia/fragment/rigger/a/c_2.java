// Stand-in for Fragment Rigger's class annotation: marks a fragment or activity whose lifecycle runs through the rigger.
package com.talvatia.fragment.rigger.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface c_2 {
}
