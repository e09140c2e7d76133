/*
 * Copies launch-intent extras into the activity's public fields when ARouter injects it: three
 * strings by key, and the channel id as an int.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChannelBookListDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = com.alibaba.android.arouter.launcher.ARouter.getInstance().navigation(SerializationService.class);
    ChannelBookListDetailActivity substitute = (ChannelBookListDetailActivity)target;
    // getStringExtra yields null for a missing key, so language, image and title can be null after
    // injection.
    substitute.language = substitute.getIntent().getStringExtra("language");
    substitute.image = substitute.getIntent().getStringExtra("image");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // The field's current value is the fallback, so a missing "channel_id" extra leaves channelId
    // unchanged (0 unless set earlier).
    substitute.channelId = substitute.getIntent().getIntExtra("channel_id", substitute.channelId);
  }
}
