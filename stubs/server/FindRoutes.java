/*
 * Stand-in for the app's backend server (can't be had here): the find tab and search: banners, categories, hot works, popular authors, what a reader may like, searches.
 */
package server;

final class FindRoutes {

    private FindRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
    }
}
