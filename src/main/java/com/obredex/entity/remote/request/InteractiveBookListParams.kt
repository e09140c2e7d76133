/*
 * Request parameters for loading an interactive book list: a search keyword, a sort order that
 * defaults to newest, paging, an age range, and optional category and recommendation filters.
 */
package com.obredex.entity.remote.request

data class InteractiveBookListParams(
    var user_id: String? = "",
    var token: String? = "",
    var keyword: String? = "",
    var sort: String? = "newest",
    var page: Int = 0,
    var pagesize: Int = 0,
    var min_age: String = "",
    var max_age: String = "",
    var category_ids: MutableList<Int>? = null,//分类
    var recommend_type: String? = null,//推荐类型
)
