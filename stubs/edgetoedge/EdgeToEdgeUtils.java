/*
 * Stands in for androidx.activity's EdgeToEdge under the name the base activity uses: the default
 * scrims and enable(), handed on to the activity library.
 */
package edgetoedge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class EdgeToEdgeUtils {
    public static final int lightBarColor = EdgeToEdge.getDefaultLightScrim();
    public static final int darkBarColor = EdgeToEdge.getDefaultDarkScrim();

    private EdgeToEdgeUtils() {
    }

    public static void apply(ComponentActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        EdgeToEdge.enable(activity, statusBarStyle.real(), navigationBarStyle.real());
    }
}
