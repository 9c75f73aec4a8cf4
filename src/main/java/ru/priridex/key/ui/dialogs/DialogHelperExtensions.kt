/*
 * Top-level shortcuts let activities and fragments call DialogHelper without passing themselves.
 * The fragment versions use requireActivity or requireContext, which throw IllegalStateException
 * when the fragment is not attached. hideProgress needs no receiver because the progress state
 * lives in the shared object.
 */
package ru.priridex.key.ui.dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showProgress(message: String? = null): ProgressDialog? {
    DialogHelper.showProgress(this, message)
    // Returns the shared dialog after showing it, which is null only if nothing was ever stored.
    return DialogHelper.dialog
}

fun hideProgress() {
    DialogHelper.hideProgress()
}

/**
 * Here the resolver must return a non-null String, whereas the fragment version accepts a nullable
 * result.
 */
fun FragmentActivity.showError(error: Throwable, errorResolver: ((Throwable) -> String)? = null) {
    DialogHelper.showError(this, error, errorResolver)
}

fun FragmentActivity.showWarning(throwable: Throwable) {
    DialogHelper.showWarning(this, throwable)
}

fun FragmentActivity.showInfo(message: String) {
    DialogHelper.showInfo(this, message)
}

fun FragmentActivity.showHint(message: String, textColor: Int = DialogHelper.hintColorResDef) {
    DialogHelper.showHint(this, message, textColor)
}

fun FragmentActivity.showHint(message: Int, textColor: Int = DialogHelper.hintColorResDef) {
    DialogHelper.showHint(this, message, textColor)
}

/**
 * Unlike the activity version, this returns nothing.
 */
fun Fragment.showProgress(message: String? = null) {
    DialogHelper.showProgress(requireActivity(), message)
}

fun Fragment.showError(error: Throwable, errorResolver: ((Throwable) -> String?)? = null) {
    DialogHelper.showError(requireActivity(), error, errorResolver)
}

fun Fragment.showWarning(throwable: Throwable) {
    DialogHelper.showWarning(requireContext(), throwable)
}

fun Fragment.showInfo(message: String) {
    DialogHelper.showInfo(requireActivity(), message)
}

fun Fragment.showHint(message: String, textColor: Int = DialogHelper.hintColorResDef) {
    DialogHelper.showHint(requireActivity(), message, textColor)
}

fun Fragment.showHint(message: Int, textColor: Int = DialogHelper.hintColorResDef) {
    DialogHelper.showHint(requireActivity(), message, textColor)
}
