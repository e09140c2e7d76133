/*
 * Shows one message's title, content, time and detail images, taken either from an ActiveMessage
 * passed in the intent or fetched from the server by id. The two start helpers write the "mode"
 * and "id" extras that initView reads. initView fills message, from the extra or from the request,
 * and then calls setupContent, which builds a header view and hands the image list to a
 * MessageDetailAdapter.
 */
package com.obredex.app.message

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.obredex.R
import com.obredex.app.base.BaseActivity
import com.obredex.app.message.adapter.MessageDetailAdapter
import com.obredex.entity.local.ActiveMessage
import com.obredex.entity.local.NetworkState
import com.obredex.manager.AppPrefs
import com.obredex.network.method.KtMethod
import com.obredex.util.formatSecondsString
import com.obredex.util.launchUI
import com.obredex.util.toNetworkStateFromCall
import kotlinx.android.synthetic.main.activity_message_detail.*
import kotlinx.android.synthetic.main.header_message_detail.view.*
import ru.gildor.coroutines.retrofit.awaitResult
import java.util.HashMap

class MessageDetailActivity : BaseActivity() {
    companion object {
        fun start(context: Context, messageInfo: ActiveMessage) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("mode", messageInfo)
            context.startActivity(intent)
        }

        fun startById(context: Context, id: String) {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }


    private var message: ActiveMessage? = null


    override fun getLayoutId(): Int = R.layout.activity_message_detail

    override fun initView() {
        // If both extras are present, "mode" wins and no request is made.
        if (intent.hasExtra("mode")) {
            message = intent.getParcelableExtra("mode")
            setupContent()
        } else if (intent.hasExtra("id")) {
            launchUI(true) {
                val u = AppPrefs.getUser()
                val map = HashMap<String, String>()
                // A missing user or missing fields are sent as empty strings, so the map stays
                // String to String.
                map["token"] = u?.token ?: ""
                map["user_id"] = u?.user_id ?: ""
                map["id"] = intent.getStringExtra("id")
                val networkState = KtMethod.instance.getMessageDetail(map).awaitResult().toNetworkStateFromCall()
                // Only an OK state renders content. Any other state leaves the list empty and
                // shows the user nothing.
                when (networkState) {
                    is NetworkState.OK -> {
                        message = networkState.result
                        setupContent()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Must run after message is assigned. If message is null, only the layout manager is attached
     * and the list stays empty.
     */
    private fun setupContent() {
        rv_list.layoutManager = LinearLayoutManager(mContext)
        val headerView = LayoutInflater.from(mContext).inflate(R.layout.header_message_detail, null)

        message?.also {
            headerView.tv_title.text = it.title
            headerView.tv_content.text = it.contents
            // A null create_time sets the time text to null.
            headerView.tv_time.text = it.create_time?.formatSecondsString("yyyy-MM-dd HH:mm")
            // A missing detail_image becomes an empty list, so the adapter shows only the header.
            val adapter = MessageDetailAdapter(it.detail_image ?: listOf())
            rv_list.adapter = adapter
            adapter.setHeaderView(headerView)
        }
    }

    override fun applyTitleBar() {
        super.applyTitleBar()
        title_view.titleTv.text = "详情"
        title_view.leftBackImageTv.setOnClickListener {
            onBackPressed()
        }

    }
}
