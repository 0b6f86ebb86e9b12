// Stand-in for a small text helper of the Qiyu SDK (obfuscated package a5; kept under the name the tree's
// EvaluationDialog uses): the text of an EditText, trimmed ("" for none).
package a5;

import android.widget.EditText;

public final class TextExtractor {
    private TextExtractor() {
    }

    public static String getText(EditText editText) {
        CharSequence text = editText.getText();
        return text == null ? "" : text.toString().trim();
    }
}
