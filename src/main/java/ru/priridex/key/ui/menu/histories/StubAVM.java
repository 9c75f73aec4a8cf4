/*
 * Data-free list item that marks a placeholder cell by its type alone.
 */
package ru.priridex.key.ui.menu.histories;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class StubAVM extends BaseAVM {
    public StubAVM() {
    }
}
