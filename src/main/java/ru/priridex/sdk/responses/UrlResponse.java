/*
 * Holds a single URL string.
 */
package ru.priridex.sdk.responses;

public class UrlResponse {
    public String url;
}
