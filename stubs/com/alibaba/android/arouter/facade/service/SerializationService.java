// Stand-in for ARouter's SerializationService (com.alibaba:arouter-api). The generated injectors only look it
// up; no implementation is routed in this app, so the lookup answers null.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface SerializationService extends IProvider {
}
