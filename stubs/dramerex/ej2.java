// Stands in for a mobile ads SDK value holder (obfuscated, not served) under its short name: h the value a loaded ad's parent takes (v).
package dramerex;

public class ej2 {
    public Object h;
}
