// Stand-in for the Qiyu SDK's RequestPermissionEventEntry: the Android permissions the chat asks the app for.
package com.qiyukf.unicorn.api.event.entry;

import java.util.ArrayList;
import java.util.List;

public class RequestPermissionEventEntry {
    private final List<String> permissionList = new ArrayList<>();

    public List<String> getPermissionList() {
        return permissionList;
    }
}
