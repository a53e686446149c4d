// Stand-in for Play services' GmsClient under its short name: a BaseGmsClient (wh.e_2) with the scopes it asks for
// (b); requiresSignIn() tells whether it needs a signed-in account, false unless a client says so.
package wh;

import java.util.Collections;
import java.util.Set;

public abstract class f_2 extends e_2 {
    public Set b = Collections.EMPTY_SET;

    public boolean requiresSignIn() {
        return false;
    }
}
