/*
 * Renders earnings records in a BaseQuickAdapter list. Each item is cast to
 * GetEarningsResult.DataBean.ResultBean, and its amount, time, type name and type-specific detail
 * lines are filled in. The record type, 1 through 6, decides which labels are written and whether
 * the pay line and the two account rows are shown. Any other type leaves those views as the
 * recycled row had them. Before any row is bound, the constructor fetches an AppComponent from the
 * application context and initializes it.
 */
package com.dalsalor.compat_component.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentActivity;

import com.dalsalor.common.utils.TimeUtils;
import com.dalsalor.compat_component.R;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import pay.ServiceHolder;

/**================================================
 * 功          能 ：  收益记录适配器
 * ================================================
 */
public class EarningsAdapter extends BaseQuickAdapter {


    /**
     * Taken from the application context cast to ServiceHolder; construction throws
     * ClassCastException if the application does not implement that type.
     */
    public final AppComponent repository;

    public EarningsAdapter(FragmentActivity fragmentActivity, List data,int layoutResId) {
        // BaseQuickAdapter takes the layout first, so the argument order is reversed from this
        // constructor's.
        super(layoutResId, data);

        repository = ((ServiceHolder)fragmentActivity.getApplicationContext()).getPayClient();
        repository.initialize();
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {

        GetEarningsResult.DataBean.ResultBean earnings = (GetEarningsResult.DataBean.ResultBean) item;

        // Green is applied on every bind before the type branches, so a recycled row that types 5
        // or 6 turned orange starts green again.
        helper.setText(R.id.tv_earnings_money,earnings.getProfit())
                .setTextColor(R.id.tv_earnings_money, 0xff45bc0e);

        // second5String formats the creation time; type 3 later blanks this view and moves the
        // formatted time into the pay line.
        helper.setText(R.id.tv_earnings_time,TimeUtils.second5String(earnings.getCreattime()))
        .setText(R.id.tv_type,earnings.getTypeName());

        SpannableString msp = new SpannableString("收益："+earnings.getProfit());
        //设置颜色
        ForegroundColorSpan moneyColor = new ForegroundColorSpan(0xff45bc0e);
        ForegroundColorSpan profitColor = new ForegroundColorSpan(0xffff5f1c);
        msp.setSpan(moneyColor,0,2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(profitColor,3,msp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Type 1 fills pay amount, game account, account and platform-game name, and shows the pay
        // line and both account rows (setGone true means visible).
        if(earnings.getType() == 1){
            helper.setText(R.id.tv_earnings_pay,"支付："+earnings.getPaymoney())
                    .setText(R.id.tv_earnings_game_account,"游戏账号："+earnings.getGameaccount())
                    .setText(R.id.tv_earnings_account,"BUFF账号："+earnings.getBuffaccount())
                    .setText(R.id.tv_earnings_game_name,earnings.getPlatform()+"-"+earnings.getGamename());
            helper.setGone(R.id.tv_earnings_pay,true);
            helper.setGone(R.id.rl_account,true);
            helper.setGone(R.id.rl_buff_account,true);
        } else if(earnings.getType() == 2){
            helper.setText(R.id.tv_earnings_game_account,"出售账号："+earnings.getSaleaccount())
                    .setText(R.id.tv_earnings_account,"角色名："+earnings.getRolename())
                    .setText(R.id.tv_earnings_game_name,earnings.getPlatform()+"-"+earnings.getGamename());
            helper.setGone(R.id.tv_earnings_pay,false);
            helper.setGone(R.id.rl_account,true);
            helper.setGone(R.id.rl_buff_account,true);
        }else if(earnings.getType() == 3){
            helper.setText(R.id.tv_earnings_game_account,"购买用户："+earnings.getBuyaccount())
                    .setText(R.id.tv_earnings_account,"关联订单："+earnings.getOrderid())
                    .setText(R.id.tv_earnings_pay,TimeUtils.second5String(earnings.getCreattime()))
                    .setText(R.id.tv_earnings_time,"")
                    .setText(R.id.tv_earnings_game_name,"")
                    .setText(R.id.tv_earnings_game_name,earnings.getPlatform()+"-"+earnings.getGamename());
            helper.setGone(R.id.tv_earnings_pay,true);
            helper.setGone(R.id.rl_account,true);
            helper.setGone(R.id.rl_buff_account,true);
        }else if(earnings.getType() == 4){
            helper.setText(R.id.tv_earnings_game_account,"")
                    .setText(R.id.tv_earnings_account,"")
                    .setText(R.id.tv_earnings_pay,TimeUtils.second5String(earnings.getCreattime()))
                    .setText(R.id.tv_earnings_game_name,"")
                    .setText(R.id.tv_earnings_game_name,earnings.getCopywriting());
            helper.setGone(R.id.tv_earnings_pay,false);
            helper.setGone(R.id.rl_account,false);
            helper.setGone(R.id.rl_buff_account,false);
        }else if(earnings.getType()== 5){
            helper.setText(R.id.tv_earnings_game_account,"")
                    .setText(R.id.tv_earnings_account,"")
                    .setText(R.id.tv_earnings_pay,TimeUtils.second5String(earnings.getCreattime()))
                    .setText(R.id.tv_earnings_game_name,"")
                    .setText(R.id.tv_earnings_game_name,earnings.getCopywriting());
            helper.setGone(R.id.tv_earnings_pay,false);
            helper.setGone(R.id.rl_account,false);
            helper.setGone(R.id.rl_buff_account,false);
            helper.setTextColor(R.id.tv_earnings_money, 0xffff5f1c);
        }else if(earnings.getType() == 6){
            helper.setText(R.id.tv_earnings_game_account,"")
                    .setText(R.id.tv_earnings_account,"")
                    .setText(R.id.tv_earnings_pay,TimeUtils.second5String(earnings.getCreattime()))
                    .setText(R.id.tv_earnings_game_name,"")
                    .setText(R.id.tv_earnings_game_name,earnings.getCopywriting());
            helper.setGone(R.id.tv_earnings_pay,false);
            helper.setGone(R.id.rl_account,false);
            helper.setGone(R.id.rl_buff_account,false);
            helper.setTextColor(R.id.tv_earnings_money, 0xffff5f1c);
        }
    }
}
