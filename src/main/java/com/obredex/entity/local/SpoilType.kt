package com.obredex.entity.local

// 报损类型：damage 损坏，lose 丢失，error 出错，other 其他
enum class SpoilType(var type: String) {
    /**
     * Each constant's type holds the lowercase string matching its name.
     */
    DAMAGE("damage"),
    LOSE("lose"),
    ERROR("error"),
    OTHER("other")
}
