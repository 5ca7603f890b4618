package com.calvetec.newsfeedsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvetec.newsfeedsdk.utils.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void aNewInstanceReadsWhatAnEarlierOnePutAndNullForAKeyNeverPut() {
        new SpUtil(RuntimeEnvironment.getApplication()).putString("JWT_TOKEN", "token-1");

        SpUtil later = new SpUtil(RuntimeEnvironment.getApplication());
        assertEquals("token-1", later.getString("JWT_TOKEN"));
        assertNull(later.getString("SHARE_MESSAGE"));
    }
}
