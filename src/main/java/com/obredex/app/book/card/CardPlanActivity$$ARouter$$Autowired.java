/*
 * Fills CardPlanActivity's merchantId and isOrder from the launching intent's merchant_id and
 * is_order extras, keeping the field's current value whenever an extra is absent.
 */
package com.obredex.app.book.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardPlanActivity substitute = (CardPlanActivity)target;
    // Passing the current field value as the default keeps the initializers, 90 and false, when
    // the launcher sends no extra.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
    substitute.isOrder = substitute.getIntent().getBooleanExtra("is_order", substitute.isOrder);
  }
}
