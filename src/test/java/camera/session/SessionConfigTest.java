/*
 * Checks that SessionConfig builds a platform SessionConfiguration from wrapped
 * OutputConfigurations. The platform object must hold the same outputs and executor, and each
 * wrapper must unwrap to the very platform object it was given. An input configuration set later
 * through its wrapper must appear both on the config and on that same platform session.
 */
package camera.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionConfigTest {

    @Test
    public void buildsThePlatformSessionFromWrappedOutputs() {
        OutputConfiguration output = new OutputConfiguration(new Size(640, 480), SurfaceTexture.class);
        // A direct executor that runs tasks on the calling thread; only its identity is compared
        // below.
        Executor executor = Runnable::run;
        // The callback is null because the test reads the configuration only and never opens a
        // session.
        CameraCaptureSession.StateCallback callback = null;
        SessionConfig config = new SessionConfig(SessionConfiguration.SESSION_REGULAR,
                Collections.singletonList(OutputConfigWrapper.wrap(output)), executor, callback);

        // `getSessionObject` returns Object, so the cast is needed to read the platform fields.
        SessionConfiguration session = (SessionConfiguration) config.getSessionObject();
        assertEquals(Collections.singletonList(output), session.getOutputConfigurations());
        assertSame(executor, session.getExecutor());
        assertSame(output, ((OutputConfigWrapper) config.getOutputConfigurations().get(0)).unwrap());
        assertNull(config.getInputConfiguration());

        InputConfiguration input = new InputConfiguration(640, 480, ImageFormat.YUV_420_888);
        config.setInputConfiguration(InputConfigWrapper.wrap(input));
        // The setter writes through to the session object fetched earlier, so the config keeps one
        // platform instance rather than building a new one.
        assertSame(input, session.getInputConfiguration());
        assertSame(input, config.getInputConfiguration().unwrap());
    }
}
