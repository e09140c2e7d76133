/*
 * Copies launch extras from the activity's Intent into the fields of the BabyStudyActivity passed
 * to inject, one extra per field by key name; any other target type fails the cast. Int extras
 * fall back to the field's current value, so a missing key keeps the field's initializer. String,
 * Parcelable and Serializable extras have no fallback and become null when absent. The
 * SerializationService is fetched on each call but none of the reads use it.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.remote.response.BabyStudyNumBean;

import java.util.ArrayList;

public class BabyStudyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BabyStudyActivity substitute = (BabyStudyActivity)target;
    substitute.studyNumBean = (BabyStudyNumBean) substitute.getIntent().getParcelableExtra("bean");
    substitute.layoutModel = substitute.getIntent().getIntExtra("layout_model", substitute.layoutModel);
    substitute.cateId = substitute.getIntent().getIntExtra("cate_id", substitute.cateId);
    substitute.cateName = substitute.getIntent().getStringExtra("cate_name");
    substitute.date = substitute.getIntent().getStringExtra("date");
    substitute.readPlanId = substitute.getIntent().getIntExtra("id", substitute.readPlanId);
    substitute.anotherUserId = substitute.getIntent().getIntExtra("another_user_id", substitute.anotherUserId);
    substitute.recommendBookListId = substitute.getIntent().getIntExtra("recommend_book_list_id", substitute.recommendBookListId);
    substitute.bookList = (ArrayList) substitute.getIntent().getSerializableExtra("list");
    substitute.nickname = substitute.getIntent().getStringExtra("nickname");
  }
}
