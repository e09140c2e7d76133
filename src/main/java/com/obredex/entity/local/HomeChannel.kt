/*
 * Groups channel entries into one list field plus eleven separate ChannelInfo fields; all are var
 * and non-null, so every slot must be given at construction.
 */
package com.obredex.entity.local

data class HomeChannel(
    var picture_channel_list: List<ChannelInfo>,
    var pointReading_channel: ChannelInfo,
    var newer_channel: ChannelInfo,
    var weekly_channel: ChannelInfo,
    var weeklyRecommend_channel: ChannelInfo,
    var master_channel: ChannelInfo,
    var celebrity_channel: ChannelInfo,
    var toy_channel: ChannelInfo,
    var single_channel: ChannelInfo,
    var award_channel: ChannelInfo,
    var magazine_channel: ChannelInfo,
    var theme_channel: ChannelInfo
)
