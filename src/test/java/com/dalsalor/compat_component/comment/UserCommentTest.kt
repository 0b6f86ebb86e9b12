/*
 * Signs in a fresh user and seeds one of their comments on the server. It opens my-comments
 * through its route and builds the activity from the recorded intent, then polls with waitFor
 * because loading and posting finish asynchronously. The steps depend on their order: the empty
 * send, the text reply and the image reply grow the list from 1 to 2 to 3 entries, and the row
 * positions used depend on that. The replies tab is checked last, once both replies exist.
 */
package com.dalsalor.compat_component.comment

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.ReplyCommentRefreshListener
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.app.MainScreenSupport.find
import com.dalsalor.compat_component.mvp.ui.activity.UserCommentActivity
import com.dalsalor.user_component.ui.activities.UserSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import server.BackendServer
import server.CommentEndpoints
import java.io.File

/**
 * My comments (/user_compat/comment_reply): the user's comment on a topic is listed; replying to it with nothing
 * is refused, a reply with text is published, listed among the user's comments and, as a reply to the user's
 * comment, on the replies tab; so is a reply of a picked image alone, uploaded before it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class UserCommentTest : UserSession() {

    @Test
    fun aReplyToMyCommentIsPublishedAndListedButAnEmptyOneIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        // Three random digits give phones from 13700137100 to 13700137999, so runs seldom reuse a
        // user on the shared server.
        val phone = "13700137${(100..999).random()}"
        signIn(server, phone)
        // The parsed subjectId may be any Number type, so it is read through Number and then
        // converted to an Int.
        val topicId = (server.catalogue().list("topics")[0]["subjectId"] as Number).toInt()
        // The comment is seeded on the server directly, so the screen's first load shows exactly
        // one entry.
        CommentEndpoints.comment(server, server.state().userByPhone(phone), topicId, "这个专题不错")

        ARouter.getInstance().build("/user_compat/comment_reply").navigation(app)
        // The route only records the start; building from that intent gives the activity the
        // extras the route attached.
        val screen = Robolectric.buildActivity(UserCommentActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val mine = screen.publishFragment
        waitFor("my comment") { mine.adapter.commentResult?.dataPage?.result?.takeIf { it.size == 1 } }
        val list = mine.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // Measuring and laying out by hand makes the RecyclerView bind its rows; without it the
        // holder lookup below returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The reply icon on the row opens the reply popup whose views the following steps use.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_reply).performClick()

        val send = mine.popupView.findViewById<View>(R.id.tv_commit)
        send.performClick()
        // With no text, the send shows a toast and posts nothing; find searches the toast's view
        // for that text.
        assertNotNull(find(ShadowToast.getLatestToast().view, "评论内容不能为空！"))

        mine.popupView.findViewById<EditText>(R.id.et_comment).setText("谢谢支持")
        send.performClick()
        // After the reply the list holds two entries, and the newest is at index 0.
        val reply = waitFor("my reply") { mine.adapter.commentResult?.dataPage?.result?.takeIf { it.size == 2 }?.get(0) }
        assertEquals("谢谢支持", reply.content)
        assertEquals(2, reply.commentGrade)
        // The time must look like yyyy-MM-dd HH:mm. The assertion message is the actual value.
        assertTrue(reply.commentTime, reply.commentTime.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))

        // A reply of an image alone: the picker's photo is uploaded, then sent with the reply.
        list.layout(0, 0, 1080, 1920)
        // The list is laid out again after it grew. Position 1 is now the seeded comment, so this
        // reply also answers the user's own comment.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.iv_reply).performClick()
        // Storage permissions are granted first so that tapping the image opens the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mine.popupView.findViewById<View>(R.id.iv_img).performClick()
        // The picker is recorded as an activity started for a result, which waitFor polls for.
        val picker = waitFor("the picker") { shadowOf(screen).nextStartedActivityForResult }
        // A temporary file holds the server's image bytes, and the picked media points to it
        // through compressPath.
        val photo = File.createTempFile("comment", ".png").apply { writeBytes(BackendServer.IMAGE) }
        val picked = arrayListOf(LocalMedia().apply { compressPath = photo.path })
        // The picker answers the fragment's request (188) with the photo.
        assertNotNull(picker.intent)
        // The result is delivered straight to the fragment with the request code it used.
        mine.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
        // selectedImages holds the uploaded image's server id only after the upload finishes, so
        // the send waits for it.
        val imageId = waitFor("the uploaded image") { mine.selectedImages.singleOrNull() }
        send.performClick()
        val imageReply = waitFor("my image reply") { mine.adapter.commentResult?.dataPage?.result?.takeIf { it.size == 3 }?.get(0) }
        // An image-only reply has an empty string as its content.
        assertEquals("", imageReply.content)
        assertTrue(imageReply.image.endsWith("/$imageId.png"))

        screen.findViewById<View>(R.id.bt_reply).performClick()
        // Switching tabs alone does not load the replies here, so the refresh listener is invoked
        // directly.
        ReplyCommentRefreshListener(screen.replyFragment).onRefresh()
        val replies = waitFor("the replies") { screen.replyFragment.commentResult?.dataPage?.result?.takeIf { it.size == 2 } }
        // Both replies to the user's comment are listed: the text one and the image one with empty
        // content.
        assertEquals(setOf("谢谢支持", ""), replies.map { it.content }.toSet())
    }
}
