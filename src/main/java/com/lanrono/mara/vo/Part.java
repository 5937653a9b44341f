/*
 * One playable part of a film, with a name, a URL and an optional season. It is read from JSON by
 * LoganSquare and passed between screens as a Parcelable. The parcel order name, url, season must
 * match in writeToParcel and the Parcel constructor.
 */
package com.lanrono.mara.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Part implements Parcelable {

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "url")
    private String url;

    @JsonField(name = "season")
    private Season season;

    public Part() {

    }

    protected Part(Parcel in) {
        name = in.readString();
        url = in.readString();
        // Season's class loader lets the parcel find Season's CREATOR; a null season written by
        // writeParcelable reads back as null.
        season = in.readParcelable(Season.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR by this name to rebuild a Part from a parcel.
     */
    public static final Creator<Part> CREATOR = new Creator<Part>() {
        @Override
        public Part createFromParcel(Parcel in) {
            return new Part(in);
        }

        @Override
        public Part[] newArray(int size) {
            return new Part[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Season getSeason() {
        return season;
    }

    public void setSeason(Season season) {
        this.season = season;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        // flags are passed on to the season's own writeToParcel.
        dest.writeParcelable(season, flags);
    }
}
