// Stands in for Guava's FutureCallback under its short name: it is that interface (onSuccess, onFailure).
package tm;

import com.google.common.util.concurrent.FutureCallback;

public interface l0 extends FutureCallback<Object> {
}
