/*
 * Copies the intent extras group_id, group_type and type into the matching public fields of
 * MySpellGroupDetailActivity.
 */
package com.obredex.app.spell;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MySpellGroupDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MySpellGroupDetailActivity substitute = (MySpellGroupDetailActivity)target;
    // Missing int extras fall back to the field's current value. The type string has no default
    // and becomes null when absent.
    substitute.groupId = substitute.getIntent().getIntExtra("group_id", substitute.groupId);
    substitute.groupType = substitute.getIntent().getIntExtra("group_type", substitute.groupType);
    substitute.itemType = substitute.getIntent().getStringExtra("type");
  }
}
