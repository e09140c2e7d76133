/*
 * When ARouter injection runs on ChooseBookListActivity, copies the four extras that
 * ChooseBookActivity sends into its fields: search text, condition list, book-count text and
 * merchant id. Missing string or list extras leave those fields null. A missing merchant_id keeps
 * the field's current value.
 */
package com.obredex.app.book.choose;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ChooseBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChooseBookListActivity substitute = (ChooseBookListActivity)target;
    substitute.searchName = substitute.getIntent().getStringExtra("search_name");
    substitute.conditionBeans = (ArrayList<com.obredex.entity.remote.response.ConditionBean>) substitute.getIntent().getSerializableExtra("condition_bean_list");
    substitute.searchNumStr = substitute.getIntent().getStringExtra("search_num_str");
    substitute.merchantId = substitute.getIntent().getIntExtra("merchant_id", substitute.merchantId);
  }
}
