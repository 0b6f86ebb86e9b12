/*
 * Receives Xiaomi push SDK callbacks for command and registration results, arriving and clicked
 * notifications, and pass-through messages. Each callback stores the latest registration id,
 * alias, topic, account, accept-time window or message content in this receiver's own fields, and
 * command results are stored only when their result code is 0. Notification content is parsed with
 * Gson into PushInfo. When a notification arrives, action type 50 forwards the reply content over
 * EventBus under the "push_reply_result" tag. When it is clicked, the action type picks a screen,
 * which is opened either through an ARouter path or by an Intent started with
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.dalsalor.compat_component.app.push

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dalsalor.common.utils.LogUtils
import com.dalsalor.compat_component.mvp.model.entity.PushInfo
import com.dalsalor.compat_component.mvp.ui.activity.AccBindFanActivity
import com.dalsalor.compat_component.mvp.ui.activity.BuyRecordDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.GameCollectionTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.InfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.JoinRebateInfoActivity
import com.dalsalor.compat_component.mvp.ui.activity.MainActivity
import com.dalsalor.compat_component.mvp.ui.activity.PropTradeDetailsActivity
import com.dalsalor.compat_component.mvp.ui.activity.RebateListActivity
import com.dalsalor.compat_component.mvp.ui.activity.RechargeRecordActivity
import com.dalsalor.compat_component.mvp.ui.activity.SellRecordDetailActivity
import com.dalsalor.compat_component.mvp.ui.activity.SingleInfoTopicActivity
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity
import com.dalsalor.data_component.enums.GameDetailTab
import com.google.gson.Gson
import com.growingio.android.sdk.autoburry.VdsAgent
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import org.simple.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 小米推送消息处理中心，通过广播接口实现
 */
class MiPushReceiver : PushMessageReceiver() {

    /**
     * These fields belong to this receiver instance, and each callback overwrites them with its
     * newest successful value, so they hold whatever the most recent matching callback set.
     */
    private var mRegId: String? = null// 注册的id
    private var mResultCode: Long = -1// 注册或者命令的响应码
    private var mReason: String? = null//错误的原因
    private var mCommand: String? = null//具体命令内容，例如注册、订阅等
    private var mMessage: String? = null// 推送的内容
    private var mTopic: String? = null// 命令所提交的标签（key），如果不是，则为空
    private var mAlias: String? = null// 命令所提交的别名（value），如果不是，则为空
    private var mUserAccount: String? = null// 命令所提交的账号，如果不是，则为空
    private var mStartTime: String? = null// 表示设置和撤销接收通知时间区的操作时段的开始时间
    private var mEndTime: String? = null// 表示设置和撤销接收通知时间区的操作时段的结束时间


