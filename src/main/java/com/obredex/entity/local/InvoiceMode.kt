/*
 * Describes one invoice record whose raw status code maps to a Chinese display label.
 */
package com.obredex.entity.local

data class InvoiceMode(
    var id:String,
    var status:String,// cancel(取消)| wait（开票中）|finish（完成）|fail(开票失败)
    var create_time:String,
    var amount:String,
    var type:String
){
    /**
     * Recomputed on every read, so it follows later changes to status.
     */
    val customStatus: String get() {
        return when(status){
            "cancel"->{
                "取消"
            }
            "finish"->{
                "开票完成"
            }
            "fail"->{
                "开票失败"
            }
            "wait"->{
                "开票中"
            }
            else ->{
                // Unknown codes such as "pending" pass through unchanged.
                status
            }
        }
    }
}
