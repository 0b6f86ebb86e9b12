/*
 * Collects a card holder's name, ID number, card number, bank and phone, and hands them to the
 * presenter to link a card. A card number of 16 or more characters starts one check at a time
 * through the presenter. Each result is cached by number and, through updateBankState, fills in
 * the bank, locks it with a message, or leaves it for the user to pick. The next button needs all
 * five text fields non-empty and the agreement ticked, and submit also needs a selected bank. A
 * successful bind opens the phone confirmation screen, and event-bus messages can resubmit or
 * close this one.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.GetBankDialog;
import com.dalsalor.buff.module.contract.BindBankView;
import com.dalsalor.buff.di.component.BindBankActComponent;
import com.dalsalor.buff.di.component.DaggerBindBankActComponent;
import com.dalsalor.buff.mvp.model.entity.AppLatestBindResult;
import com.dalsalor.buff.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BankListBean;
import com.dalsalor.compat_component.mvp.model.entity.BindBankBean;
import com.dalsalor.buff.mvp.model.entity.CheckBankResult;
import com.dalsalor.buff.mvp.presenter.BindBankActPresenter;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * desc : 绑定快捷支付
 */
public class BindBankActActivity extends BaseActivity<BindBankActPresenter> implements BindBankView {

    /**
     * Set by BindBankActActivity_ViewBinding from the matching layout id, like every view field
     * below, and nulled again by its unbind.
     */
    @BindView(R.id.id)
    EditText id;
    @BindView(R.id.loginphone)
    TextView loginphone;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.bank)
    EditText bank;
    @BindView(R.id.open)
    TextView open;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.ok)
    ImageView ok;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.toweb)
    TextView toweb;
    @BindView(R.id.toweb1)
    TextView toweb1;
    @BindView(R.id.selectbank)
    View selectbank;

    @BindView(R.id.llAgree)
    ConstraintLayout llAgree;
    @BindView(R.id.ll_select_bank)
    LinearLayout llSelectBank;

    /**
     * Bank choices delivered through setBankList; while this is null or empty the picker requests
     * the list again instead of opening.
     */
    List<BankListBean.DataListBean> bankList;
    /**
     * Bank sent by submit; set by the picker or built from a check result in state 2, and cleared
     * in states 0 and 1, which makes submit return without sending.
     */
    BankListBean.DataListBean selectedBank;

    /**
     * Entries from showAgreements; only indexes 0 and 1 are ever read, for the two link labels.
     */
    private List<BankAgreementsResult.DataList> agreements;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.act_bind_bank;
    }

    /**
     * Sent with every bind request; it becomes 1 once fillRealName fills and locks a stored name
     * and ID.
     */
    private int realNameStatus = 0;

    // 防止重复请求
    private boolean checking = false;

    /**
     * Cleared by check results in states 1 and 2, which turns showBankPicker into a no-op until a
     * later result resets it through state 0.
     */
    private boolean canSelectBank = true;

    /**
     * Keyed by the trimmed card number that was checked; a null value found here is handled like a
     * result with no bank name.
     */
    private HashMap<String, CheckBankResult> bankCheckCache = new HashMap<>();

    /**
     * Trimmed text of the card field, refreshed on every edit; onCheckBankResult compares it with
     * checkingNumber to spot a result for an older number.
     */
    private String bankNumber = "";

    // 正在检验的卡号
    private String checkingNumber = "";

    /**
     * Message from a state-1 result, shown as the hint of the bank label.
     */
    private String bankMessage = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view, then
        // injects into this activity.
        BindBankActComponent.Builder builder = DaggerBindBankActComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Opens the screen with a boolean "tag" extra, which initData reads with false as the default.
     */
    public static void start(Context context, boolean tag) {
        Intent intent = new Intent(context, BindBankActActivity.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean tag = getIntent().getBooleanExtra("tag", false);
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        // The link is looked up at click time, so agreements that load after initData are still
        // used; WebActivity receives it under the "url" extra.
        toweb.setOnClickListener(v -> {
            Intent intent = new Intent(BindBankActActivity.this,WebActivity.class);
            intent.putExtra("url", getAgreementLink(0));
            startActivity(intent);
        });
        toweb1.setOnClickListener(v -> {
            Intent intent = new Intent(BindBankActActivity.this,WebActivity.class);
            intent.putExtra("url", getAgreementLink(1));
            startActivity(intent);
        });
        // The row and the checkbox both flip agreed; the icon is chosen from the old value, so it
        // shows the new state, and then the button is re-evaluated.
        llAgree.setOnClickListener(v -> {
            if (agreed) {
                ok.setBackgroundResource(R.drawable.svg_unselected);
            } else {
                ok.setBackgroundResource(R.drawable.svg_selected);
            }
            agreed = !agreed;
            updateNextButton();
        });
        ok.setOnClickListener(v -> {
            if (agreed) {
                ok.setBackgroundResource(R.drawable.svg_unselected);
            } else {
                ok.setBackgroundResource(R.drawable.svg_selected);
            }
            agreed = !agreed;
            updateNextButton();
        });
        // 选择银行
        llSelectBank.setOnClickListener(v -> showBankPicker());
        open.setOnClickListener(v -> showBankPicker());
        // 下一步
        next.setOnClickListener(v -> submit());
        // 使用此号码
        loginphone.setOnClickListener(v -> {
            // Copies the login phone into the phone field, which reaches fieldWatcher, and hides
            // the shortcut.
            phone.setText(AppParamsUtils.getPhone()+"");
            loginphone.setVisibility(View.INVISIBLE);
        });
        String mobile = AppParamsUtils.getPhone();
        String content = "使用登录号码" + maskPhone(mobile);
        loginphone.setText(content);
        // The bank label is watched too, so picking or clearing a bank re-evaluates the next
        // button; the card field has its own watcher that also runs the number check.
        name.addTextChangedListener(fieldWatcher);
        id.addTextChangedListener(fieldWatcher);
        bank.addTextChangedListener(bankNumberWatcher);
        phone.addTextChangedListener(fieldWatcher);
        open.addTextChangedListener(fieldWatcher);
        // Three independent loads whose results come back through setBankList, fillRealName and
        // showAgreements.
        mPresenter.loadBankList();
        mPresenter.loadLatestBind();
        mPresenter.loadBankAgreements();
    }

    /**
     * Returns the loaded agreement's link when the list has an entry at position; otherwise a
     * fixed link, the first for position 0 and the second for any other. With one loaded
     * agreement, position 1 gets the fixed second link.
     */
    private String getAgreementLink(int position){
        if (null != agreements){
            for (int i = 0; i < agreements.size(); i++){
                if (position == i){
                    return agreements.get(i).getLink();
                }
            }
        }
        if (position == 0){
            return "https://my.orangebank.com.cn/orgLogin/hd/act/jianzb/jzbxy.html";
        }else {
            return "https://auth.orangebank.com.cn/#/m/cDealOne ";
        }
    }

    private void showBankPicker() {
        if (!canSelectBank) return;
        if (bankList != null && bankList.size() > 0) {
            // The chosen bank replaces selectedBank and its name goes into the label, which
            // fieldWatcher passes on to updateNextButton.
            Dialog dialog = new GetBankDialog(this, data -> {
                selectedBank = data;
                open.setText(selectedBank.getBankName());
            }, bankList);
            dialog.show();
        } else {
            // The dialog does not open by itself when the list arrives, so the user has to tap
            // again.
            mPresenter.loadBankList();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, "" + message);
    }

    private boolean agreed = false;

    /**
     * Checks only that name, ID, card number, phone and bank label are non-empty after trimming
     * and that the agreement is ticked; no format is checked here.
     */
    void updateNextButton() {
        String nameText = name.getText().toString().trim();
        String idText = id.getText().toString().trim();
        String bankCardText = bank.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        String bankNameText = open.getText().toString().trim();
        boolean ready = !TextUtils.isEmpty(nameText)
                && !TextUtils.isEmpty(idText)
                && !TextUtils.isEmpty(bankCardText)
                && !TextUtils.isEmpty(phoneText)
                && !TextUtils.isEmpty(bankNameText)
                && agreed;
        next.setEnabled(ready);
    }

    @SuppressLint("CheckResult")
    TextWatcher bankNumberWatcher = new TextWatcher() {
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
            bankNumber = bank.getText().toString().trim();
            // Numbers shorter than 16 characters are neither checked nor looked up, so the bank
            // state left by an earlier number stays as it is.
            if (TextUtils.isEmpty(bankNumber)) return;
            if (bankNumber.length() < 16) return;
            // Only one check runs at a time. The flag is cleared only by onCheckBankResult or
            // onCheckError. Edits made while a check runs start no new one; a result for an older
            // number runs this again for the current one.
            if (checking) return;
            /**
             * 如果没检测过,或者检测过但是没有返回，则重新检验
             */
            if (mPresenter.isCheckResultMissing(bankCheckCache, bankNumber)) {
                checking = true;
                // Records which number the pending result belongs to, since the field may change
                // before it returns.
                checkingNumber = bankNumber;
                // The emitted value is the card number as it was when the check started.
                Observable.just(bankNumber)
                        .subscribeOn(Schedulers.io())
                        .subscribe(bankCard -> mPresenter.checkBankCard(bankCard),
                                throwable -> onCheckError());
            } else {
                // 检验过并且有结果
                CheckBankResult o = bankCheckCache.get(bankNumber);
                // Cached results go through the same three states as a fresh one: no bank name
                // gives 0, isSupport() equal to 1 gives 1, anything else gives 2.
                if (o == null) {
                    updateBankState(0, null);
                } else {
                    if (TextUtils.isEmpty(o.getBankName())) {
                        // 空的bankname，允许手动选择
                        updateBankState(0, o);
                    } else if (o.isSupport() == 1) {
                        updateBankState(1, o);
                    } else {
                        updateBankState(2, o);
                    }
                }
            }
        }
    };

    /**
     * Step 0 clears the bank, reopens the picker and restores the default hint; step 1 clears it,
     * locks the picker and shows the result's message as the hint; step 2 locks the picker on the
     * bank named by the result. Other values change nothing.
     */
    private void updateBankState(int step, CheckBankResult o) {
        switch (step) {
            case 0:
                selectedBank = null;
                open.setText("");
                open.setHint(getApplication().getString(R.string.bind_bank_hint_text));
                canSelectBank = true;
                break;
            case 1:
                selectedBank = null;
                canSelectBank = false;
                bankMessage = o.getMessage();
                open.setText("");
                open.setHint(bankMessage);
                break;
            case 2:
                selectedBank = new BankListBean.DataListBean();
                selectedBank.setBankName(o.getBankName());
                selectedBank.setBankCode(o.getBankCode());
                canSelectBank = false;
                open.setText(o.getBankName());
                open.setHint(getApplication().getString(R.string.bind_bank_hint_text));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckError() {
        // Only the flag is cleared; nothing is stored in the cache for the failed number.
        checking = false;
    }

    @Override
    public void onCheckBankResult(CheckBankResult o) {
        checking = false;
        // The result is stored under the number that was checked, so retyping that
        // number reuses it without a new request.
        bankCheckCache.put(checkingNumber, o);
        // A result for a number no longer in the field stays in the cache only, and the watcher is
        // rerun for the current text. If a check starts at 16 digits and a 17th is typed, the
        // result is stored under the 16-digit key and the 17-digit number is then checked.
        if (!checkingNumber.equals(bankNumber)) {
            bankNumberWatcher.afterTextChanged(bank.getText());
            return;
        }
        if (TextUtils.isEmpty(o.getBankName())) {
            // 空的bankname，允许手动选择
            updateBankState(0, o);
        } else if (o.isSupport() == 1) {
            updateBankState(1, o);
        } else {
            updateBankState(2, o);
        }
    }

    TextWatcher fieldWatcher = new TextWatcher() {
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

    @Override
    public void setBankList(List<BankListBean.DataListBean> bankList) {
        // Later picker dialogs use this list; one that is already open keeps the list it was
        // given.
        this.bankList = bankList;
    }

    /**
     * Fields are read at call time, so a resubmit sends the current text; nothing is sent while no
     * bank is selected.
     */
    private void submit() {
        String nameText = name.getText().toString().trim();
        String idText = id.getText().toString().trim();
        String bankCardText = bank.getText().toString().trim();
        String phoneText = phone.getText().toString().trim();
        if (selectedBank == null) return;
        if (mPresenter != null) {
            mPresenter.bindBankCard(nameText, idText, selectedBank.getBankName(), selectedBank.getBankCode(), bankCardText, phoneText, realNameStatus);
        }
    }

    /**
     * A "SENDBINDBANK" event on the main thread submits again through the same checks as the next
     * button.
     */
    @Subscriber(mode = ThreadMode.MAIN , tag = "SENDBINDBANK")
    private void resend(String s){
        submit();
    }

    /**
     * A "SENDBINDBANK2" event closes this screen.
     */
    @Subscriber(mode = ThreadMode.MAIN , tag = "SENDBINDBANK2")
    private void finis(String s){
        finish();
    }

    @Override
    public void onBindBankSuccess(BindBankBean.DataListBean dataListBean) {
        // A null result does nothing, leaving the user on this screen.
        if (dataListBean == null) return;
        AuthBindBankPhoneActActivity.start(this, dataListBean.getPhone(), dataListBean.getBankCardId());
    }

    @Override
    public void fillRealName(AppLatestBindResult result) {
        // Name and ID are filled and locked only when both come back non-empty; realNameStatus 1
        // then goes with the bind request.
        if (!TextUtils.isEmpty(result.getRealName()) && !TextUtils.isEmpty(result.getRealId())) {
            name.setText(result.getRealName());
            id.setText(result.getRealId());
            realNameStatus = 1;
            name.setEnabled(false);
            id.setEnabled(false);
        }
    }

    @Override
    public void showAgreements(BankAgreementsResult result){
        // A missing result or list is only logged; the labels keep their text and links keep using
        // the fixed fallbacks.
        if (result == null){
            LogUtils.d(TAG,"获取协议失败");
            return;
        }
        if (result.getDataList() == null){
            LogUtils.d(TAG,"获取协议失败");
            return;
        }
        // Only lists of one or two entries rename the labels; longer lists are still stored, so
        // their first two links are used.
        if (result.getDataList().size() == 1){
            toweb.setText(result.getDataList().get(0).getName());
        } else if (result.getDataList().size() == 2) {
            toweb.setText(result.getDataList().get(0).getName());
            toweb1.setText(result.getDataList().get(1).getName());
        }
        agreements = result.getDataList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Keeps the first three characters and everything from index 7 for strings longer than ten
     * characters, so "12345678901" becomes "123****8901"; shorter strings come back unchanged.
     */
    public String maskPhone(String phone) {
        String s = "" + phone;
        if (s.length() > 10) {
            String head = s.substring(0, 3);
            String tail = s.substring(7);
            s = head + "****" + tail;
        }
        return s;
    }

}
