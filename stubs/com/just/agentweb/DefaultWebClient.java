// Stand-in for AgentWeb's DefaultWebClient: only its option for opening other apps' pages.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { ASK }
}
