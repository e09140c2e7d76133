/*
 * Copies the launching intent's extras into a BookSearchResultActivity when ARouter injects it.
 * keyword is read with no fallback, so it becomes null when absent, while a missing merchant_id
 * keeps the field's value of 90.
 */
package com.obredex.app.book.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookSearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookSearchResultActivity substitute = (BookSearchResultActivity)target;
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
