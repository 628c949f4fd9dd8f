/*
 * Checks that Robolectric starts the application class named in the manifest, and that this class
 * exposes itself through getInstance. It also checks that runOnUIThread runs its work on the main
 * looper and that Ipconfig builds request paths from a local root.
 */
package com.zalritia.xiaocaomei.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zalritia.xiaocaomei.net.Ipconfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void applicationFromManifestStartsAndReadsIpconfig() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());

        final boolean[] ran = {false};
        MyApplication.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ran[0] = true;
            }
        });
        // Idling the main looper runs whatever runOnUIThread posted, and only then is the flag
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);

        assertTrue(Ipconfig.getRootPath().startsWith("http://127.0.0.1:"));
        // getPath appends the name directly to the root path and adds no separator of its own.
        assertEquals(Ipconfig.getRootPath() + "session", Ipconfig.getPath("session"));
    }
}
