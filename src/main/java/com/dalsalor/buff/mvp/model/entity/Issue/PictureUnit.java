package com.dalsalor.buff.mvp.model.entity.Issue;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * One picture of a post being written: the local file while it is picked, the uploaded url (and
 * gifUrl for a gif) once it is sent, and its size.
 */
public class PictureUnit {
    public String localPath;
    public int width;
    public int height;
    public String url;
    public String fid;
    public String gifUrl;
    private boolean isGif;

    /**
     * The picked file (its real path when there is one) with its size; gif files are marked so
     * the editor shows them animated.
     */
    public static PictureUnit createFromLocalMedia(LocalMedia media) {
        PictureUnit unit = new PictureUnit();
        String realPath = media.getRealPath();
        unit.localPath = realPath != null && !realPath.isEmpty() ? realPath : media.getPath();
        unit.width = media.getWidth();
        unit.height = media.getHeight();
        unit.isGif = PictureMimeType.isHasGif(media.getMimeType());
        return unit;
    }

    public boolean getIsGif() {
        return isGif;
    }
}
