// Stands in for the mobile ads SDK's mediation adapter (obfuscated, not served) under its short name (xd3 is its native-adapter wrapper).
package dramerex;

public class k7 {
}
