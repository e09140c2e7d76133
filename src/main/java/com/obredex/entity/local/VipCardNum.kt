/*
 * Counts VIP cards by state; invalid and suspend have no defaults and must be supplied.
 */
package com.obredex.entity.local

data class VipCardNum (
    var effect: Int = 0,		//	生效卡
    var activation: Int = 0,		//	待激活卡/套餐卡
    var invalid: Int,//	失效卡
    var effect_card_num: Int = 0,
    var suspend: SuspendInfo //	暂停卡
)
