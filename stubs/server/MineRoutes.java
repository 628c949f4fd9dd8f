/*
 * Stand-in for the app's backend server (can't be had here): the mine tab: a user's works, favourites, followings, followers, dynamics and black list.
 */
package server;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
    }
}
