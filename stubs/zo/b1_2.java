// Stand-in for a Firebase Sessions dependency under the short name b1_2 (Firebase Sessions is not served): only
// handed on to the sessions component.
package zo;

public interface b1_2 {
}
