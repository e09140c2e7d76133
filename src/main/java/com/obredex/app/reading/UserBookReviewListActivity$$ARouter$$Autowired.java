/*
 * Copies the "is_me", "other_user_id" and "user_name" intent extras into the matching public
 * fields of UserBookReviewListActivity; isMe keeps its current value when its extra is absent,
 * while the two strings become null.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserBookReviewListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserBookReviewListActivity substitute = (UserBookReviewListActivity)target;
    substitute.isMe = substitute.getIntent().getBooleanExtra("is_me", substitute.isMe);
    substitute.otherUserId = substitute.getIntent().getStringExtra("other_user_id");
    substitute.userName = substitute.getIntent().getStringExtra("user_name");
  }
}
