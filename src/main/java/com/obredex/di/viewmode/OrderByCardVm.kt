/*
 * Loads one page of a user card's orders filtered by status, inside a coroutine started by
 * launchUI. It publishes the whole NetworkState, success or error, through orderResult.
 */
package com.obredex.di.viewmode

import androidx.lifecycle.MutableLiveData
import com.obredex.app.base.BaseViewMode
import com.obredex.entity.local.AllOrderMode
import com.obredex.entity.local.NetworkState
import com.obredex.network.api.*
import com.obredex.network.method.KtMethod
import com.obredex.util.emptyParams
import com.obredex.util.toNetworkState

class OrderByCardVm : BaseViewMode() {


    val orderResult = MutableLiveData<NetworkState<AllOrderMode>>()

    fun getOrderByStatus(carId: String, status: String = "unfinished", page: Int = 1, pageSize: Int = 20) {
        launchUI {
            var apply = emptyParams().apply {
                this["user_card_id"] = carId
                this["status"] = status
                // page and pagesize are sent as Int values here.
                this["page"] = page
                this["pagesize"] = pageSize
            }
            // Observers get the raw NetworkState and must handle OK and ERROR themselves.
            orderResult.value = KtMethod.ktApi.getUserCardOrders(apply).toNetworkState()
        }
    }


}
