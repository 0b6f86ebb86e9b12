/*
 * Checks that the profile edit presenter, asked to save only the gender, builds an update request
 * that still carries the nickname read from the profile. The model and view are JDK dynamic
 * proxies, so neither a network nor a screen is involved. The model proxy records the map passed
 * to updateProfile, and the test reads what the presenter sent from that recorded map.
 */
package com.dalsalor.buff.mvp.presenter;

import static org.junit.Assert.assertEquals;

import com.dalsalor.buff.mvp.contract.BbsProfileEditContract;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;
import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.Map;

import io.reactivex.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Editing the forum profile: saving one field resends the others as the profile holds them. */
@RunWith(RobolectricTestRunner.class)
public class BbsProfileEditPresenterTest {

    @Test
    public void savingTheGenderKeepsTheNickname() {
        AppParamsUtils.init(RuntimeEnvironment.getApplication());
        GuestIdManager.init(RuntimeEnvironment.getApplication());
        Map<?, ?>[] sent = new Map<?, ?>[1];
        // The one-element array gives the lambda somewhere to put the captured map, because a
        // lambda may only capture effectively final locals.
        BbsProfileEditContract.BbsProfileEditModel model = (BbsProfileEditContract.BbsProfileEditModel) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{BbsProfileEditContract.BbsProfileEditModel.class}, (proxy, method, args) -> {
                    if (method.getName().equals("updateProfile")) {
                        sent[0] = (Map<?, ?>) args[0];
                    }
                    // Methods that return Observable get Observable.never(), so whatever the
                    // presenter subscribes to neither emits nor fails, and only the request map
                    // matters.
                    return method.getReturnType() == Observable.class ? Observable.never() : null;
                });
        BbsProfileEditContract.BbsProfileEditView view = (BbsProfileEditContract.BbsProfileEditView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{BbsProfileEditContract.BbsProfileEditView.class}, (proxy, method, args) -> null);
        ProfileInfo profile = new Gson().fromJson("{\"nick\":\"小明\",\"gender\":1,\"signature\":\"你好\"}", ProfileInfo.class);

        // The profile holds gender 1; with an empty string and true, the request is expected to
        // carry gender 2 next to the unchanged nickname.
        new BbsProfileEditPresenter(model, view).saveProfileByGender(profile, "", true);

        assertEquals("小明", sent[0].get("nick"));
        assertEquals(2, sent[0].get("gender"));
    }
}
