/*
 * Data-free list item that the archive delegate recognizes by its type alone.
 */
package ru.priridex.key.ui.menu.histories;

import ru.priridex.key.ui.base.adapter.BaseAVM;

class ArchiveAVM extends BaseAVM {
    public ArchiveAVM() {}
}
