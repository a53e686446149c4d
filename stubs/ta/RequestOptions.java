/*
 * Stand-in for Glide's RequestOptions under the name the app's module uses: as ta.e_2, with v (set) giving this type
 * back; the options are the served RequestOptions kept in real.
 */
package ta;

import com.bumptech.glide.load.Option;

public class RequestOptions extends e_2 {
    @Override
    public RequestOptions v(Option option, Object value) {
        return (RequestOptions) super.v(option, value);
    }
}
