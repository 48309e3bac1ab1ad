package backend;

/**
 * Part of the shop server's stand-in: the paths of cart, order confirmation and payment.
 */
class OrderApi {

    OrderApi(ShopServer server) {
        Shop shop = server.shop;
    }
}
