/*
 * Maps an OpenMode to its ordinal for storage, and turns an int back into an OpenMode through
 * OpenMode.getOpenMode.
 */
package filemaster.file.manager.explorer.database.typeconverters;

import filemaster.file.manager.explorer.file_operations.filesystem.OpenMode;

public class OpenModeTypeConverter {
	public static int fromOpenMode(OpenMode openMode) {
		// Reordering the OpenMode constants changes the stored values.
		return openMode.ordinal();
	}

	public static OpenMode fromDatabaseValue(int openModeInt) {
		return OpenMode.getOpenMode(openModeInt);
	}
}
