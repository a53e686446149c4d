// Stands in for a mobile ads SDK map consumer (obfuscated, not served) under its short name: a(map) takes the values. Ads are not served, so nothing is done
// with them.
package dramerex;

import java.util.Map;

public class oq_2 extends s3_2 {
    public void a(Map<?, ?> values) {
    }
}
