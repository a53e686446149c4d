/*
 * Tells whether a status code is in the 2xx range, 200 to 299.
 */
package app.common;

public abstract class HttpStatus
{
    /**
     * 是否成功的http状态码
     */
    public static boolean isSuccessCode(int statusCode)
    {
        return statusCode >= 200 && statusCode < 300;
    }
}
