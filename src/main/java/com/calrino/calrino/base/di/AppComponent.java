/*
 * Exposes the ApiClient that the application's dependency graph supplies.
 */
package com.calrino.calrino.base.di;

import com.calrino.calrino.network.api.ApiClient;

public interface AppComponent {
    ApiClient apiService();
}
