/*
 * Carries vehicle details (brand, color, model, production year, vin) and the owner's three name
 * parts; its field set matches VerificationInfoResponse, and the constructor takes the vehicle
 * fields around the name parts.
 */
package ru.priridex.sdk.requests;

public class VerificationRequest {
    public VerificationRequest(String brandName, String color, String modelName, String firstName,
                               String secondName, String patronymic, Integer productionYear, String vin) {

        this.brandName = brandName;
        this.color = color;
        this.modelName = modelName;
        this.firstName = firstName;
        this.secondName = secondName;
        this.patronymic = patronymic;
        this.productionYear = productionYear;
        this.vin = vin;
    }

    public String brandName;
    public String color;
    public String modelName;
    public String firstName;
    public String secondName;
    public String patronymic;
    /**
     * A boxed Integer, so a null year can pass through the constructor unchanged.
     */
    public Integer productionYear;
    public String vin;
}
