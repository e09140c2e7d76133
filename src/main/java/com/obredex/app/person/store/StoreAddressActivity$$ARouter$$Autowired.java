package com.obredex.app.person.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.b.a;

public class StoreAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.c().g(SerializationService.class);
    StoreAddressActivity substitute = (StoreAddressActivity)target;
    // A missing extra leaves isCourse at its current value, false unless set earlier.
    substitute.isCourse = substitute.getIntent().getBooleanExtra("is_course", substitute.isCourse);
  }
}
