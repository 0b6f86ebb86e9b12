package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

/**
 * The app's ARouter provider table (written for the generated one): each routed provider under the name of
 * the service interface it implements, which navigation(Service.class) looks up.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        for (String[] route : ARouter$$Group$$app.ROUTES) {
            Class<?> destination = ARouter$$Group$$app.classOf(route[1]);
            if (destination == null || !IProvider.class.isAssignableFrom(destination)) {
                continue;
            }
            for (Class<?> service : destination.getInterfaces()) {
                if (IProvider.class.isAssignableFrom(service)) {
                    String name = service == IProvider.class ? destination.getName() : service.getName();
                    providers.put(name, ARouter$$Group$$app.meta(route[0], destination));
                }
            }
        }
    }
}
