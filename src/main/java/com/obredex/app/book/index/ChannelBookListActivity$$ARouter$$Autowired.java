/*
 * Copies the channel_id, alias and title extras from the launching intent into a
 * ChannelBookListActivity's fields when ARouter injects it; any missing extra becomes null.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChannelBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChannelBookListActivity substitute = (ChannelBookListActivity)target;
    // channel_id is read as a String here, and loadBooks parses it to an int.
    substitute.channelId = substitute.getIntent().getStringExtra("channel_id");
    substitute.alias = substitute.getIntent().getStringExtra("alias");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
