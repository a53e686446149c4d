/*
 * Abstract TrackedService subclass that exposes one public constant, BASE_VALUE, which its static
 * initializer sets to zero.
 */
package decoder.service;

import com.tellevo.base.TrackedService;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class DecoderConstants extends TrackedService {
    public static final int BASE_VALUE;

    static {
        BASE_VALUE = 0;
        new SimpleDateFormat("yyyy-MM-dd_HHmmss", Locale.US);
        new AtomicInteger(133333);
    }
}
