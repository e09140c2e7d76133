/*
 * Loads one page of activity-place banners and publishes them through LiveData for a screen to
 * observe. loadActivities builds the request parameters and calls the banner endpoint inside
 * launchUI. It converts the response with toNetworkState, then sends a success to banners and a
 * failure to the inherited networkState.
 */
package com.obredex.app.person.activitys

import androidx.lifecycle.MutableLiveData
import com.obredex.app.base.BaseViewMode
import com.obredex.entity.enums.BannerTypes
import com.obredex.entity.local.NetworkState
import com.obredex.entity.remote.response.BannerListBean
import com.obredex.network.api.getBannerList
import com.obredex.network.method.KtMethod
import com.obredex.util.toNetworkState

class PromoteVm : BaseViewMode() {

    val banners = MutableLiveData<List<BannerListBean>>()

    fun loadActivities(pageIndex: Int, isFirst: Boolean) {
        launchUI(isFirst) {
            val params = HashMap<String, String>().also {
                it["place"] = BannerTypes.ACTIVITY.type
                it["page"] = pageIndex.toString()
                it["platform"] = "android"
                // Page size is fixed at 20 here, and PromotionsActivity compares the loaded count
                // against page times 20, so the two must change together.
                it["page_size"] = "20"
            }
            val result = KtMethod.apiService.getBannerList(params).toNetworkState()
            // Any state other than OK or ERROR is dropped, so banners and networkState both stay
            // unchanged.
            when(result){
                is NetworkState.OK -> banners.value = result.result
                is NetworkState.ERROR -> networkState.value = NetworkState.ERROR(result.msg, result.code)
                else -> {}
            }
        }
    }

}
