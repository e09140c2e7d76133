/*
 * Fills StudySearchResultActivity's public fields from the intent that opened it, using the keys
 * the search page puts there.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudySearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudySearchResultActivity substitute = (StudySearchResultActivity)target;
    // getStringExtra has no fallback, so searchName is null when the search_name extra is absent.
    substitute.searchName = substitute.getIntent().getStringExtra("search_name");
    // Int and boolean extras default to the field's existing value, so cateId and the list id stay
    // 0 when missing.
    substitute.cateId = substitute.getIntent().getIntExtra("cate_id", substitute.cateId);
    substitute.recommendBookListId = substitute.getIntent().getIntExtra("recommend_book_list_id", substitute.recommendBookListId);
    substitute.selectedBooks = (java.util.ArrayList<com.obredex.entity.remote.response.StudyBookBean>) substitute.getIntent().getSerializableExtra("list");
    substitute.isSignIn = substitute.getIntent().getBooleanExtra("is_sign_in", substitute.isSignIn);
  }
}
