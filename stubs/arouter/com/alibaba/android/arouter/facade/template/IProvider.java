// Stand-in for ARouter's IProvider: the base type of services looked up with
// ARouter.navigation(Class).
package com.alibaba.android.arouter.facade.template;

public interface IProvider {
}
