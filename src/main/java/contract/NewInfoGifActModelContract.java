package contract;

import com.jess.arms.mvp.IModel;

/**
 * Model contract of NewInfoGifActPresenter: the requests NewInfoGifActModel makes.
 */
public interface NewInfoGifActModelContract extends IModel {

}
