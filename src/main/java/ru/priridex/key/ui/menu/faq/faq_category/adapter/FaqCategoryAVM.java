/*
 * Holds one FAQ category row, a title plus its question strings, as a list item for the category
 * adapter. It is Parcelable so it can travel in an Intent or Bundle. The Parcel constructor and
 * writeToParcel must keep the same field order: title first, then the list.
 */
package ru.priridex.key.ui.menu.faq.faq_category.adapter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class FaqCategoryAVM extends BaseAVM implements Parcelable {

    private String title;
    private List<String> questions;

    public FaqCategoryAVM(String title, List<String> questions) {
        this.title = title;
        this.questions = questions;
    }

    /**
     * A null questions list written by writeStringList comes back as null here, not as an empty
     * list.
     */
    protected FaqCategoryAVM(Parcel in) {
        this.title = in.readString();
        this.questions = in.createStringArrayList();
    }

    public static final Creator<FaqCategoryAVM> CREATOR = new Creator<FaqCategoryAVM>() {
        @Override
        public FaqCategoryAVM createFromParcel(Parcel in) {
            return new FaqCategoryAVM(in);
        }

        @Override
        public FaqCategoryAVM[] newArray(int size) {
            return new FaqCategoryAVM[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public List<String> getQuestions() {
        return questions;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.title);
        parcel.writeStringList(this.questions);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
