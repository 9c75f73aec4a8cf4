/*
 * Sets the SimpleFragmentDialog key to TITLE_TWO_BTN_TWO_FUNC and passes the message, title,
 * callback and both button names on to it.
 */
package ru.priridex.key.ui.dialogs

class DialogSimpleNotificationTitleTwoBtnTwoFunc(
    message: String,
    title: String,
    func: Any?,
    nameBtnOk: String,
    nameBtnCancel: String
) : SimpleFragmentDialog(
    "TITLE_TWO_BTN_TWO_FUNC",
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
