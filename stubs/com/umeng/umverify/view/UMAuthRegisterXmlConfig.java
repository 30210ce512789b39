// Stand-in for com.umeng.umverify.view.UMAuthRegisterXmlConfig (Umeng one-tap sign-in): a custom
// layout for the sign-in page and its delegate. No sign-in page is ever shown here, so neither is kept.
package com.umeng.umverify.view;

public class UMAuthRegisterXmlConfig {
    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {
        public Builder setLayout(int layoutId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
