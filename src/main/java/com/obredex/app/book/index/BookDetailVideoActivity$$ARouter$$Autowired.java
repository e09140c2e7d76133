/*
 * Fills BookDetailVideoActivity's routed fields from its launching intent when inject is called
 * with that activity. The book info comes from the "bean" parcelable extra, and merchantId comes
 * from the "merchant_id" int extra.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.obredex.entity.remote.response.BookInfoBean;

public class BookDetailVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    BookDetailVideoActivity substitute = (BookDetailVideoActivity)target;
    //noinspection ConstantConditions
    substitute.bookInfo = (BookInfoBean) substitute.getIntent().getParcelableExtra("bean");
    // Passing substitute.merchantId as the default means a missing extra leaves the field at 0
    // unless it was set before inject.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);

  }
}
