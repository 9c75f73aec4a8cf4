/*
 * Holds a single video URL.
 */
package ru.priridex.sdk.responses;

public class DemoVideoResponse {
    public String url;
}
