/*
 * Bare holder of a product's code and name; both fields stay null until set.
 */
package ru.priridex.sdk.models;

/**
 * The product (model of the telematics unit) installed in a car.
 */
public class CarProductInfo {
    public String code;
    public String name;
}
