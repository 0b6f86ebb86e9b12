/*
 * Shows a full-screen pager of images with a position counter and a save button. The list and the
 * start index come from two sets of extras: routed ones injected by ARouter, and the images_url
 * and current_item extras that the Launcher writes. The Launcher's extras win when both are
 * present. initViews then clamps the index, fills the counter and hands the list to the pager.
 * PageChangeListener keeps currentItem and the counter in step with swipes, and SaveClickListener
 * reads both to save the shown image.
 */
package com.dalsalor.common_component.utils.image_reader

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import app.databinding.ViewPagerTextBaseBinding
import app.reader.ImageReaderAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.gyf.immersionbar.ImmersionBar
import kotlin.reflect.KClass

@Route(
        path = "/component/image_reader"
)
class ImageReaderActivity : BaseActivity<ImageReaderViewModel, ViewPagerTextBaseBinding>() {

    @Autowired(name = "images")
    @kotlin.jvm.JvmField
    var images = arrayListOf<String>()

    @Autowired(name = "currentItem")
    @kotlin.jvm.JvmField
    var currentItem: Int = DEFAULT_INDEX

    /**
     * Built on first use in initViews, after images has been reassigned, so the adapter gets the
     * final list.
     */
    private val readerAdapter by lazy { ImageReaderAdapter(images) }

    override fun getLayoutId2(): Int = R.layout.activity_image_reader

    override fun getViewModelClass(): KClass<ImageReaderViewModel> =
            ImageReaderViewModel::class

    override fun initArgs() {
        ImmersionBar.with(this)
                .run {
                    statusBarDarkFont(true)
                    navigationBarAlpha(0F)
                    init()
                }
    }

    @SuppressLint("SetTextI18n")
    override fun initViews(bundle: Bundle?) {
        ARouter.getInstance()
        ARouter.getInstance().inject(this)

        intent.getStringArrayListExtra("images_url")?.let {
            images = it
        }
        // Read after injection, so this extra wins; when it is absent the routed index stays.
        currentItem = intent.getIntExtra("current_item", currentItem)
        // Clamps the index. With 3 images, a current_item of 5 becomes 2 and the counter reads
        // 3/3. With no images it becomes -1, and the next check resets it to 0.
        if (currentItem >= images.size) {
            currentItem = images.size - 1
        }
        if (currentItem < 0) {
            currentItem = DEFAULT_INDEX
        }

        dataBinding.secondText.apply {
            text = "保存"
        }
        dataBinding.firstText.apply {
            text = "${currentItem + 1}/${images.size}"
            // The counter is hidden when there is only one image.
            visibility = if (images.size > 1) View.VISIBLE else View.GONE
            VdsAgent.onSetViewVisibility(this, visibility)
        }
        dataBinding.pager.apply {
            adapter = readerAdapter
            setCurrentItem(this@ImageReaderActivity.currentItem, false)
        }
        dataBinding.secondText.setOnClickListener(SaveClickListener(dataBinding.secondText, this))
        dataBinding.pager.registerOnPageChangeCallback(PageChangeListener(this))
    }

    object Launcher {
        @JvmStatic
        fun start(context: Context, currentItem: Int, images: List<String>, bundle: Bundle?) {
            // An empty list starts nothing. The list is copied into an ArrayList because the extra
            // requires one.
            if (images.isEmpty()) return
            val intent = Intent(context, ImageReaderActivity::class.java)
                    .putExtra("current_item", currentItem)
                    .putStringArrayListExtra("images_url", arrayListOf<String>().apply { addAll(images) })
            // Without caller options, the activity opens with the alpha_in and alpha_out
            // animations.
            val temp = bundle ?: ActivityOptionsCompat.makeCustomAnimation(context, R.anim.alpha_in, R.anim.alpha_out).toBundle()
            ContextCompat.startActivity(context, intent, temp)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
