/*
 * Fills PDFActivity.path from the intent's path extra when ARouter injects the activity. This must
 * happen before initView, which builds the page URL from path.
 */
package com.obredex.app.book.index;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PDFActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PDFActivity substitute = (PDFActivity)target;
    // A missing extra leaves path null, and that null is appended to the URL as is.
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
