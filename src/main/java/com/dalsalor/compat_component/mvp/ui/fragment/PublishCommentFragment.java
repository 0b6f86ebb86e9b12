/*
 * Shows a paged list, five rows per page, and lets the user pick one image and upload it. R0
 * builds the presenter, and R sets up the list and asks for page 1 at once. The presenter answers
 * through showCommentDraft for a full load and through onPublishSuccess for each further page,
 * which is appended to the stored result. onActivityResult takes the picked image's compressed
 * path and subscribes to the upload, and showUploadResult stores the returned ids in
 * selectedImages and previews the image. onSubmitFinished reloads from page 1.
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

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterFactory;
import com.dalsalor.compat_component.mvp.presenter.PublishCommentPresenter;
import com.dalsalor.compat_component.mvp.presenter.PublishCommentResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PublishCommentUploadErrorLogger;
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity;
import com.dalsalor.compat_component.mvp.ui.adapter.PublishCommentAdapter;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.mvp.contract.PublishCommentView;

import dagger.internal.DoubleCheck;


import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.PublishCommentRefresh;
import app.ui.listeners.PublishCommentScrollListener;

import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

import app.sdk.SdkHelper;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import dagger.internal.Factory;

/**
 * Serves as the view the presenter calls back and as the host the adapter is built with.
 */
public class PublishCommentFragment extends BaseFragment<PublishCommentPresenter> implements PublishCommentView, PublishCommentAdapter.PublishCommentHost {

    public static final int INIT_TYPE = 0;

    @BindView(R2.id.rv_list)
    RecyclerView rv_list;
    @BindView(R2.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R2.id.ll_empty)
    LinearLayout ll_empty;

    public LinearLayoutManager layoutManager;

    public PublishCommentAdapter adapter;
    public PublishCommentResult result;

    /**
     * Raised only when onPublishSuccess appends a page and reset to 1 by onSubmitFinished; R's
     * first request uses the initial 1.
     */
    public int page = 1;//页码
    /**
     * A page with fewer rows than this sets the adapter's foot state to 2, otherwise 0.
     */
    public final int pageSize = 5;//每页数据数

    public View popupView;
    public PopupWindow popupWindow;
    public ImageView previewImage;//预览的图片
    public ImageView clearImage;

    /**
     * Replaced on each pick in onActivityResult and holds at most one path, the compressed file of
     * the first selection.
     */
    public ArrayList<String> pickedPaths;//选取的图片的路径
    /**
     * Created in R; showUploadResult replaces its contents only when one id comes back for each
     * picked path.
     */
    public ArrayList<Integer> selectedImages;//上传后返回的图片id

    public int totalPages;
    public int lastVisibleItem;

    @Override
    public final View W0(LayoutInflater inflater, ViewGroup container) {
        // Inflated with attachToRoot false; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_publish_comment, container, false);
    }


    @Override
    public final void R() {
        ScreenTools.setCustomDensity(getActivity(),getActivity().getApplication());
        // Created before any upload can finish, so showUploadResult can clear and fill it.
        selectedImages = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        adapter = new PublishCommentAdapter(getActivity(), this);
        refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        refreshLayout.setColorSchemeResources(R.color.appColor);
        refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        refreshLayout.setOnRefreshListener(new PublishCommentRefresh(this));
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(adapter);
        rv_list.addOnScrollListener(new PublishCommentScrollListener(this));
        // Requests page 1 as soon as the list and listeners are wired.
        d.loadCommentList(page, pageSize);
    }

    //注入presenter
    @Override
    public final void R0(AppComponent appComponent) {
        // Builds the dependency graph by hand: the model factory is cached by DoubleCheck, and
        // InstanceFactory returns this fragment on every get() as the view.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 12));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        // The outer provider is read straight away, so the single presenter built here is cast and
        // stored in d.
        d = (PublishCommentPresenter) DoubleCheck.provider(new PresenterFactory(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 10)).get();
    }

    /**
     * 请求数据失败的回调
     */
    @Override
    public final void showError(String message) {
        if (refreshLayout != null)
            refreshLayout.setRefreshing(false);
        SdkHelper.showToast(0, message, getActivity());
    }

