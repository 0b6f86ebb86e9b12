// Stand-in for the Qiyu SDK's UIConfigManager: the company's custom chat look. None is set here, so custom UI is
// off and the SDK's own resources are used (processStyleColor leaves the view as it is).
package com.qiyukf.unicorn.uicustom;

import android.view.View;

import com.qiyukf.unicorn.model.CompanySettingResponse;

public final class UIConfigManager {
    private static final UIConfigManager INSTANCE = new UIConfigManager();

    private final CompanySettingResponse companySettingResponse = new CompanySettingResponse();

    private UIConfigManager() {
    }

    public static UIConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean isOpenUICustom() {
        return false;
    }

    public CompanySettingResponse getCompanySettingResponse() {
        return companySettingResponse;
    }

    public void processStyleColor(View view) {
    }
}
