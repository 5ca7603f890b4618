package filemaster.file.manager.explorer.newui.appnext;

import java.util.ArrayList;

/**
 * AppNext's offer list: per app its package and the URLs that report its impression and its
 * install.
 */
public class AppNextGetAppsResponse {
    /**
     * Gson keeps this empty list when the response has no "apps" field.
     */
    public ArrayList<App> apps = new ArrayList<>();

    public static class App {
        public String androidPackage;
        public String pixelImp;
        public String urlApp;
    }
}
