/*
 * Copies the "type", "age_list" and "type_list" extras into ChooseTypeActivity's fields. An absent
 * extra sets the field to null and replaces the empty-list defaults. The caller must therefore
 * send the list that matches the chosen type.
 */
package com.obredex.app.book.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.CategoryChildBean;

import java.util.ArrayList;

public class ChooseTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseTypeActivity substitute = (ChooseTypeActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    // These are unchecked casts, so a list holding other element types only fails later when its
    // items are read.
    substitute.ageList = (ArrayList<AgeBean>) substitute.getIntent().getSerializableExtra("age_list");
    substitute.typeList = (ArrayList<CategoryChildBean>) substitute.getIntent().getSerializableExtra("type_list");
  }
}
