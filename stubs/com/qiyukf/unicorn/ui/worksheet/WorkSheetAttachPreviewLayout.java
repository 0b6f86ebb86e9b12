// Stand-in for an internal of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under the
// name the app's code uses). The app's R8-merged dispatchers reach it through the static bridge(s) below; the
// SDK is not here, so no such object is ever made and the bridge does nothing.
package com.qiyukf.unicorn.ui.worksheet;

public final class WorkSheetAttachPreviewLayout {
    private WorkSheetAttachPreviewLayout() {
    }

    public static void a(WorkSheetAttachPreviewLayout layout, android.view.View view) {
    }

    public static void b(WorkSheetAttachPreviewLayout layout, int id, android.view.View view) {
    }
}
