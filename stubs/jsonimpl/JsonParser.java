// Stands in for the Google HTTP client's GsonParser under a renamed name: parses what the reader
// holds into an object of a class, through the factory's real parser, and closes the reader.
package jsonimpl;

import java.io.IOException;

import jsonstream.JsonReader;

public class JsonParser {
    private final ReaderJsonFactory factory;
    private final JsonReader reader;

    public JsonParser(ReaderJsonFactory factory, JsonReader reader) {
        this.factory = factory;
        this.reader = reader;
    }

    public Object parseAndClose(Class<?> destinationClass) throws IOException {
        return this.factory.createJsonParser(this.reader.in).parseAndClose(destinationClass);
    }
}
