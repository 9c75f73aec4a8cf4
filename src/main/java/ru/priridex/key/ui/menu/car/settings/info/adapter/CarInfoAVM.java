/*
 * An immutable list item holding the display strings for one vehicle card. It is built from
 * separate values or from a SecurityObject, and the car-info row binder reads it back through the
 * getters.
 */
package ru.priridex.key.ui.menu.car.settings.info.adapter;

import android.content.Context;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.models.SecurityObject;

public class CarInfoAVM extends BaseAVM {

    private final String name;
    private final String model;
    private final String color;
    private final String number;
    private final String vin;
    /**
     * This is the raw status that the binder maps to a label and a colour. It must not be null,
     * because the binder switches on it.
     */
    private final String verificationStatus;

    /**
     * @param name имя
     * @param model модель
     * @param color цвет
     * @param number номер авто
     * @param vin vin
     * @param verificationStatus статус верификации
     */
    public CarInfoAVM(String name,
                      String model,
                      String color,
                      String number,
                      String vin,
                      String verificationStatus) {
        this.name = name;
        this.model = model;
        this.color = color;
        this.number = number;
        this.vin = vin;
        this.verificationStatus = verificationStatus;
    }



    public CarInfoAVM(Context context, SecurityObject securityObject) {
        name = securityObject.clientName;
        // The model text reads as "brand model, year": brand "A", model "B" and year "C" give "A
        // B, C". String.format prints any null part as "null".
        model = String.format("%s %s, %s", securityObject.brandName, securityObject.modelName, securityObject.productionYear);
        color = securityObject.color;
        number = securityObject.plateNumber;
        vin = securityObject.vin;
        verificationStatus = securityObject.verificationStatus;
    }


    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getColor() {
        return color;
    }

    public String getNumber() {
        return number;
    }

    public String getVin() {
        return vin;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }
}
