// Stands in for the mobile ads SDK's suspending reward listener (obfuscated, not served) under its short name (the continuation as Object, so callers hand it on explicitly):
// a(reward, continuation) tells it of a granted reward. Plain stand-in.
package dramerex;


public interface wb_2 extends fb {
    Object a(Object reward, Object continuation);
}
