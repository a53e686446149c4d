/*
 * Stand-in for an ML Kit component holder under the name the callers use (ML Kit is not served):
 * a configuration registered with the registry, told apart by kind.
 */
package sdkutil;

public final class ConfigHolder {
    public final Object config;
    public final int kind;

    public ConfigHolder(Object config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
