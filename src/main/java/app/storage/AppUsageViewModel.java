/*
 * View model of the app-usage screen: fileItems receives the size tree root and chartData the pie
 * data, both filled by the scan that the fragment launches in this model's scope.
 */
package app.storage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

public final class AppUsageViewModel extends ViewModel {
    public final g0_2 fileItems = new g0_2();
    public final g0_2 chartData = new g0_2();
}
