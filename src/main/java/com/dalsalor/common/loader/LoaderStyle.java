package com.dalsalor.common.loader;

/**
 * The loading indicators DialogLoader can show, named as the AVLoading indicator classes (the
 * constant's name is the indicator's class name in com.wang.avi.indicators).
 */
public enum LoaderStyle {
    LineScalePulseOutRapidIndicator
}
