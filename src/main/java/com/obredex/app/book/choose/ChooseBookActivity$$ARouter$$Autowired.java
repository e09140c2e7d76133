/*
 * When ARouter injection runs on ChooseBookActivity, fills its merchantId from the launching
 * Intent's "merchant_id" int extra, and keeps the field's current value of 90 if the extra is
 * absent.
 */
package com.obredex.app.book.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChooseBookActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseBookActivity substitute = (ChooseBookActivity)target;
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
