/*
 * Stands in for ML Kit's logged error code enum (not served): the result of a detect call and its
 * numeric value.
 */
package app.support4;

public enum ProtoMessage {
    NO_ERROR(0),
    MODEL_NOT_DOWNLOADED(100),
    UNKNOWN_ERROR(9999);

    public final int value;

    ProtoMessage(int value) {
        this.value = value;
    }
}
