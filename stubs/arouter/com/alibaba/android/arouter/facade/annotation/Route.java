// Stand-in for ARouter's @Route (com.alibaba:arouter-annotation): kept at run time so that the
// stand-in ARouter can read the route table from the app's classes.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
