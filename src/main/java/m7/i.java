/*
 * WorkManager's StartStopTokens in the app's renamed copy: a the token of each work generation
 * that was started; b(id) gives the token of an id, making one on first use; c(id) takes it out
 * (null when there is none). The synchronized wrapper (MultiRoleHolder, kind 11) locks around it.
 */
package m7;

import java.util.HashMap;
import java.util.Map;

public final class i {
    public final Map<t7.j_2, h_2> a = new HashMap<>();

    public h_2 b(t7.j_2 id) {
        h_2 token = a.get(id);
        if (token == null) {
            token = new h_2(id);
            a.put(id, token);
        }
        return token;
    }

    public h_2 c(t7.j_2 id) {
        return a.remove(id);
    }
}
