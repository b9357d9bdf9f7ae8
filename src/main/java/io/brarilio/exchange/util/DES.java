/*
 * Encrypts and decrypts strings with DES in CBC mode with PKCS5 padding, and exchanges the
 * ciphertext as Base64 text through the program's Base64 class. Each call builds a new Cipher from
 * the key string's bytes and the shared static IV, so a value decrypts only with the same key it
 * was encrypted with. The one-argument overloads use the class default key. The two test methods
 * log an encrypt and decrypt round trip and the decryption of a URL-encoded sample.
 */
package io.brarilio.exchange.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DES {
	private static final String DEFAULT_KEY = "CHANGEME";
    /**
     * Every call uses this IV, and DES in CBC mode needs exactly eight bytes; decryption recovers
     * the text only with the same IV that encryption used.
     */
    private static byte[] iv = { 1, 2, 3, 4, 5, 6, 7, 8 };
    
    public static String encryptDES(String strIn) throws Exception {
        return encryptDES(strIn, DEFAULT_KEY);
    }
    
    public static String encryptDES(String strIn, String encryptKey) throws Exception {
        IvParameterSpec iv = new IvParameterSpec(DES.iv);
        // The key string's bytes, in the platform default charset, are the raw key material.
        SecretKeySpec skeySpec = new SecretKeySpec(encryptKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding always adds one to eight bytes: the 7-byte "abcdefg" fills one 8-byte
        // block, and an 8-byte input grows to 16 bytes.
        byte[] encrypted = cipher.doFinal(strIn.getBytes());
        return Base64.encode(encrypted);
    }

    public static String decryptDES(String strIn) throws Exception {
        return decryptDES(strIn, DEFAULT_KEY);
    }
    
    public static String decryptDES(String strIn, String decryptKey) throws Exception {
    	// The decoded bytes must be a whole number of 8-byte blocks, or doFinal throws; a
    	// mismatched key or IV typically fails the padding check.
    	byte[] encrypted = Base64.decode(strIn);
    	IvParameterSpec iv = new IvParameterSpec(DES.iv);
        SecretKeySpec skeySpec = new SecretKeySpec(decryptKey.getBytes(), "DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        byte[] recoveredBytes = cipher.doFinal(encrypted);
        // Decodes with the platform default charset, the same one encrypt used with getBytes on
        // that platform.
        return new String(recoveredBytes);
    }
    
    public static void test() {
        try {
        	LogUtils.d("DES encode test");
            String t1 = DES.encryptDES("abcdefg");
            LogUtils.d(t1);
            LogUtils.d(DES.decryptDES(t1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static void testDecode() {
    	String text = "Zr7%2Fr1ZjXnIFQkZag0CLTJRzN3Q4jIbHLlEV%2Fb%2B%2F4jbcgpbf4U%2Bd4D4vgJhr+%2BQ4hjRCyXaMZonYxpeMhRl7arz633HMTsl0TSr9QWn88NqJWLz0R9p38JTZZ+Ny7dFbN%2BmKiz84P7hgiLdhdXLt66A3WdNbXxORWRwuKgeZgjiGwLbDmeEBw1+M%2B7CZa6RQulk6vEgtePcaEwwI1SMvXOf17Dah1cgqjKirYHLPc5nixIkT2Gk+Z5BowPbB6Joi%2F1OcxBlpI44pUzbXCChn3Ko8bABrh%2BS2O2%2FeYpjtRkISPOA5+pnSqI6RTSHGmPHwjw3D6uk1bpFGjFYuAe9XytR3UzDE1pF%2BJqYNxAGgXhp0%2B+Zjw%3D";

    	try {
			// URL decoding turns each %XX escape back into its character and each literal '+' into
			// a space.
			text = URLDecoder.decode(text,"utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			// The decrypt call below then gets null.
			text = null;
		}

    	String result= null;
		try {
			result = DES.decryptDES(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// result is still null here if decryption threw.
		LogUtils.d(result);
    }
}
