/*
 * Drives issue publishing: uploading images one at a time, fetching the anti-abuse patcha value,
 * and submitting either a new or an edited issue. Every request runs on the io scheduler and
 * reports to the view on the main thread. Failures are logged through LogUtils, and for the
 * patcha, create and edit requests they are also passed to the view as a message or a null result.
 * submitIssue picks create or edit from post_id. Both paths join image URLs into one
 * comma-terminated string, except for hybrid-edit content. loadPatcha reads its error text through
 * the application field, so that field has to be non-null when a result or error arrives.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.buff.app.utils.UtilsMenu;
import com.dalsalor.buff.mvp.contract.PublishIssueContract;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCreateResult;
import com.dalsalor.buff.mvp.model.entity.Issue.IssuePatchaResult;
import com.dalsalor.common.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class PublishIssuePresenter extends BasePresenter<PublishIssueContract.Model, PublishIssueContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager appManager;

    public PublishIssuePresenter(PublishIssueContract.Model model, PublishIssueContract.View view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the four local references are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.cacheManager = null;
        this.application = null;
    }


    /**
     * 上传图片
     *
     * @param imagePath （本地图片路径）
     */
    public void uploadImage(final int index, String imagePath) {
        // The single path is wrapped in a one-element list and built with index 0. The caller's
        // index is never sent; it is only captured so the view can match the result to the slot
        // that was uploading. On error the request is retried up to 2 more times with no delay.
        mModel.uploadImage(buildMultipartBody(0, Collections.singletonList(imagePath)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<HTUploadInfo>() {
                    @Override
                    public void accept(HTUploadInfo htUploadInfo) throws Exception {
                        // A code of 0 counts as success. Any other code shows the server's msg
                        // text and does not call onImageUploaded.
                        if (htUploadInfo.getCode() == 0) {
                            mRootView.onImageUploaded(index, htUploadInfo);
                        } else {
                            mRootView.showMessage(htUploadInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Once the retries are used up, an upload error is only logged and the
                        // view gets no callback.
                        LogUtils.e("uploadImg", throwable.getMessage());
                    }
                });
    }

    /**
     * 获取防滥用机制字段
     */
    public void loadPatcha() {
        // An error is retried up to 2 more times with no delay before the error consumer runs.
        mModel.getPatcha()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<IssuePatchaResult>() {
                    @Override
                    public void accept(IssuePatchaResult patchaResult) throws Exception {
                        // A response that is not isSucc shows the generic network error text, as
                        // does a thrown error after retries.
                        if (patchaResult.isSucc())
                            mRootView.showPatcha(patchaResult.getUrl());
                        else
                            mRootView.showMessage(application.getResources().getString(R.string.network_error));

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getPatcha", throwable.getMessage());
                        // A thrown error shows the same network_error string as a response that is
                        // not isSucc.
                        mRootView.showMessage(application.getResources().getString(R.string.network_error));
                    }
                });
    }

    /**
     * 提交问题
     */
    public void submitIssue(long post_id, int contentType, long cat_id, long tag_id, String title, String detail, String patcha, List<String> imageUrls) {
        // A post_id of 0 or below means there is no existing post, so it creates. For example,
        // post_id 0 goes to createIssue, while post_id 57 goes to editIssue, which drops cat_id.
        if (post_id <= 0)
            this.createIssue(contentType,cat_id, tag_id, title, detail, patcha, imageUrls);
        else
            this.editIssue(post_id, contentType, tag_id, title, detail, patcha, imageUrls);
    }

    /**
     * Besides the user's fields, create sends fixed values: type 0, an empty voice, and lng/lat 0.
     */
    private void createIssue(int contentType,long cat_id, long tag_id, String title, String detail, String patcha, List<String> imageUrls) {
        Map<String, Object> map = new HashMap<>();
        map.put("content_type", contentType);
        map.put("cat_id", cat_id);
        map.put("tag_id", tag_id);
        map.put("title", title);
        map.put("detail", detail);
        map.put("patcha", patcha);
        map.put("type", 0);
        map.put("voice", "");
        map.put("lng", 0);
        map.put("lat", 0);
        String imageUrl = "";
        // Hybrid-edit content sends an empty images string. Otherwise every URL is followed by a
        // comma, so ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg,". When StringUtils.isEmpty reports the
        // list empty, the value stays "".
        if (contentType != UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value() && !StringUtils.isEmpty(imageUrls)) {
            for (String url : imageUrls) {
                imageUrl = imageUrl + url + ",";
            }
        }
        map.put("images", imageUrl);


        // RetryWithDelay(0, 0) allows no retries, so the create request is sent only once.
        mModel.createIssue(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(new Consumer<IssueCreateResult>() {
                    @Override
                    public void accept(IssueCreateResult createResult) throws Exception {
                        // The result is passed to the view unchecked, and the view decides success
                        // from it.
                        mRootView.onIssueCreated(createResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("createIssue", throwable.getMessage());
                        // null tells the view that creation failed.
                        mRootView.onIssueCreated(null);
                    }
                });
    }

    /**
     * Edit sends post_id, tag_id, title, detail, patcha and images. contentType is used only to
     * decide whether images are joined.
     */
    private void editIssue(long post_id, int contentType, long tag_id, String title, String detail, String patcha, List<String> imageUrls) {
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", post_id);// 帖子Id
        map.put("tag_id", tag_id);
        map.put("title", title);
        map.put("detail", detail);
        map.put("patcha", patcha);
        String imageUrl = "";
        // This uses the same joining rule as createIssue: hybrid-edit gives "", and ["x"] gives
        // "x,".
        if (contentType != UtilsMenu.MENU_PUBLISH_TOPIC_LIST.HYBRID_EDIT.Value() && !StringUtils.isEmpty(imageUrls)) {
            for (String url : imageUrls) {
                imageUrl = imageUrl + url + ",";
            }
        }
        map.put("images", imageUrl);


        // Unlike create, an edit is retried up to 2 more times with no delay.
        mModel.editIssue(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<IssueCreateResult>() {
                    @Override
                    public void accept(IssueCreateResult editResult) throws Exception {
                        mRootView.onIssueEdited(editResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Edit failures are logged under the "createIssue" tag. The null result
                        // then tells the view that the edit failed.
                        LogUtils.e("createIssue", throwable.getMessage());
                        mRootView.onIssueEdited(null);
                    }
                });
    }
}
