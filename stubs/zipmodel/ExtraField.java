/*
 * Stand-in for zip4j's ExtraDataRecord under the name the app's copy of zip4j uses: one extra
 * field of an entry (its id, data size and data).
 */
package zipmodel;

public class ExtraField {
    public long headerId;
    public int size;
    public byte[] data;
}
