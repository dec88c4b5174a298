// Stand-in for the add-on's entry point, which did not come with the first commit: it holds the charting maker's trial-key check.
package com.rentavan.advancedcharting;

/**
 * Entry point of the add-on. The trial-key check stays in force: no trial key is held here, so
 * validateTrialKey refuses.
 */
public final class AdvancedChartingKit {

    public static final TrialKeyManager TRIAL_KEY_MANAGER = new TrialKeyManager();

    private AdvancedChartingKit() {
    }

    public static final class TrialKeyManager {

        private TrialKeyManager() {
        }

        /**
         * Throws unless a valid trial key has been given; none has.
         */
        public void validateTrialKey() {
            throw new IllegalStateException("Advanced charting needs a valid trial key; none has been set.");
        }
    }
}
