package com.dalsalor.buff.app.utils;

import com.dalsalor.buff.mvp.model.entity.Issue.ImageInfo;
import com.dalsalor.buff.mvp.model.entity.Issue.PictureUnit;
import com.dalsalor.buff.mvp.model.entity.Issue.RichItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the content of a full-screen (rich) post, as RichTextEditor.buildContent writes it:
 * &lt;text&gt;words&lt;/text&gt;, &lt;image&gt;file,width,height&lt;/image&gt; and
 * &lt;gif&gt;url,width,height@@gifUrl&lt;/gif&gt; in order.
 */
public class RichContentUtils {
    private static final Pattern ITEM = Pattern.compile("<(text|image|gif)>(.*?)</\\1>", Pattern.DOTALL);

    public static List<RichItem> parseRichItems(String content) {
        List<RichItem> items = new ArrayList<>();
        if (content == null) {
            return items;
        }
        Matcher m = ITEM.matcher(content);
        while (m.find()) {
            RichItem item = new RichItem();
            if ("text".equals(m.group(1))) {
                item.setText(m.group(2));
            } else {
                String[] parts = m.group(2).split("@@", 2);
                ImageInfo image = new ImageInfo();
                image.url = parts[0].split(",")[0];
                image.gifUrl = parts.length > 1 ? parts[1] : null;
                item.setImageInfo(image);
            }
            items.add(item);
        }
        return items;
    }

    public static PictureUnit toPictureUnit(ImageInfo imageInfo) {
        PictureUnit unit = new PictureUnit();
        unit.url = imageInfo.getUrl();
        // An image item names its file (a gif item its url); the editor writes it back as fid.
        unit.fid = imageInfo.getUrl();
        unit.gifUrl = imageInfo.getGifUrl();
        return unit;
    }
}
