/*
 * Value object with no fields: equals treats every LoggingOptions as equal, hashCode returns one
 * constant to match, and toString prints fixed text naming a library, a logging flag and an event
 * type.
 */
package app.filebrowser3;

/** Contains various options for logging. */
public final class LoggingOptions {

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LoggingOptions) {
            return true ;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps the equals and hashCode contract, since all instances are equal.
        return -228219804;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(104);
        builder.append("MLKitLoggingOptions{");
        builder.append("libraryName=");
        builder.append("common");
        builder.append(", ");
        builder.append("enableFirelog=");
        builder.append("true");
        builder.append(", ");
        builder.append("firelogEventType=");
        builder.append(1);
        builder.append("}");
        return builder.toString();
    }
}
