package com.cysalor.networkmanager;

/**
 * @hide
 */
public final class R {
    private R() { }

    /**
     * @hide
     */
    @SuppressWarnings("unused")
    public static final class string {
        public static final int app_name = 2131755035;

        private string() { }
    }
}
