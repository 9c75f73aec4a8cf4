/*
 * Holds one car entry for the scoring screen: vin and name are fixed at construction, while the
 * checked and all-cars flags start false and can be changed later only through their setters.
 */
package ru.priridex.key.ui.menu.scoring;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class ScoringCarAVM extends BaseAVM {

    private boolean checked;
    private String vin;
    private String name;
    private boolean isAllCars;

    public ScoringCarAVM(String vin, String name) {
        this.vin = vin;
        this.name = name;
        this.checked = false;
        isAllCars = false;
    }

    public String getVin() {
        return vin;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAllCars() {
        return isAllCars;
    }

    public void setAllCars(boolean allCars) {
        isAllCars = allCars;
    }
}
