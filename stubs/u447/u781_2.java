// Stand-in for DataDroid (not served) under its shortened name: the custom request error an operation's execute may throw.
package u447;

import com.foxykeep.datadroid.exception.CustomRequestException;

public class u781_2 extends CustomRequestException {
    public u781_2() {
    }

    public u781_2(String message) {
        super(message);
    }

    public u781_2(Throwable cause) {
        super(cause);
    }
}
