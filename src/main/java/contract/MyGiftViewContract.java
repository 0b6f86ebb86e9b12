package contract;

import com.dalsalor.compat_component.mvp.model.entity.MyGiftListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract of MyGiftPresenter: what its screen shows.
 */
public interface MyGiftViewContract extends IView {

    void showGifts(MyGiftListResult myGiftListResult);

    void onRequestError(String msg);

    void onLoginExpired();

    void onGiftsLoaded(MyGiftListResult myGiftListResult);

    /** The name some callers use for {@link #onGiftsLoaded}. */
    default void appendMyGifts(MyGiftListResult myGiftListResult) {
        onGiftsLoaded(myGiftListResult);
    }

    /** The name some callers use for {@link #showGifts}. */
    default void showMyGifts(MyGiftListResult myGiftListResult) {
        showGifts(myGiftListResult);
    }

    /** The name some callers use for {@link #onLoginExpired}. */
    default void onNotLogin() {
        onLoginExpired();
    }

    /** The name some callers use for {@link #onRequestError}. */
    default void showError(String msg) {
        onRequestError(msg);
    }
}
