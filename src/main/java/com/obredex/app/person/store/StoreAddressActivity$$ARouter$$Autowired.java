/*
 * Fills StoreAddressActivity's isCourse field from the launching intent's "is_course" boolean
 * extra when ARouter injection runs; if the extra is absent, the field keeps its current value.
 */
package com.obredex.app.person.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class StoreAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreAddressActivity substitute = (StoreAddressActivity)target;
    substitute.isCourse = substitute.getIntent().getBooleanExtra("is_course", substitute.isCourse);
  }
}
