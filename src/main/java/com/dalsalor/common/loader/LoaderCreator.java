package com.dalsalor.common.loader;

import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.Indicator;

import java.util.WeakHashMap;

/**
 * Builds indicator views by resolving a style name to an Indicator class through reflection and
 * caching one instance per name. A name without a dot is prefixed with the indicator library's
 * indicators package. A name with a dot is taken as a full class name.
 */
final class LoaderCreator {

    private static final WeakHashMap<String, Indicator> LOADING_MAP =  new WeakHashMap<>();

    public static AVLoadingIndicatorView create(String type, Context context) {

        final AVLoadingIndicatorView avLoadingIndicatorView = new AVLoadingIndicatorView(context);

        // Every view created with the same name shares one cached indicator instance; a failed
        // lookup stores null, so the next call for that name tries again.
        if (LOADING_MAP.get(type) == null) {
            final Indicator indicator = getIndicator(type);
            LOADING_MAP.put(type, indicator);
        }

        avLoadingIndicatorView.setIndicator(LOADING_MAP.get(type));
        return avLoadingIndicatorView;
    }

    private static Indicator getIndicator(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }

        final StringBuilder drawableClassName = new StringBuilder();

        if (!name.contains(".")) {
            //获取默认的包名
            final String defaultPackageName =
                    AVLoadingIndicatorView.class.getPackage().getName();
            // For example LineScalePulseOutRapidIndicator becomes
            // com.wang.avi.indicators.LineScalePulseOutRapidIndicator.
            drawableClassName.append(defaultPackageName)
                    .append(".indicators")
                    .append(".");
        }
        drawableClassName.append(name);

        try {
            final Class<?> drawableClass = Class.forName(drawableClassName.toString());
            // The class needs an accessible no-argument constructor; any failure, including a
            // wrong type on the cast, is printed and null is returned, leaving the view without an
            // indicator.
            return (Indicator) drawableClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public LoaderCreator() {}
}
