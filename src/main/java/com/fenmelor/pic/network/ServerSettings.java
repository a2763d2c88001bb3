package com.fenmelor.pic.network;

/**
 * The one setting every server address of the app takes its base from. The addresses the code
 * names stay the defaults; when the system property "masuno.server" is set (the start command and
 * the tests set it to the local server, e.g. http://127.0.0.1:8089/), it replaces the scheme, host
 * and port of each address and the address keeps its own path.
 */
public final class ServerSettings {

    public static final String PROPERTY = "masuno.server";

    private ServerSettings() {
    }

    /** The server set by the property, or null when the code's own addresses hold. */
    public static String server() {
        // A blank property counts as unset.
        String server = System.getProperty(PROPERTY, "").trim();
        return server.isEmpty() ? null : server;
    }

    /** The given address of the code, pointed at the setting's server when one is set. */
    public static String url(String address) {
        String server = server();
        // An address without "://" is returned unchanged.
        int scheme = address == null ? -1 : address.indexOf("://");
        if (server == null || scheme < 0) {
            return address;
        }
        int path = address.indexOf('/', scheme + 3);
        // The server's trailing slash is dropped so the path's leading slash doesn't double it.
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        return base + (path < 0 ? "" : address.substring(path));
    }
}
