/*
 * Fills NicknameActivity.nickname from the launching intent's "nickname" string extra, the key
 * MyInformationActivity sets with withString; if the extra is absent, getStringExtra yields null.
 */
package com.obredex.app.person;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自动生成的注入依赖类
 */
public class NicknameActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        NicknameActivity substitute = (NicknameActivity) target;
        substitute.nickname = substitute.getIntent().getStringExtra("nickname");
    }
}
