/*
 * Holds a message group's title, count, images and optional first message, nested as MessageInfo.
 */
package com.obredex.entity.local

data class MessageDetail(
    var title: String,//消息标题
    var message_count: String,//消息条数
    var first_message: MessageInfo?,
    var main_image: String,
    var detail_image: List<String>
) {
    /**
     * One message entry; the parent's first_message field may be null.
     */
    data class MessageInfo(
            var id: Int,
            var type: String,
            var title: String,//消息内容标题
            var contents: String,//消息内容
            var android_url: String,//消息跳转链接
            var create_time: String,//时间
            var delete_time: Int
    )
}
