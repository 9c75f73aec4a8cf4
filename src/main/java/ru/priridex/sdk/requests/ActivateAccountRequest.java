/*
 * Carries the data for activating an account: a person's three name parts, an email and a code,
 * each copied by the constructor into public mutable fields.
 */
package ru.priridex.sdk.requests;

public class ActivateAccountRequest extends BaseRequest {

    public ActivateAccountRequest(String firstName, String secondName, String patronymic,
                                  String email, String code) {

        this.firstName = firstName;
        this.secondName = secondName;
        this.patronymic = patronymic;
        this.email = email;
        this.code = code;
    }

    public String firstName;
    public String secondName;
    public String patronymic;
    public String email;
    public String code;
}
