/*
 * Holds the sandbox an isolate belongs to.
 */
package jssandbox;

public final class SandboxHolder {
    public final JsSandbox sandbox;

    public SandboxHolder(JsSandbox sandbox) {
        this.sandbox = sandbox;
    }
}
