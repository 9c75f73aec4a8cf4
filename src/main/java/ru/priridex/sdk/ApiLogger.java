/*
 * Callback that receives API log output, one string per call.
 */
package ru.priridex.sdk;

public interface ApiLogger {
    void log(String logString);
}
