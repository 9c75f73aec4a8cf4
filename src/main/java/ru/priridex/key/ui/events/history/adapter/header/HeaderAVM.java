/*
 * Holds the fixed text of one header row, set once and read when the row is bound.
 */
package ru.priridex.key.ui.events.history.adapter.header;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class HeaderAVM extends BaseAVM {

    private final String text;

    public HeaderAVM(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
