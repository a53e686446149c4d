/*
 * Stands in for the Dropbox SDK's serializer of ListFolderContinueArg under the name the page
 * cursor uses: the struct with its one field, "cursor", through the SDK's StructSerializer.
 */
package app.paging2;

import com.dropbox.core.stone.StructSerializer;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PageCursorSerializer extends StructSerializer<PageCursor> {
    public static final PageCursorSerializer INSTANCE = new PageCursorSerializer();

    @Override
    public void serialize(PageCursor value, JsonGenerator g, boolean collapse) throws IOException {
        if (!collapse) {
            g.writeStartObject();
        }
        g.writeFieldName("cursor");
        g.writeString(value.cursor);
        if (!collapse) {
            g.writeEndObject();
        }
    }

    @Override
    public PageCursor deserialize(JsonParser p, boolean collapsed) throws IOException {
        if (!collapsed) {
            expectStartObject(p);
        }
        String cursor = null;
        while (p.getCurrentToken() == JsonToken.FIELD_NAME) {
            String field = p.getCurrentName();
            p.nextToken();
            if ("cursor".equals(field)) {
                cursor = getStringValue(p);
                p.nextToken();
            } else {
                skipValue(p);
            }
        }
        if (cursor == null) {
            throw new JsonParseException(p, "Required field \"cursor\" missing.");
        }
        if (!collapsed) {
            expectEndObject(p);
        }
        return new PageCursor(cursor);
    }
}
