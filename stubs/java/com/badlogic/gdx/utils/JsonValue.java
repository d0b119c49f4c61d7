/* Stand-in for the libGDX engine's JsonValue, over Gson's tree. */
package com.badlogic.gdx.utils;

import com.google.gson.JsonElement;

public final class JsonValue {
    private final JsonElement element;
    public int size;

    JsonValue(JsonElement element) {
        this.element = element;
        if (element.isJsonArray()) {
            size = element.getAsJsonArray().size();
        } else if (element.isJsonObject()) {
            size = element.getAsJsonObject().size();
        }
    }

    /** The named child, or null. */
    public JsonValue a(String name) {
        JsonElement child = element.isJsonObject() ? element.getAsJsonObject().get(name) : null;
        return child == null ? null : new JsonValue(child);
    }

    public JsonValue a(int index) {
        return new JsonValue(element.getAsJsonArray().get(index));
    }

    public String b(int index) {
        return a(index).element.getAsString();
    }

    public String c(String name) {
        JsonValue child = a(name);
        if (child == null) {
            throw new IllegalArgumentException("Named value not found: " + name);
        }
        return child.element.getAsString();
    }

    /**
     * A child holding JSON null throws here, while libGDX returns the default for it.
     */
    public String getString(String name, String defaultValue) {
        JsonValue child = a(name);
        return child == null ? defaultValue : child.element.getAsString();
    }

    public float getFloat(String name, float defaultValue) {
        JsonValue child = a(name);
        return child == null ? defaultValue : child.b();
    }

    public float b() {
        return element.getAsFloat();
    }

    public long d() {
        return element.getAsLong();
    }

    /** Is a whole number. */
    public boolean n() {
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()
                && element.getAsString().matches("-?\\d+");
    }
}
