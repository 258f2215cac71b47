// Stand-in for the DCloud uni-app SDK (io.dcloud.feature.uniapp), which no registry here serves: marks a module
// method that uni-app JS may call.
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    /** Run on the UI thread. */
    boolean uiThread() default true;

    /** The name JS calls it by; empty: the method's name. */
    String alias() default "";
}
