// Stand-in for ARouter's IInterceptorGroup (com.alibaba:arouter-api): a generated table of interceptors by priority.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

public interface IInterceptorGroup {
    void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors);
}
