/*
 * Shows a paged list of PraiseListBean items fetched with fetchPraiseList. initView sets up the
 * adapter and listeners and then calls refresh for page 1; onLoadMore asks for the next page.
 * onPraiseLoaded uses the pageIndex flag set before the request to choose between replacing and
 * appending. It advances firstPage after every response.
 */
package com.obredex.app.reading;

import com.obredex.R;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.BaseFragment;
import com.obredex.app.reading.adapter.ReadingMessagePraiseAdapter;
import com.obredex.entity.local.ReadingCircleMessagePraiseBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;

import java.util.List;

public class ReadingMessagePraiseFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private ReadingMessagePraiseAdapter adapter;

    public static ReadingMessagePraiseFragment newInstance() {
        return new ReadingMessagePraiseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reading_message_list;
    }

    @Override
    protected void initView() {
        initList();

        refresh();
    }

    private void initList() {
        adapter = new ReadingMessagePraiseAdapter();
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostContext));
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view_default, recyclerView);

        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Unlike refresh, load-more keeps firstPage, so the request asks for the page after the
        // last one received.
        pageIndex = 101;
        loadPraises();
    }

    private void refresh() {
        // 100 marks a refresh, so onPraiseLoaded replaces the list, and paging restarts at page 1.
        pageIndex = 100;
        firstPage = 1;
        loadPraises();
    }

    private void loadPraises() {
        ApiRepository.getInstance().fetchPraiseList((BaseActivity) hostActivity, firstPage, this::onPraiseLoaded);
    }

    private void onPraiseLoaded(List<ReadingCircleMessagePraiseBean.PraiseListBean> list) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example: a refresh loads page 1 into a replaced list and leaves firstPage at 2; the next
        // load-more fetches page 2 and appends it.
        if (pageIndex == 100) {
            adapter.setNewData(list);
            refreshLayout.resetNoMoreData();
        } else {
            adapter.addData(list);
        }

        // Fewer items than pageSize, none included, ends load-more until the next refresh resets
        // it.
        if (list.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        firstPage++;
    }

    private void onItemClick(BaseQuickAdapter adapter, View v, int position) {
        ReadingCircleMessagePraiseBean.PraiseListBean bean = this.adapter.getItem(position);
        if (bean == null) {
            return;
        }
        // Items whose post has a positive delete time only show a toast instead of opening the
        // post.
        if (bean.getDelete_time() > 0) {
            showToast("\u5e16\u5b50\u5df2\u5220\u9664");
            return;
        }
        // Opens the post page for the item's user plan id, with a LoginNavigationCallback to
        // receive the routing result.
        ARouter.getInstance()
                .build("/basics/path/sign_in_details_path")
                .withInt("id", bean.getUser_plan_id())
                .navigation(hostContext, new LoginNavigationCallback());
    }

}
