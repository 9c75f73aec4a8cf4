/*
 * Build types, matched by getBuildType through their uppercased names.
 */
package ru.priridex.key.core.utils

enum class BuildType {
    RELEASE_TST,
    RELEASE
}
