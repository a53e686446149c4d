/*
 * Adapts three kinds of source to one Iterator: the keys of a zzay's f map, the values behind a
 * Map.Entry iterator, or objects read one by one from an ASN.1 stream. The constructor chosen
 * fixes kind, and hasNext, next and remove each switch on it to cast source back to its real type.
 */
package app.tasks;

import com.google.android.gms.measurement.internal.zzay;

import app.error.Asn1InputStream;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public final class MultiSourceIterator implements Iterator {
    // 0: keys of a zzay, 1: values of a map entry iterator, 2: objects read from an ASN.1 stream
    public final int kind;
    public final Object source;

    public MultiSourceIterator(zzay measurement) {
        this.kind = 0;
        this.source = measurement.f.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return ((Iterator) this.source).hasNext();
            case 1:
                return ((Iterator) this.source).hasNext();
            default:
                try {
                    // A stream with no bytes available, or one whose available() throws, reports
                    // no more elements.
                    return ((Asn1InputStream) this.source).available() > 0;
                } catch (IOException unused) {
                    return false;
                }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                return (String) ((Iterator) this.source).next();
            case 1:
                return ((Map.Entry) ((Iterator) this.source).next()).getValue();
            default:
                try {
                    // Read failures surface as NoSuchElementException carrying only the original
                    // message, matching the Iterator contract.
                    return ((Asn1InputStream) this.source).readObject();
                } catch (Exception e) {
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Remove not supported");
            // Only the map-entry kind supports removal, delegating to the wrapped iterator.
            case 1:
                ((Iterator) this.source).remove();
                return;
            default:
                throw new UnsupportedOperationException("Remove not supported on ASN.1 InputStream iterator");
        }
    }

    public MultiSourceIterator(Iterator iterator) {
        this.kind = 1;
        // getClass() throws NullPointerException here for a null iterator, so a null never reaches
        // source.
        iterator.getClass();
        this.source = iterator;
    }

    public MultiSourceIterator(Asn1InputStream stream) {
        this.kind = 2;
        this.source = stream;
    }
}
