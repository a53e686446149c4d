// Stands in for androidx.javascriptengine's JavaScriptIsolate (not served) under another renamed
// name, as the timer message handler takes it. No members are called on it here; it is the script
// isolate t1.n_2 under this name, which the timer tasks (CoroutineTask branches 3 and 4) run scripts in.
package jsengine;

public class JsIsolate extends t1.n_2 {
}
