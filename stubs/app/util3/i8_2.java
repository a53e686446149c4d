/*
 * Stands in for DataStore's DataMigrationInitializer under a short name (DataStore is not served):
 * a(migrations, api) runs the migrations through the initializer api. The api (d1.k_2) has no
 * member the copy calls, so this plain stand-in runs none.
 */
package app.util3;

import java.util.List;

public final class i8_2 {
    private i8_2() {
    }

    public static void a(List<?> migrations, d1.k_2 api) {
    }
}
