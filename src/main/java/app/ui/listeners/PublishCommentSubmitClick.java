/*
 * Click handler that publishes a comment from an EditText and the fragment's selected images. It
 * stops with a toast when isEmpty is true and no image is selected. It sends the user to
 * LoginActivity when AppParamsUtils.isLogin() is false. Otherwise it builds a request map, posts
 * it through the presenter's model, and at once clears the input and dismisses the popup.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.presenter.PublishCommentConsumer;
import com.dalsalor.compat_component.mvp.presenter.PublishCommentErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.PublishCommentPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import app.sdk.SdkHelper;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class PublishCommentSubmitClick implements View.OnClickListener {
    public final PublishCommentFragment fragment;
    public final EditText text;
    /**
     * A replyId of 0 sets commentGrade to 1. Any other value goes through a_2.q below.
     */
    public final int replyId;
    /**
     * typeId is sent as text under the "typeId" key.
     */
    public final int typeId;

    public PublishCommentSubmitClick(PublishCommentFragment publishCommentFragment, EditText editText, int i, int i2) {
        this.fragment = publishCommentFragment;
        this.text = editText;
        this.replyId = i;
        this.typeId = i2;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        EditText editText = this.text;
        boolean isEmpty = android.support.v4.media.c_2.y(editText);
        PublishCommentFragment publishCommentFragment = this.fragment;
        // Neither text nor image: nothing to publish
        if (isEmpty && publishCommentFragment.selectedImages.size() == 0) {
            // Nothing is sent, and the typed text stays in the EditText.
            SdkHelper.showToast(0, "\u8bc4\u8bba\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01", publishCommentFragment.getActivity());
            return;
        }
        // The login check comes after the empty check, so an empty comment never opens
        // LoginActivity.
        if (AppParamsUtils.isLogin()) {
            int initType = PublishCommentFragment.INIT_TYPE;
            PublishCommentPresenter presenter = publishCommentFragment.presenter;
            String typeIdText = android.support.v4.media.a_2.j(new StringBuilder(), this.typeId, "");
            String content = editText.getText().toString();
            int imageId;
            // Only the first selected image is sent. With none selected, imageId stays 0.
            if (publishCommentFragment.selectedImages.size() > 0) {
                imageId = publishCommentFragment.selectedImages.get(0);
            } else {
                imageId = 0;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("typeId", typeIdText);
            int reply = this.replyId;
            // Example: replyId 12 hands 12, the map, "id", 2 and "commentGrade" to a_2.q, while
            // replyId 0 puts commentGrade 1 directly into the map.
            if (reply != 0) {
                android.support.v4.media.a_2.q(reply, map, "id", 2, "commentGrade");
            } else {
                map.put("commentGrade", 1);
            }
            map.put("content", content);
            // An imageId of 0 stands for no image, so the key is left out of the map.
            if (imageId != 0) {
                map.put("imageId", imageId);
            }
            // The map goes through presenter.buildPostBody before submitFeedback2. The result
            // arrives on the main thread at PublishCommentConsumer or PublishCommentErrorConsumer.
            android.support.v4.media.a_2.o(2, 0, presenter.model.submitFeedback2(presenter.buildPostBody(map)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new PublishCommentConsumer(presenter), new PublishCommentErrorConsumer(presenter));
            // The reset runs right after subscribing, without waiting for a reply. So the text,
            // the images and the popup are cleared whether the request succeeds or fails.
            editText.setText("");
            publishCommentFragment.selectedImages.clear();
            publishCommentFragment.clearImage.setVisibility(View.GONE);
            publishCommentFragment.previewImage.setVisibility(View.GONE);
            publishCommentFragment.popupWindow.dismiss();
        } else {
            // When not logged in, the text and the selected images are kept, and LoginActivity
            // opens instead.
            publishCommentFragment.startActivity(new Intent(publishCommentFragment.getActivity(), LoginActivity.class));
        }
    }
}
