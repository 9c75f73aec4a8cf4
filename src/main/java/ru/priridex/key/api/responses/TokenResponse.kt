/*
 * Access and refresh tokens are required, while the type, expiry and scope may be null.
 */
package ru.priridex.key.api.responses

data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String?,
    val expiresIn: Int?,
    val scope: String?
)
