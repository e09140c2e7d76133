/*
 * Registers LoginInterceptor with ARouter for the app module, in the same shape as the router's
 * generated interceptor groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.obredex.util.navigation.LoginInterceptor;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.util.Map;

/**
 * Interceptors of the app module by priority, written by hand in the generated style. */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    // ARouter reads the map key as the interceptor's priority.
    interceptors.put(6, LoginInterceptor.class);
  }
}
