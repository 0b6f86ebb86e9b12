/*
 * Screen callbacks for voucher records: a first page, further pages, or an error message.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.jess.arms.mvp.IView;

public interface VoucherRecordView extends IView {

    void showVoucherRecords(VoucherRecordListResult result);

    void showMoreVoucherRecords(VoucherRecordListResult result);

    void showError(String message);
}
