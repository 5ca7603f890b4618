/*
 * Wraps a mutable, initially empty list of FileDetails entries for callers to fill.
 */
package filemaster.file.manager.explorer.model;

import filemaster.file.manager.explorer.object.FileDetails;

import java.util.ArrayList;

public class AnalysisDetails {
    public ArrayList<FileDetails> fileDetails = new ArrayList();
}
