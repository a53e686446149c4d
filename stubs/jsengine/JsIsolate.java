// Stands in for androidx.javascriptengine's JavaScriptIsolate (not served) under another renamed
// name, as the timer message handler takes it. No members are called.
package jsengine;

public class JsIsolate {
}
