/*
 * Holds the SDK's fixed key strings and server addresses, plus one gateway address that is set at
 * runtime. The address getters and the trader-key getter keep their values as Base64 text and
 * decode them on each call through one private helper. Each call therefore builds a new String,
 * and nothing is cached. The gateway address stays null until setGatewayUrl runs, and
 * getGatewayUrl returns whatever was stored last. No getter checks that the decoded text is a
 * usable address or key before returning it.
 */
package com.garlevel.base;

import android.util.Base64;

public class ConfigConstants {
	/**
	 * These public key constants are exposed as stored Base64 text. Nothing in this class decodes
	 * them, so callers get the encoded form and must decode it themselves.
	 */
	public static final String PUBLIC_KEY="MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSS/DiwdCf/aZsxxcacDnooGph3d2JOj5GXWi+q3gznZauZjkNP8SKl3J2liP0O6rU/Y/29+IUe+GTMhMOFJuZm1htAtKiu5ekW0GlBMWxf4FPkYlQkPE0FtaoMP3gYfh+OwI+fIRrpW3ySn3mScnc6Z700nU/VYrRkfcSCbSnRwIDAQAB";
	public static final String PUBLIC_KEY_MSG="MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4B4/Ux+0er5euGtRvcDo5mnCXy/7YwamF0dXODr0l0SpMEY7WdUxXhfayJt1pLY/qQbTZm+Lhh7SI72rm6YbEvXx8sCYzFs7Sf+rCvow9hgCPTdW2sSisi2ummW/cpVBAxCGx/St21GkMnEf87A5OUTFnX4w5wRWRio7XMh/pKpLbBCe7fFMl0MZjYD611rnYlbUPQ/cNQHRUYJrG/OjPlyb4WNT0NgZtE80o+vMKut3eEwoY0gk/qkNGRT4kNBCVEhn/XbIQ38g7ew7FHPawT320oOT9AvpiycgIUEQ+eFZ+RMPIZE8l0wiMYcmhgALDUdByuOrBh42tQTKA416EwIDAQAB";
	
