/*
 * Callback for results sorted by file type: documents, archives and ebooks arrive as lists of
 * Shareable items, while images, videos and music arrive only as counts.
 */
package com.calvetec.shareme.listeners;

import filemaster.file.manager.explorer.model.Shareable;

import java.util.ArrayList;

public interface GetFileTypesListener {
    void getDocuments(ArrayList<Shareable> fileList);
    void getArchives(ArrayList<Shareable> fileList);
    void getEbooks(ArrayList<Shareable> fileList);
    void getImageCount(int imageCount);
    void getVideosCount(int videosCount);
    void getMusicCount(int musicCount);
}
