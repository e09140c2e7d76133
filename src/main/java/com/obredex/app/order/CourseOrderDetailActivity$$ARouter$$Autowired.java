/*
 * Copies the routed launch arguments into a CourseOrderDetailActivity: the "order_id" string extra
 * becomes orderId and the "merchant_id" int extra becomes merchantId.
 */
package com.obredex.app.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseOrderDetailActivity substitute = (CourseOrderDetailActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("order_id");
    // Passing the field as the default keeps merchantId's current value, 0 unless already set,
    // when the intent carries no "merchant_id" extra.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
