/*
 * A series with a numeric id, a name and a thumbnail address, bound to the JSON keys "id", "name"
 * and "thumbnail" by LoganSquare and passed between Android components as a Parcelable.
 */
package com.lanrono.mara.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Series implements Parcelable {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "name")
    private String name;

    /**
     * The field name differs from its JSON key, which the generated mapper writes and reads as
     * "thumbnail".
     */
    @JsonField(name = "thumbnail")
    private String thumbnailUrl;

    public Series() {

    }

    /**
     * Reads in the same order that writeToParcel writes (id, name, thumbnail); changing one order
     * without the other shifts every value.
     */
    protected Series(Parcel in) {
        id = in.readInt();
        name = in.readString();
        thumbnailUrl = in.readString();
    }

    public static final Creator<Series> CREATOR = new Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel in) {
            return new Series(in);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(thumbnailUrl);
    }
}
