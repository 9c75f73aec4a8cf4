/*
 * Declares no fields and does not extend BaseRequest, so instances carry no data.
 */
package ru.priridex.sdk.requests;

public class UploadVerificationImageRequest {
}
