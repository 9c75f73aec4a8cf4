/*
 * Like DialogPicTwoButton with a different type string and a nullable image resource, defaulting
 * to null.
 */
package ru.priridex.key.ui.dialogs

class DialogPicture(subTitle: String, message: String, imagePath: Int?, param: Any?) :
    SimpleFragmentDialog("PIC_DIALOG", imagePath, subTitle, message, param, null, null) {
    constructor() : this("", "", null, null)
}
