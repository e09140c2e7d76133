/*
 * Copies four extras from the launching Intent into BookListDetailCommentActivity's @Autowired
 * fields. Missing int extras keep the field's current value (merchantId 90, position -1). Missing
 * parcelable extras leave the bean fields null, which initView treats as "no data".
 */
package com.obredex.app.book.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.entity.remote.response.BookListDetailListBean;

public class BookListDetailCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookListDetailCommentActivity substitute = (BookListDetailCommentActivity)target;
    // getIntExtra's fallback is the field itself, so the field initializer is the default.
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
    // The keys "book_bean" and "bean" must hold the bean types cast here, or the cast throws.
    substitute.bookBean = (BookListDetailListBean) substitute.getIntent().getParcelableExtra("book_bean");
    substitute.bookInfoBean = (BookInfoBean) substitute.getIntent().getParcelableExtra("bean");
  }
}