	/**
	 * Neither key field is final, so any code can reassign it at runtime, and readers see the most
	 * recent assignment. Both are returned exactly as stored, with no Base64 step applied.
	 */
	public static String RSA_PRIVATE_KEY="MIIEvwIBADANBgkqhkiG9w0BAQEFAASCBKkwggSlAgEAAoIBAQCrD2DG    ljMgoDYS9Q1UL+/z8uKvH+daaK5v/Qpcj47WtC8/Qnu7ngYwi0nTqk8mHWQvcWv7bdirj8rtZ5v/A8iZ4PiCbn6DEaTa894nUvsU+kjfDfxC1JLFkY7L6rqfzXpEZwrY4tQGl5qwkA7jd0s385rCQfX/tEJAovKQo8y5A54n2nY4PEhMA8dCxSZk5ALmnpRudObKvUn/fFHEyQi2Y9I7rLPZoyD+afcqwO5vVFvowcZ9lJ4m9+BHFkbv3l3b2xGOo/Y7glmh6iJw0IX3A51bgjr3RhE+XmXFWtLoQYBtE9r6UA5+gmcuUhsBATz79su7L9VVWAnwp7HCoRo1AgMBAAECggEBAIOEQECObGKyKsDqfUPz00W4wQYpvkMpZqwdXWEK0qRKRmUZpW37MgESpkFBmLbSNBux1Xaq3sIQvNFILoyjiRCeAhKuB0CYSSo6AtwzFW3sfChaZU+wheO2ZJZtMuz4GwAKRTG5O5CR8NG9AGVsa31qItslwY/GNIXjgiEofpbjacgmRG5B0qYg8D6QWKePS/WV6IAHh7U+sBL7iyAqe0dcEvXU7CIaQazmF+z0FmjwFB0DmwKguKdBzrmGU89cj925AqXbqabts6e6pX9e4+Q8+st5adqr4lLpRTC/8uFLihaw5fUOoXuNizybts0dbTd/IdpKukXWXlgbdlzM+IUCgYEA3qDGlyX7HNyCVRy0syMTHkUSOOKZHE8dUlsbOBBG2KBTJLV3VWm06KlWy9GhkTVpfqOMiGILpB1cxHuL+yhNjjgw+bFs/eGVyBNHj7G/cv6hPKubUKU7f/QLOor55iIxhIr40tioOdAEWQY8PyKh/m46Xq02OT3/9Le9b/fT+R8CgYEAxLO2CyijhEv9HihRK/2t5lvsYcaKSwzwumgJviM37SoSMLPjsS+h8zgXPrM/oTNR+0GKiXADSEpKbCY8LxsVwtRZHEZaRznKx3SzpfI2PjTGGyktOu4XKZ13lOAhPt7/CwHZh0VAvbs0QSU9jqNedx9OR766kifVKw/NoAB3fisCgYEAqMkuJzQ1gTkxWwQLf/EssntdiGFMAel9ao4GQegdPmm2/5LRKaGd9fNFCfwiSWw8UjX++vuSpddZGOIuS7nPqu6xOu2om4cnPuxXCfuSEcY5Sj004NyVErpctQLe2fq8niea5Ig8arBqS3BtxtQkCzlY6aTbAmUeJFQVvMkhHbMCgYBucrZSV7RRMdXj3CGQAPZnddAqKrA2agK1uHtX/zCFA+2I2UmNkUBvcFxlAYNGAaoT2f5vI61EJyrYxTNgA+ZZKqEKplpEyieZjWbeVD2u+jUOxTU3dL8ex+OAfcVNJyuwQ46gTPuITZiOx9ljwUnmu3ZaBLeAH8urTUlZgUmXVwKBgQCWcN0ZWpnpRSR0m40Ac649FR/+K/lbjXZUz4JoaTSr6sBNW2eY4TRWcbTyXzo/SNSH5ywtuKcBfy4kGUp7VGUU+4xN+EjWNWfGp5SSRJUM3YDwrEqxRk2ukMXgOnOUlz7gi2kKTDgBeKbwiPbTAxpsLNrg0B6/+5puDPsIXI3hew==";
	public static String RSA_PRIVATE_KEY_TEST = "MIICdwIBADANBgkqhkiG9w0BAQEFAASCAmEwggJdAgDSFmOEJOtuD6oH9KsUYnMOjw/RjswasdOmOoQzpvk+nuio/T1ODcSWNC+lTDHL7PBsuGuKqpsWemIut7qMUokp3bqtNshEZXRnKjj7vBTTo5b3m3zXxzqQZ5m77Ub5Pn0nBjcjA5WrpimnoYeFOI+SDyl+SiBUt6cLp/huauUoItT1uKebTiGLZHHSsOZKv44u/lgXkY1QVadBT935CMiA9bmEk1Yol9J7jsKdVgE2XVX9VtZU7i+Ql7kbCm3vpd6le75ETeukbT+bh2FifxiXMu4BhGiGq4dYrBStj5p1oPtIuFJSgAMfZ++uh+5DRojxsHUwLbyQxONw4O4gGqyOk49w/SeyZgeZo4xTIGkAKTT/Tu6MspUqNsRvViiXOMjH63v76m0rpLOrDAFsWt5jrtJsdHJfLtdN4pREwVVA1z1LUjqql/wbkV4/H7RpD2nmRfAB0FWpK3WOm/MunKEIfFvLvysGaovL0V4+tkukqw6Jf2m0L+IKWvyWLHuPiQJmPIXl49cwAjuXRKWqwxuIG0HQLNEDUCWm3Hj3lJVVZN45SlyNbv9c1DveXxvMknRtNUsZVPtuayCxMJ9KbbV9dUetC6XHpLpiXLZi59xSpUWZW02aWrLBEOysYkHubHjR8MbKhpk4RMp5flG5YDbAA5B3YaQICJ1D/WxAulWb/nuukG2ANXNAqcczbj5DXUAjFLdu79CgUoXRKS4+pSPciL9AgxcMOsPREXPVNicCbczg2dENbsZcEPyet2/jElkBLLOmNkEi8PAp6re5LlMNeKVnLZmkyVTDHES=";
	
