package com.dalsalor.buff.app.config;

import config.UrlConfig;

/**
 * Web pages the older version opens in its WebActivity.
 */
public final class AppUrls {

    private AppUrls() {
    }

    /** The newbie-welfare page that the home list's welfare card opens. */
    public static final String newbieWelfareUrl = UrlConfig.WEB_BASE_URL + "newbieWelfare";
}
