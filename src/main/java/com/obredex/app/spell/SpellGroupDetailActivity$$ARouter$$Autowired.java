/*
 * Injects SpellGroupDetailActivity's ARouter-autowired field by copying the int extra "group_type"
 * from the activity's launching intent into groupType, keeping the field's current value when the
 * extra is absent.
 */
package com.obredex.app.spell;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpellGroupDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpellGroupDetailActivity substitute = (SpellGroupDetailActivity)target;
    substitute.groupType = substitute.getIntent().getIntExtra("group_type", substitute.groupType);
  }
}
