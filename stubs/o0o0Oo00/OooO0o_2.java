/*
 * Stand-in for Gson's Gson under the short name OooO0o_2, handing each call on to a default Gson:
 * OooOOO reads JSON as the token's type.
 */
package o0o0Oo00;

import com.google.gson.Gson;

public final class OooO0o_2 {
    public final Gson gson;

    public OooO0o_2() {
        this.gson = new Gson();
    }

    public <T> T OooOOO(String json, oO0OO.OooO00o_2<T> typeToken) {
        return gson.fromJson(json, typeToken.type);
    }
}
