/*
 * Receives Xiaomi push SDK callbacks for command results, registration results, pass-through
 * messages, and notification arrival and clicks. Each callback overwrites instance fields with the
 * latest registration id, alias, topic, account, accept-time window or message content.
 * Notification content is parsed from JSON into PushInfo. On arrival, action type 50 posts the
 * reply result to EventBus under the "push_reply_result" tag. On click, the action type selects an
 * activity to start, with extras taken from the parsed args.
 */
package com.dalsalor.buff.app.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsalor.compat_component.mvp.model.entity.PushInfo;
import com.dalsalor.compat_component.mvp.model.entity.PushMessageResult;
import com.dalsalor.buff.mvp.ui.activity.AccBindFanActivity;
import com.dalsalor.buff.mvp.ui.activity.BuyRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.GameCollectionTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.GameInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.InfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.JoinRebateInfoActivity;
import com.dalsalor.buff.mvp.ui.activity.MainActivity;
import com.dalsalor.buff.mvp.ui.activity.MessageActivity;
import com.dalsalor.buff.mvp.ui.activity.PropTradeDetailsActivity;
import com.dalsalor.buff.mvp.ui.activity.RebateListActivity;
import com.dalsalor.buff.mvp.ui.activity.RechargeRecordActivity;
import com.dalsalor.buff.mvp.ui.activity.SellRecordDetailActivity;
import com.dalsalor.buff.mvp.ui.activity.SingleInfoTopicActivity;
import com.dalsalor.buff.mvp.ui.activity.VoucherListActivity;
import com.dalsalor.buff.mvp.ui.activity.WebActivity;
import com.dalsalor.common.utils.LogUtils;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import org.simple.eventbus.EventBus;

