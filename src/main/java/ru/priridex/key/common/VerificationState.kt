package ru.priridex.key.common

/**
 * Verification progress: none yet, in progress, or done.
 */
enum class VerificationState {
    NON,
    PROCESSING,
    VERIFIED
}
