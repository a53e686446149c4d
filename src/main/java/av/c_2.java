package av;

/**
 * One kind of error-correction block of a QR code version and level: how many blocks of the kind
 * there are (b_2) and how many data codewords each holds (c).
 */
public final class c_2 {

    public final int b_2;
    public final int c;

    public c_2(int count, int dataCodewords) {
        this.b_2 = count;
        this.c = dataCodewords;
    }
}
