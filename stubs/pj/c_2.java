// Stand-in for a mobile ads SDK holder under its short name c_2 (not served): a the receiver a request is made for.
package pj;

public class c_2 {
    public Object a;
}
