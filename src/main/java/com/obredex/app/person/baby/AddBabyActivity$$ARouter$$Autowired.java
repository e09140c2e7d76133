/*
 * Fills AddBabyActivity's routed fields from the launching Intent when inject is called with that
 * activity. Missing "id" and "is_delete" extras fall back to the field's current value, while a
 * missing "bean" extra leaves baby null.
 */
package com.obredex.app.person.baby;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.remote.response.BabyInfoBean;

public class AddBabyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBabyActivity substitute = (AddBabyActivity)target;
    substitute.babyId = substitute.getIntent().getIntExtra("id", substitute.babyId);
    substitute.isDelete = substitute.getIntent().getBooleanExtra("is_delete", substitute.isDelete);
    substitute.baby = (BabyInfoBean) substitute.getIntent().getParcelableExtra("bean");
  }
}
