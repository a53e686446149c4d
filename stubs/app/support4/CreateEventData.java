/* Stands in for ML Kit's detector-creation log data (not served; analytics) under the name the barcode code uses: it keeps the builder it was made from. */
package app.support4;

public final class CreateEventData {
    public final Object builder;

    public CreateEventData(Object builder) {
        this.builder = builder;
    }
}
