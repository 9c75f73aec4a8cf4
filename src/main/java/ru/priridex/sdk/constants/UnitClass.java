/*
 * Holds five unit class names as string constants, UNKNOWN among them, each equal to its own name.
 */
package ru.priridex.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UnitClass {
    String GUARD = "GUARD";
    String LOGISTIC = "LOGISTIC";
    String DVR = "DVR";
    String TRACKER = "TRACKER";
    String UNKNOWN = "UNKNOWN";

}
