package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** The app's ARouter root table (written for the generated one): each route group of the app. */
public class ARouter$$Root$$app implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        for (String[] route : ARouter$$Group$$app.ROUTES) {
            routes.put(ARouter$$Group$$app.groupOf(route[0]), ARouter$$Group$$app.class);
        }
    }
}
