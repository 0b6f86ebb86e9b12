/*
 * Forwards a click on one service entry to CustomerServiceFloatViewNew.handleServiceItemClick,
 * passing the activity, the entry list and the position captured when the listener was made.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.compat_component.mvp.ui.view.CustomerServiceFloatViewNew;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

public final class ServiceFloatClickListener implements View.OnClickListener{

    public final ServiceActivity activity;
    public final List list;
    public final int position;

    public ServiceFloatClickListener(ServiceActivity activity,List list,int position){
        this.activity = activity;
        this.list = list;
        // The list is held by reference, so any change made to it before the click is seen when
        // position indexes into it.
        this.position = position;
    }

    @Override
    public final void onClick(View view){
        VdsAgent.lambdaOnClick(view);
        CustomerServiceFloatViewNew.handleServiceItemClick(activity,list,position);
    }
}
