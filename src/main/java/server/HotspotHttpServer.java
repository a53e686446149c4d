package server;

/**
 * The name a download's Content-Disposition header gives the file: the filename parameter, with
 * its quotes taken off; null when the header names none.
 */
public final class HotspotHttpServer {
    private HotspotHttpServer() {
    }

    public static String parseFileName(String contentDisposition) {
        if (contentDisposition == null) {
            return null;
        }
        for (String part : contentDisposition.split(";")) {
            String param = part.trim();
            int eq = param.indexOf('=');
            if (eq > 0 && param.substring(0, eq).trim().equalsIgnoreCase("filename")) {
                String value = param.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
