/*
 * Holds share data and four ShareSDK platforms (WeChat, WeChat Moments, QQ and QZone), each
 * fetched once when the helper is built and wired to one shared listener. Results come back
 * through callback: true on completion, false on error.
 */
package app.share

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

class ShareHelper(
  val type: String,
  val title: String,
  val content: String,
  val shareUrl: String,
  val image: String
) {

  /**
   * Read when each result arrives, so it can be set after construction; while it is null, results
   * are dropped.
   */
  var callback: ((platform: Platform?, isSuccess: Boolean) -> Unit)? = null

  private val complete = object : PlatformActionListener {
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
      callback?.invoke(platform, true)
    }

    // Cancelling never calls callback, so callers get no result for it.
    override fun onCancel(platform: Platform?, i: Int) {
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
      callback?.invoke(platform, false)
    }
  }

  /**
   * The same listener is set on every platform; the Platform argument tells the callback which one
   * answered.
   */
  val wechat: Platform = ShareSDK.getPlatform(Wechat.NAME).apply {
    setPlatformActionListener(complete)
  }
  val wechatMoments: Platform = ShareSDK.getPlatform(WechatMoments.NAME).apply {
    setPlatformActionListener(complete)
  }
  val qq: Platform = ShareSDK.getPlatform(QQ.NAME).apply {
    setPlatformActionListener(complete)
  }
  val qzone: Platform = ShareSDK.getPlatform(QZone.NAME).apply {
    setPlatformActionListener(complete)
  }
}
