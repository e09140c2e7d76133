/*
 * Lets the user pick several ages or several categories in a two-column grid and returns the
 * checked items to the caller. type "age" selects age mode, and any other value, including null,
 * selects category mode. After the categories load, items whose names match the passed-in list
 * start checked. Taps toggle a flag on each bean, and the confirm button collects the checked
 * beans into the "list" extra with result code 101. The adapter's data is the selection state
 * between these steps.
 */
package com.obredex.app.book.booklist;

import com.obredex.R;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.booklist.adapter.ChooseTypeAdapter;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.CategoryBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.TypeBean;
import com.obredex.network.ApiRepository;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/basics/path/choose_type_path", extras = 1)
public class ChooseTypeActivity extends BaseActivity {

    /**
     * Holds TypeBean items whose check flags are the current selection. The confirm handler reads
     * them back from here.
     */
    private ChooseTypeAdapter adapter;
    @Autowired(name = "type")
    public String type;
    @Autowired(name = "age_list")
    public ArrayList<AgeBean> ageList = new ArrayList<>();
    @Autowired(name = "type_list")
    public ArrayList<CategoryChildBean> typeList = new ArrayList<>();
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_type;
    }

    @Override
    protected void initView() {
        titleView.getTitleTv().setText("age".equals(type) ? "选择适合年龄" : "选择分类");
        setupRecyclerView();
        loadCategories();
    }

    private void setupRecyclerView() {
        adapter = new ChooseTypeAdapter();
        // The grid uses two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void loadCategories() {
        ApiRepository.getInstance().fetchCategories(activity, bean -> onCategoryLoaded(bean));
    }

    private void onCategoryLoaded(CategoryBean bean) {
        List<TypeBean> list = new ArrayList<>();
        if ("age".equals(type)) {
            // Every loaded age is compared by name with every previously chosen one. A chosen item
            // with a null name throws here.
            for (AgeBean age : bean.getAge()) {
                for (AgeBean selected : ageList) {
                    if (selected.getName().equals(age.getName())) {
                        age.setCheck(true);
                    }
                }
            }
            list.addAll(bean.getAge());
            // The first age entry is dropped after marking, so it can never be chosen or returned.
            // For example, loaded ages [a0, a1, a2] show as [a1, a2]. The age list must not be
            // empty.
            list.remove(0);
        } else {
            for (CategoryChildBean categoryChildBean : bean.getCategory()) {
                for (CategoryChildBean selectedCategory : typeList) {
                    if (selectedCategory.getName().equals(categoryChildBean.getName())) {
                        categoryChildBean.setCheck(true);
                    }
                }
            }
            list.addAll(bean.getCategory());
        }
        adapter.setNewData(list);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so this.adapter is used explicitly. Both refer to the
        // same adapter.
        TypeBean typeBean = this.adapter.getItem(position);
        if (typeBean == null) {
            return;
        }
        // The flag is flipped on the bean in place, and setData at the same position makes that
        // row redraw. Beans of any other type are ignored.
        if (typeBean instanceof AgeBean) {
            AgeBean ageBean = (AgeBean) typeBean;
            ageBean.setCheck(!ageBean.isCheck());
            typeBean = ageBean;
        } else if (typeBean instanceof CategoryChildBean) {
            CategoryChildBean childBean = (CategoryChildBean) typeBean;
            childBean.setCheck(!childBean.isCheck());
            typeBean = childBean;
        } else {
            return;
        }
        this.adapter.setData(position, typeBean);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }

    /**
     * This class sets no result on the back path. Only the confirm button returns a list.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @OnClick({R.id.bt_confirm})
    public void onViewClicked() {
        Intent intent;
        if ("age".equals(type)) {
            // The injected list is cleared and rebuilt from the adapter, so items the user
            // unchecked are not returned.
            ageList.clear();
            for (TypeBean typeBean : adapter.getData()) {
                if (typeBean instanceof AgeBean) {
                    AgeBean ageBean = (AgeBean) typeBean;
                    if (ageBean.isCheck()) {
                        ageList.add(ageBean);
                    }
                }
            }
            intent = new Intent();
            // The caller reads the checked beans from the "list" extra under result code 101.
            setResult(
                    101,
                    intent.putExtra("list", ageList));
        } else {
            // Category mode rebuilds typeList the same way, keeping only the checked
            // CategoryChildBean items.
            typeList.clear();
            for (TypeBean typeBean : adapter.getData()) {
                if (typeBean instanceof CategoryChildBean) {
                    CategoryChildBean childBean = (CategoryChildBean) typeBean;
                    if (childBean.isCheck()) {
                        typeList.add(childBean);
                    }
                }
            }
            intent = new Intent();
            setResult(
                    101,
                    intent.putExtra("list", typeList));
        }
        finish();
    }
}
