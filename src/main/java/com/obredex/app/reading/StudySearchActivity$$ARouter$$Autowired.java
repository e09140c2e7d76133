/*
 * Copies the extras of the intent that opened a StudySearchActivity into its public fields,
 * matching each field to the key its route uses.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StudySearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StudySearchActivity substitute = (StudySearchActivity)target;
    // Int and boolean extras fall back to the field's current value, so a missing cate_id leaves
    // cateId at 0.
    substitute.cateId = substitute.getIntent().getIntExtra("cate_id", substitute.cateId);
    substitute.recommendBookListId = substitute.getIntent().getIntExtra("recommend_book_list_id", substitute.recommendBookListId);
    // The list extra is read as a Serializable and cast to an ArrayList of StudyBookBean, and its
    // value replaces the field's initial list outright.
    substitute.selectedBooks = (java.util.ArrayList<com.obredex.entity.remote.response.StudyBookBean>) substitute.getIntent().getSerializableExtra("list");
    substitute.isSignIn = substitute.getIntent().getBooleanExtra("is_sign_in", substitute.isSignIn);
  }
}
