/*
 * Copies the launching Intent's "id" int extra into CreateBookListActivity.bookListId during
 * inject; without that extra the field keeps its current value, which leaves the activity in
 * create mode.
 */
package com.obredex.app.book.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateBookListActivity substitute = (CreateBookListActivity) target;
    substitute.bookListId = substitute.getIntent().getIntExtra("id", substitute.bookListId);
  }
}
