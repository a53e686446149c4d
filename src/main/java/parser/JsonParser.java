/*
 * Stand-in for Gson under the name the callers use: fromJson reads a JSON text as the type of the
 * given type reference, through a real Gson.
 * Kept in src/pending until reflect.TypeRef (owed by another list) stands; then it belongs in stubs/.
 */
package parser;

import com.google.gson.Gson;

import reflect.TypeRef;

public final class JsonParser {
    public final Gson gson = new Gson();

    public Object fromJson(String json, TypeRef typeRef) {
        return gson.fromJson(json, typeRef.getType());
    }
}
