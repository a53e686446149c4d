// Stands in for a mobile ads SDK message handler base (obfuscated, not served) under its short name (an oq_2 consumes maps).
package dramerex;

public class s3_2 {
}
