/*
 * Copies the launching intent's extras into a BookSearchActivity's fields when ARouter injects it.
 * Each extra falls back to the field's current value, so a missing merchant_id keeps 90 and a
 * missing is_mall keeps false.
 */
package com.obredex.app.book.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookSearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookSearchActivity substitute = (BookSearchActivity)target;
    // The field's own value is the fallback, so any default set on the activity survives when the
    // extra is absent.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
    substitute.isMall = substitute.getIntent().getBooleanExtra("is_mall", substitute.isMall);
  }
}
