/*
 * Fills AddBookListActivity's route fields from its launching intent's extras. Each int field
 * passes its current value as the default, so a missing extra leaves it unchanged. A missing
 * "cate_name" sets cateName to null.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class AddBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBookListActivity substitute = (AddBookListActivity)target;
    substitute.cateId = substitute.getIntent().getIntExtra("cate_id", substitute.cateId);
    substitute.cateName = substitute.getIntent().getStringExtra("cate_name");
    substitute.layoutModel = substitute.getIntent().getIntExtra("layout_model", substitute.layoutModel);
    substitute.recommendBookListId = substitute.getIntent().getIntExtra("recommend_book_list_id", substitute.recommendBookListId);
    // The "list" extra is read as a Serializable and cast unchecked. If the extra is absent,
    // studyBooks becomes null and its empty-list initializer is lost, which is why the activity
    // null-checks it before forwarding.
    substitute.studyBooks = (ArrayList<com.obredex.entity.remote.response.StudyBookBean>)substitute.getIntent().getSerializableExtra("list");
  }
}
