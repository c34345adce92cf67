/*
 * Converts coordinates between the two AMap point types, reads an InputStream fully into a byte
 * array, and scales a Bitmap. Each method is static and stands alone; the only shared state is the
 * read buffer size used by the stream reader.
 */
package app.util;

import android.graphics.Bitmap;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MapImageUtils {
    /**
     * Chunk size for each read in readStreamToBytes; being public and non-final, a change here
     * affects every later call.
     */
    public static int bufferSize = 2048;// 缓存大小
    /**
     * LatLonPoint列表转换为LatLng列表
     * @param arg 需要转换的LatLonPoint列表
     * @return 转换完之后的LatLng列表
     */
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> arg){
        // Output keeps the input order; an empty list yields an empty list.
        ArrayList<LatLng> result = new ArrayList<>();
        for(LatLonPoint item: arg){
            LatLng latlng = new LatLng(item.getLatitude(),item.getLongitude());
            result.add(latlng);
        }
        return result;
    }

    /**
     * 坐标转换，LatLonPoint类型转换为LatLng类型
     * @param arg 需要转换的数据
     * @return 结果数据
     */
    public static LatLng toLatLng(LatLonPoint arg){
        LatLng result = new LatLng(arg.getLatitude(),arg.getLongitude());
        return result;
    }

    /**
     * 坐标转换，LatLng类型转换为LatLonPoint类型
     * @param arg 需要转换的数据
     * @return 结果数据
     */
    public static LatLonPoint toLatLonPoint(LatLng arg){
        LatLonPoint result = new LatLonPoint(arg.latitude,arg.longitude);
        return result;
    }

    /**
     * 将一个流转换为byte[]类型
     * @param is 需要转换的数据流
     * @return 转换完成后的byte[]数据
     * @throws IOException
     */
    public static byte[] readStreamToBytes(InputStream is) throws IOException {
        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        byte[] buf=new byte[bufferSize];
        int b;
        // read may return fewer bytes than asked, so only b bytes are copied each time; the loop
        // ends only at end of stream, which is left open for the caller.
        while ((b=is.read(buf,0,bufferSize)) != -1) {
            bout.write(buf,0,b);
        }
        return bout.toByteArray();
    }

    /**
     * 图片缩放
     * @param source 需要处理的原始图片
     * @param scale  缩放比例
     * @return 缩放后的图片，原图为null时返回null
     */
    public static Bitmap scaleBitmap(Bitmap source, float scale) {
        if (null == source) return null;
        // Sizes are truncated toward zero, e.g. 101 px at scale 0.5 gives 50; the last argument
        // enables filtering while scaling.
        return Bitmap.createScaledBitmap(source,(int)(source.getWidth()*scale),(int)(source.getHeight()*scale),true);
    }
}
