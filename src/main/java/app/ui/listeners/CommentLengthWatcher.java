/*
 * TextWatcher that writes the edited text's length followed by "/200" into a separate TextView
 * after each change. The other two callbacks do nothing.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class CommentLengthWatcher implements TextWatcher {
    public final TextView view;

    public CommentLengthWatcher(TextView textView) {
        this.view = textView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextView textView = this.view;
        // The length comes from String.length(), which counts UTF-16 units. So 37 letters show
        // "37/200", and each emoji outside the basic plane adds 2. Nothing here blocks input past
        // 200.
        textView.setText(editable.toString().length() + "/200");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
