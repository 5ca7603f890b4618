/*
 * Inflates a news-feed layout binding outside any activity and checks that view ids from different
 * R classes resolve to the binding's own fields. The list is reached both through this app's R id
 * and through a fixed number, and a view inside an included layout is reached through another
 * module's R id. assertSame needs the identical View instance, not just an equal one.
 */
package filemaster.file.manager.explorer;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import com.calvetec.newsfeedsdk.databinding.LiveMatchesViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceNumbersTest {
  @Test
  public void viewOfOneTableIsFoundThroughEveryOwnRAndTheRecordedNumber() {
    // With no parent and attachToRoot false, the root is the layout's own top view, and every
    // lookup below searches only that tree.
    LiveMatchesViewBinding binding = LiveMatchesViewBinding.inflate(
        LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false);
    View root = binding.getRoot();
    assertSame(binding.rvLiveMatches, root.findViewById(R.id.rvLiveMatches));
    // com.calvetec.newsfeedsdk.R$id.rvLiveMatches
    assertSame(binding.rvLiveMatches, root.findViewById(2131363504));
    // layoutNoti is the binding of an included layout; its switch is looked up through a different
    // module's R class, and it must still be found from the outer root.
    assertSame(binding.layoutNoti.notificationSwitch,
        root.findViewById(com.calvetec.utils.fileexplorerutil.R.id.notificationSwitch));
  }
}
