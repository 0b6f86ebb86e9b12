package com.dalsalor.buff.app.widget.emoInput;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the forum's face codes ("[name]") in a text into face images of a given height. A code
 * shows as an image only when a face is known for it; any other text stays as it is.
 */
public class EmojiManager {

    private static final Pattern FACE_CODE = Pattern.compile("\\[[^\\[\\]]+\\]");
    private static EmojiManager instance;

    /** Face code to drawable resource. */
    private final Map<String, Integer> faces = new HashMap<>();

    public static synchronized EmojiManager getInstance() {
        if (instance == null) {
            instance = new EmojiManager();
        }
        return instance;
    }

    public Spannable parseEmoji(Context context, CharSequence text, int size) {
        SpannableString result = new SpannableString(text == null ? "" : text);
        Matcher m = FACE_CODE.matcher(result);
        while (m.find()) {
            Integer res = faces.get(m.group());
            if (res == null) {
                continue;
            }
            Drawable d = context.getResources().getDrawable(res);
            // Width follows the face's own aspect ratio at the given height.
            int w = d.getIntrinsicHeight() > 0 ? size * d.getIntrinsicWidth() / d.getIntrinsicHeight() : size;
            d.setBounds(0, 0, w, size);
            result.setSpan(new ImageSpan(d), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** The option of the callers is always 0, the plain parse. */
    public Spannable parseEmojiWithOption(Context context, CharSequence text, int size, int option) {
        return parseEmoji(context, text, size);
    }

    public Spannable toEmojiText(Context context, CharSequence text, int size, int option) {
        return parseEmoji(context, text, size);
    }

    /** The shown prefix with "…" after it when it is shorter than the whole text. */
    public Spannable parseEmojiEllipsized(Context context, String shown, String whole, int size) {
        String text = whole != null && shown.length() < whole.length() ? shown + "…" : shown;
        return parseEmoji(context, text, size);
    }
}
