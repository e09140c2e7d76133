/*
 * Fills AddBookActivity's cateId and isSignIn from the launching Intent's "cate_id" and
 * "is_sign_in" extras. When an extra is absent, the field keeps its current value.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AddBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBookActivity substitute = (AddBookActivity)target;
    // The current field value is the default, so with no extras cateId stays 0 and isSignIn false
    // unless set earlier.
    substitute.cateId = substitute.getIntent().getIntExtra("cate_id", substitute.cateId);
    substitute.isSignIn = substitute.getIntent().getBooleanExtra("is_sign_in", substitute.isSignIn);
  }
}
