/*
 * Immutable list item carrying six string fields that describe a story. It is built either from
 * explicit values or by copying a StoryInfoResponse, and its fields are read back through getters.
 */
package ru.priridex.key.ui.menu.histories.story;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.StoryInfoResponse;

public class StoryInfoAVM extends BaseAVM{
    private final String buttonDescription, description, imageId, link, name, phone;

    /**
     * Argument order matters: all six parameters are Strings, so a swapped pair compiles silently.
     */
    public StoryInfoAVM(String buttonDescription, String description, String imageId, String link, String name, String phone) {
        this.buttonDescription = buttonDescription;
        this.description = description;
        this.imageId = imageId;
        this.link = link;
        this.name = name;
        this.phone = phone;
    }

    /**
     * The response must not be null, since each field is read from it; null fields are copied
     * through without checks or defaults.
     */
    public StoryInfoAVM(StoryInfoResponse response) {
        this.buttonDescription = response.buttonDescription;
        this.description = response.description;
        this.imageId = response.imageId;
        this.link = response.link;
        this.name = response.name;
        this.phone = response.phone;
    }

    public String getButtonDescription() {
        return buttonDescription;
    }

    public String getDescription() {
        return description;
    }

    public String getImageId() {
        return imageId;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
