package app.archive2;

/**
 * The one SharedService that every lookup of that class gets.
 */
public final class SharedServiceHolder implements SharedService {
    public static final SharedServiceHolder INSTANCE = new SharedServiceHolder();

    private SharedServiceHolder() {
    }
}
