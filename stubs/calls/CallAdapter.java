// Stand-in for Retrofit's CallAdapter (Retrofit is not served) under the name the callers use:
// getType is the response type it adapts (Retrofit's responseType), adapt turns a call into the
// value the API method returns.
package calls;

import java.lang.reflect.Type;

public interface CallAdapter {
    Type getType();

    Object adapt(Call call);
}
