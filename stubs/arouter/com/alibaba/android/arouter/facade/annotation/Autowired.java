// Stand-in for ARouter's @Autowired (com.alibaba:arouter-annotation). The fields are filled by the
// hand-kept <Class>$$ARouter$$Autowired classes, which ARouter.inject calls.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    String name() default "";
}
