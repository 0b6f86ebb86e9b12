/*
 * Runs the account-sale flow: it looks up game users, fetches the trade notes, and submits or
 * edits a sale listing, reporting results to c. loadGameUsers and loadTradeExplain send query maps
 * with common params added. submitSellAccount builds a post body from its own field map without
 * them. Success for the game-user and submit calls goes to ConsumeNumResultConsumer and
 * AccountSellResultConsumer, which both receive this presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.RoleTradeExplainResult;

import java.util.ArrayList;
import java.util.HashMap;

import app.mvp.contract.AccountSellView;
import app.mvp.contract.AccountSellContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountSellPresenter extends BasePresenter<AccountSellContract, AccountSellView> {
    public AccountSellPresenter(AccountSellContract model, AccountSellView rootView) {
        super(model, rootView);
    }

    public final void loadGameUsers(int id, int gameClassId, int gameUserId) {
        HashMap<String, Object> params = new HashMap<>();
        // id is sent as memberId and gameClassId as pfgameid.
        params.put("memberId", id);
        params.put("gameUserId", gameUserId);
        params.put("pfgameid", gameClassId);
        BasePresenter.addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.requestUploadStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new ConsumeNumResultConsumer(this), new StackTracePrinter());
    }

    /**
     * 获取交易须知
     */
    public final void loadTradeExplain() {
        HashMap<String, Object> params = android.support.v4.media.b_2.s("type", "1");
        BasePresenter.addCommonParams(params);
        // This chain is subscribed directly rather than through a_2.o, as the other requests in
        // this file are.
        b.requestUploadResult(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RoleTradeExplainResult result = (RoleTradeExplainResult) o;
                        // Any nonzero code shows the message as a toast; only code 0 shows the
                        // trade notes.
                        if (result.getCode() != 0) {
                             c.showToast(result.getMessage());
                        } else {
                            c.showTradeExplain(result);
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Throwable throwable = (Throwable) o;
                        if (c != null) {
                            c.showToast(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * 提交账号出售信息
     *  @param goodsClassifyId       商品分类（游戏id）
     * @param tradeTitle            交易标题
     * @param qqWechatPhone         qq或微信或手机号
     * @param accountName           主账号
     * @param accountSubName        子账号
     * @param accountSubPasswd      子密码
     * @param amount                账户余额
     * @param gameServer            游戏区服
     * @param gameUserName          游戏角色
     * @param salePrice             出售价格
     * @param saleReason            推荐理由
     * @param gameClassId           游戏分类id
     * @param recordId              出售id
     * @param remark                备注
     * @param hasImg                是否有图片
     * @param imgIds                图片id
     */
    public final void submitSellAccount(int goodsClassifyId, String tradeTitle, String qqWechatPhone, String accountName, String accountSubName, String accountSubPasswd,
                                  double amount, String gameServer, String gameUserName, double salePrice, String saleReason, int gameClassId,
                                  int recordId, boolean isModify, String twoPasswd, String remark, boolean hasImg, ArrayList imgIds) {
        // Every text field is put even when null or empty; only the image list and id are
        // conditional.
        HashMap<String, Object> map = new HashMap<>();
        map.put("classifygameid", goodsClassifyId);
        map.put("saletradetitle", tradeTitle);
        map.put("salephone", qqWechatPhone);
        map.put("saleaccount", accountName);
        map.put("salesubaccount", accountSubName);
        map.put("salesubpassword", accountSubPasswd);
        map.put("accountamount", amount);
        map.put("accountzone", gameServer);
        map.put("accountrole", gameUserName);
        map.put("salemoney", salePrice);
        map.put("recommendedreasons", saleReason);
        map.put("twoPpassword", twoPasswd);
        map.put("remark", remark);

        // imgType is 1 with images and 2 without. imgIdList is added only when hasImg is true,
        // e.g. hasImg false sends imgType 2 and no list.
        map.put("imgType", hasImg ? 1 : 2);
        if (hasImg) map.put("imgIdList", imgIds);

        map.put("pfgameid", gameClassId);
        // A recordId of 0 leaves id out of the request; any other value sends it.
        if (recordId != 0) map.put("id", recordId);

        // isModify is not sent; it goes only to AccountSellResultConsumer along with this
        // presenter.
        android.support.v4.media.a_2.o(2, 0, b.sellAccount(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new AccountSellResultConsumer(this, isModify), throwable -> {
                    // On failure the stack-trace consumer runs first. Then, if c is still set,
                    // onSellAccountFailed runs and showError gets the throwable's message.
                    new StackTraceConsumer().accept(throwable);
                    if (c != null) {
                        c.onSellAccountFailed();
                        c.showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
