/*
 * Maps a bank code, compared case-insensitively, to its channel class; any other non-null code
 * gets a WebPayService. The channel is built before checkEnvironment runs, so constructor work
 * such as installing a layout has already happened even when a failed check returns null.
 */
package com.garlevel.mobilebank.payment;

import android.content.Context;

public class PayChannelFactory
{
    public static PaymentHandler createChannel(Context context, String bankCode)
    {
        BasePayChannel channel = null;
        if (bankCode.equalsIgnoreCase("01050000"))
            channel = new CcbPayChannel(context, bankCode);
        else if (bankCode.equalsIgnoreCase("01030000"))
            channel = new AbcPayChannel(context, bankCode);
        else if (bankCode.equalsIgnoreCase("01020000"))
            channel = new IcbcPayService(context, bankCode);
        else if (bankCode.equalsIgnoreCase("03080000"))
            channel = new CmbPayService(context, bankCode);
        else if (bankCode.equalsIgnoreCase("01040000"))
            channel = new BocPayChannel(context, bankCode);
        else if (bankCode.equalsIgnoreCase("01000000"))
            channel = new PsbcPayService(context, bankCode);
        else if (bankCode != null)
            channel = new WebPayService(context, bankCode);
        if (channel == null || !channel.checkEnvironment())
            return null;
        return channel;
    }
}
