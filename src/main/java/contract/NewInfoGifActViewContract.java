package contract;

import com.jess.arms.mvp.IView;

/**
 * View contract of NewInfoGifActPresenter: what its screen shows.
 */
public interface NewInfoGifActViewContract extends IView {

}
