/*
 * Room DAO of the live wallpapers (table LIVE_WALLPAPER) as WallpaperTask and the wallpaper screens
 * use it: LiveWallpaperDao's database (also read as db), with its insert adapter as
 * wallpaperInserter and its update adapter as fileActions. The same name also holds the area
 * selector's views and a few values of other uses (below).
 */
package app.holder;

import app.callbacks.LiveWallpaperDao;

import cn.talbetor.room.AppDatabase_Impl;

public class SelectorBinding extends LiveWallpaperDao {
    public Object db;
    public Object wallpaperInserter;
    public Object fileActions;

    public SelectorBinding(AppDatabase_Impl database) {
        super(database);
        this.db = database;
        this.wallpaperInserter = new WallpaperInserter(4);
        this.fileActions = new FileActions(4, false);
    }

    // The area selector's window views (kind 8): the selector layout as root and indicator, the
    // capture overlay as overlay (read as view by the hotspot controller).
    public Object root;
    public Object indicator;
    public Object overlay;
    public Object view;

    public SelectorBinding(int kind, Object root, Object indicator, Object overlay) {
        super(null);
        this.root = root;
        this.indicator = indicator;
        this.overlay = overlay;
        this.view = overlay;
    }

    // The file share screen's views: its layout as root, the QR code image, the URL text and the
    // toolbar.
    public Object imageView;
    public Object textView;
    public Object toolbar;

    public SelectorBinding(Object root, Object imageView, Object textView, Object toolbar) {
        super(null);
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.toolbar = toolbar;
    }

    // Values of the holder's other uses, as their callers read them: an XML element's namespace,
    // name and attributes, a measurement event, and the reader and key of a parsed element.
    public Object namespace;
    public Object name;
    public Object attributes;
    public Object event;
    public Object reader;
    public Object key;

    // Values of its use as one polynomial of the lattice signature scheme: coeffs are its 256
    // coefficients, params the scheme's parameters and source the primitives it samples with.
    public Object coeffs;
    public Object params;
    public Object source;

    /** A zero polynomial for the scheme's params, sampling through SHAKE256. */
    public SelectorBinding(app.pqc.LatticeParams params) {
        super(null);
        this.params = params;
        this.coeffs = new int[256];
        this.source = new app.shared.DocumentSource(new app.digest.ShakeHash(256));
    }

    /**
     * Reads two 4-bit candidates from each byte of buf (low nibble first) and keeps those in range
     * for eta (below 15 for eta 2, below 9 for eta 4) as eta - (candidate mod (2 eta + 1)), from
     * offset on, at most len of them; gives how many were kept.
     */
    public static int rejectEta(SelectorBinding poly, int offset, int len, byte[] buf, int bufLen, int eta) {
        int[] coeffs = (int[]) poly.coeffs;
        int count = 0;
        int pos = 0;
        while (count < len && pos < bufLen) {
            int t0 = buf[pos] & 0x0F;
            int t1 = (buf[pos] & 0xFF) >> 4;
            pos++;
            if (eta == 2) {
                if (t0 < 15) {
                    coeffs[offset + count++] = 2 - t0 % 5;
                }
                if (t1 < 15 && count < len) {
                    coeffs[offset + count++] = 2 - t1 % 5;
                }
            } else if (eta == 4) {
                if (t0 < 9) {
                    coeffs[offset + count++] = 4 - t0;
                }
                if (t1 < 9 && count < len) {
                    coeffs[offset + count++] = 4 - t1;
                }
            }
        }
        return count;
    }

    /** Reduces each coefficient mod q = 8380417 to about [-6283009, 6283008], in place. */
    public void normalize() {
        int[] values = (int[]) coeffs;
        for (int i = 0; i < 256; i++) {
            int t = (values[i] + (1 << 22)) >> 23;
            values[i] -= t * 8380417;
        }
    }
}
