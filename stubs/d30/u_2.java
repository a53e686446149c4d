/*
 * Stand-in for OkHttp's FormBody under the short name u_2 (the app's OkHttp copy): the names and
 * values, already form-encoded by the form builder, sent as application/x-www-form-urlencoded
 * name=value pairs joined by '&', in order.
 */
package d30;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import httpbody.RequestContent;

public final class u_2 extends RequestContent {
    public final List<String> names;
    public final List<String> values;

    public u_2(ArrayList names, ArrayList values) {
        this.names = new ArrayList<String>(names);
        this.values = new ArrayList<String>(values);
    }

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    @Override
    public byte[] bytes() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                text.append('&');
            }
            text.append(names.get(i)).append('=').append(values.get(i));
        }
        return text.toString().getBytes(StandardCharsets.UTF_8);
    }
}
