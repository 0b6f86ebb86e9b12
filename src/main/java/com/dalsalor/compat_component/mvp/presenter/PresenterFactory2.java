/*
 * Dagger Factory that builds one of 24 presenter types, chosen by a fixed caseIndex that is set
 * once in the constructor. Each call to get fetches a model and a view from their providers, casts
 * them to the contract and view types of the chosen presenter, and constructs a new presenter from
 * them. It then calls get on the four remaining providers and throws their results away. No
 * instance is cached, so every get returns a fresh presenter. The index order in the switch must
 * match the numbers passed in by whoever creates these factories.
 */
package com.dalsalor.compat_component.mvp.presenter;

import dagger.internal.Factory;
import app.mvp.contract.RebateListView;
import app.mvp.contract.RebateListContract;
import app.mvp.contract.IdentityAuthActivityView;
import app.mvp.contract.SetPayPswContract;
import app.mvp.contract.RebateHasGiveListContract;
import app.mvp.contract.ReplyCommentView;
import app.mvp.contract.GameInfoPropContract;
import app.mvp.contract.RechargeRecordContract;
import app.mvp.contract.GameOpenServerFragmentContract;
import app.mvp.contract.AccBindFanView;
import app.mvp.contract.RebateWaitGiveListContract;
import app.mvp.contract.PropTradeConfirmContract;
import app.mvp.contract.SdkLoginView;
import app.mvp.contract.WithdrawResultView;
import app.mvp.contract.GoodsDetailView;
import app.mvp.contract.WithdrawResultContract;
import app.mvp.contract.LimitTimeDiscountView;
import app.mvp.contract.GameInfoPropView;
import app.mvp.contract.LimitTimeDiscountContract;
import app.mvp.contract.GameOpenServerFragmentView;
import app.mvp.contract.AccBindFanContract;
import app.mvp.contract.PropTradeConfirmView;
import app.mvp.contract.PropTradeListWaitDeliveryContract;
import app.mvp.contract.SetPayPswView;
import app.mvp.contract.JoinRebateInfoContract;
import app.mvp.contract.SellRecordDetailContract;
import app.mvp.contract.GoodsDetailContract;
import app.mvp.contract.PropTradeListWaitDeliveryView;
import app.mvp.contract.PropTradeListAllView;
import app.mvp.contract.PropTradeListFinishView;
import app.mvp.contract.PropTradeListWaitReceiveView;
import app.mvp.contract.RebateHasGiveListView;
import app.mvp.contract.RebateAllListContract;
import app.mvp.contract.RebateWaitGiveListView;
import app.mvp.contract.RebateAllListView;
import app.mvp.contract.JoinRebateInfoView;
import app.mvp.contract.RechargeBalanceContract;
import app.mvp.contract.RechargeRecordView;
import app.mvp.contract.RechargeBalanceView;
import app.mvp.contract.PropTradeListAllContract;
import app.mvp.contract.SdkLoginContract;
import app.mvp.contract.SellRecordDetailView;
import app.mvp.contract.PropTradeListWaitReceiveContract;
import app.mvp.contract.ReplyCommentContract;
import app.mvp.contract.IdentityAuthActivityContract;
import app.mvp.contract.PublicAccountBindActContract;
import app.mvp.contract.PublicAccountBindActView;
import app.mvp.contract.PropTradeListFinishContract;
import javax.inject.Provider;

