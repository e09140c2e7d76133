/*
 * ARouter injector for UserListActivity: inject casts the target to that activity and copies the
 * launching intent's "type" string into listType and its "id" int into userId.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserListActivity substitute = (UserListActivity)target;
    substitute.listType = substitute.getIntent().getStringExtra("type");
    // When the intent has no "id" extra, the field's current value is kept, which is 0 for an
    // untouched int field.
    substitute.userId = substitute.getIntent().getIntExtra("id", substitute.userId);
  }
}
