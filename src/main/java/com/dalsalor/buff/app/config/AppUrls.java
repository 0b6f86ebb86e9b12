package com.dalsalor.buff.app.config;

import app.links.ProtocolUrls;
import app.links.ShareUrl;

/**
 * The web pages that the older version's screens open.
 */
public class AppUrls {
    /** The income centre's page: the main version's revenue-centre tab loads the same one. */
    public static String incomeHomeUrl = ProtocolUrls.INSTANCE.getNewIntegralUrl();

    /** The income detail page; its path is in no file of the tree, so it is named after the centre's (#/integral/...). */
    public static String incomeDetailUrl = ShareUrl.INSTANCE.buildShareUrl() + "#/integral/detail";

    /** The newbie-welfare page that the older home list's welfare card opens; its path is in no file of the tree, so it is named after the field, on the web app the income pages use. */
    public static String newbieWelfareUrl = ShareUrl.INSTANCE.buildShareUrl() + "#/newbieWelfare";
}