public class MiPushReceiver extends PushMessageReceiver {
    /**
     * These fields hold whatever the most recent callback reported; a later callback replaces an
     * earlier value rather than merging with it.
     */
    private String mRegId;
    private long mResultCode = -1L;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {

        // Handles results of SDK commands by name and stores the first one or two arguments of
        // successful ones.
        LogUtils.d("MiPushReceiver-onCommandResult", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The size checks turn a null or short argument list into null arguments instead of an
        // IndexOutOfBoundsException; a one-element list gives cmdArg1 that element and cmdArg2
        // null.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // Each branch updates its field only when the result code is 0, so any other code keeps
        // the previous value.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
           if (message.getResultCode() == 0L) {
            mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
                if (message.getResultCode() == 0L) {
                    mAlias = cmdArg1;
                }
        } else if ("subscribe-topic".equals(command)) {
                if (message.getResultCode() == 0L) {
                    mTopic = cmdArg1;
                }
        } else if ("unsubscibe-topic".equals(command)) {
                if (message.getResultCode() == 0L) {
                    mTopic = cmdArg1;
                }
        } else if ("accept-time".equals(command)) {
                if (message.getResultCode() == 0L) {
                    // Accept-time is the only command here that uses two arguments, stored as the
                    // start and end of the window.
                    mStartTime = cmdArg1;
                    mEndTime = cmdArg2;
                }
        }

    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        // Reports the arrival to the GrowingIO agent before any handling of the message.
        VdsAgent.onXiaoMiMessageArrived(this, context, message);

        LogUtils.d("MiPushReceiver-onNotificationMessageArrived", message.toString());
        mMessage = message.getContent();
        // Only the first non-empty of topic, alias and account is stored, so a message carrying
        // both a topic and an alias updates mTopic alone.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        Gson g = new Gson();

        // Gson returns null for null or empty content, which the null check below covers;
        // malformed JSON throws from fromJson instead.
        PushInfo info = g.fromJson(message.getContent(), PushInfo.class);
        // The action type is compared with null before the == 50 test because that test unboxes
        // it, and a null value would throw a NullPointerException.
        if (info != null && info.getActionType() != null && info.getActionType() == 50) {
            PushMessageResult result = info.getArgs().getContent();
            EventBus.getDefault().post(result,"push_reply_result");
        }

    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // Reports the click to the GrowingIO agent, then records the message fields the same way
        // the arrival callback does.
        VdsAgent.onXiaoMiMessageClick(this, context, message);

        LogUtils.d("MiPushReceiver-onNotificationMessageClicked", message.toString());
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        Gson g = new Gson();
        PushInfo info = g.fromJson(message.getContent(), PushInfo.class);

        LogUtils.d("MiPushReceiver-PushInfo", String.valueOf(info));
        LogUtils.d("MiPushReceiver-getContent", message.getContent());
        // Action types outside every branch below, such as 5 or 50, start no activity when
        // clicked.
        if(info!=null&&info.getActionType()!=null) {

            // The whole 10–19 range opens the game page; only 11–15 add a tab name, so 10 or 16
            // open it without a gameTab extra.
            if (info.getActionType() >= 10 && info.getActionType() < 20) {

                Intent intent = new Intent(context, GameInfoActivity.class);

                intent.putExtra("gameId", info.getArgs().getClassifygameid());

                if (info.getActionType() == 11) {

                    intent.putExtra("gameTab", "推荐");
                } else if (info.getActionType() == 12) {

                    intent.putExtra("gameTab", "福利");
                } else if (info.getActionType() == 13) {

                    intent.putExtra("gameTab", "VIP");
                } else if (info.getActionType() == 14) {

                    intent.putExtra("gameTab", "礼包");
                } else if (info.getActionType() == 15) {

                    intent.putExtra("gameTab", "开服");
                }

                LogUtils.d("MiPushReceiver-gameId", info.getArgs().getClassifygameid());
                // FLAG_ACTIVITY_NEW_TASK is needed on every launch here because the context handed
                // to a receiver is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 0) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 1) {
                // Type 1 shows the url inside the app's own web page.
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("url", info.getArgs().getUrl());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 2) {
                Intent intent = new Intent();
                // Type 2 instead sends an implicit VIEW intent for the url, so the system chooses
                // the app that opens it.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(info.getArgs().getUrl());
                intent.setData(content_url);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 3) {
                Intent intent = new Intent(context, MessageActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The isPush extra of 1 tells MessageActivity it was opened from a notification.
                intent.putExtra("isPush", 1);
                context.startActivity(intent);
            } else if (info.getActionType() == 4) {

                // The args type chooses the topic page; types 2 and 4 share InfoTopicActivity, and
                // any other type starts nothing.
                if (info.getArgs().getType() == 1) {
                    Intent intent = new Intent(context, SingleInfoTopicActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Appending "" sends the id as a String here, while types 40 and 41 send
                    // getId() in its own type, so receiving activities read the "id" extra
                    // differently.
                    intent.putExtra("id", info.getArgs().getId() + "");
                    context.startActivity(intent);
                } else if (info.getArgs().getType() == 2 || info.getArgs().getType() == 4) {
                    Intent intent = new Intent(context, InfoTopicActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", info.getArgs().getId() + "");
                    context.startActivity(intent);
                } else if (info.getArgs().getType() == 3) {
                    Intent intent = new Intent(context, GameCollectionTopicActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("id", info.getArgs().getId() + "");
                    context.startActivity(intent);
                }
            } else if (info.getActionType() == 21) {
                Intent intent = new Intent(context, VoucherListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 22) {
                Intent intent = new Intent(context, RechargeRecordActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 23) {
                Intent intent = new Intent(context, RebateListActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else if (info.getActionType() == 30) {
                Intent intent = new Intent(context, PropTradeDetailsActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The order id goes under the "orderId" key rather than "id".
                intent.putExtra("orderId", info.getArgs().getOrderid());
                context.startActivity(intent);
            } else if (info.getActionType() == 40) {
                Intent intent = new Intent(context, SellRecordDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", info.getArgs().getId());
                context.startActivity(intent);
            } else if (info.getActionType() == 41) {
                Intent intent = new Intent(context, BuyRecordDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("id", info.getArgs().getId());
                context.startActivity(intent);
            } else if (info.getActionType() == 24) {
                Intent intent = new Intent(context, JoinRebateInfoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The apply result id is sent under the generic "id" key.
                intent.putExtra("id", info.getArgs().getApplyResultId());
                context.startActivity(intent);
            }else if ( info.getActionType() == 60){
                Intent intent = new Intent(context, AccBindFanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }


    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        // Pass-through messages are only logged and recorded; their content is neither parsed nor
        // acted on.
        LogUtils.d("MiPushReceiver-onReceivePassThroughMessage", message.toString());
        mMessage = message.getContent();
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }

    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {

        // Stores the registration id from a successful register result, the same way the register
        // branch of onCommandResult does.
        LogUtils.d("MiPushReceiver-onReceiveRegisterResult", message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                LogUtils.d("MiPushReceiver-onReceiveRegisterResult: mRegId--",mRegId);
            }
        }
    }


}
