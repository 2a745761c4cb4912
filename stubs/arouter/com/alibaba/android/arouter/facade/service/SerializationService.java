// Stand-in for ARouter's SerializationService. No implementation is registered, so the
// $$ARouter$$Autowired classes get null for it; they only read plain intent extras.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
