/*
 * Keeps only a user id string; the list argument to the constructor is not stored.
 */
package filemaster.file.manager.explorer.model;

import java.util.ArrayList;

public class UserPackageModel {
    String userId = "";

    public UserPackageModel(String userId, ArrayList<String> lastSync) {
        new ArrayList();
        this.userId = userId;
    }

    public String getUserId() {
        return this.userId;
    }
}
