/*
 * Fills BookListDetailActivity's fields from its launching Intent. A missing "is_me" or "id" extra
 * leaves the field's current value as the default. A missing "book_list_type" or "image" extra
 * sets the field to null.
 */
package com.obredex.app.book.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookListDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookListDetailActivity substitute = (BookListDetailActivity)target;
    substitute.isMe = substitute.getIntent().getBooleanExtra("is_me", substitute.isMe);
    substitute.bookListId = substitute.getIntent().getIntExtra("id", substitute.bookListId);
    substitute.bookListType = substitute.getIntent().getStringExtra("book_list_type");
    substitute.coverUrl = substitute.getIntent().getStringExtra("image");
  }
}
