/*
 * Wraps one DES encrypt cipher and one DES decrypt cipher, both set up in the constructor from the
 * same key, and turns strings into uppercase hex ciphertext and back. The string methods encode
 * the text in the named charset, falling back to UTF-8 when the name is not supported. They run it
 * through the byte methods and convert with DigestMessageUtil's hex helpers. Crypto errors are
 * printed and returned as null rather than thrown, so callers must check for null.
 */
package io.brarilio.exchange.util;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DESCipher {
	
	/**
	 * This key is used by the no-argument constructor.
	 */
	private static String strDefaultKey = "CHANGEME";
	
	/**
	 * Both ciphers stay null if the constructor's setup throws; the byte methods then cannot run.
	 */
	private Cipher encryptCipher = null;
	private Cipher decryptCipher = null;

	public DESCipher(String strKey) {
		// The key string is encoded with the platform default charset before getKey fits it to
		// eight bytes.
		Key key = getKey(strKey.getBytes());
		
		try {
			// "DES" alone takes the provider's default mode and padding, and no IV is passed.
			encryptCipher = Cipher.getInstance("DES");
			encryptCipher.init(Cipher.ENCRYPT_MODE, key);
			
			decryptCipher = Cipher.getInstance("DES");
			decryptCipher.init(Cipher.DECRYPT_MODE, key);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		}
	}
	
	public DESCipher() {
		this(strDefaultKey);
	}
	
	/**
	 * 获得秘密密钥
	 * @param arrBTmp
	 * @return
	 */
	private Key getKey(byte[] arrBTmp) {
		byte[] arrB = new byte[8]; // 创建一个空的8字节数组（默认值为0）
		// Copies at most eight bytes, so "abcdefghij" keeps only "abcdefgh", and keys that share
		// their first eight bytes give the same key. A shorter key leaves its remaining bytes
		// zero.
		for (int i = 0; i < arrBTmp.length && i < arrB.length; i++) { // 将原始字节数组转换为8字节
			arrB[i] = arrBTmp[i];
		}
		
		return new SecretKeySpec(arrB, "DES"); // 生成密钥
	}
	
	/**
	 * 加密 字节数组
	 */
	public byte[] encrypt(byte[] byteSrc) {
		try {
			return encryptCipher.doFinal(byteSrc);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		
		// Reached only after a block-size or padding error has been printed.
		return null;
	}
	
	/**
	 * 加密 字符串
	 * @param strIn
	 * @param charsetName
	 * @return
	 */
	public String encrypt(String strIn, String charsetName) {
		// Charset.isSupported throws for a null or illegally formed name, so only legal but
		// unknown names reach the fallback.
		if (!Charset.isSupported(charsetName)) { // 字符集判断
			charsetName = "UTF-8";
		}

		String bytes = null;
		try {
			// If encryption fails, encrypt returns null and byteArr2HexStr turns that into a null
			// result.
			bytes = DigestMessageUtil.byteArr2HexStr(encrypt(strIn.getBytes(charsetName)));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return bytes;
	}
	
	public String encrypt(String strIn) {
		return encrypt(strIn, "UTF-8");
	}
	
	/**
	 * 解密 字节数组
	 * @param byteSrc
	 * @return
	 */
	public byte[] decrypt(byte[] byteSrc) {
		try {
			return decryptCipher.doFinal(byteSrc);
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}

		return null;
	}
	
	/**
	 * 解密 
	 * @param strIn hex 串
	 * @param charsetName
	 * @return
	 */
	public String decrypt(String strIn, String charsetName) {
		if (!Charset.isSupported(charsetName)) { // 字符集判断
			charsetName = "UTF-8";
		}
		
		String strRet = null;
		try {
			// strIn must be an even-length string of hex digits; a parse failure in hexStr2ByteArr
			// is not caught here.
			byte[] arrPlain = decrypt(DigestMessageUtil.hexStr2ByteArr(strIn));
			// A failed decryption returns null, which leaves strRet null.
			if (arrPlain != null) {
				strRet = new String(arrPlain, charsetName);
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return strRet;
	}
	
	public String decrypt(String strIn) {
		return decrypt(strIn, "UTF-8");
	}
	
	public static void test() {
		// Uses the class default key.
		DESCipher cipher = new DESCipher();
		String text = "8iK4VW9qjd62LMzFhT3IK6t7LcKnTo/Ym1CcmYMVpUhWBT9aTSCxAOQTqimp Wm4nOFUr3ptvi+r5uFSS+LufBPMC1eKE7tNw4yddU38SyDUnRIbjPhR4hqTy 3CWntRyWMQMKnDFbOohmOxG1wKDzmPRPHKTT7qgMWYDGHykXlLjDQA00lsd2 0KHQ5ZmjdakdMSYLnUhKWXa4thFgBtbji5OcVf6VDucCpVxMvapLcn8AUJ2M JTQj5KoTSQ4n8ec3oly0xosNIrJ2PAnexAI++652M2gTzwcwoPXd1/urE/HP f4rmmS6Ifc1fzcWDVWTxxLZZajFMlWNB9VxeJkYVUINA+6e/hb9E4hknOUWQ XeYsMUCsaJS3+GHvGAhPQRPk1dfWmhWD6/SThjX8TSUDEvgejsSNwGVFNjGS kL4MnWyTnYC1sGfy4iSumpsAKUgIFNAtl2JRY/oYXluOHoUXwanu/Jy4RUpa FQu5cNqta/YvkNgAqdlRt3oAawS6ndVyJndMohzFU+i1vyDFkz4FNDY4HkFZ nIRUgMWk+qByijWHJoALiVuNSLygj0KBEYeE3RrAagySt7kxljMYzCPGXkeP M9TWDDLXPUIqcd2CAdhjFO9ZYIubuPx/mkEn3avZAfzlOyeTt15RYi9eMP+r VCOvhTrr1rkj4k9LPz5btF/GvL8cABdOW+4oAcGc4NeYMyR/ZyoY43K/PBrr UPzxloN5GEGLlEoCelxIocVQI6eeeV8bs98K2A==";
		String result = cipher.decrypt(text);
		LogUtils.d("ios解密-->" + result);
	}
}
