package com.garlevel.securepay.token.model;

/**
 * One agreement the user may read before signing: its title and page.
 */
public class Agreement {
    /**
     * The name is the label in AgreementPicker's list, and the url is passed to the protocol
     * screen.
     */
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
