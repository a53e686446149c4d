/*
 * A parser for one data format: u tells whether the bytes look like that format, and read
 * parses them. DelegateHolder holds a list of them and uses the first that accepts the data.
 */
package is;

import java.io.IOException;

public interface a {
    boolean u(byte[] data);

    al.u_2 read(byte[] data) throws fs.a, IOException;
}
