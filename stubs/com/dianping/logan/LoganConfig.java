// Stand-in for Logan's settings (com.dianping.logan.LoganConfig), which no registry serves.
package com.dianping.logan;

public class LoganConfig {
    final String cachePath;
    final String path;
    final byte[] encryptKey16;
    final byte[] encryptIv16;

    private LoganConfig(Builder builder) {
        cachePath = builder.cachePath;
        path = builder.path;
        encryptKey16 = builder.encryptKey16;
        encryptIv16 = builder.encryptIv16;
    }

    public static class Builder {
        private String cachePath;
        private String path;
        private byte[] encryptKey16;
        private byte[] encryptIv16;

        public Builder setCachePath(String cachePath) {
            this.cachePath = cachePath;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setEncryptKey16(byte[] key) {
            this.encryptKey16 = key;
            return this;
        }

        public Builder setEncryptIV16(byte[] iv) {
            this.encryptIv16 = iv;
            return this;
        }

        public LoganConfig build() {
            return new LoganConfig(this);
        }
    }
}
