/*
 * Copies the "id" intent extra into a BuyRecordDetailActivity's recordId, keeping the field's
 * current value when the extra is absent. The activity triggers this through ARouter's inject call
 * in initData.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

public class BuyRecordDetailActivity$$ARouter$$Autowired
    implements ISyringe
{
    private SerializationService serializationService;

    public void inject(Object target)
    {
        serializationService = android.support.v4.media.c_2.h(SerializationService.class);
        BuyRecordDetailActivity substitute = (BuyRecordDetailActivity)target;
        substitute.recordId = substitute.getIntent().getIntExtra("id", substitute.recordId);
    }
}
