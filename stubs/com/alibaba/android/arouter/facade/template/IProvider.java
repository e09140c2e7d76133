// Stand-in for ARouter's IProvider (com.alibaba:arouter-api): a routed service set up once with the app context.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

public interface IProvider {
    void init(Context context);
}
