/*
 * A BaseResult reply holding sdkGameToken directly, not in a data object.
 */
package com.dalsalor.compat_component.mvp.model.entity;

public class GetGameSdkTokenResult extends BaseResult {
    private String sdkGameToken;

    public String getSdkGameToken() {
        return sdkGameToken;
    }
}
