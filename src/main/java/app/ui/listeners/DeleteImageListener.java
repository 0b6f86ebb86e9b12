package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;

/** The reply popup's delete mark on ReplyCommentFragment: drops the uploaded image and hides its preview. */
public final class DeleteImageListener implements View.OnClickListener {
    public final ReplyCommentFragment fragment;

    public DeleteImageListener(ReplyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.uploadedImages.clear();
        fragment.ivImgDelete.setVisibility(View.GONE);
        fragment.ivImgPreview.setVisibility(View.GONE);
    }
}
