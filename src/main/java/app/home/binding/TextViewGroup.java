/*
 * Holder for four text views, which are set once in the constructor and never reassigned.
 */
package app.home.binding;

import android.widget.TextView;

public final class TextViewGroup {
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    /**
     * The arguments are stored as given, without null checks.
     */
    public TextViewGroup(TextView firstText, TextView secondText,
                         TextView thirdText, TextView fourthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
