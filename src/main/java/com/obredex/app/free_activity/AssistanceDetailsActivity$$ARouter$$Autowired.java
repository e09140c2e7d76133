/*
 * Fills AssistanceDetailsActivity's assistanceId from the intent's "id" int extra. When the extra
 * is absent, the field keeps its current value, which is 0 unless it was set earlier. Each inject
 * call also looks up ARouter's serialization service.
 */
package com.obredex.app.free_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class AssistanceDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched through ARouter.getInstance() before the field is read.
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    AssistanceDetailsActivity substitute = (AssistanceDetailsActivity)target;
    substitute.assistanceId = substitute.getIntent().getIntExtra("id", substitute.assistanceId);
  }
}
