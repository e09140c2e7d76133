/*
 * Copies the "start_date", "end_date" and "way" string extras from the launching intent into the
 * matching public fields of the ReadingStatisticalChooseActivity given to inject. An absent extra
 * leaves its field null. The SerializationService is looked up and stored in a field on every
 * call.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReadingStatisticalChooseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReadingStatisticalChooseActivity substitute = (ReadingStatisticalChooseActivity)target;
    substitute.startDate = substitute.getIntent().getStringExtra("start_date");
    substitute.endDate = substitute.getIntent().getStringExtra("end_date");
    substitute.statisticWay = substitute.getIntent().getStringExtra("way");
  }
}
