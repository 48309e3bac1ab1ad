// Stand-in for the ABC (Agricultural Bank of China) pay SDK, a bank SDK not served here: hands a pay token to the ABC
// app. The stand-in always answers that the app is not installed and starts nothing.
package com.abchina.pay;

import android.app.Activity;

public final class BankAbcCaller {

    private BankAbcCaller() {
    }

    public static void startBankAbc(Activity activity, String callerPackage, String returnActivity, String method,
                                    String token) {
    }

    public static boolean isBankAbcAvailable(Activity activity) {
        return false;
    }
}
