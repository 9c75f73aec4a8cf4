/*
 * Account profile data object holding names, contact details and an active flag, under the empty
 * BaseModel root.
 */
package ru.priridex.sdk.models;

public class AccountInfo extends BaseModel {
    public String firstName;

    public String secondName;

    public String patronymic;

    public String email;

    public String phone;

    public boolean active;
}
