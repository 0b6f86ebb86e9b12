/*
 * Handles a tap on a row's gray button by reading the button's current text and choosing an action
 * from it. The cancel-order text opens a confirmation popup whose CancelConfirmCallback sends the
 * cancellation. The apply-arbitration text starts ApplyArbitrationActivity with the row's details,
 * and any other text opens the arbitration detail screen. The adapter, holder and position are
 * captured at bind time and read again on each tap.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.content.Intent;
import android.support.v4.media.c_2;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.app.utils.ConfirmPopupUtils;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult.DataPageBean.ResultBean;
import com.dalsalor.compat_component.mvp.ui.activity.ApplyArbitrationActivity;
import com.dalsalor.compat_component.mvp.ui.activity.ArbitrationDetailActivityActivity;

import java.util.ArrayList;

public final class GrayButtonClickListener implements View.OnClickListener {

    public final PropTradeListAdapter adapter;

    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Position fixed at bind time, used as an index into the adapter's data as it stands at the
     * moment of the click.
     */
    public final int position;

    public GrayButtonClickListener(PropTradeListAdapter propTradeListAdapter, RecyclerView.ViewHolder viewHolder, int position) {
        this.adapter = propTradeListAdapter;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // The text set during binding decides the action, so the branch follows the status the row
        // had when it was last bound.
        String buttonText = ((PropTradeListAdapter.ItemHolder) viewHolder).bt_pay_gray.getText().toString();
        if ("取消订单".equals(buttonText)) {
            // The popup is shown over adapter.parentView through adapter.activity. The callback
            // receives this listener so it can reach the same adapter and position.
            ConfirmPopupUtils.showConfirmPopup(adapter.activity, R.layout.pop_no_yes_title, "是否确认取消订单？", adapter.parentView, new CancelConfirmCallback(GrayButtonClickListener.this));
        } else {
            //0：支持手动发起仲裁；1：已手动发起仲裁
            if ("申请仲裁".equals(buttonText)) {
                //申请仲裁
                Intent intent = new Intent(adapter.context, ApplyArbitrationActivity.class);
                intent.putExtra("status", ((ResultBean) c_2.i(adapter.data, position)).getStatus());
                intent.putExtra("gameicon", ((ResultBean) c_2.i(adapter.data, position)).getGameicon());
                intent.putExtra("goodsName", ((ResultBean) c_2.i(adapter.data, position)).getGoodsName());
                intent.putExtra("gamename", ((ResultBean) c_2.i(adapter.data, position)).getGamename());
                // putStringArrayListExtra needs an ArrayList, so the list returned by
                // getServerList must really be one or the cast throws ClassCastException.
                intent.putStringArrayListExtra("serverList", (ArrayList<String>) ((ResultBean) c_2.i(adapter.data, position)).getServerList());
                intent.putExtra("goodsDevice", ((ResultBean) c_2.i(adapter.data, position)).getGoodsDevice());
                intent.putExtra("orderId", ((ResultBean) c_2.i(adapter.data, position)).getOrderId());
                adapter.context.startActivity(intent);
            } else {
                //查看仲裁单
                Intent intent = new Intent(adapter.context, ArbitrationDetailActivityActivity.class);
                intent.putExtra("arbitrateno", ((ResultBean) c_2.i(adapter.data, position)).getArbitrateno());
                adapter.context.startActivity(intent);
            }
        }
    }
}
