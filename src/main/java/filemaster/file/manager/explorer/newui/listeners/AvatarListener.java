package filemaster.file.manager.explorer.newui.listeners;

/**
 * Told which avatar drawable the user tapped.
 */
public interface AvatarListener {
    /**
     * The drawable resource id of the tapped avatar.
     */
    void changeAvatar(Integer avatar);
}
