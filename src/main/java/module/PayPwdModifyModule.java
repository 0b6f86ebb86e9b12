package module;

import com.dalsalor.compat_component.mvp.model.PayPwdModifyModel;

import app.mvp.contract.PayPwdModifyContract;
import app.mvp.contract.PayPwdModifyView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of the pay-password change screen: provides the screen as the presenter's view and the
 * screen's model as its PayPwdModifyContract.
 */
@Module
public class PayPwdModifyModule {
    private final PayPwdModifyView view;

    public PayPwdModifyModule(PayPwdModifyView view) {
        this.view = view;
    }

    @Provides
    public PayPwdModifyView provideView() {
        return this.view;
    }

    @Provides
    public PayPwdModifyContract provideModel(PayPwdModifyModel model) {
        return model;
    }
}
