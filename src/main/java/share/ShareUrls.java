/*
 * Holds the app's web page links as constants. Each link is built once in the static initializer
 * by passing a common base URL and a hash route to b_2.j. The base carries the current time as a
 * query value, so the links change between runs of the app.
 */
package share;

import android.support.v4.media.b_2;

public final class ShareUrls {

    /**
     * 会员中心
     */
    public static final String vipHomeUrl;

    public static final String areaUrl;

    /**
     * 免责申明
     */
    public static final String disclaimerUrl;

    /**
     * 月卡会员
     */
    public static final String monthCardUrl;

    public static final String answerUrl;

    /**
     * 第三方共享清单
     */
    public static final String thirdPartyProtocolUrl;

    /**
     * 通知
     */
    public static final String informUrl;

    /**
     * 注销账号
     */
    public static final String cancelAccountUrl;

    public static final String couponGameListUrl;

    static {
        // All links share one timestamp taken when the class is loaded
        String baseUrl = "http://h5.example?t=" + System.currentTimeMillis() + "/";
        // Each of the nine final fields is assigned exactly once in this block, as Java requires
        // for static finals.
        vipHomeUrl = b_2.j(baseUrl, "#/vipHome");
        areaUrl = b_2.j(baseUrl, "#/new/user/area");
        disclaimerUrl = b_2.j(baseUrl, "#/disclaimer");
        monthCardUrl = b_2.j(baseUrl, "#/integral/month-card");
        answerUrl = b_2.j(baseUrl, "#/integral/answer");
        thirdPartyProtocolUrl = b_2.j(baseUrl, "#/protocol/third/party");
        informUrl = b_2.j(baseUrl, "#/inform");
        cancelAccountUrl = b_2.j(baseUrl, "#/protocol/accountCancel");
        couponGameListUrl = b_2.j(baseUrl, "#/coupon-game-list");
    }
}
