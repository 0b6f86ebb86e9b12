/*
 * Declares the startup screen's network requests and screen callbacks as one model/view pair. The
 * model returns RxJava Observables for the game-init report, block list, open-screen news,
 * recommended cards, recommended top and guest-id init. Its default initMyGame forwards to
 * initMyGame3. Each default view method forwards to one abstract method, so a screen implements
 * only the abstract set and the presenter can call either name.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.buff.mvp.model.entity.AppInitResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BlockListResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.buff.mvp.model.entity.RecomTopResult;
import com.dalsalor.buff.mvp.model.entity.RecommendListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Contract of Splash: its model and view interfaces.
 */
public interface SplashContract {
    /**
     * Model contract of SplashPresenter: the requests its model implements; the presenter's other
     * names for them delegate.
     */
    interface Model extends IModel {
        Observable<InitMyGameResult> initMyGame3(RequestBody body);
        Observable<BlockListResult> getBlockList(Map<String, Object> map);
        Observable<MainNewsPopupResult> getOpenScreenNews(Map<String, Object> map);
        Observable<RecommendListResult> getRecomCard(Map<String, Object> map);
        Observable<RecomTopResult> getRecomTop(Map<String, Object> map);
        /**
         * Unlike the other requests, this result comes wrapped in BaseDataModel, so callers unwrap
         * it to reach the AppInitResult.
         */
        Observable<BaseDataModel<AppInitResult>> initGuestId(RequestBody requestBody);

        /**
         * A model implementer supplies only initMyGame3. Overriding this default would make the
         * two names diverge.
         */
        default Observable<InitMyGameResult> initMyGame(RequestBody body) {
            return initMyGame3(body);
        }
    }

    /**
     * View contract of SplashPresenter: what its screen implements; the presenter's other names for
     * those methods delegate.
     */
    interface View extends IView {
        void initAppData();
        void cacheRecomTop(RecomTopResult data);
        void onMainNewsFailed(String errorMessage);
        void onBlockListSuccess(BlockListResult result);
        void onInitMyGameSuccess(InitMyGameResult initMyGameResult);
        void onMainNewsLoaded(MainNewsPopupResult mainNewsResult);
        void onRequestFailed(String errorMessage);
        void cacheRecommendList(RecommendListResult data);

        /**
         * Finishing guest-id init goes straight into initAppData, so that method runs after every
         * guest init that reaches here.
         */
        default void onGuestInitDone() {
            initAppData();
        }

        default void onRecomTopLoaded(RecomTopResult data) {
            cacheRecomTop(data);
        }

        /**
         * This generic error name lands in onMainNewsFailed, the news-failure callback. Errors
         * reported through showError are handled as news failures.
         */
        default void showError(String errorMessage) {
            onMainNewsFailed(errorMessage);
        }

        default void onBlockListLoaded(BlockListResult result) {
            onBlockListSuccess(result);
        }

        default void onDeviceReported(InitMyGameResult initMyGameResult) {
            onInitMyGameSuccess(initMyGameResult);
        }

        default void onOpenScreenNewsLoaded(MainNewsPopupResult mainNewsResult) {
            onMainNewsLoaded(mainNewsResult);
        }

        /**
         * The open-screen error routes to onRequestFailed, not onMainNewsFailed. The two error
         * names cross over, so check both targets before changing either.
         */
        default void showOpenScreenError(String errorMessage) {
            onRequestFailed(errorMessage);
        }

        default void onRecomCardLoaded(RecommendListResult data) {
            cacheRecommendList(data);
        }
    }
}
