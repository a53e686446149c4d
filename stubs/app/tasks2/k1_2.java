/*
 * Stand-in for the measurement SDK's event logger under its short name k1_2 (measurement is not
 * served): u3 logs an event (origin, name, parameters); nothing is reported.
 */
package app.tasks2;

import android.os.Bundle;

public class k1_2 {
    public void u3(String origin, String name, Bundle params) {
    }
}
