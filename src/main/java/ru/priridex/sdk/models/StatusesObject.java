/*
 * Snapshot of a unit's reported state, read from JSON whose upper-case keys map to fields through
 * @SerializedName. Most states arrive as strings, and the nested annotation types hold the string
 * values those fields carry. Numeric readings use boxed types, so a missing key stays null rather
 * than zero. getSpeedRoundedUp turns the speed text into a whole number.
 */
package ru.priridex.sdk.models;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

@SuppressWarnings("used")
public class StatusesObject extends BaseModel {
    /**
     * Supported modes of the guard unit.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeStates {
        String GUARD_MODE_OFF = "GUARD_MODE_OFF";

        String GUARD_MODE_ON = "GUARD_MODE_ON";

        String SUPER_GUARD_MODE = "SUPER_GUARD_MODE";

        String TRANSPORT_STATE_MODE = "TRANSPORT_STATE_MODE";

        String SERVICE_STATE_MODE = "SERVICE_STATE_MODE";
    }

    public static class LocationStatus {
        public Date date;

        public double latitude;

        public double longitude;

        public float speedKm;

        public float course;

        public LocationStatus(final Date date,
                              final double latitude,
                              final double longitude,
                              final float speedKm,
                              final float course) {
            this.date = date;
            this.latitude = latitude;
            this.longitude = longitude;
            this.speedKm = speedKm;
            this.course = course;
        }
    }

    /**
     * Paired with fuelType, whose possible values are listed in FuelType.
     */
    @SerializedName("FUEL_VALUE")
    public Float fuelValue;

    @SerializedName("FUEL_TYPE")
    public String fuelType;

    @SerializedName("SPEED")
    public String speed;

    /**
     * Boxed readings such as this one stay null when the key is absent, which lets callers tell a
     * missing reading from a zero.
     */
    @SerializedName("ENGINE_TEMP")
    public Integer engineTemp;

    @SerializedName("MILEAGE_KM")
    public Integer mileageKm;

    @SerializedName("VEHICLE_CHARGE_VOLT")
    public Float carBattery;

    @SerializedName("BATTERY_CHARGE_VOLT")
    public Float unitBattery;

    @SerializedName("LOCATION")
    public LocationStatus location;

    /**
     * ModeStates lists the mode strings.
     */
    @SerializedName("MODE")
    public String mode;

    @SerializedName("ENGINE_STATE")
    public String engineState;

    @SerializedName("ALARM_STATUS")
    public String alarm;

    @SerializedName("AUTHORIZATION")
    public String auth;

    @SerializedName("IGNITION")
    public String ignition;

    @SerializedName("GUARD")
    public String guard;

    @SerializedName("SUPER_GUARD")
    public String superGuard;

    @SerializedName("HOOD")
    public String hood;

    @SerializedName("DOOR_BOOT")
    public String boot;

    @SerializedName("DOOR_FRONT_RIGHT")
    public String doorFrontRight;

    @SerializedName("DOOR_FRONT_LEFT")
    public String doorFrontLeft;

    @SerializedName("DOOR_BACK_RIGHT")
    public String doorBackRight;

    @SerializedName("DOOR_BACK_LEFT")
    public String doorBackLeft;

    @SerializedName("TRANSPORT_STATE")
    public String transportState;

    @SerializedName("SERVICE_STATE")
    public String service;

    @SerializedName("BLE_NUMBER")
    public String btNumber;

    @SerializedName("BLE_LOCAL_ADDRESS")
    public String btAddress;

    @SerializedName("LABEL")
    public String label;

    public Date serviceDate;

    @SerializedName("SALON_TEMP")
    public String salonTemp;

    @SerializedName("OUTDOOR_TEMP")
    public String outdoorTemp;

    @SerializedName("SIM1_BALANCE")
    public String sim1;

    @SerializedName("SIM2_BALANCE")
    public String sim2;

    @SerializedName("DOOR_BOOT_WINDOW")
    public String doorBootWindow;

    @SerializedName("WEBASTO")
    public String webasto;

    /**
     * @see ModeStates#GUARD_MODE_ON
     * @see ModeStates#GUARD_MODE_OFF
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OnOff {
        /**
         * {@value #ON}
         *
         * @see ModeStates#GUARD_MODE_ON
         */
        String ON = "ON";

        /**
         * {@value #OFF}
         *
         * @see ModeStates#GUARD_MODE_OFF
         */
        String OFF = "OFF";
    }

    /**
     * @see ModeStates#SUPER_GUARD_MODE
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StoppedRunning {
        /**
         * {@value #RUNNING}
         *
         * @see ModeStates#SUPER_GUARD_MODE
         */
        String RUNNING = "RUNNING";

        /**
         * {@value #STOPPED}
         *
         * @see ru.priridex.sdk.models.StatusesObject.ModeStates#SUPER_GUARD_MODE
         */
        String STOPPED = "STOPPED";
    }

    /**
     * @see ModeStates#TRANSPORT_STATE_MODE
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InOut {
        /**
         * {@value #IN}
         *
         * @see ModeStates#TRANSPORT_STATE_MODE
         */
        String IN = "IN";

        /**
         * {@value #OUT}
         *
         * @see ModeStates#TRANSPORT_STATE_MODE
         */
        String OUT = "OUT";
    }

    /**
     * OPEN and CLOSED values for the string status fields.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpenClosed {
        /**
         * {@value #OPEN}
         */
        String OPEN = "OPEN";

        /**
         * {@value #CLOSED}
         */
        String CLOSED = "CLOSED";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FuelType {
        /**
         * {@value #PERCENT}
         */
        String PERCENT = "PERCENT";

        /**
         * {@value #LITER}
         */
        String LITER = "LITER";
    }

    /**
     * Its text is "Undefined" in mixed case, unlike the other upper-case constants, so comparisons
     * must match it exactly.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Value {
        String UNDEFINED = "Undefined";
    }

    /**
     * Marker text for a feature the unit does not support.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BlockSupport {
        String NOT_SUPPORTED = "NOT_SUPPORTED";
    }

    /**
     * Casting to int drops the fraction toward zero: "57.9" gives "57" and "-1.5" gives "-1". A
     * null or empty speed is first replaced by "0.0" in the field itself, so the call changes the
     * object and returns "0". Text that is not a number throws NumberFormatException.
     */
    public String getSpeedRoundedUp() {
        if (this.speed == null || this.speed.isEmpty()) {
            this.speed = "0.0";
        }
        return String.valueOf((int) Float.parseFloat(this.speed));
    }
}
