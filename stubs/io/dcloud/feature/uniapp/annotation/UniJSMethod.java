// Stand-in for io.dcloud.feature.uniapp.annotation.UniJSMethod from DCloud's uni mini-program SDK,
// which no registry serves (see io.dcloud.feature.sdk.DCUniMPSDK).
package io.dcloud.feature.uniapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a UniModule method that the mini-program's JS may call. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UniJSMethod {
    boolean uiThread() default true;
}
