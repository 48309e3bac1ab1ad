/*
 * Encrypts outgoing card data and decrypts incoming card-payment notifications by combining RSA
 * key wrapping, AES-CTR encryption and HMAC-SHA256. encryptPayload wraps an HMAC key and an AES
 * key with an RSA public key, encrypts the text with AES-CTR, computes a MAC over the Base64 IV
 * and ciphertext, and joins five Base64 fields with '$'. decryptFromParts splits such a message
 * and checks the MAC using an HMAC key that the RSA private key unwraps. It then hands off to
 * decryptPayload, which unwraps the AES key and decrypts the text. Both CTR helpers build their
 * counter block through buildIv, and all Base64 calls use NO_WRAP, so no line breaks enter the
 * fields.
 */
package com.garlevel.base.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加解密类
 */
public class CryptoUtil {
    /**
     * 使用公钥进行RSA加密，结果为base64
     */
    public static String rsaEncrypt(String text, String publicKey)
            throws UnsupportedEncodingException, InvalidKeyException,
            NoSuchAlgorithmException, InvalidKeySpecException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        byte[] publicKeys = Base64.decode(publicKey, Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(publicKeys);
        // The key string must be Base64 of an X.509 SubjectPublicKeyInfo encoding, otherwise
        // generatePublic throws InvalidKeySpecException.
        PublicKey rsaKey = KeyFactory.getInstance("RSA").generatePublic(keySpec);
        Cipher crypt = Cipher
                .getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");
        crypt.init(Cipher.ENCRYPT_MODE, rsaKey);
        // OAEP with SHA-1 limits the plaintext to the key size in bytes minus 42, so a 2048-bit
        // key takes at most 256 - 42 = 214 UTF-8 bytes, and longer text fails in doFinal.
        byte[] cipherText = crypt.doFinal(text.getBytes("UTF-8"));
        String base64 = Base64.encodeToString(cipherText, Base64.NO_WRAP);
        return base64;
    }

    /**
     * 收到卡密支付信息后，进行解密
     */
    public static String decryptPayload(String cardMessageStr,
                                       String encryptSymetricKeyStr, String encryptIvStr, String notifyKey) {
        String resultStr = null;
        byte[] tmpKey = null;
        byte[] tmpIv = null;
        // A failure in any step here, whether Base64, RSA unwrapping or AES, is caught below and
        // shows only as a stack trace, so callers get null and cannot tell which step failed.
        try {
            //使用私钥将key解出
            tmpKey = rsaPrivateDecrypt(encryptSymetricKeyStr,
                    notifyKey);
            // The IV arrives as plain Base64, not RSA-wrapped, and must decode to 8 bytes so that
            // buildIv can extend it to the 16-byte AES block.
            tmpIv = Base64.decode(encryptIvStr, Base64.NO_WRAP);
            // 使用key和iv对卡密信息进行解密，其中data为base64，需要解码
            resultStr = aesCtrDecrypt(cardMessageStr, tmpKey, tmpIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultStr;
    }

    /**
     * 对储蓄卡数据进行加密
     */
    public static String encryptPayload(String text, String publicKey,
                                        String hmacKey, String aesKey, String iv) {
        String crytoStr = null;
        // Any exception ends in a stack trace and a null return, for example an aesKey whose bytes
        // are not 16, 24 or 32 long, or an iv that is not 8 bytes.
        try {
            // 使用公钥RSA加密hmacKey和aesKey
            String encryptHmacKey = rsaEncrypt(hmacKey, publicKey);
            String encryptAesKey = rsaEncrypt(aesKey, publicKey);
            // iv.getBytes() and aesKey.getBytes() use the platform default charset, while the text
            // is encoded as UTF-8; the same iv bytes feed both this Base64 field and the cipher.
            String ivBase64Str = Base64
                    .encodeToString(iv.getBytes(), Base64.NO_WRAP);
            //使用简单的AES方式，将text加密
            String encrypedmsg = aesCtrEncrypt(text.getBytes("UTF-8"),
                    aesKey.getBytes(), iv.getBytes());
            // The MAC covers the Base64 text of the IV and ciphertext joined by '$', not the raw
            // bytes, so the receiver must rebuild exactly this string; Base64 output never
            // contains '$', which keeps a later split unambiguous.
            String signData = ivBase64Str + "" + '$' + encrypedmsg;
            // 通过hmacKey，对IV和密文进行签名
            byte[] macData = hmacSha256(signData.getBytes(), hmacKey.getBytes());
            String macHashingStr = Base64.encodeToString(macData, Base64.NO_WRAP);
            // Field order is wrapped HMAC key, wrapped AES key, IV, ciphertext, MAC;
            // decryptFromParts reads these same five at indexes 1 to 5, after one leading field it
            // never reads.
            crytoStr = encryptHmacKey + '$' + encryptAesKey + '$' + ivBase64Str
                    + '$' + encrypedmsg + '$' + macHashingStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return crytoStr;
    }

    /**
     * 通过AES CTR方式，将data解密
     */
    public static String aesCtrDecrypt(String data, byte[] rawkey, byte[] rawIv)
            throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // rawkey must be 16, 24 or 32 bytes long, or cipher.init throws InvalidKeyException.
        SecretKey key = new SecretKeySpec(rawkey, "AES");
        IvParameterSpec iv = buildIv(rawIv);
        // CTR uses no padding and checks nothing about the data, so the output is as long as the
        // input and authenticity rests on the MAC that decryptFromParts verifies first.
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        byte[] cipraTextString = Base64.decode(data, Base64.NO_WRAP);
        byte[] xmlStrByte = cipher.doFinal(cipraTextString);
        String str = new String(xmlStrByte, "UTF-8");
        return str;
    }

    /**
     * 通过AES CTR方式，对data进行加密
     */
    public static String aesCtrEncrypt(byte[] data, byte[] rawkey, byte[] rawIv)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        SecretKey key = new SecretKeySpec(rawkey, "AES");
        IvParameterSpec iv = buildIv(rawIv);
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        byte[] cipraText = cipher.doFinal(data);
        // Output length equals input length: for example, 5 data bytes give 5 cipher bytes, which
        // Base64 turns into 8 characters.
        String base64 = Base64.encodeToString(cipraText, Base64.NO_WRAP);
        return base64;
    }

    /**
     * 在IV后追加8字节计数器（末字节为1），组成CTR所用的IV
     */
    private static IvParameterSpec buildIv(byte[] iv) {
        // For example, an 8-byte iv gives 8 + 8 = 16 bytes, the AES block size, ending in seven
        // zero bytes and a 1, so the low counter half starts at 1; any other iv length gives a
        // block that Cipher.init rejects.
        byte[] trueIv = new byte[iv.length + 8];
        byte[] fill = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00,
                0x01 };
        for (int i = 0; i < iv.length; ++i)
            trueIv[i] = iv[i];
        for (int i = 0; i < 8; ++i)
            trueIv[iv.length + i] = fill[i];

        return new IvParameterSpec(trueIv);
    }

