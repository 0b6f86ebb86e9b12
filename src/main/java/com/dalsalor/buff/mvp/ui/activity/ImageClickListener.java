package com.dalsalor.buff.mvp.ui.activity;

import com.dalsalor.buff.app.BbsNavigator;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * A tap on a picture of the post editor's grid: the grid's pictures full screen, from the one
 * tapped.
 */
public class ImageClickListener {
    private final PublishIssueActivity activity;

    public ImageClickListener(PublishIssueActivity activity) {
        this.activity = activity;
    }

    public void onImageClick(List<PictureUnit> pictures, int position) {
        ArrayList<String> paths = new ArrayList<>();
        for (PictureUnit unit : pictures) {
            paths.add(unit.localPath != null ? unit.localPath : unit.url);
        }
        BbsNavigator.openImagePreview(activity, paths, position);
    }
}
