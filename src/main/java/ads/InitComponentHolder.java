package ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ha.j_2;
import ha.s_2;

/**
 * Process-wide holder for components set once through initialize; getCurrent returns null until
 * then.
 */
public final class InitComponentHolder {

    @NonNull
    private final ComponentInitializer initComponent;

    @NonNull
    private final RemoteConfigAdapter rcAdapter;

    @NonNull
    private final a1.a_2 consentInformationConsumer;

    @Nullable
    private static InitComponentHolder instance;
    @NonNull
    public static final Companion Companion = new Companion((j_2)null);

    @Nullable
    public static final InitComponentHolder getInstance() {
        return instance;
    }

    /**
     * Public setter; it bypasses the non-null checks in initialize.
     */
    public static final void setInstance(@Nullable InitComponentHolder holder) {
        instance = holder;
    }

    @Nullable
    public static final InitComponentHolder getCurrent() {
        return Companion.getCurrent();
    }

    public static final void initialize(@NonNull ComponentInitializer initComponent,
                                        @NonNull RemoteConfigAdapter rcAdapter,
                                        @NonNull a1.a_2 consentInformationConsumer) {
        Companion.initialize(initComponent, rcAdapter, consentInformationConsumer);
    }


    @NonNull
    public final a1.a_2 getConsentInformationConsumer() {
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
                                     RemoteConfigAdapter rcAdapter,
                                     @NonNull
                                     a1.a_2 consentInformationConsumer) {
            s_2.g(initComponent, "initComponent");
            s_2.g(rcAdapter, "rcAdapter");
            s_2.g(consentInformationConsumer, "consentInformationConsumer");
            // Each call replaces the previous holder.
            InitComponentHolder.setInstance(new InitComponentHolder(initComponent, rcAdapter, consentInformationConsumer));
        }

        private Companion() {
        }

        public Companion(j_2 marker) {
            this();
        }
    }

    @NonNull
    public final ComponentInitializer getInitComponent() {
        return this.initComponent;
    }

    @NonNull
    public final RemoteConfigAdapter getRcAdapter() {
        return this.rcAdapter;
    }

    private InitComponentHolder(@NonNull
                                ComponentInitializer initComponent,
                                @NonNull
                                RemoteConfigAdapter rcAdapter,
                                @NonNull
                                a1.a_2 consentInformationConsumer) {
        this.initComponent = initComponent;
        this.rcAdapter = rcAdapter;
        this.consentInformationConsumer = consentInformationConsumer;
    }

}
