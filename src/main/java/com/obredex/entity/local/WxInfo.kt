/*
 * Wraps optional agent info, whose status is kept as a string.
 */
package com.obredex.entity.local

data class WxInfo(
    var agent_info: AgentInfo? = null
) {
    data class AgentInfo(var status: String)
}
