/*
 * Describes an app's package file for listing and sharing. The constructor reads the modification
 * time and length from the given File, makes a file URI for it and forms the file name. It then
 * wraps these in a Shareable and adds the package name and absolute path to it. Values are read
 * once here, so later changes to the file are not reflected.
 */
package filemaster.file.manager.explorer.model;

import android.content.pm.ApplicationInfo;
import android.net.Uri;

import filemaster.file.manager.explorer.newui.util.AppUtils;

import java.io.File;

public class AppModel {
    public ApplicationInfo appInfo;
    public String MIME_TYPE = "";
    public boolean isSelected = false;
    public Uri uri;
    public long lastModified;
    public long size;
    public String friendlyName = "";
    public Shareable shareableFile;
    public String fileName = "";

    public AppModel(String friendlyName, ApplicationInfo appInfo, String mFileExtension, String pkgName, File file) {
        this.friendlyName = friendlyName;
        // For friendlyName "Notes" and mFileExtension "x" this yields "Notes_x.apk".
        StringBuilder sb = new StringBuilder();
        sb.append(friendlyName);
        sb.append("_");
        sb.append(mFileExtension);
        sb.append(".apk");
        this.fileName = sb.toString();
        this.MIME_TYPE = "application/vnd.android.package-archive";
        long lastModified2 = file.lastModified();
        this.lastModified = lastModified2;
        long length = file.length();
        this.size = length;
        Uri fromFile = Uri.fromFile(file);
        this.uri = fromFile;
        fromFile.toString();
        this.appInfo = appInfo;
        Shareable shareable = new Shareable(AppUtils.getUniqueNumber(), friendlyName, this.fileName, this.MIME_TYPE, this.lastModified, this.size, this.uri, true);
        this.shareableFile = shareable;
        this.shareableFile.packageName = pkgName;
        this.shareableFile.path = file.getAbsolutePath();
    }
}
