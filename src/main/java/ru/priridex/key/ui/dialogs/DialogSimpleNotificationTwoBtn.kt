/*
 * Sets the SimpleFragmentDialog key to SIMPLE_NOTIFICATION_TWO_BTN and passes null in both places
 * before the message.
 */
package ru.priridex.key.ui.dialogs

class DialogSimpleNotificationTwoBtn(
    message: String,
    func: Any,
    nameBtnOk: String,
    nameBtnCancel: String
) : SimpleFragmentDialog(
    "SIMPLE_NOTIFICATION_TWO_BTN",
    null,
    null,
    message,
    func,
    nameBtnOk,
    nameBtnCancel
) {
    /**
     * func cannot be null here, so the empty constructor passes an empty lambda.
     */
    constructor() : this("", {}, "", "")
}
