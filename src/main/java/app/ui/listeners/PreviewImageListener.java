package app.ui.listeners;

import android.view.View;

import com.dalsalor.common.utils.KeyboardUtils;
import com.dalsalor.common_component.utils.permission.Permission;
import com.dalsalor.compat_component.mvp.ui.fragment.ReplyCommentFragment;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.dalsalor.common.utils.picture_selector.PictureUtils;

/**
 * The reply popup's image button on ReplyCommentFragment: with storage permission, picks one image (camera tile
 * shown, compressed) for request 188, which the fragment uploads; as PublishCommentPermissionClick does.
 */
public final class PreviewImageListener implements View.OnClickListener {
    public final ReplyCommentFragment fragment;

    public PreviewImageListener(ReplyCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.toggleSoftInput(fragment.getActivity());
        Permission.INSTANCE.requestStoragePermission(fragment.requireContext(), () -> {
            PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage()).setSelectionMode(1)
                    .isDisplayCamera(true).setCompressEngine(PictureUtils.createCompressEngine()).forResult(188);
            return kotlin.Unit.INSTANCE;
        });
    }
}
