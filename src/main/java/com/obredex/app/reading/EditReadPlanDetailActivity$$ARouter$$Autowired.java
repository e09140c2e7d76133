/*
 * Copies route extras into an EditReadPlanDetailActivity: the int "id" into planId, keeping the
 * field's current value as the default when absent, and the string "date" into planDate; it also
 * looks up ARouter's SerializationService.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditReadPlanDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        EditReadPlanDetailActivity substitute = (EditReadPlanDetailActivity) target;
        substitute.planId = substitute.getIntent().getIntExtra("id", substitute.planId);
        substitute.planDate = substitute.getIntent().getStringExtra("date");
    }
}