    /**
     * 将data按照key用HmacSHA256方式进行签名
     */
    public static byte[] hmacSha256(byte[] data, byte[] rawkey)
            throws InvalidKeyException, NoSuchAlgorithmException {
        // HmacSHA256 takes a key of any non-empty length and always returns 32 bytes; an empty key
        // makes SecretKeySpec throw IllegalArgumentException.
        SecretKey macSecret = new SecretKeySpec(rawkey, "HmacSHA256");
        Mac mac = Mac.getInstance(macSecret.getAlgorithm());
        mac.init(macSecret);
        return mac.doFinal(data);
    }

    /**
     * 使用私钥对base64密文进行RSA解密
     */
    public static byte[] rsaPrivateDecrypt(String text, String privateKey)
            throws InvalidKeyException, NoSuchAlgorithmException,
            InvalidKeySpecException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        byte[] privateKeys = Base64.decode(privateKey, Base64.NO_WRAP);
        // privateKey must be Base64 of a PKCS#8 encoding, otherwise generatePrivate throws
        // InvalidKeySpecException.
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKeys);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PrivateKey key = keyFactory.generatePrivate(pkcs8KeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA1AndMGF1Padding");

        cipher.init(Cipher.DECRYPT_MODE, key);
        // Returns the raw unwrapped bytes, which the callers use directly as the HMAC or AES key.
        return cipher.doFinal(Base64.decode(text, Base64.NO_WRAP));
    }


    /**
     * 从以$分隔的报文中取出密钥、IV和密文并解密
     */
    public static String decryptFromParts(String payment_message, String notifyKey){
        // Field 1 is the RSA-wrapped HMAC key, field 2 the RSA-wrapped AES key, field 3 the IV,
        // field 4 the ciphertext and field 5 the MAC over "iv$ciphertext", as encryptPayload
        // lays them out after the version in field 0. Fewer than five fields throws
        // ArrayIndexOutOfBoundsException; a missing or wrong MAC gives null.
        String []crypto = payment_message.split("\\$");
        // split drops trailing empty strings, so an empty MAC field at the end counts as a missing
        // field.
        String encryptSymetricKeyStr = crypto[2];
        String encryptIvStr = crypto[3];
        String cardMessageStr = crypto[4];
        try {
            // The HMAC key comes from RSA-unwrapping field 1, and the MAC is recomputed over the
            // same "iv$ciphertext" Base64 text that encryptPayload signs, using the default
            // charset.
            byte[] macData = hmacSha256((encryptIvStr + '$' + cardMessageStr).getBytes(),
                    rsaPrivateDecrypt(crypto[1], notifyKey));
            // MessageDigest.isEqual compares the full arrays rather than stopping at the first
            // differing byte, and a length mismatch also fails.
            if (!MessageDigest.isEqual(macData, Base64.decode(crypto[5], Base64.NO_WRAP))) {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // The AES key in field 2 is unwrapped only here, after the MAC has matched, and with the
        // same notifyKey; a failure at this point still comes back as null from decryptPayload.
        return decryptPayload(cardMessageStr,encryptSymetricKeyStr,encryptIvStr,notifyKey);
    }
}
