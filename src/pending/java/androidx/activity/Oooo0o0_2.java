/*
 * Stores a light and a dark scrim color, a mode code and a Resources-based dark-mode detector, and
 * picks a color from a dark-mode flag. The nested companion builds the shapes the static
 * forwarders offer: detector mode with the uiMode default or a custom detector, fixed light with a
 * never-dark detector, and fixed dark with an always-dark detector and one color in both slots.
 * Callers run the detector on Resources themselves and pass its answer to OooO0oO or OooO0oo; this
 * class never calls the detector.
 */
package androidx.activity;

import android.content.res.Resources;

import colors.ColorValue;
import functions.UnaryFunction;
import interop.GeneratesOverloads;
import interop.StaticMember;
import nullness.NotNullable;
import runtime.ConstructorMarker;
import runtime.NullChecks;

public final class Oooo0o0_2 {
    @NotNullable
    public static final OooO00o_2 OooO0o0 = new OooO00o_2(null);
    // Scrim used when dark mode is off.
    public final int OooO00o_5;
    // Scrim used when dark mode is on.
    public final int OooO0O0_4;
    // 0 = follow detection, 1 = always light, 2 = always dark.
    public final int OooO0OO_4;
    @NotNullable
    public final UnaryFunction<Resources, Boolean> OooO0Oo;

    /**
     * The marker argument is unused; this constructor only delegates to the four-argument
     * constructor.
     */
    public Oooo0o0_2(int lightScrim, int darkScrim, int nightMode, UnaryFunction detectDarkMode, ConstructorMarker marker) {
        this(lightScrim, darkScrim, nightMode, detectDarkMode);
    }

    @StaticMember
    @NotNullable
    public static final Oooo0o0_2 OooO(@ColorValue int lightScrim, @ColorValue int darkScrim) {
        // Builds mode 1 with the never-dark detector.
        return OooO0o0.OooO0o0(lightScrim, darkScrim);
    }

    @StaticMember
    @GeneratesOverloads
    @NotNullable
    public static final Oooo0o0_2 OooO00o(@ColorValue int lightScrim, @ColorValue int darkScrim) {
        // Builds mode 0 with the uiMode-based default detector.
        return OooO0o0.OooO00o(lightScrim, darkScrim);
    }

    @StaticMember
    @GeneratesOverloads
    @NotNullable
    public static final Oooo0o0_2 OooO0O0(@ColorValue int lightScrim, @ColorValue int darkScrim, @NotNullable UnaryFunction<? super Resources, Boolean> detectDarkMode) {
        return OooO0o0.OooO0O0(lightScrim, darkScrim, detectDarkMode);
    }

    @StaticMember
    @NotNullable
    public static final Oooo0o0_2 OooO0OO(@ColorValue int scrim) {
        // Builds mode 2 with scrim in both color slots.
        return OooO0o0.OooO0Oo(scrim);
    }

    public final int OooO0Oo() {
        return this.OooO0O0_4;
    }

    public final int OooO0o() {
        return this.OooO0OO_4;
    }

    @NotNullable
    public final UnaryFunction<Resources, Boolean> OooO0o0() {
        return this.OooO0Oo;
    }

    public final int OooO0oO(boolean darkMode) {
        // Ignores the mode. For example, with light 0x11 and dark 0x22, true gives 0x22 and false
        // gives 0x11.
        return darkMode ? this.OooO0O0_4 : this.OooO00o_5;
    }

    public final int OooO0oo(boolean darkMode) {
        // Mode 0 yields 0 for either flag; any other mode, including 1 and 2, falls through to the
        // plain color pick.
        if (this.OooO0OO_4 == 0) {
            return 0;
        }
        return OooO0oO(darkMode);
    }

    public Oooo0o0_2(int lightScrim, int darkScrim, int nightMode, UnaryFunction<? super Resources, Boolean> detectDarkMode) {
        this.OooO00o_5 = lightScrim;
        this.OooO0O0_4 = darkScrim;
        this.OooO0OO_4 = nightMode;
        // The cast only narrows the generic type; the same function object is kept.
        this.OooO0Oo = (UnaryFunction<Resources, Boolean>) detectDarkMode;
    }

    public static final class OooO00o_2 {
        public OooO00o_2() {
        }

        // Bit 4 of the mask replaces the detector with the uiMode-based default.
        public static Oooo0o0_2 OooO0OO(OooO00o_2 companion, int lightScrim, int darkScrim, UnaryFunction detectDarkMode, int mask, Object ignored) {
            // OooO00o passes mask 4 with a null detector, so the default replaces the null before
            // the null check in OooO0O0. With mask 0, the given detector passes through unchanged.
            // The last argument is never read.
            return companion.OooO0O0(lightScrim, darkScrim, (mask & 4) != 0 ? Oooo0o0_2$OooO00o_2$OooO00o.o0O0oO0o : detectDarkMode);
        }

        @StaticMember
        @GeneratesOverloads
        @NotNullable
        public final Oooo0o0_2 OooO00o(@ColorValue int lightScrim, @ColorValue int darkScrim) {
            return OooO0OO(this, lightScrim, darkScrim, null, 4, null);
        }

        @StaticMember
        @GeneratesOverloads
        @NotNullable
        public final Oooo0o0_2 OooO0O0(@ColorValue int lightScrim, @ColorValue int darkScrim, @NotNullable UnaryFunction<? super Resources, Boolean> detectDarkMode) {
            NullChecks.checkParameter(detectDarkMode, "detectDarkMode");
            // Always mode 0, so OooO0oo returns 0 for these settings.
            return new Oooo0o0_2(lightScrim, darkScrim, 0, detectDarkMode);
        }

        @StaticMember
        @NotNullable
        public final Oooo0o0_2 OooO0Oo(@ColorValue int scrim) {
            // Both colors are equal, so OooO0oO returns scrim for either flag.
            return new Oooo0o0_2(scrim, scrim, 2, Oooo0o0_2$OooO00o_2$OooO0O0.o0O0oO0o);
        }

        @StaticMember
        @NotNullable
        public final Oooo0o0_2 OooO0o0(@ColorValue int lightScrim, @ColorValue int darkScrim) {
            return new Oooo0o0_2(lightScrim, darkScrim, 1, Oooo0o0_2$OooO00o_2$OooO0OO.o0O0oO0o);
        }

        public OooO00o_2(ConstructorMarker marker) {
        }
    }
}
