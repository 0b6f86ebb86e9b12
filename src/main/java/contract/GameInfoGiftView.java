/*
 * Lists the callbacks the gift presenter drives: the gift list, the empty and login-expired
 * states, and the outcomes of claiming a gift, including tips carried with a type and an
 * isRechargeGet flag.
 */
package contract;

import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.jess.arms.mvp.IView;
import java.util.List;

/**
 * View contract of GameInfoGiftPresenter: what its screen shows.
 */
public interface GameInfoGiftView extends IView {

    void showGifts(List data);

    void showDrawingsTips(GameGetGiftResult result);

    void showGiftMessage(GameGetGiftResult data);

    void showEmpty(String data);

    void onLoginExpired();

    void showGiftErrorTips(GameGetGiftResult result);

    void showGiftTips(GameGetGiftResult.GetGiftVoBean giftVo, int type, boolean isRechargeGet);
}
