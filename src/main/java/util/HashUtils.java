/*
 * A step of a generated hashCode: a boolean's hash added to the hash so far, times the
 * multiplier for the next field; digests of bytes and files as hex.
 */
package util;

public final class HashUtils {
    private HashUtils() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The MD5 digest of bytes as lower-case hex (an app signature's fingerprint). */
    public static String hashBytes(byte[] bytes) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Each algorithm's digest of the file in one read, as lower-case hex; null when reading fails. */
    public static java.util.HashMap<String, String> computeHashes(java.io.File file, String[] algorithms) {
        try (java.io.InputStream in = new java.io.FileInputStream(file)) {
            java.security.MessageDigest[] digests = new java.security.MessageDigest[algorithms.length];
            for (int i = 0; i < algorithms.length; i++) {
                digests[i] = java.security.MessageDigest.getInstance(algorithms[i]);
            }
            byte[] buffer = new byte[65536];
            int n;
            while ((n = in.read(buffer)) != -1) {
                for (java.security.MessageDigest digest : digests) {
                    digest.update(buffer, 0, n);
                }
            }
            java.util.HashMap<String, String> map = new java.util.HashMap<>();
            for (int i = 0; i < algorithms.length; i++) {
                StringBuilder sb = new StringBuilder();
                for (byte b : digests[i].digest()) {
                    sb.append(String.format("%02x", b));
                }
                map.put(algorithms[i], sb.toString());
            }
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
