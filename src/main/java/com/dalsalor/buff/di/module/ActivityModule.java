package com.dalsalor.buff.di.module;

import com.dalsalor.buff.core.contract.GoodsDetailContractModel;
import com.dalsalor.buff.core.contract.GoodsDetailView;
import com.dalsalor.buff.module.contract.PropTradeDetailsContract;
import com.dalsalor.buff.module.contract.PropTradeDetailsView;
import com.dalsalor.buff.module.contract.RechargeBalanceModel;
import com.dalsalor.buff.module.contract.RechargeBalanceView;
import com.dalsalor.buff.mvp.model.GoodsDetailModel;
import com.dalsalor.buff.mvp.model.PropTradeDetailsModel;
import dagger.Module;
import dagger.Provides;

/**
 * Module shared by GoodsDetailActivity, PropTradeDetailsActivity, RechargeBalanceActivity; each
 * screen passes itself, and the component asks for that screen's view and model.
 */
@Module
public class ActivityModule {
    private GoodsDetailView goodsDetailView;
    private PropTradeDetailsView propTradeDetailsView;
    private RechargeBalanceView rechargeBalanceView;

    public ActivityModule(GoodsDetailView view) {
        this.goodsDetailView = view;
    }

    public ActivityModule(PropTradeDetailsView view) {
        this.propTradeDetailsView = view;
    }

    public ActivityModule(RechargeBalanceView view) {
        this.rechargeBalanceView = view;
    }

    @Provides
    public GoodsDetailView provideGoodsDetailView() {
        return this.goodsDetailView;
    }

    @Provides
    public GoodsDetailContractModel provideGoodsDetailContractModel(GoodsDetailModel model) {
        return model;
    }

    @Provides
    public PropTradeDetailsView providePropTradeDetailsView() {
        return this.propTradeDetailsView;
    }

    @Provides
    public PropTradeDetailsContract providePropTradeDetailsContract(PropTradeDetailsModel model) {
        return model;
    }

    @Provides
    public RechargeBalanceView provideRechargeBalanceView() {
        return this.rechargeBalanceView;
    }

    @Provides
    public RechargeBalanceModel provideRechargeBalanceModel(com.dalsalor.buff.mvp.model.RechargeBalanceModel model) {
        return model;
    }
}
