/*
 * Feeds the personal center view with a user's profile card and the new-message count. loadProfile
 * sends user_id with the shared parameters and retries through RetryWithDelay(2, 0). On the main
 * thread it routes result codes 103 and 104 to their own view callbacks, and any other code shows
 * the profile. loadNewCount sends only the shared parameters and passes the result straight to the
 * view. The two calls share no state and can be made in any order.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.PersonalCenterContract;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class PersonalCenterFragmentPresenter extends BasePresenter<PersonalCenterContract.PersonalCenterFragmentModelContract, PersonalCenterContract.PersonalCenterContractView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PersonalCenterFragmentPresenter(PersonalCenterContract.PersonalCenterFragmentModelContract model, PersonalCenterContract.PersonalCenterContractView rootView) {
        super(model, rootView);
    }

    public void loadProfile(final long uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", uid);
        // Up to two retries with no delay happen before onProfileError runs, and this subscription
        // is not passed to addDisposable.
        model.getProfileInfo(addCommonParams(map)).subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ProfileInfo>() {
                    @Override
                    public void accept(ProfileInfo result) throws Exception {
                        onProfileLoaded(result);
                    }

                    public void onProfileLoaded(ProfileInfo result) throws Exception {
                        // Codes 103 and 104 are checked first, so such a result never reaches
                        // showProfileInfo. For example, code 104 calls only onProfileCode104.
                        if(result.getCode() == 103){
                            rootView.onProfileCode103();
                        }else if(result.getCode()==104){
                            rootView.onProfileCode104();
                        }else{
                            rootView.showProfileInfo(result);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onProfileError(throwable);
                    }

                    public void onProfileError(Throwable result) throws Exception {
                        if(rootView!=null){
                            // After retries, network failures show a fixed message through
                            // showError, but only while a view is attached.
                            rootView.showError( "网络异常");
                        }
                    }
                });
    }
    /**
     * The map starts empty, so every parameter sent comes from addCommonParams. Unlike loadProfile,
     * there is no retry.
     */
    public void loadNewCount() {
        HashMap<String,Object> map=new HashMap<>();
        model.getMessageNewCount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageNewCount>() {
                    @Override
                    public void accept(MessageNewCount result) throws Exception {
                        onNewCountLoaded(result);
                    }

                    public void onNewCountLoaded(MessageNewCount result) throws Exception {
                        // The count object is passed through as is, with no code or status check.
                        rootView.showMessageNewCount(result);
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onNewCountError(throwable);
                    }

                    // Having an error consumer, even an empty one, keeps RxJava from raising
                    // OnErrorNotImplementedException to the global error handler. The view is not
                    // told about a failed count request.
                    public void onNewCountError(Throwable throwable) throws Exception{
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
