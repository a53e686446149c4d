// Stands in for Firebase's JSON object encoder context (firebase-encoders-json, not served) under
// a renamed name: writes a value as JSON through the registered object and value encoders (by
// exact class), falling back to the default encoder; maps, collections, arrays, strings, numbers,
// booleans, enums (by name) and byte arrays (Base64) are written directly. write adds one value,
// finish closes what is still open; jsonWriter is the writer underneath.
package jsonenc;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, ObjectEncoder<?>> encoders;
    private final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private final ObjectEncoder<Object> defaultEncoder;
    private final boolean ignoreNulls;
    private JsonValueWriter child;
    private boolean open = true;

    public JsonValueWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> encoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders, ObjectEncoder<Object> defaultEncoder, boolean ignoreNulls) {
        this.jsonWriter = new JsonWriter(writer);
        this.encoders = encoders;
        this.valueEncoders = valueEncoders;
        this.defaultEncoder = defaultEncoder;
        this.ignoreNulls = ignoreNulls;
    }

    private JsonValueWriter(JsonValueWriter parent) {
        this.jsonWriter = parent.jsonWriter;
        this.encoders = parent.encoders;
        this.valueEncoders = parent.valueEncoders;
        this.defaultEncoder = parent.defaultEncoder;
        this.ignoreNulls = parent.ignoreNulls;
    }

    // A nested object still open is closed before this context writes again.
    private void closeChild() throws IOException {
        if (this.child != null) {
            this.child.closeChild();
            if (this.child.open) {
                this.jsonWriter.endObject();
                this.child.open = false;
            }
            this.child = null;
        }
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public JsonValueWriter write(Object value) throws IOException {
        closeChild();
        if (value == null) {
            this.jsonWriter.nullValue();
            return this;
        }
        if (value instanceof Number) {
            this.jsonWriter.value((Number) value);
            return this;
        }
        if (value instanceof Boolean) {
            this.jsonWriter.value((Boolean) value);
            return this;
        }
        if (value instanceof CharSequence) {
            this.jsonWriter.value(value.toString());
            return this;
        }
        if (value instanceof byte[]) {
            this.jsonWriter.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
            return this;
        }
        if (value.getClass().isArray()) {
            this.jsonWriter.beginArray();
            int n = java.lang.reflect.Array.getLength(value);
            for (int i = 0; i < n; i++) {
                write(java.lang.reflect.Array.get(value, i));
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (value instanceof Collection) {
            this.jsonWriter.beginArray();
            for (Object item : (Collection) value) {
                write(item);
            }
            this.jsonWriter.endArray();
            return this;
        }
        if (value instanceof Map) {
            this.jsonWriter.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                Object key = entry.getKey();
                if (!(key instanceof String)) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key == null ? null : key.getClass()));
                }
                add((String) key, entry.getValue());
            }
            this.jsonWriter.endObject();
            return this;
        }
        ObjectEncoder objectEncoder = this.encoders.get(value.getClass());
        if (objectEncoder != null) {
            this.jsonWriter.beginObject();
            objectEncoder.encode(value, this);
            closeChild();
            this.jsonWriter.endObject();
            return this;
        }
        ValueEncoder valueEncoder = this.valueEncoders.get(value.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(value, this);
            return this;
        }
        if (value instanceof Enum) {
            this.jsonWriter.value(((Enum) value).name());
            return this;
        }
        if (this.defaultEncoder != null) {
            this.jsonWriter.beginObject();
            this.defaultEncoder.encode(value, this);
            closeChild();
            this.jsonWriter.endObject();
            return this;
        }
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }

    public void finish() throws IOException {
        closeChild();
        this.jsonWriter.flush();
    }

    @Override
    public ObjectEncoderContext add(String name, Object value) throws IOException {
        if (this.ignoreNulls && value == null) {
            return this;
        }
        closeChild();
        this.jsonWriter.name(name);
        return write(value);
    }

    @Override
    public ObjectEncoderContext add(String name, double value) throws IOException {
        closeChild();
        this.jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, int value) throws IOException {
        closeChild();
        this.jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, long value) throws IOException {
        closeChild();
        this.jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(String name, boolean value) throws IOException {
        closeChild();
        this.jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, float value) throws IOException {
        return add(field.getName(), (double) value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, double value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
        return add(field.getName(), value);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ObjectEncoderContext inline(Object value) throws IOException {
        closeChild();
        if (value == null) {
            return this;
        }
        ObjectEncoder objectEncoder = this.encoders.get(value.getClass());
        if (objectEncoder == null) {
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
        objectEncoder.encode(value, this);
        return this;
    }

    @Override
    public ObjectEncoderContext nested(String name) throws IOException {
        closeChild();
        this.jsonWriter.name(name);
        this.jsonWriter.beginObject();
        this.child = new JsonValueWriter(this);
        return this.child;
    }

    @Override
    public ObjectEncoderContext nested(FieldDescriptor field) throws IOException {
        return nested(field.getName());
    }

    @Override
    public ValueEncoderContext add(String value) throws IOException {
        closeChild();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(float value) throws IOException {
        closeChild();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(double value) throws IOException {
        closeChild();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(int value) throws IOException {
        closeChild();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(long value) throws IOException {
        closeChild();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(boolean value) throws IOException {
        closeChild();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public ValueEncoderContext add(byte[] value) throws IOException {
        closeChild();
        if (value == null) {
            this.jsonWriter.nullValue();
        } else {
            this.jsonWriter.value(Base64.encodeToString(value, Base64.NO_WRAP));
        }
        return this;
    }
}
