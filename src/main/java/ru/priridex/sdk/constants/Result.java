/*
 * Holds four result state strings, each equal to its constant name.
 */
package ru.priridex.sdk.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Result {
    String EXECUTING = "EXECUTING";
    String SUCCESS = "SUCCESS";
    String FAILED = "FAILED";
    String TIMEOUT = "TIMEOUT";
}
