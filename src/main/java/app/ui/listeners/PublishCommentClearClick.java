/*
 * Click handler that removes the chosen image. It empties the fragment's selectedImages and hides
 * both clearImage and previewImage.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PublishCommentClearClick implements View.OnClickListener {
    public final PublishCommentFragment fragment;

    public PublishCommentClearClick(PublishCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        PublishCommentFragment publishCommentFragment = this.fragment;
        VdsAgent.onClick(this, view);
        // Once selectedImages is empty, PublishCommentSubmitClick sends no imageId. It also
        // rejects the comment if its isEmpty flag is true.
        publishCommentFragment.selectedImages.clear();
        // GONE, so both views also give up their layout space.
        publishCommentFragment.clearImage.setVisibility(View.GONE);
        publishCommentFragment.previewImage.setVisibility(View.GONE);
    }
}
