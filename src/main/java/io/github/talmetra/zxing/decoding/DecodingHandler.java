/*
 * Reads a barcode's text with ZXing from raw image bytes or a Bitmap, optionally cropping a
 * centered square first. The byte overload turns the bytes into a Bitmap and passes it to the
 * Bitmap overload, which crops, binarizes and runs MultiFormatReader. Every failure is caught and
 * printed, so callers get an empty string instead of an exception.
 */
package io.github.talmetra.zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Hashtable;

public class DecodingHandler {

    /**
     * 解析二维码图片
     *
     * @param qrCodeBitmap byte数据
     * @return 二维码文字内容
     */
    public static String decode(byte[] qrCodeBitmap) {
        // Passing -1 for both ratio and pixels makes cutBitmap return the image uncropped.
        return decode(qrCodeBitmap, -1, -1);
    }

    /**
     * 解析二维码图片
     *
     * @param qrCodeBitmap byte数据
     * @param ratio        中央区域比例
     * @param pixels       ImageView的总像素宽度
     * @return 二维码文字内容
     */
    public static String decode(byte[] qrCodeBitmap, float ratio, int pixels) {
        String result = "";
        try {
            Bitmap bitmap = BitmapFactory.decodeByteArray(qrCodeBitmap, 0, qrCodeBitmap.length);
            result = DecodingHandler.decode(bitmap, ratio, pixels);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解析二维码图片
     *
     * @param qrCodeBitmap 二维码bitmap
     * @return 二维码文字内容
     */
    public static String decode(Bitmap qrCodeBitmap) {
        return decode(qrCodeBitmap, -1, -1);
    }

    /**
     * 解析二维码图片
     *
     * @param qrCodeBitmap 二维码bitmap
     * @param ratio        中央区域比例
     * @param pixels       ImageView的总像素宽度
     * @return 二维码文字内容
     */
    public static String decode(Bitmap qrCodeBitmap, float ratio, int pixels) {
        String result = "";
        try {
            Bitmap bitmap = cutBitmap(qrCodeBitmap, ratio, pixels);
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                    source));
            Hashtable hints = new Hashtable();
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8"); // 设置二维码内容的编码
            // Throws when no code is found, which the catch below turns into an empty result.
            Result result1 = new MultiFormatReader().decode(binaryBitmap, hints);
            result = result1.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static Bitmap cutBitmap(Bitmap raw, float ratio, int pixels) {
        // The crop is skipped only when both are -1; a single -1 still crops.
        if (ratio == -1 && pixels == -1) {
            return raw;
        }

        if (null == raw) {
            return null;
        }

        // For example, an 800x600 bitmap with pixels 400 and ratio 150 gives cutWidth 300, startX
        // 250 and startY 150, a 300x300 square from the middle.
        float cutWidth = (float) raw.getWidth() / (float) pixels * ratio; // 按照中央区域比例计算裁剪宽度
        float startX = (raw.getWidth() - cutWidth) / 2; // 按照中间
        float startY = (raw.getHeight() - cutWidth) / 2;

        if (cutWidth > raw.getWidth()) {
            return null;
        }

        // This test fails the crop when the square is taller than the bitmap, since startY is then
        // negative.
        if (startX + cutWidth > raw.getWidth() || startY + cutWidth > raw.getHeight()) {
            return null;
        }

        return Bitmap.createBitmap(raw, (int) startX, (int) startY, (int) cutWidth, (int) cutWidth);
    }

}
