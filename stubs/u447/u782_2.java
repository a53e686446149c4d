// Stand-in for DataDroid (not served) under its shortened name: the data error an operation's execute may throw.
package u447;

import com.foxykeep.datadroid.exception.DataException;

public class u782_2 extends DataException {
    public u782_2() {
    }

    public u782_2(String message) {
        super(message);
    }

    public u782_2(Throwable cause) {
        super(cause);
    }
}
