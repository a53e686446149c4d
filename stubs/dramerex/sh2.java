// Stands in for a mobile ads SDK component (obfuscated, not served) under its short name: g its measurement session
// client. Plain stand-in.
package dramerex;

public class sh2 {
    public ii2 g = new ii2();
}
