/*
 * Lists open servers for one game: selectOpenServerByGameId2 sends the caller's map to
 * CommonService.selectOpenServerByGameId via the cast result of a.a().
 */
package com.dalsalor.compat_component.mvp.model;

import com.dalsalor.compat_component.mvp.model.api.service.CommonService;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.GameInfoOpenServiceContract;

import java.util.HashMap;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

public class GameInfoOpenServiceModel extends BaseModel implements GameInfoOpenServiceContract {


    public GameInfoOpenServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this, selectOpenServerByGameId2 throws NullPointerException.
     */
    @Override
    public final void onDestroy() {
        this.a = null;
    }

    @Override
    public final Observable selectOpenServerByGameId2(HashMap map) {
        return ((CommonService)a.a()).selectOpenServerByGameId(map);
    }
}
