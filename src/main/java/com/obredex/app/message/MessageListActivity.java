/*
 * Lists the messages of one type, passed as the "type" extra, with pull-to-refresh and paged
 * load-more. refreshFirstPage and onLoadMore set pageIndex and call loadMessages. loadMessages
 * requests page firstPage of size pageSize, marks which items show a timestamp, then replaces or
 * appends the adapter data and advances firstPage. Tapping an unread item marks it read on the
 * server, and every tap opens a detail screen chosen by type and content. Requests depend on
 * messageType, pageIndex and firstPage being set before loadMessages runs.
 */
package com.obredex.app.message;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.message.adapter.MessageListAdapter;
import com.obredex.app.push.PushJumpActivity;
import com.obredex.entity.db.User;
import com.obredex.entity.local.ActiveMessage;
import com.obredex.entity.local.MessageBean;
import com.obredex.manager.AppPrefs;
import com.obredex.manager.HttpResultSubscriber;
import com.obredex.network.ResultError;
import com.obredex.network.method.BaseApi;
import com.obredex.util.ExtFunUtilKt;
import com.obredex.util.StringUtils;
import com.obredex.util.UrlRouter;
import com.obredex.view.TitleView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private MessageListAdapter adapter;
    private String messageType;

    /**
     * A missing user is sent as empty user_id and token strings, and the request is still made.
     */
    private void loadMessages() {
        User user = AppPrefs.getUser();
        Map<String, Object> param = new HashMap<>();
        param.put("user_id", user == null ? "" : user.getUser_id());
        param.put("token", user == null ? "" : user.getToken());
        param.put("page", firstPage);
        param.put("page_number", pageSize);
        param.put("type", messageType);
        BaseApi.getNetworkService()
                .getMessageList(param)
                .compose(defaultLoadingTransformer())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(
                        new HttpResultSubscriber<MessageBean>() {
                            @Override
                            public void onSuccess(MessageBean messageBean) {
                                // The first item always shows its time. Each later item shows its
                                // time when its create_time is more than 5 * 60 below the previous
                                // item's, in whatever unit stringToLong returns. For example, a
                                // previous time of 1000400 and a current time of 1000000 give 400
                                // > 300, so the time shows; a gap of exactly 300 does not.
                                // Unmarked items keep their existing showTime, and null items or
                                // empty times are skipped.
                                List<ActiveMessage> list = messageBean.getMessage_list();
                                if (!StringUtils.isEmptyList(list)) {
                                    for (int i = 0; i < list.size(); i++) {
                                        ActiveMessage activeMessage = list.get(i);
                                        if (activeMessage != null) {
                                            if (i == 0) {
                                                activeMessage.setShowTime(1);
                                            } else {
                                                ActiveMessage activeMessage2 = list.get(i - 1);
                                                if (activeMessage2 != null
                                                        && !TextUtils.isEmpty(
                                                        activeMessage2.getCreate_time())
                                                        && !TextUtils.isEmpty(
                                                        activeMessage
                                                                .getCreate_time())) {
                                                    long time = ExtFunUtilKt.stringToLong(activeMessage2.getCreate_time())
                                                            - ExtFunUtilKt.stringToLong(activeMessage.getCreate_time());
                                                    if (time > 5 * 60) {
                                                        activeMessage.setShowTime(1);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // A refresh replaces the data and clears any earlier no-more-data
                                // state; a load-more appends to the list.
                                refreshLayout.finishRefresh();
                                // 100: 刷新，101: 加载更多
                                if (pageIndex == 100) {
                                    adapter.setNewData(list);
                                    refreshLayout.resetNoMoreData();
                                } else {
                                    adapter.addData(list);
                                }
                                // A page shorter than pageSize is treated as the last page. For
                                // example, with a page size of 10, a reply of 7 items turns off
                                // further load-more.
                                if (list.size() < pageSize) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                // firstPage holds the next page to request: after refreshFirstPage
                                // sets it to 1 and page 1 loads, it becomes 2 for the next
                                // load-more.
                                firstPage++;
                            }

                            @Override
                            public void onResultError(ResultError e) {
                                // Both indicators are stopped because either kind of request may
                                // have failed; firstPage is not advanced, so a retry asks for the
                                // same page.
                                refreshLayout.finishRefresh();
                                refreshLayout.finishLoadMore();
                            }
                        });
    }

    public static void start(Context context, String type) {
        // The type string is read back in initView and sent to the server as the "type" parameter.
        context.startActivity(new Intent(context, MessageListActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView() {
        String extra = getIntent().getStringExtra("type");
        messageType = extra;
        // A switch on a String requires the "type" extra to be present. An unrecognised value
        // leaves the title unchanged, but the list still loads with that type.
        switch (extra) {
            case "order":
                titleView.getTitleTv().setText("订单通知");
                break;
            case "system":
                titleView.getTitleTv().setText("系统通知");
                break;
            case "activity":
                titleView.getTitleTv().setText("活动通知");
                break;
        }
        setupList();
    }

    private void setupList() {
        // The adapter receives messageType, so initView must set that field before this method
        // runs.
        adapter = new MessageListAdapter(messageType);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, recyclerView);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshFirstPage();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActiveMessage message = this.adapter.getItem(position);
        if (message == null) {
            return;
        }
        // An unread item starts the read request, and the navigation below runs whatever that
        // request's outcome. Without a logged-in user, markAsRead opens the login screen and the
        // detail screen is still started.
        if (message.is_read() == 0) {
            markAsRead(message);
        }
        // Order messages open the order detail by id. A system message with empty contents but an
        // Android URL goes through PushJumpActivity with the URL wrapped as JSON. Everything else
        // opens the generic detail screen with the whole message.
        if ("order".equals(messageType)) {
            OrderMsgDetailActivity.Companion.start(activityContext, message.getId());
        } else if ("system".equals(messageType)
                && TextUtils.isEmpty(message.getContents())
                && !TextUtils.isEmpty(message.getAndroid_url())) {
            PushJumpActivity.Companion.start(
                    activityContext,
                    UrlRouter.wrapAsJson(message.getAndroid_url()));
        } else {
            MessageDetailActivity.Companion.start(activityContext, message);
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshFirstPage();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // firstPage stays as the last success left it, so the next page is requested and appended.
        pageIndex = 101;
        loadMessages();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void refreshFirstPage() {
        // Resetting firstPage to 1 and setting pageIndex to 100 makes the response replace the
        // list instead of appending to it.
        pageIndex = 100;
        firstPage = 1;
        loadMessages();
    }

    private void markAsRead(ActiveMessage message) {
        User user = AppPrefs.getUser();
        if (user == null) {
            ExtFunUtilKt.startLoginActivity(activityContext);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("token", user.getToken());
        params.put("user_id", user.getUser_id());
        params.put("message_id", message.getId());
        params.put("message_type", messageType);
        initData2();
        // This subscription is disposed only at ON_DESTROY, so it stays alive while the detail
        // screen opened by the same tap is showing.
        BaseApi.getNetworkService()
                .markMessageRead(params)
                .compose(loadingTransformer(false))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(
                        new HttpResultSubscriber<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                // The item is found again with indexOf, so if it has left the
                                // adapter's data since the tap, nothing is updated. setData writes
                                // it back at its position so the row redraws as read.
                                int position = adapter.getData().indexOf(message);
                                if (position != -1) {
                                    message.set_read(1);
                                    adapter.setData(position, message);
                                }
                            }
                        });
    }
}
