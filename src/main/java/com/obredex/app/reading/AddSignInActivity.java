/*
 * Lets the user add or edit a dated reading check-in holding either up to ten book or image items
 * or a single video. initView picks new or edit mode from the injected id, then opens the media
 * picker or loads the saved record. Chosen books arrive through addSignInBook, which rebuilds
 * signInItems, the list behind the image grid; the visibility label arrives through onEvent.
 * Saving passes a server action check, then branches by mode and media type, compressing and
 * uploading a local video first. After saving it posts an event, fetches babies still needing a
 * check-in and uses dialogs to decide where to go.
 */
package com.obredex.app.reading;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.obredex.R;
import com.obredex.app.base.BaseActivity;
import com.obredex.app.base.SimpleTextWatcher;
import com.obredex.app.book.index.BookDetailActivity;
import com.obredex.app.reading.adapter.SignInImageAdapter;
import com.obredex.app.reading.adapter.SignInVideoAdapter;
import com.obredex.entity.local.BabySignNoteBean;
import com.obredex.entity.local.VideoBean;
import com.obredex.entity.remote.response.BabyInfoBean;
import com.obredex.entity.remote.response.BirdEggBean;
import com.obredex.entity.remote.response.SignInDetailsBean;
import com.obredex.entity.remote.response.SignInfoBean;
import com.obredex.entity.remote.response.StudyBookBean;
import com.obredex.event.EventBusModeReading;
import com.obredex.manager.AppPrefs;
import com.obredex.network.ApiRepository;
import com.obredex.util.AppExtKt;
import com.obredex.util.ImageEngineProvider;
import com.obredex.util.navigation.LoginNavigationCallback;
import com.obredex.util.videocompressor.VideoCompressor;
import com.obredex.view.TitleView;
import com.obredex.widget.BottomView;
import com.obredex.widget.dialog.CommonCustomDialog;
import com.obredex.widget.dialog.SignInTipsDialog;
import com.obredex.widget.dialog.TaskDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 记录打卡
 */

@Route(path = "/basics/path/add_sign_in_path", extras = 1)
public class AddSignInActivity extends BaseActivity {

    /**
     * Check-in id from the route. 0, the int default when the extra is absent, makes this a new
     * check-in in initView; any other value loads and edits an existing record.
     */
    @Autowired(name = "id")
    public int signInId;

    /**
     * Date of the check-in, shown in tvDate and sent with every save, delete and book-picker
     * route; it is null when not supplied.
     */
    @Autowired(name = "date")
    public String signDate;

    /**
     * Only consulted for an existing check-in: it shows the save button, and onSignInLoaded keeps
     * the trailing add slot and the item flags only when it is set.
     */
    @Autowired(name = "is_edit")
    public boolean isEdit;

    /**
     * Shows the title bar's right-hand delete text for an existing check-in; its click handler is
     * wired in applyTitleBar.
     */
    @Autowired(name = "is_delete")
    public boolean isDelete;

    /**
     * Optional baby passed in, for example by the SignInTipsDialog follow-up route; when present
     * it replaces the stored current baby.
     */
    @Autowired(name = "bean")
    public BabyInfoBean babyInfo;


