// Stand-in for the Dropbox SDK's LangUtil under the name the callers use: wrap is the served mkAssert, the error for
// a failure that cannot happen.
package errors;

import com.dropbox.core.util.LangUtil;

public final class Exceptions {
    private Exceptions() {
    }

    public static RuntimeException wrap(String message, Throwable cause) {
        return LangUtil.mkAssert(message, cause);
    }
}
