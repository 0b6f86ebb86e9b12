/*
 * String-to-string HashMap with typed getters that read each value as a trimmed string and convert
 * it through ChannelReader. Most getters are built on getString(key), which returns "" when
 * ChannelReader.isEmpty accepts the stored value. Date getters parse with SimpleDateFormat
 * patterns. The number getters round or format floats to a requested number of decimals.
 */
package com.dalsalor.compat_component.app.utils;

import android.view.View;

import app.sdk.ChannelReader;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MapV2 extends HashMap<String, String> {
    private static final long serialVersionUID = 1L;

    /**
     * Returns null both when the value is empty and when the pattern does not match. The
     * ParseException is printed, not rethrown.
     */
    public Date getDate(String key, String format) {
        String value = getString(key);
        if (ChannelReader.isEmpty(value)) return null;
        java.text.DateFormat df = new java.text.SimpleDateFormat(format);
        try {
            return df.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the value with inFormat and reprints it with outFormat. An empty or unparsable value
     * gives "" rather than null.
     */
    public String getDataString(String key, String inFormat, String outFormat) {
        Date date = getDate(key, inFormat);
        if (date == null) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(outFormat);
        return simpleDateFormat.format(date);
    }

    /**
     * A true value maps to VISIBLE and anything else to INVISIBLE. setGone below differs only in
     * using GONE, which also releases layout space.
     */
    public int setVisible(String key) {
        return this.getBoolean(key) ? View.VISIBLE : View.INVISIBLE;
    }

    public int setGone(String key) {
        return getBoolean(key) ? View.VISIBLE : View.GONE;
    }

    public String getString(String key, String prefix, String suffix) {
        return prefix + this.getString(key) + suffix;
    }

    public String getString(String key) {
        // get is called twice. The trimmed toString of the stored value is returned only when
        // ChannelReader.isEmpty rejects it.
        return ChannelReader.isEmpty(this.get(key)) ? "" : this.get(key).toString().trim();
    }

    public String getString(String key, String defValue, String prefix, String suffix) {
        return prefix + this.getString(key, defValue) + suffix;
    }

    public String getString(String key, String defValue) {
        return ChannelReader.isEmpty(this.get(key)) ? defValue : this.get(key).toString().trim();
    }

    public int getInt(String key) {
        return ChannelReader.toInt(this.getString(key));
    }

    /**
     * The default is used only for an empty string. A non-empty value is always passed to
     * ChannelReader.toInt, whatever its content.
     */
    public int getInt(String key, int def) {
        if (!ChannelReader.isEmpty(this.getString(key))) {
            return ChannelReader.toInt(this.getString(key));
        } else {
            return def;
        }
    }

    public float getFloat(String key, float def) {
        if (!ChannelReader.isEmpty(this.getString(key))) {
            return ChannelReader.toFloat(this.getString(key));
        } else {
            return def;
        }
    }

    public float getFloat(String key) {
        return ChannelReader.toFloat(this.getString(key));
    }

    public String getFloatString(String key) {
        return ChannelReader.toFloat(this.getString(key)) + "";
    }

    /**
     * 保留几位小数
     * @param key 取值key
     * @param size 保留的长度
     * @return 精度长度的字符串
     */
    public String getFloatString(String key, int size) {
        String value = getString(key);
        float v = ChannelReader.toFloat(value);
        // new BigDecimal(float) keeps the float's exact binary value, and the rounded result is
        // converted back to float before printing. For example, 1.25f with size 1 rounds half-up
        // to 1.3, which prints as "1.3".
        BigDecimal bd = new BigDecimal(v);
        v = bd.setScale(size, BigDecimal.ROUND_HALF_UP).floatValue();
        return v + "";
    }

    /**
     * Sizes 1 to 3 use patterns with no integer digit, so 0.5 with size 2 formats as ".50". Any
     * other size falls back to "#" with exactly size fraction digits: size 0 rounds to a whole
     * number, and size 4 turns 1.5 into "1.5000". DecimalFormat rounds half-even here.
     */
    public String getFloat(String key, int size) {
        String value = getString(key);
        float v = ChannelReader.toFloat(value);
        NumberFormat numberFormat = null;
        if (size == 1) {
            numberFormat = new DecimalFormat(".0");
        }
        if (size == 2) {
            numberFormat = new DecimalFormat(".00");
        }
        if (size == 3) {
            numberFormat = new DecimalFormat(".000");
        }
        if (numberFormat == null) {
            numberFormat = new DecimalFormat("#");
            numberFormat.setMinimumFractionDigits(size);
            numberFormat.setMaximumFractionDigits(size);
        }
        return numberFormat.format(v);
    }

    /**
     * Like getInt(key, def), the default applies only when the value is empty. Otherwise
     * ChannelReader.toBoolean decides the result.
     */
    public boolean getBoolean(String key, boolean def) {
        return !ChannelReader.isEmpty(this.getString(key)) ? ChannelReader.toBoolean(this.getString(key)) : def;
    }

    public boolean getBoolean(String key) {
        return ChannelReader.toBoolean(this.getString(key));
    }
}
