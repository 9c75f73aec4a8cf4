/*
 * Holds one FAQ question title as a list item for the FAQ adapter, and lets it travel through an
 * Android Parcel by writing and reading that single string.
 */
package ru.priridex.key.ui.menu.faq.faq_questions.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class FaqQuestionAVM extends BaseAVM implements Parcelable {

    private String title;

    public FaqQuestionAVM(String title){
        this.title = title;
    }


    public String getTitle() {
        return title;
    }

    /**
     * Reads fields in the same order writeToParcel writes them. Any field added later must be
     * written and read at the same position.
     */
    protected FaqQuestionAVM(Parcel in) {
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaqQuestionAVM> CREATOR = new Creator<FaqQuestionAVM>() {
        @Override
        public FaqQuestionAVM createFromParcel(Parcel in) {
            return new FaqQuestionAVM(in);
        }

        @Override
        public FaqQuestionAVM[] newArray(int size) {
            return new FaqQuestionAVM[size];
        }
    };
}
