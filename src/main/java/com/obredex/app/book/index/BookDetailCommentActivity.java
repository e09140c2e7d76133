/*
 * Shows a book's user reviews in a paged, pull-to-refresh list that five rating tabs filter.
 * initView reads the book id from the intent, wires the tag row and the refresh layout, then calls
 * reload. Both reload and the load-more listener go through loadComments, which requests page
 * firstPage for the current commentType. onCommentsLoaded either replaces or appends rows
 * depending on pageIndex, then advances firstPage. The tab counts come only from the first
 * response, and a tab click changes selectedTab and commentType before reloading from page one.
 */
package com.obredex.app.book.index;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.adapter.BookDetailCommentsAdapter;
import com.obredex.entity.remote.response.BookDetailCommentsBean;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookDetailCommentActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.tfl_label)
    TagFlowLayout tflLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tab captions, rebuilt once with real counts in onCommentsLoaded; their order must match the
     * position switch in the tag click listener.
     */
    private List<String> tagLabels = new ArrayList<>();
    private TagAdapter<String> tagAdapter;
    private BookDetailCommentsAdapter commentAdapter;
    private String bookId;
    /**
     * Filter value sent with each request; "all" matches tab 0, which is the initial selectedTab.
     */
    private String commentType = "all";
    private int selectedTab = 0;
    /**
     * True until the first response arrives; that response fills the tab counts, so later reloads
     * and tab changes never refresh them.
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_book_detail_comment;
    }

    @Override
    protected void initView() {
        // bookId is read once here and passed unchanged to every comment request.
        bookId = getIntent().getStringExtra("bookId");

        commentAdapter = new BookDetailCommentsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(commentAdapter);

        // Placeholder captions with zero counts, replaced wholesale when the first response
        // arrives.
        tagLabels.add(String.format(Locale.CHINA, "全部(%d)", 0));
        tagLabels.add(String.format(Locale.CHINA, "非常喜欢(%d)", 0));
        tagLabels.add(String.format(Locale.CHINA, "喜欢(%d)", 0));
        tagLabels.add(String.format(Locale.CHINA, "一般(%d)", 0));
        tagLabels.add(String.format(Locale.CHINA, "不喜欢(%d)", 0));
        tagAdapter = new TagAdapter<String>() {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(activityContext).inflate(R.layout.item_book_detail_index, tflLabel, false);
                int textColor;
                // The selected tab gets the red-corner background and white text;
                // notifyDataChanged reruns getView for each tag, so changing selectedTab alone
                // restyles the row.
                if (selectedTab == position) {
                    tv.setBackgroundResource(R.drawable.ic_corner_fc4652_15);
                    textColor = R.color.white;
                } else {
                    tv.setBackgroundResource(R.drawable.ic_corner_111111_a8_15);
                    textColor = R.color.color_dd;
                }
                tv.setTextColor(ColorUtils.getColor(textColor));
                tv.setText(o);
                return tv;
            }
        };
        tflLabel.setAdapter(tagAdapter);
        tflLabel.setOnTagClickListener((view, position, parent) -> {
            // Positions map to the filter values below; a position outside 0 to 4 would move the
            // highlight but keep the previous commentType.
            selectedTab = position;
            switch (position) {
                case 0:
                    commentType = "all";
                    break;
                case 1:
                    commentType = "very";
                    break;
                case 2:
                    commentType = "like";
                    break;
                case 3:
                    commentType = "general";
                    break;
                case 4:
                    commentType = "dislike";
                    break;
            }
            // Redraws the tags with the new highlight, then reload restarts at page 1 so the old
            // filter's rows are replaced rather than appended.
            tagAdapter.notifyDataChanged();
            reload();
            return false;
        });

        commentAdapter.setEmptyView(R.layout.empty_list, recyclerView);
        // Pull-down restarts from page one, while load-more continues from firstPage.
        refreshLayout.setOnRefreshListener(refreshLayout -> reload());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // 101 marks an append, because onCommentsLoaded checks pageIndex == 100 to choose
            // between replacing and adding rows; firstPage already points at the next page.
            pageIndex = 101;
            loadComments();
        });

        reload();
    }


    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("用户评价");
        titleView.getLeftBackImageTv().setOnClickListener(view -> onBackPressed());
    }

    public void reload() {
        // 100 marks a fresh load so the response replaces the list, and firstPage goes back to 1.
        pageIndex = 100;
        firstPage = 1;
        loadComments();
    }

    private void loadComments() {
        // Results arrive in onCommentsLoaded; firstPage is sent as the page number and is only
        // advanced there.
        ApiRepository.getInstance().fetchBookComments(activity, bookId, firstPage, commentType, this::onCommentsLoaded);
    }

    private void onCommentsLoaded(BookDetailCommentsBean bean) {
        if (firstLoad) {
            firstLoad = false;
            tagLabels.clear();
            // The five counts come from getTotal and the four getType_num_list counters, in the
            // same order as the click switch.
            tagLabels.add(String.format(Locale.CHINA, "全部(%d)", bean.getTotal()));
            tagLabels.add(String.format(Locale.CHINA, "非常喜欢(%d)", bean.getType_num_list().getVery()));
            tagLabels.add(String.format(Locale.CHINA, "喜欢(%d)", bean.getType_num_list().getLike()));
            tagLabels.add(String.format(Locale.CHINA, "一般(%d)", bean.getType_num_list().getGeneral()));
            tagLabels.add(String.format(Locale.CHINA, "不喜欢(%d)", bean.getType_num_list().getDislike()));
            tagAdapter.setTagDatas(tagLabels);
            tagAdapter.notifyDataChanged();
        }
        List<BookDetailCommentsBean.DataBean> data = bean.getData();
        // Both spinners are stopped whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (pageIndex == 100) {
            // A fresh load also clears the no-more-data flag, so load-more works again after a
            // reload or tab change.
            commentAdapter.setNewData(data);
            refreshLayout.resetNoMoreData();
        } else {
            commentAdapter.addData(data);
        }
        // A short page ends paging: with pageSize 10, a response of 7 rows sets the footer to no
        // more data, while 10 rows leave load-more enabled.
        if (data.size() < pageSize) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Advanced after every response, so once page 1 arrives after a reload firstPage is 2 and
        // the next load-more asks for page 2.
        firstPage++;
    }

}
