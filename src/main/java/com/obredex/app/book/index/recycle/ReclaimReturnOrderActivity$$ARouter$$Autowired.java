/*
 * Fills the route argument of ReclaimReturnOrderActivity. inject casts the target and copies the
 * "id" string extra of its launching intent into orderId.
 */
package com.obredex.app.book.index.recycle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReclaimReturnOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReclaimReturnOrderActivity substitute = (ReclaimReturnOrderActivity)target;
    // The target must be a ReclaimReturnOrderActivity or the cast throws. A missing extra leaves
    // orderId null.
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}
