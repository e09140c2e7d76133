/*
 * Renders the user's book lists in one of two modes chosen by listType. The "agree" mode shows the
 * creator's avatar and name and hides the delete and tag controls. Any other mode shows delete,
 * edit and share actions with an update time. Every row then gets a cover chosen by user_id, an
 * age-tag flow whose taps open the list's detail page through ARouter, a like count and a
 * horizontal strip of overlapping liker avatars.
 */
package com.obredex.app.book.booklist.adapter;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obredex.R;
import com.obredex.app.reading.adapter.UserInfoHeadAdapter;
import com.obredex.entity.db.User;
import com.obredex.entity.remote.response.AgreeListBean;
import com.obredex.entity.remote.response.InteractiveBookListBean;
import com.obredex.manager.AppPrefs;
import com.obredex.util.ImageLoader;
import com.obredex.util.SpannableUtils;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.widget.flowlayout.FlowLayout;
import com.obredex.widget.flowlayout.TagAdapter;
import com.obredex.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 我的书单列表
 */
public class MyBookListAdapter extends BaseQuickAdapter<InteractiveBookListBean.RecommendBookListBean, BaseViewHolder> {

    /**
     * Fixed at construction. Only the value "agree" selects the liked-lists layout; any other
     * value, including null, selects the owner layout.
     */
    private String listType;

    public MyBookListAdapter(String listType) {
        super(R.layout.item_my_book_list);
        this.listType = listType;
    }

