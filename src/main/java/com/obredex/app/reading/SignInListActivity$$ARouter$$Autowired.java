/*
 * Copies the user_baby_id, date and other_user_id intent extras into the list activity's fields
 * when inject is called on it. The two int reads pass the field's current value as the default, so
 * a missing extra leaves the field unchanged. A missing date sets signDate to null.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SignInListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject is given any object other than a
    // SignInListActivity.
    SignInListActivity substitute = (SignInListActivity)target;
    substitute.userBabyId = substitute.getIntent().getIntExtra("user_baby_id", substitute.userBabyId);
    substitute.signDate = substitute.getIntent().getStringExtra("date");
    substitute.otherUserId = substitute.getIntent().getIntExtra("other_user_id", substitute.otherUserId);
  }
}
