/*
 * Holds one count of unread events.
 */
package ru.priridex.sdk.responses;

public class UnreadEventsCountResponse {
    public int count;
}
