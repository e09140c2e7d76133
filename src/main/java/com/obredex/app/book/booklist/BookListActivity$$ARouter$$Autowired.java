/*
 * Copies the "class_type" and "book_list_type" string extras from the launching Intent into the
 * matching public fields of the BookListActivity passed to inject. inject casts its argument, so
 * it must be given that activity.
 */
package com.obredex.app.book.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BookListActivity substitute = (BookListActivity)target;
    substitute.classType = substitute.getIntent().getStringExtra("class_type");
    substitute.bookListType = substitute.getIntent().getStringExtra("book_list_type");
  }
}
