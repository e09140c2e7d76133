/*
 * Fills an AllReviewActivity from its launching intent: the Parcelable extra "bean" becomes
 * reviewBean, and the int extra "user_id" becomes userId, which keeps its current value when that
 * extra is missing.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllReviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllReviewActivity substitute = (AllReviewActivity)target;
    substitute.reviewBean = substitute.getIntent().getParcelableExtra("bean");
    substitute.userId = substitute.getIntent().getIntExtra("user_id", substitute.userId);
  }
}
