/*
 * Live channel with a display name and a stream URL, filled from the JSON fields name and url. The
 * mapper needs the no-argument constructor to create it.
 */
package com.lanrono.mara.vo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Channel {

    @JsonField(name = "name")
    private String name;

    @JsonField(name = "url")
    private String url;

    public Channel() {

    }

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
}
