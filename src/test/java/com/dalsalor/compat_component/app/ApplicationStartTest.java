package com.dalsalor.compat_component.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.init.AppInitializer;
import com.dalsalor.common.utils.PreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/** The application of the manifest, and the privacy consent that holds back the SDKs until it is given. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.shared();
    }

    @Test
    public void theSdksStartOnlyAfterThePrivacyConsent() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof BuffApplication);
        assertEquals(app, BuffApplication.instance);

        // A first start: the consent has not been given, so the SDKs stay off.
        AppInitializer.initSdks(app);
        assertFalse(AppInitializer.INSTANCE.getInitialized().get());

        // Agreeing clears the first-open flag (as the splash's agree button does); then they start.
        PreferencesUtils.putBoolean(app, "first_open_private_1", false);
        AppInitializer.initSdks(app);
        assertTrue(AppInitializer.INSTANCE.getInitialized().get());
    }
}
