/*
 * Turns a JSON object, together with a RandomSource, into a ParsedResult, letting JSONException
 * propagate.
 */
package app.parsing;

import org.json.JSONException;
import org.json.JSONObject;

import app.filebrowser.RandomSource;

public interface JsonParser {
    ParsedResult parse(RandomSource randomSource, JSONObject json) throws JSONException;
}
