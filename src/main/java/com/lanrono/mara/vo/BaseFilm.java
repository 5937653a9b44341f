/*
 * Holds one film and its parts, filled from JSON under the keys "ch" and "parts", and passed
 * between Android components as a Parcelable. writeToParcel writes the film, then the parts, and
 * the Parcel constructor reads them back in that order.
 */
package com.lanrono.mara.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class BaseFilm implements Parcelable {

    @JsonField(name = "ch")
    private Film film;

    @JsonField(name = "parts")
    private List<Part> parts;

    public BaseFilm() {

    }

    /**
     * The reads must match the order in writeToParcel, or the parts data would be read as the
     * film.
     */
    protected BaseFilm(Parcel in) {
        film = in.readParcelable(Film.class.getClassLoader());
        // A parts list written as null is read back as null, not as an empty list.
        parts = in.createTypedArrayList(Part.CREATOR);
    }

    public static final Creator<BaseFilm> CREATOR = new Creator<BaseFilm>() {
        @Override
        public BaseFilm createFromParcel(Parcel in) {
            return new BaseFilm(in);
        }

        @Override
        public BaseFilm[] newArray(int size) {
            return new BaseFilm[size];
        }
    };

    public Film getFilm() {
        return film;
    }

    public void setFilm(Film film) {
        this.film = film;
    }

    public List<Part> getParts() {
        return parts;
    }

    public void setParts(List<Part> parts) {
        this.parts = parts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(film, flags);
        dest.writeTypedList(parts);
    }
}
