/*
 * Copies the launch intent's extras into AddSignInActivity's public fields. inject looks up the
 * serialization service, casts the target, then reads each extra under the key named in that
 * field's annotation.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.remote.response.BabyInfoBean;

public class AddSignInActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddSignInActivity substitute = (AddSignInActivity)target;
    // Int and boolean reads fall back to the field's current value when the extra is absent, while
    // string and parcelable reads give null.
    substitute.signInId = substitute.getIntent().getIntExtra("id", substitute.signInId);

    substitute.signDate = substitute.getIntent().getStringExtra("date");

    substitute.isEdit = substitute.getIntent().getBooleanExtra("is_edit", substitute.isEdit);

    substitute.isDelete = substitute.getIntent().getBooleanExtra("is_delete", substitute.isDelete);

    substitute.babyInfo = (BabyInfoBean) substitute.getIntent().getParcelableExtra("bean");

  }
}
