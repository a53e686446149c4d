// Stands in for the consent SDK's request header source (obfuscated, not served) under its short name: a(url) gives the headers to send to url. Plain
// stand-in: none.
package dramerex;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

public class zw_2 {
    public Map<String, String> a(Uri url) {
        return Collections.emptyMap();
    }
}
