/* Stand-in for svgandroid's SVGBuilder under its short name (svgandroid not served): reads the SVG document from the stream in Ϳ and draws it into a Picture. Shapes (path, rect, circle, ellipse, line, polyline, polygon), groups, transforms, fill and stroke colours and opacities are drawn; text, gradients, patterns and filters are not. */
package com.larvalabs.svgandroid;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class u52a_2 {
    /** The SVG document to read. */
    public InputStream Ϳ;

    /** Reads the document and draws it. Throws IllegalArgumentException when it cannot be read. */
    public u528_2 Ϳ() {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(Ϳ, null);
            Picture picture = new Picture();
            Canvas canvas = null;
            ArrayDeque<Style> styles = new ArrayDeque<>();
            ArrayDeque<Boolean> restores = new ArrayDeque<>();
            styles.push(new Style());
            int skipDepth = 0;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = localName(parser.getName());
                    if (skipDepth > 0 || isSkipped(name)) {
                        skipDepth++;
                        continue;
                    }
                    Map<String, String> attrs = attributes(parser);
                    if (canvas == null) {
                        canvas = begin(picture, name, attrs);
                    }
                    Style style = styles.peek().inherit(attrs);
                    styles.push(style);
                    String transform = attrs.get("transform");
                    boolean saved = transform != null;
                    if (saved) {
                        canvas.save();
                        canvas.concat(transform(transform));
                    }
                    restores.push(saved);
                    Path shape = shape(name, attrs);
                    if (shape != null) {
                        draw(canvas, shape, style);
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if (skipDepth > 0) {
                        skipDepth--;
                        continue;
                    }
                    if (!restores.isEmpty()) {
                        if (restores.pop()) {
                            canvas.restore();
                        }
                        styles.pop();
                    }
                }
            }
            if (canvas == null) {
                throw new IllegalArgumentException("No SVG element found");
            }
            picture.endRecording();
            return new u528_2(picture);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            // Anything else that fails, such as malformed XML or a stream error, comes out as
            // IllegalArgumentException. svgandroid itself reports read failures as its own
            // SVGParseException.
            throw new IllegalArgumentException("Cannot read SVG", e);
        }
    }

    /**
     * Gradient elements are skipped whole here, so a fill or stroke of url(#…) makes
     * Color.parseColor throw and paint keeps the inherited colour. svgandroid instead builds a
     * shader from the referenced gradient.
     */
    private static boolean isSkipped(String name) {
        return name.equals("defs") || name.equals("title") || name.equals("desc") || name.equals("metadata")
                || name.equals("style") || name.equals("clipPath") || name.equals("mask") || name.equals("symbol")
                || name.equals("linearGradient") || name.equals("radialGradient") || name.equals("pattern")
                || name.equals("filter") || name.equals("text");
    }

    private static String localName(String name) {
        int colon = name.indexOf(':');
        return colon < 0 ? name : name.substring(colon + 1);
    }

    private static Map<String, String> attributes(XmlPullParser parser) {
        Map<String, String> attrs = new HashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attrs.put(localName(parser.getAttributeName(i)), parser.getAttributeValue(i));
        }
        String style = attrs.get("style");
        if (style != null) {
            for (String part : style.split(";")) {
                int colon = part.indexOf(':');
                if (colon > 0) {
                    attrs.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
                }
            }
        }
        return attrs;
    }

    /** Starts recording at the size of the root element and maps its viewBox onto it. */
    private static Canvas begin(Picture picture, String name, Map<String, String> attrs) {
        float[] box = null;
        String viewBox = attrs.get("viewBox");
        if (viewBox != null) {
            float[] v = numbers(viewBox);
            if (v.length == 4 && v[2] > 0 && v[3] > 0) {
                box = v;
            }
        }
        float width = length(attrs.get("width"), box != null ? box[2] : 100f, box != null ? box[2] : 100f);
        float height = length(attrs.get("height"), box != null ? box[3] : 100f, box != null ? box[3] : 100f);
        Canvas canvas = picture.beginRecording(Math.max(1, Math.round(width)), Math.max(1, Math.round(height)));
        if (box != null) {
            float scale = Math.min(width / box[2], height / box[3]);
            canvas.translate((width - box[2] * scale) / 2f, (height - box[3] * scale) / 2f);
            canvas.scale(scale, scale);
            canvas.translate(-box[0], -box[1]);
        }
        return canvas;
    }

    private static float length(String value, float whole, float fallback) {
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        value = value.trim();
        try {
            if (value.endsWith("%")) {
                return whole * Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
            }
            int end = value.length();
            while (end > 0 && Character.isLetter(value.charAt(end - 1))) {
                end--;
            }
            return Float.parseFloat(value.substring(0, end));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float attr(Map<String, String> attrs, String name) {
        return length(attrs.get(name), 0f, 0f);
    }

    private static Path shape(String name, Map<String, String> a) {
        Path path = new Path();
        switch (name) {
            case "path":
                String d = a.get("d");
                if (d == null) {
                    return null;
                }
                new PathParser(d, path).parse();
                return path;
            case "rect": {
                float x = attr(a, "x"), y = attr(a, "y"), w = attr(a, "width"), h = attr(a, "height");
                if (w <= 0 || h <= 0) {
                    return null;
                }
                float rx = attr(a, "rx"), ry = attr(a, "ry");
                if (rx == 0) {
                    rx = ry;
                }
                if (ry == 0) {
                    ry = rx;
                }
                if (rx > 0) {
                    path.addRoundRect(new RectF(x, y, x + w, y + h), Math.min(rx, w / 2), Math.min(ry, h / 2), Path.Direction.CW);
                } else {
                    path.addRect(x, y, x + w, y + h, Path.Direction.CW);
                }
                return path;
            }
            case "circle": {
                float r = attr(a, "r");
                if (r <= 0) {
                    return null;
                }
                path.addCircle(attr(a, "cx"), attr(a, "cy"), r, Path.Direction.CW);
                return path;
            }
            case "ellipse": {
                float cx = attr(a, "cx"), cy = attr(a, "cy"), rx = attr(a, "rx"), ry = attr(a, "ry");
                if (rx <= 0 || ry <= 0) {
                    return null;
                }
                path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                return path;
            }
            case "line":
                path.moveTo(attr(a, "x1"), attr(a, "y1"));
                path.lineTo(attr(a, "x2"), attr(a, "y2"));
                return path;
            case "polyline":
            case "polygon": {
                float[] p = numbers(a.get("points") == null ? "" : a.get("points"));
                if (p.length < 4) {
                    return null;
                }
                path.moveTo(p[0], p[1]);
                for (int i = 2; i + 1 < p.length; i += 2) {
                    path.lineTo(p[i], p[i + 1]);
                }
                if (name.equals("polygon")) {
                    path.close();
                }
                return path;
            }
            default:
                return null;
        }
    }

    private static void draw(Canvas canvas, Path path, Style style) {
        if (style.fill != null) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(withAlpha(style.fill, style.opacity * style.fillOpacity));
            path.setFillType(style.evenOdd ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
            canvas.drawPath(path, paint);
        }
        if (style.stroke != null && style.strokeWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(style.strokeWidth);
            paint.setStrokeCap(style.cap);
            paint.setStrokeJoin(style.join);
            paint.setColor(withAlpha(style.stroke, style.opacity * style.strokeOpacity));
            canvas.drawPath(path, paint);
        }
    }

    private static int withAlpha(int color, float opacity) {
        int alpha = Math.round(((color >>> 24) & 0xFF) * Math.max(0f, Math.min(1f, opacity)));
        return (alpha << 24) | (color & 0xFFFFFF);
    }

    /** Parses a transform list into one matrix. */
    static Matrix transform(String value) {
        Matrix result = new Matrix();
        int i = 0;
        while (i < value.length()) {
            int open = value.indexOf('(', i);
            int close = open < 0 ? -1 : value.indexOf(')', open);
            if (open < 0 || close < 0) {
                break;
            }
            String op = value.substring(i, open).replace(",", " ").trim();
            float[] n = numbers(value.substring(open + 1, close));
            Matrix m = new Matrix();
            switch (op) {
                case "matrix":
                    if (n.length == 6) {
                        m.setValues(new float[] {n[0], n[2], n[4], n[1], n[3], n[5], 0, 0, 1});
                    }
                    break;
                case "translate":
                    if (n.length > 0) {
                        m.setTranslate(n[0], n.length > 1 ? n[1] : 0);
                    }
                    break;
                case "scale":
                    if (n.length > 0) {
                        m.setScale(n[0], n.length > 1 ? n[1] : n[0]);
                    }
                    break;
                case "rotate":
                    if (n.length == 3) {
                        m.setRotate(n[0], n[1], n[2]);
                    } else if (n.length > 0) {
                        m.setRotate(n[0]);
                    }
                    break;
                case "skewX":
                    if (n.length > 0) {
                        m.setSkew((float) Math.tan(Math.toRadians(n[0])), 0);
                    }
                    break;
                case "skewY":
                    if (n.length > 0) {
                        m.setSkew(0, (float) Math.tan(Math.toRadians(n[0])));
                    }
                    break;
                default:
                    break;
            }
            result.preConcat(m);
            i = close + 1;
        }
        return result;
    }

    /** The numbers in a list separated by spaces or commas ("1,2 3-4" gives 1, 2, 3, -4). */
    static float[] numbers(String s) {
        NumberScanner scanner = new NumberScanner(s);
        float[] out = new float[8];
        int count = 0;
        while (scanner.hasNumber()) {
            if (count == out.length) {
                out = java.util.Arrays.copyOf(out, count * 2);
            }
            out[count++] = scanner.next();
        }
        return java.util.Arrays.copyOf(out, count);
    }

    /** Reads numbers one by one from SVG number lists and path data. */
    static final class NumberScanner {
        private final String s;
        int pos;

        NumberScanner(String s) {
            this.s = s;
        }

        void skipSeparators() {
            while (pos < s.length() && (Character.isWhitespace(s.charAt(pos)) || s.charAt(pos) == ',')) {
                pos++;
            }
        }

        boolean hasNumber() {
            skipSeparators();
            if (pos >= s.length()) {
                return false;
            }
            char c = s.charAt(pos);
            return Character.isDigit(c) || c == '-' || c == '+' || c == '.';
        }

        float next() {
            skipSeparators();
            int start = pos;
            if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
                pos++;
            }
            boolean dot = false;
            while (pos < s.length()) {
                char c = s.charAt(pos);
                if (Character.isDigit(c)) {
                    pos++;
                } else if (c == '.' && !dot) {
                    dot = true;
                    pos++;
                } else if ((c == 'e' || c == 'E') && pos + 1 < s.length()) {
                    pos++;
                    if (s.charAt(pos) == '-' || s.charAt(pos) == '+') {
                        pos++;
                    }
                    while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                        pos++;
                    }
                    break;
                } else {
                    break;
                }
            }
            if (start == pos) {
                throw new IllegalArgumentException("Number expected at " + start + " in \"" + s + "\"");
            }
            return Float.parseFloat(s.substring(start, pos));
        }

        /** An arc flag: a single 0 or 1 that may stand right before the next number. */
        boolean flag() {
            skipSeparators();
            if (pos >= s.length()) {
                throw new IllegalArgumentException("Arc flag expected in \"" + s + "\"");
            }
            return s.charAt(pos++) == '1';
        }
    }

    /** Turns path data (the d attribute) into a Path. */
    static final class PathParser {
        private final NumberScanner in;
        private final String d;
        private final Path path;
        private float x;
        private float y;
        private float startX;
        private float startY;
        private float lastControlX;
        private float lastControlY;
        private char last;

        PathParser(String d, Path path) {
            this.d = d;
            this.in = new NumberScanner(d);
            this.path = path;
        }

        void parse() {
            char command = 0;
            while (true) {
                in.skipSeparators();
                if (in.pos >= d.length()) {
                    return;
                }
                char c = d.charAt(in.pos);
                if (Character.isLetter(c) && c != 'e' && c != 'E') {
                    command = c;
                    in.pos++;
                } else if (command == 0) {
                    throw new IllegalArgumentException("Path data must start with a command: " + d);
                } else if (command == 'M') {
                    command = 'L';
                } else if (command == 'm') {
                    command = 'l';
                }
                run(command);
                if (command == 'Z' || command == 'z') {
                    command = 0;
                }
            }
        }

        private void run(char command) {
            boolean rel = Character.isLowerCase(command);
            float ox = rel ? x : 0;
            float oy = rel ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + in.next();
                    y = oy + in.next();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + in.next();
                    y = oy + in.next();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + in.next();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + in.next();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + in.next(), y1 = oy + in.next();
                    float x2 = ox + in.next(), y2 = oy + in.next();
                    x = ox + in.next();
                    y = oy + in.next();
                    path.cubicTo(x1, y1, x2, y2, x, y);
                    lastControlX = x2;
                    lastControlY = y2;
                    break;
                }
                case 'S': {
                    float x1 = x, y1 = y;
                    char prev = Character.toUpperCase(last);
                    if (prev == 'C' || prev == 'S') {
                        x1 = 2 * x - lastControlX;
                        y1 = 2 * y - lastControlY;
                    }
                    float x2 = ox + in.next(), y2 = oy + in.next();
                    x = ox + in.next();
                    y = oy + in.next();
                    path.cubicTo(x1, y1, x2, y2, x, y);
                    lastControlX = x2;
                    lastControlY = y2;
                    break;
                }
                case 'Q': {
                    float x1 = ox + in.next(), y1 = oy + in.next();
                    x = ox + in.next();
                    y = oy + in.next();
                    path.quadTo(x1, y1, x, y);
                    lastControlX = x1;
                    lastControlY = y1;
                    break;
                }
                case 'T': {
                    float x1 = x, y1 = y;
                    char prev = Character.toUpperCase(last);
                    if (prev == 'Q' || prev == 'T') {
                        x1 = 2 * x - lastControlX;
                        y1 = 2 * y - lastControlY;
                    }
                    x = ox + in.next();
                    y = oy + in.next();
                    path.quadTo(x1, y1, x, y);
                    lastControlX = x1;
                    lastControlY = y1;
                    break;
                }
                case 'A': {
                    float rx = Math.abs(in.next()), ry = Math.abs(in.next());
                    float rotation = in.next();
                    boolean large = in.flag();
                    boolean sweep = in.flag();
                    float x2 = ox + in.next(), y2 = oy + in.next();
                    arc(x, y, x2, y2, rx, ry, rotation, large, sweep);
                    x = x2;
                    y = y2;
                    break;
                }
                case 'Z':
                    path.close();
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown path command '" + command + "' in " + d);
            }
            last = command;
        }

        /** An elliptical arc from (x1, y1) to (x2, y2) (SVG 1.1, appendix F.6). */
        private void arc(float x1, float y1, float x2, float y2, float rx, float ry, float rotation,
                boolean large, boolean sweep) {
            if (rx == 0 || ry == 0 || (x1 == x2 && y1 == y2)) {
                path.lineTo(x2, y2);
                return;
            }
            double phi = Math.toRadians(rotation);
            double cos = Math.cos(phi), sin = Math.sin(phi);
            double dx = (x1 - x2) / 2.0, dy = (y1 - y2) / 2.0;
            double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
            double rxs = (double) rx * rx, rys = (double) ry * ry;
            double lambda = px * px / rxs + py * py / rys;
            if (lambda > 1) {
                double scale = Math.sqrt(lambda);
                rx *= scale;
                ry *= scale;
                rxs = (double) rx * rx;
                rys = (double) ry * ry;
            }
            double num = rxs * rys - rxs * py * py - rys * px * px;
            double den = rxs * py * py + rys * px * px;
            double coef = den == 0 ? 0 : Math.sqrt(Math.max(0, num / den));
            if (large == sweep) {
                coef = -coef;
            }
            double cxp = coef * rx * py / ry, cyp = -coef * ry * px / rx;
            double cx = cos * cxp - sin * cyp + (x1 + x2) / 2.0;
            double cy = sin * cxp + cos * cyp + (y1 + y2) / 2.0;
            double start = angle(1, 0, (px - cxp) / rx, (py - cyp) / ry);
            double extent = angle((px - cxp) / rx, (py - cyp) / ry, (-px - cxp) / rx, (-py - cyp) / ry);
            if (!sweep && extent > 0) {
                extent -= 360;
            } else if (sweep && extent < 0) {
                extent += 360;
            }
            RectF oval = new RectF((float) (cx - rx), (float) (cy - ry), (float) (cx + rx), (float) (cy + ry));
            if (rotation == 0) {
                path.arcTo(oval, (float) start, (float) extent, false);
                return;
            }
            Path arc = new Path();
            arc.moveTo(x1, y1);
            Matrix toEllipse = new Matrix();
            toEllipse.setRotate(rotation, (float) cx, (float) cy);
            Matrix inverse = new Matrix();
            toEllipse.invert(inverse);
            arc.transform(inverse);
            arc.arcTo(oval, (float) start, (float) extent, false);
            arc.transform(toEllipse);
            path.addPath(arc);
            path.lineTo(x2, y2);
        }

        private static double angle(double ux, double uy, double vx, double vy) {
            double a = Math.toDegrees(Math.atan2(uy, ux));
            double b = Math.toDegrees(Math.atan2(vy, vx));
            double r = b - a;
            while (r > 180) {
                r -= 360;
            }
            while (r < -180) {
                r += 360;
            }
            return r;
        }
    }

    /** The painting properties in force for an element, inherited from its parents. */
    static final class Style {
        Integer fill = 0xFF000000;
        Integer stroke;
        float strokeWidth = 1f;
        float opacity = 1f;
        float fillOpacity = 1f;
        float strokeOpacity = 1f;
        boolean evenOdd;
        Paint.Cap cap = Paint.Cap.BUTT;
        Paint.Join join = Paint.Join.MITER;

        Style inherit(Map<String, String> a) {
            Style s = new Style();
            s.fill = fill;
            s.stroke = stroke;
            s.strokeWidth = strokeWidth;
            s.opacity = opacity;
            s.fillOpacity = fillOpacity;
            s.strokeOpacity = strokeOpacity;
            s.evenOdd = evenOdd;
            s.cap = cap;
            s.join = join;
            if (a.containsKey("fill")) {
                s.fill = paint(a.get("fill"), fill);
            }
            if (a.containsKey("stroke")) {
                s.stroke = paint(a.get("stroke"), stroke);
            }
            if (a.containsKey("stroke-width")) {
                s.strokeWidth = length(a.get("stroke-width"), 0f, strokeWidth);
            }
            if (a.containsKey("opacity")) {
                s.opacity = opacity * number(a.get("opacity"), 1f);
            }
            if (a.containsKey("fill-opacity")) {
                s.fillOpacity = number(a.get("fill-opacity"), 1f);
            }
            if (a.containsKey("stroke-opacity")) {
                s.strokeOpacity = number(a.get("stroke-opacity"), 1f);
            }
            if (a.containsKey("fill-rule")) {
                s.evenOdd = "evenodd".equals(a.get("fill-rule"));
            }
            String capValue = a.get("stroke-linecap");
            if ("round".equals(capValue)) {
                s.cap = Paint.Cap.ROUND;
            } else if ("square".equals(capValue)) {
                s.cap = Paint.Cap.SQUARE;
            } else if ("butt".equals(capValue)) {
                s.cap = Paint.Cap.BUTT;
            }
            String joinValue = a.get("stroke-linejoin");
            if ("round".equals(joinValue)) {
                s.join = Paint.Join.ROUND;
            } else if ("bevel".equals(joinValue)) {
                s.join = Paint.Join.BEVEL;
            } else if ("miter".equals(joinValue)) {
                s.join = Paint.Join.MITER;
            }
            return s;
        }

        private static float number(String value, float fallback) {
            try {
                return Float.parseFloat(value.trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        /** A colour, null for "none", or the inherited one for anything this reader does not paint. */
        private static Integer paint(String value, Integer inherited) {
            if (value == null) {
                return inherited;
            }
            value = value.trim().toLowerCase(Locale.ROOT);
            if (value.equals("none") || value.equals("transparent")) {
                return null;
            }
            if (value.startsWith("#")) {
                String hex = value.substring(1);
                if (hex.length() == 3) {
                    hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
                }
                try {
                    if (hex.length() == 6) {
                        return 0xFF000000 | Integer.parseInt(hex, 16);
                    }
                } catch (NumberFormatException e) {
                    return inherited;
                }
                return inherited;
            }
            if (value.startsWith("rgb(") && value.endsWith(")")) {
                String[] parts = value.substring(4, value.length() - 1).split(",");
                if (parts.length == 3) {
                    int[] c = new int[3];
                    for (int i = 0; i < 3; i++) {
                        String p = parts[i].trim();
                        float v = p.endsWith("%") ? number(p.substring(0, p.length() - 1), 0f) * 2.55f : number(p, 0f);
                        c[i] = Math.max(0, Math.min(255, Math.round(v)));
                    }
                    return 0xFF000000 | (c[0] << 16) | (c[1] << 8) | c[2];
                }
                return inherited;
            }
            try {
                return android.graphics.Color.parseColor(value);
            } catch (IllegalArgumentException e) {
                return inherited;
            }
        }
    }
}
