/*
 * Holds the invoice screens' state in LiveData fields that observers watch. The two suspend
 * loaders build a parameter map on the IO dispatcher, call the API, turn the reply into a
 * NetworkState and publish it back on the caller's context. commitApply and getInvoiceDetail hand
 * the work to reo, and its success and failure callbacks fill submitSuccess, invoiceDetail and
 * errorMessage. Paged orders build up across calls and the whole list is sorted again after each
 * page.
 */
package com.obredex.di.viewmode

import androidx.lifecycle.MutableLiveData
import com.obredex.app.base.BaseViewMode
import com.obredex.entity.local.CanInvoiceMode
import com.obredex.entity.local.CardOrderBean
import com.obredex.entity.local.InvoiceDetail
import com.obredex.entity.local.InvoiceMode
import com.obredex.entity.local.KpInvoiceMode
import com.obredex.entity.local.NetworkState
import com.obredex.network.api.*
import com.obredex.network.injection.InvoiceRepo
import com.obredex.network.method.KtMethod
import com.obredex.util.addUserInfo
import com.obredex.util.toNetworkState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoiceViewMode : BaseViewMode() {

    /**
     * Must be assigned before commitApply or getInvoiceDetail runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reo: InvoiceRepo


    val submitSuccess: MutableLiveData<Boolean> = MutableLiveData()
    val hasMore: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage = MutableLiveData<String>()


    val invoiceList: MutableLiveData<List<InvoiceMode>> = MutableLiveData()

    val pagedCanUseOrders: MutableLiveData<MutableList<CanInvoiceMode>> = MutableLiveData()
    val canUseOrders: MutableLiveData<List<CanInvoiceMode>> = MutableLiveData()


    val invoiceDetail: MutableLiveData<InvoiceDetail> = MutableLiveData()


    val cardOrder: MutableLiveData<CardOrderBean> = MutableLiveData()


    /**
     * On success errorMessage is reset to an empty string, so a leftover error text is cleared. On
     * failure a fixed fallback message is used when the throwable or its message is null.
     */
    fun commitApply(order_list: List<KpInvoiceMode>, unit: String, title: String, tax_number: String, unit_telephone: String, email: String, showDialog: (Boolean) -> Unit) {
        reo.commitInvoiceApply(order_list, unit, title, tax_number, unit_telephone, email,
                {
                    submitSuccess.value = true
                    errorMessage.value = ""
                }, {
            submitSuccess.value = false
            errorMessage.value = it?.message ?: "服务器异常"
        }, showDialog)
    }


    /**
     * LiveData values are set after withContext returns, so this must be called from the main
     * thread.
     */
    suspend fun getCanUseOrder() {


        val httpResult = withContext(Dispatchers.IO) {
            val param = HashMap<String, Any>()
            addUserInfo(param)
            param["is_new"] = "0"
            param["platform"] = "android"
            KtMethod.ktApi.getUsableInvoiceOrders(param).toNetworkState()
        }
        when (httpResult) {
            is NetworkState.OK -> {
                // The reply list is copied into a fresh ArrayList before it is published.
                val canUseOrderResult = ArrayList<CanInvoiceMode>()
                canUseOrderResult.addAll(httpResult.result.order_list)
                canUseOrders.value = canUseOrderResult
            }

            is NetworkState.ERROR -> {
                canUseOrders.value = ArrayList()
                // The error is tagged with 0, while the paged loader uses 1.
                errorState.value = NetworkState.ERROR(httpResult.msg, 0)
            }
            else -> {
            }
        }
    }


    /**
     * The status filter is sent only when it is non-empty.
     */
    suspend fun getCanUseOrderList(pageIndex: Int, pageSize: Int, status: String = "") {
        val result = withContext(Dispatchers.IO) {
            val param = HashMap<String, Any>()
            param["page"] = pageIndex.toString()
            param["pagesize"] = pageSize.toString()
            param["is_all"] = "0"
            param["platform"] = "android"
            if (status != "") {
                param["invoice_status"] = status
            }
            addUserInfo(param)
            KtMethod.ktApi.getInvoiceOrderList(param).toNetworkState()
        }

        when (result) {
            is NetworkState.OK -> {
                // Page 1 replaces the list. Later pages append to it, and if no list exists yet
                // the safe call skips the append and the value stays null.
                if (pageIndex == 1) {
                    pagedCanUseOrders.value = result.result.order_list.toMutableList()
                } else {
                    pagedCanUseOrders.value?.addAll(result.result.order_list)
                    // Setting the same list again is needed because addAll changes it in place and
                    // does not notify observers.
                    pagedCanUseOrders.value = pagedCanUseOrders.value
                }

                // The merged list is sorted as a whole, so "wait" orders from earlier pages move
                // behind later ones. For example, [wait A, B] then page [C] becomes [B, C, A].
                pagedCanUseOrders.value?.run {
                    if (size > 1) {
                        val waitStatusComparator = WaitStatusComparator()
                        sortWith(waitStatusComparator)
                    }
                }

                // A full page counts as more data. With pageSize 20 and exactly 20 rows returned,
                // hasMore is true even if the next page turns out to be empty.
                hasMore.value = result.result.order_list.size == pageSize
            }
            is NetworkState.ERROR -> {
                canUseOrders.value = ArrayList()
                // Tagged 1 here, where getCanUseOrder uses 0.
                errorState.value = NetworkState.ERROR(result.msg, 1)
            }
            else -> {
            }
        }
    }


    // Orders with status "wait" are placed after the others
    class WaitStatusComparator : Comparator<CanInvoiceMode> {
        override fun compare(o1: CanInvoiceMode, o2: CanInvoiceMode): Int {
            return compareValues("wait" == o1.status, "wait" == o2.status)

        }

    }


    fun getInvoiceDetail(id: String, showDialog: (Boolean) -> Unit) {
        reo.getInvoiceDetail(id, {
            invoiceDetail.value = it?.invoice_info
            errorMessage.value = ""
        }, {
            errorMessage.value = it?.message ?: "未知异常"
        }, showDialog)
    }


}
