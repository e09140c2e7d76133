/*
 * Copies the activity's two routed fields from its launch intent: the parcelable extra under
 * "bean" becomes upInfo and the string extra under "user_card_id" becomes userCardId.
 */
package com.obredex.app.book.card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obredex.entity.remote.response.UpInfoBean;

public class UpgradeCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpgradeCardActivity substitute = (UpgradeCardActivity)target;
    // initData reads upInfo without a null check, so the route that opens this page must supply
    // "bean".
    substitute.upInfo = (UpInfoBean) substitute.getIntent().getParcelableExtra("bean");
    substitute.userCardId = substitute.getIntent().getStringExtra("user_card_id");
  }
}
