/* Stand-in for the libGDX engine's Json, through Gson. */
package com.badlogic.gdx.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class Json {
    private final Gson gson = new Gson();

    public <T> T fromJson(Class<T> type, Class<?> elementType, String json) {
        return gson.fromJson(json, TypeToken.getParameterized(type, elementType).getType());
    }

    /**
     * Writes standard JSON through Gson, unlike libGDX's default minimal output.
     */
    public String toJson(Object object, Class<?> type, Class<?> elementType) {
        return gson.toJson(object, TypeToken.getParameterized(type, elementType).getType());
    }
}
