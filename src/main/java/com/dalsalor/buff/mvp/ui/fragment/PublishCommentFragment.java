/*
 * Shows a paged list of comments with pull-to-refresh and scroll-to-bottom paging, plus a bottom
 * popup where the user writes a reply with at most one picture. Results come back through
 * showComments, which replaces the shown list, or appendComments, which adds to it. The two share
 * page, totalPages and result as the paging state. Picking a picture goes through the permission
 * helper and the gallery picker and returns in onActivityResult, which hands the compressed path
 * to the presenter for upload. onUploadSuccess then keeps the returned ids in uploadedIds for the
 * next publish, and a successful publish reloads the list from page 1.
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

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.DaggerPublishCommentComponent;
import com.dalsalor.buff.di.component.PublishCommentComponent;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.buff.core.contract.PublishCommentView;
import com.dalsalor.buff.mvp.presenter.PublishCommentPresenter;
import com.dalsalor.buff.mvp.ui.activity.LoginActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.adapter.PublishCommentAdapter;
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Acts as the adapter's ReplyListener, so a tap on a comment in the list opens the reply popup for
 * it.
 */
public class PublishCommentFragment extends BaseFragment<PublishCommentPresenter> implements PublishCommentView, PublishCommentAdapter.ReplyListener {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Created on the first showReplyDialog and reused for every later opening; the publish button
     * dismisses it after sending.
     */
    PopupWindow popupWindow;

    //数据
    private LinearLayoutManager layoutManager;
    PublishCommentAdapter adapter;

    /**
     * The list last handed to the adapter. appendComments adds later pages into its list in place,
     * so a first page must have arrived through showComments.
     */
    PublishCommentResult result;

    //分页 当前页默认1
    int page = 1;

    //每页展示最多数
    int pageSize = 5;

    /**
     * Taken from the latest showComments; the scroll listener asks for another page only while
     * page is below it.
     */
    int totalPages;

    /**
     * Updated on every scroll and read when scrolling stops, to tell whether the last adapter item
     * is on screen.
     */
    private int lastVisiblePosition;

    /**
     * Kept so the watcher from an earlier opening can be removed before a new one is added to the
     * same reused EditText.
     */
    private TextWatcher textWatcher;

    /**
     * Inflated once and reused, so its EditText and image views keep their state between openings.
     */
    View popupView;

    ImageView deleteImage;

    ImageView previewImage;

