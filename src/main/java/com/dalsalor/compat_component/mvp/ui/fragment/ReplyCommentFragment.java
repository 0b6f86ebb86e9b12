/*
 * Shows comment replies in a RecyclerView whose adapter reads a shared ReplyCommentResult and a
 * loadState value, and uploads a picked image. R0 builds the presenter by hand, and R sets up the
 * list, scroll and refresh listeners, then requests the first pageSize replies. showCommentReplyB
 * installs a fresh result, and showCommentReplyA appends later pages into that same object, so B
 * must have stored a result before A has any effect. A picker result arrives in onActivityResult,
 * which uploads the compressed file; showUploadResult then keeps the returned entries and previews
 * the local file.
 */
package com.dalsalor.compat_component.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import butterknife.BindView;



import app.mvp.contract.ReplyCommentView;

import app.ui.listeners.ReplyCommentRefreshListener;
import app.ui.listeners.ReplyCommentScrollListener;

import app.sdk.SdkHelper;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.MarketModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory2;
import com.dalsalor.compat_component.mvp.presenter.ReplyCommentPresenter;
import com.dalsalor.compat_component.mvp.presenter.ReplyCommentUploadImageConsumer;
import com.dalsalor.compat_component.mvp.presenter.UpdateImgErrorConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.ReplyCommentAdapter;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import app.inject.factory.ReplyCommentModule;
import app.inject.factory.ProvisionSwitchT;
import dagger.internal.DoubleCheck;
import com.jess.arms.utils.ArmsUtils;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;

public class ReplyCommentFragment extends BaseFragment<ReplyCommentPresenter> implements ReplyCommentView, ReplyCommentAdapter.ReplyCommentHost {

    @BindView(7648)
    RecyclerView rv_list;

    @BindView(7494)
    SwipeRefreshLayout refreshLayout;

    @BindView(6967)
    LinearLayout ll_empty;

    public LinearLayoutManager layoutManager;
    public ReplyCommentAdapter adapter;
    public int pageIndex = 1;
    /**
     * Size of each requested page; showCommentReplyB compares the first page's item count with it
     * to choose the adapter's loadState.
     */
    public final int pageSize = 5;
    public int totalPages2;
    public int totalPages;
    /**
     * The same object the adapter holds after each result; showCommentReplyA appends into its list
     * in place, so while this is null, later pages are dropped.
     */
    public ReplyCommentResult commentResult;

