/*
 * Immutable value holder for a prewarm request, made of a package name, a referrer, a
 * query-parameter map and an optional window token. It provides value-based equality, hashing and
 * a readable string form, and equals and hashCode use the same four fields, so equal instances
 * hash alike.
 */
package hsdp;

import dramerex.StringUtils;

import android.os.IBinder;

import app.format.NetworkTypeFormatter;

import java.util.Map;
import java.util.Objects;

public final class PrewarmRequest2 {
  public final String packageName;
  public final String referrer;
  public final Map queryParams;
  public final IBinder windowToken;

  public PrewarmRequest2(
      String targetAppPackageName, String referrer, Map extraQueryParams, IBinder windowToken) {
    this.packageName = targetAppPackageName;
    this.referrer = referrer;
    this.queryParams = extraQueryParams;
    this.windowToken = windowToken;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = false;
    if (obj == this) {
      return true;
    }
    if (obj instanceof PrewarmRequest2) {
      PrewarmRequest2 prewarmRequest2 = (PrewarmRequest2) obj;
      // These three fields are dereferenced without checks, so they must be non-null; only
      // windowToken may be null.
      if (this.packageName.equals(prewarmRequest2.packageName)
          && this.referrer.equals(prewarmRequest2.referrer)
          && this.queryParams.equals(prewarmRequest2.queryParams)) {
        if (Objects.equals(this.windowToken, prewarmRequest2.windowToken)) {
          result = true;
        } else {
          return false;
        }
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Each step XORs the running value with the next field's hash, then multiplies by 1000003.
    int i =
        ((((this.packageName.hashCode() ^ 1000003) * 1000003) ^ this.referrer.hashCode())
                * 1000003)
            ^ this.queryParams.hashCode();
    IBinder iBinder = this.windowToken;
    // A null token adds 0, which matches equals treating two null tokens as equal.
    return (i * 1000003) ^ (iBinder == null ? 0 : iBinder.hashCode());
  }

  @Override
  public final String toString() {
    String params = this.queryParams.toString();
    // String.valueOf turns a null token into "null" instead of throwing.
    String token = String.valueOf(this.windowToken);
    StringBuilder builder = new StringBuilder("HsdpPrewarmRequest{targetAppPackageName=");
    builder.append(this.packageName);
    builder.append(", referrer=");
    StringUtils.appendAll(builder, this.referrer, ", extraQueryParams=", params, ", windowToken=");
    return NetworkTypeFormatter.appendAndBuild(builder, token, '}');
  }
}
