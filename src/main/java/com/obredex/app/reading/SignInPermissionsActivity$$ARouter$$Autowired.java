/*
 * Reads the "permissions" string extra from the activity's intent into its permissions field when
 * inject is called. The field becomes null when the extra is absent.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInPermissionsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInPermissionsActivity substitute = (SignInPermissionsActivity)target;
    substitute.permissions = substitute.getIntent().getStringExtra("permissions");
  }
}
