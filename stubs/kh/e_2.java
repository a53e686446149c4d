// Stands in for Play services auth's remote-call block under a short name: a runs one call on the
// bound service's binder and gives its result.
package kh;

import android.os.IBinder;

import java.io.IOException;

public interface e_2 {
    Object a(IBinder binder) throws IOException, a_2;
}