    /**
     * Paths of the last picked images, with at most one entry because only the first picked item
     * is taken; onUploadSuccess compares its size with the returned ids.
     */
    List<String> imagePaths;
    /**
     * Ids returned by the upload. Only the first is sent with a reply, and 0 is sent when the list
     * is empty.
     */
    List<Integer> uploadedIds;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives another result code, which leaves the current picture as it is.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    // A fresh list each time, so a new pick replaces any earlier one; if nothing
                    // came back, an empty list is still handed to the presenter.
                    imagePaths = new ArrayList<>();
                    if(list != null && list.size() > 0){
                        imagePaths.add(list.get(0).getCompressPath());
                    }
                    mPresenter.uploadImages(imagePaths);
                    break;
            }
        }
    }

    public static PublishCommentFragment newInstance() {
        return new PublishCommentFragment();
    }

    //显示评论内容
    @Override
    public void showComments(PublishCommentResult incoming) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // Stored even when null, and appendComments does nothing until result holds a data page.
        this.result = incoming;
        if (result != null && incoming.getDataPage() != null) {
            totalPages = incoming.getDataPage().getTotalPages();
            // An empty page hides the refresh layout and shows the empty view instead.
            if(incoming.getDataPage().getResult().size() == 0){
                refreshLayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            // With pageSize 5, a page of fewer than 5 items sets foot state 2; a full page of 5
            // sets 0.
            updateLoadMoreState(incoming.getDataPage().getResult().size());
            adapter.setData(incoming);
        }
    }

    @Override
    public void onPublishSuccess(BaseResult baseResult) {
        ToastUtils.show(getActivity(),"回复成功");
        // Resetting page to 1 restarts the list from the first page so the new reply is loaded.
        page = 1;
        mPresenter.loadCommentList(page, pageSize);
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        /**
         * 注入
         */
        PublishCommentComponent.PublishCommentComponentBuilder publishCommentBuilder = DaggerPublishCommentComponent.builder();
        publishCommentBuilder.appComponent(appComponent);
        publishCommentBuilder.view(this);
        publishCommentBuilder.build().inject(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because a fragment's view is returned unattached and added by the
        // fragment manager.
        return inflater.inflate(R.layout.fragment_publish_comment, container, false);
    }

    //初始化控件状态
    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());
        // Created here, before any reply popup can read or clear it.
        uploadedIds = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new PublishCommentAdapter(getActivity(), this);
        //设置下拉刷新
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        //設置下拉偏移量
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //下拉控件設置刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the paging position and requests the first page again.
                page = 1;
                mPresenter.loadCommentList(page, pageSize);
            }
        });
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断状态是停止
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    //如果最后一个itemview显示的位置，与ItemCount一致，那么就说明到底了。
                    if(lastVisiblePosition+1==adapter.getItemCount()){
                        // Paging stops once page reaches totalPages; for example, with 3 pages and
                        // page at 3 the footer goes to state 2 and no request is made.
                        if(page < totalPages){
                            // Footer state 1 is set while the next page is being requested.
                            adapter.setFootState(1);
                            // The presenter receives the next page number; page itself is
                            // advanced when that page arrives in appendComments.
                            mPresenter.loadCommentList(page + 1,pageSize);
                        }else{
                            adapter.setFootState(2);
                        }
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy){
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个显示的position
                lastVisiblePosition=layoutManager.findLastVisibleItemPosition();
            }
        });
        // Starts the first load with page 1 and pageSize 5.
        mPresenter.loadCommentList(page, pageSize);
    }

    /**
     * Judges only from the item count, not from totalPages; the scroll listener checks totalPages
     * on its own when the list reaches the bottom.
     */
    private void updateLoadMoreState(int size){
        if(size < pageSize){
            adapter.setFootState(2);
        }else{
            adapter.setFootState(0);
        }
    }

    @Override
    public void showError(String error) {
        // Null-checked because unbind sets refreshLayout to null, and this callback may arrive
        // after the view is gone.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        ToastUtils.show(getActivity(), error);
    }

    //显示回复弹窗
    public void showReplyDialog(int commentId,String replyName,int replyId) {
        if(popupView == null){
            popupView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_reply_input, null);
        }
        // The views are looked up and their listeners set again on each opening, so the handlers
        // capture this call's commentId and replyId.
        TextView tv_name = popupView.findViewById(R.id.tv_name);
        TextView tv_reply = popupView.findViewById(R.id.tv_reply);
        TextView tv_text_num = popupView.findViewById(R.id.tv_text_num);

        ImageView add_pic = popupView.findViewById(R.id.add_pic);
        previewImage = popupView.findViewById(R.id.preview);
        deleteImage = popupView.findViewById(R.id.delete);

        TextView tv_handle = popupView.findViewById(R.id.tv_handle);
        EditText et_text = popupView.findViewById(R.id.et_text);

        // The reply label is set only for a nonzero commentId with a name. Otherwise the texts
        // are cleared.
        if(commentId != 0 && !StringUtil.isEmpty(replyName)){
            tv_reply.setText("回复");
            tv_name.setText(replyName);
        }else{
            tv_reply.setText("");
            tv_name.setText("");
        }

        add_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the soft keyboard before the picker opens.
                KeyboardUtils.toggleSoftInput(getActivity());

                //请求权限
                PermissionHelper.request(requireContext(), BuffPermission.STORAGE_IMAGE_VIEW, () -> {
                    // Runs only once the permission is granted. Single selection with compression
                    // yields one compressed path, and the result returns to onActivityResult under
                    // CHOOSE_REQUEST.
                    PictureSelector.create(PublishCommentFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCamera(true)
                            .enableCrop(false)
                            .compress(true)
                            .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    return null;
                });
            }
        });

        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the ids drops the picture from the next publish; imagePaths is left as
                // it is.
                uploadedIds.clear();
                deleteImage.setVisibility(View.GONE);
                previewImage.setVisibility(View.GONE);
            }
        });

        tv_handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text alone or a picture alone is enough; only a reply with both empty is
                // refused.
                if(StringUtil.isEmpty(et_text.getText().toString()) && uploadedIds.size() == 0){
                    ToastUtils.show(getActivity(),"评论内容不能为空！");
                    return;
                }
                //登录才可以评论
                if(AppParamsUtils.isLogin()){
                    // The first uploaded id is sent as the picture, or 0 without one; for example,
                    // uploadedIds [42] sends 42.
                    mPresenter.publishComment(commentId,replyId + "", et_text.getText().toString(), uploadedIds.size() > 0 ? uploadedIds.get(0) : 0);
                    // Input, picture and ids are reset as soon as the request is made, before its
                    // result arrives.
                    et_text.setText("");
                    uploadedIds.clear();
                    deleteImage.setVisibility(View.GONE);
                    previewImage.setVisibility(View.GONE);
                    popupWindow.dismiss();
                }else{
                    // A logged-out user goes to the login screen with the popup left open and the
                    // text kept.
                    Intent intent = new Intent(getActivity(),LoginActivity.class);
                    startActivity(intent);
                }

            }
        });

        // Without this removal, each opening would add another watcher to the reused EditText.
        if (textWatcher != null) {
            et_text.removeTextChangedListener(textWatcher);
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // The 200 is only displayed, for example 15 characters show 15/200; this watcher
                // does not shorten the text.
                tv_text_num.setText(text.length() + "/200");
            }
        };
        et_text.addTextChangedListener(textWatcher);


        //变暗
        WindowAlphaUtils.setBackgroundAlpha(getActivity(), 0.5f);
        // The window is built only once; passing true as focusable lets the EditText inside it
        // take keyboard input.
        if (popupWindow != null) {
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        } else {
            //创建-显示
            popupWindow = new PopupWindow(popupView, ScreenTools.getWindowsWidth(getActivity()), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置动画和属性
            popupWindow.setAnimationStyle(R.style.popwindow_reply_full);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(false);
            //设置透明背景
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
        }
        //显示键盘
        KeyboardUtils.showSoftInput(getActivity());
        //dismiss的监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlphaUtils.setBackgroundAlpha(getActivity(), 1.0f);
                KeyboardUtils.hideSoftKeyboard(getActivity());
            }
        });
    }

    public void launchIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }

    //显示剩余的评论内容
    @Override
    public void appendComments(PublishCommentResult incoming) {
        // Needs an earlier showComments with a data page. New items are added in place to result's
        // list, and the foot state is updated from the page size.
        if (result != null && result.getDataPage() != null && incoming.getDataPage() != null) {
            // page advances only here, when the next page has actually arrived, so a failed load
            // leaves page on the last shown page.
            page ++;
            //添加进result
            List<PublishCommentResult.DataPageBean.ResultBean> temp = incoming.getDataPage().getResult();
            updateLoadMoreState(temp.size());
            // Appends to the list held by result, the same object that is then passed to setData.
            result.getDataPage().getResult().addAll(temp);
            //adapter更新
            if(result.getDataPage().getResult().size() == 0){
                refreshLayout.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
            }else{
                refreshLayout.setVisibility(View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
            }
            adapter.setData(result);
        }
    }

    /**
     * Posts a login_out event, clears the login, and starts MainActivity through launchIntent.
     */
    @Override
    public void onLoginExpired() {
        //登录过期
        EventBus.getDefault().post("login_out","login_out");
        //退出登录
        AppParamsUtils.loginOut(getActivity());
        ToastUtils.show(getActivity().getApplicationContext(),"您的登录信息已失效，请重新登录!");
        Intent intent = new Intent(getActivity(),MainActivity.class);
        launchIntent(intent);
    }

    @Override
    public void onUploadSuccess(UploadResult uploadResult) {
        // Accepted only when the count of returned ids matches the count of picked paths. One path
        // with one id shows the preview, and one path with no ids shows the upload failure toast.
        if(uploadResult != null && uploadResult.getDataList().size() > 0 && uploadResult.getDataList().size() == imagePaths.size()){
            uploadedIds.clear();
            uploadedIds.addAll(uploadResult.getDataList());
            // The preview loads from the local compressed path, not from the upload result.
            Glide.with(getActivity()).load(imagePaths.get(0)).into(previewImage);
            deleteImage.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
        }else{
            ToastUtils.show(getActivity(),"上传失败");
        }
    }

    @Override
    public void onReply(int commentId, String replyName, int replyId) {
        showReplyDialog(commentId, replyName, replyId);
    }
}
