// Stand-in for ARouter's ISyringe: implemented by the <Class>$$ARouter$$Autowired classes.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
