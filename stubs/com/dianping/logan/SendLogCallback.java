// Stand-in for Logan's upload callback (com.dianping.logan.SendLogCallback), which no registry serves.
package com.dianping.logan;

public interface SendLogCallback {
    void onLogUpload(int statusCode, byte[] data);
}
