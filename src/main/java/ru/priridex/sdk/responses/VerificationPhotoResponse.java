/*
 * Identifies one verification photo by guid and photo type.
 */
package ru.priridex.sdk.responses;

public class VerificationPhotoResponse {
    public String guid;
    public String photoType;
}
