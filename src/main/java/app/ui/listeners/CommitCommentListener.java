/*
 * Sends a reply to a comment from the reply popup. A tap checks the input, sends a logged-out user
 * to login, builds the request map and posts it through the fragment's presenter, then resets the
 * popup. The request runs on the IO scheduler, and both outcomes go to the presenter's consumers
 * on the main thread. The text box, image and popup are cleared at once, without waiting for
 * either outcome.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.mvp.presenter.ReplyCommentErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.ReplyCommentPresenter;
import com.dalsalor.compat_component.mvp.presenter.ReplyCommentResultConsumer;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;

import java.util.HashMap;

import app.sdk.SdkHelper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The reply popup's send button on ReplyCommentFragment: replies to comment replyId of topic typeId with the text
 * and at most one uploaded image, as PublishCommentSubmitClick does for the published comments. Neither text nor
 * image is refused; a user who is not logged in is sent to login.
 */
public final class CommitCommentListener implements View.OnClickListener {
    public final ReplyCommentFragment fragment;
    public final EditText text;
    public final int replyId;
    public final int typeId;

    public CommitCommentListener(ReplyCommentFragment fragment, EditText text, int replyId, int typeId) {
        this.fragment = fragment;
        this.text = text;
        this.replyId = replyId;
        this.typeId = typeId;
    }

    @Override
    public void onClick(View view) {
        String content = text.getText().toString();
        // The send is refused with a toast only when the trimmed text is empty and no image is
        // uploaded, so whitespace with an image still goes out. This check runs before the login
        // check, so a logged-out user with empty input sees the toast rather than the login
        // screen.
        if (content.trim().isEmpty() && fragment.uploadedImages.isEmpty()) {
            SdkHelper.showToast(0, "评论内容不能为空！", fragment.getActivity());
            return;
        }
        if (!AppParamsUtils.isLogin()) {
            fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
            return;
        }
        ReplyCommentPresenter presenter = fragment.presenter;
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", String.valueOf(typeId));
        // The reply target goes in as an Integer, while typeId is sent as a String, e.g. 7 becomes
        // "7".
        map.put("id", replyId);
        map.put("commentGrade", 2);
        // The text is sent untrimmed, so "  hi " keeps its spaces.
        map.put("content", content);
        if (!fragment.uploadedImages.isEmpty()) {
            // Only the first uploaded image is attached.
            map.put("imageId", fragment.uploadedImages.get(0));
        }
        presenter.model.publishComment(presenter.buildPostBody(map))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReplyCommentResultConsumer(presenter), new ReplyCommentErrorConsumer(presenter));
        text.setText("");
        fragment.uploadedImages.clear();
        // Only ivImgDelete is null-checked, and ivImgPreview is hidden along with it.
        if (fragment.ivImgDelete != null) {
            fragment.ivImgDelete.setVisibility(View.GONE);
            fragment.ivImgPreview.setVisibility(View.GONE);
        }
        fragment.popupWindow.dismiss();
    }
}
