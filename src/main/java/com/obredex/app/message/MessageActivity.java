/*
 * Shows per-category message counts with an unread total and a mark-all-read button. The summary
 * is fetched on every onResume and on pull-to-refresh. showMessageSummary fills the list, sums
 * each item's message_count, sets the button to green or gray and posts the total on the EventBus
 * tag "set_message_num". Once ApiRepository invokes the mark-all-read callback, markAllReadLocally
 * zeroes the counts in place and posts 0 on the same tag. Tapping a category opens
 * MessageListActivity with the type that matches its title.
 */
package com.obredex.app.message;

import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.message.adapter.MessageAdapter;
import com.obredex.entity.local.MessageBean;
import com.obredex.entity.local.MessageDetail;
import com.obredex.network.ApiRepository;
import com.obredex.util.SpannableUtils;
import com.obredex.view.TitleView;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.bt_all_read)
    Button btAllRead;

    private MessageAdapter messageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here refreshes the counts every time the screen returns to the foreground, not
        // only on first creation.
        loadSummary();
    }

    @OnClick(R.id.bt_all_read)
    public void onViewClicked() {
        requestMarkAllRead();
    }

    private void requestMarkAllRead() {
        // markAllReadLocally is passed as the callback, so the local counts change only when
        // ApiRepository invokes it.
        ApiRepository.getInstance().markAllMessagesRead(activity, this::markAllReadLocally);
    }

    private void loadSummary() {
        ApiRepository.getInstance().getMessageSummary(activity, this::showMessageSummary, this::onSummaryLoadFailed);
    }

    private void setupViews() {
        messageAdapter = new MessageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(messageAdapter);
        messageAdapter.setEmptyView(R.layout.empty_view, recyclerView);
        messageAdapter.setOnItemClickListener(this::onItemClick);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // Only pull-to-refresh is enabled, and each refresh reloads the whole summary.
        refreshLayout.setEnableLoadMore(false);
    }

    private void markAllReadLocally() {
        // The counts are changed on the adapter's existing items, so the notifyDataSetChanged call
        // below is needed to redraw them.
        for (MessageDetail detail : messageAdapter.getData()) {
            detail.setMessage_count("0");
        }
        // The Message carries what = 1 and the new total in obj; subscribers to "set_message_num"
        // receive it through EventBus.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = 0;
        EventBus.getDefault().post(message, "set_message_num");
        messageAdapter.notifyDataSetChanged();
        btAllRead.setBackgroundResource(R.drawable.bt_gray_normal_bg);
        btAllRead.setText(R.string.all_read);
        tvNum.setText(
                SpannableUtils.styleText(
                        String.format(Locale.CHINA, "您有%d条消息未读", 0),
                        String.valueOf(0),
                        0,
                        R.color.black));
    }

    private void showMessageSummary(MessageBean messageBean) {
        refreshLayout.finishRefresh();
        messageAdapter.setNewData(messageBean.getMessage());
        int totalCount = 0;
        // Each message_count is parsed with Integer.parseInt, so it must be a decimal integer
        // string. For counts "2", "0" and "3" the total is 5, and the text reads 您有5条消息未读.
        for (MessageDetail detail : messageBean.getMessage()) {
            totalCount += Integer.parseInt(detail.getMessage_count());
        }
        tvNum.setText(
                SpannableUtils.styleText(
                        String.format(Locale.CHINA, "您有%d条消息未读", totalCount),
                        String.valueOf(totalCount),
                        0,
                        R.color.black));
        // Any positive total switches the button to the green clear-all state. Zero shows the gray
        // all-read state, the same state that markAllReadLocally sets.
        if (totalCount > 0) {
            // 有未读信息
            btAllRead.setBackgroundResource(R.drawable.bt_green_normal_bg);
            btAllRead.setText(R.string.clear_all);
        } else {
            // 无未读消息
            btAllRead.setBackgroundResource(R.drawable.bt_gray_normal_bg);
            btAllRead.setText(R.string.all_read);
        }
        Message message = Message.obtain();
        message.what = 1;
        message.obj = totalCount;
        EventBus.getDefault().post(message, "set_message_num");
    }

    private void onSummaryLoadFailed(Throwable t) {
        // On failure only the refresh indicator is stopped; the list and counts keep their
        // previous values.
        refreshLayout.finishRefresh();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageDetail messageDetail = messageAdapter.getItem(position);
        if (messageDetail == null) {
            return;
        }
        String title = messageDetail.getTitle();
        // A switch on a String needs a non-null title; titles other than the three listed do
        // nothing.
        switch (title) {
            case "订单通知": {
                MessageListActivity.start(activityContext, "order");
                break;
            }
            case "系统通知": {
                MessageListActivity.start(activityContext, "system");
                break;
            }
            case "活动通知": {
                MessageListActivity.start(activityContext, "activity");
                break;
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadSummary();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("消息");
        // The back icon goes through onBackPressed, so it behaves like the system back button.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

}
