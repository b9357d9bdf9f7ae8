/*
 * Reads an InputStream to the end in 1024-byte chunks and decodes the collected bytes as UTF-8 in
 * one step, so multi-byte characters split across chunks still decode correctly.
 */
package io.brarilio.exchange.module.user.identity2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamTools {
    public static String readFromStream(InputStream inputStream) throws IOException{
        try{
            ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
            byte[] buffer=new byte[1024];
            int len=0;
            while ((len=inputStream.read(buffer))!=-1){
                byteArrayOutputStream.write(buffer,0,len);
            }
            inputStream.close();
            byteArrayOutputStream.close();
            byte[] data=byteArrayOutputStream.toByteArray();
            return new String(data,"UTF-8");
        }catch (IOException e){
            e.printStackTrace();
        }finally{
            try{
                inputStream.close();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return null;
    }
}
