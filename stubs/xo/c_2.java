// Stand-in for the receiver of the window library's split info updates under its short name: x(splitInfoList)
// is handed each converted list of splits.
package xo;

public interface c_2 {
    void x(Object splitInfoList);
}
