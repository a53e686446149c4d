/*
 * Runtime value of the ProtobufTag annotation that carries one tag number and always the default
 * int encoding. Code can build it with new where it would otherwise read it from a declaration.
 */
package app.support5;

import app.support4.IntEncoding;

public final class ProtobufTagAnnotation implements ProtobufTag
{
    public final int tag;
    
    public ProtobufTagAnnotation(final int tag) {
        this.tag = tag;
    }
    
    @Override
    public final Class annotationType() {
        return (Class)ProtobufTag.class;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Two instances count as equal when their tag numbers match. The encoding part is the
            // same default for every instance.
            if ((o instanceof ProtobufTagAnnotation && this.tag == ((ProtobufTagAnnotation)o).tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT))) {
                return true;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Combines the tag with the default encoding's hash, so equal tags always give equal hash
        // codes, as equals needs.
        return (this.tag ^ 0xDE0D66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79AD669E);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("@com.google.firebase.encoders.proto.Protobuf(tag=");
        sb.append(this.tag);
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
