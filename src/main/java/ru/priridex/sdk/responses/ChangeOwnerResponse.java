/*
 * Adds no fields to BaseResponse; the nested SOURCE-retention annotation only groups four
 * result-code string constants, each equal to its own name.
 */
package ru.priridex.sdk.responses;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChangeOwnerResponse extends BaseResponse {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ChangingResult {
        String CHANGED = "CHANGED";
        String FAILED_TO_CREATE_ACCOUNT = "FAILED_TO_CREATE_ACCOUNT";
        String WRONG_PHONE_FORMAT = "WRONG_PHONE_FORMAT";
        String UNIT_NOT_FOUND = "UNIT_NOT_FOUND";
    }
}
