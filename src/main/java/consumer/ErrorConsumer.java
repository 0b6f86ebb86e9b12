package consumer;

import com.dalsalor.common.utils.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * The error half of a request's subscription: logs the failure under the tag of the presenter
 * that made the request, chosen by type (2 the account sale's picture upload, 4 the bank card
 * unbinding). No view is updated.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int type;

    public ErrorConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Throwable throwable) {
        String tag = type == 2 ? "AccountSellPresenter" : type == 4 ? "BankListPresenter" : "ErrorConsumer";
        LogUtils.e(tag, String.valueOf(throwable.getMessage()));
    }
}