	/**
	 * Unlike the public key fields, this one is private and can only be read decoded, through
	 * getTraderPriKey.
	 */
	private static final String TRADER_PRI_KEY="TUlJRXZnSUJBREFOQmdrcWhraUc5dzBCQVFFRkFBU0NCS2d3Z2dTa0FnRUFBb0lCQVFEZ0hqOVRIN1I2dmw2NGExRzl3T2ptYWNKZkwvdGpCcVlYUjFjNE92U1hSS2t3Ump0WjFURmVGOXJJbTNXa3RqK3BCdE5tYjR1R0h0SWp2YXVicGhzUzlmSHl3SmpNV3p0Si82c0srakQyR0FJOU4xYmF4S0t5TGE2YVpiOXlsVUVERUliSDlLM2JVYVF5Y1IvenNEazVSTVdkZmpEbkJGWkdLanRjeUgra3FrdHNFSjd0OFV5WFF4bU5nUHJYV3VkaVZ0UTlEOXcxQWRGUmdtc2I4Nk0rWEp2aFkxUFEyQm0wVHpTajY4d3E2M2Q0VENoalNDVCtxUTBaRlBpUTBFSlVTR2Y5ZHNoRGZ5RHQ3RHNVYzlyQlBmYlNnNVAwQyttTEp5QWhRUkQ1NFZuNUV3OGhrVHlYVENJeGh5YUdBQXNOUjBISzQ2c0dIamExQk1vRGpYb1RBZ01CQUFFQ2dnRUFac2VZVk4rYVhod0Z4bDk1S2lOWTY2b2V1SmFCbStWRnNERklYNEl4LzFrK21lUHJmZ1FXVXNkdnowWDBDcWlGdzFkZEJZSXNJMExwTGZqaXhVdkU2TW9mdmlyekorekM0T20rSUJlaThva0tKZGJHSHlmRVVTQkFEWkNSM3ROeDhCelpJc1FrSXd0cTJMTW1heFFxK2dkKzlQNFZJU3pNLy9xSUpNSFNQOG41U3BNVGxkNjlJdUt0VTdUNTRpVE4xbURHcFlGclZRYlhtdUZwZjArY293cGZnNXR0WEMvSUZLUXkraE9GZjNlT3VmSGpkM05Zci9hWmRObmVqajBkNlZDc2JpUTYzaEdMZnhTMU9KWDVWYVRiUllhaFF4SW5DUEVnN05hV0hMU0VvZlVOVGlzRFJPTFYrUGQyUkNUQ20veXZEMzY3ZzlLRXFrdDJsaHE4R1FLQmdRRDZON2VTYUVCVk9xV1dGd1ZFN3RjSEhUUXlHNzFlK3BXOUs2L1BGQTNPeDZHUmdzbXpjeWRtTDY0UlJQYU5DT1FhVVpHdnc0NkVwNGF6Wkx5Q3lQZHpLSDRFbW5oSlcwQXB0NFMwcmRIbFh1bDNtT3FHUjNKYk1Nd2NZbjk5dEdxNUI3bm9tNGZxRnVGV0ZjcGJsM04rOEsyYWNXVlRKd2JUd0xQL0h4eVo3UUtCZ1FEbFRDQk5jZG5LcDgyQ1VYUkMxVGQydWJoMzRVQmJPTUJRUktYdVRCMkFqd2dXU1RadDZ6Z3NXdmVITWp4WS9pa0IySGlNajU2a0drRnZ2cGJ2SDRYRysxcVdPd1BOWElKZzY2c1BOY0dlbTkyWlQ3NnBNNmM1NGNiK3I1Y2JPb25PeGNZM3RlQ3lrdVpVdWNldlZFcjlFVHd1REJoRVQxOGl1VTNDNFgvai93S0JnUURSOHhwWEFKNnFaUEUzeE0wcEQvYmhBMEllb1dQK1kraHN1RkZtUWY5cjk5bTd6TEFOb0p2NGhCMWNaQzgwRzdlNTFhT1doVkg2UU04bmkya1puQ0wxUDQ2dHNpY245aWNhV2VCQjhtOWlOSWRWVUx2SU8vN2FRVkdpcDRzdUlNcER3eFhjOVZQUHVhOE5tbThXOXpkejFlTDA2aDBJN29BdUFVMkd6Y1lqNlFLQmdFbnpFemZteithYjE1dC95WThFVks3bGxxaVM3TDUrdndja0hKK056TFg1YXhKRTZsam8wMlQ2c1huWXFiM0p1ay91RUhMRW50VXQ0b3kzV3RZanhIRTMveThVT1ZXeDBCcVI1c2t3L1JDNkUrMnQyaitYZVFjaDJadXA1WUhTano4d2FZenVDMW1NSnR5TVRlb3R0VUdJblcvOFZwY3hRZTFnOWNNMEZwcmhBb0dCQVBjRDZBWnN5bXJYb1JXckh0UzlUZ3NJVmMyS0xFc1NNYmlkblFCOHh5TXRCN0dCWkFBMkNrZzRMTDFacEJBN2MvSE1Bb3ZMWGRpSzk0VFBEczdxVG5jU0hrR1hVNzMrZ3VycktZay9DUFJqbm9vVUtOZEdnOXV3TTVYL3UwSi91eVJZSXlncTRXbGVtMlhDNTJQMW4vSTg1Tko4ZHphazAwc29VZHRVS09lRA==";
	
