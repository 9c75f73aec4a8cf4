/*
 * Callback for WheelPicker scroll-state changes; scrollState takes one of the companion constants:
 * idle 0, touch scroll 1, fling 2.
 */
package ru.priridex.key.wheelpicker

interface OnScrollListener {

    /**
     * 滚动状态改变回调
     */
    fun onScrollStateChange(view: WheelPicker?, scrollState: Int)

    companion object {

        /**
         * 静止不动
         */
        const val SCROLL_STATE_IDLE = 0

        /**
         * 触摸后滚动
         */
        const val SCROLL_STATE_TOUCH_SCROLL = 1

        /**
         * 用户滚动后抛动
         */
        const val SCROLL_STATE_FLING = 2

    }

}
