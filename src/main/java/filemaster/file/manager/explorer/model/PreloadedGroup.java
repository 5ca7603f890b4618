/*
 * Holds a single double percentage value, set directly by callers.
 */
package filemaster.file.manager.explorer.model;

public class PreloadedGroup {
    public double totalPercent;
}
