// Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager): a request that carries the header
// "Domain-Name: <name>" is sent to the base URL registered under that name with putDomain; the header
// itself is dropped. with(builder) puts the rewriting interceptor on an OkHttp client.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(rewrite(chain.request()));
            }
        });
    }

    private Request rewrite(Request request) {
        String name = request.header(DOMAIN_NAME);
        // Without the header this stub sends the request unchanged, while the library sends it to
        // its global domain when one has been set.
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domain = domains.get(name);
        if (domain == null) {
            return builder.build();
        }
        // the domain's own path, if any, goes before the request's path
        String prefix = domain.encodedPath().equals("/") ? "" : domain.encodedPath().replaceAll("/$", "");
        HttpUrl url = request.url().newBuilder()
                .scheme(domain.scheme())
                .host(domain.host())
                .port(domain.port())
                .encodedPath(prefix + request.url().encodedPath())
                .build();
        return builder.url(url).build();
    }
}
