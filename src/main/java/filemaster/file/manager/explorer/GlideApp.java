/*
 * Gives fragments a Glide entry point that returns the request manager cast to GlideRequests.
 */
package filemaster.file.manager.explorer;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideApp {

  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }

}
