/*
 * Checks how LoganSquare reads and writes a BaseFilm: non-objects parse to null, a parts value
 * that is not an array leaves the parts null, null entries inside parts survive parsing but are
 * left out when writing, and a parsed film survives a parcel round trip unchanged.
 */
package com.lanrono.mara.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseFilmTest {
    /**
     * A film with three parts, the middle one null and only the first carrying a season.
     */
    private static final String FILM = "{\"ch\": {\"name\": \"F\", \"cover\": \"c.png\"},"
            + " \"parts\": [{\"name\": \"P1\", \"url\": \"u1\", \"season\": {\"name\": \"S1\"}}, null, {\"name\": \"P2\", \"url\": \"u2\"}]}";

    @Test
    public void aNonObjectParsesToNull() throws Exception {
        assertNull(LoganSquare.parse("null", BaseFilm.class));
        assertNull(LoganSquare.parse("[{\"ch\": {}}]", BaseFilm.class));
    }

    @Test
    public void aNonArrayPartsClearsTheParts() throws Exception {
        // The key repeats and the later null wins, so the parts parsed earlier are discarded.
        assertNull(LoganSquare.parse("{\"parts\": [{\"name\": \"P1\"}], \"parts\": null}", BaseFilm.class).getParts());
    }

    @Test
    public void aNullPartIsKeptOnParseAndDroppedOnWrite() throws Exception {
        BaseFilm film = LoganSquare.parse(FILM, BaseFilm.class);
        assertEquals(3, film.getParts().size());
        assertNull(film.getParts().get(1));

        BaseFilm written = LoganSquare.parse(LoganSquare.serialize(film), BaseFilm.class);
        assertEquals(2, written.getParts().size());
        assertEquals("P2", written.getParts().get(1).getName());
    }

    @Test
    public void aFilmSurvivesAParcel() throws Exception {
        // Removing the null entry leaves two parts; the comparison then uses the JSON of both
        // films.
        BaseFilm film = LoganSquare.parse(FILM.replace(" null,", ""), BaseFilm.class);
        Parcel parcel = Parcel.obtain();
        film.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BaseFilm copy = BaseFilm.CREATOR.createFromParcel(parcel);

        assertEquals(LoganSquare.serialize(film), LoganSquare.serialize(copy));
        assertEquals("S1", copy.getParts().get(0).getSeason().getName());
    }
}
