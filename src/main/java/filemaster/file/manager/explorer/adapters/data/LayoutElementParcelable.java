package filemaster.file.manager.explorer.adapters.data;

/**
 * One entry of the file list: a file or folder as the list shows it.
 */
public class LayoutElementParcelable {
}
