/*
 * Copies an int "id" extra from the launching intent into ActiveListActivity.activeId when inject
 * runs, and keeps the field's current value if no such int extra exists.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class ActiveListActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = android.support.v4.media.c_2.h(SerializationService.class);
        ActiveListActivity substitute = (ActiveListActivity)target;
        // If "id" was put as a String, getIntExtra returns the default, so activeId keeps its
        // value.
        substitute.activeId = substitute.getIntent().getIntExtra("id", substitute.activeId);
    }
}
