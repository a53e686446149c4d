/*
 * Stand-in for the code getters of zip4j's enums, as the app's copy of zip4j reaches them with the
 * enum values held as ordinal + 1: the compression method's code, the AES version's number and
 * the AES key strength's raw code, from the served enums.
 */
package zipcodes;

import net.lingala.zip4j.model.enums.AesKeyStrength;
import net.lingala.zip4j.model.enums.AesVersion;
import net.lingala.zip4j.model.enums.CompressionMethod;

public final class ZipCodes {
    private ZipCodes() {
    }

    public static int compressionCode(int method) {
        return CompressionMethod.values()[method - 1].getCode();
    }

    public static int versionCode(int version) {
        return AesVersion.values()[version - 1].getVersionNumber();
    }

    public static int strengthCode(int strength) {
        return AesKeyStrength.values()[strength - 1].getRawCode();
    }
}
