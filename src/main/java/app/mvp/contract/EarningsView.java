/*
 * Three reply callbacks: loading begins, success with an account string, or an error message.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface EarningsView extends IView {

    void showReplyLoading();

    void showReplySuccess(String account);

    void showReplyError(String message);
}
