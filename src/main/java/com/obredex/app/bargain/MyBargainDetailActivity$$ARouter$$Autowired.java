/*
 * Copies the "type" string and "user_bargain_id" int extras from the launching Intent into the
 * activity's two autowired fields when ARouter injects it.
 */
package com.obredex.app.bargain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MyBargainDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;
  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyBargainDetailActivity substitute = (MyBargainDetailActivity)target;
    substitute.bargainType = substitute.getIntent().getStringExtra("type");
    // The field's current value is the fallback, so a missing extra leaves userBargainId as it
    // was.
    substitute.userBargainId = substitute.getIntent().getIntExtra("user_bargain_id", substitute.userBargainId);
  }
}
