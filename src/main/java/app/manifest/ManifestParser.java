/*
 * Reads a little-endian binary chunk stream one chunk header at a time, and turns integer
 * attribute values into the textual names used in a manifest. nextChunk reads the common header
 * (type, header size, total size) at the current position, builds a chunk object for that type and
 * leaves the position after the header, so repeated calls walk the stream until it is empty.
 * decodeAttributeValueEnumInt is static and does not touch the buffer: it decodes the six
 * attribute names listed in enumAttributes and returns any other value unchanged.
 */
package app.manifest;

import dramerex.c3_2;
import dramerex.z4_2;

import android.content.pm.ActivityInfo;
import android.content.pm.PermissionInfo;
import android.view.WindowManager;

import androidx.appcompat.app.a0_2;

import app.support2.TaggedHolder;
import app.support4.LittleEndianReader;
import app.support4.StringUtils;

import chunks.Chunk;
import chunks.StringPoolChunk;

import i18n.Locales;

import android.resources.ResourceCache;

import app.support5.IoUtils;

import xmlchunks.ResourceMapChunk;
import xmlchunks.XmlChunk;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;

public final class ManifestParser {
    /**
     * Holds exactly the names that decodeAttributeValueEnumInt has a case for; a name added here
     * without a matching case falls to the default and passes through undecoded.
     */
    public static final HashSet<String> enumAttributes = new HashSet<>(Arrays.asList(
            "screenOrientation", "configChanges", "windowSoftInputMode", "launchMode", "installLocation", "protectionLevel"));
    public final ByteBuffer buffer;
    public final ResourceCache chunkVisitor;
    public Locale locale = Locales.DEFAULT;

    public TaggedHolder resources;
    public a0_2 resourceTable;

    public String[] stringPool;

    public ManifestParser(ByteBuffer _buffer, ResourceCache _chunkVisitor) {
        // The duplicate shares the bytes but has its own position and byte order, and it starts
        // big-endian. Setting little-endian order here is required, and reading never moves the
        // caller's buffer.
        this.buffer = _buffer.duplicate();
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        chunkVisitor = _chunkVisitor;
    }

