/*
 * Groups integer code constants; the private constructor blocks outside instances, and INSTANCE is
 * the one object the class makes.
 */
package cn.talbetor.greendao;

final public class SourceType {
    /**
     * Codes are not contiguous: 3, 4 and 6 through 9 are unused.
     */
    public static final int UNKOWN = -1;
    public static final int FILE = 0;
    public static final int FILE_NIO = 1;
    public static final int FILE_SAF = 2;
    public static final int FILE_NATIVE = 5;
    public static final int FILE_LIBSU = 10;
    public static final int FILE_SUI_ROOT = 11;
    public static final int FILE_SUI_ADB = 12;
    public static final int FILE_LIBSUPERUSER = 13;

    public static final SourceType INSTANCE = new SourceType();

    private SourceType() {
    }
}
