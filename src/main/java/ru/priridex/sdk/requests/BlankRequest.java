/*
 * A BaseRequest subtype with no fields of its own, giving an empty payload object.
 */
package ru.priridex.sdk.requests;

public class BlankRequest extends BaseRequest {
}
