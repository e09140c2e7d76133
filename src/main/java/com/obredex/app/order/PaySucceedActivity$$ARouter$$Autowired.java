/*
 * Copies the launch extras into the public fields of PaySucceedActivity when inject is called with
 * it, so the activity's intent must already be set.
 */
package com.obredex.app.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PaySucceedActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PaySucceedActivity substitute = (PaySucceedActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    // Primitive fields use their current value as the default, so a missing merchant_id keeps the
    // initial 90 and a missing price stays 0. String fields take whatever getStringExtra returns,
    // which is null when the extra is absent.
    substitute.price = substitute.getIntent().getDoubleExtra("price", substitute.price);
    substitute.orderId = substitute.getIntent().getStringExtra("order_id");
    substitute.payWay = substitute.getIntent().getStringExtra("pay_way");
    substitute.birdEgg = substitute.getIntent().getLongExtra("bird_egg", substitute.birdEgg);
    substitute.isRestAssuredBorrow = substitute.getIntent().getBooleanExtra("is_rest_assured_borrow", substitute.isRestAssuredBorrow);
    substitute.isExpress = substitute.getIntent().getBooleanExtra("is_express", substitute.isExpress);
    substitute.expressName = substitute.getIntent().getStringExtra("express_name");
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
