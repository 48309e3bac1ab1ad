/*
 * Assembles the networking graph behind AppComponent by hand. A caller gets an
 * AppComponentBuilder, supplies a ContextModule and optionally an HttpClientModule, and calls
 * build, which constructs the component and runs initialize once. initialize turns the
 * HttpClientModule into an OkHttpClient provider and passes that provider, with the same module,
 * into the ApiClient provider. apiService then asks that provider on every call.
 */
package com.calrino.calrino.base.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.okhttp.ApiServiceFactory;
import com.calrino.calrino.network.okhttp.ContextFactory;
import com.calrino.calrino.network.okhttp.ContextModule;
import com.calrino.calrino.network.okhttp.HttpClientModule;
import com.calrino.calrino.network.okhttp.OkHttpClientFactory;

import okhttp3.OkHttpClient;

public final class AppComponentImpl implements AppComponent {

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    private Provider<ApiClient> apiServiceProvider;
    private Provider<OkHttpClient> okHttpClientProvider;

    private void initialize(final AppComponentBuilder builder) {

        ContextFactory.create(builder.apiModule);
        this.okHttpClientProvider = OkHttpClientFactory.create(builder.okHttpModule);
        // Must come after the line above, because okHttpClientProvider is passed in here; swapping
        // the two would hand the factory null.
        this.apiServiceProvider = ApiServiceFactory.create(builder.okHttpModule, okHttpClientProvider);
    }

    @Override
    public ApiClient apiService() {
        return apiServiceProvider.get();
    }

    private AppComponentImpl(AppComponentBuilder builder) {
        initialize(builder);
    }

    public static final class AppComponentBuilder {
        private ContextModule apiModule;

        private HttpClientModule okHttpModule;

        public AppComponentBuilder okHttpModule(HttpClientModule okHttpModule) {
            // Each setter routes its argument through Preconditions.checkNotNull before storing it.
            this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
            return this;
        }

        public AppComponentBuilder apiModule(ContextModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        public AppComponent build() {
            // ContextModule has no default, so building without apiModule fails at once with an
            // IllegalStateException that names the missing class.
            if (apiModule == null) {
                throw new IllegalStateException(ContextModule.class.getCanonicalName() + " must be set");
            }
            // An absent HttpClientModule is replaced by a freshly constructed default rather than
            // rejected.
            if (okHttpModule == null) {
                this.okHttpModule = new HttpClientModule();
            }
            return new AppComponentImpl(this);
        }

        private AppComponentBuilder() {
        }
    }
}
