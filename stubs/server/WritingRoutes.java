/*
 * Stand-in for the app's backend server (can't be had here): writing: publishing and editing articles, drafts, collects, chapters, chapter drafts and collect settings.
 */
package server;

final class WritingRoutes {

    private WritingRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
    }
}