    @BindView(R.id.titleView)
    TitleView titleView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_baby_name_text)
    TextView tvBabyNameText;
    @BindView(R.id.iv_baby_sex)
    ImageView ivBabySex;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.view_line_0)
    View viewLine0;
    @BindView(R.id.tv_permissions)
    TextView tvPermissions;
    @BindView(R.id.tv_add_text)
    TextView tvAddText;
    @BindView(R.id.bt_save)
    Button btSave;

    //当前宝贝
    public BabyInfoBean currentBaby = AppPrefs.getBabyInfo();
    /**
     * Backs the four-column book/image grid with signInItems, whose trailing SignInfoBean(true,
     * false) is the add slot, so getItemCount() - 1 counts real items.
     */
    private SignInImageAdapter imageAdapter;
    /**
     * Holds at most one video; whenever a video is shown, the recycler switches to a three-column
     * grid using this adapter.
     */
    private SignInVideoAdapter videoAdapter;
    /**
     * Tells saveSignIn whether to take the video route or the image route; set when a video is
     * picked or loaded, cleared when a video-less record loads or books arrive.
     */
    private boolean hasVideo;
    /**
     * Set once in initView from signInId; it selects add versus edit requests, the success toast
     * and which clicks reopen the media picker.
     */
    private boolean isNewSignIn;
    /**
     * Items backing imageAdapter: at most ten, with a trailing add slot while fewer than ten. E.g.
     * three books give four entries; ten books give ten entries and no slot.
     */
    private List<SignInfoBean> signInItems = new ArrayList<>();
    /**
     * Set once a save succeeds so that a plain dismissal of SignInTipsDialog still closes this
     * screen; the dialog's item-click and cancel handlers clear it because they navigate
     * themselves.
     */
    private boolean pendingExit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_sign_in;
    }

    /**
     * Leaves with a toast when no baby is stored, because every save and the result lookup use
     * currentBaby.getId(). Otherwise it sets the mode and title, builds both grids, then either
     * opens the picker or loads the record.
     */
    @Override
    protected void initView() {
        if (currentBaby == null) {
            postToast("请您先添加您的宝贝");
            onBackPressed();
            return;
        }
        // An injected baby overrides the stored one, so a follow-up check-in started for another
        // baby is saved under that baby's id.
        if (babyInfo != null) {
            currentBaby = babyInfo;
        }
        isNewSignIn = signInId == 0;
        titleView.getTitleTv().setText(isNewSignIn ? "添加阅读记录" : "编辑阅读记录");

        // The adapters must exist before showMediaPicker or loadSignIn, because their callbacks
        // fill them.
        initRecyclerViews();
        if (isNewSignIn) {
            // A new check-in opens the media sheet at once, with the video option visible.
            showMediaPicker(null, true);
        } else {
            // In view mode save is hidden; delete visibility comes from its own flag and not from
            // isEdit.
            btSave.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            titleView.getRightTextTv().setVisibility(isDelete ? View.VISIBLE : View.GONE);
            titleView.getRightTextTv().setTextColor(ColorUtils.getColor(R.color.delete_color));
            titleView.getRightTextTv().setText("删除");
            loadSignIn();
        }
        // Live character count for the remark field.
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                tvCount.setText(String.valueOf(s.length()));
            }
        });
        tvDate.setText(signDate);
        //宝贝
        if (currentBaby != null) {
            tvBabyName.setVisibility(View.VISIBLE);
            tvBabyNameText.setVisibility(View.VISIBLE);
            viewLine0.setVisibility(View.VISIBLE);
            ivBabySex.setVisibility(View.VISIBLE);

            tvBabyName.setText(currentBaby.getBaby_nick());
            // Sex code 2 shows the boy icon, 0 the secrecy icon, and any other value the girl
            // icon.
            ivBabySex.setImageResource(currentBaby.getBaby_sex() == 2 ? R.mipmap.boy :
                    currentBaby.getBaby_sex() == 0 ? R.mipmap.ic_secrecy : R.mipmap.girl);

        } else {
            tvBabyName.setVisibility(View.GONE);
            tvBabyNameText.setVisibility(View.GONE);
            viewLine0.setVisibility(View.GONE);
            ivBabySex.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a visibility label sent over EventBus, but only for events whose what is 10 and
     * whose data is non-null. getPermissionValue later maps the shown text back to the server
     * value.
     */
    @Subscriber
    public void onEvent(EventBusModeReading eventBusMode) {
        if (eventBusMode.getWhat() == 10) {
            if (eventBusMode.getData1() != null) {
                tvPermissions.setText(eventBusMode.getData1().toString());
            }
        }
    }

    /**
     * The visibility row opens the permissions screen and passes the current label; the save
     * button starts the check-then-save chain in submitSignIn.
     */
    @OnClick({R.id.bt_save, R.id.ll_permissions})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_permissions:
                ARouter.getInstance()
                        .build("/basics/path/sign_in_permissions_path")
                        .withString("permissions", tvPermissions.getText().toString())
                        .navigation(activity, new LoginNavigationCallback());
                break;
            case R.id.bt_save:
                submitSignIn();
                break;
        }
    }
    /**
     * Opens the gallery for one video of at most 11 s, with camera recording capped at 6 s on
     * Android 10+ and 10 s below. The returned item is checked again here: anything longer than
     * 10500 ms or larger than 26214400 bytes (25 × 1024 × 1024) is refused with a toast and not
     * shown.
     */
    private void pickVideo() {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .imageEngine(ImageEngineProvider.getImageEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .isMaxSelectEnabledMask(false)
                .maxVideoSelectNum(1)
                .imageSpanCount(4)
                .videoMaxSecond(11)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .selectionMode(1)
                .isSingleDirectReturn(false)
                .isPreviewVideo(true)
                .isCamera(true)
                .isZoomAnim(true)
                .recordVideoSecond(SdkVersionUtils.isQ() ? 6 : 10)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        if (list.size() > 0) {
                            LocalMedia localMedia = list.get(0);
                            if (localMedia.getDuration() > 10500) {
                                postToast("请选择10s以内的视频");
                                return;
                            } else if (localMedia.getSize() > 26214400) {
                                postToast("请选择25Mb以内的视频");
                                return;
                            } else {
                                VideoBean videoBean = new VideoBean();
                                // On Android 10+ the path returned by getAndroidQToPath is used,
                                // elsewhere the original path.
                                videoBean.setPath(SdkVersionUtils.isQ() ? localMedia.getAndroidQToPath() : localMedia.getPath());
                                hasVideo = true;
                                List<VideoBean> videoList = new ArrayList<>();
                                // Switching the recycler to the three-column video grid hides the
                                // image grid, but signInItems itself is left as it was.
                                recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
                                recyclerView.setAdapter(videoAdapter);
                                // Marked local so that saveSignIn compresses and uploads it
                                // instead of resubmitting a server URL.
                                videoBean.setLocal(true);
                                videoBean.setDelete(true);
                                videoList.add(videoBean);
                                videoAdapter.setNewData(videoList);
                                tvAddText.setText(R.string.re_select_video_text);

                                // Save is enabled when the video grid has an item or the image
                                // grid holds more than just the add slot.
                                if (videoAdapter.getItemCount() > 0 || imageAdapter.getItemCount() - 1 > 0) {
                                    btSave.setBackgroundResource(R.drawable.gradient_btn_background);
                                    btSave.setEnabled(true);
                                } else {
                                    btSave.setBackgroundResource(R.drawable.shape_gray_a6_rectangle);
                                    btSave.setEnabled(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    //添加本地宝贝书弹框
    private void showBookPicker(BottomView bottomMediaView, ArrayList<StudyBookBean> list) {
        // Second sheet with three routes for choosing books: study list, search, or order books.
        // Each route receives the list of books already chosen and closes both this sheet and the
        // media sheet that opened it. The order entry is shown only when the stored preference
        // allows it.
        BottomView bottomImageView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.layout_bottom_book_view);
        bottomImageView.showBottomView(true);
        bottomImageView.getView().findViewById(R.id.tv_order).setVisibility(AppPrefs.isOrderChooseSignIn() ? View.VISIBLE : View.GONE);
        bottomImageView.getView().findViewById(R.id.tv_book).setOnClickListener(view -> {
            // Passes layout_model 2, the current id, the chosen list and the date. addSignInBook
            // is the subscriber here that accepts lists of chosen books.
            ARouter.getInstance()
                    .build("/basics/path/baby_study_path")
                    .withInt("layout_model", 2)
                    .withInt("id", signInId)
                    .withParcelableArrayList("list", list)
                    .withString("date", signDate)
                    .navigation(activity, new LoginNavigationCallback());
            bottomImageView.dismissBottomView();
            if (bottomMediaView != null) {
                bottomMediaView.dismissBottomView();
            }
            KeyboardUtils.hideSoftInput(activity);

        });
        bottomImageView.getView().findViewById(R.id.tv_study_search).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/basics/path/study_search_path")
                    .withBoolean("is_sign_in", true)
                    .withParcelableArrayList("list", list)
                    .navigation(activity, new LoginNavigationCallback());
            bottomImageView.dismissBottomView();
            if (bottomMediaView != null) {
                bottomMediaView.dismissBottomView();
            }
            KeyboardUtils.hideSoftInput(activity);
        });
        bottomImageView.getView().findViewById(R.id.tv_order)
                .setOnClickListener(v -> {
                    ARouter.getInstance()
                            .build("/basics/path/order_add_books_path")
                            .withParcelableArrayList("list", list)
                            .navigation(activity, new LoginNavigationCallback());
                    bottomImageView.dismissBottomView();
                    if (bottomMediaView != null) {
                        bottomMediaView.dismissBottomView();
                    }
                    KeyboardUtils.hideSoftInput(activity);
                });
        // Cancel closes only this sheet, so the media sheet beneath stays open.
        bottomImageView.getView().findViewById(R.id.tv_cancel)
                .setOnClickListener(view -> {
                    bottomImageView.dismissBottomView();
                    KeyboardUtils.hideSoftInput(activity);

                });

        KeyboardUtils.hideSoftInput(activity);
    }

    //添加图片/视频
    private void showMediaPicker(ArrayList<StudyBookBean> list, boolean isShow) {
        // Sheet for choosing what the check-in holds: a video (only when isShow), books, or a
        // newly added book. list carries the already chosen books into the book sheet; when isShow
        // is true an empty list is passed instead.
        BottomView bottomMediaView = new BottomView(getContext(), R.style.BottomViewTheme_Defalut, R.layout.layout_bottom_media_view);
        bottomMediaView.showBottomView(true);
        bottomMediaView.getView().findViewById(R.id.tv_video).setVisibility(isShow ? View.VISIBLE : View.GONE);
        bottomMediaView.getView().findViewById(R.id.tv_video).setOnClickListener(view -> {
            // Storage and camera permission are both requested before the gallery opens; the sheet
            // closes whether they are granted or denied.
            PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    pickVideo();
                    bottomMediaView.dismissBottomView();
                    KeyboardUtils.hideSoftInput(activity);
                }

                @Override
                public void onDenied() {
                    postToast("您拒绝了权限，无法获取本地视频");
                    bottomMediaView.dismissBottomView();
                    KeyboardUtils.hideSoftInput(activity);

                }
            }).request();

        });
        bottomMediaView.getView().findViewById(R.id.tv_book).setOnClickListener(view -> {
            showBookPicker(bottomMediaView, isShow ? new ArrayList<>() : list);
        });
        bottomMediaView.getView().findViewById(R.id.tv_add_book)
                .setOnClickListener(view -> {
                    // Ten entries ending in a real book mean the list is full, so the new-book
                    // route is refused. E.g. ten books make ten entries with no slot, which is
                    // refused; nine books plus the slot also make ten entries, which is allowed.
                    if (signInItems.size() == 10 && !signInItems.get(9).isFlag()) {
                        postToast("最多选择10本");
                        return;
                    }
                    ARouter.getInstance()
                            .build("/basics/path/add_book_path")
                            .withBoolean("is_sign_in", true)
                            .navigation(activity, new LoginNavigationCallback());
                    bottomMediaView.dismissBottomView();
                    KeyboardUtils.hideSoftInput(activity);
                });

        KeyboardUtils.hideSoftInput(activity);
    }

    /**
     * Fetches the saved record by signInId; the callback fills the grids through onSignInLoaded.
     */
    private void loadSignIn() {
        ApiRepository.getInstance()
                .getSignInDetails(activity, signInId, bean -> {
                    onSignInLoaded(bean);
                });
    }

    /**
     * A record whose only item has type video is shown as a video; anything else becomes the
     * book/image grid. Save is enabled afterwards whatever the content.
     */
    private void onSignInLoaded(SignInDetailsBean signInDetailsBean) {
        signInItems.clear();
        signInItems.addAll(signInDetailsBean.getSign_info());
        if (signInItems.size() == 1 && "video".equals(signInItems.get(0).getType())) {
            hasVideo = true;
            VideoBean videoBean = new VideoBean();
            List<VideoBean> videoList = new ArrayList<>();
            recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 3));
            recyclerView.setAdapter(videoAdapter);
            // Not local: the path holds the server address, so saveSignIn resubmits it as the URL
            // without compressing or uploading again.
            videoBean.setLocal(false);
            videoBean.setDelete(true);
            videoBean.setPath(signInItems.get(0).getImg());
            videoList.add(videoBean);
            videoAdapter.setNewData(videoList);
            tvAddText.setText(R.string.re_select_video_text);
        } else {
            hasVideo = false;
            // Restores the add slot while below the ten-item limit.
            if (signInItems.size() < 10) {
                signInItems.add(new SignInfoBean(true, false));
            }
            //非编辑状态
            if (!isEdit) {
                // In view mode the add slot is taken off again, and every item has its flag and
                // delete mark cleared, so the grid shows only plain entries.
                if (signInItems.get(signInItems.size() - 1).isFlag()) {
                    signInItems.remove(signInItems.size() - 1);
                }
                for (SignInfoBean bean : signInItems) {
                    bean.setFlag(false);
                    bean.setDelete(false);
                }
            }
            imageAdapter.setNewData(signInItems);
            tvAddText.setText(R.string.re_select_book_text);
        }
        etContent.setText(signInDetailsBean.getRemark());
        // Turns the server's visibility value into the label shown; getPermissionValue maps it
        // back when saving.
        tvPermissions.setText(permissionLabel(signInDetailsBean.getShow()));
        btSave.setBackgroundResource(R.drawable.gradient_btn_background);
        btSave.setEnabled(true);
    }

    /**
     * Deletes the record for this id and date on the server; onDeleteSuccess is called from the
     * request's callback.
     */
    private void deleteSignIn(int id, String date) {
        ApiRepository.getInstance()
                .deleteSignIn(activity, id, date, () -> {
                    onDeleteSuccess(id);
                });
    }

    /**
     * Inverse of getPermissionValue: own, fans and follow map to their labels, and any other value
     * maps to the label for everyone. A null argument throws, as a switch on a null String does.
     */
    private String permissionLabel(String permission) {
        switch (permission) {
            case "own":
                return "仅自己可见";
            case "fans":
                return "仅关注我的人可见";
            case "follow":
                return "仅互相关注可见";
            default:
                return "全部";
        }
    }

    /**
     * Runs the plan action check on the server; saveSignIn starts only from that check's callback.
     */
    private void submitSignIn() {

        ApiRepository.getInstance()
                .checkAction(activity, "plan", false, () -> {
                    saveSignIn();
                });
    }

    /**
     * Chooses the save route. New: a video goes to compressVideo, otherwise the image list is
     * saved. Edit: a server-side video is resubmitted with its path as the URL, a local video is
     * compressed and uploaded, and no video saves the image list. The loading dialog shown here is
     * hidden by compressVideo's success or failure callbacks.
     */
    private void saveSignIn() {
        progressDialog.isShowLoading(true);
        VideoBean video;
        if (isNewSignIn) {
            if (hasVideo && videoAdapter.getItemCount() > 0) {
                video = videoAdapter.getData().get(0);
            } else {
                saveNewSignIn();
                return;
            }
        } else {
            if (hasVideo && videoAdapter.getItemCount() > 0) {
                video = videoAdapter.getData().get(0);
                if (!video.isLocal()) {
                    video.setUrl(video.getPath());
                    updateVideoSignIn(video);
                    return;
                }
            } else {
                saveImageSignIn();
                return;
            }
        }
        // Reached only for a local video, whether the check-in is new or edited.
        compressVideo(video);
    }

    /**
     * Files under 819200 bytes (50 × 1024 × 16) are uploaded unchanged. Larger ones are compressed
     * into a new VID_<millis>.mp4 file, and the bean's path is moved to that file before upload.
     */
    private void compressVideo(VideoBean video) {
        if (video == null || TextUtils.isEmpty(video.getPath())) {
            activity.postToast("请选择视频");
            return;
        }
        if (FileUtils.getFileLength(video.getPath()) < 50 * 1024 * 16) {
            uploadVideo(video, false);
            return;
        }

        String path;
        // On Android 10+ the output goes next to the source file; below that it goes to the app's
        // external movies folder.
        if (SdkVersionUtils.isQ()) {
            String fileInfoPath = video.getPath().substring(0, video.getPath().lastIndexOf("/"));
            path = String.format(Locale.CHINA, "%s%sVID_%d.mp4", fileInfoPath, File.separator, System.currentTimeMillis());
        } else {
            path = String.format(Locale.CHINA, "%s%sVID_%d.mp4", PathUtils.getExternalAppMoviesPath(), File.separator, System.currentTimeMillis());
        }
        VideoCompressor.compress(video.getPath(), path, new VideoCompressor.CompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(float percent) {
                //压缩进度回调
            }

            @Override
            public void onSuccess() {
                //压缩成功
                video.setPath(path);
                progressDialog.isShowLoading(false);
                // True marks the path as the compressed copy made in this method.
                uploadVideo(video, true);
            }

            @Override
            public void onFail() {
                //压缩失败
                progressDialog.isShowLoading(false);
                postToast("视频压缩失败，请重试");
            }

        });
    }

    /**
     * isOptimization tells onVideoUploaded that the bean's path names a compressed copy created by
     * compressVideo.
     */
    private void uploadVideo(VideoBean video, boolean isOptimization) {
        ApiRepository.getInstance()
                .uploadVideo(activity, video, bean -> onVideoUploaded(isOptimization, video, bean));
    }

    /**
     * When isOptimization is set, the original bean, whose path now names the compressed copy, is
     * handed to AddSignInVideoFunction under runSafely. The uploaded bean is then saved as a new
     * check-in or as an edit.
     */
    private void onVideoUploaded(boolean isOptimization, VideoBean originalVideo, VideoBean uploadVideo) {
        if (isOptimization) {
            AppExtKt.runSafely(new AddSignInVideoFunction(originalVideo));
        }
        if (isNewSignIn) {
            saveVideoSignIn(uploadVideo);
        } else {
            updateVideoSignIn(uploadVideo);
        }
    }

    // Deletes the local video file at the bean's path.
    static Unit deleteVideoFile(VideoBean video) {
        // Returns null as the Unit result, so the method fits where a Kotlin Unit-returning
        // function is expected.
        FileUtils.delete(video.getPath());
        return null;
    }

    /**
     * New image check-in: sends imageAdapter's full data list with the date, remark and visibility
     * value; the returned bean goes on to onSignInSaved.
     */
    private void saveNewSignIn() {
        ApiRepository.getInstance()
                .addImageSignIn(activity, currentBaby.getId(), imageAdapter.getData(), signDate,
                        etContent.getText().toString(), getPermissionValue(),
                        bean -> onSignInSaved(bean));
    }

    /**
     * New video check-in using the bean returned by the upload.
     */
    private void saveVideoSignIn(VideoBean video) {
        ApiRepository.getInstance()
                .addVideoSignIn(activity, currentBaby.getId(), video, signDate, etContent.getText().toString(),
                        getPermissionValue(), bean -> onSignInSaved(bean));
    }

    /**
     * Edits record signInId with this video; the callback gives no result, so onSignInSaved
     * receives null.
     */
    private void updateVideoSignIn(VideoBean video) {
        ApiRepository.getInstance()
                .editVideoSignIn(activity, currentBaby.getId(), signDate, etContent.getText().toString(),
                        signInId, video, getPermissionValue(), () -> onVideoSaveDone());
    }

    /**
     * Edits record signInId with the current image list and the shown remark and visibility.
     */
    private void saveImageSignIn() {
        ApiRepository.getInstance()
                .editImageSignIn(activity, currentBaby.getId(), signDate,
                        etContent.getText().toString(), signInId, imageAdapter.getData(), getPermissionValue(), () -> onImageSaveDone());
    }

    private void onImageSaveDone() {
        // With a null bean, showSignInResult shows no TaskDialog.
        onSignInSaved(null);
    }

    private void onVideoSaveDone() {
        onSignInSaved(null);
    }

    /**
     * Sets pendingExit, posts event 5 with signInId (0 for a new check-in), then fetches which
     * babies still need a check-in before showing the result.
     */
    private void onSignInSaved(BirdEggBean birdEggBean) {
        pendingExit = true;
        postToast(isNewSignIn ? "打卡成功" : "修改成功");
        EventBus.getDefault().post(new EventBusModeReading(5, signInId, null));
        ApiRepository.getInstance()
                .getBabySignNote(activity, currentBaby.getId(), bean -> showSignInResult(birdEggBean, bean));
    }

    /**
     * If other babies still need a check-in, SignInTipsDialog lists them. Picking one closes this
     * screen and reopens it for that baby with today's date and id 0; cancel goes to the reading
     * page; a plain dismissal does the same while pendingExit is set. Otherwise the screen closes,
     * after a TaskDialog when the score is neither false nor 0.
     */
    private void showSignInResult(BirdEggBean birdEggBean, BabySignNoteBean babySignNoteBean) {
        if (babySignNoteBean.getNeed_sign_baby().size() > 0) {
            new SignInTipsDialog(activity, babySignNoteBean.getNeed_sign_baby(), new SignInTipsDialog.OnClickListener() {
                @Override
                public void onItemClick(BabySignNoteBean.NeedSignBabyBean needSignBaby) {
                    // Cleared so that onDismiss does not repeat the navigation.
                    pendingExit = false;
                    onBackPressed();
                    ARouter.getInstance()
                            .build("/basics/path/add_sign_in_path")
                            .withInt("id", 0)
                            .withString("date", TimeUtils.millis2String(new Date().getTime(), "yyyy-MM-dd"))
                            .withParcelable("bean", new BabyInfoBean(needSignBaby))
                            .navigation(activity, new LoginNavigationCallback());

                }

                @Override
                public void onCancel() {
                    pendingExit = false;
                    ARouter.getInstance().build("/basics/path/reading_my_path").navigation(activityContext, new LoginNavigationCallback());
                    onBackPressed();
                }

                @Override
                public void onDismiss() {
                    if (pendingExit) {
                        ARouter.getInstance().build("/basics/path/reading_my_path").navigation(activityContext, new LoginNavigationCallback());
                        onBackPressed();
                    }
                }
            }).show();
            if (birdEggBean == null) {
                return;
            }
            // A score of false or 0 shows no reward; any other score must parse as an int, or
            // parseInt throws.
            if ("false".equals(birdEggBean.getScore()) || "0".equals(birdEggBean.getScore())) {
                return;
            }
            // Here the reward dialog sits over the tips dialog and does nothing on dismiss,
            // leaving closing to the tips dialog.
            new TaskDialog(activityContext, Integer.parseInt(birdEggBean.getScore()), dialogInterface -> { })
                    .show();
        } else {
            if (birdEggBean == null || "false".equals(birdEggBean.getScore()) || "0".equals(birdEggBean.getScore())) {
                onBackPressed();
                return;
            }
            // Without tips, dismissing the reward dialog closes the screen.
            new TaskDialog(activityContext, Integer.parseInt(birdEggBean.getScore()), this::backOnDismiss)
                    .show();
        }
    }

    private void backOnDismiss(DialogInterface dialogInterface) {
        onBackPressed();
    }

    /**
     * Creates both adapters and starts with the four-column image grid holding one add slot; that
     * lone slot is what makes the first tap on a new check-in reopen the media sheet.
     */
    private void initRecyclerViews() {
        videoAdapter = new SignInVideoAdapter();
        videoAdapter.setOnItemChildClickListener(this::onVideoChildClick);
        videoAdapter.setOnItemClickListener(this::onVideoItemClick);
        imageAdapter = new SignInImageAdapter();
        imageAdapter.setOnItemChildClickListener(this::onImageChildClick);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 4));
        recyclerView.setAdapter(imageAdapter);
        signInItems.add(new SignInfoBean(true, false));
        imageAdapter.setNewData(signInItems);
    }

    /**
     * Removing the video returns to an empty image grid with only the add slot, and disables save
     * until something is chosen again.
     */
    private void onVideoChildClick(BaseQuickAdapter adapter, View view, int position) {
        videoAdapter.remove(position);
        tvAddText.setText(R.string.re_select_image_text);
        recyclerView.setLayoutManager(new GridLayoutManager(activityContext, 4));
        recyclerView.setAdapter(imageAdapter);
        signInItems.clear();
        signInItems.add(new SignInfoBean(true, false));
        imageAdapter.setNewData(signInItems);
        btSave.setBackgroundResource(R.drawable.shape_gray_a6_rectangle);
        btSave.setEnabled(false);
    }

    private void onImageChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes this activity and the tapped position to AddSignInIndexFunction under runSafely.
        AppExtKt.runSafely(new AddSignInIndexFunction(this, position));
    }

    /**
     * Public entry that delegates to removeImageAt and returns null as Unit.
     */
    public Unit removeImage(int position) {
        removeImageAt(position);
        return null;
    }

    /**
     * Removes one item and appends the add slot if the last entry is no longer one. E.g. ten books
     * with no slot: removing one leaves nine, so a slot is appended and the list is ten entries
     * again. When only the slot remains, the hint switches to the image prompt.
     */
    private Unit removeImageAt(int position) {
        SignInfoBean signInfoBean = imageAdapter.getItem(position);
        if (signInfoBean == null) {
            return null;
        }
        imageAdapter.remove(position);

        if (!imageAdapter.getData().get(imageAdapter.getItemCount() - 1).isFlag()) {
            imageAdapter.addData(new SignInfoBean(true, false));
        }
        if (imageAdapter.getItemCount() - 1 == 0) {
            tvAddText.setText(R.string.re_select_image_text);
        }
        return null;
    }

    /**
     * Plays the video in the picker's external player from its path, which is a local file or a
     * server address.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoBean videoBean = videoAdapter.getItem(position);
        if (videoBean == null) {
            return;
        }
        PictureSelector.create(activity).externalPictureVideo(videoBean.getPath());
    }

    /**
     * The checks run in order. An empty new check-in, any video in edit mode, and an empty edit
     * all reopen the full media sheet. Only after those does the add slot open the sheet without
     * video, carrying the chosen books. A real item opens its book detail when it has a non-empty,
     * non-zero book id, otherwise its full-size image.
     */
    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignInfoBean signInfoBean = imageAdapter.getItem(position);
        if (signInfoBean == null) {
            return;
        }
        if (isNewSignIn && imageAdapter.getItemCount() - 1 == 0) {
            showMediaPicker(null, true);
            return;
        }
        if (hasVideo && isEdit) {
            showMediaPicker(null, true);
            return;
        }
        if (isEdit && imageAdapter.getItemCount() - 1 == 0) {
            showMediaPicker(null, true);
            return;
        }
        if (signInfoBean.isFlag()) {
            // Items without an image are skipped when building the list passed on.
            ArrayList<StudyBookBean> list = new ArrayList<>();
            for (SignInfoBean bean : imageAdapter.getData()) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    list.add(new StudyBookBean(bean.getBook_id(), bean.getUser_study_id(), bean.getImg(), bean.getTitle()));
                }
            }
            showMediaPicker(list, false);
        } else {
            if (!TextUtils.isEmpty(signInfoBean.getBook_id()) && !"0".equals(signInfoBean.getBook_id())) {
                BookDetailActivity.start(activityContext, signInfoBean.getBook_id());
            } else {
                BigImageActivity.startSingleImage(activity, signInfoBean.getImg());
            }
        }
    }

    /**
     * Maps the shown label back to the server value; any text not matched gives all.
     */
    private String getPermissionValue() {
        String permission = tvPermissions.getText().toString();
        switch (permission) {
            case "仅自己可见":
                return "own";
            case "仅关注我的人可见":
                return "fans";
            case "仅互相关注可见":
                return "follow";
            default:
                return "all";
        }
    }

    /**
     * Back goes through onBackPressed; the right-hand text, visible only when isDelete is set,
     * opens the delete confirmation.
     */
    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        titleView.getLeftBackImageTv().setOnClickListener(this::onBackClick);
        titleView.getRightTextTv().setOnClickListener(this::confirmDelete);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void confirmDelete(View view) {
        CommonCustomDialog dialog = new CommonCustomDialog(activityContext);
        dialog.setTitle("提示");
        // The prompt names signDate.
        dialog.setMessage(String.format(Locale.CHINA, "确定要删除%s的打卡记录？", signDate));
        dialog.setNoOnClickListener("取消", null);
        dialog.setYesOnClickListener("确定", () -> deleteConfirmed(dialog));
        dialog.show();
    }

    /**
     * Closes the confirmation before sending the delete request.
     */
    private void deleteConfirmed(CommonCustomDialog dialog) {
        dialog.dismiss();
        deleteSignIn(signInId, signDate);
    }

    /**
     * Posts event 4 with the deleted id, then closes the screen.
     */
    private void onDeleteSuccess(int id) {
        postToast("删除成功");
        EventBus.getDefault().post(new EventBusModeReading(4, id, null));
        onBackPressed();
    }

    /**
     * Receives chosen books on the add_sign_in_book tag. what 1 replaces the whole list with the
     * given books, and what 2 inserts one book before the last entry. Both clear hasVideo, so a
     * later save takes the image route, and both recompute whether save is enabled.
     */
    @Subscriber(tag = "add_sign_in_book")
    public void addSignInBook(Message msg) {
        switch (msg.what) {
            case 1:
                List<StudyBookBean> list = (List<StudyBookBean>) msg.obj;
                // A null or empty list leaves the current items unchanged.
                if (list == null || list.size() == 0) {
                    return;
                }
                signInItems.clear();
                for (StudyBookBean bean : list) {
                    signInItems.add(new SignInfoBean(bean.getBook_id(), bean.getUser_study_id(), bean.getImg(), bean.getTitle()));
                }
                // The add slot is appended only while there are fewer than ten items.
                if (signInItems.size() < 10) {
                    signInItems.add(new SignInfoBean(true, false));
                }

                imageAdapter.setNewData(signInItems);
                hasVideo = false;
                tvAddText.setText(R.string.re_select_book_text);
                if (videoAdapter.getItemCount() > 0 || imageAdapter.getItemCount() - 1 > 0) {
                    btSave.setBackgroundResource(R.drawable.gradient_btn_background);
                    btSave.setEnabled(true);
                } else {
                    btSave.setBackgroundResource(R.drawable.shape_gray_a6_rectangle);
                    btSave.setEnabled(false);
                }
                break;
            case 2:
                StudyBookBean bean = (StudyBookBean) msg.obj;
                if (bean == null) {
                    return;
                }
                // Inserted at size - 1, ahead of the last entry. E.g. nine books plus the slot:
                // the book takes index 9, the slot shifts to 10 and remove(10) drops it, leaving
                // ten books. With ten books and no slot, the tenth book is the one dropped.
                signInItems.add(signInItems.size() - 1, new SignInfoBean(bean.getBook_id(), bean.getUser_study_id(), bean.getImg(), bean.getTitle()));
                if (signInItems.size() > 10) {
                    signInItems.remove(10);
                }
                imageAdapter.setNewData(signInItems);
                hasVideo = false;
                tvAddText.setText(R.string.re_select_book_text);
                if (videoAdapter.getItemCount()>0|| imageAdapter.getItemCount() - 1 > 0) {
                    btSave.setBackgroundResource(R.drawable.gradient_btn_background);
                    btSave.setEnabled(true);
                }else{
                    btSave.setBackgroundResource(R.drawable.shape_gray_a6_rectangle);
                    btSave.setEnabled(false);
                }
                break;
        }
    }
}
