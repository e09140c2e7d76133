// Stand-in for ARouter's IInterceptor (com.alibaba:arouter-api): sees each routed navigation before it starts.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;

public interface IInterceptor extends IProvider {
    /** Calls callback.onContinue(postcard) to let the navigation go on, or callback.onInterrupt to stop it. */
    void process(Postcard postcard, InterceptorCallback callback);
}
