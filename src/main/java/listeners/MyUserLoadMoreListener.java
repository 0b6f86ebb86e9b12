package listeners;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsalor.compat_component.mvp.ui.fragment.MyUserFragment;

/**
 * Asks MyUserFragment's presenter for the next page of users when the list reaches its end.
 */
public final class MyUserLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    public final MyUserFragment fragment;

    public MyUserLoadMoreListener(MyUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page = fragment.page + 1;
        fragment.d.loadUserList(fragment.page, false);
    }
}
