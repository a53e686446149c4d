/*
 * The kinds of file the app tells apart, one constant a file extension (typeName), with its MIME
 * type (value) and list icon (iconRes). Callers store a file's kind by its ordinal (a FileItem's
 * suffix) and test ordinals directly (119 and 120 plain JPEG, 122 WebP, 124 PNG, 125 GIF, 126 and
 * 127 JPEG 2000, 134 the ftyp-boxed AVIF/HEIF family, 2 and 4 packages, 5 audio, 75..84 archives),
 * so each constant keeps the position those tests expect. Positions that no caller names are kept
 * as TYPE_n, with an empty typeName that no extension matches.
 */
package com.tellevo.file.file;

import com.tellevo.file.R;

/**
 * Maps each file kind to an extension, a MIME type and an icon, which the constructor copies into
 * several same-valued fields so callers may read any of the names. There are 147 constants,
 * ordinals 0 to 146, with named kinds at fixed places among placeholders. Static aliases give
 * NONE, WEBP and AVIF further names without adding constants. Because ordinals are stored and
 * compared, a constant can be renamed but not inserted, removed or moved without shifting every
 * later kind.
 */
public enum FileType {
    NONE("", "*/*", R.drawable.otherfile),
    /**
     * A placeholder has an empty MIME type as well as an empty typeName; this one holds ordinal 1
     * so that APK lands on 2.
     */
    TYPE_1("", "", R.drawable.otherfile),
    APK("apk", "application/vnd.android.package-archive", R.drawable.file_icon_apk),
    TYPE_3("", "", R.drawable.otherfile),
    /**
     * Ordinal 4, the second package kind; it shares the APK icon, so the two differ only by
     * extension and MIME type.
     */
    APEX("apex", "application/vnd.android.apex", R.drawable.file_icon_apk),
    /**
     * Ordinal 5 is the audio ordinal; SILKV3 at 6 has the same icon but falls outside that test.
     */
    MP3("mp3", "audio/mpeg", R.drawable.icon_music_large),
    SILKV3("silk", "audio/silk", R.drawable.icon_music_large),
    TYPE_7("", "", R.drawable.otherfile),
    PSD("psd", "image/vnd.adobe.photoshop", R.drawable.icon_jpg),
    TYPE_9("", "", R.drawable.otherfile),
    TYPE_10("", "", R.drawable.otherfile),
    TYPE_11("", "", R.drawable.otherfile),
    TYPE_12("", "", R.drawable.otherfile),
    TYPE_13("", "", R.drawable.otherfile),
    TYPE_14("", "", R.drawable.otherfile),
    TYPE_15("", "", R.drawable.otherfile),
    TYPE_16("", "", R.drawable.otherfile),
    TYPE_17("", "", R.drawable.otherfile),
    TYPE_18("", "", R.drawable.otherfile),
    TYPE_19("", "", R.drawable.otherfile),
    TYPE_20("", "", R.drawable.otherfile),
    TYPE_21("", "", R.drawable.otherfile),
    TYPE_22("", "", R.drawable.otherfile),
    TYPE_23("", "", R.drawable.otherfile),
    TYPE_24("", "", R.drawable.otherfile),
    TYPE_25("", "", R.drawable.otherfile),
    TYPE_26("", "", R.drawable.otherfile),
    TYPE_27("", "", R.drawable.otherfile),
    TYPE_28("", "", R.drawable.otherfile),
    SVG("svg", "image/svg+xml", R.drawable.xml),
    JSON("json", "application/json", R.drawable.txt),
    QTE("qte", "application/qte", R.drawable.otherfile),
    TYPE_32("", "", R.drawable.otherfile),
    TYPE_33("", "", R.drawable.otherfile),
    TYPE_34("", "", R.drawable.otherfile),
    TYPE_35("", "", R.drawable.otherfile),
    TYPE_36("", "", R.drawable.otherfile),
    TYPE_37("", "", R.drawable.otherfile),
    TYPE_38("", "", R.drawable.otherfile),
    TYPE_39("", "", R.drawable.otherfile),
    TYPE_40("", "", R.drawable.otherfile),
    TYPE_41("", "", R.drawable.otherfile),
    TYPE_42("", "", R.drawable.otherfile),
    TYPE_43("", "", R.drawable.otherfile),
    TYPE_44("", "", R.drawable.otherfile),
    TYPE_45("", "", R.drawable.otherfile),
    TYPE_46("", "", R.drawable.otherfile),
    TYPE_47("", "", R.drawable.otherfile),
    TYPE_48("", "", R.drawable.otherfile),
    TYPE_49("", "", R.drawable.otherfile),
    TYPE_50("", "", R.drawable.otherfile),
    TYPE_51("", "", R.drawable.otherfile),
    TYPE_52("", "", R.drawable.otherfile),
    TYPE_53("", "", R.drawable.otherfile),
    TYPE_54("", "", R.drawable.otherfile),
    TYPE_55("", "", R.drawable.otherfile),
    TYPE_56("", "", R.drawable.otherfile),
    TYPE_57("", "", R.drawable.otherfile),
    TYPE_58("", "", R.drawable.otherfile),
    TYPE_59("", "", R.drawable.otherfile),
    TYPE_60("", "", R.drawable.otherfile),
    TYPE_61("", "", R.drawable.otherfile),
    TYPE_62("", "", R.drawable.otherfile),
    TYPE_63("", "", R.drawable.otherfile),
    TYPE_64("", "", R.drawable.otherfile),
    TYPE_65("", "", R.drawable.otherfile),
    TYPE_66("", "", R.drawable.otherfile),
    TYPE_67("", "", R.drawable.otherfile),
    TYPE_68("", "", R.drawable.otherfile),
    TYPE_69("", "", R.drawable.otherfile),
    TYPE_70("", "", R.drawable.otherfile),
    TYPE_71("", "", R.drawable.otherfile),
    TYPE_72("", "", R.drawable.otherfile),
    TYPE_73("", "", R.drawable.otherfile),
    TYPE_74("", "", R.drawable.otherfile),
    /**
     * Ordinal 75 opens the archive range 75..84, which also covers placeholders 76, 78 and 81 to
     * 84; no extension match yields those, so the range in effect holds ZIP, RAR, SEVEN_Z and GZIP
     * (80).
     */
    ZIP("zip", "application/zip", R.drawable.icon_zip),
    TYPE_76("", "", R.drawable.otherfile),
    RAR("rar", "application/x-rar-compressed", R.drawable.icon_rar),
    TYPE_78("", "", R.drawable.otherfile),
    SEVEN_Z("7z", "application/x-7z-compressed", R.drawable.seven_zip),
    GZIP("gz", "application/gzip", R.drawable.icon_zip),
    TYPE_81("", "", R.drawable.otherfile),
    TYPE_82("", "", R.drawable.otherfile),
    TYPE_83("", "", R.drawable.otherfile),
    TYPE_84("", "", R.drawable.otherfile),
    TYPE_85("", "", R.drawable.otherfile),
    TYPE_86("", "", R.drawable.otherfile),
    TYPE_87("", "", R.drawable.otherfile),
    TYPE_88("", "", R.drawable.otherfile),
    TYPE_89("", "", R.drawable.otherfile),
    TYPE_90("", "", R.drawable.otherfile),
    TYPE_91("", "", R.drawable.otherfile),
    TYPE_92("", "", R.drawable.otherfile),
    TYPE_93("", "", R.drawable.otherfile),
    TYPE_94("", "", R.drawable.otherfile),
    TYPE_95("", "", R.drawable.otherfile),
    TYPE_96("", "", R.drawable.otherfile),
    TYPE_97("", "", R.drawable.otherfile),
    TYPE_98("", "", R.drawable.otherfile),
    TYPE_99("", "", R.drawable.otherfile),
    TYPE_100("", "", R.drawable.otherfile),
    TYPE_101("", "", R.drawable.otherfile),
    TYPE_102("", "", R.drawable.otherfile),
    TYPE_103("", "", R.drawable.otherfile),
    TYPE_104("", "", R.drawable.otherfile),
    TYPE_105("", "", R.drawable.otherfile),
    TYPE_106("", "", R.drawable.otherfile),
    TYPE_107("", "", R.drawable.otherfile),
    TYPE_108("", "", R.drawable.otherfile),
    TYPE_109("", "", R.drawable.otherfile),
    TYPE_110("", "", R.drawable.otherfile),
    TYPE_111("", "", R.drawable.otherfile),
    TYPE_112("", "", R.drawable.otherfile),
    TYPE_113("", "", R.drawable.otherfile),
    TYPE_114("", "", R.drawable.otherfile),
    TYPE_115("", "", R.drawable.otherfile),
    TYPE_116("", "", R.drawable.otherfile),
    TYPE_117("", "", R.drawable.otherfile),
    TYPE_118("", "", R.drawable.otherfile),
    /**
     * JPG at 119 and JPEG at 120 are the plain-JPEG ordinals; JFIF at 121 has the same MIME type
     * but lies outside that pair.
     */
    JPG("jpg", "image/jpeg", R.drawable.icon_jpg),
    JPEG("jpeg", "image/jpeg", R.drawable.icon_jpg),
    JFIF("jfif", "image/jpeg", R.drawable.icon_jpg),
    /**
     * Ordinal 122; RIFF aliases this constant, so a kind taken from a RIFF header is 122.
     */
    WEBP("webp", "image/webp", R.drawable.icon_jpg),
    TYPE_123("", "", R.drawable.otherfile),
    PNG("png", "image/png", R.drawable.icon_jpg),
    GIF("gif", "image/gif", R.drawable.icon_jpg),
    /**
     * JP2 at 126 and J2K at 127 share image/jp2, so only the ordinal or typeName tells them apart.
     */
    JP2("jp2", "image/jp2", R.drawable.icon_jpg),
    J2K("j2k", "image/jp2", R.drawable.icon_jpg),
    /**
     * CUR and ICO both give image/x-icon, as TIFF and TIF both give image/tiff, so the MIME value
     * alone cannot pick a single constant.
     */
    CUR("cur", "image/x-icon", R.drawable.icon_jpg),
    BMP("bmp", "image/bmp", R.drawable.icon_jpg),
    TIFF("tiff", "image/tiff", R.drawable.icon_jpg),
    TYPE_131("", "", R.drawable.otherfile),
    ICO("ico", "image/x-icon", R.drawable.icon_jpg),
    WBMP("wbmp", "image/vnd.wap.wbmp", R.drawable.icon_jpg),
    /**
     * Ordinal 134; FTYP aliases it, so a kind taken from an ftyp header is 134, not HEIC's 135 or
     * HEIF's 136.
     */
    AVIF("avif", "image/avif", R.drawable.icon_jpg),
    HEIC("heic", "image/heic", R.drawable.icon_jpg),
    HEIF("heif", "image/heif", R.drawable.icon_jpg),
    TIF("tif", "image/tiff", R.drawable.icon_jpg),
    DNG("dng", "image/x-adobe-dng", R.drawable.icon_jpg),
    TYPE_139("", "", R.drawable.otherfile),
    TYPE_140("", "", R.drawable.otherfile),
    TYPE_141("", "", R.drawable.otherfile),
    AVIFS("avifs", "image/avif-sequence", R.drawable.icon_jpg),
    TYPE_143("", "", R.drawable.otherfile),
    TYPE_144("", "", R.drawable.otherfile),
    TYPE_145("", "", R.drawable.otherfile),
    TYPE_146("", "", R.drawable.otherfile);