    /**
     * 接收在服务或启动的Activity中采取的命令相关的结果。
     */
    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        LogUtils.d("MiPushReceiver-onCommandResult", message.toString())
        val command = message.command
        val arguments = message.commandArguments
        // Arguments are read by position, and a null or shorter list leaves the missing ones null
        // instead of throwing; for accept-time, a two-element list gives the start time at index 0
        // and the end time at index 1.
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null
        // A non-zero result code means the command failed, so the stored value stays unchanged.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        } else if ("set-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("accept-time" == command) {
            if (message.resultCode == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }


    }

    /**
     * 接收服务器推送的通知栏消息
     */
    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        VdsAgent.onXiaoMiMessageArrived(this, context, message)
        LogUtils.d("MiPushReceiver-onNotificationMessageArrived", message.toString())
        mMessage = message.content
        // Only the first non-empty value among topic, alias and user account is recorded; a
        // message with a topic leaves mAlias and mUserAccount untouched.
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
        // The content is expected to be a JSON object that maps onto PushInfo; Gson throws if the
        // text is not valid JSON.
        val pushInfo = Gson().fromJson(message.content, PushInfo::class.java)
        // Reply content is posted to EventBus subscribers of the push_reply_result tag as soon as
        // the notification arrives, before any click.
        if(pushInfo.actionType == 50){//评论回复
            EventBus.getDefault().post(pushInfo.args.content, "push_reply_result")
        }
    }

    /**
     * 用户点击通知栏消息
     */
    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        // Reports the click to the GrowingIO SDK before any routing.
        VdsAgent.onXiaoMiMessageClick(this, context, message)
        LogUtils.d("MiPushReceiver-onNotificationMessageClicked", message.toString())

        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }

        val pushInfo = Gson().fromJson(message.content, PushInfo::class.java)
        LogUtils.d("MiPushReceiver-PushInfo", pushInfo.toString())
        LogUtils.d("MiPushReceiver-getContent", message.content)
        // A null actionType skips navigation. Each branch either navigates by itself through
        // ARouter and yields null, or yields an Intent that is started at the end; types with no
        // branch yield null, so nothing opens.
        pushInfo.actionType?.let { actionType ->
            val intent = when (actionType) {
                //跳转游戏详情页
                in 10..19 -> {
                    // Every type from 10 to 19 opens the game detail route, and only 13 selects
                    // the VIP tab: type 12 opens INFO, type 13 opens VIP. platformId is always
                    // passed as 0.
                    val classifygameid = pushInfo.args.classifygameid
                    val tab = if (actionType == 13) GameDetailTab.VIP else GameDetailTab.INFO
                    ARouter.getInstance().build("/game/detail")
                        .withInt("gameId", classifygameid)
                        .withInt("platformId", 0)
                        .withInt("tabId", tab.id)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(context)
                    null
                }
                0 -> Intent(context, MainActivity::class.java)
                1 -> Intent(context, WebActivity::class.java).putExtra("url", pushInfo.args.url)
                // Type 2 hands the URL to whatever app handles ACTION_VIEW for it, such as a
                // browser, while type 1 loads it in the in-app WebActivity.
                2 -> Intent().setAction(Intent.ACTION_VIEW).setData(Uri.parse(pushInfo.args.url))
                3 -> {
                    ARouter.getInstance().build("/user/message_center")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation(context)
                    null
                }
                4 -> {
                    // args.type picks the topic screen: 1 opens the single topic page, 2 and 4
                    // share InfoTopicActivity, and 3 opens the game collection page. Any other
                    // value opens nothing. The id is passed as a String built from args.id.
                    when (pushInfo.args.type) {
                        1 -> Intent(context, SingleInfoTopicActivity::class.java).putExtra("id", "${pushInfo.args.id}")
                        2, 4 -> Intent(context, InfoTopicActivity::class.java).putExtra("id", "${pushInfo.args.id}")
                        3 -> Intent(
                            context,
                            GameCollectionTopicActivity::class.java
                        ).putExtra("id", "${pushInfo.args.id}")
                        else -> null
                    }
                }
                21 -> {
                    ARouter.getInstance().build("/user/my_voucher").navigation(context)
                    null
                }
                22 -> Intent(context, RechargeRecordActivity::class.java)
                23 -> Intent(context, RebateListActivity::class.java)
                // The detail screens take their ids from different args fields: orderid under the
                // key orderId for type 30, and id for types 40 and 41.
                30 -> Intent(context, PropTradeDetailsActivity::class.java).putExtra("orderId", pushInfo.args.orderid)
                40 -> Intent(context, SellRecordDetailActivity::class.java).putExtra("id", pushInfo.args.id)
                41 -> Intent(context, BuyRecordDetailActivity::class.java).putExtra("id", pushInfo.args.id)
                // when matches by value, so placing 24 after 41 does not change which branch runs;
                // this branch passes applyResultId.
                24 -> Intent(context, JoinRebateInfoActivity::class.java).putExtra("id", pushInfo.args.applyResultId)
                60 -> Intent(context, AccBindFanActivity::class.java)
                else -> null
            }
            // The flag is added to every Intent here because a receiver's context is not an
            // Activity, and Android needs NEW_TASK to start an activity from such a context.
            intent?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
        }

    }

    /**
     * 接收透传消息
     */
    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        LogUtils.d("MiPushReceiver-onReceivePassThroughMessage", message.toString())
        // Pass-through content is recorded, but unlike a notification it is not parsed or routed
        // here.
        mMessage = message.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
    }

    /**
     * 注册返回消息
     *
     * @param context Context
     * @param message 注册返回的信息
     */
    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        // Handles only the register command with the same success check as onCommandResult, so
        // either callback may write mRegId.
        LogUtils.d("MiPushReceiver-onReceiveRegisterResult", message.toString())
        val command = message.command
        val arguments = message.commandArguments
        val cmdArg1 = if (arguments != null && arguments.size > 0) arguments[0] else null
        val cmdArg2 = if (arguments != null && arguments.size > 1) arguments[1] else null

        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                LogUtils.d("MiPushReceiver-onReceiveRegisterResult: mRegId--", cmdArg1)
            }
        }
    }

}
