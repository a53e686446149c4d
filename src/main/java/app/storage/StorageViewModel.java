/*
 * Holds two g0_2 objects that StorageUsageLoader hands its tree and pie data.
 */
package app.storage;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

public class StorageViewModel extends ViewModel {

    public final g0_2 fileItems = new g0_2();
    public final g0_2 chartData = new g0_2();
}
