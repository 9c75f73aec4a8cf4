/*
 * Fixes the dialog type string and nulls the last two base arguments; the no-argument constructor
 * supplies empty values.
 */
package ru.priridex.key.ui.dialogs

class DialogPicTwoButton(subTitle: String, message: String, imagePath: Int, param: Any?) :
    SimpleFragmentDialog("PIC_DIALOG_TWO_BUTTON", imagePath, subTitle, message, param, null, null) {
    constructor() : this("", "", 0, null)
}
