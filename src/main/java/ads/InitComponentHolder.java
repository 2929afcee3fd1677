/*
 * Keeps one process-wide set of start-up dependencies: a ComponentInitializer, a
 * RemoteConfigReader and a consent Consumer. Companion.initialize builds a new holder and replaces
 * the static instance. getCurrent and getInstance return that holder, or null until initialize or
 * setInstance has run. RemoteConfigHelper reads getRcAdapter from here to pass remote values
 * through.
 */
package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.util.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InitComponentHolder {

    @NonNull
    private final ComponentInitializer initComponent;

    @NonNull
    private final RemoteConfigReader rcAdapter;

    @NonNull
    private final Consumer consentInformationConsumer;

    /**
     * Null until initialize runs; setInstance can replace it, or clear it by passing null.
     */
    @Nullable
    private static InitComponentHolder instance;
    @NonNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    @Nullable
    public static final InitComponentHolder getInstance() {
        return instance;
    }

    public static final void setInstance(@Nullable InitComponentHolder holder) {
        instance = holder;
    }

    @Nullable
    public static final InitComponentHolder getCurrent() {
        return Companion.getCurrent();
    }

    /**
     * Each call replaces the previous holder; references that callers took earlier keep the old
     * dependencies.
     */
    public static final void initialize(@NonNull ComponentInitializer initComponent,
                                        @NonNull RemoteConfigReader rcAdapter,
                                        @NonNull Consumer consentInformationConsumer) {
        Companion.initialize(initComponent, rcAdapter, consentInformationConsumer);
    }


    @NonNull
    public final Consumer getConsentInformationConsumer() {
        return this.consentInformationConsumer;
    }

    public static final class Companion {
        @Nullable
        public final InitComponentHolder getCurrent() {
            return InitComponentHolder.getInstance();
        }

        public final void initialize(@NonNull
                                     ComponentInitializer initComponent,
                                     @NonNull
                                     RemoteConfigReader rcAdapter,
                                     @NonNull
                                     Consumer consentInformationConsumer) {
            // All three checks run before the instance is replaced, so a null argument fails and
            // leaves the previous holder in place.
            Intrinsics.checkNotNullParameter(initComponent, "initComponent");
            Intrinsics.checkNotNullParameter(rcAdapter, "rcAdapter");
            Intrinsics.checkNotNullParameter(consentInformationConsumer, "consentInformationConsumer");
            InitComponentHolder.setInstance(new InitComponentHolder(initComponent, rcAdapter, consentInformationConsumer));
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @NonNull
    public final ComponentInitializer getInitComponent() {
        return this.initComponent;
    }

    @NonNull
    public final RemoteConfigReader getRcAdapter() {
        return this.rcAdapter;
    }

    /**
     * Private, so holders come only from Companion.initialize; the three references are stored as
     * given.
     */
    private InitComponentHolder(@NonNull
                                ComponentInitializer initComponent,
                                @NonNull
                                RemoteConfigReader rcAdapter,
                                @NonNull
                                Consumer consentInformationConsumer) {
        this.initComponent = initComponent;
        this.rcAdapter = rcAdapter;
        this.consentInformationConsumer = consentInformationConsumer;
    }

}
