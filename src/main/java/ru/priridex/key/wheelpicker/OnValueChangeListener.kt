package ru.priridex.key.wheelpicker

/**
 * WheelPicker 选中位置改变监听器
 */
interface OnValueChangeListener {

    /**
     * 值改变回调
     */
    fun onValueChange(picker: WheelPicker, oldVal: String, newVal: String)

}
