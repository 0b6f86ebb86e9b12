/*
 * Binds a fixed list of granted coupons into rows inflated from item_received_voucher. Each row
 * shows the reduction amount, a threshold title, an expiry time and an optional type icon. Each
 * row's action button opens the voucher list.
 */
package app.voucher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AbstractRewardBinding
import com.dalsalor.common_component.utils.DateFormats
import com.dalsalor.compat_component.R
import androidx.databinding.DataBindingUtil
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult
import java.util.Date

class VoucherListAdapter(private val coupons: List<BatchGrantCouponResult.DataListBean>) :
    RecyclerView.Adapter<VoucherViewHolder>() {

    override fun getItemCount(): Int = coupons.size

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        val bean = coupons[position]
        holder.binding.run {
            tvMoney.text = bean.reduceAmount.toString()
            // An isThreshold of 0 means the coupon works at any amount. Any other value shows
            // fullAmount as the minimum, so 50 gives 满50元可用.
            tvTitle.text = if (bean.isThreshold == 0) "任意金额可用" else "满${bean.fullAmount}元可用"
            // endTime is in seconds and is multiplied by 1000 for Date, so 1700000000 becomes
            // 1700000000000 ms.
            tvDescribe.text =
                "${DateFormats.fullDateTimeFormat.format(Date(bean.endTime * 1000L))} 到期"

            // Unknown coupon types map to 0, which hides the icon instead of loading a resource.
            val iconRes = when (bean.couponType) {
                1 -> R.drawable.ic_user_voucher_list_vip
                2 -> R.drawable.ic_user_voucher_list_active
                3 -> R.drawable.ic_user_voucher_list_expert
                else -> 0
            }
            ivType.run {
                // Visibility is set in both branches, so a recycled row that showed an icon does
                // not keep it for a typeless coupon.
                if (iconRes != 0) {
                    visibility = View.VISIBLE
                    setImageResource(iconRes)
                } else {
                    visibility = View.GONE
                }
            }
            // A new listener is created on every bind; it holds no state.
            tvAction.setOnClickListener(NavigateToVoucherListener())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<AbstractRewardBinding>(layoutInflater, R.layout.item_received_voucher, parent, false)

        return VoucherViewHolder(binding)
    }
}
