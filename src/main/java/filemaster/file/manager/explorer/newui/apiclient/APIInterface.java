package filemaster.file.manager.explorer.newui.apiclient;

import filemaster.file.manager.explorer.newui.appnext.AppNextGetAppsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The AppNext calls: the offer list, asked for at the URL given.
 */
public interface APIInterface {

    /**
     * An absolute URL here replaces the client's base URL; a relative one resolves against it.
     */
    @GET
    Call<AppNextGetAppsResponse> getAppNextApps(@Url String url);
}
