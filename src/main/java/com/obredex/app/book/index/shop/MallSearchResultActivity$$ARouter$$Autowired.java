/*
 * Copies the routed Intent extras into MallSearchResultActivity's public fields when inject is
 * called on it. String extras overwrite the field and come back null when the extra is missing;
 * int and boolean extras fall back to the field's current value, so the declared defaults 0 and
 * false remain.
 */
package com.obredex.app.book.index.shop;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class MallSearchResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MallSearchResultActivity substitute = (MallSearchResultActivity)target;
    substitute.keyword = substitute.getIntent().getStringExtra("keyword");
    substitute.brandId = substitute.getIntent().getIntExtra("brand_id", substitute.brandId);
    substitute.cateId = substitute.getIntent().getIntExtra("cate_id", substitute.cateId);
    substitute.brandTitle = substitute.getIntent().getStringExtra("brand_title");
    substitute.isBirdMall = substitute.getIntent().getBooleanExtra("is_bird_mall", substitute.isBirdMall);
  }
}
