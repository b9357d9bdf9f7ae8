/*
 * Computes MD5, SHA-256 and HMAC-SHA1 digests and converts byte arrays to and from hexadecimal
 * text. String inputs are encoded in the given charset, with UTF-8 as the fallback, hashed through
 * digestMessage or a Mac, and rendered as uppercase hex by byteArr2HexStr. DESCipher uses the same
 * hex helpers. Failures are printed and turn into null results rather than exceptions.
 */
package io.brarilio.exchange.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 信息摘要算法工具（SHA[secure hash algorithm安全散列算法]/MD[Message Digest Algorithm 消息摘要算法]）
 */
public class DigestMessageUtil {
	public static String sha256Message(String strIn) {
		return sha256Message(strIn, "UTF-8");
	}
	
	public static String sha256Message(String strIn, String charsetName) {
		if(!Charset.isSupported(charsetName)) { // 字符集判断
			charsetName = "UTF-8";
		}
		
		byte[] byteRet = null;
		try {
			byteRet = sha256Message(strIn.getBytes(charsetName));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// A null byteRet gives a null string.
		return byteArr2HexStr(byteRet);
	}

	public static byte[] sha256Message(byte[] byteIn) {
		return digestMessage(byteIn, "SHA-256");
	}
	
	public static String md5Message(String strIn) {
		return md5Message(strIn, "UTF-8");
	}
	
	public static String md5Message(String strIn, String charsetName) {
		if (!Charset.isSupported(charsetName)) { // 字符集判断
			charsetName = "UTF-8";
		}
		
		byte[] byteRet = null;
		try {
			byteRet = md5Message(strIn.getBytes(charsetName));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return byteArr2HexStr(byteRet);
	}
	
	public static byte[] md5Message(byte[] byteIn) {
		return digestMessage(byteIn, "MD5");
	}
	
	/**
	 * A new MessageDigest is made on each call, so no digest state carries between calls; the
	 * update-then-digest pair hashes the whole input at once.
	 */
	private static byte[] digestMessage(byte[] byteIn, String strAlgorithm) {
		byte[] byteRet = null;
		
		MessageDigest md = null;
		try {
			md = MessageDigest.getInstance(strAlgorithm);
			md.update(byteIn);
			byteRet = md.digest();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		
		return byteRet;
	}

	/**
	 * byte[] 转16进制 字符串
	 * @param byteArr
	 * @return
	 */
	public static String byteArr2HexStr(byte[] byteArr) {
		// Returns null for both null and empty input, so the caller sees the same result in both
		// cases.
		if (null == byteArr || byteArr.length == 0) {
			return null;
		}
		
		int iLen = byteArr.length;
		StringBuffer sb = new StringBuffer(iLen * 2);
		for (byte aByteArr : byteArr) {
			int i = aByteArr;
			// Maps a signed byte into 0..255: -1 becomes 255. One addition is enough because bytes
			// are never below -128.
			while (i < 0) {
				i += 256;
			}
			// Keeps two digits per byte: 10 gives "0a", not "a".
			if (i < 16) {
				sb.append("0");
			}
			sb.append(Integer.toString(i, 16));
		}

		// The output is twice the input length: an MD5 digest gives 32 characters and SHA-256
		// gives 64.
		return sb.toString().toUpperCase();
	}

	/**
	 * 16进制 字符串转 byte[]
	 * @param strIn
	 * @return
	 */
	public static byte[] hexStr2ByteArr(String strIn) {
		// Expects an even-length string of hex digits. An odd length makes the last two-byte slice
		// run past the end and throw, and a non-hex pair makes parseInt throw.
		byte[] arrB = strIn.getBytes();
		int iLen = arrB.length;
		
		byte[] arrOut = new byte[iLen / 2]; // 两个字符表示一个字节，所以字节数组长度是字符串长度除2
		for (int i = 0; i < iLen; i= i+2) {
			String strTmp = new String(arrB, i, 2);
			// parseInt yields 0..255, and the cast wraps the upper half: "FF" gives 255, stored as
			// -1.
			arrOut[i / 2] = (byte)Integer.parseInt(strTmp, 16);
		}
		
		return arrOut;
	}
	
	/**
	 * Hashes the UTF-8 bytes with MD5 and Base64-encodes the 16-byte digest. With the DEFAULT
	 * flag, that gives 24 characters followed by a line break.
	 */
	public static String md5AndBase64(String strIn) {
		// MD5加密
		byte[] byteDes = null;
		try {
			byteDes = md5Message(strIn.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		// base64拼接
		String strRet = new String(android.util.Base64.encode(byteDes, android.util.Base64.DEFAULT));
		
		return strRet;
	}
	
	// HMAC-SHA1加密算法	
	public static String hmacSHA1Message(byte[] byteIn, String strKey) {
		byte[] byteRet = null;
		
		// The key string's bytes, in the platform default charset, become the HMAC key; HMAC
		// accepts keys of any nonzero length.
		SecretKeySpec signingKey = new SecretKeySpec(strKey.getBytes(), "HmacSHA1");
		
		// 初始化
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(signingKey);
			// 加密
			byteRet = mac.doFinal(byteIn);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
		
		// The 20-byte HMAC-SHA1 result becomes 40 uppercase hex characters.
		return byteArr2HexStr(byteRet);
	}

	/**
	 * Unlike the other string methods, this one has no charset fallback: an unsupported name is
	 * caught and the result is null.
	 */
	public static String hmacSHA1Message(String strIn, String strKey, String charsetName) {
		String strRet = null;
		try {
			strRet = hmacSHA1Message(strIn.getBytes(charsetName), strKey);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return strRet;
	}
	
	public static String hmacSHA1Message(String strIn, String strKey) {
		return hmacSHA1Message(strIn, strKey, "UTF-8");
	}
}
