package com.dalsalor.buff.di.module;

import com.dalsalor.buff.app.contract.RecommendService;
import com.dalsalor.buff.core.contract.PlatformBalanceListModel;
import com.dalsalor.buff.core.contract.PlatformBalanceListView;
import com.dalsalor.buff.module.contract.AccountBuyRecordContract;
import com.dalsalor.buff.module.contract.AccountBuyRecordView;
import com.dalsalor.buff.module.contract.RebateWaitSelectPrizeModel;
import com.dalsalor.buff.module.contract.RebateWaitSelectPrizeView;
import com.dalsalor.buff.mvp.contract.RecommendContract;
import com.dalsalor.buff.mvp.model.AccountBuyRecourdModel;
import com.dalsalor.buff.mvp.model.RecommendModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module shared by AccountBuyRecourdFragment, PlatformBalanceListFragment,
 * RebateWaitSelectPrizeFragment, RecommendFragment; each screen passes itself, and the component
 * asks for that screen's view and model.
 */
@Module
public class FragmentModule {
    private AccountBuyRecordView accountBuyRecordView;
    private PlatformBalanceListView platformBalanceListView;
    private RebateWaitSelectPrizeView rebateWaitSelectPrizeView;
    private RecommendContract.RecommendView recommendContractRecommendView;

    public FragmentModule(AccountBuyRecordView view) {
        this.accountBuyRecordView = view;
    }

    public FragmentModule(PlatformBalanceListView view) {
        this.platformBalanceListView = view;
    }

    public FragmentModule(RebateWaitSelectPrizeView view) {
        this.rebateWaitSelectPrizeView = view;
    }

    public FragmentModule(RecommendContract.RecommendView view) {
        this.recommendContractRecommendView = view;
    }

    @Provides
    public AccountBuyRecordView provideAccountBuyRecordView() {
        return this.accountBuyRecordView;
    }

    @Provides
    public AccountBuyRecordContract provideAccountBuyRecordContract(AccountBuyRecourdModel model) {
        return model;
    }

    @Provides
    public PlatformBalanceListView providePlatformBalanceListView() {
        return this.platformBalanceListView;
    }

    @Provides
    public PlatformBalanceListModel providePlatformBalanceListModel(com.dalsalor.buff.mvp.model.PlatformBalanceListModel model) {
        return model;
    }

    @Provides
    public RebateWaitSelectPrizeView provideRebateWaitSelectPrizeView() {
        return this.rebateWaitSelectPrizeView;
    }

    @Provides
    public RebateWaitSelectPrizeModel provideRebateWaitSelectPrizeModel(com.dalsalor.buff.mvp.model.RebateWaitSelectPrizeModel model) {
        return model;
    }

    @Provides
    public RecommendContract.RecommendView provideRecommendContractRecommendView() {
        return this.recommendContractRecommendView;
    }

    @Provides
    public RecommendService provideRecommendService(RecommendModel model) {
        return model;
    }
}
