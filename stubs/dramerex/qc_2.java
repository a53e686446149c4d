// Stands in for one of the mobile ads SDK's signal contributors (obfuscated, not served) under its short name: a(map) adds its
// entries to the signal map.
package dramerex;

import java.util.Map;

public interface qc_2 {
    void a(Map map);
}
