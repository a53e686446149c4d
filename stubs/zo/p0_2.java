// Stand-in for Firebase Sessions' settings under the short name p0_2 (Firebase Sessions is not served): only handed
// on to the sessions component.
package zo;

public interface p0_2 {
}
