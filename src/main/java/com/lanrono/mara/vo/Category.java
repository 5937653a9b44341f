/*
 * Category with an integer id and a name, filled from the JSON fields id and name. The mapper
 * needs the no-argument constructor to create it.
 */
package com.lanrono.mara.vo;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class Category {

    @JsonField(name = "id")
    private int id;

    @JsonField(name = "name")
    private String name;

    public Category() {

    }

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
}
