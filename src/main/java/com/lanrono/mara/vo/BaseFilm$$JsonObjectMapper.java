/*
 * Converts BaseFilm to and from JSON with the Jackson streaming API, mapping key "ch" to the film
 * and "parts" to the part list and delegating each nested value to the Film and Part mappers from
 * LoganSquare. parse walks the object's keys and hands each value to parseField; serialize writes
 * back only the non-null fields under the same keys.
 */
package com.lanrono.mara.vo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BaseFilm$$JsonObjectMapper extends JsonMapper<BaseFilm> {
  private static final JsonMapper<Part> PART_MAPPER = LoganSquare.mapperFor(Part.class);
  private static final JsonMapper<Film> FILM_MAPPER = LoganSquare.mapperFor(Film.class);

  @Override
  public BaseFilm parse(JsonParser jsonParser) throws IOException {
    BaseFilm instance = new BaseFilm();
    // A fresh parser has no current token yet, so it must advance once before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A top-level array or scalar is skipped whole and yields null rather than a half-filled
    // BaseFilm.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key onto its value, where parseField expects the parser to be.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the value of any key parseField ignored; after a handled value the parser sits on
      // its closing token and nothing is skipped.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BaseFilm instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("ch".equals(fieldName)) {
      instance.setFilm(FILM_MAPPER.parse(jsonParser));
    } else if ("parts".equals(fieldName)) {
      // A JSON null or other non-array value sets parts to null, not to an empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Part> parts = new ArrayList<>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Part part = PART_MAPPER.parse(jsonParser);
          parts.add(part);
        }
        instance.setParts(parts);
      } else {
        instance.setParts(null);
      }
    }
  }

  @Override
  public void serialize(BaseFilm object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getFilm() != null) {
      jsonGenerator.writeFieldName("ch");
      FILM_MAPPER.serialize(object.getFilm(), jsonGenerator, true);
    }
    List<Part> parts = object.getParts();
    if (parts != null) {
      jsonGenerator.writeFieldName("parts");
      jsonGenerator.writeStartArray();
      for (Part part : parts)  {
        // Null entries are dropped, so a list [p, null] is written as a one-element array.
        if (part != null) {
          PART_MAPPER.serialize(part, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
