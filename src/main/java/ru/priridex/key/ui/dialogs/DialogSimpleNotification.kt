/*
 * Notification with custom button names; the no-argument constructor passes empty strings and an
 * empty lambda as func.
 */
package ru.priridex.key.ui.dialogs

class DialogSimpleNotification(
    message: String,
    func: Any,
    nameBtnOk: String,
    nameBtnCancel: String
) :
    SimpleFragmentDialog(
        "SIMPLE_NOTIFICATION",
        null,
        null,
        message,
        func,
        nameBtnOk,
        nameBtnCancel
    ) {
    constructor() : this("", {}, "", "")
}
