/*
 * Runs the bank-card binding form: name, id number, card number, phone, a bank either picked from
 * a dialog or filled in from a lookup, and an agreement check. Every field edit re-checks whether
 * the next button can be enabled. Once the card number reaches 16 characters it is looked up on an
 * io thread, one lookup at a time. Results are cached per number and mapped to one of three bank
 * states, which decide whether a manual bank choice is allowed. R() wires the listeners and starts
 * loading the bank list, the agreements and the latest bind. submitBind posts the form, and a
 * result that carries a phone opens AuthBindBankPhoneActActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.picture_selector.CallbackDispatcher;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ViewEventDispatcher;
import com.dalsalor.compat_component.app.view.GetBankDialog;
import com.dalsalor.compat_component.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.compat_component.mvp.model.entity.CheckBankResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.BindBankActErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.BindBankActPresenter;
import com.dalsalor.compat_component.mvp.presenter.BindBankDataConsumer;
import com.dalsalor.compat_component.mvp.presenter.BindBankResultConsumer;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.model.ArbitrationDetailModelFactory;
import com.dalsalor.game_component.ui.activities.game_detail.CallbackRouter;
import app.mvp.contract.BindBankModel;
import app.mvp.contract.BindBankActView;
import com.jess.arms.di.component.AppComponent;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.sdk.SdkHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import dagger.internal.Factory;

public class BindBankActActivity extends BaseActivity<BindBankActPresenter> implements BindBankActView {
    @BindView(7249)
    EditText name;
    @BindView(6574)
    EditText id;
    @BindView(6117)
    EditText bank;
    @BindView(7377)
    EditText phone;
    @BindView(7273)
    TextView next;
    @BindView(7712)
    View selectbank;
    @BindView(7911)
    TextView toweb;
    @BindView(7912)
    TextView toweb1;

    @BindView(7327)
    ImageView ok;

    @BindView(6931)
    ConstraintLayout llAgree;

    @BindView(7064)
    LinearLayout llSelectBank;
    @BindView(7336)
    TextView open;

    @BindView(7123)
    TextView loginphone;

    /**
     * Null until showBankListA stores the loaded list; showBankDialog opens the picker only when
     * it holds at least one bank.
     */
    public List<BankListBean.DataListBean> bankList;

    /**
     * Holds the raw BankAgreementsResult.DataList items from showBankAgreements; getAgreementLink
     * casts each element back to that type.
     */
    public ArrayList agreementList;

    /**
     * Sent as cardType on submit: 0 by default, and 1 once showLatestBind has prefilled and locked
     * the name and id.
     */
    public int selectedCardType = 0;

    // 当前选中的银行
    public BankListBean.DataListBean selectedBank;

    /**
     * While this is true the card watcher skips every edit; showCheckBank and hideBankLoading
     * clear it.
     */
    public boolean checkingBank = false;   // 正在校验

    /**
     * Bank states 1 and 2 clear this, after which showBankDialog returns without opening anything;
     * only state 0 sets it back.
     */
    public boolean bankSelectable = true;  // 银行卡可手选的

    // 银行卡号对应的校验结果缓存
    public final HashMap<String, CheckBankResult> checkResultCache = new HashMap<>();

    /**
     * The latest card number read by the watcher; showCheckBank compares it with checkingBankNo to
     * tell whether a result belongs to an older number.
     */
    public String bankCardNo = "";

    // 正在校验的卡号
    public String checkingBankNo = "";

    /**
     * The message from a state-1 lookup, shown as the hint of the bank field.
     */
    public String bankMessage = "";

    /**
     * Attached only to the card number field. Like formWatcher it refreshes the next button on
     * each change, and it also drives the bank lookup.
     */
    public final TextWatcher bankCardWatcher = new BankCardTextWatcher(this) {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNextButton();
        }

        @SuppressLint("CheckResult")
        @Override
        public void afterTextChanged(Editable s) {
            bankCardNo = android.support.v4.media.a_2.d(bank);
            // A 15-character entry returns here, and a 16th character gets past this check. Edits
            // made while a lookup is running are skipped, but showCheckBank runs this method again
            // when the result arrives.
            if (TextUtils.isEmpty(bankCardNo) || bankCardNo.length() < 16 || checkingBank) {
                // 如果不是卡号，则不需要校验银行
                return;
            }

            // Only a non-null cached result counts as a hit; a missing or null entry falls through
            // to a new lookup. A cached result gets the same three-way mapping as showCheckBank:
            // an empty bank name gives state 0, isSupport() of 1 gives state 1, and anything else
            // gives state 2.
            if (checkResultCache.containsKey(bankCardNo) && checkResultCache.get(bankCardNo) != null) {
                // 如果缓存存在
                CheckBankResult checkBankResult = checkResultCache.get(bankCardNo);
                if (checkBankResult == null) {
                    updateBankState(0, null);
                } else if (TextUtils.isEmpty(checkBankResult.getBankName())) {
                    updateBankState(0, checkBankResult);
                } else if (checkBankResult.isSupport() == 1) {
                    updateBankState(1, checkBankResult);
                } else {
                    updateBankState(2, checkBankResult);
                }
            } else {
                // The flag and the number are recorded before subscribing, so the result can be
                // stored under the number it was for even if the field changes in the meantime.
                checkingBank = true;
                checkingBankNo = bankCardNo;
                Observable.just(bankCardNo).subscribeOn(Schedulers.io())
                        .subscribe(new CallbackDispatcher(13, this), new ViewEventDispatcher(7, BindBankActActivity.this));
            }
        }
    };

    /**
     * Attached to the name, id, phone and bank-name fields. It only refreshes the next button, so
     * text set from code on those fields, such as the bank name, refreshes the button too.
     */
    public final TextWatcher formWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateNextButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public boolean agreementChecked = false;

    public static void onBankSelected(BindBankActActivity activity, BankListBean.DataListBean bean) {
        activity.selectedBank = bean;
        // Setting this text fires formWatcher on the bank-name field, which re-checks the next
        // button.
        activity.open.setText(bean.getBankName());
    }

    /**
     * 更新下一步按钮状态
     */
    public void updateNextButton() {
        // The button is enabled only if all five texts are non-empty and agreementChecked is true.
        // For example, the bank name is cleared by lookup states 0 and 1, which keeps the button
        // disabled until a bank is picked.
        String name = android.support.v4.media.a_2.d(this.name);
        String id = android.support.v4.media.a_2.d(this.id);
        String bank = android.support.v4.media.a_2.d(this.bank);
        String phone = android.support.v4.media.a_2.d(this.phone);
        String open = this.open.getText().toString().trim();

        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(id) && !TextUtils.isEmpty(bank)
                && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(open) && agreementChecked) {
            next.setEnabled(true);
        } else {
            next.setEnabled(false);
        }
    }

    public void updateBankState(int state, CheckBankResult result) {
        // State 0 clears the bank and allows a manual choice. State 1 clears the bank, blocks the
        // choice and shows the result's message as the hint. State 2 builds a bank from the
        // result's name and code and blocks the choice. States 1 and 2 dereference result, so only
        // state 0 accepts null; any other value changes nothing.
        switch (state) {
            case 0:
                selectedBank = null;
                open.setText("");
                open.setHint(getApplication().getString(R.string.choice_bank_hint));
                bankSelectable = true;
                break;

            case 1:
                selectedBank = null;
                bankSelectable = false;
                bankMessage = result.getMessage();
                open.setText("");
                open.setHint(bankMessage);
                break;

            case 2:
                // The new bean carries only a name and a code, and those two are all submitBind
                // reads from selectedBank.
                selectedBank = new BankListBean.DataListBean();
                selectedBank.setBankName(result.getBankName());
                selectedBank.setBankCode(result.getBankCode());
                bankSelectable = false;
                open.setText(result.getBankName());
                open.setHint(getApplication().getString(R.string.choice_bank_hint));
                break;
        }
    }


    /**
     * 展示选择银行卡弹框
     */
    public void showBankDialog() {
        // Once a lookup has set state 1 or 2, taps here do nothing.
        if (!bankSelectable) return;
        if (bankList != null && bankList.size() > 0) {
            Dialog dialog = new GetBankDialog(this, new CallbackRouter(12, this), bankList);
            dialog.show();
            VdsAgent.showDialog(dialog);
        } else {
            // With no list yet, this only requests one. showBankListA just stores the result, so
            // the dialog opens on a later tap.
            mPresenter.loadBoundBank();
        }
    }

    @Override
    public void R() {
        getIntent().getBooleanExtra("tag", false);
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        toweb.setOnClickListener(new BindBankClickListener(this, 0));
        toweb1.setOnClickListener(new BindBankClickListener2(this, 0));
        llAgree.setOnClickListener(new BindBankToggleClickListener(this, 0));
        ok.setOnClickListener(new BindBankClickListener3(this, 0));
        llSelectBank.setOnClickListener(new BindBankClickListener(this, 1));
        open.setOnClickListener(new BindBankClickListener2(this, 1));
        next.setOnClickListener(new BindBankToggleClickListener(this, 1));
        loginphone.setOnClickListener(new BindBankClickListener3(this, 1));
        String ph = android.support.v4.media.b_2.j(AppParamsUtils.getPhone(), "");
        // A number longer than 10 characters keeps its first three characters and everything from
        // index 7 on, with four stars between them: 12345678901 shows as 123****8901. Shorter
        // values are shown unmasked.
        loginphone.setText("使用登录号码" + (ph.length() > 10 ? (ph.substring(0, 3) + "****" + ph.substring(7)) : ph));
        this.name.addTextChangedListener(formWatcher);
        id.addTextChangedListener(formWatcher);
        // Only the card field gets bankCardWatcher. The bank-name field is watched as well, so
        // lookup states and dialog picks also refresh the button.
        bank.addTextChangedListener(bankCardWatcher);
        phone.addTextChangedListener(formWatcher);
        open.addTextChangedListener(formWatcher);

        // 主动加载数据
        mPresenter.loadBoundBank();
        // The agreements request is built here from the presenter's model. Common parameters are
        // added to an empty map, the call is subscribed on io and observed on the main thread, and
        // both callbacks are bound to the presenter.
        BindBankActPresenter presenter = mPresenter;
        HashMap map = new HashMap<>();
        BindBankModel model = presenter.mModel;
        BasePresenter.addCommonParams(map);
        Observable observable = model.getBankAgreements(map);
        Scheduler io = Schedulers.io();
        android.support.v4.media.a_2.o(2, 0, observable.subscribeOn(io).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BindBankResultConsumer(presenter, 2), new BindBankActErrorConsumer(presenter, 2));
        // The latest bind is fetched with the same pattern, reusing the io scheduler; its data
        // callback is a BindBankDataConsumer.
        BindBankActPresenter presenter1 = mPresenter;
        HashMap map1 = new HashMap<>();
        BindBankModel model1 = presenter1.mModel;
        BasePresenter.addCommonParams(map1);
        android.support.v4.media.a_2.o(2, 0, model1.getLatestBind(map1).subscribeOn(io).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BindBankDataConsumer(presenter1, 0), new CallbackRouter(4, presenter1));
    }

    /**
     * 展示银行卡检测结果
     *
     * @param bankResult 银行卡检测结果
     */
    @Override
    public void showCheckBank(CheckBankResult bankResult) {
        // This must be cleared before the replay below, because the watcher returns early while it
        // is set. Example: a lookup starts for a 16-digit number and a 17th digit is typed
        // meanwhile; the checked number then differs from bankCardNo, so the watcher runs again,
        // misses the cache and starts a lookup for the 17-digit number. bankResult must be
        // non-null, since its bank name is read.
        checkingBank = false;
        // The result is cached under the card number that was checked. A result for an older
        // number runs the card watcher again for the current one.
        checkResultCache.put(checkingBankNo, bankResult);
        if (!checkingBankNo.equals(bankCardNo)) {
            bankCardWatcher.afterTextChanged(bank.getText());
            return;
        }

        if (TextUtils.isEmpty(bankResult.getBankName())) {
            updateBankState(0, bankResult);
        } else if (bankResult.isSupport() == 1) {
            updateBankState(1, bankResult);
        } else {
            updateBankState(2, bankResult);
        }
    }

    @Override
    public void showBankError(String msg) {
        SdkHelper.showToast(1, msg + "", BindBankActActivity.this);
    }

    @Override
    public void hideBankLoading() {
        // Only the flag is cleared and nothing is cached, so the next edit that leaves 16 or more
        // characters starts a new lookup for the same number.
        checkingBank = false;
    }

    /**
     * 展示银行协议结果
     *
     * @param bankAgreementsResult 协议结果
     */
    @Override
    public void showBankAgreements(BankAgreementsResult bankAgreementsResult) {
        String tag = TAG;
        // A null result or a null list only logs, and agreementList keeps its previous value.
        if (bankAgreementsResult == null) {
            LogUtils.d(tag, "获取协议失败");
            return;
        }
        if (bankAgreementsResult.getDataList() == null) {
            LogUtils.d(tag, "获取协议失败");
            return;
        }
        // One agreement sets the first link text and two set both; any other count leaves both
        // texts unchanged, though the list is still stored below.
        if (bankAgreementsResult.getDataList().size() == 1) {
            toweb.setText(bankAgreementsResult.getDataList().get(0).getName());
        } else if (bankAgreementsResult.getDataList().size() == 2) {
            toweb.setText(bankAgreementsResult.getDataList().get(0).getName());
            toweb1.setText(bankAgreementsResult.getDataList().get(1).getName());
        }

        agreementList = bankAgreementsResult.getDataList();
    }

    public String getAgreementLink(int i) {
        // Returns the link at index i when the stored list has more than i entries. Otherwise
        // index 0 falls back to one fixed address and every other index to another. Example: with
        // one stored agreement, i = 1 gets the second fallback.
        if (agreementList != null) {
            for (int j = 0; j < agreementList.size(); j++) {
                if (i == j) {
                    return ((BankAgreementsResult.DataList) agreementList.get(j)).getLink();
                }
            }
        }
        if (i == 0) {
            return "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html";
        }
        return "https://auth.orangebank.com.cn/#/m/cDealOne ";
    }

    @Override
    public void showBindBankResult(BindBankBean.DataListBean dataListBean) {
        // A null result is ignored, and nothing happens unless the result carries a phone; the
        // phone and card id are passed on as extras.
        if (dataListBean == null) return;
        String phone = dataListBean.getPhone();
        String bankCardId = dataListBean.getBankCardId();
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(this, AuthBindBankPhoneActActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("bankCardId", bankCardId);
            startActivity(intent);
        }
    }

    @Override
    public void showBankListA(List<BankListBean.DataListBean> dataList) {
        // Only stores the list; no dialog is opened from here.
        bankList = dataList;
    }

    @Override
    public void showLatestBind(AppLatestBindResult bindResult) {
        // Prefills only when both the real name and the id are present, then locks both fields and
        // switches cardType to 1. bindResult must be non-null.
        if (!TextUtils.isEmpty(bindResult.getRealName()) && !TextUtils.isEmpty(bindResult.getRealId())) {
            name.setText(bindResult.getRealName());
            id.setText(bindResult.getRealId());
            selectedCardType = 1;
            name.setEnabled(false);
            id.setEnabled(false);
        }
    }

    /**
     * The SENDBINDBANK event, delivered on the main thread, resubmits the form with the fields'
     * current values; the message itself is unused.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "SENDBINDBANK")
    private void resend(String msg) {
        submitBind();
    }

    public void submitBind() {
        String name = android.support.v4.media.a_2.d(this.name);
        String id = android.support.v4.media.a_2.d(this.id);
        String bank = android.support.v4.media.a_2.d(this.bank);
        String phone = android.support.v4.media.a_2.d(this.phone);
        // The fields are read first, but nothing is sent unless a bank is set, either picked from
        // the dialog or filled in by lookup state 2.
        if (selectedBank == null) return;
        if (mPresenter == null) return;
        BindBankActPresenter presenter = mPresenter;
        String bankName = selectedBank.getBankName();
        String bankCode = selectedBank.getBankCode();
        // cardNo is given the id field's text, and bankAccount gets the card number field's text.
        HashMap map = android.support.v4.media.a_2.n("name", name, "cardNo", id);
        map.put("bankName", bankName);
        map.put("bankCode", bankCode);
        map.put("bankAccount", bank);
        map.put("phone", phone);
        // cardType comes from selectedCardType, and apiType is always 2 here.
        map.put("cardType", selectedCardType);
        map.put("apiType", 2);
        android.support.v4.media.a_2.o(2, 0,
                presenter.mModel.appuserbindbankcard(presenter.buildPostBody(map)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new BindBankResultConsumer(presenter, 0), new BindBankActErrorConsumer(presenter, 0));
    }

    /**
     * The SENDBINDBANK2 event closes this screen; its message is unused.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "SENDBINDBANK2")
    private void finis(String msg) {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Wired like the card list screen but with ArbitrationDetailModelFactory. R() reads
        // mPresenter.mModel without a null check, so this method must have run first.
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(new ArbitrationDetailModelFactory(repositoryManagerProvider,
                gsonProvider, applicationProvider, 6));
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (BindBankActPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 6)).get();
    }


    /**
     * The card number field's watcher; the lookup's result and error callbacks reach the screen through it.
     */
    public abstract static class BankCardTextWatcher implements TextWatcher {
        /**
         * Final and set only by the constructor, so the lookup callbacks reach the activity that
         * created the watcher.
         */
        public final BindBankActActivity activity;

        BankCardTextWatcher(BindBankActActivity activity) {
            this.activity = activity;
        }
    }
}
