/*
 * Reads the integer intent extras "another_user_id" and "user_baby_id" into a
 * ReadPlanDetailsActivity through ARouter's inject, using each field's current value as the
 * fallback when an extra is missing.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadPlanDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is handed anything other than a
    // ReadPlanDetailsActivity.
    ReadPlanDetailsActivity substitute = (ReadPlanDetailsActivity)target;
    substitute.anotherUserId = substitute.getIntent().getIntExtra("another_user_id", substitute.anotherUserId);
    substitute.userBabyId = substitute.getIntent().getIntExtra("user_baby_id", substitute.userBabyId);
  }
}
