/*
 * Renders a mixed list of AdultBookCategoryListBean rows, with each item's view type choosing its
 * layout and its binding in convert. Type -1 fills an image carousel, types 0 and 1 fill a nested
 * vertical list, and any other type fills a three-column grid of at most six books. Taps on a
 * nested book open BookDetailActivity with that book's id, and header buttons are registered as
 * child clicks for the outer adapter.
 */
package com.obredex.app.book.index.adapter;

import com.obredex.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.entity.remote.response.AdultBookCategoryListBean;
import com.obredex.entity.remote.response.BookBean;

import java.util.List;

/**
 * 功能描述：成人书籍
 */
public class AdultBookAdapter extends BaseMultiItemQuickAdapter<AdultBookCategoryListBean, BaseViewHolder> {

    public AdultBookAdapter(List<AdultBookCategoryListBean> data) {
        super(data);
        // The view types used in the switch in convert must match these keys.
        addItemType(-1, R.layout.item_adult_book_empty);
        addItemType(0, R.layout.item_adult_book_banner);
        addItemType(1, R.layout.item_adult_book_category);
        addItemType(2, R.layout.item_adult_book_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdultBookCategoryListBean item) {
        // Fetched for every type, but only the list and grid cases use it.
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        switch (helper.getItemViewType()) {
            case -1:
                // 轮播图
                ConvenientBanner banner = helper.getView(R.id.banner_layout);
                // Stops any running auto-scroll before new pages are set, as a rebound holder
                // reuses the same banner.
                banner.stopTurning();
                banner.setPages(() -> {
                    BannerViewHolder.BannerImageHolder holder = new BannerViewHolder.BannerImageHolder(10);
                    holder.setFitXY(true);
                    return holder;
                }, item.getBannerListBeanList())
                        .setPageIndicator(new int[]{R.drawable.banner_dot_normal, R.drawable.banner_dot_selected})
                        .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        .setPointViewVisible(true)
                        .startTurning(6000L)
                        .setCanLoop(item.getBannerListBeanList().size() > 1);
                // Looping and dots need two or more banners; with one, setCanLoop(false) and the
                // dots shown above are hidden again.
                banner.setPointViewVisible(item.getBannerListBeanList().size() > 1);
                break;
            case 0:
                // 书籍列表
                helper.addOnClickListener(R.id.bt_look_all);
                // true gives white text, a white cover background and a hidden summary in
                // AdultBookListAdapter.
                AdultBookListAdapter listAdapter = new AdultBookListAdapter(item.getBook_list(), true);
                // A new adapter and listener are built on every bind; the listener reads its own
                // adapter, so position maps into this row's book list.
                listAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BookBean book = listAdapter.getItem(position);
                    if (book == null) return;
                    BookDetailActivity.start(mContext, book.getBook_id());
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(listAdapter);
                break;
            case 1:
                // 带分类名的书籍列表
                helper.addOnClickListener(R.id.view_refresh_list, R.id.tv_more);
                // view_refresh_list and tv_more clicks go to the outer adapter's child click
                // listener.
                helper.setText(R.id.tv_title, item.getName());
                // false keeps the normal text colors and shows each book's summary.
                AdultBookListAdapter launchAdapter = new AdultBookListAdapter(item.getBook_list(), false);
                launchAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BookBean book = launchAdapter.getItem(position);
                    if (book == null) return;
                    BookDetailActivity.start(mContext, book.getBook_id());
                });
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                recyclerView.setAdapter(launchAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                break;
            default:
                // 推荐图书，最多6本
                helper.addOnClickListener(R.id.view_refresh_list);
                List<BookBean> books = item.getBook_list();
                // Caps the grid at six, e.g. 9 books give indexes 0 to 5, 4 books give all 4, and
                // an empty list gives an empty grid.
                AdultBookRecommendAdapter recommendAdapter = new AdultBookRecommendAdapter(books.subList(0, Math.min(6, books.size())));
                recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
                    BookBean book = recommendAdapter.getItem(position);
                    if (book == null) return;
                    BookDetailActivity.start(mContext, book.getBook_id());
                });
                // Three columns, so six books fill two rows.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                recyclerView.setAdapter(recommendAdapter);
                break;
        }
    }
}
