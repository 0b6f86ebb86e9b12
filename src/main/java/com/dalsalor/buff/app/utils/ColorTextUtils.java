package com.dalsalor.buff.app.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.widget.PhotoWall.PhotoWall;
import com.dalsalor.buff.app.widget.textview.EmojiTextView;
import com.dalsalor.buff.mvp.model.entity.Issue.IssueCategory;
import com.dalsalor.buff.mvp.model.entity.Issue.ScoreItem;
import com.dalsalor.buff.mvp.model.entity.Issue.UserBaseInfo;

import java.util.List;

/**
 * Shows a short text as a badge in the given colour, and the parts of a forum user (nick, role,
 * host and moderator badges, floor, pictures) on the post detail's rows.
 */
public class ColorTextUtils {

    public static void setColorText(TextView textView, String text, int color) {
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(color);
        int padding = (int) (4 * textView.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
    }

    public static void setNickText(EmojiTextView view, UserBaseInfo user, Activity activity) {
        view.setText(user.getNick());
    }

    /** The forum's user data (nick, id, role, avatar) carries no level: the badge is hidden. */
    public static void setLevelText(TextView view, UserBaseInfo user) {
        view.setVisibility(View.GONE);
    }

    /** The forum's user data carries no age: the badge is hidden. */
    public static void setAgeText(TextView view, UserBaseInfo user, Activity activity) {
        view.setVisibility(View.GONE);
    }

    /** The forum's user data carries no title of honour: the badge is hidden. */
    public static void setHonorText(TextView view, UserBaseInfo user) {
        view.setVisibility(View.GONE);
    }

    /** The forum's user data carries no medals: the medal row is hidden. */
    public static void setMedalIcons(UserBaseInfo user, LinearLayout medals, ImageView medal0, ImageView medal1,
                                     ImageView medal2, ImageView medal3, ImageView medal4, ImageView medal5, Activity activity) {
        medals.setVisibility(View.GONE);
    }

    /** A moderator (role 1) gets the moderator badge; anyone else none. */
    public static void setModeratorFlag(TextView view, UserBaseInfo user, IssueCategory category, Activity activity) {
        if (user.getRole() == 1) {
            setColorText(view, "版主", activity.getResources().getColor(R.color.appColor));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** The icon of a moderator (role 1); anyone else has none. */
    public static void setRoleIcon(Activity activity, ImageView view, UserBaseInfo user) {
        if (user.getRole() == 1) {
            view.setImageResource(R.drawable.ic_bbs_role_moderator);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** The host badge shows on the floors that the post's author (hostId) wrote. */
    public static void setHostFlag(TextView view, long hostId, UserBaseInfo user) {
        if (user.getUserID() == hostId) {
            setColorText(view, "楼主", view.getResources().getColor(R.color.appColor));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /** The floor number, for example "3楼". */
    public static void setFloor(TextView view, long seq) {
        view.setText(seq + "楼");
    }

    /**
     * Shows the pictures at the urls on the wall: the post's own (topic) one under another at full
     * width, a floor's three to a row; no pictures hide the wall.
     */
    public static void setPhotoWall(PhotoWall wall, List<String> images, boolean topic, Activity activity) {
        if (images == null || images.isEmpty()) {
            wall.setVisibility(View.GONE);
            return;
        }
        wall.setVisibility(View.VISIBLE);
        wall.setImages(images, topic ? 1 : 3);
    }

    /** A reward entry (ScoreItem) carries no user: the slot shows the default avatar. */
    public static void setScoreUserAvatar(ScoreItem item, ImageView view, Activity activity) {
        view.setImageResource(R.drawable.default_avatar);
    }

    public static void clearClipIcon(ImageView view) {
        view.setImageDrawable(null);
    }

    /** A reward entry (ScoreItem) carries no amount: the slot's count is empty. */
    public static void setScoreCount(ScoreItem item, TextView view, Activity activity) {
        view.setText("");
    }
}
