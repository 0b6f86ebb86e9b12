/*
 * Lets an implementer supply one component, which getAppComponent returns unless it is overridden.
 */
package pay;

public interface ServiceHolder {
    com.jess.arms.di.component.AppComponent getPayClient();

    default com.jess.arms.di.component.AppComponent getAppComponent() {
        return getPayClient();
    }
}
