/*
 * View model of the app-usage screen: the name AppUsageFragment gives StorageViewModel, whose
 * fileItems and chartData the scan that the fragment launches in this model's scope fills.
 */
package app.storage;

public final class AppUsageViewModel extends StorageViewModel {
}
