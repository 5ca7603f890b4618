package filemaster.file.manager.explorer;

public final class BuildConfig {

}
