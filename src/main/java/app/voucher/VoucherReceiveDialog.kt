/*
 * Dialog that lists granted coupons and tells the user where to find them. It sizes its window to
 * a fraction of the screen width and fills the list from VoucherListAdapter. It also turns part of
 * the tip text into a clickable, coloured link. The confirm control dismisses the dialog through
 * DispatchClickListener code 0.
 */
package app.voucher

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.WindowManager
import app.databinding2.AbstractVoucherBinding
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult

class VoucherReceiveDialog(
    context: Context, dataList: List<BatchGrantCouponResult.DataListBean>
) : BaseBindingDialog<AbstractVoucherBinding>(context) {

    /**
     * Created together with the dialog and attached to the RecyclerView in initView.
     */
    private val adapter = VoucherListAdapter(dataList)

    override fun getLayoutId(): Int {
        return R.layout.dialog_voucher_receive
    }

    override fun getLayoutParams(): WindowManager.LayoutParams? {
        return super.getLayoutParams()?.apply {
            // Width is about 77% of the screen width. On a 1080 px wide screen the product is
            // close to 834, and toInt drops the fraction.
            width = (0.7722222f * ScreenUtils.getScreenSize(context).x).toInt()
        }
    }

    override fun initView() {
        binding.rvVoucher.run {
            layoutManager = createVerticalLayoutManager()
            adapter = this@VoucherReceiveDialog.adapter
            addItemDecoration(SpacingItemDecoration(8.dpToPxInt()))
        }
        binding.run {
            // Without LinkMovementMethod, taps on the text would not reach the span's onClick.
            tvReceivedTips.movementMethod = LinkMovementMethod.getInstance()
            tvReceivedTips.text = SpannableString("优惠券已发放，请在 我的信息-优惠券 查看").apply {
                val fontColor = ForegroundColorSpan(getColorResource(R.color.color_fb5449))
                // Characters 10..18 are the "我的信息-优惠券" link text
                setSpan(VoucherLinkSpan(), 10, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The colour span covers the same range as the link, so the clickable part is also
                // the coloured part. The end index is exclusive.
                setSpan(fontColor, 10, 18,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Code 0 makes this click dismiss the dialog.
            tvReceivedConfig.setOnClickListener(DispatchClickListener(0, this@VoucherReceiveDialog))
        }

    }


}
