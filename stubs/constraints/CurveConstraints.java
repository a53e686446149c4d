/*
 * Stand-in for Bouncy Castle's constraint check of an EC curve under the name the ECNR code uses.
 * The curve is the app's copy of Bouncy Castle's curve; the real ConstraintUtils takes only its
 * own curve type. The default registrar sets no constraints, so nothing more is checked here than
 * that there is a curve; the caller asks the registrar itself afterwards.
 */
package constraints;

import java.util.Objects;

public final class CurveConstraints {
    private CurveConstraints() {
    }

    public static void check(Object curve) {
        Objects.requireNonNull(curve, "curve");
    }
}
