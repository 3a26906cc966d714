// Stand-in for AgentWeb 4.x (com.just.agentweb.DefaultWebClient): only the choice of what a link to another app does.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** open the other app directly */
        DERECT,
        /** ask the user first */
        ASK,
        /** never leave the page */
        DISALLOW
    }
}