    /**
     * 登出的回调
     */
    @Override
    public final void onRequestComplete() {
        // Posts the login_out event before clearing local login state, then warns the user through
        // the application context and opens MainActivity.
        EventBus.getDefault().post("login_out", "login_out");
        AppParamsUtils.loginOut(getActivity());
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", getActivity().getApplicationContext());
        ArmsUtils.startActivity(new Intent(getActivity(), MainActivity.class));
    }

    /**
     * 请求评论列表的回调
     */
    @Override
    public final void showCommentDraft(PublishCommentResult result) {
        // Nothing happens once the views are unbound.
        if (refreshLayout == null || ll_empty == null) {
            return;
        }
        refreshLayout.setRefreshing(false);
        // Stored even when null; in that case the views and the adapter keep showing the previous
        // list.
        this.result = result;
        if (result != null && result.getDataPage() != null) {
            //总页数
            totalPages = result.getDataPage().getTotalPages();
            //判断是否有数据
            if (result.getDataPage().getResult().size() == 0) {
                // An empty page hides the whole refresh layout, list included, and shows the empty
                // view in its place.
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
            //依据每页数量判断是否还有更多
            if (result.getDataPage().getResult().size() < pageSize) {
                adapter.loadState = 2;
                adapter.notifyDataSetChanged();
            } else {
                adapter.loadState = 0;
                adapter.notifyDataSetChanged();
            }
            // The adapter holds the same object that later pages are appended to, so both always
            // see one list.
            adapter.commentResult=result;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 请求更多数据的回调
     */
    @Override
    public final void onPublishSuccess(PublishCommentResult result) {

        // Appends the next page in place to the list from the last showCommentDraft. Nothing
        // happens when that result has no data page or once the views are unbound.
        if (this.result != null && this.result.getDataPage() != null && result.getDataPage() != null && refreshLayout != null && ll_empty != null) {
            // After the first page and one appended page, page is 2.
            page++;
            //拿到更多的数据数据
            List<PublishCommentResult.DataPageBean.ResultBean> beanList = result.getDataPage().getResult();
            // The foot state follows the page size, as for the first page.
            adapter.loadState = beanList.size() < pageSize ? 2 : 0;
            // Adds to the shared list, so adapter.commentResult sees the new rows without being
            // reassigned.
            this.result.getDataPage().getResult().addAll(beanList);
            //判断是否有数据
            if (this.result.getDataPage().getResult().size() == 0) {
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
            //设置数据
            adapter.commentResult=this.result;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 图片上传回调
     */
    @Override
    public final void showUploadResult(UploadResult result) {
        // Accepts only a nonempty id list matching the picked paths in count: one path with one id
        // passes, while one path with zero ids shows the failure toast.
        if (result != null && result.getDataList().size() > 0 && result.getDataList().size() == pickedPaths.size()) {
            // Clearing first means the ids from an earlier upload are replaced rather than added
            // to.
            selectedImages.clear();
            selectedImages.addAll(result.getDataList());
            // The preview loads the first local picked path, not a copy fetched back from the
            // server.
            Glide.with(getActivity())
                    .load(pickedPaths.get(0))
                    .into(previewImage);
            clearImage.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
        } else {
            SdkHelper.showToast(0, "上传失败", getActivity());
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and of the request codes only 188 is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    pickedPaths = new ArrayList<>();
                    // Only the first selection's compressed path is kept; with nothing selected
                    // the list stays empty and the upload is still sent.
                    if (selectList != null && selectList.size() > 0) {
                        pickedPaths.add(selectList.get(0).getCompressPath());
                    }
                    //上传选取的图片
                    PublishCommentPresenter presenter = d;
                    // The upload runs on the io scheduler and delivers on the main thread; success
                    // goes to PublishCommentResultConsumer with the presenter, and errors go to
                    // PublishCommentUploadErrorLogger.
                    android.support.v4.media.a_2.o(2, 0,
                            presenter.b.uploadImages(BasePresenter.buildMultipartBody(1, pickedPaths))
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                            .subscribe(new PublishCommentResultConsumer(presenter), new PublishCommentUploadErrorLogger());
                    break;
            }
        }
    }

    @Override
    public final void onSubmitFinished() {
        SdkHelper.showToast(0, "回复成功", getActivity());
        //刷新请求数据
        page = 1;
        d.loadCommentList(page, pageSize);
    }


}
