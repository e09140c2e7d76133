/*
 * Injects fields into BargainDetailActivity for ARouter: inject casts the target and reads its
 * bargainId from the launching intent's "bargain_id" int extra.
 */
package com.obredex.app.bargain;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BargainDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BargainDetailActivity substitute = (BargainDetailActivity) target;
        // getIntExtra falls back to the field's current value, so a missing extra leaves bargainId
        // unchanged, which is 0 unless set earlier.
        substitute.bargainId = substitute.getIntent().getIntExtra("bargain_id", substitute.bargainId);
    }
}