    @Override
    public View W0(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_reply_comment, parent, false);
    }

    /**
     * Each DoubleCheck.provider builds its object on the first get() and reuses it. The presenter
     * factory needs the model and view providers, so they are created first, and the presenter is
     * read at once with get().
     */
    @Override
    public void R0(AppComponent appComponent) {
        ReplyCommentModule module = new ReplyCommentModule(this);
        RepositoryManagerProvider repositoryManager = new RepositoryManagerProvider(appComponent);
        GsonProvider gson = new GsonProvider(appComponent);
        ApplicationProvider application = new ApplicationProvider(appComponent);
        Provider modelImplProvider = DoubleCheck.provider(new MarketModelFactory(repositoryManager, gson, application, 17));
        Provider modelProvider = DoubleCheck.provider(new app.inject.factory.MarketModelFactory(module, modelImplProvider, 20));
        Provider viewProvider = DoubleCheck.provider(new ProvisionSwitchT(21, module));
        RxErrorHandlerProvider errorHandler = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoader = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManager = new AppManagerProvider(appComponent);
        d = (ReplyCommentPresenter) DoubleCheck.provider(new PresenterFactory2(modelProvider, viewProvider,
                errorHandler, application, imageLoader, appManager, 19)).get();
    }

    @Override
    public void R() {
        ScreenTools.setCustomDensity(getActivity(), getActivity().getApplication());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        layoutManager = linearLayoutManager;
        rv_list.setLayoutManager(layoutManager);
        adapter = new ReplyCommentAdapter(getActivity(), this);
        rv_list.setAdapter(adapter);
        // Must exist before any upload result arrives, since showUploadResult clears and refills
        // it.
        uploadedImages = new ArrayList<>();

        rv_list.addOnScrollListener(new ReplyCommentScrollListener(this));

        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        // 24dp converted to pixels, e.g. 72 px at density 3.0.
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().
                        getDisplayMetrics()));

        // Once the listeners are set, page 1 with pageSize 5 is requested, so loading starts when
        // R runs; there is no reload on resume in this class.
        refreshLayout.setOnRefreshListener(new ReplyCommentRefreshListener(this));

        //更新评论回复
        d.loadReplies(pageIndex, pageSize);
    }


    /**
     * Stops the refresh spinner and shows the given message as a toast.
     */
    @Override
    public void showCommentError(String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        SdkHelper.showToast(0, message, getActivity());
    }

    /**
     * Handles an expired login: posts login_out on the EventBus, clears stored login data, shows a
     * session-expired toast and opens MainActivity.
     */
    @Override
    public void showCommentLoading() {
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * Only shows a reply-succeeded toast; the list is not reloaded here.
     */
    @Override
    public void hideCommentLoading() {
        SdkHelper.showToast(0, "回复成功", getActivity());
    }

    /**
     * Appends a later page into commentResult. The response is dropped until showCommentReplyB has
     * stored a first page with a data page, when it has no data page, and once the views are
     * unbound.
     */
    @Override
    public void showCommentReplyA(ReplyCommentResult replyCommentResult) {
        if (commentResult != null && commentResult.getDataPage() != null
                && replyCommentResult.getDataPage() != null && refreshLayout != null && ll_empty != null) {
            List<ReplyCommentResult.DataPageBean.ResultBean> result = replyCommentResult.getDataPage().getResult();
            // addAll changes the stored list that the adapter already references, so old and new
            // items share one list; e.g. 5 stored plus 3 new gives 8.
            commentResult.getDataPage().getResult().addAll(result);
            // The merged list can be empty only if both the stored page and this page were empty.
            if (commentResult.getDataPage().getResult().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            }

            // Reassigning the same reference keeps the adapter in step, and notifyDataSetChanged
            // redraws every row.
            adapter.commentResult = commentResult;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * First-page result: replaces everything loaded so far and records totalPages2. A null result
     * or one without a data page stops the spinner but leaves the list untouched. Nothing happens
     * once the views are unbound.
     */
    @Override
    public void showCommentReplyB(ReplyCommentResult replyCommentResult) {
        if (refreshLayout == null || ll_empty == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // Stored before the null check, so a null result clears commentResult, and
        // showCommentReplyA drops pages until a valid first page arrives.
        commentResult = replyCommentResult;
        if (commentResult != null && commentResult.getDataPage() != null) {
            totalPages2 = commentResult.getDataPage().getTotalPages();
            if (commentResult.getDataPage().getResult().size() == 0) {
                refreshLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(ll_empty, View.VISIBLE);
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(refreshLayout, View.VISIBLE);
                ll_empty.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(ll_empty, View.GONE);
            }
            // A page of fewer than pageSize items sets loadState 2 and a full one sets 0. With
            // pageSize 5, 3 items give 2 and 5 items give 0.
            if (replyCommentResult.getDataPage().getResult().size() < pageSize) {
                adapter.loadState = 2;
                adapter.notifyDataSetChanged();
            }
            else {
                adapter.loadState = 0;
                adapter.notifyDataSetChanged();
            }

            // The adapter now shares this object, so appends made later in showCommentReplyA
            // appear in it without another assignment.
            adapter.commentResult = commentResult;
            adapter.notifyDataSetChanged();
        }
    }

    public PopupWindow popupWindow;
    public View popupView;
    public ImageView ivImgPreview;
    public ImageView ivImgDelete;
    public static final int REQUEST_CODE = 0;
    /**
     * Rebuilt on each picker result; it holds at most one path, the compressed file of the first
     * selected item.
     */
    public ArrayList<String> selectedImagePaths;
    /**
     * Holds the entries returned by the last accepted upload; earlier contents are cleared before
     * the new ones are added.
     */
    public ArrayList uploadedImages;

    @Override
    public void showUploadResult(UploadResult uploadResult) {
        // Accepts only a non-empty list whose size equals the number of picked paths, e.g. one
        // picked path and one returned entry. An empty selection can never pass, since the size
        // would have to be both zero and above zero.
        if (uploadResult != null && uploadResult.getDataList().size()>0 && uploadResult.getDataList().size()==selectedImagePaths.size()) {
            uploadedImages.clear();
            uploadedImages.addAll(uploadResult.getDataList());
            // The preview loads the local compressed file, not a returned entry, and then both
            // image views are made visible.
            Glide.with(getActivity()).load(selectedImagePaths.get(0)).into(ivImgPreview);
            ivImgDelete.setVisibility(View.VISIBLE);
            ivImgPreview.setVisibility(View.VISIBLE);
        } else {
           SdkHelper.showToast(0, "上传失败", getActivity());
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 188 is handled; a cancelled picker or any
        // other request does nothing beyond the superclass call.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            selectedImagePaths = new ArrayList<>();
            if (result != null && result.size() > 0) {
                // Only the first selected item is kept; if the picker returned nothing, the list
                // stays empty, and the upload below still runs.
                selectedImagePaths.add(result.get(0).getCompressPath());
            }
            // The upload is started from the presenter's model field directly, and the presenter
            // is handed to the success consumer.
            ReplyCommentPresenter presenter = d;
            // The upload runs on the IO scheduler and is observed on the main thread, so the
            // success handler can touch views. Success goes to ReplyCommentUploadImageConsumer and
            // failure to UpdateImgErrorConsumer.
            android.support.v4.media.a_2.o(2, 0,
                    presenter.model.uploadImage(BasePresenter.buildMultipartBody(1, selectedImagePaths))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new ReplyCommentUploadImageConsumer(presenter), new UpdateImgErrorConsumer());
        }
    }
}
