// Stand-in for com.umeng.umverify.view.UMAuthUIConfig (Umeng one-tap sign-in): the look of the
// sign-in page, as the setters the app calls; the values are kept by name.
package com.umeng.umverify.view;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class UMAuthUIConfig {
    /**
     * Unlike Umeng's UMAuthUIConfig, whose settings shape the sign-in page, this map is never
     * read.
     */
    private final Map<String, Object> values;

    private UMAuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Umeng's builder has many more setters than these.
     */
    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }

        public Builder setStatusBarHidden(boolean hidden) { return put("statusBarHidden", hidden); }

        public Builder setNumberColor(int color) { return put("numberColor", color); }

        public Builder setNumFieldOffsetY_B(int offset) { return put("numFieldOffsetY_B", offset); }

        public Builder setSloganTextColor(int color) { return put("sloganTextColor", color); }

        public Builder setSloganTextSize(int size) { return put("sloganTextSize", size); }

        public Builder setSloganOffsetY_B(int offset) { return put("sloganOffsetY_B", offset); }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) { return put("logBtnBackgroundDrawable", drawable); }

        public Builder setLogBtnHeight(int height) { return put("logBtnHeight", height); }

        public Builder setLogBtnTextSize(int size) { return put("logBtnTextSize", size); }

        public Builder setLogBtnOffsetY_B(int offset) { return put("logBtnOffsetY_B", offset); }

        public Builder setSwitchAccText(String text) { return put("switchAccText", text); }

        public Builder setSwitchAccTextColor(int color) { return put("switchAccTextColor", color); }

        public Builder setSwitchAccTextSize(int size) { return put("switchAccTextSize", size); }

        public Builder setSwitchOffsetY_B(int offset) { return put("switchOffsetY_B", offset); }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[]{name, url}); }

        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[]{name, url}); }

        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(new HashMap<>(values));
        }
    }
}
