/*
 * Common empty supertype for request classes; subclasses carry all payload data themselves.
 */
package ru.priridex.sdk.requests;

public abstract class BaseRequest {
}
