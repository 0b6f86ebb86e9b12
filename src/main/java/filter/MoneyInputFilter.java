package filter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * The amount field of the withdraw screen: digits and one decimal point, at most two decimals (an
 * amount in yuan and fen); an edit that breaks this is refused.
 */
public class MoneyInputFilter implements InputFilter {
    private static final Pattern MONEY = Pattern.compile("\\d*(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = new StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
        return result.isEmpty() || MONEY.matcher(result).matches() ? null : "";
    }
}
