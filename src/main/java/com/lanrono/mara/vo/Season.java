/*
 * A value holding one season name, read from a JSON object's "name" key through LoganSquare and
 * passed between Android components as a Parcelable; its parcel form is that single string,
 * written by writeToParcel and read back by the protected constructor that CREATOR calls.
 */
package com.lanrono.mara.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Season implements Parcelable {

    @JsonField(name = "name")
    private String name;

    public Season() {

    }

    protected Season(Parcel in) {
        name = in.readString();
    }

    public static final Creator<Season> CREATOR = new Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel in) {
            return new Season(in);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
