package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.MyUserView;
import com.dalsalor.compat_component.mvp.model.entity.GetUserNumResult;
import io.reactivex.functions.Consumer;

/**
 * The user amount summary of MyUserFragment: code 0 shows the counts, 1001 is an expired login,
 * other codes (or no data) show the server message.
 */
public final class LoadUserListConsumer implements Consumer<GetUserNumResult> {
    public final MyUserPresenter presenter;

    public LoadUserListConsumer(MyUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(GetUserNumResult result) {
        MyUserView view = presenter.view;
        if (view == null) {
            return;
        }
        if (result.getCode() == 0 && result.getData() != null) {
            view.showUserCount(result.getData());
        } else if (result.getCode() == 1001) {
            view.onRequestComplete();
        } else {
            view.showError(result.getMessage());
        }
    }
}
