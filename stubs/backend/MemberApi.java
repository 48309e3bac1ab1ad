package backend;

/**
 * Part of the shop server's stand-in: the paths of sign-in and the member.
 */
class MemberApi {

    MemberApi(ShopServer server) {
        Shop shop = server.shop;
    }
}
