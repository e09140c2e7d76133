/*
 * Shows a list of ways to add a book being read and routes each tapped row to the matching screen.
 * The rows are chosen from layoutModel and cateId. Each row's id, not its position, selects the
 * action, and the route fields are forwarded as extras. When an event tagged
 * "refresh_add_book_list" with what == 1 arrives, a flag is set. The next onResume then posts what
 * == 3 on "refresh_study_list" and closes the screen.
 */
package com.obredex.app.reading;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.reading.adapter.AddBookListAdapter;
import com.obredex.entity.remote.response.AddBookListBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Lists the ways of adding a book that is being read (book house, scan, search, manual, merge).
 */
@Route(path = "/basics/path/add_book_list_path", extras = 1)
public class AddBookListActivity extends BaseActivity {
    private AddBookListAdapter adapter;
    /**
     * Set only by refreshStudyType and consumed once in onResume.
     */
    private boolean needRefresh = false;
    /**
     * The click handler indexes this list by adapter position, so it must stay the same list the
     * adapter shows.
     */
    private List<AddBookListBean> bookListItems = new ArrayList<>();
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Autowired(name = "layout_model")
    public int layoutModel;
    @Autowired(name = "cate_id")
    public int cateId;
    @Autowired(name = "cate_name")
    public String cateName;
    @Autowired(name = "recommend_book_list_id")
    public int recommendBookListId;

    /**
     * May be null after injection when the launching intent has no "list" extra.
     */
    @Autowired(name = "list")
    public ArrayList<StudyBookBean> studyBooks = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_book_list;
    }

    @Override
    protected void initView() {
        // Must run before initBookListItems, which calls adapter.setNewData and would throw on a
        // null adapter.
        initAdapter();
        initBookListItems();
        // Runs after the rows are built, so rows follow the injected layoutModel. For example,
        // layoutModel 5 with cateId 3 gives the three-row variant, and layoutModel 1 is then
        // forwarded to the next screen.
        layoutModel = cateId > 0 ? 1 : layoutModel;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finish() so a repeated resume cannot post the refresh twice.
        if (needRefresh){
            needRefresh = false;
            Message msg = new Message();
            msg.what = 3;
            EventBus.getDefault().post(msg, "refresh_study_list");
            finish();
        }
    }

    private void initBookListItems() {
        // layoutModel 5 gives scan, search and book house. Otherwise cateId > 0 gives five rows
        // including manual add and merge. cateId 0 or less gives scan, search and manual.
        if (layoutModel==5){
            bookListItems.add(new AddBookListBean(1,R.mipmap.shuwu_icon_saoma, "扫书码获取"));
            bookListItems.add(new AddBookListBean(2,R.mipmap.shuwu_icon_huoqu,"搜索获取"));
            bookListItems.add(new AddBookListBean(0,R.mipmap.shuwu_icon_shuwu,"从书屋里添加"));
        }else {
            if (cateId > 0) {
                bookListItems.add(new AddBookListBean(0, R.mipmap.shuwu_icon_shuwu, "从书屋里添加"));
                bookListItems.add(new AddBookListBean(1, R.mipmap.shuwu_icon_saoma, "扫书码获取"));
                bookListItems.add(new AddBookListBean(2, R.mipmap.shuwu_icon_huoqu, "搜索获取"));
                bookListItems.add(new AddBookListBean(3, R.mipmap.shuwu_icon_tianjia2, "手动添加"));
                bookListItems.add(new AddBookListBean(4, R.mipmap.shuwu_icon_tianjia2, "合并分类"));
            } else {
                bookListItems.add(new AddBookListBean(1, R.mipmap.shuwu_icon_saoma, "扫书码获取"));
                bookListItems.add(new AddBookListBean(2, R.mipmap.shuwu_icon_huoqu, "搜索获取"));
                bookListItems.add(new AddBookListBean(3, R.mipmap.shuwu_icon_tianjia2, "手动添加"));
            }
        }
        adapter.setNewData(bookListItems);
    }

    private void initAdapter() {
        adapter = new AddBookListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(activityContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The switch is on the row id because row order differs per variant. For example, position
        // 0 with layoutModel 5 has id 1 and starts the scan.
        switch (bookListItems.get(position).getId()) {
            case 0:
                // Forwards every route field, and a null studyBooks is replaced by an empty list
                // so the receiver always gets a list.
                ARouter.getInstance().build("/basics/path/baby_study_path")
                        .withInt("cate_id", cateId)
                        .withString("cate_name", cateName)
                        .withInt("layout_model", layoutModel)
                        .withInt("recommend_book_list_id", recommendBookListId)
                        .withParcelableArrayList("list",studyBooks == null ? new ArrayList<>() : studyBooks)
                        .navigation(activity,new com.obredex.util.navigation.LoginNavigationCallback());
                break;
            case 3:
                ARouter.getInstance().build("/basics/path/add_book_path")
                        .withInt("cate_id", cateId)
                        .navigation(activity,new com.obredex.util.navigation.LoginNavigationCallback());
                break;
            case 2:
                ARouter.getInstance().build("/basics/path/study_search_path")
                        .withInt("cate_id", cateId)
                        .withInt("recommend_book_list_id",recommendBookListId)
                        .withParcelableArrayList("list",studyBooks == null ? new ArrayList<>() : studyBooks)
                        .navigation(activity,new com.obredex.util.navigation.LoginNavigationCallback());
                break;
            case 1:
                requestPermissionAndScan();
                break;
            case 4:
                // Merge uses a plain Intent whose extra keys ("cateId", "cateName", "isMerge")
                // differ from the route keys used above.
                startIntent(new Intent(activityContext,StudyTypeListActivity.class).putExtra("cateId",cateId).putExtra("cateName",cateName).putExtra("isMerge",true));
                break;
            default:
                break;
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @SuppressLint("CheckResult")
    private void requestPermissionAndScan() {
        // The scanner is opened only if both storage and camera permissions are granted. A denial
        // just shows a toast.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        BarCodeActivity.startWithBookList(activityContext,cateId,recommendBookListId, studyBooks == null ? new ArrayList<>() : studyBooks);
                    }

                    @Override
                    public void onDenied() {
                        postToast("您拒绝了权限，无法打开扫码添加");
                    }
                }).request();

    }


    /**
     * Only what == 1 matters, and the refresh itself waits until the screen resumes.
     */
    @Subscriber(tag = "refresh_add_book_list")
    private void refreshStudyType(Message message) {
        if (message.what == 1) {
            needRefresh = true;
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText("添加在读的绘本");
        titleView.getLeftBackImageTv()
                .setOnClickListener(this::onBackClicked);
    }
}
