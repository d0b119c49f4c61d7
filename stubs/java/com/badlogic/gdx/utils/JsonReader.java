/* Stand-in for the libGDX engine's JsonReader, through Gson. */
package com.badlogic.gdx.utils;

import com.google.gson.JsonParser;

public final class JsonReader {
    public JsonValue parse(String json) {
        return new JsonValue(JsonParser.parseString(json));
    }
}
