// Stand-in for Fragment Rigger's @Puppet: marks a fragment or activity that the rigger manages.
package com.talvatia.fragment.rigger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Puppet {
}
