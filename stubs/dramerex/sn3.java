// Stands in for the mobile ads SDK's signals host (obfuscated, not served) under its short name: g holds its contributors, and
// a(params) takes the gathered signal parameters and b(event) an input event. Ads are not served, so nothing is sent.
package dramerex;

import java.util.HashMap;

public class sn3 {
    public final ov3 g = new ov3();

    public void a(HashMap params) {
    }

    public void b(android.view.InputEvent event) {
    }
}