public final class PresenterFactory2 implements Factory {
  /**
   * Selects the switch branch; 0 to 22 pick explicit cases and every other value falls to the
   * default.
   */
  public final int caseIndex;
  /**
   * Must supply the model contract type of the presenter that caseIndex picks, or the cast in get
   * throws ClassCastException.
   */
  public final Provider modelProvider;
  /**
   * Must supply the view type of the chosen presenter, under the same cast rule as the model.
   */
  public final Provider viewProvider;
  /**
   * This provider and the three below it are resolved in get but never passed to a presenter.
   */
  public final Provider errorHandlerProvider;
  public final Provider applicationProvider;
  public final Provider imageLoaderProvider;
  public final Provider appManagerProvider;
  /**
   * caseIndex comes last in the parameter list but is stored first. The providers are kept as
   * given, with no null checks, so a null provider fails only when get reaches it.
   */
  public PresenterFactory2(
      Provider modelProvider,
      Provider viewProvider,
      Provider errorHandlerProvider,
      Provider applicationProvider,
      Provider imageLoaderProvider,
      Provider appManagerProvider,
      int caseIndex) {
    this.caseIndex = caseIndex;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call constructs a new presenter, so two calls on the same factory never return the same
   * object.
   */
  @Override
  public final Object get() {
    // Every presenter is built from model and view; the remaining providers are still resolved.
    switch (caseIndex) {
      // Index 0. The model is fetched before the view because Java evaluates constructor arguments
      // left to right.
      case 0: {
        AccBindFanPresenter presenter = new AccBindFanPresenter((AccBindFanContract) modelProvider.get(), (AccBindFanView) viewProvider.get());
        // The values fetched here and in the next three lines are discarded. The calls still run,
        // so a provider that builds or scopes its object does so on every get.
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 1. Like every case, both casts throw ClassCastException if the providers hold a
      // different model or view type.
      case 1: {
        GameInfoPropPresenter presenter = new GameInfoPropPresenter((GameInfoPropContract) modelProvider.get(), (GameInfoPropView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 2 takes the same model, view and four-provider sequence as the other cases.
      case 2: {
        GameOpenServerFragmentPresenter presenter = new GameOpenServerFragmentPresenter((GameOpenServerFragmentContract) modelProvider.get(), (GameOpenServerFragmentView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 3, for example, returns a new GoodsDetailPresenter built from a GoodsDetailContract
      // model and a GoodsDetailView, then resolves the other four providers.
      case 3: {
        GoodsDetailPresenter presenter = new GoodsDetailPresenter((GoodsDetailContract) modelProvider.get(), (GoodsDetailView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 4. Each branch returns from inside its own block, so no case falls through to the
      // next.
      case 4: {
        IdentityAuthActivityPresenter presenter = new IdentityAuthActivityPresenter((IdentityAuthActivityContract) modelProvider.get(), (IdentityAuthActivityView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 5; the creator must pass 5 to get this presenter.
      case 5: {
        JoinRebateInfoPresenter presenter = new JoinRebateInfoPresenter((JoinRebateInfoContract) modelProvider.get(), (JoinRebateInfoView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 6.
      case 6: {
        LimitTimeDiscountPresenter presenter = new LimitTimeDiscountPresenter((LimitTimeDiscountContract) modelProvider.get(), (LimitTimeDiscountView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 7 builds the presenter that PropTradeConfirmErrorConsumer2 later reads through its c
      // field.
      case 7: {
        PropTradeConfirmPresenter presenter = new PropTradeConfirmPresenter((PropTradeConfirmContract) modelProvider.get(), (PropTradeConfirmView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 8 builds the presenter whose view PropTradeListAllErrorConsumer3 reads.
      case 8: {
        PropTradeListAllPresenter presenter = new PropTradeListAllPresenter((PropTradeListAllContract) modelProvider.get(), (PropTradeListAllView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 9.
      case 9: {
        PropTradeListFinishPresenter presenter = new PropTradeListFinishPresenter((PropTradeListFinishContract) modelProvider.get(), (PropTradeListFinishView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 10.
      case 10: {
        PropTradeListWaitDeliveryPresenter presenter = new PropTradeListWaitDeliveryPresenter((PropTradeListWaitDeliveryContract) modelProvider.get(), (PropTradeListWaitDeliveryView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 11 builds the presenter used by PropTradeListResultConsumer.
      case 11: {
        PropTradeListWaitReceivePresenter presenter = new PropTradeListWaitReceivePresenter((PropTradeListWaitReceiveContract) modelProvider.get(), (PropTradeListWaitReceiveView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 12.
      case 12: {
        PublicAccountBindActPresenter presenter = new PublicAccountBindActPresenter((PublicAccountBindActContract) modelProvider.get(), (PublicAccountBindActView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 13, the first of the four rebate list presenters at indices 13 to 16.
      case 13: {
        RebateAllListPresenter presenter = new RebateAllListPresenter((RebateAllListContract) modelProvider.get(), (RebateAllListView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 14.
      case 14: {
        RebateHasGiveListPresenter presenter = new RebateHasGiveListPresenter((RebateHasGiveListContract) modelProvider.get(), (RebateHasGiveListView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 15.
      case 15: {
        RebateListPresenter presenter = new RebateListPresenter((RebateListContract) modelProvider.get(), (RebateListView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 16.
      case 16: {
        RebateWaitGiveListPresenter presenter = new RebateWaitGiveListPresenter((RebateWaitGiveListContract) modelProvider.get(), (RebateWaitGiveListView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 17.
      case 17: {
        RechargeBalancePresenter presenter = new RechargeBalancePresenter((RechargeBalanceContract) modelProvider.get(), (RechargeBalanceView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 18.
      case 18: {
        RechargeRecordPresenter presenter = new RechargeRecordPresenter((RechargeRecordContract) modelProvider.get(), (RechargeRecordView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 19.
      case 19: {
        ReplyCommentPresenter presenter = new ReplyCommentPresenter((ReplyCommentContract) modelProvider.get(), (ReplyCommentView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 20.
      case 20: {
        SdkLoginPresenter presenter = new SdkLoginPresenter((SdkLoginContract) modelProvider.get(), (SdkLoginView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 21.
      case 21: {
        SellRecordDetailPresenter presenter = new SellRecordDetailPresenter((SellRecordDetailContract) modelProvider.get(), (SellRecordDetailView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 22, the last explicit case; inserting a case before it shifts every index after it.
      case 22: {
        SetPayPswPresenter presenter = new SetPayPswPresenter((SetPayPswContract) modelProvider.get(), (SetPayPswView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
      // Index 23 lands here, and so does any value outside 0 to 22, such as -1 or 99. A wrong
      // index therefore still builds a presenter and fails only if the casts fail.
      default: {
        WithdrawResultPresenter presenter = new WithdrawResultPresenter((WithdrawResultContract) modelProvider.get(), (WithdrawResultView) viewProvider.get());
        errorHandlerProvider.get();
        applicationProvider.get();
        imageLoaderProvider.get();
        appManagerProvider.get();
        return presenter;}
    }
  }
}
