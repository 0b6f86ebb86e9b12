package pay;

/**
 * Gives holders access to the pay client component.
 */
public interface ServiceHolder {
    component.AppComponent getPayClient();
}
