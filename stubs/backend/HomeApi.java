package backend;

/**
 * Part of the shop server's stand-in: the paths of start-up and home.
 */
class HomeApi {

    HomeApi(ShopServer server) {
        Shop shop = server.shop;
    }
}