	/**
	 * Each address constant is private and is only exposed, decoded, by its matching getter. The
	 * live and test addresses have separate getters, so the caller chooses which one to use.
	 */
	private static final String SERVER_URL_FOUR_ELEMENT="aHR0cHM6Ly9wYXlzZXJ2ZXJzZGsubGlhbmxpYW5wYXkuY29tL3YxLw==";
	private static final String SERVER_URL_TEST_FOUR_ELEMENT_V1="aHR0cDovL3Rlc3QueWludG9uZy5jb20uY24vZm91cmVsZW1lbnRhcGkvdjEv";
	private static final String SERVER_URL_FOUR_ELEMENT_REPAY="aHR0cHM6Ly9wYXlzZXJ2ZXJzZGsubGlhbmxpYW5wYXkuY29tL3JlcGF5L3YxLw==";
	
	private static final String SERVER_URL_TEST_FOUR_ELEMENT="aHR0cDovL3Rlc3QueWludG9uZy5jb20uY24vZm91cmVsZW1lbnRhcGkv";
	private static final String SERVER_URL_TEST_FOUR_ELEMENT_REPAY="aHR0cDovL3Rlc3QueWludG9uZy5jb20uY24vZm91cmVsZW1lbnRhcGkvcmVwYXkv";
	
	/**
	 * Returns null until setGatewayUrl has been called at least once.
	 */
	public static String getGatewayUrl() {
		return gatewayUrl;
	}

	/**
	 * The field is static and unsynchronized, so one value is shared process-wide and each call
	 * overwrites the previous one.
	 */
	public static void setGatewayUrl(String gatewayUrl) {
		ConfigConstants.gatewayUrl = gatewayUrl;
	}

	private static String gatewayUrl;
	
	/**
	 * Decodes on every call instead of caching, so repeated calls each allocate a new byte array
	 * and String.
	 */
	public static String getFourServerUrl(){
		return strFromBase64(SERVER_URL_FOUR_ELEMENT);
	}
	
	/**
	 * Uses the same decode path as the other address getters, reading the repay constant.
	 */
	public static String getFourRepayServerUrl(){
		return strFromBase64(SERVER_URL_FOUR_ELEMENT_REPAY);
	}
	
	public static String getFourRepayServerUrlTest(){
		return strFromBase64(SERVER_URL_TEST_FOUR_ELEMENT_REPAY);
	}
	
	/**
	 * This test address and the V1 test address are decoded from different constants, so they can
	 * differ even though both are test endpoints.
	 */
	public static String getFourServerUrlTest(){
	      return strFromBase64(SERVER_URL_TEST_FOUR_ELEMENT);
    }
        
	public static String getFourServerUrlV1Test(){
		return strFromBase64(SERVER_URL_TEST_FOUR_ELEMENT_V1);
	}
	
	/**
	 * The key is decoded on each call, so the caller gets a fresh String every time and nothing is
	 * held in a field.
	 */
	public static String getTraderPriKey(){
		return strFromBase64(TRADER_PRI_KEY);
	}
	
	/**
	 * Passing null throws a NullPointerException at getBytes, and malformed Base64 makes
	 * Base64.decode throw an IllegalArgumentException. The bytes going in and the String coming
	 * out both use the platform default charset.
	 */
	private static String strFromBase64(String base64Str){
		byte[] dec_byte  = Base64.decode(base64Str.getBytes(), Base64.NO_WRAP);
		String strDec = new String(dec_byte);
		return strDec;
	}
}
