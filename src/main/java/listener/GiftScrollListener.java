package listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.mvp.ui.fragment.GameInfoGiftFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the gift tabs of GameInfoGiftFragment in step with the list: as it scrolls, the tab of the
 * first visible row is selected.
 */
public final class GiftScrollListener extends RecyclerView.OnScrollListener {
    public final GameInfoGiftFragment fragment;

    public GiftScrollListener(GameInfoGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        TabLayout.Tab tab = fragment.getTabForPosition(recyclerView);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }
}
