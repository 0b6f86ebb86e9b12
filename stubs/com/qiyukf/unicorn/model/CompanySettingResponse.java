// Stand-in for the Qiyu SDK's CompanySettingResponse: the company's chat look; the evaluation dialog reads its
// dialog colour (a colour string such as "#337EFF"), used only when custom UI is on.
package com.qiyukf.unicorn.model;

public class CompanySettingResponse {
    private String dialogColor;

    public String getDialogColor() {
        return dialogColor;
    }
}
