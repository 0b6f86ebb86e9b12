/*
 * Turns a tap on a gift row into navigation to the detail route, using the row's gift id and type.
 * GiftItemChildClickListener also calls it directly for gifts of a type other than 0.
 */
package listener;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoGiftFragment;

/**
 * A tap on a gift row of GameInfoGiftFragment: opens the gift's detail with its id and type.
 */
public final class GiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final GameInfoGiftFragment fragment;

    public GiftItemClickListener(GameInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data must hold DataListBean items and position must index one. Otherwise
        // the cast or the get throws.
        GameGiftListResult.DataListBean gift = (GameGiftListResult.DataListBean) adapter.getData().get(position);
        // The fragment's activity is the context that ARouter opens the route from.
        ARouter.getInstance().build("/gift_compat/detail").withInt("id", gift.getId())
                .withInt("type", gift.getGiftType()).navigation(fragment.getActivity());
    }
}
