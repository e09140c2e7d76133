/*
 * Fills CouponActivity.couponList from the intent's serializable "list" extra when ARouter injects
 * the activity. The cast is unchecked, and a missing extra leaves the field null, which initView
 * replaces with an empty list.
 */
package com.obredex.app.person.coupon;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CouponActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CouponActivity substitute = (CouponActivity)target;
    substitute.couponList = (ArrayList) substitute.getIntent().getSerializableExtra("list");
  }
}
