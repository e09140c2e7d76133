/*
 * Copies the "merchant_id" and "id" int extras of a CourseDetailsActivity's launching intent into
 * its merchantId and courseId fields, after looking up ARouter's SerializationService.
 */
package com.obredex.app.person.store;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class CourseDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseDetailsActivity substitute = (CourseDetailsActivity)target;
    // A missing extra keeps the field's current value, so merchantId stays at its initializer of
    // 90.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
  }
}
