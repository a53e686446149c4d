/*
 * Holds a document's docId, MIME type, name, InputStream and length in public mutable fields, with
 * getters for all but docId, plus equals, hashCode and toString built over all five fields.
 */
package app.files;

import java.io.InputStream;

public final class SafFileContent {
    public String docId;
    public InputStream inputStream;
    public long length;
    public String mime;
    public String name;

    public final InputStream getInputStream() {
        return this.inputStream;
    }

    public final long getLength() {
        return this.length;
    }

    public final String getMime() {
        return this.mime;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafFileContent)) {
            return false;
        }
        SafFileContent safFileContent = (SafFileContent) obj;
        // Two instances are equal only when the other object is also a SafFileContent, g00.k_2.a
        // accepts each of the four reference fields pairwise, and the lengths match exactly.
        return g00.k_2.a(this.docId, safFileContent.docId) && g00.k_2.a(this.mime, safFileContent.mime) && g00.k_2.a(this.name, safFileContent.name) && g00.k_2.a(this.inputStream, safFileContent.inputStream) && this.length == safFileContent.length;
    }

    @Override
    public final int hashCode() {
        String str = this.mime;
        // The fields are folded with multiplier 31, and a null mime, name or stream adds 0; with
        // only docId hash h set and length 5, the result is h*923521 + 5.
        int docIdAndMime = (this.docId.hashCode() * 31 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int hashCode = (docIdAndMime + (str2 == null ? 0 : str2.hashCode())) * 31;
        InputStream inputStream = this.inputStream;
        return Long.hashCode(this.length) + ((hashCode + (inputStream != null ? inputStream.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.docId;
        String str2 = this.mime;
        String str3 = this.name;
        InputStream inputStream = this.inputStream;
        long j = this.length;
        // The label passed here starts with FileContentSAF, not the class name, so log text shows
        // that prefix.
        StringBuilder sb = dramerex.g_2.s("FileContentSAF(docId=", str, ", mime=", str2, ", name=");
        sb.append(str3);
        sb.append(", inputStream=");
        sb.append(inputStream);
        sb.append(", length=");
        return a50.a_2.n(sb, j, ")");
    }
}
