/*
 * Copies the channel_id, title and image extras from the launching intent into the matching fields
 * of a CelebrityBookListActivity when ARouter injects it.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CelebrityBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CelebrityBookListActivity substitute = (CelebrityBookListActivity)target;
    // The field's current value is the default, so a missing channel_id extra leaves channelId
    // unchanged, while a missing title or image becomes null.
    substitute.channelId = substitute.getIntent().getIntExtra("channel_id", substitute.channelId);
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.image = substitute.getIntent().getStringExtra("image");
  }
}
