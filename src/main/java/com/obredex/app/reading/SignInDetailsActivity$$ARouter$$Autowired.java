/*
 * Copies the "id" int and "is_show_dialog" boolean extras from the launching Intent into
 * SignInDetailsActivity's fields, keeping each field's current value when an extra is absent; the
 * target passed to inject must be that activity.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SignInDetailsActivity substitute = (SignInDetailsActivity)target;
    substitute.signInId = substitute.getIntent().getIntExtra("id", substitute.signInId);
    substitute.isShowDialog = substitute.getIntent().getBooleanExtra("is_show_dialog", substitute.isShowDialog);
  }
}
