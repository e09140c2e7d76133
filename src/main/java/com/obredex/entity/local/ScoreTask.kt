/*
 * Holds one points task as plain string fields, each defaulting to empty except status, which
 * starts as "enable", and derives its action button label from type alone.
 */
package com.obredex.entity.local

/**积分任务*/
data class ScoreTask(
    var id: String = "",
    var title: String = "",
    var type: String = "",// read_plan plan plan_praise booklist_praise plan_comment lease_comment
    var score: String = "",
    var max_num: String = "",
    var start_time: String = "",
    var end_time: String = "",
    var rule: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var finish_num: String = "",// 完成次数
    var status: String = "enable",
    var msg: String = "",
    var logo: String = "",
    var h5_url: String = "",
) {
  val buttonName: String get() {
    // Pairs of types share a label, so "plan_praise" and "booklist_praise" both give "去点赞"; the
    // label is recomputed on every read, so it follows later changes to the mutable type.
    when (type) {
      "read_plan" -> return "去阅读"
      "plan" -> return "去打卡"
      "plan_praise" -> return "去点赞"
      "booklist_praise" -> return "去点赞"
      "plan_comment" -> return "去评论"
      "lease_comment" -> return "去评论"
    }
    // Any other type, including the empty default, gives an empty label.
    return ""
  }
}
