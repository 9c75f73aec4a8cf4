/*
 * Holds three verification status strings, and each value, NON included, equals its constant's
 * name.
 */
package ru.priridex.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VerificationStatus {
    String VERIFIED = "VERIFIED";
    String PROCESSING = "PROCESSING";
    String NON = "NON";
}
