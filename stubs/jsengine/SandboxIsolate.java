// Stands in for androidx.javascriptengine's JavaScriptIsolate (not served) under a renamed name:
// one isolated JavaScript environment in the sandbox. No members are called.
package jsengine;

public class SandboxIsolate {
}
