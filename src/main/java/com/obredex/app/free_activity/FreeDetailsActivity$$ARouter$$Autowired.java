/*
 * Fills FreeDetailsActivity.targetId from the "id" int extra and isBargain from the "is_bargain"
 * boolean extra of the launching Intent. Each field keeps its current value when its extra is
 * missing, so a missing flag leaves the screen in assistance mode.
 */
package com.obredex.app.free_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class FreeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FreeDetailsActivity substitute = (FreeDetailsActivity)target;
    substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);
    substitute.isBargain = substitute.getIntent().getBooleanExtra("is_bargain", substitute.isBargain);

  }
}
