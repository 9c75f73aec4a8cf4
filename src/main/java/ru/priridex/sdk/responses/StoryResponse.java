/*
 * Lists one story by id, name and image id, with a seen flag.
 */
package ru.priridex.sdk.responses;

public class StoryResponse {
    public int storyId;
    public String imageId;
    public boolean seen;
    public String name;
}
