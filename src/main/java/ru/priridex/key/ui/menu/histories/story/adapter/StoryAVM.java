/*
 * Holds one story entry for the story pager and carries it between components through Parcel. It
 * is built from plain values or from a server story response. The Parcel constructor must read
 * fields in the same order writeToParcel writes them: imageId, name, storyId, resourceId, then a
 * seen byte.
 */
package ru.priridex.key.ui.menu.histories.story.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import ru.priridex.key.ui.base.adapter.BaseAVM;
import ru.priridex.sdk.responses.StoryResponse;

public class StoryAVM extends BaseAVM implements Parcelable {
    public static final Parcelable.Creator<StoryAVM> CREATOR = new Parcelable.Creator<StoryAVM>() {
        @Override
        public StoryAVM createFromParcel(Parcel source) {
            return new StoryAVM(source);
        }

        @Override
        public StoryAVM[] newArray(int size) {
            return new StoryAVM[size];
        }
    };

    private final String imageId;
    /**
     * Zero unless set by the five-argument constructor.
     */
    private final int resourceId;
    private final String name;
    private final int storyId;
    /**
     * Boxed so that a missing value can be kept and written to the parcel as its own case.
     */
    private final Boolean seen;

    public StoryAVM(String imageId, String name, int storyId, Boolean seen) {
        this.imageId = imageId;
        this.name = name;
        this.storyId = storyId;
        this.seen = seen;
        resourceId = 0;
    }

    public StoryAVM(StoryResponse storyResponse) {
        imageId = storyResponse.imageId;
        name = storyResponse.name;
        storyId = storyResponse.storyId;
        seen = storyResponse.seen;
        resourceId = 0;
    }

    public StoryAVM(String imageId, String name, int storyId, boolean seen, int resourceId) {
        this.imageId = imageId;
        this.name = name;
        this.storyId = storyId;
        this.seen = seen;
        this.resourceId = resourceId;
    }

    protected StoryAVM(Parcel in) {
        imageId = in.readString();
        name = in.readString();
        storyId = in.readInt();
        resourceId = in.readInt();
        byte tmpSeen = in.readByte();
        // Decodes the byte written by writeToParcel: 0 gives null, 1 gives true, and any other
        // value, normally 2, gives false.
        seen = tmpSeen == 0 ? null : tmpSeen == 1;
    }

    public String getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    public int getStoryId() {
        return storyId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSeen() {
        return seen;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageId);
        dest.writeString(name);
        dest.writeInt(storyId);
        dest.writeInt(resourceId);
        // Three-state encoding, so null survives the round trip: a null seen writes 0, true writes
        // 1, false writes 2.
        dest.writeByte((byte) (seen == null ? 0 : seen ? 1 : 2));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
