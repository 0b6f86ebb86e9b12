/*
 * Serves the profile-editing screen: it loads the user's profile, phone info and nick-change
 * count, uploads an image, updates the nick and saves the profile. Each request runs on an io
 * thread and retries up to twice with no delay. It then reports to its own view callback on the
 * main thread, or shows an error message. The four save methods differ only in which field they
 * take from the caller rather than from the passed ProfileInfo. All of them end in submitProfile,
 * which sends every editable field at once.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.StringUtils;
import com.dalsalor.buff.mvp.contract.BbsProfileEditContract;
import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.NickChangeNumInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PhoneInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.common.utils.LogUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 编辑资料Presenter
 */

public class BbsProfileEditPresenter extends BasePresenter<BbsProfileEditContract.BbsProfileEditModel, BbsProfileEditContract.BbsProfileEditView> {

    /**
     * Injected into the field after construction; onDestroy nulls all four.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BbsProfileEditPresenter(BbsProfileEditContract.BbsProfileEditModel model, BbsProfileEditContract.BbsProfileEditView rootView) {
        super(model, rootView);
    }



    /**
     * 获取资料信息
     * @param userId 用户ID
     */
    public void loadProfile(long userId){

        // Unlike the other user's profile page, this load sends every response code, 103 included,
        // straight to showProfile.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id",userId);
        mModel.getProfile(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ProfileInfo>() {
                    @Override
                    public void accept(ProfileInfo profileInfo) throws Exception {
                        // The save methods need a ProfileInfo to fill the fields they do not
                        // change, so the view needs a current one, such as the one delivered here.
                        mRootView.showProfile(profileInfo);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });

    }

    /**
     * 获取手机信息
     */
    public void loadPhoneInfo(){

        // No request-specific parameters; only the common ones are sent.
        HashMap<String, Object> params = new HashMap<>();
        mModel.getPhoneInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<PhoneInfo>() {
                    @Override
                    public void accept(PhoneInfo phoneInfo) throws Exception {
                        mRootView.showPhoneInfo(phoneInfo);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });


    }

    /**
     * 昵称信息状态
     */
    public void loadNickChangeInfo(){

        HashMap<String, Object> params = new HashMap<>();
        mModel.getNickChangeNum(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<NickChangeNumInfo>() {
                    @Override
                    public void accept(NickChangeNumInfo nickChangeNumInfo) throws Exception {
                        // The count is passed on unread, and this presenter enforces no limit on
                        // nick changes.
                        mRootView.showNickChangeNum(nickChangeNumInfo);

                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });

    }

    /**
     * 上传图片
     */
    public void uploadImage(final int type, String path){


        // The upload sends the file as a multipart body, not the common parameters. type is passed through unchanged so the
        // view can match the result to the upload it started.
        mModel.uploadImage(buildMultipartBody(0, Collections.singletonList(path)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<HTUploadInfo>() {
                    @Override
                    public void accept(HTUploadInfo htUploadInfo) throws Exception {
                        // Code 0 is the only success. Any other code shows the response's own msg
                        // in place of the generic network message.
                        if(htUploadInfo.getCode() == 0){
                            mRootView.onImageUploaded(type,htUploadInfo);
                        }else{
                            // getMsg goes straight to showError, so the text the user sees comes
                            // from the response.
                            mRootView.showError(htUploadInfo.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed upload is logged and reported to the view through showError.
                        LogUtils.e("uploadImg",throwable.getMessage());
                        if (mRootView != null)
                            mRootView.showError("网络异常");
                    }
                });

    }
    /**
     * 更新昵称
     */
    public void updateNick(String nick){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("nick",nick);
        // Retried like the reads, so a failed nick update can be sent up to three times. The
        // result reaches onNickUpdated without a code check.
        mModel.updateNick(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult simpleResult) throws Exception {
                        mRootView.onNickUpdated(simpleResult);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });
    }
    /**
     * 上传资料
     * @param profile 用户信息
     * @param images 图片地址
     */
    public void saveProfile(ProfileInfo profile, String images) {
        // Resends the stored nick, gender, birthday and signature with the given images.
        int gender = profile.getGender();
        long birthday = profile.getBirthday();
        String signature = profile.getSignature();

        // If isNotEmpty rejects the stored signature, an empty string is sent in its place.
        if (StringUtils.isNotEmpty(signature)) {
            signature = profile.getSignature();
        } else {
            signature = "";
        }

        // The nick always comes from profile here. Changing it goes through updateNick, a separate
        // request.
        submitProfile(images, profile.getNick(), gender, birthday, signature);
    }
    /**
     * 保存编辑
     * 从性别点击过来的
     *
     * @param is_female 是否为女性
     */
    public void saveProfileByGender(ProfileInfo profile, String images, boolean is_female) {
        // Example: is_female true sends gender 2 and false sends 1. The stored gender is ignored,
        // while the nick, birthday and signature come from profile.
        int gender = is_female ? 2 : 1;

        long birthday = profile.getBirthday();

        String signature = profile.getSignature();

        String finalSignature;
        // Same signature handling as saveProfile, written into a separate variable.
        if (StringUtils.isNotEmpty(signature)) {
            finalSignature = profile.getSignature();
        } else {
            finalSignature = "";
        }

        submitProfile(images, profile.getNick(), gender, birthday, finalSignature);

    }

    /**
     * 保存编辑
     * 从生日点击过来的
     *
     * @param date_s 生日
     */
    public void saveProfileByBirthday(ProfileInfo profile, String images, long date_s) {
        int gender = profile.getGender();
        // date_s is sent unchanged as the birthday, in whatever unit the caller supplies. Gender,
        // nick and signature come from profile.
        long birthday = date_s;


        String signature = profile.getSignature();

        String finalSignature;
        if (StringUtils.isNotEmpty(signature)) {
            finalSignature = profile.getSignature();
        } else {
            finalSignature = "";
        }

        submitProfile(images, profile.getNick(), gender, birthday, finalSignature);

    }

    /**
     * 保存编辑
     * 从签名点击过来的
     *
     * @param signature 签名
     */
    public void saveProfileBySignature(ProfileInfo profile, String images, String signature) {
        int gender = profile.getGender();
        long birthday = profile.getBirthday();

        String finalSignature;
        // Here the signature being checked is the caller's new one, not the stored one. If
        // isNotEmpty rejects it, an empty string is sent.
        if (StringUtils.isNotEmpty(signature)) {
            finalSignature = signature;
        } else {
            finalSignature = "";
        }

        submitProfile(images, profile.getNick(), gender, birthday, finalSignature);
    }

    /**
     * 提交资料
     */
    public void submitProfile(String images,String nick,int gender,long birthday,String finalSignature){
        // Every save variant ends here, and each call sends images, nick, gender, birthday and
        // signature together. Callers must therefore supply the current value of every field, not
        // only the one that changed.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("nick", nick);
        // images is sent as one string exactly as the caller passes it, with no joining or
        // splitting here.
        params.put("images", images);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("signature", finalSignature);
        // The response is not inspected here; onProfileSaved receives the SimpleResult as
        // returned, and because of the retry a failed save can be sent up to three times.
        mModel.updateProfile(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult simpleResult) throws Exception {
                        mRootView.onProfileSaved(simpleResult);
                    }
                },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });
    }

    /**
     * Nulls the injected references once the base teardown has run, so they are not kept reachable
     * from this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
