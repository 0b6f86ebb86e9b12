package listener;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoGiftFragment;

import java.util.HashMap;

/**
 * The receive button (tv_get) of a gift row of GameInfoGiftFragment. Logged out, it opens login. A
 * normal gift (type 0) is received here for the user, with the gift's id and whether it is a VIP
 * gift going on to the code popup; other types open the gift's detail, where they are received.
 */
public final class GiftItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final GameInfoGiftFragment fragment;

    public GiftItemChildClickListener(GameInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() != R.id.tv_get) {
            return;
        }
        GameGiftListResult.DataListBean gift = (GameGiftListResult.DataListBean) adapter.getData().get(position);
        if (!AppParamsUtils.isLogin()) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
        } else if (gift.getGiftType() == 0) {
            HashMap map = new HashMap<>();
            map.put("giftId", gift.getId());
            map.put("appUserId", AppParamsUtils.getAppUserId());
            fragment.d.loadGift(map, gift.getId(), gift.getIsvipGift() == 1);
        } else {
            new GiftItemClickListener(fragment).onItemClick(adapter, view, position);
        }
    }
}
