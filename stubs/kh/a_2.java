// Stands in for Play services auth's GoogleAuthException under a short name: the account service
// answered with an error, whose text is the message.
package kh;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
