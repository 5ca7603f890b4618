package filemaster.file.manager.explorer.object;

/**
 * One file found by a storage analysis (see model.AnalysisDetails).
 */
public class FileDetails {
}
