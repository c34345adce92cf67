/*
 * Uploads byte arrays to and deletes objects from the "website/" folder of one Alibaba OSS bucket.
 * Each call builds its own client from the same connection settings and the key pair read from
 * preferences, then runs the request asynchronously. An upload reports its public address, formed
 * from the bucket address and the object key, through UploadCallback only on success; deletion
 * takes such an address back and turns it into the key again. Failures in either direction are
 * only logged.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.android.util.PrefsUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;

public class OssStorage {

    /**
     * Bucket name, public address prefix and service endpoint are shared by upload and delete; the
     * delete path relies on bucketUrl matching the prefix used when the address was built.
     */
    public static String bucketName = "media-bucket";
    public static String bucketUrl = "https://media-bucket.example";
    public static String endpointUrl = "https://oss-cn-beijing.aliyuncs.com";

    /**
     * Read once when the class is first loaded; a key stored in preferences later is not picked up
     * by these static finals.
     */
    public static final String appKey = PrefsUtils.getString2("oss_app_key_config");
    public static final String appSecret = PrefsUtils.getString2("oss_app_secret_config");

    /**
     * 上传图片到website目录
     *
     * @param uploadFilePath 目录下的对象名
     * @param uploadByte     上传的数据
     * @param callback       上传成功后收到完整地址
     * @return 空字符串
     */
    public static String uploadWebsiteImage(Context context, String uploadFilePath, byte[] uploadByte, final UploadCallback callback) {
        // A fresh configuration and client are made on every call, with the same timeouts and
        // retry limits as the delete path.
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(appKey, appSecret);
        OSS oss = new OSSClient(context, endpointUrl, credentialProvider, conf);
        // Stored key is "website/" plus the caller's name, e.g. "a/b.jpg" becomes
        // "website/a/b.jpg".
        PutObjectRequest put = new PutObjectRequest(bucketName, "website/" + uploadFilePath, uploadByte);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // Address passed back joins bucketUrl, "/website/" and the caller's name, the form
                // deleteWebsiteImage expects.
                callback.onUploaded(bucketUrl + "/website/" + uploadFilePath);
                Log.d("PutObject", "UploadSuccess");

                Log.d("ETag", result.getETag());
                Log.d("RequestId", result.getRequestId());
            }

            // The callback is never called on failure, so a caller waiting on onUploaded gets no
            // signal here.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
        // Returns before the upload finishes; the address arrives only through the callback.
        return "";
    }

    private static byte[] compressToJpeg(Bitmap image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.toByteArray().length / 1024 > 500) { //循环判断如果压缩后图片是否大于500k,大于继续压缩
            out.reset();
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        }
        return out.toByteArray();
    }

    /**
     * 删除website目录下的文件
     *
     * @param url 文件的完整地址
     */
    public static void deleteWebsiteImage(Context context, String url) {
        // Strips the public prefix to recover the name, e.g. bucketUrl + "/website/a/b.jpg" gives
        // "a/b.jpg"; an address without that prefix passes through whole and is then used under
        // "website/".
        String objectKey = url.replace(bucketUrl + "/website/", "");

        // 创建client配置类
        ClientConfiguration conf = new ClientConfiguration();
        // 连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);

        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(appKey, appSecret);
        OSS oss = new OSSClient(context, endpointUrl, credentialProvider, conf);

        DeleteObjectRequest delete = new DeleteObjectRequest(bucketName, "website/" + objectKey);

        // Outcome is only logged; the caller is not told whether the object was deleted.
        oss.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.d("asyncCopyAndDelObject", "success!");
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * Receives the full public address of a finished upload.
     */
    public interface UploadCallback {
        void onUploaded(String remoteUrl);
    }
}
