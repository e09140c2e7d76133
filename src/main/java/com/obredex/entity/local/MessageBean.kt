/*
 * Holds an unread count as a string plus two separate message lists.
 */
package com.obredex.entity.local

data class MessageBean(
    var not_read_count: String,
    var message: List<MessageDetail>,
    var message_list: List<ActiveMessage>
)
