/*
 * Holds certificate details (DER bytes, MD5 strings, signature algorithm and validity dates) in
 * public fields. The copy constructor produces a kind-1 instance whose toString renders them as
 * labelled lines, while the no-argument constructor gives kind 0, which falls back to Object's
 * toString.
 */
package app.support;

import java.util.Date;

public final class CertInfo {
    /**
     * Fixed at construction: 0 from the no-argument constructor, 1 from the copy constructor; only
     * 1 selects the labelled text.
     */
    public final int kind;
    public byte[] certDer;
    public String certMd5;
    public String signAlgorithm;
    public Date validFrom;
    public Date validTo;
    public String certBase64Md5;

    public CertInfo() {
        this.kind = 0;
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                StringBuilder builder = new StringBuilder("signAlgorithm:\t");
                builder.append(this.signAlgorithm);
                builder.append("\n");
                builder.append("certBase64Md5:\t");
                builder.append(this.certBase64Md5);
                builder.append("\n");
                builder.append("certMd5:\t");
                builder.append(this.certMd5);
                // The date range is appended directly after the MD5 value with no newline;
                // validFrom and validTo must be non-null here or toString throws
                // NullPointerException.
                builder.append("" + this.validFrom.toString() + "->" + this.validTo.toString());
                return builder.toString();
            default:
                break;
        }
        return super.toString();
    }


    /**
     * Assigns field references, so the DER array and Date objects are shared with the source
     * instance rather than duplicated.
     */
    public CertInfo(CertInfo certInfo) {
        this.kind = 1;
        this.signAlgorithm = certInfo.signAlgorithm;
        this.validFrom = certInfo.validFrom;
        this.validTo = certInfo.validTo;
        this.certDer = certInfo.certDer;
        this.certBase64Md5 = certInfo.certBase64Md5;
        this.certMd5 = certInfo.certMd5;
    }
}
