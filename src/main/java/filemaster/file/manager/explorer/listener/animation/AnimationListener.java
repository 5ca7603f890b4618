/*
 * Declares a single callback, onStop, taking no arguments and returning nothing.
 */
package filemaster.file.manager.explorer.listener.animation;

public interface AnimationListener
{
    void onStop();
}
