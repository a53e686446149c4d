// Retrofit's GsonConverterFactory under the short name a_2 (the other renaming, as xa0.a): a converter factory over
// the Gson of the ep.n_2 stand-in, handing each converter on to the served GsonConverterFactory.
package wa0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class a_2 extends Converter.Factory {
    public final ep.n_2 gson;
    private final GsonConverterFactory factory;

    public a_2(ep.n_2 gson) {
        this.gson = gson;
        this.factory = GsonConverterFactory.create(gson.a);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
