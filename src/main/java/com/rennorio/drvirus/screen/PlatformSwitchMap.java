/*
 * Maps each Platform ordinal to a case number, android to 1 and ios to 2. Any other slot stays 0,
 * and a constant missing at run time is skipped.
 */
package com.rennorio.drvirus.screen;

import com.rennorio.drvirus.model.Platform;

class PlatformSwitchMap {
    static final int[] PLATFORM_CASES = new int[Platform.values().length];

    static {
        try {
            PLATFORM_CASES[Platform.android.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            PLATFORM_CASES[Platform.ios.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
