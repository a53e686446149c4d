/*
 * Stand-in for dynamicanimation's MassState under the name the callers use: where a spring-driven
 * value is and how fast it moves after a step.
 */
package spring;

public final class SpringState {
    public float position;
    public float velocity;

    public SpringState(float position, float velocity) {
        this.position = position;
        this.velocity = velocity;
    }
}
