/*
 * Stand-in for ML Kit's Barcode (not served) under its short name u37f_2: Ϳ is getBoundingBox, Ԫ
 * getCornerPoints, ހ getRawValue, ރ getValueType (8 a URL, 9 Wi-Fi), ނ getUrl (Ϳ title, Ԩ url) and
 * ބ getWifi (ԩ encryption type, Ԩ password, Ϳ ssid). The values are the ones it was made with.
 */
package u1c2;

import android.graphics.Point;
import android.graphics.Rect;

public class u37f_2 {
    public static final int TYPE_TEXT = 7;
    public static final int TYPE_URL = 8;
    public static final int TYPE_WIFI = 9;

    private final String rawValue;
    private final int valueType;
    private final Rect boundingBox;
    private final Point[] cornerPoints;
    private final UrlBookmark url;
    private final WiFi wifi;

    public u37f_2(String rawValue, int valueType, Rect boundingBox, Point[] cornerPoints, UrlBookmark url, WiFi wifi) {
        this.rawValue = rawValue;
        this.valueType = valueType;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.url = url;
        this.wifi = wifi;
    }

    public Rect Ϳ() {
        return boundingBox;
    }

    public Point[] Ԫ() {
        return cornerPoints;
    }

    public String ހ() {
        return rawValue;
    }

    public int ރ() {
        return valueType;
    }

    public UrlBookmark ނ() {
        return url;
    }

    public WiFi ބ() {
        return wifi;
    }

    public static class UrlBookmark {
        private final String title;
        private final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String Ϳ() {
            return title;
        }

        public String Ԩ() {
            return url;
        }
    }

    public static class WiFi {
        public static final int TYPE_OPEN = 1;
        public static final int TYPE_WPA = 2;
        public static final int TYPE_WEP = 3;

        private final String ssid;
        private final String password;
        private final int encryptionType;

        public WiFi(String ssid, String password, int encryptionType) {
            this.ssid = ssid;
            this.password = password;
            this.encryptionType = encryptionType;
        }

        public String Ϳ() {
            return ssid;
        }

        public String Ԩ() {
            return password;
        }

        public int ԩ() {
            return encryptionType;
        }
    }
}
