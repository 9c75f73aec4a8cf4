/*
 * Lists status keys as string constants inside an annotation type. SOURCE retention means no
 * annotation survives compilation, and each constant is inlined wherever it is used. Every value
 * equals its own constant name.
 */
package ru.priridex.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Status {
    String MILEAGE_KM = "MILEAGE_KM";
    String ENGINE_STATE = "ENGINE_STATE";
    String ENGINE_TEMP = "ENGINE_TEMP";
    String SALON_TEMP = "SALON_TEMP";
    String LOCATION = "LOCATION";
    String SPEED = "SPEED";
    String IGNITION = "IGNITION";
    String GUARD = "GUARD";
    String SUPER_GUARD = "SUPER_GUARD";
    String HOOD = "HOOD";
    String DOORS = "DOORS";
    String ALARM_STATUS = "ALARM_STATUS";
    String DOOR_FRONT_RIGHT = "DOOR_FRONT_RIGHT";
    String DOOR_FRONT_LEFT = "DOOR_FRONT_LEFT";
    String DOOR_BACK_RIGHT = "DOOR_BACK_RIGHT";
    String DOOR_BACK_LEFT = "DOOR_BACK_LEFT";
    String DOOR_BOOT = "DOOR_BOOT";
    String DOOR_BOOT_WINDOW = "DOOR_BOOT_WINDOW";

    /**
     * Blank lines only group these constants visually and do not affect their values or how they
     * compare.
     */
    String FUEL_VALUE = "FUEL_VALUE";
    String FUEL_TYPE = "FUEL_TYPE";

    String MODE = "MODE";
    String TRANSPORT_STATE = "TRANSPORT_STATE";
    String SERVICE_STATE = "SERVICE_STATE";
    String VEHICLE_CHARGE_VOLT = "VEHICLE_CHARGE_VOLT";
    String OUTDOOR_TEMP = "OUTDOOR_TEMP";
    String WEBASTO = "WEBASTO";
    String SIM1_BALANCE = "SIM1_BALANCE";
    String LABEL = "LABEL";
}
