package util;

/** Builds one object on each call (the onboarding pager's page factory). */
public interface Provider {
    Object get();
}
