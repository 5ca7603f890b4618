package filemaster.file.manager.explorer.newui.apiclient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the AppNext offer calls. AppNext is an ad service and has no stand-in:
 * the base URL is a setting, pointed at this machine.
 */
public class AppNextAPIClient {

    public static String baseUrl = "http://127.0.0.1/";

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        // The client is rebuilt whenever baseUrl changes. baseUrl should be written as Retrofit
        // prints it, ending in a slash, or every call rebuilds it.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
