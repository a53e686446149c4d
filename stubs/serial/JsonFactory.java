// Stand-in for the Dropbox SDK client's shared Jackson factory under the name the callers use: DEFAULT is a served
// Jackson JsonFactory.
package serial;

public final class JsonFactory {
    public static final com.fasterxml.jackson.core.JsonFactory DEFAULT = new com.fasterxml.jackson.core.JsonFactory();

    private JsonFactory() {
    }
}
