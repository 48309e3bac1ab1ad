package backend;

/**
 * Part of the shop server's stand-in: the paths of goods, categories and search.
 */
class GoodsApi {

    GoodsApi(ShopServer server) {
        Shop shop = server.shop;
    }
}
