/*
 * Shows a paged list of replies with pull-to-refresh and scroll-triggered paging, and lets the
 * user answer a comment through a bottom popup that can carry one picked image. initData wires the
 * list and asks the presenter for page 1. onRefreshResult stores the response in the shared result
 * field, and onLoadMoreResult appends to it; both pass it to the adapter. The adapter's
 * replyComment callback opens the popup. A picked image goes from onActivityResult to an upload,
 * and onUploadResult stores the returned ids in selectedIds, whose first id is sent with the
 * reply.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.di.component.DaggerReplyCommentComponent;
import com.dalsalor.buff.di.module.ReplyCommentModule;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.buff.core.contract.ReplyCommentView;
import com.dalsalor.buff.mvp.presenter.ReplyCommentPresenter;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.ReplyCommentAdapter;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ReplyCommentFragment extends BaseFragment<ReplyCommentPresenter> implements ReplyCommentView, ReplyCommentAdapter.ReplyListener {
    @BindView(2131297488)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131297655)
    RecyclerView rv_list;
    @BindView(2131297088)
    LinearLayout ll_empty;

    LinearLayoutManager layoutManager;
    ReplyCommentAdapter adapter;

    /**
     * pageIndex is 1-based: pull-to-refresh sets it back to 1, and each load-more step raises it
     * before the request is sent. totalPages comes from the last refresh response and sets how far
     * paging may go.
     */
    int pageIndex = 1;
    int pageSize = 5;  // 每页5条
    int totalPages;
    /**
     * The list shared with the adapter: a refresh replaces it and a load-more appends to its item
     * list in place, so a refresh must have stored it first.
     */
    ReplyCommentResult result;

    /**
     * Updated on every scroll event and read when scrolling stops, to tell whether the final
     * adapter row is in view.
     */
    private int lastVisiblePosition;

    PopupWindow popupWindow;
    ImageView pictureClearButton;
    ImageView picturePreview;
    /**
     * Holds at most one compressed path per pick; onUploadResult checks that its size matches the
     * number of returned ids.
     */
    List<String> picturePaths;
    /**
     * Uploaded image ids; only the first is submitted. It is cleared by the clear button and after
     * sending, and replaced on each accepted upload.
     */
    List<Integer> selectedIds;
    /**
     * Inflated once and reused for every popup; its null state tells showReplyPopup whether the
     * text watcher still has to be attached.
     */
    View popupView;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493116, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerReplyCommentComponent
                .builder()
                .appComponent(appComponent)
                .replyCommentModule(new ReplyCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        layoutManager = new LinearLayoutManager(getActivity());
        rv_list.setLayoutManager(layoutManager);
        adapter = new ReplyCommentAdapter(getActivity(), this);
        rv_list.setAdapter(adapter);
        selectedIds = new ArrayList<>();

        setupLoadMoreListener();
        setupRefreshLayout();
        mPresenter.loadMyReplies(pageIndex, pageSize);
    }

    @Override
    public void onRefreshResult(ReplyCommentResult result) {
        // unbind sets refreshLayout to null, so the spinner is stopped only while the views are
        // bound.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        this.result = result;
        if (result != null && result.getDataPage() != null) {
            // The scroll listener compares pageIndex with this value to decide whether another
            // page exists.
            totalPages = result.getDataPage().getTotalPages();

            // 处理空状态显示
            if (result.getDataPage().getResult().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            // 更新加载更多状态
            updateLoadMoreFooter(result.getDataPage().getResult().size());

            // Hands over the whole response, so a refresh drops any pages appended earlier.
            adapter.setResult(result);
        }
    }

    @Override
    public void onLoadMoreResult(ReplyCommentResult result) {
        // Appending needs a stored refresh result; without one the incoming page is ignored.
        if (this.result != null && this.result.getDataPage() != null && result.getDataPage() != null) {
            List<ReplyCommentResult.DataPageBean.ResultBean> newItems = result.getDataPage().getResult();
            // Adds to the stored list in place, e.g. 5 stored items plus a page of 5 become 10,
            // and the same object is then given back to the adapter.
            this.result.getDataPage().getResult().addAll(newItems);

            // 处理空状态显示
            if (this.result.getDataPage().getResult().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }

            adapter.setResult(this.result);
        }
    }

    /**
     * Sets the footer state from the item count of a refresh: 2 means no more data, 0 otherwise.
     * With pageSize 5, a page of 4 items gives 2 and a page of 5 gives 0.
     */
    private void updateLoadMoreFooter(int currentItemCount) {
        if (currentItemCount < pageSize) {
            // 如果返回的数据量小于每页数量，说明没有更多数据
            adapter.setLoadState(2);
        } else {
            adapter.setLoadState(0);
        }
    }

    private void setupLoadMoreListener() {
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops with the final adapter row visible, e.g. with 10
                // rows lastVisiblePosition must be 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    // 如果还有更多页，则继续加载
                    if (pageIndex < totalPages) {
                        // Load state 1 is shown while a page is requested; pageIndex moves first,
                        // e.g. from 1 to 2 when totalPages is 3.
                        adapter.setLoadState(1);
                        pageIndex++;
                        mPresenter.loadMyReplies(pageIndex, pageSize);
                    } else {
                        // 如果已经到最后一页，则显示没有更多数据
                        adapter.setLoadState(2);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition gives -1 when no item is visible, so an empty list
                // can match getItemCount only if the adapter reports 0 rows.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void setupRefreshLayout() {
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(2131099680);
        // The spinner's end offset is 24dp converted to pixels for the current density, e.g. 72 px
        // at density 3.
        refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts paging from the first page.
                pageIndex = 1;
                mPresenter.loadMyReplies(pageIndex, pageSize);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        // Stops the spinner, so any message that arrives during a refresh also ends the refresh
        // animation.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(getActivity(), message);
    }

    public void handleIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    @Override
    public void onLoginExpired() {
        // The steps run in this order: post a "login_out" event, clear the stored login state,
        // tell the user, then pass a MainActivity intent to handleIntent.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(getActivity(), "您的登录信息已失效，请重新登录!");
        handleIntent(new Intent(getActivity(), MainActivity.class));
    }

    @Override
    public void onReplySuccess(BaseResult baseResult) {
        ToastUtils.show(getActivity(), "回复成功");
    }

    @Override
    public void replyComment(int commentId, int parentId, String commenterName) {
        showReplyPopup(commentId, parentId, commenterName);
    }

    public void showReplyPopup(int commentId, int parentId, String commenterName) {
        // The click listeners below are set again on each call, replacing the earlier ones so they
        // use the current commentId and parentId; only the text watcher depends on newView and is
        // added once.
        boolean newView = popupView == null;
        if (popupView == null) {
            popupView = LayoutInflater.from(getActivity()).inflate(2131493380, null);
        }

        TextView tv_person = popupView.findViewById(2131298471);
        TextView tv_title = popupView.findViewById(2131297878);
        TextView tv_count = popupView.findViewById(2131298232);
        ImageView iv_picture_select = popupView.findViewById(2131296872);
        TextView tv_send = popupView.findViewById(2131297979);
        EditText et_content = popupView.findViewById(2131296609);

        picturePreview = popupView.findViewById(2131296879);
        pictureClearButton = popupView.findViewById(2131296878);

        // 设置标题
        if (commentId != 0 && !StringUtil.isEmpty(commenterName)) {
            tv_title.setText("回复");
            tv_person.setText(commenterName);
        }

        // Drops the uploaded ids and hides the preview; picturePaths is left unchanged.
        pictureClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedIds.clear();
                pictureClearButton.setVisibility(View.GONE);
                picturePreview.setVisibility(View.GONE);
            }
        });

        iv_picture_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the keyboard, then opens the gallery only once the storage image
                // permission is granted. It allows one image, offers the camera and compresses the
                // image, and uses request code 188, which onActivityResult checks.
                KeyboardUtils.toggleSoftInput(getActivity());
                PermissionHelper.request(requireContext(), BuffPermission.STORAGE_IMAGE_VIEW, () -> {
                    PictureSelector.create(ReplyCommentFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(1)
                            .isCamera(true)
                            .enableCrop(false)
                            .compress(true)
                            .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                            .forResult(188);
                    return null;
                });
            }
        });

        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reply needs text or an uploaded image, so an image with empty text is
                // accepted.
                if (StringUtil.isEmpty(et_content.getText().toString()) && selectedIds.size() == 0) {
                    ToastUtils.show(getActivity(), "评论内容不能为空！");
                } else if (AppParamsUtils.isLogin()) {
                    // parentId is sent as a string, and the image id is 0 when no image was
                    // uploaded.
                    mPresenter.submitReply(commentId, parentId + "",
                            et_content.getText().toString(),
                            selectedIds.size() > 0 ? selectedIds.get(0) : 0);

                    // Input and image state are reset before dismissing so the reused popup opens
                    // empty; dismiss runs the listener that restores the window alpha and hides
                    // the keyboard.
                    et_content.setText("");
                    selectedIds.clear();
                    pictureClearButton.setVisibility(View.GONE);
                    picturePreview.setVisibility(View.GONE);
                    popupWindow.dismiss();
                } else {
                    // When not logged in, the login screen opens and the popup keeps its content.
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        if (newView) et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. "12/200".
                tv_count.setText(s.toString().length() + "/200");
            }
        });

        // Dims the activity window to half; the dismiss listener sets it back to 1.
        WindowAlphaUtils.setWindowAlpha(getActivity(), 0.5f);

        // 显示弹窗
        if (popupWindow != null) {
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        } else {
            // 创建弹窗
            popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // 设置动画
            popupWindow.setAnimationStyle(2131886085);
            // 设置触摸效果
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            // 设置背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 显示PopupWindow
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        }

        KeyboardUtils.showSoftInput(getActivity());

        // Set on every show; restores full window alpha and hides the keyboard whenever the popup
        // closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setWindowAlpha(getActivity(), 1f);
                KeyboardUtils.hideSoftKeyboard(getActivity());
            }
        });
    }

    @Override
    public void onUploadResult(UploadResult result) {
        // Accepts only a non-empty id list whose count equals the number of paths, e.g. 1 path and
        // 1 id, then loads the first path into the preview with Glide.
        if (result != null && result.getDataList().size() > 0 && result.getDataList().size() == picturePaths.size()) {
            selectedIds.clear();
            selectedIds.addAll(result.getDataList());
            Glide.with(getActivity()).load(picturePaths.get(0)).into(picturePreview);
            pictureClearButton.setVisibility(View.VISIBLE);
            picturePreview.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.show(getActivity(), "上传失败");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Only the first item's compressed path is kept; with no items an empty list is
                // still sent for upload.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                picturePaths = new ArrayList<>();
                if (selectList != null && selectList.size() > 0) {
                    picturePaths.add(selectList.get(0).getCompressPath());
                }
                mPresenter.uploadImages(picturePaths);
            }
        }
    }
}
