/*
 * Holds a list of stream events, each with a date, message, type and photo and video URLs; every
 * field defaults to null.
 */
package ru.priridex.sdk.responses

class EventsStreamResponse {
    /**
     * Inner class, so each instance needs an outer response.
     */
    inner class StreamObject {
        var date: String? = null
        var message: String? = null
        var type: String? = null
        var urlPhotoB: String? = null
        var urlPhotoF: String? = null
        var urlVideoB: String? = null
        var urlVideoF: String? = null
    }

    var events: List<StreamObject>? = null
}
