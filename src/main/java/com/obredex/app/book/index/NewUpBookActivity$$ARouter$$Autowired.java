/*
 * Copies the class_type and merchant_id intent extras into NewUpBookActivity's fields when ARouter
 * injects it. A missing merchant_id keeps the field's current value, and a missing class_type
 * leaves classType null.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewUpBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewUpBookActivity substitute = (NewUpBookActivity)target;
    substitute.classType = substitute.getIntent().getStringExtra("class_type");
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
