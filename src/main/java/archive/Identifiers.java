package archive;

import java.util.UUID;

/**
 * Turns the text form of an id back into the id.
 */
public final class Identifiers {

    private Identifiers() {
    }

    /**
     * The UUID that the given "8-4-4-4-12" hex text names.
     */
    public static UUID parse(String text) {
        return UUID.fromString(text);
    }
}
