/*
 * Display strings for one unit card. When built from a SecurityObject.UnitObject, missing values
 * are replaced by the "unknown" text. The product name is kept, or left null when there is no
 * product, and the binder uses that null to hide the product row.
 */
package ru.priridex.key.ui.menu.car.settings.info.adapter;

import android.content.Context;
import android.text.TextUtils;

import ru.priridex.key.R;
import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.models.SecurityObject;

public class UnitInfoAVM extends BaseAVM {
    private final String number;
    private final String imei;
    private final String unitClass;
    private final String productName;

    /**
     * @param number    номер
     * @param imei      имей
     * @param unitClass класс
     */
    public UnitInfoAVM(String imei, String number, String unitClass) {
        this.imei = imei;
        this.number = number;
        this.unitClass = unitClass;
        // This constructor never sets a product, so cards built this way show no product row.
        this.productName = null;
    }

    /**
     * @param context    контекст
     * @param unitObject входящий юнит
     */
    public UnitInfoAVM(Context context, SecurityObject.UnitObject unitObject) {
        this.imei = TextUtils.isEmpty(unitObject.unitClass) ? context.getString(R.string.unknown) : unitObject.unitId;
        // Only the first SIM number is kept. A null or empty sim array gives the unknown text
        // instead.
        this.number = unitObject.sim == null || unitObject.sim.length <= 0 ? context.getString(R.string.unknown) : unitObject.sim[0];
        this.unitClass = unitObject.unitClass;
        if (unitObject.product != null) {
            this.productName = unitObject.product.name;
        } else {
            this.productName = null;
        }
    }

    public String getProductName() {
        return productName;
    }

    public String getImei() {
        return imei;
    }

    public String getNumber() {
        // A null number is returned as "", so the number view shows empty text rather than
        // failing.
        return number == null ? "" : number;
    }

    public String getUnitClass() {
        return unitClass;
    }
}