    @Override
    protected void convert(BaseViewHolder holder, InteractiveBookListBean.RecommendBookListBean bean) {
        if ("agree".equals(listType)) {// 我点赞的书单在列表中特殊显示
            // setGone removes views from layout, while setVisible with false keeps their space, so
            // the more button is hidden without shifting its neighbours.
            holder.setGone(R.id.delete_collect, false);
            holder.setGone(R.id.tag_layout, false);
            holder.setGone(R.id.iv_avatar, true);
            holder.setGone(R.id.tv_name, true);
            holder.setVisible(R.id.more, false);
            // A user_id of 0 marks an official list, which gets the app logo and app name instead
            // of a creator profile.
            if (bean.getUser_id() == 0) {// user_id为0的是官方发布的（鸟叔）,用户发布的会生成一个真实的user_id（天赋）
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_round_logo);
                holder.setText(R.id.tv_name, R.string.app_name);
            } else {
                ImageLoader.loadCircleImage((ImageView) holder.getView(R.id.iv_avatar), mContext, bean.getFace());// 头像
                // A nickname that is an exact mobile number is masked as seven asterisks plus
                // characters 7 to 10, so an 11-digit number keeps only its last four digits.
                holder.setText(R.id.tv_name, RegexUtils.isMobileExact(bean.getNickname())
                        ? String.format(Locale.CHINA, "*******%s", bean.getNickname().substring(7, 11))
                        : bean.getNickname());// 昵称
            }
        } else {
            holder.setGone(R.id.delete_collect, true);
            holder.setGone(R.id.tag_layout, true);
            holder.setGone(R.id.iv_avatar, false);
            holder.setGone(R.id.tv_name, false);
            holder.setVisible(R.id.more, true);
            // Only this mode registers these child clicks, so in agree mode taps on them do not
            // reach the item-child-click listener.
            holder.addOnClickListener(R.id.tv_delete, R.id.tv_edit, R.id.bt_share);
            holder.setText(R.id.update_time, String.format(Locale.CHINA, "%s", bean.getUpdate_flag()));
        }
        // Runs after both branches, so tv_name ends up showing the list title in either mode.
        holder.setText(R.id.tv_name, bean.getTitle());// 书单名称
        // 根据user_id判断，官方发布的显示主图，用户发布的显示封面，user_id为0的是官方发布的（鸟叔）
        if (bean.getUser_id() == 0) {
            holder.setVisible(R.id.iv_cover, true);
            holder.setVisible(R.id.ll_cover, false);
            ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover), "".equals(bean.getMain_image()) ? "https://cdn.example/xcximg/booklist/dtj.png" : bean.getMain_image());
        } else {
            // A list with no book images at all falls back to the single default cover.
            if (bean.getBook_img() == null || bean.getBook_img().size() == 0) {
                // 如果没有封面背景图片则用默认的
                holder.setVisible(R.id.iv_cover, true);
                holder.setVisible(R.id.ll_cover, false);
                ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover), "https://cdn.example/xcximg/booklist/dtj.png");
            } else {
                //将图片对应到封面
                holder.setVisible(R.id.iv_cover, false);
                holder.setVisible(R.id.ll_cover, true);
                // Copying first keeps the bean's own list untouched by the padding below.
                List<String> list = new ArrayList(bean.getBook_img());
                // 用默认图补齐，保证至少有4张
                list.add("https://cdn.example/xcximg/booklist/dtj.png");
                list.add("https://cdn.example/xcximg/booklist/dtj.png");
                list.add("https://cdn.example/xcximg/booklist/dtj.png");
                list.add("https://cdn.example/xcximg/booklist/dtj.png");
                list = list.subList(0, 4);// 封面只显示4张
                ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover1), list.get(0));
                ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover2), list.get(1));
                ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover3), list.get(2));
                ImageLoader.loadImageWithPlaceholder((ImageView) holder.getView(R.id.iv_cover4), list.get(3));
            }
        }
        // TagFlowLaout ， 这里是年龄段的显示
        TagFlowLayout tagLayout = holder.getView(R.id.tag_layout);
        // A new TagAdapter is set on every bind because the recycled layout may still hold the
        // previous row's ages.
        tagLayout.setAdapter(new TagAdapter<InteractiveBookListBean.AgeArrBean>(bean.getAge_arr()) {
            @Override
            public View getView(FlowLayout parent, int position, InteractiveBookListBean.AgeArrBean ageArrBean) {
                TextView textView = (TextView) LayoutInflater.from(MyBookListAdapter.this.mContext).inflate(R.layout.item_age_tag, tagLayout, false);
                textView.setBackgroundResource(R.drawable.tag_bg);
                textView.setText(ageArrBean.getAge_range());
                return textView;
            }
        });
        // TagFlowLayout点击跳转书单详情
        tagLayout.setOnTagClickListener((view, position, parent) -> {
            // is_me compares the list's numeric user_id, as text, with the signed-in user's id,
            // and it is false when no user is signed in. Lists with user_id 0 are opened with type
            // "bird" and all others with "talent".
            User user = AppPrefs.getUser();
            ARouter.getInstance().build("/basics/path/book_list_detail_path")
                    .withInt("id", bean.getId())
                    .withBoolean("is_me", user != null && String.valueOf(bean.getUser_id()).equals(user.getUser_id()))
                    .withString("book_list_type", bean.getUser_id() == 0 ? "bird" : "talent")
                    .withString("image", bean.getMain_image())
                    .navigation(mContext, new LoginNavigationCallback());
            return false;
        });
        // 点赞人数
        holder.setText(R.id.agree_num, SpannableUtils.styleText(String.format(Locale.CHINA, "%d人觉得很赞", bean.getAgree_num()),
                String.valueOf(bean.getAgree_num()), 0.0F, R.color.book_list_like_count));
        // 点赞头像列表
        List<String> newList = new ArrayList<>();
        // A null agree list is treated as empty, so the avatar strip shows no faces.
        List<AgreeListBean> agreeListBeanList = bean.getAgree_list() == null ? new ArrayList<AgreeListBean>() : bean.getAgree_list();
        for (AgreeListBean agreeListBean : agreeListBeanList) {
            newList.add(agreeListBean.getFace());
        }
        // A fresh adapter on each bind replaces the previous row's avatars in the recycled
        // RecyclerView.
        UserInfoHeadAdapter userInfoHeadAdapter = new UserInfoHeadAdapter(newList);
        RecyclerView headRecyclerView = holder.getView(R.id.recyclerView_head);
        headRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        headRecyclerView.setAdapter(userInfoHeadAdapter);

        // The count check stops recycled rows from adding another decoration on each bind; without
        // it the negative offsets would add up with every rebind.
        if (headRecyclerView.getItemDecorationCount() == 0) {
            headRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Each avatar except the last gets a right offset of -20 px, which pulls the
                    // next avatar 20 px over it. Example: three avatars overlap twice, so the
                    // strip is 40 px shorter than their combined width.
                    if (parent.getChildAdapterPosition(view) != state.getItemCount() - 1) {
                        outRect.right = -20;
                    }
                }
            });
        }

    }

}
