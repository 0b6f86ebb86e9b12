/*
 * Pairs a profile-editing model with the screen that receives its results. The model returns
 * RxJava Observables for reading the profile, the phone and the nickname-change count, uploading
 * an image, and saving the nickname or the profile. Every default method on either side passes its
 * arguments straight to one abstract method and does nothing else. Implementers therefore supply
 * only the abstract members, and callers may use either name for the same work. Request parameters
 * travel as a String-to-Object map, except the upload, which takes a prebuilt OkHttp RequestBody.
 */
package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.HTUploadInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.NickChangeNumInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PhoneInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of BbsProfileEdit: its model and view interfaces.
 */
public interface BbsProfileEditContract {
    /**
     * Model contract of BbsProfileEditPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface BbsProfileEditModel extends IModel {
        Observable<ProfileInfo> getProfileInfo3(Map<String, Object> map);
        Observable<PhoneInfo> getUserPhone2(Map<String, Object> map);
        Observable<NickChangeNumInfo> getNickNum2(Map<String, Object> map);
        /**
         * The upload takes a fully built OkHttp RequestBody rather than a parameter map, so the
         * caller must build the file or multipart body before calling.
         */
        Observable<HTUploadInfo> uploadFileForBBS(RequestBody requestBody);
        Observable<SimpleResult> updateProfile2(Map<String, Object> map);
        Observable<SimpleResult> updateNick2(Map<String, Object> map);

        /**
         * Returns exactly the Observable from getProfileInfo3. An implementation that overrides
         * only this default leaves direct callers of getProfileInfo3 unaffected.
         */
        default Observable<ProfileInfo> getProfile(Map<String, Object> map) {
            return getProfileInfo3(map);
        }

        default Observable<PhoneInfo> getPhoneInfo(Map<String, Object> map) {
            return getUserPhone2(map);
        }

        default Observable<NickChangeNumInfo> getNickChangeNum(Map<String, Object> map) {
            return getNickNum2(map);
        }

        default Observable<HTUploadInfo> uploadImage(RequestBody requestBody) {
            return uploadFileForBBS(requestBody);
        }

        default Observable<SimpleResult> updateNick(Map<String, Object> map) {
            return updateNick2(map);
        }

        default Observable<SimpleResult> updateProfile(Map<String, Object> map) {
            return updateProfile2(map);
        }
    }

    /**
     * View contract of BbsProfileEditPresenter: what its screen implements; the presenter's other
     * names for those methods delegate.
     */
    interface BbsProfileEditView extends IView {
        void showProfile(ProfileInfo profileInfo);
        void showNickChangeNum(NickChangeNumInfo info);
        void showToast(String s);
        void showPhone(PhoneInfo info);
        /**
         * The position ties an upload result back to the image slot it was started for, so a
         * screen with several slots can tell which upload finished. onImageUploaded passes the
         * position through unchanged.
         */
        void showUploadResult(int position, HTUploadInfo info);
        void showModifyResult(SimpleResult info);
        void showSaveResult(SimpleResult info);

        /**
         * Errors go through the toast path, so showError and showToast display the same way.
         */
        default void showError(String s) {
            showToast(s);
        }

        default void showPhoneInfo(PhoneInfo info) {
            showPhone(info);
        }

        default void onImageUploaded(int position, HTUploadInfo info) {
            showUploadResult(position, info);
        }

        default void onNickUpdated(SimpleResult info) {
            showModifyResult(info);
        }

        default void onProfileSaved(SimpleResult info) {
            showSaveResult(info);
        }
    }
}
