// Stand-in for the Qiyu SDK's card-message view holder: its item views' click bridges (a, obfuscated, kept as
// the app's dispatchers call them) do nothing, since the SDK's chat is not here.
package com.qiyukf.unicorn.ui.viewholder;

import android.view.View;

import com.qiyukf.unicorn.h.a.d.c_2;

public final class MsgViewHolderCardFloatMessage {
    private MsgViewHolderCardFloatMessage() {
    }

    public static final class CardFloatButtonItemView {
        private CardFloatButtonItemView() {
        }

        public static void a(CardFloatButtonItemView view, c_2.b_2 item, View clicked) {
        }
    }

    public static final class CardFloatProductItemView {
        private CardFloatProductItemView() {
        }

        public static void a(CardFloatProductItemView view, c_2.b_2 item, View clicked) {
        }
    }
}
