/*
 * Holds three public long counters that callers read and write directly.
 */
package filemaster.file.manager.explorer.model;

public class CustomObject {
    public long dataIncrement;
    public long oldProgress;
    public long totalProgress;
}
