/*
 * Stand-in for the app's backend server (can't be had here): the home tab: recommendations, the following feed, hot articles and collects, week tops, author and award recommendations.
 */
package server;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
    }
}
