// Stand-in for AgentWeb's settings: a token here; AgentWeb.go itself turns JavaScript on.
package com.just.agentweb;

public class AbsAgentWebSettings {
    public static AbsAgentWebSettings getInstance() {
        return new AbsAgentWebSettings();
    }
}
