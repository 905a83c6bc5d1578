package com.zalrator.game.interfaces;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the data classes that the SDK sends as JSON. Each build fills {@link #json} by {@link #put}.
 */
public abstract class JsonParseInterface {
    protected JSONObject json;

    public abstract JSONObject buildJson();

    public abstract void parseJson(JSONObject json);

    public abstract String getShortName();

    protected void put(String key, Object value) throws JSONException {
        json.put(key, value);
    }
}
