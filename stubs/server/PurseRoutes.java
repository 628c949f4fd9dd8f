/*
 * Stand-in for the app's backend server (can't be had here): the purse: income, recharge, VIP, trade records and trade status.
 */
package server;

final class PurseRoutes {

    private PurseRoutes() {
    }

    static void register(final BackendServer server) {
        final Store store = server.store;
    }
}
