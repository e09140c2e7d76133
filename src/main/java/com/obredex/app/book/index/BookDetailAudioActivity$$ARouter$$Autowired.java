/*
 * Copies the routed Intent extras into BookDetailAudioActivity: the parcelable under "bean" goes
 * into bookInfo and the int under "merchant_id" goes into merchantId.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookDetailAudioActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookDetailAudioActivity substitute = (BookDetailAudioActivity)target;
    substitute.bookInfo = substitute.getIntent().getParcelableExtra("bean");
    // Passing the field as its own default leaves merchantId unchanged (0 unless preset) when the
    // extra is absent.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
