// Stands in for the mobile ads SDK's activity start callback (obfuscated, not served) under its short name: a(failure)
// is told why the activity could not start. Ads are not served, so the plain stand-in only logs it.
package dramerex;

import android.util.Log;

import errors.StartFailure;

public class od_2 {
    public void a(StartFailure failure) {
        Log.w("Ads", "activity start failed: " + failure.code, failure);
    }
}
