// Stand-in for the ICBC pay SDK (com.icbc.paysdk), a bank SDK not served here: a failed payment request.
package com.icbc.paysdk.model;

public class ReqErr {
}
