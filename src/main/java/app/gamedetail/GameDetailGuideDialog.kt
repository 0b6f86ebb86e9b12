/*
 * Draws a full-screen guide overlay on GameDetailActivity that points at the activity's welfare
 * section. initView finds where that section's bottom edge sits on screen and pushes the guide
 * icon down by that many pixels. If too little screen is left below the edge, it moves the
 * description above it and turns the guide line upside down. The dialog closes itself when the
 * section is missing or its measured bottom is 0, and the next button goes to a shared click
 * listener given this dialog.
 */
package app.gamedetail

import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.gyf.immersionbar.ImmersionBar
import app.binding2.GuideBindingBase
import app.voucher.DispatchClickListener

class GameDetailGuideDialog(val activity: GameDetailActivity) :
  BaseBindingDialog<GuideBindingBase>(activity) {

  companion object {
    const val TYPE_DEFAULT = 0
  }

  override fun getLayoutId(): Int = R.layout.dialog_game_detail_guide

  override fun getWindowParams(): WindowManager.LayoutParams? {
    return super.getWindowParams()?.apply {
      width = WindowManager.LayoutParams.MATCH_PARENT
      height = WindowManager.LayoutParams.MATCH_PARENT
      // Full screen with no dim, so the activity stays visible under the guide and screen pixels
      // line up with the root layout's margins.
      dimAmount = 0f
    }
  }

  override fun initView() {
    ImmersionBar.with(activity, this).init()
    setCancelable(true)
    // Back can close the guide, but a touch outside it cannot.
    setCanceledOnTouchOutside(false)

    // bottom edge of the welfare section on screen, 0 when it is missing
    val welfareView = activity.findViewById<View>(R.id.layout_game_welfare)
    var bottom = if (welfareView == null) {
      0
    } else {
      val location = Rect()
      welfareView.getGlobalVisibleRect(location)
      location.bottom
    }

    // A bottom of 0 leaves nothing to point at, so the guide closes at once instead of being laid
    // out.
    if (bottom == 0) {
      dismiss()
    } else {
      val constraintSet = ConstraintSet()
      constraintSet.clone(dataBinding.rootLayout)
      // The top margin equals the section's bottom edge in screen pixels, which matches only
      // because the window fills the screen.
      constraintSet.setMargin(dataBinding.guideIcon.id, ConstraintSet.TOP, bottom)
      constraintSet.applyTo(dataBinding.rootLayout)

      // not enough room below: place the description above and flip the guide line
      if ((DisplayLoginUtil.screenHeight - bottom) < dpToPxInt(280)) {
        bottom -= dpToPxInt(150)

        // Clamped so the description's top margin never turns negative when the section sits near
        // the top of the screen.
        if (bottom < 0) {
          bottom = 0
        }

        dataBinding.guideLine.rotation = 180f
        val constraintSet1 = ConstraintSet()
        constraintSet1.clone(dataBinding.rootLayout)
        // The old top constraint has to be cleared first, so the description hangs from the parent
        // top and its margin alone sets its height.
        constraintSet1.clear(dataBinding.describeLayout.id, ConstraintSet.TOP)

        constraintSet1.connect(
          dataBinding.describeLayout.id,
          ConstraintSet.TOP,
          ConstraintSet.PARENT_ID,
          ConstraintSet.TOP
        )

        // The guide line now hangs from the description's bottom and, rotated 180 degrees, points
        // down toward the section.
        constraintSet1.clear(dataBinding.guideLine.id, ConstraintSet.TOP)
        constraintSet1.connect(
          dataBinding.guideLine.id,
          ConstraintSet.TOP,
          dataBinding.describeLayout.id,
          ConstraintSet.BOTTOM,
          0
        )
        constraintSet1.setMargin(dataBinding.describeLayout.id, ConstraintSet.TOP, bottom)
        constraintSet1.applyTo(dataBinding.rootLayout)
      }
    }
    dataBinding.nextButton.setOnClickListener(DispatchClickListener(5, this))
  }
}
