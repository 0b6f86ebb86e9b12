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

    /** The name some callers use for {@link #showGifts} (a further page, appended). */
    default void appendMyGifts(MyGiftListResult myGiftListResult) {
        showGifts(myGiftListResult);
    }

    /** The name some callers use for {@link #onGiftsLoaded} (the first page, replacing the list). */
    default void showMyGifts(MyGiftListResult myGiftListResult) {
        onGiftsLoaded(myGiftListResult);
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
