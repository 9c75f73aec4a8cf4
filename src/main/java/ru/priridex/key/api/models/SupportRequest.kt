/*
 * Bundles a support message with sender contacts and device details.
 */
package ru.priridex.key.api.models

class SupportRequest(
    val comment: String,
    val email: String,
    val fio: String,
    val osVersion: String,
    val phoneModel: String,
    val platform: String,
    val build: String
)
