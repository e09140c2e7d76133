/*
 * Fills AssistanceProgressActivity.assistanceId from the launching Intent's "id" int extra. The
 * field's current value is passed as the default, so it stays unchanged when the extra is absent.
 */
package com.obredex.app.free_activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class AssistanceProgressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssistanceProgressActivity substitute = (AssistanceProgressActivity)target;
    substitute.assistanceId = substitute.getIntent().getIntExtra("id", substitute.assistanceId);

  }
}
