/*
 * Gives every code-built view a fixed int id, so activities can find views with findViewById
 * without XML resources. The ids are grouped by prefix: the lower-case 0x3001xx entries are set by
 * SignCardScreen and ProtocolScreen, the 0x3002xx entries by HeaderView, and the upper-case
 * 0x3000xx entries form a third group. Within each group the values rise by one in the order
 * written.
 */
package com.garlevel.securepay.token.model;

/**
 * Ids of the views the SDK screens build in code (TokenInputView, SignCardScreen, ProtocolScreen).
 */
public class ViewIds {
    /**
     * A new id must be positive and differ from every other id here. findViewById returns the
     * first view with a matching id in the hierarchy, so a duplicate would hide one of the two
     * views.
     */
    public static final int AGREEMENT_CHECKBOX = 0x300001;
    public static final int AGREEMENT_LABEL = 0x300002;
    public static final int AGREEMENT_LINK = 0x300003;
    public static final int AMOUNT_INPUT = 0x300004;
    public static final int CARD_ERROR_ROW = 0x300005;
    public static final int CARD_ERROR_TEXT = 0x300006;
    public static final int CARD_NUMBER_INPUT = 0x300007;
    public static final int CODE_BUTTON = 0x300008;
    public static final int CODE_CHOOSE_ICON = 0x300009;
    public static final int CODE_CLEAR = 0x30000a;
    public static final int CODE_INPUT = 0x30000b;
    public static final int CODE_LABEL = 0x30000c;
    public static final int CODE_ROW = 0x30000d;
    public static final int CONFIRM_BUTTON = 0x30000e;
    public static final int FORM_HEADER_LINK = 0x30000f;
    public static final int FORM_HEADER_TEXT = 0x300010;
    public static final int GOODS_INFO_TEXT = 0x300011;
    public static final int HOLDER_NAME_CHECKBOX = 0x300012;
    public static final int HOLDER_NAME_CLEAR = 0x300013;
    public static final int HOLDER_NAME_INPUT = 0x300014;
    public static final int HOLDER_NAME_ROW = 0x300015;
    public static final int LINK_CLEAR = 0x300016;
    public static final int LINK_ROW = 0x300017;
    public static final int LINK_TEXT = 0x300018;
    public static final int OPTION_GROUP = 0x300019;
    public static final int PHONE_CLEAR = 0x30001a;
    public static final int PHONE_INPUT = 0x30001b;
    public static final int PHONE_ROW = 0x30001c;
    public static final int PIN_CLEAR = 0x30001d;
    public static final int PIN_INPUT = 0x30001e;
    public static final int PIN_ROW = 0x30001f;
    public static final int PRICE_INFO_BAR = 0x300020;
    public static final int PRICE_TEXT = 0x300021;
    public static final int REMARK_INPUT = 0x300022;
    public static final int REMARK_ROW = 0x300023;
    public static final int SUBMIT_GROUP = 0x300024;
    public static final int TOKEN_INPUT_ROOT = 0x300025;

    /**
     * HeaderView sets these four ids, so every screen that adds a HeaderView contains them, and
     * the screen can find its own back, title and cancel views by them.
     */
    public static final int headerBar = 0x300201;
    public static final int headerBack = 0x300202;
    public static final int headerTitle = 0x300203;
    public static final int headerCancel = 0x300204;

    /**
     * Kept in alphabetical order rather than by screen; protocolLogo and protocolWebView belong to
     * ProtocolScreen, and all the rest to SignCardScreen.
     */
    public static final int agreeCheckBox = 0x300101;
    public static final int agreementText = 0x300102;
    public static final int bankInfoLayout = 0x300103;
    public static final int bankNameText = 0x300104;
    public static final int cardNumberText = 0x300105;
    public static final int cardTypeText = 0x300106;
    public static final int cvvInput = 0x300107;
    public static final int cvvRow = 0x300108;
    public static final int expiryPicker = 0x300109;
    public static final int expiryRow = 0x30010a;
    public static final int idNumberText = 0x30010b;
    public static final int ownerNameText = 0x30010c;
    public static final int phoneInput = 0x30010d;
    public static final int protocolLogo = 0x30010e;
    public static final int protocolWebView = 0x30010f;
    public static final int sendCodeButton = 0x300110;
    public static final int sliderView = 0x300111;
    public static final int smsCodeInput = 0x300112;
    public static final int submitButton = 0x300113;
}
