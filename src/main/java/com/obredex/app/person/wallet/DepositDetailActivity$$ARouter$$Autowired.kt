/*
 * Fills DepositDetailActivity.deductList from the Parcelable extra "mode" of its intent; without
 * that extra the field keeps its empty default.
 */
package com.obredex.app.person.wallet

import com.obredex.entity.local.DepositMode
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DepositDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(o: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object passed in makes this cast throw.
        val substitute = o as DepositDetailActivity
        substitute.intent.getParcelableExtra<DepositMode.DeductList>("mode")?.let { substitute.deductList = it }
    }
}
