// Stand-in for the Geetest GT4 captcha SDK's settings (com.geetest.captcha.GTCaptcha4Config).
package com.geetest.captcha;

import java.util.Map;

public class GTCaptcha4Config {
    final String language;
    final boolean canceledOnTouchOutside;
    final Map<String, Object> params;

    private GTCaptcha4Config(Builder builder) {
        language = builder.language;
        canceledOnTouchOutside = builder.canceledOnTouchOutside;
        params = builder.params;
    }

    public static class Builder {
        private String language;
        private boolean canceledOnTouchOutside;
        private Map<String, Object> params;

        public Builder setLanguage(String language) {
            this.language = language;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params = params;
            return this;
        }

        public GTCaptcha4Config build() {
            return new GTCaptcha4Config(this);
        }
    }
}
