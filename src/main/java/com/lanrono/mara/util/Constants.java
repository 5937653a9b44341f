/*
 * Shared keys for Intent extras and fragment arguments, plus the service endpoints as
 * String.format templates, where %d takes a numeric id and %s takes a string.
 */
package com.lanrono.mara.util;

public class Constants {
    /**
     * Senders and readers must use the same key. For example, EXTRA_URL names both the Intent
     * extra set by NavigationHelper.navigateToVitamio and the argument that VitamioFragment reads.
     */
    public static final String EXTRA_BASE_FILM = "base.film";
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_CATEGORY_ID = "category.id";
    public static final String EXTRA_SERIES = "series";

    private static final String BASE_URL = "http://streamhub.example/apps/public/api";
    /**
     * Takes two %s values, which String.format fills in order.
     */
    public static final String MAC_ADDRESS = BASE_URL + "/macadres?adres=%s&replaced_adres=%s&apikey=YOUR_API_KEY";
    public static final String CHANNEL_CATEGORIES = BASE_URL + "/channel/category?apikey=YOUR_API_KEY";
    public static final String CHANNELS_BY_CATEGORY_ID = BASE_URL + "/channel?limit=10000&category_id=%d&apikey=YOUR_API_KEY";
    public static final String FILM_CATEGORIES = BASE_URL + "/film/category?apikey=YOUR_API_KEY";
    /**
     * Example: String.format(FILMS_BY_CATEGORY_ID, 12) yields the film endpoint with
     * category_id=12 and limit=10000. FILMS below takes no id and asks for limit=25.
     */
    public static final String FILMS_BY_CATEGORY_ID = BASE_URL + "/film?limit=10000&category_id=%d&apikey=YOUR_API_KEY";
    public static final String FILMS = BASE_URL + "/film?limit=25&apikey=YOUR_API_KEY";
    public static final String SERIES = BASE_URL + "/series?limit=10000&apikey=YOUR_API_KEY";
    public static final String SERIES_BY_CATEGORY_ID = BASE_URL + "/series?limit=1000&category_id=%d&0&apikey=YOUR_API_KEY";
    public static final String CHAPTERS_BY_SERIES_ID = BASE_URL + "/series/all?series_id=%d&apikey=YOUR_API_KEY";

    public static final String IMAGE_BASE_URL = "http://www.streamhub.example/apps/public/%s";
    public static final String VERSION_CODE_URL = "http://update.tvvendor.example/mara.json";
}
