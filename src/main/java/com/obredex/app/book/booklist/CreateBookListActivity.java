/*
 * Screen for creating a new recommended book list or editing an existing one, chosen by whether
 * bookListId is positive. Age ranges and categories come back from a shared picker screen through
 * onActivityResult. Recommended books are collected in a grid whose last entry is a blank add
 * tile, and events from the add-book screen update that grid. Submitting validates the form, then
 * either sends an update, or creates the list and, once the server returns its new id, uploads the
 * chosen books under it. Both successful paths post a refresh event that MyBookListFragment
 * listens for, then close the screen.
 */
package com.obredex.app.book.booklist;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.book.booklist.adapter.BookListImageAdapter;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.entity.remote.response.AgeBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.BookListDetailBean;
import com.obredex.entity.remote.response.CategoryChildBean;
import com.obredex.entity.remote.response.CreateBookListBean;
import com.obredex.entity.remote.response.SignInBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.network.ApiRepository;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/basics/path/CREATE_BOOK_LIST_PATH", extras = 1)
public class CreateBookListActivity extends BaseActivity {
    @BindView(R.id.title_view)
    TitleView titleView;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.group_image)
    Group groupImage;
    /**
     * Positive means edit that existing list; 0 or less means create a new one. The injector fills
     * it from the "id" extra.
     */
    @Autowired(name = "id")
    public int bookListId;

    /**
     * Selected age ranges. They are sent to the picker as "age_list", must be non-empty on submit,
     * and each picker result replaces the whole list.
     */
    private ArrayList<AgeBean> ageList = new ArrayList<>();
    /**
     * Selected categories, sent as "type_list" and replaced the same way. Submit does not check
     * them, so this list may be empty.
     */
    private ArrayList<CategoryChildBean> categoryList = new ArrayList<>();
    /**
     * Built only in create mode, so it stays null while editing.
     */
    private BookListImageAdapter imageAdapter;
    private BookListDetailBean bookListDetail;
    /**
     * Records which picker was opened last. Both pickers reply with request code 101 and the same
     * "list" extra, so the result alone cannot tell them apart.
     */
    private String pickerType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_book_list;
    }

    @Override
    protected void initView() {
        // Edit mode fetches the saved list to prefill the form and hides the book grid, since an
        // update sends no books.
        if (bookListId > 0) {
            loadBookListDetail();
            titleView.getTitleTv().setText("修改书单");
            groupImage.setVisibility(View.GONE);
        } else {
            groupImage.setVisibility(View.VISIBLE);
            initImageList();
        }
    }

    private void initImageList() {
        // Starts with one blank StudyBookBean as the trailing add tile. Every book count below
        // subtracts it, e.g. 11 items mean 10 books.
        List<StudyBookBean> list = new ArrayList<>();
        list.add(new StudyBookBean());
        imageAdapter = new BookListImageAdapter(list);
        // Four tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 4));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        imageAdapter.setOnItemChildClickListener(this::onImageItemChildClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with both request code and result code equal to 101 is used; any other
        // result leaves the selections unchanged.
        if (requestCode == 101 && resultCode == 101) {
            if (data != null && data.hasExtra("list")) {
                // pickerType, not the returned data, decides whether the list is taken as ages or
                // categories, so it must be set before navigating to the picker.
                boolean isAge = "age".equals(pickerType);
                ArrayList list = data.getParcelableArrayListExtra("list");
                if (isAge) {
                    ageList = list;
                    refreshAgeText();
                } else {
                    categoryList = list;
                    refreshTypeText();
                }
            }
        }
    }

    @OnClick({R.id.tv_age, R.id.tv_type, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_age: {
                pickerType = "age";
                Postcard postcard = ARouter.getInstance().build("/basics/path/choose_type_path")
                        .withParcelableArrayList("age_list", ageList)
                        .withString("type", pickerType);
                // Request code 101 matches the check in onActivityResult.
                postcard.navigation(activity, 101, new LoginNavigationCallback());
                break;
            }
            case R.id.tv_type: {
                pickerType = "type";
                Postcard postcard = ARouter.getInstance().build("/basics/path/choose_type_path")
                        .withParcelableArrayList("type_list", categoryList)
                        .withString("type", pickerType);
                postcard.navigation(activity, 101, new LoginNavigationCallback());
                break;
            }
            case R.id.bt_submit: {
                String name = etName.getText().toString().trim();
                String content = etContent.getText().toString().trim();
                // Checks run in the order name, ages, content; the first failure shows its prompt
                // and stops.
                if (TextUtils.isEmpty(name)) {
                    postToast("请输入书单名字");
                } else if (ageList.size() == 0) {
                    postToast("请选择适合年龄");
                } else if (TextUtils.isEmpty(content)) {
                    postToast("请输入书单介绍");
                } else {
                    // Edit mode skips the book checks entirely.
                    if (bookListId > 0) {
                        updateBookList(name, content);
                    } else {
                        if (imageAdapter == null) {
                            postToast("请推荐图书");
                            return;
                        }

                        // Subtracting the add tile gives the book count. 0 books and 1 to 9 books
                        // get different prompts, e.g. 6 items mean 5 books, which is under 10, so
                        // nothing is sent.
                        if (imageAdapter.getItemCount() - 1 == 0) {
                            postToast("请推荐图书");
                            return;
                        }
                        if (imageAdapter.getItemCount() - 1 < 10) {
                            postToast("至少选择10本！");
                        } else {
                            createBookList(name, content);
                        }
                    }
                }
                break;
            }

        }
    }

    /**
     * Joins the age names with commas after a fixed label and removes the trailing comma, e.g.
     * names A and B give the label followed by A,B. An empty list clears the text.
     */
    private void refreshAgeText() {
        if (ageList != null && ageList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("适合年龄：");
            for (AgeBean item : ageList) {
                stringBuilder.append(item.getName()).append(",");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            tvAge.setText(stringBuilder.toString());
        } else {
            tvAge.setText("");
        }
    }

    /**
     * Quotes each category name and joins them with commas, e.g. A and B give 'A','B';
     * deleteCharAt removes only the final comma.
     */
    private void refreshTypeText() {
        if (categoryList != null && categoryList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (CategoryChildBean item : categoryList) {
                stringBuilder.append("'").append(item.getName()).append("',");
            }
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            tvType.setText(stringBuilder.toString());
        } else {
            tvType.setText("");
        }
    }

    /**
     * First step of creation. On success, onBookListCreated receives the new list's id and starts
     * the book upload.
     */
    private void createBookList(String name, String content) {
        ApiRepository.getInstance().createBookList(activity, name, content, ageList, categoryList, this::onBookListCreated);
    }

    /**
     * Sends the edited fields with the existing id; success leads to onBookListUpdated.
     */
    private void updateBookList(String name, String content) {
        ApiRepository.getInstance().submitRegistrationOptions(activity, name, content, bookListId, ageList, categoryList, this::onBookListUpdated);
    }

    private void onBookListCreated(CreateBookListBean createBookListBean) {
        submitRecommendBooks(createBookListBean.getRecommendBookListId());
    }

    /**
     * MyBookListFragment reloads when it receives message what 1 on tag refresh_my_book_list.
     */
    private void onBookListUpdated() {
        postToast("书单修改成功");
        Message message = new Message();
        message.what = 1;
        EventBus.getDefault().post(message, "refresh_my_book_list");
        finish();
    }

    private void loadBookListDetail() {
        ApiRepository.getInstance().loadBookListDetail(activity, bookListId, this::onBookListDetailLoaded);
    }

    private void onBookListDetailLoaded(BookListDetailBean bookListDetailBean) {
        this.bookListDetail = bookListDetailBean;
        fillBookListData();
    }

    /**
     * Returns quietly when no detail arrived. Otherwise it appends the saved ages and categories
     * to the lists, which are still empty in edit mode, then renders both summaries.
     */
    private void fillBookListData() {
        if (bookListDetail == null) {
            return;
        }
        etName.setText(bookListDetail.getTitle());
        etContent.setText(bookListDetail.getIntention());
        for (BookListDetailBean.AgeArrBean ageArrBean : bookListDetail.getAge_arr()) {
            ageList.add(new AgeBean(ageArrBean.getAge_range(), ageArrBean.getMin_age(), ageArrBean.getMax_age()));
        }
        for (BookListDetailBean.CategoryListBean categoryListBean : bookListDetail.getCategory_list()) {
            categoryList.add(new CategoryChildBean(categoryListBean.getCategory_id(), categoryListBean.getName(), true));
        }
        refreshAgeText();
        refreshTypeText();
    }

    /**
     * The parameter shadows the field: it carries the id returned by creation, not the injected
     * one, which stays 0 in create mode. Uploads the grid's data list and passes that id on to
     * onRecommendSubmitted.
     */
    private void submitRecommendBooks(int bookListId) {
        ApiRepository.getInstance().uploadStudyBooks(activity, imageAdapter.getData(), bookListId, birdEggBean -> onRecommendSubmitted(bookListId, birdEggBean));
    }

    private void onRecommendSubmitted(int bookListId, BirdEggBean bean) {
        postToast("书单创建成功");
        // Opens the new list's detail page as the user's own list of type talent, then finishes
        // this screen.
        ARouter.getInstance().build("/basics/path/book_list_detail_path").withBoolean("is_me", true)
                .withInt("id", bookListId)
                .withString("book_list_type", "talent")
                .navigation(activity, new LoginNavigationCallback());
        Message message = new Message();
        message.what = 1;
        EventBus.getDefault().post(message, "refresh_my_book_list");
        finish();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getTitleTv().setText(R.string.create_recommended_book_list);
        // The back arrow behaves like the system back key.
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Items with an empty user_study_id, such as the blank add tile, open the add-book screen;
     * other items open that book's detail page.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        StudyBookBean item = imageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getUser_study_id())) {
            // Copies the grid data and drops its last entry, the add tile, so only the chosen
            // books are passed on.
            ArrayList<StudyBookBean> data = new ArrayList<>(imageAdapter.getData());
            data.remove(data.size() - 1);
            ARouter.getInstance().build("/basics/path/add_book_list_path")
                    .withInt("layout_model", 5)
                    .withInt("recommend_book_list_id", -1)
                    .withParcelableArrayList("list", data)
                    .navigation(activity, new LoginNavigationCallback());
        } else {
            BookDetailActivity.start(activityContext, item.getBook_id());
        }
    }

    private void onImageItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        StudyBookBean item = imageAdapter.getItem(position);
        if (item == null) {
            return;
        }
        // Removes the tapped entry from the grid, which lowers the book count checked on submit.
        imageAdapter.remove(position);
    }

    /**
     * Receives changes from the add-book screen on tag refresh_add_recommend_book_list.
     */
    @Subscriber(tag = "refresh_add_recommend_book_list")
    private void refreshData(Message message) {
        switch (message.what) {
            // Replaces the whole grid with the received list after appending a new add tile to
            // that list. A null or empty list is ignored.
            case 2: {
                List<StudyBookBean> list = (List<StudyBookBean>) message.obj;
                if (list != null && list.size() > 0) {
                    list.add(new StudyBookBean());
                    imageAdapter.setNewData(list);
                }
                break;
            }
            // Inserts before the last entry so the add tile stays last, e.g. with 2 books plus the
            // tile the new book goes to index 2.
            case 3:
            case 4: {
                StudyBookBean bean = (StudyBookBean) message.obj;
                if (bean != null) {
                    imageAdapter.addData(imageAdapter.getItemCount() - 1, bean);
                }
                break;
            }
            // Removes the first grid entry whose book_id equals the event's, so at most one entry
            // is removed.
            case 5: {
                SignInBean signInBean = (SignInBean) message.obj;
                if (signInBean == null) {
                    return;
                }
                for (int i = 0; i < imageAdapter.getItemCount(); i++) {
                    if (signInBean.getBook_id().equals(imageAdapter.getData().get(i).getBook_id())) {
                        imageAdapter.remove(i);
                        break;
                    }
                }
                break;
            }
        }
    }
}
