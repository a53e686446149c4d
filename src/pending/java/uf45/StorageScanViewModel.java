/*
 * The storage scan of the app usage screen (the model ViewModelProvider makes for it): a plain
 * ScanViewModel.
 */
package uf45;

public class StorageScanViewModel extends ScanViewModel {
}
