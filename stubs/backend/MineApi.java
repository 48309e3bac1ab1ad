package backend;

/**
 * Part of the shop server's stand-in: the paths of the Mine tab, cards, member centre, partner, cash-out and points.
 */
class MineApi {

    MineApi(ShopServer server) {
        Shop shop = server.shop;
    }
}
