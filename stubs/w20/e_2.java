/*
 * Stand-in for zip4j's FileHeader under its short name (the app carries a renamed copy of zip4j): one entry of a
 * zip file's central directory, with h the compressed size, i the uncompressed size, l the file name and t whether
 * it is encrypted (l is v20.e_2's, the header base the archive listing reads). Made from the
 * served zip4j's FileHeader, which a keeps for handing on.
 */
package w20;

import net.lingala.zip4j.model.FileHeader;

public class e_2 extends v20.e_2 {
    public final FileHeader a;
    public long h;
    public long i;
    public boolean t;

    public e_2(FileHeader header) {
        this.a = header;
        this.h = header.getCompressedSize();
        this.i = header.getUncompressedSize();
        this.l = header.getFileName();
        this.t = header.isEncrypted();
    }
}
