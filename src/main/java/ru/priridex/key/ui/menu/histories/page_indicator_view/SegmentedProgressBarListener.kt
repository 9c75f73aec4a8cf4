package ru.priridex.key.ui.menu.histories.page_indicator_view

/** Told by [PageIndicatorView] when it moves to another segment and when the last one runs out. */
interface SegmentedProgressBarListener {
    fun onPage(oldPageIndex: Int, newPageIndex: Int)
    fun onFinished()
}
