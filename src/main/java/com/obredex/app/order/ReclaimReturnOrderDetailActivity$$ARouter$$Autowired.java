/*
 * Copies the "order_id" intent string extra into the detail activity's orderId field. inject casts
 * its argument to that activity type, so any other object fails. The field is null when the extra
 * is absent.
 */
package com.obredex.app.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReclaimReturnOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReclaimReturnOrderDetailActivity substitute = (ReclaimReturnOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("order_id");
  }
}
