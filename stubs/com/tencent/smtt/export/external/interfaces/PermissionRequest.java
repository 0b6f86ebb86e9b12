// Stand-in for the Tencent X5 PermissionRequest: a web page's request for a device resource (camera ...), handed
// on from Android's PermissionRequest.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface PermissionRequest {
    Uri getOrigin();

    String[] getResources();

    void grant(String[] resources);

    void deny();
}
