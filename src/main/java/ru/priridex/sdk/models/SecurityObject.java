/*
 * Vehicle record from the account, holding descriptive fields and its list of units. It provides
 * lookups that scan units by unitClass, ordering by the order field, and a display name.
 */
package ru.priridex.sdk.models;

import android.text.TextUtils;

import java.util.Date;
import java.util.List;

public class SecurityObject extends BaseModel implements Comparable<SecurityObject> {
    public String clientName;

    public String brandName;

    public String modelName;

    public String color;

    public String vin;

    public Integer productionYear;

    public String plateNumber;

    public Boolean verified;

    public String verificationStatus;

    public int order;

    public boolean guarantyMode;

    public List<String> uiSettings;

    public List<UnitObject> units;

    /** When the car was added to the account; the car screen opens the newest one. */
    public Date createDate;

    /**
     * Compares only order: a lower value sorts first, and objects with equal order compare as 0
     * even when their other fields differ.
     */
    @Override
    public int compareTo(final SecurityObject securityObject) {
        if (this.order > securityObject.order) {
            return 1;
        }

        if (this.order < securityObject.order) {
            return -1;
        }

        return 0;
    }

    /**
     * Returns the first DVR unit's id, or null when there is none. Calling equals on the literal
     * means a unit with a null unitClass is skipped.
     */
    public String getDVRUnitId() {
        for (final UnitObject unitObject : units) {
            if ("DVR".equals(unitObject.unitClass)) {
                return unitObject.unitId;
            }
        }
        return null;
    }

    /**
     * Unlike getDVRUnitId, this keeps looping, so it returns the last GUARD unit's id. It gives an
     * empty string instead of null when no GUARD unit exists.
     */
    public String getGuardUnitId() {
        String guardUnitId = "";
        for (final UnitObject unitObject : units) {
            if (unitObject.unitClass.equals("GUARD")) {
                guardUnitId = unitObject.unitId;
            }
        }
        return guardUnitId;
    }

    /**
     * Takes the BLE address from the statuses of the last GUARD unit; the result is null when
     * there is no GUARD unit.
     */
    public String getGuardBleMacAddress() {
        String btAddress = null;
        for (final UnitObject unitObject : units) {
            if (unitObject.unitClass.equals("GUARD")) {
                btAddress = unitObject.statuses.btAddress;
            }
        }
        return btAddress;
    }

    /**
     * Returns a new UnitObject with all fields null when no GUARD unit exists, so callers never
     * get null but must check its fields.
     */
    public UnitObject getGuardUnit() {
        UnitObject guardUnitObj = new UnitObject();
        for (final UnitObject unitObject : units) {
            if (unitObject.unitClass.equals("GUARD")) {
                guardUnitObj = unitObject;
            }
        }
        return guardUnitObj;
    }

    /**
     * Prefers a non-empty clientName and otherwise builds the name from brand and model.
     */
    public String getName() {
        if (!TextUtils.isEmpty(clientName)) {
            return clientName;
        } else {
            return getBrandModelName();
        }
    }

    /**
     * Missing parts become empty, and trim removes the leftover space: brand "Lada" with no model
     * gives "Lada", and with both missing the name is empty.
     */
    private String getBrandModelName() {
        final String brand = !TextUtils.isEmpty(brandName) ? brandName : "";
        final String model = !TextUtils.isEmpty(modelName) ? modelName : "";

        return String.format("%s %s", brand, model).trim();
    }

    /**
     * Non-static inner class, so each instance is bound to an enclosing SecurityObject;
     * getGuardUnit creates its placeholder through this.
     */
    public class UnitObject {
        public String unitClass;

        public StatusesObject statuses;

        public CarProductInfo product;

        public String unitId;

        public String[] sim;

        public String valetButtonStatus;
    }
}
