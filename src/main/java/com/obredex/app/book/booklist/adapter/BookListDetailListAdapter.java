/*
 * Renders one row of a book list detail: an age badge, a cover, a title with a bundle icon for
 * package items, a joined author line, a shelf-status icon and an expandable comment. The status
 * icon and the reason label are registered as child-click targets. Taps on them therefore reach
 * the adapter's item-child-click listener and are not handled here.
 */
package com.obredex.app.book.booklist.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.entity.remote.response.BookListDetailListBean;
import com.obredex.util.ImageLoader;

import java.util.Locale;

public class BookListDetailListAdapter extends BaseQuickAdapter<BookListDetailListBean, BaseViewHolder> {
    public BookListDetailListAdapter() {
        super(R.layout.item_book_list_detail_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, BookListDetailListBean bean) {
        holder.addOnClickListener(R.id.iv_status,R.id.tv_reason);

        // 年龄段
        if (!TextUtils.isEmpty(bean.getAge_range()) && !"0-120岁".equals(bean.getAge_range())) {
            // The age badge shows only for a non-empty range that differs from the full-span
            // literal; setGone with false removes it from layout.
            holder.setText(R.id.tv_age, bean.getAge_range());
            holder.setGone(R.id.tv_age, true);
        } else {
            holder.setGone(R.id.tv_age, false);
        }
        ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover), bean.getImg_medium());
        //书名
        holder.setText(R.id.tv_name, !"package".equals(bean.getShelf_mark()) && !"single_package".equals(bean.getShelf_mark())
                ? bean.getTitle()
                : new SpanUtils().appendImage(R.mipmap.fxj_lable_taocan, 1).append(" ").append(bean.getTitle()).create());
        // 作者
        String zuozhe = bean.getAuthor();
        // Each credit gets its role marker only when it is present. The line is then built from "
        // /"-prefixed pieces. Example: author A and illustrator C give " /A /C[图]", which is
        // trimmed below to "A /C[图]".
        String zuozhe2 = !TextUtils.isEmpty(bean.getText_author()) ? String.format(Locale.CHINA, "%s%s", bean.getText_author(), "[文]") : "";
        String zuozhe3 = !TextUtils.isEmpty(bean.getImg_author()) ? String.format(Locale.CHINA, "%s%s", bean.getImg_author(), "[图]") : "";
        String zuozhe4 = !TextUtils.isEmpty(bean.getTranslate_author()) ? String.format(Locale.CHINA, "%s%s", bean.getTranslate_author(), "[译]") : "";
        String zuozheTxt = (!TextUtils.isEmpty(bean.getAuthor()) ? String.format(Locale.CHINA, " /%s", zuozhe) : "") +
                (!TextUtils.isEmpty(bean.getText_author()) ? String.format(Locale.CHINA, " /%s", zuozhe2) : "") +
                (!TextUtils.isEmpty(bean.getImg_author()) ? String.format(Locale.CHINA, " /%s", zuozhe3) : "") +
                (!TextUtils.isEmpty(bean.getTranslate_author()) ? String.format(Locale.CHINA, " /%s", zuozhe4) : "");
        // Strips the first separator; when no credit exists the text is empty and stays empty.
        if (!TextUtils.isEmpty(zuozheTxt) && zuozheTxt.startsWith(" /")){
            zuozheTxt = zuozheTxt.substring(2);
        }else {
            zuozheTxt = "";
        }
        holder.setText(R.id.tv_author, String.format(Locale.CHINA, "作者：%s", zuozheTxt));
        // Visibility depends on the author field alone. When that field is empty the line becomes
        // INVISIBLE and still takes up its space.
        holder.setVisible(R.id.tv_author, !TextUtils.isEmpty(bean.getAuthor()));
        // 是否已上架
        holder.setImageResource(R.id.iv_status, bean.getIs_shelf() == 1 ? R.mipmap.jiarushujia : R.mipmap.shujia_default);
        // 点评是否显示， 点评标题是否显示
        holder.setGone(R.id.tv_reason, !TextUtils.isEmpty(bean.getComment()));
        // The reason label and the comment body appear together and are removed from layout when
        // there is no comment.
        holder.setGone(R.id.tv_content, !TextUtils.isEmpty(bean.getComment()));
        // 点评不为空，并且字数超过100，展开全文显示
        if (TextUtils.isEmpty(bean.getComment())) {
            // The more icon is removed when there is no comment and shown only past 100
            // characters; 100 or fewer leaves it INVISIBLE. Example: a 120-character comment shows
            // it.
            holder.setGone(R.id.iv_more, false);
        } else {
            holder.setVisible(R.id.iv_more, !TextUtils.isEmpty(bean.getComment()) && bean.getComment().length() > 100);
        }

        // 所荐理由
        holder.setText(R.id.tv_content, new SpanUtils()
                .appendImage(R.mipmap.shuping_icon_pinglun, 1)
                .append("  ").append(bean.getComment()).create());
    }
}
