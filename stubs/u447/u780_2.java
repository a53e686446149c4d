// Stand-in for DataDroid (not served) under its shortened name: the connection error an operation's execute may throw.
package u447;

import com.foxykeep.datadroid.exception.ConnectionException;

public class u780_2 extends ConnectionException {
    public u780_2(String message, int statusCode) {
        super(message, statusCode);
    }

    public u780_2(Throwable cause) {
        super(cause);
    }
}
