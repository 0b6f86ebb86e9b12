/*
 * Turns an argument map into an AdParams stored in mAdParams for subclasses to read.
 * GameDetailAction, HomeModelAction, UrlAction and WelfareAction call super.parseIntent first and
 * only then read mAdParams, checking it for null.
 */
package com.dalsalor.common.advert.Action;

import android.text.TextUtils;

import java.net.URLDecoder;
import java.util.HashMap;

public class BaseAction implements AdvertAction {

    @Override
    public void parseIntent(HashMap<String, String> argument) {
        // A null or empty map clears mAdParams, so a later read does not see the previous call's
        // values.
        if (argument == null || argument.size() == 0) {
            mAdParams = null;
            return;
        }

        // A new object is built on each call, and AdvertManager reuses each action instance, so
        // mAdParams reflects only the latest call.
        mAdParams = new AdParams();

        // Missing keys and empty values both become "", so after this method no field is null.
        mAdParams.setContent(TextUtils.isEmpty(argument.get("content")) ? "" : argument.get("content"));
        mAdParams.setKey(TextUtils.isEmpty(argument.get("key")) ? "" : argument.get("key"));
        mAdParams.setPlatformid(TextUtils.isEmpty(argument.get("platformid")) ? "" : argument.get("platformid"));
        mAdParams.setCategoryid(TextUtils.isEmpty(argument.get("categoryid")) ? "" : argument.get("categoryid"));
        mAdParams.setOpentime(TextUtils.isEmpty(argument.get("opentime")) ? "" : argument.get("opentime"));
        mAdParams.setClassifygameid(TextUtils.isEmpty(argument.get("classifygameid")) ? "" : argument.get("classifygameid"));
        mAdParams.setGametab(TextUtils.isEmpty(argument.get("gametab")) ? "" : argument.get("gametab"));
        mAdParams.setSubjectType(TextUtils.isEmpty(argument.get("subjectType")) ? "" : argument.get("subjectType"));
        // Decodes percent escapes and '+' signs, e.g. "a%2Fb+c" becomes "a/b c"; a malformed
        // escape makes URLDecoder.decode throw IllegalArgumentException.
        mAdParams.setUrl(URLDecoder.decode(TextUtils.isEmpty(argument.get("url")) ? "" : argument.get("url")));
        mAdParams.setGamename(TextUtils.isEmpty(argument.get("gamename")) ? "" : argument.get("gamename"));
        mAdParams.setGameicon(TextUtils.isEmpty(argument.get("gameicon")) ? "" : argument.get("gameicon"));
        mAdParams.setType(TextUtils.isEmpty(argument.get("type")) ? "" : argument.get("type"));

        mAdParams.setLink_id(TextUtils.isEmpty(argument.get("link_id")) ? "" : argument.get("link_id"));
        mAdParams.setArttype(TextUtils.isEmpty(argument.get("arttype")) ? "" : argument.get("arttype"));
        mAdParams.setFrienduid(TextUtils.isEmpty(argument.get("frienduid")) ? "" : argument.get("frienduid"));
        mAdParams.setStyle(TextUtils.isEmpty(argument.get("style")) ? "" : argument.get("style"));

        mAdParams.setName(TextUtils.isEmpty(argument.get("name")) ? "" : argument.get("name"));
        mAdParams.setWelfareid(TextUtils.isEmpty(argument.get("welfareid")) ? "" : argument.get("welfareid"));

    }



    /**
     * Base default; AdvertManager only logs this value and dispatches by its own map key.
     */
    @Override
    public String getIndex() {
        return "-1";
    }

    protected AdParams mAdParams;
}
