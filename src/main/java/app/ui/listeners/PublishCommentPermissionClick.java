/*
 * Click handler for picking an image. It calls KeyboardUtils.toggleSoftInput on the host activity,
 * then asks Permission for storage access with a PictureSelectCallback built from 2 and this
 * listener.
 */
package app.ui.listeners;

import android.view.View;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.compat_component.mvp.ui.activity.PictureSelectCallback;
import com.dalsalor.compat_component.mvp.ui.fragment.PublishCommentFragment;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public final class PublishCommentPermissionClick implements View.OnClickListener {
    public final PublishCommentFragment fragment;

    public PublishCommentPermissionClick(PublishCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @Instrumented
    public final void onClick(View view) {
        VdsAgent.onClick(this, view);
        // The keyboard toggle runs before the permission request starts.
        KeyboardUtils.toggleSoftInput(this.fragment.getActivity());
        // requireContext() throws IllegalStateException when the fragment is not attached, so this
        // click must arrive while the fragment is attached.
        Permission.INSTANCE.requestStoragePermission(this.fragment.requireContext(), new PictureSelectCallback(2, this));
    }
}
