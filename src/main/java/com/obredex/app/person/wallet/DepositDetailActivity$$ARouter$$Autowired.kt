package com.obredex.app.person.wallet

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = o as DepositDetailActivity
        // The extra key "mode" matches the @Autowired name.
        substitute.deductList = substitute.intent.getParcelableExtra("mode")
    }
}
