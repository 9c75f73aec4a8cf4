/*
 * Pairs an order position with a vin; the private fields have no setters.
 */
package ru.priridex.sdk.requests;

public class SecurityObjectsOrder {
    private int order;
    private String vin;

    public SecurityObjectsOrder(int order, String vin) {
        this.order = order;
        this.vin = vin;
    }
}
