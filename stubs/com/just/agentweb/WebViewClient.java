// Stand-in for AgentWeb's WebViewClient: the framework's.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
