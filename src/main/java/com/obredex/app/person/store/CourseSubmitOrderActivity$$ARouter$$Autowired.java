/*
 * Copies the routed extras into a CourseSubmitOrderActivity: the "bean" parcelable becomes
 * coursePlan and "merchant_id" becomes merchantId.
 */
package com.obredex.app.person.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.local.CoursePlanBean;

public class CourseSubmitOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseSubmitOrderActivity substitute = (CourseSubmitOrderActivity)target;
    // getParcelableExtra returns null when the extra is absent, so coursePlan can be left null
    // here.
    substitute.coursePlan = (CoursePlanBean)substitute.getIntent().getParcelableExtra("bean");
    // Passing the field as the default keeps its initial value when the Intent has no merchant_id.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
