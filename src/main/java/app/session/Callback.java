/*
 * The metrics snapshot a presenter's owner merges in; it is the params Callback (values by key)
 * under the name the dispatch code uses.
 */
package app.session;

import java.util.Map;

public class Callback extends params.Callback {
    public Callback(Map values) {
        super(values);
    }
}
