// Part of the backend stand-in (see BackendServer): a group of endpoints. Each feature keeps its endpoints in
// one such module and lists it once in BackendServer.MODULES; install() adds each endpoint with
// server.on(path, handler).
package server;

public interface Endpoints {
    void install(BackendServer server);
}
