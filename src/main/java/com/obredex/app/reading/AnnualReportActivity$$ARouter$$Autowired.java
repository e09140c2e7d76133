/*
 * Sets AnnualReportActivity.reportType from the "type" string extra; a missing extra leaves it
 * null, which the activity treats like any non-testimonial type, as the reading report.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnnualReportActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnnualReportActivity substitute = (AnnualReportActivity)target;
    substitute.reportType = substitute.getIntent().getStringExtra("type");
  }
}
