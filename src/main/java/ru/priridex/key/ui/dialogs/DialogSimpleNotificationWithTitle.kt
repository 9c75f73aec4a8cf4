/*
 * Sets the SimpleFragmentDialog key to SIMPLE_NOTIFICATION_TITLE and passes the message, title,
 * callback and button names on to it.
 */
package ru.priridex.key.ui.dialogs

class DialogSimpleNotificationWithTitle(
    message: String,
    title: String,
    func: Any?,
    nameBtnOk: String,
    nameBtnCancel: String
) : SimpleFragmentDialog(
    "SIMPLE_NOTIFICATION_TITLE",
    null,
    message,
    title,
    func,
    nameBtnOk,
    nameBtnCancel
) {
    /**
     * The empty constructor passes empty texts and a null callback.
     */
    constructor() : this("", "", null, "", "")
}
