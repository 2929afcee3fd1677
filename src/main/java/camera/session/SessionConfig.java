/*
 * Holds the settings for creating a camera2 capture session behind one API that works both below
 * and above API 28. The constructor chooses an implementation once, and every getter, setter,
 * equals and hashCode forwards to it. ApiLevel28SessionImpl stores values in a platform
 * SessionConfiguration plus a wrapped copy of its outputs. LegacySessionImpl holds them in its own
 * fields. The static helpers convert between OutputConfigWrapper lists and platform
 * OutputConfiguration lists.
 */
package camera.session;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfig {

    /**
     * Chosen by API level in the constructor and never replaced, so a config keeps one storage
     * strategy for its whole life.
     */
    private final SessionImpl impl;

    public SessionConfig(int sessionType, List<OutputConfigWrapper> outputs,
                         Executor executor, CameraCaptureSession.StateCallback cb) {

        // The platform SessionConfiguration only exists from API 28 on
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            impl = new LegacySessionImpl(sessionType, outputs, executor, cb);
        }else {
            impl = new ApiLevel28SessionImpl(sessionType, outputs, executor, cb);
        }
    }



    /**
     * Unwraps each wrapper in order into a new list; a wrapper whose unwrap result is not an
     * OutputConfiguration fails the cast with ClassCastException. An empty input gives an empty
     * list.
     */
    public static List toPlatformOutputConfigurations(
            List<OutputConfigWrapper> outputs) {
        List<OutputConfiguration> outputConfigs = new ArrayList<>(outputs.size());
        for (var ow : outputs) {
            outputConfigs.add((OutputConfiguration) ow.unwrap());
        }

        return outputConfigs;
    }

    /**
     * Reverse of the helper above: wraps each platform output in order, and is used when a
     * platform SessionConfiguration is adopted.
     */
    static List fromPlatformOutputConfigurations(
            List<OutputConfiguration> configs) {
        List<OutputConfigWrapper> wrappers = new ArrayList<>(configs.size());
        for (var config : configs) {
            wrappers.add(OutputConfigWrapper.wrap(config));
        }

        return wrappers;
    }

    public Executor getExecutor() {
        return impl.getExecutor();
    }

    public InputConfigWrapper getInputConfiguration() {
        return impl.getInputConfiguration();
    }

    public List getOutputConfigurations() {
        return impl.getOutputConfigurations();
    }

    public int getSessionType() {
        return impl.getSessionType();
    }

    public CameraCaptureSession.StateCallback getStateCallback() {
        return impl.getStateCallback();
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof SessionConfig)) return false;

        // Each impl's equals checks its own class, so a legacy config never equals an API 28 one,
        // even with the same values.
        return impl.equals(((SessionConfig)o).impl);
    }

    public void setInputConfiguration(InputConfigWrapper inputConfig) {
        impl.setInputConfiguration(inputConfig);
    }

    public void setSessionParameters(CaptureRequest params) {
        impl.setSessionParameters(params);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    /**
     * Returns the platform SessionConfiguration on API 28 and later, and null below it, so callers
     * must handle null.
     */
    public Object getSessionObject() {
        return impl.getSessionObject();
    }

    /**
     * Contract that both storage strategies meet; SessionConfig forwards to it without checking
     * the API level again.
     */
    private interface SessionImpl {
        public InputConfigWrapper getInputConfiguration();
        public Executor getExecutor();
        public CameraCaptureSession.StateCallback getStateCallback();
        public Object getSessionObject();
        public void setInputConfiguration(InputConfigWrapper inputConfig);
        int getSessionType();
        public List getOutputConfigurations();
        public void setSessionParameters(CaptureRequest params);
    }

    private static final class ApiLevel28SessionImpl implements SessionImpl {

        private final SessionConfiguration sessionConfiguration;

        private final List<OutputConfigWrapper> outputConfigurations;

        ApiLevel28SessionImpl(int sessionType, List<OutputConfigWrapper> outputs,
                Executor executor, CameraCaptureSession.StateCallback cb) {
            // Converts outputs to platform objects to build the SessionConfiguration, then the
            // other constructor wraps them back, so the stored list comes from the platform object
            // rather than from the caller's list.
            this(new SessionConfiguration(
                    sessionType,
                    toPlatformOutputConfigurations(outputs),
                    executor,
                    cb));
        }

        /**
         * Accepts an Object and casts it, so anything other than a SessionConfiguration fails
         * here. The wrapped output list is built once and made read-only, so it reflects the
         * platform outputs as they were at construction.
         */
        ApiLevel28SessionImpl(Object sessionConfig) {
            sessionConfiguration = (SessionConfiguration) sessionConfig;
            outputConfigurations = Collections.unmodifiableList(
                    fromPlatformOutputConfigurations(
                            sessionConfiguration.getOutputConfigurations()));
        }

        @Override
        public InputConfigWrapper getInputConfiguration() {
            return InputConfigWrapper.wrap(sessionConfiguration.getInputConfiguration());
        }
        @Override
        public Executor getExecutor() {
            return sessionConfiguration.getExecutor();
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return sessionConfiguration.getStateCallback();
        }

        @Override
        public Object getSessionObject() {
            return sessionConfiguration;
        }

        @Override
        public void setInputConfiguration(InputConfigWrapper inputConfig) {
            // The wrapper must unwrap to a platform InputConfiguration or the cast fails; the
            // value is stored only in the platform object.
            sessionConfiguration.setInputConfiguration((InputConfiguration) inputConfig.unwrap());
        }

        @Override
        public boolean equals(Object o) {
            if(!(o instanceof ApiLevel28SessionImpl)) return false;

            // Equality rests wholly on the platform object's equals, and hashCode below uses its
            // hashCode to match.
            return Objects.equals(sessionConfiguration, ((ApiLevel28SessionImpl) o).sessionConfiguration);
        }

        @Override
        public int getSessionType() {
            return sessionConfiguration.getSessionType();
        }

        @Override
        public List getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public void setSessionParameters(CaptureRequest params) {
            sessionConfiguration.setSessionParameters(params);
        }

        @Override
        public int hashCode() {
            return sessionConfiguration.hashCode();
        }
    }

    // Keeps the values itself, as there is no platform object before API 28
    private static final class LegacySessionImpl implements SessionImpl {

        private final int sessionType;
        private final List<OutputConfigWrapper> outputConfigurations;
        private final CameraCaptureSession.StateCallback stateCallback;
        private final Executor executor;
        /**
         * Stays null until setInputConfiguration is called; equals and hashCode treat null as a
         * value of its own.
         */
        private InputConfigWrapper inputConfiguration = null;
        private CaptureRequest sessionParameters = null;

        LegacySessionImpl(int sessionType, List<OutputConfigWrapper> outputConfigurations,
                          Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.sessionType = sessionType;
            // Copies the caller's list before making it read-only, so later edits to that list
            // don't change this config, and callers of getOutputConfigurations can't modify it.
            this.outputConfigurations = Collections.unmodifiableList(
                    new ArrayList<>(outputConfigurations));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        @Override
        public InputConfigWrapper getInputConfiguration() {
            return inputConfiguration;
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return stateCallback;
        }

        @Override
        public Object getSessionObject() {
            return null;
        }

        @Override
        public void setInputConfiguration(InputConfigWrapper inputConfig) {
            // High-speed sessions reject an input configuration, and the exception leaves the
            // stored value unchanged.
            if(this.sessionType == SessionConfiguration.SESSION_HIGH_SPEED) {
                throw new UnsupportedOperationException("Method not supported for high speed session types");
            }
            this.inputConfiguration = inputConfig;
        }

        @Override
        public boolean equals(Object o) {
            if(this == o) return true;

            if(o instanceof LegacySessionImpl) {
                LegacySessionImpl other = (LegacySessionImpl) o;

                // Input, type and list size are checked before the element loop. Executor, state
                // callback and session parameters take no part in equality.
                if(!Objects.equals(inputConfiguration, other.inputConfiguration) ||
                sessionType != other.sessionType || outputConfigurations.size() !=
                        other.outputConfigurations.size()) {
                    return false;
                }

                // Compares outputs pairwise in order, so the same outputs listed in a different
                // order make two configs unequal.
                for(int i = 0; i < outputConfigurations.size(); i++) {
                    if(!outputConfigurations.get(i).equals(other.outputConfigurations.get(i))) {
                        return false;
                    }
                }

                return true;
            }

            return false;
        }

        @Override
        public int getSessionType() {
            return sessionType;
        }

        @Override
        public List getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public void setSessionParameters(CaptureRequest params) {
            sessionParameters = params;
        }

        @Override
        public int hashCode() {
            // (h << 5) - h equals h * 31, and only the fields that equals compares are mixed in.
            // Example with an empty output list (hash 1), no input and session type 0: h = 1 ^ 31
            // = 30, then 0 ^ 930 = 930, then 930 * 31 = 28830, returned as 0 ^ 28830 = 28830.
            int h = outputConfigurations.hashCode() ^ 31;
            h = (inputConfiguration == null ? 0 : inputConfiguration.hashCode()) ^ ((h << 5) - h);
            h = (h << 5) - h;
            return sessionType ^ h;
        }
    }
}
