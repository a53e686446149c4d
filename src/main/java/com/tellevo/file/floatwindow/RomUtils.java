/*
 * Identifies which vendor Android build the device runs, mostly by reading system properties and
 * otherwise by matching text in Build fields. Each isX check is independent and reads fresh values
 * on every call. getRomName runs the checks in a fixed order and returns the constant of the first
 * match, falling back to UNKNOWN, while isKnownRom only reports whether any of its listed checks
 * matches. The property-based checks go through getSystemProperty and treat a null or empty value
 * as absent.
 */
package com.tellevo.file.floatwindow;

import android.os.Build;
import android.text.TextUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import sysprop.SystemPropertyUtil;

public class RomUtils {

    public static final String TAG = "RomUtils";

    public static final String MIUI = "MIUI";
    public static final String EMUI = "EMUI";
    public static final String VIVO = "VIVO";
    public static final String FLYME = "FLYME";
    public static final String OPPO = "OPPO";
    public static final String SMARTISAN = "SMARTISAN";
    public static final String QIKU = "QIKU";
    public static final String LETV = "LETV";
    public static final String LENOVO = "LENOVO";
    public static final String NUBIA = "NUBIA";
    public static final String ZTE = "ZTE";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String COOLPAD = "COOLPAD";


    /**
     * Most checks only test that a key yields a non-empty value; the display-id key must also
     * contain the FLYME text.
     */
    public static final String KEY_MIUI_VERSION = "ro.miui.ui.version.name";

    public static final String KEY_EMUI_VERSION = "ro.build.version.emui";

    public static final String KEY_OPPO_VERSION = "ro.build.version.opporom";

    public static final String KEY_VIVO_VERSION = "ro.vivo.os.version";

    public static final String KEY_FLYME_ID = "ro.build.display.id";

    public static final String KEY_LETV_EUI = "ro.letv.eui";

    public static final String SMARTISAN_OS_NAME = "ro.smartisan.version";

    public static final String KEY_LENOVO_VERSION = "ro.lenovo.lvp.version";

    /**
     * True when the EUI property has any non-empty value; its content is not inspected.
     */
    public static boolean isLetv() {
        String letvEUI = getSystemProperty(KEY_LETV_EUI);
        if (!TextUtils.isEmpty(letvEUI)) {
            return true;
        }
        return false;
    }

    /**
     * SOURCE retention drops this marker at compile time, so it only tags getRomName for readers
     * and source tools.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.METHOD)
    public @interface RomName {
    }

    /**
     * The first matching check wins, so a device that sets several vendor properties reports the
     * earliest one. A NUBIA match from isNubiaOrZte still yields ZTE, and isHonor is not
     * consulted.
     */
    @RomName
    public static String getRomName() {
        if (isMiui()) {
            return MIUI;
        } else if (isEmui()) {
            return EMUI;
        } else if (isVivo()) {
            return VIVO;
        } else if (isOppo()) {
            return OPPO;
        } else if (isFlyme()) {
            return FLYME;
        } else if (isSmartisan()) {
            return SMARTISAN;
        } else if (isQiku()) {
            return QIKU;
        } else if (isLetv()) {
            return LETV;
        } else if (isLenovo()) {
            return LENOVO;
        } else if (isNubiaOrZte()) {
            return ZTE;
        } else if (isCoolpad()) {
            return COOLPAD;
        }
        return UNKNOWN;
    }

    /**
     * Passes null as the fallback, so callers use TextUtils.isEmpty, which treats null and an
     * empty string alike.
     */
    public static String getSystemProperty(String propName) {
        return SystemPropertyUtil.get(propName, null);
    }

    public static boolean isQiku() {
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            return manufacturer.toUpperCase().contains(QIKU);
        }
        return false;
    }

    /**
     * Tries the model first, then the fingerprint; either one containing the COOLPAD text in any
     * case is enough.
     */
    public static boolean isCoolpad() {
        String model = Build.MODEL;
        String finger = Build.FINGERPRINT;
        if (!TextUtils.isEmpty(model) && model.toUpperCase().contains(COOLPAD)) {
            return true;
        }
        if (!TextUtils.isEmpty(finger)) {
            return finger.toUpperCase().contains(COOLPAD);
        }
        return false;
    }

    /**
     * An exact match ignoring case on the manufacturer or the brand, not a substring test. Calling
     * equalsIgnoreCase on the literal keeps null fields from throwing.
     */
    public static boolean isHonor() {
        String manufacturer = Build.MANUFACTURER;
        String buildBrand = Build.BRAND;
        return "HONOR".equalsIgnoreCase(manufacturer) || "HONOR".equalsIgnoreCase(buildBrand);
    }

    /**
     * Covers the same checks as getRomName except isSmartisan, so a device matched only by that
     * check is named SMARTISAN yet is not reported as known.
     */
    public static boolean isKnownRom() {
        return isMiui() || isEmui() || isFlyme() || isQiku()
                || isOppo() || isVivo() || isLetv() || isNubiaOrZte()
                || isLenovo() || isCoolpad();
    }

    public static boolean isEmui() {
        String emuiVersion = getSystemProperty(KEY_EMUI_VERSION);
        if (!TextUtils.isEmpty(emuiVersion)) {
            return true;
        }
        return false;
    }

    public static boolean isLenovo() {
        String version = getSystemProperty(KEY_LENOVO_VERSION);
        if (TextUtils.isEmpty(version)){
            return false;
        }
        return true;
    }

    /**
     * A present property is not enough here: the display id must contain the FLYME text after
     * upper-casing, so a lower-case flyme in the id also passes.
     */
    public static boolean isFlyme() {
        String configID = getSystemProperty(KEY_FLYME_ID);
        if (TextUtils.isEmpty(configID)) {
            return false;
        }
        if (configID.toUpperCase().contains(FLYME)) {
            return true;
        }
        return false;
    }

    public static boolean isMiui() {
        String miuiVersion = getSystemProperty(KEY_MIUI_VERSION);
        if (!TextUtils.isEmpty(miuiVersion)) {
            return true;
        }
        return false;
    }

    public static boolean isOppo() {
        String oppoVersion = getSystemProperty(KEY_OPPO_VERSION);
        if (!TextUtils.isEmpty(oppoVersion)) {
            return true;
        }
        return false;
    }

    public static boolean isVivo() {
        String vivoVersion = getSystemProperty(KEY_VIVO_VERSION);
        if (!TextUtils.isEmpty(vivoVersion)) {
            return true;
        }
        return false;
    }

    public static boolean isSmartisan() {
        String smartisanVersion = getSystemProperty(SMARTISAN_OS_NAME);
        if (!TextUtils.isEmpty(smartisanVersion)) {
            return true;
        }
        return false;
    }

    /**
     * The manufacturer is checked for NUBIA or ZTE first. Only if that fails does the fingerprint
     * decide, so an empty manufacturer still allows a fingerprint match.
     */
    public static boolean isNubiaOrZte() {
        String manufacturer = Build.MANUFACTURER;
        String fingerPrint = Build.FINGERPRINT;
        if (!TextUtils.isEmpty(manufacturer)
                && (manufacturer.toUpperCase().contains(NUBIA) || manufacturer.toUpperCase().contains(ZTE))) {
            return true;
        }
        if (!TextUtils.isEmpty(fingerPrint)) {
            boolean isUpper = fingerPrint.toUpperCase().contains(NUBIA) || fingerPrint.toUpperCase().contains(ZTE);
            return isUpper;
        }
        return false;
    }
}
