/*
 * Full-screen popup that offers three avatar actions. The constructor inflates pop_modify_avatar
 * and wires the picture, photo and look-image text views to one shared click listener. It also
 * installs a touch listener that can dismiss the popup.
 */
package app.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.mvp.ui.activity.UserInfoActivity.PopupClickListener;

public final class AvatarPopupWindow extends PopupWindow {
    public final View contentView;

    public AvatarPopupWindow(Context context, PopupClickListener popupClickListener) {
        // Inflated with a null parent, so the root's layout params are not applied; the popup's
        // own size settings below decide its extent.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_modify_avatar, null);
        this.contentView = view;
        View findViewById = view.findViewById(R.id.tv_picture);
        TextView textView = (TextView) findViewById;
        View findViewById2 = this.contentView.findViewById(R.id.tv_photo);
        TextView textView2 = (TextView) findViewById2;
        View findViewById3 = this.contentView.findViewById(R.id.tv_look_img);
        TextView textView3 = (TextView) findViewById3;
        // The same listener handles all three views, so it must tell them apart by the clicked
        // view.
        textView2.setOnClickListener(popupClickListener);
        textView.setOnClickListener(popupClickListener);
        textView3.setOnClickListener(popupClickListener);
        this.contentView.setOnTouchListener(new PopupDismissTouchListener(this));
        setContentView(this.contentView);
        // MATCH_PARENT, so the popup covers the whole window. Touches above pop_layout still land
        // on contentView, where PopupDismissTouchListener sees them.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable lets the popup receive key events, such as back, while it is shown.
        setFocusable(true);
        // translucent black backdrop
        setBackgroundDrawable(new ColorDrawable(-1342177280));
        setAnimationStyle(R.style.Animation);
    }
}
