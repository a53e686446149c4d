// Stands in for the mobile ads SDK's JavaScript session service (obfuscated, not served) under its short name: e holds
// the registered entries, f receives each view with its purpose. Ads are not served; plain stand-in.
package dramerex;

import java.util.HashMap;
import java.util.Map;

public class dt1 {
    public final Map<Object, ca_2> e = new HashMap<>();
    public ca_2.Receiver f = (view, purpose) -> { };
}
