/*
 * Immutable list item holding a title, an int preview id, an active flag and two lists, all set
 * once in the constructor and read back through getters.
 */
package ru.priridex.key.ui.menu.histories;

import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

class HistoryAVM extends BaseAVM {
    private final String title;
    private final int previewResId;
    private final boolean active;
    private final List<Integer> resources;
    private final List<String> actions;

    /**
     * The lists are stored as given, not copied, so later changes the caller makes to them show
     * through the getters.
     */
    public HistoryAVM(String title, int previewResId, boolean active, List<Integer> resources, List<String> actions) {
        this.title = title;
        this.previewResId = previewResId;
        this.active = active;
        this.resources = resources;
        this.actions = actions;
    }

    public String getTitle() {
        return title;
    }

    public int getPreviewResId() {
        return previewResId;
    }

    public boolean isActive() {
        return active;
    }

    public List<Integer> getResources() {
        return resources;
    }

    public List<String> getActions() {
        return actions;
    }
}
