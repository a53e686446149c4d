/*
 * Stand-in for dynamicanimation's SpringForce under the name the app's copy of the animation
 * handler uses: a damped spring towards finalPosition with the given stiffness and damping ratio.
 * computeState advances a value and its velocity by a time step in milliseconds, by the closed-form
 * motion of a damped harmonic oscillator (over-, critically or under-damped). A value counts as at
 * rest once it is within positionThreshold of the end and slower than velocityThreshold; the
 * defaults are those of a pixel-valued property (3/4 pixel, and 62.5 times that per second).
 */
package spring;

public class SpringModel {
    public double finalPosition = Double.MAX_VALUE;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public double positionThreshold = 0.75;
    public double velocityThreshold = 0.75 * 62.5;

    public SpringModel() {
    }

    public SpringModel(float stiffness, float dampingRatio) {
        this.stiffness = stiffness;
        this.dampingRatio = dampingRatio;
    }

    public SpringState computeState(double position, double velocity, long deltaMillis) {
        double t = deltaMillis / 1000.0;
        double x0 = position - finalPosition;
        double v0 = velocity;
        double w0 = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        if (z > 1.0) {
            double root = w0 * Math.sqrt(z * z - 1.0);
            double g1 = -z * w0 - root;
            double g2 = -z * w0 + root;
            double b = (v0 - g1 * x0) / (g2 - g1);
            double a = x0 - b;
            double e1 = Math.exp(g1 * t);
            double e2 = Math.exp(g2 * t);
            x = a * e1 + b * e2;
            v = a * g1 * e1 + b * g2 * e2;
        } else if (z == 1.0) {
            double b = v0 + w0 * x0;
            double e = Math.exp(-w0 * t);
            x = (x0 + b * t) * e;
            v = b * e - w0 * (x0 + b * t) * e;
        } else {
            double wd = w0 * Math.sqrt(1.0 - z * z);
            double b = (v0 + z * w0 * x0) / wd;
            double e = Math.exp(-z * w0 * t);
            double cos = Math.cos(wd * t);
            double sin = Math.sin(wd * t);
            x = e * (x0 * cos + b * sin);
            v = e * (-z * w0 * (x0 * cos + b * sin) + (-x0 * wd * sin + b * wd * cos));
        }
        return new SpringState((float) (x + finalPosition), (float) v);
    }
}
