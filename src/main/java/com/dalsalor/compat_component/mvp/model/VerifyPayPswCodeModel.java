/*
 * Model for code requests: each method passes its map to the CommonService method of the matching
 * name and returns the raw Observable. The class keeps no state between calls and imposes no order
 * on them. After onDestroy clears a, every one of them fails at a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.VerifyPayPswCodeContract;

import java.util.HashMap;
import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;

public class VerifyPayPswCodeModel extends BaseModel implements VerifyPayPswCodeContract {

    public VerifyPayPswCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable getCode2(HashMap map) {
        return ((CommonService) a.a()).getCode(map);
    }

    @Override
    public final Observable verifyCode2(HashMap map) {
        return ((CommonService) a.a()).verifyCode(map);
    }

    @Override
    public final Observable getVoiceCode2(HashMap map) {
        // Same map-in, raw-Observable-out shape as getCode2, only aimed at the voice variant of
        // the service call.
        return ((CommonService) a.a()).getVoiceCode(map);
    }

}
