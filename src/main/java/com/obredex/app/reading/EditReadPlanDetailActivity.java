/*
 * Screen for editing one day's reading plan: it loads the plan's sign items for the stored baby
 * and shows them in a three-column grid, followed by an add tile while there are fewer than 50
 * items. From the grid the user can open, remove or add books. A full list replacement can also
 * arrive through the "refresh_edit_read_plan" event. Saving sends the adapter's current items and,
 * on success, posts "refresh_read_plan" and closes. initView must run setupRecyclerView before
 * loadPlan, since the load callback writes into the adapter.
 */
package com.obredex.app.reading;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.adapter.EditReadPlanDetailAdapter;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.ReadPlanDetailBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 编辑阅读计划.
 */
@Route(path = "/basics/path/edit_read_plan_details_path", extras = 1)
public class EditReadPlanDetailActivity extends BaseActivity {
    /**
     * Read once in the constructor and may be null; initView aborts before any request when it is,
     * because loadPlan and savePlan dereference it.
     */
    private BabyInfoBean baby;
    @Autowired(name = "id")
    public int planId;
    @Autowired(name = "date")
    public String planDate;
    private EditReadPlanDetailAdapter adapter;
    /**
     * Backing list handed to the adapter; a SignItemBean built with true marks the trailing add
     * tile rather than a book.
     */
    private List<ReadPlanDetailBean.SignItemBean> signItems = new ArrayList<>();

    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_date)
    TextView tvDate;

    public EditReadPlanDetailActivity() {
        this.baby = AppPrefs.getBabyInfo();
    }

    private void loadPlan() {
        ApiRepository.getInstance().fetchReadPlanDetail(this.activity, this.planDate, this.baby.getId(), 0,
                readPlanDetailBean -> onPlanLoaded(readPlanDetailBean), null);
    }

    private void setupRecyclerView() {
        this.adapter = new EditReadPlanDetailAdapter();
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.activityContext, 3));
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.setOnItemChildClickListener(
                (baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
        this.adapter.setOnItemClickListener(
                (baseQuickAdapter, view, i) -> onItemClick(baseQuickAdapter, view, i));
    }

    /**
     * Appends without clearing, then adds the add tile only when the server returned fewer than 50
     * items: 12 items give 13 cells, and 50 give 50 cells with no tile.
     */
    private void onPlanLoaded(ReadPlanDetailBean readPlanDetailBean) {
        this.signItems.addAll(readPlanDetailBean.getRead_plan().getRead_plan_item());
        if (readPlanDetailBean.getRead_plan().getRead_plan_item().size() < 50) {
            this.signItems.add(new ReadPlanDetailBean.SignItemBean(true));
        }
        this.tvDate.setText(this.planDate);
        this.adapter.setNewData(this.signItems);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AppExtKt.runSafely(new EditReadPlanDetailFunction(this, i));
    }

    /**
     * Three outcomes: the add tile opens the study screen, an item with an empty or "0" book id is
     * only an image shown full size, and any other item opens its book detail.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        ReadPlanDetailBean.SignItemBean item = this.adapter.getItem(i);
        if (item == null) {
            return;
        }
        if (item.isFlag()) {
            // Only items with a positive user_study_id are forwarded, so the current selection
            // travels to the next screen together with the plan id and date.
            ArrayList arrayList = new ArrayList();
            for (ReadPlanDetailBean.SignItemBean signItemBean : this.adapter.getData()) {
                if (signItemBean.getUser_study_id() > 0) {
                    arrayList.add(new StudyBookBean(signItemBean.getBook_id(), signItemBean.getUser_study_id(),
                            signItemBean.getImg(), signItemBean.getTitle()));
                }
            }
            ARouter.getInstance().build("/basics/path/baby_study_path").withInt("layout_model", 3).withInt("id",
                    this.planId).withParcelableArrayList("list", arrayList).withString("date", this
                    .planDate).navigation(this.activity, new LoginNavigationCallback());
            return;
        } else if (TextUtils.isEmpty(item.getBook_id()) || "0".equals(item.getBook_id())) {
            BigImageActivity.startSingleImage(this.activityContext, item.getImg());
            return;
        } else {
            BookDetailActivity.start(this.activityContext, item.getBook_id());
            return;
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Removes the cell at position i and, if the new last cell is not the add tile, appends one.
     * Dropping a book from a full 50-item plan brings the tile back, while a list already ending
     * in it stays unchanged.
     */
    private Unit removeItem(int i) {
        ReadPlanDetailBean.SignItemBean item = this.adapter.getItem(i);
        if (item == null) {
            return null;
        }
        this.adapter.remove(i);
        if (!this.adapter.getData().get(this.adapter.getItemCount() - 1).isFlag()) {
            this.adapter.addData(new ReadPlanDetailBean.SignItemBean(true));
        }
        return null;
    }

    /**
     * Message what 1 under tag "refresh_read_plan" tells subscribers the plan changed before this
     * screen closes.
     */
    private void onSaveSucceeded() {
        postToast("修改成功");
        Message message = new Message();
        message.what = 1;
        EventBus.getDefault().post(message, "refresh_read_plan");
        finish();
    }

    private void savePlan() {
        ApiRepository.getInstance().submitSignItems(this.activity, this.planId, this.baby.getId(), this.adapter
                .getData(), () -> onSaveSucceeded());
    }

    /**
     * Replaces the whole grid with the given StudyBookBean list, unlike onPlanLoaded, which
     * appends. message.obj must be that list when what is 1; other what values are ignored.
     */
    @Subscriber(tag = "refresh_edit_read_plan")
    private void refreshStudyType(Message message) {
        if (message.what != 1) {
            return;
        }
        this.signItems.clear();
        for (StudyBookBean studyBookBean : (List<StudyBookBean>) message.obj) {
            this.signItems.add(new ReadPlanDetailBean.SignItemBean(studyBookBean.getBook_id(), studyBookBean
                    .getUser_study_id(), studyBookBean.getImg(), studyBookBean.getTitle()));
        }
        // The same 50-item cap as in onPlanLoaded decides whether the add tile is appended.
        if (this.signItems.size() < 50) {
            this.signItems.add(new ReadPlanDetailBean.SignItemBean(true));
        }
        this.adapter.setNewData(this.signItems);
    }

    /**
     * Public Unit-returning entry point for position-based removal; always returns null.
     */
    public Unit removeItemAt(int i) {
        removeItem(i);
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_read_plan_detail;
    }

    @Override
    protected void initView() {
        if (this.baby == null) {
            postToast("请您先添加您的宝贝");
            onBackPressed();
            return;
        }
        setupRecyclerView();
        loadPlan();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        this.titleView.getTitleTv().setText("编辑阅读计划");
        this.titleView.getLeftBackImageTv().setOnClickListener(view -> onBackClick(view));
    }

    @OnClick({R.id.tv_save})
    public void onViewClicked() {
        savePlan();
    }
}
