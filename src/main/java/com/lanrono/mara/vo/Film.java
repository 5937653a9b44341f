/*
 * Film name and cover path, read from JSON by LoganSquare and passed between screens as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same field order, name then
 * cover, or the two values swap.
 */
package com.lanrono.mara.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Film implements Parcelable {

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "cover")
    private String cover;

    public Film() {

    }

    /**
     * Reads the fields in the order that writeToParcel wrote them.
     */
    protected Film(Parcel in) {
        name = in.readString();
        cover = in.readString();
    }

    /**
     * Android looks up CREATOR by this name to rebuild a Film from a parcel.
     */
    public static final Creator<Film> CREATOR = new Creator<Film>() {
        @Override
        public Film createFromParcel(Parcel in) {
            return new Film(in);
        }

        @Override
        public Film[] newArray(int size) {
            return new Film[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(cover);
    }
}
