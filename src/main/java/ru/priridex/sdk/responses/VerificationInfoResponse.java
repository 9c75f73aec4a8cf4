/*
 * Returns the same vehicle and owner fields that VerificationRequest sends, plus BaseResponse's
 * status fields.
 */
package ru.priridex.sdk.responses;

public class VerificationInfoResponse extends BaseResponse {
    public String brandName;
    public String color;
    public String firstName;
    public String modelName;
    public String patronymic;
    public Integer productionYear;
    public String secondName;
    public String vin;
}
