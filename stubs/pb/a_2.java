// Stand-in for the Dropbox SDK's DbxRawClientV2 under the short name the sync copy's auth routes hold (the app carries
// its own renamed copy of the Dropbox client): g(host, route, arg, …) is rpcStyle, handed on to the served client's
// routes; only the token revoke route is reached by the callers.
package pb;

import com.dropbox.core.DbxException;
import com.dropbox.core.v2.DbxClientV2;

public class a_2 {
    public final DbxClientV2 real;

    public a_2(DbxClientV2 real) {
        this.real = real;
    }

    /** Sends route with arg; the copy's serializers are not needed, the served client has its own. */
    public Object g(String host, String route, Object arg, nb.c_2 argSerializer, nb.c_2 resultSerializer,
            nb.c_2 errorSerializer) throws hb.v_2, hb.o_2 {
        if (!"2/auth/token/revoke".equals(route)) {
            throw new hb.o_2("route not handed on: " + route);
        }
        try {
            real.auth().tokenRevoke();
            return null;
        } catch (DbxException e) {
            throw new hb.o_2(e.getMessage(), e);
        }
    }
}