    /** The kind of a file that no extension or header matched. */
    public static final FileType UNKNOWN = NONE;
    /**
     * These are further names for NONE, not constants: values() and the ordinals are unchanged,
     * and == NONE holds for them.
     */
    public static final FileType OTHER = NONE;
    public static final FileType DEFAULT = NONE;
    /** A RIFF header is read as WebP, an ftyp box (0000001C) as AVIF. */
    public static final FileType RIFF = WEBP;
    public static final FileType FTYP = AVIF;

    /** The extension, lower case, without the dot. */
    public final String typeName;
    /**
     * The extension text again, unlike the ordinal that a FileItem stores as its suffix.
     */
    public final String suffix;
    public final String label;
    public final String extension;
    /** The MIME type. */
    public final String value;
    /**
     * mimeType and code repeat value, as iconResId and icon repeat iconRes.
     */
    public final String mimeType;
    public final String code;
    /** The icon drawn for files of this kind. */
    public final int iconRes;
    public final int iconResId;
    public final int icon;

    /**
     * Every field is assigned only here, from the three arguments, so the same-valued fields of a
     * constant always agree.
     */
    FileType(String typeName, String value, int iconRes) {
        this.typeName = typeName;
        this.suffix = typeName;
        this.label = typeName;
        this.extension = typeName;
        this.value = value;
        this.mimeType = value;
        this.code = value;
        this.iconRes = iconRes;
        this.iconResId = iconRes;
        this.icon = iconRes;
    }
}
