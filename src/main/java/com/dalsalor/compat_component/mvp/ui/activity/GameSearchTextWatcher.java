/*
 * Live search for the recharge game list. On every text change it sends a GrowingIO search event
 * with the trimmed box text and stores the raw new text as searchText. It then resets paging to
 * page 1, asks the presenter for that page, and reports the keyword with the device IMEI. It fires
 * on each change with no length threshold, unlike the editor-action handler.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.tracker.utils.TrackingParamsFiller;
import com.growingio.android.sdk.collection.AbstractGrowingIO;

import org.json.JSONException;
import org.json.JSONObject;

public final class GameSearchTextWatcher implements TextWatcher {
    public final RechargeGameSearchActivity activity;

    public GameSearchTextWatcher(RechargeGameSearchActivity rechargeGameSearchActivity) {
        this.activity = rechargeGameSearchActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        RechargeGameSearchActivity activity = this.activity;
        AbstractGrowingIO mInstance = AbstractGrowingIO.getInstance();
        JSONObject jsonObject = new JSONObject();
        try {
            TrackingParamsFiller.fillCommonParams(activity, jsonObject);
            // The event reads the trimmed EditText contents, while searchText below takes the
            // untrimmed charSequence.
            jsonObject.put("Buff_recharge_search_word", activity.etSearch.getText().toString().trim());
            // 事件名 + 参数
            mInstance.track("recharge_select_game_page_search_counts", jsonObject);
            LogUtils.d("GrowIO", "充值选择游戏页-搜索-搜索次数");
        } catch (JSONException e) {
            // A JSON failure drops the event, but the search below still runs.
            e.printStackTrace();
        }
        activity.searchText = charSequence.toString();
        // currentPage is set to 1 to match the page number passed to searchGames on the next line.
        activity.currentPage = 1;
        activity.mPresenter.searchGames(1, activity.searchText);
        activity.mPresenter.sendSearchKeyword(AppParamsUtils.getIMEI(), activity.searchText);
    }
}
