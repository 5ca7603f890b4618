package filemaster.file.manager.explorer

/**
 * App-wide values set by one screen for the next: [what] names the list the user came back from.
 */
class Configg {
    companion object {
        /**
         * Empty until a screen sets it; one value process-wide, lost when the process ends.
         */
        var what: String = ""
    }
}
