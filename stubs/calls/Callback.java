// Stand-in for Retrofit's Callback (Retrofit is not served), the type Call.enqueue takes: told the
// response of a call, or the failure.
package calls;

public interface Callback {
    void onResponse(Call call, Object response);

    void onFailure(Call call, Throwable error);
}