    /**
     * Parses value as a decimal integer before choosing a case, so a non-numeric value throws
     * NumberFormatException even for a name with no case. Single-valued attributes map to one
     * name, or to a fallback that passes the number and a prefix such as "LaunchMode:" to
     * IoUtils.appendInt. Flag attributes collect several names and join them through
     * StringUtils.join.
     */
    public static String decodeAttributeValueEnumInt(final String attributeName, final String value) {
        final int intValue = Integer.parseInt(value);
        switch (attributeName) {
            case "screenOrientation":
                int orientation = intValue;
                switch (orientation) {
                    case ActivityInfo.SCREEN_ORIENTATION_BEHIND:
                        return "behind";
                    case ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR:
                        return "fullSensor";
                    case ActivityInfo.SCREEN_ORIENTATION_FULL_USER:
                        return "fullUser";
                    case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
                        return "landscape";
                    case ActivityInfo.SCREEN_ORIENTATION_LOCKED:
                        return "locked";
                    case ActivityInfo.SCREEN_ORIENTATION_NOSENSOR:
                        return "nosensor";
                    case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
                        return "portrait";
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE:
                        return "reverseLandscape";
                    case ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT:
                        return "reversePortrait";
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR:
                        return "sensor";
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
                        return "sensorLandscape";
                    case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
                        return "sensorPortrait";
                    case ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED:
                        return "unspecified";
                    case ActivityInfo.SCREEN_ORIENTATION_USER:
                        return "user";
                    case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                        return "userLandscape";
                    case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                        return "userPortrait";
                    default:
                        return IoUtils.appendInt(orientation, new StringBuilder("ScreenOrientation:"));
                }

            case "configChanges":
                // every matching flag is reported
                final ArrayList<String> values = new ArrayList<>();
                boolean added = false;
                // The order of these checks decides the order of the flags. For example, 0x1080
                // (density plus orientation) yields "density" then "orientation".
                if ((intValue & ActivityInfo.CONFIG_DENSITY) != 0) {
                    values.add("density");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_FONT_SCALE) != 0) {
                    values.add("fontScale");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_KEYBOARD) != 0) {
                    values.add("keyboard");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_KEYBOARD_HIDDEN) != 0) {
                    values.add("keyboardHidden");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_LAYOUT_DIRECTION) != 0) {
                    values.add("layoutDirection");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_LOCALE) != 0) {
                    values.add("locale");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_MCC) != 0) {
                    values.add("mcc");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_MNC) != 0) {
                    values.add("mnc");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_NAVIGATION) != 0) {
                    values.add("navigation");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_ORIENTATION) != 0) {
                    values.add("orientation");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_SCREEN_LAYOUT) != 0) {
                    values.add("screenLayout");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_SCREEN_SIZE) != 0) {
                    values.add("screenSize");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_SMALLEST_SCREEN_SIZE) != 0) {
                    values.add("smallestScreenSize");
                    added = true;
                }
                if ((intValue & ActivityInfo.CONFIG_TOUCHSCREEN) != 0) {
                    values.add("touchscreen");
                    added = true;
                }
                // Bit 0x0200 is checked last, so "uiMode" always ends the list when present; when
                // no bit matches, an empty list is joined.
                if ((intValue & 0x0200) != 0) {
                    values.add("uiMode");
                }
                return StringUtils.join(values);

            case "windowSoftInputMode":
                // the adjust bits and the state bits are decoded separately
                final int s = intValue & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
                final int m = intValue & WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE;
                final ArrayList<String> windowSoftInputModes = new ArrayList<>(2);
                // Each group is matched as a whole value: adjust RESIZE with state HIDDEN gives
                // ["adjustResize", "stateHidden"], an unspecified part adds nothing, and with both
                // unspecified the joined list is empty.
                switch (s) {
                    case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE:
                        windowSoftInputModes.add("adjustResize");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING:
                        windowSoftInputModes.add("adjustNothing");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN:
                        windowSoftInputModes.add("adjustPan");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED:
                        break;
                    default:
                        // Unknown adjust and state values are reported in hexadecimal, unlike the
                        // decimal fallbacks of the other attributes.
                        windowSoftInputModes.add("WindowInputModeAdjust:" + Integer.toHexString(s));
                        break;
                }
                switch (m) {
                    case WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN:
                        windowSoftInputModes.add("stateAlwaysHidden");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE:
                        windowSoftInputModes.add("stateAlwaysVisible");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN:
                        windowSoftInputModes.add("stateHidden");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED:
                        windowSoftInputModes.add("stateUnchanged");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE:
                        windowSoftInputModes.add("stateVisible");
                        break;
                    case WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED:
                        break;
                    default:
                        windowSoftInputModes.add("WindowInputModeState:" + Integer.toHexString(m));
                }
                return StringUtils.join(windowSoftInputModes);

            case "protectionLevel":
                // the system and development flags are stripped before the base level is matched
                int ss = intValue;
                final ArrayList<String> protectionLevel = new ArrayList<>(3);
                if ((ss & 0x0010) != 0) {
                    // XOR clears the bit only because the test above proved it set: 0x12 adds
                    // "system" and becomes 0x02, which skips the development check and alone
                    // reaches the base-level switch.
                    ss ^= 0x0010;
                    protectionLevel.add("system");
                }
                if ((ss & 0x0020) != 0) {
                    ss ^= 0x0020;
                    protectionLevel.add("development");
                }
                // A value matching no base level, including one with further bits left, becomes
                // "ProtectionLevel:" plus hex, after any flag names.
                switch (ss) {
                    case PermissionInfo.PROTECTION_NORMAL:
                        protectionLevel.add("normal");
                        break;
                    case PermissionInfo.PROTECTION_DANGEROUS:
                        protectionLevel.add("dangerous");
                        break;
                    case PermissionInfo.PROTECTION_SIGNATURE:
                        protectionLevel.add("signature");
                        break;
                    case PermissionInfo.PROTECTION_SIGNATURE_OR_SYSTEM:
                        protectionLevel.add("signatureOrSystem");
                        break;
                    default:
                        protectionLevel.add("ProtectionLevel:" + Integer.toHexString(ss));
                }
                return
                        StringUtils.join(protectionLevel);

            // Every branch of this inner switch returns, which is why no break follows it; a new
            // case here must also return or it falls into the installLocation case.
            case "launchMode":
                switch (intValue) {
                    case ActivityInfo.LAUNCH_MULTIPLE:
                        return "standard";
                    case ActivityInfo.LAUNCH_SINGLE_TOP:
                        return "singleTop";
                    case ActivityInfo.LAUNCH_SINGLE_TASK:
                        return "singleTask";
                    case ActivityInfo.LAUNCH_SINGLE_INSTANCE:
                        return "singleInstance";
                    default:
                        return IoUtils.appendInt(intValue, new StringBuilder("LaunchMode:"));

                }
            // The codes are literals mapped as written: 0 gives "auto", 1 "internalOnly", 2
            // "preferExternal".
            case "installLocation":
                switch (intValue) {
                    case 0:
                        return "auto";
                    case 2:
                        return "preferExternal";
                    case 1:
                        return "internalOnly";
                    default:
                        return IoUtils.appendInt(intValue, new StringBuilder("installLocation:"));
                }
            // The original string is returned, not the parsed number, so "007" stays "007".
            default:
                return value;
        }


    }

    /**
     * Returns null once no bytes remain; otherwise reads the eight-byte header common to every
     * chunk (two unsigned shorts, one unsigned int) and dispatches on type. An unknown type throws
     * z4_2 after those eight bytes are consumed, and the position is not restored.
     */
    public Chunk nextChunk() throws z4_2 {

        if (!buffer.hasRemaining()) {
            return null;
        }
        // Every seek below is relative to start, so headerSize counts from the type field and
        // includes the eight bytes already read.
        final long start = buffer.position();

        final int type = LittleEndianReader.readUnsignedShort(buffer); // type
        final int headerSize = LittleEndianReader.readUnsignedShort(buffer); // header size
        final long size = LittleEndianReader.readUnsignedInt(buffer); // size

        // after each header the position is moved to start + header size, except for type 3
        switch (type) {
            case 1: {
                final StringPoolChunk poolChunk = new StringPoolChunk(type, size, headerSize);
                // Five header words are read in order; the second and fifth only advance past
                // them. For a 28-byte header the reset below lands where the reads stopped, and
                // for a longer one it skips the extra bytes.
                poolChunk.stringCount = LittleEndianReader.readUnsignedInt(buffer);
                LittleEndianReader.readUnsignedInt(buffer);
                poolChunk.flags = LittleEndianReader.readUnsignedInt(buffer);
                poolChunk.stringsStart = LittleEndianReader.readUnsignedInt(buffer);
                LittleEndianReader.readUnsignedInt(buffer);
                buffer.position((int) (start + headerSize));
                return poolChunk;
            }
            case 3:
                // The position stays at start + 8, so the next nextChunk call reads from inside
                // this chunk's size bytes, not after them.
                return new XmlChunk(type, size, headerSize);
            case 384:
                // Nothing beyond the common eight bytes is read; the seek skips whatever else the
                // header holds.
                buffer.position((int) (start + headerSize));
                return new ResourceMapChunk(type, size, headerSize);
            case 256:
            case 257:
            case 258:
            case 259:
            case 260: {
                final XmlChunk node = new XmlChunk(type, size, headerSize);
                // These two words are read and dropped. With a 16-byte header the reads end
                // exactly at start + headerSize, and the seek covers any longer header.
                LittleEndianReader.readUnsignedInt(buffer);
                LittleEndianReader.readUnsignedInt(buffer);
                buffer.position((int) (start + headerSize));
                return node;
            }
            default:
                throw new z4_2(c3_2.j(type, "Unexpected chunk type:"), 13);
        }
    }

}
