// Stands in for WorkManager's NetworkType under a short name (the app's renamed WorkManager copy).
package l7;

public enum t_2 {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
