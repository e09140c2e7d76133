/*
 * Fills ThemeBookListActivity.channelId from the launching intent's channel_id string extra. This
 * must happen before initView, because loadChannelList parses that field as an integer.
 */
package com.obredex.app.book.booklist;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThemeBookListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ThemeBookListActivity substitute = (ThemeBookListActivity)target;
    substitute.channelId = substitute.getIntent().getStringExtra("channel_id");
  }
}
