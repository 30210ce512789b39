// Stand-in for io.dcloud.feature.sdk.DCSDKInitConfig from DCloud's uni mini-program SDK, which no
// registry serves (see DCUniMPSDK). Holds the settings the project passes to initialize.
package io.dcloud.feature.sdk;

public class DCSDKInitConfig {
    private final boolean capsule;
    private final boolean njs;
    private final String menuDefFontSize;
    private final String menuDefFontColor;
    private final String menuDefFontWeight;
    private final boolean enableBackground;

    private DCSDKInitConfig(Builder builder) {
        capsule = builder.capsule;
        njs = builder.njs;
        menuDefFontSize = builder.menuDefFontSize;
        menuDefFontColor = builder.menuDefFontColor;
        menuDefFontWeight = builder.menuDefFontWeight;
        enableBackground = builder.enableBackground;
    }

    /** Whether a closed mini-program stays alive in the background. */
    public boolean isEnableBackground() {
        return enableBackground;
    }

    /**
     * DCloud's builder also has setMenuActionSheetItems for extra menu items, which this one
     * lacks.
     */
    public static class Builder {
        private boolean capsule = true;
        private boolean njs = false;
        private String menuDefFontSize;
        private String menuDefFontColor;
        private String menuDefFontWeight;
        private boolean enableBackground = false;

        public Builder setCapsule(boolean capsule) {
            this.capsule = capsule;
            return this;
        }

        public Builder setNJS(boolean njs) {
            this.njs = njs;
            return this;
        }

        public Builder setMenuDefFontSize(String size) {
            this.menuDefFontSize = size;
            return this;
        }

        public Builder setMenuDefFontColor(String color) {
            this.menuDefFontColor = color;
            return this;
        }

        public Builder setMenuDefFontWeight(String weight) {
            this.menuDefFontWeight = weight;
            return this;
        }

        public Builder setEnableBackground(boolean enableBackground) {
            this.enableBackground = enableBackground;
            return this;
        }

        public DCSDKInitConfig build() {
            return new DCSDKInitConfig(this);
        }
    }
}
