/*
 * Copies the "user_id" and "user_baby_id" int extras from the launching Intent into the matching
 * fields of the PersonalHomepageActivity passed as target.
 */
package com.obredex.app.reading;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalHomepageActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The target must be a PersonalHomepageActivity, or the cast throws ClassCastException.
        PersonalHomepageActivity substitute = (PersonalHomepageActivity)target;
        // The field's own value is the fallback, so a missing extra leaves it unchanged, which is
        // 0 for a fresh activity.
        substitute.userId = substitute.getIntent().getIntExtra("user_id", substitute.userId);
        substitute.userBabyId = substitute.getIntent().getIntExtra("user_baby_id", substitute.userBabyId);
    }
}
