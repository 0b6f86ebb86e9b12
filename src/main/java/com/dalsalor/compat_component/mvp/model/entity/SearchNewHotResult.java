/*
 * Carries a list of hot search keys, null when the response omits it.
 */
package com.dalsalor.compat_component.mvp.model.entity;

import java.util.List;

public class SearchNewHotResult extends BaseResult {
    private List<String> hotkeyList;

    public List<String> getHotkeyList() {
        return hotkeyList;
    }
}
