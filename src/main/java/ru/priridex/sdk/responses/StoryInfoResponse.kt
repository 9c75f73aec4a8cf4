/*
 * Holder whose public @JvmField fields have no accessors. Every field is nullable and starts as
 * null.
 */
package ru.priridex.sdk.responses

class StoryInfoResponse {
    @JvmField var phone: String? = null
    @JvmField var name: String? = null
    @JvmField var description: String? = null
    @JvmField var link: String? = null
    @JvmField var buttonDescription: String? = null
    @JvmField var imageId: String? = null
}
