package com.obredex.entity.local

//回收详情
data class ReclaimOrderBean(
    var id: String,
    var order_sn: String,
    var user_id: String,
    var score: String,//预估积分数
    var fact_score: String,//实际积分数
    var book_reclaim_order_id: String,//回收单id
    var num: String,//数量
    var valid_num: String,//实际数量
    var remark: String,//用户留言
    var seller_remark: String,//备注
    var status: String,
    var settlement_time: String,
    var book_order_id: String,//计算单id
    var workers_id: String,//回收工
    var recovery_time: String,//预计上门回收时间
    var create_time: String,
    var update_time: String,
    var book_list: List<ReclaimBookBean>,
    var return_logistics_name: String,//回收物流名称
    var return_expressid: String,//回收物流编码
    var return_deliver_company: String,//回收物流公司
    var isSelect: Boolean = false//是否选中
) {
    //状态 status  wait待发货 delivery 已发货 cancel 已取消 finish 已完成
    val statusName get() = when (status) {
        "cancel" -> "已取消"
        "finish" -> "已完成"
        "wait" -> "待发货"
        "delivery" -> "已发货"
        else -> ""
    }
}
