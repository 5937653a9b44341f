/*
 * Reads and writes Part as a JSON object with name, url and a nested season object for
 * LoganSquare. parse walks one object field by field and hands each value to parseField, which
 * passes the season to the Season mapper. serialize writes back only the fields that are set and
 * nests the season as a full object.
 */
package com.lanrono.mara.vo;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Part$$JsonObjectMapper extends JsonMapper<Part> {
  /**
   * Looked up once when the class loads and reused for every part.
   */
  private static final JsonMapper<Season> SEASON_MAPPER = LoganSquare.mapperFor(Season.class);

  @Override
  public Part parse(JsonParser jsonParser) throws IOException {
    Part instance = new Part();
    // A fresh parser has no current token, so it is advanced to the first one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For anything but an object, such as null or an array, the whole value is skipped and null is
    // returned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a season, the parser sits on that object's END_OBJECT, so this skip does nothing; it
      // passes over an unknown nested value.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Part instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString(null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString(null));
    } else if ("season".equals(fieldName)) {
      // The season mapper reads the whole nested object, or returns null when the value is not an
      // object.
      instance.setSeason(SEASON_MAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(Part object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (object.getSeason() != null) {
      // The field name is written first, then the season as an object with its own braces.
      jsonGenerator.writeFieldName("season");
      SEASON_MAPPER.serialize(object.getSeason(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
