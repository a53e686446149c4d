/*
 * Stands in for an ML Kit logging proto builder under the name the barcode code uses: holds the
 * value (options or event) that goes into a logged message.
 */
package app.proto;

public final class ProtoHolder {
    public Object value;

    public ProtoHolder() {}

    public ProtoHolder(Object value) {
        this.value = value;
    }
}
