package module;

import com.dalsalor.compat_component.mvp.model.PayPwdModifyModel;

import app.mvp.contract.PayPwdModifyContract;
import app.mvp.contract.ResultView;
import dagger.Module;
import dagger.Provides;

/**
 * Module of the pay-password change screen: provides the screen as the presenter's view and the
 * screen's model as its PayPwdModifyContract.
 */
@Module
public class PayPwdModifyModule {
    private final ResultView view;

    public PayPwdModifyModule(ResultView view) {
        this.view = view;
    }

    @Provides
    public ResultView provideView() {
        return this.view;
    }

    @Provides
    public PayPwdModifyContract provideModel(PayPwdModifyModel model) {
        return model;
    }
}
