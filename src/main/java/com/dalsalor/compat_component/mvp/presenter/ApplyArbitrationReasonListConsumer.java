package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.StringListResult;
import app.mvp.contract.ApplyArbitrationView;
import io.reactivex.functions.Consumer;

public final class ApplyArbitrationReasonListConsumer implements Consumer {
    public final ApplyArbitrationPresenter presenter;

    public ApplyArbitrationReasonListConsumer(ApplyArbitrationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        StringListResult arbitrationResult = (StringListResult) o;
        // Code 0 shows the string list. Every other code, including unknown ones, shows the
        // result's own message through showError. rootView must be an ApplyArbitrationView.
        if (arbitrationResult.getCode() == 0){
            presenter.rootView.showStringList(arbitrationResult);
        }else{
            presenter.rootView.showError(arbitrationResult.getMessage());
        }
    }
}
