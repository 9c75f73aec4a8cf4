/*
 * Holds four photo type names as string constants, including UNKNOWN, each matching its constant
 * name.
 */
package ru.priridex.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerificationPhotoType {
    String CTC = "CTC";
    String VIN = "VIN";
    String VEHICLE = "VEHICLE";
    String UNKNOWN = "UNKNOWN";

}
