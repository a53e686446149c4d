// Stands in for the mobile ads SDK's ad request parameters (obfuscated, not served) under its short name: r the extras bundle.
package dramerex;

import android.os.Bundle;

public class f42 {
    public final Bundle r = new Bundle();
}
