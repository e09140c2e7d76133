/*
 * Renders one book detail block inside a vlayout DelegateAdapter: price, struck-through old price,
 * stock, title, tag chips, author and publisher lines, and the introductions. setBookInfo stores
 * the bean and refreshes, and onBindViewHolder draws nothing until a bean is set. The Context
 * captured in onCreateViewHolder is reused later by the tag views, the clickable author spans and
 * the service bottom dialog, so those paths assume a holder has been created. Author names, series
 * and brand open search or series screens through the small helper methods near the end.
 */
package com.obredex.app.book.index.shop.adapter;

import com.obredex.R;
import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.app.book.index.SearchTabListActivity;
import com.obredex.app.book.index.SeriesListActivity;
import com.obredex.entity.remote.response.BookInfoBean;
import com.obredex.util.ClickSpan;
import com.obredex.util.SpannableUtils;
import com.obredex.util.StringUtils;
import com.obredex.widget.BottomView;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BookInfoDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    /**
     * Null until setBookInfo is called; every bind path reads it.
     */
    private BookInfoBean bookInfo;
    /**
     * Captured from the parent in onCreateViewHolder and used later by click handlers and tag
     * views.
     */
    private Context context;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out one item, matching getItemCount returning 1.
        return new SingleLayoutHelper();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_book_info, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Without a bean, the inflated layout keeps whatever it showed before.
        if (bookInfo == null) {
            return;
        }
        //价格
        String priceRMB = String.format(Locale.CHINA, "%s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), bookInfo.getPrice());
        // With the RMB string as prefix and a price of 39.9, priceRMB is that prefix followed by
        // 39.9. The prefix and 14.0F are passed to SpannableUtils.styleText, which builds the
        // displayed text.
        CharSequence textStr = SpannableUtils.styleText(priceRMB, com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), 14.0F, 0);
        holder.setText(R.id.tv_price, textStr);
        //原价
        holder.setText(R.id.tv_old_price, String.format(Locale.CHINA, "%s%s", com.blankj.utilcode.util.StringUtils.getString(R.string.RMB), bookInfo.getOldPrice()));
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        // setFlags replaces the paint's flags with STRIKE_THRU_TEXT_FLAG alone rather than adding
        // it to the existing ones.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //库存
        holder.setText(R.id.tv_inventory, String.format(Locale.CHINA, "库存%s件", bookInfo.getStock()));
        //标题
        holder.setText(R.id.tv_title, bookInfo.getProductTitle());
        //标签展示
        bindTags(holder);
        //图书作者信息
        bindAuthorInfo(holder);
        // The listener is replaced on every bind, so a rebound holder keeps a single listener.
        holder.getView(R.id.iv_service_guarantee).setOnClickListener(view -> showBottomDialog());
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Fills the author line with one clickable span per credited name, the author introduction,
     * and, by book_class, the publisher, series or brand line. It then shows view_line_1 only when
     * one of the four info lines ended up visible.
     */
    private void bindAuthorInfo(BaseViewHolder holder) {
        TextView tvAuthor = holder.getView(R.id.tv_book_author); //作者
        TextView tvPublisher = holder.getView(R.id.tv_book_press); //出版社
        TextView tvSeries = holder.getView(R.id.tv_book_series); //系列
        TextView tvBrand = holder.getView(R.id.tv_book_brand); //品牌

        // The author line is hidden only when all four credit fields are empty.
        if (TextUtils.isEmpty(bookInfo.getAuthor()) && TextUtils.isEmpty(bookInfo.getText_author()) &&
                TextUtils.isEmpty(bookInfo.getImg_author()) &&
                TextUtils.isEmpty(bookInfo.getTranslate_author())) {
            tvAuthor.setVisibility(View.GONE);
        } else {
            tvAuthor.setVisibility(View.VISIBLE);
            String author = bookInfo.getAuthor(); //作者
            // Each extra credit gets a bracketed role marker appended and stays empty when that
            // name is missing.
            String text = ""; //文字 --> [文]
            String img = ""; // 图片 --> [图]
            String translate = ""; // 译者 --> [译]
            if (!TextUtils.isEmpty(bookInfo.getText_author())) {
                text = String.format(Locale.CHINA, "%s[文]", bookInfo.getText_author());
            }
            if (!TextUtils.isEmpty(bookInfo.getImg_author())) {
                img = String.format(Locale.CHINA, "%s[图]", bookInfo.getImg_author());
            }
            if (!TextUtils.isEmpty(bookInfo.getTranslate_author())) {
                translate = String.format(Locale.CHINA, "%s[译]", bookInfo.getTranslate_author());
            }
            // Every non-empty part gets a leading " /" separator. With author A and text author B
            // the result is " /A /B[文]", which the next step turns into "A /B[文]".
            String formatted = String.format("%s%s%s%s",
                    (!TextUtils.isEmpty(bookInfo.getAuthor()) ? String.format(Locale.CHINA, " /%s", author) : ""),
                    (!TextUtils.isEmpty(bookInfo.getText_author()) ? String.format(Locale.CHINA, " /%s", text) : ""),
                    (!TextUtils.isEmpty(bookInfo.getImg_author()) ? String.format(Locale.CHINA, " /%s", img) : ""),
                    (!TextUtils.isEmpty(bookInfo.getTranslate_author()) ? String.format(Locale.CHINA, " /%s", translate) : "")
            );
            // In this branch at least one part is non-empty, so formatted starts with " /" and its
            // first two characters are dropped.
            String finalFormat = (!TextUtils.isEmpty(formatted) && formatted.startsWith(" /")) ? formatted.substring(2) : "";
            String finalStr = String.format(Locale.CHINA, "作者：%s", finalFormat);
            SpannableString spannableString = new SpannableString(finalStr);
            // Span bounds come from indexOf on the whole line, so each span covers the first place
            // where that text occurs.
            if (!TextUtils.isEmpty(author)) {
                spannableString.setSpan(new ClickSpan(v -> openAuthorSearch(v)),
                        finalStr.indexOf(author),
                        finalStr.indexOf(author) + author.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(text)) {
                spannableString.setSpan(new ClickSpan(v -> openTextAuthorSearch(v)),
                        finalStr.indexOf(text),
                        finalStr.indexOf(text) + text.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(img)) {
                spannableString.setSpan(new ClickSpan(v -> openIllustratorSearch(v)),
                        finalStr.indexOf(img),
                        finalStr.indexOf(img) + img.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (!TextUtils.isEmpty(translate)) {
                spannableString.setSpan(new ClickSpan(v -> openTranslatorSearch(v)),
                        finalStr.indexOf(translate),
                        finalStr.indexOf(translate) + translate.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tvAuthor.setText(spannableString);
            // LinkMovementMethod is what lets the ClickSpan regions receive taps.
            tvAuthor.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // BaseViewHolder.setGone(id, true) makes the view visible, so the introduction divider,
        // label and text show only when an introduction exists.
        if (!TextUtils.isEmpty(bookInfo.getAuthor_introduce())) {
            holder.setText(R.id.tv_author_introduction, bookInfo.getAuthor_introduce());
            holder.setGone(R.id.view_line_3, true);
            holder.setGone(R.id.tv_author_introduction_text, true);
            holder.setGone(R.id.tv_author_introduction, true);
        } else {
            holder.setGone(R.id.view_line_3, false);
            holder.setGone(R.id.tv_author_introduction_text, false);
            holder.setGone(R.id.tv_author_introduction, false);
        }

        // book_class 1 shows only the publisher, and 2 adds the series. Any other value hides the
        // author, publisher and series lines and shows the publisher field as a clickable brand.
        if (bookInfo.getBook_class() == 1) {
            if (!TextUtils.isEmpty(bookInfo.getPublisher())) {
                tvPublisher.setVisibility(View.VISIBLE);
                tvPublisher.setText(String.format("出版社：%s", StringUtils.nullToEmpty(bookInfo.getPublisher())));
            } else {
                tvPublisher.setVisibility(View.GONE);
            }
            tvSeries.setVisibility(View.GONE);
            tvBrand.setVisibility(View.GONE);
        } else if (bookInfo.getBook_class() == 2) {
            if (!TextUtils.isEmpty(bookInfo.getPublisher())) {
                tvPublisher.setVisibility(View.VISIBLE);
                tvPublisher.setText(String.format("出版社：%s", StringUtils.nullToEmpty(bookInfo.getPublisher())));
            } else {
                tvPublisher.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bookInfo.getSeries())) {
                tvSeries.setVisibility(View.VISIBLE);
                // Html.fromHtml colours the series name, and the whole TextView, not just the
                // name, is the click target.
                tvSeries.setText(Html.fromHtml(String.format("系列：<font color='#2196f3'>%s<font/>", bookInfo.getSeries())));
                tvSeries.setOnClickListener(v -> openSeriesList(v));
            } else {
                tvSeries.setVisibility(View.GONE);
            }
            tvBrand.setVisibility(View.GONE);
        } else {
            // The author line filled above is hidden again for this class.
            tvAuthor.setVisibility(View.GONE);
            tvPublisher.setVisibility(View.GONE);
            tvSeries.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(bookInfo.getPublisher())) {
                tvBrand.setVisibility(View.VISIBLE);
                tvBrand.setText(Html.fromHtml(String.format("品牌：<font color='#2196f3'>%s<font/>", StringUtils.nullToEmpty(bookInfo.getPublisher()))));
                tvBrand.setOnClickListener(v -> openPublisherSearch(v));
            } else {
                tvBrand.setVisibility(View.GONE);
            }
        }

        // This runs after all four lines are decided, so the divider is visible exactly when at
        // least one of them is.
        holder.setGone(R.id.view_line_1,
                tvAuthor.getVisibility() == View.VISIBLE ||
                        tvPublisher.getVisibility() == View.VISIBLE ||
                        tvSeries.getVisibility() == View.VISIBLE ||
                        tvBrand.getVisibility() == View.VISIBLE
        );

        // The product introduction block follows the same rule: divider, label and text show only
        // for a non-empty summary.
        if (!TextUtils.isEmpty(bookInfo.getSummary())) {
            holder.setText(R.id.tv_product_introduction, bookInfo.getSummary());
            holder.setGone(R.id.view_line_4, true);
            holder.setGone(R.id.tv_product_introduction, true);
            holder.setGone(R.id.tv_product_introduction_text, true);
        } else {
            holder.setGone(R.id.view_line_4, false);
            holder.setGone(R.id.tv_product_introduction, false);
            holder.setGone(R.id.tv_product_introduction_text, false);
        }
    }

    /**
     * The four credit handlers pass 3 with the tapped role's name, and the brand handler passes 4
     * with the publisher. All of them pass 90 and rely on context from onCreateViewHolder.
     */
    private void openAuthorSearch(View view) {
        SearchTabListActivity.startBookDetails(context, 3, bookInfo.getAuthor(), 90);
    }

    private void openTextAuthorSearch(View view) {
        SearchTabListActivity.startBookDetails(context, 3, bookInfo.getText_author(), 90);
    }

    private void openIllustratorSearch(View view) {
        SearchTabListActivity.startBookDetails(context, 3, bookInfo.getImg_author(), 90);
    }

    private void openTranslatorSearch(View view) {
        SearchTabListActivity.startBookDetails(context, 3, bookInfo.getTranslate_author(), 90);
    }

    private void openSeriesList(View view) {
        SeriesListActivity.startWithSeries(context, bookInfo.getSeries(), 90);
    }

    private void openPublisherSearch(View view) {
        SearchTabListActivity.startBookDetails(context, 4, bookInfo.getPublisher(), 90);
    }

    /**
     * Collects the age range and categories into chips, and hides the flow layout when there are
     * none.
     */
    private void bindTags(BaseViewHolder holder) {
        TagFlowLayout tagLayout = holder.getView(R.id.fl_label);
        List<String> tags = new ArrayList<>();
        // An empty age range and the literal "0-120岁" are both skipped, so neither becomes a tag.
        if (!TextUtils.isEmpty(bookInfo.getAge_range()) && !"0-120岁".equals(bookInfo.getAge_range())) {
            tags.add(bookInfo.getAge_range());
        }
        if (bookInfo.getCat_arr() != null) {
            // Categories follow the age range in list order, and duplicates are kept.
            tags.addAll(bookInfo.getCat_arr());
        }
        if (tags.size() > 0) {
            tagLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter is set on every bind, replacing the previous chips.
            tagLayout.setAdapter(new TagAdapter<String>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with tagLayout only for layout params and not attached here, since
                    // the view is returned to the adapter.
                    TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_book_detail_tag, tagLayout, false);
                    tv.setBackgroundResource(R.drawable.tag_bg);
                    tv.setText(s);
                    return tv;
                }
            });
        } else {
            tagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a bottom sheet with a fixed service image and a close button that dismisses it. It
     * uses the context captured in onCreateViewHolder.
     */
    private void showBottomDialog() {
        final BottomView bottomView = new BottomView(context, R.style.BottomViewTheme_Defalut, R.layout.dialog_book_detail_notice);
        bottomView.showBottomView(true);
        View view = bottomView.getView();
        ((ImageView) view.findViewById(R.id.iv_image)).setImageResource(R.mipmap.xq_fwbz);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> bottomView.dismissBottomView());
    }

    public BookInfoBean getBookInfo() {
        return bookInfo;
    }

    /**
     * notifyDataSetChanged rebinds the single item. A null bean makes that bind return early, so
     * the views keep their old content.
     */
    public void setBookInfo(BookInfoBean bookInfo) {
        this.bookInfo = bookInfo;
        notifyDataSetChanged();
    }
}
