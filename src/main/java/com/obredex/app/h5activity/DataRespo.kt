/*
 * Fetches agent and card purchase data from the server inside a coroutine scope the caller
 * supplies, and hands results back through callbacks rather than return values. getAgentH5 turns
 * the agent status into a web page URL through buildUrl, which reads the stored user and power
 * setting from AppPrefs. A non-OK network state reaches the callbacks as a false flag or a null
 * result.
 */
package com.obredex.app.h5activity

import com.google.gson.JsonObject
import com.obredex.entity.local.CardOrderInfo
import com.obredex.entity.local.NetworkState
import com.obredex.manager.AppPrefs
import com.obredex.network.method.KtMethod
import com.obredex.util.addUserInfo
import com.obredex.util.emptyParams
import com.obredex.util.toNetworkStateFromCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gildor.coroutines.retrofit.awaitResult
import java.net.URLEncoder
import java.util.Date

object DataRespo {

    fun getAgentH5(scope: CoroutineScope, resumePath: (String) -> Unit){
        scope.launch {
            val params = HashMap<String, Any>()
            addUserInfo(params)
            val call = KtMethod.instance.ktApi.getWxAgentInfo(params)
            val networkState = call.awaitResult().toNetworkStateFromCall()
            if (networkState is NetworkState.OK) {
                // Only an agent_info status of exactly "adopt" selects the myaccount page. A
                // missing agent_info or any other status falls back to miniIntro, the same page a
                // failed request gets.
                resumePath(DataRespo.buildUrl("adopt" == networkState.result.agent_info?.status))
            } else {
                resumePath(DataRespo.buildUrl(false))
            }
        }
    }

    fun getCardInfo(scope: CoroutineScope, id: String, resumeWith: (CardOrderInfo?) -> Unit){
        scope.launch {
            val params = emptyParams()
            params["card_id"] = id
            val call = KtMethod.instance.ktApi.getCardBuyInfo(params)
            val networkState = call.awaitResult().toNetworkStateFromCall()
            if (networkState is NetworkState.OK) {
                resumeWith(networkState.result)
            } else {
                // Every non-OK state collapses to null, so the callback cannot tell a failed
                // request from an absent card.
                resumeWith(null)
            }
        }
    }

    private fun buildUrl(z: Boolean): String {
        val sb = StringBuilder()
        sb.append("https://")
        val user = AppPrefs.getUser()
        val agentInfo = JsonObject().apply {
            addProperty("token", user?.token)
            addProperty("user_id", user?.user_id)
        }
        // The test environment uses the "test"-prefixed host
        val strings = AppPrefs.getCurrentPower()
        // The test prefix is added only when the stored power setting has exactly two entries and
        // the second matches. A null list or any other size keeps the regular host.
        if (strings != null && strings.size == 2) {
            if ("测试环境" == strings[1]) {
                sb.append("test")
            }
        }
        sb.append("agent.rental-portal.example/")
        // The current time in milliseconds goes into the v value, so each call produces a
        // different URL.
        sb.append("index.html?v=${Date().time}/#/")
        sb.append(if (z) "myaccount" else "miniIntro")
        sb.append("?agent_bind_info=")
        // Token and user_id are serialized as one JSON object, then URL-encoded so its braces and
        // quotes travel as a single query value. With no stored user, both properties are null.
        sb.append(URLEncoder.encode(agentInfo.toString()))
        return sb.toString()
    }
}
