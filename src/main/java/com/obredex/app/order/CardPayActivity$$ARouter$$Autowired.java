/*
 * Copies launch extras from the target activity's intent into its injected fields, and stores the
 * router's serialization service in a field. Each int and boolean extra falls back to the field's
 * current value, so a missing extra leaves the field as it was; merchantId, for example, stays 90.
 */
package com.obredex.app.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardPayActivity substitute = (CardPayActivity)target;
    // The parcelable extra has no fallback, so a launch without "bean" leaves cardInfo null.
    substitute.cardInfo = substitute.getIntent().getParcelableExtra("bean");
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
    substitute.isOrder = substitute.getIntent().getBooleanExtra("is_order", substitute.isOrder);
    substitute.groupType = substitute.getIntent().getIntExtra("group_type", substitute.groupType);
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    substitute.userBargainId = substitute.getIntent().getIntExtra("user_bargain_id", substitute.userBargainId);
  }
}
