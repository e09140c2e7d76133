/*
 * Copies the "group_type" and "is_me" intent extras into the public fields of a
 * SpellGroupDetailListActivity when inject is called. When an extra is absent, the field keeps its
 * current value.
 */
package com.obredex.app.spell;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpellGroupDetailListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // A SerializationService is looked up on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpellGroupDetailListActivity substitute = (SpellGroupDetailListActivity)target;
    // The current field value is passed as the default, so an absent extra leaves groupType at 0
    // unless something set it earlier.
    substitute.groupType = substitute.getIntent().getIntExtra("group_type", substitute.groupType);
    substitute.isMe = substitute.getIntent().getBooleanExtra("is_me", substitute.isMe);
  }
}
