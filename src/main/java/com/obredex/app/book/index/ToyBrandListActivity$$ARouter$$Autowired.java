/*
 * Fills ToyBrandListActivity's routed fields from its launching Intent when ARouter injects it,
 * using the same key names as the activity's @Autowired annotations. Each int and boolean extra
 * falls back to the field's current value, so a missing key leaves that field's default in place.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ToyBrandListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ToyBrandListActivity substitute = (ToyBrandListActivity)target;
    substitute.channelId = substitute.getIntent().getIntExtra("channel_id", substitute.channelId);
    substitute.categoryId = substitute.getIntent().getIntExtra("category_id", substitute.categoryId);
    substitute.isToy = substitute.getIntent().getBooleanExtra("toy", substitute.isToy);
    substitute.isMagazine = substitute.getIntent().getBooleanExtra("is_magazine", substitute.isMagazine);
    // Title has no fallback, so it becomes null when the extra is absent.
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.position = substitute.getIntent().getIntExtra("position", substitute.position);
  }
}
