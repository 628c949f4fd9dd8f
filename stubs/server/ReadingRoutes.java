/*
 * Stand-in for the app's backend server (can't be had here): reading: an article's or a collect's page, likes, favourites, reports, awards, comments, chapters and their purchase.
 */
package server;

final class ReadingRoutes {

    private ReadingRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
    }
}
