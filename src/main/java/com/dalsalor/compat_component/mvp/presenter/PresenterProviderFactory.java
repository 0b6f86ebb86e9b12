/*
 * Creates a new presenter on each get call, picking one of twenty-six presenter classes by the
 * type code fixed at construction. Each branch first queries the model and view providers, casts
 * the results to that screen's contract and view types and passes them to the presenter
 * constructor. It then queries the error handler, application, image loader and app manager
 * providers, in that order. The FamCode and Main branches write the application into a presenter
 * field after construction. Types 0 to 24 each have their own branch, and every other value,
 * negative or larger, builds a WebQuePresenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.app.Application;

import app.mvp.contract.AccountCancelModel;
import app.mvp.contract.AccountCancelView;
import app.mvp.contract.AccountSecurityContract;
import app.mvp.contract.AccountSecurityActivityView;
import app.mvp.contract.AccountSellRecordContract;
import app.mvp.contract.AccountSellRecordView;
import app.mvp.contract.ApplyArbitrationContract;
import app.mvp.contract.ApplyArbitrationView;
import app.mvp.contract.BalanceRecordContract;
import app.mvp.contract.BalanceRecordView;
import app.mvp.contract.BuyRecordDetailContract;
import app.mvp.contract.BuyRecordDetailView;
import app.mvp.contract.ClassifyWholeContract;
import app.mvp.contract.ClassifyWholeView;
import app.mvp.contract.CommitRebateContract;
import app.mvp.contract.CommitRebateView;
import app.mvp.contract.DTContract;
import app.mvp.contract.DTView;
import app.mvp.contract.DrawingsRecordContract;
import app.mvp.contract.DrawingsRecordView;
import app.mvp.contract.FamCodeContract;
import app.mvp.contract.FamCodeView;
import app.mvp.contract.MainContract;
import app.mvp.contract.MainView;
import app.mvp.contract.ModifyPayPswContract;
import app.mvp.contract.ModifyPayPswView;
import app.mvp.contract.MonthCardDetailsContract;
import app.mvp.contract.MonthCardDetailsView;
import app.mvp.contract.MonthCardValidPeriodContract;
import app.mvp.contract.MonthCardValidPeriodView;
import app.mvp.contract.MyUserContract;
import app.mvp.contract.MyUserView;
import app.mvp.contract.NewGetBlanceActContract;
import app.mvp.contract.NewGetBlanceActView;
import app.mvp.contract.NewWelfareActContract;
import app.mvp.contract.NewWelfareActView;
import app.mvp.contract.PayPwdPhoneVertifyContract;
import app.mvp.contract.PayPwdPhoneVertifyView;
import app.mvp.contract.TopicListContract;
import app.mvp.contract.TopicListView;
import app.mvp.contract.UserCommentContract;
import app.mvp.contract.UserCommentView;
import app.mvp.contract.UserRebateContract;
import app.mvp.contract.UserRebateView;
import app.mvp.contract.VerifyPayPswCodeContract;
import app.mvp.contract.VerifyPayPswCodeView;
import app.mvp.contract.VoucherHisListContract;
import app.mvp.contract.VoucherHisListView;
import app.mvp.contract.VoucherSelectListContract;
import app.mvp.contract.VoucherSelectListView;
import app.mvp.contract.WebQueContract;
import app.mvp.contract.WebQueView;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import javax.inject.Provider;

public final class PresenterProviderFactory implements Factory {
	/**
	 * Yields the AppManager, queried last in every branch.
	 */
	public final Provider appManagerProvider;
	/**
	 * Yields the Application; only types 10 and 11 store its value in the presenter.
	 */
	public final Provider applicationProvider;
	/**
	 * Yields the RxErrorHandler, queried right after the presenter has been constructed.
	 */
	public final Provider errorHandlerProvider;
	/**
	 * Yields the ImageLoader, queried fifth in every branch.
	 */
	public final Provider imageLoaderProvider;
	/**
	 * Yields the object passed as the first constructor argument; its runtime class must match the
	 * cast in the chosen branch.
	 */
	public final Provider modelProvider;
	/**
	 * Yields the view passed as the second constructor argument, cast per branch.
	 */
	public final Provider viewProvider;
	/**
	 * Branch selector, fixed for the life of this factory; values outside 0 to 24 select the
	 * default branch.
	 */
	public final int type;

	/**
	 * The parameter order differs from the field order: model, view, error handler, application,
	 * image loader, app manager, then type, and callers must pass the providers in this order.
	 */
	public PresenterProviderFactory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider, Provider applicationProvider, Provider imageLoaderProvider, Provider appManagerProvider, int type) {
		this.type = type;
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	// Every dependency is resolved for each presenter; only some presenters keep the application.
	@Override
	public final Object get() {
		// The switch runs on every get, so repeated calls on one factory return distinct instances
		// of the same presenter class.
		switch (this.type) {
			// Type 0: the model provider must yield an AccountCancelModel, the only branch whose
			// model cast names a Model type rather than a Contract type.
			case 0: {
				AccountCancelPresenter accountCancelPresenter = new AccountCancelPresenter((AccountCancelModel) this.modelProvider.get(), (AccountCancelView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				// The result is returned as Object, so callers cast it to the presenter class that
				// matches the type they chose.
				return accountCancelPresenter;
			}
			// Type 1: the view is cast to AccountSecurityActivityView, so the view provider must
			// supply that class rather than one named after the presenter.
			case 1: {
				AccountSecurityPresenter accountSecurityPresenter = new AccountSecurityPresenter((AccountSecurityContract) this.modelProvider.get(), (AccountSecurityActivityView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return accountSecurityPresenter;
			}
			// Type 2 builds an AccountSellRecordPresenter; a model or view of another class fails
			// with ClassCastException before the presenter exists, because the casts are evaluated
			// as constructor arguments.
			case 2: {
				AccountSellRecordPresenter accountSellRecordPresenter = new AccountSellRecordPresenter((AccountSellRecordContract) this.modelProvider.get(), (AccountSellRecordView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return accountSellRecordPresenter;
			}
			// Type 3 builds an ApplyArbitrationPresenter from an ApplyArbitrationContract and an
			// ApplyArbitrationView.
			case 3: {
				ApplyArbitrationPresenter applyArbitrationPresenter = new ApplyArbitrationPresenter((ApplyArbitrationContract) this.modelProvider.get(), (ApplyArbitrationView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return applyArbitrationPresenter;
			}
			// Type 4 builds a BalanceRecordPresenter; the error handler is fetched only after
			// construction, so the constructor receives just the model and view.
			case 4: {
				BalanceRecordPresenter balanceRecordPresenter = new BalanceRecordPresenter((BalanceRecordContract) this.modelProvider.get(), (BalanceRecordView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return balanceRecordPresenter;
			}
			// Type 5 builds a BuyRecordDetailPresenter from a BuyRecordDetailContract and a
			// BuyRecordDetailView.
			case 5: {
				BuyRecordDetailPresenter buyRecordDetailPresenter = new BuyRecordDetailPresenter((BuyRecordDetailContract) this.modelProvider.get(), (BuyRecordDetailView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return buyRecordDetailPresenter;
			}
			// Type 6 builds a ClassifyWholePresenter; as in every branch, the model provider is
			// queried before the view provider.
			case 6: {
				ClassifyWholePresenter classifyWholePresenter = new ClassifyWholePresenter((ClassifyWholeContract) this.modelProvider.get(), (ClassifyWholeView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return classifyWholePresenter;
			}
			// Type 7 builds a CommitRebatePresenter; the four later provider lookups still run
			// before the return, so an exception from any of them fails the whole call.
			case 7: {
				CommitRebatePresenter commitRebatePresenter = new CommitRebatePresenter((CommitRebateContract) this.modelProvider.get(), (CommitRebateView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return commitRebatePresenter;
			}
			// Type 8 builds a DTPresenter from a DTContract model and a DTView.
			case 8: {
				DTPresenter dTPresenter = new DTPresenter((DTContract) this.modelProvider.get(), (DTView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return dTPresenter;
			}
			// Type 9 builds a DrawingsRecordPresenter from a DrawingsRecordContract and a
			// DrawingsRecordView.
			case 9: {
				DrawingsRecordPresenter drawingsRecordPresenter = new DrawingsRecordPresenter((DrawingsRecordContract) this.modelProvider.get(), (DrawingsRecordView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return drawingsRecordPresenter;
			}
			// Type 10 builds a FamCodePresenter, one of the two branches that keep the
			// application.
			case 10: {
				FamCodePresenter famCodePresenter = new FamCodePresenter((FamCodeContract) this.modelProvider.get(), (FamCodeView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				// The application is written to the app field after the constructor returns, so
				// constructor code cannot read this application from that field.
				famCodePresenter.app = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return famCodePresenter;
			}
			// Type 11 builds a MainPresenter, the other branch that keeps the application.
			case 11: {
				MainPresenter mainPresenter = new MainPresenter((MainContract) this.modelProvider.get(), (MainView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				// Here the field is named application rather than app; a get with type 11 returns
				// a MainPresenter holding the provider's current Application.
				mainPresenter.application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return mainPresenter;
			}
			// Type 12 builds a ModifyPayPswPresenter from a ModifyPayPswContract and a
			// ModifyPayPswView.
			case 12: {
				ModifyPayPswPresenter modifyPayPswPresenter = new ModifyPayPswPresenter((ModifyPayPswContract) this.modelProvider.get(), (ModifyPayPswView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return modifyPayPswPresenter;
			}
			// Type 13 builds a MonthCardDetailsPresenter from its contract and view providers.
			case 13: {
				MonthCardDetailsPresenter monthCardDetailsPresenter = new MonthCardDetailsPresenter((MonthCardDetailsContract) this.modelProvider.get(), (MonthCardDetailsView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return monthCardDetailsPresenter;
			}
			// Type 14 builds a MonthCardValidPeriodPresenter from a MonthCardValidPeriodContract
			// and a MonthCardValidPeriodView.
			case 14: {
				MonthCardValidPeriodPresenter monthCardValidPeriodPresenter = new MonthCardValidPeriodPresenter((MonthCardValidPeriodContract) this.modelProvider.get(), (MonthCardValidPeriodView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return monthCardValidPeriodPresenter;
			}
			// Type 15 builds a MyUserPresenter from a MyUserContract and a MyUserView.
			case 15: {
				MyUserPresenter myUserPresenter = new MyUserPresenter((MyUserContract) this.modelProvider.get(), (MyUserView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return myUserPresenter;
			}
			// Type 16 builds a NewGetBlanceActPresenter; its model must be a
			// NewGetBlanceActContract.
			case 16: {
				// Here the view provider must yield a NewGetBlanceActView, because that is the type cast for
				// the second constructor argument.
				NewGetBlanceActPresenter newGetBlanceActPresenter = new NewGetBlanceActPresenter((NewGetBlanceActContract) this.modelProvider.get(), (NewGetBlanceActView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return newGetBlanceActPresenter;
			}
			// Type 17 builds a NewWelfareActPresenter from a NewWelfareActContract and a
			// NewWelfareActView.
			case 17: {
				NewWelfareActPresenter newWelfareActPresenter = new NewWelfareActPresenter((NewWelfareActContract) this.modelProvider.get(), (NewWelfareActView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return newWelfareActPresenter;
			}
			// Type 18 builds a PayPwdPhoneVertifyPresenter from a PayPwdPhoneVertifyContract and a
			// PayPwdPhoneVertifyView.
			case 18: {
				PayPwdPhoneVertifyPresenter payPwdPhoneVertifyPresenter = new PayPwdPhoneVertifyPresenter((PayPwdPhoneVertifyContract) this.modelProvider.get(), (PayPwdPhoneVertifyView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return payPwdPhoneVertifyPresenter;
			}
			// Type 19 builds a TopicListPresenter from a TopicListContract and a TopicListView.
			case 19: {
				TopicListPresenter topicListPresenter = new TopicListPresenter((TopicListContract) this.modelProvider.get(), (TopicListView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return topicListPresenter;
			}
			// Type 20 builds a UserCommentPresenter from a UserCommentContract and a
			// UserCommentView.
			case 20: {
				UserCommentPresenter userCommentPresenter = new UserCommentPresenter((UserCommentContract) this.modelProvider.get(), (UserCommentView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return userCommentPresenter;
			}
			// Type 21 builds a UserRebatePresenter from a UserRebateContract and a UserRebateView.
			case 21: {
				UserRebatePresenter userRebatePresenter = new UserRebatePresenter((UserRebateContract) this.modelProvider.get(), (UserRebateView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return userRebatePresenter;
			}
			// Type 22 builds a VerifyPayPswCodePresenter; VerifyPayPswErrorConsumer reads the view
			// of such a presenter and allows it to be null.
			case 22: {
				VerifyPayPswCodePresenter verifyPayPswCodePresenter = new VerifyPayPswCodePresenter((VerifyPayPswCodeContract) this.modelProvider.get(), (VerifyPayPswCodeView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return verifyPayPswCodePresenter;
			}
			// Type 23 builds a VoucherHisListPresenter from a VoucherHisListContract and a
			// VoucherHisListView.
			case 23: {
				VoucherHisListPresenter voucherHisListPresenter = new VoucherHisListPresenter((VoucherHisListContract) this.modelProvider.get(), (VoucherHisListView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return voucherHisListPresenter;
			}
			// Type 24, the last numbered branch, builds a VoucherSelectListPresenter.
			case 24: {
				VoucherSelectListPresenter voucherSelectListPresenter = new VoucherSelectListPresenter((VoucherSelectListContract) this.modelProvider.get(), (VoucherSelectListView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				return voucherSelectListPresenter;
			}
			// Every other type value lands here: 25, 100 and -1 all return a WebQuePresenter
			// rather than raising an exception.
			default: {
				WebQuePresenter webQuePresenter = new WebQuePresenter((WebQueContract) this.modelProvider.get(), (WebQueView) this.viewProvider.get());
				RxErrorHandler errorHandler = (RxErrorHandler) this.errorHandlerProvider.get();
				Application application = (Application) this.applicationProvider.get();
				ImageLoader imageLoader = (ImageLoader) this.imageLoaderProvider.get();
				AppManager appManager = (AppManager) this.appManagerProvider.get();
				// As in every branch, the later provider lookups are done before this presenter is
				// handed back.
				return webQuePresenter;
			}
		}
	}
}
