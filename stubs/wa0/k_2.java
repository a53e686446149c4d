// Stand-in for Retrofit's Converter under its short name (the app carries a renamed copy of Retrofit): b(value)
// converts a request or response value.
package wa0;

import java.io.IOException;

public interface k_2 {
    Object b(Object value) throws IOException;
}
