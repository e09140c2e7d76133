package com.obredex.entity.local

import com.obredex.entity.remote.response.SenderInfoBean

/**
 * 订单列表，快递信息
 */
data class ExpressOrderBean(
    var start_time : String,
    var create_time :Long,
    var sender_address :SenderInfoBean? = null,
    var push_route :String
)
