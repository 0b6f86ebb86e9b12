// Stand-in for the Qiyu SDK's sent-card view holder: its button's click bridge (a, obfuscated, kept as the app's
// dispatcher calls it) does nothing, since the SDK's chat is not here.
package com.qiyukf.unicorn.ui.viewholder;

import android.view.View;

public final class MsgViewHolderCardFloatSendMessage {
    private MsgViewHolderCardFloatSendMessage() {
    }

    public static final class CardFloatButtonSendItemView {
        private CardFloatButtonSendItemView() {
        }

        public static void a(CardFloatButtonSendItemView view, View clicked) {
        }
    }
}
